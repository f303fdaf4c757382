package com.telrator.ui.common.action;

import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import org.jetbrains.annotations.NotNull;

/**
 * Leaves the application, from the menu or when the main window is closed.
 */
public class ExitAction extends CsAction implements WindowListener
    {

    public static final String KEY = "common.action.exit";

    public ExitAction()
        {
        super(Utility.getResourceBundle(), KEY, null);
        }

    @Override
    protected void doit(@NotNull final CsActionState state)
        {
        Application.getApplication().exit();
        }

    /**
     * Closing the main window exits the whole application, not just this window, so it behaves
     * like the menu action.
     */
    public void windowClosing(WindowEvent e)
        {
        Application.getApplication().exit();
        }

    public void windowOpened(WindowEvent e) { }

    public void windowClosed(WindowEvent e) { }

    public void windowIconified(WindowEvent e) { }

    public void windowDeiconified(WindowEvent e) { }

    public void windowActivated(WindowEvent e) { }

    public void windowDeactivated(WindowEvent e) { }

    /**
     * Always enabled, so leaving the application is available in every state.
     */
    @Override
    protected boolean shouldBeEnabled()
        {
        return true;
        }
    }
