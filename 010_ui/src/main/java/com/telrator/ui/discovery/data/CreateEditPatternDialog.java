/*
 * Modal dialog that collects a pattern's name, match expression, transformation and enabled flag,
 * and checks them before it closes. A caller fills it through the setters (data handler, domain
 * name, edit mode, and the current values when editing), shows it, then reads getSuccess and the
 * getters after the modal call returns. OK runs inputsAreOK, which checks the fields in a fixed
 * order and asks the DataObjectHandler whether the name is already taken in the domain. Only a
 * full pass sets success and disposes. Cancel, Escape and the window close button all dispose
 * without setting success.
 */
package com.telrator.ui.discovery.data;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The dialog only reads from the handler through lookups; applying the entered values is left to
 * whoever reads the getters after success.
 */
public class CreateEditPatternDialog extends JDialog {
    private JPanel                  contentPane;
    private JPanel                  patternSpecPanel;
    private JLabel                  patternNameLabel;
    private JLabel                  patternMatchLabel;
    private JLabel                  transformationLabel;
    private JTextField              patternNameValue;
    private JTextField              patternMatchValue;
    private JTextField              patternTransformationValue;
    private JButton                 buttonOK;
    private JButton                 buttonCancel;
    private JPanel                  buttonPanel;
    private JPanel                  innerButtonPanel;
    private JSeparator              buttonSeparator;
    private JCheckBox               patternEnabledCheckBox;

    /**
     * Used only for the duplicate-name lookup in inputsAreOK, so it and domainName must be set
     * before OK is pressed.
     */
    private DataObjectHandler   dataObjectHandler;
    private String              domainName;
    /**
     * Name given to setPatternName; in edit mode a name equal to it skips the duplicate check, so
     * the pattern being edited does not collide with itself.
     */
    private String              originalPatternName;
    private boolean             forEditing = false;
    /**
     * Starts false and is set true only by onOK after validation passes, right before the dialog
     * is disposed.
     */
    private boolean             success = false;

