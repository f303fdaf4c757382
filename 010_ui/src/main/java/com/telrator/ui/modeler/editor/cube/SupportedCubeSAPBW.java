package com.telrator.ui.modeler.editor.cube;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SupportedCubeSAPBW extends SupportedCubeDataSource {

    private static final Logger logger = Logger.getLogger(SupportedCubeSAPBW.class);

    // SAP BW specific IDs
    private static int SUBTYPE_INFOAREA = -10;
    private static int SUBTYPE_CUBE_GRANDPARENT = 1050;
    private static int SUBTYPE_HIERARCHIES = 1052;
    private static int SUBTYPE_INFOPROVIDER_QUERIES_DIMS = -102;
    private static int SUBTYPE_CUBE_OR_HIERARCHY = -120;

    private static String COLUMN_SUFFIX_KEY = " [Key]";
    private static String COLUMN_SUFFIX_LEVEL = " [Level]";

    @Override
    public String getDataSourceName() {
        return "SAP BW";
    }

    @Override
    public boolean supportsMultipleHierarchies() {
        return true;
    }

    private WResource findHierarchiesFolder(NSResource ns_cube, DbTreeNode db_cube)
            throws MissingHierarchiesException, WebapiException, RemoteException {

        WResource wres = null;
        if (ns_cube != null) {
            // grandparent of the cube is the cube folder
            wres = ns_cube.getParent().getParent().getWResource();
        } else if (db_cube != null && db_cube.getParent().getParent() instanceof DbTreeNode) {
            Object o = ((DbTreeNode) db_cube.getParent().getParent()).getObject();
            if (o instanceof WResource) {
                wres = (WResource) o;
            }
        }

        if (wres == null) { // no resource to look at??
            throw new NullPointerException("Error: null resource or node argument passed into findHierarchiesFolder method");
        }

        /*
         * The Hierarchies folder, holding all of the dimensions and hierarchies, lives directly beneath
         * the cube's grandparent folder.  That Hierarchies folder is the thing we are trying to find here.
         * 
         * If the cube's grandparent folder is not a cube folder or does not have a Hierarchies subfolder directly 
         * beneath it, we stop.  
         */

        if (wres.getType() == 1 && wres.getSubType() == SUBTYPE_CUBE_GRANDPARENT) { // look for the Hiearchies folder under one of these
            WResource[] children = wres.getChildren();

            for (int i = 0; i < children.length; i++) {
                WResource childres = children[i];
                if (childres.getType() == 1 && childres.getSubType() == SUBTYPE_HIERARCHIES) {
                    logger.debug("SupportedCubeSAPBW: Found Hierarchies node, '" + childres.getName() + "', under cube grandparent '"
                            + wres.getName() + "'");
                    return childres;
                }
            }
            logger.debug("SupportedCubeSAPBW: Could not find a Hierarchies node under grandparent, '" + wres.getName()
                    + "', no child folders or right subtype");
            throw new MissingHierarchiesException("Hierarchies folder is missing near cube in datasource.  Please add this resource.");
        }
        // Reached when the grandparent is not a type 1, subtype 1050 cube folder.
        throw new MissingHierarchiesException("UNEXPECTED ERROR: Could not find cube grandparent folder.  Grandparent node, '"
                + wres.getName() + "', for cube was not the right type and/or subtype, it was type " + wres.getType() + " and subtype " + wres.getSubType());

    }

    private WResource findDimensionFolder(NSResource ns_cube, DbTreeNode db_cube, String dimension)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {

        WResource hier = findHierarchiesFolder(ns_cube, db_cube);
        WResource[] children = hier.getChildren();

        for (int i = 0; i < children.length; i++) {
            WResource childres = children[i];
            if (childres.getType() == 1 && childres.getSubType() == SUBTYPE_INFOPROVIDER_QUERIES_DIMS) {
                logger.debug("SupportedCubeSAPBW: found dimension '" + childres.getName() + "'");
                // Only folders of the dimension type are compared, by exact name. A null dimension
                // never matches and ends in InvalidCubeArgumentException.
                if (dimension != null && dimension.equals(childres.getName())) {
                    return childres;
                }
            } else {
                logger.info("SupportedCubeSAPBW: UNEXPECTED WARNING: child '" + childres.getName()
                        + "' found under Hierarchies folder, but was not a proper dimension type and subtype");
            }
        }
        throw new InvalidCubeArgumentException("Cannot find dimension '" + dimension + "'");
    }

    private WResource findHierarchyTable(NSResource ns_cube, DbTreeNode db_cube, String dimension, String hierarchy)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {

        WResource dim = findDimensionFolder(ns_cube, db_cube, dimension);
        WResource[] children = dim.getChildren();

        for (int i = 0; i < children.length; i++) {
            WResource childres = children[i];
            if (childres.getType() == 2 && childres.getSubType() == SUBTYPE_CUBE_OR_HIERARCHY) {
                logger.debug("SupportedCubeSAPBW: found hierarchy '" + childres.getName() + "'");
                // The hierarchy must not be null. The comparison is exact and case sensitive.
                if (hierarchy.equals(childres.getName())) {
                    return childres;
                }
            } else {
                logger.info("SupportedCubeSAPBW: UNEXPECTED WARNING: child '" + childres.getName()
                        + "' found under a Dimension folder, but was not a proper type and subtype for a hierarchy table");
            }
        }
        throw new InvalidCubeArgumentException("Cannot find hierarchy '" + hierarchy + "'");
    }

    @Override
    protected int whatCubePartInternal(NSResource ns_resource, DbTreeNode db_node)
            throws WebapiException, RemoteException {

        WResource resource = null;
        if (ns_resource != null) {
            resource = ns_resource.getWResource();
        } else if (db_node != null) {
            Object o = db_node.getObject();
            if (o instanceof WResource) {
                resource = (WResource) o;
            }
        }
        if (resource == null) {
            throw new NullPointerException("Error: null resource or node argument passed into whatCubePart method");
        }

        // Stays CUBE_NONE for any type and subtype pair not matched below, such as a folder with
        // an unlisted subtype or a table that is not -120.
        int retval = CubeInfoApi.CUBE_NONE;

        // A resource the cube API already recognises as a data source is CUBE_DATASOURCE, and the
        // SAP BW subtype checks below are never reached for it.
        if (CubeInfoApi.getInstance().isSupportedDataSource(resource)) {
            retval = CubeInfoApi.CUBE_DATASOURCE;
        } else {

            // all of this is very SAP BW specific    
            int type = resource.getType();
            int subType = resource.getSubType();

            /*
             * Here is the hierarchy of the SAP BW data source tree.  Certain resources 
             * are interesting to us as cube or cube parts due to their subTypes.  Some are not interesting (so we do not test them).
             * 
             *  lvl   type,subType
             *   1      1,-10       InfoArea
             *   2      1,1050      Cube folder (InfoCube)
             *   3      1,1052      Hierarchies
             *   4      1,-102      Dimension
             *   5      2,-120      Hierarchy (or a cube table)
             */

            switch (type) {
                case 1: // FOLDER
                    switch (subType) {
                        case -10: // InfoArea folder
                            retval = CubeInfoApi.CUBE_FOLDER;
                            break;
                        case 1050: // cube (infocube) folder
                            retval = CubeInfoApi.CUBE_FOLDER;
                            break;
                        case 1052: // "Hierarchies" subfolder of cube folder
                            retval = CubeInfoApi.CUBE_HIERARCHIES;
                            break;
                        case -102: // dimension
                            // a dimension directly inside the Hierarchies folder, or a dimension elsewhere
                            if (ns_resource != null && whatCubePartInternal(ns_resource.getParent(), null) == CubeInfoApi.CUBE_HIERARCHIES || db_node != null && whatCubePartInternal(null, (DbTreeNode) db_node.getParent()) == CubeInfoApi.CUBE_HIERARCHIES) {
                                retval = CubeInfoApi.CUBE_DIMENSION; // dimension inside the Hierarchies folder
                            } else {
                                retval = CubeInfoApi.CUBE_FOLDER;
                            }
                            break;
                    }
                    break;
                case 2: // TABLE
                    switch (subType) {
                        case -120: // a hierarchy
                            // could either be a hierarchy that does not have members - OR - a member list cube all in one single table  
                            if (ns_resource != null && whatCubePartInternal(ns_resource.getParent(), null) == CubeInfoApi.CUBE_DIMENSION || db_node != null && whatCubePartInternal(null, (DbTreeNode) db_node.getParent()) == CubeInfoApi.CUBE_DIMENSION) {
                                retval = CubeInfoApi.CUBE_HIERARCHY; // hierarchy that lives under a Dimension folder
                            } else {
                                retval = CubeInfoApi.CUBE_CUBE;

                                // a table without an "__mdx" column is a single table member list cube
                                if (resource instanceof WTable) {
                                    boolean found = false;
                                    WTable cube_table = (WTable) resource;
                                    for (Iterator iter = cube_table.getColumnIterator(); iter.hasNext();) {
                                        String name = ((WColumn) iter.next()).getName();
                                        if (name.equals("__mdx")) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        retval = CubeInfoApi.CUBE_ODS;
                                    }
                                }
                            }
                            break;
                    }
                    break;
                // Every type 5 resource is a cube column, whatever its subtype.
                case 5:
                    retval = CubeInfoApi.CUBE_COLUMN;
                    break;
            }
        }

        logger.debug("SupportedCubeSAPBW: WResource " + resource.getName() + " is cube part " + retval);
        return retval;
    }

    @Override
    protected List<String> getCubeDimensionsInternal(NSResource ns_resource, DbTreeNode db_node)
            throws MissingHierarchiesException, WebapiException, RemoteException {

        WResource hier = null, cube_res = null;
        if (ns_resource != null) { // resource version
            hier = findHierarchiesFolder(ns_resource, null);
            cube_res = ns_resource.getWResource();
        } else if (db_node != null) {
            // tree node version
            hier = findHierarchiesFolder(null, db_node);
            cube_res = (WResource) db_node.getObject();
        } else {
            throw new NullPointerException("Both arguments to getCubeDimensionsInternal are null!");
        }

        List<String> alldims = new ArrayList<String>();
        WResource[] children = hier.getChildren();
        for (int i = 0; i < children.length; i++) {
            WResource childres = children[i];
            if (childres.getType() == 1 && childres.getSubType() == SUBTYPE_INFOPROVIDER_QUERIES_DIMS) {
                logger.debug("SupportedCubeSAPBW: found dimension '" + childres.getName() + "'");
                alldims.add(childres.getName());
            } else {
                logger.info("SupportedCubeSAPBW: UNEXPECTED WARNING: child '" + childres.getName()
                        + "' found under Hierarchies folder, but was not a proper dimension type and subtype");
            }
        }

        // Fetches the table definition when the resource is not a WTable or has no columns yet,
        // because matching dimensions against columns below needs the column list.
        if (!(cube_res instanceof WTable) || ((WTable) cube_res).getColumnCount() == 0) { // only populate columns if we are going to look using iterator below
            // however, if is type 2, need to at least do a get() to get the column info type WTable in order to get dimension names
            cube_res = WTable.get(Utility.getSession(), cube_res.getPathname());
        }

        List<String> retval = new ArrayList<String>();

        // Falls back to fetching the path as a type 2 resource. A failure is passed to
        // Utility.handleException and the resource is left unchanged.
        if (cube_res.getType() == 2 && !(cube_res instanceof WTable)) { // better be a table, resource has no children
            try {
                cube_res = WTable.getResource(Utility.getSession(), cube_res.getPathname(), (short) 2);
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }

        if (cube_res instanceof WTable) {
            WTable cube_table = (WTable) cube_res;
            Iterator<String> dimIter = alldims.iterator();
            while (dimIter.hasNext()) {
                String dimName = dimIter.next();
                for (Iterator colIter = cube_table.getColumnIterator(); colIter.hasNext();) {
                    String colName = ((WColumn) colIter.next()).getName();
                    // A dimension is kept when a column has its exact name or its name with the
                    // technical name removed. The break stops a dimension from being added twice
                    // when both forms appear as columns.
                    if (colName.equals(dimName) || colName.equals(CubeInfoApi.removeTechnicalName(dimName))) {
                        retval.add(dimName);
                        logger.debug(String.format("SupportedCubeSAPBW: including dimension (that is also a column), '%s'", dimName));
                        break;
                    }
                }
            }
            logger.debug(String.format("SupportedCubeSAPBW: dimensions that are also columns of cube table total %d of %d dimensions", retval.size(), alldims.size()));

        } else {
            logger.info("SupportedCubeSAPBW: UNEXPECTED WARNING: cube '" + cube_res.getName()
                    + "' resource is not a WTable, cannot verify dimension list");
            // When the columns cannot be checked, every dimension found under Hierarchies is
            // returned unfiltered.
            retval.addAll(alldims);
        }

        // All list results are sorted in natural String order, so callers never see folder order.
        Collections.sort(retval);
        return retval;
    }

    @Override
    protected List<String> getCubeMeasuresInternal(NSResource ns_cube, DbTreeNode db_cube) {
        WResource cube_res = null;
        if (ns_cube != null) {
            cube_res = ns_cube.getWResource();
        } else if (db_cube != null) {
            Object o = db_cube.getObject();
            if (o instanceof WResource) {
                cube_res = (WResource) o;
            }
        }

        if (cube_res == null) {
            throw new NullPointerException("Error: null resource or node argument passed into getCubeMeasuresInternal method");
        }

        // If the fetch fails, the exception is handled and the original resource is kept, and then
        // it falls through to the checks below.
        if (!(cube_res instanceof WTable) || ((WTable) cube_res).getColumnCount() == 0) { // only populate columns if we are going to look
            try {
                cube_res = WTable.get(Utility.getSession(), cube_res.getPathname());
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }

        List<String> retval = new ArrayList<String>();
        if (cube_res.getType() == 2 && !(cube_res instanceof WTable)) { // better be a table, resource has no children
            try {
                cube_res = WTable.getResource(Utility.getSession(), cube_res.getPathname(), (short) 2);
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        if (cube_res instanceof WTable) {
            WTable cube_table = (WTable) cube_res;
            for (Iterator iter = cube_table.getColumnIterator(); iter.hasNext();) {
                String name = ((WColumn) iter.next()).getName();
                // Measure columns are the ones whose names end in " *". The two character suffix
                // is stripped, so "Sales *" gives "Sales".
                if (name.endsWith(" *")) {
                    retval.add(name.substring(0, name.length() - 2));
                }
            }
        } else {
            logger.info("SupportedCubeSAPBW: UNEXPECTED ERROR: cube '" + cube_res.getName()
                    + "' resource is not a WTable, cannot get measure list");
        }
        Collections.sort(retval);
        return retval;
    }

    @Override
    protected List<String> getDimensionHierarchiesInternal(NSResource ns_cube, DbTreeNode db_cube, String dimension)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {

        List<String> retval = new ArrayList<String>();

        // Without a dimension there is no folder to look in, so an empty list is returned rather
        // than an exception.
        if (dimension == null) {
            // we are only providing hierarchy list from the Hiearchy folder for specific dimension 
            return retval;
        }

        WResource dim = findDimensionFolder(ns_cube, db_cube, dimension);
        WResource[] children = dim.getChildren();
        for (int i = 0; i < children.length; i++) {
            WResource childres = children[i];
            if (childres.getType() == 2 && childres.getSubType() == SUBTYPE_CUBE_OR_HIERARCHY) {
                logger.debug("SupportedCubeSAPBW: found hierarchy '" + childres.getName() + "'");
                retval.add(childres.getName());
            } else {
                logger.info("SupportedCubeSAPBW: UNEXPECTED WARNING: child '" + childres.getName()
                        + "' found under a Dimension folder, but was not a proper type and subtype for a hierarchy table");
            }
        }

        Collections.sort(retval);
        return retval;
    }

    @Override
    protected List<CubeMember> getHierarchyMembersInternal(NSResource ns_cube, DbTreeNode db_cube, String dimension, String hierarchy)
            throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException {

        // Throws InvalidCubeArgumentException if the dimension or the hierarchy is not found, and
        // MissingHierarchiesException if the cube has no Hierarchies folder.
        WResource hier_table = findHierarchyTable(ns_cube, db_cube, dimension, hierarchy);

        // column names for the SAP BW hierarchy scheme
        // [dimension name] [Key] = ID
        // [dimension name] = DISPLAY VALUE / LABEL
        // [dimension name] [Level] = LEVEL

        final String dimensionNoTechName = CubeInfoApi.removeTechnicalName(dimension);
        // Column identifiers are wrapped in double quotes so names with spaces and brackets work
        // in SQL. For a dimension shown as "Region", the key column is "Region [Key]".
        String key_name = '"' + dimensionNoTechName + COLUMN_SUFFIX_KEY + '"';
        String dim_name = '"' + dimensionNoTechName + '"';
        String level_name = '"' + dimensionNoTechName + COLUMN_SUFFIX_LEVEL + '"';
        // The table's repository path is converted into its SQL form so it can be used as the
        // table name in the member query.
        String table_name = new Path(hier_table.getPathname()).toSqlString();
        return buildCubeMemberTree(key_name, dim_name, level_name, table_name);
    }
}
