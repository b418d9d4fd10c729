/*
 * Pumps the main looper's queue by hand. Each message is taken through MessageQueue's next(),
 * reached by reflection with setAccessible, and dispatched to its target handler until the
 * condition holds or the time limit passes.
 */
package fr.pcsoft.wdjava.ui.utils;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

/**
 * Runs the main thread's own message queue until a condition holds, so that a modal call can
 * return its answer to the calling code (a nested Looper.loop() cannot be left).
 */
public final class WDBoucleModale {
	private WDBoucleModale() {
	}

	/** Dispatches the main queue's messages until the condition holds, or the delay (ms, <0: none) is over. */
	public static void attendre(BooleanSupplier fini, long delai) {
		long fin = System.currentTimeMillis() + delai;
		Handler reveil = new Handler(Looper.getMainLooper());
		try {
			MessageQueue file = Looper.getMainLooper().getQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!fini.getAsBoolean() && (delai < 0 || System.currentTimeMillis() < fin)) {
				// With a limit, an empty runnable is posted before each read so that next() always
				// has a message to return and the clock is checked again; without a limit, next()
				// blocks until a real message arrives.
				if (delai >= 0) reveil.post(() -> { });
				Message msg = (Message) next.invoke(file);
				// A null message ends the wait even when the condition does not hold.
				if (msg == null) return;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			// Reflection failures surface as an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
