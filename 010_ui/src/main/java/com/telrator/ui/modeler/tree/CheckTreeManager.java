package com.telrator.ui.modeler.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Puts a check box in front of every node of a tree. Checking a node checks everything below it;
 * the checked paths are kept in the manager's selection model (getSelectionModel), apart from the
 * tree's own selection. A node with some but not all of its children checked shows the third
 * state. When folding is on, a folder whose children are all checked is kept as the folder's path.
 */
public class CheckTreeManager extends MouseAdapter {

    private final JTree tree;
    private final CheckTreeSelectionModel selectionModel;
    private final CheckTreeEnablementFilter enablementFilter;
    /**
     * The width of a check box's preferred size; clicks within it from the row's left edge hit the
     * box.
     */
    private final int hotspot = new TristateCheckBox().getPreferredSize().width;

    public CheckTreeManager(JTree tree, CheckTreeEnablementFilter enablementFilter) {
        this(tree, enablementFilter, true);
    }

    public CheckTreeManager(JTree tree, CheckTreeEnablementFilter enablementFilter, boolean autoFoldFullyDiscoveredFolders) {
        this.tree = tree;
        this.enablementFilter = enablementFilter;
        // The tree's model is taken once here, so the selection model keeps reading the model the
        // tree had at construction.
        this.selectionModel = new CheckTreeSelectionModel(tree.getModel(), autoFoldFullyDiscoveredFolders);
        // Wraps the renderer the tree has now; a renderer set on the tree afterwards replaces the
        // check boxes.
        tree.setCellRenderer(new CheckTreeCellRenderer(tree.getCellRenderer()));
        tree.addMouseListener(this);
        // Repaints on every change so the boxes also follow checks made from code, not only by
        // clicks.
        selectionModel.addTreeSelectionListener(e -> tree.repaint());
    }

