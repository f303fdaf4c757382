/*
 * Shows a modal dialog that rolls back a version-controlled resource to a version the user types
 * in. Both constructors call init, which takes the first node of the given list as the target,
 * builds the read-only name, type and owner fields and the version field, and attaches the button
 * actions. When the user rolls back, the code passes the target and the entered version to
 * VCSUtility.VCSRollback and shows the returned text in a result dialog. It then refreshes the
 * tree model, clears the caller's list, drops the target and disposes the dialog. Cancel also
 * clears the caller's list, so the caller should not reuse that list after showing the dialog.
 */
package com.telrator.ui.modeler.versioncontrol;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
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

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("serial")
public class VCSRollbackDialog extends CsDialog
{
    /**
     * Caller-supplied list; both the roll-back and cancel paths clear it and set this field to
     * null.
     */
    private List<NamespaceNode> nodesToCheckIn = null;
    /**
     * Resource being rolled back: the first element of the list, or null when the list is empty.
     */
    private NamespaceNode target = null;
    /**
     * Display name given to the two-argument constructor; when it is left empty, the name field
     * shows the target's pathname instead.
     */
    private String name = "";

    private JTextField nameTextField     = new JTextField();
    private JTextField typeTextField     = new JTextField();
    private JTextField ownerTextField    = new JTextField();
    private JTextField versionTextField  = new JTextField();
    private JTextPane  infoArea          = new JTextPane();


