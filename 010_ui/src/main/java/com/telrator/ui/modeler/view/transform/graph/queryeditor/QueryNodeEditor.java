/*
 * Provides a query-node editor with a join view and a grid view in a bottom-tabbed pane, and runs
 * the node's query. Running a query disables the controls, asks the user for input parameter
 * values, converts them to strings, and starts either complex or tabular progress tasks depending
 * on the node's target language. The running task and the executing flag are kept between calls,
 * and setExecuting(false) re-enables the controls. Node lookup, result views, plan display and the
 * modified state are forwarded to the graph view's transform editor.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.loaders.CanonicalDefinitionSet;
import com.telrator.common.transform.model.TmLanguage;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.TreeValue;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.result.ComplexProgressTasks;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularProgressTasks;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;

import java.util.List;

import javax.swing.JTabbedPane;

/**
 * Transform Query Node Tabular Editor
 *
 * Holds the buttons/table so this editor can just be
 * added as a tab in the Transform Editor
 */
public class QueryNodeEditor extends CsCommonEditor implements ExecutableEditor{

    /**
     * The tab pane of this editor
     */
    protected JTabbedPane tabbedPane;
    /**
     * Holds this QueryNodeEditor's querynode
     */
    protected TmQueryNode queryNode;
    /**
     * Holds this QueryNodeEditor's view
     */
    protected TransformGraphView view;
    /**
     * Holds the TransformEditor (which actually handles executing/results)
     */
    protected TransformEditor delegate;

    private QueryNodeGridView queryNodeGridView;


    /**
     * Creates the editor for the given query node
     * @param queryNode to construct with
     * @param view to construct with
     */
    public QueryNodeEditor(TmQueryNode queryNode, TransformGraphView view) {

        this.queryNode = queryNode;
        this.view = view;

        // Most node and result-view lookups below forward to this editor, so it must be set before
        // initTabbedPane builds the views.
        delegate = view.editor;

        initTabbedPane();
    }


    /**
     * Initiates the tab pane
     */
    protected void initTabbedPane() {
        tabbedPane = new JTabbedPane(JTabbedPane.BOTTOM);

        addTopView(new QueryNodeJoinView(this, queryNode));

        // Kept in a field because doSave must reach the grid to commit any cell that is still
        // being edited.
        queryNodeGridView = new QueryNodeGridView(this, queryNode);
        addTopView(queryNodeGridView);

    }


    /**
     * Forwards to the transform editor, so this tab reports that editor's node rather than a node
     * of its own.
     */
    @Override
    public NamespaceNode getNode() {
        return delegate.getNode();
    }

    @Override
    protected void notifyViewDisposed(CsView view) {

    }

    /**
     * Get the view
     * @return view
     */
    public TransformGraphView getView() {
        return view;
    }

    /**
     * Set only in execute after the progress tasks are built; it is cleared through setExecuting.
     */
    boolean isExecuting = false;

    /**
     * Holds the task from the latest run; closeDataSet closes it and sets it back to null.
     */
    ProgressTasks progressTasks;

    @Override
    public void execute(boolean testReturnTypes){
        // Controls are disabled before the parameter dialog is shown; if the dialog is cancelled
        // or fails, the controls are re-enabled and this returns early without setting isExecuting.
        disableForExecution();
        // Closes any earlier run's progress tasks before a new run replaces them.
        closeDataSet();

        String param[] = getParamArray();
        if (param == null) {
            enableAfterExecution();
            return;
        }

        // XQuery runs use ComplexProgressTasks, which report to the transform editor. Every other
        // language takes the SQL source and uses TabularProgressTasks, which report to this
        // editor.
        if (queryNode.getTargetLanguage() == TmLanguage.XQUERY)
        {
            delegate.clearResultView(3001);

            progressTasks = new ComplexProgressTasks(delegate,
                                          Utility.getResourceString("gridPanel.execute"),
                                          getExecuteNode(),
                                          "ExecuteQuery",
                                          queryNode.getSourceCode(TmLanguage.XQUERY),
                                          param,
                                          false);

        }
        else
        {
            delegate.clearResultView(3002);

            progressTasks = new TabularProgressTasks(this,
                                          Utility.getResourceString("gridPanel.execute"),
                                          getExecuteNode(),
                                          "ExecuteQuery",
                                          queryNode.getSourceCode(TmLanguage.SQL),
                                          param,
                                          false, false, null, null,null );
        }
        // The flag is raised before go() so that the task sees the editor as executing from its
        // start.
        isExecuting = true;
        progressTasks.go();
    }

