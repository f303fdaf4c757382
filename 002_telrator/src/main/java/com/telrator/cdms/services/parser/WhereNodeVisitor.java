package com.telrator.cdms.services.parser;

/**
 * Walks a search condition. visit dispatches on the node kind; AND/OR nodes are walked into
 * both sides, the other kinds call their visit method, which does nothing unless overridden.
 */
public abstract class WhereNodeVisitor {

	/**
	 * Goes through the node, so the node picks its own visit method.
	 */
	public void visit(WhereNode node) {
		node.accept(this);
	}

	/**
	 * The left side is walked first. An override that does not call this stops the descent.
	 */
	protected void visitBinaryWhereNode(BinaryWhereNode node) {
		visit(node.getLeft());
		visit(node.getRight());
	}

	protected void visitLeafWhereNode(LeafWhereNode node) {
	}

	protected void visitInPredicate(InPredicate inPredicate) {
	}

	protected void visitMultiInPredicate(MultiInPredicate inPredicate) {
	}

	protected void visitLikePredicate(LikePredicate likePredicate) {
	}

	protected void visitNullPredicate(NullPredicate nullPredicate) {
	}

	protected void visitExistsPredicate(ExistsPredicate existsPredicate) {
	}

	protected void visitTemporalPredicate(TemporalPredicate o) {
	}

	protected void visitBetweenPredicate(BetweenPredicate between) {
	}
}
