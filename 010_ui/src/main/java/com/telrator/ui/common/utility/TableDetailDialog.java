/*
 * Non-modal dialog that shows one row of a JTable as a form, with one read-only field per model
 * column, plus previous and next buttons that move the table's row selection. initialize must run
 * before updateRowIndex or updateMoveButtons, because it creates the text components and buttons
 * those methods use. The buttons only change the selection and refresh their own enabled state.
 * The fields change only when updateRowIndex is called with a row index, and -1 clears them.
 */
package com.telrator.ui.common.utility;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.discovery.TaskRow;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

public class TableDetailDialog extends CsDialog {
    private JTable table;
    private JTextComponent[] textComponents;
    JButton moveLeft, moveRight;
    
    public TableDetailDialog(String title, JTable table) {
        // Passing false makes the dialog non-modal. No components are built until initialize runs.
        super(Application.getApplication().getMainFrame(), title, false);
        this.table = table;
    }
    
    public void initialize() {
        // Create the panel of displayed data
        JPanel panel = new JPanel();
        panel.setLayout(new GBLayout());
        TableModel tableModel = table.getModel();
        // updateRowIndex writes into this array by model column index, so it relies on the column
        // count seen here.
        textComponents = new JTextComponent[tableModel.getColumnCount()];
        for (int c = 0; c < tableModel.getColumnCount(); c++) {
            String name = tableModel.getColumnName(c);
            // The last column gets a 15-row text area on the grid row below its label, spanning
            // two columns. With 4 columns, fields sit on rows 0 to 2, the last label on row 3 and
            // the area on row 4.
            if (c == tableModel.getColumnCount() - 1) {
                panel.add(new JLabel(name), "x=0,y="+c+",anchor=w,ix=6,iy=4"); //$NON-NLS-1$ //$NON-NLS-2$
                JTextArea textArea = new JTextArea();
                textArea.setEditable(false);
                textArea.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
                textArea.setRows(15);
                panel.add(new JScrollPane(textArea), "x=0,y="+(c+1)+",w=2,wx=1,wy=1,fill=both"); //$NON-NLS-1$ //$NON-NLS-2$
                textComponents[c] = textArea;
            } else {
                // Only the first row's label and field get the extra it=4 constraint.
                panel.add(new JLabel(name), "x=0,y="+c+",anchor=w,ix=6"+(c==0 ? ",it=4" : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                JTextField textField = new JTextField();
                textField.setEditable(false);
                textField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
                textField.setColumns(30);
                panel.add(textField, "x=1,y="+c+",wx=1,fill=both"+(c==0 ? ",it=4" : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                textComponents[c] = textField;
            }
        }
        
        // Create buttons for next/previous
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GBLayout());
        buttonPanel.add(new JSeparator(SwingConstants.HORIZONTAL), "x=0,y=0,w=4,fill=h"); //$NON-NLS-1$
        moveLeft = new JButton(IconUtil.getIcon("common/action/moveLeft.png")); //$NON-NLS-1$
        moveLeft.setToolTipText(Utility.getResourceString("TableDetailDialog.previous.tooltip")); //$NON-NLS-1$
        moveLeft.addActionListener(new ActionListener() { 
            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow is -1 with no selection, so this moves nothing when the selection
                // is at row 0 or absent.
                int selectedRow = table.getSelectedRow();
                if (selectedRow > 0) {
                    table.setRowSelectionInterval(selectedRow-1, selectedRow-1);
                }
                updateMoveButtons();
            }
        });
        buttonPanel.add(moveLeft, "x=0,y=1,il=4"); //$NON-NLS-1$
        moveRight = new JButton(IconUtil.getIcon("common/action/moveRight.png")); //$NON-NLS-1$
        moveRight.setToolTipText(Utility.getResourceString("TableDetailDialog.next.tooltip")); //$NON-NLS-1$
        moveRight.addActionListener(new ActionListener() { 
            @Override
            public void actionPerformed(ActionEvent e) {
                int selectedRow = table.getSelectedRow();
                // With no selection, -1 + 1 = 0, which is below any nonzero row count, so next
                // selects the first row.
                if (selectedRow+1 < table.getModel().getRowCount()) {
                    table.setRowSelectionInterval(selectedRow+1, selectedRow+1);
                }
                updateMoveButtons();
            }
        });
        buttonPanel.add(moveRight, "x=1,y=1"); //$NON-NLS-1$
        buttonPanel.add(new JLabel(""), "x=2,y=1,wx=1"); //$NON-NLS-1$ //$NON-NLS-2$
        // okButton and doClose come from CsDialog. OK closes the dialog.
        buttonPanel.add(okButton, "x=3,y=1,ir=8"); //$NON-NLS-1$
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doClose();
            }
        });
        
        // Add panels to dialog
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(panel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        // Packed after every component is added, so the size fits the form, and then centered.
        pack();
        Utility.centerOverApplication(this);
    }
    
    public void updateRowIndex(int rowIndex) {
        TableModel tableModel = table.getModel();
        for (int c = 0; c < tableModel.getColumnCount(); c++) {
            String text = ""; //$NON-NLS-1$
            if (rowIndex != -1) {
                Object value = tableModel.getValueAt(rowIndex, c);
                if (c == 0) { // First column holds the task row; show its task type name
                    // The value is cast without a check, so a non-TaskRow value throws
                    // ClassCastException and a null one throws NullPointerException.
                    text = ((TaskRow) value).getTaskTypeName();
                } else {
                    // The other columns go through the table's default renderer for the column
                    // class, so the text matches the table's formatting. Only renderers that
                    // return a JLabel yield text. ProgressCellRenderer returns its panel for
                    // Integer values, which leaves such a field empty.
                    TableCellRenderer renderer = table.getDefaultRenderer(tableModel.getColumnClass(c));
                    Component comp = renderer.getTableCellRendererComponent(table, value, false, false, rowIndex, 1);
                    if (comp instanceof JLabel) {
                        text = ((JLabel) comp).getText();
                    }
                }
            }
            textComponents[c].setText(text);
            // Moves the caret to 0 so long text is shown from its beginning.
            textComponents[c].setCaretPosition(0);
        }
    }
    
    public void updateMoveButtons() {
        // With no selection (-1), both buttons stay enabled. With a single selected row, both are
        // disabled.
        if (table.getSelectedRow() == 0) {
            moveLeft.setEnabled(false);
        } else {
            moveLeft.setEnabled(true);
        }
        if (table.getSelectedRow() == table.getRowCount()-1) {
            moveRight.setEnabled(false);
        } else {
            moveRight.setEnabled(true);
        }
    }
}
