/*
 * Provides the editor for a SQL script procedure node, in one of two modes. doEdit opens the
 * node's content. A Model selects graphical mode, with model and grid views. Plain source text
 * selects SQL-only mode. initEditor then adds the script text, definition, cache and properties
 * views, and a rebind view when needed. To run the script, execute calls getParamArray, which
 * parses the current text, prompts for input values and turns them into strings. Those strings go
 * to a ComplexProgressTasks run started on the event queue, whose results land in bottom-area
 * views managed by clearResultView and getDatasetResultView. For RBS scripts, the
 * disallowUIEditing attribute fetched from the server decides editability and is reread on every
 * node property change. Most methods read scriptNode, so doEdit must run first; dispose detaches
 * the listener and clears it.
 */
package com.telrator.ui.modeler.editor.script;

import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.services.parser.sqlscript.SqlScriptProcedure;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.common.model.MessageEvent;
import com.telrator.common.model.MessageListener;
import com.telrator.common.model.Model;
import com.telrator.common.model.Rebinder;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.internal.ArrayValue;
import com.telrator.data.internal.TreeValue;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.editor.ModelEditor;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.editor.sqltable.querymodel.ModelUtility;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.grid.GridView;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.planvisualization.PlanVisualizationView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ComplexProgressTasks;
import com.telrator.ui.modeler.view.result.ComplexResultView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TabularResultView;
import com.telrator.ui.modeler.view.result.TextResultView;
import com.telrator.ui.modeler.view.scripttext.ScriptTextView;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An editor tab for one script procedure node. As a MessageListener it shows model errors as
 * dialogs. As an ExecutableEditor it runs the script text and shows results in bottom views.
 */
