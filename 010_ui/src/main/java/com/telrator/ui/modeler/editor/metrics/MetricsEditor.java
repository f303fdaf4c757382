package com.telrator.ui.modeler.editor.metrics;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.metrics.MetricsView;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * This class implements the editor for a metrics policy.
 */
public class MetricsEditor extends NamespaceEditor implements SaveAsAbleEditor {

    MetricsNode metricsNode;
    MetricsView metricsView = null;
    PropertiesView propertiesView = new PropertiesView();

    /**
     * Creates a new instance of MetricsEditor.
     */
    public MetricsEditor() {
	super();
    }

    /**
     * Invoked to notify a CsView is no longer in use.
     */
    @Override
    protected void notifyViewDisposed(CsView view) {
	// Do nothing.
    }

    /**
     * Starts editing the metrics policy.
     */
    @Override
    public void doEdit(Object view) {
	// The cast assumes the editor is only opened on a MetricsNode, as MetricsEditorInfo declares;
	// any other node type throws ClassCastException here.
	metricsNode = (MetricsNode)getNode();
	metricsView = new MetricsView();
	addTopView(metricsView);
	metricsView.edit(metricsNode, this);

	addTopView(propertiesView);
	propertiesView.edit(metricsNode, this);
    }

    /**
     * Save using the administrative API.
     */
    @Override
    public void adminAPISave(CaSession session) throws Exception {
	// metricsView is null until doEdit runs, so a save before editing skips the view and only
	// resets state.
	if (metricsView != null)
	    metricsView.adminAPISave(session);

	setModified(false);
	// The resource is unlocked after the save so the policy can be edited again.
	metricsNode.getResource().setLocked(false);
	metricsNode.refresh();
	Utility.getDbTreesPanel().getDbTree().treeDidChange();
	Utility.getDbTreesPanel().getDbTree().updateUI();
	modified = false;
    }

    /**
     * Save the metric policy using the web API.
     *
     * @throws Exception if an error occurs
     */
    @Override
    protected void doSave() throws Exception {

	// The view is written only when it reports changes, before the base save runs.
	if (metricsView != null && metricsView.isModified())
	    metricsView.webAPISave();

	super.doSave();
	metricsNode.refresh();
	Utility.getDbTreesPanel().getDbTree().treeDidChange();
	Utility.getDbTreesPanel().getDbTree().updateUI();
	// Reloading the resource after the base save picks up the stored state.
	metricsNode.getResource().reget();
    }
}
