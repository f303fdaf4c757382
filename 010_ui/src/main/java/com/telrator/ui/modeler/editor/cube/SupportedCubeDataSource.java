package com.telrator.ui.modeler.editor.cube;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a type of cube data source that has full support for the
 * cube view editor including dimension and measure lists and hierarchy trees.
 *
 * A supported data source provides the methods to discover and traverse
 * the cube structure.
 */
public abstract class SupportedCubeDataSource
{
  /**
   * Subclasses pair an NS resource with a tree node; each public overload passes one of them and
   * null for the other, so the Internal methods must accept either.
   */
  private static final Logger logger = Logger.getLogger(SupportedCubeDataSource.class);


// abstract methods to overload for new supported data sources

  public abstract String getDataSourceName();

  /**
   * Matches the adaptor name to getDataSourceName() without regard to case; a null name is never
   * supported.
   */
  public boolean isSupportedDataSource(String data_source_adaptor_name)
  {
    return(data_source_adaptor_name != null &&
           data_source_adaptor_name.equalsIgnoreCase(getDataSourceName()));
  }

  public abstract boolean supportsMultipleHierarchies();

  /**
   * Gets the part of a cube that this is.
   * @return one of the cube part codes of CubeInfoApi
   */
  protected abstract int whatCubePartInternal(NSResource ns_resource, DbTreeNode db_tree_node)
    throws WebapiException, RemoteException;

  public int whatCubePart(NSResource ns_resource)
    throws WebapiException, RemoteException
  {
    return whatCubePartInternal(ns_resource, null);
  }

  public int whatCubePart(DbTreeNode db_tree_node)
    throws WebapiException, RemoteException
  {
    return whatCubePartInternal(null, db_tree_node);
  }

  // methods for finding the cube dimensions
  // should call abstract method

  /**
   * returns list of dimension strings for a NSCube resource.
   * pass a Cube Resource to dimensions
   * @return List<String> of dimension names in the type of the data source
   */
  protected abstract List<String> getCubeDimensionsInternal(NSResource ns_resource, DbTreeNode db_tree_node)
    throws MissingHierarchiesException, WebapiException, RemoteException;

  public List<String> getCubeDimensions(NSResource cube_resource)
    throws MissingHierarchiesException, WebapiException, RemoteException
  {
    return getCubeDimensionsInternal(cube_resource, null);
  }

  public List<String> getCubeDimensions(DbTreeNode cube_node)
    throws MissingHierarchiesException, WebapiException, RemoteException
  {
    return getCubeDimensionsInternal(null, cube_node);
  }

  /**
   * @return pass it a Cube Resource and get back a list of measure strings
   */
  protected abstract List<String> getCubeMeasuresInternal(NSResource ns_resource, DbTreeNode db_tree_node)
    throws WebapiException, RemoteException;

  public List<String> getCubeMeasures(NSResource cube_resource)
    throws WebapiException, RemoteException
  {
    return getCubeMeasuresInternal(cube_resource, null);
  }

  public List<String> getCubeMeasures(DbTreeNode cube_node)
    throws WebapiException, RemoteException
  {
    return getCubeMeasuresInternal(null, cube_node);
  }

  // retrieval of a dimension's hierarchies, if there are any
  //

  /** gets the list of hierarchies in a dimension of a cube resource
   *  hierarchy names returned in the hierarchy list are intended
   *  to be used in the getHierarchyMembers method so you can get the
   *  members for it.
   */
  protected abstract List<String> getDimensionHierarchiesInternal(NSResource nsCube, DbTreeNode dbCube, String dimension)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException;

