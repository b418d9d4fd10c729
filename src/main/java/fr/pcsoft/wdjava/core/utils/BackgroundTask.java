/*
 * Queues tasks in one shared priority queue and posts one main-thread message per start. Each
 * message runs whichever queued task has the highest priority at that moment, then its onStop.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.PriorityQueue;

import android.os.Handler;
import android.os.Looper;

/** Work left to the main thread's queue: the queued tasks run one by one when it is free, highest priority first. */
public abstract class BackgroundTask {
	/**
	 * Descending priority; the order among equal priorities is unspecified.
	 */
	private static final PriorityQueue<BackgroundTask> FILE = new PriorityQueue<>((a, b) -> Integer.compare(b.priority, a.priority));
	private final int priority;

	protected BackgroundTask(int priority) {
		this.priority = priority;
	}

	public abstract void execute();

	/** Called once the task is over, even when it failed. */
	protected void onStop() {
	}

	public final void start() {
		// start may be called from any thread, so the queue is locked here and again when the main
		// thread polls it.
		synchronized (FILE) {
			FILE.add(this);
		}
		new Handler(Looper.getMainLooper()).post(BackgroundTask::suivante);
	}

	private static void suivante() {
		BackgroundTask t;
		synchronized (FILE) {
			// Each post matches one add, so the queue holds a task here.
			t = FILE.poll();
		}
		try {
			t.execute();
		} finally {
			t.onStop();
		}
	}
}
