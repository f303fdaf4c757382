package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.logging.Logger;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.model.PortUtility;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPortLabel;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Node;
import y.geom.YPoint;
import y.view.NodeLabel;
import y.view.NodeScaledPortLocationModel;
import y.view.PortLabelModel;

// TODO: This class should be a facade on top of the parameter model to make life easier
// on parent class.
public class TgNodeParameterTree {

private static final Logger logger = Logger.getLogger(TgNodeParameterTree.class);

public static final double MAX_PORT_LABEL_WIDTH = 130.0;    // in px
public static final double CHILD_INDENT         =  20.0;    // in px
public static final double CHAR_WIDTH           =   9.0;

private @NotNull TgNodeRealizer           parent;           // TODO: FIX NOT NULL
private @NotNull TmParameterTreeModel     treeModel;        // TODO: FIX NOT NULL

private Map<ElementWrapper, TgNodePort>   portMap = new HashMap<ElementWrapper, TgNodePort>();
private Set<TgNodePort>                   expandedPorts = new HashSet<TgNodePort>();

/**
 * True if the ports are on the input node
 */
private boolean                           leftAlign;

protected Font                            normalFont;    // Normal font
protected Font                            optionalFont;    // Italic font for optional elements

protected ParameterTreeModelListener      treeModelListener = new ParameterTreeModelListener();

/*****************************************************************************
 * Instantiates a new node port map.
 *
 * @param parent      the parent TgNodeRealizer (TODO: FIX TO NODE)
 * @param treeModel   the back end tree model for port construction, etc.
 * @param leftAlign   True if ports are on the left, false if on the right.
 */
public TgNodeParameterTree(@NotNull TgNodeRealizer parent, @NotNull TmParameterTreeModel treeModel, boolean leftAlign) {
    this.parent = parent;
    this.treeModel = treeModel;
    this.leftAlign = leftAlign;
    // Ports for the existing parameters are built before the listener is attached, so those
    // parameters are not added again by insert events.
    addPorts(treeModel.getParameters());    // Create and register all ports
    treeModel.addTreeModelListener(treeModelListener);
}

@NotNull
public TgNodeRealizer getParent() {
    return parent;
}

/*****************************************************************************
 * Returns true if this node port map is the leftAligned ports of a node (input
 * ports).
 *
 * @return true if the ports are on the left side of the node, false if on the
 *             right.
 */
public boolean isLeftAlign() {
    return leftAlign;
}

/**
 * Returns null when the parent has no transform node. The path lookups then find no port.
 */
private ElementWrapper getElement(PathIdentifier path) {
    if (parent.getTransformNode() == null) {
        return null;
    }

    return parent.getTransformNode().getElementWrapper(path);
}

/*****************************************************************************
 * Gets the port at the specified path if it exists.
 *
 * @param path  the path to the parameter of the port.
 *
 * @return the port at the specified path.
 */
@Nullable
public TgNodePort getPort(@Nullable PathIdentifier path) {
    if (path == null || path.isEmpty()) {
        return null;
    }

    ElementWrapper element = getElement(path);
    return portMap.get(element);
}

@Nullable
public TgNodePort getPort(@Nullable ElementWrapper element) {
    return portMap.get(element);
}

/*****************************************************************************
 * Gets the set of ports in this NodePortMap.
 *
 * @return all ports in this NodePortMap.
 */
public Set<TgNodePort> getPorts() {
    // Returns a copy, so changes to the result do not touch the registered ports.
    return new HashSet<TgNodePort>(portMap.values());
}

private boolean addPorts(Collection<? extends ElementWrapper> elements) {
    boolean changed = false;
    for (ElementWrapper element : elements) {
        if (addPort(element) != null) {
            changed = true;
        }
    }
    return changed;
}

/*****************************************************************************
 * Adds the port if it doesn't already exist.
 *
 * @param element  the element to add as a port
 *
 * @return the added port if port was created, null else.
 */
@Nullable
public TgNodePort addPort(ElementWrapper element) {
    TgNodePort port = getPort(element);
    if (port != null) {
        logger.info("Port for " + port + " already exists!");
        return null;
    }

    port = createPort(element);
    registerPort(port);
    updatePort(port);

    return port;
}

/**
 * Builds a port and its label for one element, adds both to the parent realizer, and places the
 * label on the input or output side according to leftAlign.
 */
private TgNodePort createPort(ElementWrapper element) {
    NodeLabel portLabel = parent.createNodeLabel();
    portLabel.setVerticalTextPosition((byte) 2);

    double labelIndent = 3.0;
    // Each path level past the second adds one CHILD_INDENT. For example, a path of size 4 gives 3
    // + 20 * 2 + 7.5 = 50.5 px, and a top-level path of size 2 gives 3 + 7.5 = 10.5 px.
    if (element.getPath().size() > 2) {
        labelIndent += CHILD_INDENT * (element.getPath().size() - 2);
    }
    labelIndent += 7.5;    // adjust to match the row delimiter
    portLabel.setLabelModel(new PortLabelModel(labelIndent));

    // create the port with the label attached
    TgNodePort port = new TgNodePort(this, parent, element, portLabel);
    parent.addPort(port);

    if (leftAlign) {
        port.setConfiguration("INPUT_PORT");
        portLabel.setHorizontalTextPosition((byte) 16);
        portLabel.setModelParameter(PortLabelModel.createParameter(port, (byte) 2));
    } else {
        port.setConfiguration("OUTPUT_PORT");
        portLabel.setHorizontalTextPosition((byte) 8);
        portLabel.setModelParameter(PortLabelModel.createParameter(port, (byte) 3));
    }
    parent.addLabel(portLabel);
    return port;
}

/*****************************************************************************
 * Sets the value of the link's target port to the link's source, changing its
 * port to the appropriate style.
 *
 * @param link  the assign link whose target port receives the value
 */
public void setPortValue(TmAssignLink link) {
    // value ports are only for sub parts (e.g., children or sub children)
    if (link.getTargetPath().size() < 2) {
        return;
    }
    setPortValue(link.getTargetPath(), link.getSource());
}

/*****************************************************************************
 * Sets the value of the specified to the specified value, changing its port
 * to the appropriate style.
 *
 * @param path      The path of the parameter where the port exists.
 * @param value     The value to show on the port. Usually the source data.
 *
 * @return the newly created constant port
 */
@NotNull
public TgConstantPort setPortValue(PathIdentifier path, String value) {
    // TODO: HANDLE CASE WHERE PARAMETER IS ROOT THEN IT IS ALWAYS CONSTANT, NEVER PORT

    TgNodePort oldPort = getPort(path);
    // The port must already exist at the path. Only an assertion checks this, so with assertions
    // off a missing port fails at the next line.
    assert oldPort != null;

    oldPort.setSelected(false);

    // The constant port is built from the old port while that port is still live. The old port
    // must then be removed before registerPort runs, because registerPort throws if the element
    // already has a port.
    TgNodePort constantPort = new TgConstantPort(oldPort);
    removePort(oldPort);
    parent.addPort(constantPort);
    registerPort(constantPort);

    // fix up the node port
    NodeLabel constantPortNodeLabel = constantPort.getNodeLabel();
    constantPortNodeLabel.setModelParameter(PortLabelModel.createParameter(constantPort, (byte) 2));
    TgConstantPortLabel constantPortLabel = ((TgConstantPort) constantPort).getConstantPortLabel();
    constantPortLabel.setText(value);
    // The constant label is offset by its own negative width, so it sits just outside its port.
    constantPortLabel.setLabelModel(new PortLabelModel(- constantPortLabel.getWidth()));
    constantPortLabel.setModelParameter(PortLabelModel.createParameter(constantPort, (byte) 2));
    parent.addLabel(constantPortLabel);

    parent.addLabel(constantPort.getNodeLabel());

    updatePort(constantPort);
    return (TgConstantPort) constantPort;
}

public void unsetPortValue(@NotNull PathIdentifier path) {
    // The path must be at least two levels deep and must already have a port.
    assert path.size() >= 2;

    TgNodePort constantPort = getPort(path);
    assert constantPort != null;

    constantPort.setSelected(false);

    // The new port is built from the constant port before removePort disposes that port. It must
    // be created first to copy the state it needs.
    TgNodePort newPort = new TgNodePort(constantPort);    // order dependant
    removePort(constantPort);
    parent.addPort(newPort);
    registerPort(newPort);

    if (constantPort instanceof TgConstantPort) {
        parent.removeLabel(((TgConstantPort) constantPort).getConstantPortLabel());
    }

    newPort.getNodeLabel().setModelParameter(PortLabelModel.createParameter(newPort, (byte) 2));
    parent.addLabel(newPort.getNodeLabel());
    updatePort(newPort);
}

/*****************************************************************************
 * Updates all ports with the correct icon, label and parameters
 */
public void updateAllPorts() {
    for (TgNodePort port : portMap.values()) {
        updatePort(port);
    }
}

/*****************************************************************************
 * Updates the NodeLabel for the specified port.
 *
 * @param path  the path of the port to update
 */
public void updatePort(PathIdentifier path) {
    TgNodePort port = getPort(path);
    updatePort(port);
}

private void updatePort(TgNodePort port) {
    if (port == null) {
        return;
    }

    ElementWrapper element = port.getElement();

    NodeLabel portLabel = port.getNodeLabel();
    portLabel.setText(UiDataTypeUtility.getDisplayName(element));

    // Get the fonts to use.
    if (normalFont == null) {
        // The fonts are taken once from the first label updated, and the italic one is derived
        // from it at the same size.
        normalFont    = portLabel.getFont();
        optionalFont  = new Font(normalFont.getName(), Font.ITALIC, normalFont.getSize());
    }

    if (element.isOptional()) {
        portLabel.setFont(optionalFont);
    } else {
        portLabel.setFont(normalFont);
    }

    portLabel.setIcon(UiDataTypeUtility.getTypeIcon(element));

    // Relayout happens only once the realizer is attached to a graph node.
    Node node = parent.getNode();
    if (node != null) {
        parent.reLayoutNode();
    }
}

/*****************************************************************************
 * Gets the list of expanded ports. The list can be set on a new NodePortMap
 * to kep a node and its ports in the same state.
 *
 * @return the list of ports expanded in this NodePortMap.
 */
public Set<TgNodePort> getExpandedPorts() {
    // Returns the live set, and later expansion changes show through it.
    return expandedPorts;
}

/*****************************************************************************
 * Sets the list of ports to expanded. Must be done on an empty NodePortMap
 * that doesn't yet have any ports in its parent node realizer.  Use the list
 * from a previous (now removed NodePortMap) to maintain a nodes visibile state
 * on new maps.
 *
 * @param expandedPorts
 */
public void setExpandedPorts(Set<TgNodePort> expandedPorts) {
    // The current set is cleared first. Then each given port is expanded through setPortExpanded,
    // which creates its child ports.
    this.expandedPorts.clear();
    for (TgNodePort expandedPort : expandedPorts) {
        setPortExpanded(expandedPort, true);
    }
}

public void expandFirstLevel() {
    List<ElementWrapper> parameters = treeModel.getParameters();
    for (ElementWrapper parameter : parameters) {
        setPortExpanded(parameter.getPath(), true);
    }
}

public void collapseAll() {
    List<ElementWrapper> params = treeModel.getParameters();
    for (ElementWrapper elementWrapper : params) {
        TgNodePort port = getPort(elementWrapper);
        if (port != null) {
            port.setExpanded(false);
        }
    }
}

public void expandAll() {
    List<ElementWrapper> params = treeModel.getParameters();
    for (ElementWrapper elementWrapper : params) {
        TgNodePort port = getPort(elementWrapper);
        if (port != null) {
            // Each top-level parameter gets a fresh visited set, so a type can expand once under
            // every parameter.
            expandAllPortsExceptRepeats(port, new HashSet<ValueType>());
        }
    }
}

private void expandAllPortsExceptRepeats(@NotNull TgNodePort port, @NotNull Set<ValueType> visited) {
    ElementWrapper element = port.getElement();
    ProjectedValueType elementType = element.getAsProjectedValueType();
    // Expansion stops at any value type already expanded on this walk. This keeps recursive types
    // from expanding forever, but it also leaves later elements of a repeated type collapsed.
    if (!visited.add(elementType)) {
        return;
    }
    setPortExpanded(port, true);

    List<ElementWrapper> children = treeModel.getChildren(element);
    for (ElementWrapper child : children) {
        TgNodePort childPort = getPort(child);
        if (childPort != null) {
            expandAllPortsExceptRepeats(childPort, visited);
        }
    }
}

/*****************************************************************************
 * Sets the expanded state for the port of the specified path.
 *
 * @param path      the path to the port.
 * @param expanded  true to expand, false to collapse.
 */
public void setPortExpanded(@NotNull PathIdentifier path, boolean expanded) {
    TgNodePort port = getPort(path);
    setPortExpanded(port, expanded);
}

/*****************************************************************************
 * Sets the expanded sate for the specified port.
 *
 * @param port      the port to set.
 * @param expanded  true to expand, false to collapse.
 */
public void setPortExpanded(@Nullable TgNodePort port, boolean expanded) {
    if (port == null) {
        return;
    }

    // Returns early when the port is already in the requested state, so no port creation and no
    // relayout happen.
    boolean isExpanded = expandedPorts.contains(port);
    if (isExpanded == expanded) {
        return;
    }

    boolean change = expanded ? expandedPorts.add(port) : expandedPorts.remove(port);
    if (!change) {
        return;    // just return if we didn't add or remove anything
    }

    // Child ports are created lazily, only when their parent is first expanded. Children that
    // already have a port are skipped, because addPort would only log a duplicate.
    if (expanded) {
        // first, make all of the children's ports
        ElementWrapper portElement = port.getElement();
        List<ElementWrapper> children = treeModel.getChildren(portElement);
        for (ElementWrapper child : children) {
            if (getPort(child.getPath()) == null) {
                addPort(child);
            }
        }
    }

    // The node is resized even when it is not in a graph. Incremental layout needs the yFiles node
    // and its graph.
    parent.reLayoutNode();
    Node node = parent.getNode();
    if (node != null) {
        TransformGraph graph = ((TransformGraph) node.getGraph());
        TransformGraphView view = graph.getTransformGraphView();
        view.performIncrementalLayout(node);
    }
}

public boolean isExpanded(TgNodePort tgNodePort) {
    return expandedPorts.contains(tgNodePort);
}

protected void registerPort(@NotNull TgNodePort port) {
    // There is at most one port per element. Registering a second port for the same element
    // throws, and the map keeps the new port.
    TgNodePort oldPort = portMap.put(port.getElement(), port);
    if (oldPort != null) {
        throw new IllegalStateException("Port already registered: [" + leftAlign + "] " + port.getElement().getPath());
    }
}

protected void unregisterPort(@NotNull TgNodePort port) {
    unregisterPort(port.getElement());
}

protected void unregisterPort(@NotNull ElementWrapper element) {
    // Unregistering an element that has no port throws instead of being ignored.
    TgNodePort oldPort = portMap.remove(element);
    if (oldPort == null) {
        throw new IllegalStateException("Removed port did not exist: [" + leftAlign + "] " + element);
    }
}

/*****************************************************************************
 * Disposes of this node port map and its children.  Causes listener detachment
 * from the parameter tree model.
 */
public void dispose() {
    removeAllPorts();

    // The listener is detached before the model is disposed, so model events during disposal do
    // not reach this tree.
    treeModel.removeTreeModelListener(treeModelListener);
    treeModel.dispose();
}

/**
 * Removes every port. portMap.keySet() is a live view, so each removePort call shrinks it until it
 * is empty. removePort also removes the port's children, so one pass can drop several entries.
 */
public void removeAllPorts() {
    Set<ElementWrapper> elements = portMap.keySet();
    while (!elements.isEmpty()) {
        // Takes whatever element the iterator gives first. Which element that is does not matter,
        // because every port is removed in the end.
        ElementWrapper element = elements.iterator().next();
        TgNodePort port = portMap.get(element);
        removePort(port);
    }
}

protected boolean removePort(@Nullable TgNodePort port) {
    // Null or already disposed ports are ignored and return false, so repeated removal does
    // nothing.
    if (port == null || port.isDisposed()) {
        return false;
    }

    ElementWrapper element = port.getElement();

    // remove this port's children first
    List<ElementWrapper> children = element.getAllChildren();
    // Children are removed before the port itself. Each child goes through removePort, so whole
    // subtrees are removed.
    for (ElementWrapper child : children) {
        TgNodePort childPort = getPort(child);
        removePort(childPort);
    }

    // remove the port from the expanded ports set.
    expandedPorts.remove(port);

    // collapse its parent port if the parent has no children left
    ElementWrapper parent = element.getParentElement();
    // The parent is taken out of the expanded set only when the element model reports it has no
    // children.
    if (parent != null && parent.getAllChildren().isEmpty()) {
        TgNodePort parentPort = getPort(parent);
        expandedPorts.remove(parentPort);
    }

    unregisterPort(port);
    disposeTransformMapNodePort(port);

    return true;
}

/*****************************************************************************
 * Removes the port and its labels from the parent node and disposes it.
 *
 * @param port  the port to dispose
 */
public void disposeTransformMapNodePort(TgNodePort port) {
    port.setSelected(false);
    parent.removePort(port);
    parent.removeLabel(port.getNodeLabel());
    if (port instanceof TgConstantPort) {
        parent.removeLabel(((TgConstantPort) port).getConstantPortLabel());
    }
    port.dispose();
}

/*****************************************************************************
 * Gets the preferred width for the current state and label sizes.
 *
 * @return the preferred width for the current state and label sizes.
 */
public double getPreferredWidth() {
    return getWidest(treeModel.getParameters(), 0.0);
}

/*
 * NOTE: We don't have to adjust for left align here. We are only interested
 * in the widest width, which is the same for both sides. Only visible ports
 * are taken into account.
 */
protected double getWidest(List<? extends ElementWrapper> elements, double prevWidest) {
    double widest = prevWidest;
    for (ElementWrapper element : elements) {
        TgNodePort elementPort = portMap.get(element);
        if (elementPort != null && elementPort.isVisible()) {
            // get the label and add the width of the label and the size of my
            // indent
            NodeLabel portLabel = elementPort.getNodeLabel();
            // A row's width is the label width plus 15 px plus the indent. For example, a label
            // 100 px wide on a path of size 4 gives 100 + 15 + 20 * 2 = 155 px.
            double width = portLabel.getWidth() + 15.0;
            int indentLevel = element.getPath().getPathElements().size() - 2;
            if (indentLevel > 0) {
                width += (CHILD_INDENT * (indentLevel));
            }
            if (width > widest) {
                widest = width;
            }
            // Only children of visible ports are visited, so collapsed subtrees never widen the
            // node.
            widest = getWidest(element.getAllChildren(), widest);
        }
    }
    return widest;
}

/*****************************************************************************
 * Sets the maximum label width regardless of what the label text is. Will
 * truncate text on ports if necessary.
 *
 * @param maxWidth          the maximum width to allow labels to be
 * @return the actual max width. Will be >= maxWidth.
 */
public double setMaxWidth(double maxWidth) {
    double widest = setMaxLabelWidths(treeModel.getParameters(), maxWidth, 0.0);
    // The result is never below maxWidth. It is larger only when a shortened label plus its icon
    // and indent still exceed maxWidth.
    return Math.max(widest, maxWidth);
}

/*****************************************************************************
 * Sets the maximum label width for all visible labels.
 * @param elements     list of the top level ports
 * @param maxWidth          the maximum width to allow labels to be
 * @param widest            the largest preferred label width
 * @return the new largest preferred label width.
 */
private double setMaxLabelWidths(List<? extends ElementWrapper> elements, double maxWidth,
                                 double widest) {
    for (ElementWrapper element : elements) {
        TgNodePort elementPort = portMap.get(element);
        if (elementPort != null && elementPort.isVisible()) {
            NodeLabel label = elementPort.getNodeLabel();

            label.setText(UiDataTypeUtility.getDisplayName(element));
            // get the correct preferred size of the port row
            double preferredWidth = label.getWidth() + label.getIcon().getIconWidth();

            int indentLevel = element.getPath().getPathElements().size() - 2;
            int indentWidth = 0;
            if (indentLevel > 0) {
                indentWidth = ((int) CHILD_INDENT * (indentLevel));
                preferredWidth += indentWidth;
            }

            // widest only grows for labels that had to be shortened. Rows that already fit never
            // raise it above the value passed in.
            if (preferredWidth > maxWidth) {
                // The indent is subtracted, so the truncated text plus its indent fits within
                // maxWidth.
                TgNodeRealizer.shortenLabelText(label, maxWidth - indentWidth);
                preferredWidth = label.getWidth() + label.getIcon().getIconWidth() + indentWidth;
                widest = Math.max(widest, preferredWidth);
            }

            if (element.getNumAllChildren() > 0) {
                double childWidth = setMaxLabelWidths(element.getAllChildren(), maxWidth, widest);
                widest = Math.max(widest, childWidth);
            }
        }
    }
    return widest;
}

/*****************************************************************************
 * Gets the height of this node port map. It is used to compute the real size
 * of the parent node's size.
 *
 * @return the height of this node port map.
 */
public double getHeight() {
    double height = getTotalHeight(treeModel.getParameters());
    return height;
}

protected double getTotalHeight(List<ElementWrapper> elements) {
    double addHeight = 0.0;
    for (ElementWrapper element : elements) {
        TgNodePort elementPort = portMap.get(element);
        if (elementPort != null && elementPort.isVisible()) {
            // add the size of this label to the height
            NodeLabel portLabel = elementPort.getNodeLabel();
            // Each visible row takes the taller of its label and its port bounds. Hidden rows and
            // their whole subtrees add nothing.
            if (portLabel.getHeight() > elementPort.getBounds().getHeight()) {
                addHeight += portLabel.getHeight();
            } else {
                addHeight += elementPort.getBounds().getHeight();
            }

            // add the height of the children
            addHeight += getTotalHeight(element.getAllChildren());
        }
    }
    return addHeight;
}

/*****************************************************************************
 * Sets the layout for all ports and removes ports that are no longer part of
 * the tree model.
 *
 * @param startingYPos  the yPos at which the first row starts
 */
public void layoutPorts(double startingYPos) {
    // adjust the first row so it appears centered inside the node
    // TODO: CHANGE FROM ADJUSTING TO ACTUALLY CENTER LINE COORDS TO MATCH THE
    // PORT
    if (!portMap.isEmpty()) {
        // The first row is shifted up by one label height. That height comes from whichever port
        // the map returns first, so it assumes the rows share one height.
        TgNodePort port = portMap.values().iterator().next();
        startingYPos -= port.getNodeLabel().getHeight();
    }

    // Every port reached from the model's parameters is collected here. Any port left out is
    // treated as orphaned and removed afterwards.
    Set<TgNodePort> laidOutPorts = new HashSet<TgNodePort>();
    setPortPosition(treeModel.getParameters(), startingYPos, laidOutPorts);

    // clean up any orphaned ports
    Set<TgNodePort> orphanedPorts = new HashSet<TgNodePort>(portMap.values());
    orphanedPorts.removeAll(laidOutPorts);
    if (!orphanedPorts.isEmpty()) {
        for (TgNodePort orphanedPort : orphanedPorts) {
            removePort(orphanedPort);
        }
    }
}

/*****************************************************************************
 * Recursively sets the position of the elements in this node port map.
 *
 * @param elements              the list of root elements to layout
 * @param startingYPosition     the yPos at which this list is to start.
 * @param laidOutPorts          collects the ports that have been laid out
 * @return the new yPos after laying out all children.
 */
protected double setPortPosition(List<ElementWrapper> elements, double startingYPosition,
                                 Set<TgNodePort> laidOutPorts) {
    double yPosition = startingYPosition;
    for (ElementWrapper element : elements) {
        TgNodePort port = portMap.get(element);
        if (port == null) {
            continue;
        }

        if (!laidOutPorts.add(port)) {
        }

        NodeLabel portLabel = port.getNodeLabel();

        if (isPortVisible(port)) {
            // yPosition advances only for visible rows, so hidden rows take no space, yet they are
            // still positioned at the current y.
            yPosition += port.getNodeLabel().getHeight();
            portLabel.setVisible(true);
        } else {
            portLabel.setVisible(false);
        }

        if (port instanceof TgConstantPort) {
            ((TgConstantPort) port).getConstantPortLabel().setVisible(isPortVisible(port));
        }

        // determine where the labels should be located based upon bounds of the node
        Rectangle2D bounds = parent.getBoundingBox();

        // since x coordinate is based on its center, so adjust appropriately
        double nonScaledX;
        if (PortUtility.isInput(port)) {
            // Input ports sit 7.5 px outside the left edge of the bounding box and output ports
            // 7.5 px outside the right edge. This matches the 7.5 px added to the label indent.
            nonScaledX = bounds.getMinX() - 7.5;
        } else {
            nonScaledX = bounds.getMaxX() + 7.5;
        }

        // The port's y is placed at the vertical centre of its row, half a label height below the
        // row's top.
        double nonScaledY = bounds.getMinY() + yPosition + (port.getNodeLabel().getHeight() / 2);

        // set the exact location of the port
        port.setModelParameter(new NodeScaledPortLocationModel().
            createParameter(parent, new YPoint(nonScaledX, nonScaledY)));

        // Layout follows the model's tracked children, while the width and height walks use
        // getAllChildren.
        List<ElementWrapper> children = treeModel.getTrackedChildren(element);
        yPosition = setPortPosition(children, yPosition, laidOutPorts);
    }
    return yPosition;
}

/*****************************************************************************
 * Get all the visible ports for this parameter tree.
 *
 * @return an unmodifiable list of the visible ports in tree order.
 */
public List<TgNodePort> getVisiblePorts() {
    List<TgNodePort> visiblePorts = new ArrayList<TgNodePort>();
    calculateVisiblePorts(treeModel.getParameters(), visiblePorts);
    return Collections.unmodifiableList(visiblePorts);
}

private void calculateVisiblePorts(List<ElementWrapper> elements, List<TgNodePort> visiblePorts) {
    for (ElementWrapper element : elements) {
        TgNodePort port = portMap.get(element);
        if (port == null || !isPortVisible(port)) {
            continue;
        }

        visiblePorts.add(port);
        List<ElementWrapper> children = treeModel.getTrackedChildren(element);
        calculateVisiblePorts(children, visiblePorts);
    }
}

@Nullable
public TgNodePort getNextVisiblePort(TgNodePort port) {
    List<TgNodePort> visiblePorts = getVisiblePorts();

    int index = visiblePorts.indexOf(port);
    // Returns null when the port is not visible or not found, and also when it is the last visible
    // port.
    if (index < 0 || index == visiblePorts.size() - 1) {
        return null;
    }

    return visiblePorts.get(index + 1);
}

@Nullable
public TgNodePort getPreviousVisiblePort(TgNodePort port) {
    List<TgNodePort> visiblePorts = getVisiblePorts();

    int index = visiblePorts.indexOf(port);
    // Returns null both for the first visible port and for a port that is not in the list.
    if (index <= 0) {
        return null;
    }

    return visiblePorts.get(index - 1);
}

private void handleModelElementsChanged(Object[] elements) {
    // A null element array means the change cannot be narrowed to specific elements, so every port
    // is resynchronised.
    if (elements == null) {
        syncPortsWithModel();
        return;
    }

    for (Object object : elements) {
        ElementWrapper element = (ElementWrapper) object;

        PathIdentifier path = element.getPath();
        updatePort(path);
    }

}

private void handleModelElementsAdded(Object[] elements) {
    if (elements == null) {
        return;
    }

    Set<ElementWrapper> addedElements = new HashSet<ElementWrapper>();
    for (Object element : elements) {
        addedElements.add((ElementWrapper) element);
    }

    addAndExpandPorts(addedElements);
}

private void handleModelElementsRemoved(@Nullable Object[] elements) {
    // A null removal array means the root is gone, so no per-element sync is needed.
    if (elements == null) {
        // When null is passed to removed, it means that it should
        // remove all elements from tree (i.e., the root is gone).
        removeAllPorts();
        return;
    }
    for (Object object : elements) {
        ElementWrapper element = (ElementWrapper) object;
        PathIdentifier elementPath = element.getPath();
        TgNodePort port = getPort(elementPath);

        removePort(port);
    }
    // sync up all of the ports with the model.
    syncPortsWithModel();
}

public boolean syncPortsWithModel() {
    boolean changed = false;

    Map<ElementWrapper, TgNodePort> portsByElement = new HashMap<ElementWrapper, TgNodePort>();
    for (TgNodePort port : portMap.values()) {
        ElementWrapper element = port.getElement();
        portsByElement.put(element, port);
    }
    Set<ElementWrapper> modelElements = treeModel.getIncludedElements();

    // The elements to add are the model's included elements minus those that already have ports.
    // The elements to remove are the opposite difference. Removals run before additions.
    Set<ElementWrapper> addedElements = new HashSet<ElementWrapper>(modelElements);
    addedElements.removeAll(portsByElement.keySet());

    Set<ElementWrapper> removedElements = new HashSet<ElementWrapper>(portsByElement.keySet());
    removedElements.removeAll(modelElements);

    for (ElementWrapper removedElement : removedElements) {
        TgNodePort port = portsByElement.get(removedElement);
        removePort(port);
        changed = true;
    }

    if (addPorts(addedElements)) {
        changed = true;
    }

    // Expansion is restored on every sync. An empty expanded set falls back to the parent's
    // default expansion.
    reExpandPorts(parent);

    Node node = parent.getNode();
    if (node != null) {
        parent.reLayoutNode();
    }

    return changed;
}

private void reExpandPorts(TgNodeRealizer parent) {
    if (expandedPorts.isEmpty()) {
        parent.expandDefault(this);
    } else {
        // Hack to expand all the ports again: clear the expanded set and
        // expand each previously expanded port anew.
        // TODO: THINK OF BETTER WAY HERE. WHAT ABOUT ON PORTS??
        Set<TgNodePort> savedExpandedPorts = new HashSet<TgNodePort>(expandedPorts);
        // The set is cleared first so each saved port is treated as newly expanded rather than
        // already in that state.
        expandedPorts.clear();
        for (TgNodePort savedExpandedPort : savedExpandedPorts) {
            savedExpandedPort.setExpanded(true);
        }
    }
}

public boolean contains(double x, double y) {
    for (TgNodePort nodePort : portMap.values()) {
        if (nodePort.contains(x, y)) {
            return true;
        }
    }
    return false;
}

private boolean addAndExpandPorts(Set<ElementWrapper> addedElements) {
    boolean changed = false;

    TmNode tmNode = parent.getTransformNode();
    // On input and output nodes every added element gets a port and is fully expanded, whatever
    // the parent's state.
    boolean autoExpandInputs = tmNode instanceof TmOutputNode || tmNode instanceof TmInputNode;
    boolean forceMinimumExpand = tmNode instanceof TmSourcedNode;
    // Loop control nodes force ports down to path size 5, and other sourced nodes down to size 2.
    int minExpansionLevel = tmNode instanceof TmLoopControlNode ? 5 : 2;

    for (ElementWrapper addedElement : addedElements) {
        ElementWrapper parent = addedElement.getParentElement();

        if (parent != null) {
            TgNodePort parentPort = getPort(parent);

            // A child is skipped when its parent is collapsed and no forced minimum depth or auto
            // expansion applies. Such a child gets its port later, when its parent is expanded.
            if ((parent.getPath().size() > minExpansionLevel || !forceMinimumExpand) &&
                            !expandedPorts.contains(parentPort) && !autoExpandInputs) {
                continue;
            }
        }

        TgNodePort port = addPort(addedElement);
        if (port != null) {
            // expand the port if we auto-expand or the parameter is an output
            TmParameter parameter = (TmParameter) addedElement.getRootElement();
            if (autoExpandInputs || parameter.isOutput()) {
                expandAllPortsExceptRepeats(port, new HashSet<ValueType>());
            }

            changed = true;
        }
    }
    return changed;
}

public TmParameterTreeModel getTreeModel() {
    return treeModel;
}

public TgNodePort getPortAt(double worldX, double worldY) {
    for (TgNodePort tgNodePort : portMap.values()) {
        // Only the first visible port whose area contains the point is returned, and which one
        // that is depends on map iteration order.
        if (tgNodePort.anyContains(worldX, worldY) && tgNodePort.isVisible()) {
            return tgNodePort;
        }
    }

    return null;
}

public boolean isPortVisible(TgNodePort tgNodePort) {
    return !isParentCollapsed(tgNodePort);
}

public boolean isParentCollapsed(TgNodePort tgNodePort) {
    ElementWrapper element = tgNodePort.getElement();

    // base parameters are always visible
    if (treeModel.isBaseParameter(element)) {
        return false;
    }

    ElementWrapper parent = element.getParentElement();
    if (parent == null) {
        // A non-base element without a parent counts as hidden.
        return true;
    }

    TgNodePort parentPort = portMap.get(parent);
    if (parentPort == null) {
        // A missing parent port counts as visible, so the walk upward stops there.
        return false;
    }

    if (!parentPort.isExpanded()) {
        return true;
    }

    // A port is visible only if every ancestor that has a port is expanded.
    return isParentCollapsed(parentPort);
}

/***************************************************************************
 * Expands all the parents of the specified path so that the port whose path
 * represents the specified path is visible.
 *
 * @param path the path to ensure is visible.
 * @return the tgNodePort whose element corresponds to the specified path.
 */
public TgNodePort expandToShow(PathIdentifier path) {
    TgNodePort port = getPort(path);
    if (port == null) {
        // need to expand further to find the port
        PathIdentifier parentPath = path.getParentPath();
        // Recursion ends at the empty or null parent path, so at most one call is made per path
        // level.
        if (parentPath == null || parentPath.isEmpty()) {
            return null;
        }

        TgNodePort parentPort = expandToShow(parentPath);
        if (parentPort != null) {
            port = getPort(path);
            if (port == null) {
                return null;
            }
        }
    }

    // The found port itself is also expanded, not only its ancestors.
    setPortExpanded(port, true);

    return port;
}

public boolean isEmpty() {
    // An empty tree has no top-level parameters, whatever ports exist.
    return getTreeModel().getParameters().isEmpty();
}

/*******************************************************************************
 * Keeps the ports in sync with changes of the parameter tree model.
 */
private class ParameterTreeModelListener implements TreeModelListener {
    @Override
    public void treeNodesChanged(TreeModelEvent e) {
        handleModelElementsChanged(e.getChildren());
    }

    @Override
    public void treeNodesInserted(TreeModelEvent e) {
        handleModelElementsAdded(e.getChildren());
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
        handleModelElementsRemoved(e.getChildren());
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e) {
        // sync up all of the ports with the model.
        syncPortsWithModel();
    }
}

}
