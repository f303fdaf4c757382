/*
 * Shows an editable two-column table of key/value text rows in a Swing panel, with a remove button
 * per row and an add-row button. The constructor and reload pass string arrays to init, which sets
 * argSize and calls setLayout to build one row per index. Adding or removing a row changes
 * argSize, stores the current text components in the old lists and rebuilds the whole panel, so
 * typed text carries over. The getters read the rows back as a map, as lowercase pairs or as
 * vector literal strings, and decodeArray parses such a string into an array.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.NullLiteral;
import com.telrator.cdms.services.parser.PsmLexer;
import com.telrator.cdms.services.parser.PsmParser;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.VectorSelectable;
import com.telrator.common.Empty;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * A class for managing variable entries. To be added and set in UI
 *
 */
public class VariableEntriesPanel extends JPanel {

	String	 						title = "";
	String 							firstColumn = "";
	String 							secondColumn = "";
	/**
	 * Number of rows setLayout builds; init, doAddArg and doRemoveArg change it.
	 */
	int   							argSize = 0;
	/**
	 * Components for the first and second column, one per row in row order; these and
	 * removeButtonList keep the same length because setLayout and doRemoveArg change them
	 * together.
	 */
	List<VariableTextComponentInterface>	argList1 = null;
	List<VariableTextComponentInterface> 	argList2 = null;
	List<CsButton>					removeButtonList = null;
	/**
	 * Rows from before the last rebuild, read by index in setLayout to copy their text into the
	 * new rows.
	 */
	List<VariableTextComponentInterface> 	oldArgList1 = null;
	List<VariableTextComponentInterface>		oldArgList2 = null;
	List<CsButton>					oldRemoveButtonList = null;
	/**
	 * Classes created by reflection for each cell; they must implement
	 * VariableTextComponentInterface and be a JComponent, since setLayout casts to both.
	 */
	Class							componentClassName1;
	Class							componentClassName2;
	String[]						keyArray;
	String[]						valueArray;
	/**
	 * While true, setLayout fills rows from keyArray and valueArray instead of the old rows; it
	 * starts true so the build during construction uses the given arrays.
	 */
	boolean							bInit = true;
	Map								origMap = null;
	ActionListener 					actionListener;
	DocumentListener 				documentListener;
	boolean 						editable = true;
	boolean 						removable = true;
	boolean							usePasswordValue = false;

	public CsButton 		addRowButton = new CsButton();

	private JLabel 					addLabel = new JLabel("");

	/**
	 * Constructor for line item
	 * @param tit
	 * @param fColumn
	 * @param sColumn
	 * @param className1
	 * @param className2
	 * @param key
	 * @param value
	 * @param actListener
	 * @param documentListener
	 * @param editable
	 * @param removable
	 */
	@SuppressWarnings("rawtypes")
	public VariableEntriesPanel(String tit, String fColumn, String sColumn, Class className1, Class className2, String[] key, String[] value,
			ActionListener actListener, DocumentListener documentListener, boolean editable, boolean removable) {
		componentClassName1 = className1;
		componentClassName2 = className2;
		actionListener = actListener;
		this.documentListener = documentListener;
		this.editable = editable;
		this.removable = removable;
		// init runs with bInit still true from its initializer, so the first rows take their text
		// from key and value.
		init(tit, fColumn, sColumn, key, value);
		bInit = false;
	}

	/**
	 * Drops the outer action listener and the key/value references; the components stay in the
	 * panel.
	 */
	@SuppressWarnings("rawtypes")
	public void dispose() {
		actionListener = null;
		origMap = null;

		keyArray = null;
		valueArray = null;
	}

	public void setUsePasswordValue(boolean value) {
		usePasswordValue = value;
	}

	/**
	 * Enabling or disabling the panel also toggles the add button, every cell and every remove
	 * button through setEditable.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setEditable(enabled);
	}

	private void init(String tit, String fColumn, String sColumn, String[] key, String[] value) {
		title = tit;
		firstColumn = fColumn;
		secondColumn = sColumn;
		keyArray = key;
		valueArray = value;

		// When the lengths match, each index becomes a row, e.g. three keys and three values give
		// argSize 3.
		if (keyArray.length == valueArray.length)
			argSize = keyArray.length;

			addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
			addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
			addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
			// addRowButton is one field reused across reloads, so listeners are attached only
			// while it has none; otherwise each reload would add another doAddArg and one click
			// would add several rows.
			if (addRowButton.getButton().getActionListeners().length == 0) {
				addRowButton.getButton().addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
	
						doAddArg();
					}
	
				});
				addRowButton.getButton().addActionListener(actionListener);
			}
			if (!editable) {
				addRowButton.getButton().setEnabled(editable);
			}
		// An empty key array resets both arrays and the row count, so no rows are built.
		if (keyArray.length == 0) {
			keyArray = new String [0];
			valueArray = new String [0];
			argSize = 0;
		}
		setLayout();
		bInit = false;
	}

	/**
	 * bInit is set before init so that setLayout fills the new rows from the given arrays. Text
	 * from rows left from the last edit is not carried over.
	 */
	public void reload(String[] key, String[] value) {
		bInit = true;
		// Discards every child component before init lays out the labels and rows again.
		removeAll();
		init(title, firstColumn, secondColumn, key, value);
		updateUI();
	}

