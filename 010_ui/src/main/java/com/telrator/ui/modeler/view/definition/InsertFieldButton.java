package com.telrator.ui.modeler.view.definition;

import com.telrator.data.DataType;
import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionListener;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.ChooseTypeListener;
import com.telrator.ui.modeler.view.definition.type.ChooseTypePopup;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

/**
 * Toolbar button that adds a field of a chosen type: under the selected node, or at the root when
 * nothing is selected and the root may be changed.
 */
public class InsertFieldButton extends JButton {

    private final SelectableAndEditable view;
    private SelectionManager highlightManager;
    private final ChooseTypePopup popup;
    private final SelectionListener selectionListener;
    private OldDMTreeRootNode root;
    private boolean rootEditable = true;

    public InsertFieldButton(SelectableAndEditable view, final SelectionManager highlightManager) {
        this.view = view;
        // The field is not final because dispose sets it to null. The type listener below captures
        // the parameter instead, so it keeps working after dispose.
        this.highlightManager = highlightManager;
        popup = new ChooseTypePopup(highlightManager);

        setName("modeler.view.definition.action.insert");
        setIcon(IconUtil.getIcon("common/action/add.png"));
        setToolTipText(Utility.getResourceString(getName()));

        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (isEnabled()) {
                    // Enabling is recomputed from the current selection and view before the popup
                    // opens; this also updates the popup.
                    updateEnabling();
                    popup.pack();
                    // The popup opens just below the button.
                    popup.show(InsertFieldButton.this, 0, getSize().height);
                }
            }
        });
        popup.addChooseTypeListener(new ChooseTypeListener() {
            public void typeChosen(DataType type) {
                Object selection = highlightManager.getSelection();
                // A selected DataTypeNode gets the field. Otherwise the root gets it; with no
                // root, the choice is dropped.
                if (selection instanceof DataTypeNode) {
                    ((DataTypeNode) selection).addField(type);
                } else if (root != null) {
                    root.addField(type);
                }
            }
        });
        selectionListener = new SelectionListener() {
            public void selectionChanged(SelectionEvent event) {
                updateEnabling();
            }
        };
        highlightManager.addSelectionListener(selectionListener);
        updateEnabling();
    }

    public void setRoot(OldDMTreeRootNode root) {
        this.root = root;
        popup.setRootType(root);
        updateEnabling();
    }

    public void setRootEditable(boolean rootEditable) {
        this.rootEditable = rootEditable;
        updateEnabling();
    }

    /**
     * Enabled for one selected node of an editable view, or for no selection when the root may be
     * changed.
     */
    public void updateEnabling() {
        // The manager is null after dispose, so no state changes then.
        if (highlightManager == null) {
            return;
        }
        Object selection = highlightManager.getSelection();
        // A multiple selection or a view that is not editable disables the button. No selection
        // needs an editable root. One selection must be a DataTypeNode.
        if (selection instanceof MultipleSelection || !view.isEditable()) {
            setEnabled(false);
        } else if (selection == null) {
            setEnabled(rootEditable && root != null);
        } else {
            setEnabled(selection instanceof DataTypeNode);
        }
        popup.update();
    }

    public void dispose() {
        // Removing the listener stops selection changes from reaching a disposed button. A second
        // dispose skips this step but disposes the popup again.
        if (highlightManager != null) {
            highlightManager.removeSelectionListener(selectionListener);
            highlightManager = null;
        }
        popup.dispose();
    }
}
