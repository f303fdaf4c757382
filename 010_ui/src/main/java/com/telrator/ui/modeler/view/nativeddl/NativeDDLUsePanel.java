/*
 * Adds two check boxes after the browse-schema components that BrowseSchemaPanel lays out, and
 * packs their joint state into one mode token stored next to the text field's value. getRowValues
 * encodes the boxes as that token, and setRowValues and setTextArray decode it back. The check
 * boxes exist only after setLayout has run, so the other methods rely on that call coming first.
 */
package com.telrator.ui.modeler.view.nativeddl;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;

public class NativeDDLUsePanel extends BrowseSchemaPanel
{
    public void setLayout()
    {           
        // The base layout runs first so the check boxes are appended after the inherited
        // components.
        super.setLayout();
        
        useTempCheck = new JCheckBox(Utility.getResourceString("nativeDDLView.useTempTables"));
        useTempCheck.setSelected(true);
        usePhysicalCheck=new JCheckBox(Utility.getResourceString("nativeDDLView.useDDLTables"));
        usePhysicalCheck.setSelected(true);
        add(Box.createHorizontalStrut(2));
        add(useTempCheck);    
        add(Box.createHorizontalStrut(4));
        add(usePhysicalCheck);
 
    }
    
    /**
     * Returns the text field's value followed by the mode token. For example, only the temp box
     * checked gives "TEMP_TABLE", and both boxes unchecked give an empty string.
     */
    public String[] getRowValues()
    {
        String[] array=new String[2];
        array[0]=getTextField().getText();
        if(useTempCheck.isSelected()&&usePhysicalCheck.isSelected())
        {
            array[1]="TEMP_AND_PHYSICAL_TABLES";
        }
        else if(useTempCheck.isSelected())
        {
            array[1]="TEMP_TABLE";
        }
        else
        {
            if(usePhysicalCheck.isSelected())
            {
                array[1]="PHYSICAL_TABLE";
            }
            else
            {
                array[1]="";
            }
        }
        
        return array;
    }
    
    /**
     * An array with fewer than two entries is ignored, so even the text is left as it is. A null
     * token leaves both boxes untouched. Any other unrecognised token, including an empty string,
     * clears both boxes.
     */
    public void setRowValues(String[] values)
    {
        if(values.length<2)
        {
            return;
        }
        
        getTextField().setText(values[0]);
        if(values[1]!=null)
        {
            useTempCheck.setSelected(values[1].equalsIgnoreCase("TEMP_TABLE")||
                                     values[1].equalsIgnoreCase("TEMP_AND_PHYSICAL_TABLES"));
            usePhysicalCheck.setSelected(values[1].equalsIgnoreCase("PHYSICAL_TABLE")||
                                         values[1].equalsIgnoreCase("TEMP_AND_PHYSICAL_TABLES"));
        }
        return;
    }
    
    /**
     * array[1] is read as the token column, and entry index as this row's token. When that entry
     * is absent or null, both boxes are checked, the same default setLayout uses.
     */
    public void setTextArray(String[][] array,int index)
    {
        super.setTextArray(array,index);
        if(array!=null&&array.length>1&&
           array[1]!=null&&
           array[1].length>index&&
           array[1][index]!=null)
        {
            useTempCheck.setSelected(array[1][index].equalsIgnoreCase("TEMP_TABLE")||
                                     array[1][index].equalsIgnoreCase("TEMP_AND_PHYSICAL_TABLES"));
            usePhysicalCheck.setSelected(array[1][index].equalsIgnoreCase("PHYSICAL_TABLE")||
                                         array[1][index].equalsIgnoreCase("TEMP_AND_PHYSICAL_TABLES"));
        }
        else
        {
            useTempCheck.setSelected(true);
            usePhysicalCheck.setSelected(true);
        }
    }
    
    /**
     * The listener is registered on both boxes as well, so toggling either one notifies it just as
     * changes to the inherited components do.
     */
    public void addActionListener(ActionListener actionListener)
    {
        super.addActionListener(actionListener);
        useTempCheck.addActionListener(actionListener);
        usePhysicalCheck.addActionListener(actionListener);
    }
    
    private JCheckBox useTempCheck;
    private JCheckBox usePhysicalCheck;
}
