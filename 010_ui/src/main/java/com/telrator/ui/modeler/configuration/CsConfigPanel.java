package com.telrator.ui.modeler.configuration;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The tree of the server's configuration attributes. The tree can be filtered by a search text
 * (in the names, or also in the descriptions), by attribute type, and to the attributes with
 * unapplied changes. Selecting an attribute fires the "SelectedNode" property change.
 */
public class CsConfigPanel extends JPanel {

    /** The kinds of attributes the tree can be filtered to. */
    public enum searchType {
        t_all, t_integer, t_boolean, t_string, t_password, t_map, t_list
    }

    /** Holds the root attribute ("/") as its only child. */
    public final DefaultMutableTreeNode topRoot = new DefaultMutableTreeNode();
    public final JTree oTree;
    public ConfigTreeNode selectedNode;

    private String searchString = "";
    private searchType type = searchType.t_all;
    private boolean showModified = false;
    private boolean descriptionSearch = false;
    private final FilteredTreeModel treeModel = new FilteredTreeModel();

    public CsConfigPanel() {
        super(new BorderLayout());
        loadAttributes();
        oTree = new JTree(treeModel);
        oTree.setRootVisible(false);
        oTree.setShowsRootHandles(true);
        oTree.setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                          boolean leaf, int row, boolean hasFocus) {
                super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                if (value instanceof ConfigTreeNode) {
                    setIcon(((ConfigTreeNode) value).getIcon());
                }
                return this;
            }
        });
        oTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = e.getNewLeadSelectionPath();
                Object node = path == null ? null : path.getLastPathComponent();
                if (node instanceof ConfigTreeNode) {
                    // fired while the node being left is still selected: the dialog records its edit first
                    firePropertyChange("SelectedNode", selectedNode, node);
                    selectedNode = (ConfigTreeNode) node;
                }
            }
        });
        add(new CsScrollPane(oTree), BorderLayout.CENTER);
        if (topRoot.getChildCount() > 0) {
            selectedNode = (ConfigTreeNode) topRoot.getFirstChild();
        }
    }

    /** Reads every attribute definition and value of the server and builds the tree by path. */
    private void loadAttributes() {
        try {
            NSSession session = NSSession.getCurrentSession();
            List<String> rootPath = Collections.singletonList("/");
            List<CaAttributeDef> defs = new ArrayList<CaAttributeDef>(session.getCaSessionPool().getServerPort()
                .getServerAttributeDefs(rootPath, Boolean.TRUE).getAttributeDefs());
            Map<String, CaAttribute> values = new HashMap<String, CaAttribute>();
            for (CaAttribute attribute : session.getCaSessionPool().getServerPort()
                     .getServerAttributes(rootPath, Boolean.TRUE).getAttributes()) {
                values.put(attribute.getName(), attribute);
            }
            // parents sort before their children
            Collections.sort(defs, new Comparator<CaAttributeDef>() {
                public int compare(CaAttributeDef a, CaAttributeDef b) {
                    return a.getName().compareTo(b.getName());
                }
            });
            Map<String, ConfigTreeNode> nodes = new HashMap<String, ConfigTreeNode>();
            for (CaAttributeDef def : defs) {
                String name = def.getName();
                CaAttribute value = values.get(name);
                int slash = name.lastIndexOf('/');
                String parentName = slash <= 0 ? "/" : name.substring(0, slash);
                ConfigTreeNode parent = "/".equals(name) ? null : nodes.get(parentName);
                ConfigTreeNode node;
                if (parent != null) {
                    node = parent.addNew(def, value, session);
                } else {
                    node = new ConfigTreeNode(def, value, session);
                    topRoot.add(node);
                }
                nodes.put(name, node);
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    /** @return the pathname of the selected attribute, or "" */
    public String currentNodePath() {
        return selectedNode == null ? "" : selectedNode.getPathname();
    }

    /** @return the node with the pathname in the subtree, or null */
    public DefaultMutableTreeNode findByPathname(String pathname, DefaultMutableTreeNode node) {
        if (node instanceof ConfigTreeNode && ((ConfigTreeNode) node).getPathname().equals(pathname)) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode found = findByPathname(pathname, (DefaultMutableTreeNode) node.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void setSelectedNode(ConfigTreeNode node) {
        TreePath path = new TreePath(node.getPath());
        oTree.expandPath(path.getParentPath());
        oTree.setSelectionPath(path);
        oTree.scrollPathToVisible(path);
    }

    public void expandAll() {
        for (int row = 0; row < oTree.getRowCount(); row++) {
            oTree.expandRow(row);
        }
    }

    public void collapseAll() {
        for (int row = oTree.getRowCount() - 1; row >= 0; row--) {
            oTree.collapseRow(row);
        }
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString == null ? "" : searchString.trim().toLowerCase();
    }

    public void setSearchType(searchType type) {
        this.type = type;
    }

    public boolean getShowModified() {
        return showModified;
    }

    public void setShowModified(boolean showModified) {
        this.showModified = showModified;
    }

    public boolean getDescriptionSearch() {
        return descriptionSearch;
    }

    public void setDescriptionSearch(boolean descriptionSearch) {
        this.descriptionSearch = descriptionSearch;
    }

    /** Shows the tree as the search text, type and modified filters now say. */
    public void applyFilter() {
        treeModel.fireStructureChanged();
        if (searchString.length() > 0 || type != searchType.t_all || showModified) {
            expandAll();
        }
    }

    private boolean matches(ConfigTreeNode node) {
        if (node.isFolder()) {
            return false;
        }
        if (showModified && !ConfigModifier.modifyMap.containsKey(node)) {
            return false;
        }
        if (!matchesType(node.getType())) {
            return false;
        }
        if (searchString.length() == 0) {
            return true;
        }
        String text = node.getDisplayName() + " " + node.getPathname();
        if (descriptionSearch && node.getDescription() != null) {
            text += " " + node.getDescription();
        }
        return text.toLowerCase().contains(searchString);
    }

    private boolean matchesType(CaAttributeType attributeType) {
        switch (type) {
        case t_integer:
            return attributeType == CaAttributeType.INTEGER || attributeType == CaAttributeType.LONG
                || attributeType == CaAttributeType.SHORT || attributeType == CaAttributeType.BYTE
                || attributeType == CaAttributeType.FLOAT || attributeType == CaAttributeType.DOUBLE;
        case t_boolean:
            return attributeType == CaAttributeType.BOOLEAN;
        case t_string:
            return attributeType == CaAttributeType.STRING || attributeType == CaAttributeType.FILE_PATH_STRING
                || attributeType == CaAttributeType.PATH_STRING;
        case t_password:
            return attributeType == CaAttributeType.PASSWORD_STRING;
        case t_map:
            return attributeType == CaAttributeType.MAP;
        case t_list:
            return attributeType == CaAttributeType.LIST || attributeType == CaAttributeType.SET;
        default:
            return true;
        }
    }

    /** @return whether the node or one below it passes the filters */
    private boolean isVisible(TreeNode node) {
        if (node == topRoot) {
            return true;
        }
        if (node instanceof ConfigTreeNode && matches((ConfigTreeNode) node)) {
            return true;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            if (isVisible(node.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The tree of attributes with the nodes the filters hide left out. */
    private class FilteredTreeModel implements TreeModel {
        private final List<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

        private List<TreeNode> visibleChildren(Object parent) {
            TreeNode node = (TreeNode) parent;
            List<TreeNode> children = new ArrayList<TreeNode>();
            for (int i = 0; i < node.getChildCount(); i++) {
                if (isVisible(node.getChildAt(i))) {
                    children.add(node.getChildAt(i));
                }
            }
            return children;
        }

        public Object getRoot() {
            return topRoot;
        }

        public Object getChild(Object parent, int index) {
            return visibleChildren(parent).get(index);
        }

        public int getChildCount(Object parent) {
            return visibleChildren(parent).size();
        }

        public boolean isLeaf(Object node) {
            return node instanceof ConfigTreeNode && !((ConfigTreeNode) node).isFolder();
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
        }

        public int getIndexOfChild(Object parent, Object child) {
            return visibleChildren(parent).indexOf(child);
        }

        public void addTreeModelListener(TreeModelListener l) {
            listeners.add(l);
        }

        public void removeTreeModelListener(TreeModelListener l) {
            listeners.remove(l);
        }

        void fireStructureChanged() {
            javax.swing.event.TreeModelEvent event = new javax.swing.event.TreeModelEvent(this, new Object[] { topRoot });
            for (TreeModelListener l : new ArrayList<TreeModelListener>(listeners)) {
                l.treeStructureChanged(event);
            }
        }
    }
}
