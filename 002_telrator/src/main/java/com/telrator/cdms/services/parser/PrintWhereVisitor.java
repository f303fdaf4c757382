package com.telrator.cdms.services.parser;

/**
 * Writes a search condition into print options.
 */
public class PrintWhereVisitor extends WhereNodeVisitor {
	private final PrintOptions options;

	public PrintWhereVisitor(PrintOptions options) {
		this.options = options;
	}

	/**
	 * Writes the node's whole SQL at once, whatever its kind.
	 */
	public void visit(WhereNode node) {
		options.append(node.getSql());
	}
}
