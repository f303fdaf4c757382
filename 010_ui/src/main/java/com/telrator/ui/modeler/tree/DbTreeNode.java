/*
 * Tree node that maps a backing WResource to a numeric DbTreeCommon type and answers questions
 * about the node's place in the tree by walking up its parent chain. The type is set at
 * construction by lookupDbNodeType from the resource's type and subtype names, or passed in
 * directly for nodes built from a name alone. getRootType, getDbNode and the catalog and schema
 * lookups each climb ancestors and stop at the first match or at the first ancestor of the wrong
 * node class, so their answers change if a node is moved to a different parent.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

public class DbTreeNode extends CsNode implements Named
   {
   /**
    * Backing object; the resource constructors store the WResource here, and getSystemName casts
    * it back to WResource to read its path name.
    */
   Object  dObject;
   /**
    * One of the DbTreeCommon TYPE_ constants; the ancestor searches below match on it.
    */
   int     dbNodeType;
   /**
    * Flag written by setSelected and returned by isSelected; nothing else in this class reads it.
    */
   boolean isSelected = false;

   public DbTreeNode(WResource res)
      {
      // Nodes built from a resource alone allow children.
      this(res, true);
      }

   public DbTreeNode(WResource res, boolean allowsChildren)
      {
      super(res, allowsChildren);
      // With a null resource the display name, type and object keep their defaults (type 0, object
      // null), and no icon is set.
      if ( res != null )
         {
         displayName = res.displayName();
         dbNodeType = lookupDbNodeType(res);
         dObject = res;
         // The icon is looked up last, after the type and object have been assigned on this node.
         setIcon(IconUtil.getTreeIcon(this));
         }
      }

   public DbTreeNode(String name, int type)
      {
      // No resource is attached, so getSystemName returns an empty string and getObject returns
      // null for nodes built this way.
      displayName = name;
      dbNodeType = type;
      setIcon(IconUtil.getTreeIcon(this));
      }

   public String getSystemName()
      {
      if ( dObject != null )
         return (( WResource ) dObject).getPathname();
      return "";
      }

   public void setDbNodeType(int type)
      {
      // Only the type changes here; unlike setObject, the icon is not recomputed.
      dbNodeType = type;
      }

   public int getDbNodeType()
      {
      return dbNodeType;
      }

   public Object getObject()
      {
      return dObject;
      }

   public boolean isSelected()
      {
      return isSelected;
      }

   public void setObject(Object res)
      {
      dObject = res;
      // The icon is recomputed because it is derived from this node, and the attached object has
      // just changed.
      setIcon(IconUtil.getTreeIcon(this));
      }

   public void setSelected(boolean isSelected)
      {
      this.isSelected = isSelected;
      }

   /**
    * Walks up through the DbTreeNode ancestors. A TYPE_DATABASE node returns its parent's type, or
    * -1 when the parent is not a DbTreeNode. A TYPE_PHYSICAL_ROOT, TYPE_VIRTUAL_ROOT,
    * TYPE_QUERY_TREE or TYPE_ALL_USERS node returns its own type. A node
    * whose parent is the panel's tree root also returns its own type. If none of these is reached,
    * the result is -1.
    */
   public int getRootType()
      {
      // Example: for a table under a schema under a TYPE_DATABASE node whose parent is a
      // TYPE_PHYSICAL_ROOT folder, the walk visits the table, then the schema, then the database,
      // and the database branch returns TYPE_PHYSICAL_ROOT taken from its parent.
      DbTreeNode databaseNode = this;
      CsNode rootNode = null;

      // rootNode is set only in the database branch, which returns at once, so the loop runs until
      // one of the checks returns or the ancestor chain leaves DbTreeNode.
      while ( databaseNode != null && rootNode == null )
         {
         // The database check runs before the root-folder check, so a database node never reports
         // its own type.
         if ( databaseNode.dbNodeType == DbTreeCommon.TYPE_DATABASE )
            {
            rootNode = (CsNode) databaseNode.getParent();
            if ( rootNode != null && rootNode instanceof DbTreeNode )
               return (( DbTreeNode ) rootNode).dbNodeType;
            else
               return -1;
            }
         // root folder types
         if ( databaseNode.dbNodeType == DbTreeCommon.TYPE_PHYSICAL_ROOT ||
            databaseNode.dbNodeType == DbTreeCommon.TYPE_VIRTUAL_ROOT ||
            databaseNode.dbNodeType == DbTreeCommon.TYPE_QUERY_TREE ||
            databaseNode.dbNodeType == DbTreeCommon.TYPE_ALL_USERS)
            return databaseNode.dbNodeType;
         CsNode parent = (CsNode) databaseNode.getParent();
         // When there is no trees panel, the tree-root check is skipped and the walk continues
         // upward.
         if ( Utility.getDbTreesPanel() != null )
            if ( parent == Utility.getDbTreesPanel().getTreeRoot() )
               return databaseNode.dbNodeType;
         // An ancestor that is not a DbTreeNode, including a null parent, ends the walk, and the
         // method returns -1.
         if ( parent instanceof DbTreeNode )
            databaseNode = ( DbTreeNode ) parent;
         else
            databaseNode = null;
         }

      return -1;
      }


   /**
    * Returns the name of the DB node 
    * @return String 
    */
   public String getDbNodeName()
      {
      // Returns the resource name of the nearest data source node, or an empty string when there
      // is no such node or it is not a NamespaceNode.
      DbTreeNode foundNode = getDbNode();
      if ( foundNode != null )
         if ( foundNode instanceof NamespaceNode )
         { 
          NamespaceNode node = (NamespaceNode)foundNode;
          return node.getResource().getName(); 
         }
      return ""; 
      }

   /**
    * Returns the DB node for the catalog or schema node
    *
    * @return DbTreeNode Node for the database
    */
   public DbTreeNode getDbNode()
      {
      DbTreeNode databaseNode = this;

      // The search includes this node itself, so a data source node returns itself.
      while ( databaseNode != null )
         {
         // data source node types
         if ( databaseNode.dbNodeType == DbTreeCommon.TYPE_DATABASE || 
              databaseNode.dbNodeType == DbTreeCommon.TYPE_FILE_DATABASE ||
              databaseNode.dbNodeType == DbTreeCommon.TYPE_WSDL_DATABASE ||
              databaseNode.dbNodeType == DbTreeCommon.TYPE_XML_DATABASE)
            return databaseNode;

         // Returns null at the first ancestor that is not a DbTreeNode, such as the desktop root
         // or a missing parent.
         if ( databaseNode.getParent() instanceof DbTreeNode )
            databaseNode = ( DbTreeNode ) databaseNode.getParent();
         else
            return null;
         }

      return null;
      }


   public DbTreeNode getCatalogNode()
      {
      // The search starts at the parent, so a catalog node does not find itself, and it gives up
      // at the first ancestor that is not a NamespaceNode.
      CsNode node = (CsNode) getParent();

      while ( node != null && node instanceof NamespaceNode )
         {
         NamespaceNode catalogNode = (NamespaceNode) node;
         if ( catalogNode.dbNodeType == DbTreeCommon.TYPE_CATALOG )
            return catalogNode;
         node = (CsNode) node.getParent();
         }

      return null;
      }

   public DbTreeNode getSchemaNode()
      {
      // Same walk as getCatalogNode, matching TYPE_SCHEMA instead: it starts at the parent and
      // stops at the first ancestor that is not a NamespaceNode.
      CsNode node = (CsNode) getParent();

      while ( node != null && node instanceof NamespaceNode )
         {
         NamespaceNode schemaNode = (NamespaceNode) node;
         if ( schemaNode.dbNodeType == DbTreeCommon.TYPE_SCHEMA )
            return schemaNode;
         node = (CsNode) node.getParent();
         }

      return null;
      }


   public String getSchemaNodeName()
      {
      DbTreeNode node = getSchemaNode();
      // Gives an empty string rather than null when there is no schema ancestor.
      return node == null ? "" : node.getName();
      }


   public String getCatalogNodeName()
      {
      // Repeats the getCatalogNode walk but returns the catalog's name, or an empty string when no
      // catalog ancestor is found.
      CsNode node = (CsNode) getParent();

      while ( node != null && node instanceof NamespaceNode )
         {
         NamespaceNode catalogNode = (NamespaceNode) node;
         if ( catalogNode.dbNodeType == DbTreeCommon.TYPE_CATALOG )
            return catalogNode.getName();
         node = (CsNode) node.getParent();
         }

      return "";
      }


   public static int lookupDbNodeType(WResource res)
      {
      // A missing type name maps to the folder type, the same as unknown types and plain folders.
      String typeName = res.getTypeName();
      if ( typeName == null )
         return DbTreeCommon.TYPE_FOLDER;
      // A null subtype becomes an empty string so the equals checks below never see null; for
      // example, a Table with no subtype falls through to TYPE_TABLE.
      String subTypeName = "";
      if ( res.getSubTypeName() != null )
         subTypeName = res.getSubTypeName();

      // Every DataSource subtype yields a data source type: Relational, Physical, Composite and
      // any unlisted subtype give TYPE_DATABASE, and the three WSDL-style subtypes give
      // TYPE_WSDL_DATABASE.
      if ( typeName.equals("DataSource"))
         {
         if ( subTypeName.equals("Relational") )
            return DbTreeCommon.TYPE_DATABASE;
         else if ( subTypeName.equals("VirtualWsdl") )
            return DbTreeCommon.TYPE_WSDL_DATABASE;
         else if ( subTypeName.equals("CompositeWebService") )
            return DbTreeCommon.TYPE_WSDL_DATABASE;
         else if ( subTypeName.equals("Wsdl") )
            return DbTreeCommon.TYPE_WSDL_DATABASE;
         else if ( subTypeName.equals("File"))
            return DbTreeCommon.TYPE_FILE_DATABASE;
         else if ( subTypeName.equals("XmlHttp"))
            return DbTreeCommon.TYPE_XML_DATABASE;
         else if ( subTypeName.equals("Physical"))
            return DbTreeCommon.TYPE_DATABASE;
         else if ( subTypeName.equals("Composite"))
            return DbTreeCommon.TYPE_DATABASE;
         else
            return DbTreeCommon.TYPE_DATABASE;
         }

      if ( typeName.equals("Adapter") )
         {
         return DbTreeCommon.TYPE_ADAPTER;
         }

      if ( typeName.equals("Desktop"))
         return DbTreeCommon.TYPE_DESKTOP;

      if ( typeName.equals("Catalog"))
         return DbTreeCommon.TYPE_CATALOG;

      if ( typeName.equals("Schema"))
         return DbTreeCommon.TYPE_SCHEMA;

      if ( typeName.equals("Service"))
         return DbTreeCommon.TYPE_SERVICE;

      if ( typeName.equals("Port"))
         return DbTreeCommon.TYPE_PORT;

      // The View, CachedView and File subtypes each get their own type; any other subtype,
      // including an empty one, is a plain table.
      if ( typeName.equals("Table"))
         {
         if ( subTypeName.equals("View") )
            return DbTreeCommon.TYPE_VIEW;
         else if ( subTypeName.equals("CachedView") )
            return DbTreeCommon.TYPE_CACHEDVIEW;
         else if ( subTypeName.equals("File") )
            return DbTreeCommon.TYPE_FILE;
         return DbTreeCommon.TYPE_TABLE;
         }
         
      if ( typeName.equals("Tree"))
         return DbTreeCommon.TYPE_TREE;

      if ( typeName.equals("DefinitionSet"))
         {
         if ( subTypeName.equals("SqlDefinitionSet") )
            return DbTreeCommon.TYPE_DEFSET_SQL;
         else if ( subTypeName.equals("XsDefinitionSet") )
            return DbTreeCommon.TYPE_DEFSET_XS;
         else if ( subTypeName.equals("WsdlDefinitionSet") )
            return DbTreeCommon.TYPE_DEFSET_WSDL;
         else
            {
            // DefinitionSet subtypes that are not listed fall back to the numeric subtype. -128
            // maps to the SOA SCDL type, -129 to the SOA abstract WSDL type, and anything else to
            // the unknown type.
            int subtype = res.getSubType();
            if ( -128 == subtype)
            	return DbTreeCommon.TYPE_DEFSET_SOA_SCDL;
            if ( -129 == subtype)
            	return DbTreeCommon.TYPE_DEFSET_SOA_ABSTRACT_WSDL;
            return DbTreeCommon.TYPE_DEFSET_UNKNOWN;
            }
         }

      if ( typeName.equals("StoredProcedure"))
         return DbTreeCommon.TYPE_SP;

      // These Folder subtypes mark the root folders at which getRootType stops; any other folder
      // stays TYPE_FOLDER.
      if ( typeName.equals("Folder"))
         {
         if ( subTypeName.equals("PhysicalDataSources") )
            return DbTreeCommon.TYPE_PHYSICAL_ROOT;
         else if ( subTypeName.equals("CompositeDataSources") )
            return DbTreeCommon.TYPE_VIRTUAL_ROOT;
         else if ( subTypeName.equals("QueryWorkspace") )
            return DbTreeCommon.TYPE_QUERY_TREE;
         else if ( subTypeName.equals("AllUsers") )
            return DbTreeCommon.TYPE_ALL_USERS;
         return DbTreeCommon.TYPE_FOLDER;
         }

      // Parameters and columns share TYPE_COLUMN.
      if ( typeName.equals("Parameter"))
         return DbTreeCommon.TYPE_COLUMN;

      if ( typeName.equals("Column"))
         return DbTreeCommon.TYPE_COLUMN;

      if ( typeName.equals("User"))
         return DbTreeCommon.TYPE_USER;

      if ( typeName.equals("Domain"))
         return DbTreeCommon.TYPE_DOMAIN;

      if ( typeName.equals("Model"))
         return DbTreeCommon.TYPE_MODEL;

      if ( typeName.equals("Policy"))
         return DbTreeCommon.TYPE_POLICY;
      
      if ( typeName.equals("Extension"))
         return DbTreeCommon.TYPE_EXTENSION;
      // Any type name that is not listed maps to the folder type.
      return DbTreeCommon.TYPE_FOLDER;
      }

   }
