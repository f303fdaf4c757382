/*
 * Holder for one resource row read from a JDBC result, linked to its parent row to form a tree;
 * readRow fills a row from a result set and createRoot builds the top folder.
 */
package com.telrator.ui.discovery;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ResourceRow {

    private int resource_id;
    private String resource_name;
    private String resource_type;
    private String annotation;
    private int owner_id;
    private String owner;
    private String parent_path;
    private ResourceRow parent;

    public int getResourceId() {
        return resource_id;
    }

    public String getResourceName() {
        return resource_name;
    }

    public String getResourceType() {
        return resource_type;
    }

    public String getAnnotation() {
        return annotation;
    }

    public int getOwnerId() {
        return owner_id;
    }

    public String getOwner() {
        return owner;
    }

    public String getParentPath() {
        return parent_path;
    }

    public ResourceRow getParent() {
        return parent;
    }

    public void setParent(ResourceRow parent) {
        this.parent = parent;
    }

    /**
     * The root has id 0, name "/" and an empty parent path, so the tree model's full path for it
     * comes out as "/".
     */
    public static ResourceRow createRoot() {
        ResourceRow rr = new ResourceRow();
        rr.resource_id = 0;
        rr.resource_name = "/";
        rr.resource_type = "FOLDER";
        rr.annotation = "Root Folder";
        rr.owner_id = -1974;
        rr.owner = "system";
        rr.parent_path = "";
        return rr;
    }

    /**
     * Reads columns 1 to 7 by position in field order, so the query must select them in that
     * order; the parent link stays null for the caller to set.
     */
    public static ResourceRow readRow(ResultSet rs) throws SQLException {
        ResourceRow rr = new ResourceRow();
        rr.resource_id = rs.getInt(1);
        rr.resource_name = rs.getString(2);
        rr.resource_type = rs.getString(3);
        rr.annotation = rs.getString(4);
        rr.owner_id = rs.getInt(5);
        rr.owner = rs.getString(6);
        rr.parent_path = rs.getString(7);
        return rr;
    }
}
