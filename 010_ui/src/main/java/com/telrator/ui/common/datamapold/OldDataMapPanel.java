/*
 * Shows a three-column mapping editor. A source tree sits on the left, a function pane in the
 * middle and a target tree on the right; each is inside a scroll pane that is itself a cell value
 * of a one-row JTable, and links between source and target nodes are drawn over the table. Links
 * are kept in a set and are created either through addLink or by dragging from a tree node or an
 * existing link handle. During a drag, a single in-progress link has one loose end that follows
 * the cursor or snaps to a node passing isValidLinkage, and drop commits it. Link geometry is in
 * screen coordinates, link selection lives in its own SelectionManager and is mirrored into the
 * trees, and dispose detaches the global listeners.
 */
package com.telrator.ui.common.datamapold;

import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeComparator;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.RecordElementNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DragSourceMotionListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreePath;

import sun.awt.dnd.SunDragSourceContextPeer;

public class OldDataMapPanel extends JPanel 
implements MouseListener, MouseMotionListener, 
DragGestureListener, DragSourceListener, DragSourceMotionListener, DropTargetListener,
ActionListener,
SelectionOwner 
{
    /**
     * Pixel gap between a column edge and a link handle. The side panes' matte borders are 2 * 4 +
     * 8 = 16 pixels wide, and handles sit 4 + 8 = 12 pixels in from the cell edge, so each handle
     * falls inside that blank border strip.
     */
    private static int LINK_HANDLE_MARGIN = 4;
    /**
     * Screen-pixel distance under which a press or click counts as hitting a link or one of its
     * handles; the check is a strict less-than, so a distance of exactly 8 misses.
     */
    private static int HIT_DETECTION_RADIUS = 8;

    CsView view;

    // Source (left) side.
    CsScrollPane sourceScrollPane;
    OldDMTree sourceTree;

    // Function (middle).
    CsScrollPane functionScrollPane;
    JPanel      functionPanel;
    OldDMTree   inputTree;
    OldDMTree   outputTree;

    // Target (right) side.
    CsScrollPane targetScrollPane;
    OldDMTree targetTree;

    // Entire thing is tied together with a table.
    CsScrollPane tableScrollPane;
    JTable table;

    // Tool Bar 
    JToolBar toolBar;
    JButton folderButton;
    JButton stringButton;
    JButton integerButton;
    JButton decimalButton;
    JButton dateTimeButton;
    JButton dateButton;
    JButton timeButton;
    JButton booleanButton;
    JButton upButton;
    JButton downButton;
    JButton leftButton;
    JButton rightButton;
    JButton deleteButton;

    /**
     * Holds every committed link. addLink keeps at most one link per target object, compared by
     * identity, by removing the old one before adding the new one.
     */
    Set<OldDMLink> links = new HashSet<OldDMLink>();
    /**
     * The link being dragged, or null when no drag is active. During a drag, one end is a real
     * tree node and the other is null, a DMCursorLinkSource or DMCursorLinkTarget, or a node it
     * has snapped to.
     */
    OldDMLink dragLink;

    int linkStyle;
    boolean linkExtensions;

    /**
     * Link selection is kept apart from the global SelectionManager. paintLinks treats a link as
     * fully selected only when the global selection is that same link.
     */
    SelectionManager linkHighlighter = new SelectionManager(OldDataMapPanel.class.getName() + "/Link");

    /**
     * The same list object is handed to both OldDMTree constructors and is iterated by
     * fireLinkAdded and fireLinkRemoved.
     */
    protected List<OldDMListener> listeners = new ArrayList<OldDMListener>();

    /**
     * Starts false, so dragGestureRecognized ignores every gesture and checkPopup shows no menu
     * until setEditable(true) is called.
     */
    boolean editable;
    /**
     * Set by startTreeCellEdit and cleared by stopTreeCellEdit. While it is true, mouseMoved stops
     * switching the edited table column, so an in-place tree edit is not pulled away.
     */
    boolean editingTreeCell;

    SelectionListener mySelectionListener;
    HierarchyListener myHierarchyListener;
    DragSource dragSource;

    /**
     * Builds the panes with empty placeholder record types. The table must be built after the
     * three scroll panes, because constructTable places those panes as its cell values. Link style
     * and extensions are set last and can be changed later through their setters.
     */
    public OldDataMapPanel(CsView view)
    {
        super(new BorderLayout());

        this.view = view;

        RecordDataType sourceType = DataTypeFactory.createTreeDataType("emptySource");
        RecordDataType targetType = DataTypeFactory.createTreeDataType("emptyTarget");

        constructSourcePane(sourceType);
        constructTargetPane(targetType);
        constructFunctionPane();
        constructTable();

        constructListeners();

        tableScrollPane.setBorder(LnFColor.deepTextEditBorder);
        add(tableScrollPane, BorderLayout.CENTER);
        setMinimumSize(new Dimension(100, 50));

        linkStyle = OldDMLink.LINK_STYLE_BEZIER;
        linkExtensions = true;
    }

    public OldDMTree getSourceTree() {
        return sourceTree;
    }

    public OldDMTree getTargetTree() {
        return targetTree;
    }

    protected void constructSourcePane(RecordDataType sourceType)
    {
        sourceTree = new OldDMTree("source", this, sourceType, listeners);
        sourceTree.addMouseListener(this);
        sourceTree.setOpaque(false);
        sourceTree.setEditable(true);
        sourceTree.setHierarchical(true);
        sourceScrollPane = new CsScrollPane(sourceTree);
        // The wide right border leaves a blank strip between the tree and the middle column where
        // source handles are drawn, matching sourceMaxX in paintLinks.
        Border border = new MatteBorder(0, 0, 0, (2 * LINK_HANDLE_MARGIN) + 8, getBackground());
        sourceScrollPane.setBorder(border);

        // Right-to-left orientation makes Swing's scroll pane layout place the vertical scrollbar
        // on the left edge. For that reason, paintLinks measures sourceMinX from the cell's left
        // edge plus the scrollbar width.
        sourceScrollPane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        sourceScrollPane.setOpaque(false);
        sourceScrollPane.addMouseListener(this);
        sourceScrollPane.setAutoscrolls(true);
        // Links are painted at node positions in screen space, so any scroll of the viewport moves
        // their ends and the whole table area must be repainted.
        sourceScrollPane.getViewport().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) { // repaint links when scrolling
                OldDataMapPanel.this.repaint(OldDataMapPanel.this.tableScrollPane.getBounds());
            }
        });
        DragSource dragSource = DragSource.getDefaultDragSource();
        // Registers the drag gesture recognizer on the scroll pane rather than the tree.
        // dragGestureRecognized therefore converts the origin from the scroll pane into tree
        // coordinates.
        dragSource.createDefaultDragGestureRecognizer(sourceScrollPane, DnDConstants.ACTION_LINK, this);
    }

    protected void constructTargetPane(RecordDataType targetType)
    {
        targetTree = new OldDMTree("target", this, targetType, listeners);
        targetTree.addMouseListener(this);
        targetTree.setOpaque(false);
        targetTree.setEditable(true);
        targetTree.setHierarchical(true);
        targetScrollPane = new CsScrollPane(targetTree);
        // Mirror of the source border. The blank strip is on the left, where targetMinX in
        // paintLinks places the target handles.
        Border border = new MatteBorder(0, (2 * LINK_HANDLE_MARGIN) + 8, 0, 0, getBackground());
        targetScrollPane.setBorder(border);
        targetScrollPane.setOpaque(false);
        targetScrollPane.addMouseListener(this);
        targetScrollPane.setAutoscrolls(true);
        targetScrollPane.getViewport().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) { // repaint links when scrolling
                OldDataMapPanel.this.repaint(OldDataMapPanel.this.tableScrollPane.getBounds());
            }
        });
        DragSource dragSource = DragSource.getDefaultDragSource();
        dragSource.createDefaultDragGestureRecognizer(targetScrollPane, DnDConstants.ACTION_LINK, this);
    }

    protected void constructFunctionPane()
    {
        functionPanel = new JPanel();
        functionPanel.addMouseListener(this);
        functionPanel.setOpaque(false);
        functionPanel.setLayout(new BoxLayout(functionPanel, BoxLayout.PAGE_AXIS));
        functionScrollPane = new CsScrollPane(functionPanel);
        // The middle column gets only a 4-pixel border on every side and has no drag gesture
        // recognizer, so drags start only from the side panes or from the panel itself.
        Border border = new MatteBorder(LINK_HANDLE_MARGIN, LINK_HANDLE_MARGIN, LINK_HANDLE_MARGIN, LINK_HANDLE_MARGIN, getBackground());
        functionScrollPane.setBorder(border);
        functionScrollPane.setOpaque(false);
        functionScrollPane.addMouseListener(this);
        functionScrollPane.getViewport().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) { // repaint links when scrolling
                OldDataMapPanel.this.repaint(OldDataMapPanel.this.tableScrollPane.getBounds());
            }
        });
    }

    protected void constructTable()
    {
        // A single row whose three cells are the scroll panes themselves. Column 0 is the source,
        // 1 the function and 2 the target, and code elsewhere relies on these fixed indexes.
        Object[][] data = { { sourceScrollPane, functionScrollPane, targetScrollPane } };
        String source = Utility.getResourceString("com.telrator.ui.common.datamapold.OldDataMapPanel.columnName.source");
        String target = Utility.getResourceString("com.telrator.ui.common.datamapold.OldDataMapPanel.columnName.target");
        Object[] names = { source, "", target };
        table = new DMTable(data, names);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setResizingAllowed(true);
        table.setDefaultEditor(Object.class, new DMTableCellEditor());
        // Renderer and editor both return the cell value as the component, so each cell shows its
        // own scroll pane. The renderer only stamps an image, and a pane becomes a live child only
        // while its cell is being edited.
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                return (Component) value;
            }
        });
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.addMouseMotionListener(this);
        table.setOpaque(true);
        table.setName("component.dmTable");
        // Drops are accepted only on the table, with the link action. drop decides whether the
        // in-progress link is committed.
        new DropTarget(table, DnDConstants.ACTION_LINK, this);
        setChildOpacity(table, false);
        // Both scrollbars are disabled on the outer pane, because each column scrolls inside its
        // own pane and the single row is sized to fill the viewport.
        tableScrollPane = new CsScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        tableScrollPane.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // A zero-height viewport is skipped so the row height is never set to 0; for
                // example, a 300-pixel viewport makes the single row 300 pixels tall.
                if (tableScrollPane.getViewport().getHeight() > 0) {
                    //
                    // setRowHeight causes another resize event, so it is deferred
                    // rather than run from inside this resize listener.
                    //
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            table.setRowHeight(tableScrollPane.getViewport().getHeight());
                        }
                    });
                }
            }
        });
    }

    protected void constructListeners()
    {
        myHierarchyListener = new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent e) {

                // The listener is attached only once the panel sits under a root pane that has a
                // parent, which is the first point where resizes and moves of that container can
                // be observed.
                if (getRootPane() != null && getRootPane().getParent() != null) {

                    getRootPane().getParent().addComponentListener(new ComponentAdapter() {
                        public void componentResized(ComponentEvent e) {
                            repaint();
                        }
                        public void componentMoved(ComponentEvent e) {
                            repaint();
                        }
                    });
                }
            }
        };

        addHierarchyListener(myHierarchyListener);

        mySelectionListener = new SelectionListener() {
            public void selectionChanged(SelectionEvent event) {
                // Any change to the global selection may change which link is drawn as selected in
                // paintLinks, so layout and painting are refreshed.
                revalidate();
                repaint();
            }
        };
        SelectionManager.getSelectionManager().addSelectionListener(mySelectionListener);

        dragSource = DragSource.getDefaultDragSource();
        // Also lets a drag start on the panel itself. The motion listener on the shared default
        // DragSource drives dragMouseMoved and must be removed in dispose.
        dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_LINK, this);

        dragSource.addDragSourceMotionListener(this);
    }

    /**
     * Call this last. It empties and nulls the tree fields and detaches the global selection
     * listener and the shared drag source motion listener; afterwards most methods would
     * dereference a null tree.
     */
    public void dispose()
    {
        sourceTree.removeAll();
        sourceTree = null;

        targetTree.removeAll();
        targetTree = null;

        if (inputTree != null) {
            inputTree.removeAll();
        }
        inputTree = null;

        if (outputTree != null) {
            outputTree.removeAll();
        }
        outputTree = null;

        removeHierarchyListener(myHierarchyListener);

        SelectionManager.getSelectionManager().removeSelectionListener(mySelectionListener);

        if (dragSource != null)
        {
            dragSource.removeDragSourceMotionListener(this);
        }
    }

    // ---------------------------------------------------------
    // API
    // ---------------------------------------------------------

    /**
     *  Updates the model.  Note that this preserves links - that is,
     *  any link that was available will still be available unless
     *  it gets removed explicitly.
	 */
    public void updateDataMap(RecordDataType sourceType, RecordDataType targetType)
    {
        // Only the tree models change here. The link set is left untouched, so callers that need
        // stale links dropped must call verifyLinks.
        sourceTree.updateModel(sourceType);
        targetTree.updateModel(targetType);

        revalidate();
        repaint();
    }

    // ---------------------------------------------------------
    // Public interface
    // ---------------------------------------------------------

    /*
     * Programmatically add a link, replacing any existing link to this target.
     * This must do all the work of creating the link object.
     */
    public void addLink(OldDMLinkSource source, OldDMLinkTarget target, boolean selectNewLink)
    {
        OldDMLink link = new OldDMLink(this, source, target, linkStyle);
        addLink(link, selectNewLink);
    }

    /*
     * Add a given link reference, replacing any existing link to this target
     */
    public void addLink(OldDMLink link, boolean selectNewLink)
    {
        // An invalid pair is dropped silently, with no listener notification and no change to the
        // link set.
        if (!isValidLinkage(link.getSource(), link.getTarget())) {
            return;
        }
        // Enforces one link per target. For example, with link A to target T already present,
        // adding B to T removes A first, which fires linkRemoved(A) and may clear the selection,
        // before B is added and linkAdded(B) fires.
        Iterator it = links.iterator();
        while (it.hasNext()) {
            OldDMLink l = (OldDMLink) it.next();
            if (l.getTarget() == link.getTarget()) {
                removeLink(l);
                break;
            }
        }
        links.add(link);

        // selection
        if (selectNewLink)
        {
            // select the new link so it's obvious to the user, this will change the tree selection as well
            setSelectedLink(link);
        } else
        {
            // Don't change the selection, but still scroll the trees
            // so you can see what you are linked to

            if (link.getSource() instanceof CsNode) {
                CsNode sourceNode = (CsNode) link.getSource();
                sourceTree.makeVisible(sourceNode.getPathToRoot());
            }

            if (link.getTarget() instanceof CsNode) {
                CsNode targetNode = (CsNode) link.getTarget();
                targetTree.makeVisible(targetNode.getPathToRoot());
            }
        }

        fireLinkAdded(link);

        revalidate();
        repaint();
    }

    public void removeLink(OldDMLink link)
    {
        // Removing a link that is not in the set still clears a matching selection and still fires
        // linkRemoved.
        links.remove(link);

        // maybe unselect
        if (getSelectedLink() == link) {
            setSelectedLink(null);
        }
        fireLinkRemoved(link);

        revalidate();
        repaint();
    }

    public OldDMLink getLink(OldDMLinkSource source, OldDMLinkTarget target)
    {
        // Builds a temporary link and tests membership with OldDMLink's equals and hashCode. When
        // found, the temporary object is returned, not the stored instance.
        OldDMLink link = new OldDMLink(this, source, target, linkStyle);
        if (links.contains(link)) {
            return link;
        } else {
            return null;
        }
    }

    /**
     * Recurses through every nested JComponent. Plain AWT children and their subtrees are skipped.
     */
    protected void setChildOpacity(JComponent jc, boolean isOpaque)
    {
        for (int i = 0; i < jc.getComponentCount(); i++) {
            Component c = jc.getComponent(i);
            if (c instanceof JComponent) {
                ((JComponent) c).setOpaque(isOpaque);
                setChildOpacity((JComponent) c, isOpaque);
            }
        }
    }

    protected void paintLinks(Graphics g)
    {
        // Converts the source cell into screen coordinates, because link ends report screen
        // locations. For example, with the table at screen x 100, a cell 200 wide and a 15-pixel
        // scrollbar, sourceMaxX = 100 + 200 - 4 - 8 = 288 and sourceMinX = min(115, 288) = 115.
        Rectangle r = table.getCellRect(0, 0, false);
        Point p = table.getLocationOnScreen();
        r.translate(p.x, p.y);
        int sourceMaxX = (r.x + r.width) - LINK_HANDLE_MARGIN - 8;
        int sourceMinX = Math.min(r.x + sourceScrollPane.getVerticalScrollBar().getWidth(), sourceMaxX);

        // Same conversion for the target cell. With the cell at screen x 500, 200 wide and a
        // 15-pixel scrollbar, targetMinX = 500 + 12 = 512 and targetMaxX = max(700 - 15, 512) =
        // 685; the min and max keep each range from inverting on narrow columns.
        r = table.getCellRect(0, 2, false);
        p = table.getLocationOnScreen();
        r.translate(p.x, p.y);
        int targetMinX = r.x + LINK_HANDLE_MARGIN + 8;
        int targetMaxX = Math.max((r.x + r.width) - targetScrollPane.getVerticalScrollBar().getWidth(), targetMinX);

        OldDMLink selectedLink = getSelectedLink();
        Iterator it = links.iterator();
        while (it.hasNext()) {
            OldDMLink link = (OldDMLink) it.next();

            // Don't paint the selected one, we do that last.
            if (link == selectedLink) {
                continue;
            }

            link.paint((Graphics2D) g, sourceMinX, sourceMaxX, targetMinX, targetMaxX, linkExtensions, false, false, false);
        }

        // Paint selected link last.
        if (selectedLink != null) {

            boolean selected = false;
            // The selected link is always drawn on top, but with the selected flag set only when
            // it is also the global selection. Otherwise it is drawn only as highlighted.
            if (selectedLink == SelectionManager.getSelectionManager().getSelection()) {
                selected = true;
            }

            selectedLink.paint((Graphics2D) g, sourceMinX, sourceMaxX, targetMinX, targetMaxX, linkExtensions, selected, true, false);
        }
    }

    private void paintDragLink(Graphics g)
    {
        if (dragLink == null) {
            return;
        }

        Rectangle r = table.getCellRect(0, 0, false);
        Point p = table.getLocationOnScreen();
        r.translate(p.x, p.y);
        // Unlike paintLinks, these bounds are not clamped against each other.
        int sourceMinX = r.x + sourceScrollPane.getVerticalScrollBar().getWidth();
        int sourceMaxX = (r.x + r.width) - LINK_HANDLE_MARGIN - 8;
        // When the source end follows the cursor, the upper source bound becomes Integer.MAX_VALUE
        // instead of the source column edge used for node ends.
        if (dragLink.getSource() instanceof DMCursorLinkSource) {
            sourceMaxX = Integer.MAX_VALUE;
        }

        r = table.getCellRect(0, 2, false);
        p = table.getLocationOnScreen();
        r.translate(p.x, p.y);
        int targetMinX = r.x + LINK_HANDLE_MARGIN + 8;
        // Same for a cursor-held target end: the lower target bound becomes Integer.MIN_VALUE.
        if (dragLink.getTarget() instanceof DMCursorLinkTarget) {
            targetMinX = Integer.MIN_VALUE;
        }
        int targetMaxX = (r.x + r.width) - targetScrollPane.getVerticalScrollBar().getWidth();

        int style = dragLink.getStyle();
        // The drag preview is always drawn straight. The link's own style is put back afterwards.
        dragLink.setStyle(OldDMLink.LINK_STYLE_STRAIGHT);
        dragLink.paint((Graphics2D) g, sourceMinX, sourceMaxX, targetMinX, targetMaxX, false, false, false, true);
        dragLink.setStyle(style);
    }

    private void editCellAtScreenLocation(Point p)
    {
        // The point is copied first, because convertPointFromScreen changes its argument in place
        // and callers pass points they still use.
        p = new Point(p);
        SwingUtilities.convertPointFromScreen(p, table);
        int col = table.columnAtPoint(p);
        // Putting the hovered column into edit mode installs its scroll pane as a real child of
        // the table so it can receive mouse events. A miss (-1) or the column already being edited
        // leaves things as they are.
        if (col != -1 && col != table.getEditingColumn()) {
            table.editCellAt(0, col);
        }
    }

    // ///
    // Operations
    // ///

    public boolean isSourceHierarchical()
    {
        return sourceTree.isHierarchical();
    }

    public void setSourceHierarchical(boolean hierarchical)
    {
        sourceTree.setHierarchical(hierarchical);
    }

    public boolean isSourceEditable()
    {
        return sourceTree.isEditable();
    }

    public void setSourceEditable(boolean editable)
    {
        sourceTree.setEditable(editable);
    }

    public boolean isTargetHierarchical()
    {
        return targetTree.isHierarchical();
    }

    public void setTargetHierarchical(boolean hierarchical)
    {
        targetTree.setHierarchical(hierarchical);
    }

    public boolean isTargetEditable()
    {
        return targetTree.isEditable();
    }

    public void setTargetEditable(boolean editable)
    {
        targetTree.setEditable(editable);
    }

    public int getLinkStyle()
    {
        return linkStyle;
    }

    public void setLinkStyle(int linkStyle)
    {
        // Only the straight and bezier styles are accepted. Any other value throws
        // IllegalArgumentException.
        if (linkStyle != OldDMLink.LINK_STYLE_BEZIER && linkStyle != OldDMLink.LINK_STYLE_STRAIGHT) {
            // For example, setLinkStyle with any third value throws before the field changes. The
            // new style only affects links created afterwards, since existing links keep the style
            // given at construction.
            throw new IllegalArgumentException("linkStyle:" + linkStyle);
        }
        this.linkStyle = linkStyle;
    }

    public boolean getUseLinkExtensions()
    {
        return linkExtensions;
    }

    public void setUseLinkExtensions(boolean enable)
    {
        this.linkExtensions = enable;
    }

    // ///
    // Appearance pass-through
    // ///

    public void setBackground(Color bg)
    {
        // Each pane's matte border is rebuilt with the same insets and the new color, because a
        // MatteBorder's color is fixed when it is created. The null checks matter because the
        // JPanel constructor's look-and-feel setup can call this override before the fields exist.
        super.setBackground(bg);

        if (sourceScrollPane != null) {
            sourceScrollPane.getViewport().setBackground(bg);
            Insets i = sourceScrollPane.getInsets();
            if (i != null) {
                sourceScrollPane.setBorder(new MatteBorder(i.top, i.left, i.bottom, i.right, bg));
            }
        }

        if (sourceTree != null) {
            sourceTree.setBackground(bg);
        }

        if (targetScrollPane != null) {
            targetScrollPane.getViewport().setBackground(bg);
            Insets i = targetScrollPane.getInsets();
            if (i != null) {
                targetScrollPane.setBorder(new MatteBorder(i.top, i.left, i.bottom, i.right, bg));
            }
        }

        if (targetTree != null) {
            targetTree.setBackground(bg);
        }

        if (functionScrollPane != null) {
            functionScrollPane.getViewport().setBackground(bg);
            Insets i = functionScrollPane.getInsets();
            if (i != null) {
                functionScrollPane.setBorder(new MatteBorder(i.top, i.left, i.bottom, i.right, bg));
            }
        }

        if (functionPanel != null) {
            functionPanel.setBackground(bg);
        }
    }

    public void setForeground(Color fg)
    {
        super.setForeground(fg);

        if (sourceScrollPane != null) {
            sourceScrollPane.getViewport().setForeground(fg);
        }

        if (sourceTree != null) {
            sourceTree.setForeground(fg);
        }

        if (targetScrollPane != null) {
            targetScrollPane.getViewport().setForeground(fg);
        }

        if (targetTree != null) {
            targetTree.setForeground(fg);
        }

        if (functionPanel != null) {
            functionPanel.setForeground(fg);
        }
    }

    public void setFont(Font font)
    {
        super.setFont(font);

        if (sourceScrollPane != null) {
            sourceScrollPane.getViewport().setFont(font);
        }

        if (sourceTree != null) {
            sourceTree.setFont(font);
        }

        if (targetScrollPane != null) {
            targetScrollPane.getViewport().setFont(font);
        }

        if (targetTree != null) {
            targetTree.setFont(font);
        }

        if (functionPanel != null) {
            functionPanel.setFont(font);
        }
    }

    // ///
    // DRAG & DROP
    // ///

    // --- DragGestureListener Methods ------------------------------------------
    public void dragGestureRecognized(DragGestureEvent e)
    {
        // The first loop checks whether the press is on a handle of an existing link, so grabbing
        // a handle takes priority over starting a new link from a node under it.
        if (!isEditable()) {
            return;
        }

        Point p = new Point(e.getDragOrigin());
        SwingUtilities.convertPointToScreen(p, e.getComponent());

        // see if it hits an existing link
        Iterator it = links.iterator();
        while (it.hasNext()) {
            OldDMLink link = (OldDMLink) it.next();
            // Grabbing the source handle removes the link and nulls its source. The transferable
            // carries TargetFlavor, meaning the target end stays fixed and a new source is sought;
            // if the drop fails, the link stays removed.
            if (link.distanceFromSourceHandle(p) < HIT_DETECTION_RADIUS) {
                // start a session for this, starting from the other side of the link
                removeLink(link);
                link.setSource(null);
                dragLink = link;

                startDrag(e, Cursor.getDefaultCursor(), new OldDMTransferable(OldDMTransferable.TargetFlavor), this);

                return;
            } else if (link.distanceFromTargetHandle(p) < HIT_DETECTION_RADIUS) {
                // start a session for this, starting from the other side of the link
                removeLink(link);
                link.setTarget(null);
                dragLink = link;

                startDrag(e, Cursor.getDefaultCursor(), new OldDMTransferable(OldDMTransferable.SourceFlavor), this);

                return;
            }
        }

        // A drag from a tree pane starts a fresh link with only this node's end set, provided the
        // node passes isValidSource or isValidTarget.
        if (e.getComponent() == sourceTree || e.getComponent() == sourceScrollPane) {
            // and then we can get the node
            p = SwingUtilities.convertPoint(e.getComponent(), e.getDragOrigin(), sourceTree);
            // Only the y coordinate picks the row, so a press anywhere across the row's width
            // selects that node.
            TreePath path = sourceTree.getPathForLocation(p.y); // does not need x
            if (path != null) {
                OldDMLinkSource source = (OldDMLinkSource) path.getLastPathComponent();
                if (isValidSource(source)) {
                    // start a new drag
                    dragLink = new OldDMLink(this, (OldDMLinkSource) path.getLastPathComponent(), null, linkStyle);
                    startDrag(e, Cursor.getDefaultCursor(), new OldDMTransferable(OldDMTransferable.SourceFlavor), this);
                    return;
                }
            }
        } else if (e.getComponent() == targetTree || e.getComponent() == targetScrollPane) {
            // need to get the underlying tree, not the scrollpane

            p = SwingUtilities.convertPoint(e.getComponent(), e.getDragOrigin(), targetTree);
            TreePath path = targetTree.getPathForLocation(p.y); // does not need x

            if (path != null) {
                OldDMLinkTarget target = (OldDMLinkTarget) path.getLastPathComponent();
                if (isValidTarget(target)) {
                    // start a new drag
                    dragLink = new OldDMLink(this, null, (OldDMLinkTarget) path.getLastPathComponent(), linkStyle);
                    startDrag(e, Cursor.getDefaultCursor(), new OldDMTransferable(OldDMTransferable.TargetFlavor), this);
                    return;
                }
            }
        }
    }

    /*
     * Starts the drag; if a previous drag is still flagged as in progress, the flag
     * is cleared and the drag is started again.
     */
	protected void startDrag(DragGestureEvent e, Cursor cursor, Transferable transferable, DragSourceListener listener) {
		// If Swing reports a drag already in progress, the internal in-progress flag is cleared
		// and the start is retried once. A second failure propagates to the caller.
		try {
			e.startDrag(cursor, transferable, listener);
		}
		catch (InvalidDnDOperationException ex) {
			SunDragSourceContextPeer.setDragDropInProgress(false);
			e.startDrag(cursor, transferable, listener);
		}
	}

    // --- DragSourceListener Methods -------------------------------------------
    public void dragDropEnd(DragSourceDropEvent e)
    {
        // On a failed drop, select the node the drag started from
        if (dragLink != null &&
                !e.getDropSuccess())
        {
            // The fixed end is the one that is a tree node. The source is checked first, and a
            // cursor-held source falls through to the target.
            if (dragLink.getSource() instanceof RecordElementNode)
            {
                RecordElementNode node = (RecordElementNode)dragLink.getSource();
                sourceTree.setSelectionPath(node.getPathToRoot());
            }
            else if (dragLink.getTarget() instanceof RecordElementNode)
            {
                RecordElementNode node = (RecordElementNode)dragLink.getTarget();
                targetTree.setSelectionPath(node.getPathToRoot());
            }
        }

        dragLink = null;
        repaint(tableScrollPane.getBounds());
    }

    public void dragMouseMoved(DragSourceDragEvent e)
    {
        handleDragSourceEvent(e);
        // Handle positions are recomputed on every move, so the table area is repainted even when
        // no node was snapped.
        repaint(tableScrollPane.getBounds()); // row change, etc, causing screwed links
    }

    public void dragEnter(DragSourceDragEvent e)
    {
    }

    public void dragExit(DragSourceEvent e)
    {
        // If the cursor is still over one of the tree panes, keep the loose
        // end of the drag link at the cursor; otherwise handle it like any
        // other drag event.

        Point p = new Point(e.getLocation());
        SwingUtilities.convertPointFromScreen(p, this);

        Component c = SwingUtilities.getDeepestComponentAt(this, p.x, p.y);
        // Over either side pane, the loose end is pinned to the exit point instead of being
        // resolved against the tree. The end that gets replaced is chosen by the transferable
        // flavor, which names the fixed end.
        if (c == sourceScrollPane || c == targetScrollPane) {

            if (dragLink != null) {
                Transferable t = e.getDragSourceContext().getTransferable();
                if (t.isDataFlavorSupported(OldDMTransferable.SourceFlavor)) {
                    dragLink.setTarget(new DMCursorLinkTarget(e.getLocation(), dragLink.getSource().getDataType()));
                } else if (t.isDataFlavorSupported(OldDMTransferable.TargetFlavor)) {
                    dragLink.setSource(new DMCursorLinkSource(e.getLocation(), dragLink.getTarget().getDataType()));
                }
            } else {
                handleDragSourceEvent(e);
            }
        } else {
            handleDragSourceEvent(e);
        }

        sourceTree.stopHover();
        targetTree.stopHover();

        // Leaving a cell switches editing to the column under the cursor, so the newly entered
        // pane becomes live for the rest of the drag.
        editCellAtScreenLocation(e.getLocation());
    }

    public void dragOver(DragSourceDragEvent e)
    {
        handleDragSourceEvent(e);
    }

    protected void handleDragSourceEvent(DragSourceEvent event)
    {
        if (dragLink == null) {
            return;
        }

        // Find the table column under the cursor
        Point screenPoint = new Point(event.getLocation());

        Point point = new Point(screenPoint);
        SwingUtilities.convertPointFromScreen(point, this);
        // Column flags are set only when the deepest component at the cursor is the DMTable
        // itself, and the point is then made relative to the hit cell.
        Component comp = SwingUtilities.getDeepestComponentAt(this, point.x, point.y);

        boolean source = false;
        boolean target = false;
        Rectangle cellRect = null;

        if (comp instanceof DMTable) {
            DMTable dmTable = (DMTable) comp;
            int col = dmTable.columnAtPoint(point);
            switch (col) {
            case 0:
                source = true;
                break;
            case 2:
                target = true;
                break;
            }

            int row = dmTable.rowAtPoint(point);
            cellRect = dmTable.getCellRect(row, col, false);
            point.x -= cellRect.x;
            point.y -= cellRect.y;
        }

        // Attach the loose end of the link to a node, if possible
        Transferable transferable = event.getDragSourceContext().getTransferable();

        // TargetFlavor means the target is fixed, so a source node is sought under the cursor. The
        // point is shifted by the view rectangle's origin into viewport-content coordinates before
        // the containment test.
        if (source && transferable.isDataFlavorSupported(OldDMTransferable.TargetFlavor)) {
            Rectangle viewRect = sourceScrollPane.getViewport().getViewRect();
            point.x += viewRect.x;
            point.y += viewRect.y;

            if (viewRect.contains(point)) {

                RecordElementNode node = null;

                TreePath path = sourceTree.getPathForScreenLocation(screenPoint.y);
                if (path != null) {
                    // The tree's nodes are cast to RecordElementNode. A compatible node is
                    // selected and attached, and the method returns so the end stays on it. An
                    // incompatible node is only hover-marked, and the end keeps following the
                    // cursor.
                    node = (RecordElementNode) path.getLastPathComponent();

                    // check for valid linkage
                    if (isValidLinkage(node, dragLink.getTarget())) {
                        sourceTree.setSelectionPath(path);
                        dragLink.setSource(node);
                        return;
                    } else {
                        sourceTree.setHoverPath(path);
                    }
                }
            }
        } else if (target && transferable.isDataFlavorSupported(OldDMTransferable.SourceFlavor)) {
            Rectangle viewRect = targetScrollPane.getViewport().getViewRect();
            point.x += viewRect.x;
            point.y += viewRect.y;
            if (viewRect.contains(point)) {
                RecordElementNode node = null;

                TreePath path = targetTree.getPathForScreenLocation(screenPoint.y);
                if (path != null) {
                    node = (RecordElementNode) path.getLastPathComponent();

                    // check for valid linkage
                    if (isValidLinkage(dragLink.getSource(), node)) {
                        targetTree.setSelectionPath(path);
                        dragLink.setTarget(node);
                        return;
                    } else {
                        targetTree.setHoverPath(path);
                    }
                }
            }
        }

        // Otherwise the loose end follows the cursor
        if (transferable.isDataFlavorSupported(OldDMTransferable.TargetFlavor)) {
            dragLink.setSource(new DMCursorLinkSource(event.getLocation(), dragLink.getTarget().getDataType()));
        } else if (transferable.isDataFlavorSupported(OldDMTransferable.SourceFlavor)) {
            dragLink.setTarget(new DMCursorLinkTarget(event.getLocation(), dragLink.getSource().getDataType()));
        }
    }

    public void dropActionChanged(DragSourceDragEvent e)
    {
    }

    // --- DropTargetListener methods -------------------------------------------
    public void drop(DropTargetDropEvent e)
    {
        // A link is committed only when both ends are real nodes rather than null or cursor ends.
        // The drop is still rejected if the cursor never snapped onto a valid node.
        if (dragLink == null ||
                dragLink.getSource() == null ||
                dragLink.getSource() instanceof DMCursorLinkSource ||
                dragLink.getTarget() == null ||
                dragLink.getTarget() instanceof DMCursorLinkTarget
                )
        {
            e.rejectDrop();
            e.dropComplete(false);
        } else
        {
            // addLink re-checks validity and replaces any existing link to the same target, then
            // selects the new one.
            addLink(dragLink, true);
            e.acceptDrop(DnDConstants.ACTION_LINK);
            e.dropComplete(true);
        }
        dragLink = null;
    }

    public void dragEnter(DropTargetDragEvent e)
    {
    }

    public void dragExit(DropTargetEvent e)
    {
    }

    public void dragOver(DropTargetDragEvent e)
    {
    }

    public void dropActionChanged(DropTargetDragEvent e)
    {
    }

    // --- MouseMotionListener methods, editor activate --------------------------
    public void mouseDragged(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
        // While a tree cell is being edited in place, hovering must not move table editing to
        // another column.
        if (editingTreeCell) {
            return;
        }

        Point p = new Point(e.getPoint());
        SwingUtilities.convertPointToScreen(p, e.getComponent());
        editCellAtScreenLocation(p);
    }

    // --- MouseListener methods  ---------------------------------------------
    public void mouseClicked(MouseEvent e)
    {
        // Only single clicks are tested against links. The first link within the hit radius is
        // selected, in set iteration order, and a click away from every link leaves the current
        // selection unchanged.
        if (e.getClickCount() == 1) {

            Point p = e.getPoint();
            SwingUtilities.convertPointToScreen(p, (Component) e.getSource());
            Iterator it = links.iterator();
            while (it.hasNext()) {
                OldDMLink link = (OldDMLink) it.next();
                if (link.distance(p) < HIT_DETECTION_RADIUS) {
                    setSelectedLink(link);
                    // A non-left click on a link selects it first, then offers the delete popup
                    // through checkPopup.
                    if (e.getButton() != MouseEvent.BUTTON1)
                    {
                        repaint();
                        if (getSelectedLink() != null)
                            checkPopup(e);
                    }
                    break;
                }
            }
        }

        repaint(tableScrollPane.getBounds());
    }

    /**
     * Returns false without showing anything unless the panel is editable. Otherwise it shows a
     * delete menu for the selected link at the click point and returns true.
     */
    private boolean checkPopup(MouseEvent event) {
        if (!editable)
            return false;

        Point point = event.getPoint();
        DataMapPanePopup popup = new DataMapPanePopup(getSelectedLink());
        popup.show(event.getComponent(), point.x, point.y);

        return true;

    }


    public void mousePressed(MouseEvent e) {

        // A tree right-click highlights the node in that tree's own highlight manager, then asks
        // MenuManager for that node's menu. The menu is shown 10 pixels below the click, and only
        // when it has entries.
        if ((e.getButton() == MouseEvent.BUTTON3) || e.isPopupTrigger()) {
            Component component = e.getComponent();
            if (!(component instanceof OldDMTree))
                return;
            OldDMTree tree = (OldDMTree)component;
            Point point = e.getPoint();

            TreePath path = tree.getPathForLocation(point.x, point.y);
            if(path == null)
                return;
            if(!(path.getLastPathComponent() instanceof CsNode))
                return;

            CsNode node = (CsNode)path.getLastPathComponent();
            JPopupMenu popup = null;

            SelectionManager highlightManager = tree.getHighlightManager();
            highlightManager.setSelection(tree, node);
            popup = MenuManager.getMenuManager().getPopupMenuForItem(node,
                    highlightManager,
                    view, false);

            if (popup != null && popup.getSubElements().length > 0)
                popup.show(component, point.x, point.y + 10);
        }
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    // --- Link selection -------------------------------------------------------

    public void setSelectedLink(OldDMLink link)
    {
        // Tree selections follow the link's node ends. Passing null clears only the link highlight
        // and leaves both tree selections as they were.
        if (link != null)
        {
            if (link.getSource() instanceof CsNode) {
                CsNode sourceNode = (CsNode) link.getSource();
                sourceTree.setSelectionPath(sourceNode.getPathToRoot());
            }

            if (link.getTarget() instanceof CsNode) {
                CsNode targetNode = (CsNode) link.getTarget();
                targetTree.setSelectionPath(targetNode.getPathToRoot());
            }
        }

        linkHighlighter.setSelection(this, link);
    }

    public OldDMLink getSelectedLink()
    {
        // Reads the link-only highlighter, not the global selection manager.
        return (OldDMLink) linkHighlighter.getSelection();
    }

    // --- SelectionOwner methods -----------------------------------------------

    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
    {
        repaint();
    }

    // --- DataMap methods ------------------------------------------------------

    public SelectionManager getLinkHighlightManager()
    {
        return linkHighlighter;
    }

    public Iterator getLinkIterator()
    {
        return links.iterator();
    }

    /**
     * Resolves a path in the current source model and returns null when the tree has no root. The
     * cast assumes the found node implements OldDMLinkSource.
     */
    public OldDMLinkSource getSource(Path sourcePath) {
        CsNode root = (CsNode) sourceTree.getModel().getRoot();
        if (root == null) {
            return null;
        }
        return (OldDMLinkSource) root.findDisplayNodeWithRediscovery(sourcePath);
    }

    public OldDMLinkTarget getTarget(Path targetPath) {
        CsNode root = (CsNode) targetTree.getModel().getRoot();
        if (root == null) {
            return null;
        }
        return (OldDMLinkTarget) root.findDisplayNodeWithRediscovery(targetPath);
    }

    public void addDMListener(OldDMListener listener)
    {
        listeners.add(listener);
    }

    public void removeDMListener(OldDMListener listener)
    {
        listeners.remove(listener);
    }

    public void fireLinkAdded(OldDMLink link)
    {
        // Listeners run in registration order on the calling thread. Adding or removing a listener
        // from inside a callback would disturb this iteration.
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            OldDMListener listener = (OldDMListener) iter.next();
            listener.linkAdded(link);
        }
    }

    public void fireLinkRemoved(OldDMLink link)
    {
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            OldDMListener listener = (OldDMListener) iter.next();
            listener.linkRemoved(link);
        }
    }

    /**
     * Checks every link against the current tree models, for example after updateDataMap. A link
     * whose node now belongs to an old root fails isValidSource or isValidTarget, is removed and
     * fires linkRemoved.
     */
    public void verifyLinks()
    {
        // The links may now be invalid with new models. So just check them all.

        // Iterate over a copy because removeLink modifies the link set
        List<OldDMLink> linksToVerify = new ArrayList<OldDMLink>(links);

        Iterator iter = linksToVerify.iterator();
        while (iter.hasNext()) {

            OldDMLink link = (OldDMLink) iter.next();
            // Every committed link is assumed to have RecordElementNode ends here; a cursor end
            // would fail these casts.
            RecordElementNode source = (RecordElementNode) link.getSource();
            RecordElementNode target = (RecordElementNode) link.getTarget();

            // if the link is invalid, remove it
            if (!isValidLinkage(source, target)) {
                iter.remove();
                removeLink(link);
            }
        }
    }

    /**
     * Cursor ends are accepted so a drag preview can always be drawn. For node pairs, both ends
     * must belong to the current trees and the source type must be castable to the target type.
     */
    public boolean isValidLinkage(OldDMLinkSource linkSource, OldDMLinkTarget linkTarget)
    {
        // A link end that follows the cursor is always accepted.
        if (linkSource instanceof DMCursorLinkSource || linkTarget instanceof DMCursorLinkTarget) {
            return true;
        }

        // Otherwise, verify both ends and that the types are compatible
        return isValidSource(linkSource) &&
                isValidTarget(linkTarget) &&
                DataTypeComparator.canCastTo(linkSource.getDataType(), linkTarget.getDataType());
    }

    public boolean isValidSource(OldDMLinkSource linkSource)
    {
        // Membership is tested by identity with the current source root. A node from a replaced
        // model, or from the target tree, is rejected.
        CsNode sourceRoot = (CsNode) sourceTree.getModel().getRoot();

        RecordElementNode source = (RecordElementNode)linkSource;
        if (source != null && source.getRoot() == sourceRoot)
        {
            DataType sourceType = source.getRecordDataType();
            return sourceType == null; // record elements can't be linked from
        }
        return false;
    }

    public boolean isValidTarget(OldDMLinkTarget linkTarget)
    {
        CsNode targetRoot = (CsNode) targetTree.getModel().getRoot();

        RecordElementNode target = (RecordElementNode)linkTarget;
        if (target != null && target.getRoot() == targetRoot)
        {
            // Beyond belonging to the current target root, a target is valid only when its base
            // type has bit 0x100 set.
            return (target.getDataType().getBaseType() & 0x100) > 0;
        }
        return false;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        // Tree enabling follows the flag, and the toolbar's visibility follows it only when a
        // toolbar exists.
        this.editable = editable;
        if (getSourceTree() != null) {
            getSourceTree().setEnabled(editable);
        }
        if (getTargetTree() != null) {
            getTargetTree().setEnabled(editable);
        }
        if (toolBar != null) {
            toolBar.setVisible(editable);
        }
    }

    // ///
    // DM Link Handle Implementation
    // ///

    class DMCursorLinkSource implements OldDMLinkSource
    {
        Point p;
        DataType dt;

        DMCursorLinkSource(Point p, DataType dt)
        {
            this.p = p;
            this.dt = dt;
        }

        public Point getLinkSourceScreenLocation()
        {
            return p;
        }

        public DataType getDataType()
        {
            return dt;
        }

        @Override
        public Path getCommonPath(){
            return new Path();
        }
    }

    /**
     * Target counterpart of DMCursorLinkSource, used while a drag's loose end is on the target
     * side.
     */
    class DMCursorLinkTarget implements OldDMLinkTarget
    {
        Point p;
        DataType dt;

        DMCursorLinkTarget(Point p, DataType dt)
        {
            this.p = p;
            this.dt = dt;
        }

        public Point getLinkTargetScreenLocation()
        {
            return p;
        }

        public DataType getDataType()
        {
            return dt;
        }

        @Override
        public Path getCommonPath(){
            return new Path();
        }
    }

    // ///
    // DEV TABLE / CellRenderer
    // ///

    class DMTable extends JTable
    {

        public DMTable(Object[][] rowData, Object[] columnNames)
        {
            super(rowData, columnNames);

            // Makes the table fill the outer viewport's height even when the row is shorter.
            setFillsViewportHeight(true);
        }

        protected void paintChildren(Graphics g)
        {
            super.paintChildren(g);

            // constrain to visible column
            Shape oldClip = g.getClip();
            Rectangle oldClipBounds = g.getClipBounds();

            Rectangle clip;
            int delta;

            // source
            clip = table.getCellRect(0, 0, false);
            // The source clip leaves out the pane's horizontal scrollbar height, so links do not
            // cover that scrollbar.
            delta = sourceScrollPane.getHorizontalScrollBar().getHeight();
            if (delta > 0) {
                clip.height -= delta;
            }

            // Intersecting with the incoming clip keeps a partial repaint from drawing outside its
            // region. Links are drawn once per column, each time clipped to that column.
            if (oldClipBounds != null)
                clip = clip.intersection(oldClipBounds);
            g.setClip(clip);
            paintAllLinks(g);

            // center
            clip = table.getCellRect(0, 1, false);
            if (oldClipBounds != null)
                clip = clip.intersection(oldClipBounds);
            g.setClip(clip);
            paintAllLinks(g);

            // target
            clip = table.getCellRect(0, 2, false);
            delta = targetScrollPane.getHorizontalScrollBar().getHeight();
            if (delta > 0) {
                clip.height -= delta;
            }
            if (oldClipBounds != null)
                clip = clip.intersection(oldClipBounds);
            g.setClip(clip);
            paintAllLinks(g);

            // restore 
            g.setClip(oldClip);
        }

        void paintAllLinks(Graphics g)
        {
            // Translating by the negative screen origin lets the screen-space link coordinates
            // land in table coordinates. For example, a handle at screen x 288 with the table at
            // screen x 100 paints at table x 188.
            Point origin = getLocationOnScreen();
            g.translate(-origin.x, -origin.y);

            paintLinks(g);
            paintDragLink(g);

            // restore
            g.translate(origin.x, origin.y);
        }
    }

    // ///
    // TABLE EDITOR
    // ///

    /*
     * This editor ignores the user event stream, just passing the tree to the editor, which
     * returns it, unmodified, to the renderer.
	 */
    class DMTableCellEditor implements TableCellEditor
    {
        List<CellEditorListener> listeners = new ArrayList<CellEditorListener>();
        JComponent component;

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            // The value is the scroll pane placed in the table data. It is kept transparent so
            // links drawn by DMTable show through.
            component = (JComponent) value;
            if (component != null) {
                // keep the cell component transparent so the links show through
                component.setOpaque(false);
            }
            return component;
        }

        public Object getCellEditorValue()
        {
            return component;
        }

        /**
         * Every event starts editing, which lets editCellAtScreenLocation switch columns on plain
         * mouse movement.
         */
        public boolean isCellEditable(EventObject e)
        {
            return true;
        }

        public boolean shouldSelectCell(EventObject e)
        {
            return true;
        }

        public boolean stopCellEditing()
        {
            return true;
        }

        public void cancelCellEditing()
        {
        }

        public void addCellEditorListener(CellEditorListener l)
        {
            listeners.add(l);
        }

        public void removeCellEditorListener(CellEditorListener l)
        {
            listeners.remove(l);
        }

    }

    protected void startTreeCellEdit(OldDMTree tree)
    {
        // Sets the flag before editing starts so mouseMoved cannot switch columns during the tree
        // edit. A tree that is neither side tree only sets the flag.
        editingTreeCell = true;

        if (tree == sourceTree) {
            table.editCellAt(0, 0);
        } else if (tree == targetTree) {
            table.editCellAt(0, 2);
        }
    }

    protected void stopTreeCellEdit(OldDMTree tree)
    {
        editingTreeCell = false;
    }

    public CsView getView() {
        return view;

    }

    /**
     * Single-item popup whose one action removes the link it was built for, firing linkRemoved and
     * clearing the selection if that link was selected.
     */
    class DataMapPanePopup extends JPopupMenu implements ActionListener {
        OldDMLink theLink;
        public DataMapPanePopup(OldDMLink link) {
            this.theLink = link;
            String menuText = Utility.getResourceString("modeler.modelview.deleteSquare");
            JMenuItem delLinkMenu = new JMenuItem(menuText);
            delLinkMenu.setIcon(IconUtil.getIcon("common/action/delete.png"));
            delLinkMenu.addActionListener(this);
            add(delLinkMenu);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            removeLink(theLink);
        }

    }
}
