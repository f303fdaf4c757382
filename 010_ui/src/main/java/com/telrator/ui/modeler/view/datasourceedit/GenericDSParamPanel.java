/*
 * Builds the Swing editor for a data source's connection properties from the server-supplied
 * DsPropertyDef array. Each definition becomes a matching input component, and the inputs are
 * later read back into a property map for saving. One constructor loads an existing data source
 * from its namespace node; the other starts a new one from a type and driver, seeded with default
 * values. Both call setLayout, which reaches getParamPanel, which feeds the definitions to
 * addNameDef, then addDefs (recursively for sub-properties), then setupAdvancedPanel. Listeners on
 * the inputs call setChanged and re-run the enabling rules held in dependencyMap, the
 * authentication combo and the cache radios. saveProperties sends the gathered map, the OAuth
 * config and the caching choice to the server.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.common.api.ConvertApi;
import com.telrator.common.cache.CacheUtil;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.ds.config.ConfigurationConstants;
import com.telrator.common.ds.config.DataSourceConfigForEdit;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.security.authentication.oauth.OAuthConfig;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.ExternalCacheDataSourceSelectionFilter;
import com.telrator.ui.common.component.KeyStorePanel;
import com.telrator.ui.common.component.RestDatasourcePanel;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.common.searchpanel.PropertySearchByMap;
import com.telrator.ui.common.searchpanel.SearchEntry;
import com.telrator.ui.common.searchpanel.SearchPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.datasource.DsGenericPanel;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.TableCachePanel;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel holds one CsScrollPane in its centre. It runs in one of two modes: editing an existing
 * data source, where parentView and targetRes are set and dsPanel is null, or inside a wizard,
 * where dsPanel is set and parentView and targetRes stay null. Many branches below test these
 * fields to tell the modes apart.
 */
public class GenericDSParamPanel extends JPanel
{
	// Logger
	private static final Logger logger = Logger.getLogger(GenericDSParamPanel.class);

	/**
	 * Set only by the namespace-node constructor. In the wizard mode it stays null, so setChanged
	 * flags only this panel, and the OAuth tab toggling at the end of addDefs is skipped.
	 */
	private DataSourceEditView parentView;
	/**
	 * isNewDataSource reports true exactly when this is null. That switches every enable rule from
	 * "updatable and not read-only" to just "not read-only".
	 */
	private WDataSource editingDs;
	/**
	 * Set only by the namespace-node constructor. setLayout builds the cache section only when it
	 * is non-null, and getCachePanel and saveProperties read the cache settings through it.
	 */
	private NSResource targetRes;
	/**
	 * addNameDef always renders index 0 as the name field, and getParamPanel copies indexes 1
	 * onward for the remaining layout, so the array needs at least one entry.
	 */
	private DsPropertyDef[] paramDefs;
	/**
	 * Current values keyed by property name. gatherProperties writes the edited values back into
	 * this same map and returns it, so keys not tied to any input keep their loaded values.
	 */
	private Map<String, Object> paramValues;

	/**
	 * Set by setChanged and never reset within this class, so once any edit happens isChanged
	 * stays true for the panel's lifetime.
	 */
	private boolean bChanged = false;

	// name of host to discover catalogs
	private String discoverHostName = "";

	/**
	 * Maps a group name to a ButtonGroup, filled lazily by resolveGroup. Radios from basic and
	 * advanced definitions that share a group name are therefore mutually exclusive across both
	 * tabs.
	 */
	private Map buttonGroupMap = new HashMap();

	/**
	 * Basic definitions in layout order. gatherProp and setEditable pair defList.get(i) with
	 * inputList.get(i), so each branch that appends a definition here must append exactly one
	 * component to inputList before any sub-properties are added.
	 */
	private List defList = new ArrayList();
	/**
	 * Components paired by index with defList. addNameDef puts the name field at index 0, matching
	 * paramDefs[0] at index 0 of defList.
	 */
	private List inputList = new ArrayList();
	/**
	 * Populated by setupAdvancedPanel and inserted as the second tab only when advancedDefList is
	 * non-empty after the basic layout.
	 */
	private JPanel advancedPanel = new JPanel();
	private JComponent extraComp = null;
        
	/**
	 * The wizard host. When it is non-null, the Enter key advances the wizard, BrowseText parents
	 * its dialog on the wizard, and refreshSession takes the data source from it.
	 */
	private DsGenericPanel dsPanel = null;
	private JPanel resourcePanel = null;
	/**
	 * Definitions flagged isAdvanced are diverted here by addDefs instead of being laid out
	 * immediately; setupAdvancedPanel renders them later.
	 */
	@SuppressWarnings("rawtypes")
	private List advancedDefList = new ArrayList();
	/**
	 * Components created by setupAdvancedPanel, kept in the same order as advancedDefList for
	 * gatherProp and setEditable.
	 */
	@SuppressWarnings("rawtypes")
	private List  advancedInputList = new ArrayList();
	/**
	 * A single instance is shared by every text, radio and combo editor, so Enter in any of them
	 * reaches the same wizard Next action.
	 */
	private DsKeyListener dsKeyListener = new DsKeyListener();
	@SuppressWarnings("rawtypes")
	private List parentList = new ArrayList();
	/**
	 * The namespace-node constructor sets this to false, which hides the name field only when its
	 * label text is "name". The wizard keeps it true.
	 */
	private boolean bShowName = true;

	/**
	 * These three checkboxes live on the web access tab. getWebAccessPanel seeds them from the
	 * authMethods bit mask, and saveProperties rebuilds that mask from them.
	 */
	private JCheckBox httpBasic = new JCheckBox(Utility.getResourceString("wsSecurityView.httpBasic"));
	private JCheckBox ntlmAuthen = new JCheckBox(Utility.getResourceString("wsSecurityView.ntlmAuthentication"));
	private JCheckBox negotiateAuthen = new JCheckBox(Utility.getResourceString("wsSecurityView.negotiateAuthentication"));
	
	/**
	 * Captured in addDefs from the definition named "authentication". Its selected string drives
	 * the NTLM, Kerberos and OAuth enabling rules, and several of those rules only run when it
	 * exists.
	 */
	private JComboBox authenticationCombo;
	private JTextField domainTextField;
	/**
	 * Both fields are captured by property name in addDefs. The spn field is toggled with the
	 * Kerberos choice, and accessToken is also gated by the retrieveToken checkbox and the driver.
	 */
	private JTextField spnTextField, accessTokenTextField;
	/**
	 * Captured from the BrowseText whose property is named "root". The radios named "url" and
	 * "local" enable or disable it.
	 */
	private JTextField rootPathTextField;

	private JLabel spnLabel;
	/**
	 * Captured from the "keytabFile" property. Under Kerberos, a non-empty keytab disables login
	 * and password, and a non-empty login disables the keytab and SPN fields.
	 */
	private JTextField keyTabTextField;
	private JLabel keyTabLabel;
	private JTextField dataSourceLogin;
	private SecurePasswordField dataSourcePassword;
	/**
	 * Captured from the "isPassThrough" combo. It is compared by identity in
	 * setEnabledAuthentication, setEnabledTicketCache and setEditable.
	 */
	private JComboBox passthruCombo;
	/**
	 * savePasswordCheckBox is the checkbox of the persistPassword property, which follows the
	 * password field. Its enabling is tied to the pass-through combo. autoRetrieveAccessToken
	 * comes from the "retrieveToken" property.
	 */
	private CsCheckBox savePasswordCheckBox, autoRetrieveAccessToken;
	private JTextField ticketCacheTextField;
	/**
	 * The key pairs a component with the value it needs. The map value is the name of the
	 * controlling property, or the dependOnValue itself when the definition has no dependOnItem.
	 * DependOnData does not override equals, so every put adds a new entry; getParamPanel clears
	 * the map before rebuilding.
	 */
	private Map<DependOnData, String> dependencyMap = new HashMap<DependOnData, String>();
	/**
	 * Component to property name, used by updateDependencyState to find which property a toggled
	 * checkbox controls.
	 */
	private Map<JComponent, String> paramEditors = new HashMap<JComponent, String>();
	private JTextField nameTextField;
	/**
	 * The outer scroll pane. Search navigation sets its vertical scroll bar to the computed y of a
	 * hit.
	 */
	private CsScrollPane masterScrollPane;
	/**
	 * Set only by the wizard constructor. enablingOAuth2Tab and the retrieveToken listener use it
	 * when editingDs is null to test whether the driver is "Rest".
	 */
	private String driverName = "";
	/**
	 * Basic is inserted at index 0 and Advanced at index 1; web access and OAuth tabs are
	 * appended. An extension data source gets one tab per configured category instead.
	 */
	private final JTabbedPane pTabPane = new JTabbedPane();
	private DataSourceOAuthPanel dataSourceOAuthPanel;
	/**
	 * Non-null while an OAuth configuration is in use. saveProperties sends it marshalled, or
	 * sends null once removeOAuthTab has cleared it.
	 */
	private OAuthConfig oAuthConfig;
	private final HotKeyHelper hotKeyHelper = new HotKeyHelper(false,this);

	/**
	 * Opens an existing data source. Any failure is reported through Utility.handleException and
	 * leaves the panel without a layout rather than throwing.
	 */
	public GenericDSParamPanel(NamespaceNode node,
			DataSourceEditView par, JPanel resPanel, JComponent comp)
	{
		parentView = par;
		extraComp = comp;
		resourcePanel = resPanel;

		// The definitions and current values are fetched before setLayout because every layout
		// method reads paramDefs and paramValues.
		targetRes = node.getResource();
		WResource res = node.getResource().getWResource();
		// A node-based edit hides the name field (see addNameDef).
		bShowName = false;
		try {
			editingDs = WDataSource.get(Utility.getSession(), res.getPathname());
			paramDefs = editingDs.fetchPropertyDefs();
			paramValues = editingDs.fetchProperties();
            hotKeyHelper.setSelection(node);
            setLayout();
		} catch (WebapiException wex) {
			Utility.handleException(wex);
		} catch (Exception ex) {
			logger.info(Utility.getResourceString("dsDetailsPanel.cannotGetDsPropFor") + " " + node.getName());
			Utility.handleException(ex);
		}
	}

	/**
	 * Wizard constructor for a data source that does not exist yet. The definitions come from the
	 * data source type and driver name instead of from a stored resource.
	 */
	@SuppressWarnings("unchecked")
	public GenericDSParamPanel(DsGenericPanel panel, String datasourceType, String driverName, String host, SelectionManager selectionManager)
	{
		dsPanel = panel;
		editingDs = panel.getDataSource();
                this.driverName = driverName;
		// Determine host name to use for discovering catalogs
		discoverHostName = host;
		try {
			paramDefs = WDataSource.fetchPropertyDefs(Utility.getSession(), datasourceType, driverName);
			// Only definitions with a non-null default get an entry, so containsKey checks in the
			// layout code fall through to the default branch for the rest. For example, a port
			// definition with default 8080 is stored as the key port with value 8080.
			paramValues = new HashMap<String, Object>();
			for (int i = 0; i < paramDefs.length; i++)
			{
				if (paramDefs[i].getDefaultValue() != null)
					paramValues.put(paramDefs[i].getName(), paramDefs[i].getDefaultValue());
			}
			setLayout();
		} catch (WebapiException wex) {
			Utility.handleException(wex);
		} catch (Exception ex) {
			logger.info(Utility.getResourceString("dsDetailsPanel.cannotGetDsPropFor"));
			Utility.handleException(ex);
		}
	}

