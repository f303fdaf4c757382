/*
 * Gives access to a statement's path name, type and SQL, and takes its resolved path and primary
 * resource type.
 */
package com.telrator.cdms.services.parser.ddl;

import com.telrator.common.repository.Path;

public interface PathTypeResolvable {


    String getPathname();
    String getType();
    String getSql();

    void setResolvedPath(Path resolvedPath);
    void setResourcePrimaryType(short resourcePrimaryType);
}
