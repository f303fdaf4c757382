/*
 * Callbacks invoked before and after each whole-tree structure-change notification.
 */
package com.telrator.ui.modeler.view.transform.parameter;

public interface TmParameterTreeModelListener
{
   public void preTreeStructureChange();
   public void postTreeStructureChange();
}
