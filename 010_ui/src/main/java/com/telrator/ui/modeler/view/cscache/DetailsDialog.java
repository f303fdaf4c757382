/*
 * Shows a block of text, read-only, in a modal dialog owned by the modeler frame. The text sits in
 * a scroll pane whose vertical scroll bar is always shown. The inherited OK button is hidden, and
 * the cancel button is relabelled OK and just hides the dialog.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class DetailsDialog extends CsDialog {
    private JEditorPane textPane;
    private CsScrollPane scrollPane;

    public DetailsDialog(String title, String text) {
        super(UserPreference.getCsModelerFrame(), title, true);
        getContentPane().setLayout(new BorderLayout());
        JPanel textPanel = new JPanel();
        textPanel.setLayout(new BorderLayout());
        textPane = new JEditorPane("text/plain",text );
        textPane.setEditable(false);
        // Moves the caret to the start so the view opens on the first line of the text.
        textPane.setCaretPosition(0);
        scrollPane = new CsScrollPane(textPane);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        textPanel.add(scrollPane, BorderLayout.CENTER);
        textPanel.setBorder(new TitledBorder((String)null));
        getContentPane().add(textPanel, BorderLayout.CENTER);

        okButton.setVisible(false);
        // This is the only visible button, so closing through it is the single way out besides the
        // window frame.
        cancelButton.setText(Utility.getResourceString("general.ok"));
        cancelButton.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               setVisible(false);
            }
        });

        getContentPane().add( getButtonPanel(), BorderLayout.SOUTH );
    }

}
