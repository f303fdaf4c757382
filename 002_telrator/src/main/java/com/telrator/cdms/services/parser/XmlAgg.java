package com.telrator.cdms.services.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * XMLAGG(value [ORDER BY ...]).
 */
public class XmlAgg extends Function {
	public XmlAgg() {
		super("XMLAGG");
	}

	private final List<Selectable> orderBy = new ArrayList<Selectable>();
	private final List<String> direction = new ArrayList<String>();

	/**
	 * Keeps each item and its direction at the same index.
	 */
	public void addOrderBy(Selectable s, String dir) {
		orderBy.add(s);
		direction.add(dir);
	}
}
