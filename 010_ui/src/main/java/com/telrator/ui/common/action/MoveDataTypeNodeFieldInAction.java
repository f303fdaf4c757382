/*
 * Moves the highlighted data type node in through moveIn. It is enabled only in an editable view
 * when the subject is a DataTypeNode whose previous sibling has a record data type, the only kind
 * of sibling this check accepts.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveDataTypeNodeFieldInAction extends CsHighlightAction
{
   CsView view;

   public MoveDataTypeNodeFieldInAction(CsView view, SelectionManager highlightManager)
   {
      super(Utility.getResourceBundle(), "common.action.moveDataTypeNodeFieldIn", highlightManager);
      this.view = view;
   }

   public void doit(@NotNull CsActionState parameter)
   {
      DataTypeNode dataTypeNode = (DataTypeNode) getSubject();
      dataTypeNode.moveIn();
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
      // The cast expects every sibling of a DataTypeNode to be a DataTypeNode; a null sibling
      // means the node comes first and cannot move in.
      DataTypeNode prevNode = (DataTypeNode) dataTypeNode.getPreviousSibling();
      if( prevNode == null )
         return false;

      if( prevNode.getRecordDataType() != null )
         return true;

      return false;
   }

   public void dispose()
   {
      view = null;
      super.dispose();
   }
}
