package com.telrator.ui.modeler.view.datalineage;

/**
 * The two resources at the ends of a lineage edge; pairs are equal when both resources are.
 */
public class ResourcePair {
	private final SimpleResource from;
	private final SimpleResource to;

	public ResourcePair(SimpleResource from, SimpleResource to) {
		this.from = from;
		this.to = to;
	}

	public SimpleResource getFrom() {
		return from;
	}

	public SimpleResource getTo() {
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ResourcePair)) {
			return false;
		}
		ResourcePair other = (ResourcePair) o;
		// Either end may be null; two null ends count as equal.
		return equal(from, other.from) && equal(to, other.to);
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		// A null end hashes as 0, so a pair of two nulls hashes to 0.
		return (from == null ? 0 : from.hashCode()) * 31 + (to == null ? 0 : to.hashCode());
	}
}
