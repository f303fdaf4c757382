package com.telrator.cdms.services.parser.sqlscript;

/**
 * A statement of a parsed procedure script; it knows where in the script text it was parsed.
 */
public interface ScriptStatement {
	/**
	 * Line and column in the script text where this statement was parsed.
	 */
	int getParsedLineNumber();

	int getParsedColumnNumber();
}
