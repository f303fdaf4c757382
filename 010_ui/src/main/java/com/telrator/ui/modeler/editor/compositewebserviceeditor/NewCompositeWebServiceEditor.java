/*
 * Edits a new-style composite web service through three top views: SOAP binding, RESTful binding
 * and properties. doEdit clears the resource's cached binding model, so the views build from fresh
 * data. It then fetches the WDataSource connection data and adds the views in that order.
 * updateViews clears the binding model again before in-memory changes reach the views. webAPISave
 * refuses to save when the RESTful binding fails validation, and refreshes that view after a
 * successful save. Views set to null by notifyViewDisposed are not used again by this class.
 */
package com.telrator.ui.modeler.editor.compositewebserviceeditor;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.datasource.DataSourceEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.wsbinding.RestfulBindingView;
import com.telrator.ui.modeler.view.wsbinding.SOAPBindingView;

import java.beans.PropertyChangeEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NewCompositeWebServiceEditor extends NamespaceEditor implements DataSourceEditor {

	private static final Logger logger = Logger.getLogger(NewCompositeWebServiceEditor.class);

	private NewCompositeWebServiceNode wsNode;
	private PropertiesView propertiesView;
	private SOAPBindingView soapBindingView = new SOAPBindingView();
	private RestfulBindingView restfulBindingView = new RestfulBindingView();
	private WDataSource wDataSource;

	public NewCompositeWebServiceEditor() {
		// Turns off the automatic refresh when the editor is marked modified. The RESTful view is
		// instead refreshed explicitly after a save, through refreshEditor.
		setDoRefreshOnSetModified(false);
	}

	/**
	 * Get the connection data for this data source
	 */
	public WDataSource getWDataSource() {
		return this.wDataSource;
	}

	@Override
	public void doEdit(Object view) {
		// getNode must hold a NewCompositeWebServiceNode; any other node type makes this cast
		// throw ClassCastException.
		this.wsNode = (NewCompositeWebServiceNode) this.getNode();

		// Clear the binding model before the views are built.
		this.wsNode.getNSResource().clearBindingModel();

		try {
			this.wDataSource = WDataSource.get(Utility.getSession(),
					this.wsNode.getResource().getPathname());
		} catch (Exception e1) {
			// A failed lookup is logged and reported, wDataSource stays null, and the views are
			// still built.
			logger.info("Failed to update WDataSource for NewCompositeWebServiceEditor: "
					+ this.wsNode.getResource().getPathname());
			Utility.handleException(e1);
		}

		// Each view gets its editable flag before edit binds it to the node, and only then is
		// added as a top view. The three views appear in SOAP, RESTful, properties order.
		this.soapBindingView.setEditable(this.isEditable());
		this.soapBindingView.edit(this.wsNode, this);
		this.addTopView(this.soapBindingView);

		this.restfulBindingView.setEditable(this.isEditable());
		this.restfulBindingView.edit(this.wsNode, this);
		this.addTopView(this.restfulBindingView);

		this.propertiesView = new PropertiesView();
		this.propertiesView.setEditable(this.isEditable());
		this.propertiesView.edit(this.wsNode, this);
		this.addTopView(this.propertiesView);

		// Any change in the top area re-evaluates every action's enabled state.
		this.getTopArea().addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				ActionManager.getActionManager().updateAllActions();
			}
		});
	}

	/**
	 * This overridden method ensures that the binding model is cleared before in-memory changes are reflected
	 * to the views.
	 */
	@Override
	protected void updateViews(PropertyChangeEvent event) {
		this.wsNode.getNSResource().clearBindingModel();
		super.updateViews(event);
	}

	/**
	 * Only the RESTful binding view is refreshed here. It throws NullPointerException if called
	 * after that view was disposed.
	 */
	public void refreshEditor() {
		this.restfulBindingView.refresh();
	}

	@Override
	public void dispose() {
		super.dispose();
		this.wsNode = null;
	}

	@Override
	protected void notifyViewDisposed(CsView view) {
		if (view == this.propertiesView) {
			this.propertiesView = null;
		}
		if (view == this.soapBindingView) {
			this.soapBindingView = null;
		}
		if (view == this.restfulBindingView) {
			this.restfulBindingView = null;
		}
	}

	@Override
	public void adminAPISave(CaSession session) {
	}

	@Override
	public void webAPISave() {
		// An invalid RESTful binding aborts the save with AbortActionException before anything is
		// written.
		if (!this.restfulBindingView.validateBinding()) {
			throw new AbortActionException();
		}

		super.webAPISave();

		// The save may have changed the binding, so the RESTful view is refreshed afterwards.
		this.refreshEditor();
	}

} // class
