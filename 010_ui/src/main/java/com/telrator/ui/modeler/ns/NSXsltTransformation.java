/*
 * Represents an XSLT transformation that can be saved under a new name. saveAs looks up the
 * resource referenced as this transformation's source in the current session and creates a child
 * transformation for it under the parent. It then copies this procedure into the new one and saves
 * it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

public class NSXsltTransformation extends NSTransformation implements NSSaveAsAble {

	public NSXsltTransformation(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.xsltTransformation");  //$NON-NLS-1$
    }

    @Override
    public String getSourceTextTitle() {
        return Utility.getResourceString("modeler.ns.transformation.source.title");
    }

    @Override
    public boolean maySaveAs() {
        return true;
    }

    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            NSResource source = NSSession.getCurrentSession().getResource(getSourceReference());
            NSTransformation newTransform = parent.createChildTransformation(source, 2, name);
            WStoredProcedure procedure = newTransform.getWProcedure();
            procedure.copyFrom(getWProcedure());
            newTransform.save();
            return newTransform;
        } catch (Exception ex) {
            // Any failure in the lookup, creation, copy or save is reported through Utility and
            // ends the action with AbortActionException instead of returning.
            Utility.handleException(ex);
            throw new AbortActionException();
        }
    }

}
