/*
 * Represents one connection in the data map panel between a link source and a link target. Each
 * paint call rebuilds the geometry from the endpoints' current screen locations: it clamps the
 * endpoints, builds the handles, the optional horizontal extensions and a straight or Bezier
 * curve, stores them in fields and draws them. distance and the handle-distance methods read those
 * stored shapes, so they depend on a prior paint. Deletion is handed back to the owning panel.
 */
package com.telrator.ui.common.datamapold;

import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.tree.DefaultTreeCellRenderer;

public class OldDMLink implements Deletable, Named {
    public static final int LINK_STYLE_STRAIGHT = 1;
    public static final int LINK_STYLE_BEZIER = 2;

    public static final int HANDLE_RADIUS = 4;
    public static final int HANDLE_DIAMETER = 2 * HANDLE_RADIUS;

    /**
     * The colors come from a default tree cell renderer, so links share the look-and-feel
     * selection colors; highlighted links keep the unselected text color on a gray band.
     */
    private static final Color COLOR_SELECTED_FOREGROUND = new DefaultTreeCellRenderer().getTextSelectionColor();
    private static final Color COLOR_UNSELECTED_FOREGROUND = new DefaultTreeCellRenderer().getTextNonSelectionColor();
    private static final Color COLOR_SELECTED_BACKGROUND = new DefaultTreeCellRenderer().getBackgroundSelectionColor();
    private static final Color COLOR_HIGHLIGHTED_FOREGROUND = COLOR_UNSELECTED_FOREGROUND;
    private static final Color COLOR_HIGHLIGHTED_BACKGROUND = Color.gray;

    protected OldDMLinkSource source;
    protected OldDMLinkTarget target;
    /**
     * Rebuilt by every paint that has both ends, and set back to null by setSource and setTarget,
     * so distance must not run between such a change and the next paint.
     */
    protected OldDMCurve curve;
    protected Shape sourceHandle;
    protected Shape targetHandle;
    protected Line2D sourceExtension;
    protected Line2D targetExtension;
    protected int style;
    private OldDataMapPanel dmPanel;

    public OldDMLink(final OldDataMapPanel dmPanel, final OldDMLinkSource source, final OldDMLinkTarget target, final int style)
    {
        // Going through the setters validates style, so an invalid style throws before dmPanel is
        // assigned.
        setSource(source);
        setTarget(target);
        setStyle(style);
        this.dmPanel = dmPanel;
    }

    public OldDMLinkSource getSource()
    {
        return source;
    }

    public void setSource(final OldDMLinkSource source)
    {
        this.source = source;
        this.curve = null;
    }

    public OldDMLinkTarget getTarget()
    {
        return target;
    }

    public void setTarget(final OldDMLinkTarget target)
    {
        this.target = target;
        this.curve = null;
    }

    public int getStyle()
    {
        return style;
    }

    public void setStyle(final int style)
    {
        if (style != LINK_STYLE_STRAIGHT && style != LINK_STYLE_BEZIER)
            throw new IllegalArgumentException();

        this.style = style;
    }

    public void paint(final Graphics2D g, final int sourceMinX, final int sourceMaxX, final int targetMinX, final int targetMaxX, final boolean extensions, final boolean selected, final boolean highlighted, final boolean dashed)
    {
        // With either end missing nothing is drawn, and the shapes from the previous paint stay in
        // place for distance.
        if (source == null || target == null) return;

        // Generate curve
        final Point start = source.getLinkSourceScreenLocation();
        final Point end = target.getLinkTargetScreenLocation();
        // Clamps x into the allowed column, e.g. start.x 500 with a range of 100 to 300 becomes
        // 300; y is left as it is.
        start.x = Math.max(Math.min(start.x, sourceMaxX), sourceMinX);
        end.x = Math.max(Math.min(end.x, targetMaxX), targetMinX);

        if (extensions)
        {
            // Extensions run horizontally from the clamped start out to sourceMaxX, and from
            // targetMinX in to the clamped end.
            sourceExtension = new Line2D.Double(start.x, start.y, sourceMaxX, start.y);
            targetExtension = new Line2D.Double(targetMinX, end.y, end.x, end.y);
        }
        else
        {
            sourceExtension = null;
            targetExtension = null;
        }

        // Handles are placed at the clamped ends before the extension shift below: the source gets
        // an 8 by 8 rounded square centered on it, the target a right-pointing triangle whose tip
        // lies 4 px past end.x.
        sourceHandle = new RoundRectangle2D.Float(start.x - HANDLE_RADIUS, start.y - HANDLE_RADIUS,
                HANDLE_DIAMETER, HANDLE_DIAMETER, 3, 3);
        targetHandle = new Polygon(
                new int[]{end.x + HANDLE_RADIUS, end.x - HANDLE_RADIUS, end.x - HANDLE_RADIUS},
                new int[]{end.y, end.y - HANDLE_RADIUS, end.y + HANDLE_RADIUS}, 3);
        // With extensions the curve only spans the gap from sourceMaxX to targetMinX, joining the
        // two extension ends.
        if (extensions)
        {
            start.x = sourceMaxX;
            end.x = targetMinX;
        }
        curve = generateCurve(start, end);

        // Draw the curve in the background color if selected or highlighted
        if (selected || highlighted)
        {
            if (selected)
                g.setColor(COLOR_SELECTED_BACKGROUND);
            else
                g.setColor(COLOR_HIGHLIGHTED_BACKGROUND);
            // A 10 px band in the background color is drawn first so that the 1 px foreground line
            // painted afterwards sits on top of it as a halo.
            g.setStroke(new BasicStroke(10f));
            if (extensions)
            {
                g.draw(sourceExtension);
                g.draw(targetExtension);
            }
            curve.paint(g);
        }

        // Draw the curve and handles in the foreground color
        if (selected)
            g.setColor(COLOR_SELECTED_FOREGROUND);
        else if (highlighted)
            g.setColor(COLOR_HIGHLIGHTED_FOREGROUND);
        else
            g.setColor(COLOR_UNSELECTED_FOREGROUND);
        g.setStroke(new BasicStroke(1f));
        g.fill(sourceHandle);
        g.fill(targetHandle);
        if (extensions)
        {
            g.draw(sourceExtension);
            g.draw(targetExtension);
        }
        // The dash is set only after the handles and extensions are drawn, so only the curve is
        // dashed.
        if (dashed)
            g.setStroke(new BasicStroke(1f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1f, new float[]{2f}, 0f));
        curve.paint(g);
    }

