package com.telrator.cdms.datasource.file;

import java.io.Serializable;

/**
 * One directory entry of a file data source's server-side file system, as the web API hands the
 * sub-directories of a path to the client's file explorer: its name, its full path (which asks for
 * the next level) and whether it has sub-directories of its own.
 */
@SuppressWarnings("serial")
public class ExplorerNode implements Serializable {

    private String name;
    private String path;
    private boolean hasChildren;

    /**
     * The no-argument constructor and setters let the node be filled property by property.
     */
    public ExplorerNode() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Reads the same field as getHasChildren; setHasChildren sets both.
     */
    public boolean hasChildren() {
        return hasChildren;
    }

    // the bean property the web API carries the flag in
    public boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
