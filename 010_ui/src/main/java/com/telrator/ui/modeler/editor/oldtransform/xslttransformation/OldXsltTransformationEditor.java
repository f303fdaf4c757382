/*
 * Tabbed editor for an old-style XSLT transformation node. Its top views (data map, XSLT text,
 * input and output definitions, cache, properties) are built with the editor and bound to the node
 * in doEdit; result, plan-visualization and rebind views are added at the bottom on demand.
 * Execution saves pending changes, builds a fresh TransformResultView and passes the node's source
 * text and parameters to TransformProgressTasks. A rebind locks the editing views until the next
 * save, and customizing the transform removes the data map view.
 */
package com.telrator.ui.modeler.editor.oldtransform.xslttransformation;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.ui.common.action.ActionManager;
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
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TransformProgressTasks;
import com.telrator.ui.modeler.view.result.TransformResultView;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Editor for old-style XSLT transformations.
 */
@SuppressWarnings("serial")
public class OldXsltTransformationEditor extends NamespaceEditor implements ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor {
	private static final Logger logger = Logger.getLogger(OldXsltTransformationEditor.class);

	/**
	 * Node
	 */
	OldXsltTransformationNode xsltNode;

	/**
	 * Views.
	 */
	OldDataMapView dataMapView = new OldDataMapView();
	/**
	 * Created with this editor so the text view can call customize() on it; the constructor body
	 * has not run yet when this field is set.
	 */
	OldXsltTextView textView = new OldXsltTextView(this, Utility.getResourceBundle(), "modeler.editor.transformation.textTitle", true, true); //$NON-NLS-1$
	DefinitionView inputDefinitionView = new DefinitionView();
	DefinitionView outputDefinitionView = new DefinitionView();
	PropertiesView propertiesView = new PropertiesView();
	CsCacheView csCacheView = new CsCacheView();

	/**
	 * Created lazily by addPlanVisualization and set to null by notifyViewDisposed.
	 */
	PlanVisualizationView planVisualizationView;
	boolean	 isExecuting = false;

	RebindView rebindView;
	/**
	 * True from rebindSquare until the next doSave, while the editing views are locked.
	 */
	boolean isRebinding = false;

	/**
	 * Constructs a <code>XsltTransformationEditor</code>.
	 */
	public OldXsltTransformationEditor() {
		super();
		addTopView(dataMapView);
		addTopView(textView);
		addTopView(inputDefinitionView);
		addTopView(outputDefinitionView);
		addTopView(csCacheView);
		addTopView(propertiesView);

		// The input view gets the input-only and no-editing options; the output view gets only the
		// output-only option.
		inputDefinitionView.setOptionOverride("inputOnly"); //$NON-NLS-1$
		inputDefinitionView.setOptionOverride("noEditing"); //$NON-NLS-1$
		outputDefinitionView.setOptionOverride("outputOnly"); //$NON-NLS-1$
	}

