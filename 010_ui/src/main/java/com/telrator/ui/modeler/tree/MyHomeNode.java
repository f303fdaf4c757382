/*
 * User resource node shown with a user icon and a fixed localized display name in place of its
 * own.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class MyHomeNode extends UserResourceNode {

    /**
     * Looked up once, when the class is initialized.
     */
    public static final String SPECIAL_NAME = Utility.getResourceString("modeler.node.myHome");

    public MyHomeNode(NSUser res) {
        super(res);
        setIcon(IconUtil.getIcon("modeler/node/user.png"));
    }

    public String getSpecialDisplayName() {
        return SPECIAL_NAME;
    }
}
