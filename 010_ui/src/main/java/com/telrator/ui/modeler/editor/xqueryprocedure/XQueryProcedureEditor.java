/*
 * Edits and runs an XQuery procedure. doEdit casts the tree node, installs the text, definition,
 * cache and properties top views, refreshes the resource, and fetches the procedure's full
 * admin-API record into procedure. Saving writes the text view's XQuery and a parameter list built
 * from the web-API signature into that record and sends it in one explicit transaction. Execution
 * gathers parameters, resets the text result view and hands the record's XQuery text to a new
 * TransformProgressTasks. The isExecuting flag gates mayExecute and the reselection of result
 * tabs, and notifyViewDisposed nulls view fields as their tabs close.
 */
package com.telrator.ui.modeler.editor.xqueryprocedure;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.admin.resource.CaProcedureResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ComplexResultView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.result.TextResultView;
import com.telrator.ui.modeler.view.result.TransformProgressTasks;
import com.telrator.ui.modeler.view.text.ExportTextAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** <p>Editor for XQuery procedures.</p>
 */
public class XQueryProcedureEditor extends NamespaceEditor implements ExecutableEditor, SaveAsAbleEditor,
      DataLineageViewContainer, CacheableEditor
{
   /**
    * Set by doEdit and cleared by dispose; many methods dereference it without a null check, so
    * they assume the editor is between those two calls.
    */
   protected XQueryProcNode xQueryProcNode;

   //various views
   protected XQueryProcedureTextView xQueryProcTextView =
      new XQueryProcedureTextView( this, Utility.getResourceBundle(), "modeler.editor.xquerytransformation.textTitle", true, true );

   protected PropertiesView propertiesView = new PropertiesView();
   /**
    * The current run's task; execute closes and replaces it on each run, and clearOldExection
    * clears and drops it.
    */
   protected TransformProgressTasks progressTasks;
   /**
    * Holds the most recent result view: the text view after execute, or a tabular view from
    * getDatasetResultView. enableAfterExecution selects it only when it is tabular or complex.
    */
   protected ResultView resultView;
   /**
    * Public and also written directly by execute; setExecuting(false) is the path that also
    * re-enables the views.
    */
   public boolean isExecuting = false;
   protected TextResultView textResultView;
   protected CsCacheView csCacheView = new CsCacheView();
   protected RebindView rebindView;
   /**
    * Read only in getDatasetResultView, where a value of 1 schedules the removal of complex result
    * views.
    */
   private int outputParam = 0;
   /**
    * Set once a tabular dataset view is shown; while it is true, enableAfterExecution does not
    * reselect resultView, and nothing in this class sets it back to false.
    */
   private boolean bDisplayDataSet = false;
   protected DefinitionView definitionView = new DefinitionView();
   protected CsParamDialog paramDialog = null;
   /**
    * Admin record fetched in initEditor; doSave edits and resends it, and execute reads its XQuery
    * text, so both expect it to be non-null.
    */
   protected CaProcedureResource procedure;
   private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

   //================== METHODS ======================

   public void doEdit( Object view )
   {
      xQueryProcNode = (XQueryProcNode) getNode();
      initEditor( view );
   }

   /**
    * Views are added before they are edited, and the resource is refreshed with reget before any
    * view reads the node.
    */
   private void initEditor( Object view )
   {
      addTopView( xQueryProcTextView );
      addTopView( definitionView );
      addTopView( csCacheView );
      addTopView( propertiesView );
      //update the resource object
      xQueryProcNode.getResource().reget();
      definitionView.edit( xQueryProcNode, view );
      xQueryProcTextView.edit( xQueryProcNode, this );

      //get the procedure resource object
      procedure = getProcedureResource( xQueryProcNode.getResource().getPathname() );

      csCacheView.edit( xQueryProcNode, this );
      propertiesView.edit( xQueryProcNode, this );
      setEditable( isEditable() );

      getTopArea().addChangeListener( new ChangeListener()
         {
            @Override
            public void stateChanged( ChangeEvent e )
            {
               // refresh action states when the selected tab changes
               ActionManager.getActionManager().updateAllActions();
            }
         } );
   }

   /**
    * Takes the first entry of the response's resource list, so the path is expected to yield one
    * procedure; callers get null when the request throws.
    */
   private CaProcedureResource getProcedureResource( String path )
   {
      CaGetResourceResponse response = null;
      //get the XQuery source, and parameters (including output)
      try
      {
         response = Utility.getCaSessionPool().getResourcePort().getResource( path,
                                                            CaResourceType.PROCEDURE,
                                                            CaDetailLevel.FULL );
      }
      catch( Exception ex )
      {
         // The exception is reported but not rethrown, and no procedure resource is returned.
         Utility.handleException( ex );
         return null;
      }
      return (CaProcedureResource)response.getResources().get( 0 );
   }

   public XQueryProcedureTextView getXQueryProcTextView()
      { return xQueryProcTextView; }

   public NamespaceNode getExecuteNode()
      { return xQueryProcNode; }

   public CsCacheView getCacheView()
      { return csCacheView; }

   /**
    * The cache view is saved first, only if modified, then the parameter list is rebuilt and the
    * admin record updated; exceptions from either step propagate to the caller.
    */
   protected void doSave() throws Exception
   {
      //get text inside xquery text view
      String xqueryText = xQueryProcTextView.getTextArea().getText();

      // save the cache panel
      if( csCacheView.isCacheModifed() ) csCacheView.webAPISave();

      // The signature comes from the web-API procedure held by the node, not from the admin
      // record, so parameters follow what NSProcedure currently holds.
      WStoredProcedure wProc = ((NSProcedure)xQueryProcNode.getResource()).getWProcedure();
      RecordDataType signature = Util.createDataType( wProc );

      List<CaParameter> parametersList = new ArrayList<CaParameter>();
      // Each signature element becomes one CaParameter, in element order. An element whose type
      // has base type 269 and no namespace first gets the procedure's pathname as its namespace,
      // which changes that data type in place.
      for( int ii = 0; ii < signature.getElements().length; ii++ )
      {
         RecordElement re = signature.getElement( ii );
         //make sure these elements all have a namespace when creating the parameter list
         if( re.getDataType().getBaseType() == 269 &&
             re.getDataType().getNamespace() == null )
         {
            re.getDataType().setNamespace( wProc.getPathname() );
         }
         CaParameter cp = Utility.convertRecordElementToCaParameter( re );
         parametersList.add( cp );
      }

      //invoke the Admin API to update xquery procedure
      updateXQueryProcedure( procedure, definitionView.isDesignMode(), xqueryText, parametersList );
   }

   /**
    * Writes design mode, text and parameters into the record before the task runs, so the task
    * reads the new values back from it. The task's session argument is not used; the call goes
    * through the pool's resource port and also sends the properties view's current text and the
    * record's attributes.
    */
   private CaProcedureResource updateXQueryProcedure( final CaProcedureResource resource, final Boolean designMode,
                                                      final String xquery, final List<CaParameter> parameters )
         throws Exception
   {
      resource.setExplicitlyDesigned( designMode );
      resource.setXqueryText( xquery );
      resource.setParameters( parameters );

      CaAbstractSessionTask<CaProcedureResource> updateXQueryProcedureTask = new CaAbstractSessionTask<CaProcedureResource>()
      {
         @Override
         public void run( CaSession session ) throws Exception
         {
            Utility.getCaSessionPool().getResourcePort().updateXQueryProcedure(
               resource.getPath(),
               CaDetailLevel.FULL,
               resource.getXqueryText(),
               resource.getExplicitlyDesigned(),
               resource.getParameters(),
               propertiesView.getTextArea().getText(),
               resource.getAttributes()
               );
         }
      };

      Utility.getCaSessionPool().invokeExplicitTransaction( updateXQueryProcedureTask );

      return updateXQueryProcedureTask.getResult();
   }

   // ------------- Executable Editor Methods

   @Override
   public boolean mayExecute()
   {
      // The node's own check is combined with the running flag, so mayExecute is false while a run
      // is in progress.
      return xQueryProcNode.mayExecute() && !isExecuting();
   }

   public boolean isExecuting()
      { return isExecuting; }

   /**
    * Passing false also calls enableAfterExecution, which restores the views and may select the
    * result tab; passing true only sets the flag.
    */
   public void setExecuting( boolean value )
   {
      isExecuting = value;
      if( !value )
         enableAfterExecution();
   }

   /**
    * Resolves the item types of an array data type in place. It returns false after showing an
    * error dialog when a lookup decodes to null or throws. Any type that matches neither branch is
    * returned as true unchanged. For example, an array of records whose elements are a nested
    * array and a base-type-0 type named T has the nested array resolved recursively and T replaced
    * by the type decoded from the lookup of T.
    */
   public boolean findOtherDataType( DataType dataType )
   {
      // array (4100) whose item type (base type 0) still needs to be looked up
      if( dataType.getBaseType() == 4100 &&
          ((ArrayDataType)dataType).getItemType().getBaseType() == 0 )
      {
         byte[] byteType;
         try
         {
            // look up the item type
            byteType = xQueryProcNode.getProcedure().getWProcedure().findOtherDataType(
                  ((ArrayDataType)dataType).getItemType().getName(),
                  ((ArrayDataType)dataType).getItemType().getExtendedName() );

            // A null result means the name was not found (typeUnknown message), while an exception
            // means the lookup itself failed (typeNotPresent message).
            DataType dt = DataUtil.decodeDataType( byteType );
            // make sure it was found
            if( dt != null )
            {
               ((ArrayDataType)dataType).setItemType( dt  );
               return true;
            }
            // Show failure dialog
            JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString( "scriptEditor.typeUnknown" ),
                                           Utility.getResourceString( "general.error" ), JOptionPane.ERROR_MESSAGE );
            return false;
         }
         catch( Exception e )
         {
            // Show failure dialog
            JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString( "scriptEditor.typeNotPresent" ),
                                           Utility.getResourceString( "general.error" ), JOptionPane.ERROR_MESSAGE );
            return false;
         }
      }
      else if( dataType.getBaseType() == 4100 &&
               ((ArrayDataType)dataType).getItemType().getBaseType() == 4098 )
      {
         //array of records: resolve each element, recursing into nested arrays
         RecordDataType rdt = (RecordDataType)((ArrayDataType)dataType).getItemType();
         // Only elements of base type 4100 or 0 are touched. The recursive call's result is not
         // checked, so a failure inside a nested array shows its dialog and the loop continues.
         for( int i = 0; i < rdt.getNumElements(); i++ )
         {
            DataType dt = rdt.getElement(i).getDataType();
            if( dt.getBaseType() == 4100 )
            {
               findOtherDataType( dt );
            }
            else if( dt.getBaseType() == 0 )
            {
               byte[] byteType;
               try
               {
                  byteType = xQueryProcNode.getProcedure().getWProcedure().findOtherDataType( dt.getName(), dt.getExtendedName() );

                  // decode
                  DataType newdt = DataUtil.decodeDataType( byteType );
                  // make sure it was found
                  if( newdt != null )
                     rdt.getElement(i).setDataType( newdt );
                  else
                  {
                     // Show dialog
                     JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString( "scriptEditor.typeUnknown" ),
                                                    Utility.getResourceString( "general.error" ), JOptionPane.ERROR_MESSAGE );
                     return false;
                  }
               }
               catch( Exception e )
               {
                  // Show failure dialog
                  JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString( "scriptEditor.typeNotPresent" ),
                                                 Utility.getResourceString( "general.error" ), JOptionPane.ERROR_MESSAGE );
                  return false;
               }
            }
         }
      }
      return true;

   }

   /**
    * Order: disable the text view, close the previous dataset and progress, gather parameters,
    * reset the text result view, then build and start the new task. isExecuting is raised just
    * before go(), so it is only set once a task exists.
    */
   public void execute( boolean testReturnTypes )
   {
      try
      {
         // The text view is disabled first, and re-enabled on an early return while reading
         // parameters.
         xQueryProcTextView.disableForExecution();

         this.closeDataSet();

         if( this.progressTasks != null )
         {
            progressTasks.closeProgress();
            progressTasks = null;
         }

         // Starts empty, so when getParameters throws anything other than AbortActionException,
         // execution continues with no parameters.
         String[] paramList = new String[0];
         try
         {
            paramList = executableEditorSupport.getParameters( xQueryProcNode.getProcedure() );
         }
         catch( Exception ex )
         {
            if( ex instanceof AbortActionException )
            {
               // The text view disabled at the start is re-enabled here, since no task will run.
               xQueryProcTextView.enableAfterExecution();
               return;
            }
         }

         // Clear the previous execution result
         resultView = this.clearResultView( ExecutableEditor.TYPE_TEXT );
         this.closeDataSet();

         // Clear the previous error message
         textResultView = (TextResultView)this.clearResultView( ExecutableEditor.TYPE_TEXT );


         // The XQuery that runs is the record's stored text, last fetched or saved, not unsaved
         // edits in the text view.
         progressTasks =
            new TransformProgressTasks( this, Utility.getResourceString( "gridPanel.execute" ), xQueryProcNode,
                  "ExecuteQuery", //$NON-NLS-1$
                  procedure.getXqueryText(), paramList );

         isExecuting = true;

         progressTasks.go();

      }
      catch( Exception ex )
      {
         // Setup failures are reported here; if one happens before the task is built, isExecuting
         // keeps its previous value.
         Utility.handleException( ex );
      }

   }

   /** <p>Closes the result set for this procedure.</p>
    */
   public void closeDataSet()
   {
      if( this.progressTasks != null )
         progressTasks.closeDataSet();
   }

   /**
    * Does nothing without a progress task; nothing in this method re-enables the views it
    * disables.
    */
   public void saveResult( File resultFile )
   {
      if( this.progressTasks != null )
      {
         disableForExecution();
         progressTasks.saveResult( resultFile );
      }
   }

   public void disableForExecution()
   {
      xQueryProcTextView.disableForExecution();
      definitionView.disableForExecution();
      propertiesView.disableForExecution();
   }

   /**
    * The null checks are needed because notifyViewDisposed clears these fields when their tabs
    * close. The result tab is selected only when no dataset view has been shown and no run is in
    * progress.
    */
   public void enableAfterExecution()
   {
      if( xQueryProcTextView != null )
         xQueryProcTextView.enableAfterExecution();
      if( definitionView != null )
         definitionView.enableAfterExecution();
      if( propertiesView != null )
         propertiesView.enableAfterExecution();
      if( resultView != null && bDisplayDataSet == false )
      {
         if( resultView instanceof TabularResultView && !isExecuting )
            selectBottomView( (TabularResultView) resultView );
         else if( resultView instanceof ComplexResultView && !isExecuting )
            selectBottomView( (CsView)resultView );
      }
   }

   public WResource getActiveTable()
   {
      return xQueryProcNode.getProcedure().getWProcedure();
   }

   /**
    * Unlike execute's cleanup, this clears the progress rather than closing it, then drops the
    * task.
    */
   public void clearOldExection()
   {
      if( progressTasks != null )
      {
         progressTasks.clearProgress();
         progressTasks = null;
      }
   }

   /**
    * Reuses a tabular view whose dataset is this exact object (identity, not equality) and marks a
    * dataset as displayed. Otherwise it builds a new one for a non-empty name, or returns null for
    * an empty name. For the name orders, the tab title is the resultFor string, a space, then
    * orders.
    */
   public synchronized ResultView getDatasetResultView( String name, WDataset dataSet )
   {
      // check existing result views
      ArrayList viewsOrg = (ArrayList)getViewsList();
      // The loop walks a copy of the views list, so selecting a view does not act on the list
      // being traversed.
      List views = (ArrayList)viewsOrg.clone();
      if( views != null && views.size() > 0 )
      {
         Iterator iter = views.iterator();
         while( iter.hasNext() )
         {
            CsView view = (CsView)iter.next();
            if( view instanceof TabularResultView )
            {
               TabularResultView tView = (TabularResultView)view;
               if( tView.getDataset() == dataSet )
               {
                  selectBottomView( tView );
                  bDisplayDataSet = true;
                  return tView;
               }
            }
         }
      }

      // otherwise create the regular result view
      if( name.length() > 0 )
      {
         TabularResultView rView = new TabularResultView( this, Utility.getResourceBundle(), "resultView.result" );
         String tabTitle = Utility.getResourceString( "complexResultView.resultFor" ) + " " + name;
         rView.setWaitMessage();
         rView.setDisplayName( tabTitle );
         rView.setDataset( dataSet );
         addBottomView( rView );
         selectBottomView( rView );
         bDisplayDataSet = true;
         resultView = rView;
         updateUI();
         // The removal is deferred with invokeLater so it runs after this view has been added and
         // selected.
         if( outputParam == 1 )
            SwingUtilities.invokeLater( new Runnable()
            {
               public void run()
               {
                  closeComplexView();
               }
            } );
         return rView;
      }
      return null;
   }

   /**
    * Creates a rebind view only when none exists or the last one was disposed, then selects it
    * either way, so repeated calls reuse one tab.
    */
   public void addRebindView()
   {
      if( rebindView == null || rebindView.isDisposed() )
      {
         rebindView = new RebindView();
         rebindView.setEditable( this.isEditable() );
         rebindView.edit( this.xQueryProcNode, this );
         addBottomView( rebindView );
      }
      selectBottomView( rebindView );
   }

   /**
    * Removes every complex result view from the bottom area, iterating a copy so removals do not
    * happen on the list being traversed.
    */
   private void closeComplexView()
   {
      ArrayList viewsOrg = (ArrayList)getBottomViewsList();
      List views = (ArrayList)viewsOrg.clone();
      if( views != null && views.size() > 0 )
      {
         Iterator iter = views.iterator();
         while( iter.hasNext() )
         {
            CsView view = (CsView)iter.next();
            if( view instanceof ComplexResultView )
            {
               removeBottomView( view );
            }
         }

      }

   }

   public ResultView getClearResultView()
   {
      return textResultView;
   }

   /**
    * Both calls in execute pass TYPE_TEXT, so after a run resultView and textResultView refer to
    * the same text view.
    */
   public ResultView clearResultView( int type )
   {
      // TYPE_TEXT selects the text result view, which is created once and cleared on later calls;
      // any other type returns the current resultView unchanged.
      if( type == ExecutableEditor.TYPE_TEXT ) // results
      {
         if( textResultView == null )
            textResultView = new TextResultView( Utility.getResourceBundle(), "resultView.result", false, false ); //$NON-NLS-1$
         else
         {
            new ExportTextAction( textResultView ); // ensure that we have correct access
            textResultView.checkHighlightManager(); // will add if needed
            textResultView.clearResult();
         }
         // Added and selected on every TYPE_TEXT call, so the text tab is brought to the front
         // each time.
         addBottomView( textResultView );
         selectBottomView( textResultView );
         return textResultView;
      }
      else
      {
         return resultView;
      }
   }

   public ResultView getResultView()
   {
      return resultView;
   }

   /**
    * Cancels the task if there is one, then re-enables only the text view; isExecuting and the
    * other views are left unchanged here.
    */
   public void cancelExecuteQuery()
   {
      if( progressTasks != null )
         progressTasks.cancelProgress();
      xQueryProcTextView.cancelExecuteQuery();
      xQueryProcTextView.enableAfterExecution();
   }

   public void setModified( boolean modified )
   {
      super.setModified( modified );
   }

   public ProgressTasks getProgressTasks()
   {
      return progressTasks;
   }

   // not used
   @Override
   public void clickCancel()
   {}


   // ------ Disposable methods

   public void dispose()
   {
      super.dispose();
      xQueryProcNode = null;
   }

   /**
    * Only one of the first four fields can match a given view, so a chain is enough.
    */
   protected void notifyViewDisposed( CsView view )
   {
      if( view == definitionView )
         definitionView = null;
      else if( view == xQueryProcTextView )
         xQueryProcTextView = null;
      else if( view == propertiesView )
         propertiesView = null;
      else if( view == resultView )
         resultView = null;
      // The text view may also be held as resultView, so it is cleared on its own. csCacheView and
      // rebindView are not cleared here.
      if( view == textResultView )
         textResultView = null;
   }

   /**
    * Only the text and cache views are saved through the given session; a disposed text view is
    * skipped.
    */
   public void adminAPISave( CaSession session )
   {
      if( xQueryProcTextView != null )
         xQueryProcTextView.adminAPISave( session );

      if( csCacheView != null )
         csCacheView.adminAPISave( session );
   }

   /**
    * Reports false when there is no cache view, so callers need no null check.
    */
   public boolean isCacheConfigured()
   {
      if( csCacheView != null )
         return csCacheView.isCacheConfigured();
      return false;
   }

   public WCacheInfo getCacheInfo()
   {
      if( csCacheView != null )
         return csCacheView.getCacheInfo();
      return null;
   }

}
