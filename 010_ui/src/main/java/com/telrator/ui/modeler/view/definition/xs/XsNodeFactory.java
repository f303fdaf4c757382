/*
 * Picks a node class from the runtime kind of a type definition. Simple and complex definitions
 * each get their own node, and anything else gets the generic type-definition node.
 */
package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.xml.xs.XsComplexTypeDefinition;
import com.telrator.xml.xs.XsSimpleTypeDefinition;
import com.telrator.xml.xs.XsTypeDefinition;

public class XsNodeFactory {

	public static XsTypeDefinitionNode createNode(XsTypeDefinition typedef) {
		if (typedef instanceof XsSimpleTypeDefinition) {
			XsSimpleTypeDefinition simple = (XsSimpleTypeDefinition)typedef;
			return new XsSimpleTypeDefinitionNode(simple);
		}
		if (typedef instanceof XsComplexTypeDefinition) {
			XsComplexTypeDefinition complex = (XsComplexTypeDefinition)typedef;
			return new XsComplexTypeDefinitionNode(complex);
		}
		// A null typedef fails both instanceof tests and also reaches this generic constructor.
		return new XsTypeDefinitionNode(typedef);
	}

}
