package com.telrator.ui.modeler.versioncontrol;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.TextDisplayDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VCSUtility;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Asks for the comment of a check-in and checks the resources in, one after the other; with a
 * path of "/" and no resources, the whole repository is checked in. The results are shown
 * together.
 */
@SuppressWarnings("serial")
public class VCSInDialog extends CsDialog
{
    private final List<NamespaceNode> nodesToCheckIn;
    private final String rootPath;

    private final JTextArea commentArea = new JTextArea(5, 40);
    private final JCheckBox forcedCheckBox = new JCheckBox(Utility.getResourceString("vcsInDialog.forced"));

    public VCSInDialog(List<NamespaceNode> nodesToCheckIn)
    {
        this(nodesToCheckIn, null);
    }

    public VCSInDialog(List<NamespaceNode> nodesToCheckIn, String rootPath)
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("vcsInDialog.title"), true); //$NON-NLS-1$
        this.nodesToCheckIn = nodesToCheckIn;
        this.rootPath = rootPath;
        // Closing the window does nothing by itself; the listener disposes the dialog only while
        // cancel is enabled, so the window cannot be closed during a check-in.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                if (cancelButton.isEnabled()) dispose();
            }
        });
        setLayout();
    }

    private void setLayout()
    {
        String[] names;
        // Only an empty node list with a root path shows the root path alone. An empty list with
        // no root path shows an empty list.
        if (nodesToCheckIn.isEmpty() && rootPath != null) {
            names = new String[] { rootPath };
        } else {
            names = new String[nodesToCheckIn.size()];
            for (int i = 0; i < names.length; i++)
                names[i] = nodesToCheckIn.get(i).getResource().getPathname();
        }
        JList resourceList = new JList(names);
        resourceList.setBackground(LnFColor.control);
        commentArea.setLineWrap(true);
        commentArea.setWrapStyleWord(true);

        JPanel resourcePanel = new JPanel(new GBLayout());
        resourcePanel.add(new JLabel(Utility.getResourceString("vcsInDialog.resources")), "x=0,y=0,anchor=w,insets=2"); //$NON-NLS-1$
        resourcePanel.add(new JScrollPane(resourceList), "x=0,y=1,wx=1,wy=1,fill=both,insets=2"); //$NON-NLS-1$
        resourcePanel.add(new JLabel(Utility.getResourceString("vcsInDialog.comment")), "x=0,y=2,anchor=w,insets=2"); //$NON-NLS-1$
        resourcePanel.add(new JScrollPane(commentArea), "x=0,y=3,wx=1,wy=1,fill=both,insets=2"); //$NON-NLS-1$
        resourcePanel.add(forcedCheckBox, "x=0,y=4,anchor=w,insets=2"); //$NON-NLS-1$
        resourcePanel.setBorder(new TitledBorder("")); //$NON-NLS-1$
        okButton.setText(Utility.getResourceString("vcsInDialog.checkIn")); //$NON-NLS-1$

        JPanel allPanel = new JPanel(new GBLayout());
        allPanel.add(resourcePanel, "x=0,y=1,wx=1,wy=1,fill=both,it=5"); //$NON-NLS-1$
        allPanel.add(getButtonPanel(), "x=0,y=2,wx=1,fill=both"); //$NON-NLS-1$
        getContentPane().add(allPanel);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                // A check-in needs a comment; the dialog stays open without one.
                if (commentArea.getText().trim().length() == 0) {
                    JOptionPane.showMessageDialog(VCSInDialog.this,
                        Utility.getResourceString("vcsInDialog.noComment"), //$NON-NLS-1$
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
                    return;
                }
                // The check-in starts after this click event has been handled. It still runs on
                // the event thread, so the dialog does not respond until it ends.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        checkIn();
                    }
                });
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        pack();
    }

    private void checkIn()
    {
        StringBuilder result = new StringBuilder();
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // A disabled cancel button also keeps the window-closing listener from disposing the
            // dialog.
            cancelButton.setEnabled(false);
            String comment = commentArea.getText();
            boolean forced = forcedCheckBox.isSelected();
            // A null node stands for the root path; this is the same condition the resource list
            // uses. The single result gets no trailing newline, while each per-node result gets
            // one.
            if (nodesToCheckIn.isEmpty() && rootPath != null) {
                result.append(VCSUtility.VCSCheckIn(null, comment, forced));
            } else {
                for (NamespaceNode node : nodesToCheckIn)
                    result.append(VCSUtility.VCSCheckIn(node, comment, forced)).append('\n');
            }
            // The input dialog is hidden so that only the result dialog shows. It is disposed in
            // the finally block after the results are displayed.
            setVisible(false);
            TextDisplayDialog dlg = new TextDisplayDialog(VCSInDialog.this,
                Utility.getResourceString("vcsInDialog.checkInResult"), result.toString()); //$NON-NLS-1$
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        } catch (final Exception ex) {
            // If any check-in throws, the results gathered so far are never shown. Only the
            // exception is handled, and the dialog still closes.
            Utility.handleException(ex);
        } finally {
            // the tree shows the state after the check-in either way
            DbTree tree = Utility.getDbTreesPanel().getDbTree();
            ((DbTreeModel) tree.getModel()).refresh();
            setCursor(null);
            cancelButton.setEnabled(true);
            dispose();
        }
    }
}
