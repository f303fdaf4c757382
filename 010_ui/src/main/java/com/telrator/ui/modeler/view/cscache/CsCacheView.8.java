package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.admin.resource.CaGetResourceCacheConfigResponse;
import com.telrator.common.logging.Logger;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class CsCacheView extends CsView {

	private static final Logger logger = Logger.getLogger(CsCacheView.class);

	protected NamespaceNode adminNode;
	protected WCacheInfo_702 cacheInfo;
	protected List<TableCachePanel> tableCacheList = new ArrayList<TableCachePanel>();
	protected JPanel advancedPanel = new JPanel();

	protected JPanel storagePanel = new JPanel();

	protected boolean refreshing = false;
	protected RefreshCacheClass refreshCacheClass = new RefreshCacheClass();
	protected JComboBox cachePolicyCombo = new JComboBox();

	public boolean bInit = false;
	public boolean bLoading = false; // used to not show modified asterisk

	protected JPanel statusPanel = new JPanel();
	protected JLabel statusLabel = new JLabel();
	protected JLabel cacheSizeLabel = new JLabel();
	protected JLabel loadTimeLabel = new JLabel();

	protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
	protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));

	protected RefreshCacheAction refreshCacheAction;
	protected ClearCacheAction clearCacheAction;
	protected JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));
	protected JTextField errorMessage = new JTextField(5);
	protected String errorText = "";
	protected String detailedErrorText = "";
	protected String tempStatus = "";
	protected boolean incIsModified = false;
	protected boolean enaIsModified = false;


	protected JPanel mainPanel;
	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	protected JRadioButton userSpecifiedRadio = new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true); //$NON-NLS-1$
	protected CaCacheConfig caCacheConfig;

	protected JTextField catalogTextField = new JTextField(12);
	protected JTextField schemaTextField = new JTextField(12);
	protected JTextField tablePrefixTextField = new JTextField(12);
	protected JTextField numberOfBucketsTextField = new JTextField(12);

	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(
			Utility.getResourceString("csCacheView.addTable"), 
			Utility.getResourceString("csCacheView.otpsTables"), 
			null, new ModifiedDocumentListener());

	protected CsDateTimeEntry startOnDateTimeEntry;
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"));

	protected WCacheStatus cacheStatus;

	protected EnableActionListener enableActionListener           = new EnableActionListener();
	protected CachePolicyActionListener cachePolicyActionListener = new CachePolicyActionListener();
	protected IncrementalActionListener incrementalActionListener = new IncrementalActionListener();


	protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);


	protected JTextField preRefreshCallback = new JTextField();
	protected JTextField postRefreshCallback = new JTextField();
	protected JButton preBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPreRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton postBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPostRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));

	protected JRadioButton pullBasedIncremental = new JRadioButton(Utility.getResourceString("csCacheView.pullBasedIncremental"));
	protected JTextField snapShotLoader = new JTextField();
	protected JTextField deltaLoader = new JTextField();
	protected JButton snapshotBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openSnapshot = new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton deltaBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openDelta = new JButton(Utility.getResourceString("csCacheView.openProc"));

	protected JLabel preRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.preRefreshCallback"));
	protected JLabel postRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.postRefreshCallback"));
	protected JLabel snapshotLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.snapShotLoader"));
	protected JLabel deltaLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.deltaLoader"));
	
	protected JComboBox cacheClearCombo = new JComboBox();


	protected void addStorage(JPanel advPanel) {
		mainPanel.add(storagePanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1"));
	}

	private void pullBasedActionChange() {
        // Writes the flag to cacheInfo before the UI is switched, so the model and the visible
        // fields agree even when the change is not marked as modified.
        cacheInfo.setPullBasedIncremental(pullBasedIncremental.isSelected());
        changePullbasedUISetting();
		// Changes made while initialising or loading must not flag the editor as modified.
		if (!bInit && !bLoading)
			setModified(true);
	}


	/**
	 * Pull-based incremental mode shows the snapshot and delta loaders in place of the pre and
	 * post refresh callbacks. It also forces "never expire", because expire-after is disabled in
	 * that mode. The clear-policy combo is refilled with load-based wording. The item order is the
	 * same in both branches, so a selection by index keeps its meaning.
	 */
	private void changePullbasedUISetting() {
		if (pullBasedIncremental.isSelected()) {
            preRefreshCallback.setVisible(false);
            preBrowseButton.setVisible(false);
            postRefreshCallback.setVisible(false);
            postBrowseButton.setVisible(false);
            postRefreshCallbackLabel.setVisible(false);
            preRefreshCallbackLabel.setVisible(false);
            openPreRefresh.setVisible(false);
            openPostRefresh.setVisible(false);
            snapShotLoader.setVisible(true);
            snapshotBrowseButton.setVisible(true);
            deltaLoader.setVisible(true);
            deltaBrowseButton.setVisible(true);
            snapshotLoaderLabel.setVisible(true);
            deltaLoaderLabel.setVisible(true);
            openDelta.setVisible(true);
            openSnapshot.setVisible(true);

            expireAfterRadio.setEnabled(false);
            neverExpireRadio.setSelected(true);
            cacheClearCombo.removeAllItems();
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.manualClear"));
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenLoadFails"));
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenLoadBegins"));
		} else {
            snapShotLoader.setVisible(false);
            snapshotBrowseButton.setVisible(false);
            deltaLoader.setVisible(false);
            deltaBrowseButton.setVisible(false);
            snapshotLoaderLabel.setVisible(false);
            deltaLoaderLabel.setVisible(false);
            openDelta.setVisible(false);
            openSnapshot.setVisible(false);

			preRefreshCallback.setVisible(true);
            preBrowseButton.setVisible(true);
            postRefreshCallback.setVisible(true);
            postBrowseButton.setVisible(true);
            postRefreshCallbackLabel.setVisible(true);
            preRefreshCallbackLabel.setVisible(true);
            openPreRefresh.setVisible(true);
            openPostRefresh.setVisible(true);

			expireAfterRadio.setEnabled(true);
            cacheClearCombo.removeAllItems();
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.manualClear"));
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshFails"));
            cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshBegins"));
		}
		// The set of visible components changes, so the panel is invalidated to be laid out again
		// and then repainted.
		advancedPanel.invalidate();
		advancedPanel.repaint();
	}


	/** Force a refresh of the cache unless a refresh is already running. */
	public void requestRefreshCache() {
		// Guards against starting a second refresh while one is running. The refresh runs on the
		// calling thread.
		if (!refreshing) {
			refreshCacheClass.run();
		}
	}

	/**
	 * Disable the datasource fields
	 */
	private void disableDatasource() {
		userDefinedRadio.getTextField().setEnabled(false);
		userDefinedRadio.getBrowseButton().setEnabled(false);
	}


	/**
	 * Disable the refresh every period panel
	 */
	private void disableRefreshPeriod() {
		if (startOnDateTimeEntry != null) {
			startOnDateTimeEntry.setEnabled(false);
		}
		if (refreshPeriodPanel != null) {
			refreshPeriodPanel.setEnabled(false);
		}
	}


	/**
	 * Disable the Expire after period panel
	 */
	private void disableExpirePeriod() {
		if (expirePeriodPanel != null) {
			expirePeriodPanel.setEnabled(false);
		}
	}


	/**
	 * Generate error text info
	 * @return the panel showing the error message and the details button
	 */
	private JPanel getErrorPanel() {
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
		butPanel.add(new JLabel(Utility.getResourceString("csCacheView.error_")));
		butPanel.add(Box.createHorizontalStrut(5));
		butPanel.add(errorMessage);
		errorMessage.setEditable(false);
		errorMessage.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		butPanel.add(Box.createHorizontalStrut(3));
		butPanel.add(detailButton);
		return butPanel;
	}


	/**
	 * Map the current cache status to its icon
	 */
	public ImageIcon getStatusIcon() {
		ImageIcon sIcon = null;
		// The status strings are compared ignoring case. The last case is "UP" with a trailing
		// space, which gets its own mismatch icon, so the two values must not be trimmed. Any
		// status not listed yields a null icon.
		if ("DOWN".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusFailed.png");
		}
		else if ("DISABLED".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusUnknown.png");
		}
		else if ("UP".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusGood.png");
		}
		else if ("NOT LOADED".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusWarning.png");
		}
		else if ("UNKNOWN".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusWarning.png");
		}
		else if ("STALE".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusWarning.png");
		}
		else if ("CONFIG ERROR".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusFailed.png");
		}
		else if ("UP ".equalsIgnoreCase(cacheStatus.getStatus())) {
			sIcon = IconUtil.getIcon("common/status/statusMismatch.png");
		}
		return sIcon;
	}

	/**
	 * Get the admin api cache config for the pathname of the current resource
	 * 
	 * @param pathname the resource path
	 */
	private void getAdminAPICacheStatus(String pathname) {
		// Nothing is fetched until cacheInfo has been loaded.
		if (cacheInfo == null) {
			return;
		}
		CaResourceType resType = CaResourceType.TABLE;
		if (adminNode instanceof ProcedureNode) {
			resType = CaResourceType.PROCEDURE;
		}
		final CaResourceType fResType = resType;
		final String fPathname = pathname;

		// The server call is deferred to the event thread, so caCacheConfig is not yet set when
		// this method returns. Callers that need it must queue their own work after this.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {		
					CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
					CaGetResourceCacheConfigResponse response = pool.getResourcePort().getResourceCacheConfig(fPathname, fResType);
					// A null config is reported to the user but still assigned, which clears any
					// earlier value.
					if (response.getCacheConfig() == null) {
						JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
								Utility.getResourceString("modeler.dialog.getResource"), //$NON-NLS-1$
								Utility.getResourceString("general.error"), //$NON-NLS-1$
								JOptionPane.INFORMATION_MESSAGE);
					}
					caCacheConfig = response.getCacheConfig();
				}
				catch (Exception ex) {
					Utility.handleException(ex);
					logger.info(ex.getMessage(), ex);
					ex.printStackTrace();
				}

			}

		});

	}

	/**
	 * Get the status of this resource
	 */
	public void updateStatus() {
		// Clears the detail text before each status fetch.
		detailedErrorText = "";
		getCacheStatus();
			// With no status from the server, the labels and tree are left as they are.
			if (cacheStatus == null) {
				return;
			}
			if (cacheStatus.getStatus().equals("UP")) {
				checkPerformance();
			}
			statusLabel.setIcon(getStatusIcon());
			statusLabel.setText(cacheStatus.getStatus());
			fetchCacheInfo();
			// The listener is removed around the programmatic change so that syncing from the
			// server does not fire it as a user edit. The same applies to the cache policy and
			// incremental check boxes below.
			if (!enaIsModified) {
				enableCheckBox.removeActionListener(enableActionListener);
				enableCheckBox.setSelected(cacheStatus.isEnabled());
				enableCheckBox.addActionListener(enableActionListener);
			}
			// Unsaved user edits are not overwritten with server values.
			if (!isModified()) {
				cachePolicyCombo.removeActionListener(cachePolicyActionListener);
				if (cacheInfo != null) {
					loadCacheGroup();
					// An empty or null policy leaves the current combo selection alone.
					if (cacheInfo.getCachePolicy() != null && cacheInfo.getCachePolicy().length() > 0) {
						cachePolicyCombo.setSelectedItem(cacheInfo.getCachePolicy());
					}
				}
				cachePolicyCombo.addActionListener(cachePolicyActionListener);
			}
	
			/*
			 * If the status changed, refresh the tree to pick up status and icon changes.
			 */
			if (!tempStatus.equalsIgnoreCase(cacheStatus.getStatus())) {
				tempStatus = cacheStatus.getStatus();
				Utility.getDbTreesPanel().refresh(adminNode);
			}
	
			// CMS enabling
			if (UserPreference.getCMSEnabling()) {
				if (!incIsModified) {
					incrementalCheckBox.removeActionListener(incrementalActionListener);
					// This queues the config fetch on the event thread. The runnable queued next
					// runs after it, so it sees the fetched config. If that config is null, the
					// incremental listener stays detached.
					getAdminAPICacheStatus(adminNode.getResource().getPathname());
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (caCacheConfig != null) {
								incrementalCheckBox.setSelected(caCacheConfig.getIncremental());
								incrementalCheckBox.addActionListener(incrementalActionListener);
							}
						}
					});
				}
				if (refreshCacheAction != null) {
					refreshCacheAction.updateEnabling();
				}
				if (clearCacheAction != null) {
					clearCacheAction.updateEnabling();
				}
			}
	
			Container parent = this.getParent();
			// Sets the status icon on every tab that holds a cache view in the parent tabbed pane,
			// not only this view's own tab.
			if (parent != null && parent instanceof JTabbedPane) {
				JTabbedPane tp = (JTabbedPane) parent;
				for (int cc = 0; cc < tp.getTabCount(); cc++) {
					if (tp.getComponentAt(cc) instanceof CsCacheView) {
						tp.setIconAt(cc, getStatusIcon());
					}
				}
			}
			cacheSizeLabel.setText(getCacheSize());
			loadTimeLabel.setText(getLoadTime());
			errorText = cacheStatus.getStatusMessage();
			// The details button is usable only when there is a status message.
			if (errorText.length() == 0) {
				detailButton.setEnabled(false);
			}
			else {
				detailButton.setEnabled(true);
			}
			errorMessage.setText(errorText);
			errorMessage.setCaretPosition(0);
	
			Calendar currentTime = Calendar.getInstance();
			SimpleDateFormat formatter = null;
			// The day-first order is used when the session language is English; other languages
			// get year-first. Both formats use the user's preferred locale for month names.
			if ("en".equals(Utility.getLocaleFromSession(Utility.getSession()).getLanguage())) {
				formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
			}
			else {
				formatter = new SimpleDateFormat("yyyy MMM dd HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
			}
			statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status") + Utility.getResourceString("com.telrator.ui.modeler.view.cscache.csCacheView.lastUpdated") + formatter.format(currentTime.getTime()))); //$NON-NLS-1$
	
			// Deferred so the UI refresh runs after the queued config work above.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					updateUI();
				}
			});
	}


	/**
	 * @return a panel showing the current cache status
	 */
	private JPanel getCurrentStatus() {
		JPanel tPanel = new JPanel();
		if (cacheStatus != null) {
			statusLabel.setText(cacheStatus.getStatus());
			// At construction the icon is always the unknown one, whatever the status.
			// updateStatus sets the matching icon later.
			statusLabel.setIcon(IconUtil.getIcon("common/status/statusUnknown.png"));
			errorMessage.setText(cacheStatus.getStatusMessage());
		}
	
		tPanel.add(statusLabel);
		return tPanel;
	}




	/**
	 * Get a string describing the size of the cache
	 * @return a String describing the cache size
	 */
	private String getCacheSize() {
		String tempString = "0 Kb";
		// A negative size is treated as unknown and shown as "0 Kb".
		if (cacheStatus != null && cacheStatus.getSize() > -1) {
			tempString = ConsoleDataType.createByteSizeValue(cacheStatus.getSize(), false).toString();
		}
		return tempString;
	}


	/**
	 * Return the long to a human readable time
	 * @return the time at which the cache was last loaded
	 */
	private String getLoadTime() {
		String tempString = "";
		if (cacheStatus != null ) {
			// A last refresh time of zero means the cache has never been loaded.
			if (cacheStatus.getLastRefreshTime() == 0) {
				tempString = Utility.getResourceString("com.telrator.ui.modeler.view.cscache.csCacheView.lastLoadTime.never"); //$NON-NLS-1$
			}
			else {
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(cacheStatus.getLastRefreshTime());
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy MMM dd HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
				tempString = formatter.format(cal.getTime());
			}
		}
		return tempString;
	}


	/**
	 * Set the storage target map in the cacheInfo object from the entered tables and the passed in table
	 * 
	 * @param cacheInfo
	 * @param sentName
	 * @param fullName
	 */
	public void setTableStorageTargetsMap(WCacheInfo cacheInfo, String sentName, String fullName) {
		// Builds a fresh map, so any storage targets already on cacheInfo are replaced, not
		// merged. Each non-blank entered table gets a bucket key: the first uses sentName as is,
		// later ones append a counter. With sentName "t" and two filled fields, the keys are "t"
		// and "t1", and the passed-in fullName goes under "t2".
		HashMap stMap = new HashMap();
		int increment = 0;
		String bucketName = sentName;
		for (int ii = 0; ii < browseCacheValuesPanel.getTextFieldList().size(); ii++) {
			JTextField textField = (JTextField) (browseCacheValuesPanel.getTextFieldList().get(ii));
			// Blank or whitespace-only fields are skipped and do not advance the counter, so the
			// bucket numbering has no gaps.
			if (textField.getText().trim().length() > 0) {
				if (increment > 0) {
					bucketName = sentName + increment;
				}
				increment++;
				stMap.put(bucketName, textField.getText().trim());
			}
		}
	
		// With no non-blank fields, fullName is stored under sentName itself; otherwise it takes
		// the next free suffix after the entered tables.
		if (increment > 0) {
			bucketName = sentName + increment++;
		}
		stMap.put(bucketName, fullName);
		cacheInfo.setStorageTargets(stMap);
	}
	
	
	/**
	 * Set the storage target for the table passed in with the selected otps table.
	 * 
	 * @param sentName
	 * @param fullName
	 */
	public void setSingleTableTargetMap(String sentName, String fullName) {
		// Reuses the existing storage-target map when there is one, so entries for other names
		// stay unless overwritten here.
		Map stMap = cacheInfo.getStorageTargets();
		if (stMap == null) {
			stMap = new HashMap();
		}
		for (int ii = 0; ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			String name = tc.getName();
			if (name.equals(sentName)) {
				// The "scalar outputs" panel is stored under the empty key, and any entry
				// literally keyed "scalar outputs" is dropped below, so that name never reaches
				// the server as a key.
				if (name.equals("scalar outputs")) { 
					stMap.put("", fullName);
				}
				else {
					// A blank name that matched a panel is stored under "result" instead.
					if (sentName.trim().length() == 0) {
						sentName = "result";
					}
					stMap.put(sentName, fullName);
				}
			}
			else if (sentName.equals("result")) {
				stMap.put(sentName, fullName);
			}
			else if (sentName.equals("")) {		
				stMap.put(sentName, fullName);
			}
		}
		stMap.remove("scalar outputs");
		cacheInfo.setStorageTargets(stMap);

	}


	/**
	 * This method updates the storage target with the list of tables specified for the table node.
	 */
	public void setStorageTargetsMap(WCacheInfo cacheInfo) {
		// Rebuilt from the table panels each call; the empty key again stands for "scalar
		// outputs".
		Map stMap = new HashMap();
		for (int ii = 0; ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			String name = tc.getName();
			if (name.equals("scalar outputs")) { 
				stMap.put("", tc.getTable());
			}
			else {
				// In user-specified mode each named output expands into numbered buckets. With
				// name "r", prefix "p", storage source "ds", catalog "c", no schema and 2 buckets,
				// the map gets "r" to "ds/c/p0" and "r1" to "ds/c/p1".
				if (userSpecifiedRadio.isSelected() && !otpsChooseRadio.isSelected()) {
					String tablePrefix = tablePrefixTextField.getText().trim();
					// A non-integer bucket count returns before setStorageTargets, so cacheInfo
					// keeps its previous targets and nothing built so far is applied.
					if (!Utility.integerCheck(numberOfBucketsTextField.getText().trim())) {
						return;
					}
					int bucketNumber = Integer.parseInt(numberOfBucketsTextField.getText().trim());
					for (int bb = 0; bb < bucketNumber; bb++) {
						String bucketName = name;
						if (bb > 0) {
							bucketName = name + bb;
						}
						String fullTableName = cacheInfo.getStorageSource();
						// Blank catalog or schema fields add no path segment, so no empty segments
						// appear in the table path.
						if (catalogTextField.getText().trim().length() > 0) {
							fullTableName = fullTableName + "/";
							fullTableName = fullTableName + catalogTextField.getText().trim();
						}
						if (schemaTextField.getText().trim().length() > 0) {
							fullTableName = fullTableName + "/";
							fullTableName = fullTableName + schemaTextField.getText().trim();
						}
						stMap.put(bucketName, fullTableName + "/" + tablePrefix + bb);
					}
				}	
				else {
					stMap.put(name, tc.getTable());
				}
			}
		}
		cacheInfo.setStorageTargets(stMap);
	}

}
