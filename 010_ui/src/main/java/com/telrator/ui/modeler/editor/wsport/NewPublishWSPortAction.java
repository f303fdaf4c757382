/*
 * Creates a web service port under the container node selected in the database tree and shows it
 * there. doit asks for a name through the inherited new-resource dialog, builds the port with
 * getNewResources, and adds a tree node for it unless a child with the same name and type already
 * exists. It then refreshes the trees panel, revalidates and repaints the stored tree, and shows
 * an information message. A cancel, a blank name or a null result at any step ends the action with
 * AbortActionException.
 */
package com.telrator.ui.modeler.editor.wsport;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.NodeFactory;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * This action is to create a new, published WSPort in the Database tree.
 */
public class NewPublishWSPortAction extends NSNewResourceAction {

    public static final String KEY = "modeler.action.newPublishPort";

    /**
     * Kept so doit can revalidate and repaint this tree after inserting the node.
     */
    private DbTree dbTree;

    /**
     * Constructor.
     *
     * @param theTree the database tree
     */
    public NewPublishWSPortAction(final DbTree theTree) {
        super(Utility.getResourceBundle(), NewPublishWSPortAction.KEY, theTree);
        this.dbTree = theTree;
    }

    @Override
    public Class getChildInsertionType() {
        return NSWSPort.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] { NSWSPort.class };
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterPort"); //$NON-NLS-1$
    }

    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String name) {
        return new NSResource[] { parentResource.createChildPort(name) };
    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        // The subject must be a ContainerNode, since it is cast to one; the port is created under
        // this node's container.
        final ContainerNode parentNode = (ContainerNode)getSubject();

        final NSNewResourceDialog dlg = getNewResourceDialog(parentNode);
        // Cast to JDialog only so it can be centred; the choice and the name are read after show
        // returns.
        Utility.centerOverApplication((JDialog)dlg);
        dlg.show();
        if ( !dlg.isOk())
            throw new AbortActionException();

        String name = dlg.getNewResourceName();
        if (name == null)
            throw new AbortActionException();
        // Trimmed so a name made only of spaces becomes empty and aborts; for example "  p1 "
        // becomes "p1".
        name = name.trim();
        if (name.length() == 0)
            throw new AbortActionException();

        final NSContainer parentResource = parentNode.getContainer();
        if (parentResource == null)
            throw new AbortActionException();
        // getNewResources wraps createChildPort in a one-element array, so the loop runs once; a
        // null element aborts inside it.
        final NSResource[] newResources = getNewResources(parentResource, name);
        if (newResources == null)
            throw new AbortActionException();

        // Children are loaded first so findChild sees existing ports and a second node is not
        // inserted.
        if ( !parentNode.isDiscovered())
            parentNode.discoverChildren();

        for (int i = 0; i < newResources.length; ++i) {
            final NSResource newResource = newResources[i];
            if (newResource == null)
                throw new AbortActionException();

            // A child with the same name and type is reused rather than inserted again.
            NamespaceNode childNode = parentNode.findChild(newResource.getName(), newResource.getType());
            if (childNode == null) {
                childNode = NodeFactory.createNode(newResource);
                if (childNode == null)
                    throw new AbortActionException();

                parentNode.sortedInsertAndNotify(childNode);
            }
            childNode.expandParent();
        }
        Utility.getDbTreesPanel().reget();
        dbTree.revalidate();
        dbTree.repaint();
        javax.swing.JOptionPane.showMessageDialog(com.telrator.ui.common.Application.getApplication().getMainFrame(),
                Utility.getResourceString("newwsportdialog.warning"), Utility.getResourceString("general.information"),
                JOptionPane.INFORMATION_MESSAGE);
    }
}
