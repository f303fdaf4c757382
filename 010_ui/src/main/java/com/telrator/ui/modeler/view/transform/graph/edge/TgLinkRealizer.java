/*
 * Draws one transform-model link as a yFiles poly-line edge and keeps the edge and the model link
 * in step. A realizer is attached to its model in one of two ways: on interactive creation, when
 * no TmLink exists yet, or on load with its TmLink. Both routes pin sources to the east and
 * targets to the west. Port remaps and edge removal are pushed back to the model. Each paint first
 * checks that the link still points at existing elements and removes the edge if not, then colors
 * the line by validation severity, port visibility and focus. fixEndPoints realigns the relative
 * end points with the bound node ports.
 */
package com.telrator.ui.modeler.view.transform.graph.edge;

import com.telrator.common.logging.Logger;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Graph;
import y.geom.YPoint;
import y.geom.YRectangle;
import y.layout.PortConstraint;
import y.view.Arrow;
import y.view.EdgeRealizer;
import y.view.LineType;
import y.view.NodePort;
import y.view.NodeRealizer;
import y.view.PolyLineEdgeRealizer;
import y.view.Port;

public class TgLinkRealizer extends PolyLineEdgeRealizer
{
    private static final Logger logger = Logger.getLogger(TgLinkRealizer.class);

    /**
     * Set by attachModelOnCreation or attachModelOnLoad; onEdgeRemoved passes it to
     * TransformModelFactory.removeLink.
     */
    protected TransformModel transformModel;
    /** link can be null when we're creating a new one interactively. */
    protected TmLink    link;
    /**
     * Set by onPortRemap from the port element's path, so a realizer with no TmLink still records
     * its end paths.
     */
    protected PathIdentifier sourcePathID;
    protected PathIdentifier targetPathID;

    /**
     * Chooses the style applied by TransformGraphLnF.applyLinkRealizerStyle, which the
     * constructors and setLinkType reapply.
     */
    @NotNull protected Class<? extends TmLink> linkType;

    /** The creation mode shown by this link's line style. */
    protected TgLinkCreateMode dummyLinkMode;

    public TgLinkRealizer()
    {
        super();
        linkType = TmAssignLink.class;
        // linkType is set before the style is applied, so a new realizer starts drawn as an assign
        // link.
        TransformGraphLnF.applyLinkRealizerStyle(this, getLinkType());
    }

    /**
     * Used by createCopy, yFiles' copy hook for realizers. Only the model, link and link type are
     * taken from a TgLinkRealizer source; the paths and dummy mode start unset in the copy.
     */
    protected TgLinkRealizer(final EdgeRealizer edgeRealizer)
    {
        super(edgeRealizer);
        if (edgeRealizer instanceof TgLinkRealizer)
        {
            final TgLinkRealizer linkRealizer   = (TgLinkRealizer)edgeRealizer;
            transformModel                      = linkRealizer.getTransformModel();
            link                                = linkRealizer.getLink();
            linkType                            = linkRealizer.getLinkType();
        }
        TransformGraphLnF.applyLinkRealizerStyle(this, linkType);
    }

    public EdgeRealizer createCopy(final EdgeRealizer edgeRealizer)
    {
        return new TgLinkRealizer(edgeRealizer);
    }

    @NotNull
    public Class<? extends TmLink> getLinkType()
    {
        return linkType;
    }

    public void setLinkType(@NotNull final Class<? extends TmLink> linkType)
    {
        this.linkType = linkType;
        TransformGraphLnF.applyLinkRealizerStyle(this, linkType);
    }

    public TgLinkCreateMode getDummyLinkMode()
    {
        return dummyLinkMode;
    }

    /**
     * Sets this link's dummy link mode to the specified mode
     * and changes its line style to show what it represents.
     */
    public void setDummyLinkMode(final TgLinkCreateMode dummyLinkMode)
    {
        this.dummyLinkMode = dummyLinkMode;
        // A null mode makes this switch throw NullPointerException, so callers must pass a mode.
        // Only the line type changes; color and arrows stay as the link-type style set them.
        switch (dummyLinkMode)
        {
            case ASSIGN: setLineType(TransformGraphLnF.EDGE_ASSIGN_LINE_TYPE);                  break;
            case LOOP  : setLineType(TransformGraphLnF.EDGE_LOOP_CONTROL_LINE_TYPE);            break;
            case AUTO_MAP : setLineType(LineType.DASHED_3);                                     break;
            case AUTO_FILL: setLineType(LineType.DASHED_DOTTED_3);                              break;
        }
    }

