/*
 * Shows an editable two-column list of key/value rows. Each row's two fields are built
 * reflectively from component classes implementing VariableTextComponentInterface, with optional
 * add and remove buttons. Rows are first filled from the key and value arrays. Every add or remove
 * keeps the current row lists as the old ones, clears the panel and rebuilds all rows, copying
 * values across by position. The two field lists and the remove-button list stay parallel, one
 * entry per row, and the getters read them to build sorted maps, run validity checks or write a
 * literal vector string.
 */
package com.telrator.ui.common.component.variablepanel;

import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.NullLiteral;
import com.telrator.cdms.services.parser.PsmLexer;
import com.telrator.cdms.services.parser.PsmParser;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.VectorSelectable;
import com.telrator.common.Empty;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.nativeddl.BrowseSchemaPanel;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

public class VariableEntriesPanel extends JPanel {

    /**
     * Kept so reload can rebuild the header labels and add label with the same texts.
     */
    String title = "";
    String firstColumn = "";
    String secondColumn = "";
    /**
     * Number of rows to build; set from the key array in init and moved by one on each add or
     * remove.
     */
    int argSize = 0;
    /**
     * Parallel per-row lists: entry i of each holds row i's key field, value field and remove
     * button, so they must always be changed together.
     */
    List<VariableTextComponentInterface> argList1 = null;
    List<VariableTextComponentInterface> argList2 = null;
    List<CsButton> removeButtonList = null;
    /**
     * Row lists from before the last rebuild, read only to copy values into the new rows by
     * position; reload sets the key list to null so nothing is copied.
     */
    List<VariableTextComponentInterface> oldArgList1 = null;
    List<VariableTextComponentInterface> oldArgList2 = null;
    List<CsButton> oldRemoveButtonList = null;
    /**
     * Classes instantiated for every row's key and value field, using the matching parameter type
     * and argument arrays when both are non-empty.
     */
    Class componentClassName1;
    Class componentClassName2;
    /**
     * Row source data: setTextArray is given the whole array plus the row index, and the length of
     * the first inner array is taken as the row count.
     */
    String[][] keyArray;
    String[][] valueArray;
    /**
     * True while rows are filled from keyArray and valueArray (construction and reload); false on
     * add or remove rebuilds, which take values from the old rows instead.
     */
    boolean bInit = true;
    Map origMap = null;
    ActionListener actionListener;
    DocumentListener documentListener;
    boolean editable = true;
    boolean removable = true;
    boolean usePasswordValue = false;
    /**
     * Hold the components of the row most recently built; setLayout overwrites them for each row.
     */
    VariableTextComponentInterface firstField;
    VariableTextComponentInterface secondField;
    Class[] param1Type;
    Object[] param1Obj;

    Class[] param2Type;
    Object[] param2Obj;

    public CsButton addRowButton = new CsButton();
    private JLabel addLabel = new JLabel("");

    public VariableEntriesPanel(final String tit,
                                final String fColumn,
                                final String sColumn,
                                final Class className1,
                                final Class[] param1Type,
                                final Object[] param1Obj,
                                final Class className2,
                                final Class[] param2Type,
                                final Object[] param2Obj,
                                final String[][] key,
                                final String[][] value,
                                final ActionListener actListener,
                                final DocumentListener documentListener,
                                final boolean editable,
                                final boolean removable) {

        this.componentClassName1 = className1;
        this.param1Type = param1Type;
        this.param1Obj = param1Obj;
        this.componentClassName2 = className2;
        this.param2Type = param2Type;
        this.param2Obj = param2Obj;
        this.actionListener = actListener;
        this.documentListener = documentListener;
        this.editable = editable;
        this.removable = removable;
        // init builds the rows while bInit still holds its initial true, so the arrays fill them.
        init(tit, fColumn, sColumn, key, value);
        bInit = false;
    }

    public void dispose() {
        actionListener = null;
        origMap = null;
        keyArray = null;
        valueArray = null;
    }

    public void setUsePasswordValue(boolean value) {
        usePasswordValue = value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling the panel also toggles every row field and button through setEditable.
        setEditable(enabled);
    }

