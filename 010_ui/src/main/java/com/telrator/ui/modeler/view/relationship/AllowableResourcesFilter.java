package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.common.draganddrop.DropTargetFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.cube.CubeInfoApi;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DesktopNode;

import java.rmi.RemoteException;

/**
 * Accepts only catalog, schema, table, physical table, physical data source and folder nodes whose
 * whole ancestor chain passes the resource check.
 */
public class AllowableResourcesFilter implements DropTargetFilter {

    public static final AllowableResourcesFilter INSTANCE = new AllowableResourcesFilter();

    @Override
    public boolean allowDrop(Object data) {
        // The chain check runs first, so an allowed node type inside a blocked folder is still
        // rejected.
        if (data instanceof DbTreeNode && !isInAllowedResourceChain((DbTreeNode)data)) {
            return false;
        }

        if (data instanceof CatalogNode || data instanceof SchemaNode || data instanceof TableNode ||
                data instanceof PhysicalTableNode || data instanceof PhysicalDataSourceNode || data instanceof FolderNode) {
            return true;
        }

        return false;
    }


    /**
     * @param dbNode start tree node to walk up the directory tree from.
     * @return boolean - true - if this item with all its ansestors are in the allowed resource list.
     */
    private boolean isInAllowedResourceChain(DbTreeNode dbNode) {
        // If the current node is not allowed then return false;
        WResource resource = (WResource) dbNode.getObject();
        if (!isAllowedResource(resource)) {
            return false;
        }

        // If there are no parents then this is a top level folder.
        Object parent = dbNode.getParent();
        // A null parent or a desktop parent ends the walk, so the top level folder is the last
        // node checked.
        if (parent == null || parent instanceof DesktopNode) {
            return true;
        }

        // If this is not top then need to check to see if parent is allowed
        if  (parent instanceof DbTreeNode && !isInAllowedResourceChain((DbTreeNode)parent)) {
            return false;
        }

        return true;
    }


    /**
     * @param resource
     * @return boolean - true if resource is an allowable modeler resource.
     */
    public static boolean isAllowedResource(WResource resource) {
        // Only the exact top level paths are blocked here, ignoring case; children such as
        // "/lib/x" are rejected by the ancestor walk in isInAllowedResourceChain.
        if ("/system".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }
        if ("/lib".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }
        if ("/security".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }
        if ("/packages".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }
        if ("/services".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }
        if ("/policy".equalsIgnoreCase(resource.getPathname())) {
            return false;
        }

        // Only File data sources with the File-XML driver are rejected; other File subtypes fall
        // through to the cube check.
        if ("File".equalsIgnoreCase(resource.getSubTypeName())) {
            if (resource instanceof WDataSource && "File-XML".equalsIgnoreCase(((WDataSource)resource).driver)) {
                return false;
            }
        }

        if ("CustomProc".equalsIgnoreCase(resource.getSubTypeName())) {
            return false;
        }

        // a resource that is supported as a cube data source is not an allowed resource.
        try {
            // A lookup failure is logged and treated as allowed rather than blocking the drop.
            if (!CubeInfoApi.getInstance().isSupportedDataSource(resource)) {
                return true;
            }
        } catch (WebapiException e) {
            e.printStackTrace();
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }
}
