/*
 * Exposes an item's tree path and whether it has children.
 */
package com.telrator.ui.common.expand;

import javax.swing.tree.TreePath;

public interface ExpandableItem
{
   public TreePath getTreePath();

   public boolean hasChildren();
  
}
