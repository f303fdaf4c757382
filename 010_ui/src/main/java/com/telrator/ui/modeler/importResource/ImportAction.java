/*
 * Offers the modeler's import command: doit opens an import dialog for the selected namespace
 * node, and shouldBeEnabled decides from the node type and write rights when the command is
 * available. A desktop selection is redirected to the server root. The dialog is titled with the
 * node's path in SQL form, and a tree refresh is queued afterwards when the node's model is valid.
 */
package com.telrator.ui.modeler.importResource;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ViewNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class ImportAction extends CsHighlightAction{
	public static final String KEY = "modeler.action.import";

	private int defaultWidth = 700;
	private int defaultHeight = 650;


	public ImportAction(SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		Object selection = getSubject();
		// After this substitution, nothing happens unless the subject is a NamespaceNode.
		if (selection instanceof DesktopNode)
			selection = Utility.getDbTreesPanel().getServerRoot();		// special case: use the server root

		if (selection instanceof NamespaceNode){
			NamespaceNode node = (NamespaceNode) selection;
			String sqlName = new Path(node.getResource().getWResource().getPathname()).toSqlString();
			String title = Utility.getResourceString("importAction.import") + " " +sqlName;
			ImportDialog dlg = new ImportDialog(title, node);
			dlg.pack();
			// pack lays out the dialog first, then setSize replaces the packed size with the fixed
			// 700 by 650 default.
			dlg.setSize(new Dimension(defaultWidth,defaultHeight));

			Utility.getStatusBar().showImportStatusDialog(dlg, false);

			// invokeLater runs the refresh after the current event is handled, and the refresh is
			// skipped when the model is not valid.
			if (node.isModelValid())
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Utility.getDbTreesPanel().refreshAllAction.invoke(null);
					}
				});
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		// View, physical data source, system service and definition set nodes are rejected first,
		// and composite database nodes are checked before the general NamespaceNode branch.
		if (getSubject() instanceof ViewNode)
			return false;
		if ((getSubject() instanceof PhysicalDataSourceNode) ||
			(getSubject() instanceof SystemServiceNode) ||
			(getSubject() instanceof DefinitionSetNode))
			return false;
		else if (getSubject() instanceof CompositeDatabaseNode){
			NamespaceNode node = (NamespaceNode) getSubject();
			NSResource resource = node.getResource();
			return resource.canWrite() ||
				Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES);
		}
		else if (getSubject() instanceof NamespaceNode){
			NamespaceNode node = (NamespaceNode) getSubject();
			if(node.getDbNode() != null) {
				// A node backed by a database node is enabled only for composite web service or
				// composite database nodes, and then only with write access or the
				// modify-all-resources right.
				if(!(node.getDbNode() instanceof CompositeWebServiceNode) && !(node.getDbNode() instanceof CompositeDatabaseNode))
					return false;

				return node.getResource().canWrite() ||
						Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES);
			}

			// These checks can only return false; a namespace node that passes them falls through
			// to the container check below.
			if (node.getResource().getWResource().getSubType() == -4001 || node.getResource().getWResource().getSubType() == -4004)
				return false;

			if(node.getResource().getResourceTypeName().equals(Utility.getResourceString("modeler.ns.type.adapter")))
				return false;
		}
		if (getSubject() instanceof ContainerNode){
			NamespaceNode node = (NamespaceNode) getSubject();
			NSResource resource = node.getResource();
			return resource.canWrite() ||
				Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES);
		}
		else if (getSubject() instanceof DesktopNode){
			return true;
		}
		else
			return false;
	}
}
