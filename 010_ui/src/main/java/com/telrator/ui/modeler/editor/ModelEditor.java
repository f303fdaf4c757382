/*
 * Adds query execution and result handling to the namespace editor through a single
 * TabularProgressTasks held in progressTasks. showContents replaces any earlier task and starts a
 * new one, and the other result methods delegate to the current task or do nothing when none
 * exists. Subclasses supply the model, views, execute node and result view.
 */
package com.telrator.ui.modeler.editor;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.model.Model;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.grid.GridView;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ModelEditor extends NamespaceEditor {

	public boolean bEnable = true;
	public boolean bSqlOnly = false;
	public boolean isExecuting = false;
	public boolean bRebindChange = false;
	/**
	 * Static, so changeBackgroundColor alters the colour returned by every ModelEditor instance.
	 */
	protected static Color backgroundColor = new Color(179, 204, 191);

	protected ModelView modelView;
	protected GridView gridView;
	/**
	 * Task of the current or last execution; it is null before the first run and after
	 * clearOldExection, and then closeDataSet, getNextSet and saveResult do nothing.
	 */
	protected TabularProgressTasks progressTasks;

  protected abstract void doEdit(Object data);
  public abstract void takeValues();
  public abstract Model getModel();
  public abstract ModelView getModelView();
  public abstract GridView getGridView();
  public abstract boolean getAllowOp();
  public abstract boolean getSqlOnly();
  public abstract NamespaceNode getExecuteNode();
  public abstract void doStopEditing();
  public abstract void cancelExecuteQuery();
  public abstract ResultView clearResultView(
  		int resultType, boolean disableProfile);


	/**
	 * The previous task's progress is cancelled and its data set closed before the result view is
	 * cleared and a new task starts.
	 */
	public void showContents(String sql, boolean isProfilingEnabled) {
		List<String> resultList = new ArrayList<String>();

		disableForExecution();
		isExecuting = true;

		if (progressTasks != null) {
			progressTasks.cancelProgress();
		}

		closeDataSet();	// clean up ResultSet
		// Profiling display is disabled exactly when profiling is off.
		clearResultView(ExecutableEditor.TYPE_TABULAR, !isProfilingEnabled);

		// The concrete subclass must implement ExecutableEditor, or this cast throws
		// ClassCastException.
		ExecutableEditor empe = (ExecutableEditor) this;
		// resultList is never filled here, so the task receives an empty string array.
		progressTasks = new TabularProgressTasks(
				empe, Utility.getResourceString("gridPanel.execute"),
				getExecuteNode(), "ExecuteQuery", sql,
				resultList.toArray(new String[resultList.size()]),
				isProfilingEnabled, false, null, null, null);
		isExecuting = true;
		progressTasks.go();
	}

	public void closeDataSet() {
		if (progressTasks != null) {
			progressTasks.closeDataSet();
		}
	}

	public void getNextSet() {
		if (progressTasks != null) {
			progressTasks.getNextSet();
		}
	}

	public void saveResult(File resultFile) {
		if (progressTasks != null) {
			// The editor is disabled before saving, and nothing in this method re-enables it.
			disableForExecution();
			progressTasks.saveResult(resultFile);
		}
	}

	public void clearOldExection() {
		if (progressTasks != null) {
			progressTasks.clearProgress();
			// Clearing the reference makes later delegations no-ops until showContents makes a new
			// task.
			progressTasks = null;
		}
	}

  public WResource getActiveTable() {
  	// Returns null when the model view has no desktop pane yet.
  	if (modelView.getDesktopPane() == null) {
  		return null;
  	}
  	
    return modelView.getDesktopPane().getActiveTable();
  }

	public void changeBackgroundColor(Color newColor) {
		backgroundColor = newColor;
	}

	public void setBackgroundColor(Color newColor) {
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}
}
