/*
 * A Swing tree of namespace nodes that both sends and receives drag-and-drop, and carries the
 * modeler's popup and version-control actions. The constructor installs a DbTreeModel and a custom
 * selection model, registers the drag source and drop target helpers with this tree as both
 * component and listener, creates the popup actions and adds two debug key strokes. Outgoing drags
 * are allowed by okToDrag, which consults the active editor and checks each selected node with
 * canNodeDrag; the payload is the highlight manager's selection. Incoming drops are vetted by
 * okToDrop and carried out by accept, which either builds a new SQL table or creates a link inside
 * the destination folder.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDragSource;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.selection.HighlightTree;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.adapter.AdapterEditor;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyEditor;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationEditor;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.NewSqlTableAction;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.editor.wsoperation.TestOperationAction;
import com.telrator.ui.modeler.editor.wsoperation.UpgradeLegacyWebServiceAction;
import com.telrator.ui.modeler.editor.wsoperation.ViewWSDLAction;
import com.telrator.ui.modeler.editor.wsservice.WSServiceNode;
import com.telrator.ui.modeler.export.ExportAction;
import com.telrator.ui.modeler.importResource.ImportAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.versioncontrol.LockAction;
import com.telrator.ui.modeler.versioncontrol.UnlockAction;
import com.telrator.ui.modeler.versioncontrol.VCSCheckInAction;
import com.telrator.ui.modeler.versioncontrol.VCSRollbackAction;
import com.telrator.ui.modeler.view.model.ModelDesktopPane;
import com.telrator.ui.modeler.view.privileges.PrivilegesAction;
import com.telrator.ui.modeler.view.scripttext.ScriptTextView;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The DbTree provides a tree to select and manipulate individual databases. A database displays its schemas, tables and
 * columns. Other types of objects may have their own nodes.
 */