	private void setLayout() {
		addLabel.setText(title);

		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);
		add(new JLabel(firstColumn), Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2"));
		add(new JLabel(secondColumn), Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2"));

		// New lists on each rebuild; the previous ones live on only through the old lists set by
		// updateArgPanel.
		argList1 = new ArrayList<VariableTextComponentInterface>();
		argList2 = new ArrayList<VariableTextComponentInterface>();
		removeButtonList = new ArrayList<CsButton>();

		for (int i = 0; i < argSize; i++) {
			CsButton removeRowButton = null;

				// A button is made for every row even when rows are not removable, so
				// removeButtonList keeps one entry per row; it is placed in the panel only when
				// removable.
				removeRowButton = new CsButton();
				if (removable) {
					
					removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
					removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
					removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
					// The index is fixed when the listener is made; every add or remove rebuilds
					// all buttons, so the indices stay in step with the rows.
					removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
					if (actionListener != null)
						removeRowButton.getButton().addActionListener(actionListener);
					add(removeRowButton, Utility.gbc("y=" + i + 3 + ",x=0,fill=none,anchor=w,insets=2"));
				}

				VariableTextComponentInterface firstTextField = componentCreation(componentClassName1);
				VariableTextComponentInterface secondTextField = componentCreation(componentClassName2);
				if (!editable) {
					removeRowButton.getButton().setEnabled(editable);
					firstTextField.setEditable(editable);
					secondTextField.setEditable(editable);
				}
				
				// Without removal the key column is read-only and only values can be edited.
				if (!removable) {
					firstTextField.setEditable(false);
				}				
				if (bInit) {
					firstTextField.setText(keyArray[i]);
					secondTextField.setText(valueArray[i]);
				}
					
				argList1.add(firstTextField);
				argList2.add(secondTextField);
				removeButtonList.add(removeRowButton);

				// keep the text typed so far when the rows are rebuilt
				if (!bInit && oldArgList1 != null) {
					// Rows past the old count stay empty: after doAddArg with 2 old rows, rows 0
					// and 1 get their text back and row 2 is blank. After doRemoveArg(0) the old
					// list is already shorter, so old row 1's text lands in new row 0.
					if (i < oldArgList1.size()) {
						VariableTextComponentInterface oldTextField1 = oldArgList1.get(i);
						firstTextField.setText(oldTextField1.getText());
						VariableTextComponentInterface oldTextField2 = oldArgList2.get(i);
						secondTextField.setText(oldTextField2.getText());
					}
				}

				add((JComponent) firstTextField, Utility.gbc("y=" + i + 3 + ",x=1,fill=h,anchor=w,insets=2"));
				add((JComponent) secondTextField, Utility.gbc("y=" + i + 3 + ",x=2,fill=h,anchor=w,insets=2"));

		}
		
			// The add button, its label and the filler box that takes the spare space are shown
			// only when rows can be removed.
			if (removable) {
				add(Box.createHorizontalBox(), Utility.gbc("y=" + argSize + 3 + ",x=2,fill=both,anchor=w,insets=2,wx=1,wy=1"));
				add(new JSeparator(SwingConstants.HORIZONTAL), Utility.gbc("y=" + argSize + 3 + ",x=1,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
	
				add(addRowButton, Utility.gbc("y=" + argSize + 4 + ",x=0,fill=none,anchor=w,insets=2"));
				add(addLabel, Utility.gbc("y=" + argSize + 4 + ",x=1,fill=none,anchor=w,insets=2"));
			}
	}

	private void doRemoveArg(int index) {
		// The row's components leave the live lists before updateArgPanel stores them as the old
		// lists, so the stored rows already lack the removed one.
		argSize--;
		argList1.remove(index);
		argList2.remove(index);
		removeButtonList.remove(index);
		updateArgPanel();
	}

	private void doAddArg() {
		argSize++;
		updateArgPanel();
	}

	/**
	 * Stores the current rows, then clears and rebuilds; bInit is false here, so setLayout copies
	 * text from the stored rows.
	 */
	private void updateArgPanel() {
		oldArgList1 = argList1;
		oldArgList2 = argList2;
		oldRemoveButtonList = removeButtonList;
		removeAll();
		setLayout();
		updateUI();
	}

	protected class RemoveArgAction implements ActionListener {

		int	index = 0;

		public RemoveArgAction(int dex) {
			index = dex;
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			doRemoveArg(index);
			if (argSize == 0)
				if (actionListener != null) {
					actionListener.actionPerformed(event);
				}
		}
	}

	/**
	 * Skips rows whose key is empty and does not trim keys; a repeated key takes the later row's
	 * value but keeps the position where it first appeared.
	 */
	public Map<String, String> getValueMap() {
		LinkedHashMap<String, String> vMap = new LinkedHashMap<String, String>();
		for (int i = 0; i < argList1.size(); i++) {
			if (argList1.get(i).getText().length() > 0) {
				vMap.put(argList1.get(i).getText(), argList2.get(i).getText());
			}
		}

		return vMap;
	}

	/**
	 * Needs a no-argument constructor the panel can reach; any failure goes to
	 * Utility.handleException and null is returned.
	 */
	@SuppressWarnings("unchecked")
	VariableTextComponentInterface componentCreation(Class className) {
		try {
			Object obj = className.newInstance();
			((VariableTextComponentInterface) obj).addDocumentListener(documentListener);

			return (VariableTextComponentInterface) obj;

		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		return null;
	}

	/**
	 * Unlike getValueMap, every row is written, even one with an empty key, after both sides are
	 * trimmed and lowercased; keys " A" and "a" merge into one entry holding the later value.
	 */
	@SuppressWarnings("unchecked")
	public void convertToLowerCaseValueMap(Map targetMap) {
		if (targetMap == null)
			return;
		
		for (int i = 0; i < argList1.size(); i++) {
			targetMap.put(argList1.get(i).getText().trim().toLowerCase(), argList2.get(i).getText().trim().toLowerCase());
		}
	}
	
	/**
	 * True as soon as any row has a blank key or a blank value after trimming; false when there
	 * are no rows.
	 */
	public boolean hasEmptyKeyAndValue() {
		for (int i = 0; i < argList1.size(); i++) {
			if (argList1.get(i).getText().trim().length() == 0 || argList2.get(i).getText().trim().length() == 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Compares the row count with the size of getValueMap, so an empty key also counts: keys "a",
	 * "a", "b" give 3 > 2, and keys "a", "" give 2 > 1.
	 */
	public boolean hasDuplicatedKey() {
		Map<String, String> vMap = getValueMap();
		return argList1.size() > vMap.size();
	}
	
	/**
	 * Builds a vector of VARCHAR literals from the first column, using a NullLiteral for each
	 * empty cell, and returns the vector's toString.
	 */
	public String getValuePairString1() {

		VectorSelectable vs = new VectorSelectable();
		for (int i = 0; i < argList1.size(); i++) {
			Literal lit = null;
			Selectable o;
			if (argList1.get(i).getText().length() > 0) {
				o = new Literal(JdbcDataTypes.VARCHAR, argList1.get(i).getText());
			} else {
				o = new NullLiteral();
			}
			vs.addValue(o);
		}
		return vs.toString();
	}
	
	/**
	 * Same as getValuePairString1, but for the second column.
	 */
	public String getValuePairString2() {

		VectorSelectable vs = new VectorSelectable();
		for (int i = 0; i < argList2.size(); i++) {
			Literal lit = null;
			Selectable o;
			if (argList2.get(i).getText().length() > 0) {
				o = new Literal(JdbcDataTypes.VARCHAR, argList2.get(i).getText());
			} else {
				o = new NullLiteral();
			}
			vs.addValue(o);
		}
		return vs.toString();
	}	
	
	/**
	 * Calls setEnabled on the cells rather than setEditable, and keeps the flag in editable, which
	 * later rebuilds read when they create rows.
	 */
	public void setEditable(boolean value) {
		editable = value;

		addRowButton.getButton().setEnabled(value);
		
		for (int i = 0; i < argList1.size(); i++) {
			argList1.get(i).setEnabled(value);
		}
		for (int i = 0; i < argList2.size(); i++) {
			argList2.get(i).setEnabled(value);
		}

		for (int i = 0; i < removeButtonList.size(); i++) {
			removeButtonList.get(i).setEnabled(value);
		}
	}
	
	public void addChangeListener(ChangeListener cl) {
	}

	/**
	 * Null or blank input gives an empty array. Result entries whose element is not a Literal, or
	 * whose literal holds a null value, stay null.
	 */
	public static String[] decodeArray(String s) {
		if (s == null || s.trim().length() == 0) {
			return Empty.STRING_ARRAY;
		}
		PsmLexer lexer = new PsmLexer(new StringReader(s));
		PsmParser parser = new PsmParser(lexer);
		try {
			Selectable selectable = parser.value_expression_eof();
			VectorSelectable v = (VectorSelectable) selectable;
			String[] result = new String[v.getValueCount()];
			for (int j = 0; j < v.getValueCount(); j++) {
				Selectable sel = v.getValue(j);
				if (sel instanceof Literal) {
					Literal lit = (Literal) sel;
					Value val = lit.getIafValue();
					if (!val.isNull()) {
						result[j] = val.toString();
					}
				}
			}
			return result;
		} catch (Exception e) {
			// Any parse or cast failure, including input that is not a vector, becomes an
			// IllegalArgumentException with the original exception as its cause.
			throw (RuntimeException) new IllegalArgumentException(e.getMessage()).initCause(e);
		}
	}

}
