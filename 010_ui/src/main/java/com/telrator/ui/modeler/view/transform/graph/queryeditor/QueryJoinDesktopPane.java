/*
 * Shows each source of a query node as an internal frame on a scrollable desktop and draws
 * connector lines between the columns that each of the node's joins compares. The constructor
 * registers two listeners. One is on the transform model: when a link targets one of the node's
 * source parameters, it adds a frame. The other is on the node's join list and repaints on any
 * change. Every paint rebuilds joinList from the joins; drawLink turns on-screen row positions
 * into pane coordinates and stores the middle segment and knob polygon of each line, which mouse
 * releases then hit-test to open context menus. Drops of tree nodes invoke the add-sources action,
 * and dispose must be called to unregister the constructor's listeners.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.NameIdentifier;
import com.telrator.common.transform.expr.Operation;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.border.EmptyBorder;

/**
 * Acts as its own drop target, drop listener and drop component, and as the mouse listener for
 * both itself and its scroll pane.
 */
public class QueryJoinDesktopPane extends JDesktopPane
implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent, MouseListener, MouseMotionListener, AdjustmentListener {

    QueryNodeJoinView view;
    TmQueryNode queryNode;
    /**
     * Frames in creation order; used for default x placement and for lookup by source name when
     * drawing joins.
     */
    ArrayList<SourceFrame> sourceFrames = new ArrayList<>();
    CsScrollPane diagramScroll;
    /**
     * Holds only the joins drawn by the most recent paint, so popup hit-testing reflects the last
     * painted geometry.
     */
    ArrayList<JoinInfo> joinList = new ArrayList<>();
    /**
     * Last pointer position in pane coordinates, null until the first mouse move; drawShape
     * compares it with each knob to set the tooltip.
     */
    private Point mouseAt = null;
    private SourceLinkListener sourceLinkListener = new SourceLinkListener();
    private JoinListener joinListener = new JoinListener();

    public QueryJoinDesktopPane(QueryNodeJoinView view, TmQueryNode queryNode) {
        this.view = view;
        this.queryNode = queryNode;
        diagramScroll = new CsScrollPane(this) {
            @Override
            protected JViewport createViewport() {
                // The viewport marks itself opaque and then paints only its children, skipping its
                // own component and border painting.
                return new JViewport() {
                    @Override
                    public void paint(Graphics g) {
                        super.setOpaque(true);
                        super.paintChildren(g);
                    }
                };
            }
        };

        diagramScroll.setBackground(StudioPreferenceUtil.getModelerPanelColor());

        //  listen for mouse clicks on the desktop
        diagramScroll.addMouseListener(this);
        // Releases on either the scroll pane or this pane reach mouseReleased; popups are shown
        // relative to whichever component fired the event.
        addMouseListener(this);
        addMouseMotionListener(this);

        diagramScroll.setBorder(new EmptyBorder(0, 0, 0, 0));
        // One wheel or arrow step scrolls 16 pixels vertically.
        diagramScroll.getVerticalScrollBar().setUnitIncrement(16);

        // add a listener for source changes
        TransformModel model = queryNode.getModel();
        // With no model the listener is not added; dispose makes the same null check before
        // removing it.
        if (model != null){
            model.addTransformModelChangeListener(sourceLinkListener);
        }

        initSourceFrames();
        // Frames exist before join changes are listened for, since drawing a join needs both of
        // its frames.
        queryNode.getJoins().addListChangeListener(joinListener);

        // make desktop larger (to give scrolling)
        setPreferredSize(new Dimension(3200, 3200));

        // add the DnD behavior on the desktop
        new MDropTarget(this, this);
    }

    /**
     * Removes the two listeners registered in the constructor; without this call the model and the
     * join list keep this pane reachable and keep repainting it.
     */
    public void dispose() {
        // remove the listener for source changes
        TransformModel model = queryNode.getModel();
        if (model != null){
            model.removeTransformModelChangeListener(sourceLinkListener);
        }
        queryNode.getJoins().removeListChangeListener(joinListener);
    }

    /**
     * Sources that cannot be resolved to a node get no frame, because addSourceFrame returns null
     * for them.
     */
    public void initSourceFrames() {
        // create an internal frame for each source
        for (Name id : queryNode.getSourceNames()) {
            addSourceFrame(id);
        }
    }

