/*
 * Opens the WSDL of the selected composite web service in an HTML viewer by building its server
 * URL. The node's pathname is cut after "webservices/", converted with Path.toUrlString, and
 * appended to the server name, port and "/services/" with a "?wsdl" query. The scheme and port
 * follow the user's encryption preference; the action is enabled for every composite web service
 * node.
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

public class ViewWSDLAction
    extends CsHighlightAction {

    /** The KEY for this action */
    public static final String KEY = "modeler.action.viewWSDL";

    /**
     * Constructor.
     */
    public ViewWSDLAction(final DbTree pCsModelerPanel) {
        super(Utility.getResourceBundle(), KEY, pCsModelerPanel.getHighlightManager());
    }

    @Override
    public void doit(@NotNull CsActionState pState) {
        Object subject = getSubject();
        if (subject instanceof CompositeWebServiceNode) {
            CompositeWebServiceNode compositeWebServiceNode = (CompositeWebServiceNode)subject;
            String nodePath = compositeWebServiceNode.getResource().getPathname();
            // Keeps only the part after the first "webservices/", e.g.
            // "/services/webservices/foo/Bar" becomes "foo/Bar".
            nodePath = nodePath.substring(nodePath.indexOf("webservices/")+"webservices/".length());

            // The base port comes from the shared session configuration; with encryption on, 8080
            // would become 8082.
            int port = Utility.getCaSessionPool().getSharedSessionConfig().getPort();
            String httpString = "http://";
            if (UserPreference.getEncrypt()) {
                port+=2; // https port=port+2;
                httpString = "https://";
            }
            String fileName = httpString + UserPreference.getServerName() + ":" + port + "/services/"+
                new Path(nodePath).toUrlString() + "?wsdl";
            HtmlDisplayer.display(fileName);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        Object subject = getSubject();
        if (subject instanceof CompositeWebServiceNode) {
            return true;
        }
        return false;
    }
}
