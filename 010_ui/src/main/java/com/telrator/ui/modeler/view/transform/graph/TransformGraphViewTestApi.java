/*
 * Gives tests a string-based way into the transform graph. Each lookup parses a node name or a
 * port or link path against the current model's prefix map. It then resolves that through the
 * view's realizer map or the model's link lookups to the yFiles realizers and ports drawn for it.
 * Geometry helpers turn world-coordinate bounds and points into view pixels or Rectangle2D values
 * that tests can compare or click on. A lookup that finds nothing gives null, or an empty set for
 * links by source, and the helpers built on it pass that null on.
 */
package com.telrator.ui.modeler.view.transform.graph;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.geom.YPoint;
import y.geom.YRectangle;
import y.view.Graph2DView;
import y.view.NodeRealizer;
import y.view.Port;

/**
 * This class provides a layer of API for JUnit tests.
 * The methods in this class should only be called by JUnit tests.
 */
@SuppressWarnings({"WeakerAccess","UnusedDeclaration"})
public class TransformGraphViewTestApi
{
    // The graph view every lookup goes through; its model, realizer map, graph and Graph2DView are
    // fetched anew on each call.
    private final TransformGraphView view;

    public TransformGraphViewTestApi(final TransformGraphView view)
    {
        this.view = view;
    }

    @Nullable
    public TgNodeRealizer getNodeRealizer(@NotNull final String nodeName)
    {
        final TransformModel model  = view.getModel();
        // Parsing with the model's prefix map lets tests pass prefixed node names; the realizer
        // map is keyed by the resulting Name.
        final Name name             = Name.makeName(nodeName, model.getPrefixMap());
        return view.getRealizerMap().get(name);
    }

    @Nullable
    public TgNodePort getNodePort(@NotNull final String directionString, @NotNull final String portPathString)
    {
        // directionString must match a TmDirection constant name exactly; Enum.valueOf throws
        // IllegalArgumentException for anything else rather than returning null.
        final TmDirection direction     = TmDirection.valueOf(directionString);

        final TransformModel model      = view.getModel();
        final PathIdentifier path       = new PathIdentifier(portPathString, model.getPrefixMap());
        // The path's head name picks the node realizer; the full path then selects the port within
        // that node.
        final Name name                 = path.getHeadName();

        final TgNodeRealizer realizer   = view.getRealizerMap().get(name);
        if (realizer == null) { return null; }

        return realizer.getPort(direction, path);
    }

    @Nullable
    public TgLinkRealizer getLinkRealizer(@NotNull final String targetPathString)
    {
        final TransformModel model      = view.getModel();
        final PathIdentifier targetPath = new PathIdentifier(targetPathString, model.getPrefixMap());

        // Links are looked up by target path, which gives a single link; a source can feed several
        // links, which getLinkRealizersFromSource collects.
        final TmLink link               = model.getTargetLink(targetPath);
        if (link == null) { return null; }

        return view.getGraph().getLinkRealizer(link);
    }

    @NotNull
    public Set<TgLinkRealizer> getLinkRealizersFromSource(@NotNull final String sourcePathString)
    {
        final TransformModel model          = view.getModel();
        final PathIdentifier sourcePath     = new PathIdentifier(sourcePathString, model.getPrefixMap());

        final Set<TmLink> links             = model.getSourceLinks(sourcePath);
        // A source with no links yields an empty immutable set rather than null, so callers can
        // iterate without a check.
        if (links == null) { return Collections.emptySet(); }

        final Set<TgLinkRealizer> realizers = new HashSet<>();
        for (final TmLink link : links)
        {
            final TgLinkRealizer realizer   = view.getGraph().getLinkRealizer(link);
            realizers.add(realizer);
        }
        return realizers;
    }

    public Rectangle toViewBounds(final Rectangle2D worldBounds)
    {
        final Graph2DView graph2DView   = view.getGraph2DView();
        final int x1                    = graph2DView.toViewCoordX(worldBounds.getMinX());
        final int y1                    = graph2DView.toViewCoordY(worldBounds.getMinY());
        final int x2                    = graph2DView.toViewCoordX(worldBounds.getMaxX());
        final int y2                    = graph2DView.toViewCoordY(worldBounds.getMaxY());
        // Width and height come from subtracting converted corners, not from scaling the world
        // size, so they line up with the pixel positions tests see; e.g. corners mapped to x 20
        // and 70 give width 50.
        final int w                     = x2 - x1;
        final int h                     = y2 - y1;
        return new Rectangle(x1, y1, w, h);
    }

    public Point toViewCoordinates(final YPoint worldCoordinates)
    {
        final Graph2DView graph2DView   = view.getGraph2DView();
        final int x                     = graph2DView.toViewCoordX(worldCoordinates.getX());
        final int y                     = graph2DView.toViewCoordY(worldCoordinates.getY());
        return new Point(x, y);
    }

    @Nullable
    public Rectangle2D getNodeRealizerBounds(@NotNull final String nodeName)
    {
        final TgNodeRealizer realizer   = getNodeRealizer(nodeName);
        if (realizer == null) { return null; }

        return realizer.getBoundingBox();
    }

    @Nullable
    public Rectangle2D getNodePortBounds(@NotNull final String directionString, @NotNull final String portPathString)
    {
        final TgNodePort port           = getNodePort(directionString, portPathString);
        if (port == null) { return null; }

        final YRectangle rect           = port.getBounds();
        // Copied into a Rectangle2D.Double so fractional port coordinates are kept, unlike
        // java.awt.Rectangle which holds ints.
        return new Rectangle2D.Double(rect.x, rect.y, rect.width, rect.height);
    }

    @Nullable
    public Rectangle2D getNodePortFullBounds(@NotNull final String directionString, @NotNull final String portPathString)
    {
        final TgNodePort port           = getNodePort(directionString, portPathString);
        if (port == null) { return null; }

        final YRectangle rect           = port.getFullBounds();
        return new Rectangle2D.Double(rect.x, rect.y, rect.width, rect.height);
    }

    @Nullable
    public YPoint getLinkSourcePoint(@NotNull final String targetPathString)
    {
        final TgLinkRealizer linkRealizer   = getLinkRealizer(targetPathString);
        if (linkRealizer == null) { return null; }

        final Port sourcePort               = linkRealizer.getSourcePort();
        final NodeRealizer sourceRealizer   = linkRealizer.getSourceRealizer();
        if (sourcePort == null) { return null; }

        // Port.getX and getY with the owning node realizer give the port's absolute coordinates,
        // not an offset from the node center.
        final double x = sourcePort.getX(sourceRealizer);
        final double y = sourcePort.getY(sourceRealizer);
        return new YPoint(x, y);
    }

    @Nullable
    public YPoint getLinkTargetPoint(@NotNull final String targetPathString)
    {
        final TgLinkRealizer linkRealizer   = getLinkRealizer(targetPathString);
        if (linkRealizer == null) { return null; }

        final Port targetPort               = linkRealizer.getTargetPort();
        final NodeRealizer targetRealizer   = linkRealizer.getTargetRealizer();
        if (targetPort == null) { return null; }

        // Same as the source side, but reads the target port against the target node realizer.
        final double x = targetPort.getX(targetRealizer);
        final double y = targetPort.getY(targetRealizer);
        return new YPoint(x, y);
    }
}