    public CreateEditPatternDialog() {
        $$$setupUI$$$();
        setContentPane(contentPane);
        setModal(true);
        // Enter pressed in the dialog triggers OK, so it goes through the same validation as a
        // click.
        getRootPane().setDefaultButton(buttonOK);
        setIconImage(IconUtil.logoImage);

        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOK();
            }
        });

        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        });

        // The default close action is turned off so that the window's close button goes through
        // the listener below and takes the same path as Cancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                onCancel();
            }
        });

        // Escape cancels while focus is on any component inside the content pane.
        contentPane.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        LnFColor.adjustSizeForButtonRow(buttonOK);
        LnFColor.adjustSizeForButtonRow(buttonCancel);
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setDataObjectHandler(DataObjectHandler dataObjectHandler) {
        this.dataObjectHandler = dataObjectHandler;
    }

    /**
     * Verify that the characteristics of the new pattern are valid.
     */
    private boolean inputsAreOK() {
        // Only the first failing check is reported; each failure shows an error box and leaves
        // retval false, so onOK keeps the dialog open.
        boolean retval = false;
        String patternName = getPatternName();
        // getPatternName already trims, so a name of only spaces, such as "   ", becomes empty and
        // is rejected here.
        if (patternName.trim().length() == 0) {
            JOptionPane.showMessageDialog(this,
                    "Please enter the pattern name.",
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
        } else if (!forEditing || !patternName.equals(originalPatternName)) {
            // Reached when creating, or when editing and the name differs from
            // originalPatternName. Example: editing "Pattern 1" and renaming it to "Pattern 2",
            // which the domain already holds, finds that pattern and is rejected; keeping "Pattern
            // 1" takes the else branch below and skips this lookup. The lookup uses the handler's
            // domain named domainName, so that domain must already be present in the handler.
            DataPattern dp = dataObjectHandler.getPattern(dataObjectHandler.getDomain(domainName), patternName);
            if (dp != null) {
                JOptionPane.showMessageDialog(this,
                        "A pattern by the name of \"" + patternName + "\" already exists.\n" +
                        "Please enter a different pattern name.",
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                // The name was ok
                if (getPatternMatch().trim().length() == 0) {
                    // Match and transformation are trimmed only for this emptiness test; the
                    // values the getters return keep their spaces.
                    JOptionPane.showMessageDialog(this,
                            "Please enter the pattern match expression.",
                            Utility.getResourceString("general.error"),
                            JOptionPane.ERROR_MESSAGE);
                } else if (getPatternTransformation().trim().length() == 0) {
                    JOptionPane.showMessageDialog(this,
                            "Please enter the pattern transformation expression.",
                            Utility.getResourceString("general.error"),
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    // Everything is good
                    retval = true;
                }
            }
        } else {
            // The name was ok
            if (getPatternMatch().trim().length() == 0) {
                // Same match and transformation checks as above, for an edit whose name is
                // unchanged.
                JOptionPane.showMessageDialog(this,
                        "Please enter the pattern match expression.",
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
            } else if (getPatternTransformation().trim().length() == 0) {
                JOptionPane.showMessageDialog(this,
                        "Please enter the pattern transformation expression.",
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                // Everything is good
                retval = true;
            }
        }
        return retval;
    }

    private void onOK() {
        // On failure nothing is closed, so the user can correct the fields and press OK again.
        if (inputsAreOK()) {
            success = true;
            // Disposing ends the modal show, which returns control to the caller; it then reads
            // getSuccess.
            dispose();
        }
    }

    private void onCancel() {
        // Leaves success as it was, so a dialog that was never confirmed reports false.
        dispose();
    }

    /**
     * true if the new pattern spec was ok and should be implemented
     */
    public boolean getSuccess() {
        return success;
    }

    public void setForEditing(boolean forEditing) {
        this.forEditing = forEditing;
        // Edit mode also changes validation: with it on, a name equal to originalPatternName skips
        // the duplicate check.
        setTitle(this.forEditing ? "Edit Pattern" : "New Pattern");
    }

    /**
     * Set the enabled checkbox.
     */
    public void setPatternEnabled(boolean enabled) {
        // The checkbox starts selected when the layout is built, so a new pattern is enabled
        // unless this is called with false.
        patternEnabledCheckBox.setSelected(enabled);
    }

    /**
     * Check if the pattern is enabled.
     */
    public boolean getPatternEnabled() {
        return patternEnabledCheckBox.isSelected();
    }

    /**
     * Populate the pattern name value.
     */
    public void setPatternName(String name) {
        patternNameValue.setText(name);
        // Also records the name as the original for the edit-mode duplicate check, so when editing
        // it should be given the pattern's current name.
        originalPatternName = name;
    }

    /**
     * Return the pattern name.  Trim the name.
     */
    public String getPatternName() {
        // Surrounding spaces are removed, so "  A " comes back as "A"; validation and the
        // duplicate lookup both use this trimmed form.
        return patternNameValue.getText().trim();
    }

    /**
     * Populate the pattern match expression.
     */
    public void setPatternMatch(String match) {
        patternMatchValue.setText(match);
    }

    /**
     * Retrieve the pattern match, untrimmed.
     */
    public String getPatternMatch() {
        // Returned as typed, with any spaces kept.
        return patternMatchValue.getText();
    }

    /**
     * Populate the transformation value
     */
    public void setPatternTransformation(String transformation) {
        patternTransformationValue.setText(transformation);
    }

    /**
     * Get the transformation value, untrimmed.
     */
    public String getPatternTransformation() {
        return patternTransformationValue.getText();
    }

    /**
     * Build the dialog's components and layout.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Two rows: row 0 holds the titled spec panel across three columns and takes all extra
        // width and height, row 1 holds the button row.
        contentPane = new JPanel();
        contentPane.setLayout(new GridBagLayout());
        patternSpecPanel = new JPanel();
        patternSpecPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 0, 0, 0);
        contentPane.add(patternSpecPanel, gbc);
        patternSpecPanel.setBorder(BorderFactory.createTitledBorder("Pattern"));
        patternNameLabel = new JLabel();
        patternNameLabel.setText("Name:");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        patternSpecPanel.add(patternNameLabel, gbc);
        patternMatchLabel = new JLabel();
        patternMatchLabel.setText("Match Expression:");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 0, 0, 0);
        patternSpecPanel.add(patternMatchLabel, gbc);
        transformationLabel = new JLabel();
        transformationLabel.setText("Transformation:");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 0, 0, 0);
        patternSpecPanel.add(transformationLabel, gbc);
        patternNameValue = new JTextField();
        // Forty columns fixes the preferred width of the name field, which also sets the width of
        // column 1 and so the dialog's packed width.
        patternNameValue.setColumns(40);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 0, 0);
        patternSpecPanel.add(patternNameValue, gbc);
        patternMatchValue = new JTextField();
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        // Spanning four columns lets the match field run under both the name field and the Enabled
        // checkbox in column 2.
        gbc.gridwidth = 4;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 0);
        patternSpecPanel.add(patternMatchValue, gbc);
        patternTransformationValue = new JTextField();
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 2;
        // Same span as the match field, so both expression fields line up at full width.
        gbc.gridwidth = 4;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 0);
        patternSpecPanel.add(patternTransformationValue, gbc);
        patternEnabledCheckBox = new JCheckBox();
        // New patterns default to enabled.
        patternEnabledCheckBox.setSelected(true);
        patternEnabledCheckBox.setText("Enabled");
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(0, 5, 0, 5);
        patternSpecPanel.add(patternEnabledCheckBox, gbc);
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // This row has no vertical weight, so extra height goes to the spec panel above and the
        // buttons keep their size.
        contentPane.add(buttonPanel, gbc);
        innerButtonPanel = new JPanel();
        innerButtonPanel.setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 5);
        // Placed in column 1 next to the spacer, which keeps the buttons at the right edge.
        buttonPanel.add(innerButtonPanel, gbc);
        buttonOK = new JButton();
        buttonOK.setText("OK");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 0, 5, 0);
        // OK and Cancel share extra width equally through their equal horizontal weights.
        innerButtonPanel.add(buttonOK, gbc);
        buttonCancel = new JButton();
        buttonCancel.setText("Cancel");
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        innerButtonPanel.add(buttonCancel, gbc);
        // The spacer takes all extra width in column 0 (weightx 1.0), pushing the OK and Cancel
        // panel in column 1 to the right.
        final JPanel spacer1 = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        buttonPanel.add(spacer1, gbc);
        buttonSeparator = new JSeparator();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The separator spans both columns of the button row, drawing a line above the spacer and
        // the buttons.
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 2, 2, 0);
        buttonPanel.add(buttonSeparator, gbc);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel that the constructor installs as the content pane.
        return contentPane;
    }
}
