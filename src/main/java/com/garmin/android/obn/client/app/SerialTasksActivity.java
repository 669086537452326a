package com.garmin.android.obn.client.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garmin.android.obn.client.util.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A type of {@code AsyncTaskActivity} that can perform repeated asynchronous tasks. The tasks
 * are conceptually very similar to those performed by custom implementations of an {@link
 * java.util.concurrent.Executor Executor} with 1 thread. These tasks differ in that the "Executor"
 * used is tied into the Activity lifecycle.
 *
 * <p>
 * One important note is that only one task is executed at any given moment. It is perfectly
 * acceptable to add a task to the queue (regardless if there are other tasks in the queue), this
 * will cause the task to run immediately or when the other tasks above it have completed.
 *
 */
public abstract class SerialTasksActivity<T> extends AbstractAsyncTaskActivity<List<T>> {

    /** The order that enqueued Tasks are executed. */
    public enum TaskOrder {
        /** Tasks are added to the back and are run in the same order they were added. */
        FIFO,
        /** Tasks are added to the front of the queue and are run in the inverse fashion. */
        LIFO
    }

    /**
     * Fixed at construction. Every successor QueryTask keeps this order because it copies it from
     * its predecessor.
     */
    private final TaskOrder               mOrder;

    private QueryTask<T>                  mQueryTask;

    /**
     * Set only in preDoOnCreate, together with a non-null mQueryTask, when a task survived
     * recreation.
     */
    private boolean                       mAddListener;

    /**
     * Constructor
     *
     * @param order the order that enqueued Tasks are processed.
     */
    protected SerialTasksActivity(TaskOrder order) {
        super(false);

        if (order == null) {
            throw new NullPointerException();
        }

        mOrder = order;
    }

    /**
     * Removes all queued tasks matching canceledTaskId and enqueues the new task (addedTask).
     * If a task matching canceledTaskId is currently running, the running query is canceled
     * and a new one is started with the remaining queue and the added task.
     * @param canceledTaskId Task being canceled
     * @param addedTask Task to be added
     * @param addedTaskId ID of Task to be added
     *
     * @return true if a queued task matching canceledTaskId was removed or a running one was
     *         canceled
     */
    protected final boolean replaceQuery(int canceledTaskId, Callable<? extends T> addedTask,
                                         int addedTaskId) {
        synchronized (mLock) {
            // With no task there is nothing to remove or cancel, so the result is false.
            if (mQueryTask == null) {
                enqueueTask(addedTask, addedTaskId);
                return false;
            }

            mQueryTask.lock();
            try {
                // A done task takes no more work. enqueueTask starts a successor that shares the
                // queue and cache.
                if (mQueryTask.isDone()) {
                    enqueueTask(addedTask, addedTaskId);
                    return false;
                }

                // Matching queued items are dropped first, so they are gone even when the running
                // one is also canceled.
                boolean removed = mQueryTask.removeQueued(canceledTaskId);
                if (mQueryTask.isRunning(canceledTaskId)) {
                    mQueryTask.removeListener(this);
                    mQueryTask.cancel(true);
                    // The replacement shares the old task's queue, lock and cache, so only the
                    // running item's work is lost.
                    mQueryTask = new QueryTask<T>(this, mQueryTask, addedTask, addedTaskId);
                    startTaskReplacing(true);
                    return true;
                } else {
                    mQueryTask.enqueue(addedTask, addedTaskId);
                    return removed;
                }
            } finally {
                // mQueryTask may now be the replacement. It shares the ReentrantLock taken above,
                // so this still releases that lock.
                mQueryTask.unlock();
            }
        }
    }

