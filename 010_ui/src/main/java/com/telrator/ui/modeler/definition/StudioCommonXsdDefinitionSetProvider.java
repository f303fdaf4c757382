/*
 * Supplies the XSD source list for a definition set path. Each call fetches the NSDefinitionSet
 * from the current session and records its version ID for getResourceVersion. A failed fetch
 * returns null and is reported through Utility.handleException only for the first failure in a
 * row; a success resets this.
 */
package com.telrator.ui.modeler.definition;

import com.telrator.common.definition.CommonXsdDefinitionSetProvider;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StudioCommonXsdDefinitionSetProvider extends CommonXsdDefinitionSetProvider {

    /** Version ID of resource last time we called getDefinitionSetSources() */
    private int resourceVersion;
    /**
     * Holds the last reported error; null after any successful lookup.
     */
    Throwable failure;

    public StudioCommonXsdDefinitionSetProvider(Path defSetPath, short defSetSubtype) {
        super(defSetPath, defSetSubtype);
    }

    @Nullable
    public List<DefinitionSetSource> getDefinitionSetSources() {
        NSSession session = NSSession.getCurrentSession();
        NSDefinitionSet definitionSet;
        try {
            definitionSet = (NSDefinitionSet) session.getResource(getDefSetPath().toString(), (short) 10);
            // Updated only when the fetch succeeds; on failure the previous value is kept, which
            // is 0 before any success.
            resourceVersion = definitionSet.getWResource().versionId;
        } catch (Throwable e) {
            if (failure == null) {
                // Only log failure once per provider until a lookup succeeds again
                Utility.handleException(e);
                failure = e;
            }
            return null;   
        }
        failure = null; // Successfully found definition set -- reset failure
        return definitionSet.getDefinitionSetSources();
    }

    public int getResourceVersion() {
        return resourceVersion;
    }
}
