/*
 * Acts as a table cell editor that never shows an editing field. When the table asks for the
 * editing component, it runs the choose-source action if that action is enabled, returns a
 * placeholder label, and queues a cancel so editing ends right away. Listeners the table registers
 * are kept in a list and told of each cancel or stop.
 */
package com.telrator.ui.modeler.view.xquery;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class XQuerySourceCellEditor implements TableCellEditor
{
    ChooseSourceAction chooseSourceAction;
    JLabel bogusLabel = new JLabel("bogus");
    List<CellEditorListener> cellListeners = new ArrayList<CellEditorListener>();

    public XQuerySourceCellEditor(ChooseSourceAction action)
    {
        chooseSourceAction = action;
    }
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // The action runs only when its own enabling check allows it; editing is cancelled either
        // way.
        if (chooseSourceAction.shouldBeEnabled())
        {
            chooseSourceAction.invoke(null);
        }

        // Editing is cancelled once the table has taken the component and registered its listener,
        // so the placeholder label is never used for real input.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                cancelCellEditing();
            }
        });
        return bogusLabel;
    }

    public void addCellEditorListener(CellEditorListener listener)
    {
        cellListeners.add(listener);
    }

    public void cancelCellEditing()
    {
        ChangeEvent event = new ChangeEvent(this);

        // A copy is walked, as a listener may remove itself when told.
        Iterator<CellEditorListener> iter = new ArrayList<CellEditorListener>(cellListeners).iterator();
        while (iter.hasNext())
        {
            CellEditorListener listener = iter.next();
            listener.editingCanceled(event);
        }
    }

    /**
     * Always null. Editing normally ends through the queued cancel, which does not read this
     * value.
     */
    public Object getCellEditorValue()
    {
        return null;
    }

    /**
     * Accepts any event, so a single click can start editing. Whether a cell may be edited at all
     * is left to the table model.
     */
    public boolean isCellEditable(EventObject anEvent)
    {
        return true;
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
        cellListeners.remove(l);
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
        return true;
    }

    public boolean stopCellEditing()
    {
        // Tells each listener that editing stopped, and always reports success.
        ChangeEvent event = new ChangeEvent(this);

        // A copy is walked, as a listener may remove itself when told.
        Iterator<CellEditorListener> iter = new ArrayList<CellEditorListener>(cellListeners).iterator();
        while (iter.hasNext())
        {
            CellEditorListener listener = iter.next();
            listener.editingStopped(event);
        }
        return true;
    }

}