    /**
     * Calling this method will enqueue the Calllable to be executed sometime in the future. It
     * will be enqueued/prioritized according to the {@code TaskOrder} passed into the constructor.
     *
     * @param task the {@code Task} that should be executed asynchronously
     * @param taskId the user defined task id
     * @see #SerialTasksActivity(TaskOrder)
     */
    protected final void enqueueTask(Callable<? extends T> task, int taskId) {
        // Fails on the caller's thread rather than later inside TaskItem.
        if (task == null) {
            throw new NullPointerException();
        }
        synchronized (mLock) {
            if (mQueryTask == null) {
                // The first task creates the queue, lock and cache. Its handler uses the main
                // looper, so all handleMessage work runs on the main thread.
                mQueryTask = new QueryTask<T>(this, task, taskId, mOrder, getMainLooper());
                startTaskReplacing(true);
            } else {
                mQueryTask.lock();
                try {
                    // getNextTaskItem sets mDone under this same lock once the queue is empty.
                    // Work added after that would never run, so a successor is started instead.
                    if (mQueryTask.isDone()) {
                        mQueryTask = new QueryTask<T>(this, mQueryTask, task, taskId);
                        startTaskReplacing(true);
                    } else {
                        mQueryTask.enqueue(task, taskId);
                    }
                } finally {
                    // mQueryTask may be the successor here. It shares the lock taken above, so the
                    // unlock matches.
                    mQueryTask.unlock();
                }
            }
        }
    }

    /**
     * Clears all Tasks that are not yet being executed.
     */
    protected final void clearPendingTasks() {
        synchronized (mLock) {
            if (mQueryTask != null) {
                mQueryTask.lock();
                try {
                    if (!mQueryTask.isDone()) {
                        mQueryTask.clearQueue();
                    }
                } finally {
                    mQueryTask.unlock();
                }
            }
        }
    }

    /**
     * Requests that the cached results of tasks with the given id are removed.
     *
     * @param taskId the user defined task id
     */
    protected void clearCache(int taskId) {
        synchronized (mLock) {
            if (mQueryTask != null) {
                // The clear is posted to the front of the handler queue. Results already posted
                // but not yet handled are added after it and survive.
                mQueryTask.requestCacheClear(taskId);
            }
        }
    }

    /**
     * Removes a pending task from the list.
     * The task will not be performed.
     *
     * @param taskId the id of the task to be removed.
     * @return {@code true} if the task was queued and was removed or {@code
     *         false} otherwise
     */
    protected final boolean removePendingTask(int taskId) {
        synchronized (mLock) {
            if (mQueryTask == null) {
                return false;
            }

            mQueryTask.lock();
            try {
                return mQueryTask.removeQueued(taskId);
            } finally {
                mQueryTask.unlock();
            }
        }
    }

    /**
     * Queries if there exists a queued task matching the given taskId.
     *
     * @param taskId the id of the task
     * @return {@code true} if the task is queued or {@code false} otherwise
     */
    protected final boolean isTaskQueued(int taskId) {
        synchronized (mLock) {
            if (mQueryTask == null) {
                return false;
            }

            mQueryTask.lock();
            try {
                return mQueryTask.isQueued(taskId);
            } finally {
                mQueryTask.unlock();
            }
        }
    }

    /**
     * Queries if a running task matching the given taskId.
     *
     * @param taskId the id of the task
     * @return {@code true} if the task is running or {@code false} otherwise
     */
    protected final boolean isTaskRunning(int taskId) {
        synchronized (mLock) {
            if (mQueryTask == null) {
                return false;
            }

            mQueryTask.lock();
            try {
                return mQueryTask.isRunning(taskId);
            } finally {
                mQueryTask.unlock();
            }
        }
    }

    /**
     * Queries if a task matching given taskId is queued or running.
     *
     * @param taskId the id of the task
     * @return {@code true} if the task is running or queued, otherwise {@code false}
     */
    protected final boolean isTaskPending(int taskId) {
        synchronized (mLock) {
            if (mQueryTask == null) {
                return false;
            }

            mQueryTask.lock();
            try {
                return mQueryTask.isRunning(taskId) || mQueryTask.isQueued(taskId);
            } finally {
                mQueryTask.unlock();
            }
        }
    }

