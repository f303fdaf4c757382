/*
 * Read-only Swing TreeModel over ResourceRow objects fetched with SQL through the current
 * session's JDBC connection. Each parent's children are loaded on first request with a query built
 * from the parent's full path, cached under that path string, and linked back to their parent row.
 * Listener registration does nothing, so the tree never reports changes.
 */
package com.telrator.ui.discovery;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.ui.modeler.ns.NSSession;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ResourceTreeModel implements TreeModel {

    /**
     * Resource types that may have children; every other type is treated as a leaf and never
     * queried.
     */
    private static final String CONTAINER_TYPES[] = { "FOLDER", "TABLE", "PROCEDURE", "TREE", "DATASOURCE", "DEFINITION_SET", "DEFINITION", "DOMAIN", "GROUP" };
    private static final HashSet<String> CONTAINER_TYPES_SET = new HashSet<String>();
    static {
        for(String type : CONTAINER_TYPES) {
            CONTAINER_TYPES_SET.add(type);
        }
    }

    /**
     * Child lists keyed by full path and kept for the life of the model; nothing here removes an
     * entry.
     */
    private HashMap<String,ArrayList<ResourceRow>> treeMap = new HashMap<String,ArrayList<ResourceRow>>();
    private ResourceRow root = ResourceRow.createRoot();

    public Object getRoot() {
        return root;
    }

    public Object getChild(Object parent, int index) {
        return getChildren(parent).get(index); 
    }

    public int getChildCount(Object parent) {
        return getChildren(parent).size();
    }

    public int getIndexOfChild(Object parent, Object child) {
        return getChildren(parent).indexOf((ResourceRow) child);
    }

    public boolean isLeaf(Object node) {
        ResourceRow rr = (ResourceRow) node;
        boolean isLeaf;
        if(!CONTAINER_TYPES_SET.contains(rr.getResourceType())) {
            isLeaf = true;
        }
        else {
            // Containers count as leaves only once loaded and found empty
            String fullPath = getFullPath(rr);
            ArrayList<ResourceRow> children = treeMap.get(fullPath);
            isLeaf = (children != null && children.size() == 0);
        }
        return isLeaf;
    }

    private ArrayList<ResourceRow> getChildren(Object parent) {
        // A cache miss opens a connection, runs the query and fills a new list. SQLException is
        // wrapped in CompositeRuntimeException because TreeModel methods cannot throw checked
        // exceptions.
        String fullPath = getFullPath((ResourceRow) parent);
        ArrayList<ResourceRow> children = treeMap.get(fullPath);
        if(children != null) {
            return children;
        }
        Connection conn = null;
        Statement stmt = null;
        try {
            conn = NSSession.getCurrentSession().getJdbcConnection();
            stmt = conn.createStatement();
            stmt.execute(ResourceColumn.getSqlQuery(fullPath));
            ResultSet rs = stmt.getResultSet();
            children = new ArrayList<ResourceRow>();
            // The list is registered in the map before any rows are read and is then filled in
            // place.
            treeMap.put(fullPath, children);
            while(rs.next()) {
                ResourceRow child = ResourceRow.readRow(rs);
                child.setParent((ResourceRow) parent);
                children.add(child);
            }
            rs.close();
            stmt.close();
            conn.close();
        }
        catch(SQLException ex) {
            throw new CompositeRuntimeException(ex);
        }
        finally {
            // The finally block closes the statement and connection again so they are released
            // when the query throws; a close failure on the statement is ignored, and one on the
            // connection is printed.
            try {
                if(stmt != null) {
                    stmt.close();
                }
            }
            catch(SQLException se2) {
            }
            try {
                if(conn != null) {
                    conn.close();
                }
            }
            catch(SQLException se){
                se.printStackTrace();
            }
        }
        return children;
    }

    /**
     * Joins parent path and name with one slash unless either side already supplies it: "" and "/"
     * give "/", "/" and "a" give "/a", "/a" and "b" give "/a/b".
     */
    private String getFullPath(ResourceRow resourceRow) {
        StringBuilder path = new StringBuilder();
        String parentPath = resourceRow.getParentPath();
        path.append(parentPath);
        if(!parentPath.endsWith("/") && !resourceRow.getResourceName().startsWith("/")) {
            path.append("/");
        }
        path.append(resourceRow.getResourceName());
        return path.toString();
    }

    // Unsupported (read-only) events:

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
    }

    public void removeTreeModelListener(TreeModelListener l) {
    }
}
