/*
 * Singleton front for cube metadata. For a namespace resource or a tree node, it finds the
 * supported cube data-source handler by testing the item and then walking up its parents. A
 * handler matches when its driver test accepts the data source's driver. Each public query
 * delegates to that handler. whatCubePart returns CUBE_NONE when no handler is found, while the
 * dimension, measure, hierarchy and member queries throw NullPointerException. Every lookup may
 * call the web API, so WebapiException and RemoteException propagate to callers.
 * removeTechnicalName strips a bracketed prefix from display names.
 */
package com.telrator.ui.modeler.editor.cube;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.tree.TreeNode;

public class CubeInfoApi {

    /**
     * Part codes returned by whatCubePart. CUBE_NONE is returned directly here when no handler
     * matches; the other codes come from the handlers.
     */
    public static final int CUBE_NONE = 0;
    public static final int CUBE_DATASOURCE = 1;
    public static final int CUBE_FOLDER = 2;
    public static final int CUBE_HIERARCHIES = 3;
    public static final int CUBE_DIMENSION = 4;
    public static final int CUBE_HIERARCHY = 5;
    public static final int CUBE_COLUMN = 6;
    public static final int CUBE_CUBE = 7;
    public static final int CUBE_ODS = 8;
    public static final String CUBE_PATH = "CubePath";
    public static String CUBE_SQL_ONLY = "Cube-SQL-Only";

    public static String SELECT_CUBE_MEASURE_UNFORMATTED = " [Unformatted]";
    public static String DEFAULT_HIERARCHY_NAME = "Default";

    // This is the list of supporting objects for specific data stores.
    private static final SupportedCubeDataSource[] supportedDataSources = new SupportedCubeDataSource[] {
            new SupportedCubeSAPBW(), new SupportedCubeEssbase()
    };

    /**
     * Created lazily by getInstance on the first call. It is protected, so code in this package or
     * a subclass can set it.
     */
    protected static CubeInfoApi instance = null;

    public static CubeInfoApi getInstance() {
        if (instance == null) {
            instance = new CubeInfoApi();
        }
        return instance;
    }

    /**
     * Protected, so instances come from getInstance or from subclasses.
     */
    protected CubeInfoApi() {
    }

    private SupportedCubeDataSource findSupportedCubeDataSource(WResource resource) throws WebapiException,
            RemoteException {
        // Returns null for non-data-source resources, for an unknown pathname, and when no handler
        // accepts the driver.
        SupportedCubeDataSource retval = null;

        // only data source resources (type 8) can be cube data stores
        if (resource.getType() == 8) {
            // Each call fetches the data source through the current session, so every lookup may
            // be a remote call.
            WDataSource wds = WDataSource.get(Utility.getSession(), resource.getPathname());
            if (wds != null) {
                // The first handler in array order that accepts the driver wins, so a driver
                // accepted by both goes to the SAP BW handler.
                for (int i = 0; i < supportedDataSources.length; i++) {
                    if (supportedDataSources[i].isSupportedDataSource(wds.driver)) {
                        retval = supportedDataSources[i];
                        break;
                    }
                }
            }
        }
        return retval;
    }

    /**
     * Tests only ancestors, never the resource itself. It recurses until a parent matches or a
     * null parent ends the chain. For table, then schema, then data source, the schema is tested
     * first, then the data source.
     */
    private SupportedCubeDataSource findParentSupportedCubeDataSource(NSResource resource) throws WebapiException,
            RemoteException {
        NSResource parent = resource.getParent();
        SupportedCubeDataSource retval = null;
        if (parent != null) {
            retval = findSupportedCubeDataSource(parent.getWResource());
            if (retval == null) {
                retval = findParentSupportedCubeDataSource(parent);
            }
        }
        return retval;
    }

    /**
     * The walk stops at the first ancestor that is not a DbTreeNode or whose object is not a
     * WResource. Any supported data source above that point is not found.
     */
    private SupportedCubeDataSource findParentSupportedCubeDataSource(DbTreeNode treeNode) throws WebapiException,
            RemoteException {
        TreeNode parent = treeNode.getParent();
        SupportedCubeDataSource retval = null;

        if ((parent != null) && (parent instanceof DbTreeNode)) {
            Object po = ((DbTreeNode) parent).getObject();
            if (po instanceof WResource) {
                retval = findSupportedCubeDataSource((WResource) po);
                if (retval == null) {
                    retval = findParentSupportedCubeDataSource((DbTreeNode) parent);
                }
            }
        }
        return retval;
    }

