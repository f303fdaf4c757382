/*
 * Changes the comparison operator of a simple join in a Select. doFilter copies allJoins,
 * replacing each matching simple join with a new Join that carries op, and throws if none matched.
 * It then resets the FROM clause to its flat table list and replays every join through the
 * inherited addJoin, from last to first.
 */
package com.telrator.common.model;

import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.CommandChain;
import com.telrator.cdms.services.parser.Resolver;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.common.CompositeException;

class AlterJoinOpFilter extends AbstractJoinFilter {

	private String op;

	AlterJoinOpFilter(Join join, Join[] allJoins, String op) {
		super(join, allJoins);
		this.op = op;
	}

	public void doFilter(Command c, Resolver r, CommandChain chain)
			throws CompositeException {
		final Select s = (Select) c;
		final Selectable sourceSelectable = join.getSourceSelectable();
		final Selectable targetSelectable = join.getTargetSelectable();

		final TableRef[] tableRefs = getTables(s);
		final Join[] newJoins = new Join[allJoins.length];

		boolean found = false;
		for (int x = 0; x < allJoins.length; x++) {
			
			final Join join = allJoins[x];
			
			// Joins built from a where node have no column pair to compare and are kept unchanged.
			if(!join.isSimpleJoin()) {
				newJoins[x] = allJoins[x];
			}
			else {
				final Selectable source = join.getSourceSelectable();
				final Selectable target = join.getTargetSelectable();

				// A forward match is taken once only, but reversed matches are always rewritten,
				// always with the matched join's own source and target columns.
				if ((!found && source == sourceSelectable && target == targetSelectable)
						|| (target == sourceSelectable && source == targetSelectable)) {
					// Only the operator differs from the matched join; columns, tables, type and
					// options are kept.
					newJoins[x] = new Join(source, target, join
							.getSourceTableRef(), join.getTargetTableRef(), join
							.getType(), op, join.getOptions());
					found = true;
				} 
				else {
					newJoins[x] = allJoins[x];
				}
			}
		}

		if(!found) {
			throw new CompositeException("modeler", -1000, new Object[0]);
		}

        // Clearing and re-adding the flat tables discards the existing join tree before the joins
        // are replayed.
        while (s.tableSize() != 0) {
           s.removeTableRef(s.getTableRef(0));
        }
        
        //re-add them
        for (int j = 0; j < tableRefs.length; j++) {
           s.addTableRef(tableRefs[j]);
        }
		
		for(int k=allJoins.length-1; k>=0; k--) {
			
			final Join join = newJoins[k];
			
			addJoin(s,join);
			
		}
	}

}
