package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.common.xml.ParamAttachmentContext;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base class for one row of the parameter dialog, holding the value and its three panels: label,
 * editor and null check box.
 */
public abstract class ParamRow
{
    // recordElement contains all the details about this row in the model.
    protected RecordElement recordElement;
    protected Value value;
    // The following are just cached values of the information in the RecordElement for
    // easier access to information while the parameter dialog is being used.

    protected String name;
    protected int type;
    protected ParamAttachmentContext attachmentContext;   // apm-only

    protected JPanel idPanel, valuePanel, setPanel;	// the 3 gui components for this row.
    protected JCheckBox setBox;						// used for setting nulls. (1 per row).
	

    public ParamRow(RecordElement recordElement, String name, int type)
    {
        this.recordElement = recordElement;
        // Every row owns a fresh value made from the element's data type; subclasses edit this
        // object in place.
        this.value = recordElement.getDataType().createValue();
        this.name = name;
        this.type = type;
    }

    public ParamAttachmentContext getParamAttachmentContext() {
        return attachmentContext;
    }

    public void setParamAttachmentContext(ParamAttachmentContext attachmentContext) {
        this.attachmentContext = attachmentContext;
    }

    public String getName() {
        return name;
    }

    // this is used by others to set the setBox value, if the setBox is disabled
    public void setBoxCheckValue (boolean value)
    {
        // setBox is only created by a subclass's getSetPanel, so calling this earlier fails.
        setBox.setSelected( value );
    }

    // some operations require the xml text to be populated by the row (e.g. XML
    // file import operation).
    public void setTextVal (String strVal) {}

    /**
     * Only null counts as a null value here; an empty string is passed on to setString.
     */
    protected void setStrVal (String strVal)
    {
        // a null string sets the value to null.
        if (strVal == null) {
            value.setNull();
            if( setBox.isEnabled() ) {
                setBox.setSelected(true);
            }
        } else {
            try {
                value.setString (strVal);
            } catch (Exception ex) {
                // A parse failure is reported but the set box is still cleared, and the value
                // keeps whatever setString left in it.
                Utility.handleException (ex);
            }
            setBox.setSelected(false);
        }
    }

    public int getType()
    {
        return type;
    }



    // derived class must implement this function.  it verifies the data that has been entered
    // into the row, is ready to send.  return true if so, false otherwise.
    public abstract boolean isValidInput();

    public Value getValue()
    { return value; }

    public abstract void setValue(Value value);

    /**
     * Builds a new label panel on each call, with the icon and tooltip chosen from the type code.
     */
    public Component getIdPanel()
    {
        idPanel = new JPanel();
        idPanel.setLayout(new GridBagLayout());

        JLabel label = new JLabel(name);
        label.setIcon(getIcon(type));
        label.setToolTipText(getTooltip(type));

        idPanel.add(label,Utility.gbc("x=0,y=0"));

        return idPanel;
    }

    public abstract void initializeValue();

    public Component getValuePanel()
    {
        return valuePanel;
    }

    public Component getSetPanel()
    {
        return setPanel;
    }

    public boolean isQueryParam()
    {
        return false;
    }

    public boolean isDeclaration()
    {
        return false;
    }


    //--------------------------------------Icons---------------------------------------------------------------------//

    protected static Icon folderIcon   = IconUtil.getIcon("common/type/complexFolder.png");
    protected static Icon leafIcon     = IconUtil.getIcon("modeler/queryplan/leaf.png");
    protected static Icon dateTimeIcon = IconUtil.getIcon("common/type/datetime.png");
    protected static Icon dateIcon     = IconUtil.getIcon("common/type/date.png");
    protected static Icon integerIcon  = IconUtil.getIcon("common/type/integer.png");
    protected static Icon decimalIcon  = IconUtil.getIcon("common/type/decimal.png");
    protected static Icon booleanIcon  = IconUtil.getIcon("common/type/boolean.png");
    protected static Icon stringIcon   = IconUtil.getIcon("common/type/string.png");
    protected static Icon timeIcon     = IconUtil.getIcon("common/type/time.png");
    protected static Icon xmlIcon      = IconUtil.getIcon("common/type/xml.png");
    protected static Icon arrayIcon    = IconUtil.getIcon("common/type/complexParamArray.png");
    protected static Icon intervalIcon = IconUtil.getIcon("common/type/interval.png");

    public static Icon getIcon(int type)
    {
        switch(type) {
            case 260:   // string clob
            case 267:   // string
                return stringIcon;
            case 257:   // binary
                // Binary and boolean BLOB types have no icon of their own and share the boolean
                // icon.
                return booleanIcon;
            case 259:   // boolean
                return booleanIcon;
            case 258:   // boolean blob
                return booleanIcon;
            case 261:   // date
                return dateIcon;
            case 268:   // time
                return timeIcon;
            case 262:   // date time
                return dateTimeIcon;
            case 263:   // decimal
                return decimalIcon;
            case 264:   // float
                return decimalIcon;
            case 265:   // integer
                return integerIcon;
            case 269:   // xml
                return xmlIcon;
            case 271:   // interval year
            case 272:   // interval day
                return intervalIcon;
            case 4098:  // tree
                return folderIcon;
            case 4100:  // array
                return arrayIcon;
        }
        // Any code not listed, including the 270 used for XML types treated as simple, falls back
        // to the leaf icon.
        return leafIcon;
    }

    public static String getTooltip(int type)
    {
        switch (type)
        {
            case 257:
                return "Binary";
            case 259:
                return "Boolean";
            case 258:
                return "BooleanBLOB";
            case 267:
                return "String";
            case 260:
                return "StringCLOB";
            case 263:
                return "Decimal";
            case 264:
                return "Float";
            case 265:
                return "Integer";
            case 261:
                return "Date";
            case 268:
                return "Time";
            case 262:
                return "DateTime";
            case 4098:
                return "Tree";
            case 4100:
                return "Array";
            case 269:
                return "XML";
            case 271:
                return "IntervalYear";
            case 272:
                return "IntervalDay";
            default:
                return "Unknown";
        }
    }

}
