/*
 * Builds and edits a form of data-source property overrides from a list of DsPropertyDefAndValue
 * definitions, one GridBagLayout row per definition with a delete button, a label and an input
 * widget chosen by the definition's type code. Construction and every rebuild go through addDefs,
 * which recurses into sub-properties and records each created widget in inputList and inputDefMap.
 * gatherProp later walks those two structures to copy widget values back into each definition's
 * PropertyBean, converting to Boolean, Integer or Short by value type. Combo and radio parents get
 * listeners that enable or disable their sub-property widgets, and edits flow through setChanged
 * to setModified, which marks the panel dirty and notifies registered ActionListeners. addDefToTop
 * and removeDef gather values before rebuilding so typed edits survive the rebuild.
 */
package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.StringUtil;
import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.ds.config.schema.PropertyBean;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.StringValue;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.KeyStorePanel;
import com.telrator.ui.common.component.SecurePasswordField;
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
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DsPathSelectionDlg;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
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
 * Callers read results through getDefList and getModified, and must call dispose when the
 * surrounding frame goes away.
 */
public class OverridePanel extends JPanel
{
	/**
	 * The caller's list itself, not a copy: addDefToTop and removeDef change it in place,
	 * gatherProp writes into its elements, and getDefList hands the same list back.
	 */
	private List<DsPropertyDefAndValue> paramDefs;
	/**
	 * Receives every definition addDefs renders, sub-properties included, and is not cleared by
	 * renewDisplay, so each rebuild appends the same definitions again.
	 */
	private List defList = new ArrayList();
	/**
	 * Input widgets in the order they were created. gatherProp finds the definition of each entry
	 * through inputDefMap.
	 */
	private List inputList = new ArrayList();
	/**
	 * Widget to definition. renderSimpleProperty adds one entry for the first widget it appended
	 * for a property, which is that property's own input because sub-properties are rendered after
	 * it.
	 */
	private Map inputDefMap = new HashMap();
	/**
	 * Holds the DsActionListener or RadioChangeListener of each combo or radio that has
	 * sub-properties.
	 */
	private List parentList = new ArrayList();
	/**
	 * Group name to ButtonGroup, filled by resolveGroup; a HashMap accepts a null key, so radios
	 * whose definition has no group name all end up in one shared group.
	 */
	private Map buttonGroupMap = new HashMap();
	/**
	 * External listeners added through addActionListener; setModified calls each one with a null
	 * event.
	 */
	private List actionList = new ArrayList();
	/**
	 * The BrowseProcedure whose path getParameters reads. Each BrowseProcedure sets itself here in
	 * init and renderSimpleProperty sets it again, so it ends as the last procedure widget built.
	 */
	private BrowseProcedure currentProcedureTextField = null;
	/**
	 * Cached parameter dialog, reused while currentProcedure still matches the selected procedure
	 * path ignoring case.
	 */
	private CsParamDialog paramDlg;
	private String currentProcedure = "";
	private Dimension buttonSize  =  new Dimension(20, 20);
	/**
	 * Owning view; DeleteButton asks it to remove an override by property name.
	 */
	private DsOverrideView parent;
	/**
	 * Dirty flag written only through setModified and read through getModified.
	 */
	private boolean bModified = false;

	/**
	 * Renders params at once; an indexX of 0 makes addDefs clear this panel and install
	 * GridBagLayout before adding rows from row 0.
	 */
	public OverridePanel(DsOverrideView view, List<DsPropertyDefAndValue> params)
	{
		parent = view;
		paramDefs = params;
		// Null parent
		addDefs(this, paramDefs, inputList, 0, 0, null);
	}
	
	/**
	 * Dispose necessary widgets (e.g. KeyStorePanel.)
	 * This must be called when frame disposed. 
	 */
	public void dispose() {
		// Walks inputList, so only KeyStorePanel instances registered there as inputs are
		// disposed; widgets held elsewhere are not visited.
		for (int i = 0; i < inputList.size(); i++) {
			if (inputList.get(i) instanceof KeyStorePanel) {
				((KeyStorePanel) inputList.get(i)).dispose();
			}
		}
	}
	
	/**
	 * Rebuilds every row from paramDefs. inputList and inputDefMap are cleared first so only the
	 * rebuilt widgets are gathered.
	 */
	private void renewDisplay()
	{
		 inputList.clear();
		 inputDefMap.clear();
		 
		 revalidate();
		 
		 // Widgets are recreated from the values stored in paramDefs, so any edit not yet copied
		 // by gatherProp is lost; addDefToTop and removeDef gather first for that reason.
		 addDefs(this, paramDefs, inputList, 0, 0, null);
	     
		 repaint();
	}

	public List<DsPropertyDefAndValue> getDefList()
	{
		// Widget values are copied into the definitions before returning; a bad number shows an
		// error dialog and the AbortActionException from gatherProp reaches the caller instead of
		// a list.
		gatherProp();
		return paramDefs;
	}
	
