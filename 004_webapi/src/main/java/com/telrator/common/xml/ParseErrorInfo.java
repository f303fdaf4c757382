package com.telrator.common.xml;

import org.xml.sax.SAXParseException;

import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerException;

/**
 * Where a document failed to parse: the document, line and column, and the message.
 */
public class ParseErrorInfo {

	public String systemId;
	public int line;
	public int column;
	private String message;

	/**
	 * The position of the failure found in the exception or its causes (a SAX parse error or a
	 * located transformer error), or null if none carries one.
	 */
	public static ParseErrorInfo decode(Exception e) {
		// Walks the cause chain from the outermost exception; the first located error found is
		// used.
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof SAXParseException) {
				SAXParseException spe = (SAXParseException) t;
				return create(spe.getSystemId(), spe.getLineNumber(), spe.getColumnNumber(), spe.getMessage());
			}
			// A transformer error with no locator carries no position, so the search goes on to
			// its cause.
			if (t instanceof TransformerException && ((TransformerException) t).getLocator() != null) {
				SourceLocator locator = ((TransformerException) t).getLocator();
				return create(locator.getSystemId(), locator.getLineNumber(), locator.getColumnNumber(), t.getMessage());
			}
		}
		// No exception in the chain carries a position.
		return null;
	}

	private static ParseErrorInfo create(String systemId, int line, int column, String message) {
		ParseErrorInfo info = new ParseErrorInfo();
		info.systemId = systemId;
		info.line = line;
		info.column = column;
		info.message = message;
		return info;
	}

	/** The message with the position. */
	public String getDetailedMessage() {
		return (systemId == null ? "" : systemId + ": ") + "line " + line + ", column " + column + ": " + message;
	}
}
