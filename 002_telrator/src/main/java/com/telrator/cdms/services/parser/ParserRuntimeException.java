package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeRuntimeException;

/**
 * Unchecked error of the SQL parsers, used where the grammar rules or the table and procedure
 * parsing cannot throw the checked ParserException.
 */
@SuppressWarnings("serial")
public class ParserRuntimeException extends CompositeRuntimeException {

	/**
	 * Everything after the code becomes a message argument, so a Throwable given here is an
	 * argument, not the cause.
	 */
	public ParserRuntimeException(int code, Object... args) {
		super(ParserException.PARSER_MODULE_NAME, null, code, args);
	}

	public ParserRuntimeException(int code, Throwable cause, Object[] args) {
		super(ParserException.PARSER_MODULE_NAME, cause, code, args);
	}

	/**
	 * Same as the constructor above; only the parameter order differs.
	 */
	public ParserRuntimeException(int code, Object[] args, Throwable cause) {
		super(ParserException.PARSER_MODULE_NAME, cause, code, args);
	}
}