    public double distance(final Point pt)
    {
        // The result is the smallest of the distances to the curve, to the edges of either handle
        // and to any extensions.
        double d = curve.distance(pt);
        d = Math.min(d, distanceFromSourceHandle(pt));
        d = Math.min(d, distanceFromTargetHandle(pt));
        if (sourceExtension != null)
            d = Math.min(d, sourceExtension.ptSegDist(pt));
        if (targetExtension != null)
            d = Math.min(d, targetExtension.ptSegDist(pt));
        return d;
    }

    public double distanceFromSourceHandle(final Point pt)
    {
        return distanceFromEdge(sourceHandle, pt);
    }

    public double distanceFromTargetHandle(final Point pt)
    {
        return distanceFromEdge(targetHandle, pt);
    }

    private OldDMCurve generateCurve(final Point start, final Point end)
    {
        Point[] p;

        switch (style)
        {
            case LINK_STYLE_STRAIGHT:
                return new OldDMStraightCurve(start, end);

            case LINK_STYLE_BEZIER:
                p = new Point[4];
                p[0] = new Point(start.x, start.y);
                // Both inner control points sit halfway across in x and level with their end in y,
                // so the curve leaves and arrives horizontally; start (0,0) and end (100,50) give
                // (50,0) and (50,50).
                p[1] = new Point(start.x + (end.x - start.x) / 2, start.y);
                p[2] = new Point(start.x + (end.x - start.x) / 2, end.y);
                p[3] = new Point(end.x, end.y);
                return new OldDMBezierCurve(p);
        }

        // Not reached while style is set only through setStyle, which allows just the two cases
        // above.
        return null;
    }

    /**
     * Returns 0 inside the shape, otherwise the distance to the nearest side of its bounding
     * rectangle; for the triangle handle the rectangle is used, not the slanted sides.
     */
    private double distanceFromEdge(final Shape shape, final Point pt)
    {
        if (shape.contains(pt.x, pt.y))
            return 0;

        double d = Double.MAX_VALUE;
        final Rectangle2D bounds = shape.getBounds2D();
        final double minx = bounds.getMinX();
        final double miny = bounds.getMinY();
        final double maxx = bounds.getMaxX();
        final double maxy = bounds.getMaxY();
        d = Math.min(d, Line2D.ptSegDist(minx, miny, maxx, miny, pt.x, pt.y));
        d = Math.min(d, Line2D.ptSegDist(maxx, miny, maxx, maxy, pt.x, pt.y));
        d = Math.min(d, Line2D.ptSegDist(minx, maxy, maxx, maxy, pt.x, pt.y));
        d = Math.min(d, Line2D.ptSegDist(minx, miny, minx, maxy, pt.x, pt.y));
        return d;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof OldDMLink))
            return false;

        final OldDMLink other = (OldDMLink) obj;
        // Equality compares source and target by reference and ignores style and panel; hashCode
        // combines the same two objects, so equal links hash alike.
        if (other.source != source || other.target != target)
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int sourceHash = source.hashCode();
        int targetHash = target.hashCode();
        return sourceHash ^ targetHash;
    }

    public void delete(final CsActionState state)
    {
        // Removal goes through the panel's removeLink rather than being handled here.
        dmPanel.removeLink(this);
    }

    public boolean mayDelete()
    {
        return true;
    }

    public String getDeleteMessage(final String subjectName)
    {
        // no confirmation message
        return null;
    }

    public String getDisplayName()
    {
        // The display name comes from a resource key, while the system name below is a fixed
        // string.
        return Utility.getResourceString("common.datamap.link");
    }

    public String getSystemName()
    {
        return "link";
    }

}
