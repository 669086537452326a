package com.garmin.android.obn.client.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * <p>
 * Utility class for executing asynchronous tasks called AsyncTasks. The tasks are stored as {@link Callable}s
 * and executing using {link ExecutorService}s. This class provides the ability to add {@link AsyncTaskListener}
 * s which will be notified when an AsyncTask completes.
 * </p>
 * <p>
 * A callback to the listeners after a result is completed is done using an Android handler instance. The
 * result of the handler is a call to the {@link #handleMessage(Message)} function in this class, which in turn
 * invokes the {@link AsyncTaskListener#asyncTaskComplete(AsyncTask)} function registered with various
 * listeners.
 * </p>
 * <p>
 * This class implements the {@link Future} interface and all its functions. This class executes in a
 * similar way to {@link FutureTask}s.
 * </p>
 *
 * @param <T> The type of the result being returned from the task.
 * @hide
 */
public class AsyncTask<T> implements Handler.Callback, Callable<T>, Future<T> {

    /**
     * The task completion constant, which is the value for the message id {@link Message#what}.
     */
    private static final int MESSAGE_DONE = 1;

    /**
     * The list of listeners that need to be notified when the task completes.
     */
    protected ArrayList<AsyncTaskListener<? super T>> listeners = new ArrayList<AsyncTaskListener<? super T>>();

    /**
     * The internal {@link FutureTask} used for asynchronous execution.
     */
    protected FutureTask<T> futureTask = new FutureTask<T>(new InternalCallable()) {
        @Override
        protected void done() {
            if (ran) {
                //  notify the listeners on the handler's thread once the outcome is stored
                handler.sendMessage(handler.obtainMessage(MESSAGE_DONE, result));
            }
        }
    };

    /**
     * Whether {@link InternalCallable} has begun executing.
     */
    private volatile boolean ran;

    /**
     * The future object returned from a call to start
     */
    protected Future<?> future;

    /**
     * The handler used to communicate with the main UI thread after the task executes.
     */
    protected Handler handler;

    /**
     * The {@link Callable} operation given at construction, executed by {@link #computeResult()}.
     */
    protected Callable<? extends T> callable;

    /**
     * The current result, if any, of the task.
     */
    protected T result;

    /**
     * Constructor that specifies a call to execute asynchronously, and an initial result that defines the type
     * of the asynchronous task overall.
     * <p>
     * Note that AsyncTask does not need to have an initial result if user's define their own asynchronous tasks
     * by extending this class.
     * </p>
     *
     * @param callable  The asynchronous operation to execute.
     * @param result    The initial result.
     * @param looper    The {@link Looper} used to dispatch the handler callback after all asynchronous tasks
     *                  complete.
     */
    public AsyncTask(Callable<? extends T> callable, T result, Looper looper) {
        // This task is the handler's Callback, so MESSAGE_DONE reaches handleMessage(Message) on
        // the looper's thread.
        handler = new Handler(looper, this);
        this.callable = callable;
        this.result = result;
    }

    /**
     * Default constructor that doesn't provide an asynchronous operation or initial result.
     */
    protected AsyncTask() {
        // Delegates through the two-argument constructor, so listeners are called on the main
        // looper.
        this(null, null);
    }

    /**
     * Construct an empty task that specifies an empty result.
     *
     * @param result The empty result value
     */
    protected AsyncTask(T result) {
        this(null, result);
    }

    /**
     * Constructor that specifies a call to execute asynchronously, and an initial result that defines the type
     * of the asynchronous task overall.
     * <p>
     * Note that AsyncTask does not need to have an initial result if user's define their own asynchronous tasks
     * by extending this class.
     * </p>
     *
     * @param callable  The asynchronous operation to execute.
     * @param result    The initial result.
     */
    public AsyncTask(Callable<? extends T> callable, T result) {
        this(callable, result, Looper.getMainLooper());
    }

    /**
     * Add a listener for task completion.
     *
     * @param listener The result listener to add.
     */
    public void addListener(AsyncTaskListener<? super T> listener) {
        if (listener != null) {
            synchronized (this) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    /**
     * Remove a previously added result listener.
     *
     * @param listener The result listener to remove.
     */
    public void removeListener(AsyncTaskListener<? super T> listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    /**
     * Execute and/or wait for the operation to reach the done state.
     * <p>
     * Calling <code>call()</code> on an AsyncTask instance allows the asynchronous task to be
     * launched and/or waited upon on the same thread. Additionally, registering listeners with the
     * AsyncTask object in addition to a call to <code>call()</code> instead of {@link #start()} works
     * the same way.
     * </p>
     * <p>
     * Note that if {@link #start()} or {@link #start(ExecutorService)} have already been called on this
     * task, then calling <code>call()
     * </code> will simply wait for the task to complete.
     * </p>
     */
    @Override
    public T call() throws InterruptedException, ExecutionException {
        boolean run;
        synchronized (this) {
            // Setting future to this claims the task under the same lock as start(). Any later
            // call() or start() then only waits for it and never runs it a second time.
            if (future == null) {
                run = true;
                future = this;
            } else {
                run = false;
            }
        }

        //  run the task on this thread if it has not been started yet
        if (run) {
            // Runs on the calling thread. FutureTask.run does nothing if the task was already
            // cancelled or has already run.
            futureTask.run();
        }
        // Throws ExecutionException wrapping whatever computeResult threw, or
        // CancellationException if the task was cancelled.
        return futureTask.get();
    }

    /**
     * Start the asynchronous task with a new executor service.
     */
    public void start() {
        synchronized (this) {
            if (future == null) {
                // Each start() creates a new one-thread executor. shutdown() lets the submitted
                // task finish, after which the thread ends.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                this.future = executor.submit(futureTask);
                executor.shutdown();
            }
        }
    }

    /**
     * Start an asynchronous task and run it in the provided executor service.
     *
     * @param executorService The custom executor service
     */
    public void start(ExecutorService executorService) {
        synchronized (this) {
            if (future == null) {
                // The caller keeps ownership of the executor and has to shut it down.
                future = executorService.submit(futureTask);
            }
        }
    }

    /**
     * Get the current results.
     *
     * @return The current results of the asynchronous operation. This may be partial results.
     */
    public T getIntermediateResults() {
        // Returns the constructor's value until computeResult returns, then the computed value.
        return result;
    }

    @Override
    public boolean cancel(boolean interrupt) {
        // If this runs before the task starts, InternalCallable never executes, so no MESSAGE_DONE
        // is sent and listeners are not notified.
        return futureTask.cancel(interrupt);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return futureTask.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return futureTask.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return futureTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return futureTask.isDone();
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case MESSAGE_DONE:
                // Holds the same lock as addListener and removeListener; a copy is iterated, so a
                // listener may remove itself from its callback.
                synchronized(this) {
                    for (AsyncTaskListener<? super T> listener : new ArrayList<AsyncTaskListener<? super T>>(listeners)) {
                        listener.asyncTaskComplete(this);
                    }
                }
                // Returning true tells the Handler the message was consumed.
                ret = true;
                break;

            default:
                break;
        }

        return ret;
    }

    /**
     * Method to overwrite when creating an internal asynchronous task operation.
     *
     */
    protected T computeResult() throws Exception {
        // callable is null when a protected constructor was used, so subclasses built that way
        // must override this method.
        return callable.call();
    }

    /**
     * Internal class to run a callable and send a result.
     */
    private class InternalCallable implements Callable<T> {
        @Override
        public T call() throws Exception {
            ran = true;
            // result is assigned only on success; if computeResult throws, it keeps its
            // earlier value.
            result = computeResult();
            return result;
        }
    }
}
