package com.telrator.ui.manager;

/**
 * Listener notified when the current console of the manager changes.
 *
 */
public interface ClientConsoleManagerListener
{
    /**
     * Indicate that the current Console's data has been set, so interested parties can visualize it.
     *
     * @param currentConsole the current console
     */
    public void currentConsoleChanged(ClientConsole currentConsole);
}
