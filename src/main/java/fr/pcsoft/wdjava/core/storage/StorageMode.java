/*
 * Names where list rows are stored; memory is the only mode.
 */
package fr.pcsoft.wdjava.core.storage;

/** Where a list keeps its rows. */
public enum StorageMode {
	MEMORY
}
