/*
 * Shows a map of function or operator definitions, keyed by lowercase short name, as a stack of
 * editable panels. Each entry gets a delete button and a FunctionPanel. The FunctionPanel edits
 * the bean's default native expression and its argument combinations, writing every keystroke
 * straight into the bean held in the shared map. New entries come from a two-field dialog and are
 * rendered first. Deletions also remove the key from the parent view's adapter configuration. Each
 * edit goes through setModified, which calls every registered ActionListener with a null event.
 */
package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.common.ds.config.schema.ArgumentCombinationBean;
import com.telrator.common.ds.config.schema.FunctionBean;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.MultipleEntryDialog;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.searchpanel.PropertySearch;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.adapterConfiguration.AdapterConfigurationView;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel whose propertyType picks operators (4) or functions (5). The constructor only stores its
 * inputs; addFunctionToPanel must run before the map-based methods, since they read
 * functionBeanMap.
 */
@SuppressWarnings("serial")
public class AdapterFunctionOperatorPanel extends JPanel implements PropertySearch {

	/**
	 * Shared with the caller, not copied: adds, deletes and edits here change the caller's map
	 * directly.
	 */
	private Map<String, FunctionBean> functionBeanMap;
	/**
	 * Values view of functionBeanMap, so it follows later puts and removes.
	 */
	private Collection<FunctionBean> functionBeans;
	/**
	 * FunctionPanels currently rendered, in display order; getDefList reads it, and renewDisplay
	 * clears it before rebuilding.
	 */
	private List              inputList      = new ArrayList();
	/**
	 * Listeners notified by setModified; anything added through addActionListener ends up here.
	 */
	private List              actionList     = new ArrayList();
	private AdapterConfigurationView parent;
	private JPanel            contentPanel   = new JPanel();

	private boolean bModified   = false;
	/**
	 * Shown in italics above the toolbar, and only when it is non-empty and the map has at least
	 * one entry.
	 */
	private String  hint        = "";
	/**
	 * Besides choosing the add-button text, this value picks which adapter-config map deletes and
	 * duplicate checks use.
	 */
	private Byte propertyType;
	private CsButton addItemButton = new CsButton();
	
	/**
	 * Next free grid row in contentPanel, advanced by each rendered bean.
	 */
	private int                      lastYIndex    = 0;

	private DynamicToolbar    toolbar;
	
	/**
	 * Each FunctionPanel appends itself here while building its layout; getSearchList returns this
	 * same list.
	 */
	private List searchList = new ArrayList();
	
	public AdapterFunctionOperatorPanel(AdapterConfigurationView view, Byte type, String hint)
	{
		this.parent = view;
		this.propertyType = type;
		this.hint = hint;
		this.setLayout(new GridBagLayout());
	}
	
