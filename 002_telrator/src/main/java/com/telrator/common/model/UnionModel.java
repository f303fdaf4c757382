package com.telrator.common.model;

import com.telrator.cdms.services.parser.NonJoinQueryExpression;
import com.telrator.cdms.services.parser.QueryExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * A union of selects: each select has its own model and window, and each neighbouring pair is
 * put together by a Union (UNION, INTERSECT or EXCEPT, with ALL and options).
 */
public class UnionModel extends Model {

	public static final String OPTION_PARALLEL = "PARALLEL";
	public static final String OPTION_FORCE_DISK = "FORCE_DISK";
	public static final String OPTION_DISABLE_PUSH = "DISABLE_PUSH";

	private final List<SelectModel> selectModels = new ArrayList<SelectModel>();
	/** unions.get(i) puts select i + 1 to the selects before it. */
	private final List<Union> unions = new ArrayList<Union>();

	/** Tells the listeners of this model when the text of one of its selects changes. */
	private final QueryListener selectListener = new QueryListener() {
		public void queryChanged(QueryEvent event) {
			fireQueryChanged();
		}
	};

	public UnionModel() {
		super(null);
	}

	UnionModel(GridResolver resolver) {
		super(resolver);
	}

	@Override
	public void reload(GridResolver resolver) {
		super.reload(resolver);
		// This model is reloaded first, then each select with the same resolver.
		for (SelectModel m : selectModels) {
			m.reload(resolver);
		}
	}

	/** Adds the select at the end, put to the others by a UNION, with its window. */
	public void addSelectModel(SelectModel model, WindowDimension dimension) {
		// Rule: there is always one union fewer than selects, or none when there are no selects.
		// So only a second or later select brings a union.
		if (!selectModels.isEmpty()) {
			unions.add(new Union());
		}
		selectModels.add(model);
		// Stored as x, y, width, height; the getters below read these four indices.
		bounds.put(model, new int[] {dimension.x, dimension.y, dimension.getWidth(), dimension.getHeight()});
		// Edits to the select reach this model's listeners; the listener is taken off again in
		// removeSelectModel.
		model.addQueryListener(selectListener);
		fireQueryChanged();
	}

	/** Removes the select with the union that put it to its neighbours. */
	public void removeSelectModel(SelectModel model) {
		int i = selectModels.indexOf(model);
		if (i < 0) {
			return;
		}
		selectModels.remove(i);
		if (!unions.isEmpty()) {
			// Removing the first select drops the union after it; any other select drops the union
			// before it. For A, B, C with u0 and u1, removing B drops u0, and u1 then joins A to
			// C.
			unions.remove(i == 0 ? 0 : i - 1);
		}
		bounds.remove(model);
		model.removeQueryListener(selectListener);
		fireQueryChanged();
	}

	/** Gives the select a number no other select of this union has. */
	public void generateUniqueId(SelectModel model) {
		// Starting at 0 makes the first id 1. If the model is already in the list, its own id
		// counts too.
		int max = 0;
		for (SelectModel m : selectModels) {
			max = Math.max(max, m.selectId);
		}
		model.selectId = max + 1;
	}

	public List<SelectModel> getAllSelectModels() {
		// This is a copy, so changing it adds or removes no select.
		return new ArrayList<SelectModel>(selectModels);
	}

	/** The unions, each with the query on its left (the selects before it) and its select. */
	public Union[] getAllUnions() {
		// The unions are built left-deep. For A, B, C, the second union's left is (A op B) and its
		// right is C. Each command must be a QueryExpression.
		QueryExpression left = selectModels.isEmpty() ? null : (QueryExpression) selectModels.get(0).getCommand();
		for (int i = 0; i < unions.size(); i++) {
			Union u = unions.get(i);
			u.left = left;
			u.right = (QueryExpression) selectModels.get(i + 1).getCommand();
			left = new NonJoinQueryExpression(u.left, u.right, u.getType(), u.isAll());
		}
		return unions.toArray(new Union[unions.size()]);
	}

	/** Takes the changes made to one of the unions. */
	public void updateUnion(Union union) {
		// The union is changed in place through its setters; this only tells the listeners.
		fireQueryChanged();
	}

	@Override
	public String getQueryText() {
		if (selectModels.isEmpty()) {
			return "";
		}
		Union[] all = getAllUnions();
		// A single select has no union, so its own text is the whole query.
		if (all.length == 0) {
			return selectModels.get(0).getQueryText();
		}
		Union last = all[all.length - 1];
		// The left of the last union already holds every earlier select, so this expression covers
		// the whole union.
		return new NonJoinQueryExpression(last.left, last.right, last.getType(), last.isAll()).getSql();
	}

	List<Union> unions() {
		return unions;
	}

	public int getCoordX(SelectModel model) {
		return bounds(model)[0];
	}

	public int getCoordY(SelectModel model) {
		return bounds(model)[1];
	}

	public int getWidth(SelectModel model) {
		return bounds(model)[2];
	}

	public int getHeight(SelectModel model) {
		return bounds(model)[3];
	}

	public void setCoord(SelectModel model, int x, int y) {
		int[] b = bounds(model);
		// Width and height are kept, and a new array is put in place of the old one.
		bounds.put(model, new int[] {x, y, b[2], b[3]});
	}

	public void setWidthHeight(SelectModel model, int width, int height) {
		int[] b = bounds(model);
		bounds.put(model, new int[] {b[0], b[1], width, height});
	}
}
