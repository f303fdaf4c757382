/*
 * A transformation node whose saveAs recreates it under another container. It looks up this
 * transformation's source resource in the current session, creates a child transformation from it,
 * copies the stored procedure into it and saves it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

public class NSStreamTransformation extends NSTransformation
	implements NSSaveAsAble
{
	public NSStreamTransformation(NSSession session, WResource res)
	{
		super(session, res);
	}

	@Override
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.streamTransformation"); //$NON-NLS-1$
	}

	@Override
	public String getSourceTextTitle()
	{
		return Utility.getResourceString("modeler.ns.transformation.source.title"); //$NON-NLS-1$
	}

	// NSSaveAsAble methods
	//
	public boolean maySaveAs()
	{
	   	return true;
	}

	public NSResource saveAs(NSContainer parent, String name)
	{
		try
		{
	    	// The source is resolved through the current session, not through the session this
	    	// node was built with.
	    	NSResource source = NSSession.getCurrentSession().getResource(getSourceReference());
			// The number 3 is passed to createChildTransformation exactly as written.
			NSTransformation newTransform = parent.createChildTransformation(source,3,name);
	    	WStoredProcedure procedure = newTransform.getWProcedure();
	    	procedure.copyFrom(getWProcedure());
	    	newTransform.save();
	    	return newTransform;
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
	        // The error is reported first; the abort exception then stops the calling action.
	        throw new AbortActionException();
		}
	}
}
