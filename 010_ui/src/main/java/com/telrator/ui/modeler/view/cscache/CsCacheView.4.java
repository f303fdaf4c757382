package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.common.api.Schedule;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class CsCacheView extends CsView {

    protected NamespaceNode adminNode;
    protected WCacheInfo_702 cacheInfo;  //Current cacheInfo
    protected JPanel tablePanel = new JPanel();
    protected JPanel otpsPanel = new JPanel();
    protected List<TableCachePanel> tableCacheList = new ArrayList<TableCachePanel>();
    protected Component destroyCacheComponent = null;
    protected JComboBox cachePolicyCombo = new JComboBox();
    private String origCachePolicy = "";
    public boolean bLoading = false;
    protected boolean bSaving = false;

    protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
    protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));

    protected String detailedErrorText = "";

    protected TableCachePanel tableCachePanel;

    protected JRadioButton automaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.local"));
    protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
    protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));
    protected String userDefinedDatasource = "";
    protected Map userDefinedMap = new HashMap();
    protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(Utility.getResourceString("csCacheView.addTable"), Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener());

    protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
    protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
    protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
    protected CsDateTimeEntry startOnDateTimeEntry;

    protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"));
    protected WCacheStatus cacheStatus;
    protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
    protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
    protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);

    protected JTextField preRefreshCallback = new JTextField();
    protected JTextField postRefreshCallback = new JTextField();
    protected JButton openPreRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JButton openPostRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JRadioButton pullBasedIncremental = new JRadioButton(Utility.getResourceString("csCacheView.pullBasedIncremental"));
    protected JTextField snapShotLoader = new JTextField();
    protected JTextField deltaLoader = new JTextField();
    protected JButton openSnapshot = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JButton openDelta = new JButton(Utility.getResourceString("csCacheView.openProc"));
    protected JComboBox cacheClearCombo = new JComboBox();

    protected JTextField variantTextField;

    protected SqlTableEditor sqlTableEditor = null;

    private Map signMap = null;

    /**
     * Reloads every control from cacheInfo, skipped while a save is in progress. bLoading stays
     * true for the whole load so change listeners can tell programmatic updates from user edits,
     * and the period and date panels are put in loading mode for the same reason.
     */
    protected void loadData() {
        if (bSaving) {
            return;
        }

        bLoading = true;
        createSignMap();
        if (refreshPeriodPanel != null) {
            refreshPeriodPanel.setLoading(true);
        }
        if (expirePeriodPanel != null) {
            expirePeriodPanel.setLoading(true);
        }
        if (startOnDateTimeEntry != null) {
            startOnDateTimeEntry.setLoading(true);
        }
        loadCacheGroup();

        // With no cache yet, the view falls back to defaults: disabled, automatic storage, manual
        // refresh, never expire. The destroy control stays enabled, and the method returns before
        // any cacheInfo field is read.
        if (cacheInfo == null) {
            // A cache policy node gets no default-storage preselection; every other node starts
            // with default cache storage checked.
            if (! (adminNode instanceof CachePolicyNode)) {
                useDefaultCacheCheckBox.setSelected(true);
            }
            enableCheckBox.setSelected(false);
            enableAffection();
            automaticRadio.setSelected(true);
            manualRadio.setSelected(true);
            neverExpireRadio.setSelected(true);
            otpsPanel.setVisible(false);
            disableDatasource();
            disableRefreshPeriod();
            disableExpirePeriod();
            setEnabled(false);
            // The tables are rebuilt with empty values (bVal false), so each result gets a row
            // without a stored table name.
            fillTables(signMap, false);
            // This early return must also clear the flag, because the normal reset at the end of
            // the method is never reached.
            bLoading = false;
            if (destroyCacheComponent != null) {
                destroyCacheComponent.setEnabled(true);
            }
            return;
        }
        useDefaultCacheCheckBox.setSelected(cacheInfo.isUseDefaultCacheStorage());
        enableCheckBox.setSelected(cacheInfo.isEnabled());
        // The destroy control is usable only while the cache is disabled.
        if (destroyCacheComponent != null && cacheInfo != null) {
            destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());
        }
        updateStatus();
        if (!enableCheckBox.isSelected()) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
        loadCacheStorage();
        //Refresh Panel
        if (!cacheInfo.isRefreshScheduled()) {
            disableRefreshPeriod();
        }
        Schedule sched = cacheInfo.getRefreshSchedule();
        if (sched != null) {
            String mode = sched.getMode();
            // INTERVAL with interval 0 means a single run (once); any other interval means
            // periodic. CALENDAR is always periodic and uses count and period. Any unknown mode
            // fails the whole load.
            if ("INTERVAL".equals(mode)) {
                if (sched.getInterval() == 0) {
                    onceRadio.setSelected(true);
                } else {
                    periodicRadio.setSelected(true);
                    if (refreshPeriodPanel != null) {
                        refreshPeriodPanel.setInterval(sched.getInterval(), true);
                    }
                }
            } else if ("CALENDAR".equals(mode)) {
                periodicRadio.setSelected(true);
                if (refreshPeriodPanel != null) {
                    refreshPeriodPanel.setCount(sched.getCount());
                    refreshPeriodPanel.setPeriod(sched.getPeriod());
                }
            } else if ("NONE".equals(mode)) {
                manualRadio.setSelected(true);
                if (refreshPeriodPanel != null) {
                    refreshPeriodPanel.setCount(sched.getCount());
                    refreshPeriodPanel.setPeriod(sched.getPeriod());
                    if (sched.getInterval() != 0) {
                        refreshPeriodPanel.setInterval(sched.getInterval(), true);
                    }
                }
            } else {
                // The exception leaves bLoading true and the panels in loading mode, because the
                // reset code at the end is never reached.
                throw new IllegalStateException("Unsupported mode " + mode);
            }
            if (!cacheInfo.isRefreshScheduled()) {
                manualRadio.setSelected(true);
                periodicRadio.setSelected(false);
                onceRadio.setSelected(false);
            }
            if (startOnDateTimeEntry != null) {
                // The start time is taken in epoch milliseconds and shown in the default time
                // zone.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(sched.getStartTime());
                startOnDateTimeEntry.displayTime(cal);
            }
        } else {
            manualRadio.setSelected(true);
        }
        //Expire panel
        if (cacheInfo.getExpiration() == 0) {
            neverExpireRadio.setSelected(true);
            disableExpirePeriod();
        } else {
            expireAfterRadio.setSelected(true);
            expirePeriodPanel.setInterval(cacheInfo.getExpiration(), true);
        }
        //Options panel
        if (cacheInfo.getPreRefreshCallback() != null) {
            preRefreshCallback.setText(cacheInfo.getPreRefreshCallback());
            // Each open button is enabled only when its procedure path is non-empty. If the server
            // returns null, both the field and the button are left as they were.
            openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
        }
        if (cacheInfo.getPostRefreshCallback() != null) {
            postRefreshCallback.setText(cacheInfo.getPostRefreshCallback());
            openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
        }
        if (cacheInfo.getSnapshotLoader() != null) {
            snapShotLoader.setText(cacheInfo.getSnapshotLoader());
            openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        }
        if (cacheInfo.getDeltaLoader() != null) {
            deltaLoader.setText(cacheInfo.getDeltaLoader());
            openDelta.setEnabled(deltaLoader.getText().length() > 0);
        }
        pullBasedIncremental.setSelected(cacheInfo.isPullBasedIncremental());
        changePullbasedUISetting();
        // The combo indexes 0, 1 and 2 must stay in the order MANUAL, ON_FAILURE, ON_LOAD. An
        // unmatched rule leaves the selection unchanged.
        if (cacheInfo.getClearRule().equalsIgnoreCase("MANUAL")) {
            cacheClearCombo.setSelectedIndex(0);
        } else if (cacheInfo.getClearRule().equalsIgnoreCase("ON_FAILURE")) {
            cacheClearCombo.setSelectedIndex(1);
        } else if (cacheInfo.getClearRule().equalsIgnoreCase("ON_LOAD")) {
            cacheClearCombo.setSelectedIndex(2);
        }
        if (adminNode instanceof SqlTableNode && UserPreference.getCMSEnabling()) {
            //set the Incremental check box
            incrementalCheckBox.setSelected(cacheInfo.isIncremental());
            // An incremental SQL table cache locks the model views in the SQL table editor.
            if ((sqlTableEditor != null) && cacheInfo.isIncremental()) {
                sqlTableEditor.setModelViewsEditable(!incrementalCheckBox.isSelected());
            }
            setIncrementalUI(incrementalCheckBox.isSelected());
        }
        //Set the stored proc limit box
        int num = 0;
        // For procedures, a limit of 0 is shown as 32. Other nodes always show 0 in the variant
        // field.
        if (adminNode instanceof ProcedureNode) {
            num = cacheInfo.getProcedureLimit();
            if (num == 0) {
                num = 32;
            }
        }
        if (variantTextField != null) {
            String sNum = Integer.valueOf(num).toString();
            variantTextField.setText(sNum);
        }
        //enable/disable
        if (adminNode instanceof PhysicalTableNode && adminNode.getDbNode() != null) {
            setEnabled(((PhysicalDataSourceNode) adminNode.getDbNode()).getResource().isEditable());

            if (UserPreference.getCentralEnabling() || UserPreference.getEdgeEnabling()) {
                incrementalCheckBox.setSelected(cacheInfo.isIncremental());
                setIncrementalUI(incrementalCheckBox.isSelected());
            }
        } else {
            setEnabled(adminNode.getResource().canWrite());
        }
        // Reapplied after setEnabled so the dependent controls follow the enable checkbox again.
        enableAffection();

        if (adminNode instanceof SqlTableNode && UserPreference.getCMSEnabling()) {
            setIncrementalButtons(!incrementalCheckBox.isSelected());
        }

        if (!UserPreference.getCMSEnabling()) {
            // Update the destroy button once pending UI events are processed
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (destroyCacheComponent != null && cacheInfo != null) {
                        destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());
                    }
                }
            });
        }
        if (refreshPeriodPanel != null) {
            refreshPeriodPanel.setLoading(false);
        }
        if (expirePeriodPanel != null) {
            expirePeriodPanel.setLoading(false);
        }
        if (startOnDateTimeEntry != null) {
            startOnDateTimeEntry.setLoading(false);
        }

        // setSelectedItem leaves the selection unchanged when the policy is not in the combo. The
        // equality check then detects that case and keeps policy mode off.
        if (cacheInfo.getCachePolicy() != null && cacheInfo.getCachePolicy().length() > 0) {
            cachePolicyCombo.setSelectedItem(cacheInfo.getCachePolicy());

            if (cachePolicyCombo.getSelectedItem().equals(cacheInfo.getCachePolicy())) {
                setCachePolicyMode(true);
            } else {
                setCachePolicyMode(false);
            }
        } else {
            cachePolicyCombo.setSelectedItem(Utility.getResourceString("csCacheView.noCacheGroupSelected"));
            setCachePolicyMode(false);
        }
        // This remembers the loaded policy, which is either a real policy or the placeholder
        // resource string.
        origCachePolicy = (String) cachePolicyCombo.getSelectedItem();

        if (!(adminNode instanceof CachePolicyNode)) {
            setStorageUIEnabling(!useDefaultCacheCheckBox.isSelected());
        }
        userDefinedRadio.setEnabled(!useDefaultCacheCheckBox.isSelected());
        // Automatic storage with a custom (non-default) cache needs its own enabling pass, done
        // last so it overrides the general enabling above.
        if (!useDefaultCacheCheckBox.isSelected() && automaticRadio.isSelected()) {
            automaticRadioEnabling();
        }
        bLoading = false;
    }

    private boolean hasCachePolicy() {
        return (cacheInfo.getCachePolicy() != null && cacheInfo.getCachePolicy().length() > 0);
    }

    /**
     * Saves the current data source text and the per-result table names in user-defined mode, so
     * switching storage modes and back restores them.
     */
    private void storeTempUserDefined() {
        userDefinedDatasource = userDefinedRadio.getTextField().getText();
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = (TableCachePanel) tableCacheList.get(ii);
            userDefinedMap.put(tc.getName(), tc.getTable());
        }
    }

    private void loadTempUserDefined() {
        // A blank saved data source leaves the field unchanged. Results with no saved table are
        // cleared.
        if (userDefinedDatasource.trim().length() > 0) {
            userDefinedRadio.setText(userDefinedDatasource);
        }
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = (TableCachePanel) tableCacheList.get(ii);
            if (userDefinedMap.get(tc.getName()) != null) {
                tc.setTable(((String) userDefinedMap.get(tc.getName())));
            } else {
                tc.setTable("");
            }
        }
    }

    private void loadEmptyUserDefined() {
        userDefinedRadio.setText("");
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = (TableCachePanel) tableCacheList.get(ii);
            tc.setTable("");
        }
    }

    String automaticDatasource = "";
    Map automaticMap = new HashMap();

    private void storeTempAutomatic() {
        // Both the automatic and the user-defined state read the same text field; only the map
        // they are saved to differs.
        automaticDatasource = userDefinedRadio.getTextField().getText();
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = (TableCachePanel) tableCacheList.get(ii);
            automaticMap.put(tc.getName(), tc.getTable());
        }
    }

    private void loadTempAutomaticDefined() {
        userDefinedRadio.setText(automaticDatasource);
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = (TableCachePanel) tableCacheList.get(ii);
            if (automaticMap.get(tc.getName()) != null) {
                tc.setTable(((String) automaticMap.get(tc.getName())));
            } else {
                tc.setTable("");
            }
        }
    }

    /**
     * Applies only to a user-specified cache data source. It compares the source type's
     * capabilities with the server's trailing-space and case-sensitivity settings. An empty
     * capability value counts as a match. Each mismatch appends its own message to
     * detailedErrorText, which is not cleared here.
     */
    private void checkPerformance() {
        if (!automaticRadio.isSelected() && !getCacheDatasource().equals("")) {
            String[] res = {"", ""};
            String type = "";
            if (getCacheDatasource() == null) {
                return;
            }
            try {
                WDataSource wds = WDataSource.get(Utility.getSession(), getCacheDatasource());
                if (wds == null) {
                    return;
                }
                DsPropertyDef def = wds.fetchPropertyDefs()[2];
                type = wds.fetchProperties().get(def.getName()).toString();
            } catch (Exception ex) {
                // A lookup failure is reported and the check ends without changing the status.
                Utility.handleException(ex);
                return;
            }
            res = Utility.getResourceCustomCapabilities(type);
            String serverTrailingAttr = null;
            String serverCaseAttr = null;
            try {
                serverTrailingAttr = WConfig.getById(Utility.getSession(),
                        "/server/sql/language/ignoreTrailingSpaces").getValue();
                serverCaseAttr = WConfig.getById(Utility.getSession(),
                        "/server/sql/language/caseSensitive").getValue();
            } catch (Exception ex) {
                Utility.handleException(ex);
                return;
            }

            String text = "";
            // With res = {"true", ""} and a server trailing setting of "false", only the
            // trailing-spaces message is added.
            if ((!res[0].equals(serverTrailingAttr) && !res[0].equals("")) || (!res[1].equals(serverCaseAttr) && !res[1].equals(""))) {
                cacheStatus.setStatus("UP ");
                cacheStatus.setStatusMessage(Utility.getResourceString("modeler.dscacheview.performance.message"));
                if (!res[0].equals(serverTrailingAttr) && !res[0].equals("")) {
                    text += Utility.getResourceString("modeler.dscacheview.performance.trailingSpaces");
                }
                if (!res[1].equals(serverCaseAttr) && !res[1].equals("")) {
                    text += Utility.getResourceString("modeler.dscacheview.performance.caseSensitivity");
                }
                text += Utility.getResourceString("modeler.dscacheview.performance.end");
                detailedErrorText += text;
            }

        }
    }

    /**
     * Rebuilds one row per result in signMap, sorted by name. This does nothing when tMap is null
     * or the view is being modified. Values are read from tMap only when bVal is true.
     */
    public void fillTables(Map tMap, boolean bVal) {
        if (tMap == null || isModifying()) {
            return;
        }
        tablePanel.removeAll();
        tableCacheList.clear();
        tablePanel.setLayout(new GridBagLayout());
        Object[] signArray = signMap.keySet().toArray();
        for (int pp = 0; pp < signArray.length; pp++) {
            // The unnamed scalar-output result is shown under a resource label. Any value stored
            // under "" is copied to that label in tMap, so the caller's map gains an entry.
            if (signArray[pp].equals("")) {
                signArray[pp] = Utility.getResourceString("com.telrator.ui.modeler.view.cscache.CsCaheView.scalaroutputs");
                Object obj = tMap.get("");
                if (obj != null) {
                    tMap.put(signArray[pp], obj);
                }
            }
        }
        Arrays.sort(signArray);
        // A row height of 30 per result plus 30, capped at 120; for example, 2 results give 90 and
        // 5 or more give 120.
        int tSize = ((30 * signMap.size()) + 30);
        if (tSize > 120) {
            tSize = 120;
        }
        this.updateUI();
        Object[] mapArray = tMap.keySet().toArray();
        Arrays.sort(mapArray);
        for (int ii = 0; ii < signArray.length; ii++) {
            String key = (String) signArray[ii];
            String value = "";
            if (bVal) {
                value = (String) tMap.get(key);
            }
            RecordDataType sign = null;
            if (ii < signArray.length) {
                if (signArray[ii].equals("scalar outputs")) {
                    sign = (RecordDataType) signMap.get("");
                } else {
                    sign = (RecordDataType) signMap.get(signArray[ii]);
                }
            }
            String cacheName = (String) key;
            tableCachePanel = new TableCachePanel(
                    CsCacheView.this, adminNode, cacheName, value, sign, signMap, null);
            browseCacheValuesPanel.setTarget(CsCacheView.this, adminNode, cacheName, value, sign, signMap);
            // Browse buttons are numbered from 1 in the sorted row order, so the names change when
            // results are added or removed.
            String browseName = "component.modeler.find.tableCacheg.browse" + (ii + 1);
            tableCachePanel.getBrowseButton().setName(browseName);
            tablePanel.add(tableCachePanel.getLabel(), Utility.gbc(0, ii, "fill=h,anchor=w,insets=2"));
            tablePanel.add(tableCachePanel, Utility.gbc(1, ii, "fill=h,anchor=w,insets=2,wx=1"));
            tableCacheList.add(tableCachePanel);
            // Table names can be edited only when storage is not automatic.
            tableCachePanel.setEnabled(!automaticRadio.isSelected());
        }
        tablePanel.setName("component.modeler.container");
        repaint();
    }

}
