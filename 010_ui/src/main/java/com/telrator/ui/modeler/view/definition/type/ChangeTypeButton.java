/*
 * A button that shows the current data type's name and, when pressed while enabled, opens a
 * ChooseTypePopup just below itself. A type chosen in the popup becomes the current type, relabels
 * the button and is then passed on to the listener given by the caller. update() both resets the
 * label and refreshes the popup, and runs at construction, before each popup display and after
 * each choice.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class ChangeTypeButton extends JButton {

    /**
     * Created once in the constructor and reused for every press.
     */
    ChooseTypePopup popup;
    /**
     * May be null; replaced by each type chosen in the popup.
     */
    DataType currentType;

    /**
     * Caller's listener, told of each choice only after the button has updated itself.
     */
    ChooseTypeListener listener;

    public ChangeTypeButton(ChildElementContainer rootType, DataType currentType, ChooseTypeListener listener, SelectionManager highlightManager) {
        this.currentType = currentType;
        this.listener = listener;

        popup = new ChooseTypePopup(highlightManager);
        popup.setRootType(rootType);
        this.setName("modeler.view.definition.changeTypeButton");

        if (currentType != null && currentType.getName() != null) {
            setText(Utility.getResourceString(currentType.getName()));
        } else if (JdbcDataTypes.getBestJdbcDataTypeBaseName(currentType) != null) {
            setText(JdbcDataTypes.getBestJdbcDataTypeBaseName(currentType));
        }

        addMouseListener(new MouseAdapter() {
            // Reacts to the mouse press, not to a button action, and only while the button is
            // enabled.
            public void mousePressed(MouseEvent e) {
                if (ChangeTypeButton.this.isEnabled()) {
                    showPopup();
                }
            }
        });
        // The label set above is replaced here, so update() decides the final text; a null
        // currentType leaves the label empty.
        update();
        popup.addChooseTypeListener(new MyChooseTypeListener());
    }

    protected void showPopup() {
        update();
        // Anchored at x 0 and y equal to the button's height, so the popup opens along the
        // button's lower edge.
        popup.show(this, 0, getSize().height);
    }

    protected void update() {
        // Label order: the best JDBC type name, else the type's own name when that is null or
        // empty.
        String name = currentType == null ? "" : JdbcDataTypes.getBestJdbcDataTypeName(currentType);
        if ((name == null || name.length() == 0) && currentType != null) {
            name = currentType.getName();
        }
        if (name.equalsIgnoreCase("STRUCT")) {
            // A STRUCT label gives way to the extended type name.
            name = ExtendedDataTypes.getBestExtendedDataTypeName(currentType);
        }
        setText(name);
        popup.update();
    }

    protected class MyChooseTypeListener implements ChooseTypeListener {
        @Override
        public void typeChosen(DataType type) {
            currentType = type;
            update();
            // State and label change first, so the outside listener sees the button already
            // showing the new type.
            listener.typeChosen(type);
        }
    }
}
