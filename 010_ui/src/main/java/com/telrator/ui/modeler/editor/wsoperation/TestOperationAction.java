/*
 * Action that builds the URL of a composite web service's HTML page on the configured server and
 * shows it. The URL uses the shared session's port, raised for HTTPS when encryption is preferred,
 * and the service's path below the webservices folder. It is offered only while the selected node
 * is a composite web service.
 */
package com.telrator.ui.modeler.editor.wsoperation;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class TestOperationAction extends CsHighlightAction {
	public static final String KEY = "modeler.action.testOperation";

	public TestOperationAction(DbTree tree) {
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
	}

	public void doit(@NotNull CsActionState state) {
		if(getSubject() instanceof CompositeWebServiceNode)
		{
			CompositeWebServiceNode node = (CompositeWebServiceNode)getSubject();
			String nodePath = node.getResource().getPathname();
			//Strip everything up to and including "webservices/" from the path.
			nodePath = nodePath.substring(nodePath.indexOf("webservices/") + 12);
			int port = Utility.getCaSessionPool().getSharedSessionConfig().getPort();
			String httpString = "http://";
			if(UserPreference.getEncrypt()) {
				port += 2;				//HTTPS listens two ports above the base port
				httpString = "https://";
			}
			String fileName =httpString + UserPreference.getServerName() + ":" + port + "/services/"+ new Path(nodePath).toUrlString() + ".html";
			HtmlDisplayer.display(fileName);
		}
	}

	protected boolean shouldBeEnabled() {
		Object subject = getSubject();
		        
        if(subject instanceof CompositeWebServiceNode)
        	return true;
        
        return false;
	}
}
