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

/**
 * Essbase cube data source: dimensions and measures are taken from
 * the column names of the cube table and their suffixes.
 */
public class SupportedCubeEssbase extends SupportedCubeDataSource
{
  private static final Logger logger = Logger.getLogger(SupportedCubeEssbase.class);

  /**
   * Column naming scheme: for dimension D the columns are "D [Alias]", "D [Level]" and "D
   * [Comment]"; columns starting with "__" are ignored.
   */
  private static String COLUMN_SUFFIX_KEY = " [Alias]";
  private static String COLUMN_SUFFIX_LEVEL = " [Level]";
  private static String COLUMN_SUFFIX_COMMENT = " [Comment]";
  private static String COLUMN_SUFFIXES_START_WITH = " ";
  private static String COLUMN_PREFIX_UNDERSCORE = "__";

  @Override
  public String getDataSourceName()
  {
    return "Essbase";
  }

  @Override
  public boolean supportsMultipleHierarchies()
  {
    return false;
  }

  /**
   * Get the part of a cube that this is.
   * @return one of the cube part codes of CubeInfoApi
   */
  @Override
  protected int whatCubePartInternal(NSResource ns_resource, DbTreeNode db_node)
    throws WebapiException, RemoteException
  {
    WResource resource = null;
    if(ns_resource != null)
    {
      resource = ns_resource.getWResource();
    }
    else if(db_node != null)
    {
      Object o = db_node.getObject();
      if(o instanceof WResource)
        resource = (WResource) o;
    }
    // Also reached when the tree node does not hold a WResource.
    if(resource == null)
    {
      throw new NullPointerException("Error: null resource or node argument passed into whatCubePart method");
    }

    // CUBE_NONE means the resource is not part of a cube. A supported data source maps to
    // CUBE_DATASOURCE; otherwise resource types 1, 2 and 5 map to CUBE_FOLDER, CUBE_CUBE and
    // CUBE_COLUMN.
    int retval = CubeInfoApi.CUBE_NONE;

    if(CubeInfoApi.getInstance().isSupportedDataSource(resource))
    {
      retval = CubeInfoApi.CUBE_DATASOURCE;
    }
    else
    {
      // map the resource type to a cube part
      int type = resource.getType();
      if(type == 1)
        retval = CubeInfoApi.CUBE_FOLDER;
      else if(type == 2)
        retval = CubeInfoApi.CUBE_CUBE;
      else if(type == 5)
        retval = CubeInfoApi.CUBE_COLUMN;
    }
    logger.debug("SupportedCubeEssbase: WResource " + resource.getName() + " is cube part " + retval);
    return retval;
  }

  // Essbase hierarchical table methods

  /**
   * Looks up the WTable for a cube resource, or returns null if there is none.
   */
  private WTable getWTableFromWResource(WResource cube_res)
    throws WebapiException, RemoteException
  {
    // Essbase dimension and measure lists come from the column names in a regular table.

    if(!(cube_res instanceof WTable))
    {
      // Any resource that is not already a WTable is looked up again as a table by its path.
      cube_res = WTable.get(Utility.getSession(), cube_res.getPathname());
    }

    // Second try for type-2 resources using the explicit type-2 lookup. Its errors are reported,
    // not thrown.
    if(cube_res.getType() == 2 && !(cube_res instanceof WTable))
    {
      try
      {
        // a cube view resource may not be a WTable, so look it up as one
        cube_res = WTable.getResource(Utility.getSession(), cube_res.getPathname(), (short) 2);
      }
      catch(Exception e)
      {
        Utility.handleException(e);
      }
    }

    if(cube_res instanceof WTable)
    {
      return (WTable)cube_res;
    }
    else
    {
      logger.info("SupportedCubeEssbase: UNEXPECTED WARNING: cube '" + cube_res.getName() + "' resource is not a WTable");
      return null;
    }
  }

  /**
   * A dimension is any column ending in " [Level]" with that suffix removed, e.g. "Market [Level]"
   * gives "Market".
   */
  private List<String> getWTableDimensionList(WTable cube_table)
  {
    List<String> retval = new ArrayList<String>();
    logger.debug("SupportedCubeEssbase: getWTableDimensionList only uses column names as dimensions when they end with '" +
                 COLUMN_SUFFIX_LEVEL + "'");
    Iterator iter = cube_table.getColumnIterator();
    while(iter.hasNext())
    {
      String name = ((WColumn) iter.next()).getName();

      if(name.endsWith(COLUMN_SUFFIX_LEVEL))
      {
        retval.add(name.substring(0, name.length()-COLUMN_SUFFIX_LEVEL.length()));
        logger.debug("SupportedCubeEssbase: getWTableDimensionList used column '" + name + "' as a dimension");
      }
      else
      {
        logger.debug("SupportedCubeEssbase: getWTableDimensionList did not use column '" + name + "' as a dimension");
      }
    }
    return retval;
  }

