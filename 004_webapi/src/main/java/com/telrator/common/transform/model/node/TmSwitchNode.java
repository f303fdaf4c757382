package com.telrator.common.transform.model.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TransformModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node that passes on the first source whose case condition holds.
 */
public class TmSwitchNode extends TmSourcedNode {

	private final Map<Name, String> cases = new HashMap<Name, String>();

	public TmSwitchNode(TransformModel model, Name id) {
		super(model, id);
	}

	protected String getSourceNamePrefix() {
		return "case";
	}

	/** The case conditions in source order ("" for a source without one). */
	public List<String> getCases() {
		List<String> list = new ArrayList<String>();
		for (Name name : getSourceNames())
			list.add(getCase(name));
		return list;
	}

	public String getCase(Name sourceName) {
		String condition = cases.get(sourceName);
		return condition == null ? "" : condition;
	}

	public void setCase(Name sourceName, String condition) {
		cases.put(sourceName, condition);
		fireChange("case", null, sourceName);
	}

	public void removeSource(Name name) {
		cases.remove(name);
		super.removeSource(name);
	}

	public void removeSource(int index) {
		Name name = getSourceNames().get(index);
		cases.remove(name);
		removeSource(name);
	}
}
