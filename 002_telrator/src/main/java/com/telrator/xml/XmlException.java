package com.telrator.xml;

import com.telrator.common.CompositeException;

/**
 * Failure to read or write XML.
 */
@SuppressWarnings("serial")
public class XmlException extends CompositeException {

	public XmlException(int code, Object[] args, Throwable cause) {
		// Category "xml", with the code, its arguments and the cause.
		super("xml", cause, code, args);
	}

	public XmlException(Throwable cause) {
		super(cause);
	}
}
