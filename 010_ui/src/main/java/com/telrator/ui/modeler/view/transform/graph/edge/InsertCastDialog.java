/*
 * Shows a yes/no dialog asking whether a cast node should be inserted; the caller reads the answer
 * through isOk after the dialog hides itself. When the remember checkbox is ticked, either button
 * also turns off future showing of this dialog and stores the answer as the automatic-insert
 * preference.
 */
package com.telrator.ui.modeler.view.transform.graph.edge;

import com.telrator.ui.common.component.CsDialog;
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

public class InsertCastDialog extends CsDialog
{
    private JCheckBox showAgainCheckBox;
    /**
     * Stays false unless the yes handler runs, so any other way of closing reads as no.
     */
    private boolean isOk = false;

    public InsertCastDialog()
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("modeler.view.transform.graph.insertCastDlg.title"), true);
        layoutUI();
        // pack runs after layoutUI so the size fits the laid-out components, and
        // setResizable(false) then keeps that size.
        pack();
        setResizable(false);
        Utility.centerOverApplication(this);
    }

    private void layoutUI()
    {
        setLayout(new BorderLayout());

        final JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        add(mainPanel, BorderLayout.CENTER);

        mainPanel.add(
            new JLabel(Utility.getResourceString("modeler.view.transform.graph.insertCastDlg.message")),
            Utility.gbc("x=0,y=0,w=2,anchor=n"));

        // A 50-pixel strut on row 2 separates the message from the checkbox row below it.
        mainPanel.add(Box.createVerticalStrut(50), Utility.gbc("x=0,y=2,w=2,fill=h"));

        showAgainCheckBox = new JCheckBox();
        mainPanel.add(showAgainCheckBox, Utility.gbc("x=0,y=3"));
        mainPanel.add(
            new JLabel(Utility.getResourceString("modeler.view.transform.graph.insertCastDlg.remember")),
            Utility.gbc("x=1,y=3,anchor=w"));

        add(getButtonPanel(), BorderLayout.SOUTH);

        okButton.setText(Utility.getResourceString("general.yes"));
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // isOk is set first because it is the value stored below, so a remembered yes
                // turns automatic insertion on.
                isOk = true;
                if (showAgainCheckBox.isSelected())
                {
                    UserPreference.setShowInsertCastNodeDialog(false);
                    UserPreference.setAutoInsertTransformNodes(isOk);
                }
                setVisible(false);
            }
        });

        cancelButton.setText(Utility.getResourceString("general.no"));
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Likewise a remembered no stores false, turning automatic insertion off.
                isOk = false;
                if (showAgainCheckBox.isSelected())
                {
                    UserPreference.setShowInsertCastNodeDialog(false);
                    UserPreference.setAutoInsertTransformNodes(isOk);
                }
                // Hiding the dialog hands control back to the caller, which then reads isOk.
                setVisible(false);
            }
        });
    }

    public boolean isOk()
    {
        return isOk;
    }
}
