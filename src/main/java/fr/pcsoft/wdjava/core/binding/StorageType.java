/*
 * Places where a binding keeps its items; memory is the only one.
 */
package fr.pcsoft.wdjava.core.binding;

/** Where a binding keeps its items. */
public enum StorageType {
	MEMORY
}
