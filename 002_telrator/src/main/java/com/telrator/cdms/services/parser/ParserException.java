package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * Checked error of the SQL parsers; the message is looked up by code in the parser module.
 */
@SuppressWarnings("serial")
public class ParserException extends CompositeException {
	/**
	 * Module under which the messages of both parser exceptions are looked up by code.
	 */
	public static final String PARSER_MODULE_NAME = "parser";

	public ParserException(int code) {
		// No cause, and an empty argument array rather than null.
		super(PARSER_MODULE_NAME, null, code, new Object[0]);
	}

	public ParserException(int code, Object[] args) {
		super(PARSER_MODULE_NAME, null, code, args);
	}

	public ParserException(int code, Object[] args, Throwable cause) {
		super(PARSER_MODULE_NAME, cause, code, args);
	}
}
