package com.telrator.common.transform.expr.types;

/**
 * A restriction or annotation on a value type (a length, a range, a native type, ...), held as
 * its value text.
 */
public abstract class Qualification implements Cloneable {

	private String valueText;

	protected Qualification(String valueText) {
		this.valueText = valueText;
	}

	/** The name shown for the qualification: its class name split into words. */
	public String getName() {
		return getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1 $2");
	}

	public String getValueText() {
		return valueText;
	}

	public void setValueText(String valueText) {
		this.valueText = valueText;
	}

	public String getDisplayValueText() {
		return valueText;
	}

	public Qualification dup() {
		try {
			return (Qualification) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
