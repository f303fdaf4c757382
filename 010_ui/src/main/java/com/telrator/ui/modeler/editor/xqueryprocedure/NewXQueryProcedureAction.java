/*
 * Supplies the XQuery-procedure details to the generic new-resource action: the class to insert
 * and create, the localized name prompt, and the creation call on the parent container.
 */
package com.telrator.ui.modeler.editor.xqueryprocedure;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSXQueryProcedure;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/** Create a new XQuery Procedure. */
public class NewXQueryProcedureAction extends NSNewResourceAction
{
   /**
    * Passed to the superclass along with the shared resource bundle, and public so other code can
    * refer to this action by the same key.
    */
   public static final String KEY = "modeler.action.newXQueryProcedure";

   public NewXQueryProcedureAction( DbTree tree )
   {
      super( Utility.getResourceBundle(), KEY, tree );
   }

   public Class getChildInsertionType()
      { return NSXQueryProcedure.class; }

   public Class[] getCreatableTypes()
      { return new Class[]{ NSXQueryProcedure.class }; }

   protected String getDialogQueryString()
      { return Utility.getResourceString( "newXQueryProcedureAction.procedureName" ); }

   protected NSResource[] getNewResources( NSContainer parentResource, String name )
   {
      // Exactly one resource is created per name, by the parent container itself, and returned in
      // a one-element array.
      return new NSResource[] { parentResource.createChildXQueryProcedure( name ) };
   }
}
