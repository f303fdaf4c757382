package com.telrator.cdms.services.parser;

import java.io.Reader;

/**
 * The name under which the code asks for the PSM lexer; it turns text into the tokens of
 * PreparedLexer.
 */
public class PsmLexer extends PreparedLexer {
	/**
	 * Adds nothing to PreparedLexer.
	 */
	public PsmLexer(Reader in) {
		super(in);
	}
}
