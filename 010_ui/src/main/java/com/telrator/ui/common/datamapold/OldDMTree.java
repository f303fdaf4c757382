/*
 * Shows a record data type as a Swing tree of record element nodes and serves as both drag source
 * and drop target for link gestures, which the data map panel handles. The constructor wraps the
 * type in a synthetic hidden root, and children are discovered lazily when a node is first
 * expanded. Each paint pass stores every node's row bounds in screen coordinates; the location
 * lookups and, through the nodes, the panel read those stored bounds. Model changes make the panel
 * verify its links, except during the node moves, which detach the model listener while they run.
 */
package com.telrator.ui.common.datamapold;

import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.CsNodeTreeCellRenderer;
import com.telrator.ui.common.selection.HighlightTree;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 
 * Tree of record element nodes used for data mapping.
 *
 */
public class OldDMTree extends HighlightTree implements Autoscroll, SelectableAndEditable {

    /**
     * Pixel width added to every autoscroll inset; also the distance from the visible top within
     * which autoscroll moves up instead of down.
     */
    private static final int AUTOSCROLL_MARGIN = 12;

    /**
     * Replaced on each updateModel call; containsNode compares against the current instance by
     * identity.
     */
    OldDMTreeRootNode rootNode;
    OldDataMapPanel dataMapper;
    DropTarget dropTarget;
    DragSource dragSource;
    DragGestureRecognizer dragGestureRecognizer;
    OldDMTreeModel model;
    /**
     * Path under a drag hover; the one-shot timer expands it once the hover has stayed on it for a
     * second.
     */
    TreePath hoverPath;
    Timer hoverTimer;
    /**
     * Only stored and returned by the accessors here.
     */
    boolean hierarchical;
    DMTreeListener treeModelListener;
    /**
     * Each element is cast to OldDMListener in fireSignatureModified, so the list must hold only
     * such listeners.
     */
    List listeners;
    
