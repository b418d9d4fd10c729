/*
 * Lists the application kinds the runtime runs as; Android is the only one.
 */
package fr.pcsoft.wdjava.core.application;

/** The kinds of application the runtime runs as. */
public enum ApplicationType {
	ANDROID
}
