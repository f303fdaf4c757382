package com.telrator.data.console;

import com.telrator.data.RecordElement;
import com.telrator.data.Value;

import java.text.DecimalFormat;

/**
 * A size in bytes, shown in the largest unit (B, KB, MB, GB, TB, 1024 each) that keeps the number
 * at least 1. The type's ESTIMATED hint says whether the size is an estimate.
 */
public class ConsoleByteSizeValue extends ComplexConsoleValue {

	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

	private long bytes;

	public ConsoleByteSizeValue(ConsoleDataType type) {
		super(type);
	}

	protected void load(Value source) {
		Value part = getPart(source, "VALUE");
		// A missing or null VALUE reads as 0.
		bytes = part != null && !part.isNull() ? part.getLong() : 0;
	}

	public long getValue() {
		return bytes;
	}

	public void setLong(long bytes) {
		this.bytes = bytes;
	}

	public long getLong() {
		return bytes;
	}

	public double getDouble() {
		return bytes;
	}

	/** The power of 1024 of the unit the size is shown in (0 bytes, 1 KB, 2 MB, ...). */
	public int getOrderOfMagnitude() {
		int magnitude = 0;
		// Converting to double before abs keeps Long.MIN_VALUE positive; a negative size takes the
		// unit of its magnitude.
		double size = Math.abs((double) bytes);
		// Stops at TB, so larger sizes show TB numbers above 1024. 1,572,864 bytes gives magnitude
		// 2, "1.5 MB".
		while (size >= 1024 && magnitude < UNITS.length - 1) {
			size /= 1024;
			magnitude++;
		}
		return magnitude;
	}

	public String getUnit() {
		return UNITS[getOrderOfMagnitude()];
	}

	/** The size in the unit of the magnitude, with at most one decimal. */
	public String toStringNoUnit(int magnitude) {
		// Builds a new format in the default locale on each call; 1536 at magnitude 1 gives "1.5".
		return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, magnitude));
	}

	public boolean isEstimated() {
		RecordElement hint = ((ConsoleDataType) getDataType()).getElement("ESTIMATED");
		// Only a hint that parses as true marks an estimate.
		return hint != null && Boolean.parseBoolean(hint.getConsoleDataHint());
	}

	public String toString() {
		int magnitude = getOrderOfMagnitude();
		return toStringNoUnit(magnitude) + " " + UNITS[magnitude];
	}
}
