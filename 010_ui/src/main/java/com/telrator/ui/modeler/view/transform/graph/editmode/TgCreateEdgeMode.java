/*
 * Lets the user drag a link from an output port to an input port or node in the transform graph,
 * and asks a model action to create it. The base edge-creation mode calls the accept hooks to
 * record the source and target ports. Dragging calls displayPortIndicatorDrawables, which either
 * highlights a port or shows a marker where a new parameter would be inserted. On release,
 * checkCreatePort turns that marker into createSource and createPortIndex before createEdge reads
 * them. SHIFT, ALT and CTRL, tracked through the key listener, override the view's link mode, and
 * the dummy edge, cursor and status bar are kept in step through getDummyEdgeRealizer.
 */
package com.telrator.ui.modeler.view.transform.graph.editmode;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.TypeFamily;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.link.TmLoopControlLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkCreateMode;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.model.NodeEdgeRegistry;
import com.telrator.ui.modeler.view.transform.graph.model.PortUtility;
import com.telrator.ui.modeler.view.transform.graph.node.NodeWithSourceArea;
import com.telrator.ui.modeler.view.transform.graph.node.ParameterInsertDrawable;
import com.telrator.ui.modeler.view.transform.graph.node.PortHighlightDrawable;
import com.telrator.ui.modeler.view.transform.graph.node.TgInvertedSignatureNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePortPainter;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

import y.base.Edge;
import y.base.Node;
import y.view.CreateEdgeMode;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.HitInfo;
import y.view.NodeLabel;
import y.view.NodePort;

/**
 * This is the graph edit mode that allows creation of links.
 * This mode is invoked after dragging from a node's output port over a
 * valid input port on another node.
 */
public class TgCreateEdgeMode extends CreateEdgeMode implements KeyListener {

    /**
     * Half-height, in view units, of the band around a port's centre where hovering highlights the
     * port instead of placing an insert marker above or below it.
     */
    private final int PORT_CENTER_OFFSET = 4;

    /**
     * True when the pending insertion adds a source parameter rather than an ordinary element; set
     * by checkCreatePort from the insert marker.
     */
    private boolean createSource = false;
    /**
     * Position at which a new element is to be inserted, or -1 when the drop links to an existing
     * port; it is read by acceptTargetNodePort, createEdge and createTmLink.
     */
    private int createPortIndex = -1;
    /**
     * Insert marker currently shown, or null; checkCreatePort reads it on release to decide the
     * insertion.
     */
    private ParameterInsertDrawable indicatorDrawable = null;
    /**
     * Port highlight currently shown, or null; removeDrawables uses it to find the label whose
     * background must be restored.
     */
    private PortHighlightDrawable portDrawable = null;
    /**
     * Visible port the drag started from, or null when the drag started on a node body.
     */
    private TgNodePort sourceNodePort;
    /**
     * Visible port under the drop, or null when the drop is on a node body or on a port of another
     * type.
     */
    private TgNodePort targetNodePort;
    private TransformGraphView transformGraphView;
    private boolean shiftPressed;
    private boolean controlPressed;
    private boolean altPressed;
    /**
     * When true, the next getDummyEdgeRealizer call resets the dummy edge from the view's default
     * link mode instead of the key-modified mode.
     */
    private boolean needDummyReset = true;
    /**
     * Glass pane of the graph view; the link-mode cursors are set on it so they show over the
     * whole canvas.
     */
    private JPanel cursorPanel;
    private Cursor assignLinkCursor;
    private Cursor loopLinkCursor;
    private Cursor originalCursor;

    /**
     * The view supplies the default link mode, the graph, the action context and the glass pane
     * used for cursors.
     */
    public TgCreateEdgeMode(final TransformGraphView transformGraphView) {
        this.transformGraphView = transformGraphView;
        cursorPanel = transformGraphView.getGraph2DView().getGlassPane();
        allowBendCreation(false);

        createAssignLinkCursor();
        createLoopLinkCursor();
    }

