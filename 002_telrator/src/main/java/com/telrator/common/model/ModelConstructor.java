package com.telrator.common.model;

import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.NonJoinQueryExpression;
import com.telrator.cdms.services.parser.ParserException;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.QueryExpression;
import com.telrator.cdms.services.parser.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the model of a query text.
 */
public final class ModelConstructor {

	private ModelConstructor() {
	}

	/**
	 * A select model for a SELECT, a union model for selects put together by UNION, INTERSECT or
	 * EXCEPT (left to right); null for any other statement.
	 *
	 * @throws ParserException when the text is no SQL
	 */
	public static Model constructModel(String queryText, GridResolver resolver) throws ParserException {
		Command command = ParserImpl.parseSql(queryText);
		if (command instanceof Select) {
			return new SelectModel(resolver, (Select) command);
		}
		if (!(command instanceof NonJoinQueryExpression)) {
			return null;
		}
		List<Select> selects = new ArrayList<Select>();
		List<NonJoinQueryExpression> operations = new ArrayList<NonJoinQueryExpression>();
		QueryExpression q = (QueryExpression) command;
		// Each right side is taken while walking left. For (A UNION B) EXCEPT C this gives the
		// selects A, B, C and the operations UNION, EXCEPT.
		while (q instanceof NonJoinQueryExpression) {
			NonJoinQueryExpression n = (NonJoinQueryExpression) q;
			// A bracketed set operation on the right is not a select, so the text gets no model.
			if (!(n.getRight() instanceof Select)) {
				return null;
			}
			selects.add(0, (Select) n.getRight());
			operations.add(0, n);
			q = n.getLeft();
		}
		if (!(q instanceof Select)) {
			return null;
		}
		selects.add(0, (Select) q);
		UnionModel model = new UnionModel(resolver);
		for (int i = 0; i < selects.size(); i++) {
			SelectModel select = new SelectModel(resolver, selects.get(i));
			model.generateUniqueId(select);
			// The windows stand side by side: select i at x = 10 + 250 * i, so the third is at
			// 510, with size 0 by 0.
			model.addSelectModel(select, new WindowDimension(10 + 250 * i, 10, 0, 0));
			if (i > 0) {
				// The union before select i takes the type and ALL flag of the operation that
				// joined it.
				Union union = model.unions().get(i - 1);
				union.setType(operations.get(i - 1).getType());
				union.setAll(operations.get(i - 1).isAll());
			}
		}
		return model;
	}
}
