/*
 * Lets callers run a control's event code by its event number.
 */
package fr.pcsoft.wdjava.ui;

/** A control that runs its WLangage code of an event. */
public interface PCodeCaller {
	void appelPCode(int evenement);
}
