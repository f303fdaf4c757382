/*
 * Moves keyboard focus among the parameter ports of transform graph nodes. Each traverse method
 * maps the focused port's element back to the node parameter tree that draws it. It then uses the
 * shared TgFocusHandler to select a neighbouring port, the tree or a link realizer, or to expand
 * or collapse the port. Left and right mean different things depending on the tree's alignment:
 * toward the aligned side they follow links out of the node, toward the other side they walk the
 * parameter hierarchy. When no tree can be resolved, up, down, left and right do nothing and out
 * clears the selection.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeParameterTree;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.geom.YPoint;
import y.view.NodeRealizer;

public class TgElementFocusNavigator extends TgAbstractFocusNavigator<TgNodePort>
{
    public TgElementFocusNavigator(TgFocusHandler handler)
    {
        super(handler);
    }

    /**
     * Reuses traverseDown without extending the selection, so the result is the next visible port
     * or, past the end, the tree itself.
     */
    @Override
    public void traverseIn(@NotNull TgNodePort currentElement)
    {
        // pick first child element
        traverseDown(currentElement, false);
    }

    @Override
    public void traverseOut(@NotNull TgNodePort currentElement)
    {
        // Leaving a port selects its whole parameter tree; if the tree cannot be resolved, the
        // selection is cleared instead.
        ElementWrapper element = currentElement.getElement();
        TgNodeParameterTree tree = getParameterTree(element);
        if(tree == null)
        {
            handler.resetSelection();
            // hack - node label won't refresh properly in certain cases so we have to force it here
            TgNodeRealizer nodeRealizer = (TgNodeRealizer)currentElement.getRealizer();
            nodeRealizer.repaint();
        }
        else handler.setSelection(tree);
    }

    @Override
    public void traverseUp(@NotNull TgNodePort currentElement, boolean extend)
    {
        ElementWrapper element = currentElement.getElement();
        TgNodeParameterTree tree = getParameterTree(element);
        if(tree == null) return;

        // At the first visible port there is no previous one, so focus climbs to the tree itself.
        TgNodePort previousPort = tree.getPreviousVisiblePort(currentElement);
        if(previousPort == null)
            handler.setSelection(tree);
        else
            handler.setSelection(previousPort);
    }

    @Override
    public void traverseDown(@NotNull TgNodePort currentElement, boolean extend)
    {
        ElementWrapper element = currentElement.getElement();
        TgNodeParameterTree tree = getParameterTree(element);
        if(tree == null) return;

        // Past the last visible port, focus falls back to the tree rather than wrapping to the
        // top.
        TgNodePort nextPort = tree.getNextVisiblePort(currentElement);
        if(nextPort == null)
            handler.setSelection(tree);
        else
            handler.setSelection(nextPort);
    }

    @Override
    public void traverseLeft(@NotNull TgNodePort currentElement, boolean extend)
    {
        ElementWrapper element = currentElement.getElement();
        TgNodeParameterTree tree = getParameterTree(element);
        if(tree == null) return;

        // In a left-aligned tree, left follows the link assigned into this element. With no link,
        // the first press collapses an expanded port, and a further press collapses the parent
        // port and selects it.
        if(tree.isLeftAlign())
        {
            // LEFT - NodePort -> Assign Link -> Source NodePort
            TmLink link = getTargetLink(element);
            if(link == null)
            {
                if(currentElement.isExpanded())
                {
                    currentElement.setExpanded(false);
                }
                else
                {
                    ElementWrapper parent = element.getParentElement();
                    // If the parent yields no port, focus stays where it is.
                    TgNodePort parentPort = handler.getNodePort(parent);
                    if (parentPort != null)
                    {
                        parentPort.setExpanded(false);
                        handler.setSelection(parentPort);
                    }
                }
            }
            else
            {
                TgLinkRealizer linkRealizer = handler.getLinkRealizer(link);
                if(linkRealizer != null)
                {
                    // Focus moves onto the link itself; a link with no realizer in the view leaves
                    // focus unchanged.
                    handler.setSelection(linkRealizer);
                    // hack - node label won't refresh properly in certain cases so we have to force it here
                    NodeRealizer nodeRealizer = currentElement.getRealizer();
                    nodeRealizer.repaint();
                }
            }
        }
        else
        {
            // LEFT-RIGHT - NodePort <-hierarchy-> NodePort
            if(currentElement.isExpanded())
                traverseDown(currentElement, extend);
            else
                currentElement.setExpanded(true);
        }
    }

    @Override
    public void traverseRight(@NotNull TgNodePort currentElement, boolean extend)
    {
        ElementWrapper element = currentElement.getElement();
        TgNodeParameterTree tree = getParameterTree(element);
        if(tree == null) return;

        // Mirrors traverseLeft: in a left-aligned tree, right walks the hierarchy, expanding a
        // collapsed port or moving down once it is expanded. In a right-aligned tree it follows
        // the topmost outgoing link.
        if(tree.isLeftAlign())
        {
            // LEFT-RIGHT - NodePort <-hierarchy-> NodePort
            if(currentElement.isExpanded())
                traverseDown(currentElement, extend);
            else
                currentElement.setExpanded(true);
        }
        else
        {
            // RIGHT - NodePort -> Source Link -> Target NodePort
            TmLink link = getFirstSourceLink(element);
            // With no outgoing link, the same collapse-then-parent sequence as the left key
            // applies.
            if(link == null)
            {
                if(currentElement.isExpanded())
                {
                    currentElement.setExpanded(false);
                }
                else
                {
                    ElementWrapper parent = element.getParentElement();
                    TgNodePort parentPort = handler.getNodePort(parent);
                    if (parentPort != null)
                    {
                        parentPort.setExpanded(false);
                        handler.setSelection(parentPort);
                    }
                }
            }
            else
            {
                TgLinkRealizer linkRealizer = handler.getLinkRealizer(link);
                if(linkRealizer != null)
                {
                    handler.setSelection(linkRealizer);
                    // hack - node label won't refresh properly in certain cases so we have to force it here
                    NodeRealizer nodeRealizer = currentElement.getRealizer();
                    nodeRealizer.repaint();
                }
            }
        }
    }

    @Nullable
    private TgNodeParameterTree getParameterTree(ElementWrapper element)
    {
        // The cast expects the element's root to be a TmParameter; its parent node decides which
        // realizer holds the tree.
        TmParameter parameter = (TmParameter)element.getRootElement();

        TmNode tmNode = parameter.getParent();
        if(tmNode == null) return null;
        TmDirection direction = parameter.getDirection();
        // take care of the direction for input/output nodes because the parameters themselves are inverted (since TG nodes -of type- Input/Output have the opposite direction)
        if(tmNode instanceof TransformModel)
        {
            direction = TmSignatureUtil.invertDirection(direction);
            TransformModel model = tmNode.getModel();
            assert model != null;
            // The node that draws this signature parameter is looked up in the model by the
            // parameter's path; the asserts expect both the model and that node to exist.
            tmNode = model.getNode(parameter.getPath());
            assert tmNode != null;
        }
        TransformGraphView view = getView();
        // Realizers are keyed by node id, so a node not shown in the view yields no tree.
        TgNodeRealizer nodeRealizer = view.getRealizerMap().get(tmNode.getId());
        if(nodeRealizer == null) return null;
        return nodeRealizer.getParameterTree(direction, element.getPath());
    }

    @Nullable
    private TmLink getTargetLink(ElementWrapper element)
    {
        TmParameter parameter = (TmParameter)element.getRootElement();

        TmNode node = parameter.getParent();
        if(node == null) return null;
        // Returns the link assigned into this element's path on its owning node; a parameter with
        // no parent node yields null.
        return node.getTargetLink(element.getPath());
    }

    @Nullable
    private TmLink getFirstSourceLink(ElementWrapper element)
    {
        // the first source link is the topmost one (smallest y); links with the same y are ordered by the smallest x
        TmParameter parameter = (TmParameter)element.getRootElement();

        TmNode node = parameter.getParent();
        if(node == null) return null;
        Set<TmLink> sourceLinks = node.getSourceLinks(element.getPath());
        if(sourceLinks == null || sourceLinks.isEmpty()) return null;
        TgLinkRealizer firstLinkRealizer = null;
        // Links without a realizer in the view are skipped, and null is returned when none remain.
        for(TmLink sourceLink : sourceLinks)
        {
            TgLinkRealizer sourceLinkRealizer = handler.getLinkRealizer(sourceLink);
            if(sourceLinkRealizer == null) continue;
            if(firstLinkRealizer == null)
                firstLinkRealizer = sourceLinkRealizer;
            else
            {
                YPoint firstTargetPoint = firstLinkRealizer.getTargetPoint();
                YPoint sourceTargetPoint = sourceLinkRealizer.getTargetPoint();
                // Example: target points (10,50), (5,30), (2,30) in that order keep (10,50), then
                // (5,30) for its smaller y, then (2,30) for the equal y and smaller x; exact ties
                // keep the link met first in set order.
                if(firstTargetPoint.getY() > sourceTargetPoint.getY())
                    firstLinkRealizer = sourceLinkRealizer;
                else if(firstTargetPoint.getY() == sourceTargetPoint.getY() && firstTargetPoint.getX() > sourceTargetPoint.getX())
                    firstLinkRealizer = sourceLinkRealizer;
            }
        }
        return firstLinkRealizer == null ? null : firstLinkRealizer.getLink();
    }
}
