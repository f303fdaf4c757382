/*
 * Help action for the data source topics; it passes the key, the help file named in resources, and
 * a topic identifier.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.Utility;

public class HelpAction2 extends BaseHelpAction {

    public static final String KEY = "modeler.action.helpTopics2";

    public HelpAction2() {
        super(KEY,
              Utility.getResourceString("dataSourceHelp.file"),
              "adapterHelp");
    }

}
