/*
 * Throws AssertionError with the message when a check fails. Unlike the assert keyword, it runs
 * whatever the JVM's assertion setting is.
 */
package fr.pcsoft.wdjava.core.debug;

/** Internal consistency checks: a broken one is a runtime fault, raised as an AssertionError. */
public final class DebugAssert {
	private DebugAssert() {
	}

	public static void assertTrue(boolean condition, String message) {
		if (!condition) fail(message);
	}

	public static void fail(String message) {
		throw new AssertionError(message);
	}
}
