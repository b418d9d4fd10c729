/*
 * Reports whether the code runs in the simulator; the answer is always false.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Virtual machine functions. */
public final class WDAPIVM {
	private WDAPIVM() {
	}

	/** Whether the code runs in the development environment's simulator: this runtime is the device's. */
	public static WDBooleen enModeSimulateur() {
		return new WDBooleen(false);
	}
}
