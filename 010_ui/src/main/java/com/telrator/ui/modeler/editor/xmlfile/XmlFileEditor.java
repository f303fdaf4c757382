/*
 * Shows an XML file tree node in an editor whose only top view is a properties view, which doEdit
 * fills from the node. Dispose drops the node reference, and the admin-API save does nothing.
 */
package com.telrator.ui.modeler.editor.xmlfile;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * Editor for XML file resources.
 */
public class XmlFileEditor extends NamespaceEditor implements DataLineageViewContainer
{
   XmlFileNode xmlNode;
   PropertiesView propertiesView = new PropertiesView();

   public XmlFileEditor()
   {
      addTopView( propertiesView );
   }

   public void doEdit( Object view )
   {
      xmlNode = (XmlFileNode) getNode();
      propertiesView.edit( xmlNode, this );
   }

   public void dispose()
   {
      super.dispose();
      xmlNode = null;
   }

   protected void notifyViewDisposed( CsView view )
   {
      // Only the properties view is tracked, so other disposed views leave this editor's fields
      // untouched.
      if( view == propertiesView ) propertiesView = null;
   }

   public void adminAPISave( CaSession session )
   {}

}
