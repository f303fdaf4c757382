/*
 * Edits a link node by building views around the link's target resource: definition, properties, a
 * web-service pipeline view for links under a port or operations node, a change-notification view,
 * and read-only index and foreign-key views when the target resolves to a table node in the server
 * tree. doEdit stores the node and then calls initEditor. initEditor returns early, adding no
 * views, when the link has no target. showContents and getCount resolve the target tree node,
 * refreshing the tree and retrying if needed, then build a SELECT statement and run it into a
 * shared tabular result view. Execution, paging, saving and cancelling are passed to the inherited
 * progressTasks, and notifyViewDisposed clears the field of each listed view when that view goes
 * away.
 */
package com.telrator.ui.modeler.editor.link;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WLink;
import com.telrator.client.CaSession;
import com.telrator.common.model.Model;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.changenotification.ChangeNotificationView;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.foreignkey.ForeignKeyView;
import com.telrator.ui.modeler.view.grid.GridView;
import com.telrator.ui.modeler.view.index.IndexView;
import com.telrator.ui.modeler.view.model.ContentShower;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.wspipeline.WSPipelineView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class LinkEditor extends ModelEditor implements ExecutableEditor, DataLineageViewContainer, ContentShower {
	protected LinkNode linkNode;
	protected IndexView indexView;
	protected ForeignKeyView foreignKeyView;
	protected DefinitionView definitionView;
	protected PropertiesView propertiesView;
	protected ChangeNotificationView changeNotificationView;
	protected TabularResultView resultView;
	protected RebindView rebindView;
	/**
	 * Target resource from getFakeTargetResource; while null, initEditor builds no views and
	 * mayExecute returns false, and dispose sets it back to null.
	 */
	protected NSView target;
	/**
	 * Created with the editor but only edited and added for links under a WSPortNode or
	 * OperationsNode; doSave still calls webAPISave whenever this field is non-null.
	 */
	protected WSPipelineView wsPipelineView = new WSPipelineView();

	/**
	 * Tree node for the target, set by findTargetNode; null or a node without a resource counts as
	 * unresolved in checkTargetNode.
	 */
	protected NamespaceNode targetNode = null;

	@Override
	public void doEdit(Object view) {
		// The cast matches LinkEditorInfo, which declares LinkNode as the only editable type.
		linkNode = (LinkNode) getNode();

		initEditor(view);
	}

	public NSView getTarget() {
		return target;
	}

	public NamespaceNode getTargetNode () {
		return targetNode;
	}

	public void initEditor(Object view) {
		try {
			target = linkNode.getLink().getFakeTargetResource();

			// if we don't have enough info to edit, then just return
			//
			if (target == null) {
				return;
			}

			// The properties view is edited here but its addTopView call comes at the end of the
			// method, so it is added after every other top view.
			propertiesView = new PropertiesView();
			propertiesView.setEditable(isEditable());
			propertiesView.edit(linkNode, this);

			definitionView = new DefinitionView();
			definitionView.setOptionOverride("noEditing");
			definitionView.edit(linkNode, view);
			addTopView(definitionView);

			if (linkNode.getParent() instanceof WSPortNode || linkNode.getParent() instanceof OperationsNode) {
				wsPipelineView.edit(linkNode, this);
				addTopView(wsPipelineView);
			}

			// Quiet lookup: if the target is not found here, no dialog is shown and the index and
			// foreign-key views are simply not added.
			findTargetNode(true);

			// Only display ChangeNotificationView in the case we have it enabled and
			// the type is not Procedure
			//
			UserPreference.getCsModelerFrame().getStudioOptions();
			if ((UserPreference.getCentralEnabling() || UserPreference.getEdgeEnabling()) && !target.getResourceTypeName().equalsIgnoreCase("Procedure")) {
				changeNotificationView = new ChangeNotificationView();
				changeNotificationView.edit(linkNode, this);
				addTopView(changeNotificationView);
			}
			
			addTopView(propertiesView);

		} catch (Exception ex) {
			// Any failure is reported through Utility.handleException and then rethrown as an
			// AbortActionException, so the caller sees an aborted action rather than the original
			// exception.
			Utility.handleException(ex);
			AbortActionException ae = new AbortActionException();
			ex.printStackTrace();
			throw ae;
		}
	}

	/**
	 * Resolves the target pathname and type to a tree node with rediscovery, and adds read-only
	 * index and foreign-key views when that node is a table. When not quiet, the error dialog
	 * appears both when no node is found and when the node is not a table. Exceptions are reported
	 * and swallowed.
	 */
	private void findTargetNode(boolean quiet) {
		try {
			if (target != null) {
				ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
				Path linkPath = new Path(target.getPathname());
				targetNode = root.findNodeWithRediscovery(linkPath, target.getType());

				// type 2 is a table
				if (targetNode != null  &&  targetNode.getResource().getType() == 2) {
					indexView = new IndexView();
					indexView.edit(targetNode, this);
					indexView.enableInput(false);
					addTopView(indexView);
			
					foreignKeyView = new ForeignKeyView();
					foreignKeyView.edit(targetNode, this);
					foreignKeyView.enableInput(false);
					addTopView(foreignKeyView);
				}
				else {
					if (!quiet) {
						JOptionPane.showMessageDialog(LinkEditor.this, Utility.getResourceString("linkPropertiesView.cannotLocateLink") +
							": " + linkPath.toString(), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	// If the link target isn't known yet, refresh the tree and look it up again.
	//
	private boolean checkTargetNode() {

		if (getTargetNode() == null  ||  getTargetNode().getResource() == null) {
			DbTreeModel model = (DbTreeModel) Utility.getDbTreesPanel().getDbTree().getModel();
			model.refresh();	
			// This second lookup is not quiet, so the user sees the error dialog if the target
			// still cannot be found.
			findTargetNode(false);
			if (getTargetNode() == null  ||  getTargetNode().getResource() == null) {
				return false;
			}
		}

		return true;
	}


	@Override
	public void showContents() {

		if (!checkTargetNode()) return;
		try {
			String sqlString = "";
			// type 2 is a table, type 3 a procedure
			if (getTargetNode().getResource().getType() == 2) {
				int limit;
				limit = UserPreference.getFetchLimit();
				// Example: a fetch limit of 100 appends " FETCH NEXT 100 ROWS ONLY"; a limit of
				// zero or less appends nothing and all rows are fetched.
				String fetchLimit = (limit > 0) ? " FETCH NEXT "+limit+" ROWS ONLY" : "";
				sqlString =  "Select * from " + new Path(target.getPathname()).toSqlString() + fetchLimit;
			}
			else if (getTargetNode().getResource().getType() == 3){
				int limit;
				limit = UserPreference.getFetchLimit();
				String fetchLimit = (limit > 0) ? " FETCH NEXT "+limit+" ROWS ONLY" : "";
				// A procedure target is selected from as a call, with " ()" after its SQL name and
				// the same limit suffix.
				sqlString =  "Select * from " + new Path(target.getPathname()).toSqlString() + " ()" + fetchLimit;
			}
			else
				return;
			// The result view is cleared or created and surfaced before the query text goes to the
			// two-argument showContents; other target types return earlier without touching it.
			resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR, true);
			showContents(sqlString, false);
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	@Override
	public void getCount() {

		if (!checkTargetNode()) return;
		if (getTargetNode() == null  ||  getTargetNode().getResource() == null){
			JOptionPane.showMessageDialog(Utility.getCsMainFrame(),Utility.getResourceString("linkPropertiesView.cannotLocateLink"),Utility.getResourceString("general.error"),JOptionPane.ERROR_MESSAGE);
			return;
		}

		String sqlString = "";
		try {
			// Count queries take no fetch limit; for a procedure target "()" is appended with no
			// space.
			if (getTargetNode().getResource().getType() == 2)
				sqlString =  "Select count(*) from " + new Path(target.getPathname()).toSqlString();
			else if (getTargetNode().getResource().getType() == 3){
				sqlString =  "Select count(*) from " + new Path(target.getPathname()).toSqlString() + "()";
			}
			else
				return;
			resultView = (TabularResultView)clearResultView(ExecutableEditor.TYPE_TABULAR, true);
			showContents(sqlString, false);
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	@Override
	public ProgressTasks getProgressTasks() {
		return progressTasks;
	}

	@Override
	public boolean mayExecute() {
		if (target != null) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isExecuting() {
		return isExecuting;
	}

	@Override
	public void setExecuting(boolean value) {
		// Only clearing the flag has an effect here: it re-enables the editor through
		// enableAfterExecution, while setting it true disables nothing.
		isExecuting = value;
		if (!isExecuting) {
			enableAfterExecution();
		}
	}

	@Override
	public void execute(boolean testReturnTypes) {
	}

	@Override
	public void clickCancel() {
	}

	public RebindView getRebindView() {
		return rebindView;
	}

	public void rebindSquare(NSResource newResource) {

		try {
			// Rewrites the wrapped WLink target to the new resource's path and type, marks the
			// editor modified and redisplays the definition. rebindView is used directly, so
			// addRebindView is expected to have run; any failure goes to Utility.handleException
			// and the remaining steps are skipped.
			NSLink link = linkNode.getLink();
			WLink wLink = link.getWLink();
			wLink.setTarget(newResource.getPathname(), newResource.getType());
			rebindView.setRebindResource( newResource.getWResource() );
			setModified(true);
			definitionView.edit(linkNode, null);
			// The foreign-key view exists only if the original target resolved to a table. The
			// local targetNode shadows the field, so the field and target still refer to the old
			// target, and the index view is not refreshed.
			if (foreignKeyView != null) {
				ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
				Path linkPath = new Path(newResource.getPathname());
				NamespaceNode targetNode = root.findNodeWithRediscovery(linkPath, newResource.getType());
				if ( targetNode != null ) {
					foreignKeyView.rebindEdit(targetNode, this);
					foreignKeyView.enableInput(false);
				}
			}
		}
		catch(Exception ex) {
			Utility.handleException(ex);
		}
	}

	@Override
	public ResultView getClearResultView() {
		return resultView;
	}

	@Override
	public ResultView clearResultView(int type, boolean surfaceIt) {

		// Created once and then reused: later calls close the remaining data set and clear the
		// previous result. The type and surfaceIt arguments are not consulted, and the view is
		// always added and selected.
		if (resultView == null) {
			resultView = new TabularResultView(this);
			resultView.edit(linkNode, this);
		}
		else {
			resultView.closeRemainingDataSet();
			resultView.clearResult();
		}

		addBottomView(resultView);
		resultView.setCancelButtonVisible(true);
		selectBottomView(resultView);
		return resultView;
	}

	@Override
	public ResultView getResultView() {
		return resultView;
	}

	/**
	 * Find the result view associated with this data set.
	 * If there isn't one then create one. In any case make it
	 * current before returning it.
	 */
	@Override
	public ResultView getDatasetResultView(String name, WDataset dataSet) {

		List views = getViewsList();
		Iterator iter = views.iterator();
		while (iter.hasNext()) {
			CsView view = (CsView) iter.next();
			if (view instanceof TabularResultView) {
				TabularResultView tView = (TabularResultView) view;
				// Matches by object identity of the dataset, so only the view created for this
				// exact WDataset is reused.
				if (tView.getDataset() == dataSet) {
					selectBottomView(tView);
					return tView;
				}
			}
		}

		// A new view is not stored in resultView, so getResultView and clearResultView keep
		// returning the main tabular view.
		TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(), "resultView.result");
		String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;

		rView.setDisplayName(tabTitle);
		rView.setDataset(dataSet);
		addBottomView(rView);
		selectBottomView(rView);
		return rView;
	}

	@Override
	public void getNextSet() {
		if (progressTasks != null) { 
			progressTasks.getNextSet();
		}
	}

	/**
	 * Add the rebind view if needed and select it.
	 */
	@Override
	public void addRebindView() {
		// A disposed rebind view is recreated; notifyViewDisposed normally nulls the field as
		// well.
		if (rebindView == null  ||  rebindView.isDisposed()) {
			rebindView = new RebindView();
			rebindView.setEditable(isEditable());
			rebindView.edit(linkNode, this);
			addBottomView(rebindView);
		}
		selectBottomView(rebindView);
	}

	@Override
	public void dispose() {
		// After the superclass disposes, the node and target are cleared, so mayExecute returns
		// false from then on.
		super.dispose();
		linkNode = null;
		target = null;
	}

	@Override
	protected void notifyViewDisposed(CsView view) {
		// Nulling the matching field lets the null checks in rebindSquare, addRebindView and
		// doSave treat a disposed view as absent.
		if (view == definitionView) {
			definitionView = null;
		} else if (view == propertiesView) {
			propertiesView = null;
		} else if (view == indexView) {
			indexView = null;
		} else if (view == foreignKeyView) {
			foreignKeyView = null;
		} else if (view == resultView) {
			resultView = null;
		} else if (view == rebindView) {
			rebindView = null;
		} else if (view == wsPipelineView) {
			wsPipelineView = null;
		}
	}

	@Override
	public NamespaceNode getExecuteNode() {
		// The link node itself, not the resolved target node, is what gets executed.
		return linkNode;
	}

	@Override
	public void closeDataSet() {
		if (progressTasks != null) {
			progressTasks.closeDataSet();
		}
	}

	@Override
	public void saveResult(File resultFile) {
		if (progressTasks != null) {
			disableForExecution();
			progressTasks.saveResult(resultFile);
		}
	}

	@Override
	public void takeValues() {
		// Not implemented but must exist
	}

	@Override
	public void doStopEditing() {
		// Not implemented but must exist
	}

	@Override
	public Model getModel() {
		// Not implemented but must exist
		return null;
	}

	@Override
	public void cancelExecuteQuery() {
		if (progressTasks != null) {
			progressTasks.cancelProgress();
		}
		// Controls are re-enabled even when there is no progressTasks to cancel.
		enableAfterExecution();
	}

	@Override
	public boolean getSqlOnly() {
		return bSqlOnly;
	}

	@Override
	public boolean getAllowOp() {
		return bEnable;
	}

	public void setAllowOp(boolean bVal) {
		bEnable = bVal;
	}

	@Override
	public ModelView getModelView() {
		// not used by LinkEditor
		return null;
	}

	@Override
	public GridView getGridView() {
		// not used by LinkEditor
		return null;
	}

	@Override
	public CsCacheView getCacheView() {
		// not used by LinkEditor
		return new CsCacheView();
	}

	@Override
	public void adminAPISave(CaSession session) {
		// Allow the views to do an Admin save.
		if (changeNotificationView != null) {
			changeNotificationView.adminAPISave(session);
		}
	}

	@Override
	protected void doSave() throws Exception {
		if (wsPipelineView != null){
			// The pipeline is saved through the web API before the superclass save runs.
			wsPipelineView.webAPISave();
		}
		super.doSave();
	}
}