    /**
     * Tests the resource itself first, then its ancestors, so a data source is its own delegate.
     */
    private SupportedCubeDataSource findDelegate(NSResource ns_resource) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = findSupportedCubeDataSource(ns_resource.getWResource());
        if (scds == null) {
            scds = findParentSupportedCubeDataSource(ns_resource);
        }
        return scds;
    }

    /**
     * A node whose object is not a WResource returns null without looking at its parents.
     */
    private SupportedCubeDataSource findDelegate(DbTreeNode db_node) throws WebapiException, RemoteException {
        Object po = db_node.getObject();

        if (po instanceof WResource) {
            SupportedCubeDataSource scds = findSupportedCubeDataSource((WResource) po);
            if (scds == null) {
                scds = findParentSupportedCubeDataSource(db_node);
            }
            return scds;
        }

        return null;
    }

    /**
     * True only when the resource is itself a data source whose driver a handler accepts.
     */
    public boolean isSupportedDataSource(WResource resource) throws WebapiException, RemoteException {
        return this.findSupportedCubeDataSource(resource) != null;
    }

    /**
     * Ancestors only, so this is false when the resource itself is the supported data source.
     */
    public boolean isParentedBySupportedDataSource(NSResource resource) throws WebapiException, RemoteException {
        return this.findParentSupportedCubeDataSource(resource) != null;
    }

    public boolean isParentedBySupportedDataSource(DbTreeNode treeNode) throws WebapiException, RemoteException {
        return this.findParentSupportedCubeDataSource(treeNode) != null;
    }

    /**
     * Items outside any supported data source return CUBE_NONE and do not throw.
     */
    public int whatCubePart(NSResource resource) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(resource);
        if (scds == null) {
            return CUBE_NONE;
        }
        return scds.whatCubePart(resource);
    }

    public int whatCubePart(DbTreeNode node) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(node);
        if (scds == null) {
            return CUBE_NONE;
        }
        return scds.whatCubePart(node);
    }

    /**
     * The handler is found by walking up from the given item, so any item inside a supported data
     * source passes this check, not only cubes.
     */
    public List<String> getCubeDimensions(NSResource cube) throws MissingHierarchiesException, WebapiException,
            RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            // NullPointerException is thrown on purpose as the "no handler" signal, so callers
            // must expect it in addition to the declared exceptions.
            throw new NullPointerException("NSResource given to getCubeDimensions is not a cube!");
        }
        return scds.getCubeDimensions(cube);
    }

    public List<String> getCubeDimensions(DbTreeNode cube) throws MissingHierarchiesException, WebapiException,
            RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("DbTreeNode given to getCubeDimensions is not a cube!");
        }
        return scds.getCubeDimensions(cube);
    }

    public List<String> getCubeMeasures(NSResource cube) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("NSResource given to getCubeMeasures is not a cube!");
        }
        return scds.getCubeMeasures(cube);
    }

    public List<String> getCubeMeasures(DbTreeNode cube) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("DbTreeNode given to getCubeMeasures is not a cube!");
        }
        return scds.getCubeMeasures(cube);
    }

    /**
     * The dimension name is passed through unchanged; the handler may reject it with
     * InvalidCubeArgumentException.
     */
    public List<String> getDimensionHierarchies(NSResource cube, String dimension)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("NSResource given to getCubeDimensionHierarchies is not a cube!");
        }
        return scds.getDimensionHierarchies(cube, dimension);
    }

    public List<String> getDimensionHierarchies(DbTreeNode cube, String dimension)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("DbTreeNode given to getCubeDimensionHierarchies is not a cube!");
        }
        return scds.getDimensionHierarchies(cube, dimension);
    }

    /**
     * Returns the handler's member list for one dimension and hierarchy.
     */
    public List<CubeMember> getHierarchyMembers(NSResource cube, String dimension, String hierarchy)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("NSResource given to getHierarchyMembers is not a cube!");
        }
        return scds.getHierarchyMembers(cube, dimension, hierarchy);
    }

    public List<CubeMember> getHierarchyMembers(DbTreeNode cube, String dimension, String hierarchy)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(cube);
        if (scds == null) {
            throw new NullPointerException("DbTreeNode given to getHierarchyMembers is not a cube!");
        }
        return scds.getHierarchyMembers(cube, dimension, hierarchy);
    }

    /**
     * The answer comes from the handler, so it is the same for every item in one data source.
     */
    public boolean supportsMultipleHierarchies(NSResource resource) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(resource);
        if (scds == null) {
            throw new NullPointerException("NSResource given to supportsMultipleHierarchies is not a cube!");
        }
        return scds.supportsMultipleHierarchies();
    }

    public boolean supportsMultipleHierarchies(DbTreeNode treeNode) throws WebapiException, RemoteException {
        SupportedCubeDataSource scds = this.findDelegate(treeNode);
        if (scds == null) {
            throw new NullPointerException("NbTreeNode given to supportsMultipleHierarchies is not a cube!");
        }
        return scds.supportsMultipleHierarchies();
    }

    /**
     * Removes the technical name preceded each cube node name, if present (example: "[MyCube]: foo" -> "foo").
     *
     * @param name
     *            the name that may or not contains the technical name.
     * @return the name without the technical name
     */
    public static String removeTechnicalName(String name) {
        // name must be non-null. The first ']' is used, and the prefix is removed only when "]: "
        // is followed by at least one character. Tracing "[MyCube]: foo": ']' is at 7, the length
        // 13 exceeds 10, chars 8 and 9 are ':' and ' ', so substring(10) gives "foo". "[X]: "
        // alone is returned unchanged.
        if (name.startsWith("[")) {
            int closeBracketIndex = name.indexOf("]");
            if ((closeBracketIndex != -1) && (name.length() > closeBracketIndex + 3)
                    && (name.charAt(closeBracketIndex + 1) == ':') && (name.charAt(closeBracketIndex + 2) == ' ')) {
                return name.substring(closeBracketIndex + 3);
            }
        }
        return name;
    }
}
