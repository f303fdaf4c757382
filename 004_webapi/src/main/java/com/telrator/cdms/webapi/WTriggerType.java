package com.telrator.cdms.webapi;

/**
 * A kind of trigger condition or action.
 */
public class WTriggerType {
	/**
	 * The key of this kind; toString shows displayName instead.
	 */
	private String name;
	private String displayName;
	private String description;

	public WTriggerType() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** The display name, as the trigger editor's type lists show the kind. */
	@Override
	public String toString() {
		// Returns null when no display name was set.
		return displayName;
	}
}
