/*
 * Graph port standing for one parameter element of a transform node, holding its element wrapper,
 * node label, node realizer and the node's parameter tree. Expansion and visibility are delegated
 * to the parameter tree. Selection is mirrored into the graph's selected-port set and the label
 * background, and edge binding is reported to the link realizer. dispose clears the element, label
 * and realizer, after which isValid is false.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

import com.telrator.common.transform.validate.TmLinkValidator;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeParameterTree;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import org.jetbrains.annotations.NotNull;

import y.base.Node;
import y.geom.YRectangle;
import y.view.EdgeRealizer;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.NodeRealizer;

/**
 *  This class is used by TransformGraph to represent each parameter on a transform graph node.
 */
public class TgNodePort extends NodePort {
    @NotNull protected ElementWrapper     element;
    @NotNull protected NodeLabel          nodeLabel;
    @NotNull protected TgNodeRealizer     nodeRealizer;
    @NotNull protected TgNodeParameterTree nodeParameterTree;

    /**
     * Set by dispose and read only through isDisposed.
     */
    private boolean disposed = false;
    
    public enum ExpandState { Expanded, Collapsed, Leaf }
    
    public TgNodePort(@NotNull TgNodeParameterTree nodeParameterTree,
                           @NotNull TgNodeRealizer nodeRealizer,
                           @NotNull ElementWrapper element, @NotNull NodeLabel nodeLabel){
        classInit(nodeParameterTree, nodeRealizer, element, nodeLabel);
    }

    /**
     * Copy constructor; the parameter fields are copied only when the source is a TgNodePort,
     * otherwise they stay null.
     */
    public TgNodePort(@NotNull NodePort sourcePort){
        super(sourcePort);
        if (sourcePort instanceof TgNodePort){
            TgNodePort sp = (TgNodePort)sourcePort;
            classInit(sp.nodeParameterTree, sp.nodeRealizer, sp.element, sp.nodeLabel);
        }
    }
    
    private void classInit(TgNodeParameterTree nodeParameterTree,
                             TgNodeRealizer     nodeRealizer,
                             ElementWrapper     element,
                             NodeLabel          nodeLabel){
        this.nodeParameterTree = nodeParameterTree;
        this.nodeRealizer = nodeRealizer;
        this.element = element;
        this.nodeLabel = nodeLabel;
        
        // Lets code that holds only the label find its port through the label's user data.
        nodeLabel.setUserData(this);
    }

    public void refreshTransformParameterType(){
        nodeRealizer.updateElement(element);
    }

    @NotNull
    public ElementWrapper getElement(){
        return element;
    }
    @NotNull
    public NodeLabel getNodeLabel(){
        return nodeLabel;
    }

    @Override
    public void bindSourcePort(EdgeRealizer edgeRealizer){
        super.bindSourcePort(edgeRealizer);
        ((TgLinkRealizer)edgeRealizer).onPortRemap(true, this);
    }

    @Override
    public void bindTargetPort(EdgeRealizer edgeRealizer){
        super.bindTargetPort(edgeRealizer);
        ((TgLinkRealizer)edgeRealizer).onPortRemap(false, this);
    }
    
    @Override
    protected void bindRealizer(NodeRealizer nodeRealizer){
        super.bindRealizer(nodeRealizer);
    }

    @Override
    public void setSelected(boolean selected){
        if (nodeRealizer != null){
            Node node = nodeRealizer.getNode();
            if (node != null){
                // The graph's selected-port set follows the selection, but it is updated only when
                // the node belongs to a graph.
                TransformGraph g = (TransformGraph)node.getGraph();
                if (g != null){
                    if (selected)
                        g.getSelectedPorts().add(this);
                    else {
                        g.getSelectedPorts().remove(this);
                    }
                }
            }

            // Selected labels get the selected content colour as background; unselected ones get
            // null.
            nodeLabel.setBackgroundColor(selected ? TransformGraphLnF.SELECTED_CONTENT_COLOR : null);
            nodeLabel.repaint();

            super.setSelected(selected);
        }
    }

    /**
     * True only when the port has a realizer, a node and a graph, and the graph's view reports
     * this port as the focused element; identity, not equality, is compared.
     */
    public boolean isFocused() {
        NodeRealizer realizer = getRealizer();
        if (realizer == null) {
            return false;
        }
        Node node = realizer.getNode();
        if (node == null) {
            return false;
        }
        TransformGraph graph = (TransformGraph) node.getGraph();
        if (graph == null) {
            return false;
        }
        TransformGraphView view = graph.getTransformGraphView();
        return view.getFocusedElement() == this;
    }

    /**
     * Union of the port bounds and the label box; for example, port (0, 0, 10, 10) and label (12,
     * 2, 30, 6) give (0, 0, 42, 10).
     */
    public YRectangle getFullBounds(){
        YRectangle portBounds = getBounds();
        YRectangle labelBounds = nodeLabel.getBox();
        double minX = Math.min(portBounds.x, labelBounds.x);
        double minY = Math.min(portBounds.y, labelBounds.y);
        double maxX = Math.max(portBounds.x + portBounds.getWidth(), labelBounds.x + labelBounds.getWidth());
        double maxY = Math.max(portBounds.y + portBounds.getHeight(), labelBounds.y + labelBounds.getHeight());
        return new YRectangle(minX, minY, maxX - minX, maxY - minY);
    }
    
    /**
     * Hit test against the same union as getFullBounds: the left and top edges count as inside,
     * the right and bottom edges do not, so (42, 5) misses the example above.
     */
    public boolean anyContains (double x, double y){
        YRectangle portBounds = getBounds();
        YRectangle labelBounds = nodeLabel.getBox();
        double minX = Math.min(portBounds.x, labelBounds.x);
        double minY = Math.min(portBounds.y, labelBounds.y);
        double maxX = Math.max(portBounds.x + portBounds.getWidth(), labelBounds.x + labelBounds.getWidth());
        double maxY = Math.max(portBounds.y + portBounds.getHeight(), labelBounds.y + labelBounds.getHeight());
        return (x >= minX && x < maxX && y >= minY && y < maxY);
    }

    public void setExpanded(boolean expanded){
        nodeParameterTree.setPortExpanded(this, expanded);
    }
    public boolean isExpanded(){
        return nodeParameterTree.isExpanded(this);
    }
    /**
     * True when the element reports at least one child through getNumAllChildren.
     */
    public boolean couldHaveChildren(){
        int childCount = element.getNumAllChildren();
        return childCount > 0;
    }

    /**
     * Leaf whenever the element has no children, whatever the parameter tree records; otherwise
     * the tree decides between Expanded and Collapsed.
     */
    public ExpandState getExpandState(){
        if (couldHaveChildren()) {
            if (nodeParameterTree.isExpanded(this)){
                return ExpandState.Expanded;
            } else
                return ExpandState.Collapsed;
        } else
            return ExpandState.Leaf;
    }

    public boolean isVisible(){
        return nodeParameterTree.isPortVisible(this);
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append(element.getPath());
        return sb.toString();
    }

    /**
     * After this call the element, label and realizer accessors return null and isValid is false;
     * the parameter tree reference is kept.
     */
    public void dispose() {
        disposed = true;
        element = null;
        nodeRealizer = null;
        nodeLabel = null;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * TmLinkValidator decides linkability from the element alone.
     */
    public boolean isLinkable() {
        ElementWrapper element = getElement();
        return TmLinkValidator.isLinkable(element);
    }

    public boolean isValid() {
        return element != null;
    }
}
