/*
 * Search list entry for a table or a column that copies the resource's name, path, type and icon;
 * graphNode holds the table the entry belongs to.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;

class ResourceNode implements Comparable {
  public WResource graphNode;
  public String name;
  public String path;
  public short type;
  public Icon icon;
  public String sortKey;

  public ResourceNode(WResource resource, WResource graphNode) {
    this.graphNode = graphNode;
    this.name = resource.getName();
    this.path = resource.getPath();
    this.type = resource.getType();
    this.icon = IconUtil.getDefaultResourceIcon(path, type, resource.getSubType());
    // The "a"/"b" prefix sorts entries of type 5 after all others, and entries within each group
    // sort by name.
    this.sortKey = (type== 5? "b": "a") + name;
  }

  public String toString() {
    return name;
  }

  /**
   * Compares sort keys ignoring case, then paths to order entries with equal keys; the cast throws
   * ClassCastException for any other kind of object.
   */
  public int compareTo(Object o) {
    ResourceNode that = (ResourceNode) o;
    int result = sortKey.compareToIgnoreCase(that.sortKey);
    if(result == 0) {
      result = path.compareToIgnoreCase(that.path);
    }
    return result;
  }
}
