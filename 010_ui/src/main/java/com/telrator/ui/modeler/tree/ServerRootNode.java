/*
 * Tree container node for the server root, labeled with the current session's host and shown with
 * the desktop icon.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class ServerRootNode extends ContainerNode {
	public ServerRootNode(NSServerRoot res) {
		super(res);

		String hostname = NSSession.getCurrentSession().getWSystem().getHost();
		// The port is appended only when it is not the default, so host "srv" on port 8443 becomes
		// "srv:8443" in the message.
		if (!NSSession.getCurrentSession().getWSystem().isDefaultPort()) {
			int port = NSSession.getCurrentSession().getWSystem().getPort();
			hostname += ":" + port;
		}

		displayName = Utility.getMessage("modeler.node.serverRoot", hostname);

		setIcon(IconUtil.getIcon("modeler/node/desktop.png"));
	}

	@Override
	public String getDisplayName() {
		// Returns the label computed once in the constructor.
		return displayName;
	}
}
