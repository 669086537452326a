package com.garmin.android.obn.client.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.AsyncTaskListener;
import com.garmin.android.obn.client.widget.FloatingProgressBar;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * {@code AbstractAsyncTaskActivity} is an abstract {@link GarminActivity} subclass that
 * can execute a single asynchronous task (see: {@link AsyncTask}). If told to
 * start automatically, it will start the asynchronous task when it is
 * created, and then show a floating progress bar until the task completes. By
 * default, it will also show an {@link AlertDialog} when an exception occurs.
 * </p>
 * 
 */
public abstract class AbstractAsyncTaskActivity<T> extends GarminActivity
		implements DialogInterface.OnCancelListener, AsyncTaskListener<T> {

	/**
	 * Recorded in slot 0 when the activity is retained. onCreate compares it with the task's
	 * current state to tell whether the task finished while no activity was listening.
	 */
	public static enum TaskState {
		NOT_STARTED, RUNNING, COMPLETE
	}

	/**
	 * Show a floating progress bar for progress indication.
	 */
	protected static final int PROGRESS_STYLE_TITLE = 0;

	/**
	 * Show a progress dialog for progress indication.
	 */
	protected static final int PROGRESS_STYLE_DIALOG = 1;
	protected static final int PROGRESS_STYLE_DIALOG_ALT = 1;

	/**
	 * Enable the Android window progress bar indeterminate mode for progress
	 * indication.
	 */
	protected static final int PROGRESS_STYLE_WINDOW = 2;

	/**
	 * Shows no progress indication.
	 */
	protected static final int PROGRESS_STYLE_CUSTOM = 3;

	/**
	 * Number of supported progress styles.
	 */
	private static final int PROGRESS_STYLE_COUNT = 4;

	/**
	 * Lock for the current task.
	 */
	byte[] mLock = new byte[0];

	/**
	 * Current async task.
	 */
	AsyncTask<? extends T> mTask;

	/**
	 * Set to true on every start that doesn't replace a running task. It is cleared when the
	 * exception dialog is dismissed, except during onDestroy. It survives configuration changes
	 * through slot 3.
	 */
	private final AtomicBoolean mShowExceptionDialog = new AtomicBoolean();

	/**
	 * Whether we're in the middle of creating the activity. This is important
	 * for delaying task completions in the middle of {@link #onCreate}
	 */
	private boolean mStarting;

	/**
	 * Lock for {@link #mStarting} access.
	 */
	private final byte[] mStartupLock = new byte[0];

	/**
	 * Current progress style.
	 */
	private int mProgressStyle = PROGRESS_STYLE_TITLE;

	/**
	 * Whether the title progress bar is disabled.
	 */
	private boolean mIsTitleProgressDisabled;

	/**
	 * Exception dialog if one is showing.
	 */
	private Dialog mExceptionDialog;

	/**
	 * Floating progress bar if one is showing.
	 */
	private FloatingProgressBar mProgressBar;

	/**
	 * The exception handler.
	 */
	private ExceptionHandler mExceptionHandler;

	/**
	 * Whether to finish when an exception occurs.
	 */
	private boolean mFinishOnException;

	/**
	 * The dialog ID for when using the
	 * {@link #PROGRESS_STYLE_DIALOG PROGRESS_STYLE_DIALOG} progress style.
	 */
	private int mProgressDialogId = 1;

	// true if activity should start when created
	private boolean mStartAutomatically;

	/**
	 * Destroying the Activity/Dialog.
	 */
	private boolean mDestroying;

	/**
	 * If there is currently a progress bar visible (i.e. either a task is
	 * running, or it just completed in
	 * {@link #asyncTaskComplete(AsyncTask)}).
	 */
	private boolean mProgressVisibility;

	/**
	 * Whether this AsyncTaskActivity is doing "more" things than the previous
	 * AsyncTaskActivity.
	 */
	private boolean mDoingMoreTask;

	// saved non-configuration state for easy retrieval in
	// preDoOnCreate()/onRestoreTaskState()
	private Object mRetainedNonConfigurationInstance;

	/**
	 * @param startAutomatically
	 *            true if the activity should start immediately when created
	 */
	protected AbstractAsyncTaskActivity(boolean startAutomatically) {
		mStartAutomatically = startAutomatically;
	}

	/**
	 * Starts the {@link AsyncTask} created with
	 * {@link #createTask(Object)}. Does nothing if there is a task
	 * currently running.
	 */
	protected final void start() {
		startTask(false, true);
	}

	/**
	 * @param replaceExisting
	 *            If there currently is a task running it will be cancelled.
	 */
	protected final void startTaskReplacing(final boolean replaceExisting) {
		startTask(replaceExisting, false);
	}

	/**
	 * @param replaceExisting
	 *            If there currently is a task running it will be cancelled.
	 * @param doingMoreTask
	 *            True if we are doing "more" from the previous async task.
	 */
	private void startTask(final boolean replaceExisting,
			final boolean doingMoreTask) {
		// This makes start() a no-op while a task is still running.
		if (mTask != null && !mTask.isDone() && !replaceExisting) {
			// we're already currently running a task
			return;
		}
		final boolean replaceTask;
		if (mTask != null) {
			replaceTask = !mTask.isDone() && replaceExisting;
		} else {
			replaceTask = false;
		}

		// When replacing, the old task is cancelled without hiding the indicator, because the new
		// task keeps it on screen. The exception flag keeps its value in that case.
		if (replaceTask) {
			cancelTask(false);
		} else {
			// Posted through runOnUiThread so startTask can be called from any thread.
			setProgressVisibilityOnUiThread(true);
			// the default action is to show any exception that happens
			mShowExceptionDialog.set(true);
		}

		mDoingMoreTask = doingMoreTask;
		// Only start() passes doingMoreTask, and it has already returned if the previous task was
		// still running. So get() does not wait here. A cancelled or failed previous task gives
		// createTask null.
		if (mTask != null && doingMoreTask) {
			// if the previous task has a result, pass it into the task
			final AsyncTask<? extends T> previousTask = mTask;
			T previousResult = null;
			try {
				previousResult = previousTask.isCancelled() ? null
						: previousTask.get();
			} catch(@SuppressWarnings("unused") InterruptedException e) {
			} catch(@SuppressWarnings("unused") ExecutionException e) {
			}
			mTask = createTask(previousResult);
		} else {
			mTask = createTask(null);
		}
		// The listener is attached before start() so that a completion is reported to
		// asyncTaskComplete.
		mTask.addListener(this);
		mTask.start();
		final T intermediateResults = mTask.getIntermediateResults();
		if (intermediateResults != null) {
			onIntermediateResult(intermediateResults);
		}
	}

	/**
	 * Must be called from the main GUI thread.
	 */
	protected final void stopTask() {
		if (mTask != null && !mTask.isDone()) {
			cancelCurrentTask();
		}
		// Cleared even when the task is done, so a late completion for it fails the identity check
		// in handleTaskResult.
		mTask = null;
	}

	/**
	 * Cancels the current task. Does nothing if there is no current task or if
	 * the task is already done.
	 */
	protected final void cancelCurrentTask() {
		cancelTask(true);
	}

	private void cancelTask(final boolean hideIndicator) {
		if (mTask != null && !mTask.isDone()) {
			// The listener is removed before cancelling so the cancelled task's completion is
			// never delivered here.
			mTask.removeListener(this);
			mTask.cancel(true /* mayInterruptIfRunning */);
			if (hideIndicator) {
				setProgressVisibilityOnUiThread(false);
			}
		}
	}

	private void setProgressVisibilityOnUiThread(final boolean visible) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setProgressVisibility(visible);
			}
		});
	}

	/**
	 * Must be called from the UI thread.
	 * 
	 * @param visible
	 */
	private void setProgressVisibility(final boolean visible) {
		// Only a real change does anything. This keeps repeated calls from showing the dialog
		// twice or dismissing it twice.
		if (mProgressVisibility != visible) {
			mProgressVisibility = visible;
			switch(mProgressStyle) {
				case PROGRESS_STYLE_TITLE:
					if (mProgressBar != null) {
						mProgressBar.setVisibility(visible && !mIsTitleProgressDisabled
								? View.VISIBLE : View.INVISIBLE);
					} else if (visible && !mIsTitleProgressDisabled) {
						mProgressBar = new FloatingProgressBar(this);
						mProgressBar.setIndeterminate(true);
					}

					getWindow().getDecorView().requestFocus();
					break;
				case PROGRESS_STYLE_DIALOG:
					if (visible) {
						// Showing is skipped while finishing. Hiding always calls dismissDialog.
						if (!isFinishing()) {
							showDialog(mProgressDialogId);
						}
					} else {
						dismissDialog(mProgressDialogId);
					}
					break;
				case PROGRESS_STYLE_WINDOW:
					setProgressBarIndeterminateVisibility(visible);
					break;
				// PROGRESS_STYLE_CUSTOM lands here. Only mProgressVisibility is tracked.
				default:
					break;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected final void onCreate(final Bundle icicle) {
		// cycle through the state stored in onRetainCustomNonConfigurationInstance()
		super.onCreate(icicle);

		TaskState state = TaskState.NOT_STARTED;
		// The slot order must match the array built in onRetainCustomNonConfigurationInstance.
		// Slot 9 is not read here.
		final Object[] retained = (Object[])getLastCustomNonConfigurationInstance();
		if (retained != null) {
			state = (TaskState)retained[0];
			mTask = (AsyncTask<? extends T>)retained[1];
			mExceptionHandler = (ExceptionHandler)retained[2];
			mShowExceptionDialog.set(((Boolean)retained[3]).booleanValue());
			mProgressStyle = (Integer)retained[4];
			mProgressDialogId = (Integer)retained[5];
			mStartAutomatically = (Boolean)retained[6];
			mDoingMoreTask = (Boolean)retained[7];
			mRetainedNonConfigurationInstance = retained[8];
		}

		// Taken from the task itself, so it can differ from the retained slot 0. For example, the
		// task may have been RUNNING at retain time and be done now.
		final TaskState currentState;
		if (mTask != null) {
			currentState = mTask.isDone() ? TaskState.COMPLETE : TaskState.RUNNING;
		} else {
			currentState = TaskState.NOT_STARTED;
		}

		preDoOnCreate(icicle, currentState);

		onRestoreTaskState(icicle, currentState);
		onPrepareTaskState(icicle, currentState);

		// Set after the subclass hooks. Until onResume clears it, asyncTaskComplete defers
		// results.
		synchronized (mStartupLock) {
			mStarting = true;
		}

		if (currentState == TaskState.NOT_STARTED) {
			if (mStartAutomatically) {
				startTaskReplacing(false);
			}
		} else if (mTask.isDone()) {
			// the retained state tells whether the task finished while no activity was listening
			if (state == TaskState.RUNNING) {
				// The task finished after the old instance stopped listening. The result goes
				// through asyncTaskComplete, which defers it because mStarting is true.
				asyncTaskComplete(mTask);
			} else {
				// The result was already delivered to the previous instance. It is handed over
				// again so this instance can rebuild its UI, without forcing the indicator off.
				handleTaskResult(mTask, false /* mustHideProgress */);
			}
		} else {
			// Still running, so this instance takes over as listener.
			mTask.addListener(this);
			final T intermediateResults = mTask.getIntermediateResults();
			if (intermediateResults != null) {
				onIntermediateResult(intermediateResults);
			}
		}
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
			// The listener removed in onPause is reattached only for a running task. The dialog
			// style only syncs the flag, because the dialog opened by showDialog belongs to the
			// Activity.
			if ((mTask != null) && (!mTask.isDone())) {
				mTask.addListener(this);
				if (mProgressStyle != PROGRESS_STYLE_DIALOG) {
					setProgressVisibility(true);
				} else {
					mProgressVisibility = true;
				}
			} else if (mTask != null && mTask.isDone()) {
				if (mProgressVisibility && !mStarting) {
					// finished while paused, so the result was not delivered yet
					handleTaskResult(mTask, true /*mustHideProgress*/);
				} else if (mProgressStyle != PROGRESS_STYLE_DIALOG) {
					setProgressVisibility(false);
				} else {
					mProgressVisibility = false;
				}
			}
		} finally {
			// In finally, so mStarting is always cleared and deferred-result threads waiting on
			// the lock are woken.
			synchronized (mStartupLock) {
				if (mStarting) {
					mStarting = false;
					mStartupLock.notifyAll();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDestroying = true;
		if (mExceptionDialog != null) {
			mExceptionDialog.dismiss();
		}
		if (mProgressBar != null) {
			mProgressBar.destroy();
		}
		// The task is cancelled only when finishing. On a configuration change it is handed to the
		// next instance instead.
		if (isFinishing() && mTask != null) {
			if (!mTask.isDone()) {
				// the activity is finishing, so the task is no longer needed
				mTask.removeListener(this);
				mTask.cancel(true /* mayInterruptIfRunning */);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mTask != null) {
			mTask.removeListener(this);
		}
	}

	/**
	 * @return {@code true} if the task is not null and not done; it will return
	 *         false otherwise.
	 */
	public boolean isTaskRunning() {
		return mTask != null && !mTask.isDone();
	}

	/**
	 * Called after {@link #preDoOnCreate} but before {@link #onPrepareTaskState}.
	 * 
	 * @param savedInstanceState
	 *            The first argument passed to {@link #onCreate(Bundle)}.
	 * @param currentState
	 *            Current state of the {@link AsyncTask}.
	 */
	protected void onRestoreTaskState(Bundle savedInstanceState, TaskState currentState) {
	}

	/**
	 * An intermediate result has been made available after the
	 * {@link AsyncTask} was created or started.
	 * 
	 * @param result
	 *            The intermediate result.
	 * @see AsyncTask#getIntermediateResults()
	 */
	protected void onIntermediateResult(final T result) {
	}

	/**
	 * Called if the {@link AsyncTask} run by this Activity completed. When
	 * called from {@link #onCreate}, it runs after {@link #preDoOnCreate},
	 * {@link #onRestoreTaskState} and {@link #onPrepareTaskState}.
	 * 
	 * @param completedTask
	 *            The {@link AsyncTask} that completed.
	 * @param mustHideProgress
	 *            True if the progress bar/dialog must be hidden once the method
	 *            is called.
	 */
	void handleTaskResult(final AsyncTask<? extends T> completedTask,
			boolean mustHideProgress) {
		// if we've cancelled the completedTask or we started a
		// new completedTask, ignore this result
		if (completedTask != mTask) {
			// Results from cancelled, stopped or superseded tasks are dropped here.
			return;
		}
		if (!completedTask.isCancelled()) {
			try {
				// onTaskSucceeded is skipped while finishing, but get() still runs, so a failure
				// can still be reported.
				if (!isFinishing()) {
					onTaskSucceeded(completedTask.get());
				}
			} catch (final Exception e) {
				// The ExecutionException is unwrapped so handlers see the task's own exception.
				// Exceptions thrown by onTaskSucceeded are caught here as well.
				Throwable t = e;
				if (t instanceof ExecutionException) {
					t = t.getCause();
				}
				if(mShowExceptionDialog.get()) {
					// The indicator is forced on so the hide below always runs and switches it
					// off.
					if (!mustHideProgress) {
						/*
						 * show the progress indicator so that it is hidden
						 * consistently below.
						 */
						setProgressVisibility(true);
						mustHideProgress = true;
					}
					if (!isExceptionHandled(t)) {
						showException(t);
					}
				}

			}

			// onTaskSucceeded may have started a new task. Its indicator is left showing.
			if(mustHideProgress && (mTask == null || mTask.isDone())) {
				setProgressVisibility(false);
			}
		}
	}

	/**
	 * The Activity is being created. This is called before the
	 * {@link #onRestoreTaskState restoring of task state} and
	 * {@link #onPrepareTaskState preparation of task state}.
	 * 
	 * @param savedInstanceState
	 *            The first argument passed to {@link #onCreate(Bundle)}.
	 * @param currentState
	 *            The state of this Activity's {@link AsyncTask}.
	 */
	protected void preDoOnCreate(Bundle savedInstanceState,
			TaskState currentState) {
	}

	/**
	 * Called after {@link #onRestoreTaskState} and before a final task state
	 * for the Activity, e.g. {@link #onTaskSucceeded(Object)},
	 * {@link #showException(Throwable)} is called.
	 * 
	 * @param savedInstanceState
	 *            The first argument passed to {@link #onCreate(Bundle)}.
	 * @param currentState
	 *            The state of this Activity's {@link AsyncTask}.
	 */
	void onPrepareTaskState(Bundle savedInstanceState,
			TaskState currentState) {
	}

	/**
	 * Extras to be included with the return of
	 * {@link #onRetainCustomNonConfigurationInstance()}.
	 * 
	 * @return
	 */
	Object createNonConfigurationExtra() {
		return null;
	}

	/**
	 * @return Stored object previously generated by
	 *         {@link #createNonConfigurationExtra()}.
	 */
	Object restoreNonConfigurationExtra() {
		final Object[] retained = (Object[])getLastCustomNonConfigurationInstance();
		return retained != null ? retained[9] : null;
	}

	/**
	 * Showing the given exception's message in an AlertDialog.
	 * 
	 * @param t
	 *            Exception to show.
	 */
	protected void showException(final Throwable t) {
		// try to handle it without the dialog
		if (mExceptionHandler != null
				&& mExceptionHandler.handleException(this, t, mFinishOnException)) {
			// A handler that returns true suppresses the dialog.
			return;
		}

		// if we can't handle it, show a dialog
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		String message = getString(R.string.unknown_exception) + t;
		builder.setMessage(message);

		if (Log.isLoggable("garmin", Log.ERROR)) {
			Log.e("garmin", message, t);
		}
		mExceptionDialog = builder.create();
		if (mFinishOnException) {
			mExceptionDialog.setOnCancelListener(new FinishOnDismiss(this));
		}
		mExceptionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				//stop showing a dialog for exceptions for this task
				if(!mDestroying) {
					mShowExceptionDialog.set(false);
				}
			}
		});

		if (!isFinishing()) {
			mExceptionDialog.show();
		}
		setProgressVisibility(false);
	}


	/**
	 * This method is called from {@link #handleTaskResult}
	 * before it calls {@link #showException}.
	 * 
	 * This method can be overridden by subclasses to try
	 * to handle the exceptions in a less intrusive way.
	 * 
	 * Note that if this method handles an exception, the
	 * default rejection dialog will not be shown.
	 * 
	 * @param exception
	 * @return
	 */
	protected boolean isExceptionHandled(final Throwable exception) {
		return false;
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		if (id == mProgressDialogId) {

			ProgressDialog progressDialog = new ProgressDialog(this);
			dialog = progressDialog;
			progressDialog.setCancelable(true);
			progressDialog.setMessage(getString(R.string.default_progress_message));
			progressDialog.setIndeterminate(true);
			progressDialog.setOnCancelListener(this);

		} else {
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * Called if the {@link ProgressDialog} is cancelled via 
	 * {@link DialogInterface#cancel()}. Cancels the current task and finishes
	 * the Activity if {@link #mStartAutomatically} is {@code true} and the
	 * current task is not the result of a {@link #mDoingMoreTask "More" task}.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		// The activity finishes only when it started the task itself and the task was not a "more"
		// task.
		cancelTask(true /* hideIndicator */);
		if (mStartAutomatically && !mDoingMoreTask) {
			finish();
		}
	}

	/**
	 * @return
	 * 		the task state together with {@code getCustomRetainedState()} and {@link #createNonConfigurationExtra}.
	 */
	@Override
	public final Object onRetainCustomNonConfigurationInstance() {
		// Slot order is read back by index in onCreate. Keep the two in step.
		final Object[] ret = new Object[] {
				// 0
				null,
				// 1
				null,
				// 2
				mExceptionHandler,
				// 3
				Boolean.valueOf(mShowExceptionDialog.get()),
				// 4
				Integer.valueOf(mProgressStyle),
				// 5
				Integer.valueOf(mProgressDialogId),
				// 6
				Boolean.valueOf(mStartAutomatically),
				// 7
				Boolean.valueOf(mDoingMoreTask),
				// 8
				getCustomRetainedState(),
				// 9
				createNonConfigurationExtra() };

		if (mTask != null) {
			// The instance being torn down stops listening. Slot 0 records whether the task was
			// done at this moment.
			mTask.removeListener(this);
			ret[0] = mTask.isDone() ? TaskState.COMPLETE : TaskState.RUNNING;
			ret[1] = mTask;
		} else {
			ret[0] = TaskState.NOT_STARTED;
		}

		return ret;
	}

	/**
	 * @return The object to retain across configuration changes; it is
	 *         available again through {@link #getRetainedObject()}.
	 */
	protected Object getCustomRetainedState() {
		return null;
	}

	protected Object getRetainedObject() {
		return mRetainedNonConfigurationInstance;
	}

	/**
	 * Sets the type of progress indication used when the async task is running.
	 * 
	 * @param progressStyle
	 *            one of the progress styles e.g.
	 *            {@link #PROGRESS_STYLE_WINDOW}
	 */
	protected void setProgressStyle(final int progressStyle) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressStyle == mProgressStyle) {
					return;
				}

				// Values outside 0..3 are ignored. The indicator is hidden under the old style
				// before switching, so the old indicator doesn't stay up.
				if (0 <= progressStyle && progressStyle < PROGRESS_STYLE_COUNT) {
					setProgressVisibility(false);
					mProgressStyle = progressStyle;
					if (isTaskRunning()) {
						setProgressVisibility(true);
					}
				}
			}
		});
	}

	/**
	 * Disables the title progress bar when the title in custom.
	 */
	protected void setTitleProgressDisabled(boolean disable) {
		mIsTitleProgressDisabled = disable;
	}

	/**
	 * Sets the dialog ID used by the {@link ProgressDialog} created when the
	 * progress style is set to {@link #PROGRESS_STYLE_DIALOG}.
	 * 
	 * @param dialogId
	 *            the progress dialog ID
	 */
	protected void setProgressDialogId(final int dialogId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int type = mProgressStyle;
				if (type == PROGRESS_STYLE_DIALOG) {
					setProgressVisibility(false);
				}
				mProgressDialogId = dialogId;
				if (isTaskRunning() && type == PROGRESS_STYLE_DIALOG) {
					setProgressVisibility(true);
				}
			}
		});
	}

	/**
	 * Sets whether the Activity should start the {@link AsyncTask} after the
	 * Activity is created.
	 * 
	 * @param startAutomatically
	 *            if {@code true}, the Activity will start the AsyncTask when
	 *            it is created; if {@code false}, the task must be started
	 *            explicitly.
	 */
	protected void setStartAutomatically(final boolean startAutomatically) {
		mStartAutomatically = startAutomatically;
	}

	protected void setExceptionHandler(final ExceptionHandler handler) {
		mExceptionHandler = handler;
	}

	protected void setFinishOnException(final boolean enabled) {
		mFinishOnException = enabled;
	}

	/**
	 * Implementation of {@link AsyncTaskListener#asyncTaskComplete(AsyncTask)}.
	 * <p>
	 * If the activity is starting an is in the process of executing
	 * {@link #onCreate}, the notification is delayed until the starting phase
	 * is over.
	 */
	@Override
	public void asyncTaskComplete(
			final AsyncTask<? extends T> asyncTask) {
		final boolean delayResults;
		// defensively remove listeners
		asyncTask.removeListener(this);

		// Read under the lock that onResume uses to clear the flag.
		synchronized (mStartupLock) {
			delayResults = mStarting;
		}
		if (!delayResults) {
			handleTaskResult(asyncTask, true /*mustHideProgress*/);
		} else {
			// Still inside onCreate: a background thread waits until onResume clears mStarting.
			// onPostExecute then delivers the result on the UI thread.
			@SuppressWarnings({ "rawtypes", "unchecked" })
			final android.os.AsyncTask<AsyncTask<? extends T>, Object, AsyncTask<? extends T>> wait = new android.os.AsyncTask<AsyncTask<? extends T>, Object, AsyncTask<? extends T>>() {
				@SuppressWarnings({ "rawtypes", "unchecked" })
				@Override
				protected AsyncTask<? extends T> doInBackground(
						AsyncTask<? extends T>... params) {
					final AsyncTask<? extends T> completedTask;
					synchronized (mStartupLock) {
						// The wait repeats until the flag is cleared. Interrupts are ignored, so
						// it still waits for the flag.
						while (mStarting) {
							try {
								mStartupLock.wait();
							} catch(@SuppressWarnings("unused") InterruptedException e) {
								// ignore
							}
						}
						completedTask = params[0];
					}
					return completedTask;
				}

				@Override
				protected void onPostExecute(AsyncTask<? extends T> completedTask) {
					//do the real work
					deliverResult(completedTask);
				}

				protected void deliverResult(AsyncTask<? extends T> completedTask) {
					handleTaskResult(completedTask, true /*ifNecessaryHideProgress*/);
				}
			};
			wait.execute(asyncTask);
		}
	}

	/**
	 * @param t
	 *            the return value from
	 *            {@link AsyncTask#get() asyncTask.get()}.
	 */
	protected abstract void onTaskSucceeded(final T t);

	/**
	 * Creates the {@link AsyncTask} to run in the background.
	 */
	protected abstract AsyncTask<? extends T> createTask(T previousTaskResult);

	private static class FinishOnDismiss implements
			DialogInterface.OnCancelListener {
		private final Activity mActivity;

		public FinishOnDismiss(final Activity activity) {
			mActivity = activity;
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			if (!mActivity.isFinishing()) {
				mActivity.finish();
			}
		}
	}
}
