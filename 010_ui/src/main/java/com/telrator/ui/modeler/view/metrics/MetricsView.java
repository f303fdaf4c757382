/*
 * Edits the metrics configuration held by the server session: an enable toggle with runtime status
 * icons, a data source, a location and three table names (session, request, resource usage), a
 * buffering threshold of either memory or request count, and retention and truncate frequency.
 * edit() fetches the config, splits each stored table path into location and name, builds the
 * panels and then fills them. The cis* fields keep the loaded names and the new* fields hold the
 * edited ones, which the table dialog replaces. Every change goes through modify(), which marks
 * the view dirty unless bInit or bLoading is set. webAPISave validates the inputs and then writes
 * a freshly built config back through the session. While metrics are enabled most storage and
 * threshold controls are locked, so the toggle must be turned off before they can be edited.
 */
package com.telrator.ui.modeler.view.metrics;

import com.telrator.cdms.webapi.Util;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.common.kpi.KPIConfigInfo;
import com.telrator.common.kpi.KPIConstants;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.DataSourceSelectionFilter;
import com.telrator.ui.common.component.VertScrollOnlyPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.metrics.MetricsNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.tree.DbCellEditor;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ResourceTreeCellRenderer;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.tree.UsersNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * edit() must run before initializeGUI, because that method uses the editor field that only edit()
 * assigns.
 */
public class MetricsView extends CsView {
	private Editor editor;
	/**
	 * The edited node; a non-zero impact level on its metrics policy blocks enabling and forces a
	 * failed status.
	 */
	private MetricsNode cNode;

	/**
	 * Stays null when the menu manager has no toolbar for the metrics key, and then no toolbar row
	 * is added.
	 */
	private DynamicToolbar toolbar = null;

	/**
	 * The enabled flag comes only from this checkbox, both when the status is computed and when
	 * the config is saved.
	 */
	protected JCheckBox enableCheckbox = new JCheckBox(Utility.getResourceString("metricsView.enable"));
	protected JPanel statusPanel = new JPanel();	
	protected JLabel bufferStatusLabel = new JLabel();
	protected JLabel truncateStatusLabel = new JLabel();
	
	protected BrowseDataSourcePanel browseDataSourcePanel = new BrowseDataSourcePanel(Utility.getResourceString("metricsView.dataSource"), true);
	protected JButton createTablesButton = new JButton(Utility.getResourceString("metricsView.createTables"));
	protected JButton editTablesButton = new JButton(Utility.getResourceString("metricsView.editTables"));
	protected JPanel metricsTablesInfoPanel = new JPanel();
	
	protected JRadioButton memoryThresholdRadio = new JRadioButton(Utility.getResourceString("metricsView.memoryThreshold"));
	protected JRadioButton requestCountThresholdRadio = new JRadioButton(Utility.getResourceString("metricsView.requestCountThreshold"));
	protected JTextField memoryThresholdTextFld = new JTextField(10);
	protected JTextField requestCountThresholdTextFld = new JTextField(10);
	/**
	 * These four defaults fill the fields when no config could be fetched; updateKPIInfo also
	 * falls back to the memory and request defaults when those fields do not parse.
	 */
	protected int memoryThresholdDefaultValue = 1; // MB
	protected int requestCountThresholdDefaultValue = 1000; // request count
	protected int keepMetricsDataTimeDefaultValue = 30; //day
	protected int howOftenTruncateDefaultValue = 1; //hours
	protected JTextField keepMetricsDataTimeTextFld = new JTextField(10);
	protected JTextField howOftenTruncateTextFld = new JTextField(10);
	
	/**
	 * Assigned only in edit() from the loaded config and never changed afterwards in this class.
	 */
	protected String cisTableLocation;
	protected String cisSessionTableName;
	protected String cisRequestTableName;
	protected String cisUsageTableName;
	
	/**
	 * These start equal to the loaded values and are replaced whenever the create/edit table
	 * dialog is confirmed; updateKPIInfo joins them into full table paths.
	 */
	protected String newTableLocation;
	protected String newSessionTableName;
	protected String newRequestTableName;
	protected String newUsageTableName;
	
	/**
	 * While either flag is true, modify() does not mark the view modified; webAPISave raises bInit
	 * for the duration of its update.
	 */
	public boolean bInit = false;
	public boolean bLoading = false;
	protected boolean bSaving = false;
	
	/**
	 * Null when the fetch failed or returned nothing; it is replaced by the saved config only
	 * after the server accepts an update.
	 */
	private KPIConfigInfo kpiInfo = null;


	//=========================================================================

	public MetricsView() {
		super(Utility.getResourceBundle(),"metricsView.title");
	}

	//=========================================================================

	@Override
	public void edit(Object data, Object view) {
		// The casts throw ClassCastException if the caller passes anything other than a
		// MetricsNode and an Editor.
		cNode = (MetricsNode)data;
		editor = (Editor)view;
		// The config must be fetched and the table fields set before setLayout, because
		// getStoragePanel reads kpiInfo and the new* names to choose between the create button and
		// the table list.
		fetchKPIInfo();
		if (kpiInfo != null) {
			// Only the session table path supplies the location; for the request and usage paths
			// only the name part is kept, so all three tables are treated as sharing one location.
			String[] result = getTableLocationAndName(kpiInfo.getSessionTablePath());
			cisTableLocation = result[0];
			newTableLocation = result[0];
			cisSessionTableName = result[1];
			newSessionTableName = result[1];
			result = getTableLocationAndName(kpiInfo.getRequestTablePath());
			cisRequestTableName = result[1];
			newRequestTableName = result[1];
			result = getTableLocationAndName(kpiInfo.getResourceUsageTablePath());
			cisUsageTableName = result[1];
			newUsageTableName = result[1];
		}
		// setLayout attaches the document listeners, so the setText calls in loadData fire
		// modify(); the setModified(false) that follows clears that dirty flag.
		setLayout();
		loadData(kpiInfo);
		setModified(false);
	}
	
	/**
	 * Splits at the last slash: "a/b/t1" gives ["a/b", "t1"], "t1" gives ["", "t1"], "a/" gives
	 * ["a", ""], and a null path gives [null, null].
	 */
	private String[] getTableLocationAndName(String tablePath) {
		String[] result = new String[2];
		if (tablePath == null) {
			return result;
		}
		int index = tablePath.lastIndexOf("/");
		if (index < 0) {
			result[0] = "";
			result[1] = tablePath;
		} else {
			result[0] = tablePath.substring(0, index);
			result[1] = tablePath.substring(index+1);
		}
		return result;
	}

	/**
	 * Any exception from the session is swallowed and leaves kpiInfo null, which sends loadData
	 * down its defaults branch.
	 */
	private void fetchKPIInfo() {
		try {
			kpiInfo = Utility.getSession().fetchKPIConfigInfo();
		} catch (Exception e) {
			kpiInfo = null;
		}
	}

	//=========================================================================

