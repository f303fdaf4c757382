package com.telrator.data.console;

import com.telrator.data.Value;

/**
 * A value of a console type; its parts are read from a value of the type when retyped.
 */
public abstract class ComplexConsoleValue extends Value {

	protected ComplexConsoleValue(ConsoleDataType type) {
		super(type);
	}

	public int getSubType() {
		// The data type must be a ConsoleDataType, else ClassCastException.
		return ((ConsoleDataType) getDataType()).getSubType();
	}

	/** Takes the parts of a value of the type. */
	protected abstract void load(Value source);

	/** The part of the name of a value of this value's type, or null. */
	protected Value getPart(Value source, String name) {
		int index = ((ConsoleDataType) getDataType()).getElementIndex(name);
		// A name the type lacks (index -1), or an index past the source's elements, gives null
		// instead of an exception.
		return index < 0 || index >= source.getNumElements() ? null : source.getValue(index);
	}

	protected static String getString(Value part) {
		// A missing part and a null value both give null.
		return part == null || part.isNull() ? null : part.toString();
	}
}
