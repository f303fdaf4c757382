package com.telrator.ui.discovery.data;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import com.telrator.ui.modeler.utility.Utility;

/**
 * Modal dialog for creating a domain with its first pattern. Callers set the handler and the
 * suggested pattern name before showing it, then read getSuccess() and the getters.
 */
public class CreateDataDomainDialog extends EditDataDomainDialog {
    private final JCheckBox patternEnabledCheckBox = new JCheckBox("Enabled");
    private final JTextField patternNameValue = new JTextField(30);
    private final JTextField patternMatchValue = new JTextField(30);
    private final JTextField patternTransformationValue = new JTextField(30);

    public CreateDataDomainDialog() {
        super();
        // The pattern rows take y=2 to 5, between the domain rows 0–1 and the base dialog's button
        // row at y=9.
        contentPane.add(new JLabel("Pattern name:"), "x=0,y=2,anchor=w,insets=4");
        contentPane.add(patternNameValue, "x=1,y=2,wx=1,fill=h,insets=4");
        contentPane.add(new JLabel("Match:"), "x=0,y=3,anchor=w,insets=4");
        contentPane.add(patternMatchValue, "x=1,y=3,wx=1,fill=h,insets=4");
        contentPane.add(new JLabel("Transformation:"), "x=0,y=4,anchor=w,insets=4");
        contentPane.add(patternTransformationValue, "x=1,y=4,wx=1,fill=h,insets=4");
        contentPane.add(patternEnabledCheckBox, "x=1,y=5,anchor=w,insets=4");
    }

    public void setPatternName(String name) { patternNameValue.setText(name); }
    /**
     * This is trimmed, unlike match and transformation, which are returned with their spaces.
     */
    public String getPatternName() { return patternNameValue.getText().trim(); }
    /**
     * The box starts unchecked unless the caller sets it.
     */
    public void setPatternEnabled(boolean enabled) { patternEnabledCheckBox.setSelected(enabled); }
    public boolean getPatternEnabled() { return patternEnabledCheckBox.isSelected(); }
    public String getPatternMatch() { return patternMatchValue.getText(); }
    public String getPatternTransformation() { return patternTransformationValue.getText(); }

    /** Checks the domain name as when editing, then that the pattern is complete. */
    @Override
    protected boolean inputsAreOK() {
        // The domain name is checked first, so OK shows at most one error message.
        if (!super.inputsAreOK()) {
            return false;
        }
        String message = null;
        if (getPatternName().length() == 0) {
            message = "Please enter the pattern name.";
        } else if (getPatternMatch().trim().length() == 0) {
            message = "Please enter the pattern match expression.";
        } else if (getPatternTransformation().trim().length() == 0) {
            message = "Please enter the pattern transformation expression.";
        }
        if (message != null) {
            JOptionPane.showMessageDialog(this, message, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
}