	/**
	 * Lays out row 0 with the optional hint, row 1 with the toolbar holding the add button, and
	 * row 2 with the content panel. It then renders every bean in the map's iteration order.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void addFunctionToPanel(Map<String, FunctionBean> map)
	{
            this.functionBeanMap = map;
            functionBeans = functionBeanMap.values();
	
            if (functionBeans.size()>0 && hint != null && hint.length()>0)
            {
                JPanel horPanel = new JPanel();
                horPanel.setLayout(new BorderLayout());
                JLabel label = new JLabel(hint, JLabel.LEFT);
                label.setFont(new Font(label.getFont().getName(),Font.ITALIC,label.getFont().getSize()));
                label.setBorder(new TitledBorder(""));

                horPanel.add(label);
                String gbcString = "y=0,x=0,fill=h,anchor=n,insets=2,wx=1,w=2";
                this.add(horPanel, Utility.gbc(gbcString /*y,x,f,a,i,wx,wy,w,h*/));
            }

		// When the menu manager has no such toolbar, neither the toolbar nor the add button is
		// placed on the panel.
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.override.mapping", parent.getActionContext());
		if (toolbar != null) {
			toolbar.add(addItemButton);
			this.add(toolbar,Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=4"));
		}

		// type 5 holds functions, type 4 holds operators
		if (propertyType.byteValue() == 5) {
			addItemButton.setText(Utility.getResourceString("DsOverrideView.addFunction"));
		} else if (propertyType.byteValue() == 4) {
			addItemButton.setText(Utility.getResourceString("DsOverrideView.addOperator"));
		}
		addItemButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
		addItemButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		// The add flow asks for a short name and display name, stores a new bean under the
		// lowercased name, marks the panel modified and redraws with that entry on top.
		addItemButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				String[] entries = new String[] {
						Utility.getResourceString("DsOverrideView.shortName"), 
						Utility.getResourceString("DsOverrideView.displayName")};
				ArgEntryDialog argEntryDialog = new ArgEntryDialog(
						UserPreference.getCsModelerFrame(),
						Utility.getResourceString("DsOverrideView.addFunction"), entries);
				Utility.setComponentToCenterOfScreen(argEntryDialog);
				argEntryDialog.setVisible(true);


				// getOk is true only after ArgEntryDialog.checkOkInput accepted the short name as
				// not already present.
				if (argEntryDialog.getOk())
				{
					// Lowercased to match checkExistKey, which compares lowercased, trimmed text.
					String shortName = argEntryDialog.getResults()[0].toLowerCase();
					String displayName = argEntryDialog.getResults()[1];
					
					if (propertyType.byteValue() == 4 ||
							propertyType.byteValue() == 5)
					{
						// Only the display name is set here; the native expression and argument
						// combinations are filled in later through the FunctionPanel.
						FunctionBean customFunctionBean = new FunctionBean();
						customFunctionBean.setDisplay_name(displayName);
						functionBeanMap.put(shortName.toLowerCase(), customFunctionBean);
						setModified(true);

						// Passing the new key makes addBeans render it first, ahead of the map's
						// own order.
						renewDisplay(shortName);
					}
				}
			}
		});
		
		this.add(contentPanel, Utility.gbc("y=2,x=0,fill=both,anchor=n,insets=2"));
		lastYIndex= 0;
		addBeans(contentPanel, lastYIndex, "");
	}
	
	/**
	 * Disposes each FunctionPanel, which also clears its bean's argument map, then drops the
	 * panel's references to the list, button and maps.
	 */
	@SuppressWarnings("rawtypes")
	public void dispose()
	{
		for (int i=0; i < inputList.size(); i++)
		{
			if (inputList.get(i) instanceof FunctionPanel)
				((FunctionPanel)inputList.get(i)).dispose();
		}
		inputList.clear();
		inputList = null;	
		addItemButton = null;
		contentPanel.removeAll();
		functionBeans = null;
		functionBeanMap = null;
	}

	private void renewDisplay()
	{
		renewDisplay("");
	}
	
	/**
	 * inputList is cleared first because renderFunction appends every panel again; without it,
	 * getDefList would return each bean twice.
	 */
	@SuppressWarnings("rawtypes")
	private void renewDisplay(String key)
	{
		inputList.clear();
		this.revalidate();
		contentPanel.removeAll();
		lastYIndex= 0;
		addBeans(contentPanel, lastYIndex, key);
		this.repaint();
	}

	/**
	 * Collects beans from the rendered panels, not from the map, so the order matches the screen,
	 * with a newly added key first.
	 */
	public List<FunctionBean> getDefList()
	{
		List<FunctionBean> propertyList = new ArrayList<FunctionBean>();
		for (int ii=0; ii < inputList.size(); ii++)
		{
			if (inputList.get(ii) instanceof FunctionPanel) {
				propertyList.add(((FunctionPanel)inputList.get(ii)).getFunctionBean());
			}
		}
		return propertyList;
	}
	
	/**
	 * Renders firstKey's bean first if the map holds it, then every other key in map order. With
	 * an empty firstKey the first branch is skipped and all keys come out in map order.
	 */
	@SuppressWarnings("rawtypes")
	public void addBeans(JPanel iPanel, int indexY, String firstKey)
	{
		iPanel.removeAll();
		lastYIndex = indexY;
		iPanel.setLayout(new GridBagLayout());
		Set<String> keySets = functionBeanMap.keySet();
		
		if (firstKey.length() > 0 && functionBeanMap.get(firstKey) != null)
		{
			lastYIndex = addSingleBean(iPanel, firstKey, functionBeanMap.get(firstKey), lastYIndex);	
		}
		
		for (String key: keySets)
		{
			if (!key.equals(firstKey))
			{
				lastYIndex = addSingleBean(iPanel, key, functionBeanMap.get(key), lastYIndex);
			}
		}
	}
	
	/**
	 * Puts the delete button in column 0 at the starting row and the FunctionPanel in column 2. It
	 * returns the row after the panel's span.
	 */
	private int addSingleBean(JPanel iPanel, String key, FunctionBean bean, int indexY)
	{		
		int yIndex = indexY;
		String gbcString = "y="+yIndex+",x=0,fill=h,anchor=nw,insets=2";
		iPanel.add(new DeleteButton(key, bean),
				Utility.gbc(gbcString));
		
		yIndex = renderFunction(key, bean, iPanel, yIndex);

		return yIndex;
	}
	
	/**
	 * yIndex++ places the panel at the starting row and moves past it, then adds the argument
	 * count plus 2. Example: a start at 0 with 2 argument combinations gives 1 + 4 = 5, so the
	 * next bean starts at row 5.
	 */
	private int renderFunction(String key, FunctionBean bean, JPanel iPanel,
			int yIndex)
	{
		FunctionPanel functionPanel = new FunctionPanel(key, bean);
		
		String gbcString = "y="+yIndex++ +",x=2,fill=h,anchor=w,insets=2,w=3,h=2";
		iPanel.add(functionPanel, Utility.gbc(gbcString));
		
		inputList.add(functionPanel);
		
		yIndex += functionPanel.getIndexIncrement();
		
		return yIndex;
	}
	
	@SuppressWarnings("unchecked")
	private void setChanged() {
		setModified(true);
	}

	/**
	 * @param value the managed flag
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setModified(boolean value) {
		bModified = value;
		for (int ii=0; ii < actionList.size(); ii++)
		{
			if (actionList.get(ii) instanceof ActionListener) {
				ActionListener act = (ActionListener)actionList.get(ii);
				act.actionPerformed(null);
			}
		}
	}
	/**
	 * @return Returns the managed flag
	 */
	@SuppressWarnings("rawtypes")
	public boolean getModified() {
		return bModified;
	}
	
	@SuppressWarnings("unchecked")
	public void addActionListener(ActionListener ae)
	{
		actionList.add(ae);
	}
	
	public List getSearchList()
	{
		return searchList;
	}
	
	/**
	 * Each button captures its own key and bean, so it deletes exactly the entry it was rendered
	 * with.
	 */
	class DeleteButton extends CsButton
	{

		@SuppressWarnings("unchecked")
		public DeleteButton(String key, FunctionBean bean)
		{
			super(IconUtil.getIcon("common/action/remove.png"));
			final String theKey = key;
			final FunctionBean theBean = bean;
			this.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The entry is removed from the shared map, from inputList by bean identity,
					// and from the parent config's operator or function support map. The display
					// is then rebuilt and marked changed.
					functionBeanMap.remove(theKey);
					for (int ii = 0; ii < inputList.size(); ii++) {
						if (inputList.get(ii) instanceof FunctionPanel && 
								((FunctionPanel)inputList.get(ii)).getFunctionBean() == theBean) {
							inputList.remove(ii);
						}
					}
					// Types other than 4 and 5 only change the local map and list.
					switch (propertyType) {
					case 4:
						parent.getAdapterConfigForEdit().configBeans.getOperator_support().remove(theKey);
						break;
					case 5:
						parent.getAdapterConfigForEdit().configBeans.getFunction_support().remove(theKey);
						break;
					default:
						break;
					}
					renewDisplay();
					setChanged();
					
				}
			});
		}
	}

	/**
	 * Marks the panel modified and returns the trimmed text, or null when it is blank. So "  x "
	 * stores "x", and clearing a field stores null.
	 */
	private String userFieldChange(JTextField textField) {
		setChanged();

		if (textField.getText().trim().length() > 0) {
			return textField.getText().trim();
		}
		else
			return null;
	}
	
	/**
	 * Editor for one bean. Row 0 holds its default native expression, row 2 has a count field and
	 * an add button for a new argument combination, and row 4 holds argsPanel, rebuilt by
	 * displayFunction.
	 */
	class FunctionPanel extends JPanel {
		private String key;
		private FunctionBean functionBean;
		private JPanel argsPanel   = new JPanel();
		
		/**
		 * Prefix of the keys this panel generates for new argument combinations, for example
		 * funcKey0.
		 */
		private final String keyConstant = "funcKey";
		/**
		 * Next suffix to try; addFunctionArg skips suffixes already used in the bean's argument
		 * map.
		 */
		private int           keyNum       = 0;		
		
		public FunctionPanel(String key, FunctionBean bean)
		{
			this.key = key;
			this.functionBean = bean;
			setLayout();
		}
		
		public void dispose()
		{
			argsPanel.removeAll();
			removeAll();
			functionBean.getArguments().clear();
			functionBean = null;
		}
		
		/**
		 * Number of extra grid rows renderFunction reserves for this panel in the parent, beyond
		 * its first: argument count plus 2.
		 */
		public int getIndexIncrement()
		{
			return functionBean.getArguments().size()+2;
		}

		/**
		 * Accepts the count only if Utility.numberCheck passes, the text has at most 3 characters
		 * and the value is at most 100. "7" adds a 7-slot combination; "101" and "0005" are
		 * rejected with an error dialog and focus returns to the field.
		 */
		private void addFunctionVariation(JTextField textField) {
			if (!Utility.numberCheck(textField.getText().trim())) {
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
						Utility.getResourceString("DsOverrideView.invalidNumber"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();
				return;
			}
			else if (textField.getText().trim().length() > 3 || new Integer(textField.getText().trim()).intValue() > 100) 
			{
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
						Utility.getResourceString("DsOverrideView.largerThan100"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				textField.requestFocus();
				return;
			}
			else
			{
			
				int argNum = new Integer(textField.getText().trim()).intValue();
				addFunctionArg(argNum);
			}
		}
		@SuppressWarnings("unchecked")
		private void setLayout()
		{
			this.setBorder(new TitledBorder(functionBean.getDisplay_name()));
			
			searchList.add(this);
			
			this.setLayout(new GridBagLayout());
			
			JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.functionDefaultNativeExpression"), JLabel.LEFT);
			String gbcString = "y=0,x=0,fill=h,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField nativeTextField = new JTextField(48);
			gbcString = "y=0,x=1,fill=none,anchor=w,insets=2,w=10,w=2,wx=1,wy=1";
			this.add(nativeTextField, Utility.gbc(gbcString));
			// Filled before the listener is attached, so loading the stored value does not mark
			// the panel modified.
			nativeTextField.setText(functionBean.getNative_expression());
			
			// Every insert or delete writes the trimmed text, or null, into the bean and marks the
			// panel changed.
			nativeTextField.getDocument().addDocumentListener( new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					functionBean.setNative_expression(userFieldChange(nativeTextField));
				}
				public void removeUpdate(DocumentEvent e) {
					functionBean.setNative_expression(userFieldChange(nativeTextField));
				}
				public void changedUpdate(DocumentEvent e) {
					functionBean.setNative_expression(userFieldChange(nativeTextField));
				}
			});
			
			this.add(new JSeparator(JSeparator.HORIZONTAL), Utility.gbc("y=1,x=0,fill=h,w=10,anchor=w,insets=2,wx=1,wy=1"));
			
			String labelIntro = Utility.getResourceString("DsOverrideView.add") +" "+
			functionBean.getDisplay_name()+" "+Utility.getResourceString("DsOverrideView.addFuncVariation");
			label = new JLabel(labelIntro, JLabel.LEFT);
			
			gbcString = "y=2,x=0,fill=none,anchor=w,insets=2";
			this.add(label, Utility.gbc(gbcString));
			
			final JTextField numField = new JTextField(4);
			gbcString = "y=2,x=1,fill=none,anchor=w,insets=2";
			this.add(numField,Utility.gbc(gbcString));
			
			CsButton addRowButton = new CsButton();
			addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
			addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
			addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
			
			addRowButton.getButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					addFunctionVariation(numField);
				}
			});
			
			gbcString = "y=2,x=2,fill=none,anchor=w,insets=2,wx=1,w=2";
			this.add(addRowButton, Utility.gbc(gbcString));
			
			this.add(new JSeparator(JSeparator.HORIZONTAL),Utility.gbc("y=3,x=0,fill=h,w=10,anchor=w,insets=2,wx=1,wy=1"));
			this.add(argsPanel, Utility.gbc("y=4,x=0,fill=both,w=10,anchor=w,insets=2,wx=1,wy=1"));
			
			displayFunction();
		}
		
		/**
		 * Builds a list of argNum empty strings and stores it under the first free funcKey suffix.
		 * Example: with funcKey0 and funcKey1 present and keyNum 0, the loop moves to 2, stores
		 * funcKey2 and leaves keyNum at 3.
		 */
		private void addFunctionArg(int argNum) {
			ArrayList<String> arguments_in_order = new ArrayList<String>(argNum);
			for (int aa = 0; aa < argNum; aa++) {
				arguments_in_order.add("");
			}
			ArgumentCombinationBean acb = new ArgumentCombinationBean();
			acb.setArguments_in_order(arguments_in_order);			

			while (functionBean.getArguments().containsKey(keyConstant+keyNum)) {
				keyNum++;
			}
			functionBean.getArguments().put(keyConstant+keyNum++,acb);
			setChanged();
			displayFunction();
		}
		
		/**
		 * Removes one argument combination by its map key, marks the panel changed and redraws
		 * argsPanel.
		 */
		@SuppressWarnings("rawtypes")
		protected class RemoveArgAction implements ActionListener {
			String key;

			public RemoveArgAction(String key) {
				this.key = key;
			}

			public void actionPerformed(ActionEvent event) {
				functionBean.getArguments().remove(key);
				setChanged();
				displayFunction();
			}

		}
		
		/**
		 * Writes one text field into a fixed slot of a combination's argument list. The slot index
		 * comes from the list that displayFunction iterates, so it is within range.
		 */
		class ArgumentDocumentListener implements DocumentListener {
			int                     argNum;
			@SuppressWarnings("rawtypes")
			ArgumentCombinationBean argumentCombinationBean;
			JTextField              textField;

			@SuppressWarnings("rawtypes")
			public ArgumentDocumentListener(JTextField tField, ArgumentCombinationBean bean, int num) {
				textField = tField;
				argumentCombinationBean = bean;
				argNum = num;
			}

			@SuppressWarnings("unchecked")
			private void userUpdate() {
				// A blank field stores null in that slot rather than an empty string.
				argumentCombinationBean.getArguments_in_order().set(argNum,userFieldChange(textField));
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
		 * Rebuilds argsPanel with three grid rows per argument combination, in the map's key
		 * order. The first row holds the remove button, a label and the argument fields, the
		 * second the optional native expression, and the third a separator.
		 */
		private void displayFunction() 
		{			
			
			argsPanel.removeAll();
			argsPanel.setLayout(new GridBagLayout());
			argsPanel.setBorder(new TitledBorder(Utility.getResourceString("functionDlg.argumentCombination")));
													  
			int yIndex = 0;
			for (final String key : functionBean.getArguments().keySet())
			{
				final ArgumentCombinationBean acb = functionBean.getArguments().get(key);
				int argNum = acb.getArguments_in_order().size();
				
				CsButton removeRowButton = new CsButton();
				removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg")+yIndex);
				removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
				removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
				removeRowButton.getButton().addActionListener(new RemoveArgAction(key));
				String gbcString = "y="+yIndex+",x=0,fill=none,anchor=w,insets=2";
				argsPanel.add(removeRowButton, Utility.gbc(gbcString));
		
				JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.argumentType"), JLabel.LEFT);
				// A combination with no argument slots shows the zero-argument label instead of
				// the argument-type label.
				if (argNum == 0)
					label.setText(Utility.getResourceString("DsOverrideView.zeroargument"));

				gbcString = "y="+yIndex+",x=1,fill=h,anchor=w,insets=2";
				argsPanel.add(label, Utility.gbc(gbcString));

				for (int ii = 0; ii < argNum; ii++) {
					// Argument labels and fields alternate from column 2. Argument 1 uses columns
					// 2 and 3, argument 2 uses columns 4 and 5.
					int labelPos = (ii+1) * 2;
					JLabel argNumLabel = new JLabel("arg"+(ii+1)+":");
					
					gbcString = "y="+yIndex+",x="+labelPos+",fill=h,anchor=w,insets=2";
					argsPanel.add(argNumLabel, Utility.gbc(gbcString));
					JTextField textField = new JTextField(12);
					gbcString = "y="+yIndex+",x="+(labelPos+1)+",fill=none,anchor=w,insets=2";
					argsPanel.add(textField, Utility.gbc(gbcString));
					if (acb.getArguments_in_order().size() > ii)
						textField.setText(acb.getArguments_in_order().get(ii));
					// Attached after setText, so showing stored values does not trigger
					// setChanged.
					textField.getDocument().addDocumentListener(new ArgumentDocumentListener(textField, acb, ii));
				}
		
				// Empty label with weight that soaks up leftover width in the row.
				argsPanel.add(new JLabel(""), 
						Utility.gbc("y="+yIndex+",x="+(argNum + 1)+",fill=both,w=10,anchor=w,insets=2,wx=1,wy=1"));
		
				label = new JLabel(Utility.getResourceString("DsOverrideView.nativeExpressionOptional"), JLabel.LEFT);
				gbcString = "y="+(yIndex+1)+",x=1,fill=h,anchor=w,insets=2";
				argsPanel.add(label, Utility.gbc(gbcString));
				final JTextField nativeTextField = new JTextField(48);
				gbcString = "y="+(yIndex+1)+",x=2,fill=none,anchor=w,insets=2,w=100,wx=1,wy=1";
				argsPanel.add(nativeTextField, Utility.gbc(gbcString));
				nativeTextField.setText(acb.getNative_expression());
		
				nativeTextField.getDocument().addDocumentListener(
						new DocumentListener() {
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
		
				argsPanel.add(new JSeparator(JSeparator.HORIZONTAL), Utility.gbc("y="+(yIndex+2)+",x=1,fill=h,w=100,anchor=w,insets=2,wx=1,wy=1"));
				
				// Moves past this combination's three rows.
				yIndex += 3;
			}
			argsPanel.revalidate();
			argsPanel.repaint();
		}
		
		public FunctionBean getFunctionBean() {
			return functionBean;
		}
	}
	
	/**
	 * Entry dialog that only closes with OK when the short name is not already used.
	 */
	class ArgEntryDialog extends MultipleEntryDialog
	{
		public ArgEntryDialog(JFrame par, String title, String[] labelText)
		{
			super(par, title, labelText);
		}
		
		@SuppressWarnings("unchecked")
		public void checkOkInput()
		{
			String argKey = getTextFieldList().get(0).getText().toLowerCase().trim();
			
			if (checkExistKey(argKey)) {
				JOptionPane.showMessageDialog(this, Utility.getResourceString("DsOverrideView.keyRepeated"),
						Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			this.setOk(true);
			this.setVisible(false);
		}
		
		@SuppressWarnings("rawtypes")
		private boolean checkExistKey(String key)
		{
			if (propertyType.byteValue() == 5) {
				return parent.getAdapterConfigForEdit().configBeans.getFunction_support().keySet().contains(key);
			}
			else {
				return parent.getAdapterConfigForEdit().configBeans.getOperator_support().keySet().contains(key);
			}
		}
	}
	
}