    @SuppressWarnings("deprecation")
    public void setStrongPortConstraints()
    {
        // Does nothing until the edge belongs to a TransformGraph.
        final TransformGraph graph  = getGraph();
        if (graph == null) { return; }

        // The current relative end points are stored on the graph with strong EAST and WEST
        // constraints, so layouts keep links leaving a node's right side and entering the next
        // node's left side.
        graph.setSourcePointRel(getEdge(), getSourcePoint());
        graph.getSourcePortConstraints().set(getEdge(), PortConstraint.create(PortConstraint.EAST, true));

        graph.setTargetPointRel(getEdge(), getTargetPoint());
        graph.getTargetPortConstraints().set(getEdge(), PortConstraint.create(PortConstraint.WEST, true));
    }

    public TransformModel getTransformModel()
    {
        return transformModel;
    }

    public TmLink getLink()
    {
        return link;
    }

    public PathIdentifier getEdgeSourcePath()
    {
        return sourcePathID;
    }

    public PathIdentifier getEdgeTargetPath()
    {
        return targetPathID;
    }

    @Nullable
    protected TransformGraph getGraph()
    {
        // instanceof is false for null, so an edge whose graph is null or is not a TransformGraph
        // gives null.
        final Graph graph = getEdge().getGraph();
        if (graph instanceof TransformGraph)
        {
            return (TransformGraph)graph;
        }
        return null;
    }

    /**
     * This method is called when the link is being created in the graph.
     * The link is not known yet.
     */
    public void attachModelOnCreation(final TransformModel transformModel)
    {
        this.transformModel = transformModel;
        // Port constraints are set now, but nothing is registered with the graph because there is
        // no TmLink yet.
        setStrongPortConstraints();
    }

    /**
     * This method is called when the model is being loaded into the graph.
     * The link is known.
     */
    public void attachModelOnLoad(final TransformModel transformModel, final TmLink link)
    {
        this.transformModel = transformModel;
        this.link           = link;

        // link is assigned before onLinkAdded so the graph registers this realizer under the
        // loaded link.
        setStrongPortConstraints();

        final TransformGraph graph = getGraph();
        if (graph != null) { graph.onLinkAdded(link, this); }
    }

    public void onEdgeRemoved()
    {
        // Errors from the model removal go to Utility.handleException instead of propagating out
        // of the edge removal.
        try { TransformModelFactory.removeLink(transformModel, link); }
        catch (final Exception ex) { Utility.handleException(ex); }
    }

    public void onPortRemap(final boolean sourcePort, final TgNodePort nodePort)
    {
        // The local path is always updated; the model link changes only when one exists, so a
        // link-less realizer keeps its paths only here.
        if (sourcePort) { this.sourcePathID = nodePort.getElement().getPath(); }
        else { this.targetPathID = nodePort.getElement().getPath(); }

        if (link != null)
        {
            try
            {
                if (sourcePort) { link.setSourcePath(getEdgeSourcePath()); }
                else { link.setTargetPath(getEdgeTargetPath()); }
            }
            catch (final Exception ex) { Utility.handleException(ex); }
        }
    }

    @Override
    public void paint(final Graphics2D graphics2D)
    {
        try
        {
            // validateEdge may remove the edge and throw IllegalStateException; the catch below
            // logs it, so nothing is drawn for an invalid link.
            validateEdge();

            // The color is changed only for this paint and restored at the end, so severity and
            // fading never become the stored line color.
            final Color originalLineColor = getLineColor();
            Color lineColor = originalLineColor;

            final Severity severity = getLinkSeverity();
            if (severity != null) { lineColor = TransformGraphLnF.getSeverityColor(severity); }

            /* if the source or target is not visible, then fade the color, but only if this is an actual link and not dummy */
            if (link != null)
            {
                boolean visible = sourceAndTargetPortsVisible();
                // Alpha 63 of 255 draws the link at about a quarter opacity when either end port
                // is hidden.
                if (!visible) { lineColor = new Color(lineColor.getRed(), lineColor.getGreen(), lineColor.getBlue(), 63); }
            }

            /* if focused, then paint first with the focus color */
            if (isFocused())
            {
                // The focus pass draws first, without arrows and in the focus style; the normal
                // pass then draws over it.
                final LineType savedLineType    = getLineType();
                final Arrow savedTargetArrow    = getTargetArrow();
                final Arrow savedSourceArrow    = getSourceArrow();

                setTargetArrow(Arrow.NONE);
                setSourceArrow(Arrow.NONE);
                setLineType(TransformGraphLnF.FOCUS_EDGE_LINE_TYPE);
                setLineColor(TransformGraphLnF.FOCUS_COLOR);
                super.paint(graphics2D);

                // Line type and arrows are restored before the normal pass; the color is instead
                // overwritten by setLineColor below.
                setLineType(savedLineType);
                setSourceArrow(savedSourceArrow);
                setTargetArrow(savedTargetArrow);
            }

            setLineColor(lineColor);
            super.paint(graphics2D);
            setLineColor(originalLineColor);
        }
        catch (final Throwable ex) { logger.log(ex); }
    }

