/*
 * Holds, in one static field, the last activity that WDActivite registered on create or resume; it
 * is null before any.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/** Knows the application's activity in front. */
public final class ActivityTracker {
	private static Activity current;

	private ActivityTracker() {
	}

	public static Activity getCurrentActivity() {
		return current;
	}

	static void setCurrentActivity(Activity activity) {
		current = activity;
	}
}
