/*
 * Moves keyboard focus on from a focused link. Up and Down step through every link realizer in the
 * graph, ordered by target point, x first and then y, and wrap around at either end; In behaves as
 * Down. Left and Right jump to the port at the link's source or target, and Out clears the
 * selection and focus. After each move the link that was left is repainted so it redraws; the
 * extend flag is ignored.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

import y.geom.YPoint;

public class TgLinkFocusNavigator extends TgAbstractFocusNavigator<TgLinkRealizer>
{
    private GraphLinkComparator graphLinkComparator = new GraphLinkComparator();

    protected TgLinkFocusNavigator(TgFocusHandler handler)
    {
        super(handler);
    }

    @Override
    public void traverseIn(@NotNull TgLinkRealizer currentElement)
    {
        traverseDown(currentElement, false);
    }

    @Override
    public void traverseOut(@NotNull TgLinkRealizer currentElement)
    {
        handler.resetSelection();
        currentElement.repaint();
    }

    @Override
    public void traverseUp(@NotNull TgLinkRealizer currentElement, boolean extend)
    {
        NavigableSet<TgLinkRealizer> linkRealizers = getGraphOrderedLinks();

        // lower gives the link just before this one, and at the first link the search wraps to the
        // last. Example: with targets (10,5), (10,20) and (30,0), Up from (10,5) goes to (30,0).
        TgLinkRealizer previousLinkRealizer = linkRealizers.lower(currentElement);
        if (previousLinkRealizer == null) {
            previousLinkRealizer = linkRealizers.last();
            if (previousLinkRealizer == null) {
                return;
            }
        }
        handler.setSelection(previousLinkRealizer);
        currentElement.repaint();
    }

    @Override
    public void traverseDown(@NotNull TgLinkRealizer currentElement, boolean extend)
    {
        NavigableSet<TgLinkRealizer> linkRealizers = getGraphOrderedLinks();

        // With the same targets, Down from (10,20) goes to (30,0), and Down from (30,0) wraps to
        // (10,5).
        TgLinkRealizer nextLinkRealizer = linkRealizers.higher(currentElement);
        if (nextLinkRealizer == null) {
            nextLinkRealizer = linkRealizers.first();
            if (nextLinkRealizer == null) {
                return;
            }
        }
        handler.setSelection(nextLinkRealizer);
        currentElement.repaint();
    }

    @Override
    public void traverseLeft(@NotNull TgLinkRealizer currentElement, boolean extend)
    {
        TmLink link = currentElement.getLink();
        PathIdentifier sourcePath = link.getSourcePath();

        // A link without a source path, a link outside a model, or a source with no port in the
        // graph leaves the focus where it is.
        if (sourcePath != null)
        {
            TransformModel model = link.getModel();
            if (model != null)
            {
                ElementWrapper source = model.getElementWrapper(sourcePath);

                TgNodePort sourcePort = handler.getNodePort(source);
                if (sourcePort != null)
                {
                    handler.setSelection(sourcePort);
                    currentElement.repaint();
                }
            }
        }
    }

    @Override
    public void traverseRight(@NotNull TgLinkRealizer currentElement, boolean extend)
    {
        TmLink link = currentElement.getLink();
        PathIdentifier targetPath = link.getTargetPath();

        TransformModel model = link.getModel();
        // Without a model, or when the target has no port, the focus stays on the link.
        if (model != null)
        {
            ElementWrapper target = model.getElementWrapper(targetPath);

            TgNodePort targetPort = handler.getNodePort(target);
            if (targetPort != null)
            {
                handler.setSelection(targetPort);
                currentElement.repaint();
            }
        }
    }

    /**
     * Rebuilt on every move, so links added or removed since the last key press are taken into
     * account.
     */
    private NavigableSet<TgLinkRealizer> getGraphOrderedLinks()
    {
        NavigableSet<TgLinkRealizer> orderedLinks = new TreeSet<>(graphLinkComparator);
        orderedLinks.addAll(handler.getView().getGraph().getLinkRealizers());
        return orderedLinks;
    }

    /**
     * Orders realizers by target point, x ascending and then y ascending; the same instance
     * compares equal at once.
     */
    private class GraphLinkComparator implements Comparator<TgLinkRealizer>
    {
        @Override
        public int compare(TgLinkRealizer o1, TgLinkRealizer o2)
        {
            if (o1 == o2) {
                return 0;
            }

            YPoint targetPoint1 = o1.getTargetPoint();
            YPoint targetPoint2 = o2.getTargetPoint();

            double diff = targetPoint1.getX() - targetPoint2.getX();
            if (diff == 0.0) {
                diff = targetPoint1.getY() - targetPoint2.getY();
            }
            // Reduces the difference to -1, 0 or 1.
            return diff == 0.0 ? 0 : (diff > 0.0 ? 1 : -1);
        }
    }

}
