/*
 * Models a WSDL definition set node that has no children, answering design-mode questions from its
 * backing WDefinitionSet and lazily building a WsdlTypeCache over that set's sources. saveAs
 * creates a new WsdlDefinitionSet under the given parent, copies this set's content into it and
 * saves it. Any failure in that sequence is reported through Utility and turned into an
 * AbortActionException.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.WsdlTypeCache;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

/**
 * A NSWsdlDefinitionSet is a WDefinitionSet that is a WsdlDefinitionSet which has no child objects.
 *
 */
public class NSWsdlDefinitionSet extends NSDefinitionSet {

    private WsdlTypeCache typeCache;

    public NSWsdlDefinitionSet(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.wsdlDefinitionSet"); //$NON-NLS-1$
    }

    @Override
    public void discoverChildren() throws WebapiException, RemoteException {
        // Only sets the flag, so later discovery checks treat this node as already discovered and
        // it never gets children.
        childrenDiscovered = true;
    }

    @Override
	public boolean mayChangeDesignMode() {
    	WDefinitionSet wDefSet = getWDefinitionSet();
    	return wDefSet.isDesignModeChangable();
    }
    
    @Override
	public boolean isExplicitDesign() {
    	WDefinitionSet wDefSet = getWDefinitionSet();
    	return wDefSet.isExplicitlyDesigned();
    }
    
    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            NSDefinitionSet newDefinitionSet = parent.createChildDefinitionSet(name, "WsdlDefinitionSet");
            WDefinitionSet definitionSet = newDefinitionSet.getWDefinitionSet();
            definitionSet.copyFrom(getWDefinitionSet());
            newDefinitionSet.save();
            return newDefinitionSet;
        } catch (Exception ex) {
            Utility.handleException(ex);
            throw new AbortActionException();
        }
    }

	/**
	 * Creates the cache on the first call, checking again under this object's lock so that
	 * concurrent first calls build only one. The cache asks the current WDefinitionSet for its
	 * sources at load time, not when the cache is built.
	 */
	public WsdlTypeCache getTypeCache() {
		if (typeCache == null) {
			synchronized (this) {
				if (typeCache == null) {
					typeCache = new WsdlTypeCache(getPathname()) {
						protected List<DefinitionSetSource> loadDefinitionSetSources() throws Exception {
							return Arrays.asList(getWDefinitionSet().getDefinitionSetSources());
						};
					};
				}
			}
		}
		return typeCache;
	}

}