    public OldDMTree(String name, OldDataMapPanel dataMapper, RecordDataType dataType, List listeners) {
        
        // The name is the class name, a slash and the given name, e.g. "source" gives
        // "com.telrator.ui.common.datamapold.OldDMTree/source".
        super(OldDMTree.class.getName() + "/" + name);
        
        this.dataMapper = dataMapper;
        hierarchical = true;
        this.listeners = listeners;
        
        // The model must exist before updateModel, which hands it to the new root node and calls
        // setRoot on it.
        model = new OldDMTreeModel();
        setModel(model);
        
        updateModel(dataType);

        setShowsRootHandles(true);
        // The listener is attached after the first updateModel, so the treeStructureChanged fired
        // by setRoot during construction does not call verifyLinks.
        treeModelListener = new DMTreeListener();
        model.addTreeModelListener(treeModelListener);
        setRootVisible(false);
        setOpaque(false);

        getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        CsNodeTreeCellRenderer renderer = new CsNodeTreeCellRenderer(getHighlightManager());
        setCellRenderer(renderer);
        setCellEditor(new DMTreeCellEditor(this, renderer));
        
        dragSource = DragSource.getDefaultDragSource();
        // Gestures on this tree start link-only drags; the panel receives the drag gesture, drag
        // source motion and drop events.
        dragGestureRecognizer = dragSource.createDefaultDragGestureRecognizer(
                this, DnDConstants.ACTION_LINK, dataMapper);
        dragSource.addDragSourceMotionListener(dataMapper);
        dropTarget = new DropTarget(this, DnDConstants.ACTION_LINK, dataMapper);
        
        addTreeExpansionListener(new TreeExpansionListener() {

            public void treeCollapsed(TreeExpansionEvent event) {
            }

            public void treeExpanded(TreeExpansionEvent event) {
                TreePath path = event.getPath();
                if (path != null) {
                    // Assumes every expandable node is a RecordElementNode; discovery happens only
                    // on the first expansion of each node.
                    RecordElementNode child = (RecordElementNode) path.getLastPathComponent();
                    if (!child.isDiscovered()) {
                        child.discoverChildren();
                    }
                }
            }
        });

        // The root is hidden, so expanding it is what shows the first level of elements.
        expandPath(rootNode.getPathToRoot());

        // One-shot timer: fires once, 1000 ms after the last restart, and expands the hovered path
        // if it is still collapsed.
        hoverTimer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (hoverPath == null) return;
                if (!isExpanded(hoverPath)) expandPath(hoverPath);
            }
        });
        hoverTimer.setRepeats(false);
    }
    
    /**
     * Wraps the type in a new element that occurs exactly once, builds a root with discovery off,
     * then discovers its children only after the root is in the model. Later calls fire
     * treeStructureChanged to the listener, so the panel re-verifies its links.
     */
    public void updateModel(RecordDataType dataType) {

        RecordElement re = new RecordElementImpl();
        re.setDataType(dataType);
        re.setMinOccurs(1);
        re.setMaxOccurs(1);
        rootNode = new OldDMTreeRootNode(this, null, re, false);

        rootNode.setModel(model);
        model.setRoot(rootNode);
        rootNode.discoverChildren();
    }

    /**
     * Bounds are recomputed after every paint so the stored screen rectangles follow expansion and
     * scrolling.
     */
    protected void paintChildren(Graphics graphics) {
        super.paintChildren(graphics);
        calculateNodeScreenBounds(rootNode);
    }

    /**
     * Each node stores the row bounds of its deepest visible ancestor, itself if visible, so nodes
     * inside a collapsed parent share that parent's rectangle. The hidden root has no row, so it
     * gets an empty rectangle. Every RecordElementNode child is visited, collapsed or not.
     */
    protected void calculateNodeScreenBounds(RecordElementNode node) {
        TreePath path = getDeepestVisiblePath(this, node);
        int row = getRowForPath(path);
        if (row >= 0) {
            Rectangle r = getRowBounds(row);
            Point p = r.getLocation();
            SwingUtilities.convertPointToScreen(p, this);
            node.setScreenBounds(p.x, p.y, r.width, r.height);
        } else {
            node.setScreenBounds(0, 0, 0, 0);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            CsNode child = (CsNode) node.getChildAt(i);
            if (child instanceof RecordElementNode) calculateNodeScreenBounds((RecordElementNode) node.getChildAt(i));
        }
    }

    /**
     * Walks up parents until JTree.isVisible accepts a path; returns null above the root.
     */
    protected TreePath getDeepestVisiblePath(OldDMTree tree, RecordElementNode node) {
        if (node == null) return null;
        TreePath path = node.getPathToRoot();
        if (tree.isVisible(path)) return path;
        return getDeepestVisiblePath(tree, (RecordElementNode) node.getParent());
    }

    public boolean isHierarchical() {
        return hierarchical;
    }

    public void setHierarchical(boolean hierarchical) {
        this.hierarchical = hierarchical;
    }

    /**
     * Scrolls one row up when the pointer is within the margin of the visible top, otherwise one
     * row down, clamped to the first and last rows. getY is negative when scrolled: with getY() =
     * -200 and the pointer at tree y 205, 205 - 200 = 5 <= 12, so the row above is shown. Nothing
     * happens when no row lies under the pointer.
     */
    public void autoscroll(Point location) {
        
        int row = getRowForLocation(location.x, location.y);
        
        if (row < 0) return;

        if (location.y + getY() <= AUTOSCROLL_MARGIN) {
            row = Math.max(0, row - 1);
        } else {
            row = Math.min(getRowCount() - 1, row + 1);
        }

        scrollRowToVisible(row);
    }

    /**
     * Measures the insets from the parent's bounds, not the tree's own edges, so the band sits at
     * the visible edge. With the parent at (0,0) and the tree at y = -200, the top inset is 0 +
     * 200 + 12 = 212, i.e. tree rows 200 to 212.
     */
    public Insets getAutoscrollInsets() {
        Rectangle o = getBounds();
        Rectangle i = getParent().getBounds();
        return new Insets(i.y - o.y + AUTOSCROLL_MARGIN, i.x - o.x + AUTOSCROLL_MARGIN, o.height - i.height - i.y
                + o.y + AUTOSCROLL_MARGIN, o.width - i.width - i.x + o.x + AUTOSCROLL_MARGIN);
    }

    /**
     * path must be non-null. Repeating the current path leaves the timer running, so continuous
     * drag-over events do not keep postponing the expansion.
     */
    protected void setHoverPath(TreePath path) {
        if (path.equals(hoverPath)) return;
        hoverPath = path;
        hoverTimer.restart();
    }

    protected void stopHover() {
        hoverTimer.stop();
        hoverPath = null;
    }

    /**
     * y is in tree coordinates; the stored screen bounds are converted back for comparison.
     */
    public TreePath getPathForLocation(int y) {
        return getPathForLocation(y, rootNode);
    }

    private TreePath getPathForLocation(int y, RecordElementNode node) {

        Rectangle r = new Rectangle(node.getScreenBounds());
        Point p = r.getLocation();
        SwingUtilities.convertPointFromScreen(p, this);
        r.setLocation(p);

        // Both ends are inclusive, and the search runs depth-first from the root. A y on a shared
        // row border therefore matches the node found first, and a collapsed parent matches before
        // the descendants that share its bounds.
        if ((r.y <= y) && (y <= r.y + r.height)) return node.getPathToRoot();

        // Undiscovered nodes have no children to search.
        if (!node.isDiscovered()) return null;

        // Recurse for children.
        for (int i = 0; i < node.getChildCount(); i++) {
            // Unlike calculateNodeScreenBounds, this casts every child without an instanceof
            // check.
            RecordElementNode child = (RecordElementNode) node.getChildAt(i);
            TreePath path = getPathForLocation(y, child);
            if (path != null) return path;
        }

        return null;
    }

    /**
     * y is in screen coordinates. The method scans only visible rows from the top, using bounds
     * stored at the last paint, and returns the first row whose range includes y.
     */
    public TreePath getPathForScreenLocation(int y) {
        
        int rowCount = getRowCount();
        
        for (int row = 0; row < rowCount; row++) {
            RecordElementNode node = (RecordElementNode) getNodeForRow(row);
            Rectangle bounds = node.getScreenBounds();
            if ((bounds.y <= y) && (bounds.y + bounds.height >= y)) {
                return node.getPathToRoot();
            }
        }
        return null;
    }

    public void stopTreeEditing() {
        stopEditing();
    }

    public void select(CsNode node) {
        TreePath path = node.getPathToRoot();
        // makeVisible expands the ancestors so the path has a row before it is selected.
        makeVisible(path);
        setSelectionPath(path);
        revalidate();
        repaint();
    }

    public void selectAndEdit(CsNode node) {
        // Focus is requested before editing starts so the editor component can take it.
        requestFocus();
        select(node);
        TreePath path = node.getPathToRoot();
        startEditingAtPath(path);
        revalidate();
        repaint();
    }

    public void setModified(boolean modified) {
        // false is ignored; only true notifies the listeners.
        if (modified) fireSignatureModified();
    }
    
    public void fireSignatureModified() {
        // Notifies the listeners in list order; the list is the one passed to the constructor.
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            OldDMListener listener = (OldDMListener) iter.next();
            listener.signatureModified();
        }
    }
    
    /**
     * Changes, removals and structure changes make the panel verify its links and then relayout;
     * insertions only relayout.
     */
    public class DMTreeListener implements TreeModelListener {

        public void treeNodesChanged(TreeModelEvent e) {
            dataMapper.verifyLinks();
            revalidate();
            repaint();
        }

        public void treeNodesRemoved(TreeModelEvent e) {
            dataMapper.verifyLinks();
            revalidate();
            repaint();
        }

        public void treeStructureChanged(TreeModelEvent e) {
            dataMapper.verifyLinks();
            revalidate();
            repaint();
        }

        public void treeNodesInserted(TreeModelEvent e) {
            revalidate();
            repaint();
        }
    }

    public SelectionManager getSelectorHighlightManager() {
        return getHighlightManager();
    }

    /**
     * Editor that tells the panel when editing on this tree starts, stops or is cancelled. It also
     * repaints the whole panel whenever its text field paints.
     */
    class DMTreeCellEditor extends DefaultTreeCellEditor {

        public DMTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
            super(tree, renderer);
        }

        protected TreeCellEditor createTreeCellEditor() {
            DefaultTextField textField = new DefaultTextField(UIManager.getBorder("Tree.editorBorder")) {
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    dataMapper.repaint();
                }
            };
            DefaultCellEditor editor = new DefaultCellEditor(textField) {
                
                public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
                        boolean expanded, boolean leaf, int row) {
                    // The panel is notified before the editor component is built for the cell.
                    dataMapper.startTreeCellEdit(OldDMTree.this);
                    return super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
                }
                
                public boolean stopCellEditing() {
                    dataMapper.stopTreeCellEdit(OldDMTree.this);
                    return super.stopCellEditing();
                }
                
                public void cancelCellEditing() {
                    dataMapper.stopTreeCellEdit(OldDMTree.this);
                    super.cancelCellEditing();
                }
            };
            return editor;
        }
    }
    
    public boolean containsNode(CsNode node) {
        // A node belongs here only if its path starts at the current root by identity. Nodes from
        // a root replaced by updateModel therefore return false, and an empty path gives false.
        TreeNode[] path = node.getPath();
        if (path.length > 0) {
            return (path[0] == rootNode);
        }
        return false;
    }
    
    public void moveNodeDown(DataTypeNode node) {
        // While the listener is detached, the move's model events neither verify links nor
        // relayout; a single relayout follows the move.
        model.removeTreeModelListener(treeModelListener);
        node.moveDown();
        model.addTreeModelListener(treeModelListener);
        revalidate();
        repaint();
    }
    
    public void moveNodeUp(DataTypeNode node) {
        // Same listener detachment as moveNodeDown.
        model.removeTreeModelListener(treeModelListener);
        node.moveUp();
        model.addTreeModelListener(treeModelListener);
        revalidate();
        repaint();
    }
    
    public void moveNodeIn(DataTypeNode node) {
        // Same listener detachment as moveNodeDown.
        model.removeTreeModelListener(treeModelListener);
        node.moveIn();
        model.addTreeModelListener(treeModelListener);
        revalidate();
        repaint();
    }
    
    public void moveNodeOut(DataTypeNode node) {
        // Same listener detachment as moveNodeDown.
        model.removeTreeModelListener(treeModelListener);
        node.moveOut();
        model.addTreeModelListener(treeModelListener);
        revalidate();
        repaint();
    }
}
