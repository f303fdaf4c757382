/*
 * Methods each per-row field of VariableEntriesPanel must offer: enabling and editability, reading
 * text and row values, copying row values, filling from a two-dimensional array by row, and
 * listener registration.
 */
package com.telrator.ui.common.component.variablepanel;

import java.awt.event.ActionListener;

import javax.swing.event.DocumentListener;

public interface VariableTextComponentInterface {


    public void setEnabled(boolean enabled);

    public void setEditable(boolean editable);

    public String getText();

    public String[] getRowValues();

    public void setRowValues(String[] rowValues);

    public void setTextArray(String[][] values, int row);

    public void addDocumentListener(DocumentListener documentListener);

    public void addActionListener(ActionListener actionListener);





}
