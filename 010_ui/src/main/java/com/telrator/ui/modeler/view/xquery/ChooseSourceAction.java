package com.telrator.ui.modeler.view.xquery;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.tree.StaticNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * Title: ChooseSourceAction.java
 * </p>
 * <p>
 * Description: The chooseSource action displays a dialog allowing the user to
 * choose the source for a particular complex element.
 * </p>
 *
 */
public class ChooseSourceAction extends CsHighlightAction {

	public static final String KEY = "modeler.view.xquerymodel.action.chooseSource";
	
	/**
	 * Held only so dispose can release it; doit never uses it.
	 */
	CsView view;

	// make this available to the controlling view so it can determine
	// which node to auto-expand
	NSResource lastChosenResource;

	public ChooseSourceAction(CsView view, SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
		this.view = view;
	}

	/**
	 * Opens the selection dialog preselected on the node's current source, or on nothing when none
	 * is set, and applies the choice only when the user confirms.
	 */
	public void doit(@NotNull CsActionState cao) {
		// Relies on shouldBeEnabled having restricted the subject to a complex
		// XQueryTreeTableNode.
		XQueryTreeTableNode node = (XQueryTreeTableNode) getSubject();
		NSResource source = node.getSource();
		WResource wSource = null;
		if (source != null) {
			wSource = source.getWResource();
		}

		SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(),
                                                                                              Utility.getResourceString("modeler.view.xquerymodel.dialog.chooseSource"),
                                                                                              new ProcedureFilter(),
                                                                                              wSource);

		Utility.centerOverApplication(dlg);
		dlg.show();
		if (dlg.getOk()) {
			// Remembered only on OK, so a cancelled dialog keeps the previously chosen resource
			// for the view's auto-expand.
			lastChosenResource = dlg.getSelectedNode().getResource();
			node.setSource(lastChosenResource);
		}
	}

	public NSResource getLastChosenResource() {
		return lastChosenResource;
	}
	
	protected boolean shouldBeEnabled() {
		Object subject = getSubject();
		// Only complex elements can have a source; any other subject disables the action.
		if (subject instanceof XQueryTreeTableNode) {
			return ((XQueryTreeTableNode) subject).isComplex();
		}
		return false;

	}

	/**
	 * when the view becomes irrelevant, it is disposed. It is important that the
	 * action release the view so that it can be gc'd
	 */
	public void dispose() {
		this.view = null;
		super.dispose();
	}

	/**
	 * Accepts container nodes, static nodes and containers as children in the
	 * selection dialog.
	 */
	private class ProcedureFilter implements DiscoveryFilter {

		/**
		 * Child classes are tested by assignability so subclasses of ContainerNode or StaticNode
		 * also appear; any other object is shown only if it is an NSContainer.
		 */
		public boolean shouldCreateChildNode(Object childObject) {
			if (childObject instanceof Class) {
				Class type = (Class) childObject;
				if (ContainerNode.class.isAssignableFrom(type))
					return true;
				if (StaticNode.class.isAssignableFrom(type))
					return true;
			} else if (childObject instanceof NSContainer)
				return true;
			return false;
		}
	}


}
