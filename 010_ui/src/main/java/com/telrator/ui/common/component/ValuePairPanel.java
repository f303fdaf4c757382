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

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * JPanel for containing a dynamic number of key value pairs to be associated with a map.
 */
public class ValuePairPanel extends JPanel {

	String title = "";
	String firstColumn = "";
	String secondColumn = "";
	int argSize = 0;
	List<JTextField> argList1 = null;
	List<JTextField> argList2 = null;
	List<CsButton> removeButtonList = null;
	List<JTextField> oldArgList1 = null;
	List<JTextField> oldArgList2 = null;
	List<CsButton> oldRemoveButtonList = null;
	String[] keyArray;
	String[] valueArray;
	boolean bInit = true;
	Map origMap = null;
	DocumentListener documentListener;
	ActionListener actionListener;
	boolean editable = true;
	//Adds ability to make the variable name not editable.
	boolean variable = true;
	boolean usePasswordValue = false;

	public CsButton addRowButton = new CsButton();
    private JLabel addLabel = new JLabel("");

	/**
	 * Instantiates a new value pair panel.
	 *
	 * @param tit
	 *            the tit
	 * @param fColumn
	 *            the f column
	 * @param sColumn
	 *            the s column
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 */
	public ValuePairPanel(final String tit, final String fColumn, final String sColumn, final String key, final String value) {
		super();

		title = tit;
		firstColumn = fColumn;
		secondColumn = sColumn;

		addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
		addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
		addRowButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				doAddArg();
			}
		});
		if (actionListener != null) {
			addRowButton.getButton().addActionListener(actionListener);
		}

		// May throw IllegalArgumentException when a string is not a vector literal.
		keyArray = decodeArray(key);
		valueArray = decodeArray(value);

		// If the key and value vectors have different lengths, argSize stays 0 and no rows are
		// shown.
		if (keyArray.length == valueArray.length) {
			argSize = keyArray.length;
		}

		setLayout();
		bInit = false;
	}

	/**
	 * Instantiates a new value pair panel.
	 *
	 * @param tit
	 *            the tit
	 * @param fColumn
	 *            the f column
	 * @param sColumn
	 *            the s column
	 * @param paramMap
	 *            the param map
	 * @param docListener
	 *            the doc listener
	 * @param actListener
	 *            the act listener
	 * @param editable
	 *            the editable
	 */
	public ValuePairPanel(final String tit, final String fColumn, final String sColumn, final Map paramMap, final DocumentListener docListener,
			final ActionListener actListener, final boolean editable) {
		super();

		documentListener = docListener;
		actionListener = actListener;
		this.editable = editable;

		paramMapInit(tit, fColumn, sColumn, paramMap);
	}

	/**
	 * Instantiates a new value pair panel.
	 *
	 * @param tit
	 *            the tit
	 * @param fColumn
	 *            the f column
	 * @param sColumn
	 *            the s column
	 * @param paramMap
	 *            the param map
	 * @param docListener
	 *            the doc listener
	 * @param actListener
	 *            the act listener
	 * @param editable
	 *            the editable
	 * @param variable
	 *            if the variable name field is editable.
	 */
	public ValuePairPanel(final String tit, final String fColumn, final String sColumn, final Map paramMap, final DocumentListener docListener,
			final ActionListener actListener, final boolean editable, final boolean variable) {
		super();

		documentListener = docListener;
		actionListener = actListener;
		this.editable = editable;
		this.variable = variable;

		paramMapInit(tit, fColumn, sColumn, paramMap);
	}

	/**
	 * Instantiates a new value pair panel.
	 *
	 * @param tit
	 *            the tit
	 * @param fColumn
	 *            the f column
	 * @param sColumn
	 *            the s column
	 * @param paramMap
	 *            the param map
	 */
	public ValuePairPanel(final String tit, final String fColumn, final String sColumn, final Map paramMap) {
		super();
		paramMapInit(tit, fColumn, sColumn, paramMap);
	}

	/**
	 * Dispose this instance.
	 */
	public void dispose() {
		// This only drops references. The fields and buttons stay on the panel.
		documentListener = null;
		actionListener = null;
		origMap = null;
		keyArray = null;
		valueArray = null;
	}

	/**
	 * Load param map.
	 *
	 * @param paramMap
	 *            the param map
	 */
	public void loadParamMap(final Map paramMap) {
		origMap = paramMap;
		reload();
	}

	/**
	 * Sets the use password value.
	 *
	 * @param value
	 *            the new use password value
	 */
	public void setUsePasswordValue(final boolean value) {
		usePasswordValue = value;
	}

	/**
	 * Sets the enabled.
	 *
	 * @param enabled
	 *            the new enabled
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		super.setEnabled(enabled);
		setEditable(enabled);
	}

	/**
	 * Param map initialization.
	 *
	 * @param tit
	 *            the tit
	 * @param fColumn
	 *            the f column
	 * @param sColumn
	 *            the s column
	 * @param paramMap
	 *            the param map
	 */
	private void paramMapInit(final String tit, final String fColumn, final String sColumn, final Map paramMap) {
		title = tit;
		firstColumn = fColumn;
		secondColumn = sColumn;
		origMap = paramMap;

		addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
		addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
		// paramMapInit runs again on every reload on the same button. This guard stops doAddArg
		// and the outside listener from being attached a second time. If they were, one click
		// would add several rows.
		if (addRowButton.getButton().getActionListeners().length == 0) {
			addRowButton.getButton().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					doAddArg();
				}
			});
			addRowButton.getButton().addActionListener(actionListener);
		}

		// Only ever disables the add button; it never enables it again here.
		if (!editable) {
			addRowButton.getButton().setEnabled(editable);
		}

		if (paramMap != null && paramMap.keySet().size() > 0) {
			// Keys are taken in the map's iteration order. Keys that are not Strings stay null in
			// keyArray, and their value is then looked up under null.
			final Object[] keyObj = paramMap.keySet().toArray();

			keyArray = new String[keyObj.length];
			for (int oo = 0; oo < keyObj.length; oo++) {
				if (keyObj[oo] instanceof String) {
					keyArray[oo] = (String)keyObj[oo];
				}
			}

			valueArray = new String[keyArray.length];

			for (int kk = 0; kk < paramMap.size(); kk++) {
				// Values are cast to String, so a value of any other type throws
				// ClassCastException here.
				valueArray[kk] = (String)paramMap.get(keyArray[kk]);
			}
			argSize = keyArray.length;
		}
		else {
			// With a null or empty map the panel shows only the headers, plus the add row when
			// variable is true.
			keyArray = new String[0];
			valueArray = new String[0];
			argSize = 0;
		}

		setLayout();
		bInit = false;
	}

	/**
	 * Reload.
	 */
	public void reload() {
		// Setting bInit puts the rows back to the map's text. Otherwise setLayout would leave the
		// text fields empty.
		bInit = true;
		oldArgList1 = null;
		oldArgList2 = null;
		oldRemoveButtonList = null;
		removeAll();
		paramMapInit(title, firstColumn, secondColumn, origMap);
		updateUI();
	}

	/**
	 * Builds the rows of the panel from the current state.
	 */
	private void setLayout() {
        addLabel.setText(title);
		setLayout(new GridBagLayout());
		add(new JLabel(firstColumn), Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2"));
		add(new JLabel(secondColumn), Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2"));

		argList1 = new ArrayList<JTextField>();
		argList2 = new ArrayList<JTextField>();
		removeButtonList = new ArrayList<CsButton>();

		for (int i = 0; i < argSize; i++) {
			CsButton removeRowButton = null;
			removeRowButton = new CsButton();

			// When the key names are fixed, no remove button or add row is placed. The button
			// object is still created so that the lists stay aligned by index.
			if(variable){
				removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
				removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
				removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
				removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
				if (actionListener != null) {
					removeRowButton.getButton().addActionListener(actionListener);
				}
				add(removeRowButton, Utility.gbc("y=" + i + 3 + ",x=0,fill=none,anchor=w,insets=2"));
			}
			// When a document listener is given, the value column is made narrower (16 columns
			// instead of 24).
			int secondWidth = 24;
			if (documentListener != null) {
				secondWidth = 16;
			}
			final JTextField firstTextField = new JTextField(16);
			JTextField secondTextField = new JTextField(secondWidth);
			// Password mode only affects fields created after it is set. Existing rows change only
			// on the next rebuild.
			if (usePasswordValue) {
				secondTextField = new JPasswordField(secondWidth);
			}
			if (documentListener != null) {
				firstTextField.getDocument().addDocumentListener(documentListener);
				secondTextField.getDocument().addDocumentListener(documentListener);
			}
			if (!editable) {
				// removeRowButton is never null here, even when it is not added to the panel.
				removeRowButton.getButton().setEnabled(editable);
				firstTextField.setEditable(editable);
				secondTextField.setEditable(editable);
			}

			if (!variable) {
				firstTextField.setEditable(false);
				firstTextField.setBackground(Color.lightGray);
			}

			// The arrays are only read while the panel is being built from its source. After an
			// add or remove, the text is copied from the previous fields instead.
			if (bInit) {
				firstTextField.setText(keyArray[i]);
				firstTextField.setCaretPosition(0); // scroll text back to the start.
				secondTextField.setText(valueArray[i]);
				secondTextField.setCaretPosition(0);
			}

			argList1.add(firstTextField);
			argList2.add(secondTextField);
			removeButtonList.add(removeRowButton);

			// Old text is copied by position. doRemoveArg drops the removed field before the lists
			// are saved, so the rows after it move up one place. A newly added last row has no old
			// field and starts empty.
			if (oldArgList1 != null && i < oldArgList1.size()) {
				final JTextField oldTextField1 = oldArgList1.get(i);
				firstTextField.setText(oldTextField1.getText());
				firstTextField.setCaretPosition(0); // scroll text back to the start.
				final JTextField oldTextField2 = oldArgList2.get(i);
				secondTextField.setText(oldTextField2.getText());
				secondTextField.setCaretPosition(0);
			}

			add(firstTextField, Utility.gbc("y=" + i + 3 + ",x=1,fill=h,anchor=w,insets=2"));
			add(secondTextField, Utility.gbc("y=" + i + 3 + ",x=2,fill=h,anchor=w,insets=2"));

		}
		// Everything after the last row goes into the row that follows it, with weights so the
		// extra space is taken there.
		if(variable){
			//filling up empty space
			add(Box.createHorizontalBox(), Utility.gbc("y=" + argSize + 3 + ",x=2,fill=both,anchor=w,insets=2,wx=1,wy=1"));
			add(new JSeparator(SwingConstants.HORIZONTAL), Utility.gbc("y=" + argSize + 3 + ",x=1,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
			add(addRowButton, Utility.gbc("y=" + argSize + 4 + ",x=0,fill=none,anchor=w,insets=2"));
			add(addLabel, Utility.gbc("y=" + argSize + 4 + ",x=1,fill=none,anchor=w,insets=2"));
		}
	}

	/**
	 * Do remove arg.
	 *
	 * @param index
	 *            the index
	 */
	private void doRemoveArg(final int index) {
		// The count is lowered before the rebuild, so setLayout builds one row fewer.
		argSize--;

		argList1.remove(index);
		argList2.remove(index);
		removeButtonList.remove(index);
		updateArgPanel();
	}

	/**
	 * Do add arg.
	 */
	private void doAddArg() {
		argSize++;
		updateArgPanel();
	}

	/**
	 * Update arg panel.
	 */
	private void updateArgPanel() {
		// The current fields are kept so that setLayout can carry their text over into the rebuilt
		// rows.
		oldArgList1 = argList1;
		oldArgList2 = argList2;
		oldRemoveButtonList = removeButtonList;
		removeAll();
		setLayout();
		updateUI();
	}

	/**
	 * Each row's remove action keeps the row index it was built with. This is safe because every
	 * add or remove rebuilds all rows, so the stored indexes always match the current lists.
	 */
	protected class RemoveArgAction implements ActionListener {
		int index = 0;

		public RemoveArgAction(final int dex) {
			index = dex;
		}

		@Override
		public void actionPerformed(final ActionEvent event) {
			doRemoveArg(index);
			// Runs after the rebuild. When the last row is removed, the outside listener gets this
			// event as well.
			if (argSize == 0 && actionListener != null) {
				actionListener.actionPerformed(event);
			}
		}
	}

	/**
	 * Gets the value map.
	 *
	 * @return the value map
	 */
	public Map<String, String> getValueMap() {
		final Map<String, String> vMap = new LinkedHashMap<String, String>();

		for (int i = 0; i < argList1.size(); i++) {
			// Rows with an empty key are left out. If a key appears twice, the later value wins,
			// while its position stays where the key was first inserted.
			if (argList1.get(i).getText().length() > 0) {
				vMap.put(argList1.get(i).getText(), argList2.get(i).getText());
			}
		}
		return vMap;
	}

	/**
	 * Convert the parameter map to lower case strings (trimmed).
	 *
	 * @param targetMap
	 *            the target map
	 */
	public void convertToLowerCaseValueMap(final Map targetMap) {
		if (targetMap == null) {
			return;
		}
		for (int i = 0; i < argList1.size(); i++) {
			// Unlike getValueMap, empty keys are included here. Keys that become equal after
			// trimming and lower-casing overwrite each other in targetMap.
			targetMap.put(argList1.get(i).getText().trim().toLowerCase(),
					argList2.get(i).getText().trim().toLowerCase());
		}
	}

	/**
	 * Checks for empty key and value.
	 *
	 * @return true, if successful
	 */
	public boolean hasEmptyKeyAndValue() {
		// True if any row's key or value is blank after trimming.
		for (int i = 0; i < argList1.size(); i++) {
			if (argList1.get(i).getText().trim().length() == 0 || argList2.get(i).getText().trim().length() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks for duplicated key.
	 *
	 * @return true, if successful
	 */
	public boolean hasDuplicatedKey() {
		final Map<String, String> vMap = getValueMap();

		// getValueMap also drops rows with an empty key, so one blank key makes this true too. For
		// example, three rows with keys "a", "" and "b" give a map of size 2.
		return argList1.size() > vMap.size();
	}

	/**
	 * Returns the first column values as a vector string.
	 *
	 * @return the value pair string1
	 */
	public String getValuePairString1() {
		final VectorSelectable vs = new VectorSelectable();

		for (int i = 0; i < argList1.size(); i++) {
			Literal lit = null;

			Selectable o;
			// An empty field becomes a null literal. decodeArray turns that back into a null
			// entry, so an empty row round-trips.
			if (argList1.get(i).getText().length() > 0) {
				o = new Literal(JdbcDataTypes.VARCHAR, argList1.get(i).getText());
			}
			else {
				o = new NullLiteral();
			}

			vs.addValue(o);
		}

		return vs.toString();
	}

	/**
	 * Returns the second column values as a vector string.
	 *
	 * @return the value pair string2
	 */
	public String getValuePairString2() {
		final VectorSelectable vs = new VectorSelectable();

		for (int i = 0; i < argList2.size(); i++) {
			Literal lit = null;

			Selectable o;
			if (argList2.get(i).getText().length() > 0) {
				o = new Literal(JdbcDataTypes.VARCHAR, argList2.get(i).getText());
			}
			else {
				o = new NullLiteral();
			}

			vs.addValue(o);
		}

		return vs.toString();
	}

	/**
	 * Sets the editable.
	 *
	 * @param value
	 *            the new editable
	 */
	public void setEditable(final boolean value) {
		// This uses setEnabled as well as setEditable, so the fields are greyed out. Rows built later
		// take their state from editable.
		editable = value;
		addRowButton.getButton().setEnabled(value);
		for (int i = 0; i < argList1.size(); i++) {
			argList1.get(i).setEnabled(value);
			argList1.get(i).setEditable(value && variable);
		}
		for (int i = 0; i < argList2.size(); i++) {
			argList2.get(i).setEnabled(value);
			argList2.get(i).setEditable(value);
		}
		for (int i = 0; i < removeButtonList.size(); i++) {
			removeButtonList.get(i).setEnabled(value);
			removeButtonList.get(i).getButton().setEnabled(value);
		}
	}

	/**
	 * Adds the change listener. Does nothing.
	 *
	 * @param cl
	 *            the cl
	 */
	public void addChangeListener(final ChangeListener cl) {
	}

	/**
	 * Decode array.
	 *
	 * @param s
	 *            the s
	 * @return the string[]
	 */
	public static String[] decodeArray(final String s) {
		// A null or blank string means no entries, not a parse error.
		if (s == null || s.trim().length() == 0) {
			return Empty.STRING_ARRAY;// return string array of length '0'.
		}

		final PsmLexer lexer = new PsmLexer(new StringReader(s));
		final PsmParser parser = new PsmParser(lexer);
		try {
			final Selectable selectable = parser.value_expression_eof();
			// Input that parses but is not a vector fails with ClassCastException. The catch below
			// rethrows it as IllegalArgumentException.
			final VectorSelectable v = (VectorSelectable)selectable;
			final String[] result = new String[v.getValueCount()];
			for (int j = 0; j < v.getValueCount(); j++) {
				final Selectable sel = v.getValue(j);
				// Entries that are not literals, and null literals, are left as null in the
				// result.
				if (sel instanceof Literal) {
					final Literal lit = (Literal)sel;
					final Value val = lit.getIafValue();
					if(!val.isNull()){
						result[j] = val.toString();
					}
				}
			}

			return result;
		}
		catch (final Exception e) {
			// Any parser or cast failure reaches the caller as IllegalArgumentException, with the
			// original exception attached as its cause.
			throw (RuntimeException)new IllegalArgumentException(e.getMessage()).initCause(e);
		}
	} // end decodeArray()

} // end of class
