package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.common.BindableListAdapter;
import com.telrator.common.logging.Logger;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.TransformEditable;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.nodeeditor.TgSwitchNodeDialog;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;
import com.telrator.ui.modeler.view.transform.parameter.LoopInputOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.LoopSourceOnlyFilter;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.geom.OrientedRectangle;
import y.geom.YRectangle;
import y.layout.FreeNodeLabelModel;
import y.view.NodePort;
import y.view.NodeRealizer;

/**
 * Switch node graph realizer.
 */
public class TgSwitchNodeRealizer extends TgNodeRealizer implements TgPaletteInfoProvider, TransformEditable, NodeWithSourceArea {

    /**
     * Shared logger; used when a source name has no matching source area.
     */
    private static final Logger logger = Logger.getLogger(TgSwitchNodeRealizer.class);
    /**
     * One entry per source of the switch node, kept in the same order as the node's source names
     * so that list indexes line up with the model's indexes.
     */
    protected List<SourceArea> sourceAreaList = new ArrayList<SourceArea>();
    // Top of the source area relative to the node, set during layout
    private double sourceAreaPos = 0.0;

    /**
     * Constructor that takes a configuration string.
     * @param config a config string used to initialize the realizer
     */
    public TgSwitchNodeRealizer(String config) {
        super(config, TmSwitchNode.class);
    }

    /**
     * Constructor that takes a node realizer.
     * @param nodeRealizer the node realizer from which to get configuration information
     */
    public TgSwitchNodeRealizer(NodeRealizer nodeRealizer) {
        super(nodeRealizer);
    }

    /**
     * Create a copy of the current node realizer.
     * @param nodeRealizer the node realizer from which to get configuration information
     * @return a copy of the current node realizer
     */
    @Override
    public NodeRealizer createCopy(NodeRealizer nodeRealizer) {
        return new TgSwitchNodeRealizer(nodeRealizer);
    }

    /**
     * Get the display name of the node.
     * @return the display name
     */
    @Override
    public String getPaletteDisplayName() {
        return "Switch";
    }

    /**
     * Get the tooltip of the node.
     * @return the tooltip
     */
    @Override
    public String getPaletteTooltip() {
        return "Switch Node";
    }

    @Override
    protected void attachParameters() {
        // Parameter trees and source areas can only be built from a switch node; any other model
        // node is rejected.
        if (!(transformNode instanceof TmSwitchNode)) {
            throw new IllegalStateException();
        }

        TmSwitchNode sourcedNode = (TmSwitchNode)transformNode;

        TmParameterTreeModel inputParameterTreeModel = new TmParameterTreeModel(
                transformNode.getId().toString(),
                transformNode.getSignature(),
                new LoopInputOnlyFilter());

        inputTree = new TgNodeParameterTree(this, inputParameterTreeModel,true);

        TmParameterTreeModel outputParameterTreeModel = new TmParameterTreeModel(
                transformNode.getId().toString(),
                transformNode.getSignature(),
                getOutputFilter());

        outputTree = new TgNodeParameterTree(this, outputParameterTreeModel, false);

        List<Name> sourceNames = sourcedNode.getSourceNames();
        List<String> cases = sourcedNode.getCases();

        // Source names and cases are read as parallel lists, so the cases list must have at least
        // as many entries as there are source names.
        for (int i=0; i<sourceNames.size(); i++) {
            addSourceArea(i, sourceNames.get(i), cases.get(i));
        }

        // Keeps the source areas in step with later additions, removals and swaps in the node's
        // source list.
        sourcedNode.addSourceListChangeListener(new CaseListListener());

        expandDefault();
    }

    @Override
    public void expandAll() {
        super.expandAll();

        for (SourceArea sourceArea : sourceAreaList) {
            sourceArea.sourceTree.expandAll();
        }
    }

    @Override
    public void collapseAll() {
        super.collapseAll();

        for (SourceArea sourceArea : sourceAreaList) {
            sourceArea.sourceTree.collapseAll();
        }
    }

