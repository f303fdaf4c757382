/*
 * Editor for a packaged query node that can also run the query. The constructor adds text,
 * definition, cache and properties views to the top area. doEdit binds them to the node and adds a
 * rebind view at the bottom when the rebind preference is on or the resource is misbound. A run
 * reads parameter values, disables the views, closes the previous result set and hands the work to
 * a progress-tasks object, whose tabular output goes to a transform result view created on first
 * use. Saving runs the inherited save, then the cache save if the cache changed, then the text
 * save. Views that report disposal are set to null, and several later calls check for that.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.Rebinder;
import com.telrator.data.DataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ComplexProgressTasks;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TransformProgressTasks;
import com.telrator.ui.modeler.view.result.TransformResultView;
import com.telrator.ui.modeler.view.text.TextView;

import java.io.File;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PackagedQueryEditor extends NamespaceEditor implements ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor
{
    private static final Logger logger                 = Logger.getLogger(PackagedQueryEditor.class);

    ExternalSQLProcNode pqNode;
    PropertiesView      propertiesView     = new PropertiesView();
    DefinitionView      definitionView     = new DefinitionView();
    CsCacheView         csCacheView        = new CsCacheView();
    PQTextView          textView           =
       new PQTextView(Utility.getResourceBundle(), "modeler.editor.packageQuery.textTitle");
    RebindView          rebindView;

    /**
     * True from the start of execute until setExecuting(false); clearing the flag also re-enables
     * the views.
     */
    boolean             isExecuting        = false;
    /**
     * Tasks of the current run; null before the first execution and after clearOldExection, and
     * the methods that use it skip their progress step while it is null.
     */
    protected ProgressTasks            progressTasks;
    protected ComplexProgressTasks     complexProgressTasks;
    /**
     * Created by clearResultView on the first tabular run and reused after that until its view is
     * disposed.
     */
    protected TransformResultView      resultView;
    protected CsComplexParamDialog     inputDialog;

    WResource           dsRes = null;

    private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

    public PackagedQueryEditor()
    {
        addTopView(textView);
        addTopView(definitionView);
        addTopView(csCacheView);
        addTopView(propertiesView);
    }

    /***************************************************************************
    * Method: doEdit
    *
    * This method tells our editor to edit our node.
    *
    * @param  view         Our view.                                    <br><br>
    **************************************************************************/
    public void doEdit(Object view)
    {
        // The node must be an ExternalSQLProcNode. definitionView is given the view argument,
        // while the other views get this editor.
        pqNode = (ExternalSQLProcNode)getNode();

        definitionView.edit(pqNode, view);
        textView.edit(pqNode, this);
        csCacheView.edit(pqNode, this);
        propertiesView.edit(pqNode, this);

        // A rebind view is shown when the user preference asks for it or when the resource reports
        // that it is misbound.
        if (UserPreference.getShowRebind() || pqNode.getResource().isMisbound())
        {
            addRebindView();
        }

        // Any change in the top area makes every action re-check its state.
        getTopArea().addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                ActionManager.getActionManager().updateAllActions();
            }
        });
    }

    /***************************************************************************
    * Method: setNode
    *
    * Edit another node.  Carries the current source text over to the new node.
    *
    **************************************************************************/
    public void setNode(Object data)
    {
       // Only an ExternalSQLProcNode receives the current node's source text, and only when that
       // text is non-null; other data is ignored.
       if (data instanceof ExternalSQLProcNode)
       {
          ExternalSQLProcNode newNode = (ExternalSQLProcNode)data;
          if (pqNode.getSourceText() != null)
             newNode.setSourceText(pqNode.getSourceText());
       }

    }

    /**************************************************************************
    * Method: dispose
    *
    * This method is called when we are closing; clean up any variables.
    *
    **************************************************************************/
    public void dispose()
    {
       super.dispose();

       pqNode = null;
    }

    protected void notifyViewDisposed(CsView view)
    {
       // Clearing a field lets the null checks in the save, enable and disable methods skip a view
       // that is gone, and lets addRebindView build a new rebind view.
       if (view == definitionView)
          definitionView = null;
       else if (view == propertiesView)
          propertiesView = null;
       else if (view == textView)
          textView = null;
       else if (view == resultView)
          resultView = null;
       else if (view == rebindView)
          rebindView = null;
    }

    public TextView getTextView()
    {
       return textView;
    }

    /***************************************************************************
    * Method: getEditTextArea
    *
    * This gets the underlying JEDIT text area.
    *
    **************************************************************************/
    public JEditTextArea getEditTextArea()
    {
       return getTextView().getTextArea();
    }

    /**************************************************************************
    * Method: getExecuteNode
    *
    * This method returns the node to execute if the appropriate drop-down item
    * is selected.
    *
    **************************************************************************/
    public NamespaceNode getExecuteNode()
    {
       return pqNode;
    }

    /***************************************************************************
     * Method: rebindDataSource
     * This method gets called whenever rebind happens for a stored procedure.
     *
     * @param      res         New resource that we are supposed to bind to.
     **************************************************************************/
    public void rebindDataSource(WResource res)
    {
       // The replacement resource is stored on the node's procedure and the editor is marked
       // modified.
       pqNode.getProcedure().setRebindResource(res);
       super.setModified(true);
    }

    /**************************************************************************
    * Method: addRebindView
    *
    * This method displays the rebind view
    *
    **************************************************************************/
    public void addRebindView()
    {
       // A rebind view is built only when none exists or the last one was disposed; in every case
       // it is then selected in the bottom area.
       if (rebindView == null || rebindView.isDisposed())
       {
          rebindView = new RebindView();
          rebindView.setEditable(isEditable());
          rebindView.edit(pqNode, this);
          addBottomView(rebindView);
       }
       selectBottomView(rebindView);
    }


    /**************************************************************************
    * Method: getCacheView
    *
    * This method returns the cache view
    *
    **************************************************************************/
    public CsCacheView getCacheView()
    {
       return csCacheView;
    }

    /**************************************************************************
    * Method: getRebindView
    *
    * This method returns the rebind view if it exists.
    *
    **************************************************************************/
    public RebindView getRebindView()
    {
       return rebindView;
    }

    /**************************************************************************
    * Method: clickCancel
    *
    * This method cancels the current action.
    *
    **************************************************************************/
    public void clickCancel()
    {
       resultView.setCancelButtonVisible(false);
    }

    /**************************************************************************
    * Method: mayExecute
    *
    * This method returns true if we can execute.
    *
    * @return
    **************************************************************************/
    public boolean mayExecute()
    {
       return pqNode.mayExecute();
    }

    /**************************************************************************
    * Method: isExecuting
    *
    * Are we currently executing a query?
    *
    * @return
    **************************************************************************/
    public boolean isExecuting()
    {
       return isExecuting;
    }

    public void setExecuting(boolean value)
    {
       isExecuting = value;
       // Ending execution re-enables the text view and the definition and properties views that
       // are still open.
       if (!isExecuting)
       {
          enableAfterExecution();
       }
    }


    public void getNextSet()
    {
       if (progressTasks != null)
          progressTasks.getNextSet();
    }


    /**
     * Scans the procedure's parameters for those with direction code 4. For each one it asks
     * Rebinder to swap, inside that parameter's data type, the path of the resource being replaced
     * in the rebind view for the path of the node chosen in the dialog. The first parameter for
     * which a non-null type comes back gets that type, the views are refreshed and true is
     * returned. False means no such parameter produced a type; exceptions are reported to the user
     * and also return false.
     */
    public boolean renameDefinitionSet(SquareSelectionDialog dlg)
    {
        try
        {
           WStoredProcedure wProcedure = pqNode.getProcedure().getWProcedure();

         // find the correct parameter direction
         for (int i = 0; i < wProcedure.getParameterCount(); i++)
         {
             if (wProcedure.getParameter(i).getDirection() == 4)
             {
                 WParameter theParam = wProcedure.getParameter(i);
                 DataType theType = theParam.localGetDataType();

                 theType = Rebinder.rebindDefinitionSet(theType,
                                                        rebindView.getBeingReplacedResource().getPathname(),
                                                        dlg.getSelectedNode().getResource().getPathname());
                 if (theType != null)
                 {
                     // set the new type
                     theParam.localSetDataType(theType);

                     updateViews();

                     return true;
                 }
             }
         }

           return false;
        }
        catch (Exception e)
        {
           Utility.handleException(e); // notify user
           return false;   // problem
        }
     }



    /***************************************************************************
     * Method:  execute
     * Executes a query and loads the result out put on the Table view
     */
    public void execute(boolean testReturnTypes)
    {
        try
        {
           // Parameters are gathered before any view is disabled, so an abort while collecting
           // them leaves the views enabled and the old result set open.
           String paramList[] = executableEditorSupport.getParameters(pqNode.getProcedure());

           disableForExecution();
           closeDataSet(); // close the result set
           // Return-type testing uses ComplexProgressTasks and leaves the result view alone; a
           // normal run first clears and shows the tabular transform result view.
           if (testReturnTypes)
           {
               progressTasks = new ComplexProgressTasks(this, Utility.getResourceString("gridPanel.execute"), pqNode, "ExecuteQuery", textView.getQueryText(), paramList, testReturnTypes);
           }
           else
           {
               resultView = (TransformResultView)clearResultView(ExecutableEditor.TYPE_TABULAR);
               progressTasks = new TransformProgressTasks(this, Utility.getResourceString("gridPanel.execute"), pqNode, "ExecuteQuery", textView.getQueryText(), paramList);
           }
           isExecuting = true;
           progressTasks.go();
        }
        catch (Exception ex)
        {
            // An abort is thrown again as a new AbortActionException so the caller sees it; every
            // other failure is logged and shown to the user.
            if (ex instanceof AbortActionException)
                throw new AbortActionException();

            logger.info("Get bind names problem");
            Utility.handleException(ex); // notify user
        }
    }

    protected String getEditorName()
    {
       return Utility.getResourceString("modeler.ns.type.packagedQuery");
    }


    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#closeDataSet()
     */
    public void closeDataSet()
    {
       if (progressTasks != null)
       {
          progressTasks.closeDataSet();
       }
    }


    /**
     * Does nothing until a run has created progress tasks; otherwise the views are disabled while
     * the tasks write the result to the file.
     */
    public void saveResult(File resultFile)
    {
       if (progressTasks != null)
       {
          disableForExecution();
          progressTasks.saveResult(resultFile);
       }
    }


    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#disableForExecution()
     */
    public void disableForExecution()
    {
       textView.disableForExecution();
       if (definitionView != null)
          definitionView.disableForExecution();
       if (propertiesView != null)
          propertiesView.disableForExecution();
    }


    /**
     * Enable views after setting back from execution.
     *
     */
    public void enableAfterExecution()
    {
       textView.enableAfterExecution();
       if (definitionView != null)
          definitionView.enableAfterExecution();
       if (propertiesView != null)
          propertiesView.enableAfterExecution();
    }


    /**
     * Clearing the progress and dropping the tasks makes later getNextSet, closeDataSet and
     * saveResult calls do nothing until the next execute.
     */
    public void clearOldExection()
    {
       if (progressTasks != null)
       {
          progressTasks.clearProgress();
          progressTasks = null;
       }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getDatasetResultView(java.lang.String, com.telrator.cdms.webapi.WDataset)
     */
    public ResultView getDatasetResultView(String name, WDataset set)
    {
       // create a result view.
       return new TransformResultView(this, Utility.getResourceBundle(), "resultView.result");
    }


    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getClearResultView()
     */
    public ResultView getClearResultView()
    {
       return resultView;
    }


    /**
     * The result view is created once and bound to the text view's node; on every call it is added
     * to the bottom area, given a visible cancel button and selected.
     */
    public ResultView clearResultView(int type)
    {
       if (resultView == null)
       {
          resultView = new TransformResultView(this, Utility.getResourceBundle(), "resultView.result");
          resultView.edit(textView.getTextNode(), this);
       }

       addBottomView(resultView);
       resultView.setCancelButtonVisible(true);
       selectBottomView(resultView);

       return resultView;
    }


    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getResultView()
     */
    public ResultView getResultView()
    {
       return resultView;
    }


    /**
     * Cancellation goes to the running tasks if there are any, and to the text view in every case.
     */
    public void cancelExecuteQuery()
    {
       if (progressTasks != null)
       {
          progressTasks.cancelProgress();
       }
       textView.cancelExecuteQuery();
    }


    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getProgressTasks()
     */
    public ProgressTasks getProgressTasks()
    {
       return progressTasks;
    }


    public WResource getActiveTable()
    {
        // TODO: should the active table be the proc or the PQ if there is a PQ?
       return pqNode.getProcedure().getWProcedure();
    }

    public void abortSave()
    {
       textView.setEditing(false);
    }

    /**
     * Gathers the text view's and cache view's data into the given session, skipping either one
     * once it has been disposed.
     */
    public void adminAPISave(CaSession session)
    {
       if (textView != null)
          textView.adminAPISave(session);

       if (csCacheView != null)
       {
          csCacheView.adminAPISave(session);
       }
    }

    protected void doSave() throws Exception
    {
       // The inherited save runs first, then the cache settings are saved only if the cache view
       // reports a change, and the query text is saved last.
       super.doSave();
       //save caching property
       if (csCacheView.isCacheModifed())
         csCacheView.webAPISave();

       //save the packaged query
       if (textView != null)
          textView.webAPISave();
    }

    /*
     * Get the caching property.
     * @see com.telrator.ui.modeler.view.cscache.CacheableEditor#isCacheConfigured()
     */
    public boolean isCacheConfigured()
    {
       // Once the cache view is disposed, caching counts as not configured and getCacheInfo
       // returns null.
       if (csCacheView != null)
          return csCacheView.isCacheConfigured();
       else
          return false;
    }

    public WCacheInfo getCacheInfo()
    {
       if (csCacheView != null)
          return csCacheView.getCacheInfo();
       else
          return null;
    }
}
