/*
 * Builds a Swing form from an array of DsPropertyDef descriptors, creating one labelled control
 * per non-advanced def according to its numeric type code and prefilling it from a value map or
 * the def's default. addDefs lays the rows out in a GridBagLayout and recurses for sub-properties,
 * whose enabled state then follows their parent combo or radio through DsActionListener and
 * RadioChangeListener. Edits reach setModified through document, action and change listeners, and
 * setModified notifies the ActionListeners registered with addActionListener. getValuesMap walks
 * defList and inputList in parallel through gatherProp, converting text to Boolean, Integer or
 * Short by the def's value type. Inner panels supply browse buttons for procedures, data sources,
 * paths, files, schemas and procedure input parameters; the parameter editor reads the path of the
 * most recently created BrowseProcedure.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.StringUtil;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.StringValue;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DsPathSelectionDlg;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Owns the generated form: its fields hold the parallel def and control lists, the shared radio
 * groups, the modification listeners and the parameter-dialog cache, and its inner classes are the
 * composite controls, filters and listeners that addDefs builds.
 */
public class CsDefPanel extends JPanel
{
   private GridBagConstraints c = new GridBagConstraints();

   /**
    * Top-level defs as passed to the constructor; nested sub-properties are reached through
    * getSubProps inside addDefs.
    */
   private DsPropertyDef[] paramDefs;
   /**
    * defList and inputList run in parallel: addDefs appends each non-advanced def here and then
    * its one control to inputList, and gatherProp pairs them by index, so entry i of one list
    * describes entry i of the other.
    */
   private List defList = new ArrayList();
   private List inputList = new ArrayList();
   /**
    * Advanced defs are set aside here by addDefs without a control being built; advancedInputList
    * is scanned by dispose and radioSetChanged alongside inputList.
    */
   private List advancedDefList = new ArrayList();
   private List advancedInputList = new ArrayList();
   /**
    * Initial values keyed by def name. The caller's map is kept by reference, or an empty HashMap
    * replaces null; addDefs reads it to prefill controls and, in some branches, treats a missing
    * key differently from a key mapped to null.
    */
   private Map paramValues;
   /**
    * Dependency listeners of combo and radio parents that produced sub-property controls.
    */
   private List parentList = new ArrayList();
   /**
    * One ButtonGroup per group name, created on demand by resolveGroup, so radios sharing a name
    * are mutually exclusive across the whole panel, nested rows included.
    */
   private Map buttonGroupMap = new HashMap();
   /**
    * Listeners registered through addActionListener; setModified calls each with a null event.
    */
   private List actionList = new ArrayList();
   /**
    * Most recently created BrowseProcedure; both addDefs and BrowseProcedure.init point it at the
    * newest instance, and getParameters reads its path when the parameter editor opens.
    */
   private BrowseProcedure currentProcedureTextField = null;
   /**
    * Cached parameter dialog; together with currentProcedure it lets getParameters reopen the same
    * dialog while the procedure path is unchanged.
    */
   private CsParamDialog paramDlg;
   /**
    * Path of the procedure the cached dialog was built for, compared case-insensitively in
    * getParameters.
    */
   private String currentProcedure = "";
   private Dimension buttonSize = new Dimension(20, 20);
   /**
    * Set through setPipelineUsage; makes getParameters build the dialog from the procedure's input
    * type with its first element removed.
    */
   private boolean bPipelineUsage = false;

   /**
    * Builds the whole form at construction time, so values must already hold the starting data.
    * Listeners added later with addActionListener are not called for the initial filling of the
    * fields, because actionList is still empty while addDefs sets their text.
    */
   public CsDefPanel(DsPropertyDef[] params, Map values)
   {
      paramDefs = params;
      paramValues = values;
      // Substituting an empty map keeps the containsKey and get lookups in addDefs from failing on
      // null.
      if (paramValues == null)
         paramValues = new HashMap();

      c.fill = GridBagConstraints.BOTH;

      c.insets = new java.awt.Insets(5,5,5,5);
      c.gridx=0;
      c.gridy=0;
      c.gridwidth=1;
      c.gridheight=1;
      c.weightx=0;
      c.weighty=0;
      addDefs(this, paramDefs, inputList, 0, 0, null);
   }

   /**
    * Releases the KeyStorePanel controls from both input lists; the other controls get no teardown
    * here. Call it when the panel is discarded.
    */
   public void dispose()
   {
      for( int i=0; i<inputList.size(); i++ )
         if( inputList.get(i) instanceof KeyStorePanel )
            ( (KeyStorePanel) inputList.get(i) ).dispose();

      for( int i=0; i<advancedInputList.size(); i++ )
         if( advancedInputList.get(i) instanceof KeyStorePanel )
            ( (KeyStorePanel) advancedInputList.get(i) ).dispose();
   }

   /**
    * Affects only dialogs created later in getParameters; a dialog already cached for the same
    * procedure path is reused as it was built.
    */
   public void setPipelineUsage(boolean val)
   {
      bPipelineUsage = val;
   }


   /**
    * Reads every control in theInputList into newParamValues under the name of the def at the same
    * index, so the two lists must have the same length and order. The raw value depends on the
    * control class: trimmed text, password text, the combo selection, check or radio state, the
    * text of a selected RadioText, a procedure path, or a keystore map. The type conversion and
    * null handling below then run before the value is stored.
    */
   private void gatherProp(Map newParamValues, List theDefList, List theInputList)
   {
      for( int i=0; i<theDefList.size(); i++ )
      {
         // Find the def that matches this item in the list
         DsPropertyDef def = (DsPropertyDef) theDefList.get(i);
         Object value = null;
         if( theInputList.get(i) instanceof JTextArea )
         {
            JTextArea textArea = (JTextArea) theInputList.get(i);
            value = textArea.getText().trim();
         }
         else if( theInputList.get(i) instanceof JTextField )
         {
            JTextField textField = (JTextField) theInputList.get(i);
            value = (textField.getText() == null) ? "" : textField.getText().trim();
         }
         else if( theInputList.get(i) instanceof SecurePasswordField )
         {
            SecurePasswordField passwordField = (SecurePasswordField) theInputList.get(i);
            value = passwordField.getPasswordText();
         }
         else if( theInputList.get(i) instanceof JComboBox )
         {
            JComboBox combo = (JComboBox) theInputList.get(i);
            value = combo.getSelectedItem();
         }
         else if( theInputList.get(i) instanceof JCheckBox )
         {
            JCheckBox check = (JCheckBox) theInputList.get(i);
            value = check.isSelected();
         }
         else if( theInputList.get(i) instanceof JRadioButton )
         {
            JRadioButton radio = (JRadioButton) theInputList.get(i);
            value = radio.isSelected();
         }
         else if( theInputList.get(i) instanceof RadioText )
         {
            RadioText radioText = (RadioText) theInputList.get(i);
            // An unselected RadioText leaves value null, so a visible def in a radio set records
            // null unless its own radio is the chosen one.
            if( radioText.isSelected() )
               value = radioText.getTextField().getText().trim();
         }
         else if( theInputList.get(i) instanceof BrowseProcedure )
         {
            BrowseProcedure bp = (BrowseProcedure) theInputList.get(i);
            value = bp.getPath();
            // For the type-14 browser, which uses ProcedureViewFilter, the picked node kind
            // (PROCEDURE or TABLE) is also stored under TYPE; addDefs reads that key back to
            // restore the kind when the form is rebuilt from these values.
            if( bp.getType() == 14 )
               newParamValues.put("TYPE", bp.getNodeType());
         }
         else if( theInputList.get(i) instanceof KeyStorePanel )
         {
            KeyStorePanel keyStorePanel = (KeyStorePanel) theInputList.get(i);
            value = keyStorePanel.getKeyStoreMap();
         }

         // Set the value that should be used for that property using the type property on the def
         if( value != null )
         {
            // Value type 1 turns any non-Boolean into Boolean by parsing its string, so "TRUE"
            // gives true and "yes" gives false; types 6 and 8 parse non-empty text into Integer or
            // Short, so " 42 " trimmed to "42" becomes 42 while "4x" throws NumberFormatException
            // out of getValuesMap. Empty text skips parsing and is then replaced by null. Only
            // visible defs are written to the map, so a hidden def is absent from the result
            // rather than mapped to null.
            if( def.getValueType() == 1 && ! (value instanceof Boolean) )
            {
               value = new Boolean(value.toString());
            }
            else if( def.getValueType() == 6 && ! (value instanceof Integer) && value.toString().length() > 0 )
            {
               value = new Integer(value.toString());
            }
            else if( def.getValueType() == 8 && ! (value instanceof Short) && value.toString().length() > 0 )
            {
               value = new Short(value.toString());
            }

            //if value is empty string, null out the value
            if( value instanceof String && ( (String) value ).length() == 0 )
               value = null;
         }
         // Add to parameters if dsDef is visible
         if( def.isVisible() )
            newParamValues.put(def.getName(), value);
      }
   }