    /**
     * Resolves the source node by name first, then through the incoming link of the matching
     * source parameter; if neither resolves, no frame is added and null is returned. The position
     * comes from the custom properties keyed by "ui.sourcepos.x" or "ui.sourcepos.y" plus the
     * name, and any computed position is written back so it persists.
     */
    public SourceFrame addSourceFrame(Name id) {
        // add an internal frame in the desktop for the new QueryNode source (could be a node or resource)
        TransformModel model = queryNode.getModel();
        assert (model != null);

        TmNode source = model.getNode(id);
        if (source == null){
            final TmParameter sourceParam = queryNode.getSourceParameter(id);
            assert(sourceParam != null);
            final TmLink sourceLink = queryNode.getTargetLink(sourceParam.getPath());
            if (sourceLink != null) {
                source = model.getNode(sourceLink.getSourcePath());
            }
        }

        SourceFrame sourceFrame = null;
        if (source != null) {

            sourceFrame = new SourceFrame(view, id);
            add(sourceFrame);

            int x;
            int y;
            // get customized x and y settings
            String customXPos = queryNode.getCustomProperty("ui.sourcepos.x"+id);
            String customYPos = queryNode.getCustomProperty("ui.sourcepos.y"+id);
            if (customXPos != null) {
                // Integer.decode throws NumberFormatException if the stored property is not a
                // valid integer.
                x = Integer.decode(customXPos);
            } else {
                x = 0;
                // Places the frame right of the frames met so far, with a 10-pixel gap, in list
                // order. Example: frames at x=0 (width 200) and x=210 (width 150) give x=210, then
                // x=370. A frame whose x is below the running value is skipped.
                for (SourceFrame frame : sourceFrames) {
                    if (frame.getLocation().getX() >= x)
                        x = (int)frame.getLocation().getX() + frame.getWidth() + 10;
                }
                queryNode.setCustomProperty("ui.sourcepos.x"+id, Integer.toString(x));
            }
            if (customYPos != null) {
                y = Integer.decode(customYPos);
            } else {
                y = 0;
                // New frames default to the top edge and the default is stored.
                queryNode.setCustomProperty("ui.sourcepos.y"+id, Integer.toString(y));
            }
            sourceFrame.setLocation(x, y);
            sourceFrame.addListeners();

            // Added only after the placement loop, so the new frame does not count toward its own
            // x position.
            sourceFrames.add(sourceFrame);

            // show the panel
            sourceFrame.show();
        }
        return sourceFrame;
    }

