/*
 * Orders nodes by the named components they wrap, delegating to XsNamedComponentComparator, which
 * compares the name and then the namespace.
 */
package com.telrator.ui.modeler.view.definition.xs;

import java.util.Comparator;

public class XsNamedComponentNodeComparator implements Comparator<XsNamedComponentNode> {

	public static final XsNamedComponentNodeComparator COMPARATOR = new XsNamedComponentNodeComparator(); 

	@Override
	public int compare(XsNamedComponentNode o1, XsNamedComponentNode o2) {
		if (o1 == null || o2 == null) {
			// Two null nodes are equal, and a null node compares greater, so nulls sort after
			// non-null nodes.
			return (o1 == o2) ? 0 : (( o1 == null) ? 1 : -1);  
		}
		return XsNamedComponentComparator.COMPARATOR.compare(o1.getNamedComponent(), o2.getNamedComponent());
	}

}
