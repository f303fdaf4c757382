/*
 * Presents an XQueryModel element tree as a five-column tree table whose nodes are
 * XQueryTreeTableNode wrappers, starting from a wrapper around the model's root element. A cache
 * maps each XQueryElementNode to its wrapper, so that events naming a model element can find the
 * wrapper to update. Two listeners keep the cache and the tree in step: XQueryModelHandler turns
 * model add, remove, change and structure events into wrapper updates and tree notifications, and
 * TreeModelHandler records or drops wrappers as the tree reports insertions and removals. Getting,
 * setting and editability are chosen by column index, and editability depends on whether a node is
 * simple or complex. dispose detaches both listeners.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.logging.Logger;
import com.telrator.common.xquery.XQueryComplexElementNode;
import com.telrator.common.xquery.XQueryElementNode;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.common.xquery.XQueryModelListener;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.treetable2.AbstractTreeTableModel;
import com.telrator.ui.common.treetable2.TreeTableModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.utility.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

public class XQueryTreeTableModel extends AbstractTreeTableModel {

    private static final Logger logger = Logger.getLogger(XQueryTreeTableModel.class);

    /**
     * These indices are used by the constructor to fill columnTitles and columnClasses, and by the
     * switches in getValueAt, setValueAt and isCellEditable; COL_COUNT must stay one past the
     * highest index because it sizes both arrays.
     */
    public static final int COL_TARGET = 0;
    public static final int COL_VALUE = 1;
    public static final int COL_SOURCE = 2;
    public static final int COL_ALIAS = 3;
    public static final int COL_SETTINGS = 4;
    protected static final int COL_COUNT = 5;

    public String[] columnTitles = new String[COL_COUNT];
    public Class<?>[] columnClasses = new Class[COL_COUNT];

    private XQueryModel xqueryModel;
    private XQueryModelHandler modelHandler = new XQueryModelHandler();
    private TreeModelHandler treeModelHandler = new TreeModelHandler();
    /**
     * Maps a model element to its wrapper; nodeAdded and nodeRemoved depend on it to find the
     * parent wrapper of the affected element.
     */
    private NodeCache nodeCache = new NodeCache();
    CsView view;

    /**
     * @param csView
     * @param xqueryModel
     */
    public XQueryTreeTableModel(CsView csView, XQueryModel xqueryModel) {
        // The root wrapper is built for super() before view and xqueryModel are assigned, so it is
        // created from the constructor argument rather than the field.
        super(new XQueryTreeTableNode(xqueryModel.getRootNode()));
        this.view = csView;
        this.xqueryModel = xqueryModel;

        // Both listeners are registered before initializeModel, so any insert events raised while
        // the root discovers its children already reach the cache handler.
        this.xqueryModel.addXQueryModelListener(modelHandler);
        this.addTreeModelListener(treeModelHandler);

        initializeModel();

        // initialize the titles
        columnTitles[COL_TARGET]	= Utility.getResourceString("modeler.view.xquerymodel.column.target");
        columnTitles[COL_VALUE] 	= Utility.getResourceString("modeler.view.xquerymodel.column.value");
        columnTitles[COL_SOURCE]	= Utility.getResourceString("modeler.view.xquerymodel.column.source");
        columnTitles[COL_ALIAS] 	= Utility.getResourceString("modeler.view.xquerymodel.column.alias");
        columnTitles[COL_SETTINGS]  = Utility.getResourceString("modeler.view.xquerymodel.column.settings");

        // initialize the column class types.
        columnClasses[COL_TARGET]	= TreeTableModel.class;
        columnClasses[COL_VALUE] 	= String.class;
        columnClasses[COL_SOURCE]   = NSView.class;
        columnClasses[COL_ALIAS] 	= String.class;
        // The settings column holds a SettingsIcon, which getValueAt creates anew on each call
        // rather than storing.
        columnClasses[COL_SETTINGS] = SettingsIcon.class;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return COL_COUNT;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int column) {
        // There is no bounds check, so a column outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException here and in getColumnClass.
        return columnTitles[column];
    }

    /**
     * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
     */
    @Override
    public Class<?> getColumnClass(int column) {
        return columnClasses[column];
    }

    /**
     * @see com.telrator.ui.common.treetable2.ITreeTableModel#getValueAt(java.lang.Object, int)
     */
    @Override
    public Object getValueAt(Object node, int column) {

        // Every node this model hands out is an XQueryTreeTableNode, so the cast holds for the
        // tree's own nodes; any other object throws ClassCastException.
        XQueryTreeTableNode xqueryNode = (XQueryTreeTableNode) node;

        switch (column) {
            case COL_TARGET: return xqueryNode;
            case COL_VALUE: return xqueryNode.getValue();
            // A bound resource wins; when none is set, the node's source reference is shown
            // instead, and that may itself be null.
            case COL_SOURCE: {
                NSResource source = xqueryNode.getSource();
                if (source != null) return source;
                // we didn't have a resource so try to reference.
                return xqueryNode.getSourceReference();
            }
            case COL_ALIAS: return xqueryNode.getAlias();
            case COL_SETTINGS: return new SettingsIcon(xqueryNode);
            default: {
                logger.info("Unexpected column in XQueryTreeTableModel.getValueAt: "+node+"["+column+"]");
                return null;
            }
        }
    }


    /**
     * @see com.telrator.ui.common.treetable2.ITreeTableModel#setValueAt(java.lang.Object, java.lang.Object, int)
     */
    @Override
    public void setValueAt(Object value, Object node, int column) {
        // A null node is ignored; for the value and alias columns the value is cast to String, so
        // a non-String value throws ClassCastException.
        if (node == null) { return; }

        switch (column) {
            case COL_VALUE: {
                XQueryTreeTableNode ttNode = (XQueryTreeTableNode)node;
                ttNode.setValue((String)value);
                break;
            }
            // Only an NSResource is applied, so null or any other type leaves the existing source
            // unchanged; clearing a source has to go through another path.
            case COL_SOURCE: {
                if (value instanceof NSResource) {
                    XQueryTreeTableNode ttNode = (XQueryTreeTableNode)node;
                    ttNode.setSource((NSResource)value);
                }
                break;
            }
            case COL_ALIAS: {
                XQueryTreeTableNode ttNode = (XQueryTreeTableNode)node;
                ttNode.setAlias((String)value);
                break;
            }
            // The settings column reports as editable for complex nodes but stores nothing.
            case COL_SETTINGS:
                break;
            default:
                logger.info("Unexpected column in XQueryTreeTableModel.setValueAt: "+column);
                break;
        }
    }


    /**
     * @see com.telrator.ui.common.treetable2.ITreeTableModel#isCellEditable(java.lang.Object, int)
     */
    @Override
    public boolean isCellEditable(Object node, int column) {

        // The table's double-click and Delete handling check this before acting. For example, a
        // simple node allows editing its value but not its source, alias or settings, and a
        // complex node allows the reverse; the target column is always editable.
        switch (column) {
            case COL_TARGET: return true;
            case COL_VALUE: {
                XQueryTreeTableNode ttNode = (XQueryTreeTableNode)node;
                return ttNode.isSimple();
            }
            case COL_SOURCE:
            case COL_ALIAS:
            case COL_SETTINGS: {
                XQueryTreeTableNode ttNode = (XQueryTreeTableNode)node;
                return ttNode.isComplex();
            }
            default: {
                logger.info("Unexpected column in XQueryTreeTableModel.isCellEditable: "+column);
                return false;
            }
        }
    }

    /**
     * @param xElementNode
     * @return the cached tree table node, or null if there is none
     */
    public XQueryTreeTableNode getXQueryTreeTableNode(XQueryElementNode xElementNode) {
        // Returns null for any element that has not been wrapped yet or whose wrapper has been
        // removed.
        return nodeCache.get(xElementNode);
    }

    public boolean getXQueryTreeTableNodeExists(XQueryElementNode xElementNode) {
        return (nodeCache.get(xElementNode) != null);
    }

    /**
     * Discover the children of the root node and initialize the node cache.
     */
    private void initializeModel() {
        // The root gets its model and its cache entry before discoverChildren, so that later
        // lookups of the root as a parent succeed.
        XQueryTreeTableNode root = (XQueryTreeTableNode)getRoot();
        root.setModel(this);
        nodeCache.put(root.getXQueryElementNode(), root);
        root.discoverChildren();
    }

    /**
     * Only the listeners are removed; the cache and the wrapper tree are left as they are.
     */
    public void dispose() {
        this.removeTreeModelListener(treeModelHandler);
        this.xqueryModel.removeXQueryModelListener(modelHandler);
    }

    private static class NodeCache {
        private Map<XQueryElementNode,XQueryTreeTableNode> nodeMap = new HashMap<XQueryElementNode,XQueryTreeTableNode>();

        public void clear() {
            nodeMap.clear();
        }

        public XQueryTreeTableNode get(XQueryElementNode xNode) {
            return nodeMap.get(xNode);
        }

        public void put(XQueryElementNode xNode, XQueryTreeTableNode ttNode) {
            nodeMap.put(xNode, ttNode);
        }

        public void remove(XQueryElementNode xNode) {
            nodeMap.remove(xNode);
        }
    }

    /**
     *
     * Listen for model changes to update the cache of table tree nodes.
     */
    private class TreeModelHandler implements TreeModelListener {

        /**
         * The first wrapper stored for an element is kept. nodeAdded caches its wrapper before
         * inserting it, so for that path this check finds the entry already present and skips it.
         */
        @Override
        public void treeNodesInserted(TreeModelEvent e) {
            Object[] children = e.getChildren();
            for (int i=0; i<children.length; i++) {
                if (children[i] instanceof XQueryTreeTableNode) {
                    XQueryTreeTableNode ttChild  = (XQueryTreeTableNode)children[i];
                    XQueryElementNode   xmlChild = ttChild.getXQueryElementNode();
                    if (nodeCache.get(xmlChild) == null) {
                        nodeCache.put(xmlChild, ttChild);
                    }
                }
            }
        }

        /**
         * Removal is keyed by element, so whichever wrapper is cached for that element is dropped;
         * after nodeRemoved this is a harmless repeat.
         */
        @Override
        public void treeNodesRemoved(TreeModelEvent e) {
            Object[] children = e.getChildren();
            for (int i=0; i<children.length; i++) {
                if (children[i] instanceof XQueryTreeTableNode) {
                    XQueryTreeTableNode ttChild  = (XQueryTreeTableNode)children[i];
                    XQueryElementNode   xmlChild = ttChild.getXQueryElementNode();
                    nodeCache.remove(xmlChild);
                }
            }
        }

        @Override
        public void treeNodesChanged(TreeModelEvent e) {
            // nothing to do on treeNodesChanged
        }

        @Override
        public void treeStructureChanged(TreeModelEvent e) {
            // nothing to do on treeStructureChanged
        }
    }

    /**
     *
     * Listen for model changes to update the tree accordingly.
     */
    private class XQueryModelHandler implements XQueryModelListener {

        /**
         * The whole wrapper tree is rebuilt. The cache is cleared first so no old wrapper can be
         * found, and setRoot must come before initializeModel because initializeModel reads
         * getRoot. The event uses a path holding only the root, with null indices and children,
         * and the view is marked modified.
         */
        @Override
        public void modelStructureChanged() {
            nodeCache.clear();
            setRoot(new XQueryTreeTableNode(xqueryModel.getRootNode()));
            initializeModel();
            Object[] path = { getRoot() };
            fireTreeStructureChanged(XQueryTreeTableModel.this, path, null, null);
            view.setModified(true);
        }

        /**
         * The new wrapper is cached before addAndNotify. The parent lookup assumes the parent
         * element is already cached; if it is not, ttParentNode is null and addAndNotify throws
         * NullPointerException.
         */
        @Override
        public void nodeAdded(XQueryElementNode xmlNode) {
            if (!getXQueryTreeTableNodeExists(xmlNode)) {
                XQueryTreeTableNode ttNode = new XQueryTreeTableNode(xmlNode);
                nodeCache.put(xmlNode, ttNode);

                XQueryComplexElementNode xmlParent  = xmlNode.getParent();
                XQueryTreeTableNode      ttParentNode = nodeCache.get(xmlParent);
                ttParentNode.addAndNotify(ttNode);
            }
        }

        /**
         * The cache entry is dropped before the parent is notified. The parent lookup has the same
         * requirement as in nodeAdded: the parent must still be cached.
         */
        @Override
        public void nodeRemoved(XQueryElementNode xmlNode) {
            if (getXQueryTreeTableNodeExists(xmlNode)) {
                XQueryTreeTableNode ttNode = nodeCache.get(xmlNode);
                nodeCache.remove(xmlNode);

                XQueryComplexElementNode xmlParent   = xmlNode.getParent();
                XQueryTreeTableNode      ttParentNode = nodeCache.get(xmlParent);
                ttParentNode.removeAndNotify(ttNode);
            }
        }

        /**
         * Changes to elements without a wrapper are ignored. This handler and
         * modelStructureChanged mark the view modified, while nodeAdded and nodeRemoved do not.
         */
        @Override
        public void nodeChanged(XQueryElementNode xmlNode) {
            XQueryTreeTableNode ttNode = nodeCache.get(xmlNode);
            if (ttNode == null) {
                return;
            }
            ttNode.fireNodeChanged();
            view.setModified(true);
        }
    }
}
