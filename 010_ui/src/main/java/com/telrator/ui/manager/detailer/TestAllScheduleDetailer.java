/*
 * Edits the trigger returned by the session's fetchTestAllTrigger in a dialog with OK and Cancel.
 * doAction ignores its system name and keys, fetches the trigger and passes it, with a new
 * scheduler view, to setView. setView loads the trigger into the view, adds the view to the
 * content pane and shows the dialog. OK saves a modified view, closes only once the view is no
 * longer modified, and then refreshes the console.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JPanel;

public class TestAllScheduleDetailer extends CsDialog
implements Detailer {
    private static final Logger logger =
        Logger.getLogger(TestAllScheduleDetailer.class);

    protected CsDialog dialog;
    protected CsView view;
    protected ClientConsole console;

    public static final String NAME = "dsScheduleTests";

    public TestAllScheduleDetailer() {
        super(Application.getApplication().getMainFrame(), 
                Utility.getResourceString("manager.detailer.dsScheduleTests.title"),
                true);
        initGui();
    }
    
    public void setConsole(ClientConsole console) {
        this.console = console;
    }

    public void doAction(String systemName, List keys) {
        try {
            // Any failure while getting the session or trigger, or while building the view, is
            // reported and logged by the catch.
            WSession session = Utility.getSession();
            WTrigger trigger = session.fetchTestAllTrigger();
            setView(new TestAllSchedulerView(), trigger);
        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }

    public String getName() {
        return NAME;
    }

    protected void initGui() {

        Container content = getContentPane();
        content.setLayout(new BorderLayout());

        JPanel buttonPanel = getButtonPanel();
        content.add(buttonPanel, BorderLayout.SOUTH);
        
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doOk();
            }            
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });
    }

    /**
     * Unlike the resource-based detailers, this method does not set the view's editability.
     */
    protected void setView(CsView view, WTrigger trigger) {
        this.view = view;

        view.edit(trigger, null);

        Container content = getContentPane();
        content.add(view, BorderLayout.CENTER);
        pack();
        Utility.centerOverApplication(this);
        setVisible(true);
    }

    /**
     * If saving throws or leaves the view modified, the dialog stays open. console.refresh needs
     * setConsole to have been called first.
     */
    protected void doOk() {
        if (view.isModified()) {
            try {
                Utility.saveView(view);
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        if (view.isModified()) {
            return;
        }
        setVisible(false);
        console.refresh(true);
    }

    /**
     * Only hides the dialog; pending edits are not saved.
     */
    protected void doCancel() {
        setVisible(false);
    }
}