   /**
    * Returns a fresh map on each call, filled by gatherProp from the main defList and inputList
    * pair; the advanced lists are not passed to it.
    */
   public Map getValuesMap()
   {
      Map valuesMap = new HashMap();
      gatherProp(valuesMap, defList, inputList);
      return valuesMap;
   }

   /**
    * Creates the ButtonGroup for groupName on first use; HashMap accepts a null key, so radios
    * whose defs have no group name share a single group.
    */
   private void resolveGroup(String groupName, JRadioButton radio)
   {
      ButtonGroup bg = (ButtonGroup) buttonGroupMap.get(groupName);
      if( bg == null )
      {
         bg = new ButtonGroup();
         buttonGroupMap.put(groupName, bg);
      }
      bg.add(radio);
   }

   /**
    * Enables the text field of the RadioText whose radio fired the event and disables the text
    * fields of all the others in both lists; when a plain type-5 radio is the source, no RadioText
    * button matches, so every RadioText field is disabled.
    */
   private void radioSetChanged(ActionEvent ae)
   {
      setModified(true);
      for( int i=0; i<inputList.size(); i++ )
         if( inputList.get(i) instanceof RadioText )
         {
            RadioText temp = (RadioText) inputList.get(i);
            temp.getTextField().setEnabled(temp.getRadioButton() == ae.getSource());
         }

      for( int i=0; i<advancedInputList.size(); i++ )
         if( advancedInputList.get(i) instanceof RadioText )
         {
            RadioText temp = (RadioText) advancedInputList.get(i);
            temp.getTextField().setEnabled(temp.getRadioButton() == ae.getSource());
         }
   }

   /**
    * Appends one row or more per def to iPanel starting at row indexY and returns a map from each
    * def built in this call to its control. Callers use that map as the sub-property map for their
    * dependency listeners and add its size to their row counter. Controls go into the inputList
    * argument while defs go into the defList field, and sub-properties are built only after the
    * parent's control is appended, keeping the two lists in step.
    */
   public HashMap addDefs(JPanel iPanel, DsPropertyDef[] paramDefs, List inputList, int indexX, int indexY, String parentValue)
   {
      // Row counter for this call; each branch post-increments it in the last placement of a row,
      // so label and control share a row and the next def starts below them.
      int yIndex = indexY;
      HashMap newItemList = new HashMap();
      iPanel.setLayout(new GridBagLayout());
      String gbcString = "";

      // Set when a persistpassword def directly follows a password def; a later isPassThrough
      // combo in the same call links to it. Being local, the link forms only when both defs are in
      // one array.
      CsCheckBox savePasswordCheckBox = null;
      for( int i=0; i<paramDefs.length; i++ )
      {
        DsPropertyDef paramDef = paramDefs[i];
         // Null entries in the array are skipped entirely and produce neither a def entry nor a
         // control.
         if( paramDef != null )
         {

            // Sub-properties are built recursively right under their parent by the text field,
            // text area, combo and radio branches; the other branches do not build them.
            DsPropertyDef[] subDefs = paramDef.getSubProps();
            // Handle advanced properties separately
            if( paramDef.isAdvanced() )
            {
               advancedDefList.add(paramDef);
            }
            else
            {
               // Every non-null, non-advanced def lands in defList before its control exists, so
               // any branch added here must append exactly one control to inputList to keep
               // gatherProp's index pairing.
               defList.add(paramDef);

               // Add a text field
               if( paramDef.getType() == 1 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                  // Defs that are not required get an italic monospaced label, as in the other
                  // branches; this is the visual marker of an optional field.
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=nw,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  JTextField textField = new JTextField(24);

                  gbcString = "y=" + yIndex++ + ",x=1,fill=h,anchor=nw,insets=2,wx=1,w=2";
                  iPanel.add(textField, Utility.gbc(gbcString));
                  // A key present with a null value leaves the field blank, while a missing key
                  // falls back to the def's default; the browse branches further down instead
                  // treat a null value like a missing key.
                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     Object val = paramValues.get(paramDef.getName());
                     if( val != null )
                        textField.setText(val.toString());
                  }
                  else
                  {
                     if( paramDef.getDefaultValue() != null )
                        textField.setText(paramDef.getDefaultValue().toString());
                  }
                  // Editable only when the def is updatable and not read-only; the field stays in
                  // inputList either way, so its text is still gathered.
                  boolean enable = paramDef.isUpdatable() && ! paramDef.isReadOnly();
                  textField.setEditable(enable);
                  label.setVisible(paramDef.isVisible());
                  textField.setVisible(paramDef.isVisible());
                  inputList.add(textField);
                  newItemList.put(paramDef, textField);

                  HashMap subMap = null;
                  // Sub-property rows start at the row after this field, and adding subMap.size()
                  // afterwards counts one row per sub-def. For example, a field on row 2 with two
                  // sub-defs puts them on rows 3 and 4, and the next def resumes at row 5.
                  if( subDefs != null && subDefs.length > 0 )
                  {
                     subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, null);
                     yIndex += subMap.size();
                  }

                  // Attached after the initial setText, so filling the field does not raise
                  // setModified; from then on each insert, removal or attribute change does.
                  textField.getDocument()
                           .addDocumentListener(
                              new DocumentListener()
                              {
                                 public void changedUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void insertUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void removeUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }
                              }
                           );
               }
               else if( paramDef.getType() == 15 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  JTextArea textArea = new JTextArea("");

                  CsScrollPane textScroll = new CsScrollPane(textArea);
                  textScroll.setPreferredSize(new Dimension(350, 50));
                  textScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

                  // The scroll pane spans four rows starting at yIndex; the post-increment plus
                  // the extra 4 below move the counter by 5, so an area placed at row 0 leaves the
                  // next def at row 5.
                  gbcString = "y=" + yIndex++ + ",x=1,fill=h,h=4,w=3,anchor=w,insets=2,wy=1";
                  iPanel.add(textScroll, Utility.gbc(gbcString));

                  yIndex = yIndex + 4;

                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     Object val = paramValues.get(paramDef.getName());
                     if( val != null )
                        textArea.setText(val.toString());
                  }
                  else
                  {
                     if( paramDef.getDefaultValue() != null )
                        textArea.setText(paramDef.getDefaultValue().toString());
                  }

                  label.setVisible(paramDef.isVisible());
                  textArea.setVisible(paramDef.isVisible());

                  textArea.setName("component.jtextarea");
                  inputList.add(textArea);
                  newItemList.put(paramDef, textArea);

                  HashMap subMap = null;
                  if( subDefs != null && subDefs.length > 0 )
                  {
                     subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, null);
                     yIndex += subMap.size();
                  }