    /**
     * Get the Switch TM node or null if unavailable.
     */
    protected @Nullable TmSwitchNode getSwitchNode() {
        if (transformNode instanceof TmSwitchNode) {
            return (TmSwitchNode)transformNode;
        } else {
            return null;
        }
    }

    /**
     * Return true if editing this node is allowed.
     */
    @Override
    public boolean mayEdit() {
        return true;
    }

    /**
     * Edit the node.
     * @param state the current state
     * @param view target view (optional)
     */
    @Override
    public void edit(CsActionState state, Object view) {
        // The dialog edits the model node directly; case labels and layout are refreshed after it
        // returns.
        TgSwitchNodeDialog editorDialog = new TgSwitchNodeDialog((TmSwitchNode)transformNode);
        editorDialog.setVisible(true);

        updateCaseLabels();
        reLayoutNode();
    }

    /**
     * Rebuilds every case label from the model by index, so sourceAreaList and the node's cases
     * must stay the same length and order.
     */
    private void updateCaseLabels() {
        TmSwitchNode node = (TmSwitchNode)transformNode;
        String casePrefix = Utility.getResourceString("modeler.view.transform.switch.casePrefix");
        for (int i=0; i<sourceAreaList.size(); i++) {
            SourceArea sourceArea = sourceAreaList.get(i);
            String caseStr = node.getCases().get(i);
            sourceArea.expressionLabel.setFullText(casePrefix + " " + caseStr);
        }
    }


    /**
     * {@inheritDoc}
     * In this instance, this method does nothing.
     */
    @Override
    public void undoEdit(CsActionState state, TmNode node) {
    }

    /**
     * {@inheritDoc}
     * In this instance, this method does nothing.
     */
    @Override
    public void redoEdit(CsActionState state, TmNode node) {
    }

    /**
     * {@inheritDoc}
     * In this instance, this method does nothing and returns false.
     */
    @Override
    public boolean isValidState(CsActionState state) {
        // Always false, so undo and redo of this edit are never offered.
        return false;
    }

    /**
     * Mirrors changes in the switch node's source list onto sourceAreaList, using the same
     * indexes.
     */
    private class CaseListListener extends BindableListAdapter<Name> {
        @Override
        public void elementAdded(BindableList<Name> list, int index, Name newElement) {
            // Add a source area for the new case expression
            TmSwitchNode switchNode = getSwitchNode();
            if (switchNode != null) {
                // The case text is looked up by name because the event only carries the new source
                // name.
                String caseExpression = switchNode.getCase(newElement);
                addSourceArea(index, newElement, caseExpression);
            }
        }

        @Override
        public void elementRemoved(BindableList<Name> list, Integer index, Name oldElement) {
            removeSourceArea(index.intValue());
        }

        @Override
        public void elementsSwapped(BindableList<Name> list, int index1, Name element1, int index2, Name element2) {
            // A swap only reorders the areas, so the node is laid out again to move the trees and
            // labels to their new positions.
            swapSourceAreas(index1, index2);
            reLayoutNode();
        }
    }

    /**
     * {@inheritDoc}
     * This method updates the input, output and source tree's
     * port for the given element.
     *
     * @param   element the element that has been updated
     */
    @Override
    public void updateElement(@NotNull ElementWrapper element) {
        inputTree.updatePort(element.getPath());
        outputTree.updatePort(element.getPath());
        for (SourceArea sourceArea : sourceAreaList) {
            sourceArea.sourceTree.updatePort(element.getPath());
        }
    }

