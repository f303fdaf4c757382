package com.telrator.ui.modeler.view.definition;

import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the properties of the definition node last selected in the trees it listens to.
 */
public class DetailView extends com.telrator.ui.common.editor.CsView implements SelectionListener {

    public static final String KEY = "modeler.view.definition.detail";

    /**
     * The pane renders the tool tip text as HTML.
     */
    private final JEditorPane pane = new JEditorPane("text/html", "");

    public DetailView() {
        super(Utility.getResourceBundle(), KEY);
        pane.setEditable(false);
        setLayout(new BorderLayout());
        add(new JScrollPane(pane), BorderLayout.CENTER);
    }

    /**
     * The components are built in the constructor, so nothing is left to do here.
     */
    @Override
    public void initializeGUI() {
    }

    public void edit(Object data, @Nullable Object params) {
        show(data);
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
    }

    public void selectionChanged(SelectionEvent event) {
        Object selection = event.getNewSelection();
        // A multiple selection clears the pane, as does a selection that is not a DefinitionNode.
        show(selection instanceof MultipleSelection ? null : selection);
    }

    private void show(Object node) {
        String text = node instanceof DefinitionNode ? DefinitionPropertyUtil.getToolTipText((DefinitionNode) node) : null;
        // A node with no tool tip text shows an empty pane.
        pane.setText(text == null ? "" : text);
        // Scrolls back to the top for each new text.
        pane.setCaretPosition(0);
    }
}
