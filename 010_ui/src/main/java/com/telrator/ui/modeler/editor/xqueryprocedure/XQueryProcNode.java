/*
 * Model-tree node for an XQuery procedure. It adds no behavior of its own beyond ProcedureNode and
 * lists the capability interfaces it takes part in: open, close, copy, cut, delete, move, paste,
 * rename and menus.
 */
package com.telrator.ui.modeler.editor.xqueryprocedure;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSProcedure;

/** This class represents a node in the model tree.*/
public class XQueryProcNode extends ProcedureNode implements Closable, Copiable, Cuttable,
                                                            Deletable, Movable,
                                                            Openable, PasteHandler, Renamable, MenuProvider
{

   /**
    * XQueryProcedureEditor casts its node to this class in doEdit, so procedure nodes meant for
    * that editor must be built with this type.
    */
   public XQueryProcNode( NSProcedure res )
   {
      super( res );
   }

}
