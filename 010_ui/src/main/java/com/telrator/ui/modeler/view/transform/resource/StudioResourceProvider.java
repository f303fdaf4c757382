/*
 * Looks up the subtype of a repository resource in the current session. It returns 0 when the path
 * is null, when no resource is found, or when the lookup throws any Throwable.
 */
package com.telrator.ui.modeler.view.transform.resource;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.codegen.resource.CommonResourceProvider;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;

import org.jetbrains.annotations.Nullable;

public class StudioResourceProvider implements CommonResourceProvider {

    @Override
    public short getResourceSubType(@Nullable Path resourcePath, short type) {
        if (resourcePath == null) {
            return 0;
        }
        try {
            // Look the resource subtype up in the current Studio session.
            NSResource resource = NSSession.getCurrentSession().getResource(resourcePath.toString(), type);
            if (resource == null) {
                return 0;
            }
            return resource.getWResource().getSubType();
        } catch (Throwable ignored) {}
        return 0;
    }
}
