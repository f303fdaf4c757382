/*
 * Pairs PackagedQueryEditor with ExternalSQLProcNode, its single editable type.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class PackagedQueryEditorInfo implements EditorInfo
{
   public PackagedQueryEditorInfo(DbTree tree)
   {
      // The action is built with the tree but not stored; building it is the only effect this
      // constructor has.
      new NewPackagedQueryAction(tree);
   }

   public Class getEditorClass()
   {
      return PackagedQueryEditor.class;
   }

   public Class[]getEditableTypes()
   {
      Class[] array = {ExternalSQLProcNode.class};
      return array;
   }

}
