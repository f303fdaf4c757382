/*
 * Highlight action under the fast-introspect key that targets namespace nodes. Its enablement
 * check looks for a composite data service root or a physical data source among the node's
 * ancestors, yet every branch returns false. Any other subject is rejected as well.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class FastIntrospectAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.fastintrospect";

	public FastIntrospectAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager() );		
	}
	
	@Override
	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		if (selection instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) selection;
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		if (getSubject() instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode)getSubject();
			// getAncestorOfType yields null when no ancestor of that class exists, and the result
			// is cast to NamespaceNode before the null test.
			NamespaceNode parentNode = (NamespaceNode) node.getAncestorOfType(CompositeDataServiceRootNode.class);
			if(parentNode != null)
				return false;
			parentNode = (NamespaceNode) node.getAncestorOfType(PhysicalDataSourceNode.class);
			if (parentNode != null)
				return false;
			return false; // always disabled
		}
		else
			return false;
	}

}
