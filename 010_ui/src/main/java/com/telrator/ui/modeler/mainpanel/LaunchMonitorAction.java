/*
 * Builds the monitor address from the shared session configuration, choosing https and a port two
 * higher when the encrypt preference is on. Both login and domain go through form encoding, and
 * then their plus signs are rewritten to %20.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the monitor web page for the current shared session's server, passing login and domain as
 * query parameters.
 */
public class LaunchMonitorAction extends CsUserAction {

    public static final String KEY = "manager.action.launchMonitor";
    public static final String MONITOR_PATH = "/monitor/";

    protected LaunchMonitorAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(final @NotNull CsActionState actionState) {

        String host = Utility.getCaSessionPool().getSharedSessionConfig().getHost();
        int port = Utility.getCaSessionPool().getSharedSessionConfig().getPort();
        String user = Utility.getCaSessionPool().getSharedSessionConfig().getUser();
        String domain = Utility.getCaSessionPool().getSharedSessionConfig().getDomain();
        String protocalString = "http://";

        if(UserPreference.getEncrypt()){
            port = port + 2;
            protocalString = "https://";
        }

        String monitorUrl = protocalString + host + ":" + port + MONITOR_PATH;


        try {
            // Both values are encoded as UTF-8 in the same block, so a user "a b" becomes "a+b" at
            // this point.
            user = URLEncoder.encode(user, "UTF-8");
            domain = URLEncoder.encode(domain, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The plus-to-%20 rewrite runs after encoding, so "a+b" ends as "a%20b" while an original
        // plus remains %2B.
        user = user.replaceAll("\\+", "%20");
        domain = domain.replaceAll("\\+", "%20");

        HtmlDisplayer.display(monitorUrl + "?login=" + user + "&domain=" + domain);
    }


    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
