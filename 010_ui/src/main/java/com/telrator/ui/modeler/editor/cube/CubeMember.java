/*
 * Mutable node of a cube hierarchy tree. Each member holds an id, a name, a level and links to its
 * parent and children, built up through add.
 */
package com.telrator.ui.modeler.editor.cube;

import java.util.ArrayList;
import java.util.List;

/**
 * Cube member is a model for a hierarchy member of a cube.
 */
public class CubeMember {

    private String id;
    private String name;
    private int level;
    private CubeMember parent = null;
    private List<CubeMember> children = new ArrayList<CubeMember>();

    public CubeMember(String id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getLevel() {
        return this.level;
    }

    public CubeMember getParent() {
        return this.parent;
    }

    /**
     * Returns the live list, so changes made through it bypass add and do not set parent links.
     */
    public List<CubeMember> getChildren() {
        return this.children;
    }

    /**
     * contains uses equals, which is not overridden here, so only the same instance is skipped as
     * a duplicate. A member added under a second parent gets its parent link changed, but it stays
     * in the first parent's list.
     */
    public void add(CubeMember child) {
        if (!this.children.contains(child)) {
            child.parent = this;
            this.children.add(child);
        }
    }

    public String toString() {
        return "CubeMember: id='" + this.id + "', name='" + this.name + "', level='" + this.level + "'";
    }

}
