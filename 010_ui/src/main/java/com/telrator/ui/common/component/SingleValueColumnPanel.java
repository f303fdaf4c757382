/*
 * Editable list of single-column text rows, each with its own remove button, under a header row
 * holding an add button and the title. Every add, remove or reload clears the panel, and setLayout
 * rebuilds all rows from argSize. Row values come from filterList when bInit is true, and
 * otherwise from the previous row fields kept in oldArgList1. initialize splits the initial text
 * on the separator into filterList and reloads; setDisplayList replaces filterList and sets the
 * row count from it; getText joins the non-empty row values back with the separator.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

public class SingleValueColumnPanel extends JPanel {

    protected String title = "";
    protected String firstColumn = "";
    /**
     * Number of rows setLayout builds; doAddArg and doRemoveArg change it by one and
     * setDisplayList sets it to the list size.
     */
    protected int argSize = 0;
    protected List argList1 = null;
    /**
     * Row fields from the previous build, read by setLayout to carry typed values into the new
     * fields; reload clears it so values come from filterList instead.
     */
    protected List oldArgList1 = null;
    protected List removeButtonList = null;
    // save for initialization
    protected String filterText = "";
    protected List<String> filterList = new ArrayList<String>();
    protected String separator = ",";
    /**
     * True only while reload rebuilds the rows, telling setLayout to fill them from filterList;
     * paramMapInit resets it to false after each build.
     */
    protected boolean bInit = true;
    protected DocumentListener documentListener;
    protected ActionListener  actionListener;
    protected CsButton addRowButton = new CsButton();
    protected JLabel addLabel = new JLabel("");

    public SingleValueColumnPanel(String tit, String fColumn, String text, DocumentListener docListener) {
        documentListener = docListener;
        init(tit, fColumn, text);
    }


    public SingleValueColumnPanel(String tit, String fColumn, String text) {
        init(tit, fColumn, text);
    }


    private void init(String tit, String fColumn, String text) {
        filterText = text;

        addRowButton.getButton().setName(Utility.getResourceString("introspectPanel.addArg"));
        addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
        addRowButton.getButton().setToolTipText(Utility.getResourceString("introspectPanel.addArg"));
        addRowButton.getButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doAddArg();
            }
        });

        paramMapInit(tit, fColumn);
    }


    private void paramMapInit(String tit, String fColumn) {
        title = tit;
        firstColumn = fColumn;

        setLayout();
        // Later rebuilds from add or remove therefore take their values from oldArgList1, not
        // filterList.
        bInit = false;
    }


    public void initialize(String separator) {
        this.separator = separator;

        if (filterText != null && filterText.length() > 0) {
            // The separator string is a set of delimiter characters and empty tokens are skipped,
            // e.g. "a,,b" with "," gives "a" and "b".
            StringTokenizer tokenizer = new StringTokenizer(filterText, separator, false);

            while (tokenizer.hasMoreTokens()) {
                String temp = tokenizer.nextToken();
                filterList.add(temp);
            }
        }

        reload();
    }


    public void setDisplayList(List<String> list) {
        this.filterList = list;
        // The row count follows the list, so filterList.get(i) in setLayout stays in range during
        // the reload.
        this.argSize = filterList.size();
        reload();
    }


    public void reload() {
        bInit = true;
        // With no old fields, the copy step in setLayout is skipped and the new rows keep their
        // filterList values.
        oldArgList1 = null;

        removeAll();
        paramMapInit(title, firstColumn);
        updateUI();
    }


    protected void setLayout() {
        addLabel.setText(title);
        setLayout(new GridBagLayout());
        add(addRowButton,
            Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        add(addLabel,
            Utility.gbc("y=0,x=1,wx=1.0,fill=h,anchor=w,insets=2,w=2"));
        add(Box.createHorizontalGlue(),
            Utility.gbc("y=0,x=2,fill=both,anchor=w,insets=2,wx=1,wy=2"));

        if (argSize == 0) {
            add(Box.createVerticalBox(),
                Utility.gbc("y=1,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
        } else {
            add(new JSeparator(JSeparator.HORIZONTAL),
                Utility.gbc("y=1,x=1,wx=1.0,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
            add(new JLabel(firstColumn),
                Utility.gbc("y=2,x=1,wx=1.0,fill=h,anchor=w,insets=2"));

            argList1 = new ArrayList();
            removeButtonList = new ArrayList();

            int i = 0;

            for (i = 0; i < argSize; i++) {
                CsButton removeRowButton = null;
                removeRowButton = new CsButton();
                removeRowButton.getButton().setName(Utility.getResourceString("introspectPanel.removeArg") + i);
                removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
                removeRowButton.getButton().setToolTipText(Utility.getResourceString("introspectPanel.removeArg"));
                // Each action keeps the row index it was built with; that stays correct because
                // every add or remove rebuilds all rows and their actions.
                removeRowButton.getButton().addActionListener(new RemoveArgAction(i));

                if (actionListener != null) {
                    removeRowButton.getButton().addActionListener(actionListener);
                }

                add(removeRowButton, Utility.gbc("y=" + i + 3 + ",x=0,fill=none,anchor=w,insets=2"));

                JTextField firstTextField = new JTextField(16);

                if (documentListener != null) {
                    firstTextField.getDocument().addDocumentListener(documentListener);
                }

                // During a reload row i takes filterList entry i, so filterList must hold at least
                // argSize entries.
                if (bInit) {
                    firstTextField.setText(filterList.get(i));
                    firstTextField.setCaretPosition(0);
                }

                removeButtonList.add(removeRowButton);
                argList1.add(firstTextField);

                // keep the values typed before the rows were rebuilt
                if ((oldArgList1 != null) && (i < oldArgList1.size())) {
                    // After a remove, oldArgList1 already lacks the removed field, so later values
                    // shift up one row; after an add, the extra last row has no old field and
                    // stays empty.
                    JTextField oldTextField1 = (JTextField)oldArgList1.get(i);

                    firstTextField.setText(oldTextField1.getText());
                    firstTextField.setCaretPosition(0);
                }

                add(firstTextField,
                    Utility.gbc("y=" + i + 3 + ",x=1,wx=1.0,fill=h,anchor=w,insets=2"));
            }

            add(Box.createVerticalBox(),
                Utility.gbc("y=" + i + 4 + ",x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
        }
    }


    private void doRemoveArg(int index) {
        argSize--;

        // Removes the field from the list that updateArgPanel passes on as oldArgList1, so the
        // removed row's text is not carried into the rebuild.
        argList1.remove(index);

        removeButtonList.remove(index);

        updateArgPanel();
    }


    private void doAddArg() {
        argSize++;

        updateArgPanel();
    }


    private void updateArgPanel() {
        // Must be saved before setLayout replaces argList1 with new empty fields.
        oldArgList1 = argList1;

        this.removeAll();
        setLayout();
        this.updateUI();
    }


    protected class RemoveArgAction implements ActionListener {
        int index = 0;

        public RemoveArgAction(int dex) {
            index = dex;
        }


        @Override
        public void actionPerformed(ActionEvent event) {
            doRemoveArg(index);
        }
    }


    public String getText() {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; (argList1 != null) && (i < argList1.size()); i++) {
            if (i != 0) {
                // Example: rows "a", "", "b" with "," give "a,b"; a separator is added only
                // between non-empty values, so empty rows leave no gaps.
                if ((sb.length() > 0) && (((JTextField)argList1.get(i)).getText().length() > 0)) sb.append(separator);
            }

            if (((JTextField)argList1.get(i)).getText().length() > 0)
                sb.append(((JTextField)argList1.get(i)).getText());
        }

        return sb.toString();
    }

    public String[] getTextArray() {
        // Unlike getText, returns null if no row has ever been built, and includes empty row
        // texts.
        if (argList1 == null) return null;

        String[] stringArray = new String[argList1.size()];
        for (int i = 0; (argList1 != null) && (i < argList1.size()); i++)
            stringArray[i] = ((JTextField)argList1.get(i)).getText();

        return stringArray;
    }

    @Override
    public void setEnabled(boolean value) {
        super.setEnabled(value);
        // Row fields and remove buttons are set separately because they are recreated on each
        // rebuild; rows built afterwards start enabled whatever this was given.
        addRowButton.setEnabled(value);

        for (int i = 0; (argList1 != null) && (i < argList1.size()); i++) {
            ((JTextField)argList1.get(i)).setEnabled(value);
        }

        for (int i = 0; (removeButtonList != null) && (i < removeButtonList.size()); i++)
            ((CsButton)removeButtonList.get(i)).setEnabled(value);
    }

    public void addChangeListener(ChangeListener cl) {
    }
}
