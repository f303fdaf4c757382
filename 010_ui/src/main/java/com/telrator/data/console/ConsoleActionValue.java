package com.telrator.data.console;

import com.telrator.data.Value;

/**
 * An action of a console: its name as shown, whether the server allows it now and whether it
 * takes several selected rows.
 */
public class ConsoleActionValue extends ComplexConsoleValue {

	private boolean enabled;
	private boolean multiSelectable;
	private String displayName;

	public ConsoleActionValue(ConsoleDataType type) {
		super(type);
	}

	protected void load(Value source) {
		Value enabledPart = getPart(source, "ENABLED");
		Value multiPart = getPart(source, "MULTISELECTABLE");
		// A missing or null flag reads as false.
		enabled = enabledPart != null && !enabledPart.isNull() && enabledPart.getBoolean();
		multiSelectable = multiPart != null && !multiPart.isNull() && multiPart.getBoolean();
		// A missing display name stays null, and toString then shows an empty string.
		displayName = getString(getPart(source, "DISPLAYNAME"));
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isMultiSelectable() {
		return multiSelectable;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String toString() {
		return displayName == null ? "" : displayName;
	}
}