    private void init(final String tit,
                      final String fColumn,
                      final String sColumn,
                      final String[][] key,
                      final String[][] value) {
        title = tit;
        firstColumn = fColumn;
        secondColumn = sColumn;
        keyArray = key;
        valueArray = value;
        // A missing key array becomes a single empty entry, and a missing value array is treated
        // the same way below.
        if (keyArray == null) {
            keyArray = new String[1][1];
        }
        if (keyArray[0][0] == null) {
            keyArray[0][0] = "";
        }

        if (valueArray == null) {
            valueArray = new String[1][1];
        }
        // Index 1 is only written when the value array has a second column, so the 1x1 default
        // made above keeps a single column.
        if (valueArray[0][0] == null) {
            valueArray[0][0] = "";
            if (valueArray[0].length > 1) {
                valueArray[0][1] = "TEMP_AND_PHYSICAL_TABLES";
            }
        }

        // When the first rows differ in length, argSize is left as it was: 0 on construction, the
        // current count on reload. Example: keys of length 3 with values of length 2 build no rows
        // when constructing.
        if (keyArray[0].length == valueArray[0].length) {
            argSize = keyArray[0].length;
        }

        addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
        addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
        addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));

        // init runs again on reload with the same button, so listeners are attached only when it
        // has none yet; otherwise one click would add a row per attachment.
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

        setLayout();

        bInit = false;
    }

    public void reload(final String[][] key,
                       final String[][] value) {
        // Makes setLayout fill rows from the new arrays, and with the old key list cleared, it
        // skips copying values from the current rows.
        bInit = true;
        oldArgList1 = null;
        // Removes every child, including the add button, which init re-adds through setLayout.
        removeAll();
        init(title, firstColumn, secondColumn, key, value);
        updateUI();
    }


    private void setLayout() {

        addLabel.setText(title);

        this.setLayout(new GridBagLayout());
        this.add(new JLabel(firstColumn), Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2"));
        this.add(new JLabel(secondColumn), Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2"));

        // Fresh lists are made on every layout; the previous ones survive only through the old
        // lists set by updateArgPanel.
        argList1 = new ArrayList<VariableTextComponentInterface>();
        argList2 = new ArrayList<VariableTextComponentInterface>();
        removeButtonList = new ArrayList<CsButton>();

        for (int i = 0; i < argSize; i++) {

            CsButton removeRowButton = null;
            {
                // A remove button is made for every row even when rows are not removable, so the
                // button list stays parallel to the field lists and the disable step below never
                // meets null; it is configured and added only when removable.
                removeRowButton = new CsButton();
                if (removable) {
                    removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
                    removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
                    removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));

                    // The index is fixed at build time and stays valid because each removal
                    // rebuilds every row with fresh indexes.
                    removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
                    if (actionListener != null) {
                        removeRowButton.getButton().addActionListener(actionListener);
                    }
                    this.add(removeRowButton, Utility.gbc("y=" + i + 3 + ",x=0,fill=none,anchor=w,insets=2"));
                }
            }

            firstField = componentCreation(componentClassName1, param1Type, param1Obj);

            if (firstField instanceof BrowsePublishedPanel) {
                ((BrowsePublishedPanel) firstField).getTextField().setName(firstColumn + i);
                ((BrowsePublishedPanel) firstField).getBrowseButton().setName(firstColumn + i);

            }
            secondField = componentCreation(componentClassName2, param2Type, param2Obj);
            if (secondField instanceof BrowseSchemaPanel) {
                ((BrowseSchemaPanel) secondField).getTextField().setName(secondColumn + i);
                ((BrowseSchemaPanel) secondField).getBrowseButton().setName(secondColumn + i);
            }
            if (!editable) {
                removeRowButton.getButton().setEnabled(editable);
                firstField.setEditable(editable);
                secondField.setEditable(editable);

            }
            // Without removal the key field is read-only, so only values can be changed.
            if (!removable) {
                firstField.setEditable(false);
            }

            if (bInit) {
                firstField.setTextArray(keyArray, i);
                secondField.setTextArray(valueArray, i);
            }

            argList1.add(firstField);
            argList2.add(secondField);
            removeButtonList.add(removeRowButton);

            // Carries values over by position. Example: rows A, B, C with B removed leave old
            // lists A, C and argSize 2, so the new rows get A and C; after an add, argSize 3 over
            // two old rows leaves the third row blank.
            if ((oldArgList1 != null) && (i < oldArgList1.size())) {

                VariableTextComponentInterface oldTextField1 = oldArgList1.get(i);
                firstField.setRowValues(oldTextField1.getRowValues());

                VariableTextComponentInterface oldTextField2 = oldArgList2.get(i);
                secondField.setRowValues(oldTextField2.getRowValues());
            }
            this.add((JComponent)firstField, Utility.gbc("y=" + i + 3 + ",x=1,fill=h,anchor=w,insets=2"));
            this.add((JComponent)secondField, Utility.gbc("y=" + i + 3 + ",x=2,fill=h,anchor=w,insets=2"));
        }

        // The separator, add button and title label appear only when rows are removable, so a
        // fixed list offers no way to add rows.
        if (removable) {
            this.add(Box.createHorizontalBox(), Utility.gbc("y=" + argSize + 3 + ",x=2,fill=both,anchor=w,insets=2,wx=1,wy=1"));
            this.add(new JSeparator(JSeparator.HORIZONTAL), Utility.gbc("y=" + argSize + 3 + ",x=1,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
            this.add(addRowButton, Utility.gbc("y=" + argSize + 4 + ",x=0,fill=none,anchor=w,insets=2"));
            this.add(addLabel, Utility.gbc("y=" + argSize + 4 + ",x=1,fill=none,anchor=w,insets=2"));
        }

        if (actionListener != null) {
            // When an outside listener is set, every build of the rows notifies it with command
            // toUpdateTitle and id 1.
            actionListener.actionPerformed(new ActionEvent(this, 1, "toUpdateTitle"));
        }

    }

    private void doRemoveArg(int index) {
        // The row is dropped from all three lists before the rebuild, so the copy step shifts
        // later rows up by one.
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

    private void updateArgPanel() {

        // Keeps the current rows so setLayout can copy their values into the replacements.
        oldArgList1 = argList1;
        oldArgList2 = argList2;
        oldRemoveButtonList = removeButtonList;

        removeAll();

        setLayout();

        updateUI();
    }

    /**
     * Remove-button handler bound to one row index.
     */
    protected class RemoveArgAction implements java.awt.event.ActionListener {
        int index = 0;

        public RemoveArgAction(final int dex) {
            index = dex;

        }

        @Override
        public void actionPerformed(final ActionEvent event) {

            doRemoveArg(index);

            //update button
            if ((argSize == 0) && (actionListener != null)) {

                actionListener.actionPerformed(event);
            }

        }
    }

    /**
     * Maps each non-empty key to entry componentNum of its value row's values, sorted by key; a
     * repeated key keeps the later row. Only the first row's value length is checked: componentNum
     * 1 against one-element rows gives null. No rows gives an empty map.
     */
    public Map<String, String> getComponentMap(final int componentNum) {

        //check if this is a old style object where its not a map
        if ((argList2.size() > 0) && (argList2.get(0).getRowValues().length <= componentNum)) {
            return null;
        }

        TreeMap<String, String> vMap = new TreeMap<String, String>();

        for (int i = 0; i < argList1.size(); i++) {
            if (argList1.get(i).getText().length() > 0) {

                vMap.put(argList1.get(i).getText(), argList2.get(i).getRowValues()[componentNum]);
            }
        }
        return vMap;
    }

    /**
     * Maps key text to value text in key order. A row with an empty key but a value is stored
     * under the empty key, so several such rows leave only the last; rows empty in both are
     * skipped.
     */
    public TreeMap<String, String> getFirstComponentMap() {

        TreeMap<String, String> vMap = new TreeMap<String, String>();

        for (int i = 0; i < argList1.size(); i++) {
            if (argList1.get(i).getText().length() > 0) {
                vMap.put(argList1.get(i).getText(), argList2.get(i).getText());
            } else {
                if (argList2.get(i).getText().length() > 0) { //reset value if cleaning key
                    vMap.put(argList1.get(i).getText(), argList2.get(i).getText());
                }

            }
        }

        return vMap;
    }


    /**
     * Uses the constructor matching paramType when both arrays are non-empty, otherwise the
     * no-argument one, then attaches the shared document and action listeners. Any failure is
     * passed to Utility.handleException and null is returned.
     */
    private VariableTextComponentInterface componentCreation(final Class className,
                                                             final Class[] paramType,
                                                             final Object[] paramObj) {
        try {
            Object obj = null;

            if ((paramType != null) && (paramType.length > 0) && (paramObj != null) && (paramObj.length > 0)) {

                Constructor con = className.getConstructor(paramType);

                obj = con.newInstance(paramObj);
            } else {
                obj = className.newInstance();
            }
            ((VariableTextComponentInterface) obj).addDocumentListener(documentListener);
            ((VariableTextComponentInterface) obj).addActionListener(actionListener);
            return (VariableTextComponentInterface) obj;
        }

        catch (Exception ex) {
            Utility.handleException(ex);
        }
        return null;


    }

    public List<VariableTextComponentInterface> getFirstField() {
        return argList1;
    }

    public List<VariableTextComponentInterface> getSecondField() {
        return argList2;
    }


    /**
     * Writes every row, blank ones included, as trimmed lower-case key and value; rows whose keys
     * match after this keep the later value. A null map does nothing.
     */
    public void convertToLowerCaseValueMap(Map targetMap) {

        if (targetMap == null)
            return;

        for (int i = 0; i < argList1.size(); i++) {
            targetMap.put(argList1.get(i).getText().trim().toLowerCase(), argList2.get(i).getText().trim().toLowerCase());
        }

    }


    /**
     * True when any row has a blank key or a blank value after trimming; no rows gives false.
     */
    public boolean hasEmptyKeyAndValue() {
        for (int i = 0; i < argList1.size(); i++) {
            if ((argList1.get(i).getText().trim().length() == 0) ||
                    (argList2.get(i).getText().trim().length() == 0)) {
                return true;

            }

        }
        return false;

    }

    /**
     * True only for a row with a non-blank key and a blank value; rows with blank keys are
     * ignored.
     */
    public boolean hasEmptyValue() {
        for (int ii = 0; ii < argList1.size(); ii++) {
            if ((argList1.get(ii).getText().trim().length() > 0 &&
                    argList2.get(ii).getText().trim().length() == 0)) {
                return true;

            }

        }

        return false;
    }

    /**
     * Counts non-blank keys and compares that count with the map, which keeps one entry per
     * distinct key. Example: keys a, a, b give three non-blank keys but a two-entry map, so the
     * result is true.
     */
    public boolean hasDuplicatedKey() {
        Map vMap = getFirstComponentMap();

        int nonEmptySize = 0;
        for (int ii = 0; ii < argList1.size(); ii++) {
            if (argList1.get(ii).getText().trim().length() > 0) {
                nonEmptySize++;
            }
        }

        return nonEmptySize > vMap.size();
    }


    /**
     * Writes every key as a VARCHAR literal in row order, with an empty key as a null literal, and
     * returns the vector's string form.
     */
    public String getValuePairString1() {
        VectorSelectable vs = new VectorSelectable();


        for (int i = 0; i < argList1.size(); i++) {

            Selectable o = null;
            Literal lit = null;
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
     * Same as getValuePairString1 for the value fields; text is not trimmed, so a blank but
     * non-empty value becomes a literal rather than null.
     */
    public String getValuePairString2() {
        VectorSelectable vs = new VectorSelectable();


        for (int i = 0; i < argList2.size(); i++) {

            Selectable o = null;
            Literal lit = null;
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
     * Also stores the flag, so rows rebuilt later are made read-only when it is false; the current
     * row fields and buttons are enabled or disabled rather than set editable.
     */
    public void setEditable(final boolean value) {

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
     * Parses a value expression that must be a vector, returning each literal's value as a string;
     * null literals and non-literal entries leave null in the result. Null or blank input gives
     * Empty.STRING_ARRAY.
     */
    public static String[] decodeArray(final String s) {

        if (s != null && s.trim().length() != 0) {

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
                // Parse errors and a non-vector result both surface as IllegalArgumentException,
                // keeping the original cause.
                throw (RuntimeException) new IllegalArgumentException(e.getMessage()).initCause(e);
            }
        }

        return Empty.STRING_ARRAY;

    }



}
