package com.telrator.data.console;

import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;

/**
 * A complex type of the management console: a record type whose first element carries the
 * console subtype in the bits above 8 of its display hint; the other elements hold the parts of a
 * value by name (SEVERITY, MESSAGE, VALUE, ...) and hints (ESTIMATED, ActionTableName, ...) in
 * their data hints.
 */
public class ConsoleDataType extends RecordDataType {

	/**
	 * The subtype is stored shifted left by 8 in the first element's display hint: 4225 is kept as
	 * 1,081,600, and getSubType() shifts it back.
	 */
	public static final int SUBTYPE_STATUS = 4225;
	public static final int SUBTYPE_BYTE_SIZE = 4226;
	public static final int SUBTYPE_ACTION = 4229;
	public static final int SUBTYPE_GRAPH = 4228;
	public static final int SUBTYPE_DURATION = 4235;

	/** The type of status values. */
	public static final ConsoleDataType DATA_TYPE_STATUS = create("STATUS", SUBTYPE_STATUS, null,
			"SEVERITY", new PrimitiveDataType("INTEGER", 265), "MESSAGE", new PrimitiveDataType("VARCHAR", 267));

	/** The console form of the record type (its elements, shared). */
	public ConsoleDataType(RecordDataType source) {
		super(source.getName(), source.getBaseType());
		for (int i = 0; i < source.getNumElements(); i++)
			addElement(source.getElement(i));
	}

	private ConsoleDataType(String name) {
		super(name, 4098);
	}

	/** The console subtype, or 0 for a type without one. */
	public int getSubType() {
		// Element 0 is always the one read; a type with no elements, or a first display hint below
		// 256, gives 0.
		return getNumElements() == 0 ? 0 : getElement(0).getConsoleDisplayHint() >> 8;
	}

	/** The element of the name, or null. */
	public RecordElement getElement(String name) {
		// The name must not be null; with duplicate names the first element wins.
		for (int i = 0; i < getNumElements(); i++)
			if (name.equals(getElement(i).getName()))
				return getElement(i);
		return null;
	}

	public int getElementIndex(String name) {
		for (int i = 0; i < getNumElements(); i++)
			if (name.equals(getElement(i).getName()))
				return i;
		return -1;
	}

	public static ConsoleDataType convertToConsoleType(RecordDataType type) {
		// A type that already is a ConsoleDataType is returned as is rather than wrapped again.
		return type instanceof ConsoleDataType ? (ConsoleDataType) type : new ConsoleDataType(type);
	}

	/**
	 * The value as the console value of its subtype (status, byte size, duration, action, graph);
	 * other values are given back as they are.
	 */
	public static Value retypeValueIfNeeded(Value value) {
		// Null, already retyped and non-record values come back unchanged, so a second call
		// returns the same object.
		if (value == null || value instanceof ComplexConsoleValue || !(value.getDataType() instanceof RecordDataType))
			return value;
		ConsoleDataType type = convertToConsoleType((RecordDataType) value.getDataType());
		ComplexConsoleValue retyped;
		switch (type.getSubType()) {
			case SUBTYPE_STATUS: retyped = new ConsoleStatusValue(type); break;
			case SUBTYPE_BYTE_SIZE: retyped = new ConsoleByteSizeValue(type); break;
			case SUBTYPE_DURATION: retyped = new ConsoleDurationValue(type); break;
			case SUBTYPE_ACTION: retyped = new ConsoleActionValue(type); break;
			case SUBTYPE_GRAPH: retyped = new ConsoleGraphValue(type); break;
			// An unknown subtype gives the original value back, and the converted type is dropped.
			default: return value;
		}
		retyped.load(value);
		return retyped;
	}

	public ConsoleStatusValue createStatusValue(int severity, String message) {
		ConsoleStatusValue value = new ConsoleStatusValue(this);
		value.set(severity, message);
		return value;
	}

	/** A byte size value of the size, marked estimated or not. */
	public static ConsoleByteSizeValue createByteSizeValue(long size, boolean estimated) {
		// Each call builds a new type, so no two byte-size values share one.
		ConsoleDataType type = create("BYTESIZE", SUBTYPE_BYTE_SIZE, Boolean.toString(estimated), "VALUE", new PrimitiveDataType("BIGINT", 265));
		ConsoleByteSizeValue value = new ConsoleByteSizeValue(type);
		value.setLong(size);
		return value;
	}

	/** A type of the subtype with the named parts; estimated, if not null, is the ESTIMATED hint. */
	private static ConsoleDataType create(String name, int subType, String estimated, Object... parts) {
		ConsoleDataType type = new ConsoleDataType(name);
		// This element must come first, since getSubType() reads element 0.
		type.addElement(new HintedElement("SUBTYPE", new PrimitiveDataType("INTEGER", 265), null, subType << 8));
		// Parts alternate name and type; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < parts.length; i += 2)
			type.addElement(new HintedElement((String) parts[i], (DataType) parts[i + 1], null, 0));
		// Added only when given, so the status type has no ESTIMATED element.
		if (estimated != null)
			type.addElement(new HintedElement("ESTIMATED", new PrimitiveDataType("BOOLEAN", 259), estimated, 0));
		return type;
	}

	/** An element of a type made here, with its console hints. */
	private static class HintedElement extends RecordElement {

		private final String dataHint;
		private final int displayHint;

		HintedElement(String name, DataType dataType, String dataHint, int displayHint) {
			setName(name);
			setDataType(dataType);
			this.dataHint = dataHint;
			this.displayHint = displayHint;
		}

		public String getConsoleDataHint() {
			return dataHint;
		}

		public int getConsoleDisplayHint() {
			return displayHint;
		}
	}
}
