/*
 * Logs the current user out of the modeler: after a session check it asks whether to save or just
 * confirm, then closes all open work, saves preferences, hides and disposes the main frame, ends
 * the session and resets the application. Declining at either prompt throws AbortActionException
 * before any teardown. A failure during teardown also ends in that exception, but the application
 * logout and history clearing still run.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class SwitchUserAction extends CsAction {

	public static final String KEY = "modeler.action.switchUser";

	public SwitchUserAction() {
		super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
	}

	@Override
	public void doit(@NotNull CsActionState state) {

        // Verifies if the user session is still valid, performs a session check
        Utility.validateSession();

        logout();
	}

	/**
	 * Always enabled, so logout is offered whatever rights the session holds.
	 */
	@Override
	protected boolean shouldBeEnabled() { return true; }

	void logout()
	{
    	Toolkit.getDefaultToolkit().beep();
        Application application = Application.getApplication();
        ActionManager actionManager = ActionManager.getActionManager();
        // Whether the shared save-all action is enabled decides which prompt appears:
        // Yes/No/Cancel with a save option when it is enabled, a plain Yes/No logout confirmation
        // otherwise.
        CsAction saveAll = actionManager.getAction("common.action.saveAll", getContext());
        int reply = 0;
        if (saveAll.isEnabled()) {
            reply = JOptionPane.showConfirmDialog(application.getMainFrame(),
                    Utility.getResourceString("csModelerFrame.saveQuestion"),
                    Utility.getMessage("csDialog.titleBar", Utility.getResourceString("csModelerFrame.logoutTitle"),
                                UserPreference.getCurrentTitleBarString(null)),
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            // No falls through and logs out without saving.
            if (reply == JOptionPane.YES_OPTION) {   // Yes
                saveAll.invoke(null);
            } else if (reply == JOptionPane.CANCEL_OPTION || reply == JOptionPane.CLOSED_OPTION) {    // Cancel or closed
                throw new AbortActionException();
            }
            // Reached only after Yes, once saving has run, or after No.
            UserPreference.getCsModelerFrame().setStudioExit(true);
        } else {
            reply = JOptionPane.showConfirmDialog(application.getMainFrame(),
                    Utility.getResourceString("csModelerFrame.logoutQuestion"),
                    Utility.getMessage("csDialog.titleBar", Utility.getResourceString("csModelerFrame.logoutTitle"),
                                UserPreference.getCurrentTitleBarString(null)),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Both No and a closed dialog abort the logout here.
            if (reply != JOptionPane.YES_OPTION) { // Not confirmed
                throw new AbortActionException();
            }
        }
        CsModelerFrame frame = (CsModelerFrame)application.getMainFrame();
        try {
       		frame.setExiting(true);
            CsAction closeAll = actionManager.getAction("common.action.closeAll", getContext());
           	closeAll.invoke(null);
           	frame.setExiting(false);
            frame.parent.setAndSavePreferences(true);
            frame.handleLogout();
            frame.setVisible(false);
            // Ending the session is posted to the Swing event queue instead of being called
            // inline, so it runs at a later turn of the event dispatch thread, not at this point
            // in the sequence.
            SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
    	            Utility.endSession();
    			}
    		});

            // Reset objects in the Utility.
            Utility.resetObjects();

            // Finally reset the application.
            application.reset();
       		frame.dispose();
            UserPreference.closePreferences();
        } catch (Throwable e) {
        	// Any error during teardown, whether from closeAll, the frame or the resets, goes to
        	// Utility.handleException and is then turned into an abort.
        	Utility.handleException(e);
        	throw new AbortActionException();
        } finally {
        	// Runs whether teardown succeeded or failed, but not for the prompt aborts above,
        	// which are thrown before this try block.
        	frame.parent.logoutApplication();
        	frame.clearHistoryQueues();
        }
	}

}
