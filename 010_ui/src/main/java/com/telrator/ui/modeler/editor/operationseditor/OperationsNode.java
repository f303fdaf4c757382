/*
 * Tree node for an NSOperations resource. It passes the resource to the container base and also
 * keeps it in its own typed field, and it reaches its owning web service through its tree parent.
 */
package com.telrator.ui.modeler.editor.operationseditor;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.wsservice.WSServiceNode;
import com.telrator.ui.modeler.ns.NSOperations;

public class OperationsNode extends ContainerNode implements Closable, Openable, PasteHandler
{
   NSOperations nsOp;

   public OperationsNode(NSOperations res)
   {
      super(res);
      nsOp = res;
   }

   public WSServiceNode getServiceNode()
   {
      // The parent must be a WSServiceNode; any other parent makes this cast throw
      // ClassCastException.
      WSServiceNode service = (WSServiceNode)getParent();  // we are under services
      return service;
   }

   public NSOperations getNSOperations()
   {
      return nsOp;
   }

}
