/*
 * Receives a LoginEvent on login and on logout.
 */
package com.telrator.ui.modeler.mainpanel;

public interface LoginListener {
    public void loggedIn(LoginEvent event);
    public void loggedOut(LoginEvent event);
}