	/**
	 * Writes each widget's value into the matching definition's PropertyBean. Each widget is
	 * paired with the definition it was rendered for.
	 */
	private void gatherProp()
	{
		// Each widget is paired with its definition through inputDefMap; the instanceof chain
		// below picks how its value is read, and the first matching branch wins.
		for (int i = 0; i < inputList.size(); i++ )
		{
			DsPropertyDefAndValue def = (DsPropertyDefAndValue) inputDefMap.get(inputList.get(i));
			Object value = null;
			if(inputList.get(i) instanceof JTextArea)
			{
			  JTextArea textArea = (JTextArea)inputList.get(i);
			  if(textArea.getText() != null)
			    value = textArea.getText().trim();
			}
			else if(inputList.get(i) instanceof JTextField)
			{
			  JTextField textField = (JTextField)inputList.get(i);
			  if(textField.getText() != null)
			    value = textField.getText().trim();
			}
			else if(inputList.get(i) instanceof SecurePasswordField)
			{
			  SecurePasswordField passwordField = (SecurePasswordField)inputList.get(i);
			  if(passwordField.getPasswordText() != null)
				  value = passwordField.getPasswordText();
			}
			else if(inputList.get(i) instanceof JComboBox)
			{
			  JComboBox combo = (JComboBox)inputList.get(i);
			  value = combo.getSelectedItem();
			}
			else if(inputList.get(i) instanceof JCheckBox)
			{
			  JCheckBox check = (JCheckBox)inputList.get(i);
			  // Check boxes and radios always yield a Boolean, so an unchecked box is stored as
			  // false rather than null.
			  value = check.isSelected();
			}
			else if(inputList.get(i) instanceof JRadioButton)
			{
			  JRadioButton radio = (JRadioButton)inputList.get(i);
			  value = radio.isSelected();
			}
			else if(inputList.get(i) instanceof RadioText)
			{
			  RadioText radioText = (RadioText)inputList.get(i);
			  // An unselected RadioText leaves value null, so the definition's stored value is
			  // cleared rather than kept.
			  if(radioText.isSelected())
			  {
	        	  if(radioText.getTextField().getText() != null)
	      	      value = radioText.getTextField().getText().trim();
			  }
			}
			else if(inputList.get(i) instanceof BrowseProcedure)
			{
			  BrowseProcedure bp = (BrowseProcedure)inputList.get(i);
        	  // The path comes from the trimmed text field, so typed text counts as well as a
        	  // browsed selection.
        	  value = bp.getPath();
			}

			if(value != null) {
				// Conversion follows the definition's value type, not the widget: type 1 text
				// becomes Boolean through new Boolean(String), which is true only for the text
				// true in any letter case, so yes becomes false.
				if(def.getValueType() == 1 &&
						!(value instanceof Boolean)) {
					if(value != null && value.toString().length() > 0)
						value = new Boolean(value.toString());
				} else if(def.getValueType() == 6 &&
						!(value instanceof Integer)) {
					if(value != null && value.toString().length() > 0) {
						// Type 6 text must pass Utility.numberCheck before becoming an Integer; a
						// field holding " 42 " was trimmed earlier and becomes Integer 42. A
						// failing check shows an error and throws AbortActionException, so later
						// widgets are not gathered while earlier ones are already written.
						if (!Utility.numberCheck(value)) {
							JOptionPane.showMessageDialog(this,
		    						Utility.getResourceString("joinPropertiesDlg.numberError"),
		    						Utility.getResourceString("general.error"),
		    						JOptionPane.ERROR_MESSAGE);
							throw new AbortActionException();
						}
						value = new Integer(value.toString());
					}
				}
				else if(def.getValueType() == 8 &&
						!(value instanceof Short))
				{
					// Type 8 follows the same check and error path as type 6 but converts to
					// Short.
					if(value != null && value.toString().length() > 0) {
						if (!Utility.numberCheck(value)) {
							JOptionPane.showMessageDialog(this,
									Utility.getResourceString("joinPropertiesDlg.numberError"),
									Utility.getResourceString("general.error"),
									JOptionPane.ERROR_MESSAGE);
							throw new AbortActionException();
						}
						value = new Short(value.toString());
					}
				}
				
				// A string still here, such as an empty field of any value type or text of a value
				// type with no conversion, becomes null when empty, so clearing a field removes
				// the override value.
				if(value instanceof String)
					if(((String)value).length() == 0)
						value = null;

			}
			
			// Reuses the existing PropertyBean when present and creates one otherwise;
			// setSimpleValue is called in both cases so a newly created bean is attached.
			PropertyBean pb = def.getSimpleValue();
			if(pb == null)
				pb = new PropertyBean();
			pb.setValue(value);
	        def.setSimpleValue(pb);
		}
	}

	/**
	 * Gathers first so values typed into the current widgets are stored before the rebuild
	 * recreates every widget; a definition already in the list by equals is not added twice, but
	 * the panel is still marked changed and rebuilt.
	 */
	public void addDefToTop(DsPropertyDefAndValue def)
	{
		gatherProp();
		if (!paramDefs.contains(def))
			paramDefs.add(0,def);
		setChanged();
		renewDisplay();
	}

	/**
	 * Same gather-then-rebuild order as addDefToTop; List.remove drops only the first equal entry,
	 * and this method itself does not mark the panel modified.
	 */
	public void removeDef(DsPropertyDefAndValue def)
	{
		gatherProp();
		paramDefs.remove(def);
		renewDisplay();
	}
	/**
	 * Creates a ButtonGroup the first time a group name is seen and adds the radio to it, so
	 * radios from different rows with the same group name become mutually exclusive.
	 */
	private void resolveGroup(String groupName, JRadioButton radio)
	{
		ButtonGroup bg = (ButtonGroup)buttonGroupMap.get(groupName);
		if (bg == null)
		{
			bg = new ButtonGroup();
			buttonGroupMap.put(groupName, bg);
		}
		bg.add(radio);
	}

	/**
	 * Runs when any radio row is clicked: enables the text field of the RadioText whose radio
	 * fired the event and disables every other RadioText field. With RadioText rows A and B and a
	 * plain radio C, clicking C disables the fields of both A and B.
	 */
	private void radioSetChanged(ActionEvent ae)
	{
		setChanged();
		// reset the text field enablement.
		for (int i = 0; i < inputList.size(); i++)
		{
			if (inputList.get(i) instanceof RadioText)
			{
				RadioText temp = (RadioText)inputList.get(i);
				temp.getTextField().setEnabled(temp.getRadioButton() == ae.getSource());
			}
		}
	}

