/*
 * Modal dialog that edits the query hints of a SelectModel: a maximum row limit, two three-way
 * settings (server default, true, false), and the force-disk, distinct and strict flags. The
 * constructor builds the layout first, so the combos already hold their items when loadValues
 * selects from them. loadValues then copies the model's values in and only afterwards attaches
 * change listeners, so the initial load leaves OK disabled. After that, edits enable OK, but the
 * row-limit text does so only when it is a number or "None". saveHints validates the limit, writes
 * every field back, calls modify on the parent pane and records the OK for isOk.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.common.model.Model;
import com.telrator.common.model.SelectModel;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class QueryHintsDialog extends CsDialog implements KeyListener
{
    private JComboBox ignoreSpacesCombo = new JComboBox();
    private JComboBox caseSensitiveCombo = new JComboBox();
    private JTextField maxRowsLimitText = new JTextField(8);
    private JCheckBox forceDiskCheck = new JCheckBox(Utility.getResourceString("queryHintsDialog.forceDisk"));
    private JCheckBox selectDistinctCheck = new JCheckBox(Utility.getResourceString("queryHintsDialog.selectDistinct"));
    private JCheckBox strictCheck = new JCheckBox(Utility.getResourceString("queryHintsDialog.strict"));
    /**
     * Stays null when the Model passed to the constructor is not a SelectModel.
     */
    private SelectModel model = null;
    /**
     * Set only by a saveHints call that passed validation, and read through isOk.
     */
    private boolean clickOk = false;
    /**
     * Told through modify() that the model changed, once hints are saved.
     */
    private ModelDesktopPane parent;

    public QueryHintsDialog(ModelDesktopPane par, Model mod)
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("queryHintsDialog.queryHints"),true);
        parent = par;
        if (mod instanceof SelectModel)
            model = (SelectModel)mod;
        // setLayout must run before loadValues, because getHintsPanel fills the combos with the
        // items that loadValues selects by index or value.
        setLayout();
        loadValues();
        pack();
        // Closing the window is routed through the cancel button, so it follows the same path: the
        // dialog is hidden and nothing is saved.
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancelButton.doClick();
            }
        });
    }

    private void setLayout()
    {
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                saveHints();
            }
        });

        // OK starts disabled and is enabled only by the listeners that loadValues attaches.
        // doClick on a disabled button does nothing, so an unchanged dialog cannot be confirmed,
        // even with Enter.
        okButton.setEnabled(false);
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                setVisible(false);
            }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getHintsPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        // The extra button from CsDialog is relabelled and shown as the clear-all button.
        extraButton.setText(Utility.getResourceString("queryHintsDialog.clearAll"));
        extraButton.setVisible(true);
        extraButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                clearAllSettings();
            }
        });
    }

    /**
     * Puts every control in its no-hint state: "None" for the row limit, index 0 (server default)
     * in both combos, and all checkboxes unchecked. Setting the text runs checkNum, which enables
     * OK because "None" is accepted, so saving afterwards writes null and false values to the
     * model.
     */
    private void clearAllSettings()
    {
        maxRowsLimitText.setText("None");
        caseSensitiveCombo.setSelectedIndex(0);
        forceDiskCheck.setSelected(false);
        ignoreSpacesCombo.setSelectedIndex(0);
        selectDistinctCheck.setSelected(false);
        strictCheck.setSelected(false);
    }

    /**
     * Runs on every change to the row-limit text. It enables OK when the text passes
     * Utility.numberCheck or equals "None" in any case, such as "none". Otherwise it shows the
     * number-error message and refocuses the field. It never disables OK, so saveHints repeats the
     * check.
     */
    private void checkNum()
    {
        if (!Utility.numberCheck(maxRowsLimitText.getText()))
        {
            if(maxRowsLimitText.getText().equalsIgnoreCase("None"))
            {
                okButton.setEnabled(true);
                return;
            }
            JOptionPane.showMessageDialog(this,
                Utility.getResourceString("joinPropertiesDlg.numberError"));
            maxRowsLimitText.requestFocus();
        }
        else
            okButton.setEnabled(true);
    }

    private void loadValues()
    {
        // The combos are editable, so a stored value that matches none of the three items is still
        // shown as the selection.
        caseSensitiveCombo.setEditable(true);
        // A null setting selects index 0, server default. A non-null setting is trimmed first, so
        // " true " selects "true".
        if (model.getCaseSensitive() != null)
        {
            caseSensitiveCombo.setSelectedItem(model.getCaseSensitive().trim());
        }else
            caseSensitiveCombo.setSelectedIndex(0);

        ignoreSpacesCombo.setEditable(true);
        if (model.getIgnoreTrailingSpaces() != null)
        {
            ignoreSpacesCombo.setSelectedItem(model.getIgnoreTrailingSpaces().trim());
        }else
            ignoreSpacesCombo.setSelectedIndex(0);

        maxRowsLimitText.setText(model.getMaxRowsLimit());
        forceDiskCheck.setSelected(model.hasForceDisk());
        selectDistinctCheck.setSelected(model.getDistinct());
        strictCheck.setSelected(model.hasStrict());

        // The listeners are added only after the values are loaded, so loading does not enable OK.
        maxRowsLimitText.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e)
            {
                checkNum();
            }
            public void insertUpdate(DocumentEvent e)
            {
                checkNum();
            }
            public void removeUpdate(DocumentEvent e)
            {
                checkNum();
            }
        });
        caseSensitiveCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                okButton.setEnabled(true);
            }
        });
        forceDiskCheck.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                okButton.setEnabled(true);
            }
        });
        ignoreSpacesCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                okButton.setEnabled(true);
            }
        });
        // Distinct can only be changed when the model supports it. Otherwise the box shows the
        // loaded value but is disabled.
        if (model.isDistinctSupported())
        {
            selectDistinctCheck.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    okButton.setEnabled(true);
                }
            });
        }
        else
        {
            selectDistinctCheck.setEnabled(false);
        }
        strictCheck.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                okButton.setEnabled(true);
            }
        });
    }

    /**
     * Builds a two-column GridBag form. Each label uses gridwidth 1 and weight 0, and each control
     * uses REMAINDER and weight 1, which ends the row and gives the control the extra width.
     */
    private JPanel getHintsPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c  = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill   = GridBagConstraints.BOTH;
        c.insets = new Insets(2,2,10,10);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        JPanel hintPanel = new JPanel();

        hintPanel.setLayout(layout);
        c.gridwidth = 1;
        c.weightx = 0.0;
        JLabel label = new JLabel(Utility.getResourceString("queryHintsDialog.maxRowsLimit"),JLabel.LEFT);
        layout.setConstraints(label,c);
        hintPanel.add(label);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(maxRowsLimitText,c);
        hintPanel.add(maxRowsLimitText);

        // The item order matters: index 0 (server default) is what saveHints maps to null.
        caseSensitiveCombo.addItem(Utility.getResourceString("queryHintsDialog.serverDefault"));
        caseSensitiveCombo.addItem(Utility.getResourceString("general.true"));
        caseSensitiveCombo.addItem(Utility.getResourceString("general.false"));
        label = new JLabel(Utility.getResourceString("queryHintsDialog.caseSensitive"),JLabel.LEFT);
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(label,c);
        hintPanel.add(label);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(caseSensitiveCombo,c);
        hintPanel.add(caseSensitiveCombo);

        ignoreSpacesCombo.addItem(Utility.getResourceString("queryHintsDialog.serverDefault"));
        ignoreSpacesCombo.addItem(Utility.getResourceString("general.true"));
        ignoreSpacesCombo.addItem(Utility.getResourceString("general.false"));
        label = new JLabel(Utility.getResourceString("queryHintsDialog.ignoreTrailingSpaces"),JLabel.LEFT);
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(label,c);
        hintPanel.add(label);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(ignoreSpacesCombo,c);
        hintPanel.add(ignoreSpacesCombo);

        // Force-disk and strict are both given gridwidth 1, so they sit side by side on the last
        // row.
        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(forceDiskCheck,c);
        hintPanel.add(forceDiskCheck);

        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        layout.setConstraints(selectDistinctCheck,c);

        c.gridwidth = 1;
        c.weightx = 0.0;
        layout.setConstraints(strictCheck,c);
        hintPanel.add(strictCheck);
        return hintPanel;
    }

    /**
     * The row-limit text decides the outcome. A number is stored as the string of its Integer
     * value, so "050", if numberCheck accepts it, becomes "50". "None" stores null. Any other text
     * shows an error, keeps the dialog open and writes nothing.
     */
    private void saveHints()
    {
        if (!Utility.numberCheck(maxRowsLimitText.getText()))
        {
            if(!maxRowsLimitText.getText().equalsIgnoreCase("None"))
            {
                JOptionPane.showMessageDialog(this,
                Utility.getResourceString("joinPropertiesDlg.numberError"));
                maxRowsLimitText.requestFocus();
                return;
            }else{
                model.setMaxRowsLimit(null);
            }
        }else{
            model.setMaxRowsLimit(new Integer(maxRowsLimitText.getText()).toString());
        }
        model.setForceDisk(forceDiskCheck.isSelected());
        // Index 0 stores null (server default). Otherwise the selected item's string is stored,
        // and in these editable combos that string may be text the user typed, which gives index
        // -1.
        if (caseSensitiveCombo.getSelectedIndex() == 0)
            model.setCaseSensitive(null);
        else
            model.setCaseSensitive((String)caseSensitiveCombo.getSelectedItem());
        if (ignoreSpacesCombo.getSelectedIndex() == 0)
            model.setIgnoreTrailingSpaces(null);
        else
            model.setIgnoreTrailingSpaces((String)ignoreSpacesCombo.getSelectedItem());
        model.setStrict(strictCheck.isSelected());
        model.setDistinct(selectDistinctCheck.isSelected());
        // The parent is notified and the OK is recorded before hiding, so a caller reading isOk
        // after the dialog closes sees true.
        parent.modify();
        clickOk = true;
        setVisible(false);
    }

    public boolean isOk()
    {
        return clickOk;
    }

    /**
     * Enter clicks OK, which has no effect while OK is disabled.
     */
    public void keyPressed(KeyEvent event)
    {
        if(event.getKeyCode() == KeyEvent.VK_ENTER) //enter is pressed
            okButton.doClick();
    }
    public void keyReleased(KeyEvent e){}
    public void keyTyped(KeyEvent e) {}
}
