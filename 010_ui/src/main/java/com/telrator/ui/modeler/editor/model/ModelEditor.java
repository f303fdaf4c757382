package com.telrator.ui.modeler.editor.model;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.relationship.CrossRelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphView;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;
import com.telrator.ui.modeler.view.relationship.RelationshipStatisticsView;
import com.telrator.ui.modeler.view.relationship.RelationshipTableView;
import com.telrator.ui.modeler.view.relationship.ResourceTableView;
import com.telrator.ui.modeler.view.relationship.actions.ToggleRelationshipDetailViewAction;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipColumnDetailView;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipDetailView;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipMatchDetailView;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.RelationshipScoreDetailView;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ModelEditor is an editor for a model resource. Its top area holds the
 * relationship graph, cross-model relationship graph, resource table,
 * relationship table and properties views; its bottom area can show
 * detail views for the current relationship.
 */
public class ModelEditor
	extends NamespaceEditor
	implements SaveAsAbleEditor {

	private PropertiesView                    propertiesView               = new PropertiesView();
	private RelationshipGraphView             relationshipGraphView        = new RelationshipGraphView(this);
	private CrossRelationshipGraphView        crossRelationshipGraphView   = new CrossRelationshipGraphView(this);
	private RelationshipTableView             relationshipTableView        = new RelationshipTableView(this);
	/**
	 * relationshipStatisticsView is never created here, so it stays null.
	 */
	private RelationshipStatisticsView        relationshipStatisticsView;

	private ResourceTableView                 resourceTableView            = new ResourceTableView();
	private RelationshipScoreDetailView       scoreDetailView;
	private RelationshipMatchDetailView       matchDetailView;
	private RelationshipColumnDetailView      columnDetailView;
	private boolean                           relationshipDetailViewVisible = false;
	private WRelationship                     currentRelationship;
	private String                            currentRelationshipID;

	private static final boolean              showStatisticsOverview       = false;


	/**
	 * Creates a new instance of ModelEditor.
	 */
	public ModelEditor() {
		super();

		// The top views are added in a fixed order, which decides their tab order.
		addTopView(relationshipGraphView);
		addTopView(crossRelationshipGraphView);
		addTopView(resourceTableView);
		addTopView(relationshipTableView);
		addTopView(propertiesView);
	}

	/**
	 * Starts the editing sessions for all views.
	 */
	@Override
	public void doEdit(Object view) {

		// Reload the resource.
		getModelNode().getResource().reget();

		// The resource is reloaded first so that every view edits current data.
		propertiesView.edit(getModelNode(), this);

		relationshipGraphView.setEditable(isEditable());
		// Each view is made editable before edit is called so it starts in the right mode.
		relationshipGraphView.edit(getModelNode(), view);

		crossRelationshipGraphView.setEditable(isEditable());
		crossRelationshipGraphView.edit(getModelNode(), view);

		resourceTableView.setEditable(isEditable());
		resourceTableView.edit(getModelNode(), view);

		relationshipTableView.setEditable(isEditable());
		relationshipTableView.edit(getModelNode(), view);

		// Load data after all views are set up.
		relationshipGraphView.initData();
		// initData runs only after every view has had edit called, so no view loads data before
		// the others are set up.
		crossRelationshipGraphView.initData();
		resourceTableView.initData();
		relationshipTableView.initData();

		// The detail views start shown or hidden according to the toggle action's setting.
		showRelationshipDetailView(ToggleRelationshipDetailViewAction.shouldRelationshipViewBeVisibleAtGenesis());

		// fitContent runs last, after the data is loaded, so the graph is sized to its content.
		relationshipGraphView.fitContent();
		crossRelationshipGraphView.fitContent();
	}


	/**
	 * Get the editor node for this editor.
	 *
	 * @return the ModelNode
	 */
	public ModelNode getModelNode() {
		// The cast assumes the node is a ModelNode, as ModelEditorInfo declares.
		final ModelNode node = (ModelNode)getNode();
		return node;
	}


	/**
	 * Get the relationship model.
	 *
	 * @return the relationship model
	 */
	public RelationshipModel getRelationshipModel() {
		return getModelNode().getNSModel().getRelationshipModel();
	}


	/**
	 * Saves editor changes using the web API.
	 *
	 * @throws Exception if an error occurs
	 */
	@Override
	protected void doSave() throws Exception {
		// Views that have been disposed have a null field and are skipped.
		if (relationshipGraphView != null) {
			relationshipGraphView.webAPISave();
		}
		if (crossRelationshipGraphView != null) {
			crossRelationshipGraphView.webAPISave();
		}
		if (resourceTableView != null) {
			resourceTableView.webAPISave();
		}
		if (relationshipTableView != null) {
			relationshipTableView.webAPISave();
		}

		super.doSave();
	}

	/**
	 * Admin API save; does nothing for models.
	 */
	@Override
	public void adminAPISave(CaSession session) {
	}

	/**
	 * Notifies the editor that one of its CsViews is no longer in use.
	 */
	@Override
	protected void notifyViewDisposed(CsView view) {
		// A disposed view's field is cleared; later callers must check for null, as
		// updateRelationshipDetailViewToggleButton does.
		if (view == relationshipGraphView) {
			relationshipGraphView = null;
		}
		else if (view == crossRelationshipGraphView) {
			crossRelationshipGraphView = null;
		}
		else if (view == resourceTableView) {
			resourceTableView = null;
		}
		else if (view == relationshipTableView) {
			relationshipTableView = null;
		}
		else if (view == propertiesView) {
			propertiesView = null;
		}
	}

	/**
	 * Set if the relationship detail view is displayed or not.
	 *
	 * @param show
	 *          if true, the view is shown; if false, it is hidden
	 */
	public void showRelationshipDetailView(boolean show) {

		// Repeated calls with the same value return here, so the detail views are never created or
		// removed twice.
		if (show == relationshipDetailViewVisible) {
			return;
		}

		relationshipDetailViewVisible = show;

		if (show) {
			scoreDetailView = new RelationshipScoreDetailView(this);
			matchDetailView = new RelationshipMatchDetailView(this);
			columnDetailView = new RelationshipColumnDetailView(this);

			// The bottom tabs are added in the order score, match, column;
			// activateRelationshipColumnDetailView relies on the column view being index 2.
			addNonCloseableBottomView(scoreDetailView);
			addNonCloseableBottomView(matchDetailView);
			addNonCloseableBottomView(columnDetailView);

			scoreDetailView.setEditable(isEditable());
			matchDetailView.setEditable(isEditable());
			columnDetailView.setEditable(isEditable());

			scoreDetailView.edit(getModelNode(), this);
			matchDetailView.edit(getModelNode(), this);
			columnDetailView.edit(getModelNode(), this);

			// A zero minimum size lets the split between the top and bottom areas move to either
			// edge.
			topArea.setMinimumSize(new Dimension(0, 0));
			bottomArea.setMinimumSize(new Dimension(0, 0));

			// Each time the views are shown another listener is added, so after several toggles
			// one tab change refreshes several times.
			bottomArea.addChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent e) {
					updateRelationshipDetailView();
				}
			});
		}
		else {
			removeBottomView(scoreDetailView);
			removeBottomView(matchDetailView);
			removeBottomView(columnDetailView);
		}

		// The toggle buttons in the graph and table views are kept in step with the new
		// visibility.
		updateRelationshipDetailViewToggleButton(show);
	}

	public boolean isRelationshipDetailViewVisible() {
		return relationshipDetailViewVisible;
	}

	private void updateRelationshipDetailViewToggleButton(boolean show) {

		if (relationshipGraphView != null) {
			relationshipGraphView.updateRelationshipDetailViewToggleButton(show);
		}

		if (crossRelationshipGraphView != null) {
			crossRelationshipGraphView.updateRelationshipDetailViewToggleButton(show);
		}

		if (relationshipTableView != null) {
			relationshipTableView.updateRelationshipDetailViewToggleButton(show);
		}
	}

	/**
	 * Refresh the selected relationship detail view with the data for the
	 * current relationship. The update is run later on the event thread.
	 */
	public void updateRelationshipDetailView() {
		if (isRelationshipDetailViewVisible()) {
			// Only the selected bottom tab is refreshed, and only if it is a
			// RelationshipDetailView.
			final Component selectedComponent = getBottomArea().getSelectedComponent();
			if (selectedComponent != null) {
				if (selectedComponent instanceof RelationshipDetailView) {
					// The refresh is posted to the event thread and reads the current relationship
					// when it runs, not when it is posted.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							((RelationshipDetailView)selectedComponent).onRelationshipUpdate(getRelationshipModel(), currentRelationship, currentRelationshipID);
						}
					});
				}
			}
		}
	}

	/**
	 * Sets the current relationship and refreshes the relationship detail view
	 * if the relationship changed.
	 *
	 * @param relationship
	 *          the current relationship
	 * @param id
	 *          the id of the current relationship
	 */
	public void setCurrentRelationshipCursor(WRelationship relationship, String id) {
		// The check compares references, so an equal but separate relationship object still
		// triggers a refresh, while a new id with the same object is ignored.
		if (currentRelationship != relationship) {
			currentRelationship = relationship;
			currentRelationshipID = id;

			updateRelationshipDetailView();
		}
	}

	public void activateRelationshipColumnDetailView() {
		// Index 2 is the column detail view by the order in showRelationshipDetailView; the call
		// fails when the detail views are hidden.
		bottomArea.setSelectedIndex(2);
	}
}