	/**
	 * Renders definitions into iPanel starting at row indexY and returns a map from each rendered
	 * definition to its main widget. indexX 0 marks a top-level build that clears iPanel and
	 * installs GridBagLayout; recursive calls for sub-properties pass 1 so the rows already placed
	 * stay.
	 */
	public HashMap addDefs(JPanel iPanel, List<DsPropertyDefAndValue> paramDefs, List inputList, int indexX, int indexY,String parentValue)
	{
		if (indexX == 0)
			iPanel.removeAll();
		// With an empty list only the hint label is added; the loop below then adds no rows.
		if (paramDefs.size() == 0)
		{
			JLabel bigLabel = new JLabel(Utility.getResourceString("DsOverrideView.addOverrideHints"));
			iPanel.setLayout(new BorderLayout());
			iPanel.add(bigLabel, BorderLayout.CENTER);
		}
		int yIndex = indexY;
		HashMap newItemList = new HashMap();
		if (indexX == 0)
			iPanel.setLayout( new GridBagLayout() );
		
		String gbcString = "";
		
		for (DsPropertyDefAndValue paramDef : paramDefs)
			{
				defList.add(paramDef);
				
				// Column 0 holds the delete button, column 2 the label, column 3 the input and
				// column 4 any browse button; each sub-property row also gets its own delete
				// button.
				gbcString = "y="+yIndex+",x=0,fill=both,anchor=nw,insets=2";
				iPanel.add(new DeleteButton(paramDef.getName()), Utility.gbc(gbcString));
				
				// Basic Property
				if (paramDef.getPropertyType() == 1)
				{
					// Only definitions of property type 1 get input widgets; other property types
					// keep just the delete button and leave yIndex unchanged, so the next
					// definition is placed on the same row.
					yIndex = renderSimpleProperty(paramDef,newItemList,iPanel,yIndex,gbcString);
				} //simple param
				
			}
		// Callers advance their row index by this map's size, one row per rendered definition;
		// with two sub-definitions the parent's yIndex grows by 2.
		return newItemList;
	}
	
	
	/**
	 * Adds the label, input and any browse button for one definition at row yIndex, chosen by
	 * getType, appends the input to inputList and newItemList, recurses into sub-properties for
	 * types 1, 15, 2, 4 and 5, and returns the next free row. inputIndex marks where this
	 * property's own widget lands in inputList so it can be mapped to the definition at the end.
	 */
	private int renderSimpleProperty(DsPropertyDefAndValue property,HashMap newItemList,JPanel iPanel,int yIndex,String gbcString)
	{
		
		// Sub-properties are copied into a list to pass to addDefs; a null array gives an empty
		// list and no recursion.
		DsPropertyDefAndValue[] sub = (DsPropertyDefAndValue[]) property.getSubProps();
		int inputIndex = inputList.size();
		List<DsPropertyDefAndValue> subDefs = new ArrayList<DsPropertyDefAndValue>();
		for (int ss = 0; sub != null && ss < sub.length; ss++)
		{
			subDefs.add(sub[ss]);
		}
		
		if (property.getType() == 1)  // string Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JLabel label = new JLabel(name+":",SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));

			JTextField textField = new JTextField(24);
			// yIndex++ places the field on the current row and then advances, so the label and
			// this field share one row and sub-properties start on the next.
			gbcString = "y="+(yIndex++)+",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
			iPanel.add(textField, Utility.gbc(gbcString));
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
			// The field is editable only when the definition is updatable and not read-only; a
			// non-editable field still shows its stored value.
			boolean enable = property.isUpdatable() && !property.isReadOnly();
			textField.setEditable(enable);
			
			inputList.add(textField);
			newItemList.put(property, textField);
			HashMap subMap = null;
			if(subDefs != null)
				if(subDefs.size() > 0)
				{
				  subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, null);
				  yIndex = yIndex + subMap.size();
				}

