/*
 * Dialog for editing a node's data type: a ChangeTypeButton picks a different type, and text
 * fields hold length, digits and fractional digits. It works on a clone of the node's type. When
 * typeChosen delivers a new type, or getDataType is called, updateType writes the field values
 * into that working type, and update enables and refills only the fields the type allows. OK sets
 * the flag read by isOk and hides the dialog; Cancel and closing the window only hide it.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.DataTypeUtility;
import com.telrator.data.types.ExtendedDataTypes;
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

public class DataTypeChoiceDialog extends CsDialog implements ChooseTypeListener
{
  DataTypeNode node;
  /**
   * Working type edited by this dialog; typeChosen replaces it wholesale, and the node's own type
   * is only read.
   */
  private DataType dataType;
  SelectionManager highlightManager;
  
  JLabel typeLabel;
  ChangeTypeButton typeValue;
  JLabel lengthLabel;
  JTextField lengthValue;
  JLabel digitsLabel;
  JTextField digitsValue;
  JLabel fractLabel;
  JTextField fractValue;
  
  /**
   * Set only by doOk, so it stays false after Cancel or closing the window.
   */
  private boolean bOk = false;
  
  public DataTypeChoiceDialog(DataTypeNode node, SelectionManager highlightManager)
  {
    super(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.definition.type.chooser.title"), true);
    this.node = node;
    this.highlightManager = highlightManager;
    this.dataType = DataTypeFactory.cloneDataType(node.getDataType());
    
    init();
    
    update();
    Utility.centerOverApplication(this);
  }
  

  /**
   * Lays out labels and inputs in two columns, with an empty bottom row that takes all spare
   * height so the rows stay at the top. The type button gets the node's type and this dialog as
   * its listener.
   */
  void init()
  {
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        doCancel();
      }
    });
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());
    mainPanel.setBorder(new EmptyBorder(8, 4, 8, 4));
    
    this.typeLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.type"));
    this.lengthLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.length"));
    this.digitsLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.digits"));
    this.fractLabel = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.fractionDigits"));
    this.typeValue = new ChangeTypeButton(node.getParentElementContainer(), node.getDataType(), this, highlightManager);
    this.lengthValue = new JTextField();
    this.digitsValue = new JTextField();
    this.fractValue = new JTextField();
    
    JPanel dummyLabel = new JPanel();
    JPanel dummyValue = new JPanel();
    
    mainPanel.add(this.typeLabel, gbc("x=0,y=0,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.typeValue, gbc("x=1,y=0,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.lengthLabel, gbc("x=0,y=1,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.lengthValue, gbc("x=1,y=1,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.digitsLabel, gbc("x=0,y=2,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.digitsValue, gbc("x=1,y=2,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.fractLabel, gbc("x=0,y=3,fill=h,anchor=w,insets=2"));
    mainPanel.add(this.fractValue, gbc("x=1,y=3,fill=h,anchor=w,insets=2"));
    mainPanel.add(dummyLabel, gbc("x=0,y=4,fill=both,wy=1,wx=0"));
    mainPanel.add(dummyValue, gbc("x=1,y=4,fill=both,wy=1,wx=1"));
    
    // Pressing Enter triggers OK.
    getRootPane().setDefaultButton(this.okButton);
    
    this.okButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        doOk();
      }
    });
    this.cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        doCancel();
      }
    });
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(mainPanel, "Center");
    getContentPane().add(getButtonPanel(), "South");
    pack();
  }
  
  private static GridBagConstraints gbc(String s) {
    return Utility.gbc(s);
  }
  
  /**
   * Enables each numeric field only if the current type allows setting that limit, and fills it
   * from the type; disabled fields keep their old text. A non-primitive type disables all three.
   */
  public void update()
  {
    if ((this.dataType instanceof PrimitiveDataType))
    {
      PrimitiveDataType type = (PrimitiveDataType)this.dataType;
      
      this.lengthValue.setEnabled(DataTypeUtility.maySetMaxLength(this.dataType));
      if (this.lengthValue.isEnabled()) {
        this.lengthValue.setText(Long.toString(type.getMaxLength()));
      }
      this.digitsValue.setEnabled(DataTypeUtility.maySetMaxDigits(this.dataType));
      if (this.digitsValue.isEnabled()) {
        this.digitsValue.setText(Long.toString(type.getMaxDigits()));
      }
      this.fractValue.setEnabled(DataTypeUtility.maySetMaxFractionalDigits(this.dataType));
      if (this.fractValue.isEnabled()) {
        this.fractValue.setText(Long.toString(type.getMaxFractionalDigits()));
      }
    }
    else
    {
      this.lengthValue.setEnabled(false);
      this.digitsValue.setEnabled(false);
      this.fractValue.setEnabled(false);
    }
  }
  
  /**
   * Copies field values into the working type, then refreshes the button label and the fields.
   * Text that does not parse reads as -1: length then falls back to the type's current maximum,
   * while digits and fractional digits keep their old values.
   */
  public void updateType()
  {
    if (!(this.dataType instanceof PrimitiveDataType)) {
      return;
    }
    PrimitiveDataType type = (PrimitiveDataType)this.dataType;
    
    if (DataTypeUtility.maySetMaxLength(this.dataType))
    {
      long length = getValue(this.lengthValue);
      if (length < 0L) {
        length = type.getMaxLength();
      }
      // When the best extended name starts with CHAR and the type has no namespace, the length is
      // fixed by setting minimum and maximum alike, so 10 gives min 10 and max 10; otherwise only
      // the maximum changes.
      if ((ExtendedDataTypes.getBestExtendedDataTypeName(this.dataType).substring(0, 4).equalsIgnoreCase("CHAR")) && (type.getNamespace() == null))
      {
        type.setMaxLength(length);
        type.setMinLength(length);
      }
      else
      {
        type.setMaxLength(length);
      }
    }
    if (DataTypeUtility.maySetMaxDigits(this.dataType))
    {
      // Negative values, including the -1 for unparsable text, leave the digit limit unchanged.
      int digits = (int)getValue(this.digitsValue);
      if (digits > -1) {
        type.setMaxDigits(digits);
      }
    }
    if (DataTypeUtility.maySetMaxFractionalDigits(this.dataType))
    {
      int fract = (int)getValue(this.fractValue);
      if (fract > -1) {
        type.setMaxFractionalDigits(fract);
      }
    }
    // A missing name or STRUCT is replaced by the best extended type name for the button label.
    String name = type.getName();
    if ((name == null) || (name.equalsIgnoreCase("STRUCT"))) {
      name = ExtendedDataTypes.getBestExtendedDataTypeName(this.dataType);
    }
    this.typeValue.setText(name);
    
    update();
  }
  
  /**
   * Parses the field as a long, returning -1 for empty or non-numeric text, so -1 doubles as "no
   * value".
   */
  protected long getValue(JTextField field)
  {
    try {
      return Long.parseLong(field.getText());
    } catch (NumberFormatException ex) {}
    return -1L;
  }
  

  public boolean isOk()
  {
    return this.bOk;
  }
  
  public void doOk()
  {
    this.bOk = true;
    setVisible(false);
  }
  
  public void doCancel()
  {
    setVisible(false);
  }
  
  /**
   * Applies the field values before returning, so callers get the edited type; it returns the
   * dialog's working object itself.
   */
  public DataType getDataType()
  {
    updateType();
    return this.dataType;
  }
  
  /**
   * Callback from the type button: adopts the chosen type, then applies the current field values,
   * which were filled for the previous type, before update refreshes the fields.
   */
  public void typeChosen(DataType type)
  {
    this.dataType = type;
    updateType();
  }
}
