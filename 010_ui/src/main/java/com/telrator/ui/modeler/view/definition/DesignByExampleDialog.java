package com.telrator.ui.modeler.view.definition;

import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the output types found by running a procedure and asks whether they should become its
 * declared outputs.
 */
public class DesignByExampleDialog extends CsDialog {

    private boolean okPressed = false;

    public DesignByExampleDialog(RecordDataType returnTypes) {
        // The dialog is modal, so a caller that shows it reads isOkPressed only after the dialog
        // closes.
        super((Frame) null, Utility.getResourceString("modeler.view.definition.designByExample.title"), true);
        DefaultTableModel model = new DefaultTableModel(new Object[] {
            Utility.getResourceString("modeler.view.parameter.column.name"),
            Utility.getResourceString("modeler.view.parameter.column.type") }, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                // The list is read-only; the dialog only asks to accept or reject it.
                return false;
            }
        };
        for (int i = 0; i < returnTypes.getNumElements(); i++) {
            RecordElement element = returnTypes.getElement(i);
            // An element with no data type shows an empty type cell.
            model.addRow(new Object[] { element.getName(),
                element.getDataType() == null ? "" : element.getDataType().getName() });
        }
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JLabel(Utility.getResourceString("modeler.view.definition.designByExample.message")),
            BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // okPressed is set only here. Cancel or closing the window leaves it false.
                okPressed = true;
                dispose();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        setDefaultButton(okButton);
    }

    public boolean isOkPressed() {
        return okPressed;
    }
}
