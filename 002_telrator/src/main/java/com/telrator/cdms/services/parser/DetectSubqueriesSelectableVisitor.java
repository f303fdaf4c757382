package com.telrator.cdms.services.parser;

/**
 * Finds queries inside a condition of a procedure argument, where they may not be used: a
 * subquery (scalar, IN, EXISTS) found while walking makes it throw ParserRuntimeException 2930760
 * with the position of the query.
 */
public class DetectSubqueriesSelectableVisitor extends SelectableVisitor {
	/**
	 * One instance, built once and shared by all callers.
	 */
	private static final DetectSubqueriesSelectableVisitor INSTANCE = new DetectSubqueriesSelectableVisitor();

	private DetectSubqueriesSelectableVisitor() {
		// Every statement kind met while walking counts as a subquery, so any of them throws.
		setDefaultWhereNodeVisitor(new CommandVisitor() {
			// The error carries the line and column at which the statement was parsed.
			private void found(Command c) {
				throw new ParserRuntimeException(2930760, Integer.valueOf(c.getParsedLineNumber()),
						Integer.valueOf(c.getParsedColumnNumber()));
			}

			public void visitSelect(Select select) {
				found(select);
			}

			public void visitNonJoinQueryExpression(NonJoinQueryExpression query) {
				found(query);
			}

			public void visitInsert(Insert insert) {
				found(insert);
			}

			public void visitUpdate(Update update) {
				found(update);
			}

			public void visitDelete(Delete delete) {
				found(delete);
			}

			public void visitMerge(Merge merge) {
				found(merge);
			}
		});
	}

	public static DetectSubqueriesSelectableVisitor getInstance() {
		return INSTANCE;
	}
}
