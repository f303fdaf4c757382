package com.telrator.ui.modeler.definition;

import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactoryProvider;
import com.telrator.common.definition.CommonXsdDefinitionSet;
import com.telrator.common.definition.CommonXsdDefinitionSetProvider;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSSession;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Caches one definition set per path and replaces it whenever the repository resource's version
 * differs from the cached one.
 */
public class StudioCommonDefinitionSetFactoryProvider implements CommonDefinitionSetFactoryProvider {

    private static final Logger logger = Logger.getLogger(StudioCommonDefinitionSetFactoryProvider.class);

    private Map<Path, CommonDefinitionSet> definitionSetsByPath = new HashMap<Path, CommonDefinitionSet>();

    @Nullable
    public CommonDefinitionSet getCommonDefinitionSet(@NotNull Path path) {

        // Get existing definition set, if there is one
        CommonDefinitionSet definitionSet = definitionSetsByPath.get(path);

        // Ensure the definition set we have is up-to-date with the current resource
        NSSession session = NSSession.getCurrentSession();
        NSDefinitionSet nsDefinitionSet;
        // Any failure to fetch the resource is logged and treated as not found rather than
        // rethrown.
        try {
            nsDefinitionSet = (NSDefinitionSet) session.getResource(path.toString(), (short) 10);
        } catch (Throwable e) {
            logger.log("Definition set at path " + path + " not found");
            return null;
        }


        if (nsDefinitionSet == null)
            return null;
        if (definitionSet != null) {
            // A version mismatch drops the cached set so the switch below rebuilds it.
            int currentVersion = nsDefinitionSet.getWResource().versionId;
            int cachedVersion = definitionSet.getResourceVersion();
            if (currentVersion != cachedVersion) {
                // Definition set is out-of-date. Get rid of it.
                definitionSet = null;
            }
        }

        // If we don't have an (updated) definition set (now or initially), load it
        if (definitionSet == null) {
            // Either no previous definition set in cache, or what we had was out-of-date. Create the definition set.
            switch (nsDefinitionSet.getWResource().getSubType()) {
                // Both subtypes are built as XSD sets; the provider receives the actual subtype.
                case -124:
                case -123:
                    short defSetSubType = nsDefinitionSet.getWResource().getSubType();
                    CommonXsdDefinitionSetProvider provider = new StudioCommonXsdDefinitionSetProvider(path, defSetSubType);
                    definitionSet = new CommonXsdDefinitionSet(provider);
                    break;

                case -122:
                    definitionSet = new StudioCommonSqlDefinitionSet(path);
                    break;

                // Any other subtype throws instead of returning null, unlike a missing resource.
                default:
                    throw new IllegalArgumentException("Unexpected definition set subtype (" +
                                                       nsDefinitionSet.getWResource().getSubType() + ") for " + path);
            }

            // Cache for future reference
            definitionSetsByPath.put(path, definitionSet);
        }

        return definitionSet;
    }
}
