package com.telrator.cdms.services.parser;

/**
 * A node of a parsed statement that knows where in the text it was parsed.
 */
public interface ParsedObject {
	int getParsedLineNumber();

	int getParsedColumnNumber();

	/**
	 * Tell which kind of node this is; a query answers only isCommand.
	 */
	boolean isSelectable();

	boolean isSearchCondition();

	boolean isCommand();
}
