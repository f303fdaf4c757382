/*
 * Dialog that lets the user set length, precision and fractional digits on a working copy of a
 * data type. The constructor stores cloneDataType's result in dataType, init lays out the form,
 * and update() shows only the fields that DataTypeUtility allows for that type. updateType()
 * parses the fields back into dataType, and getDataType() calls it first, so a caller that checks
 * isOk() after the dialog closes receives the edited copy. typeChosen swaps in a different type
 * and writes the current field values into it.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.DataTypeUtility;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/** 
The purpose of this class is to set the correct value in the type. 
*/
public class RestDataTypeDialog extends CsDialog implements ChooseTypeListener {
    /**
     * The working copy that every edit is applied to; currDataType keeps the type that was passed
     * in.
     */
    private DataType dataType = null;
    JLabel lengthLabel;
    JTextField lengthValue;

    JLabel digitsLabel;
    JTextField digitsValue;
    
    JLabel fractLabel;
    JTextField fractValue;

    DataType currDataType = null;

    /**
     * Set only by doOk; Cancel and closing the window leave it false.
     */
    private boolean bOk = false;

    public RestDataTypeDialog(DataType type, boolean browseDefinition) {
        super(Application.getApplication().getMainFrame(),
                Utility.getResourceString("modeler.view.definition.type.chooser.title"), true );

        this.currDataType = type;
        // Edits go to the result of cloneDataType rather than to the type argument itself.
        dataType = DataTypeFactory.cloneDataType(currDataType);

        init(browseDefinition);
        update();
        Utility.centerOverApplication(this);
    }
    void init(boolean browseDefinition){
        this.addWindowListener(new WindowAdapter() {
            // Closing the window counts as Cancel.
            @Override
			public void windowClosing(WindowEvent e) { doCancel(); }
        });

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(new EmptyBorder(8,4,8,4));

        lengthLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.length"));
        digitsLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.digits"));
        fractLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.fractionDigits"));
        
        lengthValue = new JTextField();
        digitsValue = new JTextField();
        fractValue = new JTextField();
        int yIndex = 0;
        JPanel dummyLabel = new JPanel();
        JPanel dummyValue = new JPanel();
        // yIndex is incremented only after each field is placed, so a label shares its row with
        // its field. Rows 0, 1 and 2 hold length, digits and fractional digits, and row 3 holds
        // the two filler panels.
        mainPanel.add(lengthLabel, gbc(String.format("x=0,y=%d,fill=h,anchor=w,insets=2", yIndex)));
        mainPanel.add(lengthValue, gbc(String.format("x=1,y=%d,fill=h,anchor=w,insets=2", yIndex++)));
        mainPanel.add(digitsLabel, gbc(String.format("x=0,y=%d,fill=h,anchor=w,insets=2", yIndex)));
        mainPanel.add(digitsValue, gbc(String.format("x=1,y=%d,fill=h,anchor=w,insets=2", yIndex++)));
        mainPanel.add(fractLabel, gbc(String.format("x=0,y=%d,fill=h,anchor=w,insets=2", yIndex)));
        mainPanel.add(fractValue, gbc(String.format("x=1,y=%d,fill=h,anchor=w,insets=2", yIndex++)));
        mainPanel.add(dummyLabel, gbc( String.format("x=0,y=%d,fill=both,wy=1,wx=0", yIndex  )) );
        mainPanel.add(dummyValue, gbc( String.format("x=1,y=%d,fill=both,wy=1,wx=1", yIndex++  )) );

        // When the user presses Enter within the dialog, that should be the same as pressing OK
        getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) { doOk(); }
        });

        cancelButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) { doCancel(); }
        });

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        this.pack();
    }
    private static GridBagConstraints gbc(String s) {
        return Utility.gbc(s);
    }
    /**
     * Each label and field pair follows its DataTypeUtility check. When both length and precision
     * apply, the precision title is set last and wins. Non-primitive types hide every field.
     */
    public void update()
    {
        if(dataType instanceof PrimitiveDataType)
        {
            PrimitiveDataType type = (PrimitiveDataType)dataType;
            boolean b = DataTypeUtility.maySetMaxLength(dataType);
            if(b)
            {
                lengthLabel.setVisible(true);
                lengthValue.setVisible(true);
                lengthValue.setText(Long.toString(type.getMaxLength()));
                setTitle(Utility.getMessage("restDatasource.type.change.title", type.getName(), "Length"));
            }
            else
            {
                lengthLabel.setVisible(false);
                lengthValue.setVisible(false);
            }

            b = DataTypeUtility.maySetMaxDigits(dataType);
            if(b)
            {
                digitsLabel.setVisible(true);
                digitsValue.setVisible(true);
                digitsValue.setText(Long.toString(type.getMaxDigits()));
                setTitle(Utility.getMessage("restDatasource.type.change.title", type.getName(), "Precision"));
            }
            else
            {
                digitsLabel.setVisible(false);
                digitsValue.setVisible(false);
            }

            b = DataTypeUtility.maySetMaxFractionalDigits(dataType);
            if(b)
            {
                fractLabel.setVisible(true);
                fractValue.setVisible(true);
                fractValue.setText(Long.toString(type.getMaxFractionalDigits()));
            }
            else
            {
                fractLabel.setVisible(false);
                fractValue.setVisible(false);
            }
        }
        else
        {
            lengthLabel.setVisible(false);
            lengthValue.setVisible(false);

            digitsLabel.setVisible(false);
            digitsValue.setVisible(false);
            
            fractLabel.setVisible(false);
            fractValue.setVisible(false);
        }
    }

    /**
     * Returns immediately for non-primitive types, including null, without refreshing the fields.
     * getValue turns unparseable text into -1; a negative length keeps the current max length, and
     * negative digits or fractional digits are ignored.
     */
    public void updateType()
    {
        if(!(dataType instanceof PrimitiveDataType))
            return;
        
        PrimitiveDataType type = (PrimitiveDataType)dataType;
        if(DataTypeUtility.maySetMaxLength(dataType))
        {
            long length = this.getValue(lengthValue);
            if(length < 0)
            {
                length = type.getMaxLength();
            }
            // For a name beginning with CHAR in any case and with no namespace, min length is set
            // equal to max length, so a length of 10 sets both to 10. Other types only get a new
            // max length.
            if(ExtendedDataTypes.getBestExtendedDataTypeName(dataType).regionMatches(true, 0, "CHAR", 0, 4) &&
                type.getNamespace() == null)
            {
                type.setMaxLength (length);
                type.setMinLength (length);
            }  else
            {
                type.setMaxLength (length);
            }

        }

        if(DataTypeUtility.maySetMaxDigits(dataType))
        {
            // The long from getValue is narrowed with (int), so values beyond int range wrap
            // before the -1 check.
            int digits = (int)this.getValue(digitsValue);
            if(digits > -1)
            {
                type.setMaxDigits(digits);
            }
        }
        if(DataTypeUtility.maySetMaxFractionalDigits(dataType))
        {
            int fract = (int)this.getValue(fractValue);
            if(fract > -1) type.setMaxFractionalDigits(fract);
        }

        String name = type.getName();
        if(name == null || name.equalsIgnoreCase("STRUCT"))
        {
            name = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
        }
        // Reloads the fields from the updated type; for example, a blank length field is refilled
        // with the max length that was kept.
        this.update();
    }

    /**
     * Returns -1 for empty or non-numeric text, and a typed -1 cannot be told apart from that.
     */
    protected long getValue(JTextField field)
    {
        try
        {
            return(Long.parseLong(field.getText()));
        }
        catch(NumberFormatException ex)
        {
            return(-1);
        }
    }

    public boolean isOk() { return bOk; }
    public void doOk() { bOk = true; setVisible(false); }
    public void doCancel() { setVisible(false); }
    
    /**
     * Applies the text fields first, so edits that are still only in the fields are included in
     * the returned type.
     */
    public DataType getDataType()
    {
        updateType();
        return(dataType);
    }

    @Override
	public void typeChosen(DataType type)
    {
        dataType = type;
        updateType();
    }
}
