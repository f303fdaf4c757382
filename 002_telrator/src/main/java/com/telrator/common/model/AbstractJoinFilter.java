package com.telrator.common.model;

import com.telrator.cdms.services.parser.BinaryWhereNode;
import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.CommandFilter;
import com.telrator.cdms.services.parser.JoinedTable;
import com.telrator.cdms.services.parser.LeafWhereNode;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.services.parser.WhereNode;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

abstract class AbstractJoinFilter implements CommandFilter {

	Join	join;
	Join[]	allJoins;

	AbstractJoinFilter(Join join, Join[] allJoins){
		this.join = join;
		this.allJoins = allJoins;
	}
	
	/**
	 * Flattens the FROM list: each joined tree is replaced by its non-join leaf tables, top-level
	 * tables are kept, and order is preserved.
	 */
	final TableRef[] getTables(final Select select) {
		final List tables = new Vector();
		final int tablesize = select.tableSize();
		for (int x = 0; x < tablesize; x++) {
			final TableRef tr = select.getTableRef(x);
			if (tr instanceof JoinedTable) {
				final JoinedTable jt = (JoinedTable) tr;
				tables.addAll(Arrays.asList(jt.getNonjoinKids()));
			}
			else {
				tables.add(tr);
			}
		}
		TableRef[] array = new TableRef[ tables.size() ];
		return (TableRef[]) tables.toArray(array);
	}