  public List<String> getDimensionHierarchies(NSResource nsCube, String dimension)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    return getDimensionHierarchiesInternal(nsCube, null, dimension);
  }

  public List<String> getDimensionHierarchies(DbTreeNode nsCube, String dimension)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    return getDimensionHierarchiesInternal(null, nsCube, dimension);
  }

  // queries the key, name and level columns of a table and puts the rows,
  //  which come ordered as a tree, into a list of CubeMembers
  //  arranged in tree format. Returns the root members.

  protected List<CubeMember> buildCubeMemberTree(String key_name, String dimension_name,
                                               String level_name, String table_name)
    throws WebapiException, RemoteException
  {
    List<CubeMember> members = new ArrayList<CubeMember>();
    List<CubeMember> roots = new ArrayList<CubeMember>();

    String sqlText = "Select " + key_name + ", " + dimension_name + ", " + level_name +
                     " from " + table_name;
    // The query has no bind parameters; the identifiers are spliced into the SQL text, so callers
    // must pass them already quoted.
    final String[] params = new String[0];
    logger.debug("SupportedCubeDataSource.buildCubeMemberTree() query is: " + sqlText);

    try
    {
      WDataset set = Utility.getSession().executeQuery(sqlText, params);

      CubeMember last_added = null;
      while(set.next())
      {
        String[] row = set.getAll();
        String id = row[0];
        String name = row[1];
        try
        {
          int level = Integer.valueOf(row[2]).intValue();

          CubeMember member = new CubeMember(id, name, level);
          if(last_added == null)
          {
            roots.add(member); // first one is ALWAYS a root
            // leave parent null
          }
          else
          {
            int last_level = last_added.getLevel();
            // Example with levels 0,1,2,1: the 1 goes under the 0, the 2 under that 1, and the
            // last 1 goes back under the 0.
            if(level > last_level)
            {
              // level dropping down, always child of previous node
              last_added.add(member);
            }
            else if(level == last_level)
            {
              // on same level, must use existing parent or both are roots
              CubeMember siblings_parent = last_added.getParent();
              if(siblings_parent == null)
              {
                // add as a root node of the tree
                roots.add(member);
              }
              else
              {
                siblings_parent.add(member);
              }
            }
            else
            {
              // level is higher, must scroll backwards to find a good parent
              int msize = members.size();
              // Walks back to the nearest earlier member whose level is lower than this one; if
              // there is none the member becomes a root.
              for(int i = msize-1; i >= 0; i--)
              {
                CubeMember m = members.get(i);
                if(m.getLevel() < level)
                {
                  // found a good parent, add member as a child under it
                  m.add(member);
                  break;
                }
              }

              // if no parent found .. it's a root node
              if(member.getParent() == null)
              {
                roots.add(member);
              }
            }
          }
          // Only members with a numeric level are recorded, so rows skipped for a bad level can
          // never become parents.
          members.add(member);
          last_added = member;
        }
        catch(NumberFormatException e)
        {
          // if level was not a number, ignore it
          logger.info("SupportedCubeDataSource: Warning: member '" + name +
                      "', was not added to member list, because level was not a number (it was '" +
                      row[2] + "').");
        }
      }
    }
    catch(Exception e)
    {
      // A query failure is reported and the roots built so far are returned, possibly an empty
      // list.
      Utility.handleException(e);
    }
    return roots;
  }

  /**
   * Builds a CubeMember tree for the getHierarchyMembers method. These are used
   * to show the hierarchy tree in the cube view editor panel.
   */
  protected abstract List<CubeMember> getHierarchyMembersInternal(NSResource ns_resource, DbTreeNode db_tree_node,
                                                 String dimension, String hierarchy)
    throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException;

  public List<CubeMember> getHierarchyMembers(NSResource ns_resource,
                                              String dimension,
                                              String hierarchy)
      throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    return getHierarchyMembersInternal(ns_resource, null, dimension, hierarchy);
  }

  public List<CubeMember> getHierarchyMembers(DbTreeNode db_tree_node,
                                              String dimension,
                                              String hierarchy)
      throws InvalidCubeArgumentException, MissingHierarchiesException, WebapiException, RemoteException
  {
    return getHierarchyMembersInternal(null, db_tree_node, dimension, hierarchy);
  }

} // end class SupportedCubeDataSource
