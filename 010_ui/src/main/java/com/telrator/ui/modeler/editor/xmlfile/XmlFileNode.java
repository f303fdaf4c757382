/*
 * Wraps an XML file namespace resource as a model-tree node that can be opened, closed and copied.
 */
package com.telrator.ui.modeler.editor.xmlfile;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.modeler.ns.NSXmlFile;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.util.ArrayList;
import java.util.List;

/** This class represents a node in the model tree.*/
public class XmlFileNode extends NamespaceNode implements Closable, Copiable, Openable
{
   public XmlFileNode( NSXmlFile res )
   {
      super( res, true );
   }

   public List<String> getCustomActions()
   {
      List<String> actionList = super.getCustomActions();
      // The superclass may return null, so an empty ArrayList is substituted and callers always
      // get a list they can iterate or add to.
      if( actionList == null ) actionList = new ArrayList<String>();
      return actionList;
   }
}
