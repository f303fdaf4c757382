package com.telrator.common.message;

/**
 * How serious a message is; a higher level is more serious.
 */
public enum Severity {
	INFO(0), WARNING(1), ERROR(2), CRITICAL(3);

	private final int level;

	Severity(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}
}
