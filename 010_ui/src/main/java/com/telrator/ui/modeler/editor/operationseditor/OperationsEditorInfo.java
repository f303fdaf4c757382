/*
 * Pairs OperationsEditor with OperationsNode: the first is the editor class and the second is the
 * single editable type.
 */
package com.telrator.ui.modeler.editor.operationseditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class OperationsEditorInfo implements EditorInfo
{
   public OperationsEditorInfo(DbTree tree)
   {
   }

   public Class getEditorClass()
   {
      return OperationsEditor.class;
   }

   public Class[] getEditableTypes()
   {
      Class[] array = {OperationsNode.class};
      return array;
   }
}