    /**
     * Draws end-point geometry: node bounding boxes in blue, node-port bounds in cyan, relative
     * end points made absolute in yellow, Port positions in pink and node-port locations in green.
     */
    private void paintDebug(final Graphics2D gfx)
    {
        final YPoint sourcePoint        = getSourcePoint();
        final YPoint targetPoint        = getTargetPoint();
        final Port sourcePort           = getSourcePort();
        final Port targetPort           = getTargetPort();
        final NodeRealizer sourceRealizer= getSourceRealizer();
        final NodeRealizer targetRealizer= getTargetRealizer();
        final Rectangle2D.Double sourceBox= sourceRealizer.getBoundingBox();
        final Rectangle2D.Double targetBox= targetRealizer.getBoundingBox();

        final NodePort sourceNodePort   = NodePort.getSourcePort(this);
        final NodePort targetNodePort   = NodePort.getTargetPort(this);
        final YRectangle sourceNodePortBounds = sourceNodePort == null ? new YRectangle() : sourceNodePort.getBounds();
        final YRectangle targetNodePortBounds = targetNodePort == null ? new YRectangle() : targetNodePort.getBounds();

        sourceRealizer.getNode();
        targetRealizer.getNode();

        paintRect(gfx, Color.BLUE,  sourceBox.x, sourceBox.y, sourceBox.width, sourceBox.height);
        paintRect(gfx, Color.BLUE,  targetBox.x, targetBox.y, targetBox.width, targetBox.height);

        paintRect(gfx, Color.CYAN,  sourceNodePortBounds.x, sourceNodePortBounds.y, sourceNodePortBounds.width, sourceNodePortBounds.height);
        paintRect(gfx, Color.CYAN,  targetNodePortBounds.x, targetNodePortBounds.y, targetNodePortBounds.width, targetNodePortBounds.height);

        // End points are stored relative to the node center; e.g. center (100, 50) plus point (20,
        // -10) gives the absolute point (120, 40).
        final YPoint absSourcePoint = new YPoint(sourceRealizer.getCenterX() + sourcePoint.x, sourceRealizer.getCenterY() + sourcePoint.y);
        final YPoint absTargetPoint = new YPoint(targetRealizer.getCenterX() + targetPoint.x, targetRealizer.getCenterY() + targetPoint.y);
        paintDot(gfx, Color.YELLOW, absSourcePoint.x, absSourcePoint.y, 3);
        paintDot(gfx, Color.YELLOW, absTargetPoint.x, absTargetPoint.y, 3);

        paintDot(gfx, Color.PINK,   sourcePort.getX(sourceRealizer), sourcePort.getY(sourceRealizer), 1);
        paintDot(gfx, Color.PINK,   targetPort.getX(targetRealizer), targetPort.getY(targetRealizer), 1);

        if (sourceNodePort != null) { paintDot(gfx, Color.GREEN, sourceNodePort.getLocation().getX(), sourceNodePort.getLocation().getY(), 1); }
        if (targetNodePort != null) { paintDot(gfx, Color.GREEN, targetNodePort.getLocation().getX(), targetNodePort.getLocation().getY(), 1); }
    }

    private void paintDot(final Graphics2D gfx, final Color color, final double x, final double y, final int diameter)
    {
        final TransformGraph graph  = getGraph();
        if (graph == null) { return; }

        gfx.setColor(color);
        // fillRect draws a square whose side is diameter at the truncated coordinates; nothing is
        // drawn when the edge is not in a TransformGraph.
        gfx.fillRect((int)x, (int)y, diameter, diameter);
    }

    private void paintRect(final Graphics2D gfx, final Color color, final double x, final double y, final double w, final double h)
    {
        gfx.setColor(color);
        gfx.drawRect((int)x, (int)y, (int)w, (int)h);
    }

    private boolean sourceAndTargetPortsVisible()
    {
        // Called only when link is non-null. A missing model or source path counts as not visible,
        // so a link without a source is drawn faded. The source is looked up among OUT ports and
        // the target among IN ports.
        final TransformModel model = link.getModel();
        if (model == null) { return false; }

        final PathIdentifier sourcePath = link.getSourcePath();
        if (sourcePath == null) { return false; }

        final TgNodeRealizer sourceRealizer = (TgNodeRealizer)getSourceRealizer();
        final TgNodePort sourcePort = sourceRealizer.getPort(TmDirection.OUT, sourcePath);
        if (sourcePort == null || !sourcePort.isVisible()) { return false; }

        final PathIdentifier targetPath = link.getTargetPath();
        final TgNodeRealizer targetRealizer = (TgNodeRealizer)getTargetRealizer();
        final TgNodePort targetPort = targetRealizer.getPort(TmDirection.IN, targetPath);
        if (targetPort == null || !targetPort.isVisible()) { return false; }

        return true;
    }

