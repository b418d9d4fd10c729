package fr.pcsoft.wdjava.core;

/** A reference to a WLangage method, as the calls by reference take it. */
public class MethodRef {
}