    @Override
    void onPrepareTaskState(Bundle savedInstanceState, TaskState taskState) {
        synchronized (mLock) {
            if (mAddListener) {
                // mAddListener is only true when preDoOnCreate found a retained task, so
                // mQueryTask is non-null here.
                mQueryTask.setActivity(this);
            }
        }
    }

    @Override
    protected void preDoOnCreate(Bundle savedInstanceState, TaskState taskState) {
        synchronized (mLock) {
            if (mTask != null) {
                // The retained task from the previous instance is assumed to be a QueryTask. This
                // cast is unchecked.
                mQueryTask = (QueryTask<T>)mTask;
                mAddListener = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        synchronized (mLock) {
            if (mQueryTask != null) {
                // After this, new results collect unfiltered in mUnnotifiedResults until another
                // activity attaches.
                mQueryTask.setActivity(null);
            }
        }
    }

    /**
     * Override this method to receive the cached results. Does nothing by default.
     *
     * @param result the cached results of the tasks
     */
    @Override
    protected void onTaskSucceeded(List<T> result) {
        // nothing
    }

    /**
     * Override this method to be notified when a task has started. <b>This method may be
     * called from a background thread.</b>.
     *
     * @param taskId the id of the started task
     */
    protected void onTaskStarted(int taskId) {
        // nothing
    }

    @Override
    protected final AsyncTask<? extends List<T>> createTask(List<T> task) {
        synchronized (mLock) {
            // A done task cannot be restarted, so there must be a live, unfinished QueryTask. The
            // argument is ignored.
            if (mQueryTask == null || mQueryTask.isDone()) {
                throw new IllegalStateException("Task is trying to be started "
                        + "when there aren'tany tasks to start.");
            }

            return mQueryTask;
        }
    }

    /**
     * Called when an Exception is thrown. Override this to handle errors.
     * The default implementation does not handle the exception.
     *
     * @param cause exception that was thrown
     * @param taskId the id associated with the task that threw the exception
     *
     * @return {@code true} if you handled the exception, otherwise {@code false}
     */
    protected boolean onQueryError(Throwable cause, int taskId) {
        return false;
    }

    @Override
    protected final boolean isExceptionHandled(Throwable cause) {
        if (cause instanceof QueryException) {
            QueryException exception = (QueryException)cause;
            // The callback receives the task's own exception and id. If it is unhandled, super
            // sees the unwrapped cause, never the wrapper.
            if (onQueryError(exception.getCause(), exception.taskId)) {
                return true;
            } else {
                cause = exception.getCause();
            }
        }

        return super.isExceptionHandled(cause);
    }

    @Override
    protected void showException(Throwable cause) {
        if (cause instanceof QueryException) {
            // Only the original cause is shown, not the wrapper.
            cause = cause.getCause();
        }

        super.showException(cause);
    }

    /**
     * Return {@code true} from this method if the given {@code result} should be cached, or {@code
     * false} otherwise.
     *
     * @param result the result of a completed task
     * @param taskId the id of the task that produced the result
     * @return {@code true} to cache the result, otherwise {@code false}
     */
    protected abstract boolean shouldCacheResult(T result, int taskId);

    /**
     * Carries the failing task's id from the background thread to isExceptionHandled.
     */
    private static final class QueryException extends Exception {
        private static final long serialVersionUID = 6430806914140340989L;

        final int taskId;

        QueryException(Throwable cause, int taskId) {
            super(cause);
            this.taskId = taskId;
        }
    }


    /**
     * mTask is set to null after it runs. mResult holds what the call returned.
     */
    private static class TaskItem<E> {
        public Callable<? extends E> mTask;
        public final int mId;
        public E mResult;

        public TaskItem(Callable<? extends E> task, int taskId) {
            if (task == null) {
                throw new NullPointerException();
            }
            mTask = task;
            mId = taskId;
        }
    }

    private static class QueryTask<E> extends AsyncTask {
        /**
         * Distinct codes for mHandler. Any other code is passed to super.handleMessage.
         */
        private static final int MESSAGE_SET_ACTIVITY = 354;
        private static final int MESSAGE_NEW_RESULTS = 355;
        private static final int MESSAGE_CLEAR_CACHE = 356;
        private static final int MESSAGE_TASK_COMPLETE = 357;

        private final LinkedList<TaskItem<E>> mQueue;
        private final TaskOrder mOrder;
        /**
         * A single lock shared by a QueryTask and all its successors.
         */
        private final ReentrantLock mLock;
        private final Handler mHandler;

        private SerialTasksActivity<E> mActivity;

        /**
         * Changed only from handleMessage, so only on the handler's looper thread.
         */
        private final ArrayList<TaskItem<E>> mCache;
        private List<E> mResults;

        /**
         * Results that arrived while no activity was attached. They are filtered by
         * shouldCacheResult once one attaches.
         */
        private final ArrayList<TaskItem<E>> mUnnotifiedResults;

        private TaskItem<E> mRunningTaskItem;

        /**
         * Set when the queue drains, on a task failure, or on cancel. After that, enqueue paths
         * build a successor.
         */
        private boolean mDone;

        /**
         * Guards mFinishing and mResults for the handshake between processQueue and
         * handleTaskComplete.
         */
        private final byte[] mFinishLock = new byte[0];
        private boolean mFinishing;

        @Override
        protected Object computeResult() {
            return processQueue();
        }

        public QueryTask(SerialTasksActivity<E> activity,
                QueryTask<E> task,
                Callable<? extends E> newTask,
                int newTaskId) {

            mActivity = activity;
            // A successor shares its predecessor's queue, lock, order and caches, so pending items
            // and results carry over.
            mQueue = task.mQueue;
            mLock = task.mLock;
            mOrder = task.mOrder;

            // This is the same lock as mLock. Callers in SerialTasksActivity already hold it, and
            // it is reentrant.
            task.lock();
            try {
                mCache = task.mCache;
                mUnnotifiedResults = task.mUnnotifiedResults;
                mHandler = new Handler(task.mHandler.getLooper(), this);
            } finally {
                task.unlock();
            }

            // The new work goes into the shared queue under the usual FIFO/LIFO rule.
            enqueue(newTask, newTaskId);
        }

        public QueryTask(SerialTasksActivity<E> activity, Callable<? extends E> task,
                int taskId, TaskOrder order, Looper looper) {
            mActivity = activity;
            mQueue = new LinkedList<TaskItem<E>>();
            mLock = new ReentrantLock();
            mOrder = order;
            mCache = new ArrayList<TaskItem<E>>();

            mUnnotifiedResults = new ArrayList<TaskItem<E>>();
            mHandler = new Handler(looper, this);

            enqueue(task, taskId);
        }

        void lock() {
            mLock.lock();
        }

        void unlock() {
            mLock.unlock();
        }

        @Override
        public boolean isDone() {
            return mDone || super.isDone();
        }


        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            mDone = true;

            return super.cancel(mayInterruptIfRunning);
        }

        /**
         * Runs the queued tasks one after another, then waits for the handler to collect the
         * cached results and returns them.
         *
         * @return the cached results
         */
        @SuppressWarnings("unchecked")
        protected List<E> processQueue() {
            // Thread.interrupted also clears the flag. An interrupt from cancel(true) stops the
            // loop between items.
            while (!Thread.interrupted()) {
                // Get the next TaskItem to process... or break the loop
                TaskItem<E> taskItem = getNextTaskItem();
                if (taskItem == null) {
                    break;
                }

                // process the next TaskItem
                try {
                    Callable<? extends E> task = taskItem.mTask;
                    if (task != null) {
                        taskItem.mResult = task.call();
                        taskItem.mTask = null;
                        // The item stops counting as running before its result is posted.
                        clearRunningTaskItem();
                        mLock.lock();
                        try {
                            // A canceled task's result is discarded.
                            if (!mDone) {
                                notifyNewResults(taskItem);
                            }
                        } finally {
                            mLock.unlock();
                        }
                    }
                } catch (Exception e) {
                    // mDone is set before throwing, so later enqueues start a successor. That
                    // successor runs the items still in the shared queue.
                    clearRunningTaskItem();
                    mDone = true;
                    // The wrapper keeps the task id. sneakyThrow lets a checked exception leave
                    // computeResult undeclared.
                    throw sneakyThrow(new QueryException(e, taskItem.mId));
                }
            }

            // we are finished processing all tasks so we will wrap things up
            mLock.lock();
            try {
                synchronized (mFinishLock) {
                    mFinishing = true;
                }
                // Every MESSAGE_NEW_RESULTS was posted earlier with sendMessage. The handler
                // therefore handles them all before this message.
                mHandler.sendEmptyMessage(MESSAGE_TASK_COMPLETE);
            } finally {
                mLock.unlock();
            }

            // Wait for the handler to collect all cached values
            synchronized (mFinishLock) {
                try {
                    // This blocks until handleTaskComplete runs. processQueue must not run on the
                    // handler's looper thread, or the wait never ends.
                    while (mFinishing) {
                        mFinishLock.wait();
                    }
                } catch (InterruptedException e) {
                    // An interrupt while waiting discards the cached results.
                    return Collections.emptyList();
                }

                return mResults;
            }

        }

        /** Throws the given exception without it having to be declared. */
        @SuppressWarnings("unchecked")
        private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
            // The cast is erased, so any Throwable passes. Callers write "throw sneakyThrow(...)"
            // to satisfy the compiler.
            throw (X) thrown;
        }

        boolean isRunning(int taskId) {
            mLock.lock();
            try {
                return (mRunningTaskItem != null && taskId == mRunningTaskItem.mId);
            } finally {
                mLock.unlock();
            }
        }

        boolean isQueued(int taskId) {
            mLock.lock();
            try {
                for (TaskItem<E> item : mQueue) {
                    int id = item.mId;
                    if (id == taskId) {
                        return true;
                    }
                }
                return false;
            } finally {
                mLock.unlock();
            }
        }

        int getRunningTaskId() {
            mLock.lock();
            try {
                // -1 means no running item, so an item whose id is -1 reads the same.
                return (mRunningTaskItem == null) ? -1 : mRunningTaskItem.mId;
            } finally {
                mLock.unlock();
            }
        }

        void enqueue(Callable<? extends E> queuedTask, int taskId) {
            mLock.lock();
            try {
                // With A running, enqueuing B then C runs C then B under LIFO, and B then C under
                // FIFO.
                if (mOrder == TaskOrder.LIFO) {
                    mQueue.addFirst(new TaskItem<E>(queuedTask, taskId));
                } else {
                    mQueue.addLast(new TaskItem<E>(queuedTask, taskId));
                }
            } finally {
                mLock.unlock();
            }
        }

        boolean removeQueued(int taskId) {
            mLock.lock();
            try {
                boolean removed = false;
                Iterator<TaskItem<E>> iter = mQueue.iterator();
                while (iter.hasNext()) {
                    TaskItem<E> queuedItem = iter.next();
                    if (queuedItem.mId == taskId) {
                        // Every item with this id is removed, not just the first.
                        iter.remove();
                        removed = true;
                    }
                }
                return removed;
            } finally {
                mLock.unlock();
            }
        }

        void clearQueue() {
            mLock.lock();
            try {
                mQueue.clear();
            } finally {
                mLock.unlock();
            }
        }

        void requestCacheClear(int taskId) {
            mLock.lock();
            try {
                Message msg = Message.obtain();
                msg.what = MESSAGE_CLEAR_CACHE;
                msg.arg1 = taskId;
                mHandler.sendMessageAtFrontOfQueue(msg);
            } finally {
                mLock.unlock();
            }
        }

        private TaskItem<E> getNextTaskItem() {
            mLock.lock();
            try {
                TaskItem<E> result = mDone ? null : mQueue.poll();
                // This becomes null once the queue is empty, so isRunning is false for every id.
                mRunningTaskItem = result;
                if (result != null) {
                    if (mActivity != null) {
                        // Called on the background thread while mLock is held.
                        mActivity.onTaskStarted(result.mId);
                    }
                } else {
                    // Set under the same lock as the isDone checks in enqueueTask. An enqueuer
                    // either gets its item polled or sees done.
                    mDone = true;
                }
                return result;
            } finally {
                mLock.unlock();
            }
        }

        private void clearRunningTaskItem() {
            mLock.lock();
            try {
                mRunningTaskItem = null;
            } finally {
                mLock.unlock();
            }
        }

        public void notifyNewResults(TaskItem<E> item) {
            mLock.lock();
            try {
                Message msg = Message.obtain();
                msg.what = MESSAGE_NEW_RESULTS;
                msg.obj = item;
                mHandler.sendMessage(msg);
            } finally {
                mLock.unlock();
            }
        }

        void setActivity(SerialTasksActivity<E> activity) {
            mLock.lock();
            try {
                // Only the most recent activity change is kept.
                mHandler.removeMessages(MESSAGE_SET_ACTIVITY);
                Message msg = Message.obtain();
                msg.what = MESSAGE_SET_ACTIVITY;
                msg.obj = activity;
                // Posted to the front, so it applies before results that are already queued.
                mHandler.sendMessageAtFrontOfQueue(msg);
            } finally {
                mLock.unlock();
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            boolean handled = true;
            switch (msg.what) {
                case MESSAGE_SET_ACTIVITY:
                    handleSetActivity((SerialTasksActivity<E>)msg.obj);
                    break;
                case MESSAGE_NEW_RESULTS:
                    handleNotifyResult((TaskItem<E>)msg.obj);
                    break;
                case MESSAGE_TASK_COMPLETE:
                    handleTaskComplete();
                    break;
                case MESSAGE_CLEAR_CACHE:
                    handleClearCache(msg.arg1);
                    break;
                default:
                    handled = super.handleMessage(msg);
            }
            return handled;
        }

        private void handleSetActivity(SerialTasksActivity<E> activity) {
            mActivity = activity;

            if (activity != null) {
                /* Re-check the cached results against the new activity */
                Iterator<TaskItem<E>> iter = mCache.iterator();
                while (iter.hasNext()) {
                    TaskItem<E> item = iter.next();
                    // The new activity may judge cached results differently, so the cache is
                    // filtered again.
                    if (!activity.shouldCacheResult(item.mResult, item.mId)) {
                        iter.remove();
                    }
                }
                List<TaskItem<E>> list = mUnnotifiedResults;
                for (int i = 0, n = list.size(); i < n; i++) {
                    TaskItem<E> item = list.get(i);
                    if (activity.shouldCacheResult(item.mResult, item.mId)) {
                        mCache.add(item);
                    }
                }
                list.clear();

                // A task that started while no activity was attached is reported now.
                int taskId = getRunningTaskId();
                if (taskId != -1) {
                    mActivity.onTaskStarted(taskId);
                }
            }
        }

        private void handleNotifyResult(TaskItem<E> item) {
            if (mActivity != null) {
                if (mActivity.shouldCacheResult(item.mResult, item.mId)) {
                    mCache.add(item);
                }
            } else {
                mUnnotifiedResults.add(item);
            }
        }

        private void handleClearCache(int taskId) {
            Iterator<TaskItem<E>> iterator = mCache.iterator();
            while (iterator.hasNext()) {
                TaskItem<E> item = iterator.next();
                if (item != null && item.mId == taskId) {
                    iterator.remove();
                }
            }
        }

        private void handleTaskComplete() {
            // The results are returned in the order they were cached.
            ArrayList<TaskItem<E>> taskCache = mCache;
            int n = taskCache.size();
            ArrayList<E> retval = new ArrayList<E>(n);
            for (int i = 0; i < n; i++) {
                retval.add(taskCache.get(i).mResult);
            }

            synchronized (mFinishLock) {
                mResults = Collections.unmodifiableList(retval);
                mFinishing = false;
                mFinishLock.notifyAll();
            }
        }
    }
}