	/**
	 * Merges the join into the FROM clause of select: the condition is added to an existing tree
	 * holding both tables, two trees are merged into one, or two top-level tables become a new
	 * joined table placed at the lower of their positions.
	 */
	final void addJoin(final Select select, final Join join) {
		final Column fromColumn = (Column) join.getSourceSelectable();
		final Column toColumn = (Column) join.getTargetSelectable();
		final String operator = join.getOperator();

		// Simple joins take their tables from the columns; other joins carry explicit table refs.
		final TableRef fromTableref = 
			join.isSimpleJoin() ? fromColumn.getTableRef() 
					: join.getSourceTableRef();
		final TableRef toTableref = 
			join.isSimpleJoin() ? toColumn.getTableRef()
					: join.getTargetTableRef();

		final int size = select.tableSize();
		
		boolean foundFromTable = false;
		boolean foundToTable = false;
		
		foundFromTable = select.tableRefIndex(fromTableref)!=-1;
		foundToTable = select.tableRefIndex(toTableref)!=-1;
		
		JoinedTable theJoinedTable = null;
		
		/*
		 * If one or both of the current join tables are NOT top-level table, then we
		 * need to know if they are both in the same join tree or in separate ones.
		 * If they are in separate ones, then we need to create a new cross join in
		 * the top level of the FROM clause 
		 */
		if (!foundFromTable || !foundToTable) {
			JoinedTable priorJoinedTable = null;
			for (int x=0; x < size; x++) {

				final TableRef tableref = select.getTableRef(x);
				if (tableref instanceof JoinedTable) {

					final JoinedTable joinedTable = (JoinedTable) tableref;
					final TableRef[] kids = joinedTable.getNonjoinKids();
					final List list = Arrays.asList(kids);

					// Flags accumulate across trees, so both may become true only after passing
					// two separate trees.
					foundFromTable |= list.contains(fromTableref);
					foundToTable |= list.contains(toTableref);
					
					/*
					 * Check for instance where the from table and to table ARE part of the 
					 * current piece of the join tree.
					 */
					if (foundFromTable && foundToTable){
						
						/*
						 * If both the from and to tables are in the current join tree,
						 * we are OK to continue. This is normal behavior where both
						 * tables are in the join source tree with only other tables 
						 * (which we do NOT care about) in the rest of the join tree.
						 */
						if (list.contains(fromTableref) && list.contains(toTableref)) {

							theJoinedTable =
								join.isSimpleJoin() ?
								addJoin(fromColumn, toColumn, operator, joinedTable) :
								addJoin(join.getWhereNode(), joinedTable);
							break;

						} 
						
						/*
						 * Otherwise, both from and to are NOT part of the same (current)
						 * join tree. So, just join the two together.
						 */
						else {
							// The other table was in an earlier tree, so both trees are removed
							// and rejoined at the earlier position.
							if (priorJoinedTable != null) {
								final int prevIndex = select.tableRefIndex(priorJoinedTable);
								final int index = prevIndex < x ? prevIndex : x;
	
								select.removeTableRef(joinedTable);
								select.removeTableRef(priorJoinedTable);
	
								WhereNode where = null;
	
								if (join.isSimpleJoin()) {
									final LeafWhereNode leaf = new LeafWhereNode();
									leaf.setLeft(fromColumn);
									leaf.setRight(toColumn);
									leaf.setOp(join.getOperator());
									where = leaf;
								} else {
									where = join.getWhereNode();
								}
	
								final JoinedTable jt = new JoinedTable(priorJoinedTable,
										joinedTable, where);
								jt.setJoinType(join.getType());
								jt.setOptions(join.getOptions());
								jt.setAlgorithm(join.getAlgorithm());
	
								select.addTableRef(index, jt);
								theJoinedTable = jt;
								break;
							} 
							else {
								int fromIndex = -1;
								int toIndex = -1;
								TableRef t = null;
	
								// The other table is top level: it and this tree are removed and
								// replaced by one joined table at the lower index.
								if (list.contains(fromTableref)) {
									fromIndex = x;
									toIndex = select.tableRefIndex(toTableref);
									select.removeTableRef(toTableref);
									t = toTableref;
								} 
								else {
									fromIndex = select.tableRefIndex(fromTableref);
									toIndex = x;
									select.removeTableRef(fromTableref);
									t = fromTableref;
								}
	
								select.removeTableRef(joinedTable);
								final int index = fromIndex < toIndex ? fromIndex : toIndex;
	
								WhereNode where = null;
	
								if (join.isSimpleJoin()) {
									final LeafWhereNode leaf = new LeafWhereNode();
									leaf.setLeft(fromColumn);
									leaf.setRight(toColumn);
									leaf.setOp(join.getOperator());
									where = leaf;
								} else {
									where = join.getWhereNode();
								}
	
								final JoinedTable jt = new JoinedTable(joinedTable, t,
										where);
								jt.setJoinType(join.getType());
								jt.setOptions(join.getOptions());
								jt.setAlgorithm(join.getAlgorithm());
								select.addTableRef(index, jt);
								theJoinedTable = jt;
								break;
							}
						}
					} 
					else {
						   if(list.contains(fromTableref) || list.contains(toTableref)) {
                       // Remembers the tree holding exactly one of the tables, for merging when
                       // the other is found later.
                       priorJoinedTable = joinedTable;
						   }
					 }
				}
			} //The for loop for x

			if (foundFromTable && foundToTable){
				// both tables exited in FROM so nothing to be done
			}
		}

		/*
		 * Last case to fix is when the the resolved tables are both top-
		 * level tables rather than tables within a JoinedTable.
		 */
		else {
			
			final int fromIndex = select.tableRefIndex(fromTableref);
			final int toIndex = select.tableRefIndex(toTableref);
			final int index = fromIndex < toIndex ? fromIndex : toIndex;

			select.removeTableRef(fromTableref);
			select.removeTableRef(toTableref);

			WhereNode where = null;

			if (join.isSimpleJoin()) {
				final LeafWhereNode leaf = new LeafWhereNode();
				leaf.setLeft(fromColumn);
				leaf.setRight(toColumn);
				leaf.setOp(join.getOperator());
				where = leaf;
			} else {
				where = join.getWhereNode();
			}

			// Keeps the earlier table on the left so the FROM order is unchanged.
			final JoinedTable jt = 
				fromIndex < toIndex ? 
						new JoinedTable(fromTableref, toTableref, where)
						: new JoinedTable(toTableref, fromTableref, where);

			jt.setJoinType(join.getType());
			jt.setOptions(join.getOptions());
			select.addTableRef(index, jt);
			theJoinedTable = jt;
		}
	}

	
	/**
	 * ANDs the new condition onto the tree's existing search condition.
	 */
	JoinedTable addJoin(final WhereNode where, final JoinedTable joinedTable){

		final WhereNode oldwhere = joinedTable.getSearchCondition();
		final BinaryWhereNode b = new BinaryWhereNode();
		b.setLeft(oldwhere);
		b.setRight(where);
		b.setAnd();
		joinedTable.setSearchCondition(b);

		return joinedTable;
	}

	
	/**
	 * Descends into the deepest subtree containing both column tables, so the condition is
	 * attached where both are in scope.
	 */
	JoinedTable addJoin(final Column fromColumn, final Column toColumn,
			                  final String operator, final JoinedTable joinedTable) {

		final TableRef fromTableref = fromColumn.getTableRef();
		final TableRef toTableref = toColumn.getTableRef();

		final TableRef leftTable = joinedTable.getLeft(); 
		final TableRef rightTable = joinedTable.getRight();

		if(leftTable instanceof JoinedTable){

			final JoinedTable leftJoinedTable = (JoinedTable)leftTable;
			final TableRef[] kids = leftJoinedTable.getNonjoinKids() ;
			final List list = Arrays.asList(kids);

			if (list.contains(fromTableref) && list.contains(toTableref))
				return addJoin(fromColumn, toColumn, operator,
						leftJoinedTable);
		}

		if(rightTable instanceof JoinedTable) {

			final JoinedTable rightJoinedTable = (JoinedTable)rightTable;
			final TableRef[] kids = rightJoinedTable.getNonjoinKids();
			final List list = Arrays.asList(kids);

			if (list.contains(fromTableref) && list.contains(toTableref))
				return addJoin(fromColumn, toColumn, operator,
						rightJoinedTable);
		}

		/*
		 * If we get to here, that means that we can modify/append the "search condition"
		 * WHERE clause sggment withouth being concerned for breaking the semantic integrity
		 * of the from clause's join tree.
		 */
		final WhereNode oldwhere = joinedTable.getSearchCondition();
		final BinaryWhereNode b = new BinaryWhereNode();
		final LeafWhereNode newwhere = new LeafWhereNode();
		newwhere.setLeft(fromColumn);
		newwhere.setRight(toColumn);
		newwhere.setOp(operator);
		b.setLeft(oldwhere);
		b.setRight(newwhere);
		b.setAnd();
		joinedTable.setSearchCondition(b);

		return joinedTable;
	}

}
