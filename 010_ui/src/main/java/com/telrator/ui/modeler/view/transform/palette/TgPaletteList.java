package com.telrator.ui.modeler.view.transform.palette;

import com.telrator.ui.common.draganddrop.IDragSource;
import com.telrator.ui.common.draganddrop.IDragSourceListener;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.tree.DbTreeCommon;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JList;
import javax.swing.KeyStroke;

/**
 * TgPaletteList.java
 * 
 * The JList show in the palette.
 * <p/>
 * TODO - should we make the TgPaletteList a ZoomPanel, and support the Overview on it?
 * 
 */
public class TgPaletteList extends JList implements IDragSourceListener, IDragSource {

    /**
     * Keyed by this class's name, so the highlight manager is shared by identity of class, not by
     * instance.
     */
    protected SelectionManager highlightManager = new SelectionManager(this.getClass().getName());

    public TgPaletteList(final Object[] array) {
        super(array);
        // One numbered action per item: key_1 selects index 0, key_2 selects index 1, and so on.
        initActionMap(array.length);
        initInputActions(array.length);
    }

    /**
     * Gets the highlight manager for this palette.
     * 
     * @return the highlight manager
     */
    public SelectionManager getHighlightManager() {
        return highlightManager;
    }

    /**
     * Inits the action map.
     * 
     * @param length the length
     */
    protected void initActionMap(final int length) {
        if (getActionMap() != null) {
            final ActionMap actionMap = getActionMap();
            if (actionMap != null) {
                // Starts at 1 so the names match the digit keys; "key_" + i is the same key that
                // initInputActions binds.
                for (int i = 1; i < length + 1; i++) {
                    actionMap.put("key_" + i, new MoveSelectionAction(i - 1));
                }
            }
        }
    }

    /**
     * Inits the input actions for key strokes on the palette.
     * 
     * @param length the length
     */
    protected void initInputActions(final int length) {
        if (getInputMap() != null) {
            final InputMap inputMap = getInputMap();
            if (inputMap != null) {
                int keyEvent = KeyEvent.VK_1;
                int numPadEvent = KeyEvent.VK_NUMPAD1;
                KeyStroke keyStroke;

                // Digit keys are counted upward from VK_1 and VK_NUMPAD1. Past nine items,
                // keyEvent runs from VK_9 into the codes that follow it, so items beyond the ninth
                // get bindings to keys other than digits.
                for (int i = 1; i < length + 1; i++) {

                    // Top-row digit keys
                    keyStroke = KeyStroke.getKeyStroke(keyEvent, 0);
                    inputMap.put(keyStroke, "key_" + i);
                    keyEvent++;

                    // Numeric keypad
                    keyStroke = KeyStroke.getKeyStroke(numPadEvent, 0);
                    inputMap.put(keyStroke, "key_" + i);
                    numPadEvent++;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.telrator.ui.common.draganddrop.IDragSourceListener#okToDrag(java.awt.Component, java.awt.Point)
     */
    @Override
    public boolean okToDrag(final Component source, final Point point) {
        // Always true, so dragging is allowed from any point of the list.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.telrator.ui.common.draganddrop.IDragSourceListener#startToDrag(java.awt.Component, java.awt.Point)
     */
    @Override
    public void startToDrag(final Component source, final Point point) {
        return;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.telrator.ui.common.draganddrop.IDragSource#getDataFlavor()
     */
    @Override
    public DataFlavor getDataFlavor() {
        return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.telrator.ui.common.draganddrop.IDragSource#getTransferData()
     */
    @Override
    public Object getTransferData() {

        // Nothing is selected, so there is no data to transfer.
        if (getSelectedIndex() < 0) {
            return null;
        }

        // Always exactly one element, wrapped in a MultipleSelection to fit the drag payload type.
        final Object[] selection = new Object[1];
        selection[0] = getModel().getElementAt(getSelectedIndex());
        return new MultipleSelection(selection);

    }

    /**
     * Listener to allow keyboard access to move along the palette.
     */
    class MoveSelectionAction extends AbstractAction {

        /** The list index to select.   */
        private int index = -1;

        public MoveSelectionAction(final int index) {
            this.index = index;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            // Goes through setSelectedIndex so the list selection listener also updates the
            // default node realizer.
            setSelectedIndex(index);
        }
    }

}
