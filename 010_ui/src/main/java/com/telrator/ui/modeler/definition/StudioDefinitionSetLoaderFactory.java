/*
 * Loads definition sets through the studio session. Only the overload taking a model and a string
 * path reads the session: it fetches the resource and throws RuntimeException when none exists.
 * The Path overload and createCisDefinitionSet return null.
 */
package com.telrator.ui.modeler.definition;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.loaders.CanonicalDefinitionSet;
import com.telrator.common.transform.expr.types.loaders.DefinitionSetLoaderFactory;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSSession;

public class StudioDefinitionSetLoaderFactory implements DefinitionSetLoaderFactory {

	public CanonicalDefinitionSet loadDefinitionSet(Path definitionSetPath) {
		return null;
	}
	
	public CanonicalDefinitionSet loadDefinitionSet(TransformModel model, String definitionSetPath) throws Exception {
		
        NSSession session = NSSession.getCurrentSession();
		// Exceptions from the session lookup propagate to the caller through the declared throws
		// Exception.
		NSDefinitionSet defSet = (NSDefinitionSet) session.getResource(definitionSetPath, (short) 10);

        if (defSet == null)
            throw new RuntimeException("The definition set '" + definitionSetPath.toString() + "' does not exist.");

        CanonicalDefinitionSet canonicalDefinitionSet = null;
 
        if (defSet.getWDefinitionSet().getSubType() == -122
        	  || defSet.getWDefinitionSet().getSubType() == -123
        	  || defSet.getWDefinitionSet().getSubType() == -124) {
        }

        return canonicalDefinitionSet;
	}
	
	public CanonicalDefinitionSet createCisDefinitionSet() throws Exception {
		return null;
	}	

}
