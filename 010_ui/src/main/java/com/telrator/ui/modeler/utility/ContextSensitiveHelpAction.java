package com.telrator.ui.modeler.utility;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the help for the component that has the focus.
 */
public class ContextSensitiveHelpAction extends AbstractAction {
    private final String helpFile;

    public ContextSensitiveHelpAction(String name) {
        super(name);
        // The action's name is also the help file name handed to the help display.
        this.helpFile = name;
    }

    public void actionPerformed(ActionEvent e) {
        Utility.displayContextSensitiveHelp(helpFile);
    }
}