    public CsScrollPane getScrollPane() {

        return diagramScroll;

    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Any non-left button opens a popup; the left button only hit-tests knobs. Inside the else
        // branch the button check is always true.
        if ((e.getButton() != MouseEvent.BUTTON1)) {
            checkPopup(e);
        } else if (e.getButton() == MouseEvent.BUTTON1) {
            checkSelection(e);
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Shows the join menu when the release lands on a join knob, otherwise the desktop menu that
     * offers only query hints.
     */
    protected void checkPopup(MouseEvent e) {
        JoinInfo jinfo = findJoinSet(e);
        if (jinfo != null) {
            QueryDesktopPopupMenu menu = new QueryDesktopPopupMenu(jinfo);
            menu.show(e.getComponent(), e.getPoint().x, e.getPoint().y);
        } else {
            QueryDesktopPopupMenu menu = new QueryDesktopPopupMenu();
            menu.show(e.getComponent(), e.getPoint().x, e.getPoint().y);
        }
    }

    protected void checkSelection(MouseEvent e)    {
        findJoinSet(e);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        // Every repaint recomputes all connector lines from the current frame positions.
        repaint();
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        // Stored before repainting so drawShape can compare the pointer with each knob.
        mouseAt = new Point(e.getX(), e.getY());
        repaint();
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Line endpoints come from screen locations, so any scrolling needs a full redraw.
        repaint();
    }

    @Override
    public Component getJavaComponent() {
        return this;
    }

    @Override
    public boolean okToDrop(Component component, Point point) {
        // Every drop is allowed here; unsuitable payloads are ignored in accept.
        return true;
    }

    @Override
    public void accept(Component component, Point point, Object source) {
        // add the resource to the queryNode at the given point
        if (source instanceof NamespaceNode && !(source instanceof DefinitionSetNode)){
            addSource((NamespaceNode)source, point);
        } else if (source instanceof MultipleSelection){
            List selections = ((MultipleSelection)source).getSelections();
            for (int i = 0; i < selections.size(); i++) {
                Object selection = selections.get(i);
                if (selection instanceof NamespaceNode && !(selection instanceof DefinitionSetNode)){
                    if (i == 0) {
                        addSource((NamespaceNode)selection, point);
                    } else {
                        addSource((NamespaceNode)selection, (int) point.getY());
                    }
                }
            }
        }
    }

    private void addSource(NamespaceNode resNode, Point point){
        String resPath = resNode.getResource().getPathname();
        short resType = resNode.getResource().getType();
        // With no point, the location arguments are left out of the action call.
        if (point == null){
            ActionManager.getActionManager().getAction("modeler.action.transform.addSources", view.getActionContext())
                    .invoke(view, "resourceName", resPath, "resourceType", resType);
        } else {
            ActionManager.getActionManager().getAction("modeler.action.transform.addSources", view.getActionContext())
                    .invoke(view, "resourceName", resPath, "resourceType", resType, "nodeLocationX", (int) point.getX(), "nodeLocationY", (int) point.getY());
        }
    }

    /**
     * Passes only the Y location, so the action decides the X.
     */
    private void addSource(NamespaceNode resNode, int y){
        String resPath = resNode.getResource().getPathname();
        short resType = resNode.getResource().getType();
        ActionManager.getActionManager().getAction("modeler.action.transform.addSources", view.getActionContext())
                .invoke(view, "resourceName", resPath, "resourceType", resType, "nodeLocationY", y);
    }

    @Override
    public DataFlavor getDataFlavor() {
        // Declares the drag payload flavor this target accepts.
        return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
    }

    /**
     * Every change to the join list triggers a full repaint; no per-join state is updated here,
     * because drawing rebuilds everything from the list.
     */
    class JoinListener implements BindableListListener<TmJoin> {

        @Override
        public void elementAdded(BindableList<TmJoin> list, int index, TmJoin newElement) {
            repaint();
        }

        @Override
        public void elementRemoved(BindableList<TmJoin> list, Integer index, TmJoin oldElement) {
            repaint();
        }

        @Override
        public void elementReplaced(BindableList<TmJoin> list, int index, TmJoin newElement, TmJoin oldElement) {
            repaint();
        }

        public void elementsAdded(BindableList<TmJoin> list, int index, Collection<? extends TmJoin> newElements) {
            repaint();
        }

        public void elementsRemoved(BindableList<TmJoin> list, Integer index, Collection<? extends TmJoin> oldElements) {
            repaint();
        }

        @Override
        public void elementsSwapped(BindableList<TmJoin> list, int index1, TmJoin element1, int index2, TmJoin element2) {
            repaint();
        }

        public void elementBlocksSwapped(BindableList<TmJoin> list, int index1, List<TmJoin> block1, int index2, List<TmJoin> block2) {
            repaint();
        }

        public void listCleared(BindableList<TmJoin> list) {
            repaint();

        }

        public void listStructureChanged(BindableList<TmJoin> list) {
            repaint();
        }
    }

    @Override
    public void paint(Graphics g) {
        // Frames are painted first so the connector lines end up on top of them.
        super.paint(g);
        drawMappedLines(g);
    }

    private void drawMappedLines(Graphics g) {
        g.setColor(Color.BLACK);
        // Cleared before drawing, so a join that drawLink skips also has no clickable knob.
        joinList.clear();
        for (final TmJoin join : queryNode.getJoins()) {
            drawLink(g, join);
        }
    }

    /**
     * Compares each frame's name with the identifier's name and returns the first match, or null
     * if none matches.
     */
    private SourceFrame getSourceFrame(NameIdentifier sourceName) {
        for (SourceFrame sourceFrame : sourceFrames) {
            if (sourceFrame.getSourceName().equals(sourceName.getName()))
                return sourceFrame;
        }
        return null;
    }

    /**
     * Returns the first table row whose element path, after subPath(1), equals the given path, or
     * -1 if none does. Every row value must be an ElementWrapper, or the cast throws.
     */
    private int getRowForPath(SourceFrame sourceFrame, PathIdentifier path) {
        for (int i = 0; i < sourceFrame.getParameterTree().getRowCount(); i++) {
            Object obj = sourceFrame.getParameterTree().getValueAt(i, 0);
            if (((ElementWrapper)obj).getPath().subPath(1).equals(path))
                return i;
        }
        return -1;
    }

    /**
     * Depth-first search that returns the first PathIdentifier found; for an operation wrapping a
     * column, such as a function call on it, that column's path is returned. Literal-only
     * expressions give null.
     */
    private PathIdentifier getPathFromExpr(Expression expr) {
        if (expr instanceof PathIdentifier)
            return (PathIdentifier)expr;
        else if (expr instanceof Operation) {
            for (Expression operand : ((Operation)expr).getOperands()) {
                PathIdentifier operandPath = getPathFromExpr(operand);
                if (operandPath != null)
                    return operandPath;
            }
        }
        return null;
    }

    /**
     * Draw the connector line between the two joined columns of their source frames.
     *
     * @param g the destination context
     * @param dataLink a definition of the joined columns
     */
    private void drawLink(Graphics g, TmJoin dataLink) {
        // The pane's screen origin; subtracting it turns every on-screen point below into pane
        // drawing coordinates.
        Point framePt = getLocationOnScreen();
        boolean bSrcOffChart = false;
        boolean bTarOffChart = false;

        Expression dataLinkCondition = ExpressionLexer.convertTextToExpression(dataLink.getCondition(), dataLink.getPrefixMap(), false);

        PathIdentifier sourcePath = null;
        PathIdentifier targetPath = null;
        // the join condition is expected to be an operation (i.e. comparison operator which contains 2 expressions)
        if (dataLinkCondition instanceof Operation) {
            Operation op = (Operation)dataLinkCondition;
            if (op.getOperands().size() > 1) {
                sourcePath = getPathFromExpr(op.getOperands().get(0));
                targetPath = getPathFromExpr(op.getOperands().get(1));
            }
        } 
        if (sourcePath == null || targetPath == null)
            return;

        SourceFrame srcTable = getSourceFrame(dataLink.getLeftSourceIdentifier());
        SourceFrame tarTable = getSourceFrame(dataLink.getRightSourceIdentifier());
        if (srcTable == null || tarTable == null)
            return;

        // getLocationOnScreen throws IllegalComponentStateException for a component that is not
        // showing, so a hidden frame ends the drawing of this join.
        if (!srcTable.isShowing())
            return;

        // Left - Source (Source)
        Point srcPt = srcTable.getParameterTree().getLocationOnScreen();
        int srcRow  = getRowForPath(srcTable, sourcePath);
        // A column not found in the tree marks the endpoint off-chart; the line then attaches near
        // the frame top.
        if (srcRow < 0)
            bSrcOffChart = true;

        int    srcWidth = srcTable.getBounds().width;
        int    srcHt    = srcTable.getBounds().height - 20;
        // Rows scrolled above the view attach the line at the frame's top edge.
        if (srcTable.getTopVisibleRow() > srcRow) {
            srcPt.y = srcTable.getLocationOnScreen().y;
            bSrcOffChart = true;
        }
        // Rows below the view attach at the bottom of the visible rows, just under the title area.
        if (srcTable.getBottomVisibleRow() < srcRow) {
            srcPt.y = srcTable.getLocationOnScreen().y + srcTable.getViewHeight() + (int)srcTable.getTitleHeight() - 2;
            bSrcOffChart = true;
        }
        // A visible row in a scrolled tree is rebased to the first visible row, with the origin
        // moved to the frame's title. Example: top visible row 5 and matched row 8 give row 3,
        // measured from the top of the view.
        if (!bSrcOffChart && srcTable.getTopVisibleRow() > 0) { // remember the top row!!
            srcPt.y = srcTable.getLocationOnScreen().y + (int)srcTable.getTitleHeight() - 8;
            srcRow -= srcTable.getTopVisibleRow();
        }

        Rectangle srcRect = srcTable.getParameterTree().getCellRect(srcRow, 0, true);
        // Bottom pixel of the row, assuming rows of equal height: row 3 at 18 pixels gives 72. If
        // this exceeds srcHt, the endpoint is clamped near the frame bottom below.
        int srcRowReach = (srcRow + 1) * srcRect.height;

        if (!tarTable.isShowing())
            return;

        // Right - Target (Detail)
        Point tarPt = tarTable.getParameterTree().getLocationOnScreen();
        int tarRow  = getRowForPath(tarTable, targetPath);
        if (tarRow < 0)
            bTarOffChart = true;

        int    tarWidth = tarTable.getBounds().width;
        int    tarHt    = tarTable.getBounds().height - 20;
        if (tarTable.getTopVisibleRow() > tarRow) {
            tarPt.y = tarTable.getLocationOnScreen().y;
            bTarOffChart = true;
        }
        if (tarTable.getBottomVisibleRow() < tarRow) {
            tarPt.y = tarTable.getLocationOnScreen().y + tarTable.getViewHeight() + (int)tarTable.getTitleHeight() - 2;
            bTarOffChart = true;
        }
        if (!bTarOffChart && tarTable.getTopVisibleRow() > 0) { // remember the top row!!
            tarPt.y = tarTable.getLocationOnScreen().y + (int)tarTable.getTitleHeight() - 8;
            tarRow -= tarTable.getTopVisibleRow();
        }

        Rectangle tarRect = tarTable.getParameterTree().getCellRect(tarRow, 0, true);
        int tarRowReach = (tarRow + 1) * tarRect.height;

        // Length of the horizontal stub at each end: the wider of the two vertical scrollbars, and
        // at least 14 pixels.
        int gap = Math.max(srcTable.getScrollPane().getVerticalScrollBar().getWidth(), tarTable.getScrollPane().getVerticalScrollBar().getWidth());
        if (gap < 14) gap = 14;

        int x12;
        int y11;
        int x22;
        int y22;
        // determine which frame is further left.
        // Draw from least width to max + gap
        // draw pt to pt -gap
        // draw vertically to target
        // draw target
        if (srcPt.x < tarPt.x) {
            int x11;
            // When the frame is narrower than the cell, the line attaches 8 pixels inside the
            // frame's right edge instead of at the cell's right edge.
            if (srcWidth < srcRect.width) {
                x11 = srcPt.x - framePt.x + srcRect.x + srcWidth - 8;
            } else {
                x11 = srcPt.x - framePt.x + srcRect.x + srcRect.width;
            }
            x12 = x11 + gap;
            y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;
            // Off-chart endpoints sit 10 pixels below the attachment point chosen above.
            if (bSrcOffChart) y11 = srcPt.y - framePt.y + 10;
            if (!bSrcOffChart && srcRowReach > srcHt) {
                y11 = srcPt.y - framePt.y + srcHt - 12;
            }
            g.drawLine(x11, y11, x12, y11);

            int x21 = tarPt.x - framePt.x + tarRect.x;
            x22 = x21 - gap;
            y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;
            if (bTarOffChart) y22 = tarPt.y - framePt.y + 10;
            if (!bTarOffChart && tarRowReach > tarHt) {
                y22 = tarPt.y - framePt.y + tarHt - 12;
            }
            g.drawLine(x12, y11, x22, y22);
            g.drawLine(x22, y22, x21, y22);
        } else {
            int x11 = srcPt.x - framePt.x + srcRect.x;
            x12 = x11 - gap;
            y11 = srcPt.y - framePt.y + srcRect.y + srcRect.height / 2;
            if (bSrcOffChart) y11 = srcPt.y - framePt.y + 10;
            if (!bSrcOffChart && srcRowReach > srcHt) {
                y11 = srcPt.y - framePt.y + srcHt - 12;
            }
            g.drawLine(x11, y11, x12, y11);

            int x21;
            if (tarWidth < tarRect.width) {
                x21 = tarPt.x - framePt.x + tarRect.x + tarWidth - 8;
            } else {
                x21 = tarPt.x - framePt.x + tarRect.x + tarRect.width;
            }
            x22 = x21 + gap;
            y22 = tarPt.y - framePt.y + tarRect.y + tarRect.height / 2;
            if (bTarOffChart) y22 = tarPt.y - framePt.y + 10;
            if (!bTarOffChart && tarRowReach > tarHt) {
                y22 = tarPt.y - framePt.y + tarHt - 12;
            }
            g.drawLine(x12, y11, x22, y22);
            g.drawLine(x22, y22, x21, y22);
        }

        // Records the diagonal middle segment, whose midpoint carries the knob used for
        // hit-testing and the tooltip.
        JoinInfo obj = new JoinInfo(x12, y11, x22, y22, dataLink);
        drawShape(g, obj);
        joinList.add(obj);
    }

    // make the middle of the line a context menu location
    private void drawShape(Graphics g, JoinInfo obj) {
        TmJoin join = obj.getJoin();
        int size = 7;

        // figure the mid point
        int midX = (obj.fromX + obj.toX) / 2;
        int midY = (obj.fromY + obj.toY) / 2;

        // now get the upper left
        int xx = midX - size;
        int yy = midY - size;

        // instead of drawing lines, use a bit of graphics to make things clear
        g.drawImage(IconUtil.joinKnobImage, xx, yy, null);

        int pX[] = {xx, midX, midX + size, midX};
        int pY[] = {midY, midY + size, midY, yy};

        Polygon pyg = new Polygon(pX, pY, 4);
        // save list for polysets (list per shape used to find join info based on the highlighted figure)
        obj.getPolyList().add(pyg);
        // show the join as tooltip while the mouse is over the knob
        if (mouseAt != null && mouseAt.x > xx && mouseAt.x < xx + size * 2 && mouseAt.y > yy && mouseAt.y < yy + size * 2) {
            setToolTipText(join.toString());
        }
    }

    /**
     * Returns the join whose knob diamond contains the event point, or null. The break leaves only
     * the inner loop, so when knobs overlap, the last matching join in the list wins.
     */
    private JoinInfo findJoinSet(MouseEvent event) {
        JoinInfo tJoinSet = null;

        for (JoinInfo tempSet : joinList) {
            List tempList = tempSet.getPolyList();
            for (Object aTempList : tempList) {
                Polygon pyg = (Polygon) aTempList;
                if (pyg.contains(event.getPoint())) {
                    tJoinSet = tempSet;
                    break;
                }
            }
        }
        return tJoinSet;
    }

    /**
     * Holds the endpoints of a join line's middle segment in pane coordinates, the join itself,
     * and the hit-test polygons added by drawShape.
     */
    class JoinInfo {
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;

        private List<Polygon> polyList;
        private TmJoin aJoin;

        public JoinInfo(int x1, int y1, int x2, int y2, TmJoin theJoin) {
            fromX = x1;
            fromY = y1;
            toX = x2;
            toY = y2;
            aJoin = theJoin;
            polyList = new ArrayList<>();
        }

        public TmJoin getJoin() {
            return aJoin;
        }

        public List<Polygon> getPolyList() {
            return polyList;
        }
    }

    /**
     * Repaints after setVisible returns so the lines show the join as it stands then.
     */
    public void displayJoinPropertiesDialog(JoinInfo joinInfo) {
        JoinPropertiesDialog joinDlg = new JoinPropertiesDialog(queryNode, joinInfo.aJoin);
        Utility.centerOverApplication(joinDlg);
        joinDlg.setVisible(true);
        repaint();
    }

    public void displayQueryHintsDialog() {
        QueryNodeHintsDialog dlg = new QueryNodeHintsDialog(queryNode);
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
        repaint();
    }

    class QueryDesktopPopupMenu extends JPopupMenu {
        JoinInfo joinInfo;

        /**
         * Desktop menu shown when no knob is under the pointer.
         */
        public QueryDesktopPopupMenu() {
            // assume this is the desktop for the popup menu
            JMenuItem queryHints = new JMenuItem(Utility.getResourceString("queryNode.queryHintsDialog.queryHints"));
            queryHints.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayQueryHintsDialog();
                }
            });
            add(queryHints);
            pack();
        }

