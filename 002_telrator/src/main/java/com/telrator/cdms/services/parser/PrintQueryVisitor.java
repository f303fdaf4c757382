package com.telrator.cdms.services.parser;

/**
 * Writes a query into print options.
 */
public class PrintQueryVisitor extends CommandVisitor {
	private final PrintOptions options;

	public PrintQueryVisitor(PrintOptions options) {
		this.options = options;
	}

	/**
	 * Writes the whole SQL of the command at once. The indentation of options is not applied to
	 * it, and nothing is written while options is in noop mode.
	 */
	private void print(Command c) {
		options.append(c.getSql());
	}

	public void visitSelect(Select select) {
		print(select);
	}

	public void visitNonJoinQueryExpression(NonJoinQueryExpression query) {
		print(query);
	}

	public void visitInsert(Insert insert) {
		print(insert);
	}

	public void visitUpdate(Update update) {
		print(update);
	}

	public void visitDelete(Delete delete) {
		print(delete);
	}

	public void visitMerge(Merge merge) {
		print(merge);
	}
}
