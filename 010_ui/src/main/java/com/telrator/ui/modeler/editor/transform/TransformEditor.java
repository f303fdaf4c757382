/*
 * Hosts the editing of one transformation: its model is shown through graph, parameter, text,
 * cache and properties tabs on top, while result, rebind, XML, plan and message views are added at
 * the bottom on demand. doEdit attaches two listeners to the model and dispose detaches them.
 * Between those calls, model edits mark the editor modified, and parameter additions, removals,
 * replacements, swaps and renames in the model signature are mirrored onto the stored procedure's
 * parameter list, matched by parameter name. Execution offers to save unsaved changes, collects
 * input values through a parameter dialog, turns them into literal strings and hands them to a
 * progress task that fills a complex result view. Pasted graph nodes get unique names, which are
 * recorded in the action state so that undo can delete them again.
 */
package com.telrator.ui.modeler.editor.transform;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaModelType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaUpdateTransformProcedureResponse;
import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalDefinitionSet;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TmLanguage;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.util.TmSignatureUtil;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.DateTimeValue;
import com.telrator.data.internal.TreeValue;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.PasteHandlerWithUndo;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ComplexProgressTasks;
import com.telrator.ui.modeler.view.result.ComplexResultView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;
import com.telrator.ui.modeler.view.transform.message.TransformMessageView;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeView;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;
import com.telrator.ui.modeler.view.transform.text.ShowTransformXmlViewAction;
import com.telrator.ui.modeler.view.transform.text.TransformTextView;
import com.telrator.ui.modeler.view.transform.text.TransformXmlView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Editor for a transformation node that can also execute it, save it, show cache settings and take
 * pasted graph nodes with undo support.
 */
public class TransformEditor extends NamespaceEditor<TransformationNode> implements ExecutableEditor, SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor, PasteHandlerWithUndo {
    private static final Logger logger = Logger.getLogger(TransformEditor.class);

    /**
     * Flavors offered to the clipboard framework: a single node selection or a multiple selection,
     * matching the two branches handled in receivePaste.
     */
    protected DataFlavor[] pasteableFlavors = {
            TmNodeSelection.NODE_SELECTION_FLAVOR,
            MultipleSelection.MULTIPLESELECTION_FLAVOR
    };

    /**
     * Set in doEdit from getNode and cleared in dispose, so methods that use it are only valid
     * between those two calls.
     */
    TransformationNode transformNode;
    TmParameterTreeView parameterTreeView = new TmParameterTreeView("transformEditor.parameters", this);
    TransformTextView textView = new TransformTextView(this);
    PropertiesView propertiesView = new PropertiesView();
    CsCacheView csCacheView = new CsCacheView();
    /**
     * The rebind, XML and plan views are created lazily on first request and recreated once
     * disposed; notifyViewDisposed clears them.
     */
    RebindView rebindView;
    TransformXmlView xmlView;
    PlanVisualizationView planVisualizationView;
    TransformGraphView transformGraphView = new TransformGraphView(this);
    TransformMessageView messageView = new TransformMessageView(this);

    /**
     * Set to true just before the progress task starts; setExecuting(false) clears it and
     * re-enables the UI.
     */
    boolean isExecuting = false;
    protected ResultView resultView;
    protected ComplexProgressTasks complexProgressTasks;
    protected CsComplexParamDialog inputDialog;
    /**
     * Becomes true when a dataset view is selected or created in getDatasetResultView, and is
     * reset to false by clearResultView.
     */
    private boolean bDisplayDataSet = false;
    TransformModel transformModel;
    /**
     * Listener instances are kept in fields so that dispose can remove exactly the objects that
     * doEdit added.
     */
    private ModelChangeListener modelChangedListener = new ModelChangeListener();
    private ModelParameterChangeListener modelParameterChangedListener = new ModelParameterChangeListener();

