/*
 * Opens the deploy manager web page through HtmlDisplayer. The address is built from the host,
 * port, user and domain of the shared session configuration. When the encrypt preference is set,
 * the scheme becomes https and the port is raised by two. Login and domain are sent URL-encoded as
 * query parameters.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;

public class LaunchDeployManagerAction extends CsUserAction {

    public static final String KEY = "manager.action.launchDeployManager";
    public static final String DEPLOY_MANAGER_PATH = "/deploy/";

    protected LaunchDeployManagerAction() {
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
            // For example, a configured port of 8080 gives https on port 8082.
            port = port + 2;
            protocalString = "https://";
        }

        String deployManagerUrl = protocalString + host + ":" + port + DEPLOY_MANAGER_PATH;


        try {
            user = URLEncoder.encode(user, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // URLEncoder turns spaces into plus signs, and a literal plus is already %2B, so only the
        // encoded spaces change: "a b" becomes "a+b" and then "a%20b".
        user = user.replaceAll("\\+", "%20");


        deployManagerUrl = deployManagerUrl + "?login=" + user;


        try {
            domain = URLEncoder.encode(domain, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        domain = domain.replaceAll("\\+", "%20");

        deployManagerUrl = deployManagerUrl + "&domain=" + domain;

        HtmlDisplayer.display(deployManagerUrl);
    }


    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
