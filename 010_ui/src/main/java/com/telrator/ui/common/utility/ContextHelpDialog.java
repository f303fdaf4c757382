/*
 * Modal help window owned by the application's main frame, showing a tabbed pane above a Close
 * button. Each addPage call adds one tab built from a table of rows, where a null row starts a new
 * side-by-side column, and layout goes through GBLayout constraint strings.
 */
package com.telrator.ui.common.utility;

import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * <p/> Modal dialog window for showing contextual/relevant help message for a particular GUI element in a
 *       use case specific manner.
 *
 */

public class ContextHelpDialog extends JDialog {

    private JTabbedPane tabbedPane;

    public ContextHelpDialog(String title) {
        super(Application.getApplication().getMainFrame(), title, true);

        JPanel topPanel = new JPanel();
        topPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        topPanel.setLayout(new GBLayout());
        getContentPane().add(topPanel);

        tabbedPane = new JTabbedPane();
        topPanel.add(tabbedPane, "x=0,y=0,wx=1,wy=1,fill=both,insets=4");

        JButton closeButton = new JButton(Utility.getResourceString("modeler.view.relationship.graphView.close"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close only hides the dialog, so the same instance can be shown again.
                setVisible(false);
            }
        });
        topPanel.add(closeButton, "x=0,y=1,wx=1,anchor=se,insets=4");
    }

    /**
     * Each row holds a resource key for the label text and an icon name or null. Content must be
     * non-empty and may not start or end with null or hold two nulls in a row, since labelPanel
     * would then be null where it is used.
     */
    public void addPage(String titleKey, String[][] content) {
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        panel.setLayout(new GBLayout());

        // Count the number of columns so we can size them evenly
        int numColumns = 1;
        for (int i = 0; i < content.length; i++) {
            if (content[i] == null) {
                numColumns++;
            }
        }

        int x = 0, y = 0;
        JPanel labelPanel = null;
        for (int i = 0; i < content.length; i++) {
            if (content[i] == null) {
                // If the table entry is null, move to the next column
                labelPanel.add(new JPanel(), "x=0,y=" + y + ",wx=1,wy=1,fill=both");
                x++;
                y = 0;
                labelPanel = null;
                continue;
            } else if (labelPanel == null) {
                labelPanel = new JPanel();
                labelPanel.setLayout(new GBLayout());
                // Each column gets an equal share of the dialog's preferred width as measured now;
                // 600 pixels over 2 columns gives 300 each.
                labelPanel.setMinimumSize(new Dimension(getPreferredSize().width / numColumns, getPreferredSize().height));
                labelPanel.setPreferredSize(new Dimension(getPreferredSize().width / numColumns, getPreferredSize().height));
                panel.add(labelPanel, "x=" + x + ",y=0,wx=1,wy=1,fill=both");
            }

            JLabel messageLabel = new JLabel(Utility.getResourceString(content[i][0]),
                                             (content[i][1] != null ? IconUtil.getIcon(content[i][1]) : null), JLabel.LEADING);
            labelPanel.add(messageLabel, "x=0,y=" + y + ",wx=1,fill=both,insets=4");
            y++;
        }
        labelPanel.add(new JPanel(), "x=0,y=" + y + ",wx=1,wy=1,fill=both");

        tabbedPane.addTab(Utility.getResourceString(titleKey), panel);
    }
}
