package com.telrator.cdms.webapi;

/**
 * The fault of every web service operation. Its text is the message, then a tab, then the
 * details when there are any (see Util.createWebapiException).
 */
public class WebapiException extends Exception {

	public WebapiException(String message) {
		super(message);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

	/** The whole text, message and details; the fault carries it as its member "msg". */
	public String getMsg() {
		return getMessage();
	}

	/**
	 * Splits the text into the message and the details; the details are empty when the text has
	 * no tab (the program's fault dialog reads both).
	 */
	public String[] decodeMessage() {
		String text = getMessage();
		if (text == null)
			return new String[] {"", ""};
		int tab = text.indexOf('\t');
		if (tab < 0)
			return new String[] {text, ""};
		// Only the message part is trimmed; the details keep their spacing. "Denied \tNo rights"
		// splits into "Denied" and "No rights".
		return new String[] {text.substring(0, tab).trim(), text.substring(tab + 1)};
	}
}
