package com.telrator.cdms.services.parser;

/**
 * TRIM([LEADING|TRAILING|BOTH] [character FROM] value).
 */
public class TrimFunction extends Function {
	/**
	 * Both flags true means BOTH, the default. setLeading and setTrailing each clear the other
	 * side.
	 */
	private boolean leading = true;
	private boolean trailing = true;

	public TrimFunction() {
		super("TRIM");
	}

	public void setLeading() {
		leading = true;
		trailing = false;
	}

	public void setTrailing() {
		leading = false;
		trailing = true;
	}



	/**
	 * The flags are copied so that a clone trims the same side.
	 */
	protected Function newFunction() {
		TrimFunction f = new TrimFunction();
		f.leading = leading;
		f.trailing = trailing;
		return f;
	}
}
