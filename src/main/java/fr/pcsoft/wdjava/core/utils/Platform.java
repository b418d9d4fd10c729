/*
 * Reports the running platform, which is always Android.
 */
package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.ApplicationType;

/** The platform the runtime runs on. */
public final class Platform {
	private Platform() {
	}

	public static ApplicationType getCurrent() {
		return ApplicationType.ANDROID;
	}
}