    /**
     *
     * @return an array of input parameters
     */
    public String[] getParamArray(){
        String[] resultArray;
        try {
            List<Name> inputNames = queryNode.getParameterNames();
            // When there are no inputs, no dialog is shown and the result is an empty array. This
            // keeps it apart from null, which execute treats as a cancelled or failed request.
            if (inputNames.size() == 0)
                return new String[0];

            // The dialog signature is a procedure type named after the node's id, with one element
            // per input parameter that the node can resolve.
            RecordDataType signature = DataTypeFactory.createProcedureDataType(queryNode.getId().getName());
            // Each input parameter becomes an input of the dialog's signature, nullable when the
            // parameter says so.
            for (Name inputName: inputNames) {
                TmParameter inputParam = queryNode.getInput(inputName);
                if (inputParam != null){
                    RecordElement element = signature.addElement(inputName.getName(), CanonicalDefinitionSet.getBestCisType(inputParam.getDataType()), (byte) 1);
                    // A nullable flag that is null or false leaves the element as it was created;
                    // only true marks it nullable.
                    Boolean nullable = inputParam.getNullable();
                    if (nullable != null) {
                        if (nullable) {
                            element.setNullable((byte) 1);
                        }

                    }

                }
            }
                CsParamDialog paramDialog = new CsParamDialog(signature, Utility.getResourceString("modeler.action.execute.getInput") +
                        " " +
                        queryNode.getId());

            Utility.centerOverApplication(paramDialog);
            paramDialog.setVisible(true);
            // Closing the dialog without OK, or cancelling execution, returns null so that execute
            // re-enables the controls and stops.
            if (! paramDialog.isOk() || paramDialog.executeCancel) return null;

            Value[] values = paramDialog.getInputValues();
            resultArray = new String[values.length];
            // Each dialog value maps to the string at the same index. Array values become VECTOR
            // text, null values become Java null, and other values use toString.
            for (int i = 0; i < values.length; i++) {

                if (values[i] instanceof ArrayValue)
                    resultArray[i] = generateArrayString((ArrayValue)values[i]);
                else if (values[i].isNull())
                    resultArray[i] = null;
                else
                    resultArray[i] = values[i].toString();
            }
            return resultArray;
        }
        catch (Exception ex)
        {
            // Any failure while building the dialog or reading values is reported, and null is
            // returned, just as for a cancel.
            Utility.handleException(ex);
            return null;
        }
    }

    /**
     * Function to generate a string out of a value
     *
     * @param value value that we want to turn into a string
     * @return String version of a value
     */
    protected String generateArrayString(ArrayValue value) {
        // Only element 0 is checked for TreeValue. If it is one, each element is written as row
        // text and the items are joined with commas. For example, two rows give
        // VECTOR[row(..),row(..)].
        String strVal = "VECTOR[";
        if (value.getNumElements() > 0 && value.getValue(0) instanceof TreeValue) {
            for (int i = 0; i < value.getNumElements(); i++) {
                strVal += generateRowString((TreeValue) value.getValue(i));
                if (i < value.getNumElements()- 1) {
                    strVal += ",";
                }
            }
        } else {
            // For non-row arrays, this drops the first and last character of the array's own
            // string form and wraps what is left in VECTOR[...].
            strVal += value.toString().substring(1, value.toString().length() - 1) ;
        }
        strVal += "]";
        return strVal;
    }

    /**
     * Writes a tree value as row(a,b,...). Nested arrays recurse through generateArrayString, and
     * an empty tree falls back to its own toString.
     */
    protected String generateRowString(TreeValue value)
    {
        String strVal = "";
        if (value.getNumElements() > 0) {
            strVal += "row(";
            for (int i = 0; i < value.getNumElements(); i++) {
                Value v = value.getValue(i);
                if (v instanceof ArrayValue) {
                    strVal += generateArrayString((ArrayValue) v);
                } else {
                    strVal += v.toString();
                }
                if (i < value.getNumElements() - 1) {
                    strVal += ",";
                }
            }
            strVal += ")";
        } else {
            strVal += value.toString();
        }
        return strVal;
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
    public void clickCancel() {
    }


    @Override
    public void closeDataSet() {
        // The null check makes repeated calls harmless, and after a close getProgressTasks returns
        // null.
        if (progressTasks != null){
            progressTasks.closeProgress();
            progressTasks = null;
        }
    }

    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    /**
     * The running task is expected to call this with false when it finishes, which re-enables the
     * controls that execute disabled.
     */
    @Override
    public void setExecuting(boolean value) {
        isExecuting = value;
        if (!isExecuting){
            enableAfterExecution();
        }
    }

    @Override
    public NamespaceNode getExecuteNode() {
        return delegate.getExecuteNode();
    }

    @Override
    public ResultView getClearResultView() {
        return delegate.getClearResultView();
    }

    @Override
    public ResultView getResultView() {
        return delegate.getResultView();
    }

    @Override
    public ResultView getDatasetResultView(String title, WDataset dataset) {
        return delegate.getDatasetResultView(title, dataset);
    }

    @Override
    public void addRebindView() {
        delegate.addRebindView();
    }

    /**
     * This editor has no table or cache view of its own, so both lookups return null.
     */
    @Override
    public WResource getActiveTable() {
        return null;
    }

    @Override
    public CsCacheView getCacheView() {
        return null;
    }

    @Override
    public void adminAPISave(CaSession session) throws Exception {

    }

    @Override
    public void edit(Object data, Object view) {

    }

    /**
     * Setting this also marks the transform editor, so edits made in this tab flag the whole
     * transform as changed.
     */
    @Override
    public void setModified(boolean modified) {
        super.setModified(modified);
        delegate.setModified(modified);
    }

    /**
     * The plan is shown for the source generated in the node's current target language.
     */
    public void addPlanVisualization() {
        //pass up to delegate
        delegate.showPlanVisualization(this, queryNode.getSourceCode(queryNode.getTargetLanguage()));
    }



    /**
     * Saving only commits a pending grid cell edit so that the typed value reaches the query node.
     * Nothing else is written here.
     */
    @Override
    public void doSave() {
        // Stop cell editing on save
        if (queryNodeGridView.isEditing()) queryNodeGridView.stopEditing();

    }
}