    private void validateEdge()
    {
        if (link == null) { return; }

        final TransformModel model = link.getModel();
        // invalidate throws, so a link with no model ends validation here.
        if (model == null) { invalidate("Link " + link + " had no associated model.  Removed it."); return; }

        /* verify the target actually exists */
        PathIdentifier targetPath = link.getTargetPath();
        ElementWrapper element = model.getElementWrapper(targetPath);
        // invalidate throws here too, so a missing target stops validation before the source
        // check.
        if (element == null) { invalidate("Link " + link + " refers to a target that does not exist.  Removed it."); }

        /* verify the source actually exists */
        PathIdentifier sourcePath = link.getSourcePath();
        // A null source path is accepted; only a source path that is present must resolve to an
        // element.
        if (sourcePath == null) { /* no source is ok */ }
        else
        {
            element = model.getElementWrapper(sourcePath);
            if (element == null) { invalidate("Link " + link + " refers to a source that does not exist.  Removed it."); }
        }
    }

    private void invalidate(final String message)
    {
        final TransformGraph graph = getGraph();
        // The edge is removed before the exception is thrown, so the invalid link leaves the graph
        // even though paint only logs the error.
        if (graph != null) { graph.removeEdge(getEdge()); }
        throw new IllegalStateException(message);
    }

    private Severity getLinkSeverity()
    {
        if (link == null) { return null; }
        final TransformModel model  = link.getModel();
        if (model == null) { return null; }
        // The model is validated on every call, and paint calls this on each repaint. The worst
        // severity among messages whose source is this link picks the color; null keeps the normal
        // color.
        final TmValidationState validationState = model.validate();
        final Severity severity = validationState.getWorstMessageSeverityForSource(link);
        return severity;
    }

    public boolean isFocused()
    {
        final TransformGraph graph = getGraph();
        if (graph == null) { return false; }

        final TransformGraphView view = graph.getTransformGraphView();
        final Object focusedElement = view.getFocusedElement();

        // An identity comparison, so only this realizer instance counts as focused.
        return (focusedElement == this);
    }

    /**
     * If the link source point and node port are out of alignment,
     * then it fixes the source point and to align with the node port.
     * It handles both the source and the target points.
     */
    public boolean fixEndPoints()
    {
        boolean fixed = false;

        final YPoint sourcePoint        = getSourcePoint();
        // If no NodePort is bound yet, the OUT port for the link's source path is looked up and
        // bound; link must be non-null here.
        NodePort sourceNodePort         = NodePort.getSourcePort(this);
        final TgNodeRealizer sourceRealizer = (TgNodeRealizer)getSourceRealizer();
        if (sourceNodePort == null)
        {
            sourceNodePort = sourceRealizer.getPort(TmDirection.OUT, link.getSourcePath());
            if (sourceNodePort != null) { NodePort.bindSourcePort(sourceNodePort, this); }
        }

        final YPoint targetPoint        = getTargetPoint();
        NodePort targetNodePort         = NodePort.getTargetPort(this);
        final TgNodeRealizer targetRealizer = (TgNodeRealizer)getTargetRealizer();
        if (targetNodePort == null)
        {
            // The target mirrors the source, using the IN port for the link's target path.
            targetNodePort = targetRealizer.getPort(TmDirection.IN, link.getTargetPath());
            if (targetNodePort != null) { NodePort.bindTargetPort(targetNodePort, this); }
        }

        final YPoint correctSourcePoint = getCorrectLocation(sourcePoint, sourceRealizer, sourceNodePort);
        // The reference comparison works because getCorrectLocation returns the same object when
        // nothing changed, so setSourcePoint runs only on a real change.
        if (sourcePoint != correctSourcePoint) { setSourcePoint(correctSourcePoint); fixed = true; }

        final YPoint correctTargetPoint = getCorrectLocation(targetPoint, targetRealizer, targetNodePort);
        if (targetPoint != correctTargetPoint) { setTargetPoint(correctTargetPoint); fixed = true; }

        return fixed;
    }

    private YPoint getCorrectLocation(final YPoint currentLocation, final NodeRealizer node, final NodePort port)
    {
        // With no port there is nothing to align to, so the current point is kept and counts as
        // unchanged.
        if (port == null) { return currentLocation; }

        final YPoint portLocation = port.getLocation();
        // The port's absolute location minus the node center gives the relative end point; e.g. a
        // port at (120, 40) on a node centered at (100, 50) gives (20, -10).
        final double x = portLocation.getX() - node.getCenterX();
        final double y = portLocation.getY() - node.getCenterY();

        /* If no change, don't create a new one */
        if ((currentLocation.getX() == x) && (currentLocation.getY() == y))
        {
            return currentLocation;
        }

        return new YPoint(x, y);
    }
}
