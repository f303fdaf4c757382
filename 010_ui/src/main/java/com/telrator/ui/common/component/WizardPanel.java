package com.telrator.ui.common.component;

import javax.swing.JPanel;

/**
 * The WizardPanel is the base class of panels that can
 * appear in a wizard interface
 * 
 */
public class WizardPanel extends JPanel {

    /**
     * The text starts empty rather than null, so getInstructionText returns "" until it is set. A
     * later set can still store null.
     */
    private String instructionText = "";

    /**
     * Sets the instruction text for this panel
     * @param text the wizard instruction text
     */
    public void setInstructionText(String text) {
        this.instructionText = text;
    }

    /**
     * Returns the instruction text, as set by <code>setInstructionText</code>
     * @return the wizard instruction text
     */
    public String getInstructionText() {
        return instructionText;
    }

}
