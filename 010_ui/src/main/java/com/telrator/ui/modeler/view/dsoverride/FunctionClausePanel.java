/*
 * Builds a Swing editor for one kind of data-source override (clause, operator or function, picked
 * by a byte type code) and keeps it in step with the parent DsOverrideView's override maps.
 * addDefsToFunctionClausePanel must be called first: it stores the definition list and lays out
 * the hint, an optional add toolbar and a content panel. addDefs then renders each definition as a
 * delete button beside a ClausePanel or FunctionPanel. Those editors write every edit straight
 * into the definition's value beans, and each edit calls setModified, which notifies registered
 * listeners. Adding or deleting a definition updates both the list and the parent's name-keyed
 * maps, then rebuilds the content panel through renewDisplay.
 */
package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.ds.config.schema.ArgumentCombinationBean;
import com.telrator.common.ds.config.schema.FunctionBean;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.KeyStorePanel;
import com.telrator.ui.common.component.MultipleEntryDialog;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The rows of this panel are fixed: hint at row 0, toolbar at row 1 and content panel at row 2.
 * Definitions are stacked inside contentPanel instead.
 */
public class FunctionClausePanel extends JPanel {

	
	
	/**
	 * Kept by reference from addDefsToFunctionClausePanel, so inserts and removals here also
	 * change the caller's list. It is null until that call, and addHint, addDefToTop and removeDef
	 * dereference it.
	 */
	private List<DsPropertyDefAndValue> paramDefs;
	/**
	 * Holds the editor panels made by renderFunction and renderClause, in display order.
	 * renewDisplay clears and refills it, and getDefList keeps only its FunctionPanel and
	 * ClausePanel entries.
	 */
	private List inputList = new ArrayList();
	/**
	 * Listeners that setModified runs on each change, always with a null event.
	 */
	private List actionList = new ArrayList();
	private DsOverrideView parent;
	private JPanel contentPanel = new JPanel();
	private boolean bModified = false;
	
	private String hint = "";
	
	/**
	 * The kind of definition this panel adds: 3 clause, 4 operator, 5 function, as in the switch
	 * in addSingleDef. It picks the toolbar label and the override map addDefToTop writes to.
	 * Comparisons unbox it, so it must not be null when layout or adding runs.
	 */
	private Byte propertyType;
	
	private CsButton addItemButton = new CsButton();
	/**
	 * The next free GridBag row in contentPanel, advanced by addDefs as each definition is placed.
	 */
	private int lastYIndex = 0;
	
	/**
	 * Fetched only for operator and function panels and stays null for clauses.
	 */
	private DynamicToolbar toolbar;		
	
	/**
	 * Only wires the add button; nothing is laid out until addDefsToFunctionClausePanel runs, so
	 * the button's listener needs paramDefs to be set by then.
	 */
	public FunctionClausePanel(DsOverrideView view, Byte type, String hint){
		this.parent=view;
		this.propertyType = type;
		this.hint = hint;
		addItemButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
		addItemButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addItemButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Asks for a short name and a display name; ArgEntryDialog refuses a short name
				// that is already a key in any of the parent's maps.
				String[] entries = {Utility.getResourceString("DsOverrideView.shortName"),
									Utility.getResourceString("DsOverrideView.displayName")};
				ArgEntryDialog argEntryDialog = new ArgEntryDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("DsOverrideView.addFunction"),entries);
				Utility.setComponentToCenterOfScreen(argEntryDialog);
				argEntryDialog.setVisible(true);
				
