/*
 * Handles a transform-model element shown as a port on a graph node when it is selected. It
 * renames the element through an in-place label editor placed over the port, builds its tree path
 * from the root parameter down, and reorders it among its siblings while respecting parameter
 * direction. After an undone delete it re-expands the affected ports, and it adds transform
 * actions to the menus. Every method that casts view assumes a TransformGraphView, which the
 * constructor only asserts.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmElement;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreePath;

import y.geom.OrientedRectangle;
import y.geom.YRectangle;
import y.layout.FreeNodeLabelModel;
import y.view.Graph2DView;
import y.view.NodeLabel;

public class TmElementWrapperSelection extends ElementWrapperSelection {

    /**
     * Graph port whose element is the selection subject; supplies label geometry, screen position
     * and the parameter-type refresh after a rename.
     */
    private TgNodePort nodePort;

    public TmElementWrapperSelection(AbstractTmView view, TgNodePort nodePort) {
        super(view, nodePort.getElement());
        // Checked only when assertions are enabled; later casts of view fail with
        // ClassCastException otherwise.
        assert view instanceof TransformGraphView;

        this.nodePort = nodePort;
    }

    @Override
    public void startEditingName(final RenameAction renameAction, final CsActionState state) {
        final TransformGraphView transformGraphView = (TransformGraphView) view;
        final Graph2DView graph2DView = transformGraphView.getGraph2DView();
        // Captured before editing so the listener can report both old and new names to the rename
        // action.
        final String oldName = getDisplayName();

        YRectangle bound = nodePort.getNodeLabel().getBox();
        OrientedRectangle textBox = nodePort.getNodeLabel().getTextBox();

        final PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                // Strips a bracketed suffix and surrounding blanks, e.g. "count [int] " becomes
                // "count", before the name is applied.
                String newName = (String) event.getNewValue();
                // remove everything after and including beginning square bracket
                int index = newName.indexOf('[');
                if (index >= 0) {
                    newName = newName.substring(0, index);
                }
                newName = newName.trim();
                setDisplayName(newName);
                // Runs after setDisplayName so the port shows the renamed element's type;
                // reselecting afterwards keeps the selection on the element.
                nodePort.refreshTransformParameterType();
                view.setSelection(nodePort.getElement());
                renameAction.finishEditingName(state, oldName, getDisplayName());
            }
        };

        // The editor opens at the label box's left edge plus the text anchor, aligned to the
        // bottom of the box. Example: box y 100, height 30, text height 12 gives y = 118.
        final double x = bound.x + textBox.getAnchorX();
        final double y = bound.y + (bound.height - textBox.getHeight());
        // A separate dummy label receives the old name and is positioned with a FreeNodeLabelModel
        // over the real label's box, so the editor covers the label without editing it directly.
        NodeLabel dummyEditingLabel = ((TgNodeRealizer) nodePort.getRealizer()).getDummyEditingLabel();
        dummyEditingLabel.setText(oldName);

        OrientedRectangle dummyBounds = new OrientedRectangle(bound);
        dummyEditingLabel.setModelParameter(new FreeNodeLabelModel().createModelParameter(dummyBounds,
            nodePort.getRealizer()));

        graph2DView.openLabelEditor(dummyEditingLabel, x, y, propertyChangeListener, true);
    }


    public TgNodePort getNodePort() {
        return nodePort;
    }

    @Override
    public TreePath getTreePath() {
        // Builds the path bottom-up: for c under b under a, the list grows [c], [b, c], [a, b, c].
        // The root parameter's own element path is then prepended. The top element's root must be
        // a TmParameter, or the cast fails.
        List<Object> objectPath = new ArrayList<Object>();
        ElementWrapper element = getWrappedSubject();
        objectPath.add(element);

        ElementWrapper parent = element.getParentElement();
        while (parent != null) {
            element = parent;
            parent = element.getParentElement();

            objectPath.add(0, element);
        }

        TmParameter parameter = (TmParameter) element.getRootElement();
        List<TmElement> parameterObjectPath = parameter.getElementPath();
        objectPath.addAll(0, parameterObjectPath);

        return new TreePath(objectPath.toArray());
    }

    @Override
    public boolean hasChildren() {
        ElementWrapper element = getWrappedSubject();
        // True when the wrapped element has at least one child element.
        return !element.getChildElements().isEmpty();
    }

    @Override
    public void undoDelete(CsActionState state) {
        super.undoDelete(state);

        // After the base class restores the element, looks up its node realizer by the path's head
        // name and expands both the IN and OUT ports of the parent path. If no realizer exists,
        // nothing is expanded.
        PathIdentifier deletedElementPath = (PathIdentifier) state.getPreState("elementPath");
        TransformGraphView transformGraphView = (TransformGraphView) view;
        Map<Name, TgNodeRealizer> realizerMap = transformGraphView.getRealizerMap();
        TgNodeRealizer realizer = realizerMap.get(deletedElementPath.getHeadName());
        if (realizer == null) {
            return;
        }

        TgNodePort ip = realizer.getPort(TmDirection.IN, deletedElementPath.getParentPath());
        if (ip != null) {
            ip.setExpanded(true);
        }

        TgNodePort op = realizer.getPort(TmDirection.OUT, deletedElementPath.getParentPath());
        if (op != null) {
            op.setExpanded(true);
        }
    }

    /**
     * Walks up the parent chain recursively until it reaches a TmParameter and returns that
     * parameter's direction.
     */
    private TmDirection getElementDirection(ElementWrapper element) {
        if (element instanceof TmParameter) {
            return ((TmParameter) element).getDirection();
        }

        return getElementDirection(element.getParentElement());
    }

    /**
     * A sibling is compatible if it has the same direction or is INOUT; OUT and RETURN also match
     * each other. Example: OUT against RETURN gives true, IN against OUT gives false.
     */
    private boolean compareSelectionDirection(TmDirection selectionDirection, TmDirection siblingDirection) {
        if (selectionDirection == siblingDirection || siblingDirection == TmDirection.INOUT) {
            return true;
        }

        if (selectionDirection == TmDirection.OUT) {
            return siblingDirection == TmDirection.RETURN;
        }

        if (selectionDirection == TmDirection.RETURN) {
            return siblingDirection == TmDirection.OUT;
        }
        return false;
    }

    @Override
    public Point getElementPosition() {
        Graph2DView graph2DView = ((TransformGraphView) view).getGraph2DView();
        // Converts graph coordinates to view pixels as (world − view point) × zoom, truncated.
        // Example: x 250, view point 50, zoom 2 gives 400.
        int x = (int) ((nodePort.getBounds().getX() - graph2DView.getViewPoint().getX()) * graph2DView.getZoom());
        int y = (int) ((nodePort.getBounds().getY() - graph2DView.getViewPoint().getY()) * graph2DView.getZoom());
        return new Point(x, y);
    }

    @Override
    public void moveUp() {
        ElementWrapper elementWrapper = getWrappedSubject();
        TmDirection direction = getElementDirection(elementWrapper);
        // Direction-aware ordering applies only to elements found by path on the input or output
        // node whose direction is not INOUT; every other element uses the base moveUp.
        if ((model.getInputNode().getElementWrapper(elementWrapper.getPath()) != null ||
                model.getOutputNode().getElementWrapper(elementWrapper.getPath()) != null) &&
                direction != TmDirection.INOUT) {
            BindableList<? extends ElementWrapper> siblings = getSiblingList();
            int selectionIndex = siblings.indexOf(elementWrapper);
            int swapIndex = -1;
            // Finds the nearest earlier compatible sibling, then bubbles the element up to it with
            // adjacent swaps. Example: [A(OUT), B(IN), C(OUT)] with C selected gives swapIndex 0,
            // and the swaps 2↔1 and 1↔0 give [C, A, B]. Without a match, nothing moves.
            for (int i = selectionIndex - 1; i >= 0; i--) {
                if (compareSelectionDirection(direction, getElementDirection(siblings.get(i)))) {
                    swapIndex = i;
                    break;
                }
            }
            if (swapIndex > -1) {
                while (selectionIndex > swapIndex) {
                    siblings.swap(selectionIndex, selectionIndex - 1);

                    selectionIndex--;
                }
            }
            return;
        }
        super.moveUp();
    }

    @Override
    public boolean mayMoveUp() {
        // Returns false whenever the base class forbids the move. For direction-ordered elements
        // it returns true only if the same backward scan as moveUp finds a compatible sibling; a
        // null sibling list gives false.
        if (!super.mayMoveUp())
            return false;
        ElementWrapper elementWrapper = getWrappedSubject();
        TmDirection direction = getElementDirection(elementWrapper);

        if ((model.getInputNode().getElementWrapper(elementWrapper.getPath()) != null ||
                model.getOutputNode().getElementWrapper(elementWrapper.getPath()) != null) &&
                direction != TmDirection.INOUT) {
            BindableList<? extends ElementWrapper> siblings = getSiblingList();
            if (siblings == null) {
                return false;
            }
            int index = siblings.indexOf(elementWrapper);
            int swapIndex = -1;
            for (int i = index - 1; i > -1; i--) {
                if (compareSelectionDirection(direction, getElementDirection(siblings.get(i)))) {
                    swapIndex = i;
                    break;
                }
            }
            if (swapIndex != -1) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void moveDown() {
        ElementWrapper elementWrapper = getWrappedSubject();
        TmDirection direction = getElementDirection(elementWrapper);
        // Mirror of moveUp. Example: [A(OUT), B(IN), C(OUT)] with A selected gives swapIndex 2,
        // and the swaps 0↔1 and 1↔2 give [B, C, A].
        if ((model.getInputNode().getElementWrapper(elementWrapper.getPath()) != null ||
                model.getOutputNode().getElementWrapper(elementWrapper.getPath()) != null) &&
                direction != TmDirection.INOUT) {
            BindableList<? extends ElementWrapper> siblings = getSiblingList();
            int selectionIndex = siblings.indexOf(elementWrapper);
            int swapIndex = -1;
            for (int i = selectionIndex + 1; i < siblings.size(); i++) {
                if (compareSelectionDirection(direction, getElementDirection(siblings.get(i)))) {
                    swapIndex = i;
                    break;
                }
            }
            if (swapIndex > -1) {
                while (selectionIndex < swapIndex) {
                    siblings.swap(selectionIndex, selectionIndex + 1);

                    selectionIndex++;
                }
            }
            return;
        }
        super.moveDown();
    }

    @Override
    public boolean mayMoveDown() {
        // Mirror of mayMoveUp, scanning forward from the element to the end of the sibling list.
        if (!super.mayMoveDown())
            return false;
        ElementWrapper elementWrapper = getWrappedSubject();
        TmDirection direction = getElementDirection(elementWrapper);

        if ((model.getInputNode().getElementWrapper(elementWrapper.getPath()) != null ||
                model.getOutputNode().getElementWrapper(elementWrapper.getPath()) != null) &&
                direction != TmDirection.INOUT) {
            BindableList<? extends ElementWrapper> siblings = getSiblingList();
            if (siblings == null) {
                return false;
            }
            int index = siblings.indexOf(elementWrapper);
            int swapIndex = -1;
            for (int i = index + 1; i < siblings.size(); i++) {
                if (compareSelectionDirection(direction, getElementDirection(siblings.get(i)))) {
                    swapIndex = i;
                    break;
                }
            }
            if (swapIndex != -1) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void moveIn() {
        super.moveIn();
        // Reselects the element after it changes nesting level, so the view follows it.
        view.setSelection(getWrappedSubject());
    }

    @Override
    public void moveOut() {
        super.moveOut();
        view.setSelection(getWrappedSubject());
    }

    @Override
    public List<String> getCreatorActions() {
        // Appends to the list returned by the base class, so that list must be mutable.
        List<String> actionList = super.getCreatorActions();

        actionList.add("modeler.action.transform.createLink");
        actionList.add("modeler.action.transform.autoMap");
        actionList.add("modeler.action.transform.autoFill");
        actionList.add("modeler.action.transform.createConstant");

        return actionList;
    }

    @Override
    public List<String> getCustomActions() {
        List<String> customActions = super.getCustomActions();
        // Adds the prefix-map editing action after the base class's custom actions.
        customActions.add("modeler.view.function.action.selectEditPrefixMap");
        return customActions;
    }
}
