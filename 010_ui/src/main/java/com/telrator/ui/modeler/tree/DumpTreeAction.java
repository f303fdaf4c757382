/*
 * Logs an indented text dump of the whole database tree. doit takes the root of the trees panel's
 * model, and dumpTree walks it depth first, writing one info line per node. For namespace nodes,
 * the line adds the resource type and path. It also says whether the current session's cache
 * returns this same resource object for its reference. Flags mark undiscovered nodes, nodes with
 * no parent, impacted resources and resources whose WResource reports children.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.tree.TreeModel;

import org.jetbrains.annotations.NotNull;

public class DumpTreeAction extends CsAction {
	@SuppressWarnings({"HardCodedStringLiteral"})
	private static final Logger logger = Logger.getLogger(DumpTreeAction.class);

	public static final String KEY = "modeler.action.dumpTree";

	public DumpTreeAction() {
		super(null, KEY, GLOBAL_CONTEXT);
	}

	public void doit(@NotNull CsActionState state) {
		DbTreesPanel treePanel = Utility.getDbTreesPanel();
		DbTree tree = treePanel.getDbTree();
		TreeModel model = tree.getModel();
		CsNode node = (CsNode)model.getRoot();
		dumpTree(node, 0);
	}

	/**
	 * Always enabled, whatever is selected.
	 */
	protected boolean shouldBeEnabled() {
		return true;
	}

	protected void dumpTree(CsNode node, int level) {
		String indent = getIndentString(level);
		String nodeType = getTypeString(node);
		String resourceType = "";
		String path = "";
		String cached = "?";
		String discovered = node.isDiscovered() ? "" : " UNDISCOVERED";
		String hasParent = (node.getParent() == null ? " ***ORPHAN***" : "");

		if (node instanceof NamespaceNode) {
			NamespaceNode nsNode = (NamespaceNode)node;
			NSResource resource = nsNode.getResource();
			resourceType = getTypeString(resource);
			path = resource.getPathname();
			NSResource cachedResource = NSSession.getCurrentSession().getResourceFromCache(NSReference.getReference(resource));
			// The cache lookup is compared by identity, not equals: null gives NO, another
			// instance gives DIFF, the same object gives yes.
			if (cachedResource == null)
				cached = "***NO***";
			else if (resource != cachedResource)
				cached = "***DIFF***";
			else
				cached = "yes";
			String impacted = resource.isImpacted() ? " IMPACTED" : "";
			String hasChildren = nsNode.getResource().getWResource().getHasChildren() ? " ***WParent***" : "";

			logger.info(indent + "- " + node.getName() + " (" + nodeType + ") / " + resourceType + " In cache: " + cached + " Path: " + path + impacted + discovered + hasParent + hasChildren);
		} else {
			logger.info(indent + "- " + node.getName() + " (" + nodeType + ") " + discovered + hasParent);
		}

		// Recursion depth equals tree depth, and each child is indented two more spaces than its
		// parent.
		for (int i=0; i<node.getChildCount(); i++) {
			CsNode child = (CsNode)node.getChildAt(i);
			dumpTree(child, level+1);
		}
	}
	
	/**
	 * The indent buffer is static and shared by all instances. It only grows and is never trimmed.
	 */
	protected static StringBuffer indentBuffer = new StringBuffer();
	protected String getIndentString(int level) {
		// Grows in steps of 18 spaces until it covers level*2; for level 10 it reaches 36
		// characters and the first 20 are returned.
		while (indentBuffer.length() < level*2)
			indentBuffer.append("                  ");
		return indentBuffer.substring(0, level*2);
	}

	/**
	 * Strips the package prefix, so java.lang.String gives String; a nested class keeps its
	 * Outer$Inner form, and null gives the text null.
	 */
	protected static String getTypeString(Object object) {
		if (object == null) return "null";
		Class type = object.getClass();
		String name = type.getName();
		int lastDot = name.lastIndexOf('.');
		if (lastDot >= 0)
			name = name.substring(lastDot+1);
		return name;
	}
	
}
