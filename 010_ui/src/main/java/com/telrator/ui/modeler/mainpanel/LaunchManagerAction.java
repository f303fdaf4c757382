/*
 * Opens the manager web page for the server of the shared session configuration, using its host,
 * port, user name and domain. The encrypt preference selects https and a port two above the
 * configured one; otherwise plain http is used on the configured port.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;

public class LaunchManagerAction extends CsUserAction {

    public static final String KEY = "manager.action.launchManager";
    public static final String MANAGER_PATH = "/manager/";

    protected LaunchManagerAction() {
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
            // Example: a configured port of 9000 with encryption on yields https on port 9002.
            port = port + 2;
            protocalString = "https://";
        }

        String managerUrl = protocalString + host + ":" + port + MANAGER_PATH;


        try {
            user = URLEncoder.encode(user, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Form encoding writes spaces as plus signs. Replacing them with %20 leaves real plus
        // signs intact, since those were already encoded to %2B.
        user = user.replaceAll("\\+", "%20");


        managerUrl = managerUrl + "?login=" + user;


        try {
            domain = URLEncoder.encode(domain, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        domain = domain.replaceAll("\\+", "%20");

        // The resulting URL is the scheme, host and port, then /manager/, then the login and
        // domain query parameters in that order.
        managerUrl = managerUrl + "&domain=" + domain;

        HtmlDisplayer.display(managerUrl);
    }


    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
