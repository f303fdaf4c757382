package com.telrator.ui.modeler.tree;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;

/**
 * A dialog that lists modified resources, with the option of committing the changes or discarding them.<br>
 */
public class CommitResourceChangeListDialog extends CsDialog {
    private static final Logger logger = Logger.getLogger(CommitResourceChangeListDialog.class);

    /**
     * Set once in init and used by doCommit; the transaction closed there belongs to this session.
     */
    private CaSession session;             // our saved modifiable session
    /**
     * Becomes true only after closeTransaction(true) returns without throwing, so a failed commit
     * leaves it false.
     */
    private boolean   committed = false;

    /**
     * Constructor.<br>
     * 
     * @param owner the dialog's owner/parent
     * @param session our saved modifiable session
     * @param resources the list of modified resources
     * @param title the dialog's title
     * @param message a message to display at the top of the dialog
     */
    protected CommitResourceChangeListDialog(Dialog owner, CaSession session, List<CaResource> resources, String title, String message) {
    	super(owner, title, true);
    	init(session, resources, message);
    }
    
    /**
     * Constructor using the application's main frame as owner.<br>
     * 
     * @param session our saved modifiable session
     * @param resources the list of modified resources
     * @param title the dialog's title
     * @param message a message to display at the top of the dialog
     */
    protected CommitResourceChangeListDialog(CaSession session, List<CaResource> resources, String title, String message) {
        super(Application.getApplication().getMainFrame(), title, true);
        init(session, resources, message);
    }
    
    /**
     * Shared by both constructors. The list is shown sorted by path, while the count label uses
     * the size of the list as passed in.
     */
    private void init(CaSession session, List<CaResource> resources, String message) {
        this.session = session;
    	JPanel content = new JPanel(new GridBagLayout());

        // add message at the top of the dialog to explain what it is asking the user
		JTextPane messageArea = new JTextPane();
        messageArea.setEditable(false);
        messageArea.setContentType("text/html");
        messageArea.setBorder(BorderFactory.createEmptyBorder());
        messageArea.setText(wrapWithHtml(message));
		JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        iPanel.add(messageArea);
        iPanel.add(new JSeparator(JSeparator.HORIZONTAL));

        // sort the modified resources
        Set<CaResource> sortedList = new TreeSet<CaResource>(new CaResourceComparator());
        // The TreeSet uses the path comparator, so two resources with the same path collapse into
        // one row. The list can then show fewer rows than the count label reports.
        sortedList.addAll(resources);
        
        // create a panel to hold the list of modified resources
        JList resourceList = new JList(new Vector(sortedList));
        CsScrollPane resourceScroller = new CsScrollPane(resourceList);
        resourceList.setCellRenderer(new CaResourceListCellRenderer());
        resourceList.setBackground(LnFColor.control);
        
        // create a panel to hold the count of number of resources modified
        JLabel resourceCountLabel = new JLabel();
        // The count comes from the raw list and not from the sorted set, so duplicate paths are
        // still counted.
        resourceCountLabel.setText(Utility.getMessage("modeler.dialog.commitResourceList.count", ""+resources.size()));

        // set up OK button for committing the changes
        okButton.setText(Utility.getResourceString("general.commit"));
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doOk();
            }
        });
        // With nothing modified there is nothing to commit, so only Cancel (discard) is offered.
        okButton.setEnabled(!resources.isEmpty());

        // set up Cancel button for discarding the changes
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Cancel goes through doClose, which rolls the transaction back before the dialog
                // closes.
                doClose();
            }
        });
        
        // put everything together
        int row = 0;
        content.add(iPanel,         Utility.gbc(0, row++, "fill=h"));
        content.add(resourceScroller, Utility.gbc(0, row++, "fill=both,insets=2,wx=1,wy=1"));
        content.add(resourceCountLabel, Utility.gbc(0, row++, "fill=h,insets=2,it=4"));
        content.add(getButtonPanel(), Utility.gbc(0, row++, "fill=h,insets=2"));

        setContentPane(content);
        // A fixed 400x400 size is used instead of pack(), so the list scrolls rather than growing
        // the dialog.
        setSize(400, 400);
        invalidate();
        validate();
        repaint();
    }
    
    /**
     * Wraps the message in the same HTML frame used for instruction text, with the look-and-feel
     * background colour. The text is inserted as is, so any markup in it is rendered.
     */
    private String wrapWithHtml(String text) {
        StringBuffer strBuf = new StringBuffer();

        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=3.2 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        return strBuf.toString();
    }

    // Setup for the OK (Commit) button
    public boolean isCommitted() {
        return committed;
    }

    /**
     * Commits first and then hides the dialog. If the commit throws, the dialog still hides and
     * isCommitted() stays false.
     */
    private void doOk() {
        doCommit(true);
        setVisible(false);
    }
	
    // Setup for the Cancel (discard changes) button
    @Override
    protected void doClose() {
        // Discards the changes before the base close, so every path that closes the dialog rolls
        // back.
        doCommit(false);
		super.doClose();
	}
	
    /**
     * Perform the close or commit for the sessions transaction.
     * @param commit true to commit the changes and false to rollback/discard them 
     */
    private void doCommit(boolean commit) {
        try {
            session.closeTransaction(commit);
            if (commit)
                committed = true;
        } 
        catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Compare two CaResource objects for sorting.<br>
     * 
     */
    private static class CaResourceComparator implements Comparator<CaResource> {
        @Override
        public int compare(CaResource o1, CaResource o2) {
            // Orders by path only, and getPath() must not be null for either resource.
            return o1.getPath().compareTo(o2.getPath());
        }
    }
}