public class ScriptEditor extends ModelEditor implements MessageListener, ExecutableEditor, SaveAsAbleEditor,
        DataLineageViewContainer, CacheableEditor {

    /**
     * The script node.
     */
    protected SQLScriptProcNode scriptNode;

    /**
     * The custom model.
     */
    protected Model theModel = null;

    /**
     * The "Script Text" view.
     */
    protected ScriptTextView scriptTextView = new ScriptTextView();

    /**
     * the properties view.
     */
    protected PropertiesView propertiesView = new PropertiesView();

    /**
     * the progress around execution
     */
    protected ComplexProgressTasks complexProgressTasks;

    /**
     * The result view.
     */
    protected ResultView resultView;

    /*
     * A 'trace' value used for queries.
     */
    protected boolean bTrace = false;

    /**
     * The "Console" result view.
     */
    protected TextResultView textResultView;

    /**
     * the cache view
     */
    protected CsCacheView csCacheView = new CsCacheView();

    /**
     * The "Visualize Plan" view.
     */
    protected PlanVisualizationView planVisualizationView;

    /**
     * The "Rebind" view.
     */
    protected RebindView rebindView;

    // the number of output parameters.
    private int outputParam = 0;

    // is displayed a dataSet.
    private boolean bDisplayDataSet = false;

    /**
     * Like the other view fields, this one is set to null by notifyViewDisposed once its view is
     * disposed, which is why several methods check for null before using it.
     */
    protected DefinitionView definitionView = new DefinitionView();

    /**
     * Parameter dialog
     */
    protected CsParamDialog paramDialog = null;
    /**
     * Registered on the node at the end of doEdit and removed first thing in dispose; while
     * attached, it rereads the RBS attributes on every property change of an RBS node.
     */
    private ScriptPropertyChangeListener scriptPropertyChangeListener = new ScriptPropertyChangeListener();

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.editor.ModelEditor#doEdit(java.lang.Object)
     */
    @Override
    public void doEdit(final Object view) {
        // getNode is cast without a check, so this editor works only on SQLScriptProcNode nodes;
        // every method that reads scriptNode depends on this assignment.
        scriptNode = (SQLScriptProcNode) getNode();

        // openModel gives either a Model, which selects graphical mode, or a String of source
        // text, which selects SQL-only mode; any other result leaves theModel null and bSqlOnly as
        // it was.
        Object obj = ModelUtility.openModel(scriptNode);
        // RBS attributes are refreshed before initEditor builds the views, so the setEditable call
        // there already sees the server's current disallowUIEditing value.
        if (scriptNode.isScriptRBS()) {
            updateRBSAttributes();
        }
        if (obj instanceof Model) {
            theModel = (Model) obj;
        } else if (obj instanceof String) {
            scriptNode.getSqlScript().setSourceText((String) obj);
            // SQL-only mode makes initEditor skip the model and grid views, so modelView and
            // gridView stay null in this mode.
            bSqlOnly = true;
        }

        if (theModel != null) {
            // The model is reloaded with a grid resolver, and this editor subscribes to its
            // messages; messageChanged shows each one as an error dialog.
            theModel.reload(new GridResolverImpl());
            theModel.addMessageListener(this);
        }

        initEditor(view);

        // Attached only after the views exist, so a property change can't trigger
        // updateRBSAttributes against a half-built editor.
        scriptNode.addPropertyChangeListener(scriptPropertyChangeListener);
    }

    @Override
    public void setNode(Object data) {
        // Moves the current script's model onto the replacement node, or the source text when
        // there is no model. The scriptNode field itself is not reassigned here, and a non-script
        // argument is ignored.
        if (data instanceof SQLScriptProcNode) {
            SQLScriptProcNode newNode = (SQLScriptProcNode) data;
            if (scriptNode.getSqlScript().getModel() != null) {
                newNode.getSqlScript().setModel(scriptNode.getSqlScript().getModel());
            } else {
                newNode.getSqlScript().setSourceText(scriptNode.getSqlScript().getSourceText());
                // Without a model to carry over, the editor switches to SQL-only mode, just as
                // doEdit does for plain text.
                bSqlOnly = true;
            }
        }
    }

    /**
     * Copies the server's disallowUIEditing attribute into the node's local non-design attributes.
     * When the copied value is "true" and there are unsaved edits, the modified flag is dropped.
     */
    private void updateRBSAttributes() {
        // get the attributes again.
        Map<String, CaAttribute> designAttributeMap = getNonDesignAttrs(scriptNode.getResource().getPathname());
        // Returns early when the server result lacks the attribute, which includes a failed
        // lookup, since getNonDesignAttrs then gives an empty map.
        if (designAttributeMap.get("disallowUIEditing") == null || designAttributeMap.get("disallowUIEditing") == null) {
            return;
        }

        // we found the disallowUIEditing attribute, get its value.
        CaAttribute editAttr = designAttributeMap.get("disallowUIEditing");
        if (editAttr.getValue() != null) {
            // The entry is put into the resource's attribute map and the map is then set back on
            // the resource, so isRBSScriptEditable reads the new value.
            HashMap<String, String> attrMap = scriptNode.getResource().getWResource().getNonDesignAttributes();
            attrMap.put("disallowUIEditing", editAttr.getValue());
            scriptNode.getResource().getWResource().setNonDesignAttributes(attrMap);
            // Example: with unsaved edits and the value "true", the editor becomes unmodified and
            // the script text view is redrawn, so those edits are no longer marked for saving.
            if (isModified() && editAttr.getValue().equals("true")) {
                setModified(false);
                scriptTextView.refreshGUI();
            }
            // now update the actions
            ActionManager.getActionManager().updateAllActions();
        }
    }

    /**
     * Asks the resource service for the full PROCEDURE resource at path and indexes its attributes
     * by name; when two attributes share a name, the later one replaces the earlier.
     */
    private Map<String, CaAttribute> getNonDesignAttrs(String path) {
        CaSessionPool pool =  Utility.getCaSessionPool();
        try {
            CaGetResourceResponse result = pool.getResourcePort().getResource(path, CaResourceType.PROCEDURE,
                    CaDetailLevel.FULL);
            // Only the first resource in the response is read; a null attribute list gives an
            // empty map.
            List<CaAttribute> attrs = result.getResources().get(0).getAttributes();
            Map<String, CaAttribute> attrMap = new HashMap<>();
            if (attrs != null) {
                for (CaAttribute attr : attrs) {
                    attrMap.put(attr.getName(), attr);
                }
            }
            return attrMap;

        } catch (Exception e) {
            return Collections.emptyMap();
        }

    }

    /**
     * Initialize to edit a script node.
     *
     * @param view the parent view
     */
    private void initEditor(final Object view) {
        // Model and grid views are built only in graphical mode. The grid listens to the model
        // view's property changes, so it follows edits made in the model.
        if (!bSqlOnly) {
            modelView = new ModelView();
            gridView = new GridView();

            modelView.addPropertyChangeListener(gridView);
            addTopView(modelView);
            addTopView(gridView);
            modelView.edit(scriptNode, this);
            gridView.edit(scriptNode, this);        }

        // The cache view is added as a tab only for non-RBS scripts, though it is still edited
        // below and used by save, cache queries and adminAPISave.
        addTopView(scriptTextView);
        addTopView(definitionView);
        if (!scriptNode.isScriptRBS()) {
            addTopView(csCacheView);
        }
        addTopView(propertiesView);

        // The resource is fetched again before its non-design attributes are compared with the
        // stored procedure's own.
        scriptNode.getResource().reget();

        //save nonDesignAttributes information in the resource when the storedProcedure is get;
        if (scriptNode.getResource().getWResource().getNonDesignAttributes().size()
                != ((WStoredProcedure) scriptNode.getObject()).getNonDesignAttributes().size()) {
            // When the two maps differ in size, the resource takes the stored procedure's map;
            // maps of equal size but different contents are left as they are.
            scriptNode.getResource().getWResource()
                    .setNonDesignAttributes(((WStoredProcedure) scriptNode.getObject()).getNonDesignAttributes());
        }

        definitionView.edit(scriptNode, view);

        scriptTextView.edit(scriptNode, this);
        // In graphical mode the script text view also listens to model view property changes, next
        // to the grid view registered earlier.
        if (modelView != null) {
            modelView.addPropertyChangeListener(scriptTextView);
        }
        csCacheView.edit(scriptNode, this);
        propertiesView.edit(scriptNode, this);
        // Applies isEditable after every view has been edited; for RBS scripts that value also
        // needs disallowUIEditing not to be "true".
        setEditable(isEditable());

        // The rebind view opens at start either because the user preference asks for it or because
        // the resource is reported misbound.
        if ((UserPreference.getShowRebind()) || (scriptNode.getResource().isMisbound())) {
            addRebindView();
        }

        // Each tab switch in the top area refreshes the enabling of every action.
        getTopArea().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(final ChangeEvent e) {
                ActionManager.getActionManager().updateAllActions();
            }
        });
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.editor.ModelEditor#isEditable()
     */
    @Override
    public boolean isEditable() {
        // Check UIRBS Scripts. If we are an RBS - return whatever the disallowUIEditing allows. Otherwise go to super.
        if (isRBSScript()) {
            // Both conditions must hold: an RBS script is editable only when its attribute allows
            // it and the base editor also allows it.
            return isRBSScriptEditable() && super.isEditable();
        } else {
            return super.isEditable();
        }
    }

    /**
     * Are we an RBS UI Based Script?
     *
     * @return true if the currently loaded stored procedure is an RBS UIScript.
     */
    public boolean isRBSScript() {
        return scriptNode.isScriptRBS();
    }

    /**
     * This is called when determining to enable/disable features. Returns false only if we are editing an
     * RBS UI Based Script that is not allowed to be edited from the Modeler.
     *
     * @return true if allowed to edit this procedure/function/script, false otherwise.
     */
    public boolean isRBSScriptEditable() {
        // Only a disallowUIEditing value of "true" in the stored procedure's non-design attributes
        // blocks editing. A non-RBS script, a non-WStoredProcedure object, a null map, a missing
        // key or any other value all return true.
        if (isRBSScript()) {
            // check the procedure settings to see what is going on.
            if (scriptNode.getObject() instanceof WStoredProcedure) {
                WStoredProcedure sp = (WStoredProcedure) scriptNode.getObject();
                // get the non-design attributes and check if we are allowed to edit.
                @SuppressWarnings("rawtypes")
                Map attrMap = sp.getNonDesignAttributes();
                if (attrMap != null) {
                    String val = (String) attrMap.get("disallowUIEditing");
                    if (val != null) {
                        return !val.equals("true");
                    }
                }
            }
        }
        return true;
    }

    /**
     * Flushes pending progress output of the current execution; nothing happens when no task
     * exists, such as after clearOldExection or before the first run.
     */
    public void stopConsoleProgress() {
        if (complexProgressTasks != null) {
            complexProgressTasks.flushPrintProgress();
        }
    }

    /**
     * Rebinds the type of each parameter with direction code 4, from the resource being replaced
     * in the rebind view to the node picked in the dialog. Returns whether any parameter changed.
     */
    public boolean rebindDefinitionSet(final SquareSelectionDialog dlg) {
        try {
            // get the wStoredProcedure object
            WStoredProcedure wProcedure = scriptNode.getProcedure().getWProcedure();
            boolean bChanged = false;

            for (int i = 0; i < wProcedure.getParameterCount(); i++) {
                if (wProcedure.getParameter(i).getDirection() == 4) {
                    WParameter theParam = wProcedure.getParameter(i);
                    DataType theType = theParam.localGetDataType();
                    // A null result leaves the parameter unchanged; a non-null one replaces its
                    // local type and refreshes the views at once, once for each changed parameter.
                    theType = Rebinder.rebindDefinitionSet(theType, rebindView.getBeingReplacedResource().getPathname(),
                            dlg.getSelectedNode().getResource().getPathname());
                    if (theType != null) {
                        bChanged = true;
                        theParam.localSetDataType(theType);
                        updateViews();
                    }
                }
            }
            return bChanged;
        } catch (final Exception e) {
            Utility.handleException(e);
        }
        return false;
    }

    /**
     * Add rebind view.
     */
    @Override
    public void addRebindView() {
        // Reuses the open rebind view. A new one is built and added only when none exists or the
        // last was disposed, and in both cases it is brought to the front.
        if (rebindView == null || rebindView.isDisposed()) {
            rebindView = new RebindView();
            rebindView.edit(scriptNode, this);
            addBottomView(rebindView);
        }
        selectBottomView(rebindView);
    }

    /**
     * @return the rebindView
     */
    public RebindView getRebindView() {
        return rebindView;
    }

    @Override
    public GridView getGridView() {
        return gridView;
    }

    /**
     * Gets the script text view.
     *
     * @return the script text view
     */
    public ScriptTextView getScriptTextView() {
        return scriptTextView;
    }

    /**
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getEditTextArea()
     */
    @Override
    public JEditTextArea getEditTextArea() {
        // Execution and plan views read the script from this text area, so the script text view
        // must still exist.
        return getScriptTextView().getTextArea();
    }

    /**
     * @see com.telrator.ui.common.editor.SaveAsAbleEditor#getExecuteNode()
     */
    @Override
    public NamespaceNode getExecuteNode() {
        return scriptNode;
    }

    /**
     * @see com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer#getModel()
     */
    @Override
    public Model getModel() {
        return theModel;
    }

    /**
     * @see com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer#getCacheView()
     */
    @Override
    public CsCacheView getCacheView() {
        return csCacheView;
    }

    /**
     * @see com.telrator.ui.modeler.editor.ModelEditor#doStopEditing()
     */
    @Override
    public void doStopEditing() {
        // modelView is null in SQL-only mode, so there is nothing to stop then.
        if (modelView != null) {
            modelView.doStopEditing();
        }
    }

    @Override
    public boolean getSqlOnly() {
        return bSqlOnly;
    }

    @Override
    protected void doSave() throws Exception {
        // The base save runs first. Cache settings are then saved through the web API only when
        // the cache view reports a change.
        super.doSave();
        if (csCacheView.isCacheModifed()) {
            csCacheView.webAPISave();
        }
        // With no model, as in SQL-only mode, the tree icon is recomputed and the tree node
        // refreshed when the model is valid; the editor tab icon follows the node icon either way.
        if (scriptNode.getSqlScript().getModel() == null) {
            if (scriptNode.isModelValid()) {
                scriptNode.setIcon(IconUtil.getTreeIcon(scriptNode));
                DbTreeModel model = (DbTreeModel) scriptNode.getModel();
                model.refresh(scriptNode);
            }
            EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(scriptNode,
                    scriptNode.getIcon());
        }
    }

    /**
     * configure the query only
     */
    public void queryOnlyConfig() {
        // Switches to SQL-only mode. It disables the grid and the model desktop, drops the model
        // from the editor and the script, and removes both views. The editor must be in graphical
        // mode, since modelView and gridView are used without null checks.
        gridView.disableOperation();
        if (modelView.getDesktopPane() != null) {
            modelView.getDesktopPane().disableOperation();
        }
        bSqlOnly = true;
        theModel = null;
        scriptNode.getSqlScript().setModel(null);

        removeTopView(modelView);
        removeTopView(gridView);

        // Selecting the script text view is queued on the event queue, so it runs after the
        // current event and its tab removals finish.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                selectTopView(scriptTextView);
            }
        });
    }

    /**
     * Installs the rebound model, marks the editor modified through the rebind path, and replaces
     * the script source with the model's query text.
     */
    public void refreshRebindModel(final Model mod, final byte[] newBuf) {
        theModel = mod;
        rebindSetModified(true);
        scriptNode.getSqlScript().setSourceText(mod.getQueryText());
    }

    /**
     * Sets the rebind change flag and then calls super.setModified directly, so this class's
     * setModified override, with its rebind view refresh, is bypassed.
     */
    public void rebindSetModified(final boolean modified) {
        bRebindChange = true;
        super.setModified(modified);
    }

    @Override
    public boolean getAllowOp() {
        return bEnable;
    }

    public void setAllowOp(final boolean bVal) {
        bEnable = bVal;
    }

    /**
     * Flips the trace flag and mirrors it on the trace buttons of the properties, script text and
     * definition views. The view currently selected in the top area is skipped, and so is any view
     * whose button or toolbar is null.
     */
    public void toggleTrace() {
        bTrace = !bTrace;
        if ((getTopArea().getSelectedComponent() != propertiesView) && (propertiesView.getTraceButton() != null)) {
            propertiesView.getTraceButton().setSelected(bTrace);
        }
        if ((getTopArea().getSelectedComponent() != scriptTextView) && (scriptTextView.getTraceButton() != null)) {
            scriptTextView.getTraceButton().setSelected(bTrace);
        }
        if ((getTopArea().getSelectedComponent() != definitionView) && (definitionView.getToolbar() != null)) {
            definitionView.getToolbar().getButtonFor("modeler.editor.script.trace").setSelected(bTrace);
        }
    }

    public boolean getTrace() {
        return bTrace;
    }

    @Override
    public ModelView getModelView() {
        return modelView;
    }

    /**
     * Add plan visualization view.
     */
    public void addPlanVisualization() {
        // A new view is built when none exists or the previous one was disposed. An existing view
        // that is no longer among the bottom views is added back, and the plan is then displayed
        // in it.
        if (planVisualizationView == null || planVisualizationView.isDisposed()) {
            planVisualizationView = new PlanVisualizationView();
            planVisualizationView.setEditable(isEditable());
            planVisualizationView.edit(scriptNode, this);
            addBottomView(planVisualizationView);
        }
        if (!getBottomViewsList().contains(planVisualizationView)) {
            addBottomView(planVisualizationView);
        }
        selectBottomView(planVisualizationView);
        planVisualizationView.displayPlan();
    }

    /**
     * Gets the Plan Visualization View.
     *
     * @return the plan visualization view.
     */
    public PlanVisualizationView getPlanVisualizationView() {
        return planVisualizationView;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#setBackgroundColor(java.awt.Color)
     */
    @Override
    public void setBackgroundColor(final Color newColor) {}

    @Override
    public boolean mayExecute() {
        // Running is allowed only when the node permits it and no run is in progress, so a second
        // execute can't start while one is active.
        return scriptNode.mayExecute() && !isExecuting();
    }

    @Override
    public boolean isExecuting() {
        return isExecuting;
    }

    @Override
    public void setExecuting(final boolean value) {
        // Clearing the flag re-enables the views and may select the result tab; setting it changes
        // nothing else.
        isExecuting = value;
        if (!value) {
            enableAfterExecution();
        }
    }

    /**
     * Set through setPlanVisualization and reset by each execute; while true, enableAfterExecution
     * does not bring a complex result view to the front.
     */
    boolean isPlanVisualization = false;

    public void setPlanVisualization(final boolean value) {
        isPlanVisualization = value;
    }

    /**
     * Find the other DataType.
     *
     * @param scriptParam the script param
     * @return  true is find the other datatype
     */
    public boolean findOtherDataType(final ScriptParameter scriptParam) {
        // Resolves a parameter type with base type 0 by asking the procedure for a type by name
        // and extended name, then decoding the returned bytes. Arrays (4100) are cast to
        // ArrayDataType and their item type is resolved the same way. Arrays whose items have base
        // type 4098 go to the DataType overload.
        if (scriptParam.getDt().getBaseType() == 0) {
            try {
                byte[] byteType = scriptNode.getProcedure().getWProcedure().findOtherDataType(
                        scriptParam.getDt().getName(), scriptParam.getDt().getExtendedName());
                // A null decode result shows the typeUnknown error, and an exception from lookup
                // or decode shows typeNotPresent; both return false and leave the parameter type
                // unchanged.
                DataType dt = DataUtil.decodeDataType(byteType);
                if (dt != null) {
                    scriptParam.setDt(dt);
                    return true;
                } else {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("scriptEditor.typeUnknown"),
                            Utility.getResourceString("general.error"),
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("scriptEditor.typeNotPresent"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        // Only reached when the type was not 0. Base type 4100 is taken to mean an ArrayDataType,
        // because the cast follows without an instanceof check.
        if (scriptParam.getDt().getBaseType() == 4100 && ((ArrayDataType) scriptParam.getDt()).getItemType()
                .getBaseType() == 0) {
            try {
                byte[] byteType = scriptNode.getProcedure().getWProcedure().findOtherDataType(
                        ((ArrayDataType) scriptParam.getDt()).getItemType().getName(),
                        ((ArrayDataType) scriptParam.getDt()).getItemType().getExtendedName());
                DataType dt = DataUtil.decodeDataType(byteType);
                if (dt != null) {
                    ((ArrayDataType) scriptParam.getDt()).setItemType(dt);
                    return true;
                } else {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("scriptEditor.typeUnknown"),
                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("scriptEditor.typeNotPresent"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        if (scriptParam.getDt().getBaseType() == 4100 && ((ArrayDataType) scriptParam.getDt()).getItemType()
                .getBaseType() == 4098) {
            // Arrays of 4098 items are passed to the overload, which walks each field of the item
            // record; the method then returns true.
            findOtherDataType(scriptParam.getDt());
        }
        return true;
    }

    /**
     * Find the other dataType.

     * @param dataType the data type
     * @return true is find the other dataType
     */
    public boolean findOtherDataType(final DataType dataType) {
        // The same lookup applied to a bare DataType. An array item of base type 0 is replaced,
        // and for an array of 4098 items each record field is checked. Non-array types come back
        // as true, unchanged.
        if (dataType.getBaseType() == 4100 && ((ArrayDataType) dataType).getItemType()
                .getBaseType() == 0) {
            try {
                byte[] byteType = scriptNode.getProcedure().getWProcedure().findOtherDataType(
                        ((ArrayDataType) dataType).getItemType().getName(),
                        ((ArrayDataType) dataType).getItemType().getExtendedName());
                DataType dt = DataUtil.decodeDataType(byteType);
                if (dt != null) {
                    ((ArrayDataType) dataType).setItemType(dt);
                    return true;
                } else {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("scriptEditor.typeUnknown"),
                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("scriptEditor.typeNotPresent"),
                        Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        if (dataType.getBaseType() == 4100 && ((ArrayDataType) dataType).getItemType()
                .getBaseType() == 4098) {
            RecordDataType rdt = (RecordDataType) ((ArrayDataType) dataType).getItemType();
            // Array fields recurse without their result being checked. The loop stops with false
            // only when a field of base type 0 directly in this record can't be resolved, so
            // earlier fields may already be replaced.
            for (int i = 0; i < rdt.getNumElements(); i++) {
                DataType dt = rdt.getElement(i).getDataType();
                if (dt.getBaseType() == 4100) {
                    findOtherDataType(dt);
                } else if (dt.getBaseType() == 0) {
                    try {
                        byte[] byteType = scriptNode.getProcedure().getWProcedure()
                                .findOtherDataType(dt.getName(), dt.getExtendedName());
                        DataType newdt = DataUtil.decodeDataType(byteType);
                        if (newdt != null) {
                            rdt.getElement(i).setDataType(newdt);
                        } else {
                            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                    Utility.getResourceString("scriptEditor.typeUnknown"),
                                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                            return false;
                        }
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                Utility.getResourceString("scriptEditor.typeNotPresent"),
                                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Gets the parameter array by parse the script text.
     *
     * @return the array of string
     */
    public String[] getParamArray() {
        // Parses the current script text, builds a signature from its parameters, prompts for
        // input values and returns them as strings in input order. It returns an empty array when
        // there are no parameters or no inputs. It returns null when the user cancels, an input is
        // a pipe or cursor, or any step throws.
        try {
            String[] resultArray = null;

            SqlScriptProcedure parsedScript = ScriptImpl.parse(scriptTextView.getQueryText(), null);
            ScriptParameter[] scriptParams = parsedScript.getParameters();
            if (scriptParams == null) {
                return new String[0];
            }

            // The node's signature goes through cloneDataType and is then resized to the parsed
            // parameter count, so element i matches parsed parameter i.
            RecordDataType signature = DataTypeFactory
                    .cloneDataType(scriptNode.getProcedure().getSignature());

            // set the element count to be amount of temp script params so the grid display the record dataType
            signature.setNumElements(scriptParams.length);
            // Each element takes the parsed name, the direction and the type after
            // findOtherDataType has tried to resolve it; a false result there does not stop the
            // loop.
            for (int i = 0; i < scriptParams.length; i++) {
                signature.setElementName(i, scriptParams[i].getName());
                signature.setElementDirection(i, scriptParams[i].getDirection());

                findOtherDataType(scriptParams[i]);
                signature.setElementType(i, scriptParams[i].getDt());

                // Pipe and cursor parameters can't be supplied as inputs, so an error is shown and
                // null returned, which execute treats as a cancel.
                if (signature.getElement(i).isInput() && (scriptParams[i].isPipe() || scriptParams[i].isCursor())) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("scriptEditor.cannotExecutePipe"),
                            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                    return null;
                }
            }

            RecordDataType inputSignature = signature.getInputType();
            if (inputSignature.getNumElements() == 0) {
                return new String[0];
            }
            RecordDataType outputSignature = signature.getOutputType();
            // The output count is only set when the script has inputs; getDatasetResultView reads
            // it to close the complex view when it is exactly one.
            outputParam = outputSignature.getNumElements();

            // The dialog is reused while its parameter data still matches the input signature; a
            // changed signature, or the first run, builds a new one.
            if (paramDialog == null || (!CsParamDialog
                    .isParametersSame(paramDialog.getParameterData(), inputSignature))) {
                paramDialog = new CsParamDialog(inputSignature,
                        Utility.getResourceString("modeler.action.execute.getInput") + " " + parsedScript.getName());
            }
            Utility.centerOverApplication(paramDialog);
            paramDialog.setVisible(true);

            if (!paramDialog.isOk()) {
                return null;
            }

            Value[] values = paramDialog.getInputValues();
            resultArray = new String[values.length];
            // Array values become VECTOR text, null values stay null, and any other value uses its
            // toString. The result has one entry per input value, in dialog order.
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof ArrayValue) {
                    resultArray[i] = generateArrayString((ArrayValue) values[i]);
                } else if (values[i].isNull()) {
                    resultArray[i] = null;
                } else {
                    resultArray[i] = values[i].toString();
                }
            }

            return resultArray;
        } catch (Exception ex) {
            Utility.handleException(ex);
            String msg = ex.getMessage();

            // move the caret to the line named in a parse error message
            String keyword = "On line ";
            int offset = msg == null ? -1 : msg.indexOf(keyword);
            if (offset < 0) {
                return null;
            }

            int beginIndex = offset + keyword.length();
            int endIndex = msg.indexOf(',', beginIndex);
            if (endIndex < 0 || endIndex >= msg.length()) {
                return null;
            }

            String lineStr = msg.substring(beginIndex, endIndex);
            try {
                int line = Integer.parseInt(lineStr);
                scriptTextView.gotoLine(line);
            } catch (NumberFormatException ex2) {
                // ignore
            }
            return null;
        }
    }

    /**
     * Generate the ArrayValue object string.
     *
     * @param value the ArrayValue object
     * @return the array string of the dataset
     */
    protected String generateArrayString(final ArrayValue value) {
        // Builds VECTOR[...] text. When the first element is a TreeValue, every element is cast to
        // TreeValue and written as a comma-separated row. Otherwise the array's own toString is
        // used with its first and last characters cut off. Example: two rows whose fields print as
        // 1,a and 2,b give VECTOR[row(1,a),row(2,b)].
        String strVal = "VECTOR[";
        if (value.getNumElements() > 0 && (value.getValue(0) instanceof TreeValue)) {
            for (int i = 0; i < value.getNumElements(); i++) {
                strVal += generateRowString((TreeValue) value.getValue(i));
                if (i < value.getNumElements() - 1) {
                    strVal += ",";
                }
            }
        } else {
            // Empty arrays also take this branch; the value's toString must be at least two
            // characters or substring throws. If toString gave [1, 2], the result is VECTOR[1, 2].
            strVal += value.toString().substring(1, value.toString().length() - 1);
        }
        strVal += "]";

        return strVal;
    }

    /**
     * Generate the TreeValue object string.
     *
     * @param value the TreeValue object
     * @return the row string of the dataset
     */
    protected String generateRowString(final TreeValue value) {
        // Writes row(...) with fields separated by commas, sending nested arrays back through
        // generateArrayString. A row with no elements is written with its own toString and no row
        // wrapper.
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

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#execute(boolean)
     */
    @Override
    public void execute(final boolean testReturnTypes) {
        // The order matters. Datasets and the old progress task are closed before the parameter
        // prompt, so a cancelled prompt leaves no stale task. The result view is then cleared, and
        // the new task is built and started on the event queue right after the executing flag is
        // set.
        try {
            scriptTextView.disableForExecution();
            isPlanVisualization = false;

            // clear any existing query values when we are about to reexecute.
            closeDataSet();

            if (complexProgressTasks != null) {
                complexProgressTasks.closeProgress();
                complexProgressTasks = null;
            }
            // A null result means cancel or error. cancelExecuteQuery re-enables the script text
            // view that disableForExecution turned off above.
            String[] param = getParamArray();
            if (param == null) {
                cancelExecuteQuery();
                return;
            }
            // TYPE_COMPLEX yields a complex result view that is added to the bottom area later, on
            // the event queue.
            resultView = clearResultView(ExecutableEditor.TYPE_COMPLEX, true);

            complexProgressTasks = new ComplexProgressTasks(this, Utility.getResourceString("gridPanel.execute"),
                    scriptNode, "ExecuteQuery", scriptTextView.getQueryText(), param, testReturnTypes);
            // The trace flag is handed to the task when it is built, as it stands at that moment.
            complexProgressTasks.setTrace(bTrace);

            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    setExecuting(true);
                    complexProgressTasks.go();
                }
            });
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    /**
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#closeDataSet()
     */
    @Override
    public void closeDataSet() {
        if (complexProgressTasks != null) {
            complexProgressTasks.closeDataSet();
        }
    }

    /**
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#saveResult(java.io.File)
     */
    @Override
    public void saveResult(final File resultFile) {
        if (complexProgressTasks != null) {
            // Views are disabled while the result is saved; nothing at all happens when no
            // execution task exists.
            disableForExecution();
            complexProgressTasks.saveResult(resultFile);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#disableForExecution()
     */
    @Override
    public void disableForExecution() {
        scriptTextView.disableForExecution();
        definitionView.disableForExecution();
        propertiesView.disableForExecution();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#enableAfterExecution()
     */
    @Override
    public void enableAfterExecution() {
        // Each view may already be null after notifyViewDisposed, so each is checked before being
        // re-enabled.
        if (scriptTextView != null) {
            scriptTextView.enableAfterExecution();
        }
        if (definitionView != null) {
          definitionView.enableAfterExecution();
        }
        if (propertiesView != null) {
          propertiesView.enableAfterExecution();
        }

        // After a dataset tab has been shown, the selection stays on it. Otherwise the current
        // result view is brought to the front, a complex one only outside plan visualization, and
        // both only when not executing.
        if (resultView != null && !bDisplayDataSet) {
            if ((resultView instanceof TabularResultView) && !isExecuting) {
                selectBottomView((TabularResultView) resultView);
            } else if ((resultView instanceof ComplexResultView) && !isPlanVisualization && !isExecuting) {
                selectBottomView((CsView) resultView);
            }
        }
        // Refreshes the enabling of the global show-plan action after every run, when that action
        // is registered.
        CsAction showPlanAction = ActionManager.getActionManager()
                .getAction("modeler.action.showPlan", CsAction.GLOBAL_CONTEXT);
        if (showPlanAction != null) {
            showPlanAction.updateEnabling();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#clearOldExection()
     */
    @Override
    public void clearOldExection() {
        // Clears the progress display and drops the task, so getProgressTasks, closeDataSet and
        // saveResult see no task afterwards.
        if (complexProgressTasks != null) {
            complexProgressTasks.clearProgress();
            complexProgressTasks = null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getDatasetResultView(java.lang.String,
     * com.telrator.cdms.webapi.WDataset)
     */
    @Override
    public synchronized ResultView getDatasetResultView(final String name, final WDataset dataSet) {
        // Returns the tabular view that already shows this dataset, matched by identity, or builds
        // a new one titled with name. An empty name with no match gives null. The cast needs
        // getViewsList to return an ArrayList.
        @SuppressWarnings("unchecked")
        ArrayList<CsView> viewsOrg = (ArrayList<CsView>) getViewsList();
        // The scan walks a shallow clone, so changes to the editor's view list during the scan
        // can't disturb the iterator.
        List<CsView> views = (ArrayList<CsView>) viewsOrg.clone();
        if (views != null && views.size() > 0) {
            Iterator<CsView> iter = views.iterator();
            while (iter.hasNext()) {
                CsView view = iter.next();
                if (view instanceof TabularResultView) {
                    TabularResultView tView = (TabularResultView) view;
                    if (tView.getDataset() == dataSet) {
                        selectBottomView(tView);
                        bDisplayDataSet = true;
                        return tView;
                    }
                }
            }
        }

        // name must be non-null; only a non-empty name creates a new dataset tab.
        if (name.length() > 0) {
            TabularResultView rView = new TabularResultView(this, Utility.getResourceBundle(),
                    "resultView.result");
            String tabTitle = Utility.getResourceString("complexResultView.resultFor") + " " + name;
            rView.setWaitMessage();

            rView.setDisplayName(tabTitle);
            rView.setDataset(dataSet);
            addBottomView(rView);

            selectBottomView(rView);
            bDisplayDataSet = true;

            // The new tab becomes the current result view, so the next clearResultView clears and
            // disposes it.
            resultView = rView;
            updateUI();

            // With exactly one output parameter, the complex result tab is closed on the event
            // queue, leaving only this dataset tab; with outputParam at 2, both stay.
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

    /**
     * This method is to close the complex result view tab.
     */
    private void closeComplexView() {
        // Removes every ComplexResultView from the bottom area, working on a clone because each
        // removal changes the list.
        @SuppressWarnings("unchecked")
        ArrayList<CsView> viewsOrg = (ArrayList<CsView>) getBottomViewsList();
        List<CsView> views = (ArrayList<CsView>) viewsOrg.clone();
        if (views != null && views.size() > 0) {
            Iterator<CsView> iter = views.iterator();
            while (iter.hasNext()) {
                CsView view = iter.next();
                if (view instanceof ComplexResultView) {
                    removeBottomView(view);
                }
            }
        }
    }

    public TextResultView getExistingConsoleView() {
        return textResultView;
    }

    /**
     * Always replaces the console: an existing one is cleared and disposed first, then a new
     * read-only view is added and selected.
     */
    public TextResultView getConsoleView() {
        if (textResultView != null) {
            textResultView.clearResult();
            textResultView.dispose();
            textResultView = null;
        }
        textResultView = new TextResultView(Utility.getResourceBundle(),
                "textResultView.title", false, true);
        textResultView.setReadOnly();
        addBottomView(textResultView);
        selectBottomView(textResultView);
        return textResultView;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getClearResultView()
     */
    @Override
    public ResultView getClearResultView() {
        return resultView;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#clearResultView(int, boolean)
     */
    @Override
    public ResultView clearResultView(final int type, final boolean surfaceIt) {
        // Resetting the dataset flag lets enableAfterExecution select the new result view after
        // the next run.
        bDisplayDataSet = false;
        // Old result tabs are removed only when a current result view exists; with resultView
        // null, any leftover tabs stay.
        if (resultView != null) {
            resultView.clearResult();

            // In case when we've created a bunch of views - remove all of them.
            if (getBottomArea() != null) {
                // Runs from the last tab down, so removing tab i doesn't shift tabs not yet
                // checked. Example: for tabs A, R1, R2, where the R tabs are result views, indices
                // 2 and 1 are removed and 0 is kept.
                for (int i = getBottomArea().getTabCount() - 1; i > -1; i--) {
                    if (getBottomArea().getComponentAt(i) instanceof ResultView) {
                        ((CsView) getBottomArea().getComponentAt(i)).dispose();
                        getBottomArea().removeTabAt(i);
                    }
                }
            }
            ((CsView) resultView).dispose();
            resultView = null;
        }

        // TYPE_TABULAR builds a tabular view that is added at once. Any other type, including the
        // TYPE_COMPLEX passed by execute, builds a complex view that is added on the event queue.
        // That view is returned before it is on screen.
        if (type == ExecutableEditor.TYPE_TABULAR) {
            TabularResultView tabularResultView = new TabularResultView(this);
            tabularResultView.edit(scriptNode, this);
            addBottomView(tabularResultView);
            tabularResultView.setCancelButtonVisible(true);
            resultView = tabularResultView;
            return tabularResultView;
        } else {
            ComplexResultView cResultView = new ComplexResultView(this,
                Utility.getResourceBundle(), "resultView.result");
            cResultView.edit(scriptNode, this);
            // cResultView is reassigned below, so it isn't effectively final; the Runnable
            // captures crv instead.
            ComplexResultView crv = cResultView;

            // Add the view in the EventQueue.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    addBottomView(crv);
                }
            });
            resultView = cResultView;
            cResultView = null;
            resultView.setCancelButtonVisible(true);
            return resultView;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#getResultView()
     */
    @Override
    public ResultView getResultView() {
        return resultView;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#cancelExecuteQuery()
     */
    @Override
    public void cancelExecuteQuery() {
        // Cancels any running task and then restores the script text view, whether or not a task
        // existed.
        if (complexProgressTasks != null) {
            complexProgressTasks.cancelProgress();
        }
        scriptTextView.cancelExecuteQuery();
        scriptTextView.enableAfterExecution();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.result.ExecutableEditor#takeValues()
     */
    @Override
    public void takeValues() {
        // Grid focus is shifted only in graphical mode, since gridView is null in SQL-only mode.
        if (gridView != null) {
            gridView.shiftFocus();
        }
    }

    public void messageChanged(final MessageEvent event) {
        // Every model message is shown as a modal error dialog over this editor.
        JOptionPane.showMessageDialog(this, event.getMessage(),
                Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
    }

    @Override
    public void setModified(final boolean modified) {
        // The rebind view's actions are enabled only while there are no unsaved changes, and the
        // view is refreshed after each change of the flag.
        super.setModified(modified);
        if (rebindView != null) {
            rebindView.setActionsEnabling(!modified);
            rebindView.refresh();
        }
    }

    @Override
    public ProgressTasks getProgressTasks() {
        return complexProgressTasks;
    }

    @Override
    public void clickCancel() {}

    /**
     * @see com.telrator.ui.modeler.editor.ModelEditor#dispose()
     */
    @Override
    public void dispose() {
        // The listener is removed before super.dispose and the fields are cleared afterwards. Any
        // method that reads scriptNode fails once this has run.
        scriptNode.removePropertyChangeListener(scriptPropertyChangeListener);
        super.dispose();
        scriptNode = null;
        theModel = null;
    }

    /**
     * Notify the editor the given view disposed.
     *
     * @param view
     *            the view to dispose
     */
    @Override
    protected void notifyViewDisposed(final CsView view) {
        // Nulls the field matching the disposed view, so later null checks skip it; csCacheView,
        // gridView and textResultView are not among the fields cleared here.
        if (view == definitionView) {
            definitionView = null;
        } else if (view == scriptTextView) {
            scriptTextView = null;
        } else if (view == propertiesView) {
            propertiesView = null;
        } else if (view == planVisualizationView) {
            planVisualizationView = null;
        } else if (view == resultView) {
            resultView = null;
        } else if (view == modelView) {
            modelView = null;
        } else if (view == rebindView) {
            rebindView = null;
        }
    }

    @Override
    public void adminAPISave(final CaSession session) {
        // Saves the script text through the admin session first, then the cache settings when the
        // cache view is still present.
        scriptTextView.adminAPISave(session);
        if (csCacheView != null) {
            csCacheView.adminAPISave(session);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer#isCacheConfigured()
     */
    @Override
    public boolean isCacheConfigured() {
        // Reports no cache when the cache view is gone; otherwise the cache view decides.
        if (csCacheView != null) {
            return csCacheView.isCacheConfigured();
        }
        return false;
    }

    @Override
    public WCacheInfo getCacheInfo() {
        if (csCacheView != null) {
            return csCacheView.getCacheInfo();
        }
        return null;
    }

    /*
     * Listens for property changes on the script node and refreshes the RBS attributes.
     */
    class ScriptPropertyChangeListener implements PropertyChangeListener {
        /**
         * Invoked when any property change is performed.
         */
        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            // Each property change on an RBS node triggers another server request for the
            // attributes, so rapid changes mean one request each.
            if (scriptNode.isScriptRBS()) {
                updateRBSAttributes();
            }
        }
    }
}
