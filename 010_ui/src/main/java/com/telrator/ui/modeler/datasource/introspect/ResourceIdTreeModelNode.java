/*
 * Adapts one CaPathTypeSubtype resource into the shape of a Swing tree node. It keeps the data
 * source path name and the resource's path, type and subtype, and it answers child, parent and
 * leaf queries from a child list and a node map keyed by path. Whether a node may have children
 * depends only on its resource type.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.repository.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.tree.TreeNode;

public class ResourceIdTreeModelNode {
	private String dsPathName;
	private CaPathTypeSubtype caResourceSubType;
	private Path path;
	private CaResourceType type;
	private CaResourceSubType subType;
	private List <ResourceIdNode> childList = new ArrayList<ResourceIdNode>();
	private LinkedHashMap<Path, ResourceIdNode> datasourceHashMap = new LinkedHashMap<Path, ResourceIdNode>();
	private SortedSet currentNodeSortedSet = new TreeSet();
	
	public ResourceIdTreeModelNode(final String dsPathName, CaPathTypeSubtype resPathObj){
		this.dsPathName = dsPathName;
		this.caResourceSubType = resPathObj;
		// The path string is parsed into a Path once here, so getParent can later take subpaths of
		// it.
		this.path = new Path(resPathObj.getPath());
		this.type = resPathObj.getType();
		this.subType = resPathObj.getSubtype();
		for (Object keyPath : currentNodeSortedSet){
			if (keyPath instanceof Path){
				Path pp = (Path)keyPath;
				if (pp.getNumParts() > (path.getNumParts()+1)){
					childList.add(datasourceHashMap.get(pp));
				}
			}
		}
	}
	
	public Path getPath() {
		return path;
	}

	public CaResourceType getType() {
		return type;
	}

	public CaResourceSubType getSubType() {
		return subType;
	}

	public CaPathTypeSubtype getCaPathTypeSubtype() {
		return caResourceSubType;
	}

	public TreeNode getChildAt(int childIndex) {
		// An index at or past the end gives null instead of an exception, but a negative index
		// still reaches List.get and throws.
		return (childList.size()>childIndex)? childList.get(childIndex): null;
	}

	public int getChildCount() {
		return childList.size();
	}

	public TreeNode getParent() {
		// The parent key is this path minus its last part, so a/b/c looks up a/b.
		return (TreeNode) datasourceHashMap.get(path.subpath(0, path.getNumParts()-1));
	}

	public int getIndex(TreeNode node) {
		return childList.indexOf(node);
	}

	public boolean getAllowsChildren() {
		// Only CONTAINER and DATA_SOURCE resources may hold children, and isLeaf below is the
		// exact inverse of this switch, so change both together. A null type throws
		// NullPointerException at the switch.
		switch (type){
		case CONTAINER:
		case DATA_SOURCE:
			return true;
		}
		return false;
	}

	public boolean isLeaf() {
		switch (type){
		case CONTAINER:
		case DATA_SOURCE:
			return false;
		}
		return true;
	}

	public Enumeration children() {
		return Collections.enumeration(childList);
	}
	
}
