/*
 * Edits the privileges of a namespace node inside a PrivilegesDialog. It shows one PrivilegesView2
 * for the node and, when the node is a link whose target can be found in the server tree, a second
 * view for that target. Saving walks every view, saving those that are modified and also any
 * PrivilegesView2 while the dialog's apply state is set. Changes to the modified and apply states
 * are forwarded to the owning dialog, which holds them.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;

import javax.swing.JTabbedPane;

public class PrivilegesEditor extends NamespaceEditor {
    PrivilegesView2 privilegesView2;
    PrivilegesView2 linkPrivilegesView;
    /**
     * The owning dialog, which holds the apply and modified state; dispose clears it, and the
     * forwarding methods below need it set.
     */
    PrivilegesDialog parent = null;

    public PrivilegesEditor(PrivilegesDialog par) {
        parent = par;
    }

    @Override
    public void doEdit(Object view) {
        initEditor(view);
    }

    public void initEditor(Object view) {
        NamespaceNode node = getNode();
        privilegesView2 = new PrivilegesView2(this);
        addTopView(privilegesView2);
        privilegesView2.edit(node, view);
        // Link nodes get a second tab for the target; a missing target, or a target node not found
        // in the tree, leaves only the first view.
        if(node instanceof LinkNode) {
            try {
                //	If we have a link, we will have to rediscover the underlying
                //	node and show those permissions too.
                WLink linkRes = WLink.get(Utility.getSession(), node.getResource().getWResource().getPathname());
                WResource linkTarget = linkRes.getTarget();
                NamespaceNode linkNode = null;
                if(linkTarget != null) {
                    ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
                    Path linkPath = new Path(linkTarget.getPathname());
                    //  Find the target node, rediscovering the tree as needed.
                    linkNode = root.findNodeWithRediscovery(linkPath, linkTarget.getType());
                }
                if(linkNode != null) {
                    linkPrivilegesView = new PrivilegesView2(this);
                    linkPrivilegesView.edit(linkNode, view);
                    linkPrivilegesView.setDisplayName(Utility.getResourceString("privilegesView.linkPrivileges"));
                    addTopView(linkPrivilegesView);
                }
            } catch (Exception ex) {
                // A failure to resolve the link is reported but does not stop the editor from
                // showing the link's own view.
                Utility.handleException(ex);
            }
        }
        getTopArea().setTabPlacement(JTabbedPane.TOP);
    }

    public void reset() {
        // Only the main view is reset; the flags are then cleared here and in the dialog, which
        // disables Reset.
        privilegesView2.reset();
        setModified(false);
        setModifiedState(false);
    }

    @Override
    public void adminAPISave(CaSession session) throws Exception {
        // Each view with changes saves itself; an unchanged PrivilegesView2 is saved too while an
        // apply is pending, so a requested apply reaches the server even without edits.
        for (Iterator iter = views.iterator(); iter.hasNext();) {
            Editor view = (Editor) iter.next();
            if (view.isModified()) {
                view.adminAPISave(session);
            }
            else if (view instanceof PrivilegesView2) {
                if(parent.getApplyState())
                    view.adminAPISave(session);
            }
        }
    }

    @Override
    protected void doSave() throws Exception {
        for (Iterator iter = views.iterator(); iter.hasNext();) {
            Editor view = (Editor) iter.next();
            if (view.isModified())
                view.webAPISave();
            else if (view instanceof PrivilegesView2) {
                if(parent.getApplyState())
                    view.webAPISave();
            }
        }
        //  Abort the save if the editor is not ok.
        if (!isOk()) {
            // The busy state is cleared before aborting so that the application is not left busy.
            Application.getApplication().makeBusy(false);
            throw new AbortActionException();
        }

    }

    public void setApplyState(boolean state) {
        parent.setApplyState(state);
    }

    public boolean getApplyState() {
        return parent.getApplyState();
    }

    public void setModifiedState(boolean state) {
        parent.setModifiedState(state);
    }

    public boolean isOk() {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();
        parent = null;
    }

    @Override
    protected void notifyViewDisposed(CsView view) {
        // Drops the reference to whichever view was disposed so it is not used afterwards.
        if(view == privilegesView2)
            privilegesView2 = null;
        else if(view == linkPrivilegesView)
            linkPrivilegesView = null;
    }
}