public class DbTree extends HighlightTree
		implements IDragSource, IDragSourceListener, IDropTarget, IDropTargetListener, IDropTargetJavaComponent {

	/**
	 * Static, so the two dump actions are shared by every DbTree; the first constructor call
	 * creates them and later trees reuse them.
	 */
	private static DumpTreeAction            dumpTreeAction;
	private static DumpCacheAction           dumpCacheAction;
	/**
	 * One tip window for all trees, created during class initialization with the modeler frame as
	 * owner; hideTipWindow only hides it.
	 */
	private static JWindow                   tipWindow     = new JWindow(UserPreference.getCsModelerFrame());
	/**
	 * Per-tree instance, installed as the selection model in the constructor so that
	 * setMySelectionPath can reach its pending path.
	 */
	private        DbTreeSelectionModel      selectionModel = new DbTreeSelectionModel();
	/**
	 * Only the check-in and rollback actions are kept, so updateVCSMenu can refresh their enabled
	 * state later; the other popup actions are created and not stored.
	 */
	private VCSCheckInAction  vCSCheckInAction;
	private VCSRollbackAction vCSRollbackAction;

	public DbTree(String name, DiscoveryFilter filter) {
		super(name);
		this.setRowHeight(20);
		// Swing's large-model mode only takes effect with a positive fixed row height, which is
		// why the height of 20 is set first.
		this.setLargeModel(true);
		DbTreeModel dbTreeModel = new DbTreeModel(filter);
		// The model receives a back-reference to this tree before it is installed.
		dbTreeModel.setTree(this);
		this.setModel(dbTreeModel);
		this.setSelectionModel(selectionModel);

		// The helper objects are not kept; this tree is passed as both the component and the
		// listener.
		new MDragSource(this, this);
		new MDropTarget(this, this);

		//register all commands for popup menu
		new PrivilegesAction(getHighlightManager());
		new UnlockAction(getHighlightManager());
		new LockAction(getHighlightManager());
		vCSCheckInAction = new VCSCheckInAction(getHighlightManager());
		vCSRollbackAction = new VCSRollbackAction(getHighlightManager());
		new ImportAction(getHighlightManager());
		new ExportAction(getHighlightManager());
		// The web-service actions take the tree itself rather than its highlight manager.
		new TestOperationAction(this);
		new ViewWSDLAction(this);
		new UpgradeLegacyWebServiceAction(this);

		// A click count of zero never equals a real click count, so mouse clicks never expand or
		// collapse nodes; the expand handle and the keyboard still do.
		this.setToggleClickCount(0);

		// debug dump shortcuts: SHIFT-CTRL-T dumps the tree, SHIFT-CTRL-ALT-H dumps the cache
		if (dumpTreeAction == null) {
			dumpTreeAction = new DumpTreeAction();
			dumpCacheAction = new DumpCacheAction();
		}
		KeyStroke ksData = KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);
		KeyStroke ksCache = KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK);
		// Fires while focus is on the tree or on any of its descendants, such as an open cell
		// editor.
		this.registerKeyboardAction(dumpTreeAction, ksData, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		this.registerKeyboardAction(dumpCacheAction, ksCache, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// Needed to show tooltips
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public void updateVCSMenu() {
		if (vCSCheckInAction != null) {
			vCSCheckInAction.updateEnabling();
		}
		if (vCSRollbackAction != null) {
			vCSRollbackAction.updateEnabling();
		}
	}

	@Override
	public void startToDrag(Component component, Point point) {
	}

	@Override
	public DataFlavor getDataFlavor() {
		// A JVM-local object reference flavor, so the selection object itself is handed over
		// within this JVM rather than a serialized copy.
		return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
	}

	@Override
	public Object getTransferData() {
		// Returns either one node or a MultipleSelection, and accept handles both shapes.
		return getHighlightManager().getSelection();
	}

	/**
	 * Decides whether one node may be dragged into the active editor. Each permitted case also
	 * requires read or write permission on the node's resource, and every combination not matched
	 * here returns false.
	 */
	private boolean canNodeDrag(Editor activeEditor, NamespaceNode node) {
		if(node instanceof TableNode || node instanceof LinkNode || node instanceof ProcedureNode) {
			if (UserPreference.getCsModelerFrame().isMainPanelInitialized()) {
				if (activeEditor instanceof ICSResourceDropTarget ||
						activeEditor instanceof SqlTableEditor ||
						activeEditor instanceof ScriptEditor ||
						activeEditor instanceof OldXQueryTransformationEditor ||
						activeEditor instanceof PackagedQueryEditor ||
						activeEditor instanceof TransformEditor ||
						activeEditor instanceof AdapterEditor ||
						activeEditor instanceof CachePolicyEditor
				) {
					// Tables, links and procedures are accepted by the listed editors only once
					// the main panel is initialized, and tables are also accepted by ModelEditor.
					return (node.getResource().canRead() || node.getResource().canWrite());
				}
				else if(node instanceof TableNode && activeEditor instanceof ModelEditor) {
					return (node.getResource().canRead() || node.getResource().canWrite());
				}
			}
		}
		else if(node instanceof ColumnNode) {
			// For columns, the decision depends on which view is selected in the editor's top
			// area: only the script text and SQL text views accept them.
			if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof ScriptTextView ) {
				return (node.getResource().canRead() || node.getResource().canWrite());
			}
			else if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof SqlTextView ) {
				return (node.getResource().canRead() || node.getResource().canWrite());
			}
		}
		else if(node.dbNodeType == DbTreeCommon.TYPE_TREE) {
			// Tree-type nodes may be dragged regardless of the editor, unless their root is a
			// virtual root.
			if (node.getRootType() != DbTreeCommon.TYPE_VIRTUAL_ROOT) {
				return true;
			}
			else{
				return false;
			}
		}
		else if(node instanceof PhysicalDataSourceNode ||
				node instanceof CatalogNode ||
				node instanceof SchemaNode) {
			if (UserPreference.getCsModelerFrame().isMainPanelInitialized()) {
				if (activeEditor instanceof ModelEditor) {
					return (node.getResource().canRead() || node.getResource().canWrite());
				}
			}
		}
		else if(node instanceof DefinitionSetNode) {
			// Any definition set may go to the transform graph view. If another view is showing,
			// SQL sets are still accepted by the script and SQL text views, and XS sets by the
			// script text view only.
			if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof TransformGraphView ) {
				return (node.getResource().canRead() || node.getResource().canWrite());
			}
			else if (node instanceof SqlDefinitionSetNode) {
			  if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof ScriptTextView ) {
					return (node.getResource().canRead() || node.getResource().canWrite());
				}
				else if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof SqlTextView ) {
				  return (node.getResource().canRead() || node.getResource().canWrite());
			  }
			}
			else if (node instanceof XsDefinitionSetNode) {
			  if (((CsCommonEditor)activeEditor).getTopArea().getSelectedComponent() instanceof ScriptTextView ) {
				  return (node.getResource().canRead() || node.getResource().canWrite());
			  }
			}
		}
		return false;
	}

	@Override
	public boolean okToDrag(Component component, Point point) {
		Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
		// Nodes are examined only when the active editor is one of these types; otherwise the drag
		// is refused outright. Two distinct ModelEditor classes from different packages are both
		// listed.
		if (activeEditor instanceof ICSResourceDropTarget ||
				activeEditor instanceof com.telrator.ui.modeler.editor.ModelEditor ||
				activeEditor instanceof OldXQueryTransformationEditor ||
				activeEditor instanceof ModelEditor ||
				activeEditor instanceof TransformEditor ||
				activeEditor instanceof AdapterEditor ||
				activeEditor instanceof CachePolicyEditor
		) {
			// Multiple selection
			Object nodeObj = getHighlightManager().getSelection();
			if (nodeObj instanceof MultipleSelection) {
				MultipleSelection ms = (MultipleSelection) nodeObj;
				Iterator iter = ms.iterator();
				// Entries that are not NamespaceNodes are skipped. One refused node vetoes the
				// whole drag, and an empty selection is allowed.
				while(iter.hasNext()) {
					Object object = iter.next();
					if (object instanceof NamespaceNode) {
						if(!canNodeDrag(activeEditor, (NamespaceNode)object)) {
							return false;
						}
					}
				}
				return true;
			}
			else if(nodeObj instanceof NamespaceNode){
				// For a single selection, the node is read from the tree's last selected path
				// component rather than from the highlight manager.
				NamespaceNode node = (NamespaceNode)getLastSelectedPathComponent();
				return canNodeDrag(activeEditor, node);
			}
		}
		return false;
	}

	@Override
	public boolean isPathEditable(TreePath path) {
		final CsNode node = (CsNode) path.getLastPathComponent();
		// Only Renamable nodes whose mayRename returns true can be edited in place.
		if (node instanceof Renamable) {
			final Renamable renamable = (Renamable) node;
			return renamable.mayRename();
		}
		return false;
	}

	/**
	 * Start editing, if possible, for this CsNode.
	 */
	public void editNode(CsNode node) {
		final TreePath treePath = node.getPathToRoot();
		// Swing consults isPathEditable before editing starts, so nodes that cannot be renamed are
		// left as they are.
		startEditingAtPath(treePath);
	}

	/**
	 * Applies a selection path that was deferred because it was already selected.
	 */
	public void setMySelectionPath() {
		selectionModel.setMySelectionPath();
	}

	public void hideTipWindow() {
		tipWindow.setVisible(false);
	}

	/**
	 * Ignores the copy, cut and paste key strokes.
	 */
	@Override
	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		// The match is on KeyStroke.toString, so only plain Ctrl+C, Ctrl+X and Ctrl+V match, not
		// Shift+Ctrl+C. Returning false leaves the stroke unhandled here, so JTree's own transfer
		// bindings never run.
		if (ks != null && ("ctrl pressed C".equals(ks.toString()) || "ctrl pressed X".equals(ks.toString()) ||
				"ctrl pressed V".equals(ks.toString()))) {
			return false;
		}
		else{
			return super.processKeyBinding(ks, e, condition, pressed);
		}
	}

	/**
	 * Keeps a multi-selection intact when one of its paths is selected again, and defers narrowing
	 * the selection to that path until setMySelectionPath is called.
	 */
	static class DbTreeSelectionModel extends DefaultTreeSelectionModel {

		/**
		 * The pending path. It is non-null only after setSelectionPath received a path that was
		 * already selected, and it is cleared by the next real selection or by setMySelectionPath.
		 */
		TreePath treePath = null;

		@Override
		public void setSelectionPath(TreePath tp) {
			if (tp == null) {
				// A null path clears the whole selection.
				setSelectionPaths(null);
			}
			else{
				TreePath[] oldSelections = getSelectionPaths();
				if (oldSelections != null) {
					for(int dd=0; dd<oldSelections.length; dd++) {
						// already selected: keep it for setMySelectionPath
						if (oldSelections[dd].equals(tp)) {
							treePath = tp;
							return;
						}
					}
				}
				// Otherwise the selection is replaced by this one path, and any pending path is
				// dropped.
				TreePath[] treePaths = new TreePath[1];
				treePaths[0] = tp;
				setSelectionPaths(treePaths);
				treePath = null;
			}
		}

		public void setMySelectionPath() {
			// Does nothing unless a deferred path is pending.
			if (treePath == null) {
				return;
			}
			TreePath[] treePaths = new TreePath[1];
			treePaths[0] = treePath;
			setSelectionPaths(treePaths);
			treePath = null;
		}

	}

	@Override
	public Component getJavaComponent() {
		return this;
	}

	@Override
	public void accept(Component component, Point point, Object source) {
		// Drops that do not land on a node row are ignored.
		TreePath treePath = getPathForLocation(point.x, point.y);

		if (treePath == null || treePath.getLastPathComponent() == null) {
			return;
		}

		// Handle multiple selection first
		if (source instanceof MultipleSelection) {
			// Each element is handled as its own single drop at the same point. Elements are cast
			// to NamespaceNode, and each element's failure raises its own dialog while the
			// remaining elements still proceed.
			MultipleSelection ms = (MultipleSelection) source;
			Iterator i = ms.getSelections().iterator();
			while (i.hasNext()) {
				NamespaceNode n = (NamespaceNode) i.next();
				accept(component, point, n);
			}
			return;
		}

		// Single drop
		NamespaceNode sourceNode = (NamespaceNode)source;
		try {
			Object o = treePath.getLastPathComponent();
			// Dropping a SQL table on another SQL table creates a new SQL table in the target's
			// container folder. The new editor is looked up from whatever the action's highlight
			// manager has selected after creation. The source is placed at (100,100) and the
			// target at (400,100) on its model desktop, then the editor is saved. If the parent is
			// not a container, nothing happens.
			if (o instanceof SqlTableNode && source instanceof SqlTableNode)    {
				NSNewResourceAction action = new NewSqlTableAction(Utility.getDbTreesPanel().getDbTree());
				TreeNode parentNode = ((SqlTableNode)o).getParent();
				if (parentNode instanceof ContainerNode) {
					action.createNewResource((ContainerNode)parentNode, true);
					Editor editor = EditorManager.getEditorManager().getEditorFor(action.getHighlightManager().getSelection());
					if (editor != null && editor instanceof SqlTableEditor) {
						SqlTableEditor newEditor = (SqlTableEditor)editor;
						ModelDesktopPane modelDesktopPane = newEditor.getModelView().getDesktopPane();
						modelDesktopPane.accept(modelDesktopPane, new Point(100, 100), source);
						modelDesktopPane.accept(modelDesktopPane, new Point(400, 100), o);
						newEditor.webAPISave();
					}

				}
				return;
			}

			// only drops on operations, services, schemas or composite databases are handled
			if (!(o instanceof OperationsNode || o instanceof WSServiceNode || o instanceof SchemaNode || o instanceof CompositeDatabaseNode)) {
				   return;
			}

			NamespaceNode destNode = (NamespaceNode)o;
			WFolder ds = null;
			String pathName = null;
			if (o instanceof OperationsNode || o instanceof SchemaNode || o instanceof CompositeDatabaseNode) {
				pathName = destNode.getResource().getPathname();
			}
			else if (o instanceof WSServiceNode) {
				// A service links into its operations subfolder; for example, a service at /x/svc
				// receives the link under /x/svc/operations.
				pathName = destNode.getResource().getPathname() + "/operations";
			}

			// A missing or empty path, or a folder that cannot be fetched, ends the drop silently.
			if (pathName == null || pathName.length() == 0) {
				return ;
			}

			ds = WFolder.get(Utility.getSession(), pathName);
			if (ds == null) {
				return ;
			}

			boolean overwrite = false;
			String viewName = sourceNode.getName();
			if (overwrite) {
				WResource[] children = ds.getChildren();
				for(int i=0; i<children.length; i++) {
					if (children[i].getName().equals(viewName)) {
						children[i].delete();
						break;
					}
				}
			}
			//create link referencing the source node resource
			WLink view = ds.createLink(viewName, sourceNode.getResource().getWResource());
			if (view == null) {
				return ;
			}
			// After the panel is refetched, the destination is found again by pathname and name
			// under the composite-service root rather than through destNode, and then it is
			// expanded.
			Utility.getDbTreesPanel().reget();

			// to expand the node.
			CsNode parentNode = null;
			NamespaceNode root = Utility.getDbTreesPanel().getCompositeServiceRoot();
			parentNode = Utility.findNode(root, destNode.getResource().getPathname(), destNode.getResource().getName());
			if (parentNode != null) {
				Utility.getDbTreesPanel().expandNode(parentNode);
			}
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
					Utility.getMessage("dbTree.dndPublishWarning", sourceNode.getName()),
					Utility.getResourceString("general.warning"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Tree-type nodes may be dropped only into transform, adapter or cache policy editors.
	 * Otherwise a warning dialog is shown during the check itself and the drop is refused; every
	 * other node type passes.
	 */
	private boolean canNodeDrop(Editor activeEditor, NamespaceNode node) {
		if (node.dbNodeType == DbTreeCommon.TYPE_TREE) {
			if (activeEditor instanceof TransformEditor || activeEditor instanceof AdapterEditor ||
					activeEditor instanceof CachePolicyEditor
			) {
				return true;
			}
			else{
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("dbTree.treeDatadndWarning"),
						Utility.getResourceString("general.warning"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean okToDrop(Component component, Point point) {
		Editor activeEditor = EditorManager.getEditorManager().getActiveEditor();
		// Multiple selection
		Object nodeObj = getHighlightManager().getSelection();
		if (nodeObj instanceof MultipleSelection) {
			MultipleSelection ms = (MultipleSelection) nodeObj;
			Iterator iter = ms.iterator();
			while(iter.hasNext()) {
				Object object = iter.next();
				if (object instanceof NamespaceNode) {
					if(!canNodeDrag(activeEditor, (NamespaceNode)object)) {
						return false;
					}
				}
			}
			return true;
		}
		else if(nodeObj instanceof NamespaceNode) {
			NamespaceNode node = (NamespaceNode) getLastSelectedPathComponent();
			return canNodeDrop(activeEditor, node);
		}
		return true;
	}

	public TreePath getPathForYLocation(int x, int y) {
		// Finds the nearest row and accepts it only if y falls within that row's height, so x does
		// not decide the hit. For example, a row at y=40 with height 20 matches y values from 40
		// to 59, while y=60 belongs to the next row.
		TreePath treePath = getClosestPathForLocation(x, y);
		if (treePath != null) {
			Rectangle nodeBounds = getPathBounds(treePath);
			if (nodeBounds != null && y >= nodeBounds.y && y < nodeBounds.y + nodeBounds.height) {
				return treePath;
			}
		}
		return null;
	}
}
