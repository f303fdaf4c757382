package com.telrator.ui.modeler.editor.xqueryprocedure;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * This is the class that lets the modeling I/O framework know what
 * classes can be edited or created using the editor and/or manager
 * classes.
 */
public class XQueryProcedureEditorInfo implements EditorInfo
{
   //============ CONSTRUCTORS ============

   public XQueryProcedureEditorInfo( DbTree tree )
   {
      // The action is created for its side effect on the tree; the reference is not kept.
      new NewXQueryProcedureAction( tree );
   }

   //============ METHODS ============

   public Class getEditorClass()
   {
      return XQueryProcedureEditor.class;
   }

   /** The node types handled by this editor. */
   public Class[] getEditableTypes()
   {
      // Only XQueryProcNode is listed, so this editor opens for that node type alone.
      return new Class[] { XQueryProcNode.class };
   }

}
