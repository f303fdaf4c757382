/*
 * Adds repository paths to a transform's list of import paths as an undoable edit, either from a
 * path passed in the action state or from a resource-picker dialog. The dialog's listeners share
 * the selectedNodes list: the tree listener fills it, and the OK listener turns each node into a
 * Path. The list is cleared before every dialog opens. Each newly added path is also recorded in
 * the action's post state, which undo and redo read to remove or re-append exactly those paths.
 * The target list comes from whichever view the action was built for, either a graph view or an
 * import paths table.
 */
package com.telrator.ui.modeler.view.transform.graph.importpaths;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SelectResourcesDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;

public class ImportPathsAction extends CsAction {

	public static final String KEY = "modeler.view.function.action.importPaths";

	public static final String PARAMETER_DEFINITON_PATH = "resourceName";
	public static final String STATE_DEFINITON_PATHS_ADDED = "definitionSetPaths";

	private List<NamespaceNode> selectedNodes = new ArrayList<>();
	private CsView view;

	public ImportPathsAction(CsView view) {
		super(Utility.getResourceBundle(), KEY, view.getActionContext());
		this.view = view;
	}

	/**
	 * Does the action.
	 *
	 * @param actionState  the state of the action
	 */
	@Override
	protected void doit(@NotNull CsActionState actionState) {
		// A path supplied in the parameters skips the dialog. The post-state list is created
		// before the add so that addDefinitonSet has somewhere to record the path.
		if (actionState.getParameter(PARAMETER_DEFINITON_PATH) != null) {
			actionState.setEditType(CsActionEditType.SIGNIFICANT);
			actionState.putPostState(STATE_DEFINITON_PATHS_ADDED, new ArrayList<Path>());
			addDefinitonSet(actionState, (Path)actionState.getParameter(PARAMETER_DEFINITON_PATH));
		} else {
			addDefSetFromDialog(actionState);
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		return true;
	}

	private void addDefSetFromDialog(final CsActionState actionState) {
		final SelectResourcesDialog dlg = new SelectResourcesDialog(UserPreference.getCsModelerFrame(),
				"Select Resources",
				"Select Procedures, Tables, or Trees to add as sources.", new DefinitionSetDiscoverFilter());

		// reset the selection in the table when the dialog closes
		dlg.addWindowListener(new WindowListener () {
			@Override
			public void windowOpened(WindowEvent e) {}
			@Override
			public void windowClosing(WindowEvent e) {}
			@Override
			public void windowClosed(WindowEvent e) {
				// Closing the dialog by any means re-selects the table's current row.
				if (view instanceof ImportPathsTableView) {
					((ImportPathsTableView)view).resetSelection();
				}
			}
			@Override
			public void windowIconified(WindowEvent e) {}
			@Override
			public void windowDeiconified(WindowEvent e) {}
			@Override
			public void windowActivated(WindowEvent e) {}
			@Override
			public void windowDeactivated(WindowEvent e) {}
		});

		dlg.addCancelActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dlg.setVisible(false);
				dlg.dispose();

				if (view instanceof ImportPathsTableView) {
					((ImportPathsTableView)view).resetSelection();
				}
			}
		});

		dlg.addOkActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dlg.setVisible(false);
				dlg.dispose();

				// An empty selection adds nothing and leaves the post state untouched. The table
				// is refreshed either way and its last path is selected, which is the newest one
				// when a path was added.
				if (selectedNodes != null && selectedNodes.size() > 0) {
					addDefinitionSets(actionState);
				}

				if (view instanceof ImportPathsTableView) {
					((ImportPathsTableView)view).updateTable();
					((ImportPathsTableView)view).selectLast();
				}
			}
		});

		dlg.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				TreePath[] paths = e.getPaths();
				boolean hasValidSelection = false;

			if (paths != null) {
				for (TreePath path : paths) {
					if (path.getLastPathComponent() instanceof NamespaceNode) {
						NamespaceNode node = (NamespaceNode)path.getLastPathComponent();
						// only nodes of resource type 10 are collected
						if (e.isAddedPath(path) && node.getType() == 10) {
							selectedNodes.add(node);
						} else {
							selectedNodes.remove(node);
						}
					}
				}

				// OK is enabled only while at least one collected node's resource is not one of
				// the container kinds.
				for (NamespaceNode node : selectedNodes) {
					if (!isContainer(node.getResource())) {
						hasValidSelection = true;
						break;
					}
				}
				dlg.enableOkButton(hasValidSelection);
			}
		}});

		// Cleared before the dialog is shown so that nodes from an earlier run do not carry over
		// into this one.
		selectedNodes.clear();

		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	}

	private void addDefinitionSets(CsActionState actionState) {
		actionState.setEditType(CsActionEditType.SIGNIFICANT);
		actionState.putPostState(STATE_DEFINITON_PATHS_ADDED, new ArrayList<Path>());
		for (NamespaceNode node : selectedNodes) {
			// Each node's type and repository pathname go into a metadata reference, and that
			// reference's path becomes the import Path.
			final WMetadataRef ref = new WMetadataRef(node.getType(), node.getResource().getWResource().getPathname(), null);
			addDefinitonSet(actionState, new Path(ref.getPath()));
		}
	}

	@SuppressWarnings("unchecked")
	private void addDefinitonSet(CsActionState actionState, Path definitionSetPath) {
		List<Path> importPaths = getImportPaths();
		// Paths that are already imported are skipped and not recorded, so undo cannot remove an
		// entry that existed before this action.
		if (!importPaths.contains(definitionSetPath)) {
			importPaths.add(definitionSetPath);
			ArrayList<Path> addedPaths = (ArrayList<Path>)actionState.getPostState(STATE_DEFINITON_PATHS_ADDED);
			addedPaths.add(definitionSetPath);
		}
	}

	/**
	 * Determine if the Object is of a list that we want displayed in the discover dialog.
	 * The Object parameter is the user node or folder object
	 */
	public boolean isContainer(final Object obj) {
		// Only the eight listed namespace kinds count as containers; any other NSContainer, and
		// any non-container object, returns false.
		if (!(obj instanceof NSContainer)) {
			return false;
		}
		else if (obj instanceof NSInsertionRuleRoot ||
				obj instanceof NSCompositeServicesRoot ||
				obj instanceof NSDesktop ||
				obj instanceof NSFolder ||
				obj instanceof NSCatalog ||
				obj instanceof NSSchema ||
				obj instanceof NSServerRoot ||
				obj instanceof NSDomain) {
			return true;
		}
		return false;
	}

	public class DefinitionSetDiscoverFilter implements DiscoveryFilter {
		@Override
		public boolean shouldCreateChildNode(Object childObject) {
			// The resource tree shows only containers, so the user can browse into them, plus
			// definition sets.
			if (isContainer(childObject)) {
				return true;
			}
			// Definition Set is the only kind of metadata user can select
			else if (childObject instanceof NSDefinitionSet) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean canUndo(CsActionState actionState) {
		return true;
	}

	@Override
	public boolean canRedo(CsActionState actionState) {
		return true;
	}

	@Override
	public void undo(CsActionState actionState) {
		@SuppressWarnings("unchecked")
		ArrayList<Path> addedPaths = (ArrayList<Path>)actionState.getPostState(STATE_DEFINITON_PATHS_ADDED);
		List<Path> importPaths = getImportPaths();
		// Removes every entry equal to a recorded path. All of these were absent before the
		// action, so imports that already existed stay.
		importPaths.removeAll(addedPaths);
	}

	@Override
	public void redo(CsActionState actionState) {
		@SuppressWarnings("unchecked")
		ArrayList<Path> addedPaths = (ArrayList<Path>)actionState.getPostState(STATE_DEFINITON_PATHS_ADDED);
		List<Path> importPaths = getImportPaths();
		// Re-appends the recorded paths at the end of the list, where addDefinitonSet first put
		// them.
		importPaths.addAll(addedPaths);
	}

	private List<Path> getImportPaths() {
		// Falls back to an empty list when the view is neither kind or the graph has no model. For
		// the table view, the view's own list is returned, so changes made here show up in that
		// view.
		List<Path> importPaths = Collections.emptyList();

		if (view instanceof TransformGraphView) {
			TransformGraphView transformGraphView = (TransformGraphView)view;
			TransformModel transformModel = transformGraphView.getModel();
			if (transformModel != null) {
				importPaths = transformModel.getImportPaths();
			}
		} else if (view instanceof ImportPathsTableView) {
			ImportPathsTableView importPathsTableView = (ImportPathsTableView)view;
			importPaths = importPathsTableView.getImportPaths();
		}

		return importPaths;
	}
}
