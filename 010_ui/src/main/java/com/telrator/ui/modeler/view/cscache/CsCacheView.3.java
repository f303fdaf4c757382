package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.data.admin.resource.CaBucketModeType;
import com.telrator.client.data.admin.resource.CaBucketPropertiesType;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.data.admin.resource.CaTargetPathTypePair;
import com.telrator.common.cache.CacheConstants;
import com.telrator.common.cache.CacheUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class CsCacheView extends CsView{
	
	protected NamespaceNode							 adminNode;
	
	protected WCacheInfo_702							 cacheInfo;
	
	protected JPanel								 storagePanel = new JPanel();	// A panel for the Storage setting
	protected JPanel								 otpsPanel = new JPanel();
	
	// Cache Group
	protected JComboBox								 cachePolicyCombo = new JComboBox();	// The combo box defines current cache group name
	private boolean								 isPolicyMode = false;
	
	public boolean								 bLoading = false;
		
	// Enable Panel
	protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));

	protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));
	protected JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));
	protected JTextField errorMessage = new JTextField(5);

	// Storage Panel
	protected JRadioButton automaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.local"));	// The local cache storage
	
	// user defined cache data source
	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);

	// user specified outputs tables
	protected JRadioButton userSpecifiedRadio = new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true);

	protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));

	protected JPanel tablePanel = new JPanel();
	protected List<TableCachePanel> tableCacheList = new ArrayList<TableCachePanel>();

	//user specified outputs tables
	protected CaCacheConfig	caCacheConfig;

	protected JTextField catalogTextField = new JTextField(12);
	protected JTextField schemaTextField = new JTextField(12);
	protected JTextField tablePrefixTextField = new JTextField(12);
	protected JTextField numberOfBucketsTextField = new JTextField(12);

	// Automatic or Chooser radio buttons in Storage Panel
	protected JRadioButton otpsAutomaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.createNewTables"));
	protected JRadioButton otpsChooseRadio = new JRadioButton(Utility.getResourceString("csCacheView.chooseExistingTables"));
	protected JPanel otpsAutomaticPanel = new JPanel();
	protected JPanel otpsChoosePanel = new JPanel();
	protected JCheckBox dropCreateIndexesCheck = new JCheckBox(Utility.getResourceString("csCacheView.dropIndexesBeforeAfter"));

	// Multi text fields with add/remove buttons
	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(Utility.getResourceString("csCacheView.addTable"),
			Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener());

	// Refresh Panel
	protected RefreshRateControl refreshControl = new RefreshRateControl();
	protected JButton refreshNowButton = new JButton(Utility.getResourceString("csCacheView.refreshNow"));
	protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
	protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
	protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
	protected CsDateTimeEntry startOnDateTimeEntry;
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"));

	//Expiration Panel
	protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);
	protected JTextField preRefreshCallback = new JTextField();
	protected JTextField postRefreshCallback = new JTextField();
	protected JTextField snapShotLoader = new JTextField();
	protected JTextField deltaLoader = new JTextField();

	//Other Settings
	protected JButton clearNowButton = new JButton(Utility.getResourceString("csCacheView.clearNow"));
	protected JComboBox cacheClearCombo = new JComboBox();
	protected JTextField variantTextField;

	/**
	 * This enables the table specific components.
	 */
	@Override
	public void setEnabled(boolean val) {

		// Under central enabling, an incremental cache keeps the enable checkbox disabled even
		// when the view itself is enabled.
		if (UserPreference.getCentralEnabling() ) {
			enableCheckBox.setEnabled( !incrementalCheckBox.isSelected() && val );
		} else {
			enableCheckBox.setEnabled( val );
		}
		// When CMS enabling is off, the incremental checkbox keeps its current enabled state.
		if (UserPreference.getCMSEnabling()) {
			incrementalCheckBox.setEnabled( !UserPreference.getRequestEnabling() && val );
		}
		if (useDefaultCacheCheckBox != null) {
			useDefaultCacheCheckBox.setEnabled(val);
		}
		if (automaticRadio != null){
			automaticRadio.setEnabled(val);
		}
		if (manualRadio != null){
			manualRadio.setEnabled(val);
		}
		if (onceRadio != null){
			onceRadio.setEnabled(val && Utility.isLicenseAllow("csCacheView.once"));
		}
		if (periodicRadio != null){
			periodicRadio.setEnabled(val && Utility.isLicenseAllow("csCacheView.period"));
		}
		if (neverExpireRadio != null){
			neverExpireRadio.setEnabled(val);
		}
		if (userDefinedRadio != null){
			userDefinedRadio.setEnabled(val);
		}
		if (userSpecifiedRadio != null){
			userSpecifiedRadio.setEnabled(val);
		}
		if (refreshControl != null){
			refreshControl.setEnabled(val);
		}
		if (manualRadio != null){
			manualRadio.setEnabled(val);
		}
		if (startOnDateTimeEntry != null){
			// startOnDateTimeEntry, refreshPeriodPanel and expirePeriodPanel depend on their radio
			// buttons already existing; those radios are built with the view, so they are not
			// null-checked here.
			startOnDateTimeEntry.setEnabled(val && Utility.isLicenseAllow("csCacheView.period") && !manualRadio.isSelected());
		}
		if (refreshPeriodPanel != null){
			refreshPeriodPanel.setEnabled(val && Utility.isLicenseAllow("csCacheView.period") && !manualRadio.isSelected()
			                              && !onceRadio.isSelected());
		}
		if (neverExpireRadio != null){
			neverExpireRadio.setEnabled(val);
		}
		if (expirePeriodPanel != null){
			expirePeriodPanel.setEnabled(val && expireAfterRadio.isSelected() && !neverExpireRadio.isSelected());
		}
		if (expireAfterRadio != null){
			if( cacheInfo != null ) {
				// Pull based incremental caches keep the expire-after option disabled.
				expireAfterRadio.setEnabled(val && !cacheInfo.isPullBasedIncremental());
			} else {
				expireAfterRadio.setEnabled(val);
			}
		}
		if (cacheClearCombo != null){
			cacheClearCombo.setEnabled(val);
		}
		if (variantTextField != null){
			variantTextField.setEnabled(val);
		}
		if (refreshNowButton != null){
			// Refresh-now needs saved changes: it stays disabled while the view is modified, in
			// policy mode, or while caching is not enabled.
			refreshNowButton.setEnabled(val && !isPolicyMode && enableCheckBox.isSelected() && !isModified());
		}
		if (preRefreshCallback != null){
			preRefreshCallback.setEnabled(val);
		}
		if (postRefreshCallback != null){
			postRefreshCallback.setEnabled(val);
		}
		if (snapShotLoader != null){
			snapShotLoader.setEnabled(val);
		}
		if (deltaLoader != null){
			deltaLoader.setEnabled(val);
		}
		if (clearNowButton != null) {
			clearNowButton.setEnabled(val);
		}
		if (variantTextField != null){
			variantTextField.setEnabled(val);
		} for (int ii = 0; automaticRadio != null && ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			if (tc != null) {
				tc.setEnabled(val && !automaticRadio.isSelected() && !useDefaultCacheCheckBox.isSelected());
			}
		}
		
		if (detailButton != null) {
			// The details button is enabled only when there is error text to show.
			if ( val && errorMessage != null && errorMessage.getText() != null ) {
				detailButton.setEnabled( errorMessage.getText().length() > 0 );
			} else {
				detailButton.setEnabled(false);
			}
		}

		// These overrides run after the general enabling above. They disable sub-controls whose
		// owning radio is not selected, so calling setEnabled(true) cannot unlock inconsistent
		// inputs.
		if(val) {
			if(userDefinedRadio != null && !userDefinedRadio.getRadioButton().isSelected() && userSpecifiedRadio != null && !userSpecifiedRadio.isSelected()) {
				userDefinedRadio.getBrowseButton().setEnabled(false);
				userDefinedRadio.getTextField().setEnabled(false);
			}
			if(manualRadio != null && startOnDateTimeEntry != null && refreshPeriodPanel != null 
				&& manualRadio.isSelected()) {
				startOnDateTimeEntry.setEnabled(false);
				refreshPeriodPanel.setEnabled(false);
			}
			if(expireAfterRadio != null && expirePeriodPanel != null && !expireAfterRadio.isSelected()) {
				expirePeriodPanel.setEnabled(false);
			}
			// The variant field is kept only for procedures and is disabled for every other node
			// type.
			if (variantTextField != null && !(this.adminNode instanceof ProcedureNode)) {
				variantTextField.setEnabled(false);
			}
			if (onceRadio != null && refreshPeriodPanel != null  
					&& onceRadio.isSelected()){
				refreshPeriodPanel.setEnabled(false);
			}
		}
		
		// If the panel is enabled and the cache policy is non-empty, enable the policy mode
		if (val && cacheInfo != null && cacheInfo.getCachePolicy() != null && cacheInfo.getCachePolicy().length() > 0 ) {
			// Applied last, so policy mode overrides the enabled states set above: the enable
			// checkbox, refresh and expiration controls, clear combo and both action buttons end
			// up disabled whenever the resource belongs to a non-empty cache policy.
			setCachePolicyMode(true);
		}
		
	}

    private Map signMap = null;
	/**
	 * load the table signature from SqlTableNode, ProcedureNode or PhysicalTableNode.
	 * And create a sign's map.
	 */
	private void createSignMap(){
		//load signature from table node
		signMap = null;
		try {
			if (adminNode instanceof SqlTableNode) {
				final WTable tar = ((SqlTableNode)adminNode).getTable().getWTable();
				final RecordDataType signature = Util.createDataType(tar);
				signMap = CacheUtil.getResourceOutputsMap(signature);
			} else if (adminNode instanceof ProcedureNode) {
				final WStoredProcedure tar = ((ProcedureNode)adminNode).getProcedure().getWProcedure();
				final RecordDataType signature = Util.createDataType(tar);
				signMap = CacheUtil.getResourceOutputsMap(signature);
			} else if (adminNode instanceof PhysicalTableNode) {
				final WTable tar = ((PhysicalTableNode)adminNode).getTable().getWTable();
				final RecordDataType signature = Util.createDataType(tar);
				signMap = CacheUtil.getResourceOutputsMap(signature);
			}
		} catch (Exception e) {
			Utility.handleException(e);
		}
	}

	protected void loadCacheStorage() {
		this.useDefaultCacheCheckBox.setSelected(this.cacheInfo.isUseDefaultCacheStorage());
		if (cacheInfo.getStorageType().equalsIgnoreCase("AUTOMATIC")) {
			automaticRadio.setSelected(true);
			disableDatasource();
			otpsPanel.setVisible(false);

		} else if (cacheInfo.getStorageType().equalsIgnoreCase("DATA_SOURCE")) {
			userDefinedRadio.getRadioButton().setSelected(true);
			tablePanel.setVisible(true);
			otpsPanel.setVisible(false);
			storagePanel.invalidate();
			storagePanel.repaint();
		} else {		
			 userSpecifiedRadio.setSelected(true);
			 tablePanel.setVisible(false); 
			 otpsPanel.setVisible(true);
			 storagePanel.invalidate();
			 storagePanel.repaint();

			 // load the cache configuration if it isn't known yet
			 if(caCacheConfig == null) {
				 try {
					 getAdminAPICacheStatus(adminNode.getResource().getPathname());
				 } catch (Exception ex) {
					 Utility.handleException(ex);
				 }
			 }
			 // The storage fields are filled later on the event thread. bLoading stays true while
			 // this runs so listeners can tell the programmatic updates from user edits, and every
			 // return path resets it to false.
			 SwingUtilities.invokeLater(new Runnable() {

				 @Override
				 public void run() {
					 if(caCacheConfig != null) {
						 bLoading = true;
						 CaCacheConfig.Storage storage = caCacheConfig.getStorage();

						 // With no storage section the four bucket fields are cleared and nothing
						 // else is loaded, so radio selections from an earlier load stay as they
						 // were.
						 if (storage == null) {
	 						 catalogTextField.setText("");
							 schemaTextField.setText("");
							 tablePrefixTextField.setText("");
							 numberOfBucketsTextField.setText("");
							 bLoading = false;
							 return;
						 }

						 final CaBucketPropertiesType bType = storage.getBucketProperties();
						 userDefinedRadio.setText(storage.getStorageDataSourcePath());

						 if (storage.getBucketMode() == CaBucketModeType.AUTO_GEN) { //AUTO GENERATED
							 otpsAutomaticRadio.setSelected(true);
							 otpsAutomaticPanel.setVisible(true);
							 otpsChoosePanel.setVisible(false);
							 // The automatic-bucket panel is shown even when no bucket properties
							 // exist. In that case the text fields keep their earlier values and
							 // the bucket mode on cacheInfo is not set.
							 if (bType == null) {
								 bLoading = false;
								 return;
							 }

							 cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
							 
							 catalogTextField.setText(bType.getBucketCatalog());
							 schemaTextField.setText(bType.getBucketSchema());
							 tablePrefixTextField.setText(bType.getBucketPrefix());
							 // Integer text of the bucket count, for example 4 becomes "4".
							 numberOfBucketsTextField.setText(new Integer(bType.getNumBuckets()).toString());
							 dropCreateIndexesCheck.setSelected(storage.getDropCreateIdx());

						 } else {//MANUAL
							 otpsChooseRadio.setSelected(true);
							 otpsAutomaticPanel.setVisible(false);
							 otpsChoosePanel.setVisible(true);
							 cacheInfo.setBucketMode(CacheConstants.MANUAL);
							 
							 final List displayList = new ArrayList();
							 final List<CaTargetPathTypePair> list = storage.getStorageTargets();
							 if (list != null) {
								 CaTargetPathTypePair temp;
								 for (Iterator iter = list.iterator();iter.hasNext();) {
									 temp = (CaTargetPathTypePair)iter.next();
									 displayList.add(temp.getPath());
								 }
								 browseCacheValuesPanel.setDisplayList(displayList);
							 }
						 }
						 bLoading = false;
					 }
				 }
			 });
		}
		
		// This runs for every storage type and overwrites the path set on the deferred
		// event-thread step. Because that step runs later, its storage data source path wins for
		// user-specified output tables.
		userDefinedRadio.setText(cacheInfo.getStorageSource());
		if(!userDefinedRadio.isSelected() || userDefinedRadio.getTextField().getText().length() == 0) {
			userDefinedRadio.getOpenButton().setEnabled(false);
			userSpecifiedRadio.setEnabled(false);
		}

		// Existing storage targets are shown only when both a storage source and a non-empty
		// target map are present. Otherwise the table list is rebuilt from the resource signature
		// in signMap, which may be null if createSignMap was never run or failed.
		if(cacheInfo.getStorageSource() != null && cacheInfo.getStorageSource().length() > 0 && cacheInfo.getStorageTargets() != null && cacheInfo.getStorageTargets().size() != 0)
			fillTables(cacheInfo.getStorageTargets(), true);
		else 
			//create the list of tables to cache for the user specified outputs table mapping
			fillTables(signMap, false);
	}

	/**
	 * Rebuilds the policy list with a leading "no group selected" entry, which is also selected.
	 * When the resource has no policies, the combo is left empty.
	 */
	protected void loadCacheGroup() {

		if (cachePolicyCombo == null) return;

		cachePolicyCombo.removeAllItems();
		// The prototype value fixes the combo's width so it does not change with the lengths of
		// policy path names.
		cachePolicyCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXX");
		try {
			if (adminNode != null && adminNode.getResource() != null && adminNode.getResource().getWResource() != null && adminNode.getResource().getWResource().getCachePolicies() != null) {
				final WPolicy cachePolicies[] = adminNode.getResource().getWResource().getCachePolicies();
				cachePolicyCombo.addItem(Utility.getResourceString("csCacheView.noCacheGroupSelected"));
				for (int ii = 0; ii < cachePolicies.length; ii++ ) {
					cachePolicyCombo.addItem(cachePolicies[ii].getPathname());
				}
				cachePolicyCombo.setSelectedItem(Utility.getResourceString("csCacheView.noCacheGroupSelected"));
			}
		} catch ( Exception ex ) {
			Utility.handleException(ex);
		}
	}
	
	/**
	 * Turning policy mode off re-enables only these controls, and only as their radio selections
	 * allow. The setEnabled(val) flag is not taken into account here.
	 */
	protected void setCachePolicyMode(boolean isPolicyMode) {
		
		this.isPolicyMode = isPolicyMode;

		enableCheckBox.setEnabled(!isPolicyMode);

		if ( startOnDateTimeEntry != null ) {
			startOnDateTimeEntry.setEnabled(!isPolicyMode && !manualRadio.isSelected());
		}
		if (refreshPeriodPanel != null){
			refreshPeriodPanel.setEnabled(!isPolicyMode && !manualRadio.isSelected() && !onceRadio.isSelected());
			this.manualRadio.setEnabled(!isPolicyMode);
			this.onceRadio.setEnabled(!isPolicyMode);
			this.periodicRadio.setEnabled(!isPolicyMode);
		}
		if (expirePeriodPanel != null){
			expirePeriodPanel.setEnabled(!isPolicyMode && !neverExpireRadio.isSelected());
			this.neverExpireRadio.setEnabled(!isPolicyMode);
			this.expireAfterRadio.setEnabled(!isPolicyMode);
		}
		if (cacheClearCombo != null){
			cacheClearCombo.setEnabled(!isPolicyMode);
		}
		if (refreshNowButton != null){
			refreshNowButton.setEnabled(!isPolicyMode && enableCheckBox.isSelected() && !isModified());
		}
		if (clearNowButton != null){
			clearNowButton.setEnabled(!isPolicyMode && enableCheckBox.isSelected() && !isModified());
		}
		
	}
}
