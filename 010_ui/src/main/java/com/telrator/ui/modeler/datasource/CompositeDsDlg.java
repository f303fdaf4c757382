/*
 * Modal dialog that asks for a name and creates a composite data source under a given namespace
 * node. Clicking OK, or pressing Enter in the name field, validates the name and hands a name/type
 * map to a CompositeDsTask, disabling OK while it runs. The task animates the Cancel button
 * through setDlgIcon and reports back through CreateSourceAction: an event carrying a WDataSource
 * marks success and hides the dialog, any other event re-enables the buttons. Callers read the
 * outcome through getSuccess or isOk and through getDs or getDbName once the dialog is hidden.
 */
package com.telrator.ui.modeler.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * This dialog is to control the create datasource 
 */
public class CompositeDsDlg
extends CsDialog
implements NSNewResourceDialog
{
    private static final Logger logger = Logger.getLogger(CompositeDsDlg.class);

    private JTextField nameTextField = new JTextField(32);
    private boolean bSuccess = false;
    private WDataSource ds;
    private boolean bWeb = true;
    /**
     * Chooses the type sent to the task: true gives "VirtualRelational", false gives
     * "VirtualWsdl".
     */
    private boolean bRel = true;
    private NamespaceNode parentNode;
    private DsKeyListener dsKeyListener = new DsKeyListener();
    private CompositeDsTask createTask;
    
    /**
    Constructor
     * @param web 
     * @param rel 
     * @param title 
     */
    public CompositeDsDlg(final NamespaceNode parentNode, final boolean web, final boolean rel, final String title)
    {
        // Modal, so a caller's setVisible(true) blocks until the dialog hides itself.
        super(UserPreference.getCsModelerFrame(), title, true);
        this.parentNode = parentNode;
        this.bWeb = web;
        this.bRel = rel;
        setLayout();
        this.setMinimumSize(new Dimension(200, 50));
        // pack sizes the dialog from the name field's 32 columns, no smaller than the minimum set
        // above.
        this.pack();
    }
    
    public void setDlgIcon(Icon ii)
    {
        // Called once a second by the running task to cycle the busy image; null clears it.
        this.cancelButton.setIcon(ii);
    }
    
    public void defaultIcon()
    {
        // Only restores the default cursor; the task calls it on cancel and on failure.
        this.setCursor(null);
    }
    
    /**
    build the UI
     */
    private void setLayout()
    {
        this.getContentPane().setLayout( new BorderLayout() );
        this.getContentPane().add( getCenterPanel(), BorderLayout.CENTER );
        this.getContentPane().add( getButtonPanel(), BorderLayout.SOUTH );
        
        this.okButton.addActionListener(
            new AbstractAction()
            {   @Override
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    addDataSource();
                }
            });
        this.cancelButton.addActionListener(
            new AbstractAction()
            {   @Override
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    performCancel();
                }
            });
        nameTextField.setText( "" );
        nameTextField.requestFocus();
        nameTextField.addKeyListener(dsKeyListener);
        this.invalidate();
    }
    
    /**
    Call this method to tell the app to enable all buttons and stop busy icon
     */
    public void enableButtons()
    {
        this.okButton.setEnabled( true );
        // Drops the busy image the task left on the Cancel button.
        this.cancelButton.setIcon(null);
    }
    
    /**
    disable buttons
     */
    public void disableButtons()
    {
        this.okButton.setEnabled(false);
    }
    
    /**
    build main panel
     * @return JPanel
     */
    private JPanel getCenterPanel()
    {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        JLabel label;

        label = new JLabel(Utility.getResourceString("compositeDsDlg.name"), SwingConstants.LEFT);
        mainPanel.add(label);
        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(nameTextField);
        
        mainPanel.setBorder(new EmptyBorder(10,5,10,5));
        return mainPanel;
    }
    
    /**
    create datasource
    */
    private void addDataSource()
    {
        // Checks run in order and the first failure stops creation with the dialog left open:
        // empty name, over-length name, existing name, invalid characters.
        if( nameTextField.getText().trim().length() == 0 )
        {
            String errMsg = Utility.getResourceString("dsDetailsPanel.dataServiceNameMissing");
            JOptionPane.showMessageDialog(this, errMsg,
                                          Utility.getResourceString("general.error"),
                                          JOptionPane.ERROR_MESSAGE);
            nameTextField.requestFocus();
            return;
        }
        
        if( nameTextField.getText().trim().length() > Utility.MAX_TEXT_LENGTH)
        {
            String errMsg = Utility.getResourceString("general.maxTextLengthLimit");
            JOptionPane.showMessageDialog(this, errMsg,
                                          Utility.getResourceString("general.error"),
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }        
        
        // No message is shown here for an existing name, only focus is returned to the field; the
        // type code 8 is the same one the task passes to openEditor after creation.
        if(Utility.checkNameExist(this, nameTextField.getText().trim(), (short) 8))
        {
            nameTextField.requestFocus();
            return;
        }
        
        if( ! Utility.stringHasCharacterCheck(nameTextField.getText().trim() ))
        {
            JOptionPane.showMessageDialog(this, Utility.getResourceString("dsDetailsPanel.dataServiceNameInvalid"),
                                          Utility.getResourceString("general.error"),
                                          JOptionPane.ERROR_MESSAGE);
            nameTextField.requestFocus();
            return;
        }
        
        // Two entries are sent: the trimmed name and a type chosen by bRel.
        Map paramMap = new HashMap();
        paramMap.put( "name", nameTextField.getText().trim() );
        if(bRel)
        {
            paramMap.put("type", "VirtualRelational");
        }
        else
        {
            paramMap.put( "type", "VirtualWsdl" );
        }
        
        // The wait cursor stays until CreateSourceAction resets it or the dialog closes.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        createTask = new CompositeDsTask(this, parentNode, "CreateDataSource", paramMap);
        createTask.addActionListener(new CreateSourceAction());
        createTask.go();
        // OK being disabled is the signal performCancel uses to tell that a task is running.
        disableButtons();
    }
    
    /**
    mark the creation as successful and close the dialog
     */
    public void finishCreateDataSource()
    {   bSuccess = true;
        // Runs after bSuccess is set, so a caller resuming from the modal show after the hide
        // below sees success.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.setVisible(false);
    }
    
    //'Create' button can be triggered by "ENTER"
    class DsKeyListener extends KeyAdapter
    {
        @Override
        public void keyPressed(KeyEvent event)
        {
            if(event.getKeyCode() == KeyEvent.VK_ENTER)
                okButton.doClick();
        }
    }
    
    
    /**
    get boolean value to tell if data server is added or not
     * @return boolean
     */
    public boolean getSuccess()
    {
        return bSuccess;
    }
    
    public String getDbName()
    {
        // Null until a data source has been created.
        return ds == null ? null : ds.getName();
    }
    
    /**
    return datasource
     * @return WDataSource
     */
    public WDataSource getDs()
    {
        return ds;
    }
    
    /**
    perform cancel action
     */
    public void performCancel()
    {
        // While the task runs, Cancel stops it and leaves the dialog open; otherwise it just
        // closes the dialog with bSuccess still false.
        if (!okButton.isEnabled())
            createTask.cancelProgress();
        else
            this.setVisible(false);
    }
        

    /**
    Handles the events fired by the create task.
     * @exclude
     */
    class CreateSourceAction extends AbstractAction
    {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
            // Re-enabled for every event, so after a failed or cancelled attempt the user can edit
            // the name and retry.
            enableButtons();
            
            // Only the task's completion event carries the data source as its source; cancel and
            // failure events use a plain string and fall through to the cursor reset.
            if(ae.getSource() != null && ae.getSource() instanceof WDataSource)
            {
                if(createTask.getSuccessful())
                {   ds = (WDataSource)ae.getSource();
                    logger.info("Successfully created the data source: " + ds.getName());
                    bSuccess = true;
                    // finishCreateDataSource sets bSuccess again and hides the dialog.
                    finishCreateDataSource();
                }
                return;
            }
            setCursor(null);
            defaultIcon();
        }
    }

    /**************************************************************************
    * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#getNewResourceName()
    */
    public String getNewResourceName() {
        // Null until a data source has been created, as with getDbName.
        return getDbName();
    }

    /**************************************************************************
    * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#getNewResourceType()
    */
    public String getNewResourceType() {
        // No type or remembered path is offered to callers, so both of these return null.
        return null;
    }

    /**************************************************************************
    * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#getSelectedPathToRemember()
    */
    public String getSelectedPathToRemember() {
        return null;
    }

    /**************************************************************************
    * @see com.telrator.ui.modeler.ns.support.NSNewResourceDialog#isOk()
    */
    public boolean isOk() {
        return getSuccess();
    }
}