	private void setLayout() {
		JPanel innerPanel = new VertScrollOnlyPanel();
		innerPanel.setLayout(new GridBagLayout());
		innerPanel.add(getStatusPanel(), 		Utility.gbc(0, 0, "fill=h,insets=0,wx=1"));
		innerPanel.add(getStoragePanel(), 		Utility.gbc(0, 1, "fill=both,insets=0,wx=1,wy=10"));
		innerPanel.add(new JLabel(Utility.getResourceString("metricsView.advancedLabel")),
				Utility.gbc(0, 2, "fill=none,anchor=w,it=10"));
		innerPanel.add(new JSeparator(),		Utility.gbc(0, 3, "fill=h,anchor=w,insets=6,ib=10,w=1"));
		innerPanel.add(getBufferingStrategyPanel(), Utility.gbc(0, 4, "fill=both,insets=0,wx=1,wy=10"));
		innerPanel.add(getTruncateOptionsPanel(), Utility.gbc(0, 5, "fill=both,insets=0,wx=1,wy=10"));
		setLayout(new BorderLayout());

		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.metrics", highlightManager);
		if (toolbar != null) {
			add(toolbar, BorderLayout.NORTH);
		}

		CsScrollPane scrollPane = new CsScrollPane(innerPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * updateStatus only queues its work with invokeLater, so when this runs on the event thread
	 * the status reads enableCheckbox after this method has set it from the loaded config.
	 */
	private void loadData(KPIConfigInfo kpiInfo) {
		updateStatus();
		// Without a config only the four text fields get defaults; the data source stays empty,
		// the checkbox is left unchanged and setKPIBeEdited is not called, so the controls keep
		// their initial enabled state.
		if (kpiInfo == null) {
			memoryThresholdTextFld.setText(memoryThresholdDefaultValue+"");
			requestCountThresholdTextFld.setText(requestCountThresholdDefaultValue+"");
			keepMetricsDataTimeTextFld.setText(keepMetricsDataTimeDefaultValue+"");
			howOftenTruncateTextFld.setText(howOftenTruncateDefaultValue+"");
			return;
		}
		// The database path is written unchanged, not through BrowseDataSourcePanel.setText, which
		// would first convert it with Path.toSqlString.
		browseDataSourcePanel.getTextField().setText(kpiInfo.getDatabasePath());
		memoryThresholdTextFld.setText(kpiInfo.getMemoryThreshold()+"");
		requestCountThresholdTextFld.setText(kpiInfo.getRequestThreshold()+"");
		keepMetricsDataTimeTextFld.setText(kpiInfo.getRetention()+"");
        // Any threshold type other than "MEMORY", including null, selects the request count radio.
        // setSelected fires no action event, so the text field enabling is done by setKPIBeEdited
        // below.
        if ("MEMORY".equals(kpiInfo.getPersistentThresholdType())) {
            memoryThresholdRadio.setSelected(true);
        } else {
			requestCountThresholdRadio.setSelected(true);
		}
		howOftenTruncateTextFld.setText(kpiInfo.getFrequency()+"");
		
		enableCheckbox.setSelected(kpiInfo.getEnabled());		
		// When the config is disabled this also selects the radio again from kpiInfo and enables
		// only the matching threshold field.
		setKPIBeEdited(kpiInfo, kpiInfo.getEnabled());
	}
	
	/**
	 * Runs later on the event thread. With the box checked, the policy impact level is checked
	 * first; otherwise the session's runtime status map decides the two icons, a map failure shows
	 * unknown icons, and an unchecked box shows unknown icons with the disabled text.
	 */
	private void updateStatus() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				boolean enabled = enableCheckbox.isSelected();
				if (enabled) {
					try {						
						// A non-zero impact level of the profile marks the metrics as failed
						if (cNode != null && cNode.getMetrics().getWPolicy().impactLevel != 0) {
							updateStatus0("common/status/statusFailed.png", Utility.getResourceString("metricsView.impactedStatus"),
									"common/status/statusFailed.png", Utility.getResourceString("metricsView.impactedStatus"));
							return;
						} 
						// A FAIL_PERSISTENT key marks buffering failed and a FAIL_TRUNCATE key
						// marks truncation failed; each value becomes the matching label's
						// tooltip.
						Map<String, String> map = Utility.getSession().fetchKPIRuntimeStatuses();
						if (map != null) {
							// The labels stay null here, so both status labels show an icon only
							// and the failure detail is available only in the tooltip.
							String bufferIcon = null;
							String bufferLabel = null;
							if (map.get(KPIConstants.Status.FAIL_PERSISTENT.toString()) != null) {
								bufferIcon = "common/status/statusFailed.png";
								bufferStatusLabel.setToolTipText(map.get(KPIConstants.Status.FAIL_PERSISTENT.toString()));
							} else {
								bufferIcon = "common/status/statusGood.png";
							}
							String truncateIcon = null;
							String truncateLabel = null;
							if (map.get(KPIConstants.Status.FAIL_TRUNCATE.toString()) != null) {
								truncateIcon = "common/status/statusFailed.png";
								truncateStatusLabel.setToolTipText(map.get(KPIConstants.Status.FAIL_TRUNCATE.toString()));
							} else {
								truncateIcon = "common/status/statusGood.png";
							}
							updateStatus0(bufferIcon, bufferLabel, truncateIcon, truncateLabel);
						} else {
							updateStatus0("common/status/statusGood.png", null,
									"common/status/statusGood.png", null);
						}
					}catch (Exception e) {
						updateStatus0("common/status/statusUnknown.png", null,
								"common/status/statusUnknown.png", null);
					}
				} else {
					updateStatus0("common/status/statusUnknown.png", Utility.getResourceString("metricsView.disabledStatus"),
							"common/status/statusUnknown.png", Utility.getResourceString("metricsView.disabledStatus"));
				}				
			}
		});
	}
	
	/**
	 * A null icon name clears the label's icon and a null text empties the label, so every call
	 * fully replaces the previous status display.
	 */
	private void updateStatus0( String bufferIcon, String bufferLabel,
			String truncateIcon, String truncateLabel) {
		if (bufferIcon != null) {
			bufferStatusLabel.setIcon(IconUtil.getIcon(bufferIcon));
		} else {
			bufferStatusLabel.setIcon(null);
		}
		if (bufferLabel == null) {
			bufferStatusLabel.setText("");
		} else {
			bufferStatusLabel.setText(bufferLabel);
		}
		
		if (truncateIcon != null) {
			truncateStatusLabel.setIcon(IconUtil.getIcon(truncateIcon));
		} else {
			truncateStatusLabel.setIcon(null);
		}
		if (truncateLabel == null) {
			truncateStatusLabel.setText("");
		} else {
			truncateStatusLabel.setText(bufferLabel);
		}

	}
	
	private JPanel getStatusPanel() {
		// The checkbox listener is added here, so it acts on user clicks only; calls to
		// setSelected elsewhere fire no action event and do not reach the server.
		statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.X_AXIS));
        enableCheckbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// selected is the state after the click; each rejection calls
            	// setSelected(!selected) to put the box back to what it was before the click.
            	final boolean selected = enableCheckbox.isSelected();
            	try {
                    // The impact check applies only when turning metrics on; it also refreshes the
                    // status so the failed icon is shown.
                    if (selected && cNode != null && cNode.getMetrics().getWPolicy().impactLevel != 0) {
                    	showErrorMessage(Utility.getResourceString("metricsView.cannotEnableImpact"));
                    	enableCheckbox.setSelected(!selected);
                    	updateStatus();
                    	return;
                    }
                    // Only the data source check depends on selected; a missing table location or
                    // table name rejects the toggle in either direction.
                    if ((selected && browseDataSourcePanel.getText().trim().isEmpty()) ||
                    		newTableLocation == null || newTableLocation.isEmpty() || 
                    		newSessionTableName == null || newSessionTableName.isEmpty() ||
                    		newRequestTableName == null || newRequestTableName.isEmpty()||
                    		newUsageTableName == null || newUsageTableName.isEmpty()) {

                        	showErrorMessage(Utility.getResourceString("metricsView.cannotEnableNotConfig"));
                        	enableCheckbox.setSelected(!selected);
                        	return;
                    }
                    // The toggle is sent to the server at once rather than on save, and modify()
                    // is not called, so the view does not become dirty from it.
                    Utility.getSession().enableKPI(selected);
                    setKPIBeEdited(kpiInfo, selected);
                    updateStatus();
                } catch (Exception ex) {
                	Utility.handleException(ex);
                	enableCheckbox.setSelected(!selected);
                }
            }
        });
		statusPanel.add(enableCheckbox);
		statusPanel.add(new JLabel("     "));
		statusPanel.add(new JLabel(Utility.getResourceString("metricsView.bufferingStatus")));
		statusPanel.add(bufferStatusLabel);
		statusPanel.add(new JLabel("  |  "));
		statusPanel.add(new JLabel(Utility.getResourceString("metricsView.truncateStatus")));
		statusPanel.add(truncateStatusLabel);
		statusPanel.setBorder(new TitledBorder(Utility.getResourceString("metricsView.status.title")));
		return statusPanel;
	}
	
	/**
	 * With metrics enabled, every storage and threshold control is disabled. With them disabled,
	 * the controls are enabled again and the radio pair is reset from kpiInfo, so a null config
	 * selects memory and enables only the memory field.
	 */
	private void setKPIBeEdited(KPIConfigInfo kpiInfo, boolean enabled) {
		if (enabled) {
			browseDataSourcePanel.getBrowseButton().setEnabled(false);
			createTablesButton.setEnabled(false);
			editTablesButton.setEnabled(false);
			memoryThresholdRadio.setEnabled(false);
			memoryThresholdTextFld.setEnabled(false);
			requestCountThresholdRadio.setEnabled(false);
			requestCountThresholdTextFld.setEnabled(false);
			keepMetricsDataTimeTextFld.setEnabled(false);
			howOftenTruncateTextFld.setEnabled(false);
		} else {
			browseDataSourcePanel.getBrowseButton().setEnabled(true);
			createTablesButton.setEnabled(true);
			editTablesButton.setEnabled(true);
			boolean memorySelected = (kpiInfo == null || "MEMORY".equals(kpiInfo.getPersistentThresholdType()));
			memoryThresholdRadio.setSelected(memorySelected);
			memoryThresholdRadio.setEnabled(true);
			memoryThresholdTextFld.setEnabled(memorySelected);
			requestCountThresholdRadio.setSelected(!memorySelected);
			requestCountThresholdRadio.setEnabled(true);
			requestCountThresholdTextFld.setEnabled(!memorySelected);
			keepMetricsDataTimeTextFld.setEnabled(true);
			howOftenTruncateTextFld.setEnabled(true);
		}
	}

	/**
	 * Row 0 holds the data source field and its browse button, row 1 a tables label and separator,
	 * and row 2 the panel that shows either the create button or the configured table names.
	 */
	private JPanel getStoragePanel() {
		JPanel iPanel = new JPanel();
		iPanel.add(new JLabel(Utility.getResourceString("metricsView.dataSourceLabel")),
				Utility.gbc(0, 0, "fill=none,anchor=w,insets=2"));
		iPanel.setLayout(new GridBagLayout());

        // The field is read-only, so its value comes only from loadData or from the browse dialog.
        browseDataSourcePanel.getTextField().setEditable(false);
		iPanel.add(browseDataSourcePanel.getTextField(), Utility.gbc(1, 0, "fill=h,anchor=w,insets=2,wx=1"));
        iPanel.add(browseDataSourcePanel.getBrowseButton(), Utility.gbc(2, 0, "fill=none,anchor=w,insets=2"));

        browseDataSourcePanel.setName("metricsView.browse");
        
        iPanel.add(new JLabel(Utility.getResourceString("metricsView.tablesLabel")), Utility.gbc(0, 1, "fill=none,anchor=w,insets=2,il=6"));
		iPanel.add(new JSeparator(), Utility.gbc(1, 1, "fill=h,anchor=w,insets=2,w=0"));

        // The create dialog starts with empty location and default table names. On OK all four
        // values are copied into the new* fields, the table list replaces the create button, and
        // the view is marked modified.
        createTablesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// The dialog captures the data source text at this moment; changing the data
            	// source later does not affect an open dialog.
            	final CreateOrBindTableDialog dlg = new CreateOrBindTableDialog(Utility.getResourceString("metricsView.createTables"),
            			browseDataSourcePanel.getTextField().getText());
            	Utility.centerOverApplication(dlg);
        		dlg.show();
        		if (dlg.isOk()) {
        			newTableLocation = dlg.getTableLocation();
        			newSessionTableName = dlg.getSessionTableName();
        			newRequestTableName = dlg.getRequestTableName();
        			newUsageTableName = dlg.getUsageTableName();
        			showUsageTablesInfo(dlg.getSessionTableName(), dlg.getRequestTableName(), dlg.getUsageTableName());
        			modify();
        		}
            }
        });
        
        // Same flow as create, but the dialog is prefilled with the current new* location and
        // names.
        editTablesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	final CreateOrBindTableDialog dlg = new CreateOrBindTableDialog(Utility.getResourceString("metricsView.createTables"),
            			browseDataSourcePanel.getTextField().getText(),
            			newTableLocation, newSessionTableName, newRequestTableName, newUsageTableName);
            	Utility.centerOverApplication(dlg);
        		dlg.show();
        		if (dlg.isOk()) {
        			newTableLocation = dlg.getTableLocation();
        			newSessionTableName = dlg.getSessionTableName();
        			newRequestTableName = dlg.getRequestTableName();
        			newUsageTableName = dlg.getUsageTableName();
        			showUsageTablesInfo(dlg.getSessionTableName(), dlg.getRequestTableName(), dlg.getUsageTableName());
        			modify();
        		}
            }
        });
        metricsTablesInfoPanel.setLayout(new GridBagLayout());
        // The create button is shown when there is no config or when any of the three table paths
        // is missing; otherwise the stored names are listed with the edit button.
        if (kpiInfo == null || (kpiInfo.getSessionTablePath() == null || 
        		kpiInfo.getRequestTablePath() == null || kpiInfo.getResourceUsageTablePath() == null)) {
    		metricsTablesInfoPanel.add(createTablesButton, Utility.gbc(0, 0, "fill=none,anchor=w,insets=2,w=2"));
        } else {
        	showUsageTablesInfo(newSessionTableName, newRequestTableName, newUsageTableName);
        }
        iPanel.add(metricsTablesInfoPanel, Utility.gbc(0, 2, "fill=none,anchor=w,insets=2,w=2"));
		iPanel.setBorder(new TitledBorder(Utility.getResourceString("metricsView.storage.title")));
		return iPanel;
	}
	
	/**
	 * Clears the panel and rebuilds it with three name labels and the edit button, so after the
	 * first create the create button is replaced by this layout.
	 */
	private void showUsageTablesInfo(String sessionTableName, String requestTableName, String usageTableName) {
		metricsTablesInfoPanel.removeAll();
		JPanel leftPanel = new JPanel();
		leftPanel.setLayout(new GridBagLayout());
		leftPanel.add(new JLabel(sessionTableName), Utility.gbc(0, 0, "fill=none,anchor=w,insets=2,w=1"));
		leftPanel.add(new JLabel(requestTableName), Utility.gbc(0, 1, "fill=none,anchor=w,insets=2,w=1"));
		leftPanel.add(new JLabel(usageTableName), Utility.gbc(0, 2, "fill=none,anchor=w,insets=2,w=1"));
		metricsTablesInfoPanel.add(leftPanel, Utility.gbc(0, 0, "fill=none,anchor=w,insets=2,il=30,w=1"));
		metricsTablesInfoPanel.add(editTablesButton, Utility.gbc(1, 0, "fill=none,anchor=w,insets=2,il=10,w=1"));
	}

	private JPanel getBufferingStrategyPanel() {
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new GridBagLayout());

        // The group keeps exactly one of the two thresholds selected; each radio's listener
        // enables only its own text field and marks the view modified.
        ButtonGroup bsGroup = new ButtonGroup();
        bsGroup.add(memoryThresholdRadio);
        bsGroup.add(requestCountThresholdRadio);
        
        memoryThresholdRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                    memoryThresholdTextFld.setEnabled(true);
                    requestCountThresholdTextFld.setEnabled(false);
                    modify();
            }
        });
        requestCountThresholdRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                    memoryThresholdTextFld.setEnabled(false);
                    requestCountThresholdTextFld.setEnabled(true);
                    modify();                    
            }
        });
        // This initial memory selection is overridden by loadData when the config says otherwise.
        memoryThresholdRadio.setSelected(true);
        memoryThresholdTextFld.setEnabled(true);
        requestCountThresholdTextFld.setEnabled(false);
        
        // Every insert, removal or attribute change in the field, including a programmatic
        // setText, goes to modify().
        memoryThresholdTextFld.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            	modify();
            }
            public void removeUpdate(DocumentEvent e) {
            	modify();
            }
            public void changedUpdate(DocumentEvent e) {
            	modify();
            }
        });
        
        requestCountThresholdTextFld.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            	modify();
            }
            public void removeUpdate(DocumentEvent e) {
            	modify();
            }
            public void changedUpdate(DocumentEvent e) {
            	modify();
            }
        });

        JPanel afterPanel = new JPanel();
		afterPanel.setLayout(new GridBagLayout());
		afterPanel.add(memoryThresholdRadio, 	Utility.gbc(0, 0, "fill=h,anchor=w,insets=2"));
		afterPanel.add(memoryThresholdTextFld, 	Utility.gbc(1, 0, "fill=h,anchor=w,insets=2"));
		afterPanel.add(new JLabel("MB"), 		Utility.gbc(2, 0, "fill=h,anchor=w,insets=2"));
		afterPanel.add(requestCountThresholdRadio, 	Utility.gbc(0, 1, "fill=h,anchor=s,insets=2"));
		afterPanel.add(requestCountThresholdTextFld, Utility.gbc(1, 1, "fill=h,anchor=s,insets=2"));

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
        tempPanel.add(afterPanel, BorderLayout.WEST);

        iPanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
		iPanel.setBorder(new TitledBorder(Utility.getResourceString("metricsView.buffering.title")));
		return iPanel;
	}
	
	private JPanel getTruncateOptionsPanel() {
		// The retention field is in days and the truncate frequency in hours; both listeners mark
		// the view modified on any text change.
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new GridBagLayout());
        JPanel afterPanel = new JPanel();
		afterPanel.setLayout(new GridBagLayout());
		keepMetricsDataTimeTextFld.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            	modify();
            }
            public void removeUpdate(DocumentEvent e) {
            	modify();
            }
            public void changedUpdate(DocumentEvent e) {
            	modify();
            }
        });
		
		howOftenTruncateTextFld.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            	modify();
            }
            public void removeUpdate(DocumentEvent e) {
            	modify();
            }
            public void changedUpdate(DocumentEvent e) {
            	modify();
            }
        });
		
		afterPanel.add(new JLabel(Utility.getResourceString("metricsView.keepData.desc")), 	Utility.gbc(0, 0, "fill=none,anchor=w,insets=2"));
		afterPanel.add(keepMetricsDataTimeTextFld, 	Utility.gbc(1, 0, "fill=none,anchor=w,insets=2"));
		afterPanel.add(new JLabel(Utility.getResourceString("metricsView.days")), Utility.gbc(2, 0, "fill=none,anchor=w,insets=2"));
		afterPanel.add(new JLabel(Utility.getResourceString("metricsView.howOften.desc")), Utility.gbc(0, 1, "fill=none,anchor=w,insets=2"));
		afterPanel.add(howOftenTruncateTextFld, Utility.gbc(1, 1, "fill=none,anchor=w,insets=2"));
		afterPanel.add(new JLabel(Utility.getResourceString("metricsView.hours")), 	Utility.gbc(2, 1, "fill=none,anchor=w,insets=2"));
		
		 JPanel tempPanel = new JPanel();
	        tempPanel.setLayout(new BorderLayout());
	        tempPanel.add(afterPanel, BorderLayout.WEST);
		
	    iPanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
		
		iPanel.setBorder(new TitledBorder(Utility.getResourceString("metricsView.truncate.title")));
		return iPanel;
	}

	//=========================================================================
	@Override
	public void initializeGUI() {
		// Clears both the view's and the editor's modified flags.
		setModified(false);
		editor.setModified(false);
	}
	//=========================================================================
	
	public void modify() {
		// While loading or saving is in progress, a change does not mark the view dirty.
		if (!bInit && !bLoading)
			setModified(true);
	}

	//=========================================================================
	
	@Override
	public void doUpdate(PropertyChangeEvent event) {
	}
	
	//=========================================================================

	@Override
	public void webAPISave() {
		// validateInputValue either returns true or throws AbortActionException, which leaves this
		// method at once with the modified state unchanged.
		if (!validateInputValue()) {
			return;
		}
		bSaving = true;
		// bInit stays raised during the update so that modify() cannot mark the view dirty in the
		// meantime.
		bInit = true;
		updateKPIInfo();
		
		// updateKPIInfo handles its own exceptions, so the view is marked unmodified here whether
		// or not the server accepted the update.
		setModified(false);
		bSaving = false;
		bInit = false;
	}
	
	//=========================================================================

	@Override
	public void adminAPISave(CaSession session) {
		// Resets only the flags; no configuration is sent through the admin session.
		bSaving = false;

		setModified(false);
	}
	//=========================================================================
	
	private boolean validateInputValue(){
		if (browseDataSourcePanel.getText().trim().isEmpty()){
			showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Data Source"));
			browseDataSourcePanel.getBrowseButton().requestFocus();
			throw new AbortActionException();
		}
		
		// The literal text "null", blank text and a null value all count as a missing location or
		// name.
		if (newTableLocation == null || "null".equals(newTableLocation) || newTableLocation.trim().length() == 0 ||
				newSessionTableName == null || "null".equals(newSessionTableName) || newSessionTableName.trim().length() == 0 ||
				newRequestTableName == null || "null".equals(newRequestTableName) || newRequestTableName.trim().length() == 0 ||
				newUsageTableName == null || "null".equals(newUsageTableName) || newUsageTableName.trim().length() == 0) {
			showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Table Location or name"));
			throw new AbortActionException();
		}
		
		if (memoryThresholdRadio.isSelected()) {
			String memoryThresholdStr = memoryThresholdTextFld.getText();
			// isNumeric runs first, so Integer.valueOf only sees digit strings with no leading
			// zero: "15" passes, while "0", "007" and "-3" are rejected. Only the field whose
			// radio is selected is checked.
			if (!isNumeric(memoryThresholdStr) || (Integer.valueOf(memoryThresholdStr) < 1)) {
				showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Memory Threshold"));
				memoryThresholdTextFld.requestFocus();
				throw new AbortActionException();
			}
		} else {
			String requestCountThresholdStr = requestCountThresholdTextFld.getText();
			if (!isNumeric(requestCountThresholdStr) || (Integer.valueOf(requestCountThresholdStr) < 1)) {
				showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Request Count Threshold"));
				requestCountThresholdTextFld.requestFocus();
				throw new AbortActionException();
			}
		}
		String keepMetricsDataTimeStr = keepMetricsDataTimeTextFld.getText();
		if (!isNumeric(keepMetricsDataTimeStr) || (Integer.valueOf(keepMetricsDataTimeStr) < 1)) {
			showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Truncate Options"));
			keepMetricsDataTimeTextFld.requestFocus();
			throw new AbortActionException();
		}
		String howOftenTruncateStr = howOftenTruncateTextFld.getText();
		if (!isNumeric(howOftenTruncateStr)|| (Integer.valueOf(howOftenTruncateStr) < 1)) {
			showErrorMessage(Utility.getMessage("metricsView.input.invalid",  "Truncate Options"));
			howOftenTruncateTextFld.requestFocus();
			throw new AbortActionException();
		}
		return true;
	}
	
	/**
	 * Returns true only for a non-empty run of digits that does not start with zero: "120" is
	 * true; "0", "012", "", "1.5" and "-1" are false.
	 */
	private static boolean isNumeric(String str) {
		if (str == null || str.isEmpty() || str.startsWith("0")) {
			return false;
		}
		Pattern pattern = Pattern.compile("[0-9]*"); 
		return pattern.matcher(str).matches();    
	}
	
	
	/**
	 * Builds a new config entirely from the controls rather than changing kpiInfo. Each table path
	 * is the location and name joined by a slash, so location "loc" with session name "s1" becomes
	 * "loc/s1".
	 */
	private void updateKPIInfo() {
		KPIConfigInfo newKPIInfo = new KPIConfigInfo();
		newKPIInfo.setDatabasePath(browseDataSourcePanel.getText());
		newKPIInfo.setSessionTablePath(newTableLocation+"/"+newSessionTableName);
		newKPIInfo.setRequestTablePath(newTableLocation+"/"+newRequestTableName);
		newKPIInfo.setResourceUsageTablePath(newTableLocation+"/"+newUsageTableName);
		// Both thresholds are parsed, but only the selected one was validated. An invalid value in
		// the disabled field is replaced by its default.
		newKPIInfo.setMemoryThreshold(isNumeric(memoryThresholdTextFld.getText()) ?
				new Integer(memoryThresholdTextFld.getText()) : new Integer(memoryThresholdDefaultValue));
		newKPIInfo.setRequestThreshold(isNumeric(requestCountThresholdTextFld.getText()) ?
				new Integer(requestCountThresholdTextFld.getText()) : new Integer(requestCountThresholdDefaultValue));
		// Retention and frequency are parsed without a fallback; validateInputValue has already
		// checked both before webAPISave calls this method.
		newKPIInfo.setRetention(new Integer(keepMetricsDataTimeTextFld.getText()));
		newKPIInfo.setFrequency(new Integer(howOftenTruncateTextFld.getText()));
		newKPIInfo.setEnabled(enableCheckbox.isSelected());
		if (memoryThresholdRadio.isSelected()) {
			newKPIInfo.setPersistentThresholdType("MEMORY");
		} else {
			newKPIInfo.setPersistentThresholdType("REQUEST");
		}

        try {
			Utility.getSession().updateKPIConfigInfo(newKPIInfo);
			// The new object replaces kpiInfo only on success; the cis* fields are not updated.
			kpiInfo = newKPIInfo;
		} catch (Exception e) {
			Utility.handleException(e);
		}
	}
	
	/**
	 * Errors are shown modally over the application's main frame with the general error title.
	 */
	private void showErrorMessage(String msg){
		JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), msg,
				Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
	}

	//=========================================================================

	class BrowseDataSourcePanel extends JPanel {
		/**
		 * The radio is always added; with bBrowse true, as the view constructs it, the centre
		 * holds a BrowseDataSource and all text access goes to that inner field instead of
		 * textField.
		 */
		JRadioButton radio;
		BrowseDataSource browseDatasource = new BrowseDataSource();
		JTextField textField = new JTextField();
		boolean bBrowse = false;

		public BrowseDataSourcePanel(String name, boolean bBro) {
			bBrowse = bBro;
			radio = new JRadioButton(name);
			setLayout(new BorderLayout());
			add(radio, BorderLayout.WEST);
			if (!bBrowse)
				add(textField, BorderLayout.CENTER);
			else
				add(browseDatasource, BorderLayout.CENTER);
		}

		/**
		 * The open button is forced off while the text is empty, because opening needs a data
		 * source path.
		 */
		public void setEnabled(boolean val) {
			radio.setEnabled(val);
			browseDatasource.getBrowseButton().setEnabled(val);
			getTextField().setEnabled(val);
			browseDatasource.getOpenButton().setEnabled(val);
			if (getTextField().getText().length() == 0) {
				browseDatasource.getOpenButton().setEnabled(false);
			}
		}

		public boolean isSelected() {
			return radio.isSelected();
		}
		
		public JButton getBrowseButton() {
			return browseDatasource.getBrowseButton();
		}
		
		public JTextField getTextField() {
			if (!bBrowse)
				return textField;
			else
				return browseDatasource.getTextField();
		}
		
		public String getText() {
			return getTextField().getText();
		}
		
		public void setText(String text) {
			// A non-null path is converted with Path.toSqlString before display; null empties the
			// field.
			if (text != null)
				getTextField().setText(new Path(text).toSqlString());
			else
				getTextField().setText("");
		}
	}

	/**
	 * A text field with browse and open buttons; browse picks a physical data source from the
	 * server tree, and open shows the data source named in the field.
	 */
	class BrowseDataSource extends JPanel {
		JLabel label = new JLabel();
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		JButton openButton = new JButton(Utility.getResourceString("metricsView.openDataSource"));

		public BrowseDataSource() {
			init();
		}

		private void init() {

			openButton.setToolTipText(Utility.getResourceString("metricsView.openDataSourceTooltip"));
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			add(Box.createHorizontalStrut(2));
			add(openButton);

			browseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// The dialog is limited to physical data source nodes by its target class and
					// filter, and it expands to the path currently in the field.
					final TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
							UserPreference.getCsModelerFrame(),
							PhysicalDataSourceNode.class,
							new DataSourceSelectionFilter(),
							Utility.getResourceString("csDefPanel.selectDatasource"),
							Utility.getResourceString("addPackagedQueryAction.enterName"), true);
					resourceDialog.getDbTreesPanel().expandNode(textField.getText());
					resourceDialog.getDbTreesPanel().setShowPopup(false);
					resourceDialog.getDbTreesPanel().getDbTree().setEditable(false);
					resourceDialog.getInheritCheckbox().setVisible(false);
					Utility.centerOverApplication(resourceDialog);
					resourceDialog.show();

					// Only a confirmed dialog changes the field; the chosen resource's path is
					// stored in its SQL string form and the view is marked modified.
					if (resourceDialog.isOk()) {
						textField.setText(new Path(resourceDialog.getDataSourceRes().getPathname()).toSqlString());
						modify();
					}

				}
			});

			openButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reads the path through the outer browseDataSourcePanel, which in this view
					// wraps this same text field; a false result from openResource shows an error.
					String dsPathname = browseDataSourcePanel.getText();
					// 8 is the data source resource type
					if (!Utility.openResource(dsPathname, (short) 8, true)) {
						JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
								Utility.getResourceString("metricsView.cannotLocateDs"),
								Utility.getResourceString("general.error"),
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}

		public void setEnabled(boolean value) {
			label.setEnabled(value);
			textField.setEnabled(value);
			browseButton.setEnabled(value);
			openButton.setEnabled(value);
			if (getTextField().getText().length() == 0) {
				openButton.setEnabled(false);
			}
		}

		// getter
		public JButton getBrowseButton() {
			return browseButton;
		}

		public JButton getOpenButton() {
			return openButton;
		}

		public JTextField getTextField() {
			return textField;
		}

	}
	
	//=========================================================================
	class CreateOrBindTableDialog extends CsDialog {
		
		/**
		 * isOk becomes true on OK or after a successful DDL run and false on Cancel, so the button
		 * last pressed decides what the caller sees.
		 */
		private String dataSourcePath;
		protected boolean isOk = false;
		SelectTableLocationPanel selectTableLocationPanel;
		GetTablePanel sessionTablePanel;
		GetTablePanel requestTablePanel;
		GetTablePanel usageTablePanel;
		JButton executeDDLBtn;

		/**
		 * Dialog Constructor
		 * 
		 * @param title
		 * @param dataSourcePath
		 */

		public CreateOrBindTableDialog(String title, String dataSourcePath) {
			super(UserPreference.getCsModelerFrame(), title, true);
			this.dataSourcePath = dataSourcePath;
			// setLayout creates the table panels, so it must run before the default names are set
			// on them.
			setLayout();

			sessionTablePanel.setTablename("metrics_sessions");
			requestTablePanel.setTablename("metrics_requests");
			usageTablePanel.setTablename("metrics_resources_usage");

		}

		/**
		 * Dialog Constructor
		 * 
		 * @param title
		 * @param dataSourcePath
		 * @param tableLocation
		 */

		public CreateOrBindTableDialog(String title, String dataSourcePath,
				String tableLocation, String sessionTableName, String requestTableName, String usageTableName) {
			super(UserPreference.getCsModelerFrame(), title, true);
			this.dataSourcePath = dataSourcePath;
			setLayout();
			// The location field is not editable by the user, so this prefill, or the browse
			// dialog, is the only source of its value.
			selectTableLocationPanel.setTableLocation(tableLocation);
			sessionTablePanel.setTablename(sessionTableName);
			requestTablePanel.setTablename(requestTableName);
			usageTablePanel.setTablename(usageTableName);
		}

		/**
		 * Set layout
		 */
		protected void setLayout() {
			// Because closing the window does nothing, the dialog can only be dismissed through OK
			// or Cancel, each of which sets isOk and hides it. The dialog is modal, so callers
			// read isOk right after show() returns.
			setSize(new Dimension(600, 320));
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(getCenterPanel(), BorderLayout.CENTER);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					isOk = true;
					setVisible(false);
				}
			});
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					isOk = false;
					setVisible(false);
				}
			});
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		}

		/**
		 * get isOK value
		 */
		protected boolean isOk() {
			return isOk;
		}

		/**
		 * get center panel
		 */
		private JPanel getCenterPanel() {
			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			// All four panels capture the data source path given to the dialog, and their browse
			// dialogs are rooted there.
			selectTableLocationPanel = new SelectTableLocationPanel(Utility.getResourceString("metricsView.selectTableLocation"), dataSourcePath);
			sessionTablePanel = new GetTablePanel(this, Utility.getResourceString("metricsView.sessionsLabel"), "session", dataSourcePath);
			requestTablePanel = new GetTablePanel(this, Utility.getResourceString("metricsView.requestsLabel"), "request", dataSourcePath);
			usageTablePanel = new GetTablePanel(this, Utility.getResourceString("metricsView.usageLabel"), "usage", dataSourcePath);
			
			panel.add(selectTableLocationPanel.getLabel(), Utility.gbc(0, 0, "fill=h,anchor=w,insets=2"));
			panel.add(selectTableLocationPanel, Utility.gbc(1, 0, "fill=h,anchor=w,insets=2,wx=1"));
			panel.add(sessionTablePanel.getLabel(), Utility.gbc(0, 1, "fill=h,anchor=w,insets=2,it=30"));
			panel.add(sessionTablePanel, Utility.gbc(1, 1, "fill=none,anchor=w,insets=2,it=30"));
			panel.add(requestTablePanel.getLabel(), Utility.gbc(0, 2, "fill=h,anchor=w,insets=2"));
			panel.add(requestTablePanel, Utility.gbc(1, 2, "fill=none,anchor=w,insets=2"));
			panel.add(usageTablePanel.getLabel(), Utility.gbc(0, 3, "fill=h,anchor=w,insets=2"));
			panel.add(usageTablePanel, Utility.gbc(1, 3, "fill=none,anchor=w,insets=2"));
			executeDDLBtn = new JButton(Utility.getResourceString("metricsView.executeDDL"));
			executeDDLBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                	executeDDL();
                }
            });
			panel.add(executeDDLBtn, 
					Utility.gbc(1, 4, "fill=none,anchor=w,insets=2,it=10"));
			return panel;
		}
		
		/**
		 * After a yes from the confirmation prompt, the location and the three names are checked.
		 * A name must not be blank or just two quote characters, and no two names may match
		 * ignoring case, so "Sess" and "sess" conflict. The first failure shows an error, focuses
		 * the field and returns.
		 */
		private void executeDDL() {
			int reply = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(),
					Utility.getResourceString("metricsView.executeddl.query.message"),
					Utility.getResourceString("metricsView.executeddl.query.title"),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (reply == JOptionPane.NO_OPTION) {
				return;
			}
			String tableLocation = selectTableLocationPanel.getTableLocation();
			if (tableLocation.trim().isEmpty()) {
				showErrorMessage(Utility.getMessage("metricsView.input.empty",  "Table Location"));
				selectTableLocationPanel.getTableLocationTextField().requestFocus();
				return;
			}
			final String sessionTableName = sessionTablePanel.getTableName().trim();
			if (sessionTableName.isEmpty() || sessionTableName.trim().equals("\"\"")) {
				showErrorMessage(Utility.getMessage("metricsView.input.empty",  "session table"));
				sessionTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			final String requestTableName = requestTablePanel.getTableName().trim();
			if (requestTableName.isEmpty() || requestTableName.trim().equals("\"\"")) {
				showErrorMessage(Utility.getMessage("metricsView.input.empty",  "request table"));
				requestTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			if (requestTableName.equalsIgnoreCase(sessionTableName)) {
				showErrorMessage(Utility.getMessage("metricsView.table.nameConflict",  requestTableName));
				requestTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			final String usageTableName = usageTablePanel.getTableName().trim();
			if (usageTableName.isEmpty() || usageTableName.trim().equals("\"\"")) {
				showErrorMessage(Utility.getMessage("metricsView.input.empty",  "usage table"));
				usageTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			if (usageTableName.equalsIgnoreCase(sessionTableName)) {
				showErrorMessage(Utility.getMessage("metricsView.table.nameConflict",  usageTableName));
				usageTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			if (usageTableName.equalsIgnoreCase(requestTableName)) {
				showErrorMessage(Utility.getMessage("metricsView.table.nameConflict",  usageTableName));
				usageTablePanel.getTableNameTextField().requestFocus();
				return;
			}
			// The keys are the fixed default table names and the values are full paths; location
			// "loc" with request name "r1" maps "metrics_requests" to "loc/r1".
			Map<String, String> tablesMap = new HashMap<String, String>();
			tablesMap.put("metrics_sessions", tableLocation+"/"+sessionTableName);
			tablesMap.put("metrics_requests", tableLocation+"/"+requestTableName);
			tablesMap.put("metrics_resources_usage", tableLocation+"/"+usageTableName);
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				Utility.getSession().createKPITable(dataSourcePath, tablesMap);
				// The wait cursor is cleared before the success message, and also in the failure
				// branch after the exception is handled.
				isOk = true;
				setCursor(null);
				JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
						Utility.getMessage("metricsView.successToExecuteDDL"),
						Utility.getResourceString("general.done"), JOptionPane.INFORMATION_MESSAGE);
				
			} catch (Exception ex) {
				Utility.handleException(ex);
				setCursor(null);
			}
		}

		/**
		 * These getters return the raw field text, untrimmed, unlike the trimmed values that
		 * executeDDL checks.
		 */
		protected String getTableLocation() {
			return selectTableLocationPanel.getTableLocation();
		}

		protected String getSessionTableName() {
			return sessionTablePanel.getTableNameTextField().getText();
		}

		protected String getRequestTableName() {
			return requestTablePanel.getTableNameTextField().getText();
		}
		
		protected String getUsageTableName() {
			return usageTablePanel.getTableNameTextField().getText();
		}

	//=========================================================================
	}

	/**
	 * A read-only location field filled by a tree dialog that accepts only schema nodes under the
	 * data source.
	 */
	class SelectTableLocationPanel extends JPanel {
		private String name;
		private JTextField tableLocationTextField;
		private String dataSourcePath;
		BrowseTableDialog browseTableLocationDialog;

		private JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

		/**
		 * Constructor
		 * 
		 * @param name
		 */
		public SelectTableLocationPanel(String name, String dataSourcePath) {
			tableLocationTextField = new JTextField();

			this.name = name;
			this.dataSourcePath = dataSourcePath;
			init();

		}

		public JTextField getTableLocationTextField() {
			return tableLocationTextField;
		}

		public JButton getBrowseButton() {
			return browseButton;
		}

		/**
		 * A no-op; the document listener below calls it, so edits here do not mark the view
		 * modified.
		 */
		private void setModified(boolean val) {
		}

		/**
		 * Get name
		 */
		public String getName() {
			return name;
		}
		
		/**
		 * Get label
		 */
		public JLabel getLabel() {
			// Returns a new label on every call; the dialog places it in the column to the left of
			// this panel.
			return new JLabel(name + ":");
		}

		/**
		 * Initialization
		 * 
		 */
		private void init() {

			JPanel tempPanel = new JPanel();
			tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
			tempPanel.add(Box.createHorizontalStrut(3));
			tableLocationTextField.setEditable(false);

			tempPanel.add(tableLocationTextField);
			tempPanel.add(Box.createHorizontalStrut(3));

			tempPanel.add(browseButton);
			setLayout(new BorderLayout());
			add(tempPanel, BorderLayout.CENTER);
			tableLocationTextField.getDocument().addDocumentListener(
					new DocumentListener() {
						public void changedUpdate(DocumentEvent e) {
							setModified(true);
						}

						public void insertUpdate(DocumentEvent e) {
							setModified(true);
						}

						public void removeUpdate(DocumentEvent e) {
							setModified(true);
						}
					});

			browseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ae) {

					browseTableLocation(tableLocationTextField.getText());
				}
			});

		}

		/**
		 * browse table location
		 * 
		 * @param path
		 */
		private void browseTableLocation(String path) {

			String title = Utility.getResourceString("metricsView.selectLocation.title");

			// The dialog is rooted at the data source path in SQL string form, and its filter
			// hides branches that do not lead to that data source.
			browseTableLocationDialog = new BrowseTableDialog(UserPreference.getCsModelerFrame(), SchemaNode.class,
					title, new DatasourceTableFiler(dataSourcePath),
					new Path(dataSourcePath).toSqlString()); 


			Utility.centerOverApplication(browseTableLocationDialog);

			browseTableLocationDialog.show();

			if (browseTableLocationDialog.isOk()) {
				String location = browseTableLocationDialog
						.getCurrentNodePathName();

				// A confirmed choice that is not a schema yields a null path, stored as an empty
				// location.
				if (location == null)
					location = "";

				tableLocationTextField.setText(location);

			}

		}
		
		protected String getTableLocation() {
			return tableLocationTextField.getText();
		}
		
		protected void setTableLocation(String tableLocation) {
			tableLocationTextField.setText(tableLocation);
		}

	//=========================================================================
	}

	/**
	 * An editable table name field plus a browse button that picks an existing physical table;
	 * type only changes the browse dialog title.
	 */
	class GetTablePanel extends JPanel {
		CreateOrBindTableDialog parent;
		private String name;
		private String type;
		private JTextField tableNameTextField = new JTextField(20);
		private String dataSourcePath;
		BrowseTableDialog browseTableDialog;

		private JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

		/**
		 * Constructor
		 * 
		 * @param name
		 */
		public GetTablePanel(CreateOrBindTableDialog parent, String name, String type, String dataSourcePath) {
			this.parent = parent;
			this.name = name;
			this.type = type;
			this.dataSourcePath = dataSourcePath;
			init();

		}

		public JTextField getTableNameTextField() {
			return tableNameTextField;
		}

		public JButton getBrowseButton() {
			return browseButton;
		}

		/**
		 * A no-op, so typing a table name does not mark anything modified.
		 */
		private void setModified(boolean val) {
		}

		/**
		 * Get name
		 */
		public String getName() {
			return name;
		}
		
		/**
		 * Get label
		 */
		public JLabel getLabel() {
			return new JLabel(name + ":");
		}

		/**
		 * Initialization
		 * 
		 */
		private void init() {

			JPanel tempPanel = new JPanel();
			tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
			tempPanel.add(Box.createHorizontalStrut(3));

			tempPanel.add(tableNameTextField);
			tempPanel.add(Box.createHorizontalStrut(3));

			tempPanel.add(browseButton);
			setLayout(new BorderLayout());
			add(tempPanel, BorderLayout.CENTER);
			tableNameTextField.getDocument().addDocumentListener(
					new DocumentListener() {
						public void changedUpdate(DocumentEvent e) {
							setModified(true);
						}

						public void insertUpdate(DocumentEvent e) {
							setModified(true);
						}

						public void removeUpdate(DocumentEvent e) {
							setModified(true);
						}
					});

			browseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ae) {
					browseTable(tableNameTextField.getText());
				}
			});

		}

		/**
		 * browse core table
		 * 
		 * @param path
		 */
		private void browseTable(String path) {

			// The title is the message template filled with this panel's type, such as "session".
			String title = Utility.getMessage("metricsView.selectTable.title", type);
			browseTableDialog = new BrowseTableDialog(UserPreference.getCsModelerFrame(), PhysicalTableNode.class,
					title, new DatasourceTableFiler(dataSourcePath),
					new Path(dataSourcePath).toSqlString());

			Utility.centerOverApplication(browseTableDialog);

			browseTableDialog.show();

			if (browseTableDialog.isOk()) {
				String newTableName = browseTableDialog.getCurrentNodeName();

				if (newTableName == null)
					newTableName = "";

				// The text is set only when the name differs, so choosing the same table fires no
				// document events.
				if (!newTableName.equals(getTableName())) {
					tableNameTextField.setText(newTableName);
				}

			}

		}
		
		protected String getTableName() {
			return tableNameTextField.getText();
		}
		
		protected void setTablename(String tableName) {
			tableNameTextField.setText(tableName);
		}

	//=========================================================================
	}

	/**
	 * A modal tree picker whose OK button is enabled only while the current node is of the target
	 * class. Cancel or closing the window clears the selection.
	 */
	class BrowseTableDialog extends CsDialog implements ActionListener,
			KeyListener
			 {
		private JTextField nameTextField = new JTextField(32);

		private CsNode currentNode;
		private DbTreesPanel dbTreePanel;
		private Class targetClassType;
		private boolean isOk = false;
		private String borderTitle = "";
		private boolean bNeedName = true;
		private String rootPath;
		private DiscoveryFilter filter;
		private int containerDepth = 0;
		private CacheTableSelectionRenderer renderer = new CacheTableSelectionRenderer();
		private ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

		/*
		 * Has no "New Name" line for input a name Doesn't have copy check box
		 */

		public BrowseTableDialog(JFrame parent, Class target, String title,
				DiscoveryFilter fi, String path) {
			super(parent, title, true);
			// With no name required, checkValid judges only the class of the selected node.
			bNeedName = false;
			targetClassType = target;
			rootPath = path;
			filter = fi;
			if (containerDepth < 0)
				containerDepth = 0;
			setLayout();
			setSize(new Dimension(500, 600));

			// Closing the window acts as Cancel, so isOk is false and currentNode is null
			// afterwards.
			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					cancelButton.doClick();
				}
			});

		}
		
		/**
		 * Get path for current selected node
		 * 
		 * @return path
		 */
		public String getCurrentNodePathName() {
			// Only a schema node yields a path; any other selection, or none, returns null.
			if (currentNode != null && currentNode instanceof SchemaNode) {
				SchemaNode node = (SchemaNode) currentNode;
				return node.getResource().getPathname();
			}
			return null;
		}

		/**
		 * Get name for current selected node
		 */
		public String getCurrentNodeName() {
			if (currentNode != null) {
				return currentNode.getName();
			}
			return null;

		}

		/**
		 * Returns the DbTreesPanel.
		 * 
		 * @return DbTreesPanel
		 */
		public DbTreesPanel getDbTreesPanel() {
			return dbTreePanel;
		}

		/**
		 * Sets the layout.
		 */
		private void setLayout() {
			// OK starts disabled and is enabled only by checkValid after a valid selection.
			okButton.addActionListener(this);
			okButton.setEnabled(false);
			cancelButton.addActionListener(this);

			JPanel allPanel = new JPanel();
			allPanel.setLayout(new BorderLayout());

			dbTreePanel = new DbTreesPanel("FolderSelectionDialog",
					UserPreference.getCsModelerFrame(), true, false,
					true, false, true, filter);

			dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);

			dbTreePanel.getDbTree().setCellRenderer(renderer);
			dbTreePanel.getDbTree().setCellEditor(new DbCellEditor(dbTreePanel.getDbTree(), renderer));

			dbTreePanel.setShowPopup(false);
			dbTreePanel.getDbTree().setEditable(false);

			if (dbTreePanel.getTreeRoot() != null
					&& dbTreePanel.getTreeRoot() instanceof CsNode) {
				// The first child of the tree root becomes the initial current node. If it is a
				// physical data source it is expanded; otherwise the server root is searched, with
				// rediscovery, for the node at rootPath, and that node is expanded when found.
				currentNode = (CsNode) dbTreePanel.getTreeRoot().getChildAt(0);
				if (currentNode != null
						&& currentNode instanceof PhysicalDataSourceNode) {
					dbTreePanel.expandParticularNode(currentNode);
				} else if (currentNode != null) {
					
					ServerRootNode root = dbTreePanel.getServerRoot();
					// 8 is the data source resource type
					NamespaceNode targetNode = root.findNodeWithRediscovery(
							new Path( rootPath), (short) 8);
					
					if( targetNode!=null) {
						dbTreePanel.expandParticularNode(targetNode);
					}
				}

			}

			dbTreePanel.setBorder(new CompoundBorder(new TitledBorder(null,
					borderTitle, TitledBorder.LEFT, TitledBorder.TOP,
					null), new EmptyBorder(5, 5, 5, 5)));
			dbTreePanel.setPreferredSize(new Dimension(300, 250));
			allPanel.add(dbTreePanel, BorderLayout.CENTER);

			allPanel.add(getButtonPanel(), BorderLayout.SOUTH);
			getContentPane().add(allPanel);
		}

		/**
		 * Get resource name
		 */
		public String getNewResourceName() {
			return nameTextField.getText();
		}

		/**
		 * Check name
		 * 
		 * @param name
		 */
		private boolean nameCheck(String name) {
			// An empty name is rejected silently, and a name longer than the utility's maximum
			// shows an error first.
			if (name.length() == 0) {
				return false;
				
			} else if (name.length() > Utility.MAX_TEXT_LENGTH) {
				JOptionPane.showMessageDialog(
						this,
						Utility.getResourceString("general.maxTextLengthLimit"),
						Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				return false;
			} 
			return true;		

		}

		/**
		 * Check current selection is valid
		 */
		private void checkValid() {

			// isAssignableFrom also accepts subclasses, but the selection listener calls this only
			// after an exact class match.
			if (targetClassType.isAssignableFrom(currentNode.getClass())) {

				if (!bNeedName) {// check current selected is valid
					okButton.setEnabled(true);
				} else {
					String name = nameTextField.getText().trim();

					if (!nameCheck(name)) {
						okButton.setEnabled(false);
					} else {
						okButton.setEnabled(true);
					}
				}
			} else {
				okButton.setEnabled(false);
			}
		}

		/**
		 * Returns the selected node.
		 * 
		 * @return CsNode
		 */
		public CsNode getSelectedNode() {
			return currentNode;
		}

		/**
		 * get Datasource res
		 */
		public WResource getDataSourceRes() {
			// Returns null unless the current node is a namespace node.
			if (currentNode != null && currentNode instanceof NamespaceNode) {
				return ((NamespaceNode) currentNode).getResource()
						.getWResource();
			}

			return null;
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			Object comp = event.getSource();

			// OK with no current node shows an error and keeps the dialog open; Cancel clears the
			// node so every getter returns null.
			if (comp == okButton) {
				if (currentNode == null) {
					JOptionPane.showMessageDialog(
							this,
							Utility.getResourceString("folderSelectionDlg.selectAFolder"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);

					return;
				}

				isOk = true;
				setVisible(false);
			} else if (comp == cancelButton) {
				isOk = false;
				currentNode = null;
				setVisible(false);
			}
		}

		/**
		 * Returns whether the dialog was confirmed
		 * 
		 * @return boolean
		 */
		public boolean isOk() {
			return isOk;
		}

		@Override
		public void keyPressed(KeyEvent event) {
			// doClick on a disabled button fires no action, so Enter confirms only when OK is
			// enabled.
			if (event.getKeyCode() == KeyEvent.VK_ENTER) {
				okButton.doClick();
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
		}

		@Override
		public void keyTyped(KeyEvent e) {
		}


		/**
		 * DbTree renderer that sets the foreground color of table nodes
		 */
		class CacheTableSelectionRenderer extends ResourceTreeCellRenderer {
			public Component getTreeCellRendererComponent(
					JTree tree,
					Object object,
					boolean sel,
					boolean expanded,
					boolean leaf,
					int row,
					boolean hasFocus) {

				// The base renderer sets text and icon first; only table nodes get their
				// foreground set here, and other nodes keep the base colours.
				super.getTreeCellRendererComponent(tree, object, sel, expanded,
						leaf, row, hasFocus);
				if (object instanceof NamespaceNode) {
					NamespaceNode node = (NamespaceNode) object;

					NSResource resource = node.getResource();

					if (resource instanceof NSTable) {
						WTable tar = ((NSTable) resource)
								.getWTable();
						Util.createDataType(tar);

						String cResult = null;

						if (cResult != null) {
							setForeground(Color.RED);

						} else {
							setForeground(Color.BLACK);
						}
					}
				}

				return this;
			}
		}
		
		class ViewTreeSelectionListener implements TreeSelectionListener {
			@Override
			public void valueChanged(TreeSelectionEvent event) {

				// A selection that is not a namespace node, including an empty selection, leaves
				// currentNode unchanged.
				final Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();

				if (nodeObj instanceof NamespaceNode) {
					final NamespaceNode node = (NamespaceNode) nodeObj;
					currentNode = node;
	
					// A data source node at depth zero stays current only when its driver name
					// contains one of the two listed markers, and is cleared otherwise; either way
					// OK is disabled, so a data source can never be confirmed.
					if (currentNode.getClass() == PhysicalDataSourceNode.class && containerDepth == 0 ) {
						WDataSource res = ((PhysicalDataSourceNode) currentNode).getPhysicalDataSource().getWDataSource();
						if( res.driver!=null && (res.driver.indexOf("File-Cache")>-1 || res.driver.indexOf("MySQL")>-1) ) {
							// File-Cache and MySQL data sources stay as current node
						} else {
							currentNode = null; // data source cannot be selected
						}
						okButton.setEnabled(false);
						return;
					} else if( currentNode.getClass() == CatalogNode.class && containerDepth==1 ) {
						// catalog cannot be selected
						okButton.setEnabled(false);
						return;
					}

					// Only an exact class match counts; the validity check is queued with
					// invokeLater and runs after the tree finishes handling the selection.
					if (currentNode.getClass() == targetClassType) {

						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								checkValid();
							}
						});

					} else {
						// cannot select
						currentNode = null;
						okButton.setEnabled(false);
					}
				}
			}
		}
	//=========================================================================
	}
	
	/**
	 * Decides which child nodes the browse tree creates, so that only the path to the data source
	 * and everything under it is shown. targetPathName stays empty until the data source itself is
	 * found, and each filter object keeps it from then on.
	 */
	public class DatasourceTableFiler implements DiscoveryFilter {
		String dataSourcePath;
		String targetPathName = "";

		public DatasourceTableFiler(String dataSourcePath) {
			this.dataSourcePath = dataSourcePath;
		}

		String tableName = "";
		public boolean shouldCreateChildNode(Object childObject) {
			 // tableName is reset to the data source path on every call, so prefix tests below
			 // compare a child path against the data source path.
			 tableName = dataSourcePath;						
			// don't show the home, users or services root nodes
			if( childObject instanceof Class && MyHomeNode.class.isAssignableFrom( (Class) childObject ) ) {
				return false;
			} else if( childObject instanceof UsersNode ) {
				return false;
			} else if( childObject instanceof NSCompositeServicesRoot ) {
				return false;
			}
			// Every child that reaches this cast is treated as an NSResource, and the cast throws
			// for anything else. The path is compared in its SQL string form.
			String pathName = ((NSResource) childObject).getPathname();
			pathName = new Path(pathName).toSqlString();
			
			if( childObject instanceof NSUser ) {				
				// A user node is kept only when the data source path starts with that user's path.
				if( tableName.indexOf( pathName ) != 0 ) {
					return false;
				}
				return true;
			}
			
			if( childObject instanceof NSResource ) {
				
				// until the target is found, keep only ancestors of the data source path
				if( targetPathName.length()==0 ) {
					// With data source "a/b", before it is found: "a" is kept as a prefix and
					// "a/b" becomes the target. Afterwards "a/b/t1" is kept because it starts with
					// the target, while an unrelated "c" falls through to the container checks.
					if( pathName.equalsIgnoreCase(tableName) ) {
						// found the target
						targetPathName = pathName;
						return true;
					} else if( tableName.indexOf(pathName)==0 ) {
						return true;
					}		
				} else if( pathName.indexOf( targetPathName )==0 ) {
					
					// show everything below the target
					return true;
				}		
			}
			
			if( childObject instanceof NSContainer ) {
				// These container kinds, and any other container, are kept only when their path is
				// a prefix of the data source path.
				if( childObject instanceof NSSchema || 
						childObject instanceof NSCatalog ||
						childObject instanceof NSFolder || 
						childObject instanceof NSTable ) {
					
					if( tableName.indexOf( pathName )==0 )
						return true;
					return false;
					
					
				} else if(tableName.indexOf( pathName ) == 0) {
					return true;
				}
				
				
			} 
			return false;
		
		}
	//=========================================================================
	}
	

//=========================================================================
}
