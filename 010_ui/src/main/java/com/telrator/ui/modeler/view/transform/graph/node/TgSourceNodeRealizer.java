/*
 * Renders a transform graph node with three parameter trees: an input tree on the left, a source
 * tree below it, and an output tree on the right beside the source tree. attachParameters builds
 * the three trees from the transform node's signature, each with its own filter. layoutNode then
 * sizes them, narrowing them when the node would exceed the user's preferred node width, and
 * positions their ports. Hit tests, port lookups by direction and path, and next or previous
 * navigation are routed to one of the three trees. sourceTree is assigned only in
 * attachParameters, so layoutNode returns early until then, while most other methods use the trees
 * without a null check.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.parameter.ElementInputOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopSourceOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.view.NodePort;
import y.view.NodeRealizer;

public class TgSourceNodeRealizer extends TgNodeRealizer implements NodeWithSourceArea {
    /**
     * Left parameter area
     */
    protected TgNodeParameterTree sourceTree;

    public TgSourceNodeRealizer(String config, Class<? extends TmNode> tmNodeType) {
        super(config, tmNodeType);
    }

    public TgSourceNodeRealizer(NodeRealizer realizer) {
        super(realizer);
    }

    @Override
    public void updateElement(@NotNull ElementWrapper element) {
        super.updateElement(element);
        // After the base update, the port for the element's path is refreshed in the source tree
        // as well.
        sourceTree.updatePort(element.getPath());
    }

    @Override
    protected void attachParameters() {
        // The source tree shows only the signature entries that LoopSourceOnlyFilter keeps, and
        // all three models are keyed by the same node id string.
        TmParameterTreeModel sourceParameterTreeModel = new TmParameterTreeModel(transformNode.getId().toString(),
                transformNode.getSignature(), new LoopSourceOnlyFilter());
        sourceTree = new TgNodeParameterTree(this, sourceParameterTreeModel, true);

        // inputFilter keeps an ElementInputOnlyFilter for this node, and the input tree model gets
        // its own instance built from the same node.
        inputFilter = new ElementInputOnlyFilter((TmSourcedNode) transformNode);
        TmParameterTreeModel inputParameterTreeModel = new TmParameterTreeModel(transformNode.getId().toString(),
                transformNode.getSignature(), new ElementInputOnlyFilter((TmSourcedNode) transformNode));
        inputTree = new TgNodeParameterTree(this, inputParameterTreeModel, true);

        TmParameterTreeModel outputParameterTreeModel = new TmParameterTreeModel(transformNode.getId().toString(),
                transformNode.getSignature(), getOutputFilter());
        outputTree = new TgNodeParameterTree(this, outputParameterTreeModel, false);

        // Default expansion runs only once all three trees exist.
        expandDefault();
    }

    @Override
    public void layoutNode() {
        // Layout is skipped until every tree has been built, so a realizer that is laid out before
        // attachParameters keeps its current size.
        if (inputTree == null || outputTree == null || sourceTree == null) {
            return;
        }
        double titleWidth = titleLabel.getWidth();
        if (typeIconLabel.getIcon() != null) {
            titleWidth += typeIconLabel.getIcon().getIconWidth();
        }
        if (messageIconLabel.getIcon() != null) {
            titleWidth += messageIconLabel.getIcon().getIconWidth();
        }
        updateSubtitle();
        updateAnnotation();

        double inputOutputWith;
        double sourceOutputWith;
        double headerBottom = getHeaderHeight();

        // Header width is the title width plus any icon widths plus a fixed 15.
        double headerWidth = titleWidth + 5 + 10;
        double inputTreeWidth = inputTree.getPreferredWidth();
        double outputTreeWidth = outputTree.getPreferredWidth();
        double sourceTreeWidth = sourceTree.getPreferredWidth();

        // Each candidate width adds one left-hand tree to the output tree plus 4. The wider of the
        // two pairs becomes the starting node width.
        inputOutputWith = inputTreeWidth + outputTreeWidth + 4;
        sourceOutputWith = sourceTreeWidth + outputTreeWidth + 4;

        double inputFinalWidth = inputTreeWidth;
        double sourceFinalWidth = sourceTreeWidth;
        double outputFinalWidth = outputTreeWidth;

        Rectangle2D.Double inputTreeBounds = getTreeBounds(inputTree);
        Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceTree);
        Rectangle2D.Double outputTreeBounds = getTreeBounds(outputTree);

        double prefLeftSideWidth = Math.max(inputTreeWidth, sourceTreeWidth);

        double width = Math.max(inputOutputWith, sourceOutputWith);

        int maxNodeWidth = UserPreference.getTransformNodeWidth();
        // When the node is too wide, the width is split evenly, and any width that one side does
        // not use goes to the other side. Example: max 304 gives (304-4)/2 = 150 with integer
        // division. A left side needing 100 lets the output take 200. Otherwise, an output needing
        // 120 lets the left take 180.
        if (width > maxNodeWidth) {
            double maxLeftWidth = (maxNodeWidth - 4) / 2;
            double maxOutputWidth = maxLeftWidth;

            if (prefLeftSideWidth < maxLeftWidth) {
                double extraWidth = maxLeftWidth - prefLeftSideWidth;
                maxOutputWidth += extraWidth;
            } else if (outputTreeWidth < maxOutputWidth) {
                double extraWidth = maxOutputWidth - outputTreeWidth;
                maxLeftWidth += extraWidth;
            }

            inputFinalWidth = inputTree.setMaxWidth(maxLeftWidth);
            sourceFinalWidth = sourceTree.setMaxWidth(maxLeftWidth);
            outputFinalWidth = outputTree.setMaxWidth(maxOutputWidth);

            // Width is recomputed from the widths that setMaxWidth actually returned, not from the
            // limits that were requested.
            width = Math.max(inputFinalWidth, sourceFinalWidth) + outputFinalWidth + 4;
        }

        width = Math.max(headerWidth, width);
        // Insets are added after the header comparison, so they apply whichever of the header or
        // the trees is wider.
        width += (TransformGraphLnF.NODE_INSETS.left + TransformGraphLnF.NODE_INSETS.right);

        double treeTop;
        treeTop = headerBottom;
        double height = headerBottom;

        double sourceTreeHeight = sourceTree.getHeight();
        double inputTreeHeight = inputTree.getHeight();
        double outputTreeHeight = outputTree.getHeight();

        // Source and output share the band below the input tree, so the taller of the two sets its
        // height. For example, input 40, source 60 and output 80 give 120.
        double botAreaHeight = Math.max(sourceTreeHeight, outputTreeHeight);
        double parameterHeight = botAreaHeight + inputTreeHeight;

        height += parameterHeight;
        height += TransformGraphLnF.NODE_INSETS.bottom;

        // The input tree starts at the header bottom, and the source tree starts directly under
        // it.
        inputTreeBounds.x = 0;
        inputTreeBounds.y = treeTop;
        inputTreeBounds.width = inputFinalWidth;
        inputTreeBounds.height = inputTreeHeight;

        sourceTreeBounds.x = 0;
        sourceTreeBounds.y = treeTop + inputTreeHeight;
        sourceTreeBounds.width = sourceFinalWidth;
        sourceTreeBounds.height = sourceTreeHeight;

        // x is placed from this layout's final output width and the node width after the minimum
        // below, so the output tree ends at the node's right edge.
        outputTreeBounds.x = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH) - outputFinalWidth;
        // The output tree starts at the same top as the source tree.
        outputTreeBounds.y = treeTop + inputTreeHeight;
        outputTreeBounds.width = outputFinalWidth;
        outputTreeBounds.height = outputTreeHeight;

        // Node size never goes below the minimum node width and height, even when the header and
        // the trees are smaller.
        width = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH);
        height = Math.max(height, TransformGraphLnF.NODE_MINIMUM_HEIGHT);

        setSize(width, height);

        // Subtitle and annotation are updated again, now that the final node size is set.
        updateSubtitle();
        updateAnnotation();

        // Ports are laid out from the same top offsets used for the bounds above.
        sourceTree.layoutPorts(treeTop + inputTreeHeight);
        inputTree.layoutPorts(treeTop);
        outputTree.layoutPorts(treeTop + inputTreeHeight);
    }

    @Override
    public NodePort getPortAt(double worldX, double worldY) {

        // Trees are searched in the order input, output, source. The first tree that reports a
        // port wins, and null trees are skipped.
        List<TgNodeParameterTree> parameterTrees = new ArrayList<>();
        parameterTrees.add(inputTree);
        parameterTrees.add(outputTree);
        parameterTrees.add(sourceTree);

        TgNodePort port = null;

        for (TgNodeParameterTree parameterTree : parameterTrees) {
            if (parameterTree == null) {
                continue;
            }
            port = parameterTree.getPortAt(worldX, worldY);
            if (port != null) {
                break;
            }
        }
        return port;
    }

    @Override
    protected void dispose() {
        // All three trees must have been attached, or this throws.
        inputTree.dispose();
        sourceTree.dispose();
        outputTree.dispose();
    }

    @Override
    @NotNull
    public TgNodeParameterTree getParameterTree(TmDirection portDirection, @Nullable PathIdentifier path) {
        // Path must be non-null and absolute, or a NullPointerException or
        // IllegalArgumentException is thrown.
        if (path == null) {
            throw new NullPointerException();
        }
        if ( !path.isAbsolute()) {
            throw new IllegalArgumentException();
        }

        if (TmDirection.IN == portDirection) {
            // For incoming ports, a path with at most one element maps to the input tree.
            // Otherwise the second element decides: if the node reports it as a source parameter,
            // the source tree is used. Every other direction maps to the output tree.
            if (path.size() <= 1) {
                return inputTree;
            }
            Name parameterName = path.getElement(1); // second element
            TmSourcedNode tmNode = (TmSourcedNode) getTransformNode();

            if (tmNode.isSourceParameter(parameterName)) {
                return sourceTree;
            } else {
                return inputTree;
            }
        } else {
            return outputTree;
        }
    }

    @Override
    @NotNull
    public TgNodeParameterTree getPreviousParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        // Backward cycle is input to output, output to source, and source to input. Any other
        // argument, including null, is treated as the output tree.
        if (parameterTree == inputTree) {
            return outputTree;
        } else if (parameterTree == sourceTree) {
            return inputTree;
        }
        // must be outputTree
        return sourceTree;
    }

    @Override
    @NotNull
    public TgNodeParameterTree getNextParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        // Forward cycle is input to source, source to output, and output to input. As above, null
        // or an unknown tree is treated as the output tree.
        if (parameterTree == inputTree) {
            return sourceTree;
        } else if (parameterTree == sourceTree) {
            return outputTree;
        }
        // must be outputTree
        return inputTree;
    }

    @Override
    @NotNull
    public TgNodeParameterTree getPreviousInputParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        // Uses the same mapping as getPreviousParameterTree.
        if (parameterTree == inputTree) {
            return outputTree;
        } else if (parameterTree == sourceTree) {
            return inputTree;
        }
        // must be outputTree
        return sourceTree;
    }

    @Override
    @NotNull
    public TgNodeParameterTree getNextOutputParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        // Uses the same mapping as getNextParameterTree.
        if (parameterTree == inputTree) {
            return sourceTree;
        } else if (parameterTree == sourceTree) {
            return outputTree;
        }
        // must be outputTree
        return inputTree;
    }

    @Override
    public void updateAllPorts() {
        inputTree.updateAllPorts();
        outputTree.updateAllPorts();
        sourceTree.updateAllPorts();
        // The node is laid out again after the ports are refreshed, since the tree sizes may have
        // changed.
        reLayoutNode();
    }

    @Override
    public void expandAll() {
        super.expandAll();
        // The base class handles its own trees, and the source tree, which only this subclass
        // owns, is expanded here.
        sourceTree.expandAll();
    }

    @Override
    public void collapseAll() {
        super.collapseAll();
        sourceTree.collapseAll();
    }

    @Override
    public boolean hasSources() {
        // True whenever the source tree has at least one entry.
        return !sourceTree.isEmpty();
    }

    @Override
    public boolean sourceAreaContains(double x, double y) {
        // Only the vertical position is tested. A point counts when its y, taken relative to the
        // node's top, lies below the top edge of the source tree's stored bounds.
        Rectangle2D.Double rect = treeBoundMap.get(sourceTree);
        return rect.getY() < y - getY();
    }
}
