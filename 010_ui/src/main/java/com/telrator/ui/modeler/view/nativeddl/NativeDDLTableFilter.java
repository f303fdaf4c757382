/*
 * Decides which children the resource tree creates while discovering nodes for the container-path
 * dialog. MyHomeNode classes and UsersNode objects are kept, and the composite services root is
 * dropped. Among other resources, only containers that are schemas, catalogs, folders, physical
 * data sources, shared data sources, the server root or users are kept; all others are left out.
 */
package com.telrator.ui.modeler.view.nativeddl;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSharedDataSources;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.UsersNode;

public class NativeDDLTableFilter implements DiscoveryFilter {
    public boolean shouldCreateChildNode(Object object)
    {
        // The argument is either a node class or a node object. A class counts when it is
        // MyHomeNode or a subclass of it.
        if(object instanceof Class && MyHomeNode.class.isAssignableFrom((Class)object) || object instanceof UsersNode)
            return true;

        if (object instanceof NSCompositeServicesRoot)
            return false;

        // Every argument that reaches this point is cast to NSResource, so an object of any other
        // type throws ClassCastException here.
        String pathName = ((NSResource)object).getPathname();
        pathName = new Path(pathName).toSqlString();
        // Both conditions must hold: for example, an NSSchema that is not also an NSContainer is
        // rejected.
        if(object instanceof NSContainer && (object instanceof NSSchema ||
                                             object instanceof NSCatalog ||
                                             object instanceof NSFolder ||
                                             object instanceof NSPhysicalDataSource ||
                                             object instanceof NSSharedDataSources ||
                                             object instanceof NSServerRoot ||
                                             object instanceof NSUser ))
            return true;
        return false;
    }
}
