/*
 * Edits a basic transformation node through a definition tab and a properties tab, adds a rebind
 * tab when the node's resource is misbound, and runs the transformation into a tabular result tab.
 * doEdit binds the node to the views. execute prepares a result view and starts a
 * TransformProgressTasks. getNextSet, saveResult, closeDataSet and cancelExecuteQuery then forward
 * to that tasks object. notifyViewDisposed clears the field of any tab the user closes, so the
 * rebind and result tabs are rebuilt on their next use rather than reused.
 */
package com.telrator.ui.modeler.editor.oldtransform.basictransformation;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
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

public class OldBasicTransformationEditor extends NamespaceEditor
    implements ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer {

    private static final Logger logger 
            = Logger.getLogger(OldBasicTransformationEditor.class);

	/**
	 * Set from getNode() in doEdit and cleared by dispose. Most methods dereference it, so they
	 * need doEdit to have run and dispose not to have run yet.
	 */
	OldBasicTransformationNode xformNode;
	
	DefinitionView definitionView = new DefinitionView();
    PropertiesView propertiesView = new PropertiesView();
	RebindView rebindView;
	/**
	 * Set to true by execute just before the tasks start. setExecuting here only stores the flag
	 * and does not re-enable the editor.
	 */
	boolean isExecuting = false;

	/**
	 * Shared result tab that clearResultView reuses across runs. notifyViewDisposed nulls it when
	 * the tab is closed, so the next run builds a fresh one.
	 */
	protected TabularResultView resultView;
	/**
	 * Tasks object of the latest run. The forwarding methods below do nothing while it is null.
	 */
	protected TransformProgressTasks progressTasks;

	private ExecutableEditorSupport executableEditorSupport 
            = new ExecutableEditorSupport();

	public OldBasicTransformationEditor() {

        // Add views
		addTopView(definitionView);
        addTopView(propertiesView);
	}

	public void doEdit(Object view) {

        // The cast assumes the editor only opens OldBasicTransformationNode, the single type that
        // OldBasicTransformationEditorInfo reports.
        xformNode = (OldBasicTransformationNode)getNode();
        definitionView.edit(xformNode,view);
        propertiesView.edit(xformNode,this);

        if (xformNode.getResource().isMisbound()) {
            addRebindView();
        }
	}

    @Override
    public void clickCancel() {
        logger.info("Cancel clicked...not implemented");
    }

	public void adminAPISave(CaSession remoteServer) {}

	@Override
	public WResource getActiveTable() {
		return xformNode.getProcedure().getWProcedure();
	}

	public RebindView getRebindView() {
		return rebindView;
	}

	public ResultView getClearResultView() {
		return resultView;
	}

	/**
	 * The type argument is not read. The one shared tabular view is created and bound to the node
	 * on first use, then added, given a visible cancel button and selected on every call.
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
	 * Existing tabular tabs are matched by dataset identity (==, not equals), so asking again for
	 * the same WDataset just selects its tab. Otherwise a new tab is titled with the
	 * "complexResultView.resultFor" string, a space and name, then added and selected.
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

	public NamespaceNode getExecuteNode() {
		return xformNode;
	}

	public ProgressTasks getProgressTasks() {
		return progressTasks;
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

	public void setExecuting(boolean value) {
		isExecuting = value;
	}

	public void execute(boolean testReturnTypes) {
		// Unsaved edits block the run completely. The user gets an error dialog and nothing is
		// started.
		if (isModified()) {
			JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
					Utility.getResourceString("xsltEditorPanel.saveTransformBeforeExecuting"),
					Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		//Need to popup parameter screen
		String[] paramList = executableEditorSupport.getParameters(xformNode.getProcedure());
		disableForExecution();

		// This must come before progressTasks is replaced below, because it closes the dataset
		// still held by the previous run's tasks.
		closeDataSet();
		resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR);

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
	 * Clears the previous run's progress and drops the reference, so the forwarding methods do
	 * nothing until execute runs again.
	 */
	public void clearOldExection() {
		if (progressTasks!=null){
			progressTasks.clearProgress();
			progressTasks = null;
		}
	}

	public void cancelExecuteQuery() {
		if (progressTasks!=null) {
			progressTasks.cancelProgress();
		}
		// Re-enables the editor even when no tasks exist, which undoes disableForExecution.
		enableAfterExecution();
	}

	//-------------------------------------------------------------------------
	// REBIND
	//-------------------------------------------------------------------------

	public void addRebindView() {
		// A rebind tab the user closed is disposed, or its field has been nulled, so a new one is
		// built. A rebind tab that is still open is only selected.
		if (rebindView==null || rebindView.isDisposed()) {
			rebindView = new RebindView();
			rebindView.setEditable(isEditable());
			rebindView.edit(xformNode,this);
			addBottomView(rebindView);
		}
		selectBottomView(rebindView);
	}

	/**
	 * Stores the new resource on the transformation and shows it in the rebind view. Marking the
	 * editor modified means the change reaches storage only on the next save. An exception is
	 * printed and then handed to Utility.handleException instead of being thrown.
	 */
	public void rebindSquare(WResource newResource) {
		try {

            // set new resource
			NSTransformation trans = xformNode.getTransformation();

            trans.setRebindResource(newResource);

			rebindView.setRebindResource(newResource);

			// and set editor as modified to cause save
			setModified(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        	Utility.handleException(ex);
        }
	}

	public void dispose() {
		super.dispose();
		// Cleared after super.dispose, so node-dependent methods such as getActiveTable must not
		// be called afterwards.
		xformNode = null;
	}

	/**
	 * Only the field that matches the closed view is nulled. Result tabs that getDatasetResultView
	 * created are not held in fields and need no clearing.
	 */
	protected void notifyViewDisposed(CsView view) {
		if (view==definitionView) {
			definitionView = null;
		} else if (view==propertiesView) {
            propertiesView = null;
		} else if (view==resultView){
			resultView = null;
		} else if (view == rebindView) {
			rebindView = null;
		}
	}
}
