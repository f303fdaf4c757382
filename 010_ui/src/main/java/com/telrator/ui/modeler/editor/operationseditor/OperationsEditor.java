/*
 * Editor for an operations node that shows a web-service pipeline view and a properties view, both
 * bound to the node when editing starts. Saving runs each still-open view's own save before the
 * inherited save. A view that reports its disposal is dropped, so later saves skip it.
 */
package com.telrator.ui.modeler.editor.operationseditor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;

public class OperationsEditor extends NamespaceEditor
{
    OperationsNode      opersNode;
    WSPipelineView      wsPipelineView    = new WSPipelineView();
    PropertiesView      propertiesView    = new PropertiesView();


    public void doEdit(Object view)
    {
       opersNode = (OperationsNode)getNode();

       addTopView(wsPipelineView);
       addTopView(propertiesView);

       wsPipelineView.edit(opersNode, this);
       propertiesView.edit(opersNode, this);
    }

    public void doSave()
    {
       // A view reference is null once notifyViewDisposed has seen that view close, so only views
       // still open are saved.
       if (wsPipelineView != null)
          wsPipelineView.webAPISave();
       if (propertiesView != null)
          propertiesView.webAPISave();

       // Failures from the inherited save go to Utility.handleException instead of being thrown,
       // so callers of doSave never see them.
       try
       {
          super.doSave();
       }
       catch(Exception e)
       {
          Utility.handleException(e);
       }
    }

    public void dispose()
    {
       super.dispose();
       opersNode = null;
    }

    protected void notifyViewDisposed(CsView view)
    {
       if (view == propertiesView)
          propertiesView = null;
       else if (view == wsPipelineView)
          wsPipelineView = null;
     }

    /***************************************************************************
    * Method: adminAPISave
    *
    * This method is called to combine all the data we need to save into a
    * resource session.
    *
    * @param      session    Session we are saving to.
    **************************************************************************/
    @Override
    public void adminAPISave(CaSession session)
    {
    }
}