    @Override
    public void layoutNode() {
        // Layout can run before attachParameters has built the trees; in that case nothing is laid
        // out.
        if (inputTree == null || outputTree == null || sourceAreaList == null) {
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

        // The initial height accounts for the header.
        double headerBottom = getHeaderHeight();
        // Header width is the title plus its icons plus 15 pixels of padding.
        double headerWidth = titleWidth + 15.0;

        double inputTreeWidth = inputTree.getPreferredWidth();
        double outputTreeWidth = outputTree.getPreferredWidth();

        double inputFinalWidth = inputTreeWidth;
        double outputFinalWidth = outputTreeWidth;

        Rectangle2D.Double inputTreeBounds = getTreeBounds(inputTree);
        Rectangle2D.Double outputTreeBounds = getTreeBounds(outputTree);

        // The 4 pixels are the gap kept between the left-hand trees and the output tree.
        double inputOutputWidth = inputTreeWidth + outputTreeWidth + 4;
        double widestSourceArea = 0;

        for (SourceArea sourceArea : sourceAreaList) {
            double sourceTreeWidth = sourceArea.sourceTree.getPreferredWidth();
            widestSourceArea = Math.max(widestSourceArea, sourceTreeWidth);
            Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);
            sourceTreeBounds.width = sourceTreeWidth;
        }

        double sourceOutputWidth = widestSourceArea + outputTreeWidth + 4;

        double prefLeftSideWidth = Math.max(widestSourceArea, inputTreeWidth);
        double width = Math.max(inputOutputWidth, sourceOutputWidth);
        int maxNodeWidth = UserPreference.getTransformNodeWidth();

        // When the preferred width exceeds the user limit, the limit is split evenly between the
        // left column (input and source trees) and the output column. For example, a limit of 404
        // gives each side (404 - 4) / 2 = 200.
        if (width > maxNodeWidth) {
            // ports extend beyond the width limit so we want to adjust the
            // trees so that the ports fit within the bounds of the node
            double maxLeftWidth = (maxNodeWidth - 4) / 2;
            double maxOutputWidth = maxLeftWidth;

            // If the largest side is smaller than the max then we give that extra
            // space to the smaller side
            if (prefLeftSideWidth < maxLeftWidth) {
                maxOutputWidth += (maxLeftWidth - prefLeftSideWidth);
            } else if (outputTreeWidth < maxOutputWidth) {
                maxLeftWidth += (maxOutputWidth - outputTreeWidth);
            }

            inputFinalWidth = inputTree.setMaxWidth(maxLeftWidth);

            double widestLeft = inputFinalWidth;

            for (SourceArea sourceArea : sourceAreaList) {
                widestLeft = Math.max(widestLeft, sourceArea.sourceTree.setMaxWidth(maxLeftWidth));
                Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);
                sourceTreeBounds.width = widestLeft;
            }

            outputFinalWidth = outputTree.setMaxWidth(maxOutputWidth);

            // This uses the output tree's capped width plus the gap between the columns.
            width = widestLeft + outputFinalWidth + 4;
        }

        width = Math.max(width, headerWidth);
        width += TransformGraphLnF.NODE_INSETS.left + TransformGraphLnF.NODE_INSETS.right;

        // Now layout the trees.
        double height;

        double treeTop = headerBottom;

        // The output tree starts below the input tree, and the source areas take the same vertical
        // band, so the taller of the two sets the remaining height.
        height = headerBottom + inputTree.getHeight();

        double sourceAreaHeight = 0;
        for (SourceArea sourceArea : sourceAreaList) {
            sourceAreaHeight += sourceArea.sourceTree.getHeight();
            sourceAreaHeight += EXPR_LABEL_HEIGHT;
        }

        height += Math.max(sourceAreaHeight, outputTree.getHeight());
        height += TransformGraphLnF.NODE_INSETS.bottom;

        // Gather all of the graph information needed to render the parameter
        // trees and ports and then set the object's node width/height, give
        // it a location and finally create port groups for each side.
        inputTreeBounds.x = 0;
        inputTreeBounds.y = treeTop;
        inputTreeBounds.width = inputFinalWidth;
        inputTreeBounds.height = inputTree.getHeight();

