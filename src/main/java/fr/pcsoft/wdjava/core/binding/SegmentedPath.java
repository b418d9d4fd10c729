/*
 * Binding path that keeps its segments in an array and reads them by index, with null past the
 * end.
 */
package fr.pcsoft.wdjava.core.binding;

/** A path made of segments. */
public class SegmentedPath extends BindingPath {
	private final PathSegment[] segments;

	public SegmentedPath(PathSegment... segments) {
		this.segments = segments;
	}

	/** The segment at this index, or null. */
	public PathSegment getSegment(int i) {
		return i < segments.length ? segments[i] : null;
	}
}
