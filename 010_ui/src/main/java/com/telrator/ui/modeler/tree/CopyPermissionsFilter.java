/*
 * Decides which child objects get nodes in the copy-permissions target tree, keeping system-owned
 * objects of certain kinds out of reach. Most leaf resources are dropped, except columns that are
 * not system-owned.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSModel;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.NSWSService;

/**
 * A filter for when we choose the namespace objects to change/copy to.<br>
 * 
 */
public class CopyPermissionsFilter implements DiscoveryFilter {

    /*
     * (non-Javadoc)
     * 
     * @see com.telrator.ui.common.node.DiscoveryFilter#shouldCreateChildNode(java.lang.Object)
     */
    @Override
	public boolean shouldCreateChildNode(Object childObject) {
    	// Class objects are accepted only when they are MyHomeNode or a subclass of it. Any other
    	// Class matches none of the checks below and is rejected.
    	if (childObject instanceof Class) {
    		if (MyHomeNode.class.isAssignableFrom((Class)childObject))
   		    	return true;
    	}
    	
        // A container is hidden only if it is one of the listed kinds and owned by the composite
        // "system" user. System-owned containers of other kinds stay visible.
        if (childObject instanceof NSContainer) {
        	//system owned containers of these kinds are hidden, all other containers are shown
        	if ((childObject instanceof NSPhysicalDataSource) ||
        		(childObject instanceof NSTable) || 
        		(childObject instanceof NSProcedure) || 
			    (childObject instanceof NSView) || 
			    (childObject instanceof NSSchema) || 
        		(childObject instanceof NSWSService) || 
			    (childObject instanceof NSDefinitionSet) || 
			    (childObject instanceof NSModel)) {
        		NSResource resource = (NSResource) childObject;
                //Do not allow changing system objects
                if ("composite".equals(resource.getOwnerDomain()) && "system".equals(resource.getOwnerName()))
                	return false;
            }
            return true;
        }
        
        // A non-container resource owned by the composite "system" user is rejected here, so a
        // system-owned NSColumn never reaches the column check.
        if (childObject instanceof NSResource) {
        	NSResource resource = (NSResource) childObject;
            if ("composite".equals(resource.getOwnerDomain()) && "system".equals(resource.getOwnerName()))
            	return false;
        }
        if (childObject instanceof NSColumn)
            return true;
        
        // Any other non-container resource, such as a non-column leaf, is rejected.
        return false;
    }
}
