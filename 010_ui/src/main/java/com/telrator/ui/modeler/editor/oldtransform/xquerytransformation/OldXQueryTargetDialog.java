package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * The OldXQueryTargetDialog class provides a dialog to get a target for an XQuery transform.
 */
public class OldXQueryTargetDialog extends CsDialog
{
    /**
     * These fields hold the initial selection passed in, which is applied to the panel while the
     * GUI is built.
     */
    Path targetPath;
    String targetElementName;
    OldXQueryTargetPanel choicePanel;
    /**
     * This stays false unless OK is clicked, so any other way of closing reads as a cancel.
     */
    boolean okPressed = false;

    /**
     * Create a new OldXQueryTargetDialog.
     */
    public OldXQueryTargetDialog(Path targetPath, String targetElementName)
    {
        // The dialog is modal, so show() returns only after it closes and the caller can read the
        // result straight away.
        super(Application.getApplication().getMainFrame(),
              Utility.getResourceString("modeler.editor.xquerytransformation.chooseTargetDialogTitle"),
              true );
        this.targetPath = targetPath;
        this.targetElementName = targetElementName;
        initializeGUI();
        pack();
        Utility.centerOverApplication(this);
    }

    /**
     * initialize gui
     */
    protected void initializeGUI()
    {
        JPanel contentPane = new JPanel();
        setContentPane(contentPane);

        okButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // The flag is set before doClose so isOk already reports true once show() returns.
                okPressed = true;
                doClose();
            }
        });
        cancelButton.addActionListener(cancelAction);

        choicePanel = new OldXQueryTargetPanel( this );
        choicePanel.setTargetPathname( targetPath );
        choicePanel.setTargetElementName( targetElementName );
        // checkReady runs after the preselection so the OK button and the header labels match
        // whatever was selected initially.
        choicePanel.checkReady();

        JPanel buttonPanel = getButtonPanel();

        contentPane.setLayout(new BorderLayout());
        contentPane.add(choicePanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * enable the ok button
     * @param enable true or false
     */
    public void enableOk(boolean enable )
    {
        okButton.setEnabled( enable );
    }

    /**
     * check if the ok button was pressed
     * @return true or false
     */
    public boolean isOk()
    {
        return okPressed;
    }

    /**
     * get the target path name
     * @return the path name
     */
    public String getTargetPathname()
    {
        // Valid only after OK, since it reads the panel's selected resource, which is null when
        // nothing valid is selected.
        return choicePanel.getTargetPathname();
    }

    /**
     * get the element definition
     * @return the definition
     */
    public WDefinition getElementDefinition()
    {
        return choicePanel.getElementDefinition();
    }

}
