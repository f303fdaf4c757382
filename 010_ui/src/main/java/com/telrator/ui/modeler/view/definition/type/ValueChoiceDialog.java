/*
 * Lets the user edit the fixed value of a data type in a dialog. The constructor clones the node's
 * data type into a working copy, builds the form and fills the text field from that copy's fixed
 * value. getDataType and typeChosen both go through updateType, which parses the field text into a
 * new value and stores it as the copy's fixed value. OK sets the flag that isOk reports and hides
 * the dialog. Cancel and closing the window only hide it.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.selection.SelectionManager;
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

public class ValueChoiceDialog extends CsDialog implements ChooseTypeListener
{
    DataTypeNode node;	// the node being edited
    private DataType dataType;
    SelectionManager highlightManager;

    JLabel valueLabel;
    JTextField valueField;

    private boolean bOk = false;

    public ValueChoiceDialog(DataTypeNode node, SelectionManager highlightManager)
    {
        super(Application.getApplication().getMainFrame(), Utility.getResourceString("common.datatype.changeValue"), true);        
        this.node = node;
        this.highlightManager = highlightManager;
        // Edits act on the clone from DataTypeFactory, and getDataType returns this working type
        // rather than the node's own.
        dataType = DataTypeFactory.cloneDataType( node.getDataType() );

        this.init();
        // update must run after init, because it writes into valueField, which init creates.
        update();
        Utility.centerOverApplication(this);
    }

    void init()
    {
        // Closing the window goes through doCancel, so isOk stays false.
        this.addWindowListener(new WindowAdapter()
                {
                    @Override
                    public void windowClosing(WindowEvent e)
                    {
                        ValueChoiceDialog.this.doCancel();
                    }
                });

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(new EmptyBorder(8, 4, 8, 4));

        valueLabel = new JLabel("Value");
        valueField = new JTextField();

        JPanel dummyLabel = new JPanel();
        JPanel dummyValue = new JPanel();
        mainPanel.add(valueLabel, gbc("x=0,y=0,fill=h,anchor=w,insets=2"));
        mainPanel.add(valueField, gbc("x=1,y=0,fill=h,anchor=w,insets=2"));
        // The filler panels in row 1 take all the vertical weight, which pins the label and field
        // to the top. The wx=1 on dummyValue lets column 1, and so the field, grow in width.
        mainPanel.add(dummyLabel, gbc("x=0,y=1,fill=both,wy=1,wx=0"));
        mainPanel.add(dummyValue, gbc("x=1,y=1,fill=both,wy=1,wx=1"));

        // Pressing Enter fires okButton, which is inherited from CsDialog along with cancelButton
        // and the button panel.
        getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        doOk();
                    }
                });
        cancelButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        doCancel();
                    }
                });


        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        pack();
    }

    private static GridBagConstraints gbc(String s)
    {
        return Utility.gbc(s);
    }


    public void update()
    {
        // For any type that is not primitive, the field is left as it is.
        if ( dataType instanceof PrimitiveDataType ) {
            PrimitiveDataType type = (PrimitiveDataType) dataType;
            Value value = type.getFixedValue();

            // A missing fixed value, or one that is null, shows as an empty field.
            if ( value == null || value.isNull() )
                valueField.setText(null);
            else
                valueField.setText( value.toString() );
        }
    }


    public void updateType()
    {
        if ( ! (dataType instanceof PrimitiveDataType) )
            return;

        final PrimitiveDataType type = (PrimitiveDataType) dataType;
        Value value = null;

        try {
            // The new value is created from a clone of the type and then parsed from the field
            // text. If either step throws, the exception is handed to Utility.handleException and
            // the previous fixed value is kept.
            DataType clone = DataTypeFactory.cloneDataType( type );
            value = clone.createValue();

            value.setString( valueField.getText() );
        } catch (Exception ex) {
            Utility.handleException(ex);
            return;
        }

        // update then redisplays the stored value through its toString, so the field shows how the
        // value was parsed.
        type.setFixedValue( value );
        update();
    }

    /**
     * Non-numeric text gives -1, for example "12" gives 12 and "x" gives -1. The text "-1" also
     * gives -1.
     */
    protected long getValue(JTextField field)
    {
        try {
            String str = field.getText();
            return Long.parseLong(str);
        } catch (NumberFormatException ex) {
            // not a number - fall through to -1
        }
        return -1;
    }

    public boolean isOk()
    {
        return bOk;
    }

    public void doOk()
    {
        // The flag is set before hiding, so a caller that checks isOk after the dialog closes sees
        // true.
        bOk = true;
        setVisible(false);
    }

    public void doCancel()
    {
        setVisible(false);
    }

    /**
     * The current field text is applied before the type is returned. If parsing fails, the type
     * keeps its earlier fixed value.
     */
    public DataType getDataType()
    {
        // force an update of the type
        updateType();
        return dataType;
    }

    @Override
    public void typeChosen(DataType type)
    {
        // The chosen type becomes the working type as given, without cloning, and the field text
        // is then applied to it.
        dataType = type;
        updateType();
    }
}
