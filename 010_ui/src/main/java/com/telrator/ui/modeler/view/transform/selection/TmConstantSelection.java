/*
 * Selection for a link whose source is a constant, shown in the graph view as the label of a
 * constant input port. It adds in-place editing of that label with undo and redo. edit records the
 * old source value and opens the graph's label editor over the port label. When editing ends,
 * PortEditorListener writes the text to the link, or creates an assign link if the label has none.
 * It then stores the new text as post-state and reports the finished local edit to the action
 * manager. undoEdit and redoEdit set the link's source from the stored value and refresh the port
 * label.
 */
package com.telrator.ui.modeler.view.transform.selection;

import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.Reference;
import com.telrator.common.transform.expr.lexer.ExpressionLexer;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.LocalEditable;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.view.transform.AbstractTmView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPortLabel;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import y.geom.OrientedRectangle;
import y.geom.YRectangle;
import y.view.NodeLabel;
import y.view.PortLabelModel;

public class TmConstantSelection extends TmAbstractLinkSelection implements LocalEditable, MenuProvider
{
    /**
     * The previous value is kept in pre-state and the new value in post-state. isValidState
     * requires both.
     */
    private static final String STATE_PREV_VALUE = "previousValue";
    private static final String STATE_NEW_VALUE = "newValue";

    /**
     * Construct a selection, revealer, and/or invoker for a certain aspect of a transform model.
     * <p>
     * Sometimes the "model" is not a complete transform model but a logical part of it only, such as a node with just one output.
     *
     * @param view               The view showing the selection.
     * @param model              The complete model.
     * @param constantAssignment The logical component of the model
     */
    public TmConstantSelection(final AbstractTmView view, final TransformModel model, final TmLink constantAssignment)
    {
        super(view, model, constantAssignment);
    }

    @Override
    public String getDisplayName()
    {
        TmLink link = getWrappedSubject();
        // Unlike the base class, the display name is only the constant source, without the target.
        return link.getSource();
    }

    public void setConstant(String sourceConstant)
    {
        TmLink link = getWrappedSubject();
        link.setSource(sourceConstant);
    }

    @Override
    public boolean mayEdit()
    {
        return true;
    }

    @Override
    public void edit(final CsActionState state)
    {
        // Outside a graph view nothing happens and no previous value is stored, so isValidState
        // reports the state as invalid.
        if (view instanceof TransformGraphView)
        {
            TransformGraphView tgv = (TransformGraphView) view;
            TmLink link = getWrappedSubject();

            state.setEditType(CsActionEditType.SIGNIFICANT);
            state.putPreState(STATE_PREV_VALUE, link.getSourceValue());

            // The node realizer is found by the head name of the target path. The port is then
            // found by input direction and the full target path.
            TgNodeRealizer realizer = tgv.getRealizerMap().get(link.getTargetPath().getHeadName());
            TgNodePort nodePort = realizer.getPort(TmDirection.IN, link.getTargetPath());

            // The label editor opens only for a constant port. Otherwise the state never gets a
            // new value.
            if (nodePort != null && nodePort instanceof TgConstantPort)
            {
                TgConstantPort port = (TgConstantPort) nodePort;
                TgConstantPortLabel portLabel = port.getConstantPortLabel();

                // Compute text box location (based on port label location)
                YRectangle boundingBox = portLabel.getBox();
                OrientedRectangle textBox = portLabel.getTextBox();

                // x is the label box's left edge plus the text anchor. y aligns the editor with
                // the bottom of the box. For example, box y 10, box height 30 and text height 12
                // give y = 10 + 18 = 28.
                double x = boundingBox.x + textBox.getAnchorX();
                double y = boundingBox.y + (boundingBox.height - textBox.getHeight());

                // PortEditorListener completes the edit once the label editor reports a change.
                tgv.getGraph2DView().openLabelEditor(portLabel, x, y, new PortEditorListener(tgv, state), true);
            }
        }
    }

    @Override
    public void undoEdit(final CsActionState state)
    {
        // Restores the value recorded by edit, first on the link and then on the visible label.
        String oldValue = (String) state.getPreState(STATE_PREV_VALUE);

        TmLink subject = getWrappedSubject();
        subject.setSource(oldValue);

        // Update the constant port label for this node
        TransformGraphView tgv = (TransformGraphView) view;
        TmLink link = getWrappedSubject();
        TgNodeRealizer realizer = tgv.getRealizerMap().get(link.getTargetPath().getHeadName());
        TgConstantPort port = (TgConstantPort) realizer.getPort(TmDirection.IN, link.getTargetPath());

        if (port != null)
        {
            NodeLabel label = port.getConstantPortLabel();
            label.setText(oldValue);
            // The label model is rebuilt from the label's new width, as PortEditorListener does,
            // so its placement follows the changed text.
            label.setLabelModel(new PortLabelModel(-label.getWidth()));
        }
    }

