/*
 * Keeps a Swing text component that holds an expression for a transform node in step with that
 * node's transform model. Each edit of the component's document notifies an optional change
 * listener and revalidates the model. Model validations recolor the text and set its tooltip from
 * the validation messages whose source is the field's current text. The helper also builds a
 * function menu from the node's parameter or input names, and the menu's result replaces the field
 * text. The constructor attaches both listeners, and dispose must be called to detach them.
 */
package com.telrator.ui.modeler.view.transform.expr;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.message.Severity;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.event.TransformModelChangeListener;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.ui.modeler.dialog.function.FunctionDialogEvent;
import com.telrator.ui.modeler.dialog.function.FunctionDialogListener;
import com.telrator.ui.modeler.dialog.function.FunctionMenu;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is not a UI element, it is used to provide common helper functionality to {@link
 * JTextField JTextFields} and {@link JTextArea JTextAreas} which render {@link Expression
 * Expressions}, particularly with dependency updating and {@link FunctionMenu} support.
 */
public class TmExpressionFieldHelper {

    /**
     * Taken from the node at construction; the helper's model listener stays registered on it
     * until dispose.
     */
    @NotNull
    private TransformModel model;
    @NotNull
    private TmNode node;
    @Nullable
    private Object userData;
    @NotNull
    private JTextComponent component;

    /**
     * Re-renders the field after each model validation this listener receives, which covers
     * validations started by other edits as well as this field's own.
     */
    @NotNull
    private TransformModelChangeListener modelChangeListener = new MyTransformModelChangeListener();
    @NotNull
    private DocumentListener documentListener = new MyDocumentListener();

    /**
     * Optional; set to null by dispose, after which fireChanged does nothing.
     */
    @Nullable
    private ChangeListener listener;
    /**
     * True until the first document change, which renders the field directly instead of waiting
     * for a model validation callback.
     */
    private boolean firstValidation = true;

    /**
     * The node must already belong to a model, because the helper registers with that model here.
     */
    public TmExpressionFieldHelper(@NotNull JTextComponent component, @NotNull TmNode node,
            @Nullable Object userData, @Nullable ChangeListener listener) {
        this.component = component;
        this.node = node;
        this.userData = userData;
        TransformModel model = node.getModel();

        // The assert only runs when assertions are enabled; otherwise a null model fails on the
        // next line with a NullPointerException.
        assert (model != null);
        this.model = model;

        model.addTransformModelChangeListener(modelChangeListener);
        component.getDocument().addDocumentListener(documentListener);

        this.listener = listener;
    }

    /**
     * Detaches both listeners so the model and the document no longer call back into this helper;
     * without this the model keeps a reference to the helper through its listener.
     */
    public void dispose() {
        component.getDocument().removeDocumentListener(documentListener);
        model.removeTransformModelChangeListener(modelChangeListener);

        this.listener = null;
    }

    @Nullable
    public Object getUserData() {
        return userData;
    }

    /**
     * Validates the whole model and then uses the component's text as the source key. The worst
     * severity for that text picks the foreground color, and the message summary for the same text
     * becomes the tooltip.
     */
    private void updateExpressionRendering() {
        // Update the text color
        TmValidationState validationState = model.validate();

        Object source = component.getText();
        Severity severity = validationState.getWorstMessageSeverityForSource(source);
        Color color = LnFColor.getSeverityColor(severity);
        component.setForeground(color);

        // Update the tool tip as well
        String tooltip = validationState.getMessageSummaryForSource(source);
        component.setToolTipText(tooltip);
    }

    /**
     * The change listener is notified before validation, so it sees the new text before any
     * recoloring happens.
     */
    private void updateNotify() {
        fireChanged();
        model.validate();

        // Only the first edit renders here; later renderings rely on modelValidated.
        if (firstValidation) {
            firstValidation = false;
            updateExpressionRendering();
        }
    }

    /**
     * A new event whose source is this helper is built on every call, even when no listener is
     * set.
     */
    private void fireChanged() {
        ChangeEvent event = new ChangeEvent(this);
        if (listener != null) {
            listener.stateChanged(event);
        }
    }

    /**
     * Collects one argument name per parameter (for sourced nodes) or per input (for other nodes),
     * in list order, and offers them to a function menu seeded with the field's current text. The
     * clause type is always SELECT_CLAUSE.
     */
    protected JMenu getFunctionMenu() {
        FunctionConstants.SQL_CLAUSES funcType = FunctionConstants.SQL_CLAUSES.SELECT_CLAUSE;

        Object[] args;
        if (node instanceof TmSourcedNode) {
            TmSourcedNode sourcedNode = (TmSourcedNode)node;
            List<Name> parameterNames = sourcedNode.getParameterNames();
            args = new Object[parameterNames.size()];
            for (int i = 0; i < parameterNames.size(); i++) {
                Name parameterName = parameterNames.get(i);
                args[i] = parameterName.toString();
            }
        }
        else {
            List<TmParameter> inputs = node.getInputs();
            args = new Object[inputs.size()];
            for (int i = 0; i < inputs.size(); i++) {
                TmParameter parameter = inputs.get(i);
                args[i] = parameter.getName().toString();
            }
        }

        // The menu label comes from the resource string functionDlg.function.
        FunctionMenu functionMenu = new FunctionMenu(Utility.getResourceString("functionDlg.function"),
                funcType, args, component.getText());
        functionMenu.addFunctionDialogListener(new FunctionDialogListener() {
            @Override
            public void FunctionCreated(FunctionDialogEvent e) {
                // Replaces the whole field text; Swing's setText fires document events, so the
                // change listener is notified and the model revalidated as for a typed edit.
                component.setText(e.getFuncString());
            }
        });
        return functionMenu;
    }

    public String getText() {
        return component.getText();
    }

    /**
     * This class listens for changes to the TransformModel.
     */
    private class MyTransformModelChangeListener extends TransformModelChangeAdapter {
        /**
         * Runs for every validation of the model, whatever triggered it.
         */
        public void modelValidated(TransformModel transformModel, TmValidationState validationState) {
            updateExpressionRendering();
        }
    }

    /**
     * This class listens to changes to the expression field text.
     */
    private class MyDocumentListener implements DocumentListener {
        /**
         * All three kinds of document change (insert, remove, attribute change) take the same path
         * through updateNotify.
         */
        @Override
        public void insertUpdate(DocumentEvent e) {
            updateNotify();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            updateNotify();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            updateNotify();
        }
    }

    /**
     * Builds a fresh popup holding a new function menu on each trigger, so the argument names and
     * seed text reflect the node and field at that moment.
     */
    private class FunctionMenuPopupListener extends MouseAdapter {
        @Override
        public void mouseReleased(MouseEvent e) {
            // Checked on mouse release, the event on which some platforms report the popup
            // trigger.
            if (e.isPopupTrigger()) {
                JPopupMenu popupMenu = new JPopupMenu();
                popupMenu.add(getFunctionMenu());
                popupMenu.show(component, e.getX(), e.getY());
            }
        }
    }
}