    /**
     * While active, the canvas forwards key events here so modifier keys can switch the link mode
     * mid-drag. On deactivation, the cursor saved at activation is put back and the status text is
     * cleared.
     */
    @Override
    public void activate(final boolean active) {
        super.activate(active);
        if (active) {
            transformGraphView.getGraph2DView().getCanvasComponent().addKeyListener(this);
            saveCursor();
            updateCursor(transformGraphView.getLinkCreateMode());
            // Forces the next dummy edge fetch to start from the view's default mode, not from a
            // mode left by the previous drag.
            needDummyReset = true;
        }
        else {
            restoreCursor();
            transformGraphView.getGraph2DView().getCanvasComponent().removeKeyListener(this);
            Utility.setStatus(null, "");
        }
    }

    private void restoreCursor() {
        cursorPanel.setCursor(originalCursor);
    }

    private void saveCursor() {
        originalCursor = cursorPanel.getCursor();
    }

    /**
     * Reads the mode that is currently stored on the dummy edge, so the cursor and status always
     * match the edge being drawn.
     */
    private void updateCursor() {
        TgLinkRealizer dummyRealizer = (TgLinkRealizer)getDummyEdgeRealizer();
        TgLinkCreateMode createLinkMode = dummyRealizer.getDummyLinkMode();
        updateCursor(createLinkMode);
    }

    /**
     * The ASSIGN mode gets its own cursor, and every other mode gets the loop cursor. The status
     * message key is built from the mode name, so each mode needs a matching message entry.
     */
    private void updateCursor(final TgLinkCreateMode linkCreateMode) {
        if (linkCreateMode == TgLinkCreateMode.ASSIGN) {
            cursorPanel.setCursor(assignLinkCursor);
        }
        else {
            cursorPanel.setCursor(loopLinkCursor);
        }
        Utility.setStatus(StatusBar.ICON_OK,
                          Utility.getMessage("modeler.transform.linkCreateMode." + linkCreateMode));
    }

