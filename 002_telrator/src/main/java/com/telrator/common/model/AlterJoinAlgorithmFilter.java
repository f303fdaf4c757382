/*
 * Rewrites a Select so that one join carries a new algorithm and options. doFilter copies
 * allJoins, swapping in fresh Join objects with the new options for each join that matches the
 * target, and fails if none matched. It then flattens the FROM clause to plain tables and replays
 * every join through the inherited addJoin. The two addJoin overrides set the algorithm and
 * options on the JoinedTable whenever the join being added is the target one.
 */
package com.telrator.common.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.CommandChain;
import com.telrator.cdms.services.parser.JoinedTable;
import com.telrator.cdms.services.parser.Resolver;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.services.parser.WhereNode;
import com.telrator.common.CompositeException;

import java.util.Map;

class AlterJoinAlgorithmFilter extends AbstractJoinFilter {

	String algorithm;
	Map options;
	
	AlterJoinAlgorithmFilter(Join join, Join[] allJoins, String algorithm) {
		super(join, allJoins);
		this.algorithm = algorithm;
		this.options = join.getOptions();
	}

	AlterJoinAlgorithmFilter(Join join, Join[] allJoins, Map options) {
		super(join, allJoins);
		this.options = options;
	}
	
	
	JoinedTable addJoin(final WhereNode where, final JoinedTable joinedTable){
		// Matching is by reference identity of the where node, not by equality.
		if(where==join.getWhereNode()) {
			joinedTable.setAlgorithm(algorithm);
			joinedTable.setOptions(options);
		}
		return super.addJoin(where, joinedTable);
	}

	JoinedTable addJoin(final Column fromColumn, final Column toColumn,
            final String operator, final JoinedTable joinedTable) {
		
		// Columns are compared by identity, in either direction.
		if((fromColumn==join.getSourceSelectable() 
				&& toColumn==join.getTargetSelectable())
			|| (fromColumn==join.getTargetSelectable()
					&& toColumn==join.getSourceSelectable())) {
			
			joinedTable.setAlgorithm(algorithm);
			joinedTable.setOptions(options);
		}
		return super.addJoin(fromColumn, toColumn, operator, joinedTable);
	}
	
	public void doFilter(Command c, Resolver r, CommandChain chain)
			throws CompositeException {
		
		final Select s = (Select) c;
		final TableRef targetTableRef = join.getTargetTableRef();
		final TableRef sourceTableRef = join.getSourceTableRef();

		final TableRef[] tableRefs = getTables(s);
		final Join[] newJoins = new Join[allJoins.length];

		boolean found = false;
		
		for(int x=0 ; x<allJoins.length; x++) {
			final Join join = allJoins[x];
			final TableRef source = join.getTargetTableRef();
			final TableRef target = join.getSourceTableRef();

			// Joins of the other kind, simple versus where-node, are copied unchanged.
			if(join.isSimpleJoin() != this.join.isSimpleJoin()){
				newJoins[x]=allJoins[x];
			}
			
			else if(join.isSimpleJoin()) {
				if((source==sourceTableRef && target==targetTableRef) || 
				   (target==sourceTableRef && source==targetTableRef)) {
					found = true;
					// simple
					final Selectable sourceSelectable = join.getSourceSelectable();
					final Selectable targetSelectable = join.getTargetSelectable();
					
					// The copy keeps the original columns, tables, type and operator; only the
					// options are replaced.
					newJoins[x] = new Join(sourceSelectable, targetSelectable, 
							join.getSourceTableRef(), join.getTargetTableRef(), join.getType(), join.getOperator(), options);
				}
				else {
					newJoins[x]=allJoins[x];
				}	
			}
			else {
				if(this.join.getWhereNode() == join.getWhereNode()) {
					found = true;
					newJoins[x] = new Join(join.getWhereNode(), join.getSourceTableRef(), 
							join.getTargetTableRef(), join.getType(), options, null);
					newJoins[x].setOptions(options);
				}
				else {
					newJoins[x] = allJoins[x];
				}
			}
		}
		
		if(!found) {
			// Raised with no message arguments when no join in allJoins matched.
			throw new CompositeException("modeler", -1000, new Object[0]);
		}
		

        // Removing index 0 until empty drops every top-level entry, including JoinedTables, so the
        // joins are rebuilt from the flat table list.
        while (s.tableSize() != 0) {
           s.removeTableRef(s.getTableRef(0));
        }
        
        //re-add them
        for (int j = 0; j < tableRefs.length; j++) {
           s.addTableRef(tableRefs[j]);
        }
       
		
		// Joins are replayed from last to first.
		for(int k=allJoins.length-1; k>=0; k--) {
			
			final Join join = newJoins[k];
			
			addJoin(s,join);
			
		}
		
	}

}
