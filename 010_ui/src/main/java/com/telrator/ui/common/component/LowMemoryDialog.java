/*
 * Shows a modal warning about low memory over the main frame, with a check box that turns off
 * future warnings through UserPreference. Confirming hides the warning and opens the options
 * dialog on its memory tab, while cancelling only closes it. Either button stores the opt-out only
 * when the box is ticked, so leaving it unticked never turns the warning back on.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.configuration.CsStudioOptionsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LowMemoryDialog extends CsDialog {
    public LowMemoryDialog() {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("LowMemWarningDlg.title"), true);
        // The layout is built before pack so that pack sizes the dialog to its content.
        setLayout();
        pack();
    }

    private void setLayout() {
        getContentPane().setLayout(new BorderLayout());

        // Content panel and buttons.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new GridBagLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);


        JLabel message = new JLabel(Utility.getResourceString("LowMemWarningDlg.message"));
        contentPanel.add(message,  Utility.gbc("x=0,y=0,wx=1,fill=h,anchor=n,insets=10" ));


        // Declared final so that both anonymous button listeners can read its state when they are
        // clicked.
        final JCheckBox dontShowAgain = new JCheckBox(Utility.getResourceString("LowMemWarningDlg.show"));
        contentPanel.add(dontShowAgain, Utility.gbc("x=0,y=1,it=20,il=10,anchor=w" ));
        contentPanel.add(Box.createHorizontalGlue(),  Utility.gbc("x=1,y=1,wx=1,fill=h,insets=0") );

        // listeners for the buttons
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (dontShowAgain.isSelected()) {
                    UserPreference.setShowLowMemoryDialog(false);
                }
                gotoMemoryOptions();
            }
        });
        // "Cancel" means leave things alone, do not adjust memory.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (dontShowAgain.isSelected()) {
                    UserPreference.setShowLowMemoryDialog(false);
                }
                setVisible(false);
                dispose();
            }
        });
    }

    private void gotoMemoryOptions(){
        // Hidden before the options dialog is shown, so the two are not on screen together, and
        // disposed only after setVisible on the options dialog returns.
        setVisible(false);
        CsStudioOptionsDialog dlg = new CsStudioOptionsDialog(CsStudioOptionsDialog.OptionCategory.TAB_MEMORY);
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
        dispose();
    }

}
