/*
 * An abstract base that runs doInBackground on whatever thread runs future and hands its result
 * back on the main thread. The worker callable first applies threadPriority, then calls
 * doInBackground. The future wraps the worker and carries a separate ordering priority copied from
 * the callable. The main-looper handler takes a message with what 1 holding a TaskResult, calls
 * onPostExecute with the first data item and marks the task FINISHED.
 */
package com.sina.weibo.sdk.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 开启后台线程，提供简便的线程间基本操作方法。
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    /**
     * Indicates the current status of the task.
     *
     * @see BackgroundTask#onPostExecute(Object)
     */
    public static final class Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        public static final int PENDING = 1;

        /**
         * Indicates that the task is running.
         */
        public static final int RUNNING = 2;

        /**
         * Indicates that {@link BackgroundTask#onPostExecute(Object)} has finished.
         */
        public static final int FINISHED = 3;

        private static final int[] ALL_STATES = {PENDING, RUNNING, FINISHED};

        /**
         * Hands out a copy, so callers cannot alter the shared array.
         */
        public static int[] values() {
            return ALL_STATES.clone();
        }

        protected Status() {}
    }

    static final class TaskResult<Data> {
        final BackgroundTask task;
        final Data[]         data;

        TaskResult(BackgroundTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    static abstract class WorkerCallable<Params, Result> implements Callable<Result> {
        /**
         * 线程优先级，默认为后台。
         */
        int    priority = Process.THREAD_PRIORITY_BACKGROUND;
        Params[] params;
    }

    abstract class PriorityFutureTask extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public PriorityFutureTask(WorkerCallable callable) {
            super(callable);
            priority = callable.priority;
        }
    }

    protected abstract Result doInBackground();

    protected void onPostExecute(Result result) { }

    Params[]         params;
    /**
     * Volatile so that the FINISHED write made on the main thread is seen by other threads that
     * read it.
     */
    volatile int     status = Status.PENDING;
    /**
     * The worker applies this through Process.setThreadPriority. It is separate from the
     * callable's priority field, which orders the future.
     */
    int              threadPriority = 5;
    /**
     * Bound to the main looper, so onPostExecute runs on the main thread whichever thread built
     * the task. Clearing msg.obj drops the message's hold on the result.
     */
    Handler          handler = new Handler(Looper.getMainLooper()) {
                                 @Override
                                 public final void handleMessage(Message msg) {
                                     TaskResult result = (TaskResult) msg.obj;
                                     if (msg.what == 1) {
                                         result.task.onPostExecute(result.data[0]);
                                         result.task.status = Status.FINISHED;
                                         msg.obj = null;
                                     }
                                 }
                             };

    final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
        @Override
        public final Result call() {
            Process.setThreadPriority(threadPriority);
            return doInBackground();
        }
    };
    /**
     * Must stay declared after worker, because field initialisers run in order and the constructor
     * reads the callable's priority, which would fail on a null worker.
     */
    final FutureTask<Result> future = new PriorityFutureTask(worker) {
        // Orders queued tasks by their priority value
        @Override
        public int compareTo(Object another) {
            if (another instanceof BackgroundTask.PriorityFutureTask) {
                // A smaller priority sorts first: 10 against 0 gives 10, so the task with 10 comes
                // after. Any other object compares as equal.
                return priority - ((PriorityFutureTask) another).priority;
            }
            return 0;
        }
    };
}