    /**
     * The icon is looked up only so the assertion can check that it exists; the cursor itself is
     * the predefined crosshair.
     */
    private void createAssignLinkCursor() {
        ImageIcon assignModeIcon = IconUtil.getIcon("modeler/transform2/cursor/assignLinkMode.gif");
        assert assignModeIcon != null;
        assignLinkCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    private void createLoopLinkCursor() {
        ImageIcon loopLinkModeIcon = IconUtil.getIcon("modeler/transform2/cursor/loopLinkMode.gif");
        assert loopLinkModeIcon != null;
        loopLinkCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    /**
     * Check if we can start edge creation from the given location.
     * The only valid port is an output port.
     */
    @Override
    protected boolean acceptSourceNodePort(final Node node, NodePort port, final double x, final double y) {
        if (!(port instanceof TgNodePort)) {
            return false;
        }
        if (!((TgNodePort) port).isVisible()) {
            port = getVisibleParent((TgNodePort) port);
        }
        this.sourceNodePort = (TgNodePort) port;
        return PortUtility.isOutput(port);
    }

    /**
     * Get the port that can have edges dragged to it.
     * If the port is not visible, return its first visible parent.
     *
     * @param child A port whose visible parent is required.
     * @return The first visible parent of the child port.
     */
    private TgNodePort getVisibleParent(final TgNodePort child) {
        final TmDirection direction = ((TmParameter) child.getElement().getRootElement()).getDirection();
        final ElementWrapper parentElement = child.getElement().getParentElement();
        TgNodePort parentPort = null;
        final TgNodeRealizer realizer = (TgNodeRealizer) child.getRealizer();
        TmDirection filterDirection;
        if (realizer instanceof TgInvertedSignatureNodeRealizer) {
            filterDirection = (direction == TmDirection.IN) ? TmDirection.OUT : TmDirection.IN;
        }
        else {
            filterDirection = direction;
        }
        if (parentElement != null) {
            parentPort = realizer.getPort(filterDirection, parentElement.getPath());
        }
        if (parentPort != null) {
            if (parentPort.isVisible()) {
                return parentPort;
            }
            else {
                return getVisibleParent(parentPort);
            }
        }
        return null;
    }


    /**
     * Check if we can end edge creation on the given location.
     * A port is a potential target of an edge if it is a linkable input port;
     * hidden ports are replaced by their first visible parent.
     * Without a port, any node is a valid target.
     */
    @Override
    protected boolean acceptTargetNodePort(final Node node, NodePort port, final double x, final double y) {
        if (port == null) {
            return (node != null);
        }
        if (!(port instanceof TgNodePort)) {
            targetNodePort = null;
            return true;
        }
        if (!((TgNodePort) port).isVisible()) {
            port = getVisibleParent((TgNodePort)port);
        }
        targetNodePort = (TgNodePort) port;
        if (createPortIndex >= 0) {
            return true;
        }
        if (!PortUtility.isInput(port)) {
            return false;
        }
        if (createSource) {
            final TgLinkCreateMode linkMode = getLinkCreationMode();
            switch (linkMode) {
                case AUTO_MAP :
                case AUTO_FILL :
                    return false;
            }
        }
        return targetNodePort.isLinkable();
    }

    /**
     * Draw the port drawable indicator.
     * This ensures only valid ports are indicated.
     */
    @Override
    protected void drawTargetPortIndicator(final Graphics2D gfx, final NodePort port) {
        if (PortUtility.isInput(port) && !(port instanceof TgConstantPort)) {
            TgNodePortPainter.paintPort(port, gfx, true);
        }
    }

    /**
     * Accept any source node and clear the source port.
     */
    @Override
    protected boolean acceptSourceNode(final Node node, final double x, final double y) {
        this.sourceNodePort = null;
        return true;
    }

    /**
     * Accept any target node and clear the target port.
     */
    @Override
    protected boolean acceptTargetNode(final Node node, final double x, final double y) {
        this.targetNodePort = null;
        return true;
    }

    /**
     * Create a link from the source node port to the target node or port.
     */
    @Override
    protected Edge createEdge(final Graph2D graph2D, final Node node, final Node targetNode, final EdgeRealizer edgeRealizer) {
        try {
            final TgNodeRealizer sourceNodeRealizer = (TgNodeRealizer) transformGraphView.getGraph().getRealizer(node);
            final TgNodeRealizer targetNodeRealizer = (TgNodeRealizer)transformGraphView.getGraph().getRealizer(targetNode);
            if (createPortIndex >= 0 || targetNodePort == null) {
                if (!TmEditUtil.mayAddChild(targetNodeRealizer.getTransformNode())) {
                    return null;
                }
            }
            createTmLink(edgeRealizer, sourceNodeRealizer, sourceNodePort, targetNodeRealizer, targetNodePort);
        }
        catch (final Throwable ex) {
            Utility.handleException(ex);
        }
        return null;
    }

    /**
     * Create the Transform model link in response to a valid source-target drop.
     */
    private void createTmLink(final EdgeRealizer edgeRealizer, final TgNodeRealizer sourceNodeRealizer, final TgNodePort sourcePort,
            final TgNodeRealizer targetNodeRealizer, final TgNodePort targetPort) {

        final TgLinkRealizer linkRealizer = (TgLinkRealizer) edgeRealizer;
        final PathIdentifier sourcePath = getPath(sourceNodeRealizer, sourcePort);
        final PathIdentifier targetPath = getPath(targetNodeRealizer, targetPort);

        final TgLinkCreateMode linkMode = getLinkCreationMode();
        final CsAction action;
        switch (linkMode) {
            case AUTO_MAP :
                action = ActionManager.getActionManager().getAction("modeler.action.transform.autoMap", transformGraphView.getActionContext());
                break;
            case AUTO_FILL :
                action = ActionManager.getActionManager().getAction("modeler.action.transform.autoFill", transformGraphView.getActionContext());
                break;
            default :
                action = ActionManager.getActionManager().getAction("modeler.action.transform.createLink", transformGraphView.getActionContext());
                break;
        }
        if (createPortIndex > -1) {
            if (createSource) {
                action.invoke(transformGraphView,
                              "linkType", linkRealizer.getLinkType(),
                              "sourceExpression", sourcePath,
                              "targetPath", targetPath.subPath(0, 1),
                              "createTargetIndex", createPortIndex,
                              "createSource", true);
            }
            else {
                action.invoke(transformGraphView,
                              "linkType", linkRealizer.getLinkType(),
                              "sourceExpression", sourcePath,
                              "targetPath", targetPath.subPath(0, 1),
                              "createTargetIndex", createPortIndex);
            }
        }
        else {
            action.invoke(transformGraphView,
                          "linkType", linkRealizer.getLinkType(),
                          "sourceExpression", sourcePath,
                          "targetPath", targetPath);
        }
    }

    /**
     * Get the path within the realizer of the source or target port.
     * If there is no port then return the path of the node.
     */
    private PathIdentifier getPath(final TgNodeRealizer nodeRealizer, final TgNodePort port) {
        if (port == null) {
            if (nodeRealizer == null) {
                return null;
            }
            final TmNode tmNode = nodeRealizer.getTransformNode();
            return tmNode.getPath();
        }
        final ElementWrapper element = port.getElement();
        return TmSignatureUtil.getNodeRelativePath(nodeRealizer.getTransformNode(), element);
    }

    /**
     * Create a dummy edge realizer. Returns a link depicting assign or
     * loop control, depending on the current link creation mode.
     */
    @Override
    protected EdgeRealizer createDummyEdgeRealizer() {
        final Class<? extends TmLink> linkType = getLinkCreationType();
        return NodeEdgeRegistry.createEdgeRealizer(linkType);
    }

    /**
     * Override the dummy edge realizer's getter so that the assign/control state
     * can be maintained during the link lifecycle.
     */
    @Override
    protected EdgeRealizer getDummyEdgeRealizer() {
        final TgLinkRealizer linkRealizer = (TgLinkRealizer) super.getDummyEdgeRealizer();
        if (needDummyReset) {
            needDummyReset = false;
            final TgLinkCreateMode linkMode = transformGraphView.getLinkCreateMode();
            linkRealizer.setDummyLinkMode(linkMode);
            linkRealizer.setLinkType(getLinkCreationType());
            updateCursor();
        }
        else {
            final TgLinkCreateMode linkMode = getLinkCreationMode();
            final boolean modeChanged = !linkMode.equals(linkRealizer.getDummyLinkMode());
            linkRealizer.setDummyLinkMode(linkMode);
            if (modeChanged) {
                final Class<? extends TmLink> linkType = getLinkCreationType();
                linkRealizer.setLinkType(linkType);
                updateCursor();
            }
        }
        return linkRealizer;
    }

    /**
     * Get the user's preference for the link creation mode.
     * Pressing the SHIFT, ALT or CTRL keys while creating a link temporarily overrides the default setting.
     */
    private TgLinkCreateMode getLinkCreationMode() {
        final TgLinkCreateMode defaultMode = transformGraphView.getLinkCreateMode();
        if (altPressed && shiftPressed) {
            return TgLinkCreateMode.AUTO_FILL;
        }
        if (shiftPressed) {
            return TgLinkCreateMode.LOOP;
        }
        if (altPressed) {
            return TgLinkCreateMode.AUTO_MAP;
        }
        if (controlPressed) {
            return TgLinkCreateMode.ASSIGN;
        }
        return defaultMode;
    }

    /**
     * Get the default or overridden type that should be created.
     * Loop mode creates a loop control link, all other modes an assign link.
     */
    @NotNull
    private Class<? extends TmLink> getLinkCreationType() {

        switch (getLinkCreationMode()) {
            case LOOP:
                return TmLoopControlLink.class;
            default :
                return TmAssignLink.class;
        }
    }

    /**
     * Override so we can update the port indicator depending on where user is hovering.
     */
    @Override
    public void mouseDraggedLeft(final double x, final double y) {
        // The base class updates the dummy edge first, then the indicators are recomputed for the
        // new cursor position.
        super.mouseDraggedLeft(x, y);
        displayPortIndicatorDrawables(x, y);
    }

    /**
     * Get the node hit and highlight nearest existing port or place parameter insert.
     */
    private void displayPortIndicatorDrawables(final double x, final double y) {
        if (!PortUtility.isOutput(sourceNodePort)) {
            return;
        }
        // Old markers are removed before new ones are placed, so at most one insert marker and one
        // highlight exist at a time.
        removeDrawables();
        final HitInfo hi = getHitInfo(x, y);
        if (hi.hasHitNodes()) {
            TgNodePort port;
            final Node node = hi.getHitNode();
            final TgNodeRealizer realizer = (TgNodeRealizer)transformGraphView.getGraph().getRealizer(node);
            double insertX = realizer.getX() + 1;
            double insertY = y;
            final double nodeY = realizer.getY();
            port = null;
            while ((port == null) && (insertY > nodeY)) {
                port = (TgNodePort) transformGraphView.getNodePort(node, insertX, insertY);
                // After a match, insertY has already been lowered by 2 more, and setPortIndicator
                // receives that lowered value.
                insertY -= 2;
            }
            if (port != null && PortUtility.isInput(port) &&
                    TmEditUtil.mayAddChild(realizer.getTransformNode())) {
                // A node with an empty source area that is hovered inside that area gets a source
                // marker below the hit port, left of the node.
                if (realizer instanceof NodeWithSourceArea &&
                        !((NodeWithSourceArea)realizer).hasSources() &&
                        ((NodeWithSourceArea) realizer).sourceAreaContains(x, y)) {
                    addIndicatorDrawable(null, realizer.getX() - 7.5,
                                         port.getBounds().getY() + port.getBounds().getHeight(), true);
                }
                else {
                    setPortIndicator(node, port, insertX, insertY);
                }
            }
            else {
                // If no input port is found, the marker goes at the node's top, or in the source
                // section when the cursor is below the body's midpoint. For example, a node at y
                // 100 with header 20 and height 80 splits at 100 + 20 + 30 = 150.
                if (TmEditUtil.mayAddChild(realizer.getTransformNode())) {
                    final double sourcePos = realizer.getY() + realizer.getHeaderHeight() +
                            (realizer.getHeight() - realizer.getHeaderHeight()) / 2;
                    if (realizer instanceof NodeWithSourceArea && y > sourcePos) {
                        addIndicatorDrawable(null, realizer.getX() - 7.5, sourcePos - 6, true);
                    }
                    else {
                        addIndicatorDrawable(null, realizer.getX() - 7.5, realizer.getY() + realizer.getHeaderHeight() - 6, false);
                    }
                }
            }
        }
        else if (hi.hasHitNodePorts()) {
            final NodePort port = hi.getHitNodePort();
            if (port != null && PortUtility.isInput(port) &&
                    TmEditUtil.mayAddChild(((TgNodeRealizer) port.getRealizer()).getTransformNode())) {
                setPortIndicator(port.getRealizer().getNode(), (TgNodePort) port, x, y);
            }
            else if (port.getConfiguration().equals("INSERT_PARAM_PORT")) {
                double nodeY;
                double insertY;
                double insertX;
                TgNodePort insertPort;
                insertPort = null;
                nodeY = port.getRealizer().getY();
                insertY = y;
                insertX = port.getRealizer().getX() + 1;
                final Node node = port.getRealizer().getNode();
                while ((insertPort == null) && (insertY > nodeY)) {
                    insertPort = (TgNodePort) transformGraphView.getNodePort(node, insertX, insertY);
                    insertY -= 2;
                }
                if (insertPort != null) {
                    setPortIndicator(node, insertPort, insertX, insertY);
                }
            }
        }
    }

    /**
     * Set the parameter indicator or port highlighter based on where the user is hovering.
     * Hovering above or below the port center places an indicator to insert above or below
     * the port; hovering near the center highlights the port.
     *
     * @param node The node being hit.
     * @param port Potential target port.
     * @param x The hit point of the cursor.
     * @param y The hit point of the cursor.
     */
    private void setPortIndicator(final Node node, final TgNodePort port, double x, final double y) {
        int d;
        double portIndicatorY;
        final double height = port.getBounds().getHeight();
        final double portCenter = port.getBounds().getY() + height/2;
        final NodePort portUp = transformGraphView.getNodePort(node, x, y - height);
        final NodePort portDown = transformGraphView.getNodePort(node, x, y + height);
        boolean isSource = false;
        // Nothing is inserted above a source port, so hovering over a source port's upper half
        // falls through to the lower-half check or the highlight.
        if (y < portCenter && y < portCenter - PORT_CENTER_OFFSET && !isSourcePort(port)) {
            // No marker is placed directly below an XML-typed port; the check is made on portUp
            // here and on the hit port itself in the lower-half branch.
            if (portUp != null && isXml((TgNodePort) portUp)) {
                return;
            }
            if (portUp == null) {
                portIndicatorY = port.getBounds().getY();
                portIndicatorY -= 7.5;
            }
            else {
                isSource = isSourcePort(portUp);
                final double otherPortCenter = portUp.getBounds().getY() + portUp.getBounds().getHeight() / 2;
                portIndicatorY = portCenter - (portCenter - otherPortCenter) / 2;
                portIndicatorY -= 6;
            }
            d = 1;
            portIndicatorY -= d;
            final TgNodeRealizer realizer = (TgNodeRealizer) transformGraphView.getGraph().getRealizer(node);
            if (TmEditUtil.mayAddChild(realizer.getTransformNode())) {
                addIndicatorDrawable((TgNodePort)portUp, port.getBounds().getX(), portIndicatorY, isSource);
            }
        }
        else if (y > portCenter && y > portCenter + PORT_CENTER_OFFSET) {
            if (isXml(port)) {
                return;
            }
            if (portDown == null) {
                portIndicatorY = port.getBounds().getY() + height;
            }
            else {
                final double otherPortCenter = portDown.getBounds().getY() + portDown.getBounds().getHeight() / 2;
                portIndicatorY = portCenter + (otherPortCenter - portCenter) / 2;
                portIndicatorY -= 6;
            }
            isSource = isSourcePort(port);
            d = 1;
            portIndicatorY -= d;
            final TgNodeRealizer realizer = (TgNodeRealizer) transformGraphView.getGraph().getRealizer(node);
            if (TmEditUtil.mayAddChild(realizer.getTransformNode())) {
                addIndicatorDrawable(port, port.getBounds().getX(), portIndicatorY, isSource);
            }
        }
        else {
            // Within PORT_CENTER_OFFSET of the centre, the port itself is the drop target, so it
            // is highlighted instead.
            highlightPort(port);
        }
    }

    /**
     * Is structured parameter (XML).
     */
    private boolean isXml(final TgNodePort port) {
        final ElementWrapper element = port.getElement();
        final ValueType dataType = element.getDataType();
        final TypeFamily nativeTypeFamily = TypeUtil.getNativeTypeFamily(dataType);
        return nativeTypeFamily == TypeFamily.XML;
    }

    /**
     * A port counts as a source when its root parameter belongs to a sourced node that lists that
     * parameter's name as a source. On any other node it is false.
     */
    private static boolean isSourcePort(final NodePort port) {
        final TgNodePort tgNodePort = (TgNodePort)port;
        final ElementWrapper elementWrapper = tgNodePort.getElement();
        final TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
        final TmNode node = parameter.getParent();
        if (node instanceof TmSourcedNode) {
            final TmSourcedNode sourcedNode = (TmSourcedNode)node;
            if (sourcedNode.isSourceParameter(parameter.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Override to apply the pending port insertion and link mode before finishing edge creation.
     */
    @Override
    public void mouseReleasedLeft(final double x, final double y) {
        checkCreatePort();
        removeDrawables();

        // Make sure dummy link has the correct mode and type for dangling mouse up
        final TgLinkRealizer dummy = (TgLinkRealizer)getDummyEdgeRealizer();
        dummy.setDummyLinkMode(getLinkCreationMode());
        dummy.setLinkType(getLinkCreationType());

        super.mouseReleasedLeft(x, y);
        shiftPressed = false;
        controlPressed = false;
        altPressed = false;
        cancelEdgeCreation();
    }

    /**
     * Check port to be inserted, if any.
     */
    private void checkCreatePort() {
        if (indicatorDrawable != null) {
            final TgNodePort port = indicatorDrawable.getPort();
            createSource = indicatorDrawable.isSource();
            if (createSource) {
                if (port != null) {
                    createPortIndex = getSourceIndex(port) + 1;
                }
                else {
                    createPortIndex = 0;
                }
            }
            else {
                if (port != null && !port.isLinkable()) {
                    createSource = false;
                    createPortIndex = -1;
                }
                else {
                    if (port != null) {
                        createPortIndex = getElementIndex(port) + 1;
                    }
                    else {
                        createPortIndex = 0;
                    }
                }
            }
        }
        else {
            createSource = false;
            createPortIndex = -1;
        }
    }

    /**
     * Get the index of the hit port's element within its parent.
     */
    private int getElementIndex(final TgNodePort port) {
        final ElementWrapper element = port.getElement();
        if (element instanceof TmParameter) {
            return ((TmParameter) element).getParentList().indexOf(element);
        }
        final ElementWrapper parent = element.getParentElement();
        if (parent != null) {
            return parent.getChildElements().indexOf(element);
        }
        return -1;
    }

    /**
     * Get the index of the hit source port among the sources of its node.
     */
    private int getSourceIndex(final TgNodePort sourcePort) {
        final ElementWrapper elementWrapper = sourcePort.getElement();
        final TmParameter parameter = (TmParameter) elementWrapper.getRootElement();
        final TmNode node = parameter.getParent();
        if (node instanceof TmSourcedNode) {
            return ((TmSourcedNode) node).getSourceIndex(parameter.getName());
        }
        return -1;
    }

    /**
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(final KeyEvent e) {}

    /**
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(final KeyEvent e) {
        shiftPressed = e.isShiftDown();
        controlPressed = e.isControlDown();
        altPressed = e.isAltDown();
        getDummyEdgeRealizer();
        transformGraphView.getGraph().updateViews();
    }

    /**
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(final KeyEvent e) {
        shiftPressed = e.isShiftDown();
        controlPressed = e.isControlDown();
        altPressed = e.isAltDown();
        getDummyEdgeRealizer();
        transformGraphView.getGraph().updateViews();
    }

    /**
     * Adds a drawable that represents a parameter that will be inserted
     * before or after the hit port, or at the top of the node if the hit port is null.
     */
    private void addIndicatorDrawable(final TgNodePort port, final double x, final double y, final boolean isSource) {
        this.indicatorDrawable = new ParameterInsertDrawable(port, x, y, isSource);
        view.addDrawable(this.indicatorDrawable);
    }

    /**
     * Adds a drawable that represents a highlighted port.
     */
    private void highlightPort(final TgNodePort port) {
        this.portDrawable = new PortHighlightDrawable(port);
        view.addDrawable(this.portDrawable);
        final NodeLabel label = port.getNodeLabel();
        label.setBackgroundColor(TransformGraphLnF.SELECTED_CONTENT_COLOR);
        label.repaint();
    }

    /**
     * Remove the drawables used during edge creation.
     */
    private void removeDrawables() {
        if (this.indicatorDrawable != null) {
            view.removeDrawable(this.indicatorDrawable);
            this.indicatorDrawable = null;
        }
        if (this.portDrawable != null) {
            view.removeDrawable(this.portDrawable);
            final TgNodePort port = portDrawable.getPort();
            if (!port.isDisposed()) {
                final NodeLabel label = port.getNodeLabel();
                label.setBackgroundColor(port.isSelected() ? TransformGraphLnF.SELECTED_CONTENT_COLOR : null);
                label.repaint();
            }
            this.portDrawable = null;
        }
    }
}
