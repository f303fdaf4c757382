package com.telrator.ui.common.expand;

/**
 * Implemented by a selection owner; ExpandableAction uses it only when the owner is an Expander.
 */
public interface Expander
{
   /**
    * Expand the item (expand its node).
    */
   public void expand(ExpandableItem item);
   
   /**
    * Collapse the item (collapse its node).
    */
   public void collapse(ExpandableItem item);
   
   /**
    * Expand every item child (every node).
    */
   public void expandAll();
   
   /**
    * Collapse every item (every node).
    */
   public void collapseAll();

   /**
    * May this item be expanded?
    */
   public boolean mayExpand(ExpandableItem item);
   
   /**
    * May this item be collapsed?
    */
   public boolean mayCollapse(ExpandableItem item);
   
   /**
    * May every item child be expanded?
    */
   public boolean mayExpandAll();
   
   /**
    * May every item child be collapsed?
    */
   public boolean mayCollapseAll();

}
