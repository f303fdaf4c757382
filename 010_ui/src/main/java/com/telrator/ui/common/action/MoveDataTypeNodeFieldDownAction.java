/*
 * Moves the highlighted data type node one place down among its siblings. Enabling needs an
 * editable view, a DataTypeNode subject and a next sibling, and the view reference is dropped on
 * dispose.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveDataTypeNodeFieldDownAction extends CsHighlightAction
{
   /**
    * Supplies the editable check; it is set in the constructor and nulled by dispose, so
    * shouldBeEnabled needs a view that has not been disposed.
    */
   CsView view;

   public MoveDataTypeNodeFieldDownAction(CsView view, SelectionManager highlightManager)
   {
      super(Utility.getResourceBundle(), "common.action.moveDataTypeNodeFieldDown", highlightManager);
      this.view = view;
   }

   public void doit(@NotNull CsActionState parameter)
   {
      // The cast holds because shouldBeEnabled admitted only a DataTypeNode subject.
      DataTypeNode dataTypeNode = (DataTypeNode) getSubject();
      dataTypeNode.moveDown();
   }

   protected boolean shouldBeEnabled()
   {
      // if it is a read only view then we should not be able to move the
      // nodes around.
      if( !view.isEditable())
         return false;

      Object subject = getSubject();
      if( !(subject instanceof DataTypeNode))
         return false;

      DataTypeNode dataTypeNode = (DataTypeNode) subject;

      if (dataTypeNode.getNextSibling() != null)
         return true;

      return false;

   }

   public void dispose()
   {
      view = null;
      super.dispose();
   }
}
