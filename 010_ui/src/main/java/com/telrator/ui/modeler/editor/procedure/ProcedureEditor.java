package com.telrator.ui.modeler.editor.procedure;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.parameter.ParameterNode;
import com.telrator.ui.modeler.view.parametermapping.ParameterMappingView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.result.ComplexProgressTasks;
import com.telrator.ui.modeler.view.result.ComplexResultView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Editor for a procedure resource: a definition and properties view always, a cache view unless
 * the path is under the system web services folder, and parameter mapping and pipeline views only
 * for procedures of subtype Operation.
 */
public class ProcedureEditor extends NamespaceEditor implements ExecutableEditor, SaveAsAbleEditor,
DataLineageViewContainer, CacheableEditor
{
	private static final Logger logger = Logger.getLogger(ProcedureEditor.class);

	ProcedureNode procedureNode;

    // views
    PropertiesView propertiesView = new PropertiesView();
	DefinitionView definitionView = new DefinitionView();
	ParameterMappingView parameterMappingView = new ParameterMappingView();
	WSPipelineView wsPipelineView = new WSPipelineView();

	boolean isExecuting = false;
    boolean beenDesignByExample = false;

	protected ComplexProgressTasks progressTasks;
    protected ComplexResultView resultView;
	protected CsComplexParamDialog inputDialog = null; // input values for parameters when executing an operation
    protected CsCacheView csCacheView = new CsCacheView();

	private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();


	@Override
    public void doEdit(Object view)
	{
		procedureNode = (ProcedureNode)getNode();

        addTopView(definitionView);

        WStoredProcedure wproc = procedureNode.getProcedure().getWProcedure();
        //if a procedure is of type Operation, it may get parameter mapping and pipeline views
        if( wproc.getSubTypeName().equalsIgnoreCase("Operation")) {

        	// Recomputed on every edit, so the flag reflects the current parent data source, not
        	// an earlier one.
        	isSoapOperation=false;
		    NamespaceNode parentDatabaseNode = procedureNode.getParentDatabaseNode();
		    // Only a parent whose user object is a WDataSource with driver "SOAP" counts; a null
		    // parent or other object type leaves the flag false.
		    if (parentDatabaseNode!=null && parentDatabaseNode.getUserObject()!=null && 
		    		parentDatabaseNode.getUserObject() instanceof WDataSource && 
		    		"SOAP".equals(((WDataSource)parentDatabaseNode.getUserObject()).driver)) {
		    	isSoapOperation=true;
		    }
		    
        	if( isSoapOperation ) { 
				// SOAP operations never show parameter mapping, so any mapping view from a
				// previous edit is taken away.
				removeTopView(parameterMappingView);
			} else { //not SOAP -- for other data source, show parameter mapping view if it has mappings.
				if( wproc.getHasParameterMappings() ) {
					addTopView(parameterMappingView);
					parameterMappingView.edit(procedureNode, this);
				}
			}

			if( wproc.getHasPipelines() ) {
				addTopView(wsPipelineView);
				wsPipelineView.edit(procedureNode, this);
			}
        }
        // A path containing "/services/webservices/system/" gets no cache view, which leaves
        // csCacheView unedited for those resources.
        if( procedureNode.getResource().getWResource().getPath().
		        lastIndexOf("/services/webservices/system/") == -1){
            addTopView(csCacheView);
            csCacheView.edit(procedureNode, view);
        }
		// Properties is added last, after the optional views, so it keeps its place at the end of
		// the top area.
		addTopView(propertiesView);

		propertiesView.edit(procedureNode, this);
		definitionView.edit(procedureNode, view);
	}
	

	public ProcedureNode getProcedureNode()
	{
		return procedureNode;
	}
    
    
	//for Data Lineage implementation
	@Override
	public WResource getActiveTable() {
		return procedureNode.getProcedure().getWProcedure();
	}
	
	@Override
	public CsCacheView getCacheView(){
	    return csCacheView;		
	}

	
	//for procedure tabless grid result view
	List<TabularResultView> resultViewList = new ArrayList<>();
	boolean isSoapOperation = false;//for parameters session panel
	
	public boolean isSoapOperation() {
		return isSoapOperation;
	}

	@Override
	public ResultView getDatasetResultView( String name, WDataset dataSet ) {
		TabularResultView rView;
		// Reuses the tab already showing this exact dataset object (identity, not equals) instead
		// of opening a second tab for it.
		List views = this.getViewsList();
		Iterator iter = views.iterator();
		while(iter.hasNext()){
			CsView view = (CsView)iter.next();
			if(view instanceof TabularResultView){
				TabularResultView tView = (TabularResultView)view;
				if(tView.getDataset() == dataSet){
					selectBottomView(tView);
					return tView;
				}
			}
		}
		//create new TabularResultView
		rView = new TabularResultView(this, Utility.getResourceBundle(), "resultView.result");

		//display name for pop up tab of grid result
		String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;
		rView.setDisplayName(tabTitle);
		rView.setDataset(dataSet);

		// Each new tab is also tracked in resultViewList so clearResultView can remove it before
		// the next run.
		addBottomView(rView);
		selectBottomView(rView);
		resultViewList.add(rView);
		return rView;
	}
	//ends for procedure tabless grid result view

	
	@Override
	public ResultView getClearResultView() {
        return resultView;
    }

	/**
     * get result view, clear old result, then prepare for new execution result, add new result view
     *
     * @return result view
     */
	public ResultView clearResultView(int type) {
		
		//clear resultViewList for TabularResultView
		if( resultView != null ) {
			
			//remove from view list
			for(int k=0; k<resultViewList.size(); k++) {
				// Tabs listed in resultViewList are removed before the list is cleared; clearing
				// first would leave them orphaned in the bottom area.
				if(  resultViewList.get(k) instanceof TabularResultView) {
					TabularResultView tView = resultViewList.get(k);
					removeBottomView(tView);
				}
			}
			resultViewList.clear();
			
			resultView.clearResult();
			removeBottomView(resultView);
			// Always true here; the old view is disposed after removal, then replaced below so
			// resultView is never null on return.
			if( resultView != null ) {
				resultView.dispose();
				resultView = null;
			}
		}

		// The type argument is not used; every call yields a fresh ComplexResultView bound to the
		// current procedure node.
		resultView = new ComplexResultView(this, Utility.getResourceBundle(), "resultView.result");
		resultView.edit(procedureNode, this);
		addBottomView(resultView);
		selectBottomView(resultView);
		
		return resultView;
	}

	@Override
	public ProgressTasks getProgressTasks() {
		return progressTasks;
	}

	@Override
	public NamespaceNode getExecuteNode() {
		return procedureNode;
	}
	
	@Override
	public void addRebindView(){
		//for procedures, there's no rebinding data source option
		//Procedure should always use the default data source
	}

	@Override
	public ResultView getResultView() {
		return resultView;
	}


	@Override
	public boolean mayExecute() {
		return procedureNode.mayExecute();
	}

	/**
	 * This is checked to keep from executing a procedure while it is already
	 * executing
	 *
	 */
	@Override
	public boolean isExecuting()  {
		return isExecuting;
	}

	/**
	 * Set flag that an execution is in progress to prevent a second execution
	 *
	 */
    @Override
	public void setExecuting(boolean value) {
		isExecuting = value;
		if( ! isExecuting ) {
			// Re-enabling goes through invokeLater, so it runs on the Swing event thread even when
			// the flag is cleared from a worker thread.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					enableAfterExecution();
				}
			});
		}
	}

	
	 /**
     * This is the generic execution logic for executing any procedure.
     *
     * @param testReturnTypes - true if doing View Return Types
     */
    @Override
	public void execute( boolean testReturnTypes ) {
        if( testReturnTypes ) {
            // Marks that a return type test ran; doSave uses this to drop the cached input dialog
            // once.
            beenDesignByExample = true;
        }
        
		String [] paramList = executableEditorSupport.getParameters(procedureNode.getProcedure());

		//ensure that all buttons are disabled
		disableForExecution();
        // The old dataset is closed before the result views are replaced, so the previous task no
        // longer feeds rows into them.
        closeDataSet();

		//clear out old results, set up for new one
        // clearResultView calls resultView.edit()
        resultView = (ComplexResultView)clearResultView(ExecutableEditor.TYPE_COMPLEX);

        //start new task to work with the inputs
		progressTasks = new ComplexProgressTasks(this,
				Utility.getResourceString("gridPanel.execute"), 
				procedureNode, 
				"ExecuteQuery", 
				procedureNode.getProcedure().getWProcedure().getQuery(),
				paramList,
				testReturnTypes);

		progressTasks.setTrace(bTrace);
		
		// Set before go() so a second execute request sees a run in progress as soon as the task
		// starts.
		isExecuting = true;

		progressTasks.go();
	}



    /**
     * This method walk the tree, look for the node ParameterNode and its type is cursor.
     * if find any two nodes with same full path, they need to keep unique.
     */
    private boolean hasDuplicatedNameForCursor(DefinitionNode parent){
		// A node with no children has no cursor parameters, so it can hold no duplicates.
		if(parent.getChildCount() == 0)	return false;
		Set<String> fullPathSet = new HashSet<String>();
		int cursorCount = 0;
		for(int i = 0; i<parent.getChildCount(); i++){
			if(parent.getChildAt(i) instanceof ParameterNode){
				ParameterNode child = (ParameterNode)parent.getChildAt(i);
				// 4097 is the base type of a cursor parameter
				if(child.getDataType().getBaseType() == 4097){
					cursorCount ++;
					// Paths go into a set; if fewer distinct paths than cursors are found, two
					// cursors share a path. For example 3 cursors with 2 distinct paths returns
					// true.
					fullPathSet.add(child.getPathToRoot().toString());
					// Recurses only into cursor parameters, since nested cursors can only sit
					// under a cursor.
					if(hasDuplicatedNameForCursor(child)){
						return true;
					}
				}
			}
		}
		if(cursorCount != fullPathSet.size())	return true;
		return false;
	}

	/**
	 * Saves any modified data
	 *
	 */
    @Override
	protected void doSave() throws Exception {
        // Duplicate cursor names abort the save before anything is written, so the cache and
        // mapping saves below never run partly.
        if(hasDuplicatedNameForCursor((DefinitionNode)definitionView.getModel().getRoot())){
        	JOptionPane.showMessageDialog(null,
                    "The parameters of type cursor should not be allowed to have the same name!",
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
        	throw new AbortActionException();
        }

        // Cache settings are saved only when changed, avoiding a needless server call.
        if( csCacheView != null && csCacheView.isCacheModifed() ) {
            csCacheView.webAPISave();
        }
        
        WStoredProcedure wproc = procedureNode.getProcedure().getWProcedure();
        if( wproc.getSubTypeName().equalsIgnoreCase("Operation")) {
			if( wproc.getHasParameterMappings() )
				parameterMappingView.webAPISave();
			if( wproc.getHasPipelines() )
				wsPipelineView.webAPISave();
        }
        
        // After a return type test the saved input values may no longer match the parameters, so
        // the dialog is dropped and rebuilt next time.
        if( beenDesignByExample ) {
            inputDialog = null;
            beenDesignByExample = false;
        }
        // The base save runs last, after the cache, mapping and pipeline views have written their
        // own parts.
        super.doSave();
    }

	/**
     * Cancels and does whatever is needed to stop the execution
     */
    @Override
	public void clickCancel() {
    	logger.info("Cancel clicked...not implemented");
    }



    /**
     *  * close dataSet resource
     *  * null data set object and data set output
     */
    @Override
	public void closeDataSet() {
        if( progressTasks != null ) {
            progressTasks.closeDataSet();
        }
    }

    /**
     * get next set of data, the toolStrip bar will do this only when the
     * next data page is needed. this api will get invoked, this method will only work
     * if complex result view has paging
     */
    public void getNextSet() {
        if( progressTasks != null ) {
            progressTasks.getNextSet();
        }
    }

	/**
	 * save the result of an operation
	 * @param resultFile file for save result
	 */
	public void saveResult(File resultFile){
		if( progressTasks != null ) {
			// Buttons are disabled while the result is written, the same as during an execution.
			disableForExecution();
			progressTasks.saveResult(resultFile);
		}
	}

	public void clearOldExection(){
		if( progressTasks != null ) {
			progressTasks.clearProgress();
			progressTasks = null;
		}
	}

    /**
     * cancel the executeQuery SwingWorker in progressTasks,
     * just request(ask) that the SwingWorker cancel its execution
     */
    public void cancelExecuteQuery() {
        if( progressTasks != null ) {
            progressTasks.cancelProgress();
        }
        // set execute button enabled, so the next time when you click on execute, it will work
        enableAfterExecution();
    }

	@Override
	public void dispose() {
		super.dispose();
		// Cleared after super.dispose so views disposed by the base class can still reach the
		// node.
		procedureNode=null;
	}
	
	/**
	 * Each disposed view is nulled so the editor keeps no reference to it; later calls such as
	 * adminAPISave check csCacheView for null.
	 */
	@Override
	protected void notifyViewDisposed(CsView view) {
		if (view == definitionView)
			definitionView=null;
		else if (view == parameterMappingView)
			parameterMappingView=null;
		else if (view == propertiesView)
			propertiesView=null;
		else if (view == wsPipelineView)
			wsPipelineView=null;
		else if (view == resultView)
			resultView=null;
		else if (view == csCacheView)
		    csCacheView=null;
	}

	
	//TRACE ---------------------------------------------------------------------------------------
	boolean bTrace = false;

	public void toggleTrace() {
		bTrace = !bTrace;
		// The selected view is skipped since its own button started the toggle; the others are
		// synced to the new state.
		if( getTopArea().getSelectedComponent() != propertiesView && propertiesView.getTraceButton() != null ) {
			propertiesView.getTraceButton().setSelected(bTrace);
		}
		if( getTopArea().getSelectedComponent() != parameterMappingView && parameterMappingView.getToolbar() != null ) {
			parameterMappingView.getToolbar().getButtonFor("modeler.editor.script.trace").setSelected(bTrace);
		}
		if( getTopArea().getSelectedComponent() != wsPipelineView && wsPipelineView.getToolbar() != null ) {
			wsPipelineView.getToolbar().getButtonFor("modeler.editor.script.trace").setSelected(bTrace);
		}
		if( getTopArea().getSelectedComponent() != definitionView && definitionView.getToolbar() != null ) {
			definitionView.getToolbar().getButtonFor("modeler.editor.script.trace").setSelected(bTrace);
		}
	}

	public boolean getTrace() {
		return bTrace;
	}
	//END TRACE ---------------------------------------------------------------------------------------


	@Override
	public void adminAPISave(CaSession session) {
		if(csCacheView != null){
            csCacheView.adminAPISave(session);			
		}
		
	}
	
	@Override
	public boolean isCacheConfigured() {
		if( csCacheView != null ) {
	        return csCacheView.isCacheConfigured();
		}
		return false;
	}
	
	@Override
	public WCacheInfo getCacheInfo() {
		if( csCacheView != null ) {
			return csCacheView.getCacheInfo();
		}
		return null;
	}
}