	/**
	 * Perform the editing.
	 */
	public void doEdit(Object view) {
		// A new edit drops any input dialog left from an earlier binding.
		inputDialog = null;
		xsltNode = (OldXsltTransformationNode)getNode();
		OldTransformModel model = xsltNode.getProcedure().getWProcedure().localGetOldTransformModel();
		// A customized transform gets no data map view, matching what customize() does when the
		// user first edits the XSLT.
		if(model.isCustomized()) {
			removeTopView(dataMapView);
		} else {
			dataMapView.edit(xsltNode, view);
		}
		// The text view is given this editor rather than the caller's view object.
		textView.edit(xsltNode, this);
		inputDefinitionView.edit(xsltNode, view);
		outputDefinitionView.edit(xsltNode, view);
		csCacheView.edit(xsltNode, view);
		propertiesView.edit(xsltNode, view);

		if(xsltNode.getResource().isMisbound()) {
			addRebindView();
		}

		// A tab switch in the top area refreshes every action's enabled state; each doEdit call
		// adds another such listener, and dispose removes them all.
		getTopArea().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// make sure view state change updates all actions
				ActionManager.getActionManager().updateAllActions();
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.editor.NamespaceEditor#clickCancel()
	 */
	@Override
	public void clickCancel() {
		logger.info("Cancel clicked...not implemented"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.PublishableEditor#getActiveTable()
	 */
	@Override
	public WResource getActiveTable() {
		return xsltNode.getProcedure().getWProcedure();
	}

	/**
	 * Adds a plan visualization.
	 */
	public void addPlanVisualization() {
		// A view that was never made or has been disposed is rebuilt. An existing one is re-added
		// only if it is no longer among the bottom views, and in every case it is selected and the
		// plan is displayed.
		if(planVisualizationView == null || planVisualizationView.isDisposed()) {
			planVisualizationView = new PlanVisualizationView();
			planVisualizationView.setEditable(isEditable());
			planVisualizationView.edit(xsltNode, this);
			addBottomView(planVisualizationView);
		}
		if(!getBottomViewsList().contains(planVisualizationView)) {
			addBottomView(planVisualizationView);
		}
		selectBottomView(planVisualizationView);
		planVisualizationView.displayPlan();
	}

	///////////////////////////////////////////////////////////////////
	// vvvvvvvvvvvvvvvvvvvvv EXECUTABLE EDITOR INTERFACE vvvvvvvvvvvvvvvvvvvvv

	protected TransformResultView resultView;
	protected TransformProgressTasks progressTasks;
	protected CsComplexParamDialog inputDialog;
	private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.cscache.CacheableEditor#getCacheView()
	 */
	@Override
	public CsCacheView getCacheView() {
		return csCacheView;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#getClearResultView()
	 */
	@Override
	public ResultView getClearResultView() {
		return resultView;
	}

	/**
	 * Clears the ResultView.
	 * 
	 * @param viewId the View ID
	 * @return the View
	 */
	public ResultView clearResultView(int viewId) {
		// The previous result view and its debug input and output views are taken out of the
		// bottom area, cleared, hidden and disposed before a new set is built and selected.
		if(resultView != null) {
			if(getBottomArea() != null) {
				getBottomArea().remove(resultView);
				getBottomArea().remove(resultView.getDebugInView());
				getBottomArea().remove(resultView.getDebugOutView());
				resultView.getDebugInView().clearText();
				resultView.getDebugOutView().clearText();
				resultView.clearResult();
			}
			resultView.getDebugInView().setVisible(false);
			resultView.getDebugOutView().setVisible(false);
			resultView.setVisible(false);
			resultView.removeAll();
			resultView.dispose();
			resultView = null;
		}

		resultView = new TransformResultView(this, Utility.getResourceBundle(), "resultView.result"); //$NON-NLS-1$
		resultView.edit(xsltNode, this);
		addBottomView(resultView);
		addBottomView(resultView.getDebugInView());
		addBottomView(resultView.getDebugOutView());
		resultView.setCancelButtonVisible(true);
		selectBottomView(resultView);
		return resultView;
	}

	@Override
	public ResultView getDatasetResultView(String title, WDataset dataSet) {
		// Builds a new result view on each call; it is neither bound to the node nor added to the
		// bottom area here.
		return new TransformResultView(this, Utility.getResourceBundle(), "resultView.result"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#getProgressTasks()
	 */
	@Override
	public ProgressTasks getProgressTasks() {
		return progressTasks;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#getExecuteNode()
	 */
	@Override
	public NamespaceNode getExecuteNode() {
		return xsltNode;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#getResultView()
	 */
	@Override
	public ResultView getResultView() {
		return resultView;
	}

	/**
	 * Return true if the node can be executed.
	 * 
	 * @return true if the node can be executed
	 */
	@Override
	public boolean mayExecute() {
		return xsltNode.mayExecute();
	}

	/**
	 * Return true if the node is executing.
	 * 
	 * @return true if the node is executing
	 */
	@Override
	public boolean isExecuting() {
		return isExecuting;
	}

	/**
	 * Set the state of executing.
	 * 
	 * @param value the value to set
	 */
	@Override
	public void setExecuting(boolean value) {
		isExecuting = value;
		// Clearing the flag re-enables the editor; setting it changes only the flag.
		if (!isExecuting) {
			enableAfterExecution();
		}
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#execute(boolean)
	 */
	@Override
	public void execute(boolean testReturnTypes) {
		// Unsaved changes must be saved first. Answering No abandons the execution, while a save
		// that throws is reported and execution still goes ahead.
		if (isModified()) {
			if (JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("xsltEditorPanel.saveTransformBeforeExecuting"), //$NON-NLS-1$
					Utility.getResourceString("general.error"), //$NON-NLS-1$
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				try {
					Utility.saveEditor(this);
				} catch (Exception e) {
					Utility.handleException(e);
				}
			} else {
				return;
			}
		}

		String[] paramList = executableEditorSupport.getParameters(xsltNode.getProcedure());
		disableForExecution();

		// Any open dataset from an earlier run is closed before the old result view is replaced.
		closeDataSet();
		resultView = (TransformResultView) clearResultView(ExecutableEditor.TYPE_TABULAR);
		progressTasks = new TransformProgressTasks(
				this, 
				Utility.getResourceString("gridPanel.execute"), //$NON-NLS-1$
				xsltNode, 
				"ExecuteQuery", //$NON-NLS-1$
				xsltNode.getSourceText(),
				paramList);
		// Set directly rather than through setExecuting, which re-enables the editor only when
		// given false.
		isExecuting = true;
		progressTasks.go();
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.view.result.executable.ExecutableEditor#closeDataSet()
	 */
	@Override
	public void closeDataSet() {
		if (progressTasks != null) {
			progressTasks.closeDataSet();
		}
	}

	/**
	 * Gets the next set.
	 */
	public void getNextSet() {
		if (progressTasks != null) {
			progressTasks.getNextSet();
		}
	}

	/**
	 * Saves the result to the given file.
	 * 
	 * @param resultFile the file to save the result to
	 */
	public void saveResult(File resultFile) {
		if (progressTasks != null) {
			// Disables the editor before the result is written; with no progress tasks nothing is
			// done.
			disableForExecution();
			progressTasks.saveResult(resultFile);
		}
	}

	/**
	 * Clears the old execution.
	 */
	public void clearOldExection() {
		if (progressTasks != null) {
			progressTasks.clearProgress();
			// With the tasks dropped, closeDataSet, getNextSet and saveResult do nothing until the
			// next execute.
			progressTasks = null;
		}
	}

	/**
	 * Cancels the execute query.
	 */
	public void cancelExecuteQuery() {
		if (progressTasks != null) {
			progressTasks.cancelProgress();
		}
		// The editor is re-enabled even when there was nothing to cancel.
		enableAfterExecution();
	}

	// ^^^^^^^^^^^^^^^^^^^^^ EXECUTABLE EDITOR INTERFACE ^^^^^^^^^^^^^^^^^^^^^
	///////////////////////////////////////////////////////////////////

	/**
	 * Adds the rebind view at the bottom.
	 */
	public void addRebindView() {
		// An existing rebind view that is not disposed is reused; the view is selected either way.
		if(rebindView == null || rebindView.isDisposed()) {
			rebindView = new RebindView();
			rebindView.setEditable(isEditable());
			rebindView.edit(xsltNode, this);
			addBottomView(rebindView);
		}
		selectBottomView(rebindView);
	}

	/**
	 * Get rebind view
	 * @return rebind view
	 */
	public RebindView getRebindView() {
		return rebindView;
	}

	/**
	 * Aborts a save.
	 */
	public void abortSave() {
		textView.setEditing(false);
	}

	public void adminAPISave(CaSession session) {
		// dispose sets csCacheView to null, so each cache call checks it first.
		if(csCacheView != null) {
			csCacheView.adminAPISave(session);
		}
	}

	public boolean isCacheConfigured() {
		if ( csCacheView != null )
			return csCacheView.isCacheConfigured();
		return false;
	}

	public WCacheInfo getCacheInfo() {
		if ( csCacheView != null )
			return csCacheView.getCacheInfo();
		return null;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.modeler.editor.NamespaceEditor#doSave()
	 */
	@Override
	protected void doSave() throws Exception {
		// The superclass save runs first; if it throws, the rebind flag and view locks stay as
		// they were.
		super.doSave();

		// After a rebind, the views locked by rebindSquare are unlocked and the data map and text
		// view are updated. Otherwise only the text area is re-enabled and its XSLT refreshed.
		if(isRebinding) {
			isRebinding = false;
			dataMapView.doUpdate(null);
			dataMapView.setEditable(true);
			textView.getTextArea().setEnabled(true);
			textView.doUpdate(null);
			inputDefinitionView.setEditable(true);
			outputDefinitionView.setEditable(true);
			propertiesView.setEditable(true);
		} else {
			textView.getTextArea().setEnabled(true);
			textView.updateXsltText();
		}

		// Cache settings are saved separately, and only when the cache view reports changes.
		if(csCacheView != null && csCacheView.isModified()) {
			csCacheView.webAPISave();
		}

		inputDefinitionView.setTableWidth();
	}

	/**
	 * Rebinds the transformation to the given resource and locks the views until saved.
	 * 
	 * @param newResource the new resource
	 */
	public void rebindSquare(WResource newResource) {
		// Records the new resource on both the transformation and the rebind view, so the rebind
		// view must already exist. It then locks every editing view until doSave clears
		// isRebinding.
		try {
			NSTransformation trans = xsltNode.getTransformation();
			trans.setRebindResource(newResource);
			rebindView.setRebindResource(newResource);
			setModified(true);
			dataMapView.setEditable(false);
			textView.getTextArea().setEnabled(false);
			inputDefinitionView.setEditable(false);
			outputDefinitionView.setEditable(false);
			propertiesView.setEditable(false);
			isRebinding = true;
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	/**
	 * Customizes the transform.
	 */
	public void customize() {
		OldTransformModel model = xsltNode.getProcedure().getWProcedure().localGetOldTransformModel();
		model.setXslt(model.getXslt()); // set the customized flag
		// The view changes are queued to run after the current event, such as the document event
		// in which OldXsltTextView.confirmUpdate calls this method.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				outputDefinitionView.setDesignable(true);
				removeTopView(dataMapView);
				selectTopView(textView);
			}
		});
	}

	///////////////////////////////////////////////////////////////////
	// vvvvvvvvvvvvvvvvvvvvv CSVIEW LISTENER INTERFACE vvvvvvvvvvvvvvvvvvvvv

	/**
	 * Called when a view is disposed.
	 * 
	 * @param view the view that was disposed
	 */
	@Override
	protected void notifyViewDisposed(CsView view) {
		// Views are matched by identity; clearing the field lets addPlanVisualization and
		// addRebindView build a new view on next use.
		if(view == dataMapView) {
			dataMapView = null;
		} else if (view == inputDefinitionView) {
			inputDefinitionView = null;
		} else if (view == propertiesView) {
			propertiesView = null;
		} else if (view == outputDefinitionView) {
			outputDefinitionView = null;
		} else if(view == planVisualizationView) {
			planVisualizationView = null;
		} else if(view == textView) {
			textView = null;
		} else if(view == resultView) {
			resultView = null;
		} else if(view == rebindView) {
			rebindView = null;
		}
	}

	// ^^^^^^^^^^^^^^^^^^^^^ CSVIEW LISTENER INTERFACE ^^^^^^^^^^^^^^^^^^^^^
	///////////////////////////////////////////////////////////////////

	/**
	 * Disposes this view.
	 */
	public void dispose() {
		// The text view is disposed here directly, and every change listener on the top area,
		// including those added by doEdit, is removed before the superclass disposes the rest.
		if (textView != null) {
			textView.dispose();
			textView = null;
		}
		ChangeListener[] listeners = getTopArea().getChangeListeners();
		for(int ii=0 ; ii<listeners.length ; ii++) {
			getTopArea().removeChangeListener(listeners[ii]);
		}
		csCacheView = null;
		xsltNode = null;
		super.dispose();
	}
}
