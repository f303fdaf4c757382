/*
 * Serves SQL definition sets (subtype -122) from the current NSSession as common definition sets,
 * answering data type, annotation and id lookups from the session's NSDefinitionSet. Every lookup
 * goes through getDefinitionSet. It refetches the resource, and when the session returns a
 * different object than the cached one, it clears the base-class caches before adopting the new
 * object. createIdsByTypeMap feeds the inherited id index, and getResourceVersion reports the
 * cached resource's version.
 */
package com.telrator.ui.modeler.definition;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.CompareUtil;
import com.telrator.common.definition.AbstractCommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudioCommonSqlDefinitionSet extends AbstractCommonDefinitionSet {

    /**
     * Compared by object identity in getDefinitionSet to detect that the session's resource has
     * changed.
     */
    private NSDefinitionSet cachedDefinitionSet;

    /**
     * Fails at construction: a lookup failure is wrapped in RuntimeException, and a subtype other
     * than -122 raises IllegalArgumentException.
     */
    public StudioCommonSqlDefinitionSet(Path definitionSetPath) {
        super(definitionSetPath);

        NSSession session = NSSession.getCurrentSession();
        try {
            cachedDefinitionSet =
                (NSDefinitionSet) session.getResource(definitionSetPath.toString(), (short) 10);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        if (cachedDefinitionSet.getWResource().getSubType() != -122) {
            throw new IllegalArgumentException("Definition set " + definitionSetPath + " is not a SQL definition set");
        }
    }

    /**
     * Returns null when no definition matches or the match has no data type; otherwise returns the
     * result of DataTypeFactory.cloneDataType.
     */
    @Nullable
    public Object getNativeDataType(@NotNull CommonDefinitionType type,
                                    @Nullable String namespace,
                                    @NotNull String name) {
        WDefinition definition = getWDefinition(type, namespace, name);
        if (definition == null)
            return null;
        DataType dataType = definition.GetDataType();
        return dataType == null ? null : DataTypeFactory.cloneDataType(dataType);
    }

    public String getAnnotation(@NotNull CommonDefinitionId id) {
        WDefinition definition = getWDefinition(id.getType(), id.getNamespace(), id.getName());
        if (definition == null)
            return null;
        return definition.getAnnonation();
    }

    /**
     * Only TYPE and ELEMENT are looked up. The namespace is not used: definitions are scanned in
     * order and the first whose name matches is returned, whatever its definition type.
     */
    @Nullable
    private WDefinition getWDefinition(@NotNull CommonDefinitionType type,
                                       @Nullable String namespace,
                                       @NotNull String name) {
        if (type != CommonDefinitionType.TYPE && type != CommonDefinitionType.ELEMENT)
            return null;
        NSDefinitionSet definitionSet = getDefinitionSet();
        WDefinitionSet wDefinitionSet = definitionSet.getWDefinitionSet();
        WDefinition[] wDefinitions;
        try {
            // Definitions are fetched again on every lookup; a WebapiException becomes an
            // unchecked RuntimeException.
            wDefinitions = wDefinitionSet.getDefinitions();
        } catch (WebapiException e) {
            throw new RuntimeException(e);
        }
        for (WDefinition wDefinition : wDefinitions) {
            if (CompareUtil.safeEquals(name, wDefinition.getName()))
                return wDefinition;
        }
        return null;
    }

    /**
     * Refetches the resource on every call. A failed fetch clears all caches before rethrowing, so
     * the next call starts from an empty state.
     */
    private NSDefinitionSet getDefinitionSet() {
        NSSession session = NSSession.getCurrentSession();
        NSDefinitionSet definitionSet;
        try {
            definitionSet = (NSDefinitionSet) session.getResource(getDefinitionSetPath().toString(), (short) 10);
        } catch (Throwable e) {
            releaseCaches();
            throw new RuntimeException(e);
        }
        if (definitionSet != cachedDefinitionSet) {
            // Something changed in the session, so discard cached information
            releaseCaches();
            cachedDefinitionSet = definitionSet;
        }
        return definitionSet;
    }

    /**
     * Every id is built with a null namespace, and its type comes from the definition's own type
     * code.
     */
    @NotNull
    @Override
    protected Map<CommonDefinitionType, Set<CommonDefinitionId>> createIdsByTypeMap() {
        NSDefinitionSet definitionSet = getDefinitionSet();

        // Build map of definitions by type, noting what's there
        Map<CommonDefinitionType, Set<CommonDefinitionId>> idsByType =
            new HashMap<CommonDefinitionType, Set<CommonDefinitionId>>();
        WDefinitionSet wDefinitionSet = definitionSet.getWDefinitionSet();
        WDefinition[] wDefinitions;
        try {
            wDefinitions = wDefinitionSet.getDefinitions();
        } catch (WebapiException e) {
            throw new RuntimeException(e);
        }
        for (WDefinition wDefinition : wDefinitions) {
            CommonDefinitionType definitionType =
                CommonDefinitionType.getCommonDefinitionType(wDefinition.getDefinitionType());
            CommonDefinitionId id = new CommonDefinitionId(definitionType, null, wDefinition.getName());
            addId(idsByType, definitionType, id);
        }

        return idsByType;
    }

    /**
     * Also drops the cached resource, so getResourceVersion returns -1 and the next
     * getDefinitionSet adopts whatever the session returns.
     */
    @Override
    protected void releaseCaches() {
        super.releaseCaches();

        cachedDefinitionSet = null;
    }

    /**
     * Returns -1 when nothing is cached, for example right after a failed lookup or releaseCaches.
     */
    public int getResourceVersion() {
        if (cachedDefinitionSet == null)
            return -1;
        return cachedDefinitionSet.getWResource().versionId;
    }
}
