/*
 * Callback contract: how many parameters it expects, and execution on an array of arguments.
 */
package fr.pcsoft.wdjava.core;

/** A WLangage procedure handed as a value (a callback). */
public interface Procedure
{
	int getParameterCount();

	WDObjet execute(WDObjet[] params);
}
