/*
 * Contract for a console detail dialog: it has a name, is given a console, and is opened by
 * doAction with keys.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.ui.manager.ClientConsole;

import java.util.List;

public interface Detailer {
    
    public void setConsole(ClientConsole console);

    public void doAction(String systemName, List keys);

    public String getName();
}
