/*
 * Walks parsed commands: SELECT, set-operation queries, INSERT, UPDATE, DELETE and MERGE. Each
 * selectable expression goes to a SelectableVisitor, each search condition to that visitor's where
 * visitor, and each table reference to a TableRefVisitor. WITH elements, derived tables and
 * composite views are passed back through this visitor, so nested queries reach the same visitors.
 * Most methods dereference the selectable visitor, so it must be supplied through the constructor
 * or setSelectableVisitor before any visit.
 */
package com.telrator.cdms.services.parser;

import java.util.Iterator;
import java.util.List;

/**
 * A default implementation of the {@link CommandVisitor}
 */
public class DefaultCommandVisitor extends CommandVisitor {
	/**
	 * Null after the no-argument constructor until setSelectableVisitor is called.
	 */
	protected SelectableVisitor visitor;

	public DefaultCommandVisitor() {
	}

	public DefaultCommandVisitor(SelectableVisitor v) {
		visitor = v;
	}

	/**
	 * The default table visitor reads the outer visitor field at call time, so a later
	 * setSelectableVisitor also changes where join conditions go. Stored procedures and plain
	 * tables are deliberately left unvisited.
	 */
	protected TableRefVisitor tableVisitor = new TableRefVisitor() {

		protected void visitJoinedTable(JoinedTable joinedTable) {
			if (joinedTable.hasSearchCondition()) {
				DefaultCommandVisitor.this.visitor.getWhereVisitor().visit(joinedTable.getSearchCondition());
			}
		}

		protected void visitStoredProcedure(StoredProcedure storedProcedure) {
		}

		protected void visitTable(Table table) {
		}

		// Re-enters this command visitor, so a subquery in FROM is walked with the same visit
		// order as a top-level query.
		protected void visitDerivedTable(DerivedTable dt) {
			dt.getQueryExpression().accept(DefaultCommandVisitor.this);
		}
	};

	public void setSelectableVisitor(SelectableVisitor v) {
		visitor = v;
	}

	public void setTableRefVisitor(TableRefVisitor v) {
		tableVisitor = v;
	}

	/**
	 * Visit order is WITH elements, select list, table references, WHERE, timeseries partition and
	 * order, GROUP BY, HAVING, then ORDER BY.
	 */
	public void visitSelect(Select query) {
		if (query.hasWith()) {
			for (Iterator it = query.getWithList().iterator(); it.hasNext();) {
				((WithElement) it.next()).getExpression().accept(this);
			}
		}
		Selectable[] selectables = query.getSelectables();
		for (int k = 0; k < selectables.length; k++) {
			visitor.visit(selectables[k]);
		}
		WhereNodeVisitor whereVisitor = visitor.getWhereVisitor();

        for (int k = 0; k < query.tableSize(); k++) {
            TableRef tr = query.getTableRef(k);
            tableVisitor.visit(tr);
        }
		if (query.hasWherenode()) {
			whereVisitor.visit(query.getWherenode());
		}
		if (query.hasTimeseriesClause()) {
			if (query.hasTimeseriesPartition()) {
				for (int j = 0; j < query.getTimeseriesPartitionSize(); j++) {
					query.getTimeseriesPartition(j).accept(visitor);
				}
			}
			// Whenever a timeseries clause is present, its order is visited, even when there is no
			// partition list.
			query.getTimeseriesOrder().accept(visitor);
		}
		if (query.hasGroupBy()) {
			int size = query.getGroupBySize();
			for (int j = 0; j < size; j++) {
				visitor.visit(query.getGroupBySelectable(j));
			}
		}
		if (query.hasHavingnode()) {
			whereVisitor.visit(query.getHavingnode());
		}
		if (query.hasOrderBy()) {
			int size = query.getOrderBySize();
			for (int j = 0; j < size; j++) {
				Selectable s = query.getOrderBySelectable(j);
				visitor.visit(s);
			}
		}
	}

	/**
	 * For a set operation, both operands recurse through this visitor. Only the ORDER BY of the
	 * combined result is visited here.
	 */
	public void visitNonJoinQueryExpression(NonJoinQueryExpression query) {
		if (query.hasWith()) {
			for (Iterator it = query.getWithList().iterator(); it.hasNext();) {
				((WithElement) it.next()).getExpression().accept(this);
			}
		}
		query.getLeft().accept(this);
		query.getRight().accept(this);

		if (query.hasOrderBy()) {
			int size = query.getOrderBySize();
			for (int j = 0; j < size; j++) {
				Selectable s = query.getOrderBySelectable(j);
				visitor.visit(s);
			}
		}
	}

	public void visitDelete(Delete delete) {
		tableVisitor.visit(delete.getTable());
		if (delete.hasWhereNode()) {
			visitor.getWhereVisitor().visit(delete.getWherenode());
		}
		if (delete.hasCompositeView()) {
			delete.getCompositeView().accept(this);
		}
	}

	public void visitUpdate(Update update) {
		tableVisitor.visit(update.getTable());
		int size = update.getColumnSize();
		// Columns and values are paired by index: column j is visited just before value j.
		for (int j = 0; j < size; j++) {
			Column c = update.getColumn(j);
			visitor.visit(c);
			Selectable s = update.getValue(j);
			visitor.visit(s);
		}
		if (update.hasWhereNode()) {
			visitor.getWhereVisitor().visit(update.getWherenode());
		}
		if (update.hasCompositeView()) {
			update.getCompositeView().accept(this);
		}
	}

	public void visitInsert(Insert insert) {
		tableVisitor.visit(insert.getTable());
		if (insert.hasColumns()) {
			List lst = insert.getColumns();
			for (Iterator i = lst.iterator(); i.hasNext();) {
				Column c = (Column) i.next();
				visitor.visit(c);
			}
		}
		// The row source is either a query or a list of VALUES rows, each row a list of
		// selectables. With a DEFAULT VALUES clause, no values are visited.
		if (insert.hasQueryExpression()) {
			insert.getQueryExpression().accept(this);
		} else if (!insert.isHasDefaultValuesClause()) {
			for (Iterator i = insert.getValues().iterator(); i.hasNext();) {
				List l = (List) i.next();
				for (Iterator i2 = l.iterator(); i2.hasNext();) {
					Selectable s = (Selectable) i2.next();
					visitor.visit(s);
				}
			}
		}

		if (insert.hasCompositeView()) {
			insert.getCompositeView().accept(this);
		}
	}

	@Override
	public void visitMerge(Merge merge) {
    	// MERGE dispatches through accept on each node rather than through visit. The merge's own
    	// search condition is dereferenced without a null check. For update clauses, only the
    	// assigned values are visited, not the target columns.
    	merge.getTable().accept(tableVisitor);
    	merge.getSource().accept(tableVisitor);
    	merge.getSearchCondition().accept(visitor.getWhereVisitor());
		for (Merge.MatchedClause m : merge.getMatchedClauses()) {
			if (m.hasSearchCondition()) {
				m.getSearchCondition().accept(visitor.getWhereVisitor());
			}
			if (m.isInsert()) {
				if(m.getInsertClause().isHasDefaultValuesClause()) {
					return;
				}
				for (List<Selectable> lists : m.getInsertClause().getValues()) {
					for (Selectable s : lists) {
						s.accept(visitor);
					}
				}
			} else if (m.isUpdate()) {
				for (int j = 0; j < m.getUpdateClause().getColumnSize(); j++) {
					m.getUpdateClause().getValue(j).accept(visitor);
				}
			}
		}

	}
}
