package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.TreeValue;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Row for array-typed parameters; the value is typed as one comma-separated text field, each piece
 * becoming one element of the underlying array value.
 */
public class ListParamRow extends ParamRow
{
    // define fields used by this param row
    JTextField valueField;

    public ListParamRow(RecordElement recordElement, String name, int type)
    {
        super(recordElement,name,type);
    }

    /**
     * Called by the editor dialog's OK action; this only refills the text field and leaves the
     * value untouched until isValidInput runs.
     */
    public void setTextVal (String strVal)
    {
        valueField.setText(strVal);
    }

    // text passed in will be a comma delimited list of column values.
    @Override
    protected void setStrVal (String strVal)
    {
        // a null or empty string is taken to mean a null value.
        if (strVal == null || strVal.equals ("")) {
            value.setNull();
            if( setBox.isEnabled() ) {
                setBox.setSelected(true);
            }
        }
        else {
            // just split them on the commas (no backslash escaping).  further, we don't need to validate that
            // the resulting column data is valid or not.  The columns will be set and any invalid data will be error'ed
            // at that time by the "setString" calls.
            String [] elements = strVal.split (",");

            // verify that we are dealing with a VECTOR (or TABLE).
            if (!(value instanceof ArrayValue)) {
                // A non-array value is left unchanged here and the set box keeps its current
                // state.
                return;
            }

            // grow the array value to this size.
            ArrayValue arrayVal = (ArrayValue) value;
            // The element count comes from the split, so "a,,b" gives three elements and the empty
            // middle one is passed on to setString.
            arrayVal.setNumElements (elements.length);

            try {
                for (int i=0; i<elements.length; i++) {
                    Value v = arrayVal.getValue (i);
                    if (v instanceof TreeValue) {
                        throw new IllegalArgumentException ("VECTORs containing ROWs are not currently supported as input.");
                    } else {
                        v.setString (elements[i]);
                    }
                }
            } catch (Exception ex) {
                // The parameter name is prefixed so the user can tell which row failed; elements
                // set before the failure keep their new contents.
                Exception msgEx = new Exception (name + ": " + ex.getMessage());
                Utility.handleException (msgEx);
            }

            // Cleared even when an element failed, because the non-null text was still accepted as
            // the row's content.
            setBox.setSelected(false);
        }


    }


    // ensures that what has been entered into this cell is valid
    public boolean isValidInput ()
    {
        // get text value (comma delimited list of column values).
        String strVal = valueField.getText();
        // String.split drops trailing empty strings, so "a,b," yields two elements, while a
        // leading comma yields an empty first one.
        String [] elements = strVal.split (",");

        // must be vector type.  this is required
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue arrayVal = (ArrayValue) value;

        // if input was an empty string, then they want an actual "vector" object with 0 entries.
        if (strVal.equals ("")) {
            // Empty text still gives a non-null array with zero elements; a null value comes only
            // from the set box.
            arrayVal.setNumElements (0);
            return true;
        }
        else {  // otherwise, grow the vector to the size requested.
            // Resizing happens before any element is checked, so a failed validation leaves the
            // array at the new size with some elements already set.
            arrayVal.setNumElements (elements.length);
        }

        // once it has been resized above, we go element by element and set the string.  this will essentially
        // do all input validation.  if exceptions are generated, we will show that error and return false.
        try {
            for (int i=0; i<elements.length; i++) {
                Value v = arrayVal.getValue (i);
                if (v instanceof TreeValue) {
                    throw new IllegalArgumentException ("VECTORs containing ROWs are not currently supported as input.");
                } else {
                    v.setString (elements[i]);
                }
            }
            return true;
        } catch (Exception ex) {
            Exception msgEx = new Exception (name + ": " + ex.getMessage());
            Utility.handleException (msgEx);
            // Focus goes back to the field so the user can correct the entry straight away.
            valueField.requestFocus();
            return false;
        }

    } // isValidInput()

    @Override
    public void setValue(Value value)
    {
        this.value = value;
        // The field shows the value's own string form; the value object is shared, not copied.
        valueField.setText(this.value.toString());
    }

    @Override
    public Component getValuePanel()
    {
        // A new panel and text field are made on each call, and valueField points at the latest
        // one, so this must run before setTextVal or isValidInput.
        valuePanel = new JPanel();
        valuePanel.setLayout(new GridBagLayout());

        valueField = new JTextField();
        valueField.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
            }
        });

        valueField.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e) {

            }

            public void keyPressed(KeyEvent e)
            {
            }

            public void keyReleased(KeyEvent e)
            {
                // Any typing means the user is entering data, so the null marker is cleared.
                if (setBox.isSelected()) {
                    setBox.setSelected(false);
                }
                // support enter for focus transfer
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter moves focus off the field without committing anything; commitment
                    // happens in isValidInput.
                    valuePanel.requestFocus();
                }
            }
        });

        valuePanel.add(valueField,Utility.gbc("x=0,y=0,fill=both,wx=1"));

        final JButton detailButton = new JButton();
        detailButton.setIcon(IconUtil.getIcon("common/action/listColumns.png"));
        detailButton.setToolTipText("Details");
        valuePanel.add(detailButton,Utility.gbc("x=1,y=0,anchor=ne"));

        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // Open the list editor dialog for the current value
                ParameterXMLEditorDialog dlg = new ParameterXMLEditorDialog(ListParamRow.this, valueField.getText(), "Vector Editor", false);
                Utility.centerOverApplication(dlg);
                // The dialog is shifted 100 by 50 pixels from the centred position and then
                // resized to 600 by 300.
                dlg.setLocation(dlg.getX() + 100, dlg.getY() + 50);
                dlg.setSize(600, 300);
                dlg.setVisible(true);
            }

        });

        return valuePanel;
    }

    @Override
    public void initializeValue()
    {
        // Only required elements (min occurs above zero) get an initial value; optional ones start
        // with empty text.
        if (recordElement.getMinOccurs() > 0) {
            // Nullable required elements start as null with the box checked; others get the data
            // type's default text, when there is one.
            if ((recordElement.isNullable() == 1)) {
                value.setNull();
                setBox.setSelected(true);
            } else {
                Value defaultVal = recordElement.getDataType().createDefaultValue();
                if (defaultVal != null) {
                    valueField.setText(recordElement.getDataType().createDefaultValue().toString());
                }
            }
        }

    }

    @Override
    public Component getSetPanel()
    {
        setPanel = new JPanel();
        setPanel.setLayout(new GridBagLayout());

        setBox = new JCheckBox();
        // The null check box only works for nullable elements; checking it clears the text and
        // nulls the value, and unchecking it does nothing.
        if (recordElement.isNullable() == 1) {
            setBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (setBox.isSelected()) {
                        valueField.setText("");
                        value.setNull();
                    }
                }
            });
        } else {
            setBox.setEnabled(false);
        }

        setPanel.add(setBox,Utility.gbc("x=0,y=0,anchor=center"));
        return setPanel;
    }



}