    @Override
    public void redoEdit(final CsActionState state)
    {
        // Mirrors undoEdit, using the value stored in post-state.
        String newValue = (String) state.getPostState(STATE_NEW_VALUE);

        TmLink subject = getWrappedSubject();
        subject.setSource(newValue);

        // Update the constant port label for this node
        TransformGraphView tgv = (TransformGraphView) view;
        TmLink link = getWrappedSubject();
        TgNodeRealizer realizer = tgv.getRealizerMap().get(link.getTargetPath().getHeadName());
        TgConstantPort port = (TgConstantPort) realizer.getPort(TmDirection.IN, link.getTargetPath());

        if (port != null)
        {
            NodeLabel label = port.getConstantPortLabel();
            label.setText(newValue);
            label.setLabelModel(new PortLabelModel(-label.getWidth()));
        }
    }

    @Override
    public boolean isValidState(final CsActionState state)
    {
        // Both values must be present. An edit that never reached PortEditorListener has no new
        // value and is not a valid state.
        return state.getPreState(STATE_PREV_VALUE) != null && state.getPostState(STATE_NEW_VALUE) != null;
    }

    private class PortEditorListener implements PropertyChangeListener
    {
        private TransformGraphView transformGraphView;

        private CsActionState state;

        public PortEditorListener(final TransformGraphView tgv, final CsActionState state)
        {
            this.transformGraphView = tgv;
            this.state = state;
        }

        /**
         * Fires when the label editor changes the label. Only constant port labels are handled.
         */
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent)
        {
            NodeLabel label = (NodeLabel) propertyChangeEvent.getSource();
            if (label instanceof TgConstantPortLabel)
            {
                TgConstantPortLabel portLabel = (TgConstantPortLabel) label;
                portLabel.setLabelModel(new PortLabelModel(-portLabel.getWidth()));
                // Model-change listening in the graph view is paused while the link is written and
                // is turned back on once the write is done.
                transformGraphView.enableModelChangeListening(false);

                String literalText = portLabel.getText();
                // Text that lexes as a Reference is wrapped in single quotes, and the label shows
                // the quoted form. For example, text that parses as a reference, such as abc,
                // becomes 'abc'.
                Expression expr = ExpressionLexer.convertTextToExpression(literalText, null, false);
                if (expr instanceof Reference)
                {
                    literalText = '\'' + literalText + '\'';
                    portLabel.setText(literalText);
                }

                TmLink link = portLabel.getLink();
                // A label with no link yet gets a new assign link to its target parameter's path.
                // Otherwise the existing link's source is replaced.
                if (link == null)
                {
                    // Create a new link
                    PathIdentifier targetPath = portLabel.getTargetParameter().getPath();
                    TransformModelFactory.addAssignLink(transformGraphView.getTransformModel(), literalText, targetPath);
                }
                else
                {
                    link.setSource(literalText);
                }
                transformGraphView.enableModelChangeListening(true);

                // The post-state value is read from the label, so it includes any quotes added
                // above.
                state.putPostState(STATE_NEW_VALUE, portLabel.getText());

                // Notify manager that edit is complete
                ActionManager.getActionManager().notifyActionCompleted(
                        ActionManager.getActionManager().getAction(
                                "common.action.localEdit",
                                CsAction.GLOBAL_CONTEXT), state);
            }
        }
    }

    /**
     * Local edit is the only custom action. Every other menu list is null.
     */
    @Override
    public List<String> getCustomActions()
    {
        List<String> customActions = new ArrayList<String>();
        customActions.add("common.action.localEdit");
        return customActions;
    }

    @Override
    public List<String> getCreatorActions()
    {
        return null;
    }

    @Override
    public List<String> getTrailingActions()
    {
        return null;
    }

    @Override
    public List<MenuItemModel> getCustomActionsEx()
    {
        return null;
    }

    @Override
    public List<MenuItemModel> getCreatorActionsEx()
    {
        return null;
    }

    @Override
    public List<MenuItemModel> getTrailingActionsEx()
    {
        return null;
    }
}
