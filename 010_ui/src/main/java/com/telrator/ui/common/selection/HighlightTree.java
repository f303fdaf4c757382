/*
 * Keeps a per-tree SelectionManager (the highlight) in step with the JTree's own selection, and
 * copies that highlight to the shared global SelectionManager on mouse press, or on focus when
 * nothing holds the global selection. It also implements the Expander operations against the model
 * root and re-measures cached cell bounds whenever the model reports changed nodes. Expansion and
 * selection can be captured as root-relative display paths and later matched to the nodes of the
 * current model. Listeners are attached once the JTree is built, and setModel and
 * setSelectionModel move them whenever either model is replaced.
 */
package com.telrator.ui.common.selection;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.expand.ExpandAllHelper;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.expand.Expander;
import com.telrator.ui.common.node.CsHighlightTreeCellRenderer;
import com.telrator.ui.common.node.CsNode;

import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.lf5.viewer.categoryexplorer.TreeModelAdapter;
import org.jetbrains.annotations.Nullable;

public class HighlightTree
		extends JTree
		implements SelectionOwner, Expander
{

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	protected              SelectionManager highlightManager;
	protected              MyTreeSelectionListener treeSelectionListener   = new MyTreeSelectionListener();
	MyFocusListener                         focusListener           = new MyFocusListener();
	MyTreeModelListener                     treeModelListener       = new MyTreeModelListener();

	/**
	 * Stays null until setExpandAllHelper is called; while it is null, mayExpandAll returns false
	 * and expandAll does nothing.
	 */
	protected ExpandAllHelper expandAllHelper;

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Cstrs">

	public HighlightTree(String name) {
		// Every constructor builds the JTree first and then calls initialize, so the highlight
		// manager and listeners are set up only after the superclass has installed its model.
		super();
		initialize(name);
	}

	public HighlightTree(String name, TreeModel newModel) {
		super(newModel);
		initialize(name);
	}

	public HighlightTree(String name, TreeNode root) {
		super(root);
		initialize(name);
	}

	public HighlightTree(String name, TreeNode root, boolean asksAllowsChildren) {
		super(root, asksAllowsChildren);
		initialize(name);
	}

	public HighlightTree(String name, Hashtable value) {
		super(value);
		initialize(name);
	}

	public HighlightTree(String name, Object[] value) {
		super(value);
		initialize(name);
	}

	public HighlightTree(String name, Vector value) {
		super(value);
		initialize(name);
	}

	//</editor-fold>

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Initialization
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Initialization">

	protected void initialize(String name) {
		// Created before addListeners so that the first selection event already finds a manager to
		// write into.
		highlightManager = new SelectionManager(name);
		addListeners();
		// Passes the current renderer back through setCellRenderer, so a subclass that overrides
		// getCellRenderer gets its own renderer installed.
		setCellRenderer(getCellRenderer());
		addMouseListener(new MyMouseListener());
	}

	//</editor-fold>

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Public Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Public Methods">

	public Object getHighlight() {return highlightManager.getSelection();}

	public SelectionManager getHighlightManager() {return highlightManager;}

	/**
	 * A change that makes this tree the new owner is ignored; any other owner taking over makes
	 * the tree lay out and repaint its cells again.
	 */
	public void selectionChanging(SelectionEvent event)
			throws SelectionChangeVetoException {
		if (event.getNewOwner() == this) {
			return;
		}
		revalidate();
		repaint();
	}

	/**
	 * Moves the model listener from the old model to the new one, so treeNodesChanged events from
	 * the current model are the only ones that reach resetPathBounds.
	 */
	public void setModel(TreeModel newModel) {
		if (getModel() != null) {
			getModel().removeTreeModelListener(treeModelListener);
		}
		super.setModel(newModel);
		if (getModel() != null) {
			getModel().addTreeModelListener(treeModelListener);
		}
	}

	@Nullable
	public TreePath getRootPath() {
		TreeModel model = getModel();
		if (model != null) {
			Object root = model.getRoot();
			return new TreePath(root);
		}
		return null;
	}

	//</editor-fold>

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Expander Implementation
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Expander Implementation">

	public void setExpandAllHelper(ExpandAllHelper expandAllHelper) {
		this.expandAllHelper = expandAllHelper;
	}

	/**
	 * True only for an existing path that is expanded now; mayExpand is the exact opposite for a
	 * non-null path.
	 */
	public boolean mayCollapse(ExpandableItem expandableItem) {
		TreePath treePath = expandableItem.getTreePath();
		return treePath != null && isExpanded(treePath);
	}

	public void collapse(ExpandableItem expandableItem) {
		collapsePath(expandableItem.getTreePath());
	}

	/**
	 * Collapse-all acts on the root path alone, so the root must be expanded for it to be offered.
	 */
	public boolean mayCollapseAll() {
		TreePath rootPath = getRootPath();
		return rootPath != null && isExpanded(rootPath);
	}

	public void collapseAll() {
		TreePath rootPath = getRootPath();
		if (rootPath != null) {
			// Collapses only the root; the expanded flags JTree keeps for descendants are left as
			// they are, hidden under the root.
			collapsePath(rootPath);
		}
	}

	public boolean mayExpand(ExpandableItem expandableItem) {
		TreePath treePath = expandableItem.getTreePath();
		return treePath != null && !isExpanded(treePath);
	}

	public void expand(ExpandableItem expandableItem) {
		expandPath(expandableItem.getTreePath());
	}

	public boolean mayExpandAll() {
		return this.expandAllHelper != null && this.expandAllHelper.mayExpandAll();
	}

	public void expandAll() {
		if (this.expandAllHelper != null) {
			this.expandAllHelper.expandAll();
		}
	}

	//</editor-fold>

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Protected Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Protected Methods">

	protected void addListeners() {
		// The selection listener goes on the selection model rather than on the tree, which is why
		// MyTreeSelectionListener casts the event source to TreeSelectionModel.
		getSelectionModel().addTreeSelectionListener(treeSelectionListener);
		addFocusListener(focusListener);
		if (getModel() != null) {
			getModel().addTreeModelListener(treeModelListener);
		}
	}

	protected void removeListeners() {
		removeFocusListener(focusListener);
		getSelectionModel().removeTreeSelectionListener(treeSelectionListener);
		if (getModel() != null) {
			getModel().removeTreeModelListener(treeModelListener);
		}
	}

	/**
	 * Removing before super and re-adding after moves the selection listener onto the new model;
	 * the focus and model listeners are removed and added again too, so each stays registered only
	 * once.
	 */
	public void setSelectionModel(TreeSelectionModel selectionModel) {
		removeListeners();
		super.setSelectionModel(selectionModel);
		addListeners();
	}

	//</editor-fold>

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Other Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	// Toggles the font so the tree recomputes the cached bounds of the given path.
	public void resetPathBounds(TreePath path) {
		TreeCellRenderer renderer = getCellRenderer();
		if (!(renderer instanceof CsHighlightTreeCellRenderer)) {
			return;
		}
		CsHighlightTreeCellRenderer csRenderer = (CsHighlightTreeCellRenderer) renderer;
		Font font = getFont();
		// Reset mode is set with the path while the font is cleared, and switched off before the
		// original font returns, so the second font change lays the cells out normally.
		csRenderer.setResetMode(true, path);
		setFont(null);
		csRenderer.setResetMode(false, path);
		setFont(font);
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Nested Classes
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	public Object getTreeState() {
		// Row 0 is the root when it is shown, otherwise the root's first visible child, and only
		// toggled paths under it are recorded; when there are no rows the path is null, so the
		// enumeration is null and nothing is recorded.
		TreePath rootPath = getPathForRow(0);

		return new TreeState(this, getDescendantToggledPaths(rootPath));
	}

	public void setTreeState(Object treeState) {
		// Any other object, null included, is ignored and the tree is left unchanged.
		if (!(treeState instanceof TreeState)) {
			return;
		}
		TreeState state = (TreeState) treeState;
		state.restore(this);
	}

	/**
	 * Widens JTree's protected setExpandedState to public, so one call can set either the expanded
	 * or the collapsed state read back from an ExpansionState.
	 */
	public void setExpandedState(TreePath path, boolean state) {
		super.setExpandedState(path, state);
	}

	/**
	 * Returns null for a row outside the visible rows; the node is cast to CsNode without a check.
	 */
	protected CsNode getNodeForRow(int row) {
		TreePath treePath = getPathForRow(row);
		if (treePath == null) {
			return null;
		}
		return (CsNode) treePath.getLastPathComponent();
	}

	private static class TreeState {
		ExpansionState expansionState;
		SelectionState selectionState;

		public TreeState(HighlightTree tree, Enumeration expansionPaths) {
			this.expansionState = new ExpansionState(tree, expansionPaths);
			this.selectionState = new SelectionState(tree);
		}

		/**
		 * Expansion is restored first because JTree moves the selection off descendants of a path
		 * it collapses; restoring the selection afterwards keeps it from being cleared.
		 */
		public void restore(HighlightTree tree) {
			this.expansionState.restore(tree);
			this.selectionState.restore(tree);
		}
	}

	public static class ExpansionState {
		/**
		 * Keys are held in reverse natural order, so Path must be Comparable, and restore visits
		 * the paths in descending order; an equal path recorded later replaces the earlier flag.
		 */
		Map expandedPathMap = new TreeMap(Collections.reverseOrder());

		public ExpansionState(JTree tree, Enumeration expansionPaths) {
			if (expansionPaths == null) {
				return;
			}
			Enumeration iter = expansionPaths;
			while (iter.hasMoreElements()) {
				TreePath treePath = (TreePath) iter.nextElement();
				// Paths that end in a node other than a CsNode cannot be turned into display paths
				// and are skipped.
				if (!(treePath.getLastPathComponent() instanceof CsNode)) {
					continue;
				}
				CsNode node = (CsNode) treePath.getLastPathComponent();
				Path path = node.getCommonDisplayPath();
				// Dropping the first element and clearing the absolute flag makes the key relative
				// to the root, the form restore later passes to
				// root.findDisplayNodeWithRediscovery.
				path.remove(0);
				path.setAbsolute(false);
				boolean expanded = tree.isExpanded(treePath);
				expandedPathMap.put(path, expanded);
			}
		}

		public void restore(HighlightTree tree) {
			// Each recorded path is looked up again under the current root, so a rebuilt model
			// with new node objects still gets its state; paths with no matching node are skipped.
			CsNode root = (CsNode) tree.getModel().getRoot();
			Iterator iter = pathIterator();
			while (iter.hasNext()) {
				Path path = (Path) iter.next();
				CsNode node = root.findDisplayNodeWithRediscovery(path);
				if (node == null) {
					continue;
				}
				boolean expanded = isExpanded(path);
				TreePath treePath = node.getPathToRoot();
				tree.setExpandedState(treePath, expanded);
			}
		}

		public Iterator pathIterator() {return expandedPathMap.keySet().iterator();}

		/**
		 * Only called with keys from pathIterator; a path that was never recorded would unbox null
		 * and throw.
		 */
		public boolean isExpanded(Path path) {return ((Boolean) expandedPathMap.get(path));}
	}

	public static class SelectionState {
		List selectedPaths = new ArrayList();
		boolean wasGlobal;

		public SelectionState(HighlightTree tree) {
			Object localSelection = tree.getHighlight();
			SelectionManager selectionManager = SelectionManager.getSelectionManager();
			Object globalSelection = selectionManager.getSelection();
			// Identity check: true only when the global selection is the same object as this
			// tree's highlight at capture time.
			wasGlobal = (globalSelection == localSelection);
			TreePath[] selectedTreePaths = tree.getSelectionPaths();
			if (selectedTreePaths == null) {
				return;
			}
			for (int i = 0; i < selectedTreePaths.length; i++) {
				TreePath treePath = selectedTreePaths[i];
				// Unlike ExpansionState, the node is cast without a check, so a selected path
				// ending in a node other than a CsNode throws here.
				CsNode node = (CsNode) treePath.getLastPathComponent();
				Path path = node.getCommonDisplayPath();
				path.remove(0);
				path.setAbsolute(false);
				selectedPaths.add(path);
			}
		}

		public void restore(JTree tree) {
			// The global owner and selection are read before setSelectionPaths, because that call
			// fires MyTreeSelectionListener and the pair may need to be put back afterwards.
			SelectionManager selectionManager = SelectionManager.getSelectionManager();
			Object globalSelection = selectionManager.getSelection();
			SelectionOwner globalOwner = selectionManager.getOwner();
			List treePaths = new ArrayList();
			CsNode root = (CsNode) tree.getModel().getRoot();
			for (Iterator iter = selectedPaths.iterator(); iter.hasNext();) {
				Path path = (Path) iter.next();
				CsNode node = root.findDisplayNodeWithRediscovery(path);
				if (node == null) {
					continue;
				}
				TreePath treePath = node.getPathToRoot();
				treePaths.add(treePath);
			}
			// When no saved path matches a current node, the tree's present selection and scroll
			// position are left as they are.
			if (treePaths.isEmpty()) {
				return;
			}
			TreePath[] treePathArray = new TreePath[treePaths.size()];
			treePathArray = (TreePath[]) treePaths.toArray(treePathArray);
			tree.setSelectionPaths(treePathArray);
			// When the tree did not hold the global selection at capture time, the owner and
			// selection read before the tree's selection changed are applied again.
			if (!wasGlobal) {
				selectionManager.setSelection(globalOwner, globalSelection);
			}
			// Scrolls to the first matched path, in the order the paths were saved.
			tree.scrollPathToVisible(treePathArray[0]);
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Nested Classes
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	//<editor-fold desc="Nested Classes">

	public class MyTreeSelectionListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent event) {
			TreeSelectionModel tree = (TreeSelectionModel) event.getSource();
			// Maps the selection to one highlight value: none gives null, one gives that node, and
			// several give a MultipleSelection of their last components in the model's order, so
			// selecting nodes A and B yields MultipleSelection([A, B]).
			TreePath[] paths = tree.getSelectionPaths();
			if ((paths == null) || (paths.length == 0)) {
				highlightManager.setSelection(HighlightTree.this, null);
				return;
			}
			List selectedItems = new ArrayList();
			for (int i = 0; i < paths.length; i++) {
				selectedItems.add(paths[i].getLastPathComponent());
			}
			if (selectedItems.size() == 1) {
				highlightManager.setSelection(HighlightTree.this, selectedItems.get(0));
				return;
			}
			MultipleSelection multiSelect = new MultipleSelection(selectedItems);
			highlightManager.setSelection(HighlightTree.this, multiSelect);
		}
	}

	protected class MyFocusListener extends FocusAdapter {
		public void focusGained(FocusEvent e) {
			SelectionManager selectionManager = SelectionManager.getSelectionManager();
			// Claims the global selection only when it has neither an owner nor a value, so
			// gaining focus never takes it from another owner.
			if ((selectionManager.getOwner() == null) && (selectionManager.getSelection() == null)) {
				selectionManager.setSelection(HighlightTree.this, highlightManager.getSelection());
			}
		}
	}

	protected class MyMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			// Push this tree's highlight to the global selection when another owner holds it.
			SelectionManager selectionManager = SelectionManager.getSelectionManager();
			// When the owners already match, nothing is sent, so clicks inside the tree that
			// already owns the global selection fire no further change.
			if (selectionManager.getOwner() != highlightManager.getOwner()) {
				selectionManager.setSelection(highlightManager.getOwner(),
				                              highlightManager.getSelection());
			}
		}
	}

	private class MyTreeModelListener extends TreeModelAdapter {
		public void treeNodesChanged(TreeModelEvent e) {
			// For a nodes-changed event this is the parent path of the changed nodes, and its
			// cached bounds are recomputed so new labels are measured again.
			resetPathBounds(e.getTreePath());
		}
	}

	//</editor-fold>
}