				// getOk is read as soon as setVisible returns, so the result only means something
				// if the dialog blocks until it is closed.
				if (argEntryDialog.getOk()) {
					String shortName = argEntryDialog.getResults()[0], displayName = argEntryDialog.getResults()[1];
					FunctionBean customFunctionBean = new FunctionBean();
					customFunctionBean.setDisplay_name(displayName);
					
					// The short name is lowercased and trimmed, the same step checkOkInput applies
					// before its duplicate check, so " Foo " is both checked and passed on as
					// "foo". A FunctionBean is the value for both operator and function panels.
					DsPropertyDefAndValue ddav = new DsPropertyDefAndValue(propertyType,
							shortName.toLowerCase().trim(),displayName,"",customFunctionBean);
					// Inserts, registers in the parent map, marks the panel modified and redraws,
					// so the new editor is on screen before this listener returns.
					addDefToTop(ddav);
					inputList.add(ddav);
				}
				
			}
			
		});		
	}
	
	private void addHint(){
		
		// Nothing is shown when there are no definitions or the hint is null or empty; an empty
		// list gets the addOverrideHints label from addDefs instead.
		if(paramDefs.size()>0){
			if(hint!=null&&hint.length()>0){
				JPanel horPanel = new JPanel();
				horPanel.setLayout(new BorderLayout());
				JLabel label = new JLabel(hint,SwingConstants.LEFT);
				
				label.setFont(new Font(label.getFont().getName(),Font.ITALIC,
						label.getFont().getSize()));	
				label.setBorder(new TitledBorder(""));
				horPanel.add(label);
				// Row 0 of this panel, two columns wide with all the horizontal weight, above the
				// toolbar (row 1) and the content panel (row 2).
				String gbcString = "y=0,x=0,fill=h,anchor=n,insets=2,wx=1,w=2";
				this.add(horPanel, Utility.gbc(gbcString));
			}
		}
	}
	
	/**
	 * Must run before the other public methods, since it supplies paramDefs and builds the layout.
	 * The list passed in is kept as is, not copied.
	 */
	public void addDefsToFunctionClausePanel(List<DsPropertyDefAndValue> params){
		paramDefs=params;
		lastYIndex = 0;
		this.setLayout(new GridBagLayout());
		
		addHint();
		
		// functions (5) and operators (4) get a toolbar for adding custom entries
		if(propertyType==5||propertyType==4){
			// The toolbar comes from the menu manager under a fixed id, using the parent's action
			// context. The add button is appended to it and labelled for functions or operators.
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.override.mapping", parent.getActionContext());
			addItemButton.setIcon(IconUtil.getIcon("common/action/add.png"));
			toolbar.add(addItemButton);
			if(propertyType==5)
				addItemButton.setText(Utility.getResourceString("DsOverrideView.addFunction"));
			else if(propertyType==4)
				addItemButton.setText(Utility.getResourceString("DsOverrideView.addOperator"));
			if(toolbar!=null)
				this.add(toolbar, Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=4"));
		}
			
		this.add(contentPanel, Utility.gbc("y=2,x=0,fill=both,anchor=n,insets=2"));

		
		addDefs(contentPanel,paramDefs,lastYIndex);
		
	}
	
	/**
	 * Disposes any KeyStorePanel held in inputList; other entries are left as they are.
	 */
	public void dispose(){
		for(int i=0;i<inputList.size();i++){
			if(inputList.get(i) instanceof KeyStorePanel)
				((KeyStorePanel)inputList.get(i)).dispose();
		}
	}
	
	/**
	 * Rebuilds everything after the definition list changes. inputList is cleared first because
	 * addDefs refills it with new panels, and the row counter restarts at 0. Each FunctionPanel is
	 * made again, which also restarts its key counter.
	 */
	private void renewDisplay(){
		inputList.clear();
		this.revalidate();
		contentPanel.removeAll();
		lastYIndex = 0;
		addHint();
		addDefs(contentPanel,paramDefs,lastYIndex);
		this.repaint();
	}
	

	/**
	 * Returns the definitions behind the current editor panels, in display order. These are the
	 * objects the text fields write into, so the list shows edits without any save step.
	 */
	public List<DsPropertyDefAndValue> getDefList(){
		List<DsPropertyDefAndValue> propertyList = new ArrayList<DsPropertyDefAndValue>();
		for(int ii=0;ii<inputList.size();ii++){
			if(inputList.get(ii) instanceof FunctionPanel)
				propertyList.add(((FunctionPanel)inputList.get(ii)).getProperty());
			if(inputList.get(ii) instanceof ClausePanel)
				propertyList.add(((ClausePanel)inputList.get(ii)).getProperty());
		}
		return propertyList;
	}
	
	/**
	 * Inserts the definition at the front unless an equal one is already listed (contains uses
	 * equals), then puts it in the parent's map for this panel's type, keyed by name. A repeated
	 * name replaces the earlier map entry, and type codes other than 3, 4 and 5 touch only the
	 * list. The panel is marked modified before the redraw.
	 */
	public void addDefToTop(DsPropertyDefAndValue def){
		if(!paramDefs.contains(def))
			paramDefs.add(0,def);
		
		if(propertyType == 5)
			this.parent.getOverridesContainer().getFunction_support().put(def.getName(), def);
		else if(propertyType == 4)
			this.parent.getOverridesContainer().getOperator_support().put(def.getName(), def);
		else if(propertyType == 3)
			this.parent.getOverridesContainer().getClause_support().put(def.getName(), def);
		
		setChanged();
		
		renewDisplay();
	}
	
	/**
	 * Drops the definition and redraws. Unlike the delete button, it leaves the parent's maps and
	 * the modified flag as they are.
	 */
	public void removeDef(DsPropertyDefAndValue def){
		paramDefs.remove(def);
		renewDisplay();
	}
	
	/**
	 * Clears iPanel and places each definition from row indexY down, keeping the next free row in
	 * lastYIndex. An empty list shows one hint label, which takes a row.
	 */
	public HashMap addDefs(JPanel iPanel, List<DsPropertyDefAndValue> paramDefs,int indexY) {
		iPanel.removeAll();
		lastYIndex=indexY;
		if(paramDefs.size()==0){
			JLabel bigLabel = new JLabel(Utility.getResourceString("DsOverrideView.addOverrideHints"));
			String gbcString = "y="+(lastYIndex++)+",x=0,fill=h,anchor=nw,insets=2";
			iPanel.add(bigLabel, Utility.gbc(gbcString));
		}
		
		
		HashMap newItemList = new HashMap();
		iPanel.setLayout(new GridBagLayout());

		for (DsPropertyDefAndValue paramDef : paramDefs) {
			lastYIndex=addSingleDef(iPanel,paramDef,lastYIndex);
		}
		return newItemList;
	}
	
	/**
	 * Puts a delete button in column 0 and the editor from column 2 on the same row, chosen by the
	 * definition's own type rather than the panel's. Returns the next free row; any type other
	 * than 3, 4 or 5 gets only the button and returns indexY unchanged, so the next definition
	 * starts on the same row.
	 */
	private int addSingleDef(JPanel iPanel, DsPropertyDefAndValue paramDef,int indexY){
		int yIndex = indexY;
		String gbcString = "y="+yIndex+",x=0,fill=h,anchor=nw,insets=2";
		
		iPanel.add(new DeleteButton(paramDef), Utility.gbc(gbcString));
		
		// 3 = clause, 4 = operator, 5 = function
		switch (paramDef.getPropertyType()) {
		case 3:
			yIndex=renderClause(paramDef, iPanel, yIndex);
			break;
		case 4:
			yIndex=renderFunction(paramDef, iPanel, yIndex);
			break;
		case 5:
			yIndex=renderFunction(paramDef, iPanel, yIndex);
			break;
		default:
			break;
		}
		
		return yIndex;
	}

	/**
	 * Operators and functions share this editor. The next row returned is yIndex + 1 +
	 * combinations + 2, so a function with two argument combinations placed at row 4 returns 4 + 1
	 * + 4 = 9.
	 */
	private int renderFunction(DsPropertyDefAndValue property, JPanel iPanel, int yIndex) {
		FunctionPanel functionPanel = new FunctionPanel(property);
		
		String gbcString = "y="+(yIndex++)+",x=2,fill=h,anchor=w,insets=2,w=3,h=2";
		
		iPanel.add(functionPanel, Utility.gbc(gbcString));
		
		inputList.add(functionPanel);
		
		return yIndex+functionPanel.getIndexIncrement();
	}
	
	/**
	 * A clause editor always has three rows of fields, so it reserves exactly three grid rows:
	 * placed at row 6, it returns 9.
	 */
	private int renderClause(DsPropertyDefAndValue property, JPanel iPanel, int yIndex){
		ClausePanel clausePanel = new ClausePanel(property);
		String gbcString = "y="+yIndex+",x=2,fill=both,anchor=nw,insets=2,w=3,h=3";
		iPanel.add(clausePanel, Utility.gbc(gbcString));
		inputList.add(clausePanel);
		return yIndex+3;
	}
	
	private void setChanged(){
		setModified(true);
	}
	
	/**
	 * Stores the flag, then calls every registered ActionListener with a null event, whether the
	 * new value is true or false. Listeners cannot read anything from the event.
	 */
	public void setModified(boolean value){
		bModified = value;
		for(int ii=0;ii<actionList.size();ii++){
			if(actionList.get(ii) instanceof ActionListener){
				ActionListener act = (ActionListener)actionList.get(ii);
				act.actionPerformed(null);
			}
		}
	}
	
	
	public boolean getModified(){
		return bModified;
	}
	
	public void addActionListener(ActionListener ae){
		this.actionList.add(ae);
	}
	
	/**
	 * Deletes one definition. It removes the definition from the list, its editor from inputList
	 * and its entry from the parent's map for its type, then hands the name back to the parent
	 * through addKeyBack.
	 */
	class DeleteButton extends CsButton{
		public DeleteButton(DsPropertyDefAndValue def){
			super(IconUtil.getIcon("common/action/remove.png"));
			final DsPropertyDefAndValue theDef = def;
			this.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// The list removal matches by equals, while the panel search below compares
					// the captured object by identity.
					paramDefs.remove(theDef);
					
					for(int ii=0;ii<inputList.size();ii++){
						if(inputList.get(ii) instanceof FunctionPanel){
							if(((FunctionPanel)inputList.get(ii)).getProperty()==theDef){
								inputList.remove(ii);
								
							}
						}
						else if(inputList.get(ii) instanceof ClausePanel){
							if(((ClausePanel)inputList.get(ii)).getProperty()==theDef){
								inputList.remove(ii);
								
							}
						}
					}
					
					// The entry is removed by name from the map that matches the definition's type
					// code; any other code leaves every map as it was.
					switch (theDef.getPropertyType()) {
					case 3:
						parent.getOverridesContainer().getClause_support().remove(theDef.getName());
						break;
					case 4:
						parent.getOverridesContainer().getOperator_support().remove(theDef.getName());
						break;
					case 5:
						parent.getOverridesContainer().getFunction_support().remove(theDef.getName());
						break;
					}
					
					// The name is passed back to the parent view only once the override maps no
					// longer hold it.
					parent.addKeyBack(theDef.getName());
								
					renewDisplay();
					// Listeners are notified only after the rebuild, so a listener that calls
					// getDefList sees panels without the deleted definition.
					setChanged();
				}
			});
		}
	}
	
	/**
	 * Shared by every text field: any edit marks the panel modified. The trimmed text is returned
	 * and blank text becomes null, so "  x  " stores "x" and clearing a field stores null.
	 */
	private String userFieldChange(JTextField textField){
		setChanged();
		if(textField.getText().trim().length()>0)
			return textField.getText().trim();
		else
			return null;
	}

	/**
	 * Edits one definition's clause value through three fields: native expression, unsupported
	 * native types and unsupported derived types. Each field is written back on every document
	 * change.
	 */
	class ClausePanel extends JPanel{
		
		private DsPropertyDefAndValue property;
		
		public ClausePanel(DsPropertyDefAndValue property ){
			this.property=property;
			setLayout();
		}
		
		private void setLayout(){
			this.setBorder(new TitledBorder(property.getDisplayName()));	
			this.setLayout(new GridBagLayout());
			
			JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.nativeExpression"),SwingConstants.LEFT);
		    
			String gbcString = "y=0,x=0,fill=h,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField textField = new JTextField(24);
			gbcString = "y=0,x=1,fill=h,anchor=w,insets=2,wx=1,w=2";
			this.add(textField, Utility.gbc(gbcString));
			// The first text is set before the listener is attached, so filling a field does not
			// mark the panel modified. Every field in this file follows the same order.
			textField.setText(property.getClauseValue().getNative_expression());
			textField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					property.getClauseValue().setNative_expression(userFieldChange(textField));
				}

				public void removeUpdate(DocumentEvent e) {
					property.getClauseValue().setNative_expression(userFieldChange(textField));
				}

				public void changedUpdate(DocumentEvent e) {
					property.getClauseValue().setNative_expression(userFieldChange(textField));
				}
			});
			
			label = new JLabel(Utility.getResourceString("DsOverrideView.unsupportedNativeType"),SwingConstants.LEFT);
		    gbcString = "y=1,x=0,fill=h,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField uNativeTypeTextField = new JTextField(24);
			gbcString = "y=1,x=1,fill=h,anchor=w,insets=2,wx=1,w=2";
			this.add(uNativeTypeTextField, Utility.gbc(gbcString));
			uNativeTypeTextField.setText(property.getClauseValue().getUnsupported_native_types());
			uNativeTypeTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
				}

				public void removeUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
				}

				public void changedUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
				}
			});
			
			label = new JLabel(Utility.getResourceString("DsOverrideView.unsupportedDerivedType"),SwingConstants.LEFT);
		    gbcString = "y=2,x=0,fill=h,anchor=w,insets=2";
		    this.add(label, Utility.gbc(gbcString));
			
			final JTextField uDerivedtextField = new JTextField(24);
		    gbcString = "y=2,x=1,fill=h,anchor=w,insets=2,wx=1,w=2";
			this.add(uDerivedtextField, Utility.gbc(gbcString));
			uDerivedtextField.setText(property.getClauseValue().getUnsupported_derived_types());
			uDerivedtextField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_derived_types(userFieldChange(uDerivedtextField));
				}

				public void removeUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_derived_types(userFieldChange(uDerivedtextField));
				}

				public void changedUpdate(DocumentEvent e) {
					property.getClauseValue().setUnsupported_derived_types(userFieldChange(uDerivedtextField));
				}
			});

		}
		
		/**
		 * Splits a comma-separated string into a set and drops duplicates, so "a,b,a" gives {a,
		 * b}. Items are not trimmed, so "a, b" gives "a" and " b". A null argument throws from
		 * split.
		 */
		private Set<String> getValueInSet(String values){
			List<String> valueList = Arrays.asList(values.split(","));
			
			if(valueList!=null)
				return new HashSet<String>(valueList);
			
			return null;
		}
		
		public DsPropertyDefAndValue getProperty() {
			return property;
		}
	}
	
	/**
	 * Edits a function or operator value: its default native expression and a map of argument
	 * combinations. Each combination shows as a row of argument fields plus an optional native
	 * expression. Adding or removing a combination changes the map and redraws only argsPanel.
	 */
	class FunctionPanel extends JPanel{
		private DsPropertyDefAndValue property;
		private JPanel argsPanel = new JPanel();
		private final String keyConstant = "funcKey";
		/**
		 * The counter behind generated combination keys; see addFunctionArg.
		 */
		private int keyNum = 0;
		
		public FunctionPanel(DsPropertyDefAndValue property ){
			this.property=property;
			setLayout();
		}
		
		/**
		 * The rows renderFunction reserves after the first one: the number of combinations plus
		 * two. It is read when called, so combinations added later do not move rows already
		 * assigned in the outer grid.
		 */
		public int getIndexIncrement(){
			return this.property.getFunctionValue().getArguments().size()+2;
		}
		
		/**
		 * Checks the requested argument count before adding a combination. Utility.numberCheck
		 * runs first, then the length test short-circuits, so Integer is only parsed for at most
		 * three characters and long digit strings cannot overflow it. "100" is accepted, "101" and
		 * "0100" get an error, and "0" adds a combination with no arguments. After an error, focus
		 * returns to the field.
		 */
		private void addFunctionVariation(JTextField textField){
			if(!Utility.numberCheck(textField.getText().trim())){
				JOptionPane.showMessageDialog(
						UserPreference.getCsModelerFrame(),      // the parent
						Utility.getResourceString("DsOverrideView.invalidNumber"),   // the message
						Utility.getResourceString("general.error"),         // the dialog title
						JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();
			}
			else{
				if(textField.getText().trim().length()>3||new Integer(textField.getText().trim()).intValue()>100){
					JOptionPane.showMessageDialog(
							UserPreference.getCsModelerFrame(),      // the parent
							Utility.getResourceString("DsOverrideView.largerThan100"),   // the message
							Utility.getResourceString("general.error"),         // the dialog title
							JOptionPane.ERROR_MESSAGE);
					textField.requestFocus();
				}
				else{
					int argNum = new Integer(textField.getText().trim());
					this.addFunctionArg(argNum);
				}
			}
		}
		
		/**
		 * Rows 0 to 4 hold the default native expression, a separator, the count field with its
		 * add button, another separator, then argsPanel, which displayFunction fills.
		 */
		private void setLayout(){
			this.setBorder(new TitledBorder(property.getDisplayName()));	
			this.setLayout(new GridBagLayout());
			
			JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.functionDefaultNativeExpression"),SwingConstants.LEFT);
		    
			String gbcString = "y=0,x=0,fill=h,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField nativeTextField = new JTextField(48);
			gbcString = "y=0,x=1,fill=none,anchor=w,insets=2,w=10,w=2,wx=1,wy=1";
			this.add(nativeTextField, Utility.gbc(gbcString));
			nativeTextField.setText(property.getFunctionValue().getNative_expression());
			nativeTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					property.getFunctionValue().setNative_expression(userFieldChange(nativeTextField));
				}

				public void removeUpdate(DocumentEvent e) {
					property.getFunctionValue().setNative_expression(userFieldChange(nativeTextField));
				}

				public void changedUpdate(DocumentEvent e) {
					property.getFunctionValue().setNative_expression(userFieldChange(nativeTextField));
				}
			});
			
			this.add(new JSeparator(SwingConstants.HORIZONTAL),
					Utility.gbc("y=1,x=0,fill=h,w=10,anchor=w,insets=2,wx=1,wy=1"));
			
			//Add a row
			String labelIntro = Utility.getResourceString("DsOverrideView.add")+" "+property.getDisplayName()+" "+
				Utility.getResourceString("DsOverrideView.addFuncVariation");
			label = new JLabel(labelIntro,SwingConstants.LEFT);
		    
			gbcString = "y=2,x=0,fill=none,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField numField = new JTextField(4);
			gbcString = "y=2,x=1,fill=none,anchor=w,insets=2";
			this.add(numField, Utility.gbc(gbcString));
			
			CsButton addRowButton = new CsButton();
			addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
			addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
			addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
			addRowButton.getButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addFunctionVariation(numField);
				}
			});
			
			gbcString = "y=2,x=2,fill=none,anchor=w,insets=2,wx=1,w=2";
			this.add(addRowButton, Utility.gbc(gbcString));
			
			this.add(new JSeparator(SwingConstants.HORIZONTAL),
					Utility.gbc("y=3,x=0,fill=h,w=10,anchor=w,insets=2,wx=1,wy=1"));
			
			this.add(argsPanel, Utility.gbc("y=4,x=0,fill=both,w=10,anchor=w,insets=2,wx=1,wy=1"));
			
			displayFunction();
		}
		
		/**
		 * Builds a combination with argNum empty argument strings, so ArgumentDocumentListener can
		 * later set each slot by index; for example, 3 gives three empty strings.
		 */
		private void addFunctionArg(int argNum){
			ArrayList<String> arguments_in_order = new ArrayList<String>(argNum);
			for(int aa=0;aa<argNum;aa++)
				arguments_in_order.add("");
			ArgumentCombinationBean acb = new ArgumentCombinationBean();
			acb.setArguments_in_order(arguments_in_order);
			// Keys are "funcKey" plus a per-panel counter that only grows, so two combinations
			// added to the same panel never share a key. The counter restarts at 0 whenever a new
			// FunctionPanel is built by renewDisplay, so keys already in the map are skipped.
			while(property.getFunctionValue().getArguments().containsKey(keyConstant+keyNum))
				keyNum++;
			property.getFunctionValue().getArguments().put(keyConstant+(keyNum++), acb);
			setChanged();
			displayFunction();
		}
		
		/**
		 * Captures the map key, not a row position, so it still removes the right combination
		 * after others are added or removed.
		 */
		protected class RemoveArgAction implements ActionListener {
			String key;
			public RemoveArgAction(String key){
				this.key=key;
			}
			public void actionPerformed(ActionEvent event) {
				property.getFunctionValue().getArguments().remove(key);
				setChanged();
				displayFunction();
			}
		}
		
		/**
		 * Writes one argument field into its slot of the combination's ordered list. The slot
		 * exists because addFunctionArg sized the list, and a blank field stores null there.
		 */
		class ArgumentDocumentListener implements DocumentListener{
			int argNum;
			ArgumentCombinationBean argumentCombinationBean;
			JTextField textField;
			public ArgumentDocumentListener(JTextField tField,ArgumentCombinationBean bean, int num){
				textField=tField;
				argumentCombinationBean=bean;
				argNum=num;
			}
			
			private void userUpdate(){
				argumentCombinationBean.getArguments_in_order().set(argNum, 
						userFieldChange(textField));
			}
			
			public void insertUpdate(DocumentEvent e) {
				userUpdate();
			}

			public void removeUpdate(DocumentEvent e) {
				userUpdate();
			}

			public void changedUpdate(DocumentEvent e) {
				userUpdate();
			}
		}
		
		/**
		 * Rebuilds argsPanel from the argument map, three rows per combination in key-set order:
		 * argument fields first, the optional native expression second, a separator third.
		 */
		private void displayFunction(){
			argsPanel.removeAll();
			argsPanel.setLayout(new GridBagLayout());
			argsPanel.setBorder(new TitledBorder(Utility.getResourceString("functionDlg.argumentCombination")));
			
			int yIndex = 0;
			
			String gbcString;
			for(String key : this.property.getFunctionValue().getArguments().keySet()){
				ArgumentCombinationBean acb = this.property.getFunctionValue().getArguments().get(key);
				
				// The argument count is the length of the stored list, so the fields shown match
				// the slots that ArgumentDocumentListener writes.
				final int argNum = acb.getArguments_in_order().size();
				
				CsButton removeRowButton = new CsButton();
				// Button names get the combination's first row as a suffix: 0, 3, 6 and so on.
				removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg")+yIndex);
				removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
				removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
				removeRowButton.getButton().addActionListener(new RemoveArgAction(key));
				
				
			    gbcString = "y="+yIndex+",x=0,fill=none,anchor=w,insets=2";
				Container argsParent=argsPanel;
				argsParent.add(removeRowButton, Utility.gbc(gbcString));
				
				
				JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.argumentType"),SwingConstants.LEFT);
				// A zero-argument combination shows a different label and no argument fields.
				if(argNum==0)
					label = new JLabel(Utility.getResourceString("DsOverrideView.zeroargument"),SwingConstants.LEFT);
				gbcString = "y="+yIndex+",x=1,fill=h,anchor=w,insets=2";
				argsParent.add(label, Utility.gbc(gbcString));
				
				for(int ii=0;ii<argNum;ii++){
					// Each argument takes a label and a field in two adjacent columns from column
					// 2: with two arguments, arg1 uses columns 2 and 3 and arg2 uses 4 and 5.
					int labelPos = (ii+1)*2;
					JLabel argNumLabel = new JLabel("arg"+(ii+1)+":");
					gbcString = "y="+yIndex+",x="+(labelPos)+",fill=h,anchor=w,insets=2";
					argsParent.add(argNumLabel, Utility.gbc(gbcString));
					
					JTextField textField = new JTextField(12);
					gbcString = "y="+yIndex+",x="+(labelPos+1)+",fill=none,anchor=w,insets=2";
					argsParent.add(textField, Utility.gbc(gbcString));
					if(acb.getArguments_in_order().size()>ii){
						textField.setText(acb.getArguments_in_order().get(ii));
					}
					textField.getDocument().addDocumentListener(new ArgumentDocumentListener(textField,acb,ii));
				}
				
				// An empty label with full weights and fill takes up the spare space on this row.
				argsPanel.add(new JLabel(""),
						Utility.gbc("y="+yIndex+",x="+(argNum+1)+",fill=both,w=10,anchor=w,insets=2,wx=1,wy=1"));
				
				label = new JLabel(Utility.getResourceString("DsOverrideView.nativeExpressionOptional"),SwingConstants.LEFT);
				gbcString = "y="+(yIndex+1)+",x=1,fill=h,anchor=w,insets=2";
				argsParent.add(label, Utility.gbc(gbcString));
				
				final JTextField nativeTextField = new JTextField(48);
				gbcString = "y="+(yIndex+1)+",x=2,fill=none,anchor=w,insets=2,w=100,wx=1,wy=1";
				argsParent.add(nativeTextField, Utility.gbc(gbcString));
				nativeTextField.setText(acb.getNative_expression());
				nativeTextField.getDocument().addDocumentListener(new DocumentListener() {
					public void insertUpdate(DocumentEvent e) {
						acb.setNative_expression(userFieldChange(nativeTextField));
					}

					public void removeUpdate(DocumentEvent e) {
						acb.setNative_expression(userFieldChange(nativeTextField));
					}

					public void changedUpdate(DocumentEvent e) {
						acb.setNative_expression(userFieldChange(nativeTextField));
					}
				});
				argsPanel.add(new JSeparator(SwingConstants.HORIZONTAL),
						Utility.gbc("y="+(yIndex+2)+",x=1,fill=h,w=100,anchor=w,insets=2,wx=1,wy=1"));
				
				yIndex=yIndex+3;
			}
			// Components were replaced after the panel may already be shown, so layout and
			// painting are redone here.
			argsPanel.revalidate();
			argsPanel.repaint();
		}
		
		public DsPropertyDefAndValue getProperty() {
			return property;
		}

	}
	
	/**
	 * The entry dialog for a new definition; it closes with OK only when the short name is unused.
	 */
	class ArgEntryDialog extends MultipleEntryDialog{

		public ArgEntryDialog(JFrame par, String title, String[] labelText) {
			super(par, title, labelText);
			
		}

		@Override
		public void checkOkInput() {
			// The first field is the short name, lowercased and trimmed like the add listener
			// does, so "Foo" and " foo " count as one key.
			String argKey=this.getTextFieldList().get(0).getText().toLowerCase().trim();
			// On a duplicate, an error is shown and the dialog stays open with OK unset.
			if(checkExistKey(argKey))
				JOptionPane.showMessageDialog(this,      // the parent
						Utility.getResourceString("DsOverrideView.keyRepeated"),   // the message
						Utility.getResourceString("general.error"),         // the dialog title
						JOptionPane.ERROR_MESSAGE);
			else{
				this.setOk(true);
				this.setVisible(false);
			}
		}
		
		
		/**
		 * True if the key has a non-null value in the parent's overrideables map or in any of the
		 * four override maps (simple properties, operators, clauses, functions), so one name
		 * cannot be used for two kinds.
		 */
		private boolean checkExistKey(String key){
			if(parent.getOverrideablesMap().get(key)!=null){
				return true;
			}
			else {
				if(parent.getOverridesContainer().getSimple_properties().get(key)!=null)
					return true;
				else if(parent.getOverridesContainer().getOperator_support().get(key)!=null)
					return true;
				else if(parent.getOverridesContainer().getClause_support().get(key)!=null)
					return true;
				else if(parent.getOverridesContainer().getFunction_support().get(key)!=null)
					return true;
			}
			return false;
		}
		
	}

}
