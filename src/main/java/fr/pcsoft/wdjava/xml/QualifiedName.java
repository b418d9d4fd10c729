package fr.pcsoft.wdjava.xml;

/** A name in its namespace. */
public class QualifiedName {
	public final String namespace;
	public final String localName;

	public QualifiedName(String namespace, String localName) {
		this.namespace = namespace;
		this.localName = localName;
	}
}
