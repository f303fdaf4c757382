package com.telrator.ui.modeler.editor.xmlfile;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * This is the class that lets the modeling I/O framework know what
 * classes can be edited using the editor.
 */
public class XmlFileEditorInfo implements EditorInfo
{
   //============ CONSTRUCTORS ============

   public XmlFileEditorInfo( DbTree tree )
   {}

   //============ METHODS ============

   public Class getEditorClass()
   {
      // The framework instantiates this class for any node whose type appears in getEditableTypes.
      return XmlFileEditor.class;
   }

   /** The node types handled by this editor. */
   public Class[] getEditableTypes()
   {
      // Only XmlFileNode is listed, so subclasses or other node types are not matched through this
      // entry.
      return new Class[] { XmlFileNode.class };
   }

}
