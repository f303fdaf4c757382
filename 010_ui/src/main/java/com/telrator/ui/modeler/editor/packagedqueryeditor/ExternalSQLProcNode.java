/*
 * Procedure tree node built over an NSPackagedQuery resource. It adds no code to ProcedureNode,
 * but it declares the close, copy, cut, delete, move, open, paste and rename interfaces, so code
 * that tests for those types treats it like other editable tree items.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSPackagedQuery;

public class ExternalSQLProcNode extends ProcedureNode implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable
{
   public ExternalSQLProcNode(NSPackagedQuery res)
   {
      super(res);
   }
}
