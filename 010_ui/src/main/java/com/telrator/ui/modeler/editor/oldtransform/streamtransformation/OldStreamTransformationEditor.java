/*
 * Edits a stream transformation node through five top tabs: a data map, input and output
 * definitions, cache settings and properties. It can also rebind the node's resource and run it
 * into a tabular result tab. execute offers to save unsaved edits, then starts a
 * TransformProgressTasks whose dataset, paging, saving and cancelling the forwarding methods
 * drive. rebindSquare records a new resource, sets isRebinding and locks four tabs. doSave saves
 * the cache when it changed and, after a rebind, refreshes the data map and unlocks those tabs.
 * notifyViewDisposed nulls the field of a closed tab, and the later null checks in doSave and the
 * cache methods depend on that.
 */
package com.telrator.ui.modeler.editor.oldtransform.streamtransformation;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.datamapold.OldDataMapView;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.result.TransformProgressTasks;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class OldStreamTransformationEditor extends NamespaceEditor
    implements ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor {

    private static final Logger logger 
            = Logger.getLogger(OldStreamTransformationEditor.class);

	OldStreamTransformationNode xformNode;
	
	OldDataMapView dataMapView = new OldDataMapView();
	DefinitionView inputDefinitionView = new DefinitionView();
	DefinitionView outputDefinitionView= new DefinitionView();
	PropertiesView propertiesView = new PropertiesView();
	/**
	 * Saved through webAPISave in doSave only when it reports a change. Once it is disposed, the
	 * CacheableEditor methods return false or null.
	 */
	CsCacheView csCacheView = new CsCacheView();
	RebindView rebindView;
	
	boolean isExecuting = false;
	/**
	 * True from rebindSquare until the next successful doSave. While it is set, the data map, both
	 * definition views and the properties view are read-only.
	 */
	boolean isRebinding = false;
	
	protected TabularResultView resultView;
	protected TransformProgressTasks progressTasks;

	protected CsComplexParamDialog inputDialog;

	private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

	public OldStreamTransformationEditor() {
		// Add views
		addTopView(dataMapView);
		addTopView(inputDefinitionView);
		addTopView(outputDefinitionView);
		addTopView(csCacheView);
		addTopView(propertiesView);
	
		// Both definition views get "noEditing". The input view is also limited to "inputOnly" and
		// the output view to "outputOnly", so each view shows one direction of the same node.
		inputDefinitionView.setOptionOverride("inputOnly");
		inputDefinitionView.setOptionOverride("noEditing");
		outputDefinitionView.setOptionOverride("outputOnly");
		outputDefinitionView.setOptionOverride("noEditing");
	}
	
	public void doEdit(Object view) {
		inputDialog=null;
		xformNode = (OldStreamTransformationNode)getNode();
		dataMapView.edit(xformNode,this);
		inputDefinitionView.edit(xformNode,view);
		outputDefinitionView.edit(xformNode,view);
		csCacheView.edit(xformNode, view);
		propertiesView.edit(xformNode,view);

		// The rebind tab also opens when the user preference asks for it, not only when the
		// resource is misbound.
		if (UserPreference.getShowRebind() || xformNode.getResource().isMisbound()) {
			addRebindView();
		}
	}

	public void clickCancel() {
		logger.info("Cancel clicked...not implemented");
	}

	public void adminAPISave(CaSession remoteServer) {}

	@Override
	public WResource getActiveTable() {
		return xformNode.getProcedure().getWProcedure(); 
	}

	@Override
	public CsCacheView getCacheView() {
		return csCacheView;
	}

	@Override
	public ResultView getClearResultView() {
		return resultView;
	}

    /**
     * The type argument is not read. The single shared tabular view is created and bound on first
     * use, then added, given a visible cancel button and selected on every call.
     */
    public ResultView clearResultView(int type) {
		if (resultView == null) {
			resultView = new TabularResultView(this, Utility.getResourceBundle(),"resultView.result");
			resultView.edit(xformNode,this);
		}
		addBottomView(resultView);

		resultView.setCancelButtonVisible(true);

		selectBottomView(resultView);

		return resultView;
	}

	/**
	 * Tabs are matched by dataset identity (==), so a second request for the same WDataset selects
	 * the existing tab instead of opening another. Otherwise a new tab titled with the resource
	 * string, a space and name is added.
	 */
	public ResultView getDatasetResultView(String name, WDataset dataSet) {
		//search first for the other views (fltr/srt) so we don't overwrite a result window.
		List views = getViewsList();
		Iterator iter = views.iterator();

		while (iter.hasNext()) {
			CsView view = (CsView)iter.next();
			if (view instanceof TabularResultView) {
				TabularResultView tView = (TabularResultView)view;
				if (tView.getDataset()==dataSet) {
					//set cursor on correct tab..
					selectBottomView(tView);
					return tView;
				}
			}
		}

		TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(),"resultView.result");
		String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;
		rView.setDisplayName(tabTitle);
		rView.setDataset(dataSet);
		addBottomView(rView);
		selectBottomView(rView);
		return rView;
	}

	public ProgressTasks getProgressTasks() {
		return progressTasks;
	}

	public NamespaceNode getExecuteNode() {
		return xformNode;
	}

	public ResultView getResultView() {
		return resultView;
	}

	//-------------------------------------------------------------------------
	// Execute
	//-------------------------------------------------------------------------

	public boolean mayExecute() {
		return xformNode.mayExecute();
	}

	public boolean isExecuting() {
		return isExecuting;
	}

	/**
	 * Setting the flag to false also re-enables the editor through enableAfterExecution. Setting
	 * it to true only stores the flag.
	 */
	public void setExecuting(boolean value) {
		isExecuting = value;
		if (!isExecuting) {
			enableAfterExecution();
		}
	}

	public void execute(boolean testReturnTypes) {
		if (isModified()) {
			// Asks whether to save first rather than refusing. No, or closing the dialog, cancels
			// the run. Yes saves through Utility.saveEditor. If that save throws, the exception is
			// reported and execution still goes ahead.
			int ret = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
					Utility.getResourceString("xsltEditorPanel.saveTransformBeforeExecuting"),
					Utility.getResourceString("general.error"), JOptionPane.YES_NO_OPTION);

			if (ret!=JOptionPane.YES_OPTION) {
				return;
			}
            try {
				Utility.saveEditor(this);
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

		//Need to popup parameter screen
		String[] paramList = executableEditorSupport.getParameters(xformNode.getProcedure());
		disableForExecution();

		// This must come before progressTasks is reassigned, because it closes the dataset of the
		// previous run's tasks.
		closeDataSet();
		resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR);

		// The run uses the node's source text as it is now, plus the parameters gathered above.
		// The "ExecuteQuery" string is passed to TransformProgressTasks unchanged.
		progressTasks = new TransformProgressTasks(this, Utility.getResourceString("gridPanel.execute"), xformNode, "ExecuteQuery", xformNode.getSourceText(), paramList);

		isExecuting = true;
		progressTasks.go();
	}

	@Override
	public void closeDataSet() {
		if (progressTasks!=null) {
			progressTasks.closeDataSet();
		}
	}

	public void getNextSet() {
		if (progressTasks!=null) {
			progressTasks.getNextSet();
		}
	}

	public void saveResult(File resultFile) {
		if (progressTasks!=null) {
			disableForExecution();
			progressTasks.saveResult(resultFile);
		}
	}

	/**
	 * Clears the old run's progress and drops the reference, so the forwarding methods do nothing
	 * until the next execute.
	 */
	public void clearOldExection() {
		if (progressTasks!=null) {
			progressTasks.clearProgress();
			progressTasks = null;
		}
	}

	/**
	 * Re-enables the editor even when there are no tasks to cancel.
	 */
	public void cancelExecuteQuery() {
		if (progressTasks!=null) {
			progressTasks.cancelProgress();
		}
		enableAfterExecution();
	}

	//-------------------------------------------------------------------------
	// REBIND
	//-------------------------------------------------------------------------

	public void addRebindView() {
		// A closed rebind tab has been disposed or nulled, so a new one is built with the editor's
		// current editability. An open one is only selected.
		if (rebindView==null || rebindView.isDisposed()) {
			rebindView = new RebindView();
			rebindView.setEditable(isEditable());
			rebindView.edit(xformNode, this);
			addBottomView(rebindView);

		}
		selectBottomView(rebindView);
	}

	public RebindView getRebindView() {
		return rebindView;
	}

	/**
	 * The base save runs first. If it throws, neither the cache save nor the unlock below happens,
	 * so a pending rebind keeps the tabs read-only. The null checks skip any of the four views the
	 * user has already closed.
	 */
	protected void doSave() throws Exception {
		super.doSave();

		if (csCacheView != null && csCacheView.isCacheModifed())
			csCacheView.webAPISave();

		if (isRebinding) {
			isRebinding = false;
			if (dataMapView != null) {
				dataMapView.doUpdate(null);
				dataMapView.setEditable(true);
			}
			if (inputDefinitionView != null)
				inputDefinitionView.setEditable(true);
			if (outputDefinitionView != null)
				outputDefinitionView.setEditable(true);
			if (propertiesView != null)
				propertiesView.setEditable(true);
		}
	}

	/**
	 * Records the new resource and marks the editor modified, then locks the four views until
	 * doSave. Any exception goes to Utility.handleException, and the steps after the failing call
	 * are skipped. For example, a failure in setRebindResource leaves the views editable and
	 * isRebinding false.
	 */
	public void rebindSquare(WResource newResource) {
		try {

            // set new resource
			NSTransformation trans = xformNode.getTransformation();

            trans.setRebindResource(newResource);

			rebindView.setRebindResource(newResource);

			// and set editor as modified to cause save
			setModified(true);

			dataMapView.setEditable(false);
			inputDefinitionView.setEditable(false);
			outputDefinitionView.setEditable(false);
			propertiesView.setEditable(false);
			isRebinding = true;

        } catch (Exception ex) {
        	Utility.handleException(ex);
        }
	}

	public void dispose() {
		super.dispose();
		// Cleared after super.dispose, so methods that read the node, such as getActiveTable or
		// mayExecute, must not run afterwards.
		xformNode = null;
	}

	/**
	 * Nulls only the field of the closed view. doSave and the cache methods test these fields for
	 * null before they use them.
	 */
	protected void notifyViewDisposed(CsView view) {
		if (view == dataMapView) {
			dataMapView = null;
		} else if (view == inputDefinitionView) {
			inputDefinitionView = null;
		} else if (view==propertiesView) {
		    propertiesView = null;
		} else if (view==outputDefinitionView) {
			outputDefinitionView = null;
		} else if (view==csCacheView) {
			csCacheView = null;
		} else if (view==resultView){
			resultView = null;
		} else if (view == rebindView) {
			rebindView = null;
		}
	}

	//----------------------------------------------------
	//  CacheableEditor
	//----------------------------------------------------
	@Override
	public boolean isCacheConfigured() {
		// Reports false once the cache tab has been closed and its field nulled.
		if (csCacheView != null)
			return csCacheView.isCacheConfigured();
		else
			return false;
	}

	@Override
	public WCacheInfo getCacheInfo() {
		if (csCacheView != null)
			return csCacheView.getCacheInfo();
		else
			return null;
	}
}
