/*
 * Button showing the name of the current data type that opens a type-choosing popup below itself
 * when pressed while enabled. A type chosen in the popup passes through MyChooseTypeListener. For
 * DECIMAL, NUMERIC, CHAR, CLOB, VARCHAR and LONGVARCHAR a RestDataTypeDialog opens first, and
 * cancelling it drops the choice. The button starts on VARCHAR, and update keeps the label and
 * popup in step with currentType.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class RestChangeTypeButton extends JButton {

  RestChooseTypePopup popup;
  DataType currentType;
  ChooseTypeListener listener;
  /**
   * Passed to both the popup and the dialog.
   */
  boolean browseDefinition = false;

  public RestChangeTypeButton(final ChooseTypeListener listener, final boolean browseDefinition) {
    currentType = JdbcDataTypes.VARCHAR;
    this.listener = listener;
    this.browseDefinition = browseDefinition;
    popup = new RestChooseTypePopup(browseDefinition);

    setName("modeler.view.definition.changeTypeButton");

    // Because currentType was just set to VARCHAR, the first branch runs; update() further down
    // sets the label again in any case.
    if( currentType != null && currentType.getName() != null ) {
      setText(currentType.getName());
    }
    else if( JdbcDataTypes.getBestJdbcDataTypeBaseName(currentType) != null ) {
      setText(JdbcDataTypes.getBestJdbcDataTypeBaseName(currentType));
    }

    this.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(final MouseEvent e) {
        // Presses on a disabled button are ignored.
        if( RestChangeTypeButton.this.isEnabled() )
          showPopup();
      }
    });
    update();
    popup.addChooseTypeListener(new MyChooseTypeListener());

  }

  protected void showPopup() {
    // The popup is refreshed first so it reflects the current type, then anchored at the button's
    // bottom left.
    update();
    popup.show(this, 0, getSize().height);
  }

  protected void update() {
    // Base type 269 shows the type's own name; otherwise the best JDBC name is used, falling back
    // to the type name, and a STRUCT result is replaced by the best extended type name.
    if( currentType.getBaseType() == 269 ) {
      setText(currentType.getName());
    }
    else {
      String name = JdbcDataTypes.getBestJdbcDataTypeName(currentType);
      if (name == null || name.length() == 0)
        name = currentType.getName();
      if (name.equalsIgnoreCase("STRUCT"))
        name = ExtendedDataTypes.getBestExtendedDataTypeName(currentType);
      setText(name);
    }
    popup.update();
  }

  protected class MyChooseTypeListener implements ChooseTypeListener {
    @Override
    public void typeChosen(DataType type) {
      if( type != null ) {
        // These types take extra settings from a dialog, and the dialog's type replaces the one
        // chosen in the popup.
        if( type.getName().equals(JdbcDataTypes.DECIMAL.getName()) ||
            type.getName().equals(JdbcDataTypes.NUMERIC.getName()) ||
            type.getName().equals(JdbcDataTypes.CHAR.getName()) ||
            type.getName().equals(JdbcDataTypes.CLOB.getName()) ||
            type.getName().equals(JdbcDataTypes.VARCHAR.getName()) ||
            type.getName().equals(JdbcDataTypes.LONGVARCHAR.getName()) ) {

          final RestDataTypeDialog dialog = new RestDataTypeDialog(type, browseDefinition);
          dialog.show();

          // On cancel the method returns before the listener is told, so neither the button nor
          // the listener changes.
          if( !dialog.isOk() )
            return;
          else
            type = dialog.getDataType();
        }

        // A null choice skips this update, yet the listener below still receives null.
        currentType = type;
        update();
      }
      listener.typeChosen(type);
    }
  }

  public void setCurrentType(final DataType currentType) {
    // The label and popup are updated here so the button shows the new type at once.
    this.currentType = currentType;
    if( currentType != null )
      update();
  }
}