        /**
         * Join menu: properties, delete, a separator, then query hints.
         */
        public QueryDesktopPopupMenu(JoinInfo joinInfo) {
            this.joinInfo = joinInfo;

            JMenuItem propMenuItem = new JMenuItem(Utility.getResourceString("queryNode.joinPropertiesDialog.properties"));
            propMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayJoinPropertiesDialog(joinInfo);
                }
            });
            add(propMenuItem);

            JMenuItem deleteMenuItem = new JMenuItem(Utility.getResourceString("general.delete"));
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Removing the join fires the join list listener, which repaints and so drops
                    // the line and its knob.
                    queryNode.getJoins().remove(joinInfo.aJoin);
                }
            });
            add(deleteMenuItem);
            add(new JSeparator());

            JMenuItem queryHints = new JMenuItem(Utility.getResourceString("queryNode.queryHintsDialog.queryHints"));
            queryHints.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayQueryHintsDialog();
                }
            });
            add(queryHints);
            pack();
        }
    }

    /**
     * Class for listening to transform model link changes
     */
    private class SourceLinkListener extends TransformModelChangeAdapter {

        /**
         * Fires for every added link. The signature is updated before the lookup, and a frame is
         * added only when the tail name of the link's target path names one of the node's source
         * parameters.
         */
        public void linkAdded(TmLink link, PathIdentifier originalTargetPath) {
            queryNode.updateSignature();
            Name targetName = link.getTargetPath().getTailName();
            TmParameter sourceParam = queryNode.getSourceParameter(targetName);
            if (sourceParam != null) {
                addSourceFrame(targetName);
            }
        }
    }

}
