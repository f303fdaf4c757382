/*
 * Shows a dialog for editing the recent-users list. The dialog stacks an HTML instruction panel, a
 * RecentUsersEditor built from the supplied user map, and the button panel inherited from CsDialog
 * in one GridBag column. OK first asks the owning CsMainFrame to rebuild its users list and then
 * closes the dialog. Cancel only closes it. Both buttons defer their work with
 * SwingUtilities.invokeLater, so it runs after the current click event has finished.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.VertScrollOnlyPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * This is the recent users manager dialog class.
 *
 */
public class RecentUsersManager extends CsDialog
{
    // components
    private JTextPane infoArea = new JTextPane();
    /**
     * Holds the editor built in the constructor from the caller's user map; after adding it to the
     * layout, this class never reads it again.
     */
    private RecentUsersEditor recentUsersEditPanel;

    // managers
    protected SelectionManager highlightManager = new SelectionManager(this.getClass().getName());

    /**
     * Constructor.
     * @param login
     * @param owner
     * @param title
     * @param modal
     * @param usersMap
     */
    public RecentUsersManager(final CsMainFrame login, final Frame owner, final String title, final boolean modal, final Map<String,UserBean> usersMap)
    {
        // Sets the owner frame, the title and the modality before any component is added.
        super(owner, title, modal);

        // Must exist before row 1 of the layout is filled in below.
        recentUsersEditPanel = new RecentUsersEditor(usersMap);

        setMinimumSize(new Dimension(520, 420));

        final JPanel innerPanel = new VertScrollOnlyPanel();
        innerPanel.setLayout(new GridBagLayout());

        // Only the editor row has weights, so any extra height and width goes to it; the
        // instruction and button rows only stretch horizontally.
        innerPanel.add(getInstructionPanel(), Utility.gbc("y=0,x=0,fill=h"));
        innerPanel.add(recentUsersEditPanel, Utility.gbc("y=1,x=0,fill=both,wx=1,wy=1"));
        innerPanel.add(getButtonPanel(), Utility.gbc("y=2,x=0,fill=h"));

        this.setLayout( new GridBagLayout() );
        // The inner panel takes the whole dialog, so resizing the dialog resizes the editor.
        this.add(innerPanel, Utility.gbc("y=0,x=0,fill=both,wx=1,wy=1"));

        // add action listeners

        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // Deferring keeps the dispose out of the listener's own event handling; the users
                // list is refreshed before the dialog goes away.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                                    public void run()
                    {
                        login.setUsersList();
                        dispose();
                    }
                });
            }
        });

        cancelButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // Cancel does not call setUsersList, so the main frame's list is not rebuilt.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                                    public void run()
                    {
                        dispose();
                    }
                });
            }
        });
    }

    /**
     * This is used to set up the instruction panel text.
     * @param text
     */
    public void setInstructionText(final String text)
    {
        // Wraps the given text in an HTML body with the look-and-feel instruction background
        // colour, a single table cell with 5-pixel padding and a smaller Arial/Helvetica font; the
        // text is inserted as is, so any markup in it is rendered.
        final StringBuilder strBuf = new StringBuilder();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        // setText replaces the whole document, so each call shows only the latest text; updateUI
        // then reapplies the current look and feel to the pane.
        infoArea.setText(strBuf.toString());
        infoArea.updateUI();
    }

    /**
     * This method creates a text area for the instructions.
     * @return JPanel
     */
    private JPanel getInstructionPanel()
    {
        final JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));

        infoArea.setEditable(false);
        // The content type must be set before setInstructionText below, because changing the
        // content type installs a new editor kit and document, which would drop text set earlier.
        infoArea.setContentType("text/html");

        infoArea.setBorder(BorderFactory.createEmptyBorder());

        setInstructionText(Utility.getResourceString("RecentUsersPanel.desc"));

        iPanel.add(infoArea);
        // Titles the panel with a resource string, separate from the body text loaded above.
        iPanel.setBorder(new TitledBorder(Utility.getResourceString("indexView.desc")));

        return iPanel;
    }
}
