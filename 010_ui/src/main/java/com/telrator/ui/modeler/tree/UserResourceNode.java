/*
 * A folder root node for a user resource, shown with a user icon and marked as a paste handler.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.FolderRootNode;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.utility.IconUtil;

public class UserResourceNode extends FolderRootNode implements PasteHandler {

    public UserResourceNode(NSUser user) {
        super(user);
        setIcon(IconUtil.getIcon("modeler/node/user.png"));
    }

}