    /**
     * Registers the five top views in a fixed order, then binds the XML-view action to its own
     * accelerator key.
     */
    public TransformEditor() {
        addTopView(transformGraphView);
        addTopView(parameterTreeView);
        addTopView(textView);
        addTopView(csCacheView);
        addTopView(propertiesView);

        final CsAction showTransformXmlView = new ShowTransformXmlViewAction(getActionContext());
        final KeyStroke accelerator = showTransformXmlView.getAccelerator();
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key fire whenever focus is anywhere inside
        // this editor, not only when the editor itself has focus.
        registerKeyboardAction(showTransformXmlView, accelerator, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     * Edit the given view.
     *
     */
    @Override
    public void doEdit(Object view) {
        // Forget any input dialog from an earlier edit, so execution builds a fresh one.
        inputDialog = null;
        transformNode = getNode();
        NSTransformation transform = transformNode.getTransformation();
        transformModel = transform.getTransformModel();
        // Both listeners must be attached before the views are edited, so that changes the views
        // make reach the modified flag and the stored procedure's parameters.
        transformModel.addTransformModelChangeListener(modelChangedListener);
        transformModel.getSignature().addListChangeListener(modelParameterChangedListener);
        parameterTreeView.edit(transformModel, view);
        textView.edit(transformModel, view);
        csCacheView.edit(transformNode, view);
        propertiesView.edit(transformNode, view);
        transformGraphView.edit(transformModel, view);
        messageView.edit(transformModel, view);
        // A misbound resource opens the rebind view at once, so the user can repair the binding.
        if (transformNode.getResource().isMisbound())
            addRebindView();

        // Each call adds one more listener to the top tab area; dispose removes all of them at
        // once.
        getTopArea().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // need to update toolbar and menus when a tab is selected.
                ActionManager.getActionManager().updateAllActions();
            }
        });
    }

    public TransformModel getTransformModel() {
        return transformModel;
    }

    public TransformGraphView getTransformGraphView() {
        return transformGraphView;
    }

    @Override
    public void clickCancel() {
        logger.info("Cancel clicked...not implemented");
    }

    /**
     * Get the active table.
     *
     * @return  the active table
     */
    @Override
    public WResource getActiveTable() {
        // The procedure of the node stands in as the active table for the executable-editor
        // contract.
        return transformNode.getProcedure().getWProcedure();
    }

    /**
     * Clear any result views of the specified type.
     *
     * @param type  the result view type
     * @return  the selected result view
     */
    public ResultView clearResultView(int type) {
        // Tears down the current result view and builds a new one of the requested type; anything
        // other than TYPE_TABULAR yields a complex view.
        bDisplayDataSet = false;
        if (resultView != null) {
            // clear the result view
            resultView.clearResult();
            // remove any other result views too.
            if (getBottomArea() != null) {
                // Walks backwards so that removing a tab does not shift the indices still to be
                // visited, e.g. with tabs 0..3 removing 3 leaves 0..2 untouched.
                for (int i = getBottomArea().getTabCount() - 1; i > -1; i--) {
                    if (getBottomArea().getComponentAt(i) instanceof ResultView) {
                        ((CsView)getBottomArea().getComponentAt(i)).dispose();
                        getBottomArea().removeTabAt(i);
                    }
                }
            }
            ((CsView) resultView).dispose();
            // Clear the field before the new view is built, so a failure below never leaves a
            // disposed view in place.
            resultView = null;
        }
        // if we now have no result view create the correct view and make it visible
        if (type == ExecutableEditor.TYPE_TABULAR) {
            // The tabular view is added and selected at once, on the calling thread.
            TabularResultView tabularResultView = new TabularResultView(this);
            tabularResultView.edit(transformNode, this);
            addBottomView(tabularResultView);
            selectBottomView(tabularResultView);
            tabularResultView.setCancelButtonVisible(true);
            resultView = tabularResultView;  //note tabularResultView same as resultView (view preference mode)
            return tabularResultView;
        } else {
            final ComplexResultView cResultView = new ComplexResultView(this, Utility.getResourceBundle(), "resultView.result");
            cResultView.edit(transformNode, this);
            final ComplexResultView crv = cResultView;
            // The complex view is added later on the event thread, so it may not be in the bottom
            // area yet when this method returns, although resultView already refers to it.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    addBottomView(crv);
                    selectBottomView(crv);
                }
            });
            resultView = cResultView;  //note cResultView same as resultView
            resultView.setCancelButtonVisible(true);
            return resultView;
        }
    }

    /**
     * Gets the active result view.  Normally returns the last result view (table or complex) that was shown.
     *
     * @return  the active result view
     */
    @Override
    public ResultView getResultView() {
        return resultView;
    }

    /**
     * Cancel query execution.
     */
    public void cancelExecuteQuery() {
        // The UI is re-enabled even when no progress task exists, so a cancelled parameter dialog
        // does not leave menus disabled.
        if (complexProgressTasks != null)
            complexProgressTasks.cancelProgress();
        enableAfterExecution();
    }

    /**
     * Gets the cache view.
     *
     * @return  the cache view
     */
    @Override
    public CsCacheView getCacheView() {
        return csCacheView;
    }

    public boolean isCacheConfigured() {
        // Both cache accessors tolerate the null that dispose leaves in csCacheView.
        return csCacheView != null && csCacheView.isCacheConfigured();
    }

    public WCacheInfo getCacheInfo() {
        return csCacheView == null ? null : csCacheView.getCacheInfo();
    }

    /**
     * Gets the result view.
     *
     * @return  the result view
     */
    @Override
    public ResultView getClearResultView() {
        return resultView;
    }

    /**
     * Gets the dataset result view.
     *
     * @param name      the name shown in the tab title of a new view
     * @param dataSet   the dataset to display
     * @return  the dataset result view
     */
    @Override
    public synchronized ResultView getDatasetResultView(String name, WDataset dataSet) {
        List<CsView> views;
        // Iterates over a copy because selecting or adding bottom views may change the live list.
        List viewsOrg = (ArrayList)getViewsList();
        views =  (ArrayList)((ArrayList)viewsOrg).clone();
        if (views != null && views.size() > 0) {
            for (Iterator iter = views.iterator(); iter.hasNext();) {
                CsView view = (CsView) iter.next();
                if (view instanceof TabularResultView) {
                    TabularResultView tView = (TabularResultView) view;
                    // Matches by identity, so only the very same dataset object reuses its tab; an
                    // equal but distinct dataset gets a new one.
                    if (tView.getDataset() == dataSet) {  // check if this same dataset
                        selectBottomView(tView);
                        bDisplayDataSet = true;
                        return tView;
                    }
                }
            }
        }
        // An empty name means no new view is created and null is returned.
        if (name.length() > 0) {
            TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(), "resultView.result");
            String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;
            rView.setWaitMessage();
            rView.setDisplayName(tabTitle);
            rView.setDataset(dataSet);
            addBottomView(rView);
            selectBottomView(rView);
            bDisplayDataSet = true;
            resultView = rView;  //note rView same as resultView (view preference mode)
            updateUI();
            // outputParam comes from the last getParamArray call; with exactly one output, the
            // complex views are closed after this tabular view has been added.
            if(outputParam==1){
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        closeComplexView();
                    }
                });
            }
            return rView;
        } else {
            return null;
        }
    }

    /**
     * Closes all open complex views.
     */
    private void closeComplexView(){
        List<CsView> views;
        List viewsOrg = (List) getBottomViewsList();
        // Copies the list first because removeBottomView changes it during the loop.
        views =  (List)((ArrayList)viewsOrg).clone();
        if (views != null && views.size() > 0) {
            for (Iterator iter = views.iterator(); iter.hasNext();) {
                CsView view = (CsView) iter.next();
                if (view instanceof ComplexResultView) {
                    removeBottomView(view);
                }
            }
        }
    }

    /**
     * Gets the progress tasks.
     *
     * @return the progress tasks
     */
    @Override
    public ProgressTasks getProgressTasks() {
        return complexProgressTasks;
    }

    @Override
    public NamespaceNode getExecuteNode() {
        return transformNode;
    }

    @Override
    public boolean mayExecute() {
        // An invalid model blocks execution before the node's own check runs.
        TmValidationState validationState = transformModel.validate();
        if (!validationState.isValid())
            return false;
        return transformNode.mayExecute();
    }

    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    @Override
    public void setExecuting(boolean value) {
        isExecuting = value;
        // Switching off execution also restores the menus, actions and buttons disabled in
        // execute.
        if (!isExecuting)
            enableAfterExecution();
    }

    /**
     * Number of output parameters seen by getParamArray; it is only updated when the signature has
     * at least one input, otherwise the previous value stays.
     */
    private int outputParam = 0;

    /** The dialog to get the parameters. */
    protected CsParamDialog paramDialog = null;

    /**
     * Gets the param array.
     *
     * @return  the param array
     */
    public String[] getParamArray() {
        try {
            // Works on a clone so that reading the input and output parts does not alter the
            // procedure's signature.
            RecordDataType signature = DataTypeFactory.cloneDataType(transformNode.getProcedure().getSignatureWithCorrectNullable());
            // Returns an empty array for no signature or no inputs, which lets execution proceed
            // without showing a dialog; null means cancelled or failed.
            if (signature == null)
                return new String[0];

            RecordDataType inputSignature = signature.getInputType();
            if (inputSignature.getNumElements() == 0)
                return new String[0];

            RecordDataType outputSignature = signature.getOutputType();
            outputParam = outputSignature.getNumElements();

            // Reuses the previous dialog, and the values entered in it, when its parameters still
            // match the input signature; otherwise a new dialog is built.
            if(paramDialog==null
            || !CsParamDialog.isParametersSame(paramDialog.getParameterData(),inputSignature))
                paramDialog = new CsParamDialog(inputSignature, Utility.getResourceString("modeler.action.execute.getInput") + " " + transformNode.getName(), transformModel.getImportPaths());

            Utility.centerOverApplication(paramDialog);
            paramDialog.setVisible(true);
            // Both a non-OK close and the dialog's executeCancel flag count as cancellation, and
            // the caller then aborts.
            if (!paramDialog.isOk() || paramDialog.executeCancel)
                return null;

            Value[] values = paramDialog.getInputValues();
            String[] resultArray = new String[values.length];
            // Maps each input value to a literal: arrays become VECTOR[...] text, null values stay
            // null entries, and everything else uses toString.
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof ArrayValue)
                    resultArray[i] = generateArrayString((ArrayValue) values[i]);
                else if (values[i].isNull())
                    resultArray[i] = null;
                else
                    resultArray[i] = values[i].toString();
            }
            return resultArray;
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
        return null;
    }

    /**
     * Builds a VECTOR[...] literal; element type is decided from the first element only, so a
     * mixed array is formatted by that element's kind.
     */
    protected String generateArrayString(ArrayValue value) {
        String strVal = "VECTOR[";
        // Row elements become row(...) literals separated by commas, e.g. two rows give
        // VECTOR[row(1,a),row(2,b)].
        if (value.getNumElements() > 0 && value.getValue(0) instanceof TreeValue) {
            for (int i = 0; i < value.getNumElements(); i++) {
                strVal += generateRowString((TreeValue) value.getValue(i));
                if (i < value.getNumElements() - 1)
                    strVal += ",";
            }
        } else if (value.getNumElements() > 0 && value.getValue(0) instanceof DateTimeValue) {
            strVal += generateDateTime(value);
        } else {
            // Drops the first and last character of the array's own string form, e.g. a form of
            // "[1,2]" yields VECTOR[1,2]; an empty array takes this branch as well.
            strVal += value.toString().substring(1, value.toString().length() - 1);
        }
        strVal += "]";
        return strVal;
    }

    /**
     * Prefixes each element with a date, time or timestamp keyword chosen by base types 261, 268
     * and 262; elements of any other base type add no text.
     */
    private String generateDateTime(Value value) {
        String strVal = "";
        for (int i = 0; i < value.getNumElements(); i++) {
            Value v = value.getValue(i);
            if (v.getBaseType()==261)
                strVal += "date '" + v.toString() + "'";
            else if (v.getBaseType()==268)
                strVal += "time '" + v.toString() + "'";
            else if (v.getBaseType()==262)
                strVal += "timestamp '" + v.toString() + "'";
            // The comma is added for every element but the last, even one that contributed no
            // text.
            if (i < value.getNumElements() - 1)
                strVal += ",";
        }
        return strVal;
    }

    /**
     * Builds a row(...) literal from a tree value, recursing into nested arrays so that arrays
     * inside rows inside arrays are handled.
     */
    protected String generateRowString(TreeValue value) {
        String strVal = "";
        if (value.getNumElements() > 0) {
            strVal += "row(";
            for (int i = 0; i < value.getNumElements(); i++) {
                Value v = value.getValue(i);
                if (v instanceof ArrayValue)
                    strVal += generateArrayString((ArrayValue) v);
                else
                    strVal += v.toString();
                if (i < value.getNumElements() - 1)
                    strVal += ",";
            }
            strVal += ")";
        } else {
            // A tree with no elements falls back to its plain string form instead of an empty
            // row().
            strVal += value.toString();
        }
        return strVal;
    }

    /**
     * Execute this transformation.
     *
     * @param testReturnTypes   whether to test the return types
     */
    @Override
    public void execute(boolean testReturnTypes) {
        // if the transformation is modified either forget it or save
        if (isModified()) {
            // Unsaved changes must be saved or execution is abandoned, so the server runs what the
            // editor shows.
            if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("xsltEditorPanel.saveTransformBeforeExecuting"), Utility.getResourceString("general.error"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                try {
                    // A failed save is reported but execution still continues.
                    Utility.saveEditor(this);
                } catch (Exception e) {
                    Utility.handleException(e);
                }
            } else {
                // Declining to save leaves the UI untouched, since nothing has been disabled yet.
                return;
            }
        }

        // disable menus, actions, and buttons during a query execution
        disableForExecution();
        // Closes any earlier progress task before a new run starts.
        closeDataSet();

        // Make sure that the graph view isn't in full-screen mode
        if ( transformGraphView.getCommonGraph().isFullScreen() ) {
            transformGraphView.getCommonGraph().setFullScreen(false);
        }

        // null here means the dialog was cancelled or failed; an empty array still proceeds to
        // execute.
        String[] param = getParamArray();
        if (param == null) {
            cancelExecuteQuery();
            return;
        }

        // Always prepares a complex result view for the run, discarding earlier result tabs.
        resultView = clearResultView(ExecutableEditor.TYPE_COMPLEX);
        complexProgressTasks = new ComplexProgressTasks(this, Utility.getResourceString("gridPanel.execute"), transformNode, "ExecuteQuery", transformNode.getSourceText(), param, testReturnTypes);
        // Marked executing only after the progress task exists, just before it starts.
        isExecuting = true;
        complexProgressTasks.go();
    }

    /**
     * Close the open dataset.
     *
     */
    @Override
    public void closeDataSet() {
        // Nulling the task afterwards turns getNextSet, saveResult and cancelExecuteQuery into
        // no-ops until the next run.
        if (complexProgressTasks != null) {
            complexProgressTasks.closeProgress();
            complexProgressTasks = null;
        }
    }

    /**
     * Gets the next set.
     *
     */
    public void getNextSet() {
        // Fetches the next set from the running task; does nothing when no task exists.
        if (complexProgressTasks != null)
            complexProgressTasks.getNextSet();
    }

    /**
     * Save result.
     *
     * @param resultFile    the result file
     */
    public void saveResult(final File resultFile) {
        if (complexProgressTasks != null) {
            // UI changes must happen on the event thread; from another thread the call waits until
            // the controls are disabled before saving begins.
            if (!SwingUtilities.isEventDispatchThread()) {
                try {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        @Override
                        public void run() {
                            disableForExecution();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                disableForExecution();
            }
            // Saving runs on the caller's thread after the UI has been disabled; the interruption
            // and invocation errors above are printed and saving continues.
            complexProgressTasks.saveResult(resultFile);
        }
    }


    /**
     * Adds the rebind view.
     *
     */
    @Override
    public void addRebindView() {
        // Reuses a live rebind view and recreates a disposed one; either way it ends up selected.
        if (rebindView == null || rebindView.isDisposed()) {
            rebindView = new RebindView();
            rebindView.setEditable(isEditable());
            rebindView.edit(transformNode, this);
            addBottomView(rebindView);
        }
        selectBottomView(rebindView);
    }

    /**
     * Select the bottom view.
     *
     * @param view  the view to select
     */
    @Override
    public void selectBottomView(CsView view) {
        super.selectBottomView(view);
        // Leaving full-screen graph mode makes the newly selected bottom view visible.
        if ( transformGraphView.getCommonGraph().isFullScreen() ) {
            transformGraphView.getCommonGraph().setFullScreen(false);
        }
    }

    /**
     * Show the view of the resource as it's stored in the XML data store.
     */
    public void showXmlModelView() {
        // The XML view is read-only and bound to the current model; a live one is reused as it is.
        if (xmlView == null || xmlView.isDisposed()) {
            xmlView = new TransformXmlView();
            xmlView.setEditable(false);
            xmlView.edit(transformModel, this);
            addBottomView(xmlView);
        }
        selectBottomView(xmlView);
    }

    /**
     * Save the transform editor
     *
     */
    @Override
    protected void doSave() throws Exception {
        // Commits any pending cell edit in the selected tab before the model is written back to
        // the transformation.
        CsView view = (CsView)getTopArea().getSelectedComponent();
        view.doStopEditing();

        NSTransformation transform = transformNode.getTransformation();
        transform.setTransformModel(transformModel);

        // The cache view is saved only when it reports changes.
        if (csCacheView != null  &&  csCacheView.isModified()) {
            csCacheView.webAPISave();
        }
    }

    /**
     * Every combo box handed out by getLanguageBox is tracked here.
     */
    protected List<JComboBox> languageBoxList = new ArrayList<JComboBox>();

    /**
     * Re-registers the listeners of the parameter and text views after a language change.
     *
     */
    public void synLanguageChange(){
        // Detaches and reattaches the listeners of the parameter and text views so they follow the
        // new target language.
        parameterTreeView.removeListeners();
        parameterTreeView.addListeners();

        textView.removeListeners();
        textView.addListeners();
    }

    /**
     * Gets the language box.
     *
     * @param toolbarPanel  the toolbar panel
     * @return  the language box
     */
    public JComboBox getLanguageBox(JPanel toolbarPanel){
        // Each call creates and installs a new combo box in the given toolbar's east area.
        JComboBox languageBox = new JComboBox();;
        languageBox.setRenderer(new LanguageComboBoxRenderer());
        languageBoxList.add(languageBox);
        // Only languages marked as supported are offered.
        for(TmLanguage lan : TmLanguage.values()){
            if(lan.isSupported()){
                languageBox.addItem(lan);
            }
        }
        JPanel lanPanel = new JPanel();
        lanPanel.add(new JLabel(Utility.getResourceString("transformEditor.language_")));
        lanPanel.add(languageBox);
        toolbarPanel.add(lanPanel,BorderLayout.EAST);
        // Adding the listener after the items keeps the automatic selection of the first added
        // item from changing the model's target language.
        languageBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                transformModel.setTargetLanguage((TmLanguage) languageBox.getSelectedItem());
                synLanguageChange();
            }
        });
        return languageBox;
    }

    @Override
    public void adminAPISave(CaSession session) throws Exception {
        // Pending query-node edits are saved into the model first, so the encoded bytes include
        // them.
        if (transformGraphView.getQueryNodeEditor() != null)
            transformGraphView.getQueryNodeEditor().doSave();

        NSResource resource = transformNode.getResource();
        CaModel caModel = new CaModel();
        // The model travels as proprietary bytes with version 1.
        caModel.setType(CaModelType.PROPRIETARY_MODEL);
        caModel.setVersion(1);

        // The model is encoded for transport and sent together with the resource's path and
        // annotation.
        byte[] encodedModelBytes = TransformModelCoder.getModelTransportBytes(transformModel);
        caModel.setProprietaryModel(encodedModelBytes);

        // Sends the update through the session's resource port with simple detail level.
        CaUpdateTransformProcedureResponse result = session.getResourcePort().updateTransformProcedure(resource.getPathname(), CaDetailLevel.SIMPLE, caModel, resource.getAnnotation(), null);

        // A null response aborts the action, and the cache view is then not saved.
        if (result == null)
            throw new AbortActionException();

        // And save the cache view, should it exist.
        if (csCacheView != null)
            csCacheView.adminAPISave(session);
    }


    /**
     * Dispose the view.  Invoked when closing the view and as such will remove all listeners.
     */
    @Override
    public void dispose() {
        // Both the model change listener and the signature list listener are detached here.
        transformModel.removeTransformModelChangeListener(modelChangedListener);
        // The model must still be set here, which is why it is only nulled further down.
        transformModel.getSignature().removeListChangeListener(modelParameterChangedListener);
        // Removes every change listener on the top area, including those added by each doEdit
        // call.
        for (final ChangeListener ctListener: getTopArea().getChangeListeners()) {
            getTopArea().removeChangeListener(ctListener);
        }

        // We're about to dispose this message view, which knows some special things about itself
        // on the way out.  So remove it from our bottomViews so that super.dispose() doesn't try
        // to get it before it's specialDispose() has been called.
        removeBottomView(messageView);

        // Null fields make later calls to the cache accessors return defaults instead of touching
        // a disposed view.
        csCacheView = null;

        // Methods that use the node or model are unusable after this point.
        transformNode = null;
        transformModel = null;

        super.dispose();

        // specialDispose runs only after super.dispose has handled the remaining views.
        messageView.specialDispose();
        messageView = null;
    }

    @Override
    protected void notifyViewDisposed(CsView view) {
        // Clears the field of a view that disposed itself, so lazy creators build a new one; views
        // not listed here keep their reference.
        if      (view == parameterTreeView)      parameterTreeView = null;

        else if (view == propertiesView)         propertiesView = null;
        else if (view == planVisualizationView)  planVisualizationView = null;
        else if (view == textView)               textView = null;
        else if (view == xmlView)                xmlView = null;
        else if (view == resultView)             resultView = null;
        else if (view == rebindView)             rebindView = null;
    }

    /**
     * Marks the editor modified on every model change and keeps procedure parameters in step with
     * renamed or retyped signature parameters.
     */
    private class ModelChangeListener extends TransformModelChangeAdapter {
        public void modelChanged(@NotNull final TransformModel model, @Nullable PropertyChangeEvent propertyChangeEvent) {
            setModified(true);
            // Keep the procedure parameters in step with changed input/output parameters.
            if (propertyChangeEvent != null && propertyChangeEvent.getSource() instanceof TmParameter) {
                // Only parameters under the inputs or outputs path are mirrored into the
                // procedure.
                TmParameter parameter = (TmParameter)propertyChangeEvent.getSource();
                if (parameter.getPath().startsWith(TransformModel.INPUTS_PATH)
                 || parameter.getPath().startsWith(TransformModel.OUTPUTS_PATH)) {

                    // For an id change the event's old value is the name still stored in the
                    // procedure; for any other property the current name is used.
                    Name oldName = parameter.getName();
                    if ("id".equals(propertyChangeEvent.getPropertyName()))
                        oldName = (Name)propertyChangeEvent.getOldValue();

                    // Re-creates the procedure parameter, e.g. renaming b to x in [a, b, c]
                    // removes b and inserts x relative to a.
                    updateWParameter(oldName, parameter);
                }
            }
            // Validation is deferred until the current event has finished, so it sees the complete
            // change.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    model.validate();
                }
            });
        }
    }

    @Nullable
    private WParameter getWParameter(@NotNull WStoredProcedure wProc, @Nullable TmParameter parameter) {
        // Looks up the procedure parameter by the model parameter's id; null in gives null out.
        if (parameter == null)
            return null;
        return getWParameter(wProc, parameter.getId());
    }

    @Nullable
    private WParameter getWParameter(@NotNull WStoredProcedure wProc, @Nullable Name name) {
        if (name == null)
            return null;
        // Linear search by exact name; the first match wins and null means no parameter of that
        // name.
        Iterator<WParameter> iter = wProc.getParameterIterator();
        while (iter.hasNext()) {
            WParameter wParameter = iter.next();
            if (wParameter.getName().equals(name.getName()))
                return wParameter;
        }
        return null;
    }

    /**
     * Replaces the procedure parameter named oldName with one built from the current parameter,
     * keeping its place after the same preceding parameter.
     */
    private void updateWParameter(@NotNull Name oldName, @NotNull TmParameter parameter) {
        List<TmParameter> signature = transformModel.getSignature();

        // indexOf gives -1 for a parameter not in the signature; getSibling then returns null.
        int index = signature.indexOf(parameter);
        TmParameter sibling = getSibling(signature, index);    // the parameter preceding this one

        NSTransformation transform = transformNode.getTransformation();
        WStoredProcedure wTransform = transform.getWProcedure();
        WParameter oldWParameter = getWParameter(wTransform, oldName);
        // Nothing to update if the procedure has no parameter with the old name.
        if (oldWParameter == null)
            return;

        // Remove first, so the add below does not meet a leftover parameter of the old name.
        removeWParameter(oldName);
        addWParameter(parameter, sibling);
    }

    /**
     * Encodes the parameter's type and inserts it into the procedure next to the procedure
     * parameter named like the given sibling.
     */
    private void addWParameter(TmParameter param, TmParameter sibling) {
        NSTransformation transform = transformNode.getTransformation();
        WStoredProcedure wTransform = transform.getWProcedure();

        WParameter wSibling = getWParameter(wTransform, sibling);
        String name = param.getId().getName();

        // The projected type is used when it carries a native projection; otherwise the declared
        // data type is used.
        ValueType valueType = param.getAsProjectedValueType();
        NativeProjection nativeProjection = valueType.getQualification(NativeProjection.class);
        if (nativeProjection == null)
            valueType = param.getDataType();            // complex parameter without a native projection

        // Converts the chosen type to its closest CIS data type before encoding.
        DataType type = CanonicalDefinitionSet.getBestCisType(valueType);
        byte[] encodedDataType;
        try {
            encodedDataType = DataUtil.encodeDataType(type);
        } catch (Exception e) {
            Utility.handleException(e);
            // If encoding fails the error is reported and no parameter is inserted.
            return;
        }

        // A null sibling, as for the first signature entry, is passed on as is.
        wTransform.insertParameter(wSibling, name, encodedDataType, param.getDirection().getCisDirection());
    }

    /**
     * Removes one procedure parameter by name and marks it as deleted by the user.
     */
    private void removeWParameter(Name paramId) {
        NSTransformation transform = transformNode.getTransformation();
        WStoredProcedure wTransform = transform.getWProcedure();

        WParameter wParameter = getWParameter(wTransform, paramId);
        // A missing parameter is an error here, unlike getWParameter which returns null.
        if (wParameter == null)
            throw new IllegalArgumentException("Parameter for " + paramId + " does not exist!");
        // Marked deleted before removal, so the flag is set on the object leaving the list.
        wParameter.setDeletedByUser(true);
        wTransform.parameters.remove(wTransform.parameters.indexOf(wParameter));
    }

    /**
     * Marks all transform input/output parameters as deleted by the user and removes them from the procedure.
     */
    private void removeAllWParameters() {
        NSTransformation transform = transformNode.getTransformation();
        WStoredProcedure wTransform = transform.getWProcedure();

        // Removes every parameter in the procedure's list, marking each one deleted; the
        // iterator's remove keeps the loop valid while the list shrinks.
        Iterator<WParameter> iter = wTransform.parameters.iterator();
        while (iter.hasNext()) {
            WParameter parameter = iter.next();
            parameter.setDeletedByUser(true);
            iter.remove();
        }
    }

    /**
     * Swaps two procedure parameters matched by the names of the two model parameters and marks
     * both as modified by the user.
     */
    private void swapWParameters(TmParameter param1, TmParameter param2) {
        NSTransformation transform = transformNode.getTransformation();
        WStoredProcedure wTransform = transform.getWProcedure();

        WParameter wParam1 = null;
        WParameter wParam2 = null;
        int wIndex2 = -1;
        // Stops as soon as both names are found; the break in each branch only fires once the
        // other one has already been seen.
        for (int i = 0; i < wTransform.getParameterCount(); i++) {
            WParameter wParam = wTransform.getParameter(i);
            if (wParam.getName().equals(param1.getId().getName())) {
                wParam1 = wParam;
                if (wParam2 != null)
                    break;
            }
            if (wParam.getName().equals(param2.getId().getName())) {
                wParam2 = wParam;
                wIndex2 = i;
                if (wParam1 != null)
                    break;
            }
        }
        // Either name missing is an error, raised before anything is swapped.
        if (wParam1 == null)
            throw new IllegalArgumentException("Parameter for " + param1.getId() + " does not exist!");
        if (wParam2 == null)
            throw new IllegalArgumentException("Parameter for " + param2.getId() + " does not exist!");

        // The swap takes the first parameter object and the index of the second.
        wTransform.swapParameters(wParam1, wIndex2);

        wParam1.setModifiedByUser(true);
        wParam2.setModifiedByUser(true);
    }

    /**
     * Returns the element before index, or null for index 0 or below.
     */
    private TmParameter getSibling(List<TmParameter> transformParameters, Integer index) {
        TmParameter sibling = null;
        if (index > 0)
            sibling = transformParameters.get(index - 1);
        return sibling;
    }

    /**
     * Maps each change in the model's signature list onto the stored procedure's parameters.
     */
    private class ModelParameterChangeListener implements BindableListListener<TmParameter> {
        public void elementAdded(BindableList<TmParameter> transformParameters, int index, TmParameter newElement) {
            // A new element is placed after the one now preceding it in the model list.
            TmParameter sibling = getSibling(transformParameters, index);
            addWParameter(newElement, sibling);
        }

        public void elementRemoved(BindableList<TmParameter> transformParameters, Integer index, TmParameter oldElement) {
            // Removal goes by the removed element's id and throws if the procedure lacks it.
            removeWParameter(oldElement.getId());
        }

        public void elementReplaced(BindableList<TmParameter> transformParameters, int index, TmParameter newElement, TmParameter oldElement) {
            // The sibling is read from the updated list, so the replacement lands where the old
            // element was.
            TmParameter sibling = getSibling(transformParameters, index);
            removeWParameter(oldElement.getId());
            addWParameter(newElement, sibling);
        }

        public void elementsAdded(BindableList<TmParameter> transformParameters, int offset, Collection<? extends TmParameter> newElements) {

            // Chains the siblings so the block keeps its order, e.g. inserting X, Y at offset 2 of
            // [a, b, X, Y] adds X after b, then Y after X.
            TmParameter sibling = getSibling(transformParameters, offset);
            for (TmParameter newElement : newElements) {
                addWParameter(newElement, sibling);
                sibling = newElement;
            }
        }

        public void elementsRemoved(BindableList<TmParameter> transformParameters, Integer index, Collection<? extends TmParameter> oldElements) {
            // Each removed element is dropped by id in turn.
            for (TmParameter oldElement : oldElements) {
                removeWParameter(oldElement.getId());
            }
        }

        public void elementsSwapped(BindableList<TmParameter> transformParameters, int index1, TmParameter element1, int index2, TmParameter element2) {
            // Only the two elements are used; their indices in the model list are not needed.
            swapWParameters(element1, element2);
        }

        public void elementBlocksSwapped(BindableList<TmParameter> transformParameters, int offset1, List<TmParameter> elements1, int offset2, List<TmParameter> elements2) {
            // Swaps the blocks pair by pair up to the shorter block's length.
            int minSize = Math.min(elements1.size(), elements2.size());
            for (int i = 0; i < minSize; i++)
                swapWParameters(elements1.get(i), elements2.get(i));
            assert false;
        }

        public void listCleared(BindableList<TmParameter> transformParameters) {
            // Remove all parameters from the procedure.
            removeAllWParameters();
        }

        public void listStructureChanged(BindableList<TmParameter> transformParameters) {
            // Remove all parameters, then re-add them in list order.
            removeAllWParameters();
            // Rebuilds from scratch in list order, each element placed after the one before it and
            // the first with no sibling.
            TmParameter sibling = null;
            for (TmParameter newElement : transformParameters) {
                addWParameter(newElement, sibling);
                sibling = newElement;
            }
        }
    }

    /**
     * Shows each language under its localized display text.
     */
    class LanguageComboBoxRenderer implements ListCellRenderer {
        protected DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // The default renderer supplies colors and selection state; only the text is replaced
            // afterwards.
            final JLabel renderer = (JLabel)defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof TmLanguage) {
                TmLanguage transformValue = (TmLanguage)value;
                // Languages without a case here keep the default renderer's text.
                switch (transformValue) {
                    case JAVA:
                        renderer.setText(Utility.getResourceString("modeler.view.transform.text.language.JAVA"));
                        break;
                    case SQL:
                        renderer.setText(Utility.getResourceString("modeler.view.transform.text.language.SQL"));
                        break;
                    case SQL_SCRIPT:
                        renderer.setText(Utility.getResourceString("modeler.view.transform.text.language.SQL_SCRIPT"));
                        break;
                    case XQUERY:
                        renderer.setText(Utility.getResourceString("modeler.view.transform.text.language.XQUERY"));
                        break;
                    case XSLT:
                        renderer.setText(Utility.getResourceString("modeler.view.transform.text.language.XSLT"));
                        break;
                }
            }
            return renderer;
        }
    }

    /**
     * Shows the execution plan.
     *
     * @param queryEditor   the query editor
     * @param queryPlan     the query plan
     */
    public void showPlanVisualization(final QueryNodeEditor queryEditor, final String queryPlan) {
        // Creates the plan view once with this plan and editor; a live view is reused without
        // being given the new plan.
        if (planVisualizationView == null || planVisualizationView.isDisposed()) {
            planVisualizationView = new PlanVisualizationView();
            planVisualizationView.setEditable(isEditable());
            planVisualizationView.edit(queryPlan, queryEditor);
            addBottomView(planVisualizationView);
        }
        // A view that was removed from the bottom area but not disposed is added back.
        if (!getBottomViewsList().contains(planVisualizationView))
            addBottomView(planVisualizationView);
        selectBottomView(planVisualizationView);
        // Draws the plan each time, even when the view is reused.
        planVisualizationView.displayPlan();
    }

    /**
     * Used to get the plan graph.
     *
     * @param rsrcName      the resource name
     * @param sqlscript     the SQL script
     * @param args          other arguments
     * @return  a node in the graph
     * @throws Exception
     */
    public GraphNode getExecPlan(String rsrcName,String sqlscript,String[] args) throws Exception{
        // Fetches the query plan through the current session's resource root.
        WSession session = Utility.getSession();
        WResource ws = session.getSystem().getResourceRoot(session);
        GraphNode node = ws.fetchQueryPlanForAnonymousSQLScript(rsrcName, sqlscript, args);
        return node;
    }

    /**
     * Re-point this model's unbound local table to newResource.  This is so we can edit/repair the incorrect binding.
     *
     * @param newResource   the new resource
     */
    public void rebindSquare(WResource newResource) {
        // Rebinding needs the rebind view to be open, since it supplies the resource being
        // replaced.
        WResource oldResource = rebindView.getBeingReplacedResource();

        // A type-10 resource only accepts another type-10 resource; an incompatible choice returns
        // silently with nothing changed.
        if (oldResource.getType() == 10) {
            if (newResource.getType() != 10) {
                // a view can only be rebound to a view
                return;
            }
        } else {
            // Any other old resource accepts only types 2, 3 or 4.
            if (newResource.getType() != 2 &&
                    newResource.getType() != 4 &&
                    newResource.getType() != 3) {
                return;
            }
        }

        // Old and new bindings are described by path plus type for the model's rebind call.
        PathType oldPathType = new PathType(new Path(oldResource.getPathname()), oldResource.getType());
        PathType newPathType = new PathType(new Path(newResource.getPathname()), newResource.getType());
        // The editor is locked while the rebind view stays editable.
        setEditable(false);
        rebindView.setEditable(true);
        rebindView.setRebindResource(newResource);
        List<TmParameter> signature = null;
        // The new resource's signature is fetched and converted to model parameters for types 2, 3
        // and 4 only.
        if (newResource.getType() == 2
         || newResource.getType() == 3
         || newResource.getType() == 4) {
            NSSession session = NSSession.getCurrentSession();
            RecordDataType rdtSignature;
            try {
                rdtSignature = session.getResourceSignatureWithCorrectNullable(new Path(newResource.getPathname()), newResource.getType());
                signature = TmSignatureUtil.recordDataType2TmParameters(transformModel, rdtSignature, newResource.getType());
            } catch (Throwable ex) {
                // On failure the signature stays null and the rebind still goes ahead with the
                // path change.
                Utility.handleException(ex);
            }
        }
        // Applies the rebinding to the model, then marks the editor modified so it can be saved.
        transformModel.rebindPathType(oldPathType, newPathType, signature);
        setModified(true);
    }

    /**
     * Checks whether the message view is shown.
     *
     * @return  {@code true} if the message view is shown
     */
    public boolean isMessageViewVisible() {
        // Visible means the view is currently in the bottom views list.
        return bottomViews.contains(messageView);
    }

    /**
     * Shows the message view.
     *
     * @param show  whether to show the message view
     */
    public void showMessageView(boolean show) {
        // Showing adds and selects the view; hiding only removes it, and the view itself stays
        // alive.
        if (show) {
            addBottomView(messageView);
            selectBottomView(messageView);
        } else {
            removeBottomView(messageView);
        }
    }

    /**
     * Gets the message view.
     *
     * @return  the message view
     */
    public TransformMessageView getMessageView() {
        return messageView;
    }

    /**
     * Checks if it is possible to undo pasting.
     *
     * @param state the state
     * @return {@code true} if it is possible to undo the pasting, {@code false} otherwise
     */
    @Override
    public boolean canUndoPaste(CsActionState state) {
        // Undo and redo are offered only when receivePaste has stored a list of pasted names in
        // the state.
        return state.getPostState(STATE_PASTED_NODES) != null;
    }

    /**
     * Checks if it is possible to redo pasting.
     *
     * @param state the state
     * @return {@code true} if it is possible to redo the pasting, {@code false} otherwise
     */
    @Override
    public boolean canRedoPaste(CsActionState state) {
        return state.getPostState(STATE_PASTED_NODES) != null;
    }

    /**
     * Undo the specified data pasting.
     *
     * @param state the state
     * @param data  the data
     */
    @Override
    public void undoPaste(CsActionState state, Object data) {
        // We know what these are.
        @SuppressWarnings("unchecked")
        List<String> nodes = (List<String>) state.getPostState(STATE_PASTED_NODES);

        // Deletes pasted nodes by the unique names recorded during the paste.
        for (String nodeStr : nodes) {
            TmNode node = transformModel.getNode(new Name(nodeStr));
            // Nodes already gone from the model are skipped.
            if (node != null) {
                node.delete();
            }
        }
    }

    /**
     * Key under which receivePaste stores the list of pasted node names.
     */
    public static final String STATE_PASTED_NODES = "pastedNodes";

    /**
     * May paste.
     *
     * @param flavor    the data flavor
     * @param data      the data
     * @return {@code true} if the data may be pasted, {@code false} otherwise
     */
    @Override
    public boolean mayPaste(DataFlavor flavor, Transferable data) {
        // Pasting is allowed only while the graph tab is selected, whatever the flavor.
        return getTopArea().getSelectedComponent().equals(transformGraphView);
    }

    /**
     * Receive paste of the specified data.
     *
     * @param state the state
     * @param data  the data
     * @throws ClipException when there is a problem pasting the data
     */
    @Override
    public void receivePaste(CsActionState state, Object data) throws ClipException {
        // An empty list is stored first so that pasteNode can record names and undo can find them.
        state.putPostState(STATE_PASTED_NODES, new ArrayList<String>());

        // Takes either a single node or a multiple selection; other data is ignored.
        if (data instanceof TmNode) {
            pasteNode((TmNode)data, state);
        } else if (data instanceof MultipleSelection) {
            for (Object o : ((MultipleSelection)data).getSelections()) {
                if (o instanceof TmNodeSelection) {
                    try {
                        // Each selection entry is unpacked in the node flavor; entries that fail
                        // are skipped and the rest are still pasted.
                        pasteNode((TmNode) ((TmNodeSelection)o).getTransferData(TmNodeSelection.NODE_SELECTION_FLAVOR), state);
                    }
                    catch(Exception ex) {
                        // nodes that cannot be transferred are skipped
                    }
                }
            }
        }
    }

    private void pasteNode(TmNode node, CsActionState state) {
        // Gives the node a name unique in this model, keeping its namespace.
        String uniqueName = TransformModelFactory.createUniqueNodeName(transformModel, node.getId().toString());
        node.setId(new Name(node.getId().getNamespace(), uniqueName));

        @SuppressWarnings("unchecked")
        List<String> nodeNames = (List<String>) state.getPostState(STATE_PASTED_NODES);
        // The name list is only missing when the state did not come through receivePaste.
        if (nodeNames != null) {
            nodeNames.add(uniqueName);
        }
        // The node is added to the model before it starts listening.
        TransformModelFactory.addNode(transformModel, node);
        node.startListening();
    }

    /**
     * Gets the pastable data flavors.
     *
     * @return  the pastable data flavors
     */
    @Override
    public DataFlavor[] getPastableDataFlavors() {
        // Returns the flavors array itself, not a copy.
        return pasteableFlavors;
    }

}
