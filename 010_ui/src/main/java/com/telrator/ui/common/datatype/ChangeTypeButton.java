/*
 * A button shows the current data type by name and, when pressed while enabled, opens a
 * type-choice popup just below itself. A chosen type becomes the button's current type and
 * refreshes its label and popup. The type is then passed on to the listener given at construction.
 */
package com.telrator.ui.common.datatype;

import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class ChangeTypeButton extends JButton {
    ChooseTypePopup popup;
    DataType currentType;
    ChooseTypeListener listener;

    public ChangeTypeButton(
    		final ChildElementContainer rootType,
    		final DataType currentType,
    		final ChooseTypeListener listener,
    		final SelectionManager highlightManager ) {
        this.currentType = currentType;
        this.listener = listener;

        this.popup = new ChooseTypePopup(rootType, highlightManager);

        setName("common.datatype.changeTypeButton");
        setText(currentType.getName());
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (isEnabled()) {
                    // The label and popup are refreshed before the popup opens.
                    showPopup();
                }
            }
        });
        update();

        popup.addChooseTypeListener(new MyChooseTypeListener());
    }

    protected void showPopup() {
        update();
        popup.show(this, 0, getSize().height);
    }

    /**
     * The label prefers the JDBC type name and falls back to the type's own name when none is
     * found. A STRUCT name is replaced by the extended type name.
     */
    protected void update() {
        String name = JdbcDataTypes.getBestJdbcDataTypeName(currentType);
        if (name == null || name.length() == 0) { name = currentType.getName(); }
        if (name.equalsIgnoreCase("STRUCT")) {
            name = ExtendedDataTypes.getBestExtendedDataTypeName(currentType);
        }
        setText(name);

        popup.update();
    }

    protected class MyChooseTypeListener implements ChooseTypeListener {
        /**
         * The button updates itself before telling the outer listener, so that listener sees the
         * new type already shown.
         */
        public void typeChosen(DataType newType) {
            currentType = newType;
            update();

            listener.typeChosen(newType);
        }
    }
}
