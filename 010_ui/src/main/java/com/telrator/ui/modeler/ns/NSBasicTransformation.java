/*
 * Navigation node for a basic transformation that supports saving a copy. saveAs creates a new
 * transformation under the given parent from the same source, copies this procedure into it, and
 * saves it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

public class NSBasicTransformation extends NSTransformation implements NSSaveAsAble
{
    public NSBasicTransformation(NSSession session, WResource res)
    {
    	super(session, res);
    }

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.basicTransformation");
    }

    public boolean maySaveAs()
	{
		return true;
	}

    public NSResource saveAs(NSContainer parent, String name)
	{
        try {
            // The new transformation is built from the same source resource as this one, looked up
            // through the current session.
            NSResource source = NSSession.getCurrentSession().getResource(this.getSourceReference());
            NSTransformation newTransform = parent.createChildTransformation(source, 1, name);

            WStoredProcedure procedure = newTransform.getWProcedure();
            // Copies this transformation's procedure content into the newly created one before the
            // first save.
            procedure.copyFrom(getWProcedure());
            newTransform.save();

            return newTransform;

        } catch (Exception ex) {
            Utility.handleException(ex);
        }

        // Reached only after an error has been handled, so callers get an AbortActionException,
        // never a null result.
        throw new AbortActionException();
	}

}
