package com.telrator.ui.modeler.editor.xsltprocedure;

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

/**
 * This class is actually used as an editor for an Xslt NSProcedures. It houses Xslt text and other
 * informational views.
 */
public class XsltProcedureEditor extends NamespaceEditor implements ExecutableEditor,

        SaveAsAbleEditor, DataLineageViewContainer, CacheableEditor {

    protected XsltProcNode xsltProcNode;
    /**
     * Created eagerly as a field, so it exists before doEdit runs and can be set to null later by
     * notifyViewDisposed.
     */
    protected XsltProcedureTextView xsltProcTextView =
    new XsltProcedureTextView(this, Utility.getResourceBundle(), "modeler.editor.xslttransformation.textTitle",
            true, true);
    protected PropertiesView propertiesView = new PropertiesView();
    protected TransformProgressTasks progressTasks;
    protected ResultView resultView;
    public boolean isExecuting = false;
    protected TextResultView textResultView;
    protected CsCacheView csCacheView = new CsCacheView();
    protected RebindView rebindView;
    /**
     * Only read; no shown code sets it, so the deferred complex view close in getDatasetResultView
     * runs only when it is 1.
     */
    private int outputParam = 0;
    private boolean bDisplayDataSet = false;
    protected DefinitionView definitionView = new DefinitionView();
    protected CsParamDialog paramDialog = null;
    protected CaProcedureResource procedure;

    private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.common.editor.CsEditor#doEdit(java.lang.Object)
     */
    @Override
    public void doEdit(Object view) {
        xsltProcNode = (XsltProcNode) getNode();
        initEditor(view);
    }

    /*
     * Create our views and add them to the editor. View order is determined by their addView.. calls -
     * first calls are on the left, last calls are on the right.
     *
     * @param view The view to be selected, or null to keep the current selection
     */
    private void initEditor(Object view) {
        // top views are "documents"
        addTopView(xsltProcTextView);
        addTopView(definitionView);
        addTopView(csCacheView);
        addTopView(propertiesView);

        // Reloads the namespace resource before the views read from it.
        xsltProcNode.getResource().reget();
        definitionView.edit(xsltProcNode, view);

        // Edit the node in the text view.
        xsltProcTextView.edit(xsltProcNode, this);

        // If the fetch fails, the error is reported and procedure is left null.
        procedure = getProcedureResource(xsltProcNode.getResource().getPathname());

        csCacheView.edit(xsltProcNode, this);

        // Edit the node in the properties view.
        propertiesView.edit(xsltProcNode, this);

        // Done after all views are edited so the editable state reaches each of them.
        setEditable(isEditable());

        // we want to refresh the toolbar when we switch between fields/text view
        getTopArea().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                ActionManager.getActionManager().updateAllActions();
            }
        });
    }

    /**
     * Procedure resource.
     *
     * @param path the resource path
     *
     * @return the stored procedure metadata object
     */
    private CaProcedureResource getProcedureResource(String path) {
        CaGetResourceResponse response = null;

        try {
            response = Utility.getCaSessionPool().getResourcePort()
                    .getResource(path, CaResourceType.PROCEDURE, CaDetailLevel.FULL);
        } catch (Exception ex) {
            Utility.handleException(ex);
            return null;
        }

        // Only reached when the request succeeded.
        return (CaProcedureResource) response.getResources().get(0);
    }

    /**
     * Returns my text view.
     *
     * @return the textView
     */
    public XsltProcedureTextView getXsltProcTextView() {
        return xsltProcTextView;
    }

    /**
     * This returns our node as a NamespaceNode so it can be executed.
     */
    @Override
    public NamespaceNode getExecuteNode() {
        return xsltProcNode;
    }

    @Override
    public CsCacheView getCacheView() {
        return csCacheView;
    }

    /**
     * Do save. Called by superclass when editor is saving itself.
     *
     * @throws Exception the exception
     */
    @Override
    protected void doSave() throws Exception {
        // The text is read before the cache save, so the text that is saved is the one shown when
        // the save started.
        String xsltText = xsltProcTextView.getTextArea().getText();
        if (csCacheView.isCacheModifed()) {
            csCacheView.webAPISave();
        }

        WStoredProcedure wProc = ((NSProcedure)xsltProcNode.getResource()).getWProcedure();
        RecordDataType signature = Util.createDataType(wProc);
        List<CaParameter> parametersList = new ArrayList<CaParameter>();

        // Each signature element becomes a CaParameter in the same order, keeping the parameter
        // positions.
        for (int ii = 0; ii < signature.getElements().length; ii++) {
            RecordElement re = signature.getElement(ii);
            // elements should always have a namespace
            if (re.getDataType().getBaseType() == 269 && re.getDataType().getNamespace() == null) {
                // Elements of base type 269 that have no namespace are given the procedure's
                // pathname as their namespace before conversion.
                re.getDataType().setNamespace(wProc.getPathname());
            }
            CaParameter cp = Utility.convertRecordElementToCaParameter(re);
            parametersList.add(cp);
        }

        // Sends the procedure cached at edit time, updated with the current text, design mode and
        // parameters.
        updateXsltProcedure(procedure, definitionView.isDesignMode(), xsltText, parametersList);
    }

    /**
     * Update xslt procedure.
     *
     * @param resource the resource
     * @param designMode the design mode
     * @param xslt the xslt
     * @param parameters the parameters
     *
     * @return the stored procedure metadata object
     *
     * @throws Exception the exception
     */
    private CaProcedureResource updateXsltProcedure(final CaProcedureResource resource, final Boolean designMode,
            final String xslt, final List<CaParameter> parameters) throws Exception {
        // The setters change the cached resource in place, so it holds the new values even if the
        // server update below fails.
        resource.setExplicitlyDesigned(designMode);
        resource.setXsltText(xslt);
        resource.setParameters(parameters);

        CaAbstractSessionTask<CaProcedureResource> updateXsltProcedureTask = new CaAbstractSessionTask<CaProcedureResource>() {
            public void run(CaSession session) throws Exception {
                // The annotation text is taken from the properties view at the time the task runs,
                // not when the update was requested.
                Utility.getCaSessionPool().getResourcePort().updateXSLTProcedure(resource.getPath(),
                        CaDetailLevel.FULL, resource.getXsltText(), resource.getExplicitlyDesigned(),
                        resource.getParameters(), propertiesView.getTextArea().getText(), resource.getAttributes());
            }
        };
        Utility.getCaSessionPool().invokeExplicitTransaction(updateXsltProcedureTask);

        return updateXsltProcedureTask.getResult();
    }

    @Override
    public boolean mayExecute() {
        // Only one execution at a time; a second run is refused while one is in progress.
        return xsltProcNode.mayExecute() && (!isExecuting());
    }

    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    /**
     * Sets the executing.
     *
     * @param value the new executing
     */
    @Override
    public void setExecuting(boolean value) {
        isExecuting = value;
        // Clearing the flag also re-enables the views and may switch to the result tab.
        if (!value) enableAfterExecution();
    }

    /**
     * Find new datatype for ARRAY types that only have the name.
     *
     * @param dataType the data type
     *
     * @return true, if successful
     */
    public boolean findOtherDataType(DataType dataType) {
        // handle single array type
        if (dataType.getBaseType() == 4100 &&
        ((ArrayDataType) dataType).getItemType().getBaseType() == 0) {
            try {
                final byte[] byteType = xsltProcNode.getProcedure().getWProcedure().findOtherDataType(
                        ((ArrayDataType) dataType).getItemType().getName(),
                        ((ArrayDataType) dataType).getItemType().getExtendedName());
                final DataType dt = DataUtil.decodeDataType(byteType);

                if (dt != null) {
                    ((ArrayDataType) dataType).setItemType(dt);
                } else {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("scriptEditor.typeUnknown"), Utility.getResourceString("general.error"),
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("scriptEditor.typeNotPresent"), Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }

        // handle array of record types
        } else if (dataType.getBaseType() == 4100 &&
        ((ArrayDataType) dataType).getItemType().getBaseType() == 4098) {
            // For arrays of records, each field is resolved; nested arrays are handled by
            // recursion.
            final RecordDataType rdt = (RecordDataType) ((ArrayDataType) dataType).getItemType();

            for (int i = 0; i < rdt.getNumElements(); i++) {
                DataType dt = rdt.getElement(i).getDataType();
                if (dt.getBaseType() == 4100) {
                    // The nested call's result is ignored, so a failure inside it shows a dialog
                    // but does not stop this loop.
                    findOtherDataType(dt);
                } else if (dt.getBaseType() == 0) {
                    try {
                        final byte[] byteType = xsltProcNode.getProcedure().getWProcedure().findOtherDataType(
                                dt.getName(), dt.getExtendedName());
                        final DataType newdt = DataUtil.decodeDataType(byteType);
                        if (newdt != null) {
                            rdt.getElement(i).setDataType(newdt);
                        } else {
                            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                    Utility.getResourceString("scriptEditor.typeUnknown"), Utility.getResourceString("general.error"),
                                    JOptionPane.ERROR_MESSAGE);
                            // Returns at the first field that fails; fields resolved before it
                            // keep their new types.
                            return false;
                        }
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                Utility.getResourceString("scriptEditor.typeNotPresent"), Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Execute a procedure.
     *
     * @param testReturnTypes - if true, then test returnTypes setting
     */
    @Override
    public void execute(boolean testReturnTypes) {
        try {
            // Disable Text Edit View
            xsltProcTextView.disableForExecution();

            // Cleanup old dataset result view
            closeDataSet();

            // clear previous executions
            if (progressTasks != null) {
                progressTasks.closeProgress();
                progressTasks = null;
            }

            // If fetching parameters fails for any reason other than a cancel, execution goes on
            // with an empty parameter list.
            String[] paramList = new String[0];
            try {
                paramList = executableEditorSupport.getParameters(xsltProcNode.getProcedure());
            } catch (Exception ex) {
                if (ex instanceof AbortActionException) {
                    // user cancelled param dialog
                    xsltProcTextView.enableAfterExecution();
                    return;
                }
            }

            // clear opened data set views
            resultView = clearResultView(ExecutableEditor.TYPE_TEXT);

            closeDataSet();

            textResultView = (TextResultView) clearResultView(ExecutableEditor.TYPE_TEXT);

            progressTasks = new TransformProgressTasks(this, Utility.getResourceString("gridPanel.execute"),
                    xsltProcNode, "ExecuteQuery", procedure.getXsltText(), paramList); //$NON-NLS-1$

            // Set before go so that mayExecute refuses a second run at once.
            isExecuting = true;
            progressTasks.go();
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    @Override
    public void closeDataSet() {
        if (progressTasks != null) {
            progressTasks.closeDataSet();
        }

    }

    public void saveResult(File resultFile) {
        if (progressTasks != null) {
            // Views are disabled while the file is saved; they are expected to be re-enabled when
            // the progress tasks finish.
            disableForExecution();
            progressTasks.saveResult(resultFile);
        }
    }

    @Override
    public void disableForExecution() {
        xsltProcTextView.disableForExecution();
        definitionView.disableForExecution();
        propertiesView.disableForExecution();
    }

    @Override
    public void enableAfterExecution() {
        // Null checks are needed because notifyViewDisposed clears these fields when the views
        // close.
        if (xsltProcTextView != null) {
            xsltProcTextView.enableAfterExecution();
        }
        if (definitionView != null) {
            definitionView.enableAfterExecution();
        }
        if (propertiesView != null) {
            propertiesView.enableAfterExecution();
        }
        // Moves to the result tab only after execution ends, and only if a dataset view has not
        // already been shown.
        if (resultView != null && !bDisplayDataSet) {
            if (resultView instanceof TabularResultView && !isExecuting) {
                selectBottomView((TabularResultView) resultView);
            } else if (resultView instanceof ComplexResultView && !isExecuting) {
                selectBottomView((CsView) resultView);
            }
        }
    }

    @Override
    public WResource getActiveTable() {
        return xsltProcNode.getProcedure().getWProcedure();
    }

    /**
     * Clear old executions.
     *
     */
    public void clearOldExection() {
        if (progressTasks != null) {
            // Just to be sure, if old execution is still hiding in a dark corner, it should be cleared
            progressTasks.clearProgress();
            progressTasks = null;
        }
    }

    /**
     * Gets the dataset result view.
     *
     * @param name the result name
     * @param dataSet the dataset
     *
     * @return the result panel
     */
    @Override
    synchronized public ResultView getDatasetResultView(String name, WDataset dataSet) {
        // does this result window already exist?
        ArrayList<?> viewsOrg = (ArrayList<?>) getViewsList();
        // Iterates over a copy so selecting or adding views cannot change the list being iterated.
        List<?> views = (ArrayList<?>) viewsOrg.clone();
        if (views != null && views.size() > 0) {
            Iterator<?> iter = views.iterator();
            while (iter.hasNext()) {
                CsView view = (CsView) iter.next();
                if (view instanceof TabularResultView) {
                    TabularResultView tView = (TabularResultView) view;
                    // Identity check: each dataset object gets at most one tabular view.
                    if (tView.getDataset() == dataSet) {
                        selectBottomView(tView);
                        bDisplayDataSet = true;
                        // don't create a new one if one already exists
                        return tView;
                    }
                }
            }
        }

        // An empty name creates no view and returns null.
        if (name.length() > 0) {
            TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(), "resultView.result");
            String tabTitle = Utility.getResourceString("complexResultView.resultFor") +
                    " " +
                    name;
            rView.setWaitMessage();
            rView.setDisplayName(tabTitle);
            rView.setDataset(dataSet);
            addBottomView(rView);
            selectBottomView(rView);
            bDisplayDataSet = true;
            resultView = rView;
            updateUI();

            if (outputParam == 1) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        closeComplexView();
                    }
                });
            }
            return rView;
        }
        return null;
    }

    @Override
    public void addRebindView() {
        // A rebind view that was closed is created again; otherwise the existing one is just
        // brought to the front.
        if (rebindView == null || rebindView.isDisposed()) {
            rebindView = new RebindView();
            rebindView.setEditable(isEditable());
            rebindView.edit(xsltProcNode, this);
            addBottomView(rebindView);
        }
        selectBottomView(rebindView);
    }

    private void closeComplexView() {
        ArrayList<?> viewsOrg = (ArrayList<?>) getBottomViewsList();
        // Removes views from a copy of the list so removal does not break the iteration.
        List<?> views = (ArrayList<?>) viewsOrg.clone();
        if (views != null && views.size() > 0) {
            Iterator<?> iter = views.iterator();
            while (iter.hasNext()) {
                CsView view = (CsView) iter.next();
                if (view instanceof ComplexResultView) {
                    removeBottomView(view);
                }
            }
        }
    }

    @Override
    public ResultView getClearResultView() {
        return textResultView;
    }

    /**
     * Gets the result view.
     *
     * @param type the result view type
     *
     * @return the result panel
     */
    public ResultView clearResultView(int type) {
        // Only TYPE_TEXT is handled; any other type returns the current result view without
        // clearing it.
        if (type == ExecutableEditor.TYPE_TEXT) {
            if (textResultView == null) {
                textResultView = new TextResultView(Utility.getResourceBundle(), "resultView.result", false, false);
            } else {
                // re-create the export action for the existing text result view
                new ExportTextAction(textResultView);
                // The reused view has its highlight manager checked and its old output cleared
                // before it is shown again.
                textResultView.checkHighlightManager();
                textResultView.clearResult();
            }
            addBottomView(textResultView);
            selectBottomView(textResultView);
            return textResultView;
        }

        return resultView;
    }

    @Override
    public ResultView getResultView() {
        return resultView;
    }

    /**
     * Cancel execute query.
     */
    public void cancelExecuteQuery() {
        if (progressTasks != null) {
            progressTasks.cancelProgress();
        }

        // The text view is also re-enabled, even when no progress task is running.
        xsltProcTextView.cancelExecuteQuery();
        xsltProcTextView.enableAfterExecution();
    }

    /**
     * Sets the modified.
     *
     * @param modified the new modified
     */
    @Override
    public void setModified(boolean modified) {
        super.setModified(modified);
    }

    @Override
    public ProgressTasks getProgressTasks() {
        return progressTasks;
    }

    @Override
    public void clickCancel() {

    }

    /**
     * Disposes the editor and releases the node reference.
     */
    @Override
    public void dispose() {
        // The node is released after the superclass dispose, which may still use it.
        super.dispose();
        xsltProcNode = null;
    }

    /**
     * Notify view disposed. Clears the reference to the disposed view.
     *
     * @param view the view
     */
    @Override
    protected void notifyViewDisposed(CsView view) {
        if (view == definitionView) {
            definitionView = null;
        } else if (view == xsltProcTextView) {
            xsltProcTextView = null;
        } else if (view == propertiesView) {
            propertiesView = null;
        } else if (view == resultView) {
            resultView = null;
        }
        if (view == textResultView) {
            textResultView = null;
        }
    }

    @Override
    public void adminAPISave(CaSession session) {
        // Like the cache view, the text view may have been closed, so it is null-checked here.
        if (xsltProcTextView != null) {
            xsltProcTextView.adminAPISave(session);
        }

        if (csCacheView != null) {
            csCacheView.adminAPISave(session);
        }
    }

    @Override
    public boolean isCacheConfigured() {
        if (csCacheView != null) {
            return csCacheView.isCacheConfigured();
        } else {
            return false;
        }
    }

    @Override
    public WCacheInfo getCacheInfo() {
        if (csCacheView != null) {
            return csCacheView.getCacheInfo();
        } else {
            return null;
        }
    }

}