                  textArea.getDocument()
                        .addDocumentListener(
                           new DocumentListener()
                           {
                              public void changedUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void insertUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void removeUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }
                           }
                        );
               }
               else if( paramDef.getType() == 3 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  // A hidden password def is not placed on the panel and uses no row, yet the
                  // field is still created, filled and added to inputList, so gatherProp reads it.
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                     iPanel.add(label, Utility.gbc(gbcString));
                  }
                  SecurePasswordField passwordField = new SecurePasswordField(24);
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex++ + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                     iPanel.add(passwordField, Utility.gbc(gbcString));
                  }

                  // Same rule as the text field: a stored null leaves the field empty, while only
                  // a missing key brings in the default.
                  Object val = paramValues.get(paramDef.getName());
                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     if( val != null )
                        passwordField.setText(val.toString());
                  }
                  else
                  {
                     if( paramDef.getDefaultValue() != null )
                        passwordField.setText(paramDef.getDefaultValue().toString());
                  }
                  boolean enable = paramDef.isUpdatable() && ! paramDef.isReadOnly();
                  passwordField.setEditable(enable);

                  passwordField.getDocument()
                               .addDocumentListener(
                                  new DocumentListener()
                                  {
                                     public void changedUpdate(DocumentEvent e)
                                     {
                                        setModified(true);
                                     }

                                     public void insertUpdate(DocumentEvent e)
                                     {
                                        setModified(true);
                                     }

                                     public void removeUpdate(DocumentEvent e)
                                     {
                                        setModified(true);
                                     }
                                  }
                               );

                  label.setVisible(paramDef.isVisible());
                  passwordField.setVisible(paramDef.isVisible());

                  inputList.add(passwordField);
                  newItemList.put(paramDef, passwordField);

                  // If next def is 'Store password', display it here
                  DsPropertyDef nextDef = ( i + 1 < paramDefs.length ) ? paramDefs[i + 1] : null;
                  // A persistpassword def right after the password is built at once through a
                  // one-element recursive call on the current row, and i is advanced so the outer
                  // loop does not build it a second time. Its defList and inputList entries follow
                  // the password's, so the pairing stays intact.
                  if( nextDef != null && nextDef.getName().equalsIgnoreCase("persistpassword") )
                  {
                     DsPropertyDef[] aDef = new DsPropertyDef[1];
                     aDef[0] = nextDef;
                     addDefs(iPanel, aDef, inputList, 1, yIndex, null);
                     yIndex++;
                     i++;

                     // The control the recursion just appended is the type-9 CsCheckBox; it starts
                     // disabled until a following isPassThrough combo decides its state.
                     if( inputList.get(inputList.size() - 1) instanceof JCheckBox )
                     {
                        savePasswordCheckBox = (CsCheckBox) inputList.get(inputList.size() - 1);
                        savePasswordCheckBox.setEnabled(false);
                        savePasswordCheckBox.updateUI();
                     }
                  }
               }
               // Add a procedure browse field
               else if( paramDef.getType() == 11 || paramDef.getType() == 14 || paramDef.getType() == 18 )
               {
                  // Set proper label for def
                  String labelName = paramDef.getDisplayName();
                  // Falls back to the def name when the display name is null or empty, and adds a
                  // colon only if the text does not already end with one, so "Procedure" and
                  // "Procedure:" both show as "Procedure:".
                  if( labelName == null || labelName.length() == 0 )
                     labelName = paramDef.getName();
                  if( labelName != null && (labelName.charAt(labelName.length() - 1) != ':') )
                     labelName += ":";
                  JLabel label = new JLabel(labelName, SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2,wx=1";
                  iPanel.add(label, Utility.gbc(gbcString));

                  // The browser's type chooses the selection filter used by its browse button and,
                  // for type 14, makes gatherProp store the node kind under TYPE.
                  BrowseProcedure browseText = new BrowseProcedure(paramDef.getType());
                  JTextField textField = browseText.getTextField();

                  // The newest browser becomes the one getParameters reads, so every parameter
                  // edit button in the form works against the last procedure browser created.
                  setProcedureTextField(browseText);

                  // Pipeline procedures can only be picked through the selection dialog
                  if( paramDef.getType() == 18 )
                  {
                     browseText.getTextField().setEditable(false);
                  }

                  gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=2,wx=2";
                  iPanel.add(browseText, Utility.gbc(gbcString));
                  gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2,wx=1";
                  iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  // Unlike the text field branch, a null stored value and a missing key both fall
                  // back to the default.
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                  {
                     // handle procedure with views
                     if( (paramValues.get("TYPE")!=null)&&(paramValues.get("TYPE") instanceof String) )
                     {
                        // A stored TYPE equal to PROCEDURE in any letter case restores that node
                        // kind; any other string, such as VIEW, becomes TABLE. Without a String
                        // TYPE the browser keeps its initial PROCEDURE.
                        String type = (String)paramValues.get("TYPE");
                        if( type.equalsIgnoreCase("PROCEDURE") )
                        {
                           try
                           {
                              browseText.setNodeType("PROCEDURE");
                           }
                           catch( Exception e )
                           {
                              Utility.handleException(e);
                           }
                        }
                        else 
                        {
                           try
                           {
                              browseText.setNodeType("TABLE");
                           }
                           catch( Exception e )
                           {
                              Utility.handleException(e);
                           }
                        }
                     }
                     
                     // setPath only records the value in a field; getPath reads the text field, so
                     // the setText below is what gatherProp and getParameters later see.
                     browseText.setPath(val.toString());
                     textField.setText(val.toString());
                  }

                  inputList.add(browseText);
               newItemList.put(paramDef, browseText);
               }
               // Add a path browse field
               else if( paramDef.getType() == 10 )
               {
                  JLabel label = new JLabel(paramDef.getDisplayName(), SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=none,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  // BrowseText holds a field and a button, but adding them to iPanel below moves
                  // them out of the BrowseText panel, since a Swing component has one parent; the
                  // BrowseText object remains the holder whose setEnabled the dependency listeners
                  // call.
                  BrowseText browseText = new BrowseText(paramDef.getDisplayName());
                  JTextField textField = browseText.getTextField();
                  textField.getDocument()
                           .addDocumentListener(
                           new DocumentListener()
                           {
                              public void changedUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void insertUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void removeUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }
                           }
                        );

                  gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                  iPanel.add(browseText.getTextField(), Utility.gbc(gbcString));
                  gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2";
                  iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                     textField.setText(val.toString());

                  inputList.add(textField);
               // The returned map holds the BrowseText rather than its field, which is why the
               // dependency listeners have a BrowseText case; inputList gets the bare text field
               // for gatherProp.
               newItemList.put(paramDef, browseText);
               }
               else if( paramDef.getType() == 19 )
               {
                  // With an empty extension, BrowseFile keeps the chosen file name without
                  // appending any suffix.
                  BrowseFile browseFile = new BrowseFile("");
                  JTextField textField = browseFile.getTextField();
                  textField.getDocument()
                        .addDocumentListener(
                           new DocumentListener()
                           {
                              public void changedUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void insertUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void removeUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }
                           }
                        );

                  // Set proper label for def
                  String labelName = paramDef.getDisplayName();
                  if( labelName == null || labelName.length() == 0 )
                     labelName = paramDef.getName();
                  if( labelName != null && (labelName.charAt(labelName.length() - 1) != ':') )
                     labelName += ":";
                  JLabel label = new JLabel(labelName, SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                  iPanel.add(browseFile.getTextField(), Utility.gbc(gbcString));
                  gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2,wx=1";
                  iPanel.add(browseFile.getBrowseButton(), Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                     textField.setText(val.toString());

                  inputList.add(textField);
               // Here the returned map holds the bare text field, so dependency toggling reaches
               // the field but not the browse button.
               newItemList.put(paramDef, browseFile.getTextField());
               }
               else if( paramDef.getType() == 13 )
               {
                  // Set proper label for def
                  String labelName = paramDef.getDisplayName();
                  if( labelName == null || labelName.length() == 0 )
                     labelName = paramDef.getName();
                  if( labelName.charAt(labelName.length() - 1) != ':' )
                     labelName += ":";

                  JLabel label = new JLabel(labelName, SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  // The data source browser keeps its own button inside its panel, so the whole
                  // panel goes into one cell while inputList gets only its text field.
                  BrowseDatasource browseText = new BrowseDatasource(labelName);
                  JTextField textField = browseText.getTextField();
                  textField.getDocument()
                           .addDocumentListener(
                              new DocumentListener()
                              {
                                 public void changedUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void insertUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void removeUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }
                              }
                           );


                  gbcString = "y=" + yIndex++ + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                  iPanel.add(browseText, Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                     textField.setText(val.toString());

                  inputList.add(textField);
               newItemList.put(paramDef, browseText);

               }
               else if( paramDef.getType() == 12 )
               {
                  String labelName = paramDef.getDisplayName();
                  if( labelName == null || labelName.length() == 0 )
                     labelName = paramDef.getName();
                  if( labelName != null && (labelName.charAt(labelName.length() - 1) != ':') )
                     labelName += ":";
                  JLabel label = new JLabel(labelName, SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  // Its edit button calls getParameters with this field, which opens the
                  // input-parameter dialog for the form's current procedure browser and writes
                  // back a comma-separated value list; with no procedure browser in the form the
                  // button does nothing.
                  BrowseParameter browseText = new BrowseParameter();
                  JTextField textField = browseText.getTextField();
                  textField.getDocument()
                           .addDocumentListener(
                              new DocumentListener()
                              {
                                 public void changedUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void insertUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void removeUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }
                              }
                           );

                  gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=2,wx=2";
                  iPanel.add(browseText, Utility.gbc(gbcString));
                  gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2,wx=1";
                  iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                     textField.setText(val.toString());

                  inputList.add(textField);
               newItemList.put(paramDef, browseText);
               }
               else if( paramDef.getType() == 7 )
               {
                  JLabel label = new JLabel(paramDef.getDisplayName(), SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=none,anchor=w,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));


                  // A text field whose content comes from the schema chooser opened by the browse
                  // button placed on the same row below.
                  JTextField textField = new JTextField(24);
                  textField.getDocument()
                        .addDocumentListener(
                           new DocumentListener()
                           {
                              public void changedUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void insertUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }

                              public void removeUpdate(DocumentEvent e)
                              {
                                 setModified(true);
                              }
                           }
                        );
                  gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                  iPanel.add(textField, Utility.gbc(gbcString));

                  // Set proper values
                  Object val = paramValues.get(paramDef.getName());
                  if( val == null )
                     val = paramDef.getDefaultValue();
                  if( val != null )
                     textField.setText(val.toString());
                  // Made non-editable after the stored or default value is applied, so the user
                  // changes it only through the chooser.
                  textField.setEditable(false);
                  inputList.add(textField);
               newItemList.put(paramDef, textField);

                  JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
                  browseButton.setSize(buttonSize);

                  browseButton.addActionListener(new BrowseSchemaActionListener(textField));
                  gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2";
                  iPanel.add(browseButton, Utility.gbc(gbcString));

               }
               // Add combo box (pick list)
               else if( paramDef.getType() == 2 ||
                  paramDef.getType() == 4 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                     iPanel.add(label, Utility.gbc(gbcString));
                  }
                  JComboBox combo = new JComboBox();
                  combo.setBorder(new EmptyBorder(0,4,0,0));

                  // Type 4 makes the combo editable, so a value outside getAllowableValues can be
                  // typed; type 2 limits the choice to the list.
                  combo.setEditable(paramDef.getType() == 4);
                  Object[] values = paramDef.getAllowableValues();
                  if( values != null )
                  {
                     for( int j=0; j<values.length; j++ )
                     {
                        combo.addItem(values[j]);
                     }
                  }
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex++ + ",x=1,fill=h,anchor=w,insets=2,wx=1";
                     iPanel.add(combo, Utility.gbc(gbcString));
                  }

                  // Links the pass-through combo to a save-password checkbox built earlier in this
                  // call: PassThruSaveListener reacts to later selections, and setDepend makes the
                  // checkbox's own setEnabled consult the combo.
                  if( paramDef.getName().equalsIgnoreCase("isPassThrough")&&(savePasswordCheckBox!=null) )
                  {
                     combo.addActionListener(new PassThruSaveListener(combo, savePasswordCheckBox));
                     savePasswordCheckBox.setDepend(combo);
                  }

                  // For a non-editable combo, JComboBox ignores setSelectedItem for an item not in
                  // its list, so a stored or default value outside the allowable values leaves the
                  // first added item selected.
                  if( paramValues.containsKey(paramDef.getName()) && paramValues.get(paramDef.getName()) != null )
                     combo.setSelectedItem(paramValues.get(paramDef.getName()));
                  else
                     combo.setSelectedItem(paramDef.getDefaultValue());

                  // When the license check rejects it, the combo is disabled and forced to
                  // Disabled, overriding the stored or default choice; when allowed, the loaded
                  // choice stands.
                  if( paramDef.getName().equalsIgnoreCase("isPassThrough") )
                  {
                     combo.setEnabled(Utility.isLicenseAllow(paramDef.getDisplayName()));
                     if( !combo.isEnabled() )
                        combo.setSelectedItem("Disabled");
                  }
                  // The save-password checkbox is enabled only when the combo is enabled and the
                  // def's default, not the current selection, is Enabled; CsCheckBox.setEnabled
                  // further refuses while the combo shows Disabled.
                  if( paramDef.getName().equalsIgnoreCase("isPassThrough") && ( savePasswordCheckBox != null ) )
                  {
                     String result = (String)paramDef.getDefaultValue();
                     savePasswordCheckBox.setEnabled( combo.isEnabled()&&( result.equalsIgnoreCase("Enabled") ) );
                  }

                  inputList.add(combo);
               newItemList.put(paramDef, combo);

                  HashMap subMap = null;
                  if( subDefs != null && subDefs.length > 0 )
                  {
                     // Sub-defs receive the combo's current selection, cast to String, as the
                     // parent value.
                     subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, (String) combo.getSelectedItem());
                     yIndex += subMap.size();
                  }

                  // determineEnable runs once here to set the sub-controls' initial enabled state
                  // from the loaded selection, and again on each combo action. Only parents that
                  // produced sub-controls are kept in parentList.
                  DsActionListener comboListener = new DsActionListener(combo, subMap);
                  comboListener.determineEnable();
                  combo.addActionListener(comboListener);
                  if( subMap != null )
                     parentList.add(comboListener);

                  label.setVisible(paramDef.isVisible());
                  combo.setVisible(paramDef.isVisible());
               }
               else if( paramDef.getType() == 5 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JRadioButton radio = new JRadioButton(name);
                  // Joining the group for its name makes selecting this radio deselect the others
                  // in that group.
                  resolveGroup(paramDef.getGroupName(), radio);
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                     iPanel.add(radio, Utility.gbc(gbcString));
                  }

                  // Only a stored Boolean true selects the radio; a missing key, false, or the
                  // String "true" leaves it unselected, and the def's default is not consulted.
                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     Object val = paramValues.get(paramDef.getName());
                     if( val instanceof Boolean && ( (Boolean) val ).booleanValue() )
                        radio.setSelected(true);
                  }

                  boolean enable = paramDef.isUpdatable() && ! paramDef.isReadOnly();
                  radio.setEnabled(enable);
                  inputList.add(radio);
               newItemList.put(paramDef, radio);
                                                    
                  // Selecting this radio calls radioSetChanged, which disables all RadioText text
                  // fields, since none of them has this radio as its button.
                  radio.addActionListener(new ActionListener()
                                          {
                                             public void actionPerformed(ActionEvent ae)
                                             {
                                                radioSetChanged(ae);
                                             }
                                          }
                  );

                  HashMap subMap = null;
                  if( subDefs != null && subDefs.length > 0 )
                  {
                     // Sub-defs receive "true" or "false" as the parent value, from the radio's
                     // selection state at build time.
                     subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, ( radio.isSelected() ? "true" : "false" ));
                     yIndex += subMap.size();
                  }

                  // RadioChangeListener enables the sub-controls while this radio is selected; as
                  // a ChangeListener on the button it is also called for button model changes
                  // other than selection, each time raising setModified.
                  RadioChangeListener radioListener = new RadioChangeListener(radio, subMap);
                  radioListener.determineEnable();
                  radio.addChangeListener(radioListener);
                  if( subMap != null )
                     parentList.add(radioListener);
               }
               else if( paramDef.getType() == 9 )
               {
                  String labelName = paramDef.getDisplayName();
                  if( labelName == null || labelName.length() == 0 )
                     labelName = paramDef.getName();
                  // A CsCheckBox rather than a plain JCheckBox, so that when this def is the
                  // persistpassword entry a following isPassThrough combo can be attached with
                  // setDepend.
                  CsCheckBox check = new CsCheckBox(labelName);
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=0,wy=0,w=2";
                     iPanel.add(check, Utility.gbc(gbcString));
                  }


                  // A stored value, or the default when none is stored, selects the box only if it
                  // equals Boolean.TRUE; the String "true" does not.
                  Object result = paramValues.get(paramDef.getName());
                  if( result == null )
                     result = paramDef.getDefaultValue();
                  if( result != null && Boolean.TRUE.equals(result) )
                     check.setSelected(true);
                  // Unlike the other branches, enablement here checks only isReadOnly and not
                  // isUpdatable.
                  check.setEnabled(!paramDef.isReadOnly());
                  check.addActionListener(
                     new ActionListener()
                     {
                        public void actionPerformed(ActionEvent ae)
                        {
                           setModified(true);
                        }
                     }
                  );
                  inputList.add(check);
               newItemList.put(paramDef, check);
               }
               else if( paramDef.getType() == 6 ||
                  paramDef.getType() == 8 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();

                  // The second argument adds a schema browse button to the row for type 8.
                  RadioText radioText = new RadioText(name, paramDef.getType() == 8);
                  resolveGroup(paramDef.getGroupName(), radioText.getRadioButton());
                  if( paramDef.isVisible() )
                  {
                     gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2";
                     iPanel.add(radioText, Utility.gbc(gbcString));
                  }

                  // A non-null stored value both selects the radio and fills its text; the def's
                  // default is not used. The text field starts enabled only for a selected def
                  // that is text-updatable and not read-only.
                  boolean selected = false;
                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     Object val = paramValues.get(paramDef.getName());
                     if( val != null )
                     {
                        selected = true;
                        radioText.getRadioButton().setSelected(selected);
                        radioText.getTextField().setText(val.toString());
                     }
                  }

                  boolean enable = paramDef.isUpdatable() && ! paramDef.isReadOnly();
                  radioText.getRadioButton().setEnabled(enable);
                  boolean textEnable = paramDef.isTextUpdatable() && ! paramDef.isReadOnly();
                  radioText.getTextField().setEnabled(textEnable && selected);

                  // Clicking the radio hands control to radioSetChanged, which enables this row's
                  // text field and disables the text fields of the other RadioText rows.
                  radioText.getRadioButton().addActionListener(new ActionListener()
                                          {
                                             public void actionPerformed(ActionEvent ae)
                                             {
                                                radioSetChanged(ae);
                                             }
                                          }
                  );
                  radioText.getTextField()
                           .getDocument()
                           .addDocumentListener(
                              new DocumentListener()
                              {
                                 public void changedUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void insertUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }

                                 public void removeUpdate(DocumentEvent e)
                                 {
                                    setModified(true);
                                 }
                              }
                           );
                  inputList.add(radioText);
               newItemList.put(paramDef, radioText);
               }

               else if( paramDef.getType() == 17 )
               {
                  String name = paramDef.getDisplayName();
                  if( name == null )
                     name = paramDef.getName();
                  JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                  if( ! paramDef.isRequired() )
                     label.setFont(new Font("Monospaced", Font.ITALIC, 12));
                  gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=nw,insets=2";
                  iPanel.add(label, Utility.gbc(gbcString));

                  // A stored entry is cast to Map and loaded into the keystore panel; the def's
                  // default is not applied.
                  KeyStorePanel keyStorePanel = new KeyStorePanel();

                  gbcString = "y=" + yIndex++ + ",x=1,fill=h,anchor=nw,insets=2,wx=1,w=2";
                  iPanel.add(keyStorePanel, Utility.gbc(gbcString));

                  if( paramValues.containsKey(paramDef.getName()) )
                  {
                     Object val = paramValues.get(paramDef.getName());
                     if( val != null )
                        keyStorePanel.setKeyStoreMap((Map)val);
                  }
                  boolean enable = paramDef.isUpdatable() && !paramDef.isReadOnly();
                  keyStorePanel.setEditable(enable);
                  label.setVisible(paramDef.isVisible());
                  keyStorePanel.setVisible(paramDef.isVisible());
                  inputList.add(keyStorePanel);
               newItemList.put(paramDef, keyStorePanel);
                  keyStorePanel.addChangeListener(
                                 new ChangeListener()
                                 {
                                    public void stateChanged(ChangeEvent e)
                                    {
                                       setModified(true);
                                    }
                                 }
                              );
               }

            }
         }
   
      }
      // The map keys are DsPropertyDef objects, so a caller's subMap size counts the defs built in
      // this call, not the rows they occupy.
      return newItemList;
   }

   /**
    * Opens the input-parameter dialog for the procedure named in currentProcedureTextField and
    * writes the result into textField. It checks in turn that a path is entered, that it resolves
    * to an NSProcedure and that the procedure has parameters, clearing textField and showing an
    * error at the first failure; with no current browser it does nothing.
    */
   private void getParameters(JTextField textField)
   {
      if( currentProcedureTextField != null )
      {
         if( currentProcedureTextField.getPath().length() == 0 )
         {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noProcedure"),
                                          Utility.getResourceString("general.error"),
                                          JOptionPane.ERROR_MESSAGE);
            textField.setText("");
            return;
         }

         ServerRootNode root;
         root = Utility.getDbTreesPanel().getServerRoot();
         // The entered path is resolved against the server root tree; a missing node or one whose
         // resource is not an NSProcedure stops here with the noProcedure error.
         NamespaceNode targetNode = root.findNodeWithRediscovery(new Path(currentProcedureTextField.getPath()), (short) 3);
         if( (targetNode == null)||!(targetNode.getResource() instanceof NSProcedure) )
         {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noProcedure"),
                                          Utility.getResourceString("general.error"),
                                          JOptionPane.ERROR_MESSAGE);
            textField.setText("");
            return;
         }
         
         if (targetNode.getResource() instanceof NSProcedure) 
         {
            NSProcedure nsp = (NSProcedure)targetNode.getResource();
            // An empty result of getParameters(3) stops the method with the noParameter error
            // before any dialog is built.
            WParameter[] inparam = nsp.getWProcedure().getParameters(3);
            if( inparam.length == 0 ) 
            {
               JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noParameter"),
                                             Utility.getResourceString("general.error"),
                                             JOptionPane.ERROR_MESSAGE);
               textField.setText("");
               return;
            }            
         }
         
         // A new dialog is built only when none exists yet or the procedure path changed, compared
         // case-insensitively; otherwise the cached dialog reopens with its earlier state, and the
         // field's current text is not passed to it again.
         if( paramDlg == null || !currentProcedure.equalsIgnoreCase(currentProcedureTextField.getPath()) )
         {
            if( bPipelineUsage ) {
               WStoredProcedure wsp = ((NSProcedure)targetNode.getResource()).getWProcedure();
               if( wsp != null )
               {
                  // The input type is cloned before its first element is deleted, so the
                  // procedure's own signature object keeps all its elements.
                  RecordDataType inputSignature = DataTypeFactory.cloneDataType(wsp.getSignature().getInputType());
                  inputSignature.deleteElement(0);
                  paramDlg = new CsParamDialog(inputSignature, Utility.getResourceString("NodeFrame.editInputParameters")+" "+
                                        wsp.getName(), textField.getText());
               }
            } else {               
               WResource resource = targetNode.getResource().getWResource();
               if( resource != null )
               {
                  WStoredProcedure wsp = null;
                  try
                  {
                     // Fetches the procedure from the session by its pathname; an exception is
                     // reported through handleException and leaves wsp null, which ends the method
                     // without showing a dialog.
                     wsp = WStoredProcedure.get(Utility.getSession(), resource.getPathname());
                  }
                  catch( Exception e )
                  {
                     Utility.handleException(e);
                  }
                  if( wsp == null )
                  {
                     return;
                  }         
                  paramDlg = new CsParamDialog(wsp.getSignature().getInputType(), Utility.getResourceString("NodeFrame.editInputParameters")+" "+
                                               wsp.getName(), textField.getText());
               }
            }
            // Records the path that the newly built dialog belongs to, which the cache check above
            // compares against.
            currentProcedure = currentProcedureTextField.getPath();
         }
         Utility.centerOverApplication(paramDlg);
         paramDlg.show();
         // Once show returns, only an OK result overwrites textField, with the values joined by
         // getParamTextValue.
         if( paramDlg.isOk() )
            textField.setText(getParamTextValue(paramDlg.getInputValues()));
      }
   }

   /**
    * Joins the dialog's values with commas: string values are quoted with StringUtil.quoteString
    * or written as NULL when null-valued; array values lose the first and last characters of their
    * toString and are wrapped in VECTOR[...]; anything else uses toString. For example, a string,
    * the integer 5 and an array whose toString is [1,2] give the quoted string, then
    * ,5,VECTOR[1,2].
    */
   private String getParamTextValue(Value[] params)
   {

      String resultStr = new String();
      for( Value v : params )
      {
         if( resultStr.length() != 0 )
            resultStr += ",";
         if( v instanceof StringValue )
         {
            if( v == null )
               resultStr += "";
            else if( v.isNull() )
               resultStr += "NULL";
            else
               resultStr += StringUtil.quoteString(v.toString());
         }
         else if( v instanceof ArrayValue )
         {
            String strVal = v.toString();
            resultStr += "VECTOR[" + strVal.substring(1, strVal.length() - 1) + "]";
         }
         else
         {
            resultStr += v.toString();
         }
      }
      return resultStr;
   }

   /**
    * Each call replaces the browser that getParameters will read.
    */
   private void setProcedureTextField(BrowseProcedure text)
   {
      currentProcedureTextField = text;
   }

   /**
    * Notify registered listeners that this panel's properties have been modified
    */
   public void setModified(boolean val)
   {
      // Each call invokes every registered ActionListener with a null event, so listeners must not
      // dereference it; the calls come from document, action and change listeners throughout the
      // panel, one per document change.
      for( int ii = 0; ii < actionList.size(); ii++ )
         if( actionList.get(ii) instanceof ActionListener )
         {
            ActionListener act = (ActionListener) actionList.get(ii);
            act.actionPerformed(null);
         }
   }

   /**
    * Listeners are kept in registration order without deduplication, so adding one twice makes it
    * run twice per change.
    */
   public void addActionListener(ActionListener ae)
   {
      actionList.add(ae);
   }

   /**
    * Text field plus edit button for the procedure input-parameter dialog; the button is not added
    * to this panel, so addDefs places the panel and the button in separate cells.
    */
   public class BrowseParameter extends JPanel
   {
      JLabel label = new JLabel();
      String labelName = null;
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton("    " + Utility.getResourceString("general.edit_") + "   ");

      public BrowseParameter()
      {
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         if( labelName != null )
         {
            label.setText(labelName);

            add(label);
            add(Box.createHorizontalStrut(2));
         }

         add(textField);
         add(Box.createHorizontalStrut(2));

         browseButton.setSize(buttonSize);
         browseButton.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent ae)
               {
                  // The field is handed to getParameters, which takes the procedure path from the
                  // panel's current browser rather than from this object.
                  getParameters(textField);
               }
            }
         );
      }

      /**
       * Toggles the label, field and button; super is not called, so the panel's own enabled flag
       * stays unchanged.
       */
      public void setEnabled(boolean value)
      {
         label.setEnabled(value);
         textField.setEnabled(value);
         browseButton.setEnabled(value);
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }
   }

   /**
    * Text field and browse button for picking a procedure; depending on the type code, the button
    * filters for procedures, for procedures and views, or for pipeline procedures, and records
    * whether a procedure or another resource was picked.
    */
   public class BrowseProcedure extends JPanel
   {
      JLabel label = new JLabel();
      String labelName = null;
      String path = "";
      /**
       * Keeps the value 11 when built through the name-only constructor, which gives the plain
       * procedure filter.
       */
      int type = 11;
      /**
       * PROCEDURE or TABLE; set by the browse dialog from the picked resource's class or by
       * addDefs from the stored TYPE, and written back under TYPE by gatherProp for type 14.
       */
      String nodeType = "PROCEDURE";

      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

      public BrowseProcedure(int ty)
      {
         type = ty;
         init();
      }

      public BrowseProcedure(String name)
      {
         labelName = name;
         init();
      }

      public int getType()
      {
         return type;
      }

      public String getNodeType()
      {
         return nodeType;
      }

      public void setNodeType(String ty)
      {
         nodeType = ty;
      }

      /**
       * The trimmed text field content is the path returned here; the path field written by
       * setPath and the browse dialog is not consulted.
       */
      public String getPath()
      {
         return textField.getText().trim();
      }

      /**
       * Stores the path field only; the text field, not this field, decides what getPath returns.
       */
      public void setPath(String pa)
      {
         path = pa;
      }

      /**
       * Lays out the optional label and the text field; the browse button is not added here, so
       * addDefs places it in its own cell.
       */
      private void init()
      {
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         if( labelName != null )
         {
            label.setText(labelName);

            add(label);
            add(Box.createHorizontalStrut(2));
         }

         add(textField);
         add(Box.createHorizontalGlue());

         textField.getDocument()
                  .addDocumentListener(
                     new DocumentListener()
                     {
                        public void insertUpdate(DocumentEvent e)
                        {
                           setModified(true);
                        }

                        public void removeUpdate(DocumentEvent e)
                        {
                           setModified(true);
                        }

                        public void changedUpdate(DocumentEvent e)
                        {
                           setModified(true);
                        }
                     }
                  );

         browseButton.setSize(buttonSize);
         browseButton.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent ae)
               {
                  // Type 14 shows procedures and views, type 18 procedures that pass the pipeline
                  // checks, and any other type plain procedures; the filter decides which tree
                  // children appear in the selection dialog.
                  DiscoveryFilter filter = null;
                  String text = "";
                  if( type == 14 )
                  {
                     filter = new ProcedureViewFilter();
                     text = Utility.getResourceString("csDefPanel.selectProcedureView");
                  }
                  else if( type == 18 ) {
                     filter = new PipelineProcedureFilter();
                     text = Utility.getResourceString("csDefPanel.selectPipelineProcedure");                     
                  }
                  else
                  {
                     filter = new ProcedureFilter();
                     text = Utility.getResourceString("csDefPanel.selectProcedure");
                  }

                  SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), text, text, filter, null);
                  Utility.centerOverApplication(dlg);
                  dlg.show();
                  if( dlg.getOk() )
                  {
                     // A picked NSProcedure is recorded as PROCEDURE and any other resource as
                     // TABLE; setting the text also raises setModified through the document
                     // listener, in addition to the explicit call after it.
                     path = dlg.getSelectedNode().getResource().getPathname();
                     if( dlg.getSelectedNode().getResource() instanceof NSProcedure )
                        nodeType = "PROCEDURE";
                     else
                        nodeType = "TABLE";
                     textField.setText(path);
                     setModified(true);
                  }
               }
            }
         );

         // Registers this instance as the panel's current procedure browser, so constructing any
         // BrowseProcedure redirects later parameter edits to it.
         setProcedureTextField(this);
      }

      public void setEnabled(boolean value)
      {
         textField.setEnabled(value);
         browseButton.setEnabled(value);
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }

   }

   /**
    * Keeps containers that are not views, so the procedures inside them stay reachable, and keeps
    * procedures; views and objects that are not NSResource are hidden.
    */
   class ProcedureFilter implements DiscoveryFilter
   {

      public boolean shouldCreateChildNode(Object childObject)
      {
         if( childObject instanceof NSResource )
         {
            if( (childObject instanceof NSContainer) && !(childObject instanceof NSView) )
               return true;
            NSResource nsRes = (NSResource) childObject;
            return ( nsRes instanceof NSProcedure );
         }
         else
            return false;
      }
   }
   
   /**
    * Keeps every container, views included, plus procedures and views; objects that are not
    * NSResource are rejected.
    */
   public class ProcedureViewFilter implements DiscoveryFilter
   {

      public boolean shouldCreateChildNode(Object childObject)
      {
         if( childObject instanceof NSResource )
         {
            if( childObject instanceof NSContainer )
               return true;
            NSResource nsRes = (NSResource) childObject;
            return ( nsRes instanceof NSProcedure || nsRes instanceof NSView );
         }
         else
            return false;
      }
   }
   
   /**
    * Extends ProcedureFilter but replaces its test: besides non-view containers, it admits a
    * procedure only if that procedure is not already in WSPipelineView's pipeline procedure map
    * and its parameter list passes the checks below.
    */
   public class PipelineProcedureFilter extends ProcedureFilter
   {

      public boolean shouldCreateChildNode(Object childObject)
      {
         // An object whose toString equals the string form of the MyHomeNode class object is
         // admitted; this comparison runs before any type test.
         if( childObject.toString().equalsIgnoreCase( MyHomeNode.class.toString() ) ) 
         {
            return (true);
         } 
         else if( ( childObject instanceof NSResource )&&( (childObject instanceof NSContainer)&&!(childObject instanceof NSView) ) ) 
         {
            return (true);
         }
         else if( !( childObject instanceof NSProcedure ) ) 
         {
            return (false);
         }
         
         WStoredProcedure wproc = ( (NSProcedure) childObject ).getWProcedure();
         // Procedures whose pathname is already a key of the pipeline procedure map are excluded
         // from the selection.
         if( WSPipelineView.getPipelineProcMap().get( wproc.getPathname() ) != null ) 
         {
            return (false);
         }
         
         // The parameters returned for selector 7 must be non-empty; the first must not have
         // direction 4 or 8 and must have a data type whose base type is 269, and each later one
         // must also avoid directions 4 and 8. For example, a first parameter of direction 4
         // rejects the procedure at once.
         WParameter[] wparams = wproc.getParameters(7);
         // pipeline procedure must have at least 1 parameter
         if( wparams.length < 1 ) 
         {
            return (false);
         }

         for( int i=0; i < wparams.length; i++ ) 
         {
	        if( i == 0 ) 
	        {
               // first param must be an input and have the required base type
		       if( ( wparams[i].getDirection() == 4 )||
		           (wparams[i].getDirection() == 8 ) )
			   {
		          return (false);
               }
		       DataType dt = wparams[i].localGetDataType();

               // A first parameter with no local data type fails the check as well.
               if((dt == null) || ( dt.getBaseType() != 269 ) )
               {
                  return (false);
               }
	        }
	        else
	        {
               if( ( wparams[i].getDirection() == 4 )||
                   ( wparams[i].getDirection() == 8 ) )
               {
		          return (false);
               }	        
            }
	     }
	     return ( true );
      }
   }
   
   /**
    * Text field with its own browse button that picks a physical data source from the tree; the
    * selected resource's pathname replaces the text.
    */
   class BrowseDatasource extends JPanel
   {
      JLabel label = new JLabel();
      String labelName = null;
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

      public BrowseDatasource()
      {
         init();
      }

      public BrowseDatasource(String name)
      {
         labelName = name;
         init();
      }


      private void init()
      {
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         add(textField);
         add(Box.createHorizontalStrut(2));
         add(browseButton);

         browseButton.setSize(buttonSize);

         browseButton.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent ae)
               {
                  TreeFolderSelectionDialog resourceDialog;

                  // The dialog is limited to PhysicalDataSourceNode entries and filtered with
                  // DataSourceRebindFilter; the text field's document listener, attached in
                  // addDefs, reports the change as a modification.
                  resourceDialog = new TreeFolderSelectionDialog(Application.getApplication().getMainFrame(),
                                                                 PhysicalDataSourceNode.class,
                                                                 new DataSourceRebindFilter(),
                                                                 Utility.getResourceString("csDefPanel.selectDatasource"),
                                                                 Utility.getResourceString("addPackagedQueryAction.enterName"),
                                                                 true);
                  Utility.centerOverApplication(resourceDialog);
                  resourceDialog.show();

                  if( resourceDialog.isOk() )
                  {
                     textField.setText(resourceDialog.getDataSourceRes().getPathname());
                  }
               }
            }
         );

      }

      public void setEnabled(boolean value)
      {
         label.setEnabled(value);
         textField.setEnabled(value);
         browseButton.setEnabled(value);
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }
   }

   /**
    * Path field plus browse button; the button opens DsPathSelectionDlg seeded with the current
    * text and writes back its path text on OK.
    */
   class BrowseText extends JPanel
   {
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

      public BrowseText(String name)
      {
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         add(textField);
         add(Box.createHorizontalStrut(2));
         add(browseButton);

         browseButton.setSize(buttonSize);

         browseButton.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent ae)
               {
                  DsPathSelectionDlg dlg = null;
                  dlg = new DsPathSelectionDlg(textField.getText());
                  Utility.centerOverApplication(dlg);
                  dlg.show();
                  if( dlg.isOk() )
                  {
                     textField.setText(dlg.getPathText());
                  }
               }
            }
         );

      }

      public void setEnabled(boolean value)
      {
         textField.setEnabled(value);
         browseButton.setEnabled(value);
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }
   }

   /**
    * File-name field plus browse button; the button opens a save-style chooser starting in the
    * workbench's current directory and writes the chosen file's path into the field.
    */
   class BrowseFile extends JPanel
   {
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
      String extension = "";

      /**
       * @param ext file extension. ex: ".dsn"
       */
      public BrowseFile(String ext)
      {
         extension = ext;
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         add(textField);
         browseButton.setSize(buttonSize);
         browseButton.addActionListener(
            new ActionListener()
            {
               public void actionPerformed(ActionEvent ae)
               {
                  JFileChooser chooser = new JFileChooser();
                  chooser.setMultiSelectionEnabled(true);
                  // show same directory in the open dialog as in the workbench
                  if( UserPreference.getCurDir() != null )
                  {
                     // If setting the remembered directory throws, the error is reported and the
                     // chooser is not shown.
                     try
                     {
                        chooser.setCurrentDirectory(UserPreference.getCurDir());
                     }
                     catch( Exception e )
                     {
                        Utility.handleException(e);
                        return;
                     }
                  }
                  int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
                  if( returnVal == JFileChooser.APPROVE_OPTION )
                  {
                     // The directory is saved back to UserPreference, so later choosers start
                     // there.
                     UserPreference.setCurDir(chooser.getCurrentDirectory());
                     // The path joins the current directory and the selected file's name with a
                     // backslash, so directory C:\data and file a.csv give C:\data\a.csv.
                     String fileName = chooser.getCurrentDirectory().getAbsolutePath() + "\\" +
                        chooser.getSelectedFile().getName();
                     // When a non-empty extension is configured and the name does not contain it,
                     // .txt is appended; addDefs passes an empty extension, so its fields keep the
                     // chosen name unchanged.
                     if( extension.length() > 0 && fileName.indexOf(extension) < 0 )
                        fileName += ".txt";

                     textField.setText(fileName);
                  }
               }
            }
         );
      }


      public void setEnabled(boolean value)
      {
         textField.setEnabled(value);
         browseButton.setEnabled(value);
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }
   }

   /**
    * A radio button with a text field beside it, followed by a schema browse button when bBrowse
    * is set; addDefs puts the radio into a group, and radioSetChanged enables the field of the
    * chosen row.
    */
   class RadioText extends JPanel
   {
      JRadioButton radio;
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

      public RadioText(String name, boolean bBrowse)
      {
         setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
         radio = new JRadioButton(name);
         add(radio);
         add(textField);
         // Add browse button for schema selection
         if( bBrowse )
         {
            browseButton.setSize(buttonSize);
            browseButton.addActionListener(new BrowseSchemaActionListener(textField));
            add(browseButton);
         }
      }

      public JRadioButton getRadioButton()
      {
         return radio;
      }

      public boolean isSelected()
      {
         return radio.isSelected();
      }

      public JButton getBrowseButton()
      {
         return browseButton;
      }

      public JTextField getTextField()
      {
         return textField;
      }
   }
   /**
    * Opens ChooseDefinitionDlg rooted at the composite service root to pick a schema and writes
    * the selected path into the given field on OK; used by the type-7 row and by type-8 RadioText
    * rows.
    */
   class BrowseSchemaActionListener implements ActionListener
   {
      JTextField textField;

      public BrowseSchemaActionListener(JTextField field)
      {
         textField = field;
      }

      public void actionPerformed(ActionEvent evt)
      {
         ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(UserPreference.getCsModelerFrame(),
            Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
            Utility.getResourceString("ChooseDefinitionDlg.chooseSchema"),
            Utility.getResourceString("ChooseDefinitionDlg.schema"),
            false, true,null);
         Utility.centerOverApplication(dlg);
         dlg.setSize(new Dimension(600, 400));
         dlg.show();
         if( dlg.isOk() )
            textField.setText(dlg.getSelectedPath().toString());
      }
   }

   /**
    * Sets the enabled state of a parent combo's or radio's sub-controls from the parent's current
    * state; subMap maps each sub-def to its control as returned by addDefs.
    */
   class DsActionListener implements ActionListener
   {
      HashMap subMap;
      JComponent comp;

      public DsActionListener(JComponent c, HashMap map)
      {
         subMap = map;
         comp = c;
      }

      /**
       * Each combo action marks the panel modified and re-evaluates the sub-controls.
       */
      public void actionPerformed(ActionEvent ae)
      {
         setModified(true);
         determineEnable();
      }

      /**
       * A sub-def with no depend-on value is simply enabled. With a combo parent, a control is
       * enabled when the selected item, cast to String, equals the def's depend-on value ignoring
       * case, so selection "Yes" with depend-on "yes" enables it. With a radio parent, a control
       * is enabled only when the radio is selected and the depend-on value is "true"; for a
       * BrowseText, setEnabled toggles its field and button together.
       */
      public void determineEnable()
      {
         if( subMap == null || subMap.keySet() == null )
            return;

         Object[] ent = subMap.keySet().toArray();
         for( int e=0; e<ent.length; e++ )
         {
            DsPropertyDef df = (DsPropertyDef) ent[e];
            JComponent co = (JComponent) subMap.get(df);
            if( df.getDependOnValue() != null )
            {
               if( comp instanceof JComboBox )
               {
                  JComboBox combo = (JComboBox) comp;
                  String sel = (String) combo.getSelectedItem();
                  if( sel.equalsIgnoreCase(df.getDependOnValue()) )
                  {
                     co.setEnabled(true);
                  }
                  else
                  {
                     co.setEnabled(false);
                     // updateUI refreshes the control's look after it is disabled.
                     co.updateUI();
                  }
               }
               else if( comp instanceof JRadioButton )
               {
                  JRadioButton radio = (JRadioButton) comp;

                  if( co instanceof BrowseText )
                  {
                     BrowseText bt = (BrowseText) co;
                     if( radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true") )
                     {
                        bt.setEnabled(true);
                     }
                     else
                     {
                        bt.setEnabled(false);
                        co.updateUI();
                     }

                  }
                  else
                  {
                     if( radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true") )
                        co.setEnabled(true);
                     else
                     {
                        co.setEnabled(false);
                        co.updateUI();
                     }
                  }
               }
            }
            else
               co.setEnabled(true);
         }

      }

   }

   /**
    * Makes the same decision as DsActionListener, but is driven by the radio button's change
    * events.
    */
   class RadioChangeListener implements ChangeListener
   {
      HashMap subMap;
      JComponent comp;

      public RadioChangeListener(JComponent c, HashMap map)
      {
         subMap = map;
         comp = c;
      }

      public void stateChanged(ChangeEvent ae)
      {
         setModified(true);
         determineEnable();
      }

      public void determineEnable()
      {
         if( subMap == null || subMap.keySet() == null )
            return;

         Object[] ent = subMap.keySet().toArray();
         for( int e=0; e<ent.length; e++ )
         {
            DsPropertyDef df = (DsPropertyDef) ent[e];
            JComponent co = (JComponent) subMap.get(df);
            // A sub-def without a depend-on value is given "true" on the def object itself, so its
            // control is enabled only while the radio is selected, and the value stays on that
            // shared DsPropertyDef for anything that reads it later.
            if( df.getDependOnValue() == null )
               df.setDependOnValue("true");
            if( df.getDependOnValue() != null )
            {
               if( comp instanceof JComboBox )
               {
                  JComboBox combo = (JComboBox) comp;
                  String sel = (String) combo.getSelectedItem();
                  if( sel.equalsIgnoreCase(df.getDependOnValue()) )
                  {
                     co.setEnabled(true);
                  }
                  else
                  {
                     co.setEnabled(false);
                     co.updateUI();
                  }
               }
               else if( comp instanceof JRadioButton )
               {
                  JRadioButton radio = (JRadioButton) comp;

                  if( co instanceof BrowseText )
                  {
                     BrowseText bt = (BrowseText) co;
                     if( radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true") )
                     {
                        bt.setEnabled(true);
                     }
                     else
                     {
                        bt.setEnabled(false);
                        co.updateUI();
                     }

                  }
                  else
                  {
                     if( radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true") )
                        co.setEnabled(true);
                     else
                     {
                        co.setEnabled(false);
                        co.updateUI();
                     }
                  }
               }
            }
            else
               co.setEnabled(true);
         }

      }
   }

   /**
    * Keeps the save-password checkbox in step with the pass-through combo: Enabled unlocks it, and
    * any other choice checks it and locks it.
    */
   class PassThruSaveListener implements ActionListener
   {
      JComboBox combo;
      JCheckBox check;
      public PassThruSaveListener(JComboBox co, JCheckBox ch)
      { combo = co; check = ch; }

      public void actionPerformed(ActionEvent e)
      {
         // The selection is cast to String, so the combo's items are expected to be Strings.
         String result = (String)combo.getSelectedItem();
         if( result.equalsIgnoreCase("Enabled") )
            check.setEnabled(true);
         else
         {
            check.setSelected(true);
            check.setEnabled(false);
         }
       }
   }

   /**
    * Checkbox whose enabling can be vetoed by a linked combo; addDefs links the save-password box
    * through setDepend.
    */
   class CsCheckBox extends JCheckBox
   {
      JComboBox dependCombo = null;

      public CsCheckBox(String name)
      { super(name); }

      public void setDepend(JComboBox combo)
      { dependCombo = combo; }

      /**
       * While the linked combo shows Disabled, in any letter case, every request leaves the box
       * disabled; otherwise the requested state applies. Because PassThruSaveListener and addDefs
       * go through this method, a Disabled pass-through choice keeps the box locked.
       */
      public void setEnabled(boolean value)
      {
         if( dependCombo != null )
         {
            String result = (String)dependCombo.getSelectedItem();
            if( result.equalsIgnoreCase("Disabled") )
            super.setEnabled(false);
            else
               super.setEnabled(value);
         }
         else
            super.setEnabled(value);
      }
   }

}
