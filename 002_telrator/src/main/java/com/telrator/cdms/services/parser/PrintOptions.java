package com.telrator.cdms.services.parser;

/**
 * The text a printing walker writes, with its indentation level. While noop is set, nothing is
 * written.
 */
public class PrintOptions {
	private static final String INDENT = "    ";
	private final StringBuilder buffer = new StringBuilder();
	private int indentation;
	private boolean noop;

	public void append(String s) {
		if (!noop) {
			buffer.append(s);
		}
	}

	public void append(char c) {
		if (!noop) {
			buffer.append(c);
		}
	}

	public void increaseIndentation() {
		indentation++;
	}

	public void decreaseIndentation() {
		// The level never goes below zero; extra decreases are ignored.
		if (indentation > 0) {
			indentation--;
		}
	}

	/**
	 * Starts a new line (when newLine is set) and writes the indentation of the current level.
	 */
	public void indent(boolean newLine) {
		// While noop is set, neither the line break nor the indentation is written.
		if (noop) {
			return;
		}
		if (newLine) {
			// trailing blanks of the line being ended are dropped
			int len = buffer.length();
			// Only spaces are dropped, not tabs, so a line holding only indentation is emptied.
			while (len > 0 && buffer.charAt(len - 1) == ' ') {
				len--;
			}
			buffer.setLength(len);
			buffer.append('\n');
		}
		// At level 2 this writes 8 spaces.
		for (int i = 0; i < indentation; i++) {
			buffer.append(INDENT);
		}
	}

	public void setNoop(boolean noop) {
		this.noop = noop;
	}

	public String toString() {
		return buffer.toString();
	}
}