    public CheckTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        TreePath path = tree.getPathForLocation(me.getX(), me.getY());
        if (path == null) {
            return;
        }
        // A click on the node's label, right of the box, leaves the check state alone.
        if (me.getX() > tree.getPathBounds(path).x + hotspot) {
            return;
        }
        if (enablementFilter != null && !enablementFilter.enableCheckBox(path)) {
            return;
        }
        // With dig, a node checked through an ancestor counts as checked, so clicking it unchecks
        // it and splits the ancestor.
        if (selectionModel.isPathSelected(path, true)) {
            selectionModel.removeSelectionPath(path);
        } else {
            selectionModel.addSelectionPath(path);
        }
    }

    /** The checked paths; a path stands for everything below it. */
    public static class CheckTreeSelectionModel extends DefaultTreeSelectionModel {
        private final TreeModel model;
        private final boolean fold;

        CheckTreeSelectionModel(TreeModel model, boolean fold) {
            this.model = model;
            this.fold = fold;
            // Unrelated paths anywhere in the tree must be checkable together.
            setSelectionMode(DISCONTIGUOUS_TREE_SELECTION);
        }

        /** Unchecks everything. */
        public void removeAllSelectionPaths() {
            clearSelection();
        }

        /** @return whether the path is checked, itself or (when dig) through an ancestor */
        boolean isPathSelected(TreePath path, boolean dig) {
            if (!dig) {
                return super.isPathSelected(path);
            }
            // Walks up to the root: true when the path itself or any ancestor is in the selection.
            while (path != null && !super.isPathSelected(path)) {
                path = path.getParentPath();
            }
            return path != null;
        }

        /** @return whether something below the path, but not the path itself, is checked */
        boolean isPartiallySelected(TreePath path) {
            // A node checked itself or through an ancestor is fully checked, never partial; this
            // also keeps the path itself out of the descendant test below.
            if (isPathSelected(path, true)) {
                return false;
            }
            // DefaultTreeSelectionModel returns null, not an empty array, when nothing is
            // selected.
            TreePath[] selected = getSelectionPaths();
            if (selected == null) {
                return false;
            }
            for (TreePath p : selected) {
                if (path.isDescendant(p)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void addSelectionPaths(TreePath[] paths) {
            // a checked path replaces the checked paths below it
            for (TreePath path : paths) {
                TreePath[] selected = getSelectionPaths();
                if (selected == null) {
                    // With nothing checked there is nothing below any of the paths to drop.
                    break;
                }
                List<TreePath> below = new ArrayList<TreePath>();
                for (TreePath p : selected) {
                    if (path.isDescendant(p)) {
                        below.add(p);
                    }
                }
                // Goes to the superclass so these removals skip the splitting done by this class's
                // removeSelectionPaths.
                super.removeSelectionPaths(below.toArray(new TreePath[0]));
            }
            for (TreePath path : paths) {
                TreePath temp = null;
                // fold upwards while all siblings are checked
                while (fold && path.getParentPath() != null && areSiblingsSelected(path)) {
                    temp = path;
                    if (temp.getParentPath() == null) {
                        break;
                    }
                    path = temp.getParentPath();
                }
                if (temp != null) {
                    if (temp.getParentPath() != null) {
                        // Recurses through addSelectionPath, so F's own siblings are tested and
                        // folding repeats upwards.
                        addSelectionPath(temp.getParentPath());
                    } else {
                        if (!isSelectionEmpty()) {
                            removeSelectionPaths(getSelectionPaths());
                        }
                        super.addSelectionPaths(new TreePath[] { temp });
                    }
                } else {
                    super.addSelectionPaths(new TreePath[] { path });
                }
            }
        }

        private boolean areSiblingsSelected(TreePath path) {
            TreePath parent = path.getParentPath();
            if (parent == null) {
                return true;
            }
            Object node = path.getLastPathComponent();
            Object parentNode = parent.getLastPathComponent();
            int childCount = model.getChildCount(parentNode);
            for (int i = 0; i < childCount; i++) {
                Object child = model.getChild(parentNode, i);
                // Children are matched by identity, so the model must return the same node objects
                // each time.
                if (child == node) {
                    continue;
                }
                // Only a sibling's own path counts here, not a check inherited from an ancestor.
                if (!isPathSelected(parent.pathByAddingChild(child))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void removeSelectionPaths(TreePath[] paths) {
            for (TreePath path : paths) {
                // The root, or a path checked by itself, is removed as is; a path checked only
                // through an ancestor is split off; an unchecked path changes nothing.
                if (path.getPathCount() == 1 || super.isPathSelected(path)) {
                    super.removeSelectionPaths(new TreePath[] { path });
                } else {
                    toggleRemoveSelection(path);
                }
            }
        }

        /** Unchecks a path that is checked through an ancestor: the ancestor's other parts stay. */
        private void toggleRemoveSelection(TreePath path) {
            // Collects the unchecked ancestors, top first, between the checked ancestor and the
            // path.
            List<TreePath> stack = new ArrayList<TreePath>();
            TreePath parent = path.getParentPath();
            while (parent != null && !super.isPathSelected(parent)) {
                stack.add(0, parent);
                parent = parent.getParentPath();
            }
            if (parent == null) {
                return;
            }
            stack.add(0, parent);
            // Example: A is checked and A/B/C is unchecked; A goes, A's children other than B are
            // checked, then B's children other than C, so all of A but C stays checked.
            super.removeSelectionPaths(new TreePath[] { parent });
            for (int i = 0; i < stack.size(); i++) {
                TreePath p = stack.get(i);
                TreePath next = i + 1 < stack.size() ? stack.get(i + 1) : path;
                Object node = p.getLastPathComponent();
                int childCount = model.getChildCount(node);
                for (int j = 0; j < childCount; j++) {
                    Object child = model.getChild(node, j);
                    if (child != next.getLastPathComponent()) {
                        super.addSelectionPaths(new TreePath[] { p.pathByAddingChild(child) });
                    }
                }
            }
        }
    }

    /** Draws the check box in front of the tree's own rendering of a node. */
    private class CheckTreeCellRenderer extends JPanel implements TreeCellRenderer {
        private final TreeCellRenderer delegate;
        private final TristateCheckBox checkBox = new TristateCheckBox();

        CheckTreeCellRenderer(TreeCellRenderer delegate) {
            super(new BorderLayout());
            this.delegate = delegate;
            // The panel is not opaque, so the tree's own background shows around the box.
            setOpaque(false);
            checkBox.setOpaque(false);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                      boolean leaf, int row, boolean hasFocus) {
            Component renderer = delegate.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            TreePath path = tree.getPathForRow(row);
            if (path != null) {
                if (selectionModel.isPathSelected(path, true)) {
                    checkBox.setState(TristateCheckBox.SELECTED);
                } else {
                    checkBox.setState(selectionModel.isPartiallySelected(path) ? TristateCheckBox.DONT_CARE
                        : TristateCheckBox.NOT_SELECTED);
                }
                // The same filter that blocks clicks shows its refused boxes disabled.
                checkBox.setEnabled(enablementFilter == null || enablementFilter.enableCheckBox(path));
            }
            // One panel serves every cell, so its children are replaced on each call.
            removeAll();
            add(checkBox, BorderLayout.WEST);
            add(renderer, BorderLayout.CENTER);
            return this;
        }
    }
}
