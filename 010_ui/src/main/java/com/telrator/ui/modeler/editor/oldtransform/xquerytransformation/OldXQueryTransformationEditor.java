/*
 * Editor for an older XQuery transformation that hosts top tabs (visual model, text, input and
 * output definitions, cache, properties) and bottom tabs (settings panels, results, rebind).
 * doEdit checks whether the model is customized. If it is, the visual model and settings views are
 * dropped and only the text view remains for editing. customize performs the same switch later on
 * request. execute saves after confirmation, starts a TransformProgressTasks run, and sets a flag
 * that blocks further runs until setExecuting(false). rebindSquare swaps one resource reference in
 * the model and locks the views. Cache saving and cache queries are delegated to the cache view.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.ResourceRef;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.dialog.complexparam.CsComplexParamDialog;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.CacheableEditor;
import com.telrator.ui.modeler.view.cscache.CsCacheView;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.rebind.RebindView;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecutableEditorSupport;
import com.telrator.ui.modeler.view.result.ProgressTasks;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TextResultView;
import com.telrator.ui.modeler.view.result.TransformProgressTasks;
import com.telrator.ui.modeler.view.result.TransformResultView;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;
import com.telrator.ui.modeler.view.xquery.settings.XQuerySourceFilterView;
import com.telrator.ui.modeler.view.xquery.settings.XQuerySourceInputsView;
import com.telrator.ui.modeler.view.xquery.settings.XQuerySourceJoinView;
import com.telrator.ui.modeler.view.xquery.settings.XQuerySourceSchemaView;
import com.telrator.ui.modeler.view.xquery.settings.XQuerySourceSortOrderView;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OldXQueryTransformationEditor extends NamespaceEditor implements ExecutableEditor,
                                                                              SaveAsAbleEditor,
                                                                              DataLineageViewContainer,
                                                                              CacheableEditor {
  private static final Logger logger = Logger.getLogger(OldXQueryTransformationEditor.class);

  /**
   * Indexes into settingsViews and settingsIcons. They must match the order in which the
   * constructor fills both arrays, because showSettingsView indexes with them directly.
   */
  public static final int VIEW_SOURCE_JOIN       =  0;
  public static final int VIEW_SOURCE_FILTER     =  1;
  public static final int VIEW_SOURCE_SORT_ORDER =  2;
  public static final int VIEW_SOURCE_INPUTS     =  3;
  public static final int VIEW_SOURCE_SCHEMA     =  4;

  protected OldXQueryTransformationNode xqueryNode;
  protected CsCacheView csCacheView = new CsCacheView();

  protected XQueryModelView xqueryView = new XQueryModelView();
  /**
   * The text view receives this editor so that its edit prompt can call customize.
   */
  protected OldXQueryTextView textView = new OldXQueryTextView(this, Utility.getResourceBundle(), "modeler.editor.xquerytransformation.textTitle", true, true);

  protected DefinitionView inputDefinitionView = new DefinitionView();
  protected DefinitionView outputDefinitionView = new DefinitionView();
  protected PropertiesView propertiesView = new PropertiesView();

  /**
   * Set when a run starts and cleared through setExecuting; mayExecute refuses while it is true.
   */
  protected boolean isExecuting = false;
  protected boolean isSettingsVisible = false;

  protected TransformResultView resultView;
  protected TextResultView textResultView;
  protected TransformProgressTasks progressTasks;

  protected CsComplexParamDialog inputDialog;

  /**
   * Remembers the selected bottom tab when the settings views are hidden, so it can be reselected
   * when they return.
   */
  protected CsView lastVisibleBottomView = null;
  protected RebindView rebindView = null;
  protected boolean isRebinding = false;

  protected XQueryModel model;

  /**
   * Top tabs are added in display order. All settings views share the visual model view, and each
   * icon sits at the same index as its view.
   */
  public OldXQueryTransformationEditor() {
    super();
    addTopView(xqueryView);
    addTopView(textView);
    addTopView(inputDefinitionView);
    addTopView(outputDefinitionView);
    addTopView(csCacheView);
    addTopView(propertiesView);

    inputDefinitionView.setOptionOverride("inputOnly");
    outputDefinitionView.setOptionOverride("outputOnly");
    outputDefinitionView.setOptionOverride("noEditing");
    settingsViews = new CsView[] {
      new XQuerySourceJoinView(xqueryView),
      new XQuerySourceFilterView(xqueryView),
      new XQuerySourceSortOrderView(xqueryView),
      new XQuerySourceInputsView(xqueryView),
      new XQuerySourceSchemaView(xqueryView),
    };
    settingsIcons = new Icon[] {
      IconUtil.getIcon("modeler/transform/join.png"),
      IconUtil.getIcon("modeler/transform/filter.png"),
      IconUtil.getIcon("modeler/transform/sort.png"),
      IconUtil.getIcon("modeler/transform/input.png"),
      IconUtil.getIcon("modeler/transform/schema.png"),
    };
  }

  @Override
  public void abortSave() {
    // When we abort a save, we turn off the 'save' state from the text view
    textView.setEditing(false);
  }

  /**
   * Customized models lose the visual model view and the settings views, leaving text editing
   * only. The change listener refreshes every action whenever the top tab changes, so action
   * enablement follows the selected view.
   */
  @Override
  public void doEdit(Object view) {
    inputDialog = null;
    xqueryNode = (OldXQueryTransformationNode)getNode();
    model = xqueryNode.getProcedure().getWProcedure().localGetXQueryModel();
    if (model.isCustomized()) {
      removeTopView(xqueryView);
      for (int i=0; i<settingsViews.length; i++) removeBottomView(settingsViews[i]);
    } else {
      xqueryView.edit(xqueryNode, view);
      for (int i=0; i<settingsViews.length; i++) settingsViews[i].edit(xqueryNode, null);
    }
    textView.edit(xqueryNode, this);
    inputDefinitionView.edit(xqueryNode, view);
    outputDefinitionView.edit(xqueryNode, view);
    csCacheView.edit(xqueryNode, view);
    propertiesView.edit(xqueryNode, view);
    getTopArea().addChangeListener(new ChangeListener() {
      @Override
      public void stateChanged(ChangeEvent e) {
        ActionManager.getActionManager().updateAllActions();
      }
    });
  }

  @Override
  public void clickCancel() {
    logger.info("Cancel clicked...not implemented");
  }

  @Override
  public WResource getActiveTable() {
    return xqueryNode.getProcedure().getWProcedure();
  }

  @Override
  public CsCacheView getCacheView() {
    return csCacheView;
  }

  @Override
  public ResultView getClearResultView() {
    // Null until the first text run has created the view.
    return textResultView;
  }

  public ResultView clearResultView(int type) {
    // TYPE_TEXT selects the plain-text result view; any other type uses the transform result view,
    // created once and reused.
    if (type==ExecutableEditor.TYPE_TEXT) {
      // A reused text view is cleared; the transform view is edited only when first created, and
      // its cancel button is shown on every call.
      if (textResultView==null) {
        textResultView = new TextResultView(Utility.getResourceBundle(), "resultView.result", false, false);
      } else {
        textResultView.clearResult();
      }
      addBottomView(textResultView);
      selectBottomView(textResultView);
      return textResultView;
    }

    if (resultView==null) {
      resultView = new TransformResultView(this, Utility.getResourceBundle(), "resultView.result");
      resultView.edit(xqueryNode, this);
    }
    addBottomView(resultView);
    resultView.setCancelButtonVisible(true);
    selectBottomView(resultView);
    return resultView;
  }

  @Override
  public ResultView getDatasetResultView(String name, WDataset dataSet) {
    // Builds a new view on each call; the name and dataset are not used.
    return new TransformResultView(this, Utility.getResourceBundle(), "resultView.result");
  }

  @Override
  public void addRebindView() {
    // Recreated if it was never built or has been disposed. Its editability follows this editor.
    if ((rebindView==null) || rebindView.isDisposed()) {
      rebindView = new RebindView();
      rebindView.setEditable(isEditable());
      rebindView.edit(xqueryNode, this);
      addBottomView(rebindView);
    }
    selectBottomView(rebindView);
  }

  private ExecutableEditorSupport executableEditorSupport = new ExecutableEditorSupport();

  @Override
  public ProgressTasks getProgressTasks() {
    return progressTasks;
  }

  @Override
  public NamespaceNode getExecuteNode() {
    return xqueryNode;
  }

  @Override
  public ResultView getResultView() {
    return resultView;
  }

  @Override
  public boolean mayExecute() {
    return xqueryNode.mayExecute() && !isExecuting();
  }

  @Override
  public boolean isExecuting() {
    return isExecuting;
  }

  @Override
  public void setExecuting(boolean value) {
    isExecuting = value;
    // Clearing the flag also re-enables the controls disabled for the run.
    if (!isExecuting) enableAfterExecution();
  }

  @Override
  public void execute(boolean testReturnTypes) {
    // Declining the save prompt aborts the run. A failed save is reported, but execution still
    // continues.
    if (isModified()) {
      if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("xqueryEditorPanel.saveTransformBeforeExecuting"), Utility.getResourceString("general.warning"),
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
    String[] paramList = executableEditorSupport.getParameters(xqueryNode.getProcedure());
    disableForExecution();
    closeDataSet();
    // Any previous dataset is closed first; the text result view is then cleared or created to
    // receive this run's output.
    textResultView = (TextResultView) clearResultView(ExecutableEditor.TYPE_TEXT);
    progressTasks = new TransformProgressTasks(this, Utility.getResourceString("gridPanel.execute"), xqueryNode, "ExecuteQuery", xqueryNode.getSourceText(), paramList);
    // The flag is set before go so that mayExecute already refuses while the tasks start.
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
    // Without an active run, these calls do nothing.
    if (progressTasks!=null) progressTasks.getNextSet();
  }

  public void saveResult(File resultFile) {
    if (progressTasks!=null) {
      disableForExecution();
      progressTasks.saveResult(resultFile);
    }
  }

  public void clearOldExection() {
    if (progressTasks!=null) {
      // Dropping the reference makes later closeDataSet, getNextSet and saveResult calls no-ops.
      progressTasks.clearProgress();
      progressTasks = null;
    }
  }

  public void cancelExecuteQuery() {
    if (progressTasks!=null) progressTasks.cancelProgress();
    // The controls are re-enabled even when no run exists.
    enableAfterExecution();
  }

  public boolean isSettingsVisible() {
    return isSettingsVisible;
  }

  /**
   * Does nothing if the state is unchanged. Showing adds every settings view with its icon in
   * index order and then reselects the remembered tab. Hiding remembers the selected tab only if
   * it is a view that is currently on screen.
   */
  public void setSettingsVisible(boolean visible) {
    if (visible==isSettingsVisible) return;
    isSettingsVisible = visible;
    if (isSettingsVisible) {
      for (int i=0; i<settingsViews.length; i++) addBottomView(settingsViews[i], settingsIcons[i], false);
      if (lastVisibleBottomView!=null) selectBottomView(lastVisibleBottomView);
    } else {
      Component selectedComp = bottomArea.getSelectedComponent();
      if ((selectedComp instanceof CsView) && selectedComp.isShowing()) lastVisibleBottomView = (CsView)selectedComp;
      for (int i=0; i<settingsViews.length; i++) removeBottomView(settingsViews[i], false);
    }
  }

  /**
   * view must be one of the VIEW_SOURCE constants, 0 to 4; any other value overruns the
   * settingsViews array.
   */
  public void showSettingsView(int view) {
    setSettingsVisible(true);
    selectBottomView(settingsViews[view]);
  }

  @Override
  protected void doSave() throws Exception {
    super.doSave();
    inputDefinitionView.setTableWidth();
    // The cache settings are saved only when the cache view reports changes.
    if (csCacheView.isCacheModifed()) csCacheView.webAPISave();
  }

  @Override
  public void webAPISave() {
    if (csCacheView != null) csCacheView.webAPISave();
    super.webAPISave();
    // The modified flag is cleared later on the event thread, after events already queued by the
    // save have run.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        setModified(false);
      }
    });
  }

  protected CsView[] settingsViews;
  protected Icon[] settingsIcons;
  protected static Icon[] joinTypeIcons;

  /**
   * Deferred to the event thread. It re-reads the model from the procedure and writes its current
   * XQuery back through setXQuery. The output definition becomes designable, the visual model tab
   * is removed, and the text tab is selected.
   */
  public void customize() {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        XQueryModel model = xqueryNode.getProcedure().getWProcedure().localGetXQueryModel();
        model.setXQuery(model.getXQuery());
        outputDefinitionView.setDesignable(true);
        removeTopView(xqueryView);
        selectTopView(textView);
      }
    });
  }

  public RebindView getRebindView() {
    return rebindView;
  }

  public void rebindSquare(WResource oldResource, WResource newResource) {
    try {
      // Both resources must map to a reference: definition sets first, then stored procedures and
      // tables, which override them. Only a new table reference carries a signature. Any other
      // pairing leaves everything unchanged.
      if ( model != null) {
        ResourceRef oldRef = null;
        ResourceRef newRef = null;
        if (oldResource instanceof WDefinitionSet && newResource instanceof WDefinitionSet) {
          WDefinitionSet wDef = (WDefinitionSet)oldResource;
          oldRef = new ResourceRef((short) 10, new Path(wDef.getPathname()), null);
          wDef = (WDefinitionSet)newResource;
          newRef = new ResourceRef((short) 10, new Path(wDef.getPathname()), null);
        }
        if (oldResource instanceof WStoredProcedure) {
          WStoredProcedure wProc = (WStoredProcedure) oldResource;
          oldRef = new ResourceRef((short) 3, new Path(wProc.getPathname()), null);
        } else if (oldResource instanceof WTable) {
          WTable wTable = (WTable) oldResource;
          oldRef = new ResourceRef((short) 2, new Path(wTable.getPathname()), null);
        }
        if (newResource instanceof WStoredProcedure) {
          WStoredProcedure wProc = (WStoredProcedure) newResource;
          newRef = new ResourceRef((short) 3, new Path(wProc.getPathname()), null);
        } else if (newResource instanceof WTable) {
          WTable wTable = (WTable) newResource;
          newRef = new ResourceRef((short) 2, new Path(wTable.getPathname()), wTable.getSignature());
        }
        // The model is rebound through a one-entry map. rebindView must already exist at this
        // point, and every editing view is then locked until the rebind is settled.
        if (oldRef != null && newRef != null) {
          Map<ResourceRef, ResourceRef> mdrMap = new HashMap<ResourceRef, ResourceRef>();
          mdrMap.put(oldRef, newRef);
          model.rebind(mdrMap);
          rebindView.setRebindResource(newResource);
          setModified(true);
          xqueryView.setEditable(false);
          inputDefinitionView.setEditable(false);
          outputDefinitionView.setEditable(false);
          propertiesView.setEditable(false);
          if (textView!=null) textView.setEditable(false);
          if (textResultView!=null) textResultView.setEditable(false);
          isRebinding = true;
        }
      }
    } catch (Exception ex) {
      Utility.handleException(ex);
    }
  }

  @Override
  public void dispose() {
    // The node and model are released after the superclass has disposed the views.
    super.dispose();
    xqueryNode = null;
    model = null;
  }

  /**
   * A disposed view's field is nulled so that later calls build a fresh one; clearResultView and
   * addRebindView both recreate views when their field is null.
   */
  @Override
  protected void notifyViewDisposed(CsView view) {
    if (view==inputDefinitionView) {
      inputDefinitionView = null;
    } else if (view==outputDefinitionView) {
      outputDefinitionView = null;
    } else if (view==propertiesView) {
      propertiesView = null;
    } else if (view==textResultView) {
      textResultView = null;
    } else if (view==resultView) {
      resultView = null;
    } else if (view==rebindView) {
      rebindView = null;
    }
  }

  /**
   * Without a cache view this does nothing; isCacheConfigured then returns false and getCacheInfo
   * returns null.
   */
  @Override
  public void adminAPISave(CaSession session) {
    if (csCacheView != null) csCacheView.adminAPISave(session);
  }

  @Override
  public boolean isCacheConfigured() {
    if (csCacheView != null) return csCacheView.isCacheConfigured();
    return false;
  }

  @Override
  public WCacheInfo getCacheInfo() {
    if (csCacheView != null) return csCacheView.getCacheInfo();
    return null;
  }
}
