/*
 * Moves the highlighted data type node one place up among its siblings. The view must be editable
 * and the subject a DataTypeNode with a previous sibling, so a first child leaves the action
 * disabled.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveDataTypeNodeFieldUpAction extends CsHighlightAction
{
   CsView view;

   public MoveDataTypeNodeFieldUpAction(CsView view, SelectionManager highlightManager)
   {
      super(Utility.getResourceBundle(), "common.action.moveDataTypeNodeFieldUp", highlightManager);
      this.view = view;
   }

   public void doit(@NotNull CsActionState parameter)
   {
      // The cast holds because shouldBeEnabled admitted only a DataTypeNode subject.
      DataTypeNode dataTypeNode = (DataTypeNode) getSubject();
      dataTypeNode.moveUp();
   }

   protected boolean shouldBeEnabled()
   {
      // if it is a read only view then we should not be able to move the
      // nodes around.
      if( !view.isEditable())
         return false;

      Object subject = getSubject();
      if (!(subject instanceof DataTypeNode))
         return false;

      DataTypeNode dataTypeNode = (DataTypeNode) subject;
      if (dataTypeNode.getPreviousSibling() != null)
         return true;

      return false;
   }

   public void dispose()
   {
      // Releases the view reference held since construction before the base class disposes.
      view = null;
      super.dispose();
   }
}
