/*
 * Moves the highlighted data type node out through moveOut. It is enabled only in an editable view
 * and only when the node's parent is itself a DataTypeNode, so a node whose parent is some other
 * CsNode leaves the action disabled.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.datatype.DataTypeNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveDataTypeNodeFieldOutAction extends CsHighlightAction
{
   CsView view;

   public MoveDataTypeNodeFieldOutAction(CsView view, SelectionManager highlightManager)
   {
      super(Utility.getResourceBundle(), "common.action.moveDataTypeNodeFieldOut", highlightManager);
      this.view = view;
   }

   public void doit(@NotNull CsActionState parameter)
   {
      DataTypeNode dataTypeNode = (DataTypeNode) getSubject();
      dataTypeNode.moveOut();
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

      // A null parent fails the instanceof test below and disables the action.
      CsNode parentNode = (CsNode) dataTypeNode.getParent();
      if( parentNode instanceof DataTypeNode )
         return true;

      return false;
   }

   public void dispose()
   {
      view = null;
      super.dispose();
   }
}
