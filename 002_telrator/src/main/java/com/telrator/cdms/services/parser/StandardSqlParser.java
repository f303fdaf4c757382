package com.telrator.cdms.services.parser;

import antlr.TokenStream;

/**
 * The name under which the code asks for the standard SQL parser. The grammar and rules are those of
 * PreparedParser, which reads the same SQL (and prepared statement parameters besides).
 */
public class StandardSqlParser extends PreparedParser {
	/**
	 * All parsing rules come from PreparedParser; this class adds nothing.
	 */
	public StandardSqlParser(TokenStream lexer) {
		super(lexer);
	}
}
