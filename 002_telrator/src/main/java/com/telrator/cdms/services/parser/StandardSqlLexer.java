package com.telrator.cdms.services.parser;

import java.io.Reader;

/**
 * The name under which the code asks for the standard SQL lexer; it turns text into the tokens of
 * PreparedLexer.
 */
public class StandardSqlLexer extends PreparedLexer {
	/**
	 * All lexing is done by PreparedLexer; this adds nothing.
	 */
	public StandardSqlLexer(Reader in) {
		super(in);
	}
}
