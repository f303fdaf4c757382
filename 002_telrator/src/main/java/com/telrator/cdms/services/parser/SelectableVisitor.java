/*
 * Walks a tree of selectable SQL expressions, letting each node's accept call back into the
 * matching traverse or visit method here. Traversal methods run the node's visit hook first and
 * then recurse into its children. The empty default hooks let subclasses override only what they
 * inspect. Conditions inside CASE expressions and predicates go through a where-node visitor that
 * calls back into this instance for their operands. Subqueries go to the command visitor, or for
 * scalar subqueries the query-expression visitor, so these must be set before visiting or those
 * subtrees are skipped.
 */
package com.telrator.cdms.services.parser;

import java.util.List;

/**
 * Generic class to traverse all the elements of a Selectable Tree
 */
public abstract class SelectableVisitor {
	
	//constructors

	public SelectableVisitor(){
	}
	
	public CommandVisitor getCommandVisitor() {
		return commandVisitor;
	}

	//methods
	/**
	 * visit a selectable element
	 * @param selectable
	 */
	public void visit( final Selectable selectable ) {
		// The node chooses which method of this visitor to call back, so dispatch depends on its
		// runtime type.
		selectable.accept(this);
	}

	/**
	 * Traverse a function
	 * @param function
	 */
	protected void traverseFunction( final Function function ){
		// The hook runs before any argument is visited, so a subclass sees the function ahead of
		// its arguments.
		visitFunction(function);
		int size = function.argSize();
		for(int z=0;z<size;z++){
			visit(function.getArgument(z));
		}
	}


	/**
	 * Visits the main arguments and then the keep order-by selectables, with no check that a keep
	 * specification exists.
	 */
	protected void traverseKeepSpecificationFunction(
		final KeepSpecificationFunction k)
	{
		visitKeepSpecificationFunction(k);
		for(Selectable s : k.getMainArguments()){
			s.accept(this);
		}
		for(int z=0;z<k.getKeepOrderBySize();z++){
			k.getKeepOrderBySelectable(z).accept(this);
		}

	}

	protected void traverseAnalyticalFunction( final AnalyticalFunction function ) {
		visitAnalyticalFunction(function);
		for(Selectable sel : function.getMainArguments()){
			sel.accept(this);
		}
		// Keep order-by selectables are walked only when a keep specification is present.
		if(function.hasKeepSpecification()){
			for(int z=0;z<function.getKeepOrderBySize();z++){
				function.getKeepOrderBySelectable(z).accept(this);
			}
		}
		if(function.hasPartitionByClause()){
			for(int z=0,size=function.getPartitionBySize();z<size;z++){
				function.getPartitionBySelectable(z).accept(this);
			}
		}
		if(function.hasOrderByClause()){
			for(int z=0,size=function.getOrderBySize();z<size;z++){
				function.getOrderBySelectable(z).accept(this);
			}
			// Window frame bounds are reached only inside an ORDER BY clause, so a windowing
			// clause without one is not walked, and each bound is visited only if present.
			if(function.hasWindowingClause()){
				if(function.hasWindowFrameStartSelectable()){
					function.getWindowFrameStartSelectable().accept(this);
				}
				if(function.hasWindowFrameEndSelectable()){
					function.getWindowFrameEndSelectable().accept(this);
				}
			}
		}
	}

	protected void visitKeepSpecificationFunction( final KeepSpecificationFunction k ) {}

	protected void visitAnalyticalFunction( final AnalyticalFunction ana ) {}

	////////////////////////////////////////////////////
	//visits subclasses may override
	protected void visitNonJoinQuerySelectable(final NonJoinQueryExpression.SetSelectable s){}
	//end of visits subclasses may override
	////////////////////////////////////////////////////

	//start of Selectable Visiting Code

	protected void visitScalarSubquery( final SubquerySelectable sub ) {
		// A set command visitor wins over the query visitor; with neither set, the subquery is not
		// visited at all.
		if(getCommandVisitor() != null){
			sub.getQuery().accept(getCommandVisitor());
		}else if(getQueryVisitor() != null){
			sub.getQuery().accept(getQueryVisitor());
		}
	}

	protected void visitFunction( final Function function ) {}
	protected void visitColumn(final Column column){}
	protected void visitLiteral(final Literal literal){}
	protected void visitCase(final CaseExpression caseExpression){
		for(int i=0,size=caseExpression.whenClauseSize();i<size;i++){
			// For each branch the condition is visited before its result, and only when a where
			// visitor is set; the ELSE result comes last.
			if(whereVisitor != null){
				final WhereNode where = caseExpression.getWhenClauseWhereNode(i);
				whereVisitor.visit(where);
			}
			final Selectable s = caseExpression.getWhenClauseSelectable(i);
			this.visit(s);
		}
		if(caseExpression.hasElse()){
			this.visit(caseExpression.getElse());
		}
	}

