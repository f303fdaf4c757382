package com.telrator.cdms.services.parser;

import java.io.Reader;

/**
 * The name under which the code asks for the plain SQL lexer; it turns text into the tokens of
 * PreparedLexer.
 */
public class SqlLexer extends PreparedLexer {
	/**
	 * All lexing is done by PreparedLexer; this adds nothing.
	 */
	public SqlLexer(Reader in) {
		super(in);
	}
}