			// The listener is attached after the stored value was filled in, so building the form
			// does not mark the panel modified, while any later edit does.
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
		} 
		
		else if (property.getType() == 15 )  // text Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JLabel label = new JLabel(name+":",SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));
			
			JTextArea textArea = new JTextArea("");
			CsScrollPane textScroll  = new CsScrollPane(textArea);
			textScroll.setPreferredSize(new Dimension(350,50));
			textScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The text area spans four rows and three columns; yIndex++ plus the += 4 below puts
			// the next row five past this label's row.
			gbcString = "y="+(yIndex++)+",x=3,fill=h,h=4,w=3,anchor=w,insets=2,wy=1";
			iPanel.add(textScroll, Utility.gbc(gbcString));
			yIndex += 4;
			
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textArea.setText(property.getSimpleValue().getValue().toString());
			
			textArea.setName("component.jtextarea");
			
			inputList.add(textArea);
			newItemList.put(property, textArea);
			HashMap subMap = null;
			if(subDefs != null)
				if(subDefs.size() > 0)
				{
				  subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, null);
				  yIndex = yIndex + subMap.size();
				}
			
			textArea.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
		} 
		
		else if (property.getType() == 3)  // password Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JLabel label = new JLabel(name+":",SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));
			
			SecurePasswordField passwordField = new SecurePasswordField(24);
			gbcString = "y="+(yIndex++)+",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
			iPanel.add(passwordField, Utility.gbc(gbcString));
			
			// The stored value is loaded as-is; gatherProp later reads it back through
			// getPasswordText without trimming.
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					passwordField.setText(property.getSimpleValue().getValue().toString());
			boolean enable = property.isUpdatable() && !property.isReadOnly();
			passwordField.setEditable(enable);
			
			passwordField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			
			inputList.add(passwordField);
			newItemList.put(property, passwordField);
			
		} 
		else if (property.getType() == 13)  // Datasource Property
		{
			String labelName = property.getDisplayName();
			if (labelName == null || labelName.length() == 0)
				labelName= property.getName();
			// The display name falls back to the name when null or empty, and a colon is appended
			// only when missing, so Source becomes Source: while Source: is kept.
			if (labelName.charAt(labelName.length()-1) != ':')
				labelName = labelName +":";
			JLabel label = new JLabel(labelName,SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));
			
			// The label text is also handed to BrowseDatasource, whose init does not add a label
			// of its own, so the text appears once, in the JLabel at column 2.
			BrowseDatasource browseText = new BrowseDatasource(labelName);
			JTextField textField = browseText.getTextField();
			// This listener is attached before the stored value is set below, so loading a stored
			// value already calls setChanged while the form is built.
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			gbcString = "y="+(yIndex++)+",x=3,fill=h,anchor=w,insets=2,wx=1";
			iPanel.add(browseText, Utility.gbc(gbcString));
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
			
			// inputList receives the inner text field, read by gatherProp as a JTextField, while
			// newItemList keeps the whole BrowseDatasource so enabling it switches both field and
			// button.
			inputList.add(textField);
			newItemList.put(property, browseText);
		} 
		
		else if (property.getType() == 11 ||
				property.getType() == 14 ||
				property.getType() == 18)  // Procedure Property
		{
			String labelName = property.getDisplayName();
			if (labelName == null || labelName.length() == 0)
				labelName= property.getName();
			if (labelName != null && labelName.charAt(labelName.length()-1) != ':')
				labelName = labelName +":";
			JLabel label = new JLabel(labelName,SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2,wx=1";
			iPanel.add(label, Utility.gbc(gbcString));

			// The property type decides the browse filter: 14 allows procedures and views, 18 only
			// pipeline procedures, and 11 plain procedures.
			BrowseProcedure browseText = new BrowseProcedure(property.getType());
			JTextField textField = browseText.getTextField();
			// Makes this the procedure that parameter rows of type 12 consult; with several
			// procedure rows, parameters follow the last one built.
			setProcedureTextField(browseText);
			// Type 18 paths can only be set through the browse dialog.
			if (property.getType() == 18)
				browseText.getTextField().setEditable(false);
			
			gbcString = "y="+yIndex+",x=3,fill=h,anchor=w,insets=2,wx=2";
			iPanel.add(browseText, Utility.gbc(gbcString));
			
			// The browse button is not part of the BrowseProcedure panel, so it is placed
			// separately in column 4 of the same row.
			gbcString = "y="+(yIndex++)+",x=4,fill=none,anchor=w,insets=2,wx=1";
			iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
				{
					// path mirrors the stored value, but getPath reads the text field, so the text
					// set here is what gatherProp stores; the document listener from init also
					// fires setChanged on this setText.
					browseText.setPath(property.getSimpleValue().getValue().toString());
				  	textField.setText(property.getSimpleValue().getValue().toString());
				}
				
			
			// Unlike the other browse rows, the BrowseProcedure panel itself goes into inputList,
			// and gatherProp reads it through getPath.
			inputList.add(browseText);
			newItemList.put(property, browseText);
		} 
		
		else if (property.getType() == 7)  // browse Property
		{
			JLabel label = new JLabel(property.getDisplayName(), SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=none,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));

			JTextField textField = new JTextField(24);
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			gbcString = "y="+yIndex+",x=3,fill=h,anchor=w,insets=2,wx=1";
			iPanel.add(textField, Utility.gbc(gbcString));
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
			// Made read-only after loading, so only the dialog from BrowseSchemaActionListener can
			// change this value.
			textField.setEditable(false);

			inputList.add(textField);
			newItemList.put(property, textField);
			
			JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
			browseButton.setSize(buttonSize);
			browseButton.addActionListener(new BrowseSchemaActionListener(textField));
			gbcString = "y="+(yIndex++)+",x=4,fill=none,anchor=w,insets=2";
			iPanel.add(browseButton, Utility.gbc(gbcString));
		}
		
		else if (property.getType() == 19)  // browse file Property
		{
			// An empty extension means the chooser never appends a suffix. The BrowseFile panel is
			// not added to iPanel; its field and button are placed in columns 3 and 4 directly,
			// and adding the field to iPanel takes it out of the BrowseFile panel because a Swing
			// component has one parent.
			BrowseFile browseFile = new BrowseFile("");
			JTextField textField = browseFile.getTextField();
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});

			String labelName = property.getDisplayName();
			if (labelName == null || labelName.length() == 0)
				labelName= property.getName();
			if (labelName != null && labelName.charAt(labelName.length()-1) != ':')
				labelName = labelName +":";
			JLabel label = new JLabel(labelName,SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));

			gbcString = "y="+yIndex+",x=3,fill=h,anchor=w,insets=2,wx=1";
			iPanel.add(browseFile.getTextField(), Utility.gbc(gbcString));
			
			gbcString = "y="+(yIndex++)+",x=4,fill=none,anchor=w,insets=2,wx=1";
			iPanel.add(browseFile.getBrowseButton(), Utility.gbc(gbcString));

			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
				  	
			inputList.add(textField);
			newItemList.put(property, browseFile.getTextField());
		}
		
		else if (property.getType() == 10)
		{
			JLabel label = new JLabel(property.getDisplayName(), SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=none,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));
			
			// BrowseText puts its field and button inside itself; adding them to iPanel below
			// moves them out, so the BrowseText panel is not shown, yet it keeps references that
			// let DsActionListener enable or disable them through newItemList.
			BrowseText browseText = new BrowseText(property.getDisplayName());
			JTextField textField = browseText.getTextField();
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			
			gbcString = "y="+yIndex+",x=3,fill=h,anchor=w,insets=2,wx=1";
			iPanel.add(browseText.getTextField(), Utility.gbc(gbcString));
			
			gbcString = "y="+(yIndex++)+",x=4,fill=none,anchor=w,insets=2";
			iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
			inputList.add(textField);
			newItemList.put(property, browseText);
		}
		
		else if (property.getType() == 12 )
		{
			String labelName = property.getDisplayName();
			if (labelName == null || labelName.length() == 0)
				labelName= property.getName();
			if (labelName != null && labelName.charAt(labelName.length()-1) != ':')
				labelName = labelName +":";
			JLabel label = new JLabel(labelName,SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));

			// The Edit button opens the input-parameter dialog for the procedure in
			// currentProcedureTextField and writes the formatted argument list into this field.
			BrowseParameter browseText = new BrowseParameter();
			JTextField textField = browseText.getTextField();
			textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			
			gbcString = "y="+yIndex+",x=3,fill=h,anchor=w,insets=2,wx=2";
			iPanel.add(browseText, Utility.gbc(gbcString));
			
			gbcString = "y="+(yIndex++)+",x=4,fill=none,anchor=w,insets=2,wx=1";
			iPanel.add(browseText.getBrowseButton(), Utility.gbc(gbcString));
			
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					textField.setText(property.getSimpleValue().getValue().toString());
			inputList.add(textField);
			newItemList.put(property, browseText);
		}
		
		else if (property.getType() == 2 || 
				property.getType() == 4 )
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JLabel label = new JLabel(name+":",SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";		
			iPanel.add(label, Utility.gbc(gbcString));
			
			
			JComboBox combo = new JComboBox();
			// pad the combo on the left
			combo.setBorder(new EmptyBorder(0, 4, 0, 0));
			// Type 4 combos accept typed values; type 2 combos offer only the allowable values.
			combo.setEditable(property.getType() == 4 ? true : false);
			Object[] values = property.getAllowableValues();
			if (values != null)
			{
				for (int j = 0; j < values.length; j++)
					combo.addItem(values[j]);
			}
			gbcString = "y="+(yIndex++)+",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
			iPanel.add(combo, Utility.gbc(gbcString));
			// On a non-editable combo, setSelectedItem leaves the selection unchanged when the
			// stored value is not in the list, so the first added item stays selected.
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					combo.setSelectedItem(property.getSimpleValue().getValue());
			// The combo stays enabled only when Utility.isLicenseAllow accepts the display name;
			// otherwise it is forced to the Disabled entry, and because no action listener is
			// attached yet, this does not mark the panel modified.
			if (property.getName().equalsIgnoreCase("isPassThrough"))
			{
				// set the enable/disable for passthrough
				combo.setEnabled(Utility.isLicenseAllow(property.getDisplayName()));
				if (!combo.isEnabled())
					combo.setSelectedItem("Disabled");
			}
			
			inputList.add(combo);
			newItemList.put(property, combo);
			
			HashMap subMap = null;
			if(subDefs != null)
				if(subDefs.size() > 0)
				{
				  // Sub-properties get the current selection as parent value, and their widgets
				  // come back in subMap for enabling.
				  subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, (String)combo.getSelectedItem());
				  yIndex = yIndex + subMap.size();
				}
			
			// determineEnable runs once before the listener is attached, so initial enabled states
			// match the loaded selection without marking the panel modified; afterwards each
			// selection change marks it modified and re-evaluates.
			DsActionListener comboListener = new DsActionListener(combo, subMap);
			
			comboListener.determineEnable();
			combo.addActionListener(comboListener);
			if (subMap != null)
				parentList.add(comboListener);
			
		}
		
		else if (property.getType() == 5)  // Radio Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JRadioButton radio = new JRadioButton(name);
			resolveGroup(property.getGroupName(), radio); // groups radio button
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(radio, Utility.gbc(gbcString));

			Object val = null;
			if(property.getSimpleValue() != null)
			{
				if(property.getSimpleValue().getValue() != null)
					val = property.getSimpleValue().getValue();
				// Only a stored Boolean true selects the radio; a string true or any other value
				// leaves it unselected.
				if(val instanceof Boolean && ((Boolean)val).booleanValue())
					radio.setSelected(true);
			}
			boolean enable = property.isUpdatable() && !property.isReadOnly();
			radio.setEnabled(enable);

			inputList.add(radio);
			newItemList.put(property, radio);

			radio.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent ae)
				{
					radioSetChanged(ae);
				}
			});

			HashMap subMap = null;
			if(subDefs != null)
				if(subDefs.size() > 0)
				{
				  // Sub-properties get true or false as parent value from the radio's state at
				  // build time.
				  subMap = addDefs(iPanel, subDefs, inputList, 1, yIndex, radio.isSelected() ? "true" : "false");
				  yIndex = yIndex + subMap.size();
				}

			// RadioChangeListener gives sub-definitions without a dependOnValue the value true, so
			// each such sub-widget is enabled only while this radio is selected.
			RadioChangeListener radioListener = new RadioChangeListener(radio, subMap);
			radioListener.determineEnable();
			radio.addChangeListener(radioListener);
			if (subMap != null)
				parentList.add(radioListener);
		}
		
		else if (property.getType() == 9	)  // Boolean Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			JLabel label = new JLabel(name+":",SwingConstants.LEFT);
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(label, Utility.gbc(gbcString));

			CsCheckBox check = new CsCheckBox("");
			gbcString = "y="+(yIndex++)+",x=3,fill=h,anchor=w,insets=2,wx=1,w=2";
			iPanel.add(check, Utility.gbc(gbcString));
			Object val = null;
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					val = property.getSimpleValue().getValue();
			if(val != null)
			{
				// A stored value that is not a Boolean leaves the box unchecked; gatherProp stores
				// isSelected as a Boolean.
				if(val instanceof Boolean)
					check.setSelected(((Boolean)val).booleanValue());
			}
			
			
			check.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent ae )
				{
					setChanged();
				}});
			
			inputList.add(check);
			newItemList.put(property, check);
			
		}
		
		else if (property.getType() == 6 || 
				property.getType() == 8)  // Int Property
		{
			String name = property.getDisplayName();
			if (name == null)
				name = property.getName();
			// Types 6 and 8 render as a radio with a text field, and type 8 adds a schema browse
			// button; the radio joins its definition's button group, so within a group only the
			// selected row yields a value in gatherProp.
			RadioText radioText = new RadioText(name, (property.getType() == 8));
			resolveGroup(property.getGroupName(), radioText.getRadioButton()); // groups radio button
			
			gbcString = "y="+yIndex+",x=2,fill=h,anchor=w,insets=2";
			iPanel.add(radioText, Utility.gbc(gbcString));

			boolean selected = false;
			Object val = null;
			if(property.getSimpleValue() != null)
				if(property.getSimpleValue().getValue() != null)
					val = property.getSimpleValue().getValue();
			// Any stored value, even an empty string, selects the radio and fills the field, so a
			// row counts as chosen whenever it has a value.
			if(val != null)
			{
				selected = true;
				radioText.getRadioButton().setSelected(selected);
				radioText.getTextField().setText(val.toString());
			}
			boolean enable = property.isUpdatable() && !property.isReadOnly();
			radioText.getRadioButton().setEnabled(enable);
			// The field starts enabled only when text is updatable, not read-only and the radio is
			// selected; radioSetChanged later sets it from which radio was clicked alone.
			boolean textEnable = property.isTextUpdatable() && !property.isReadOnly();
			radioText.getTextField().setEnabled(textEnable && selected);

			radioText.getRadioButton().addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent ae)
				{
					radioSetChanged(ae);
				}
			});
			radioText.getTextField().getDocument().addDocumentListener(new DocumentListener() {
				  public void changedUpdate(DocumentEvent e){setChanged();}
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				});
			inputList.add(radioText);
			newItemList.put(property, radioText);
		} 
		// Maps the first widget this call added, the property's own input, because sub-property
		// widgets are appended after it; a type that adds no widget leaves no entry.
		if (inputList.size() > inputIndex)
			inputDefMap.put(inputList.get(inputIndex), property);
		return yIndex;
	}

	private void setChanged( )
	{
		setModified(true);
	}

	/**
	 * Stores the flag and calls every registered ActionListener with a null event, so listeners
	 * must not use the event; setModified(false) notifies them as well.
	 */
	public void setModified(boolean value)
	{
		this.bModified = value;
		for (int ii = 0; ii < actionList.size(); ii++)
		{
			if (actionList.get(ii) instanceof ActionListener)
			{
				ActionListener act = (ActionListener)actionList.get(ii);
				act.actionPerformed(null);
			}
		}
	}

	public boolean getModified( )
	{
		return bModified;
	}
	
	/**
	 * Opens the input-parameter dialog for the procedure named in currentProcedureTextField and
	 * writes the chosen values into textField. An empty path, a path that does not resolve to an
	 * NSProcedure, or an empty array from getParameters(3) shows an error and clears textField.
	 */
	private void getParameters(JTextField textField)
	{
		if (currentProcedureTextField != null)
	    {
			if(currentProcedureTextField.getPath().length() == 0)
			{
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noProcedure"),Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				textField.setText("");
				return;
			}
			ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
			NamespaceNode targetNode = root.findNodeWithRediscovery(new Path(currentProcedureTextField.getPath()),
					(short) 3);
			if(targetNode == null || !(targetNode.getResource() instanceof NSProcedure))
			{
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noProcedure"),Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				textField.setText("");
				return;
			}
	    	
			if(targetNode.getResource() instanceof NSProcedure)
	    	{
	    		NSProcedure nsp = (NSProcedure)targetNode.getResource();
	    		
	    		WParameter[] inparam = nsp.getWProcedure().getParameters(3);
	    		if(inparam.length == 0)
	    		{
	    			JOptionPane.showMessageDialog(this, Utility.getResourceString("csDefPanel.noParameter"),Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					textField.setText("");
					return;
	    		}
	    	}
	        {  
	        	// The dialog is built again only when none exists or the procedure path differs
	        	// ignoring case, from the stored procedure's input signature with the field's
	        	// current text as initial value.
	        	if (paramDlg == null || !currentProcedure.equalsIgnoreCase(currentProcedureTextField.getPath()))
	        	{  // only have ONE param dialog.
		        	WResource resource = targetNode.getResource().getWResource();
		            if (resource != null)
		            {
		                WStoredProcedure wsp = null;
		                try {
							wsp = WStoredProcedure.get(Utility.getSession(), resource.getPathname());
						} catch (Exception e) {
							Utility.handleException(e);
						}
		                // If the stored procedure cannot be loaded the exception is reported and
		                // the method returns without opening a dialog.
		                if (wsp == null)
		                    return;
		                paramDlg = new CsParamDialog(wsp.getSignature().getInputType(), 
		                        Utility.getResourceString("NodeFrame.editInputParameters")+" "+wsp.getName(),textField.getText());
		            }
		            currentProcedure = currentProcedureTextField.getPath();
	        	}
	            Utility.centerOverApplication(paramDlg);
	            paramDlg.show();
	            // Only an OK close writes back; cancelling leaves the field unchanged.
	            if (paramDlg.isOk())
	                textField.setText(getParamTextValue(paramDlg.getInputValues()));
	        }
	    }
	}
	/**
	 * Joins values with commas and no spaces: a null StringValue becomes NULL, other strings go
	 * through StringUtil.quoteString, arrays become VECTOR[...] and anything else uses toString.
	 * An integer 5 followed by a null string gives 5,NULL.
	 */
	private String getParamTextValue(Value[] params)
	{
	    String resultStr = new String();
	    for (Value v : params)
	    {
	        if (resultStr.length() != 0)
	            resultStr += ",";
	        if (v instanceof StringValue) {
	            if (v == null)
	                resultStr += "";    
	            else if (v.isNull())
	                resultStr += "NULL";
	            else
	            	resultStr += StringUtil.quoteString(v.toString());
	        } else if (v instanceof ArrayValue) {
	            // Drops the first and last character of toString, so [1, 2] becomes VECTOR[1, 2].
	            String strVal = v.toString();
	            // remove the leading and trailing brackets.
	            resultStr += "VECTOR[" + strVal.substring(1, strVal.length() - 1) + "]";
	        } else 
                resultStr += v.toString();
	    }
	    return resultStr;
	}

	private void setProcedureTextField(BrowseProcedure text)
	{
		currentProcedureTextField = text;
	}
	
	//----------------------------------------------------
	// Additional action listener
	//----------------------------------------------------
	public void addActionListener(ActionListener ae)
	{
		// Listeners are kept in insertion order, and each is called with a null event whenever
		// setModified runs.
		actionList.add(ae);
	}
	
	/**
	 * Text field plus an Edit button whose action calls getParameters on this field. labelName is
	 * still null when the constructor runs, so no label is added, and the button is not added
	 * here; renderSimpleProperty places it.
	 */
	class BrowseParameter extends JPanel
	{
      JLabel label = new JLabel();
      String labelName=null;
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton("    "+Utility.getResourceString("general.edit_")+"   ");
      public BrowseParameter()
		{
				setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
				if (labelName != null)
				{
					label.setText(labelName);
					add(label);
					add(Box.createHorizontalStrut(2));
				}
				add(textField);
				add(Box.createHorizontalStrut(2));
			
				browseButton.setSize(buttonSize);
		        browseButton.addActionListener(new ActionListener()
				{
                  public void actionPerformed(ActionEvent ae)
                  {
                      getParameters(textField);
                  }
				});
		        
		}
        public void setEnabled( boolean value )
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
	 * Procedure path field plus a browse button. type picks the discovery filter, nodeType records
	 * whether the last browsed resource was an NSProcedure (PROCEDURE) or anything else (TABLE),
	 * and path keeps the browsed or loaded path while getPath reports the field text.
	 */
	class BrowseProcedure extends JPanel
	{
		JLabel label = new JLabel();
		String labelName=null;
		String path = "";
		int type = 11;
		String nodeType = "PROCEDURE";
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

		public String getPath()
		{
			return textField.getText().trim();
		}

		public void setPath(String pa)
		{
			path = pa;
		}
		private void init()
		{
			setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			if (labelName != null)
			{
				label.setText(labelName);
				add(label);
				add(Box.createHorizontalStrut(2));
			}
			add(textField);
			add(Box.createHorizontalGlue());
	        textField.getDocument().addDocumentListener(new DocumentListener() {
				  public void insertUpdate(DocumentEvent e){setChanged();}
				  public void removeUpdate(DocumentEvent e){setChanged();}
				  public void changedUpdate(DocumentEvent e){setChanged();}
				});
	        
			browseButton.setSize(buttonSize);
	        browseButton.addActionListener(new ActionListener()
			{
               public void actionPerformed(ActionEvent ae)
               {
            	   DiscoveryFilter filter = null;
            	   String text = "";
            	   if (type == 14)
            	   {
            		   filter = new ProcedureViewFilter();  // only procedure and view
            		   text = Utility.getResourceString("csDefPanel.selectProcedureView");
            	   }
            	   else if (type == 18)
            	   {
            		   filter = new PipelineProcedureFilter(); // only procedures taking a result set as first parameter.
            		   text = Utility.getResourceString("csDefPanel.selectPipelineProcedure");
            	   }
            	   else
            	   {
            		   filter = new ProcedureFilter();
            		   text = Utility.getResourceString("csDefPanel.selectProcedure");
            	   }
            	   SquareSelectionDialog dlg =
                       new SquareSelectionDialog(
                               UserPreference.getCsModelerFrame(),
                               text,
                               text,
                               filter,
                               null);
                Utility.centerOverApplication(dlg);
                dlg.show();
                // On OK the field and path take the selected resource's pathname and the panel is
                // marked modified; the text change also reaches setChanged through the document
                // listener.
                if (dlg.getOk())
                {
                	path = dlg.getSelectedNode().getResource().getPathname();
                	if(dlg.getSelectedNode().getResource() instanceof NSProcedure)
                		nodeType = "PROCEDURE";
                	else
                		nodeType = "TABLE";
                    textField.setText(path);
                    setChanged();
                }
               }
			});
	        
	        currentProcedureTextField = this;  // handle used by getParameters().

		}
        /**
         * Switches only the field and button; super.setEnabled is not called, so the panel's own
         * enabled flag stays as it was.
         */
        public void setEnabled( boolean value )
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
	 * Keeps non-view containers so the tree can be walked down to procedures, shows procedures,
	 * and hides every other resource and any object that is not an NSResource.
	 */
	class ProcedureFilter implements DiscoveryFilter
	{
		public boolean shouldCreateChildNode(Object childObject )
		{
			if (childObject instanceof NSResource)
			{
				if (childObject instanceof NSContainer && !(childObject instanceof NSView))
					return true; //don't show table/view resource.
	            NSResource nsRes = (NSResource) childObject;

	            return (nsRes instanceof NSProcedure);
			}
	        return false;
		}
	}

	/**
	 * Shows containers, procedures and views; objects that are not NSResource are hidden.
	 */
	class ProcedureViewFilter implements DiscoveryFilter
	{
		public boolean shouldCreateChildNode(Object childObject )
		{
			if (childObject instanceof NSResource)
			{
				if (childObject instanceof NSContainer)
					return true; // containers are always shown.
	            NSResource nsRes = (NSResource) childObject;
	            return (nsRes instanceof NSProcedure || nsRes instanceof NSView);
			}
	        return false;
		}
	}
	/**
	 * Narrows ProcedureFilter to procedures judged by the parameter array from getParameters(7).
	 */
	class PipelineProcedureFilter extends ProcedureFilter
	{
		public boolean shouldCreateChildNode(Object childObject )
		{
			// Class.toString returns class followed by a space and the qualified class name, so
			// this passes an object whose toString returns exactly that text.
			if(childObject.toString().equalsIgnoreCase(MyHomeNode.class.toString()))
			{
				return true;	
			}
			if( (childObject instanceof NSResource) && (childObject instanceof NSContainer)
					&& !(childObject instanceof NSView))
			{
				return true; //don't show view resource.
			}
			if (!(childObject instanceof NSProcedure))
				return false; 
			WStoredProcedure wproc = ((NSProcedure)childObject).getWProcedure();
			WParameter[] wparams = wproc.getParameters(7);
			// A procedure whose getParameters(7) returns an empty array is hidden.
			if( wparams.length < 1)
				return false;
			// Every parameter must avoid directions 4 and 8, and the first must also have a data
			// type whose base type is 269.
			for( int i = 0; i < wparams.length; i++ )
			{
				if( i == 0 )  // first parameter needs to be a result set and not an OUTPUT parameter.
				{
					if( wparams[i].getDirection() == 4 || wparams[i].getDirection() == 8)
						return false;
					DataType dt = wparams[i].localGetDataType();
					if( dt==null || dt.getBaseType()!=269)
						return false;
				}
				else
				{
					if(wparams[i].getDirection() == 4 || wparams[i].getDirection() == 8)
						return false;
				}
			}
			return true;
		}
	}

	/**
	 * Data-source path field with a browse button that opens a TreeFolderSelectionDialog limited
	 * to PhysicalDataSourceNode entries with DataSourceRebindFilter. Unlike the other browse
	 * panels its button is inside the panel, and labelName is stored but init adds no label.
	 */
	class BrowseDatasource extends JPanel
	{
		JLabel label = new JLabel();
		String labelName=null;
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
			setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			browseButton.setSize(buttonSize);
	        browseButton.addActionListener(new ActionListener()
			{
               public void actionPerformed(ActionEvent ae)
               {
				  TreeFolderSelectionDialog resourceDialog   = new TreeFolderSelectionDialog
				  (Application.getApplication().getMainFrame(), PhysicalDataSourceNode.class, new DataSourceRebindFilter(),
					  Utility.getResourceString("csDefPanel.selectDatasource"),
					  Utility.getResourceString("addPackagedQueryAction.enterName"),true);
		          Utility.centerOverApplication(resourceDialog);
		          resourceDialog.show();
		          // Only an OK close replaces the field with the chosen data source's pathname.
		          if (resourceDialog.isOk())
		          {
                      textField.setText(resourceDialog.getDataSourceRes().getPathname());
		          } 
               }
			});
		}
        public void setEnabled( boolean value )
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
	 * Path field with a browse button that opens DsPathSelectionDlg seeded with the field's
	 * current text and, on OK, replaces it with the dialog's path text.
	 */
	class BrowseText extends JPanel
	{
      JTextField textField = new JTextField(25);
      JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
      public BrowseText(String name)
		{
			init();
		}
		private void init()
		{
			setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			
			browseButton.setSize(buttonSize);
	        browseButton.addActionListener(new ActionListener()
			{
               public void actionPerformed(ActionEvent ae)
               {
            	   DsPathSelectionDlg dlg = null;
            	   dlg = new DsPathSelectionDlg(textField.getText());
            	   Utility.centerOverApplication(dlg);
		      	   dlg.show();
		      	   if( dlg.isOk() ) {
		      		   textField.setText(dlg.getPathText());
		      	   }
               }
			});
		}
        public void setEnabled( boolean value )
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
	 * File name field with a browse button that opens a save dialog and writes the chosen file's
	 * full path into the field.
	 */
	class BrowseFile extends JPanel
	{
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		String extension = "";
		
		public BrowseFile(String ext)
		{
			extension = ext;
			setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			add(textField);
			browseButton.setSize(buttonSize);
	        browseButton.addActionListener(new ActionListener()
			{
               public void actionPerformed(ActionEvent ae)
               {
                  JFileChooser chooser = new JFileChooser();
                  chooser.setMultiSelectionEnabled(true);
 		       if(UserPreference.getCurDir() != null)
 		       {
 		            // If the remembered directory cannot be applied the error is reported and no
 		            // dialog opens.
 		            try
 		            {
                      chooser.setCurrentDirectory(UserPreference.getCurDir());
 		            }
                    catch (Exception e)
                    {
                        Utility.handleException(e);
                        return;
                    }
 		       }
                  	int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
                    if (returnVal == JFileChooser.APPROVE_OPTION)
                    {
                        // save the current file directory
                		UserPreference.setCurDir(chooser.getCurrentDirectory());

                        // The path joins the chooser's current directory, the platform separator
                        // and the selected file's name, so directory /data and file out give
                        // /data/out on a system using slashes.
                        String fileName =  chooser.getCurrentDirectory().getAbsolutePath()+File.separator+chooser.getSelectedFile().getName();
                        // .txt is appended only for a non-empty extension that occurs nowhere in
                        // the name; renderSimpleProperty builds this panel with an empty
                        // extension, so no suffix is added there.
                        if (extension.length()>0 && (fileName.indexOf(extension) < 0))
		    			   fileName += ".txt";
                        textField.setText(fileName);
                    }
                  }
			});
		}
        public void setEnabled( boolean value )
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
	 * Radio button and text field in one row, with an optional browse button that fills the field
	 * from the schema chooser; gatherProp reads the field only while isSelected is true.
	 */
	class RadioText extends JPanel
	{
		JRadioButton radio;
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		
		public RadioText(String name, boolean bBrowse)
		{
			setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			radio = new JRadioButton(name);
			add(radio);
			add(textField);
			if(bBrowse)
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
     * Opens ChooseDefinitionDlg starting at the composite service root and, on OK, writes the
     * string form of the selected path into the field.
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
      	
         ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(
      			UserPreference.getCsModelerFrame(),
      			Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
	              	Utility.getResourceString("ChooseDefinitionDlg.chooseSchema"),
	              	Utility.getResourceString("ChooseDefinitionDlg.schema"), false, true, 
					null);
         	Utility.centerOverApplication(dlg);
         	dlg.setSize(new Dimension(600, 400));
         	dlg.show();
         	if (dlg.isOk())
         		textField.setText(dlg.getSelectedPath().toString());
      	
      }
    }
    
    /**
     * Enables or disables a combo's sub-property widgets from the combo's current selection,
     * marking the panel modified on each action.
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
      public void actionPerformed(ActionEvent ae)
      {
    	  setChanged();
    	  determineEnable();
      }

      /**
       * For each sub-definition with a dependOnValue, a combo parent enables the widget only when
       * the selected item equals that value ignoring case, and a radio parent only when it is
       * selected and the value is true; other sub-definitions are enabled. With selection Enabled,
       * a sub-definition depending on enabled is enabled and one depending on Disabled is
       * disabled.
       */
      public void determineEnable()
      {
          if (subMap == null || subMap.keySet() == null)
       	   return;
          Object[] ent = subMap.keySet().toArray();
          for (int e = 0; e < ent.length; e++)
          {
              DsPropertyDefAndValue df = (DsPropertyDefAndValue)ent[e];
              JComponent co = (JComponent)subMap.get(df);
              if (df.getDependOnValue() != null)
              {
           	   if (comp instanceof JComboBox)
           	   {
           		   JComboBox combo = (JComboBox)comp;
           		   String sel = (String)combo.getSelectedItem();
           		   if (sel.equalsIgnoreCase(df.getDependOnValue()))
           			   co.setEnabled(true);
           		   else
           		   {
           			   co.setEnabled(false);
           			   co.updateUI();
           		   }
           	   }
           	   else if (comp instanceof JRadioButton)
           	   {
           		   JRadioButton radio = (JRadioButton)comp;
           		   if (co instanceof BrowseText)
           		   {
           			   BrowseText bt = (BrowseText)co;
           			   if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) 
           			       bt.setEnabled(true);
           			   else
           			   {
           				   bt.setEnabled(false);
           				   co.updateUI();
           			   }
           		   }
           		   else
           		   {
           			   if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) 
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
     * Same enabling rules as DsActionListener, driven by ChangeEvents from a radio button.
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
    	  setChanged();
    	   determineEnable();
      }

      public void determineEnable()
      {
          if (subMap == null || subMap.keySet() == null)
       	   return;
          Object[] ent = subMap.keySet().toArray();
          for (int e = 0; e < ent.length; e++)
          {
              DsPropertyDefAndValue df = (DsPropertyDefAndValue)ent[e];
              JComponent co = (JComponent)subMap.get(df);
              // Writes the default into the sub-definition itself, so that definition keeps the
              // value true after this panel rebuilds.
              if (df.getDependOnValue() == null)
            	  df.setDependOnValue("true");
              if (df.getDependOnValue() != null)
              {
           	   if (comp instanceof JComboBox)
           	   {
           		   JComboBox combo = (JComboBox)comp;
           		   String sel = (String)combo.getSelectedItem();
           		   if (sel.equalsIgnoreCase(df.getDependOnValue()))
           			   co.setEnabled(true);
           		   else
           		   {
           			   co.setEnabled(false);
           			   co.updateUI();
           		   }
           	   }
           	   else if (comp instanceof JRadioButton)
           	   {
           		   JRadioButton radio = (JRadioButton)comp;
           		   if (co instanceof BrowseText)
           		   {
           			   BrowseText bt = (BrowseText)co;
           			   if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) 
           			       bt.setEnabled(true);
           			   else
           			   {
           				   bt.setEnabled(false);
           				   co.updateUI();
           			   }
           		   }
           		   else
           		   {
           			   if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) 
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
     * Ties a check box to a pass-through combo: Enabled leaves the box editable, while any other
     * choice checks it and locks it.
     */
    class PassThruSaveListener implements ActionListener
    {
    	JComboBox combo;
    	JCheckBox check;
    	public PassThruSaveListener(JComboBox co, JCheckBox ch)
    	{
    		combo = co;
    		check = ch;
    	}
    	public void actionPerformed(ActionEvent e)
    	{
    		String result = (String)combo.getSelectedItem();
    		if (result.equalsIgnoreCase("Enabled"))
    			check.setEnabled(true);
    		else
    		{
    			check.setSelected(true);
    			check.setEnabled(false);
    		}
    	}
    }
    /**
     * Check box with its text on the left. Once setDepend gives it a combo, setEnabled keeps it
     * disabled while that combo shows Disabled, whatever value is passed.
     */
    class CsCheckBox extends JCheckBox
    {
    	JComboBox dependCombo = null;
    	public CsCheckBox(String name)
    	{
    		super(name);
    		setHorizontalTextPosition(JCheckBox.LEFT);
    	}
    	public void setDepend(JComboBox combo)
    	{
    		dependCombo = combo;
    	}

    	@Override
        public void setEnabled(boolean value)
    	{
    		if (dependCombo != null)
    		{
    		    String result = (String)dependCombo.getSelectedItem();
    		    if (result.equalsIgnoreCase("Disabled"))
    		    {
    		    	super.setEnabled(false);
    		    }
    		    else
    		    	super.setEnabled(value);
    		}
    		else
    			super.setEnabled(value);
    	}
    }

    /**
     * Row delete button: asks the owning view to remove the override named by the definition's
     * name and marks the panel modified; the button itself does not touch paramDefs.
     */
    class DeleteButton extends CsButton
    {
        public DeleteButton(String key)
        {
            super(IconUtil.getIcon("common/action/remove.png"));
            String theKey = key;
            addActionListener(new ActionListener()
            {
              public void actionPerformed(ActionEvent e)
              {
            	  parent.removeOveride(theKey);
            	  setChanged();
              }
            });
        }
    }
}
