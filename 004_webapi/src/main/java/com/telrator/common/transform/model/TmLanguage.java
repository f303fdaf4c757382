package com.telrator.common.transform.model;

/**
 * The language a transformation is generated in.
 */
public enum TmLanguage {
	/**
	 * Only XQUERY is supported, and it is also the default target language of a model.
	 */
	JAVA(false), SQL(false), SQL_SCRIPT(false), XQUERY(true), XSLT(false);

	private final boolean supported;

	TmLanguage(boolean supported) {
		this.supported = supported;
	}

	/** True if source code can be generated in the language. */
	public boolean isSupported() {
		return supported;
	}
}
