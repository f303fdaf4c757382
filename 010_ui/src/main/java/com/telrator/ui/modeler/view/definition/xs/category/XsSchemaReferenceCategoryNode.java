package com.telrator.ui.modeler.view.definition.xs.category;

import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.xs.XsReferenceNode;
import com.telrator.xml.xs.XsReference;
import com.telrator.xml.xs.XsSchema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tree category merging the schema's imports, includes and redefines into one list ordered by
 * namespace.
 */
public class XsSchemaReferenceCategoryNode extends DefinitionCategoryNode {

	private XsSchema schema;

	/**
	 * Constructor.
	 * @param schema the schema
	 */
	public XsSchemaReferenceCategoryNode(XsSchema schema) {
		super();
		this.schema = schema;
	}	

    @Override
	public String getDisplayName() {
    	return Utility.getResourceString("modeler.view.definition.category.xs.references");
	}

	@Override
	public List<DefinitionNode> createChildrenToDiscover(boolean createAll) {
		List<DefinitionNode> children = new ArrayList<DefinitionNode>();
		
    	// imports, includes and redefines sorted by namespace, null namespace first
    	Comparator<XsReference> order = new Comparator<XsReference>() {
			@Override
			public int compare(XsReference o1, XsReference o2) {
		    	// Both null compares as 0 through the identity check, and a single null sorts
		    	// before any string, so no null reaches compareTo.
		    	String ns1 = o1.getNamespace();
		    	String ns2 = o2.getNamespace();
		    	if (ns1 != null && ns2 != null) {
		    		return ns1.compareTo(ns2);
		    	} else if (ns1 == ns2) {
		    		return 0;
		    	} else {
		    		return ns1 == null ? -1 : 1;
		    	}
			}
       	};
    	// The three lists are not null-checked here; references sharing a namespace all appear,
    	// kept in the order they were added since the sort is stable.
    	List<XsReference> refs = new ArrayList<XsReference>();
    	refs.addAll(schema.getImports());
       	refs.addAll(schema.getIncludes());
		refs.addAll(schema.getRedefines());
		Collections.sort(refs, order);
    	for (XsReference ref : refs) {
    		XsReferenceNode node = new XsReferenceNode(ref);
    		children.add(node);
    		// Without createAll only the first reference by namespace order is returned.
    		if (!createAll) {
    			break; // if not hydrating, just do 1 and bail out
    		}
    	}

		return children;
	}
}
