/*
 * Lays out a PrivilegesEditor for one namespace node above a row of Reset, Apply, OK and Cancel
 * buttons, and drives saving through that editor. The editor calls back into setModifiedState and
 * setApplyState, which keep the modified and bApplyState flags and enable or disable Apply and
 * Reset to match. Apply and OK both ask for confirmation when bApplyState is set, then save
 * through Utility.saveEditor with a wait cursor shown and Cancel disabled. The modified state is
 * cleared only when the save succeeds, and OK also hides the dialog after a save the editor
 * reports as ok.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.common.repository.MetadataConstants;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.jetbrains.annotations.NotNull;

public class PrivilegesDialog extends CsDialog {
    protected PrivilegesEditor privilegesEditor;

    private JButton applyButton  = new JButton(Utility.getResourceString("adminPropertiesDialog.apply"));
    private JButton okButton     = new JButton(Utility.getResourceString("general.ok"));
    private JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
    private JButton resetButton  = new JButton(Utility.getResourceString("adminPropertiesDialog.reset"));
    /**
     * Set through setModifiedState; OK reads it to skip saving and just close when nothing changed
     * and no apply is pending.
     */
    private boolean modified = false;
    /**
     * While true, Apply stays enabled whatever setModifiedState is given, and both Apply and OK
     * ask for confirmation before saving.
     */
    private boolean bApplyState = false;

    public PrivilegesDialog(String title, NamespaceNode node) {
        super(UserPreference.getCsModelerFrame(), title, true);
        // Closing the window goes through the listener below instead, so the dialog cannot be
        // dismissed while Cancel is disabled, which happens during a save.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if(cancelButton.isEnabled()) setVisible(false);
            }
        });
        privilegesEditor = new PrivilegesEditor(this);
        // The editor must exist and hold the node before setLayout adds it and pack sizes the
        // dialog around it.
        privilegesEditor.edit(node, null);
        setLayout();
        pack();
        //  Hardcoding an arbitrary height limit here.
        if (this.getHeight() > 750) this.setSize(new Dimension(this.getWidth(), 750));
        //  Disable OK button if we are allowed only a read-only restricted set of rights for this resource.
        if(MetadataConstants.RegisteredResourceType.hasReadOnlyPrivileges(node.getResource().getWResource().getTypeName(),node.getResource().getWResource().getSubTypeName()) ||
           node.getResource().getPathname().contains("/policy/cbs")){
            // Only OK is switched off here; Apply and Reset are still governed by setModifiedState
            // and setApplyState.
            okButton.setEnabled(false);
        }
        // Starts unmodified, which disables Reset and, because bApplyState is still false, Apply
        // as well.
        setModifiedState(false);
    }

    private void setLayout() {
        getContentPane().setLayout(new BorderLayout());

        //	Add the edit pane to the content pane
        getContentPane().add(privilegesEditor, BorderLayout.CENTER);

        // Apply saves without closing; after a successful save it disables itself and clears
        // bApplyState, so the confirmation is not asked again until the editor sets the apply
        // state anew.
        applyButton.addActionListener(new CsAction(null, "adminPropertiesDialog.apply", this) {
            @Override
            public void doit(@NotNull final CsActionState state) {
                if(bApplyState) {
                    if (JOptionPane.showConfirmDialog(PrivilegesDialog.this,
                        Utility.getResourceString("privilegesView.applyWarning"),
                        Utility.getResourceString("privilegesView.confirmation"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION){
                        return;
                    }            
                }
                // The Thread is never started: invokeLater only calls its run method on the event
                // dispatch thread, so the save runs there after this handler returns.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            PrivilegesDialog.this.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
                            // Modified state is cleared only after a successful save, so a failed
                            // save keeps the edits pending.
                            cancelButton.setEnabled(false);
                            try {
                                Utility.saveEditor(privilegesEditor);
                            } catch (Exception e) {
                                Utility.handleException(PrivilegesDialog.this, e);
                                // Returning skips the state reset below, but the finally block
                                // still restores the cursor and re-enables Cancel.
                                return;
                            }
                            // setModifiedState runs while bApplyState is still true, so it leaves
                            // Apply alone and Apply is switched off explicitly on the next line.
                            setModifiedState(false);
                            applyButton.setEnabled(false);
                            bApplyState = false;
                        } finally {
                            PrivilegesDialog.this.setCursor(null);
                            cancelButton.setEnabled(true);
                        }
                    }
                };
                SwingUtilities.invokeLater(thread);
            }

            @Override
            public boolean shouldBeEnabled() {
                return true;
            }
        });

        okButton.addActionListener(new CsAction(null, "general.ok", this) {
            @Override
            public void doit(@NotNull final CsActionState state) {
                // With an apply pending the user must confirm first; otherwise, when nothing was
                // modified, OK just hides the dialog without saving.
                if(bApplyState) {
                    if (JOptionPane.showConfirmDialog(PrivilegesDialog.this,
                            Utility.getResourceString("privilegesView.applyWarning"),
                            Utility.getResourceString("privilegesView.confirmation"),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION){
                            return;
                    }
                }
                else if (!PrivilegesDialog.this.modified) {
                    PrivilegesDialog.this.setVisible(false);
                    return;
                }
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            PrivilegesDialog.this.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
                            cancelButton.setEnabled(false);
                            try {
                                Utility.saveEditor(privilegesEditor);
                            } catch (Exception e) {
                                Utility.handleException(PrivilegesDialog.this, e);
                                return;
                            }
                            setModifiedState(false);
                            // If the editor does not report ok, the dialog stays open with the
                            // modified state already cleared.
                            if(privilegesEditor.isOk())
                                PrivilegesDialog.this.setVisible(false);
                        } finally {
                            PrivilegesDialog.this.setCursor(null);
                            cancelButton.setEnabled(true);
                        }
                    }
                };
                SwingUtilities.invokeLater(thread);
            }

            @Override
            public boolean shouldBeEnabled() {
                return true;
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Confirmation is asked only when the editor reports unsaved changes; answering
                // anything but yes keeps the dialog open.
                if(privilegesEditor.isModified())
                    if(JOptionPane.showConfirmDialog(PrivilegesDialog.this,
                        Utility.getResourceString("privilegesView.confirmCancel"),
                        Utility.getResourceString("privilegesView.confirmation"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION){
                        return;
                    }
                setVisible(false);
            }
        });

        resetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Delegates to the editor, which restores the privileges and calls back into
                // setModifiedState(false).
                privilegesEditor.reset();
            }
        });

        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);
        LnFColor.adjustSizeForButtonRow(applyButton);
        LnFColor.adjustSizeForButtonRow(resetButton);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        // Leading glue pushes the buttons to the right edge, with 5-pixel struts between them and
        // 10 pixels after Cancel.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(resetButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(applyButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));
        JPanel wrapPanel = LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
        getContentPane().add(wrapPanel, BorderLayout.SOUTH);

    }

    /**
     * Records the modified flag and enables Reset to match; Apply follows the flag only when no
     * apply is pending, because a pending apply keeps it enabled.
     */
    public void setModifiedState(boolean state) {
        this.modified = state;
        if(!bApplyState)
            applyButton.setEnabled(state);
        resetButton.setEnabled(state);
    }
    
    /**
     * Enables Apply whenever an apply is requested, even with no modified privileges; passing
     * false disables it.
     */
    public void setApplyState(boolean state) {
        this.bApplyState = state;
        applyButton.setEnabled(state);
    }

    public boolean getApplyState() {
        return bApplyState;
    }
}
