package com.garmin.android.framework.util;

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
 * Convenience wrapper around Java Executor framework that provides a callback on a Looper's thread.
 * NOTE: The callback will be made to the looper provided at construction, even if start(Executor) is used
 * to run the task.
 * Use the start(Executor) and cancel() functions if control over thread execution is needed.
 */
public class AsyncTask<T> implements Handler.Callback, Callable<T>, Future<T> {
	private static final int MESSAGE_DONE = 1;
	
	protected Handler handler;
	protected FutureTask<T> task;
	protected Future<?> future;
	protected T result;
	protected Callable<? extends T> callable;
	protected ArrayList<AsyncTaskListener<? super T>> listeners;
	/** Whether InternalCallable has begun executing. */
	private volatile boolean ran;
	
	/** Subclasses that define their own work logic must use this constructor */
	protected AsyncTask() {
		this(null, null);
	}
	
	/** Subclasses that define their own work logic must use this constructor */	
	protected AsyncTask(T result) {
		this(null, result);
	}
	
	
	/**
	 * Creates an AsyncTask that will call back on the main thread
	 * @param callable - work to be performed by the Task
	 * @param result - initial result
	 */
	public AsyncTask(Callable<? extends T> callable, T result) {
		this(callable, result, Looper.getMainLooper());
	}
	
	/**
	 * Creates an AsyncTask that will call back on the provided looper's thread.
	 * @param callable - work to be performed by the Task
	 * @param result - initial result
	 * @param looper - the Looper that the AsyncTaskListener will be notified on.
	 */
	public AsyncTask(Callable<? extends T> callable, T result, Looper looper) {
		this.listeners = new ArrayList<AsyncTaskListener<? super T>>();
		handler = new Handler(looper, this);
		// The FutureTask wraps InternalCallable rather than the given callable, so every run ends
		// by posting the completion message.
		this.task = new FutureTask<T>(new InternalCallable()) {
			@Override
			protected void done() {
				if (ran) {
					// notify the listeners once the outcome is stored, even if the computation failed
					handler.sendMessage(handler.obtainMessage(MESSAGE_DONE, result));
				}
			}
		};
		this.callable = callable;
		this.result = result;
	}

	/** Adds a listener to the task which will be notified when the task is done. */
	public void addListener(AsyncTaskListener<? super T> l) {
		synchronized(this) {
			if(!listeners.contains(l)) {
				listeners.add(l);
			}
		}
	}
	
	/** Removes a listener from the task */
	public void removeListener(AsyncTaskListener<? super T> l) {
		synchronized(this) {
			listeners.remove(l);
		}
	}
	
	/** Runs the task on the calling thread unless it was already started, then waits for and returns the result. */
	@Override
	public T call() throws InterruptedException, ExecutionException {
		boolean runTask = false;
		synchronized(this) {
			// Setting future here makes any later start() call do nothing; the work then runs on
			// the calling thread.
			if(future == null) {
				runTask = true;
				future = this;
			}
		}
		if(runTask) {
			task.run();
		}
		// If another thread already started the task, this only waits for its outcome. A failure
		// in computeResult() is rethrown as ExecutionException.
		return task.get();
	}
	
	/** Runs the task in its own thread and reports to the looper's thread.
	 * Note: if you want to set the 'result', do it before calling start(), not in computeResult().
	 */
	public void start() {
		synchronized(this) {
			if(future == null) {
				// A new single-thread executor is made per task. shutdown() right after submit
				// still lets the queued task run, and its thread ends once the task finishes.
				ExecutorService executor = Executors.newSingleThreadExecutor();
				future = executor.submit(task);
				executor.shutdown();
			}
		}
	}
	
	/** Runs the task in the thread specified by the executor and reports to the looper's thread after execution in the executor is done.
	 * Note: if you want to set the 'result', do it before calling start(), not in computeResult().
	 */
	public void start(ExecutorService executor) {
		synchronized (this) {
			if(future == null) {
				// The caller's executor is not shut down here and stays owned by the caller.
				future = executor.submit(task);
			}
		}
	}
	
	/**
	 * Returns the current result, which is the initial result until the task has computed its own.
	 * @return the current result
	 */
	public T getIntermediateResults(){
		return result;
	}
	
	/**
	 * Attempts to cancel the task.
	 * @return false if the task could not be cancelled
	 */
	@Override
	public boolean cancel(boolean mayInterrupt) {
		// If the task is cancelled before it starts, InternalCallable never executes, so listeners
		// receive no completion message.
		return task.cancel(mayInterrupt);
	}
	
	/**
	 * Blocks until the AsyncTask is complete and returns the result
	 */
	@Override
	public T get() throws InterruptedException, ExecutionException {
		return task.get();
	}
	
	/**
	 * Blocks until the AsyncTask is complete or it times out. Returns the result.
	 */
	@Override
	public T get(long timeout, TimeUnit units) throws InterruptedException, ExecutionException, TimeoutException {
		return task.get(timeout, units);
	}

	@Override
	public boolean isCancelled() {
		return task.isCancelled();
	}

	@Override
	public boolean isDone() {
		return task.isDone();
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean handled = true;
		switch(msg.what) {
			case MESSAGE_DONE:
				ArrayList<AsyncTaskListener<? super T>> copy;
				synchronized(this) {
					copy = new ArrayList<AsyncTaskListener<? super T>>(listeners);
				}
				for(AsyncTaskListener<? super T> l : copy) {
					// Each listener gets the task itself and reads the outcome through get(); a copy is
					// iterated, so a listener may remove itself.
					l.asyncTaskComplete(this);
				}
				break;
			default:
				handled = false;
				break;
		}
		return handled;
	}

	/** Helper class for the FutureTask that will actually be computed by the Executor. */
	private class InternalCallable implements Callable<T> {

		/** At the end, send the message to the caller that the task has been completed.*/
		@Override
		public T call() throws Exception {
			ran = true;
			// If computeResult() throws, result keeps its earlier value, and that is the value
			// the message carries.
			result = computeResult();
			return result;

		}
	}

	/**
	 * This runs on the worker thread. With the protected constructors callable is null, so
	 * subclasses using them must override this.
	 */
	protected T computeResult() throws Exception {
		return callable.call();
	}
}
