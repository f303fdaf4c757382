/*
 * Editor for free-form SQL not tied to a namespace node: a text view on top holds one
 * AdhocSQLData, and running a query builds a TabularProgressTasks that feeds a fresh tabular
 * result view at the bottom. isExecuting tracks a running query, and views are re-enabled on the
 * Swing event thread when it ends or is cancelled. A plan visualization opens in its own bottom
 * view by execution id, and the text is saved on save and, by default, on deactivation. Editing
 * commands are forwarded to the text view.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorEvent;
import com.telrator.ui.common.editor.EditorListener;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.INotNamespacedEditor;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.tree.ICSResourceDropTarget;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.IExecutionPlanViewHost;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.result.TabularResultView;

import java.io.File;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class AdhocSQLEditor extends CsCommonEditor
        implements INotNamespacedEditor, EditorOperator, ExecutableEditor, ICSResourceDropTarget, IExecutionPlanViewHost {

    private AdhocSQLData     adhocSQLData;
    private AdhocSQLTextView sqlTextView;

    protected TabularResultView        resultView;             // view to display query results
    protected PlanVisualizationView    planVisualizationView;  // view for query and execution plan visualization
    protected TabularProgressTasks     progressTasks;
    /**
     * True from executeSQL until setExecuting(false) is called.
     */
    protected boolean                  isExecuting        = false;


    /**
     * Returns null because this editor is not bound to a namespace node.
     */
    public NamespaceNode getNode() {
        return null;
    }

    public AdhocSQLData getData() {
        return adhocSQLData;
    }

    /**
     * Stores the data, then registers a listener that reacts only to events for this instance:
     * closing runs cleanup, deactivation may auto-save. initEditor runs last so the text view
     * receives the data.
     */
    public void edit(final Object data, final Object context) {
        adhocSQLData = (AdhocSQLData)data;

        EditorManager.getEditorManager().addEditorListener(new EditorListener() {
            @Override
            public void editorOpened(EditorEvent event) {}

            @Override
            public void editorClosed(EditorEvent event) {
                if (event.getEditor() == AdhocSQLEditor.this)
                    doCloseCleanup();
            }

            @Override
            public void editorActivated(EditorEvent event) {}

            @Override
            public void editorDeactivated(EditorEvent event) {
                if (event.getEditor() == AdhocSQLEditor.this)
                    onEditorDeactivation();
            }
        });

        initEditor();
    }

    @Override
    public void onShowExecutionPlanViewRequest(int executionId) {
        // Dispose existing plan view
        if (planVisualizationView != null && !planVisualizationView.isDisposed()) {
            planVisualizationView.dispose();
            if (getBottomViewsList().contains(planVisualizationView)) {
                removeBottomView(planVisualizationView);
            }
        }

        planVisualizationView = new PlanVisualizationView(false);
        addBottomView(planVisualizationView);
        selectBottomView(planVisualizationView);
        // Ids of zero or below open an empty plan view without loading a plan.
        if (executionId > 0) planVisualizationView.edit("" + executionId, null);
    }

    protected void doSave() throws Exception {
        saveContent();
    }

    protected void saveContent() {
        sqlTextView.saveContent();
    }

    /**
     * Invoked when editor is deactivated.
     */
    protected void onEditorDeactivation() {
        // Auto-save is on unless the preference is explicitly set to false.
        if (UserPreference.getBooleanPreference("adhocSQLEditorAutoSave", true)) {
            saveContent();
        }
    }

    public void dispose() {
        // Disposes the base editor first, then the text view created in initEditor.
        super.dispose();
        sqlTextView.dispose();
    }

    protected void notifyViewDisposed(final CsView csView) {}

    public Icon getIcon() {
        return AdhocSQLHome.primaryIcon;
    }

    public void setIcon(Icon icon) {
    }

    public String getTooltip() {
        return AdhocSQLHome.title;
    }

    @Override
    public void adminAPISave(CaSession caSession) throws Exception {
    }

    public String getDisplayName() {
        return Utility.getResourceString("modeler.editor.adhocsql.adhocsSQLHome.title");
    }

    public void initEditor() {
        sqlTextView = new AdhocSQLTextView();
        sqlTextView.edit(adhocSQLData, this);
        addTopView(sqlTextView);
    }

    public void executeSQL(final String sql) {
        // Views are disabled and the previous dataset closed before the old result view is
        // replaced, so the new task starts against a fresh, empty view.
        disableForExecution();
        closeDataSet();

        resultView = clearResultView();

        // The task receives this editor, the title, the operation name "ExecuteQuery" and the SQL;
        // isExecuting is set just before go() starts it.
        progressTasks = new TabularProgressTasks(this,
                    Utility.getResourceString("modeler.view.result.tabularProgressTask.title"),
                    null, "ExecuteQuery", sql, null,
                    false, false, null, null, null);

        isExecuting = true;
        progressTasks.go();
    }

    public void cancelExecuteQuery() {
        // Cancels a running task if one exists and re-enables the views in either case.
        if (progressTasks != null)
            progressTasks.cancelProgress();
        enableAfterExecution();
    }

    /**
     * Enable this editor and well as the result and tabular views after execution.
     */
    public void enableAfterExecution() {
        // Re-enabling is posted to the Swing event thread, so callers on worker threads can use
        // it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                editorEnableAfterExecution();
            }
        });
    }

    private void editorEnableAfterExecution() {
        if (sqlTextView != null)
            sqlTextView.enableAfterExecution();
        if (resultView != null)
            resultView.enableAfterExecution();
    }

    /**
     * Tears down any current result view by closing datasets, clearing, removing and disposing it,
     * then builds a new one with a visible cancel button. The new view is only returned;
     * executeSQL and getClearResultView store it in the field.
     */
    public TabularResultView clearResultView() {
        if (resultView != null) {
            resultView.closeRemainingDataSet();
            resultView.clearResult();
            removeBottomView(resultView);
            if (resultView != null)
                resultView.dispose();
            resultView = null;
        }
        // This local variable shadows the field, which was set to null above.
        TabularResultView resultView = new TabularResultView(this, this);
        resultView.edit(null, this);
        addBottomView(resultView);
        resultView.setCancelButtonVisible(true);
        selectBottomView(resultView);
        return resultView;
    }

    @Override
    public void execute(boolean testReturnType) {
        // Delegates to the text view; testReturnType is ignored.
        sqlTextView.executeSQL();
    }

    @Override
    public boolean mayExecute() {
        return true;
    }

    @Override
    public ProgressTasks getProgressTasks() {
        return progressTasks;
    }

    @Override
    public void clickCancel() {}

    @Override
    public void closeDataSet() {
        if (progressTasks != null)
            progressTasks.closeDataSet();
    }

    public void getNextSet() {
        if (progressTasks != null)
            progressTasks.getNextSet();
    }

    /**
     * Does nothing until a query has created a progress task; otherwise disables the views while
     * the task writes the result to the file.
     */
    public void saveResult(File file) {
        if (progressTasks != null) {
            disableForExecution();
            progressTasks.saveResult(file);
        }
    }

    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    @Override
    public void setExecuting(boolean value) {
        // Clearing the flag also re-enables the views on the event thread.
        isExecuting = value;
        if (!isExecuting)
            enableAfterExecution();
    }

    @Override
    public NamespaceNode getExecuteNode() {
        return null;
    }

    @Override
    public ResultView getClearResultView() {
        // Creates a result view only when none exists; unlike clearResultView, an existing view is
        // kept.
        if (resultView == null)
            resultView = clearResultView();
        return resultView;
    }

    @Override
    public ResultView getResultView() {
        return resultView;
    }

    @Override
    public ResultView getDatasetResultView(String s, WDataset wDataset) {
        // Dataset-specific result views, the active table and the cache view are not offered by
        // this editor, so these return null.
        return null;
    }

    @Override
    public void addRebindView() {

    }

    @Override
    public WResource getActiveTable() {
        return null;
    }

    @Override
    public CsCacheView getCacheView() {
        return null;
    }

    @Override
    public void onCSResourceDrop(NamespaceNode[] namespaceNodes) {
        // Dropped namespace nodes go to the text view; the editing commands below forward the same
        // way.
        sqlTextView.onCSResourceDrop(namespaceNodes);
    }

    @Override
    public void shiftLeft() {
        sqlTextView.shiftLeft();
    }

    @Override
    public void shiftRight() {
        sqlTextView.shiftRight();
    }

    @Override
    public void lineComment() {
        sqlTextView.lineComment();
    }

    @Override
    public void selectedComment() {
        sqlTextView.selectedComment();
    }

    @Override
    public void deleteLines() {
        sqlTextView.deleteLines();
    }

    @Override
    public void showFind() {
        sqlTextView.showFind();
    }

    @Override
    public void showReplace() {
        sqlTextView.showReplace();
    }

    @Override
    public void showGotoLine() {
        sqlTextView.showGotoLine();
    }
}