	/**
	 * Re-reads editingDs after a session change. In edit mode the data source is refetched by the
	 * node's path; in wizard mode it is taken again from dsPanel. Failures are reported, and the
	 * previous object is kept.
	 */
	public void refreshSession()
	{
		if (dsPanel == null)
		{
			WResource res = parentView.getDataSourceNode().getResource().getWResource();
			try {
				editingDs = WDataSource.get(Utility.getSession(), res.getPathname());
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		} else {
			editingDs = dsPanel.getDataSource();
		}
	}
	
	public DataSourceEditView getDataSourceEditView(){
		return parentView;
	}

	/**
	 * Builds the web access tab: a heading and three indented checkboxes stacked vertically, with
	 * glue at the bottom. The checkbox states come from the decimal string stored under
	 * authMethods.
	 */
	public JPanel getWebAccessPanel()
	{
		JPanel wsPanel = new JPanel();
		wsPanel.setLayout(new BoxLayout(wsPanel, BoxLayout.Y_AXIS));

		JPanel authPanel = new JPanel();
		JLabel httpLabel = new JLabel(Utility.getResourceString("genericDsParamPanel.AuthenticationMethod"));
		authPanel.setLayout(new BoxLayout(authPanel, BoxLayout.X_AXIS));
		authPanel.add(Box.createHorizontalStrut(5));
		authPanel.add(httpLabel);
		authPanel.add(Box.createHorizontalGlue());
		wsPanel.add(authPanel);

		JPanel basicPanel = new JPanel();
		basicPanel.setLayout(new BoxLayout(basicPanel, BoxLayout.X_AXIS));
		basicPanel.add(Box.createHorizontalStrut(20));
		basicPanel.add(httpBasic);
		basicPanel.add(Box.createHorizontalGlue());
		wsPanel.add(basicPanel);

		JPanel ntlmPanel = new JPanel();
		ntlmPanel.setLayout(new BoxLayout(ntlmPanel, BoxLayout.X_AXIS));
		ntlmPanel.add(Box.createHorizontalStrut(20));
		ntlmPanel.add(ntlmAuthen);
		ntlmPanel.add(Box.createHorizontalGlue());
		wsPanel.add(ntlmPanel);

		JPanel negotiatePanel = new JPanel();
		negotiatePanel.setLayout(new BoxLayout(negotiatePanel, BoxLayout.X_AXIS));
		negotiatePanel.add(Box.createHorizontalStrut(20));
		negotiatePanel.add(negotiateAuthen);
		negotiatePanel.add(Box.createHorizontalGlue());
		wsPanel.add(negotiatePanel);
		wsPanel.add(Box.createVerticalStrut(50));

		wsPanel.add(Box.createVerticalGlue());

		// authMethods is a decimal string read as a bit mask. For example, "97" is 0x61, so bits
		// 0x40, 0x20 and 1 are all set and all three boxes are checked. A missing or empty value
		// checks only httpBasic.
		String authenString = (String)paramValues.get("authMethods");
		int authen = 0;
		if (authenString != null && authenString.length() > 0) {
			authen = Integer.parseInt(authenString);
			if ((authen & 0x40) > 0)
				negotiateAuthen.setSelected(true);
			if ((authen & 0x20) > 0)
				ntlmAuthen.setSelected(true);
			if ((authen & 1) > 0)
				httpBasic.setSelected(true);
		} else {
			httpBasic.setSelected(true);
		}

		// The checkboxes mark the panel changed through setChangedInvoke, which queues the flag
		// update on the event thread.
		httpBasic.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				setChangedInvoke();
			}
		});
		ntlmAuthen.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				setChangedInvoke();
			}
		});
		negotiateAuthen.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				setChangedInvoke();
			}
		});
		return wsPanel;
	}

	/**
	 * @return the restDatasourcePanel
	 */
	public RestDatasourcePanel getRestDatasourcePanel()
	{
		// Null until addDefs renders a definition of type 26.
		return restDatasourcePanel;
	}

	@SuppressWarnings("unchecked")
	public String getNameFieldValue(){
		if(nameTextField != null){
			return nameTextField.getText();
		}
		return null;
	}

	/**
	 * The two TableCachePanels are added here in status-then-tracking order when getCachePanel
	 * runs.
	 */
	private List tableCacheList = new ArrayList();
	private TableCachePanel statusTableCache;
	private TableCachePanel trackingTableCache;

	@SuppressWarnings("unchecked")
	public List getTableCacheList()
	{
		return tableCacheList;
	}

	/**
	 * Together with the radios and the three orig strings below, this holds the cache location for
	 * getCachePanel. The orig fields keep the text of whichever mode is inactive, so toggling back
	 * restores it.
	 */
	private final JTextField cacheDBTextField = new JTextField(25);
	private JRadioButton currentRadio = new JRadioButton(Utility.getResourceString("csCacheView.currentDataSource"));
	private final JRadioButton differentRadio = new JRadioButton(Utility.getResourceString("csCacheView.selectDifferentDataSource"));
	private String origCurrentStatus = "";
	private String origCurrentTracking = "";
	private String origDifferentDb = "";

	/**
	 * Builds the caching section. The cache status and tracking tables are either named inside
	 * this data source ("current") or taken from another data source whose path fills
	 * cacheDBTextField ("different"). The browse and open buttons are enabled only in the
	 * different mode, and the table panels only in the current mode.
	 */
	@SuppressWarnings("unchecked")
	private JPanel getCachePanel()
	{
		JPanel cacheDBSelectPanel = new JPanel();

		cacheDBTextField.setEditable(false);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		browseButton.setEnabled(false);
		JButton openButton = new JButton(Utility.getResourceString("csCacheView.openDataSource"));
		openButton.setToolTipText(Utility.getResourceString("csCacheView.openDataSourceTooltip"));
		openButton.setEnabled(false);

		cacheDBSelectPanel.setLayout(new BoxLayout(cacheDBSelectPanel, BoxLayout.X_AXIS));
		cacheDBSelectPanel.add(cacheDBTextField);
		cacheDBSelectPanel.add(Box.createHorizontalStrut(2));
		cacheDBSelectPanel.add(browseButton);
		cacheDBSelectPanel.add(Box.createHorizontalStrut(2));
		cacheDBSelectPanel.add(openButton);

		// The data source being edited is excluded from the chooser, so it cannot be picked as its
		// own cache holder.
		ExternalCacheDataSourceSelectionFilter dbSelectFilter = new ExternalCacheDataSourceSelectionFilter();
        if (targetRes != null) {
            String[] excludes = new String[] { targetRes.getPathname() };
            dbSelectFilter.setExclusionPaths(excludes);
        }

		browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(UserPreference.getCsModelerFrame(),
						PhysicalDataSourceNode.class, dbSelectFilter, Utility.getResourceString("csDefPanel.selectDatasource"),
						Utility.getResourceString("addPackagedQueryAction.enterName"), true);
				// The tree opens at the currently entered path and is read-only, with no popup, so
				// the dialog is used only to select.
				resourceDialog.getDbTreesPanel().expandNode(cacheDBTextField.getText());
				resourceDialog.getDbTreesPanel().setShowPopup(false);
				resourceDialog.getDbTreesPanel().getDbTree().setEditable(false);
				Utility.centerOverApplication(resourceDialog);
				resourceDialog.show();
				if (resourceDialog.isOk() && (resourceDialog.getDataSourceRes() instanceof WDataSource))
				{
					// Make sure that this datasource has both the cache status and tracking tables, otherwise, flag a warning
					if ((((WDataSource)resourceDialog.getDataSourceRes()).getCacheStatusTable() == null ||
							((WDataSource)resourceDialog.getDataSourceRes()).getCacheStatusTable().trim().length() == 0) ||
							(((WDataSource)resourceDialog.getDataSourceRes()).getCacheTrackingTable() == null ||
							((WDataSource)resourceDialog.getDataSourceRes()).getCacheTrackingTable().trim().length() == 0))
					{
						// The dialog is an error-type message box, and the method returns without
						// changing the text field.
						String message = String.format(Utility.getResourceString("csCacheView.cachingDSSetupWarning"), resourceDialog.getDataSourceRes().getPathname());
						JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), message, Utility.getResourceString("general.warning"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					// The chosen resource path is stored in its SQL form via Path.toSqlString,
					// which is also the text read back by openButton and saveProperties.
					cacheDBTextField.setText(new Path(resourceDialog.getDataSourceRes().getPathname()).toSqlString());
					setChanged();
				}
			}
		});
		openButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String dsPathname = cacheDBTextField.getText();
				// If Utility.openResource returns false for the stored path, an error dialog says
				// the data source cannot be located.
				if (!Utility.openResource(dsPathname, (short) 8, true))
				{
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
							Utility.getResourceString("csCacheView.cannotLocateDs"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
				}
			}

		});
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new GridBagLayout());

		// Determine which tables have been selected and enable the correct radio button
		ButtonGroup group = new ButtonGroup();
		group.add(currentRadio);
		group.add(differentRadio);
		currentRadio.setSelected(true);
		tablePanel.add(currentRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		JPanel diffPanel = new JPanel();
		diffPanel.add(differentRadio);
		diffPanel.add(cacheDBSelectPanel);
		tablePanel.add(diffPanel, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

		// Each TableCachePanel starts with the table name stored on the resource and the expected
		// table signature from CacheUtil. It is enabled only when the resource is editable.
		statusTableCache = new TableCachePanel(this, targetRes, Utility.getResourceString("csCacheView.statusTable"),
				((WDataSource)targetRes.getWResource()).getCacheStatusTable(),
				CacheUtil.getStatusTableSignature(), new HashMap());
		tablePanel.add(statusTableCache.getLabel(), Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		tablePanel.add(statusTableCache, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		statusTableCache.setEnabled(targetRes.isEditable());
		statusTableCache.getBrowseButton().setName("component.modeler.find.datasourcecaching.browse1");

		trackingTableCache = new TableCachePanel(this, targetRes, Utility.getResourceString("csCacheView.trackingTable"),
				((WDataSource)targetRes.getWResource()).getCacheTrackingTable(),
				CacheUtil.getTrackingTableSignature(), new HashMap());
		tablePanel.add(trackingTableCache.getLabel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		tablePanel.add(trackingTableCache, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		trackingTableCache.setEnabled(targetRes.isEditable());
		trackingTableCache.getBrowseButton().setName("component.modeler.find.datasourcecaching.browse2");

		tablePanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.dsCachingConfiguration")));
        tablePanel.setName("component.modeler.find.datasourcecaching.container");

		tableCacheList.add(statusTableCache);
		tableCacheList.add(trackingTableCache);

		// A stored cacheStatusAndTrackingDS attribute switches the UI to the different mode: the
		// table fields are cleared and disabled, and the path is shown. Without it the current
		// radio stays selected with browse and open disabled.
		if (targetRes.getWResource().hasNonDesignAttribute("cacheStatusAndTrackingDS"))
		{
			String cacheStatusAndTrackingDS = (String)targetRes.getWResource().getNonDesignAttributes().get("cacheStatusAndTrackingDS");
			differentRadio.setSelected(true);
			statusTableCache.getTableTextField().setEnabled(false);
			statusTableCache.getBrowseButton().setEnabled(false);
			trackingTableCache.getTableTextField().setEnabled(false);
			trackingTableCache.getBrowseButton().setEnabled(false);
			browseButton.setEnabled(true);
			openButton.setEnabled(true);
			cacheDBTextField.setText(cacheStatusAndTrackingDS);
			statusTableCache.getTableTextField().setText("");
			trackingTableCache.getTableTextField().setText("");
		}
		else
		{
			browseButton.setEnabled(false);
			openButton.setEnabled(false);
		}

		// Switching back to current saves the entered data source path into origDifferentDb and
		// restores the table names kept in origCurrentStatus and origCurrentTracking. For example,
		// status "S1" typed, then different, then current, brings "S1" back.
		currentRadio.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				statusTableCache.getTableTextField().setEnabled(true);
				statusTableCache.getBrowseButton().setEnabled(true);
				trackingTableCache.getTableTextField().setEnabled(true);
				trackingTableCache.getBrowseButton().setEnabled(true);
				origDifferentDb = cacheDBTextField.getText();
				cacheDBTextField.setText("");
				statusTableCache.getTableTextField().setText(origCurrentStatus);
				trackingTableCache.getTableTextField().setText(origCurrentTracking);
				browseButton.setEnabled(false);
				openButton.setEnabled(false);
				setChanged();
			}
		});
		// The mirror of the current listener. It saves the table names, clears and disables the
		// table fields, and restores the last data source path into cacheDBTextField.
		differentRadio.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				origCurrentStatus = statusTableCache.getTableTextField().getText();
				origCurrentTracking = trackingTableCache.getTableTextField().getText();
				statusTableCache.getTableTextField().setEnabled(false);
				statusTableCache.getTableTextField().setText("");
				statusTableCache.getBrowseButton().setEnabled(false);
				trackingTableCache.getTableTextField().setEnabled(false);
				trackingTableCache.getTableTextField().setText("");
				trackingTableCache.getBrowseButton().setEnabled(false);
				cacheDBTextField.setText(origDifferentDb);
				browseButton.setEnabled(true);
				openButton.setEnabled(true);
				setChanged();
			}
		});
		return tablePanel;
	}

	/**
	 * Created by addDefs for a type 26 definition. Its checkbox listener and
	 * getRestDatasourcePanel reach it through this field.
	 */
	RestDatasourcePanel restDatasourcePanel;
    /**
     * Builds the whole component tree. This private no-argument method overloads
     * JPanel.setLayout(LayoutManager), which it calls on its first line. When the cache section
     * applies, the cache panel sits above the parameter panel; otherwise the parameter panel fills
     * the centre.
     */
    @SuppressWarnings("unchecked")
	private void setLayout()
	{
		setLayout(new BorderLayout());

		JPanel propPanel = new JPanel();
		propPanel.setLayout(new BorderLayout());

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		if (resourcePanel != null) {
			topPanel.add(resourcePanel, BorderLayout.NORTH);
		}

		propPanel.add(topPanel, BorderLayout.NORTH);

		if (targetRes != null && Utility.isDatasourceCacheUsable(targetRes))
		{
			JPanel subPanel = new JPanel(new BorderLayout());

			// No inputs exist yet at this point, so gatherProperties returns the loaded
			// paramValues plus the id entry. The driverName checked below is the stored one.
			Map<String, Object> dbMap = gatherProperties();
			int containerDepth = -1;
			if (dbMap.get("driverName") != null) {
				Map<String, CaAttributeDef> attrDefsMap = Utility.getDSAttributeDefs(Utility.getCaSessionPool(), (String)dbMap.get("driverName"));
				if(attrDefsMap != null && attrDefsMap.get("maximumContainerDepth") instanceof CaAttributeDef) {
					containerDepth = Integer.parseInt(attrDefsMap.get("maximumContainerDepth").getDefaultValue());
				}
			}

            // The cache panel is skipped for extension data sources and when fetchDriver returns
            // the single excluded driver name; the parameter panel is still added.
            if (!editingDs.isExtensionDs)
            { 
                if(!editingDs.fetchDriver().equals("OData"))
                    subPanel.add(getCachePanel(), BorderLayout.NORTH);
            }
			subPanel.add(getParamPanel(), BorderLayout.SOUTH);

			propPanel.add(subPanel, BorderLayout.SOUTH);
		} else {
			propPanel.add(getParamPanel(), BorderLayout.CENTER);
		}

		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BorderLayout());
		allPanel.add(propPanel, BorderLayout.NORTH);

		// no activate button added in wizard
		if (targetRes == null)
		{
			JPanel controlPanel = new JPanel();
			controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));
			controlPanel.add(Box.createHorizontalStrut(5));
			controlPanel.add(Box.createHorizontalGlue());
			controlPanel.setBorder(new EmptyBorder(5,0,0,0));
			allPanel.add(controlPanel, BorderLayout.CENTER);
		}

		masterScrollPane = new CsScrollPane(allPanel);
		// Each scroll-wheel or arrow step moves 48 pixels instead of Swing's small default.
		masterScrollPane.getVerticalScrollBar().setUnitIncrement(48);
		add(masterScrollPane, BorderLayout.CENTER);

		masterScrollPane.setBorder(BorderFactory.createEmptyBorder());
		setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Re-applies child visibility for every combo parent by calling
	 * DsActionListener.determineEnable, which queues the work on the event thread.
	 * RadioChangeListener entries in parentList are skipped by the instanceof test.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void childLayout()
	{
		if (parentList.size() > 0)
		{
			for (int f = 0; f < parentList.size(); f++)
			{
				if (parentList.get(f) instanceof DsActionListener)
				{
					DsActionListener dL = (DsActionListener)parentList.get(f);
					dL.determineEnable();
				}
			}
		}
	}

	/**
	 * Releases resources of every KeyStorePanel among the basic and advanced inputs; other
	 * components are left alone.
	 */
	public void dispose(){
		for (int i = 0; i < inputList.size(); i++){
			if (inputList.get(i) instanceof com.telrator.ui.common.component.KeyStorePanel) {
				((KeyStorePanel) inputList.get(i)).dispose();
			}
		}
		for (int i = 0; i < advancedInputList.size(); i++){
			if (advancedInputList.get(i) instanceof com.telrator.ui.common.component.KeyStorePanel) {
				((KeyStorePanel) advancedInputList.get(i)).dispose();
			}
		}
	}

	/**
	 * Creates the ButtonGroup on first use of a name. Because HashMap accepts a null key, every
	 * radio whose definition has no group name lands in one shared group.
	 */
	private void resolveGroup(String groupName, JRadioButton radio)
	{
		ButtonGroup bg = (ButtonGroup)buttonGroupMap.get(groupName);

		if (bg == null)
		{
			bg = new ButtonGroup();
			buttonGroupMap.put(groupName, bg);
		}
		bg.add(radio);
	}

	/**
	 * Lays out advancedDefList in one GridBagLayout, one row per definition index. It handles the
	 * same type codes as addDefs, but without indentation, search map entries or sub-properties.
	 * Must run after addDefs, because addDefs is what fills advancedDefList.
	 */
	private void setupAdvancedPanel()
	{
		GridBagLayout layout = new GridBagLayout();
		advancedPanel.setLayout(layout);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5,5,5,5);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		c.anchor = GridBagConstraints.NORTHWEST;

		for (int i = 0; i < advancedDefList.size(); i++)
		{
			DsPropertyDef paramDef = (DsPropertyDef)advancedDefList.get(i);
			c.gridy = i;

			// A type 1 definition becomes a label and a JTextField. A stored value wins over the
			// default; a key that is present but null leaves the field blank rather than falling
			// back to the default.
			if (paramDef.getType() == 1)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();

				JLabel label = new JLabel(name + ":", JLabel.LEFT);
				layout.setConstraints(label, c);
				if (paramDef.isVisible())
					advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				JTextField textField = new JTextField(24);
				paramEditors.put(textField, paramDef.getName());
				layout.setConstraints(textField, c);
				textField.addKeyListener(dsKeyListener);
				if (paramDef.isVisible())
					advancedPanel.add(textField);
				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val != null)
						textField.setText(val.toString());
				}
				else if (paramDef.getDefaultValue() != null)
				{
					textField.setText(paramDef.getDefaultValue().toString());
				}
				// Example of the enable rule: a definition with updatable false and readOnly false
				// is enabled while creating (editingDs null) but disabled when editing an existing
				// data source.
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				textField.setEnabled(enable);
				textField.getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});
				label.setVisible(paramDef.isVisible());
				textField.setVisible(paramDef.isVisible());

				advancedInputList.add(textField);
				// The component is registered as dependent. When dependOnItem is null,
				// dependOnValue doubles as the controlling name; setEnabledTicketCache relies on
				// that form for entries whose value is "ticketCache".
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 3)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();
				JLabel label = new JLabel(name + ":", JLabel.LEFT);
				layout.setConstraints(label, c);
				if (paramDef.isVisible())
					advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				SecurePasswordField passwordField = new SecurePasswordField(24);
				paramEditors.put(passwordField, paramDef.getName());
				layout.setConstraints(passwordField, c);
				passwordField.addKeyListener(dsKeyListener);
				if (paramDef.isVisible())
					advancedPanel.add(passwordField);
				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val != null)
						passwordField.setText(val.toString());
				}
				else if (paramDef.getDefaultValue() != null)
				{
					passwordField.setText(paramDef.getDefaultValue().toString());
				}
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				passwordField.setEnabled(enable);
				passwordField.getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});
				label.setVisible(paramDef.isVisible());
				passwordField.setVisible(paramDef.isVisible());

				advancedInputList.add(passwordField);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(passwordField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(passwordField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 10)
			{
				c.gridx = 0;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				BrowseText browseText = new BrowseText();
				JTextField textField = browseText.getTextField();
				textField.getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});
				layout.setConstraints(browseText, c);
				advancedPanel.add(browseText);

				Object val = paramValues.get(paramDef.getName());

				if (val == null)
					val = paramDef.getDefaultValue();

				if (val != null)
				{
					textField.setText(val.toString());
				}
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				if (editingDs != null)
					browseText.setEnabled(enable && editingDs.isEditable());
				else
					browseText.setEnabled(enable);

				advancedInputList.add(textField);
			}
			else if (paramDef.getType() == 19)
			{
				BrowseFile browseFile = new BrowseFile("");
				JTextField textField = browseFile.getTextField();
				textField.getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});

				String labelName = paramDef.getDisplayName();
				if (labelName == null || labelName.length() == 0)
					labelName = paramDef.getName();
				if (labelName != null && labelName.charAt(labelName.length() - 1) != ':')
					labelName = labelName + ":";
				JLabel label = new JLabel(labelName, JLabel.LEFT);
				if (!paramDef.isRequired()) {
					label.setFont(new Font("Monospaced", Font.ITALIC, 12));
				}
				String gbcString = "y=" + i + ",x=0,fill=h,anchor=w,insets=2" ;
				advancedPanel.add(label, Utility.gbc(gbcString));
				gbcString = "y=" + i + ",x=1,fill=h,anchor=w,insets=2,wx=1" ;
				advancedPanel.add(browseFile.getTextField(), Utility.gbc(gbcString));
				gbcString = "y=" + i + ",x=2,fill=none,anchor=w,insets=2,wx=1" ;
				advancedPanel.add(browseFile.getBrowseButton(), Utility.gbc(gbcString));
				Object val = paramValues.get(paramDef.getName());

				if (val == null)
					val = paramDef.getDefaultValue();

				if (val != null)
				{
					textField.setText(val.toString());
				}
				advancedInputList.add(textField);
			}
			else if (paramDef.getType() == 22)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				JLabel label = new JLabel(paramDef.getDisplayName(), JLabel.LEFT);
				layout.setConstraints(label, c);
				advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;

				JdbcPropButton openButton = new JdbcPropButton(paramDef.getDisplayName());
				paramEditors.put(openButton, paramDef.getName());
				layout.setConstraints(openButton, c);
				advancedPanel.add(openButton);

				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val != null)
						openButton.setDefaultValue(val);
				}
			else if (paramDef.getDefaultValue() != null)
				openButton.setDefaultValue(paramDef.getDefaultValue());

				advancedInputList.add(openButton);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(openButton, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(openButton, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 7)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;
			  	JLabel label = new JLabel(paramDef.getDisplayName(), JLabel.LEFT);
				layout.setConstraints(label, c);
				advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = 1;
				c.weightx = 1;
				JTextField textField = new JTextField(24);
				paramEditors.put(textField, paramDef.getName());
				textField.getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});
				layout.setConstraints(textField, c);
				advancedPanel.add(textField);
				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val != null)
						textField.setText(val.toString());
				}
				else if (paramDef.getDefaultValue() != null)
				{
					textField.setText(paramDef.getDefaultValue().toString());
				}
				textField.setEnabled(false);

				advancedInputList.add(textField);
				c.gridx = 2;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
				browseButton.addActionListener(new BrowseSchemaActionListener(textField));
				layout.setConstraints(browseButton, c);
				advancedPanel.add(browseButton);

				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 5)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();

				JRadioButton radio = new JRadioButton(name);
				paramEditors.put(radio, paramDef.getName());
				resolveGroup(paramDef.getGroupName(), radio);
				layout.setConstraints(radio, c);
				if (paramDef.isVisible())
					advancedPanel.add(radio);

				if (paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val instanceof Boolean && (((Boolean)val).booleanValue() == true)) {
						radio.setSelected(true);
					}
				}
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				radio.setEnabled(enable);
				radio.addKeyListener(dsKeyListener);
				radio.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						radioSetChanged(ae);
					}
				});
				advancedInputList.add(radio);

				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(radio, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(radio, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 17)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();

				JLabel label = new JLabel(name + ":", JLabel.LEFT);
				layout.setConstraints(label, c);
				if (paramDef.isVisible())
					advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;

				KeyStorePanel keyStorePanel = new KeyStorePanel();
				paramEditors.put(keyStorePanel, paramDef.getName());
				layout.setConstraints(keyStorePanel, c);
				keyStorePanel.addKeyListener(dsKeyListener);
				if (paramDef.isVisible())
					advancedPanel.add(keyStorePanel);

				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
				{
					Object keyStore = paramValues.get(paramDef.getName());
					if (keyStore != null && keyStore instanceof Map) {
						Map val = (Map)keyStore;
						keyStorePanel.setKeyStoreMap(val);
					}
				}
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				keyStorePanel.setEditable(enable);
				keyStorePanel.addChangeListener(new ChangeListener()
				{
					public void stateChanged( final ChangeEvent e ) {
						setChanged();
					}
				});
				label.setVisible(paramDef.isVisible());
				keyStorePanel.setVisible(paramDef.isVisible());

				advancedInputList.add(keyStorePanel);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(keyStorePanel, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(keyStorePanel, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 23)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;
				c.anchor = GridBagConstraints.NORTHWEST;
				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();

				JLabel label = new JLabel(name + ":", JLabel.LEFT);
				layout.setConstraints(label, c);
				if (paramDef.isVisible())
					advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				Object val = paramValues.get(paramDef.getName());
				Map map = null;
				if (paramValues.containsKey(paramDef.getName())) {
					if (val != null && val instanceof Map) {
						map = (Map)val;
					}
				} else {
					if (paramDef.getDefaultValue() != null && (paramDef.getDefaultValue() instanceof Map)) {
						map = (Map)paramDef.getDefaultValue();
					}
				}

				DsPropertyDef[] dataProps = paramDef.getSubProps();

				String addButtonDesc="";
				String dataKey = "";
				String dataKeyAnno = "";
				String dataValue = "";
				String dataValueAnno = "";
				if (dataProps.length == 3)
				{
					addButtonDesc = dataProps[0].getDisplayName();
					dataKey = dataProps[1].getDisplayName();
					dataKeyAnno = dataProps[1].getDisplayName();
					dataValue = dataProps[2].getDisplayName();
					dataValueAnno = dataProps[2].getDisplayName();
				}

				ValuePairPanel valuePairPanel = new ValuePairPanel(addButtonDesc, dataKey, dataValue, map, new DocumentListener() {
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				}, new ActionListener() {
					public void actionPerformed( final ActionEvent e ) {
						setChanged();
					}
				}, true);
				valuePairPanel.setEditable(!paramDef.isReadOnly());
				layout.setConstraints(valuePairPanel, c);
				if (paramDef.isVisible())
					advancedPanel.add(valuePairPanel);
				advancedInputList.add(valuePairPanel);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(valuePairPanel, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(valuePairPanel, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if (paramDef.getType() == 16)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				JLabel label = new JLabel(paramDef.getDisplayName());
				layout.setConstraints(label, c);
				advancedPanel.add(label);
				advancedInputList.add(label);
			}
			else if (paramDef.getType() == 28)
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				JLabel label = new JLabel(paramDef.getDisplayName());
				label.setFont(new Font("Arial", Font.BOLD, 12));
				layout.setConstraints(label, c);
				advancedPanel.add(label);
				advancedInputList.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				JSeparator divider = new JSeparator();
				layout.setConstraints(divider, c);
				if (paramDef.isVisible())
					advancedPanel.add(divider);
			}
			else if (paramDef.getType() == 9)
			{
				c.gridx = 0;
				c.gridwidth = 2;
				c.weightx = 0;

				JCheckBox check = new JCheckBox(paramDef.getDisplayName());
				paramEditors.put(check, paramDef.getName());
				layout.setConstraints(check, c);
				if (paramDef.isVisible())
					advancedPanel.add(check);

				Object result = paramValues.get(paramDef.getName());

				if (result == null)
					result = paramDef.getDefaultValue();

				if (result != null)
				{
					if (result instanceof Boolean) {
						if (Boolean.TRUE.equals(result))
							check.setSelected(true);
					} else if (result.toString().equalsIgnoreCase("true")) {
						check.setSelected(true);
					}
				}
				if (paramDef.isReadOnly())
					check.setEnabled(false);
				check.addActionListener(new ActionListener()
				{
					public void actionPerformed( final ActionEvent ae )
					{
						setChanged();
						updateDependencyState(check);
					}
				});

				advancedInputList.add(check);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(check, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(check, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if ((paramDef.getType() == 6) || (paramDef.getType() == 8))
			{
				c.gridx = 0;
				c.gridwidth = 2;
				c.weightx = 0;

				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();
				RadioText radioText = new RadioText(name, paramDef.getType() == 8);
				paramEditors.put(radioText, paramDef.getName());
				resolveGroup(paramDef.getGroupName(), radioText.getRadioButton());
				layout.setConstraints(radioText, c);
				if (paramDef.isVisible())
					advancedPanel.add(radioText);

				boolean selected = false;
				if (paramValues.containsKey(paramDef.getName()))
				{
					Object val = paramValues.get(paramDef.getName());
					if (val != null)
					{
						selected = true;
						radioText.getRadioButton().setSelected(selected);
						radioText.getTextField().setText(val.toString());
					}
				}
				boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
				radioText.getRadioButton().setEnabled(enable);
				radioText.getTextField().addKeyListener(dsKeyListener);
				radioText.getRadioButton().addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						radioSetChanged(ae);
					}
				});
				radioText.getRadioButton().addKeyListener(dsKeyListener);
				radioText.getTextField().getDocument().addDocumentListener(new DocumentListener()
				{
					public void changedUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void insertUpdate( final DocumentEvent e ) {
						setChanged();
					}
					public void removeUpdate( final DocumentEvent e ) {
						setChanged();
					}
				});

				advancedInputList.add(radioText);
				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(radioText, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(radioText, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			else if ((paramDef.getType() == 2) || (paramDef.getType() == 4))
			{
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;
				String name = paramDef.getDisplayName();
				if (name == null)
					name = paramDef.getName();
				JLabel label = new JLabel(name + ":", JLabel.LEFT);
				layout.setConstraints(label, c);
				if (paramDef.isVisible())
					advancedPanel.add(label);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				JComboBox combo = new JComboBox();
				paramEditors.put(combo, paramDef.getName());
				combo.setBorder(new EmptyBorder(0,4,0,0));
				combo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
				combo.setEditable(paramDef.getType() == 4);

				Object[] values = paramDef.getAllowableValues();
				if (values != null)
				{
					for (int j = 0; j < values.length; j++)
						combo.addItem(values[j]);
				}
				if (paramValues != null && paramValues.containsKey(paramDef.getName()))
					combo.setSelectedItem(paramValues.get(paramDef.getName()));
				else
					combo.setSelectedItem(paramDef.getDefaultValue());
				layout.setConstraints(combo, c);
				if (paramDef.isVisible())
					advancedPanel.add(combo);

				if (paramDef.getName().equalsIgnoreCase("isPassThrough"))
                {
					combo.setEnabled(Utility.isLicenseAllow(paramDef.getDisplayName()));
					if (!combo.isEnabled())
						combo.setSelectedItem("Disabled");
				}

				combo.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						setChanged();
					}
				});

				label.setVisible(paramDef.isVisible());
				combo.setVisible(paramDef.isVisible());

				advancedInputList.add(combo);

				if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
					if (paramDef.getDependOnItem() != null) {
						dependencyMap.put(new DependOnData(combo, paramDef.getDependOnValue()), paramDef.getDependOnItem());
					} else {
						dependencyMap.put(new DependOnData(combo, paramDef.getDependOnValue()), paramDef.getDependOnValue());
					}
				}
			}
			// The glue goes in the row after the last definition with weighty 1, so extra height
			// collects below and the rows stay at the top.
			String gString = "x=0,y=" + advancedDefList.size() + ",fill=both,anchor=w,insets=2,wy=1";
			advancedPanel.add(Box.createVerticalGlue(), Utility.gbc(gString));
		}
	}

	/**
	 * A JPanel that also exposes a display-name-to-component map. The extension search walks these
	 * maps to find properties by name.
	 */
	class SearchableJPanel extends JPanel implements PropertySearchByMap{
		Map<String, Component> searchMap = new HashMap<String, Component>();

		public Map getSearchMap(){
			return searchMap;
		}
	}

	/**
	 * Builds one tab per category tab listed in DataSourceConfigForEdit.propertyCategoryTabs that
	 * the fetched config contains, in that fixed order. Each tab gets a SearchableJPanel inside a
	 * CsScrollPane, which is recorded in scrollList for the search. All tabs share inputList, so
	 * gatherProperties reads them with the basic inputs.
	 */
	@SuppressWarnings({ "unchecked" })
	private void addDefExtensionDs(JTabbedPane pTabPane,List<CsScrollPane> scrollList){
		try
		{
			DataSourceConfigForEdit dataSourceConfigForEdit = editingDs.fetchDataSourceConfig();

			for (String tabName : DataSourceConfigForEdit.propertyCategoryTabs)
			{
				if (dataSourceConfigForEdit.propertyCategoriesByTab.containsKey(tabName))
				{
					JPanel allPanel = new JPanel();
					allPanel.setLayout(new BorderLayout());
					SearchableJPanel tabPanel = new SearchableJPanel();
					CsScrollPane configPane = new CsScrollPane(tabPanel);
					scrollList.add(configPane);
					allPanel.add(configPane, BorderLayout.NORTH);
					allPanel.setBorder(new EmptyBorder(0,0,0,0));
					tabPanel.setBorder(new EmptyBorder(0,0,0,0));
					pTabPane.add(Utility.getResourceString(tabName), allPanel);

                    GridBagLayout layout = new GridBagLayout();
                    tabPanel.setLayout(layout);

                    GridBagConstraints c = new GridBagConstraints();
                    c.fill = GridBagConstraints.NONE;
                    c.insets = new Insets(5, 5, 5, 5);

                    c.gridx = 0;
                    c.gridy = 0;
                    c.gridwidth = 1;
                    c.gridheight = 1;
                    c.weightx = 0;
                    c.weighty = 0;
                    c.anchor = GridBagConstraints.NORTHWEST;

                    String[] propertyCategories = dataSourceConfigForEdit.propertyCategoriesByTab.get(tabName);

                    List<DsPropertyDef> panelDefList = new ArrayList<DsPropertyDef>();

                    for (int cc = 0; propertyCategories != null && cc < propertyCategories.length; cc++)
                    {
                        // Each category is preceded by a synthetic definition of type 16, which
                        // addDefs renders as a full-width heading label named after the category's
                        // resource string.
                        String catName = ConfigurationConstants.CATEGORY_NAME_KEYS.get(propertyCategories[cc]);
                        panelDefList.add(new DsPropertyDef(catName, Utility.getResourceString(catName), false, 16, (byte) 9));
                        panelDefList.addAll(dataSourceConfigForEdit.propertiesByCategory.get(propertyCategories[cc]));
                    }
                    // When the entry right after the first heading is named "name", it is dropped
                    // so that tab does not lay out a name field.
                    if (!panelDefList.isEmpty() && panelDefList.size() > 1)
                    {
                        if (panelDefList.get(1).getName().equals("name"))
                        {
                            panelDefList.remove(1);
                        }
                    }
                    DsPropertyDef[] panelDefArray = new DsPropertyDef[panelDefList.size()];

                    for (int aa = 0; aa < panelDefList.size(); aa++)
                    {
                        panelDefArray[aa] = panelDefList.get(aa);
                    }

                    // Row and column start at zero and indentation level 0 for each tab panel,
                    // since each tab has its own GridBagLayout.
                    addDefs(tabPanel, c, layout, panelDefArray, inputList, 0, 0, 0);
				}
			}
		}
		catch (Exception ex)
		{
			Utility.handleException(ex);
		}
	}

	/**
	 * Builds the name section and the tabbed property area and returns them stacked. The name is
	 * laid out first so it takes index 0 of defList and inputList. The remaining definitions go to
	 * addDefs, either in one Basic tab or, for extension data sources, in per-category tabs with a
	 * search bar.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private JComponent getParamPanel(){

		JPanel namePanel = new JPanel();
		addNameDef(namePanel, paramDefs, inputList, 0, 0);

		// Copies paramDefs[1..n-1]. An empty paramDefs would make this size negative, so at least
		// the name definition is required.
		DsPropertyDef[] propDef = new DsPropertyDef[paramDefs.length - 1];
		for (int dd = 1; dd < paramDefs.length; dd++){
			propDef[dd-1] = paramDefs[dd];
		}

		SearchableJPanel iPanel = new SearchableJPanel();

        GridBagLayout layout = new GridBagLayout();
        iPanel.setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();


        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5, 5, 5, 5);

        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.NORTHWEST;

		int yIndex = 0;
		// Cleared before any addDefs call so a rebuild does not keep dependency entries for
		// components that are no longer displayed.
		dependencyMap.clear();

		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BorderLayout());

		Map searchResultList  = new HashMap();
		List<CsScrollPane> scrollList = new ArrayList<CsScrollPane>();
		if (editingDs != null && editingDs.isExtensionDs)
		{
			addDefExtensionDs(pTabPane, scrollList);
		}
		else
		{
			addDefs(iPanel, c, layout, propDef, inputList, 0, yIndex, 0);

			allPanel.add(iPanel, BorderLayout.NORTH);
			pTabPane.insertTab(Utility.getResourceString("genericDsParamPanel.basic"), null, allPanel, null, 0);

			// The web access tab is added only in edit mode and only when the data source subtype
			// is VirtualWsdl, which is also the only case where saveProperties writes authMethods.
			if (parentView != null && parentView instanceof DataSourceEditView && editingDs.getSubTypeName().equalsIgnoreCase("VirtualWsdl"))
			 {
				 CsScrollPane scrollPane = new CsScrollPane(getWebAccessPanel());
				 JPanel outerPanel = new JPanel();
				 outerPanel.setLayout(new BorderLayout());
				 outerPanel.add(scrollPane, BorderLayout.CENTER);
				 pTabPane.add(Utility.getResourceString("genericDsParamPanel.wsAccess"), outerPanel);
			}

			// Applies the initial checkbox states to their dependents once all basic editors
			// exist. The Advanced tab repeats this whenever it becomes selected, since its editors
			// are registered in paramEditors later.
			updateDependencyStates();

			// Advanced is inserted at index 1 after the basic layout has filled advancedDefList;
			// the change listener's index test assumes that position.
			if (advancedDefList.size() > 0)
			{
				setupAdvancedPanel();
				pTabPane.insertTab(Utility.getResourceString("genericDsParamPanel.advanced"), null, advancedPanel, null, 1);
				pTabPane.addChangeListener(new javax.swing.event.ChangeListener() {
					public void stateChanged(javax.swing.event.ChangeEvent evt) {
						JTabbedPane pane = (JTabbedPane)evt.getSource();
						if (pane.getSelectedIndex() == 1)
							updateDependencyStates();
					}
				});
			}
			pTabPane.setSelectedIndex(0);
		}

		JPanel twoPanel = new JPanel();
		twoPanel.setLayout(new BorderLayout());

		JPanel nameIPanel = new JPanel();
		nameIPanel.setLayout(new BoxLayout(nameIPanel, BoxLayout.Y_AXIS));
		if (editingDs == null || !editingDs.isExtensionDs){
			nameIPanel.add(namePanel);
		}

		if (editingDs != null && editingDs.isExtensionDs){
			// The search bar appears only for extension data sources. A hit switches to the tab
			// holding the target, scrolls to it, and moves a thick yellow border from the previous
			// label hit to the new one.
			SearchPanel searchPanel = new SearchPanel(new FindResultCellRenderer()){
				protected void gotoProperty(Object obj){
					if (obj instanceof SearchEntry) {
						SearchEntry targetEntry = (SearchEntry) obj;
						pTabPane.setSelectedComponent(targetEntry.getTargetPanel().getParent());

						masterScrollPane.getVerticalScrollBar().setValue(getCombinedY(targetEntry.getTargetComponent()));
						if (getCurrentTargetComponent() != null && getCurrentTargetComponent() instanceof JLabel)
							((JLabel)getCurrentTargetComponent()).setBorder(null);

						if (targetEntry.getTargetComponent() instanceof JLabel)
							((JLabel)targetEntry.getTargetComponent()).setBorder(BorderFactory.createLineBorder(Color.YELLOW, 5));
						setCurrentTargetComponent(targetEntry.getTargetComponent());
					}
				}

				// Adds the y offsets of the component and its ancestors until reaching a parent at
				// y 0. For example, a label at y 40 inside a panel at y 120 whose own parent is at
				// y 0 gives 160.
				private int getCombinedY(Component component)
				{
					int combinedY = component.getLocation().y;
					while (component != null && component.getParent().getLocation().y > 0)
					{
						combinedY += component.getParent().getLocation().y;
						component = component.getParent();
					}
					return combinedY;
				}

				// Runs the search on the trimmed text, then shows the results popup when there are
				// hits and hides it otherwise. Exceptions are reported instead of propagating into
				// the Swing event handler.
				protected void searchingText() {
                    try
                    {
                        String sText = findTextField.getText().trim();
                        searchForProperty(sText);
                        navigateButtonEnabling();
                        if (searchResultList.size() > 0)
                        {
                            displaySearchResultList(searchResultList);
                        }
                        else
                        {
                            hidePopup();
                        }
                    } catch(Exception e) {
                        Utility.handleException(e);
                    }
				}
				// Clears the shared result map before each search; empty text ends with no
				// results. Only panes whose view implements PropertySearchByMap are searched.
				protected void searchForProperty(String text)
				{
					searchResultList.clear();
					if (text.length() == 0)
					{
						return;
					}
					for (CsScrollPane scrollPane : scrollList)
					{
						if (scrollPane.getViewport().getView() instanceof PropertySearchByMap)
						{
							searchPanelForProperty(scrollPane, ((PropertySearchByMap)scrollPane.getViewport().getView()).getSearchMap(), searchResultList, text);
						}
					}
				}
			};
			nameIPanel.add(searchPanel);
			nameIPanel.add(pTabPane);
		}
		else if (editingDs == null || editingDs.driver == null || (!editingDs.driver.equalsIgnoreCase("COMPOSITE_WEB_SERVICE")))
		{
			nameIPanel.add(pTabPane);
		}
		twoPanel.add(nameIPanel, BorderLayout.NORTH);

		if (editingDs == null || !editingDs.isExtensionDs){
			pTabPane.setBorder(new TitledBorder(Utility.getResourceString("genericDSParamPanel.connectionInfo")));
		}
		return twoPanel;
	}

	/**
	 * Adds the OAuth tab at most once, returning early when a DataSourceOAuthPanel is already a
	 * tab. For an existing data source the stored config string is unmarshalled, or a blank
	 * OAuthConfig is used when it is empty. For a new data source only a blank config is created
	 * and no tab is added.
	 */
	public void addOAuthTab()
        {
		for (int ii = 0; pTabPane != null && ii < pTabPane.getTabCount(); ii++)
		{
			Object panel = pTabPane.getComponentAt(ii);
			if (panel instanceof DataSourceOAuthPanel)
				return;
		}

		dataSourceOAuthPanel = new DataSourceOAuthPanel(this);

		if (editingDs == null) {
			oAuthConfig = new OAuthConfig();
		} else {
			try {
				String oAuthConfigString = editingDs.fetchOAuthConfig();
				if (oAuthConfigString != null && oAuthConfigString.length()>0) {
                    oAuthConfig = OAuthConfig.unmarshal(oAuthConfigString);
				} else {
					oAuthConfig = new OAuthConfig();
				}
				dataSourceOAuthPanel.setOAuthConfig(oAuthConfig);
				pTabPane.add(Utility.getResourceString("DataSourceOAuthPanel.title"), dataSourceOAuthPanel);
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Removing the tab also nulls oAuthConfig, which makes saveProperties send null to clear any
	 * stored OAuth configuration.
	 */
	public void removeOAuthTab() {
		if (dataSourceOAuthPanel != null)
		{
			pTabPane.remove(dataSourceOAuthPanel);
			oAuthConfig = null;
			dataSourceOAuthPanel = null;
		}
	}

	/**
	 * Matches search text against each key in a panel's search map. A lone "*" matches everything.
	 * Otherwise a trailing "*" is dropped and a "." is inserted before the first remaining "*" and
	 * the first "?", turning them into regex wildcards. The result is found anywhere in the
	 * lower-cased key.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void searchPanelForProperty(CsScrollPane scrollPane, Map<String, Component> searchMap, Map<String, Object> searchResultList, String text)
	{
		for (String key : searchMap.keySet())
		{
			if (text.equals("*")){
				SearchEntry searchEntry = new SearchEntry(searchMap.get(key), scrollPane, key);
				searchResultList.put(key, searchEntry);
			}else{
				// Example: "pass*wo?d" becomes "pass.*wo.?d", which find() matches in "password".
				// "pass*" becomes "pass", a plain substring match. Patterns that fail to compile
				// are logged and skipped.
				String patternStr = text.trim();

				if (patternStr.charAt(patternStr.length()-1) == '*')
				{
					patternStr = patternStr.substring(0, patternStr.length() - 1);
				}
				if (patternStr.indexOf("*") > -1){
					int pos = patternStr.indexOf("*");
					patternStr = patternStr.substring(0, pos) + "." + patternStr.substring(pos, patternStr.length());
				}
				if (patternStr.indexOf("?") > -1){
					int pos = patternStr.indexOf("?");
					patternStr = patternStr.substring(0, pos) + "." + patternStr.substring(pos, patternStr.length());
				}
				try {
					Pattern pattern = Pattern.compile(patternStr.toLowerCase());
					Matcher matcher = pattern.matcher(key.toLowerCase());
					if (matcher.find()){
						SearchEntry searchEntry = new SearchEntry(searchMap.get(key), scrollPane, key);
						searchResultList.put(key, searchEntry);
					}
				} catch (Exception ex) {
					logger.info(ex.getMessage());
				}
			}
		}
	}

	/**
	 * Renders paramDefs[0] as the name row, whatever its property name, and registers it at index
	 * 0 of defList and inputList. A stored value wins over the default, and a non-empty
	 * discoverHostName wins over both when the label text is "host".
	 */
	private void addNameDef(JPanel iPanel, DsPropertyDef[] paramDefs, List inputList, int indexX, int indexY)
	{
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.X_AXIS));

		DsPropertyDef paramDef = paramDefs[0];
		defList.add(paramDef);
		String name = paramDef.getDisplayName();
		if (name == null)
			name = paramDef.getName();
		JLabel label = new JLabel(name + ":", JLabel.LEFT);

		iPanel.add(Box.createHorizontalStrut(10));
		iPanel.add(label);

		nameTextField = new JTextField(24);
		iPanel.add(Box.createHorizontalStrut(30));
		iPanel.add(nameTextField);
		iPanel.add(Box.createHorizontalStrut(5));

		if (paramValues.containsKey(paramDef.getName()))
		{
			Object val = paramValues.get(paramDef.getName());
			if (val != null)
				nameTextField.setText(val.toString());
		}
		else if (paramDef.getDefaultValue() != null)
		{
			nameTextField.setText(paramDef.getDefaultValue().toString());
		}
		boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();

		nameTextField.addKeyListener(dsKeyListener);
		nameTextField.setEnabled(enable);
		if (name.equalsIgnoreCase("host") && discoverHostName.length() > 0) {
			nameTextField.setText(discoverHostName);
		}
		// The hide test compares the label text, not the property name. For extension data sources
		// the field keeps its default visibility, and its panel is not shown by getParamPanel
		// anyway.
		if ((!bShowName) && (name.equalsIgnoreCase("name"))) {
			label.setVisible(false);
			nameTextField.setVisible(false);
		} else if (editingDs == null || !editingDs.isExtensionDs){
			label.setVisible(paramDef.isVisible());
			nameTextField.setVisible(paramDef.isVisible());
			iPanel.setBorder(new CompoundBorder(
					new TitledBorder(Utility.getResourceString("genericDSParamPanel.dsName")),
					new EmptyBorder(0,0,5,0)));
		}

		inputList.add(nameTextField);
		nameTextField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void changedUpdate( final DocumentEvent e ) {
				setChanged();
			}
			public void insertUpdate( final DocumentEvent e ) {
				setChanged();
			}
			public void removeUpdate( final DocumentEvent e ) {
				setChanged();
			}
		});
	}

	/**
	 * Recursively lays out definitions in a GridBagLayout. It returns a map from each laid-out
	 * definition to its label and component (a bare text field for type 19), including all
	 * descendants. A parent's sub-properties are laid out in the rows after it, one indentation
	 * level deeper. Advanced definitions are only collected for setupAdvancedPanel.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private HashMap addDefs(SearchableJPanel iPanel, GridBagConstraints c, GridBagLayout layout, DsPropertyDef[] paramDefs, List inputList, int indexX, int indexY, int level)
	{
		int yIndex = indexY;
		int xIndex = indexX;
		HashMap newItemList = new HashMap();
		// Reset on every call, including the recursive ones. The pass-through wiring below only
		// sees a save-password checkbox found earlier in the same call.
		savePasswordCheckBox = null;

		String indent = "";
		// Each nesting level prefixes labels with ten spaces. Level 2 gives twenty spaces before
		// the name.
		for (int ind = 1; ind <= level; ind++)
		{
			indent = indent + "          ";
		}

		String auth = "";
		for (int i = 0; i < paramDefs.length; i++)
		{
			HashMap labelCompMap = new HashMap();
			DsPropertyDef paramDef = paramDefs[i];
			DsPropertyDef[] subDefs = paramDef.getSubProps();

			// For a new data source the driverName definition is skipped outright and enters
			// neither list, so the index pairing is unaffected.
			if(paramDef.getName().equals("driverName") && isNewDataSource())continue;

			if(paramDef.isAdvanced())
				advancedDefList.add(paramDef);
			else
			{
				defList.add(paramDef);
				// yIndex counts rows used so far, and the current definition sits on row yIndex-1.
				// Example: a call starting at indexY 3 places its first definition on row 3 and
				// its children from row 4. Two descendants returned in subMap move the next
				// sibling to row 6.
				yIndex += 1;
				c.gridy=yIndex-1;

				if (paramDef.getType() == 1)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JTextField textField = new JTextField(24);
					paramEditors.put(textField, paramDef.getName());
					layout.setConstraints(textField, c);
					if (paramDef.isVisible())
						iPanel.add(textField);

					if (paramValues.containsKey(paramDef.getName()))
					{
						Object val = paramValues.get(paramDef.getName());
						if (val != null)
							textField.setText(val.toString());
					}
					else if (paramDef.getDefaultValue() != null)
					{
						textField.setText(paramDef.getDefaultValue().toString());
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();

					textField.addKeyListener(dsKeyListener);
					textField.setEnabled(enable);
					// The comparison uses the indented name, so only top-level "host" fields match
					// when indentation is non-empty.
					if ((name.equalsIgnoreCase("host")) && (discoverHostName.length() > 0)) {
						textField.setText(discoverHostName);
					}
					label.setVisible(paramDef.isVisible());
					textField.setVisible(paramDef.isVisible());

					// Search keys are display names; visible definitions without one go in under a
					// null key.
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					inputList.add(textField);
					labelCompMap.put("label", label);
					labelCompMap.put("comp", textField);
					newItemList.put(paramDef, labelCompMap);

					HashMap subMap = null;
					if (subDefs != null && subDefs.length > 0) {
						subMap = addDefs(iPanel, c, layout, subDefs, inputList,	xIndex, yIndex, level + 1);
						newItemList.putAll(subMap);
						yIndex += subMap.size();
					}

					textField.getDocument().addDocumentListener(new DocumentListener() {
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});

					// These fields are captured by property name for the authentication rules.
					// They can only react to the authentication combo when that definition was
					// laid out earlier.
					if (paramDef.getName().equalsIgnoreCase("domain"))
					{
						domainTextField = textField;
						if (authenticationCombo != null) {
							auth = (String)authenticationCombo.getSelectedItem();
							domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
						}
					} else if (paramDef.getName().equalsIgnoreCase("accessToken")) {
						accessTokenTextField = textField;
						if (authenticationCombo != null) {
							auth = (String)authenticationCombo.getSelectedItem();
							setKerberosEnabling(auth);
						}
					} else if (paramDef.getName().equalsIgnoreCase("spn")) {
						spnTextField = textField;
						spnLabel = label;
						if (authenticationCombo != null) {
							auth = (String)authenticationCombo.getSelectedItem();
							if (domainTextField != null) {
								domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
							}
							spnTextField.setEnabled(auth.equalsIgnoreCase("KERBEROS"));
							setKerberosEnabling(auth);
						}
					} else if (paramDef.getName().equalsIgnoreCase("keytabFile")) {
						keyTabTextField = textField;
						keyTabLabel = label;
						setKerberosEnabling((String)authenticationCombo.getSelectedItem());
						keyTabTextField.getDocument().addDocumentListener(new DocumentListener() {
							public void changedUpdate( final DocumentEvent e ) {
								keyTabLoginChanged();
							}
							public void insertUpdate( final DocumentEvent e ) {
								keyTabLoginChanged();
							}
							public void removeUpdate( final DocumentEvent e ) {
								keyTabLoginChanged();
							}
						});
					} else if (paramDef.getName().equalsIgnoreCase("login")) {
						dataSourceLogin = textField;
						dataSourceLogin.getDocument().addDocumentListener(new DocumentListener() {
							public void changedUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
							public void insertUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
							public void removeUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
						});
					} else if (paramDef.getName().equalsIgnoreCase("ticketCache")) {
						ticketCacheTextField = textField;
						// Every edit of the ticket cache re-runs setEnabledTicketCache, so fields
						// that require an empty ticket cache under Kerberos follow the text as it
						// is typed.
						textField.getDocument().addDocumentListener(new TicketCacheListener(textField));
					}

					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
				else if (paramDef.getType() == 3)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					SecurePasswordField passwordField = new SecurePasswordField(24);
					paramEditors.put(passwordField, paramDef.getName());
					layout.setConstraints(passwordField, c);
					if (paramDef.isVisible())
						iPanel.add(passwordField);
					Object val = paramValues.get(paramDef.getName());
					if (paramValues.containsKey(paramDef.getName()))
					{
						if (val != null)
							passwordField.setText(val.toString());
					}
					else if (paramDef.getDefaultValue() != null)
					{
						passwordField.setText(paramDef.getDefaultValue().toString());
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();

					passwordField.addKeyListener(dsKeyListener);
					passwordField.setEnabled(enable);
					passwordField.getDocument().addDocumentListener(new DocumentListener()
					{
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});
					// The field captured as "password" also re-runs dataSourceLoginChanged on
					// edits, alongside the login field.
					if (paramDef.getName().equalsIgnoreCase("password"))
					{
						dataSourcePassword = passwordField;
						passwordField.getDocument().addDocumentListener(new DocumentListener()
						{
							public void changedUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
							public void insertUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
							public void removeUpdate( final DocumentEvent e ) {
								dataSourceLoginChanged();
							}
						});
					}
					label.setVisible(paramDef.isVisible());
					passwordField.setVisible(paramDef.isVisible());

					inputList.add(passwordField);
					labelCompMap.put("label", label);
					labelCompMap.put("comp", passwordField);
					newItemList.put(paramDef, labelCompMap);

					// A persistpassword definition directly after the password is laid out through
					// a one-element recursive call on the next row, at column 1 and one level
					// deeper. i is advanced so the outer loop does not render it again, and the
					// new checkbox starts disabled.
					if (i+1 < paramDefs.length)
					{
						DsPropertyDef nextD = paramDefs[i+1];
						if (nextD.getName().equalsIgnoreCase("persistpassword"))
						{
							DsPropertyDef[] aDef = new DsPropertyDef[1];
							aDef[0] = nextD;
							addDefs(iPanel, c, layout, aDef, inputList, 1, yIndex, level + 1);
							yIndex++;
							i++;
							if (inputList.get(inputList.size() - 1) instanceof JCheckBox) {
								savePasswordCheckBox = (CsCheckBox)inputList.get(inputList.size() - 1);
								savePasswordCheckBox.setEnabled(false);
								savePasswordCheckBox.updateUI();
							}
						}
					}
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(passwordField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(passwordField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
				else if (paramDef.getType() == 23)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					c.anchor = GridBagConstraints.NORTHWEST;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;

					Object val = paramValues.get(paramDef.getName());
					Map map = null;
					if (paramValues.containsKey(paramDef.getName())) {
						if (val != null && val instanceof Map) {
							map = (Map)val;
						}
					} else {
						if (paramDef.getDefaultValue() != null && (paramDef.getDefaultValue() instanceof Map)) {
							map = (Map)paramDef.getDefaultValue();
						}
					}
					DsPropertyDef[] dataProps = paramDef.getSubProps();
					String addButtonDesc = "";
					String dataKey = "";
					String dataKeyAnno = "";
					String dataValue = "";
					String dataValueAnno = "";
					// The ValuePairPanel takes its captions from exactly three sub-properties.
					// Unlike type 1, the sub-properties are not laid out as separate rows.
					if(dataProps.length == 3){
						addButtonDesc = dataProps[0].getDisplayName();
						dataKey = dataProps[1].getDisplayName();
						dataKeyAnno = dataProps[1].getDisplayName();
						dataValue = dataProps[2].getDisplayName();
						dataValueAnno = dataProps[2].getDisplayName();
					}


					ValuePairPanel valuePairPanel = new ValuePairPanel(addButtonDesc, dataKey, dataValue, map, new DocumentListener() {
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					}, new ActionListener() {
						public void actionPerformed( final ActionEvent e ) {
							setChanged();
						}
					}, true);
					valuePairPanel.setEditable(!paramDef.isReadOnly());
					layout.setConstraints(valuePairPanel, c);
					if (paramDef.isVisible())
						iPanel.add(valuePairPanel);
					inputList.add(valuePairPanel);
				}
				else if (paramDef.getType() == 16)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JLabel label = new JLabel(paramDef.getDisplayName());
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					iPanel.add(label);
					inputList.add(label);
				}
				else if (paramDef.getType() == 28)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;

					JLabel label = new JLabel(paramDef.getDisplayName());
					label.setFont(new Font("Arial", Font.BOLD, 12));
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					iPanel.add(label);
					inputList.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JSeparator divider = new JSeparator();
					layout.setConstraints(divider, c);
					if (paramDef.isVisible())
						iPanel.add(divider);
				}
				else if (paramDef.getType() == 25)
				{
					c.gridx = xIndex + 1;
					c.gridwidth = 1;
					c.weightx = 0;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JLabel label = new JLabel(paramDef.getDisplayName());
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					iPanel.add(label);
					inputList.add(label);
				}
				else if (paramDef.getType() == 10)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);

					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					BrowseText browseText = new BrowseText();
					JTextField textField = browseText.getTextField();
					textField.getDocument().addDocumentListener(new DocumentListener()
					{
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});
					// The BrowseText with property name "root" is kept so the url and local radios
					// can toggle it.
					if (paramDef.getName().equalsIgnoreCase("root")) {
						rootPathTextField = textField;
					}
					layout.setConstraints(browseText, c);
					iPanel.add(browseText);

					Object val = paramValues.get(paramDef.getName());

					if (val == null)
						val = paramDef.getDefaultValue();

					if (val != null)
					{
						textField.setText(val.toString());
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
					if (editingDs != null)
					{
						browseText.setEnabled(enable && editingDs.isEditable());
					} else {
						browseText.setEnabled(enable);
					}
					inputList.add(textField);
					labelCompMap.put("label", null);
					labelCompMap.put("comp", browseText);
					newItemList.put(paramDef, labelCompMap);
				}
				else if (paramDef.getType() == 7)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					JLabel label = new JLabel(indent + paramDef.getDisplayName(), JLabel.LEFT);
					if (paramDef.isVisible()) {
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					}
					layout.setConstraints(label, c);
					iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = 1;
					c.weightx = 1;
					JTextField textField = new JTextField(24);
					paramEditors.put(textField, paramDef.getName());
					textField.getDocument().addDocumentListener(new DocumentListener()
					{
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});

					layout.setConstraints(textField, c);
					iPanel.add(textField);
					Object val = paramValues.get(paramDef.getName());

					if (val == null)
						val = paramDef.getDefaultValue();

					if (val != null)
					{
						textField.setText(val.toString());
					}
					textField.setEnabled(false);

					inputList.add(textField);
					labelCompMap.put("label", label);
					labelCompMap.put("comp", textField);
					newItemList.put(paramDef, labelCompMap);

					c.gridx = xIndex + 2;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
					browseButton.addActionListener(new BrowseSchemaActionListener(textField));
					layout.setConstraints(browseButton, c);
					iPanel.add(browseButton);
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(textField, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
				else if ((paramDef.getType() == 6) || (paramDef.getType() == 8))
				{
					c.gridx = xIndex;
					// The radio fills up to the last cell in the row.
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					RadioText radioText = new RadioText(name, paramDef.getType() == 8);
					paramEditors.put(radioText, paramDef.getName());
					resolveGroup(paramDef.getGroupName(), radioText.getRadioButton());
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), radioText.getRadioButton());
					layout.setConstraints(radioText, c);
					if (paramDef.isVisible())
						iPanel.add(radioText);

					boolean selected = false;
					if (paramValues.containsKey(paramDef.getName()))
					{
						Object val = paramValues.get(paramDef.getName());

						if (val != null) {
							selected = true;
							radioText.getRadioButton().setSelected(selected);
							radioText.getTextField().setText(val.toString());
						}
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
					radioText.getRadioButton().setEnabled(enable);

					// The RadioText text field is enabled only when its radio is selected and the
					// text rule allows it. The text rule uses isTextUpdatable rather than
					// isUpdatable for existing data sources.
					boolean textEnable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isTextUpdatable() && !paramDef.isReadOnly();
					radioText.getTextField().setEnabled(textEnable && selected);
					radioText.getRadioButton().addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							radioSetChanged(ae);
						}
					});
					radioText.getRadioButton().addKeyListener(dsKeyListener);
					radioText.getTextField().getDocument().addDocumentListener(new DocumentListener()
					{
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});
					radioText.getTextField().addKeyListener(dsKeyListener);
					inputList.add(radioText);
					labelCompMap.put("label", null);
					labelCompMap.put("comp", radioText);
					newItemList.put(paramDef, labelCompMap);

					// A selected "url" radio disables the root path field when that field was
					// already laid out; the "local" radio's change listener enables it again.
					if (paramDef.getName().equalsIgnoreCase("url")) {
						if (rootPathTextField != null) {
							rootPathTextField.setEnabled(!radioText.getRadioButton().isSelected());
						}
					}
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(radioText, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(radioText, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
				else if (paramDef.getType() == 5)
				{
					c.gridx = xIndex;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 0;

					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JRadioButton radio = new JRadioButton(name);
					paramEditors.put(radio, paramDef.getName());
					resolveGroup(paramDef.getGroupName(), radio);

					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), radio);
					layout.setConstraints(radio, c);
					if (paramDef.isVisible())
						iPanel.add(radio);
					if (paramValues.containsKey(paramDef.getName()))
					{
						Object val = paramValues.get(paramDef.getName());
						if (val instanceof Boolean && (((Boolean)val).booleanValue() == true)) {
							radio.setSelected(true);
						}
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
					// Besides the usual rule, a radio is disabled when the existing data source
					// reports isEditable false.
					if (editingDs != null)
						enable = enable && editingDs.isEditable();
					radio.setEnabled(enable);
					radio.addKeyListener(dsKeyListener);

					inputList.add(radio);
					labelCompMap.put("label", null);
					labelCompMap.put("comp", radio);

					newItemList.put(paramDef, labelCompMap);
					if (paramDef.getName().equals("local")) {
						radio.addChangeListener(new ChangeListener() {
							public void stateChanged(ChangeEvent e) {
								if (rootPathTextField != null) {
									rootPathTextField.setEnabled(((JRadioButton)e.getSource()).isSelected());
								}
							}
						});
					}
					radio.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							radioSetChanged(ae);
						}
					});
					HashMap subMap = null;
					if (subDefs != null && subDefs.length > 0) {
						subMap = addDefs(iPanel, c, layout, subDefs, inputList,	xIndex, yIndex, level + 1);
						newItemList.putAll(subMap);
						yIndex += subMap.size();
					}
					// The RadioChangeListener shows or hides the radio's children on clicks. It
					// runs once now only when the radio is enabled, and goes into parentList only
					// if there are children.
					RadioChangeListener radioListener = new RadioChangeListener(radio, subMap);
					if (enable) {
						radioListener.determineEnable();
					}
					radio.addActionListener(radioListener);
					radio.setBorder(new EmptyBorder(0,10,0,0));
					if (subMap != null) {
						parentList.add(radioListener);
					}
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(radio, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(radio, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
				else if (paramDef.getType() == 9)
				{
					// A checkbox's column is the nesting level, not xIndex, so a persistpassword
					// reached through the password call lands in column 1.
					c.gridx = level;
					c.gridwidth = 1;
					c.weightx = 1;

					CsCheckBox check = new CsCheckBox(paramDef.getDisplayName());
					paramEditors.put(check, paramDef.getName());
					layout.setConstraints(check, c);
					if (paramDef.isVisible())
						iPanel.add(check);

					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), check);

					Object result = paramValues.get(paramDef.getName());

					if (result == null)
						result = paramDef.getDefaultValue();

					if (result != null)
					{
						if (result instanceof Boolean) {
							if (Boolean.TRUE.equals(result))
								check.setSelected(true);
						} else if (result.toString().equalsIgnoreCase("true")) {
							check.setSelected(true);
						}
					}

					// The retrieveToken checkbox enables the access token field only when the
					// driver is "Rest" and the box is unchecked. The driver comes from editingDs,
					// or from driverName in the wizard.
					if (paramDef.getName().equals("retrieveToken")) {
						autoRetrieveAccessToken = check;
						if (authenticationCombo != null) {
							auth = (String)authenticationCombo.getSelectedItem();
							setKerberosEnabling(auth);
						}
						autoRetrieveAccessToken.addActionListener(new ActionListener() {
							public void actionPerformed( final ActionEvent e ) {
								String driver = (editingDs != null) ? editingDs.fetchDriver() : driverName;
								if (autoRetrieveAccessToken != null && driver.equalsIgnoreCase("Rest") && !autoRetrieveAccessToken.isSelected()) {
									accessTokenTextField.setEnabled(true);
								} else {
									accessTokenTextField.setEnabled(false);
								}
							}
						});
					}

					if (paramDef.isReadOnly())
						check.setEnabled(false);

					check.addActionListener(new ActionListener()
					{
						// JCheckBox's default action command is its text, so this matches the
						// checkbox whose display name is exactly "JSON Format". It pushes the new
						// state to the RestDatasourcePanel before marking the change.
						public void actionPerformed( final ActionEvent ae )
						{
							//refresh tab_page when checkbox JSON Format is clicked
						
							if (ae.getSource() instanceof JCheckBox &&
									"JSON Format".equals(ae.getActionCommand()) && restDatasourcePanel != null)
							{
								boolean checked = ((JCheckBox)ae.getSource()).isSelected();
								restDatasourcePanel.updateConversionColumn(checked);
							}
						
							setChanged();
							updateDependencyState(check);
						}
					});
					inputList.add(check);
					labelCompMap.put("label", null);
					labelCompMap.put("comp", check);

					newItemList.put(paramDef, labelCompMap);
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(check, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(check, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
					// A persistPassword checkbox that has a dependOnValue is also recorded, so the
					// pass-through combo laid out later in this call can control it.
					if ((paramDef.getDependOnValue() != null) && (paramDef.getName().equalsIgnoreCase("persistPassword"))) {
						savePasswordCheckBox = check;
					}
				}
				else if (paramDef.getType() == 19)
				{
					BrowseFile browseFile = new BrowseFile("");
					JTextField textField = browseFile.getTextField();
					textField.getDocument().addDocumentListener(new DocumentListener()
					{
						public void changedUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void insertUpdate( final DocumentEvent e ) {
							setChanged();
						}
						public void removeUpdate( final DocumentEvent e ) {
							setChanged();
						}
					});

					String labelName = paramDef.getDisplayName();
					if (labelName == null || labelName.length() == 0)
						labelName = paramDef.getName();
					if (labelName != null && labelName.charAt(labelName.length() - 1) != ':')
						labelName = labelName + ":";
					JLabel label = new JLabel(labelName, JLabel.LEFT);
					if (!paramDef.isRequired()) {
						label.setFont(new Font("Monospaced", Font.ITALIC, 12));
					}
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					// The picker occupies row yIndex, one below c.gridy, with fixed columns 0 to 2
					// regardless of xIndex. The post-increment then advances yIndex a second time.
					String gbcString = "y=" + yIndex + ",x=0,fill=h,anchor=w,insets=5" ;
					iPanel.add(label, Utility.gbc(gbcString));
					gbcString = "y=" + yIndex + ",x=1,fill=h,anchor=w,insets=5,wx=1" ;
					iPanel.add(browseFile.getTextField(), Utility.gbc(gbcString));
					gbcString = "y=" + yIndex++ + ",x=2,fill=none,anchor=w,insets=2,wx=1" ;
					iPanel.add(browseFile.getBrowseButton(), Utility.gbc(gbcString));
					Object val = paramValues.get(paramDef.getName());

					if (val == null)
						val = paramDef.getDefaultValue();

					if (val != null)
					{
						textField.setText(val.toString());
					}
					inputList.add(textField);
					newItemList.put(paramDef, browseFile.getTextField());
				}
				else if (paramDef.getType() == 17)
				{
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;

					KeyStorePanel keyStorePanel = new KeyStorePanel();
					paramEditors.put(keyStorePanel, paramDef.getName());
					layout.setConstraints(keyStorePanel, c);
					if (paramDef.isVisible())
						iPanel.add(keyStorePanel);
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					if (paramValues.containsKey(paramDef.getName()))
					{
						// The stored value is cast to Map unchecked whenever the key is present.
						Map val = (Map)paramValues.get(paramDef.getName());

						keyStorePanel.setKeyStoreMap(val);
					}
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
					keyStorePanel.setEditable(enable);
					label.setVisible(paramDef.isVisible());
					keyStorePanel.setVisible(paramDef.isVisible());


					inputList.add(keyStorePanel);
					labelCompMap.put("label", label);
					labelCompMap.put("comp", keyStorePanel);
					newItemList.put(paramDef, labelCompMap);
					keyStorePanel.addChangeListener(new ChangeListener()
					{
						public void stateChanged( final ChangeEvent e ) {
							setChanged();
						}
					});

					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(keyStorePanel, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(keyStorePanel, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				} else if (paramDef.getType() == 26) {
					c.gridx = xIndex;
                    c.gridwidth = 1;
					c.weightx = 0;

					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					name = indent + name;
					JLabel label = new JLabel(name + ":", JLabel.LEFT);
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					// The label takes the current row; the RestDatasourcePanel takes the next row
					// across the full width. getParamValue yields "null" when JSONFormat is
					// absent, so the JSON mode starts off.
					c.gridy = yIndex++;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
                        restDatasourcePanel = new RestDatasourcePanel(this, "true".equals(getParamValue("JSONFormat")));
					layout.setConstraints(restDatasourcePanel, c);
					if (paramDef.isVisible())
						iPanel.add(restDatasourcePanel);
					if (paramValues.containsKey(paramDef.getName())) {
						
						String xmlValue = paramValues.get(paramDef.getName()).toString();
						restDatasourcePanel.setXmlValue(xmlValue);
					}
					
					boolean enable = isNewDataSource() ? !paramDef.isReadOnly() : paramDef.isUpdatable() && !paramDef.isReadOnly();
					restDatasourcePanel.setEditable(enable);
					restDatasourcePanel.setVisible(paramDef.isVisible());
					inputList.add(restDatasourcePanel);
					labelCompMap.put("comp", restDatasourcePanel);
					newItemList.put(paramDef, labelCompMap);
					restDatasourcePanel.addChangeListener(new ChangeListener() {
						public void stateChanged( final ChangeEvent e ) {
							setChanged();
						}
					});
                } else if ((paramDef.getType() == 2) || (paramDef.getType() == 4)) {
					c.gridx = xIndex;
					c.gridwidth = 1;
					c.weightx = 0;
					String name = paramDef.getDisplayName();
					if (name == null)
						name = paramDef.getName();
					JLabel label = new JLabel(indent + name + ":", JLabel.LEFT);
					if (paramDef.isVisible())
						iPanel.getSearchMap().put(paramDef.getDisplayName(), label);
					layout.setConstraints(label, c);
					if (paramDef.isVisible())
						iPanel.add(label);

					c.gridx = xIndex + 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.weightx = 1;
					JComboBox combo = new JComboBox();
					paramEditors.put(combo, paramDef.getName());
					combo.setBorder(new EmptyBorder(0,4,0,0));
					combo.setEditable(paramDef.getType() == 4);
					combo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);

					Object[] values = paramDef.getAllowableValues();
					if (values != null)
					{
						for (int j = 0; j < values.length; j++)
							combo.addItem(values[j]);
					}
					layout.setConstraints(combo, c);
					if (paramDef.isVisible())
						iPanel.add(combo);

					// The pass-through combo drives the save-password checkbox through
					// PassThruSaveListener. setDepend makes CsCheckBox refuse to enable while the
					// combo shows "Disabled".
					if (paramDef.getName().equalsIgnoreCase("isPassThrough") && savePasswordCheckBox != null)
					{
						combo.addActionListener(new PassThruSaveListener(combo, savePasswordCheckBox));
						savePasswordCheckBox.setDepend(combo);
					}

					if (paramValues.containsKey(paramDef.getName()) && paramValues.get(paramDef.getName()) != null)
					{
						// A stored string "false" selects index 1 of the allowable values instead
						// of matching by text. Any other stored value is selected by equality, and
						// with nothing stored the default is selected.
						if (paramValues.get(paramDef.getName()).equals("false"))
							combo.setSelectedIndex(1);
						else
							combo.setSelectedItem(paramValues.get(paramDef.getName()));
					}
					else if (paramValues != null && paramDef.getDefaultValue() != null)
					{
						combo.setSelectedItem(paramDef.getDefaultValue());
						if (paramValues.get(paramDef.getDefaultValue()) != null
								&& paramValues.get(paramDef.getDefaultValue()).equals("false"))
							combo.setSelectedIndex(1);
					}

					if (paramDef.getName().equalsIgnoreCase("isPassThrough"))
					{
						passthruCombo = combo;
						combo.setName("isPassThrough");
						combo.setEnabled(Utility.isLicenseAllow(paramDef.getDisplayName()));
						if (!combo.isEnabled())
							combo.setSelectedItem("Disabled");
					}

					// The save-password box starts enabled only if the pass-through combo is
					// enabled and the definition's default is "Enabled" or "true" (ignoring case).
					if (paramDef.getName().equalsIgnoreCase("isPassThrough") && savePasswordCheckBox != null)
					{
						String result = (String)paramDef.getDefaultValue();
						if (result != null)
							savePasswordCheckBox.setEnabled(combo.isEnabled() && (result.equalsIgnoreCase("Enabled") || result.equalsIgnoreCase("true")));
					}

					inputList.add(combo);
					labelCompMap.put("label", label);
					labelCompMap.put("comp", combo);
					newItemList.put(paramDef, labelCompMap);

					HashMap subMap = null;
					if (subDefs != null && subDefs.length > 0) {
						subMap = addDefs(iPanel, c, layout, subDefs, inputList, xIndex, yIndex, level + 1);
						newItemList.putAll(subMap);
						yIndex += subMap.size();
					}
					// Every combo gets a DsActionListener that re-evaluates its children's
					// visibility after each selection. The first evaluation is queued now so the
					// initial selection already hides the non-matching children.
					DsActionListener comboListener = new DsActionListener(combo, subMap);
					comboListener.determineEnable();
					combo.addActionListener(comboListener);

					if (subMap != null) {
						parentList.add(comboListener);
					}
					label.setVisible(paramDef.isVisible());
					combo.setVisible(paramDef.isVisible());

					// The authentication combo's listener switches the OAuth tab, the Kerberos and
					// NTLM fields, and the dependency entries tied to Kerberos.
					if (paramDef.getName().equalsIgnoreCase("authentication"))
					{
						authenticationCombo = combo;
						combo.addActionListener(new AuthenticationListener(combo));
					}
					if ((paramDef.getDependOnItem() != null) || (paramDef.getDependOnValue() != null)) {
						if (paramDef.getDependOnItem() != null) {
							dependencyMap.put(new DependOnData(combo, paramDef.getDependOnValue()), paramDef.getDependOnItem());
						} else {
							dependencyMap.put(new DependOnData(combo, paramDef.getDependOnValue()), paramDef.getDependOnValue());
						}
					}
				}
			}
			iPanel.setBorder(BorderFactory.createEmptyBorder());
		}

		// Re-applied after each call, so the authentication rules also cover fields that were laid
		// out after the combo.
		if (authenticationCombo != null)
		{
			setEnabledAuthentication();
		}

	
		// auth takes the current authentication choice when an authentication combo exists. It
		// stays "" otherwise, which removes the OAuth tab.
		if(parentView != null){
                    if (authenticationCombo != null)
                        auth = (String)authenticationCombo.getSelectedItem();
                    enablingOAuth2Tab("OAUTH 2.0".equalsIgnoreCase(auth));
		}

		return newItemList;
	}

	/**
	 * Marks the change, then enables only the text field of the RadioText whose radio fired the
	 * event. Every other RadioText field, basic or advanced, is disabled, since only one
	 * alternative in a group can carry the value.
	 */
	private void radioSetChanged(ActionEvent ae) {
		setChanged();
		for (int i = 0; i < inputList.size(); i++) {
			if (inputList.get(i) instanceof RadioText) {
				RadioText temp = (RadioText)inputList.get(i);
				temp.getTextField().setEnabled(temp.getRadioButton() == ae.getSource());
			}
		}
		for (int i = 0; i < advancedInputList.size(); i++) {
			if (advancedInputList.get(i) instanceof RadioText) {
				RadioText temp = (RadioText)advancedInputList.get(i);
				temp.getTextField().setEnabled(temp.getRadioButton() == ae.getSource());
			}
		}
	}

	/**
	 * Defers setChanged to the event queue with SwingUtilities.invokeLater.
	 */
	private void setChangedInvoke() {
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				setChanged();
			}
		});
	}

	/**
	 * Also updates the edit view's modified flag; in wizard mode only bChanged is set.
	 */
	public void setChanged() {

		// Set the parent DatasourceEditView modification indicator

		if (parentView != null)
		{
			parentView.setModified(true);
		}
		bChanged = true;
	}

	public boolean isChanged() {
		return bChanged;
	}

	public DsGenericPanel getDsGenricPanel() {
		return dsPanel;
	}

	public WDataSource getEditingDs() {
		return editingDs;
	}

	/**
	 * Reads the basic and then the advanced inputs into paramValues and returns that same map. An
	 * existing data source also gets its id as an Integer. gatherProp throws AbortActionException
	 * after showing a dialog when a value is missing or has the wrong type, which ends the
	 * gathering part-way.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<String, Object> gatherProperties()
	{
		if (paramValues == null) {
			paramValues = new HashMap<String, Object>();
		}
		if (editingDs != null) {
			paramValues.put("id", new Integer(editingDs.getId()));
		}
		gatherProp(paramValues, defList, inputList);
		gatherProp(paramValues, advancedDefList, advancedInputList);
		if (dataSourceOAuthPanel != null) {
			dataSourceOAuthPanel.gatherAuth();
		}
		return paramValues;
	}

	/**
	 * Finds the basic definition named fldName (ignoring case) and returns its trimmed text, or
	 * null if it is not paired with a JTextField. When the value type is 7 the text is parsed as a
	 * Long and printed back, so " 042 " yields "42" and non-numeric text throws
	 * NumberFormatException.
	 */
	@SuppressWarnings({ "rawtypes" })
	public String getTextFieldValue(String fldName) {
		Object value = null;
		JTextField textField;
		for (int i = 0; i < defList.size(); i++)
		{
			DsPropertyDef def = (DsPropertyDef)defList.get(i);
			if (inputList.size() - 1 < i)
				break;
			if (fldName.equalsIgnoreCase(def.getName())) {
				if (inputList.get(i) instanceof javax.swing.JTextField) {
					textField = (JTextField)inputList.get(i);
					value = textField.getText().trim();
					if (def.getValueType() == 7) {
						value = new Long((String)value);
					}
					return value.toString();
				}
			}
		}
		return null;
	}

	/**
	 * Pairs each definition with the input at the same index and stops at the shorter list. It
	 * extracts a raw value by component class, then converts it by the definition's value type.
	 * Headings and other components not matched below yield null and are not stored. Converted
	 * values, including null for blank text, are put under the definition name.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void gatherProp(Map newParamValues, List theDefList, List theInputList)
	{
		for (int i = 0; i < theDefList.size(); i++)
		{
			DsPropertyDef def = (DsPropertyDef)theDefList.get(i);
			Object value = null;
			if (theInputList.size() - 1 < i)
				break;
			if (theInputList.get(i) instanceof JTextArea) {
				JTextArea textArea = (JTextArea)theInputList.get(i);
				value = textArea.getText().trim();
			} else if (theInputList.get(i) instanceof SecurePasswordField) {
				SecurePasswordField passwordField = (SecurePasswordField)theInputList.get(i);
				value = passwordField.getPasswordText();
			} else if (theInputList.get(i) instanceof JTextField) {
				JTextField textField = (JTextField)theInputList.get(i);
				value = textField.getText().trim();
			} else if (theInputList.get(i) instanceof JComboBox) {
				JComboBox combo = (JComboBox)theInputList.get(i);
				value = combo.getSelectedItem();
			} else if (theInputList.get(i) instanceof JCheckBox) {
				JCheckBox check = (JCheckBox)theInputList.get(i);
				// Value type 9 stores the checkbox as the string "true" or "false"; other value
				// types store a Boolean.
				if (def.getValueType() == 9) {
					value = Boolean.valueOf(check.isSelected()).toString();
				} else {
					value = check.isSelected();
				}
			} else if (theInputList.get(i) instanceof JRadioButton) {
				JRadioButton radio = (JRadioButton)theInputList.get(i);
				value = radio.isSelected();
			} else if (theInputList.get(i) instanceof RadioText) {
				RadioText radioText = (RadioText)theInputList.get(i);
				// An unselected RadioText yields null, so its key is not updated. A selected one
				// supplies its trimmed text.
				if (radioText.isSelected())
					value = radioText.getTextField().getText().trim();
			} else if (theInputList.get(i) instanceof ValuePairPanel) {
				ValuePairPanel valuePairPanel = (ValuePairPanel)theInputList.get(i);
				value = valuePairPanel.getValueMap();
			} else if (theInputList.get(i) instanceof KeyStorePanel) {
				KeyStorePanel keyStorePanel = (KeyStorePanel)theInputList.get(i);
				value = keyStorePanel.getKeyStoreMap();
			} else if (theInputList.get(i) instanceof RestDatasourcePanel) {
				RestDatasourcePanel restDatasourcePanel = (RestDatasourcePanel)theInputList.get(i);
				value = restDatasourcePanel.getXmlValue();
			} else if (theInputList.get(i) instanceof JdbcPropButton) {
				JdbcPropButton jpb = (JdbcPropButton)theInputList.get(i);
				value = jpb.getPropertiesMap();
			}
			// A null raw value skips conversion and keeps any existing entry. It is an error only
			// for required, visible definitions.
			if (value == null) {
				if (def.isRequired() && def.isVisible())
					showValueMissingError(def.getDisplayName());
			} else {
				switch (def.getValueType()) {
					// Value type 1 accepts a Boolean or the strings true or false (ignoring case).
					// "TRUE" becomes Boolean true, blank becomes null, and any other text raises
					// the wrong-type dialog.
					case 1: {
						if (!(value instanceof Boolean))
						{
							if (value instanceof String)
							{
								String s = ((String) value).trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else if (s.equalsIgnoreCase("true"))
								{
									value = true;
								}
								else if (s.equalsIgnoreCase("false"))
								{
									value = false;
								}
								else
								{
									showValueOfWrongTypeError(def.getDisplayName(), (byte) 1);
								}
							}
							else {
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 1);
							}
						}
						break;
					}
                    // Value type 4 keeps Double and Float as they are. Strings, Integers and Longs
                    // are parsed as double, so "3" becomes 3.0; other types or unparsable text
                    // raise the wrong-type dialog.
                    case 4:
                    {
                        if (!(value instanceof Double) && !(value instanceof Float))
                        {
                        	if (!(value instanceof String) && !(value instanceof Integer) && !(value instanceof Long))
							{
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 4);
							}
							else
							{
								String s = value.toString().trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else
								{
									try
									{
										value = Double.parseDouble(s);
									}
									catch (NumberFormatException nfe)
									{
										showValueOfWrongTypeError(def.getDisplayName(), (byte) 4);
									}
								}
							}
                        }
                        break;
                    }
					// Value type 5 keeps Float. Strings, Doubles, Integers and Longs are parsed
					// through their text as a float.
					case 5:
					{
						if (!(value instanceof Float))
						{
							if (!(value instanceof String) && !(value instanceof Double) && !(value instanceof Integer)
							 && !(value instanceof Long))
							{
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 5);
							}
							else
							{
								String s = value.toString().trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else
								{
									try
									{
										value = Float.parseFloat(s);
									}
									catch (NumberFormatException nfe)
									{
										showValueOfWrongTypeError(def.getDisplayName(), (byte) 5);
									}
								}
							}
						}
						break;
					}
					// Value type 6 parses strings to Integer, so "12" becomes 12 and "abc" raises
					// the wrong-type dialog. Non-string, non-Integer values are rejected outright.
					case 6: {
						if (!(value instanceof Integer))
						{
							if (value instanceof String)
							{
								String s = ((String) value).trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else
								{
									try
									{
										value = Integer.parseInt(s);
									}
									catch (NumberFormatException nfe)
									{
										showValueOfWrongTypeError(def.getDisplayName(), (byte) 6);
									}
								}
							}
							else
							{
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 6);
							}
						}
						break;
					}
					// Value type 7 accepts an Integer or Long unchanged and parses strings with
					// Long.parseLong.
					case 7: {
						if (!(value instanceof Long) && !(value instanceof Integer))
						{
							if (value instanceof String)
							{
								String s = ((String) value).trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else
								{
									try
									{
										value = Long.parseLong(s);
									}
									catch (NumberFormatException nfe)
									{
										showValueOfWrongTypeError(def.getDisplayName(), (byte) 7);
									}
								}
							}
							else
							{
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 7);
							}
						}
						break;
					}
					// Value type 8 parses strings to Short. Out-of-range text such as "40000"
					// raises NumberFormatException, which shows the wrong-type dialog.
					case 8: {
						if (!(value instanceof Short))
						{
							if (value instanceof String)
							{
								String s = ((String) value).trim();
								if (s.isEmpty())
								{
									if (def.isRequired() && def.isVisible())
										showValueMissingError(def.getDisplayName());
									value = null;
								}
								else
								{
									try
									{
										value = Short.parseShort(s);
									}
									catch (NumberFormatException nfe)
									{
										showValueOfWrongTypeError(def.getDisplayName(), (byte) 8);
									}
								}
							}
							else
							{
								showValueOfWrongTypeError(def.getDisplayName(), (byte) 8);
							}
						}
						break;
					}
					case 9:
					case 37: {
						                // Pass value unchanged
						if (def.isRequired() && def.isVisible() && value.toString().trim().isEmpty())
							showValueMissingError(def.getDisplayName());
						break;
					}
					// Every other value type is stored as extracted; only a blank text form of a
					// required, visible value is an error.
					default: {
						String s = value.toString().trim();
						if (s.isEmpty())
						{
							if (def.isRequired() && def.isVisible())
								showValueMissingError(def.getDisplayName());
						}
					}
				}
				newParamValues.put(def.getName(),value);
			}
		}
	}

	/**
	 * Shows the error and then throws AbortActionException, so control never returns to the
	 * caller's next step.
	 */
	private void showValueMissingError(String propertyDisplayName)
	{
		JOptionPane.showMessageDialog(Utility.getModelerPanel(),
				Utility.getMessage("genericDSParamPanel.propertyValueMissing", propertyDisplayName),
				Utility.getResourceString("general.error"),
				JOptionPane.ERROR_MESSAGE);
		throw new AbortActionException();
	}

	/**
	 * The expected type code is turned into text through ConvertApi for the message, then the
	 * action is aborted the same way.
	 */
	private void showValueOfWrongTypeError(String propertyDisplayName, byte expectedValueType)
	{
		JOptionPane.showMessageDialog(Utility.getModelerPanel(),
				Utility.getMessage("genericDSParamPanel.propertyValueOfWrongType",
					propertyDisplayName, ConvertApi.convertAttributeTypeIntToString(expectedValueType)),
				Utility.getResourceString("general.error"),
				JOptionPane.ERROR_MESSAGE);
		throw new AbortActionException();
	}

	/**
	 * Gathers and filters the properties and, for the VirtualWsdl subtype, adds the authMethods
	 * bit mask. It then updates the data source, saves or clears the OAuth config, records the
	 * cache location on the resource, and saves the resource. Returns true only on success; any
	 * exception is reported and turned into AbortActionException.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean saveProperties()
		throws Exception
	{
        try
        {
            Map pMap = removeNullParams(gatherProperties());
            if(editingDs.getSubTypeName().equalsIgnoreCase("VirtualWsdl"))
            {
				   // Only visible, selected boxes contribute to the mask. Basic plus negotiate
				   // gives 0x01 | 0x40 = 65, stored as the string "65".
				   int auth = 0;
                   if (httpBasic.isVisible() && httpBasic.isSelected())
                       auth |= 0x01;
                   if (ntlmAuthen.isVisible() && ntlmAuthen.isSelected())
                       auth |= 0x20;
                   if (negotiateAuthen.isVisible() && negotiateAuthen.isSelected())
                       auth |= 0x40;

                   String authValue = "" + auth;
                   pMap.put("authMethods", authValue);
            }
			editingDs.updateProperties(pMap);
			if (oAuthConfig != null) {
				editingDs.saveOAuthConfig(OAuthConfig.marshall(oAuthConfig));
			} else {
				editingDs.saveOAuthConfig(null);
			}

			// In the different mode, the data source path goes into the cacheStatusAndTrackingDS
			// attribute and both table names are blanked. In the current mode the attribute is
			// blanked and each table name from its panel is written when non-null.
			if (differentRadio.isSelected())
			{
				targetRes.getWResource().getNonDesignAttributes().put("cacheStatusAndTrackingDS", cacheDBTextField.getText());
				((WDataSource)targetRes.getWResource()).setCacheStatusTable("");
				((WDataSource)targetRes.getWResource()).setCacheTrackingTable("");
			}
			else
			{
				targetRes.getWResource().getNonDesignAttributes().put("cacheStatusAndTrackingDS", "");
				if (statusTableCache != null && statusTableCache.getTable() != null)
					((WDataSource)targetRes.getWResource()).setCacheStatusTable(statusTableCache.getTable());
				if (trackingTableCache != null && trackingTableCache.getTable() != null)
					((WDataSource)targetRes.getWResource()).setCacheTrackingTable(trackingTableCache.getTable());
			}
			// The full resource is updated before targetRes.save(), so the table and attribute
			// changes are part of what gets saved.
			targetRes.getFullWResourceFor(targetRes.getWResource()).update();
			targetRes.save();

            return true;
        }
        catch (Exception ex)
        {
            Utility.handleException(ex);
        }
        throw new AbortActionException();
	}

	/**
	 * remove entries with null or empty keys from the map
	 * @param params map of params to filter
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map removeNullParams(final Map params)
	{
		Map filteredParams;
		if(params == null || params.size() <= 0)
			return params;
		else
			filteredParams = new HashMap();
		for (Object key : params.keySet())
		{
			Object value = params.get(key);
			if (!(key == null || "".equals(key)))
			{
				filteredParams.put(key, value);
			}
		}
        return filteredParams;
	}

	/**
	 * Applies a global editable flag on top of each definition's enable rule. The basic loop
	 * covers only indexes present in both defList and inputList.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void setEditable(boolean editable)
	{
		if (httpBasic != null) {
			httpBasic.setEnabled(editable);
		}
		if (ntlmAuthen != null) {
			ntlmAuthen.setEnabled(editable);
		}
		if (negotiateAuthen != null) {
			negotiateAuthen.setEnabled(editable);
		}

		int total = inputList.size();
		if (defList.size() < inputList.size()) {
			total = defList.size();
		}
		for (int i = 0; i < total; i++)
		{
			Component comp = (Component)inputList.get(i);
			DsPropertyDef def =(DsPropertyDef)defList.get(i);

			boolean enable = isNewDataSource() ? !def.isReadOnly() : def.isUpdatable() && !def.isReadOnly();

			if (comp instanceof JTextField) {
				// ANDing with the field's current state keeps text fields that a dependency or
				// authentication rule disabled from being re-enabled here.
				comp.setEnabled(enable & editable & comp.isEnabled());
			}
			else if (comp instanceof RadioText)
			{
				((RadioText)comp).getRadioButton().setEnabled(enable & editable);
				boolean textEnable = isNewDataSource() ? !def.isReadOnly() : def.isTextUpdatable() && !def.isReadOnly();
				((RadioText)comp).getTextField().setEditable(textEnable & editable & ((RadioText)comp).getRadioButton().isSelected());
			}
			else if (comp instanceof JComboBox)
			{
				// Among combos, only the isPassThrough one is touched. Enabling depends on the
				// "Pass-through Login" license; the captured combo also keeps its own current
				// disabled state. Other combos keep whatever state they have.
				if (comp.getName() != null && comp.getName().equalsIgnoreCase("isPassThrough"))
				{
					if (comp == passthruCombo)
						comp.setEnabled(Utility.isLicenseAllow("Pass-through Login") && passthruCombo.isEnabled());
					else
						comp.setEnabled(Utility.isLicenseAllow("Pass-through Login"));
				}
			}
			else if (comp instanceof KeyStorePanel)
			{
				comp.setEnabled(enable & editable);
			} else {
				// The save-password checkbox is skipped because its state is governed by the
				// pass-through combo listeners.
				if (comp != savePasswordCheckBox) {
					comp.setEnabled(enable & editable);
				}
			}
		}
		// Advanced text fields are switched with setEditable rather than setEnabled, so their text
		// stays selectable while locked.
		for (int i = 0; i < advancedInputList.size(); i++)
		{
			Component comp = (Component)advancedInputList.get(i);
			DsPropertyDef def =(DsPropertyDef)advancedDefList.get(i);

			boolean enable = isNewDataSource() ? !def.isReadOnly() : def.isUpdatable() && !def.isReadOnly();

			if (comp instanceof JTextField) {
				((JTextField)comp).setEditable(enable & editable);
				}
			else if (comp instanceof RadioText)
			{
				((RadioText)comp).getRadioButton().setEnabled(enable & editable);
				boolean textEnable = isNewDataSource() ? !def.isReadOnly() : def.isTextUpdatable() && !def.isReadOnly();
				((RadioText)comp).getTextField().setEditable(textEnable & editable & ((RadioText)comp).getRadioButton().isSelected());
				}
			else {
				comp.setEnabled(enable & editable);
				}
		}
	}

	/**
	 * Any panel without a loaded data source, as in a wizard whose DsGenericPanel returns null,
	 * counts as new.
	 */
	protected boolean isNewDataSource(){
		return editingDs == null;
	}

	/**
	 * Shared by the editors. Only releasing Enter has an effect, and only in wizard mode, where it
	 * clicks the wizard's Next button.
	 */
	class DsKeyListener extends KeyAdapter {

		@Override
		public void keyPressed(KeyEvent event) {
		}

		@Override
		public void keyReleased(KeyEvent event) {
			if (event.getKeyCode() == KeyEvent.VK_ENTER) {
				if(dsPanel != null){
					dsPanel.getWizard().clickNext();
				}
			}
		}

		@Override
		public void keyTyped(KeyEvent e) {
		}
	}
	/**
	 * A text field and browse button in a row. The button opens a DsPathSelectionDlg on the
	 * current text, parented on the wizard when there is one, and writes back the chosen path on
	 * OK.
	 */
	class BrowseText extends JPanel
	{
		JLabel label = new JLabel();
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

		public BrowseText()
		{
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(Box.createHorizontalStrut(2));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			browseButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					DsPathSelectionDlg dlg = null;
					if (dsPanel != null && dsPanel.getWizard() != null)
					{
						dlg = new DsPathSelectionDlg(dsPanel.getWizard(), textField.getText());
					}
					else
					{
						dlg = new DsPathSelectionDlg(textField.getText());
					}
					Utility.centerOverApplication(dlg);
					dlg.show();
					if (dlg.isOk()) {
						textField.setText(dlg.getPathText());
					}
				}
			});
		}
		/**
		 * The label is never added to this panel; enabling still toggles it along with the field
		 * and button.
		 */
		public void setEnabled(boolean value) {
			label.setEnabled(value);
			textField.setEnabled(value);
			browseButton.setEnabled(value);
		}
		public JButton getBrowseButton()
		{
			return browseButton;
		}
		public JTextField getTextField()
		{
			return textField;
		}
	}
	/**
	 * A radio button followed by a text field, plus a schema browse button when bBrowse is true.
	 * The browse button exists either way but is only added and wired in that case.
	 */
	class RadioText extends JPanel
	{
		JRadioButton radio;
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

		public RadioText(String name, boolean bBrowse)
		{
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			radio = new JRadioButton(name);
			radio.setBorder(new EmptyBorder(0,10,0,0));
			add(radio);
			add(textField);
			if (bBrowse) {
				browseButton.addActionListener(new BrowseSchemaActionListener(textField));
				add(browseButton);
			}
		}
		public JRadioButton getRadioButton()
		{
			return radio;
		}
		public boolean isSelected() {
			return radio.isSelected();
		}
		public JButton getBrowseButton()
		{
			return browseButton;
		}
		public JTextField getTextField()
		{
			return textField;
		}
	}

	/**
	 * Opens a 600 by 400 ChooseDefinitionDlg rooted at the composite service root. On OK the
	 * selected path's string form replaces the target field's text.
	 */
	class BrowseSchemaActionListener implements ActionListener
	{
		JTextField textField;
		public BrowseSchemaActionListener(JTextField field)
		{
			textField = field;
		}
		public void actionPerformed(ActionEvent evt) {
			ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(UserPreference.getCsModelerFrame(),
					Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
					Utility.getResourceString("ChooseDefinitionDlg.chooseSchema"),
					Utility.getResourceString("ChooseDefinitionDlg.schema"),
					false,
					true,
					null);
			Utility.centerOverApplication(dlg);
			dlg.setSize(new Dimension(600, 400));
			dlg.setVisible(true);
			if (dlg.isOk()) {
				textField.setText(dlg.getSelectedPath().toString());
			}
		}
	}
	/**
	 * Shows or hides a parent combo's (or radio's) children. A child with a dependOnValue is
	 * visible only when the combo's selection equals it ignoring case, so a selection of
	 * "KERBEROS" shows a child whose value is "kerberos". Under a radio parent it needs the radio
	 * selected and the value "true". Children without a value are always shown.
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	class DsActionListener implements ActionListener
	{
		HashMap subMap;
		JComponent comp;

		public DsActionListener(JComponent c, HashMap map) {
			subMap = map;
			comp = c;
		}
		public void actionPerformed(ActionEvent ae) {
			setChanged();
			determineEnable();
		}

		// Queued with invokeLater, so the visibility update runs after the current event has
		// reached all other listeners on the combo.
		public void determineEnable() {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					determineEnableRun();
				}
			});
		}

		public void determineEnableRun()
		{
			if (subMap != null && subMap.keySet() != null)
			{
				Object[] ent = subMap.keySet().toArray();
				for (int e = 0; e < ent.length; e++)
				{
					DsPropertyDef df = (DsPropertyDef)ent[e];
					Map labelCompMap = (Map)subMap.get(df);
					// Each subMap entry is the label/comp map built by addDefs. The label may be
					// null for components that carry their own text.
					JComponent co = (JComponent)labelCompMap.get("comp");
					JLabel label = (JLabel)labelCompMap.get("label");

					if (df.getDependOnValue() != null)
					{
						if (comp instanceof JComboBox)
						{
							JComboBox combo = (JComboBox)comp;
							String sel = (String)combo.getSelectedItem();
							if (sel.equalsIgnoreCase(df.getDependOnValue()))
							{
								if (label != null) {
									label.setVisible(true);
								}
								co.setVisible(true);
								co.updateUI();
							} else {
								if (label != null) {
									label.setVisible(false);
								}
								co.setVisible(false);
								co.updateUI();
							}
						} else if (comp instanceof JRadioButton) {
							JRadioButton radio = (JRadioButton)comp;
							if (co instanceof BrowseText)
							{
								BrowseText bt = (BrowseText)co;
								if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true"))
								{
									if (label != null) {
										label.setVisible(true);
									}
									bt.setVisible(true);
									co.updateUI();
								} else {
									if (label != null) {
										label.setVisible(false);
									}
									bt.setVisible(false);
									co.updateUI();
								}
							}
							else if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
								if (label != null) {
									label.setVisible(true);
								}
								co.setVisible(true);
								co.updateUI();
							} else {
								if (label != null) {
									label.setVisible(false);
								}
								co.setVisible(false);
								co.updateUI();
							}
						}
					}
					else
					{
						if (label != null){
							label.setVisible(true);
						}
						co.setVisible(true);
					}
				}
			}
		}
	}

	/**
	 * The radio counterpart of DsActionListener, but it runs immediately. Children without a
	 * dependOnValue are given "true" here, which changes their definitions for later evaluations.
	 * A child combo under a selected radio has its current index re-applied.
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	class RadioChangeListener implements ActionListener
	{
		HashMap subMap;
		JComponent comp;

		public RadioChangeListener(JComponent c, HashMap map) {
			subMap = map;
			comp = c;
		}
		public void actionPerformed(ActionEvent ae) {
			setChanged();
			determineEnable();
		}
		public void determineEnable()
		{
			if (subMap != null && subMap.keySet() != null)
			{
				Object[] ent = subMap.keySet().toArray();
				for (int e = 0; e < ent.length; e++)
				{
					DsPropertyDef df = (DsPropertyDef)ent[e];
					Map labelCompMap = (Map)subMap.get(df);
					JComponent co = (JComponent)labelCompMap.get("comp");
					JLabel label = (JLabel)labelCompMap.get("label");

					// Setting "true" makes children of a radio parent follow its selected state
					// instead of always showing.
					if (df.getDependOnValue() == null)
						df.setDependOnValue("true");

					if (df.getDependOnValue() != null)
					{
						if (comp instanceof JComboBox)
						{
							JComboBox combo = (JComboBox)comp;
							String sel = (String)combo.getSelectedItem();
							combo.setSelectedItem(sel);

							if (sel.equalsIgnoreCase(df.getDependOnValue()))
							{
								if (label != null) {
									label.setVisible(true);
								}
								co.setVisible(true);
								co.updateUI();
							} else {
								if (label != null) {
									label.setVisible(false);
								}
								co.setVisible(false);
								co.updateUI();
							}
						} else if (comp instanceof JRadioButton) {
							JRadioButton radio = (JRadioButton)comp;
							if (co instanceof BrowseText)
							{
								BrowseText bt = (BrowseText)co;
								if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
									bt.setVisible(true);
									if (label != null) {
										label.setVisible(true);
									}
									co.updateUI();
								} else {
									if (label != null) {
										label.setVisible(false);
									}
									bt.setVisible(false);
									co.updateUI();
								}
							} else if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
								if (label != null) {
									label.setVisible(true);
								}
								co.setVisible(true);
								if (co instanceof JComboBox) {
									JComboBox comb = (JComboBox)co;
									comb.setSelectedIndex(comb.getSelectedIndex());
								}
								co.updateUI();
							} else {
								if (label != null) {
									label.setVisible(false);
								}
								co.setVisible(false);
								co.updateUI();
							}
							co.updateUI();
						}
					}
					else
					{
						if (label != null) {
							label.setVisible(true);
						}
						co.setVisible(true);
					}
				}
			}
		}
	}

	/**
	 * Walks dependency entries whose required value is "KERBEROS". Ticket cache, SPN and keytab
	 * are enabled only for Kerberos, and only when no keytab field exists; every other such item
	 * is disabled under Kerberos. When that item is the pass-through combo, the save-password box
	 * follows its "Enabled" or "Disabled" state. The ticket cache rules are applied afterwards
	 * when that field exists.
	 */
	private void setEnabledAuthentication()
	{
		String auth = (String)authenticationCombo.getSelectedItem();
		Iterator<DependOnData> iter = dependencyMap.keySet().iterator();
		while (iter.hasNext())
		{
			DependOnData data = iter.next();
			if (data.value.equalsIgnoreCase("KERBEROS"))
			{
				if (data.item == ticketCacheTextField || data.item == spnTextField || data.item == keyTabTextField)
				{
					if (keyTabTextField == null) {
						data.item.setEnabled(auth.equalsIgnoreCase(data.value));
					}
				}
				else
				{
					data.item.setEnabled(!auth.equalsIgnoreCase(data.value));
					if (data.item == passthruCombo)
					{
						if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled"))
						{
							savePasswordCheckBox.setEnabled(passthruCombo.isEnabled());
						} else if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {
							savePasswordCheckBox.setEnabled(false);
						}
					}
				}
			}
		}

		if (ticketCacheTextField != null) {
			setEnabledTicketCache();
		}
	}

	/**
	 * Re-runs updateDependencyState for every registered editor. Only checkboxes actually produce
	 * a value, so only their dependents change.
	 */
	private void updateDependencyStates()
	{
		Iterator<JComponent> iter = paramEditors.keySet().iterator();
		while (iter.hasNext())
		{
			JComponent paramEditor = iter.next();
			String paramName = paramEditors.get(paramEditor);
			if (paramName == null)
			{
				continue;
			}
			updateDependencyState(paramEditor);
		}
	}

	/**
	 * Returns "True" or "False" for checkboxes, matching the "True" default of DependOnData
	 * ignoring case, and null for every other editor.
	 */
	private String getParamEditorValue(JComponent paramEditor)
	{
		if (paramEditor instanceof JCheckBox)
			return ((JCheckBox)paramEditor).isSelected() ? "True" : "False";
		return null;
	}

	/**
	 * String.valueOf turns a missing key into the text "null", so callers comparing with "true"
	 * see false.
	 */
	public String getParamValue(String paramName)
	{
		return String.valueOf(paramValues.get(paramName));
	}

	/**
	 * Enables each dependent of the given checkbox's property when the checkbox value equals the
	 * required value ignoring case, and disables it otherwise. For example, an unchecked box gives
	 * "False", so a dependent registered with no value (defaulting to "True") is disabled.
	 */
	@SuppressWarnings("rawtypes")
	private void updateDependencyState(JComponent paramEditor)
	{
		String paramName = paramEditors.get(paramEditor);
		if (paramName == null)
			return;
		String paramValue = getParamEditorValue(paramEditor);
		if (paramValue == null)
			return;
		Iterator<Map.Entry<DependOnData, String>> iter = dependencyMap.entrySet().iterator();
		while (iter.hasNext())
		{
			Map.Entry<DependOnData, String> dependencyEntry = iter.next();
			DependOnData data = dependencyEntry.getKey();
			String dependsParam = dependencyEntry.getValue();
			if (dependsParam.equalsIgnoreCase(paramName))
			{
				data.item.setEnabled(paramValue.equalsIgnoreCase(data.value));
			}
		}
	}

	/**
	 * Applies to entries whose value is "ticketCache", other than the ticket cache field itself.
	 * Under Kerberos they are enabled only while the ticket cache field is enabled and empty.
	 * Otherwise they follow the resource's editability, or are enabled in wizard mode. The
	 * save-password box follows the pass-through combo in both branches.
	 */
	@SuppressWarnings("rawtypes")
	private void setEnabledTicketCache()
	{
		String auth = (String)authenticationCombo.getSelectedItem();
		Iterator<DependOnData> iter = dependencyMap.keySet().iterator();
		while (iter.hasNext())
		{
			DependOnData data = iter.next();
			if (data.value.equalsIgnoreCase("ticketCache") && (data.item != ticketCacheTextField))
			{
				if (auth.equalsIgnoreCase("KERBEROS"))
				{
					data.item.setEnabled(ticketCacheTextField.isEnabled() && ticketCacheTextField.getText().length() <= 0);
					if (data.item == passthruCombo)
					{
						if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled"))
						{
							savePasswordCheckBox.setEnabled(passthruCombo.isEnabled() & (ticketCacheTextField.getText().length() <= 0));
						} else if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {
							savePasswordCheckBox.setEnabled(false);
						}
					}
				}
				else
				{
					if (targetRes != null) {
						data.item.setEnabled(targetRes.isEditable());
					}
					else {
						data.item.setEnabled(true);
					}
					if (data.item == passthruCombo)
					{
						if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled"))
						{
							savePasswordCheckBox.setEnabled(passthruCombo.isEnabled());
						} else if (savePasswordCheckBox != null && passthruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {
							savePasswordCheckBox.setEnabled(false);
						}
					}
				}
			}
		}
	}

	/**
	 * Re-evaluates the ticket cache rules on every insertion, removal or attribute change in the
	 * field.
	 */
	class TicketCacheListener implements DocumentListener {
		JTextField textField;

		public TicketCacheListener(JTextField co) {
			textField = co;
		}
		public void insertUpdate(DocumentEvent e){
			setEnabledTicketCache();
		}
		public void removeUpdate(DocumentEvent e){
			setEnabledTicketCache();
		}
		public void changedUpdate(DocumentEvent e){
			setEnabledTicketCache();
		}
	}

	/**
	 * The order matters: the OAuth tab and access token are set first, then setKerberosEnabling
	 * overrides the access token state, then the Kerberos-tied dependency entries are applied.
	 */
	class AuthenticationListener implements ActionListener
	{
		JComboBox combo;

		public AuthenticationListener(JComboBox co) {
			combo = co;
		}
		public void actionPerformed(ActionEvent e) {
			String auth = (String)combo.getSelectedItem();
			enablingOAuth2Tab(auth.equalsIgnoreCase("OAUTH 2.0"));
			setKerberosEnabling(auth);
			setEnabledAuthentication();
		}
	}

	/**
	 * Enables the access token field for OAuth 2.0, except that a Rest driver with automatic token
	 * retrieval checked keeps it disabled. It then adds or removes the OAuth tab to match.
	 */
	private void enablingOAuth2Tab(boolean enable){
		if (accessTokenTextField != null ) {
			String driver = driverName;
			if (editingDs != null) {
				driver = editingDs.fetchDriver();
			}
			if (autoRetrieveAccessToken != null && driver.equalsIgnoreCase("Rest") && autoRetrieveAccessToken.isSelected()) {
				accessTokenTextField.setEnabled(false);
			} else {
				accessTokenTextField.setEnabled(enable);
			}
		}
		if (enable) {
			addOAuthTab();
		} else {
			removeOAuthTab();
		}
	}

	/**
	 * Enables the domain field only for NTLM, and SPN, access token and retrieveToken only for
	 * Kerberos. It shows the keytab row only for Kerberos. For data sources whose lower-cased name
	 * contains either of two driver substrings, the SPN row is also hidden outside Kerberos. With
	 * every related field present, it then re-applies the login and keytab exclusivity.
	 */
	private void setKerberosEnabling(String auth) {
		if (domainTextField != null) {
			domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
		}
		if (spnTextField != null) {
			spnTextField.setEnabled(auth.equalsIgnoreCase("KERBEROS"));
			if(editingDs != null && (editingDs.getName().toLowerCase().contains("Hive2".toLowerCase()) || editingDs.getName().toLowerCase().contains("Impala".toLowerCase())))
			{
				spnTextField.setVisible(auth.equalsIgnoreCase("KERBEROS"));
				if(spnLabel != null)
					spnLabel.setVisible(auth.equalsIgnoreCase("KERBEROS"));
			}
		}

		if (accessTokenTextField != null) {
			accessTokenTextField.setEnabled(auth.equalsIgnoreCase("KERBEROS"));
		}
		if (autoRetrieveAccessToken != null) {
			autoRetrieveAccessToken.setEnabled(auth.equalsIgnoreCase("KERBEROS"));
		}

		if (keyTabTextField != null) {
			keyTabTextField.setVisible(auth.equalsIgnoreCase("KERBEROS"));
		}
		if (keyTabLabel != null) {
			keyTabLabel.setVisible(auth.equalsIgnoreCase("KERBEROS"));
			if (keyTabTextField != null && spnTextField != null && dataSourceLogin != null) {
				dataSourceLoginChanged();
				keyTabLoginChanged();
			}
		}
	}

	/**
	 * Under Kerberos, typing a login disables the keytab and SPN fields, and clearing it enables
	 * them again. Other authentication choices leave them alone.
	 */
	private void dataSourceLoginChanged() {
		if (authenticationCombo != null && keyTabTextField != null && spnTextField != null && dataSourceLogin != null) {
			String auth = (String)authenticationCombo.getSelectedItem();
			if (auth.equalsIgnoreCase("KERBEROS")) {
				keyTabTextField.setEnabled(dataSourceLogin.getText().trim().length() == 0);
				spnTextField.setEnabled(dataSourceLogin.getText().trim().length() == 0);
			}
		}
	}

	/**
	 * Under Kerberos, a non-empty keytab disables login and password. For example, entering a
	 * keytab path greys out both, and clearing it restores them. Any other authentication choice
	 * enables both.
	 */
	private void keyTabLoginChanged() {
		if (authenticationCombo != null && keyTabTextField != null && spnTextField != null && dataSourceLogin != null && dataSourcePassword != null) {
			String auth = (String)authenticationCombo.getSelectedItem();
			if (auth.equalsIgnoreCase("KERBEROS")) {
				dataSourceLogin.setEnabled(keyTabTextField.getText().trim().length() == 0);
				dataSourcePassword.setEnabled(keyTabTextField.getText().trim().length() == 0);
			} else {
				dataSourceLogin.setEnabled(true);
				dataSourcePassword.setEnabled(true);
			}
		}
	}

	/**
	 * Pass-through "Enabled" lets the user change the save-password box. Any other choice forces
	 * it checked and disabled.
	 */
	class PassThruSaveListener implements ActionListener
	{
		JComboBox combo;
		JCheckBox check;

		public PassThruSaveListener(JComboBox co, JCheckBox ch) {
			combo = co;
			check = ch;
		}
		public void actionPerformed(ActionEvent e) {
			String result = (String)combo.getSelectedItem();
			if (result.equalsIgnoreCase("Enabled")) {
				check.setEnabled(true);
			} else {
				check.setSelected(true);
				check.setEnabled(false);
			}
		}
	}

	/**
	 * A checkbox whose setEnabled is overridden: once a depend combo is set and shows "Disabled",
	 * every enable request leaves it disabled.
	 */
	class CsCheckBox extends JCheckBox
	{
		JComboBox dependCombo = null;
		public CsCheckBox(String name) {
			super(name);
		}

		public void setDepend(JComboBox combo) {
			dependCombo = combo;
		}

		public void setEnabled(boolean value) {
			if (dependCombo != null) {
				String result = (String)dependCombo.getSelectedItem();
				if (result.equalsIgnoreCase("Disabled")) {
					super.setEnabled(false);
				} else {
					super.setEnabled(value);
				}
			} else {
				super.setEnabled(value);
			}
		}
	}

	/**
	 * A button that holds a property Map, starting as an empty TreeMap. Clicking opens a
	 * JdbcPropDialog on the map; on OK the dialog's map replaces it and the panel is marked
	 * changed.
	 */
	class JdbcPropButton extends JButton implements ActionListener {
		Map propMap = new TreeMap();

		JdbcPropButton(String buttonName) {
			super(buttonName);
			addActionListener(this);
		}
		/**
		 * Non-Map values are ignored, so the previous map is kept.
		 */
		public void setDefaultValue(Object prop) {
			if (prop instanceof Map) {
				propMap = (Map)prop;
			}
		}
		public Map getPropertiesMap() {
			return propMap;
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			JdbcPropDialog jpd = new JdbcPropDialog(propMap);
			if (jpd.getOk()) {
				propMap = jpd.getValueMap();
				setChanged();
			}

		}
	}
	/**
	 * Pairs a dependent component with the value its controller must show. A null value becomes
	 * "True", which matches a checked checkbox in updateDependencyState.
	 */
	class DependOnData {
		public JComponent item;
		public String value;

		DependOnData(JComponent item, String value) {
			this.item = item;
			this.value = value;
			if (this.value == null) {
				this.value = "True";
			}
		}
	}
	/**
	 * Size given to each BrowseFile button.
	 */
	private Dimension buttonSize = new Dimension(20, 20);
	/**
	 * The last highlighted search hit, so the next navigation can remove its border.
	 */
	private Component currentTargetComponent;

    /**
     * A text field and browse button for a file path. The button opens a save-style JFileChooser
     * starting in the remembered directory, and on approval stores the directory back. The text
     * becomes the directory path, a backslash and the selected file name.
     */
    class BrowseFile extends JPanel {
        JTextField textField = new JTextField(25);

        JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
        String extension = "";
        public BrowseFile(String ext) {
            extension = ext;
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            add(textField);
            browseButton.setSize(buttonSize);
            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    JFileChooser chooser = new JFileChooser();
                    chooser.setMultiSelectionEnabled(true);
                    if(UserPreference.getCurDir()!=null){
						try{
							chooser.setCurrentDirectory(UserPreference.getCurDir());
						}catch(Exception e){
							Utility.handleException(e);
							return;
						}
                   }
                    int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());

                    if (returnVal == JFileChooser.APPROVE_OPTION)
                    {
                        UserPreference.setCurDir(chooser.getCurrentDirectory());
                        String fileName = chooser.getCurrentDirectory().getAbsolutePath() + "\\" + chooser.getSelectedFile().getName();
                        // ".txt" is appended only for a non-empty extension not found in the name;
                        // the pickers in this class pass "" so the name is kept as chosen.
                        if (extension.length() > 0 && fileName.indexOf(extension) < 0) {
                            fileName = fileName + ".txt";
                        }
                        textField.setText(fileName);
                    }
                }
            });
        }

        public void setEnabled(boolean value) {
            textField.setEnabled(value);
            browseButton.setEnabled(value);
        }

        public JButton getBrowseButton() {
            return browseButton;
        }

        public JTextField getTextField() {
            return textField;
        }
    }

    public Component getCurrentTargetComponent() {
    	return currentTargetComponent;
    }

    public void setCurrentTargetComponent(Component comp){
    	currentTargetComponent = comp;
    }

	/**
	 * Renders each search result row by rebuilding this single panel. A SearchEntry shows its
	 * display name and a String shows itself, each with an empty icon at 500 by 20. The selected
	 * row gets the look-and-feel highlight colours.
	 */
	class FindResultCellRenderer extends JPanel implements ListCellRenderer{

		public FindResultCellRenderer(){
		}
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			removeAll();
			Color frColor =  LnFColor.textText;
			Color bkColor = LnFColor.text;
			if (index>-1 && list.getModel() != null && list.getModel().getSize() > 0){
				if(list.getModel().getElementAt(index) instanceof  SearchEntry){
					JLabel strLabel = new JLabel(((SearchEntry)(list.getModel().getElementAt(index))).getDisplayName());
					strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
					this.setPreferredSize(new Dimension(500,20));
					this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
					this.add(strLabel);
					this.setBackground(bkColor);

					frColor =  LnFColor.textText;
					bkColor = LnFColor.text;

					if (index==list.getSelectedIndex())
					{
						bkColor =  LnFColor.textHighlight;
						frColor = LnFColor.textHighlightText;
					}
					strLabel.setForeground(frColor);
					strLabel.setBackground(bkColor);
				}else if (list.getModel().getElementAt(index) instanceof  String){
					JLabel strLabel = new JLabel((String)(list.getModel().getElementAt(index)));
					strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
					this.setPreferredSize(new Dimension(500,20));
					this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
					this.add(strLabel);
					this.setBackground(bkColor);

					frColor =  LnFColor.textText;
					bkColor = LnFColor.text;

					if (index==list.getSelectedIndex())
					{
						bkColor =  LnFColor.textHighlight;
						frColor = LnFColor.textHighlightText;
					}
					strLabel.setForeground(frColor);
					strLabel.setBackground(bkColor);
				}
			}
			return this;
		}

	}

}
