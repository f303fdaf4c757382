/*
 * Navigation node for a composite file, backed by a definition set. It skips child discovery,
 * reports design mode from the wrapped definition set, and refuses saveAs by returning null.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;

public class NSCompositeFile extends NSDefinitionSet
{
	public NSCompositeFile(NSSession session, WResource res)
	{
		super(session, res);
	}

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.soaCompositeFile");
    }

    /**
     * Marking children as discovered without contacting the server leaves this node with the
     * children it already holds.
     */
    @Override
    public void discoverChildren() throws WebapiException, RemoteException
    {
    	// Children are not discovered automatically.
    	childrenDiscovered = true;
    }
    
    /**
     * Both design-mode checks ask the wrapped definition set each time, with no cached value on
     * this node.
     */
    @Override
    public boolean mayChangeDesignMode()
    {
    	WDefinitionSet wDefSet = getWDefinitionSet();
    	return wDefSet.isDesignModeChangable();
    }
    
    @Override
    public boolean isExplicitDesign() 
    {
    	WDefinitionSet wDefSet = getWDefinitionSet();
    	return wDefSet.isExplicitlyDesigned();
    }
    
    @Override
	public NSResource saveAs(NSContainer parent, String name) 
	{
    	// Saving a copy is not supported.
    	return null;
	}

}
