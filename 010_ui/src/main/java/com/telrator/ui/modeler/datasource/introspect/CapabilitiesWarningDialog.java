/*
 * Shows a modal dialog, owned by the modeler frame, that explains in localized HTML text how to
 * resolve a data source capabilities mismatch, followed by a Close button. The constructor builds
 * the content first and then packs, so the window size follows the text and button that
 * setupMyLayout lays out.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;

public class CapabilitiesWarningDialog extends JDialog {
    public CapabilitiesWarningDialog() {
        // The final true makes the dialog modal, so a caller that shows it waits until the Close
        // button hides it.
        super(UserPreference.getCsModelerFrame(), "How to Fix Data Source Capabilities Mismatch", true);
        setupMyLayout();
        pack();
    }


    private void setupMyLayout() {
        getContentPane().setLayout(new GridBagLayout());

        JTextPane textPane = new JTextPane();
        textPane.setEditable(false);
        textPane.setContentType("text/html");
        textPane.setBorder(BorderFactory.createEmptyBorder());
        final StringBuffer strBuf = new StringBuffer();
        // The body background uses the look-and-feel instruction colour string; the main text is
        // followed by a blank line, then the three options each on their own line.
        strBuf.append("<RT_HTML><BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append("><font size=\"5\" face=\"Arial,Helvetica\">");
        strBuf.append(Utility.getResourceString("capWarningDlg.mainText"));
        strBuf.append("<br><br>");
        strBuf.append(Utility.getResourceString("capWarningDlg.option1"));
        strBuf.append("<br>");
        strBuf.append(Utility.getResourceString("capWarningDlg.option2"));
        strBuf.append("<br>");
        strBuf.append(Utility.getResourceString("capWarningDlg.option3"));
        strBuf.append("</font></BODY></RT_HTML>");
        textPane.setText(strBuf.toString());
        // wx and wy of 1 give the text pane all spare space, while the button row below keeps wy=0
        // and sits in the south-east corner.
        getContentPane().add(textPane, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,anchor=nw"));

        JButton closeButton = new JButton(Utility.getResourceString("general.close"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close only hides the dialog; nothing here disposes it.
                setVisible(false);
            }
        });
        getContentPane().add(closeButton, Utility.gbc("x=0,y=1,anchor=se,wy=0"));
    }
}
