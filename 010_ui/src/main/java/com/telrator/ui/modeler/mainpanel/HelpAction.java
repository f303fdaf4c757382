/*
 * Help action for the studio topics; it passes the key, the help file named in resources, and a
 * topic identifier.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.Utility;

public class HelpAction extends BaseHelpAction {

    public static final String KEY = "modeler.action.helpTopics";

    public HelpAction() {
        super(KEY,
              Utility.getResourceString("studioHelp.file"),
              "studioHelp");
    }

}