        outputTreeBounds.x = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH) - outputFinalWidth;
        outputTreeBounds.y = treeTop + inputTree.getHeight();
        outputTreeBounds.width = outputFinalWidth;
        outputTreeBounds.height = outputTree.getHeight();

        // The node is never smaller than the minimum node width and height.
        width = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH);
        height = Math.max(height, TransformGraphLnF.NODE_MINIMUM_HEIGHT);
        setSize(width, height);

        // Adjusting the x, y, width and height of this component potentially
        // moves the leading edge of the node and thus effects the positions of
        // the text fields.
        updateSubtitle();
        updateAnnotation();

        inputTree.layoutPorts(treeTop);

        double layoutIncHeight = treeTop + inputTree.getHeight();

        outputTree.layoutPorts(layoutIncHeight);

        // Marks where the source areas start; sourceAreaContains tests against it.
        sourceAreaPos = layoutIncHeight;

        // A case label may not reach into the output tree's column, including the 4-pixel gap.
        double maxExprWidth = width - outputFinalWidth - 4;

        for (SourceArea sourceArea : sourceAreaList) {

            double sourceTreeHeight = sourceArea.sourceTree.getHeight();

            Rectangle2D.Double sourceTreeBounds = getTreeBounds(sourceArea.sourceTree);

            sourceTreeBounds.x = 0;
            sourceTreeBounds.y = layoutIncHeight;
            sourceTreeBounds.height = sourceTreeHeight;

            sourceArea.sourceTree.layoutPorts(layoutIncHeight);
            layoutIncHeight += sourceTreeHeight;

            YRectangle box = sourceArea.expressionLabel.getBox();

            // The label position is in world coordinates, so the node's own x and y are added to
            // the offsets within the node.
            double x = getX() + 2;
            double y = getY() + layoutIncHeight + box.height;

            OrientedRectangle orientedRect = new OrientedRectangle(x, y, box.width, box.height);

            sourceArea.expressionLabel.setModelParameter(new FreeNodeLabelModel().createModelParameter(orientedRect, this));

            // make sure the label doesn't extend beyond the output tree
            if (sourceArea.expressionLabel.getWidth() > maxExprWidth) {
                shortenLabelText(sourceArea.expressionLabel, maxExprWidth);
            }

            layoutIncHeight += EXPR_LABEL_HEIGHT;
        }
    }

    @Override
    public NodePort getPortAt(double worldX, double worldY) {
        // Trees are tried in order: input, output, then source trees. The first port hit wins, and
        // trees that have not been built yet are skipped.
        List<TgNodeParameterTree> parameterTrees = new ArrayList<TgNodeParameterTree>();

        parameterTrees.add(inputTree);
        parameterTrees.add(outputTree);

        for (SourceArea sourceArea : sourceAreaList) {
            parameterTrees.add(sourceArea.sourceTree);
        }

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
        inputTree.dispose();
        outputTree.dispose();

        for (SourceArea sourceArea : sourceAreaList) {
            sourceArea.sourceTree.dispose();
        }
    }



    /**
     * {@inheritDoc}
     * This method retrieves the parameter tree based on the given parameter.
     * It will check to see if the parameter name for an {@code IN} parameter is in the source
     * parameter list. &nbsp; If it does exist, it will return its source tree, otherwise it will
     * return the inputTree. &nbsp; If the {@code OUT} direction is given it will return the
     * outputTree.
     *
     * @param   portDirection the direction of the port.
     * @param   path the path of the parameter.
     * @return  a TgNodeParameterTree Object for the given parameter.
     * @throws  IllegalArgumentException if the given path is relative
     */
    @Override
    public @NotNull TgNodeParameterTree getParameterTree(TmDirection portDirection, @Nullable PathIdentifier path) {
        // Only absolute paths can be matched against the source parameters.
        if (path == null) throw new NullPointerException();
        if (!path.isAbsolute()) throw new IllegalArgumentException();

        if (TmDirection.IN == portDirection) {

            Name parameterName = path.getTailName();

            TmSwitchNode switchNode = getSwitchNode();
            if (switchNode == null) {
                throw new NullPointerException();
            }

            // IN parameters that belong to a source go to that source's tree; all other IN
            // parameters go to the input tree.
            if (switchNode.isSourceParameter(parameterName)) {
                return getSourceTree(parameterName);
            } else {
                return inputTree;
            }
        } else {
            return outputTree;
        }
    }

    @Override
    public @NotNull TgNodeParameterTree getPreviousParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        for (int i=0; i<sourceAreaList.size(); i++) {
            SourceArea sourceArea = sourceAreaList.get(i);
            if (sourceArea.sourceTree == parameterTree) {
                if (i>0) {
                    return sourceAreaList.get(i-1).sourceTree;
                } else {
                    return inputTree;
                }
            }
        }

        if (parameterTree == outputTree) {
            if (sourceAreaList.isEmpty()) {
                return inputTree;
            } else {
                return sourceAreaList.get(sourceAreaList.size() - 1).sourceTree;
            }
        } else if (parameterTree == inputTree || sourceAreaList.isEmpty()) {
            return outputTree;
        } else {
            return inputTree;
        }
    }

    @Override
    public @NotNull TgNodeParameterTree getNextParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        for (int i=0; i<sourceAreaList.size(); i++) {
            SourceArea sourceArea = sourceAreaList.get(i);
            if (sourceArea.sourceTree == parameterTree) {
                if (i < sourceAreaList.size() - 1) {
                    return sourceAreaList.get(i + 1).sourceTree;
                } else {
                    return outputTree;
                }
            }
        }

        if (parameterTree == outputTree) {
            return inputTree;
        } else if (parameterTree == inputTree || sourceAreaList.isEmpty()) {
            if (sourceAreaList.isEmpty()) {
                return outputTree;
            } else {
                SourceArea sourceArea = sourceAreaList.get(0);
                return sourceArea.sourceTree;
            }
        } else {
            return inputTree;
        }
    }

    /**
     * {@inheritDoc}
     * In this instance, the previous tree could either the inputTree if it comes
     * from the inputs or one of the sourceTrees.
     *
     * @param   parameterTree the current tree
     * @return  the previous tree
     */
    @Override
    public @NotNull TgNodeParameterTree getPreviousInputParameterTree(@Nullable TgNodeParameterTree parameterTree) {
        for (int i=0; i<sourceAreaList.size(); i++) {
            SourceArea sourceArea = sourceAreaList.get(i);
            if (sourceArea.sourceTree == parameterTree) {
                if (i>0) {
                    return sourceAreaList.get(i-1).sourceTree;
                } else {
                    return inputTree;
                }
            }
        }

        // Unlike getPreviousParameterTree, stepping back from the output goes to the first source
        // tree, not the last.
        if (parameterTree == outputTree) {
            if (sourceAreaList.isEmpty()) {
                return inputTree;
            } else {
                return sourceAreaList.get(0).sourceTree;
            }
        } else if (parameterTree == inputTree || sourceAreaList.isEmpty()) {
            return outputTree;
        } else {
            return inputTree;
        }
    }

    /**
     * {@inheritDoc}
     * From a source tree this method returns the outputTree.
     *
     * @param   parameterTree the current tree.
     * @return  the next tree.
     */
    @Override
    public @NotNull TgNodeParameterTree getNextOutputParameterTree(@Nullable TgNodeParameterTree parameterTree) {

        for (int i=0; i<sourceAreaList.size(); i++) {
            SourceArea sourceArea = sourceAreaList.get(i);
            if (sourceArea.sourceTree == parameterTree) {
                return outputTree;
            }
        }

        if (parameterTree == outputTree) {
            return inputTree;
        } else if (parameterTree == inputTree || sourceAreaList.isEmpty()) {
            if (sourceAreaList.isEmpty()) {
                return outputTree;
            } else {
                SourceArea sourceArea = sourceAreaList.get(0);
                return sourceArea.sourceTree;
            }
        } else {
            return inputTree;
        }
    }

    /**
     * Falls back to the input tree, and logs the miss, when no area is found for the name.
     */
    protected @NotNull TgNodeParameterTree getSourceTree(@NotNull Name sourceName) {
        SourceArea sourceArea = getSourceArea(sourceName);
        if (sourceArea != null) {
            return sourceArea.sourceTree;
        }

        logger.log("Couldn't find input source tree for " + sourceName);

        return inputTree;
    }

    protected class SourceArea {
        TgNodeParameterTree sourceTree;
        TruncatingLabel expressionLabel;
    }

    protected SourceArea getSourceArea(Name name) {
        SourceArea sourceArea;

        TmSwitchNode switchNode = getSwitchNode();

        if (switchNode != null) {
            // The index is taken from the model, so sourceAreaList must match the model's source
            // order or a different area is returned.
            int index = switchNode.getSourceIndex(name);
            sourceArea = sourceAreaList.get(index);
        } else {
            sourceArea = null;
        }

        return sourceArea;
    }

    protected void addSourceArea(int index, Name elementId, String filterExpr) {
        SourceArea sourceArea = new SourceArea();

        TgNodeParameterTree sourceTree;

        // The area is inserted before its fields are filled in, so it must not be read until this
        // method returns.
        sourceAreaList.add(index, sourceArea);
        BindableList<ElementWrapper> sourceList = new BindableArrayList<ElementWrapper>();
        sourceList.add(transformNode.getParameter(elementId, TmDirection.IN));

        TmParameterTreeModel sourceParameterTreeModel = new TmParameterTreeModel(
                transformNode.getId().toString(),
                sourceList,
                new LoopSourceOnlyFilter());

        sourceTree = new TgNodeParameterTree(this, sourceParameterTreeModel, true);
        sourceArea.sourceTree = sourceTree;

        // Assumes the node has at least one output and that the first one is a TmParameter.
        List<ElementWrapper> outputIters = transformNode.getOutputs().get(0).getChildElements();
        BindableList<ElementWrapper> outList = new BindableArrayList<ElementWrapper>();

        // outList is filled here but not used anywhere else in this method.
        for (ElementWrapper element : outputIters) {
            if (element.getName().equals(elementId)) {
                outList.add(element);
                break;
            }
        }

        sourceArea.expressionLabel = new TruncatingLabel();
        FreeNodeLabelModel nlModel = new FreeNodeLabelModel();
        sourceArea.expressionLabel.setLabelModel(nlModel);
        sourceArea.expressionLabel.setModelParameter(nlModel.getDefaultParameter());
        sourceArea.expressionLabel.setFullText(Utility.getResourceString("modeler.view.transform.switch.casePrefix") + " " + filterExpr);

        addLabel(sourceArea.expressionLabel);
    }

    protected void removeSourceArea(Name elementId) {
        SourceArea removedArea = getSourceArea(elementId);
        removeSourceArea(removedArea);
    }

    protected void removeSourceArea(int index) {
        removeSourceArea(sourceAreaList.get(index));
    }

    /**
     * A null area is ignored. The tree's bounds are removed along with its tree and label, so no
     * stale bounds remain behind.
     */
    protected void removeSourceArea(SourceArea removedArea) {
        if (removedArea != null) {
            treeBoundMap.remove(removedArea.sourceTree);
            removedArea.sourceTree.dispose();
            removeLabel(removedArea.expressionLabel);
            sourceAreaList.remove(removedArea);
        }
    }

    /**
     * Swaps only the view list; the caller is responsible for relayout.
     */
    protected void swapSourceAreas(int from, int to) {
        SourceArea sourceArea = sourceAreaList.get(from);
        sourceAreaList.set(from, sourceAreaList.get(to));
        sourceAreaList.set(to, sourceArea);
    }

    /**
     * {@inheritDoc}
     * This method goes through and update all the element wrappers in the port.
     */
    @Override
    public void updateAllPorts() {
        inputTree.updateAllPorts();
        outputTree.updateAllPorts();

        for (SourceArea sourceArea : sourceAreaList) {
            sourceArea.sourceTree.updateAllPorts();
        }

        reLayoutNode();
    }

    @Override
    public boolean hasSources() {
        return !sourceAreaList.isEmpty();
    }

    @Override
    public boolean sourceAreaContains(double x, double y) {
        // Any point below the top of the source areas counts as inside them. The x coordinate is
        // ignored.
        return sourceAreaPos < y - getY();
    }

}