	//end of Selectable Visiting code


	private WhereNodeVisitor whereVisitor;

	private CommandVisitor commandVisitor;

	private QueryExpressionVisitor queryVisitor;

	public void setWhereVisitor(final WhereNodeVisitor visitor){
		whereVisitor = visitor;
	}

	public WhereNodeVisitor getWhereVisitor(){
		return whereVisitor;
	}

	/**
	 * Installs a WVisitor with no command visitor, so subqueries inside predicates are skipped,
	 * and returns that new visitor.
	 */
	public WhereNodeVisitor setDefaultWhereNodeVisitor(){
		setDefaultWhereNodeVisitor(null);
		return whereVisitor;
	}

	/**
	 * Also overwrites the command visitor field, even with null. The WVisitor keeps the value
	 * passed here, so a later setCommandVisitor call does not reach it.
	 */
	public void setDefaultWhereNodeVisitor(final CommandVisitor commandVisitor){
		this.commandVisitor = commandVisitor;
		final WVisitor visitor = new WVisitor(this.commandVisitor); 
		setWhereVisitor(visitor);
	}

	/**
	 * Sends every predicate operand back through the enclosing visitor, so its selectable hooks
	 * also see values inside where clauses.
	 */
	class WVisitor extends WhereNodeVisitor{

		CommandVisitor commandVisitor;

		WVisitor(final CommandVisitor commandVisitor){
			this.commandVisitor = commandVisitor;
		}

		protected void visitExistsPredicate( final ExistsPredicate existsPredicate ){
			if(commandVisitor != null){
				existsPredicate.getSubquery().accept(commandVisitor);
			}
		}
		
		protected void visitInPredicate( final InPredicate inPredicate ){
			SelectableVisitor.this.visit(inPredicate.getValue());
			// A predicate holds either a value list or a subquery. The subquery is dropped when no
			// command visitor was captured.
			if(!inPredicate.hasSubquery()){
				final Selectable[] array = inPredicate.getValueList();
				for(int j=0;j<array.length;j++) {
					SelectableVisitor.this.visit(array[j]);
				}
			}else if(commandVisitor != null){
				inPredicate.getSubquery().accept(commandVisitor);
			}
		}

		
		protected void visitLeafWhereNode( final LeafWhereNode node ) {
			SelectableVisitor.this.visit(node.getLeft());
			SelectableVisitor.this.visit(node.getRight());
		}
		
		
		protected void visitLikePredicate( final LikePredicate likePredicate ){
			SelectableVisitor.this.visit(likePredicate.getMatchValue());
			SelectableVisitor.this.visit(likePredicate.getPattern());
			final Selectable escape = likePredicate.getEscapeCharacter();
			// The escape character is optional and is visited only when present.
			if(escape != null){
				SelectableVisitor.this.visit(escape);
			}
		}
		
		protected void visitNullPredicate( final NullPredicate nullPredicate ){
			SelectableVisitor.this.visit(nullPredicate.getValue());
		}
		
		
		protected void visitMultiInPredicate( final MultiInPredicate inPredicate ) {
			// The left-hand tuple is visited first, then either the subquery or each row of the
			// value list.
			for(final Selectable s : inPredicate.getValue()){
				s.accept(SelectableVisitor.this);
			}
			if(inPredicate.hasSubquery()){
				if(commandVisitor != null){
					inPredicate.getSubquery().accept(commandVisitor);
				}
			}else{
				for(final List<Selectable> list : inPredicate.getValueList()){
					for(final Selectable s : list){
						s.accept(SelectableVisitor.this);
					}
				}
			}
		}

		
		protected void visitTemporalPredicate( final TemporalPredicate o ) {
			// Visits the four operands in the order left1, left2, right1, right2.
			o.getLeft1().accept(SelectableVisitor.this);
			o.getLeft2().accept(SelectableVisitor.this);
			o.getRight1().accept(SelectableVisitor.this);
			o.getRight2().accept(SelectableVisitor.this);
		}
	
	}

	/**
	 * Does not change the command visitor already captured by an installed WVisitor.
	 */
	public void setCommandVisitor(final CommandVisitor commandVisitor) {
		this.commandVisitor = commandVisitor;
	}

	public QueryExpressionVisitor getQueryVisitor() {
		return queryVisitor;
	}

	public void setQueryVisitor(final QueryExpressionVisitor queryVisitor) {
		this.queryVisitor = queryVisitor;
	}



}
