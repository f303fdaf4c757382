/*
 * Tabbed editor for a physical data source node. doEdit reads the node's WDataSource into a shared
 * field and adds top views according to that source. The override, statistics, re-introspection,
 * discovery and change-notification views each depend on their own condition; the edit, report and
 * definition views are always added. doSave pushes every modified view through the web API, and
 * adminAPISave forwards a CaSession to the change-notification and definition views.
 * refreshSession and enableDatasource use the edit view created in doEdit, so both must run after
 * doEdit.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.client.CaSession;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.IntrospectionReport.IntrospectionReportView;
import com.telrator.ui.modeler.view.cardinality.CardinalityDbView;
import com.telrator.ui.modeler.view.changenotification.ChangeNotificationView;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceDefinitionView;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceEditView;
import com.telrator.ui.modeler.view.discovery.DiscoveryDataSourceView;
import com.telrator.ui.modeler.view.dsoverride.DsOverrideView;
import com.telrator.ui.modeler.view.dsreintrospection.DsReIntrospectionView;
import com.telrator.ui.modeler.view.relationship.AllowableResourcesFilter;

import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PhysicalDataSourceEditor extends NamespaceEditor implements DataSourceEditor {
	
	PhysicalDataSourceNode    dataSourceNode;
	DataSourceEditView        dataSourceEditView;
	/**
	 * Apart from the edit view, which doEdit creates, every view is built once when the editor is
	 * constructed. A view is shown only if doEdit adds it.
	 */
	CardinalityDbView		  cardinalityView = new CardinalityDbView();
	DsReIntrospectionView     dsReIntrospectionView = new DsReIntrospectionView();
	DiscoveryDataSourceView   discoveryDataSourceView = new DiscoveryDataSourceView();
	DsOverrideView            dsOverrideView = new DsOverrideView();
	ChangeNotificationView    changeNotificationView = new ChangeNotificationView();
	IntrospectionReportView   introspectionReportView = new IntrospectionReportView();
	DataSourceDefinitionView  dataSourceDefinitionView = new DataSourceDefinitionView();
	
	/**
	 * This is a cached copy that doEdit and refreshSession re-read from the node's resource.
	 * getWDataSource returns it, and it is null before doEdit.
	 */
	WDataSource wDataSource;


	/*
	 * Constructor.
	 */
	public PhysicalDataSourceEditor() {
		setBorder(BorderFactory.createEmptyBorder());
	}
	
	public static boolean isDataSourceSupportedByDiscovery(PhysicalDataSourceNode dataSourceNode){
		// Whether discovery applies depends only on AllowableResourcesFilter accepting the node's
		// WResource.
		return AllowableResourcesFilter.isAllowedResource(dataSourceNode.getResource().getWResource());
	}

	
	/*
	 * Re-get session.
	 */
	public void refreshSession() {
		// The source is re-read first so that the override check below sees its current state.
		wDataSource = ((NSPhysicalDataSource)dataSourceNode.getResource()).getWDataSource();		
		dataSourceEditView.refreshSession();
		dsReIntrospectionView.refreshSession();
		// The override view is refreshed only when the same condition doEdit used to add it still
		// holds.
		if ( needOverrideView(wDataSource)) dsOverrideView.refreshSession();
	}
	
	
	public boolean needOverrideView(WDataSource wDataSource){
		try{
			// All four conditions must hold. For example, an enabled extension source with
			// impactLevel 1 gives false without fetching overrides. Exceptions, such as one from
			// fetchOverrides, are reported and also give false.
			if(wDataSource.isExtensionDs           && 
				wDataSource.isEnabled              && 
				wDataSource.impactLevel == 0       && 
				wDataSource.fetchOverrides() != null) return true;
		}catch(Exception ex){Utility.handleException( ex);}
		return false;
	}
	
	/*
	 * Return Web modeller wDataSource.
	 */
	public WDataSource getWDataSource() {
		return wDataSource;
	}

	
	/*
	 * Edit an existing data source.
	 */
	@Override
	public void doEdit(Object o) {
		// getNode is cast without a check, so this editor must only be opened on
		// PhysicalDataSourceNode instances.
		dataSourceNode = (PhysicalDataSourceNode) getNode();
		wDataSource = ((NSPhysicalDataSource)dataSourceNode.getResource()).getWDataSource();		

		// edit view 
		dataSourceEditView = new DataSourceEditView();
		addTopView(dataSourceEditView);
		dataSourceEditView.edit(dataSourceNode, this);
		dataSourceEditView.setEditable(isEditable());
		
		// override view
		try{
			// needOverrideView already catches its own exceptions, so this try guards the adding
			// and editing of the override view.
			if (needOverrideView(wDataSource) ) {
				addTopView(dsOverrideView);
				dsOverrideView.edit(dataSourceNode, this);	
			}
		}catch(Exception ex){
			Utility.handleException(ex);
		}
		// The statistics view appears only for sources that report statistics support.
		if( dataSourceNode.getPhysicalDataSource().isStatisticsSupported() ){
			cardinalityView.edit(dataSourceNode, this);
			addTopView(cardinalityView);
		}
		// re-introspect view 
		if(dataSourceNode.getDbNodeType()!= DbTreeCommon.TYPE_WSDL_DATABASE || !dataSourceNode.getResource().getWResource().getSubTypeName().equalsIgnoreCase("CustomXmlAdapter") ){
			// The re-introspection view is skipped only when the node is a WSDL database whose
			// subtype name is CustomXmlAdapter, compared ignoring case. Every other node gets it.
			addTopView(dsReIntrospectionView);
			dsReIntrospectionView.setEditable(isEditable());
			dsReIntrospectionView.edit(dataSourceNode, this);
		}
		
		introspectionReportView.edit(dataSourceNode, this);
		// The introspection report view is added for every data source.
		addTopView(introspectionReportView);

		// discover data source view 
		if  (isDataSourceSupportedByDiscovery(dataSourceNode) && UserPreference.showDiscoveryFeatures() ) {
			// Discovery needs both a supported resource and the user preference to show discovery
			// features.
			addTopView(discoveryDataSourceView);
			discoveryDataSourceView.setEditable(isEditable());
			discoveryDataSourceView.edit(dataSourceNode, this);
		}
		
		UserPreference.getCsModelerFrame().getStudioOptions();
		// Change notification view 
		if(dataSourceNode.getResource().getWResource().getSubType()==-100 && ((NSPhysicalDataSource)dataSourceNode.getResource()).getWDataSource().fetchDriver().indexOf ("Oracle") > -1 && UserPreference.getCentralEnabling()||UserPreference.getEdgeEnabling()){
			// Because && binds tighter than ||, this view is added whenever edge enabling is on.
			// Otherwise it needs subtype -100, a driver string containing Oracle and central
			// enabling.
			changeNotificationView.edit(dataSourceNode, this);
			addTopView(changeNotificationView);
		}
		
		// On each tab switch all actions are re-evaluated, and a visible introspection report is
		// fetched again.
		getTopArea().addChangeListener(new ChangeListener(){
			@Override
			public void stateChanged(ChangeEvent e){
				ActionManager.getActionManager().updateAllActions();
				if ( introspectionReportView.isVisible()) {
					introspectionReportView.getReport(); // get again for the new selected data source
				}
			}
		});
		
		// The definition view is added after the tab listener is registered and is the last view
		// added.
		dataSourceDefinitionView.edit(dataSourceNode, this);
		dataSourceDefinitionView.setEditable(isEditable());
		addTopView(dataSourceDefinitionView);
		// load up internal datasource definition	
	}
	
	/* 
	 * Enable / Disable data source.
	 */
	public void enableDatasource(boolean value){
		// This needs doEdit to have created the edit view; EnableDataSourceAction calls it on an
		// open editor.
		dataSourceEditView.enableDataSource(value);
	}

		
	/*
	 * Returns statistics view.
	 */
	public CardinalityDbView getStatsView() {
		return cardinalityView;
	}
	
	
	/*
	 * Return discovery data source panel.
	 */
	public DiscoveryDataSourceView getDiscoveryDataSourceView() {
		return discoveryDataSourceView;
	}
	
	public IntrospectionReportView getIntrospectionReportView() {
		return introspectionReportView;
	}
	/*
	 * Saves all changes for this node.
	 */
	@Override
	protected void doSave() throws Exception {
		
		//store in Server
		Iterator iter = views.iterator();
		// Only views that report themselves modified are saved. An exception from any webAPISave
		// ends the loop and propagates, so the views after it are not saved.
		while ( iter.hasNext()) {	
			Editor view = (Editor) iter.next();
			if ( view.isModified()) view.webAPISave();
		}
	}
	
	@Override
	public void adminAPISave( CaSession session ) {		
		// Change-notification settings are saved only for subtype -100 with central enabling on.
		// The definition view is saved whenever it is present.
		if(dataSourceNode.getResource().getWResource().getSubType()==-100 && UserPreference.getCentralEnabling()) {
			if ( changeNotificationView != null ) changeNotificationView.adminAPISave(session);
		}
		if (dataSourceDefinitionView != null ) dataSourceDefinitionView.adminAPISave(session);
	}
	
	/**
	 * This method disposes this editor and removes all listeners
	 * so this object will be available to garbage collection.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// The node reference is dropped after the base dispose has run.
		dataSourceNode   = null;
	}
	
	
	
	@Override
	protected void notifyViewDisposed(CsView v) {		
		// Only these three view fields are cleared. The other views stay referenced after they are
		// disposed.
		if (v == dataSourceEditView) {
			dataSourceEditView = null;
		} else if (v == dsReIntrospectionView) {
			dsReIntrospectionView = null;
		} else if ( v == discoveryDataSourceView) {
			discoveryDataSourceView = null;
		}		
	}
	
	
	

} // end of  PhysicalDataSourceEditor
