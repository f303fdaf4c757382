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

	public void addOrderBy(Selectable s, String dir) {
		orderBy.add(s);
		direction.add(dir);
	}

	public String toString() {
		StringBuilder b = new StringBuilder("XMLAGG(").append(argsSql());
		for (int i = 0; i < orderBy.size(); i++) {
			b.append(i == 0 ? " ORDER BY " : ", ").append(orderBy.get(i));
			if (direction.get(i) != null) {
				b.append(' ').append(direction.get(i));
			}
		}
		return b.append(')').toString();
	}
}