  /**
   * returns list of dimension strings for a NSCube resource.
   * pass a Cube Resource to dimensions
   * @return List<String> of dimension names in the type of the data source
   */
  @Override
  protected List<String> getCubeDimensionsInternal(NSResource ns_resource, DbTreeNode db_node)
    throws MissingHierarchiesException, WebapiException, RemoteException
  {
    // Essbase dimension and measure lists come from the column names in a regular table.
    WResource cube_res = null;
    List<String> retval = null;
    if(ns_resource != null)
    {
      cube_res = ns_resource.getWResource();
    }
    else if(db_node != null)
    {
      // Throws ClassCastException if the node does not hold a WResource.
      cube_res = (WResource) db_node.getObject();
    }
    else
    {
      throw new NullPointerException("Both arguments to getCubeDimensionsInternal are null!");
    }
    WTable cube_table = getWTableFromWResource(cube_res);

    if(cube_table != null)
    {
      retval = getWTableDimensionList(cube_table);
    }
    else
    {
      logger.info("Warning: unable to get cube table from getWTableFromResource, cube_res = " + cube_res.toString());
      retval = new ArrayList<String>();
    }

    // Sorted for display; the table's column order is not kept.
    Collections.sort(retval);
    return retval;
  }

  /**
   * @return pass it a Cube Resource and get back a list of measure strings
   */
  @Override
  protected List<String> getCubeMeasuresInternal(NSResource ns_resource, DbTreeNode db_node)
    throws WebapiException, RemoteException
  {
    WResource cube_res = null;
    if(ns_resource != null)
    {
      cube_res = ns_resource.getWResource();
    }
    else if(db_node != null)
    {
      cube_res = (WResource) db_node.getObject();
    }
    else
    {
      throw new NullPointerException("Both arguments to getCubeDimensionsInternal are null!");
    }

    List<String> retval = new ArrayList<String>();
    WTable cube_table = getWTableFromWResource(cube_res);
    if(cube_table != null)
    {
      // Measures are the columns left after removing suffixed columns, "__" columns, and columns
      // named after a dimension or beginning "dimension " (dimension name, then a space).
      List<String> dimensions = getWTableDimensionList(cube_table);
      Iterator iter = cube_table.getColumnIterator();
      while(iter.hasNext())
      {
        String column_name = ((WColumn) iter.next()).getName();
        if(column_name.endsWith(COLUMN_SUFFIX_COMMENT) ||
           column_name.endsWith(COLUMN_SUFFIX_KEY) ||
           column_name.endsWith(COLUMN_SUFFIX_LEVEL) ||
           column_name.startsWith(COLUMN_PREFIX_UNDERSCORE))
        {
          // ignore
        }
        else
        {
          boolean dimension_found = false;
          Iterator<String> dim_iter = dimensions.iterator();
          while(dim_iter.hasNext())
          {
            String dimension_name = dim_iter.next();
            if(column_name.equals(dimension_name) ||
               column_name.startsWith(dimension_name+COLUMN_SUFFIXES_START_WITH))
            {
              dimension_found = true;
              break;
            }
          } // end while dim_iter

          if(!dimension_found)
          {
            // was not a dimension
            retval.add(column_name);
          }
        }
      }
    }
    Collections.sort(retval);
    return retval;
  }

  // retrieval of a dimension's hierarchies, if there are any
  //

  /** gets the list of hierarchies in a dimension of a cube resource
   *  hierarchy names returned in the hierarchy list are intended
   *  to be used in the getHierarchyMembers method so you can get the
   *  members for it.
   */
  @Override
  protected List<String> getDimensionHierarchiesInternal(NSResource nsCube, DbTreeNode dbCube, String dimension)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    // Note: dimension is not used in this implementation
    List<String> retval = new ArrayList<String>();
    // Essbase has one hierarchy per dimension, so the same single default name is returned
    // whatever the dimension.
    retval.add(CubeInfoApi.DEFAULT_HIERARCHY_NAME); // only the default hierarchy
    return retval;
  }

  @Override
  protected List<CubeMember> getHierarchyMembersInternal(NSResource ns_resource, DbTreeNode db_node,
                                                 String dimension, String hierarchy)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    WResource cube_res = null;
    if(ns_resource != null)
    {
      cube_res = ns_resource.getWResource();
    }
    else if(db_node != null)
    {
      cube_res = (WResource) db_node.getObject();
    }
    else
    {
      throw new NullPointerException("Both arguments to getHierarchyMembersInternal are null!");
    }

    // Note: hierarchy is not used in this implementation
    String key = "\"" + dimension + COLUMN_SUFFIX_KEY + "\"";
    String dim_name = '"' + dimension + '"';
    String level = "\"" + dimension + COLUMN_SUFFIX_LEVEL + "\"";
    String table = (new Path(cube_res.getPathname())).toSqlString();
    return buildCubeMemberTree(key, dim_name, level, table);
  }

} // end class SupportedCubeEssbase
