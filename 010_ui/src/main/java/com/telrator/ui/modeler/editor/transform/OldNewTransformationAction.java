/*
 * Creates a new transformation of the kind picked in an OldXmlTransformDlg. getNewResourceDialog
 * builds the dialog and keeps it in a field, and getNewResources later reads the user's choices
 * from that field, so the dialog must be requested first. If the dialog returns type code 6, a
 * transform procedure is created on the server and read back. An XQuery choice makes the parent
 * build an XQuery transformation from a target definition set and element definition. Any other
 * choice builds a transformation from a source resource and the type code.
 */
package com.telrator.ui.modeler.editor.transform;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.editor.oldtransform.OldXmlTransformDlg;
import com.telrator.ui.modeler.ns.NSBasicTransformation;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSStreamTransformation;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.ns.NSXsltTransformation;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

public class OldNewTransformationAction extends NSNewResourceAction {
    /**
     * Set by getNewResourceDialog and cleared by dispose; it holds the dialog whose selections
     * getNewResources reads.
     */
    private OldXmlTransformDlg resourceDialog;

    public OldNewTransformationAction(DbTree dbTree) {
        super(Utility.getResourceBundle(), "modeler.action.newTransformation", dbTree);

    }

    @Override
    public Class getChildInsertionType() {
        return NSTransformation.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        // Lists the generic NSTransformation type together with four specific transformation
        // types.
        return new Class[]{NSTransformation.class, NSBasicTransformation.class, NSXsltTransformation.class, NSStreamTransformation.class, NSXQueryTransformation.class};
    }

    @Override
    protected String getDialogQueryString() {
        return null;
    }

    @Override
    protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode) {
        // Each call makes a fresh dialog that replaces the previous one, so getNewResources reads
        // the choices from the most recent dialog.
        this.resourceDialog = new OldXmlTransformDlg();
        return resourceDialog;
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        // The flag is read before the type check, but only the paths for codes other than 6 use
        // it.
        final boolean isXQuery = resourceDialog.isXQueryTransform();
        // With type code 6, the server-side route runs and returns before the XQuery and generic
        // paths are reached.
        if (resourceDialog.getTranformType() == 6) {
            try {
                final Path path = new Path(parentResource.getPathname()).append(name);
                final CaSessionPool pool = Utility.getCaSessionPool();

                pool.invokeExplicitTransaction(new CaAbstractSessionTask() {

                    public void run(CaSession session) throws Exception {
                        session.getResourcePort().createResource(
                                path.getParent(),
                                path.getName(),
                                CaDetailLevel.NONE,
                                CaResourceType.PROCEDURE,
                                CaResourceSubType.TRANSFORM_PROCEDURE,
                                null,
                                null,
                                null,
                                null);
                    }
                });

                NSTransformation transform = null;

                // The lookup happens after the transaction completes, so it reads the resource
                // just created.
                transform = (NSTransformation) NSSession.getCurrentSession().getResource(path.toString(), (short) 3);

                return new NSResource[]{transform};
            } catch (Throwable e) {
                // On any failure, the error goes to Utility.handleException and the method returns
                // null instead of an array.
                Utility.handleException(e);
                return null;
            }

        }

        if (isXQuery) {
            NSDefinitionSet target = resourceDialog.getTransformTarget();
            WDefinition elementDefinition = resourceDialog.getElementDefinition();
            NSTransformation transform = parentResource.createChildXQueryTransformation(name, target, elementDefinition);
            return new NSResource[]{transform};
        }
        {
            NSResource source = resourceDialog.getTransformSource();
            int type = resourceDialog.getTranformType();
            NSTransformation transform = parentResource.createChildTransformation(source, type, name);
            return new NSResource[]{transform};
        }
    }

    @Override
    public void dispose() {
        // The dialog reference is dropped before the superclass disposes the rest of the action.
        resourceDialog = null;
        super.dispose();
    }
}