    /**
     * Unlike the one-argument form, this sets the displayed name before init runs, because
     * setLayout reads name while building the fields.
     */
    public VCSRollbackDialog(List<NamespaceNode> nodesToCheckIn, String nodeName)
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("vcsRollbackDialog.title"), true); //$NON-NLS-1$
        name = nodeName;
        init( nodesToCheckIn );
    }


    public VCSRollbackDialog(List<NamespaceNode> nodesToCheckIn)
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("vcsRollbackDialog.title"), true); //$NON-NLS-1$
        init( nodesToCheckIn );
    }


    /**
     * Must run after name is assigned; it chooses the target, wires window closing and builds the
     * whole layout in one pass.
     */
    private void init( List<NamespaceNode> nodesToCheckIn) {
        this.nodesToCheckIn = nodesToCheckIn;

        if (nodesToCheckIn.size() >= 1) {
            target = nodesToCheckIn.get(0);
        }
        else
            target = null;

        // Closing the window is handled by the listener below, so the window cannot be closed
        // while a rollback is in progress.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                // The cancel button is disabled during the rollback, so the window-close button
                // only hides the dialog when no rollback is in progress.
                if (cancelButton.isEnabled()) setVisible(false);
            }
        });
        setLayout();
        // Focus is requested later on the event queue, after the dialog is realized, so that the
        // version field gets the first keystrokes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                versionTextField.setFocusable(true);
                versionTextField.requestFocusInWindow();
            }
        });
    }

    /**
     * Sets the text shown in the information area.
     * @param text - Text to display in the information area.
     */
    public void setInstructionText(String text)
    {
        // Wraps the caller's text in an HTML body that uses the look-and-feel instruction
        // background color and a smaller font, inside a padded table cell.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table>");
        strBuf.append("</BODY>");
        strBuf.append("</RT_HTML>");

        infoArea.setText(strBuf.toString());

        // Refreshes the pane's UI so that the newly set HTML is rendered.
        infoArea.updateUI();
    }

    private JPanel getInstructionPanel()
    {
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BorderLayout());

        infoArea.setEditable(false);
        // The HTML content type is required so that the markup built by setInstructionText is
        // rendered rather than shown as raw text.
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        infoArea.setPreferredSize(new Dimension(400,80));

        iPanel.add(infoArea, BorderLayout.CENTER);

        return iPanel;
    }


    private void setLayout()
    {
        JLabel nameLabel = new JLabel(Utility.getResourceString("propertiesView.resourceName"), SwingUtilities.LEFT); //$NON-NLS-1$
        // A non-empty constructor name takes precedence over the target's pathname.
        if (name.length() > 0)
            nameTextField.setText(name);
        else
            nameTextField.setText(target.getResource().getPathname());
        nameTextField.setEditable(false);
        nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        JLabel typeLabel = new JLabel(Utility.getResourceString("propertiesView.type"), SwingUtilities.LEFT); //$NON-NLS-1$

        // With no target, the type is shown as "Folder" and the owner falls back to the current
        // domain and user.
        if (target != null )
        {
            typeTextField.setText(target.getResource().getResourceTypeName());
            ownerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner", target.getResource().getOwnerDomain(), target.getResource().getOwnerName())); //$NON-NLS-1$
        }
        else {
            typeTextField.setText( "Folder" );
            ownerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner", Utility.getCurrentDomain(), Utility.getCurrentUsername())); //$NON-NLS-1$
        }

        typeTextField.setEditable(false);
        typeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        JLabel ownerLabel = new JLabel(Utility.getResourceString("propertiesView.ownerName"), SwingUtilities.LEFT); //$NON-NLS-1$
        ownerTextField.setEditable(false);
        ownerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        JLabel versionLabel = new JLabel(Utility.getResourceString("vcsRollbackDialog.version_"), SwingUtilities.LEFT); //$NON-NLS-1$

        JPanel resourcePanel = new JPanel();
        resourcePanel.setLayout(new GridBagLayout());
        // The instruction panel is added first with a span of h=3, and the field rows below it
        // start at y=3.
        resourcePanel.add(getInstructionPanel(),
                Utility.gbc("y=0,x=0,fill=both,anchor=w,insets=2,wx=1,w=2,h=3,ib=5")); //$NON-NLS-1$

        resourcePanel.add(nameLabel    , Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
        resourcePanel.add(nameTextField, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1")); //$NON-NLS-1$
        resourcePanel.add(typeLabel    , Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
        resourcePanel.add(typeTextField, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1")); //$NON-NLS-1$
        resourcePanel.add(ownerLabel   , Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
        resourcePanel.add(ownerTextField,Utility.gbc("y=5,x=1,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
        resourcePanel.add(versionLabel,  Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2")); //$NON-NLS-1$
        resourcePanel.add(versionTextField, Utility.gbc("y=6,x=1,fill=h,anchor=w,insets=2")); //$NON-NLS-1$

        resourcePanel.setBorder(new TitledBorder("")); //$NON-NLS-1$
        setInstructionText(Utility.getResourceString("vcsRollbackDialog.warning"));
        okButton.setText(Utility.getResourceString("vcsRollbackDialog.rollBack")); //$NON-NLS-1$

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new GBLayout());
        allPanel.add(resourcePanel, "x=0,y=1,wx=1,wy=1,fill=both,it=5"); //$NON-NLS-1$
        allPanel.add(getButtonPanel(), "x=0,y=2,wx=1,fill=both"); //$NON-NLS-1$

        getContentPane().add(allPanel);

        // The OK button, relabeled as roll back above, runs this action; it first rejects a blank
        // version and only then starts the rollback.
        okButton.addActionListener(new CsAction(null, "vcsInDialog.checkIn", this) //$NON-NLS-1$
        {

            public void doit(@NotNull final CsActionState actionState)
            {
                // A version made only of whitespace counts as empty; an error is shown and the
                // dialog stays open for correction.
                if( versionTextField.getText().trim().length() == 0 )
                {
                    JOptionPane.showMessageDialog(
                            UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("vcsRollbackDialog.noVersion"),//$NON-NLS-1$
                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
                    return;
                }
                // invokeLater calls this Thread's run method on the event dispatch thread, so the
                // rollback and the result dialog run there one after the other.
                Thread thread = new Thread()
                {

                    public void run()
                    {
                        try
                        {
                            setCursor(new Cursor(Cursor.WAIT_CURSOR));
                            // Disabling cancel here also blocks the window-close listener for the
                            // duration of the rollback.
                            cancelButton.setEnabled(false);
                            // The untrimmed version text is passed on, even though the check above
                            // used the trimmed text.
                            String mess =  VCSUtility.VCSRollback( target, versionTextField.getText() );
                            // Display the information to the user
                            setVisible(false);
                            TextDisplayDialog dlg = new TextDisplayDialog(
                                    VCSRollbackDialog.this,
                                    Utility.getResourceString("vcsRollbackDialog.rollbackResult"), //$NON-NLS-1$
                                    mess );
                            Utility.centerOverApplication(dlg);
                            dlg.setVisible( true );
                        }
                        catch (final Exception ex)
                        {
                            Utility.handleException(ex);
                        }
                        finally
                        {
                            // Runs whether or not the rollback failed: it refreshes the tree model
                            // so that the nodes reflect the rolled-back state, then releases the
                            // list and the target and disposes the dialog.
                            DbTree tree = Utility.getDbTreesPanel().getDbTree();
                            DbTreeModel model = (DbTreeModel) tree.getModel();
                            model.refresh();
                            nodesToCheckIn.clear();
                            nodesToCheckIn = null;

                            setCursor(null);
                            cancelButton.setEnabled(true);
                            if (nodesToCheckIn != null) nodesToCheckIn.clear();
                            nodesToCheckIn = null;
                            target = null;
                            dispose();

                        }
                    }
                };
                SwingUtilities.invokeLater(thread);

            }

            @Override
            public boolean shouldBeEnabled()
            {
                // Always true, so the button is never disabled by action-state checks; the only
                // guard is the empty-version test.
                return true;
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae)
            {
                // Cancel clears the caller's list in the same way as the roll-back path, then
                // removes its own listener before disposing the dialog.
                nodesToCheckIn.clear();
                nodesToCheckIn = null;
                target = null;
                cancelButton.removeActionListener(this);
                setVisible(false);
                dispose();
            }
        });

        // Sizes the dialog to the preferred sizes, including the 400x80 instruction area.
        pack();
    }



}
