/*
 * Shows and edits the caching settings and live cache status of one namespace node: an SQL table,
 * procedure, physical table or cache policy. edit() fetches a WCacheInfo_702, builds the toolbars
 * and panels, and setTargetedLayout then shows either a lone configure button (cacheInfo null) or
 * the full form. loadData copies cacheInfo into the widgets with bLoading set, so listeners that
 * would call setModified stay quiet; user actions call modify() and several write straight into
 * cacheInfo. webAPISave validates, writes widget state into cacheInfo and sends a server-bound
 * copy; adminAPISave then pushes bucket-table storage through the admin API and reloads.
 * RefresherHandler polls updateStatus while bRefresh is set.
 */
package com.telrator.ui.modeler.view.cscache;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.GetCountAction;
import com.telrator.ui.modeler.view.model.ShowContentsAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WPolicy;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.view.cardinality.CardinalableEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import java.awt.Container;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import com.telrator.cdms.webapi.Util;
import com.telrator.client.data.admin.resource.CaBucketModeType;
import com.telrator.client.data.admin.resource.CaBucketPropertiesType;
import com.telrator.client.data.admin.resource.CaTargetPathTypePair;
import com.telrator.common.cache.CacheConstants;
import com.telrator.common.cache.CacheUtil;
import com.telrator.data.RecordDataType;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.common.api.Schedule;
import com.telrator.common.ds.DsPropertyDef;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Calendar;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSXQueryProcedure;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import java.awt.Color;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.admin.resource.CaGetResourceCacheConfigResponse;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import java.text.SimpleDateFormat;
import java.util.Locale;
import javax.swing.ImageIcon;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyEditor;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaStorageMode;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.list.CaTargetPathTypePairList;
import com.telrator.client.request.admin.resource.CaUpdateResourceCacheConfigResponse;
import com.telrator.ui.common.component.CacheDataSourceSelectionFilter;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.ServerRootNode;

// ----------------------------------------------------------------------------
/**
 * CsCacheView - Creates the Caching View.
 */
// ----------------------------------------------------------------------------
@SuppressWarnings({ "nls" })
public class CsCacheView extends CsView {

	// Only getAdminAPICacheStatus logs through this logger, when the admin API request for the
	// resource cache configuration throws; the same failure is also passed to
	// Utility.handleException and printed.
	private static final Logger logger = Logger.getLogger(CsCacheView.class);

	// Constants for Toolbar creation
	public static final Object VIEW_SHOW_TOOLBAR = new Integer(0);
	// Both toolbar options are compared by reference (view != VIEW_HIDE_TOOLBAR in setCacheLayout,
	// setConfigLayout and setLayout), so callers must pass these exact objects; a separate Integer
	// holding 1 would not hide the toolbar.
	public static final Object VIEW_HIDE_TOOLBAR = new Integer(1);

	// Caching node, used by all panels
	protected NamespaceNode adminNode;
	// Server-side cache settings of adminNode. Null means caching is not configured, which makes
	// setTargetedLayout show the configure panel. Many listeners write into it directly
	// (incremental, pull-based, bucket mode, storage type), so it has to be non-null whenever the
	// full form is on screen; setCacheLayout creates a fresh instance when needed.
	protected WCacheInfo_702 cacheInfo;

	// All available panels
	// Main View Panel
	protected JPanel allPanel = new JPanel();
	// Primary Panel
	protected JPanel tablePanel = new JPanel();
	// Alternate Panel - contains access to OTPS caching
	protected JPanel otpsPanel = new JPanel();
	// Panel list allows Table editor to sync caching panels
	protected List<TableCachePanel> tableCacheList = new ArrayList<>();

	// Button for configuring the cache
	protected JButton configureButton = new JButton(Utility.getResourceString("csCacheView.configureCaching"));

	// Default fonts for Caching View
	protected Font boldFont = new Font("SansSerif", Font.BOLD, 12);
	// Despite its name this font is plain, 16 point; setConfigLayout uses it only for the large
	// configure button.
	protected Font bigBoldFont = new Font("SansSerif", Font.PLAIN, 16);

	// All available toolbars panels
	protected JPanel combinedToolbarPanel = new JPanel();
	// Holds cacheToolBar. setCacheLayout makes it visible and setConfigLayout hides it, while the
	// general toolbar beside it in combinedToolbarPanel stays visible in both layouts.
	protected JPanel cacheToolbarPanel = new JPanel();

	// Toolbar Panels
	protected JPanel lastLoadPanel = new JPanel();
	// setIncrementalUI hides this panel together with lastLoadPanel whenever incremental caching
	// is selected, and shows both again when it is cleared.
	protected JPanel sizePanel = new JPanel();

	// Primary panels
	protected JPanel refreshPanel = new JPanel();
	// refreshPanel, expirePanel, afterPanel and advancedPanel are hidden together by
	// setIncrementalUI in incremental mode, so none of their settings can be edited there.
	protected JPanel expirePanel = new JPanel();
	protected JPanel afterPanel = new JPanel();
	protected JPanel advancedPanel = new JPanel();

	// setLayout leaves this panel out of mainPanel when adminNode is a CachePolicyNode, so policy
	// nodes show no policy selector.
	protected JPanel cachePolicyPanel = new JPanel();

	// Panels for storage
	protected JPanel storagePanel = new JPanel();
	// Separator under the storage radios; setIncrementalUI hides it together with the radios and
	// the default-storage checkbox.
	protected JSeparator storageSep = new JSeparator(JSeparator.HORIZONTAL);

	// Separator between the pull-based radios and the callback rows in advancedPanel; also hidden
	// in incremental mode.
	protected JSeparator pullSep = new JSeparator(JSeparator.HORIZONTAL);

	// Destroy-cache button, found by component name in destroyCacheToolBar by
	// setupCombinedToolbar. Its enabling is recomputed in loadData, setIncrementalButtons,
	// adminAPISave and the configure button handler; in the load and save paths it is enabled only
	// while the cache is disabled.
	protected Component destroyCacheComponent = null;

	// Action types for Menu Bar and Toolbars
	protected ShowContentsAction showContentsAction = null;
	protected GetCountAction getCountAction = null;
	// True only while RefreshCacheClass.run is inside refreshCache; requestRefreshCache skips a
	// request that arrives during that window.
	protected boolean refreshing = false;
	// Although this is a Runnable, requestRefreshCache calls run() directly, so the refresh
	// executes on the calling thread rather than on a separate one.
	protected RefreshCacheClass refreshCacheClass = new RefreshCacheClass();

	// Cache Policy
	protected JComboBox cachePolicyCombo = new JComboBox<>();
	// Opens the policy currently selected in cachePolicyCombo; when Utility.openResource reports
	// failure an error dialog says the policy cannot be located.
	private JButton openCachePolicyButton = new JButton(Utility.getResourceString("csCacheView.openPolicy"));
	// Combo selection as of the last loadData or save. The first policy change after that seeds
	// cachePolicyChangeSet with it, so the editor of the previously chosen policy is refreshed as
	// well as the new one.
	private String origCachePolicy = "";
	// Set by setCachePolicyMode; while true the enable checkbox, schedule radios, period panels,
	// expiry radios, clear-rule combo and refresh-now button are disabled.
	private boolean isPolicyMode = false;
	// Pathnames of policies selected or deselected since the last save. updateCachePolicyEditor
	// refreshes every open CachePolicyEditor whose resource path is in the set, then clears it.
	private Set<String> cachePolicyChangeSet = new HashSet<>();

	// Toolbars
	protected DynamicToolbar cacheToolBar = null;
	// Chosen by resource type in setupCombinedToolbar; it keeps its previous value when no branch
	// matches, and stays null for a first call on an unmatched type.
	protected DynamicToolbar generalToolbar = null;
	// Fetched again on every setupCombinedToolbar call; setConfigLayout hides it and
	// setCacheLayout shows it, so destroy is only reachable from the full form.
	protected DynamicToolbar destroyCacheToolBar = null;

	// Data Members
	public boolean bOk = true;
	// Set during initializeGUI and for most of webAPISave. modify(), setCacheModified,
	// pullBasedActionChange and the document listeners ignore changes while it is true, so
	// programmatic writes during these phases do not mark the view modified.
	public boolean bInit = false;
	// Set while loadData or the deferred storage load fills widgets, so the setText and
	// setSelected calls they make do not mark the view modified through the listeners.
	public boolean bLoading = false;
	// Gate for the periodic status refresh in RefresherHandler. setConfigLayout clears it because
	// there is no status to show; EnableActionListener and adminAPISave clear it for the duration
	// of their work and set it again afterwards.
	protected boolean bRefresh = true;
	// Set by webAPISave and cleared by adminAPISave. While set, loadData returns immediately, so a
	// reload cannot overwrite widget values that are still being saved.
	protected boolean bSaving = false;
	// True while the Ctrl+S trap action runs. adminAPISave then skips re-initializing the period
	// panel listeners, because the trap action's deferred runnable does that itself after the
	// save.
	protected boolean bCtrlS = false;

	// Overwritten in setLayout with refreshNowButton's current size and applied to the detail and
	// clear-now buttons, so those buttons match it.
	protected Dimension buttonSize = new Dimension(20, 20);

	// Caching Status Components
	protected JPanel statusPanel = new JPanel();
	// Shows the status text; updateStatus sets its icon from getStatusIcon, while getCurrentStatus
	// starts it with the unknown-status icon.
	protected JLabel statusLabel = new JLabel();
	protected JLabel cacheSizeLabel = new JLabel();
	protected JLabel loadTimeLabel = new JLabel();
	protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
	protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));
	protected RefreshCacheAction refreshCacheAction;
	protected ClearCacheAction clearCacheAction;
	protected JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));
	// Read-only field holding the server's status message; whether it has text decides if
	// detailButton is enabled.
	protected JTextField errorMessage = new JTextField(5);
	// Last status message from the server; the details dialog shows it followed by
	// detailedErrorText.
	protected String errorText = "";
	// Reset at the start of each updateStatus; checkPerformance appends its explanation of
	// capability mismatches here.
	protected String detailedErrorText = "";
	// Status seen on the previous updateStatus; a different value, compared case-insensitively,
	// triggers a refresh of the node in the namespace tree.
	protected String tempStatus = "";

	// Set when the user toggles the incremental checkbox. While true, updateStatus does not
	// overwrite the box from the admin API configuration; webAPISave clears it once the save has
	// gone through.
	protected boolean incIsModified = false;
	// Same role for the enable checkbox: while true, updateStatus keeps the user's choice instead
	// of copying cacheStatus.isEnabled() into the box.
	protected boolean enaIsModified = false;

	// Caching panels and components
	// Client-Side caching
	protected TableCachePanel tableCachePanel;
	// Scrollable body built in setLayout; its grid rows hold status, storage, cache policy,
	// refresh, expire and advanced panels, in that order.
	protected JPanel mainPanel;

	// Location of caching
	protected JRadioButton automaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.local"));
	// Second argument true makes RadioText embed a BrowseDatasource, so this radio's text field,
	// browse and open buttons also serve as the data source input for the bucket-table option.
	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	// Bucket-table storage option; storageLayout adds it to the storage panel only when the
	// resource is a WTable.
	protected JRadioButton userSpecifiedRadio = new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true);
	// When selected the server's default cache storage is used and most storage controls are
	// disabled; storageLayout does not add it for a CachePolicyNode.
	protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));

	// Specific caching storage location
	protected CaCacheConfig caCacheConfig;
	// Data source text saved by storeTempUserDefined when leaving a data-source mode and restored
	// by loadTempUserDefined when coming back.
	protected String userDefinedDatasource = "";
	// Per-output table names saved together with userDefinedDatasource, keyed by TableCachePanel
	// name.
	protected Map userDefinedMap = new HashMap<>();

	// Auto-Generated button and fields
	protected JTextField catalogTextField = new JTextField(12);
	protected JTextField schemaTextField = new JTextField(12);
	protected JTextField tablePrefixTextField = new JTextField(12);
	protected JTextField numberOfBucketsTextField = new JTextField(12);

	// Buttons for Alter Cache Dialog
	protected JButton createCacheTableButton = new JButton(Utility.getResourceString("csCacheView.createCacheTable"));
	protected JRadioButton otpsAutomaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.createNewTables"));
	protected JRadioButton otpsChooseRadio = new JRadioButton(Utility.getResourceString("csCacheView.chooseExistingTables"));

	// Panels for Alter Cache Dialog
	protected JPanel otpsAutomaticPanel = new JPanel();
	protected JPanel otpsChoosePanel = new JPanel();
	protected JCheckBox dropCreateIndexesCheck = new JCheckBox(Utility.getResourceString("csCacheView.dropIndexesBeforeAfter"));
	// Editor for the list of existing tables used by the choose-existing option; its text fields
	// drive setTableStorageTargetsMap and the manual target list that adminAPISave sends.
	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(
			Utility.getResourceString("csCacheView.addTable"), Utility.getResourceString("csCacheView.otpsTables"), null,
			new ModifiedDocumentListener());

	// Control whose action events drive RefresherHandler and therefore the periodic updateStatus
	// calls; it sits at the end of the cache toolbar.
	protected RefreshRateControl refreshControl = new RefreshRateControl();
	protected RefresherHandler refresherHandler = new RefresherHandler();
	protected JButton refreshNowButton = new JButton(Utility.getResourceString("csCacheView.refreshNow"));
	protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
	protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
	protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
	// Created in setLayout, so it is null until the full form has been built; most methods that
	// touch it check for null first.
	protected CsDateTimeEntry startOnDateTimeEntry;
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this,
			Utility.getResourceString("csCacheView.refreshEvery"));
	// Last status fetched by getCacheStatus. It keeps its previous value when a fetch fails, and
	// destroyCache sets it to null.
	protected WCacheStatus cacheStatus;

	// Listeners
	protected ReactionListener reactionListener = new ReactionListener();
	// Kept in fields so updateStatus and resetEnableAction can detach and reattach the same
	// instances around programmatic checkbox and combo updates.
	protected EnableActionListener enableActionListener = new EnableActionListener();
	protected CachePolicyActionListener cachePolicyActionListener = new CachePolicyActionListener();
	protected IncrementalActionListener incrementalActionListener = new IncrementalActionListener();

	// Expire data after
	protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
	// Period editor for the expire-after option; loadData sets its interval from
	// cacheInfo.getExpiration() and webAPISave reads it back after a number check.
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);
	protected JTextField preRefreshCallback = new JTextField();
	// Four ProcedureListeners fill the pre- and post-refresh callback fields and the snapshot and
	// delta loader fields from a procedure chooser.
	protected ProcedureListener preProcedureListener = new ProcedureListener(preRefreshCallback, 0);
	protected JTextField postRefreshCallback = new JTextField();
	protected ProcedureListener postProcedureListener = new ProcedureListener(postRefreshCallback, 1);
	protected JButton preBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPreRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton postBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPostRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));

	// Pull-based group: prePostRefreshCaching shows the callback rows, pullBasedIncremental shows
	// the snapshot and delta loader rows instead; changePullbasedUISetting switches between them.
	protected JRadioButton prePostRefreshCaching = new JRadioButton(Utility.getResourceString("csCacheView.prePostRefreshCaching"));
	protected JRadioButton pullBasedIncremental = new JRadioButton(Utility.getResourceString("csCacheView.pullBasedIncremental"));
	protected JTextField snapShotLoader = new JTextField();
	protected ProcedureListener snapShotListener = new ProcedureListener(snapShotLoader, 0);
	protected JTextField deltaLoader = new JTextField();
	protected ProcedureListener deltaListener = new ProcedureListener(deltaLoader, 1);
	protected JButton snapshotBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openSnapshot = new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton deltaBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openDelta = new JButton(Utility.getResourceString("csCacheView.openProc"));
	// One chooser dialog shared by all four ProcedureListeners; the first click creates it and
	// dispose() disposes it.
	protected SquareSelectionDialog zeroParameterselectionDialog = null;
	protected JLabel preRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.preRefreshCallback"));
	protected JLabel postRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.postRefreshCallback"));
	protected JLabel snapshotLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.snapShotLoader"));
	protected JLabel deltaLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.deltaLoader"));

	// Clears the cache through the node right away; enableAffection and setCachePolicyMode enable
	// it only for an enabled cache with no unsaved edits.
	protected JButton clearNowButton = new JButton(Utility.getResourceString("csCacheView.clearNow"));
	// Entry order has to match the clear-rule indexes used by loadData and webAPISave: 0 manual, 1
	// on failure, 2 on load.
	protected JComboBox cacheClearCombo = new JComboBox<>();

	// Created in setLayout. For procedures it holds the procedure limit, defaulting to 32; for
	// every other node kind it is disabled and not added to the panel.
	protected JTextField variantTextField;

	// Set by the owning table editor; when a save follows creation or destruction of the cache,
	// webAPISave calls its resetCardinalityTableView.
	protected TableEditor tableEditor = null;
	// When set, toggling incremental caching also switches the editability of this editor's model
	// views.
	protected SqlTableEditor sqlTableEditor = null;
	protected static final int MAX_VARIANT = Integer.MAX_VALUE;

	// Toolbar option passed to edit(), e.g. VIEW_HIDE_TOOLBAR
	protected Object view;


	public CsCacheView(String tabName) {
		super(Utility.getResourceBundle(), tabName);

		// Both constructors only bind the Ctrl+S trap; the form itself is built later by edit().
		init();
	}

	// ------------------------------------------------------------------------
	/**
	 * CsCacheView - Creates the Caching View.
	 */
	// ------------------------------------------------------------------------
	public CsCacheView() {
		super(Utility.getResourceBundle(), "csCacheView.caching");

		init();
	}

	// ------------------------------------------------------------------------
	/**
	 * init - initialize view.
	 */
	// ------------------------------------------------------------------------
	private void init() {
		// Binds Ctrl+S, while focus is inside either period panel, to trapAction, so the key
		// triggers the global save action for this view from within those panels.
		refreshPeriodPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
				"trapAction");
		expirePeriodPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
				"trapAction");
		AbstractAction trapAction = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Marks the save as keyboard-triggered so adminAPISave leaves listener
				// re-initialization to the deferred runnable below.
				bCtrlS = true;
				CsAction saveAction = ActionManager.getActionManager().getAction("common.action.save",
						CsAction.GLOBAL_CONTEXT);
				saveAction.invoke(CsCacheView.this);

				// Deferred until the save's own events have been processed; it then re-arms the
				// period panel listeners, clears the modified flag and resets bCtrlS.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						refreshPeriodPanel.initListeners();
						expirePeriodPanel.initListeners();
						setModified(false);
						bCtrlS = false;
					}
				});
			}
		};
		refreshPeriodPanel.getActionMap().put("trapAction", trapAction); //$NON-NLS-1$		
		expirePeriodPanel.getActionMap().put("trapAction", trapAction); //$NON-NLS-1$		
	}
	
	

	// ------------------------------------------------------------------------
	/**
	 * edit - edit method from CsView override
	 * 
	 * @param data is the NamespaceNode to edit
	 * @param view is VIEW_SHOW_TOOLBAR or VIEW_HIDE_TOOLBAR and determines whether the toolbar will appear or not
	 */
	// ------------------------------------------------------------------------
	@Override
	public void edit(Object data, Object view) {
		// initGUI runs before anything else; then the node and the toolbar option are stored for
		// the layout methods.
		initGUI();

		// The cast throws for data that is not a NamespaceNode.
		adminNode = (NamespaceNode) data;

		this.view = view;

		// Detaching first means repeated edit() calls on the same node do not register the
		// listener twice; setCacheLayout adds it back.
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}

		// Has to come before setTargetedLayout, which picks the layout from whether cacheInfo is
		// null.
		fetchCacheInfo();

		// Built before setLayout and setTargetedLayout because both place combinedToolbarPanel and
		// the two layouts show or hide destroyCacheToolBar.
		combinedToolbarPanel = setupCombinedToolbar();

		// setLayout creates variantTextField and startOnDateTimeEntry, which initListeners
		// dereferences, so setLayout has to run before initListeners.
		setLayout();
		setTargetedLayout();
		initListeners();
		// Building and loading can trip listeners, so the view is marked clean at the end.
		setModified(false);
	}

	// ------------------------------------------------------------------------
	/**
	 * setTargetedLayout - Initializes the correct GUI panel, either the Caching Panel or the Configure Cache Panel depending on
	 * whether cache info is present.
	 *
	 */
	// ------------------------------------------------------------------------
	protected void setTargetedLayout() {
		if (cacheInfo == null) {
			setConfigLayout();
		}
		else {
			setCacheLayout();
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * setCacheLayout - Initializes Caching GUI panel
	 * 
	 */
	// ------------------------------------------------------------------------
	protected void setCacheLayout() {
		// Remove pre-existing components, set up GUI
		removeAll();

		// Reached from the configure button: a fresh cacheInfo is created; non-policy nodes
		// default to the server's default storage, tables additionally to bucket-table storage,
		// and the storage controls are disabled.
		if (cacheInfo == null) {
			cacheInfo = new WCacheInfo_702();

			if (!(adminNode instanceof CachePolicyNode)) {
				cacheInfo.setUseDefaultCacheStorage(true);
				if (adminNode.getResource().getWResource() instanceof WTable) {
					cacheInfo.setStorageType("DATA_SOURCE_OTPS");
				}
			}

			setStorageUIEnabling(false);
		}

		// loadData fills the widgets from cacheInfo and settles policy mode, enabling and storage
		// UI.
		loadData();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Add toolbar
		cacheToolbarPanel.setVisible(true);
		// allPanel may already hold the toolbar from setLayout; adding it again moves it back to
		// NORTH without duplicating it.
		if (view != VIEW_HIDE_TOOLBAR) {
			allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
		}
		add(allPanel);

		// refreshControl events drive RefresherHandler; bRefresh turns back on the polling that
		// setConfigLayout switched off.
		refreshControl.addActionListener(refresherHandler);
		refreshControl.setRefreshControlName(Utility.getResourceString("csCacheView.statusRefreshRate"));
		bRefresh = true;

		// Registers the inherited dataPropertyChangeListener on the node; setConfigLayout and
		// dispose detach it again.
		adminNode.addPropertyChangeListener(dataPropertyChangeListener);

		destroyCacheToolBar.setVisible(true);

		updateUI();
	}

	// ------------------------------------------------------------------------
	/**
	 * setConfigLayout - Initializes Configure Caching GUI panel
	 * 
	 */
	// ------------------------------------------------------------------------
	private void setConfigLayout() {
		// Remove components

		removeAll();
		// The configure layout shows no status, so polling stops and node notifications are
		// detached.
		adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		bRefresh = false;

		JPanel configPanel = new JPanel();
		configPanel.setLayout(new BorderLayout());

		// Add instructions to panel
		JTextPane infoArea = new JTextPane();
		StringBuffer strBuf = new StringBuffer();
		// HTML body built with the look-and-feel instruction background colour and the localized
		// explanation text.
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(Utility.getResourceString("csCacheView.createCacheExplanation"));
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");

		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
		infoArea.setBorder(BorderFactory.createEmptyBorder());

		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
		iPanel.add(infoArea);

		iPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.desc")));
		configPanel.add(iPanel, BorderLayout.NORTH);

		// For physical tables that have a data source node, the data source's editability decides
		// whether caching can be configured; otherwise the resource's own editability does.
		if(adminNode instanceof PhysicalTableNode && adminNode.getDbNode() != null) { 
			configureButton.setEnabled(((PhysicalDataSourceNode)adminNode.getDbNode()).getResource().isEditable());
		} else {
			configureButton.setEnabled(adminNode.getResource().isEditable());
		}

		configureButton.setVerticalTextPosition(AbstractButton.BOTTOM);
		configureButton.setHorizontalTextPosition(AbstractButton.CENTER);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(Box.createVerticalGlue());

		// Add button to center the panel
		JPanel midPanel = new JPanel();
		midPanel.add(Box.createHorizontalGlue());
		midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
		configureButton.setFont(bigBoldFont);
		midPanel.add(configureButton);
		midPanel.add(Box.createHorizontalGlue());
		midPanel.setBorder(new EmptyBorder(0, 0, 20, 0));

		// Add buffer between configureButton and description.
		JPanel cPanel = new JPanel();
		cPanel.setLayout(new BoxLayout(cPanel, BoxLayout.Y_AXIS));
		cPanel.add(Box.createVerticalStrut(8));
		cPanel.add(midPanel);
		cPanel.add(Box.createVerticalGlue());
		configPanel.add(cPanel, BorderLayout.CENTER);

		setLayout(new BorderLayout());

		// The cache toolbar and destroy toolbar are hidden; only the general toolbar part of
		// combinedToolbarPanel remains visible.
		cacheToolbarPanel.setVisible(false);
		if (view != VIEW_HIDE_TOOLBAR) {
			add(combinedToolbarPanel, BorderLayout.NORTH);
		}
		destroyCacheToolBar.setVisible(false);
		add(new CsScrollPane(configPanel), BorderLayout.CENTER);

		updateUI();
	}

	// ------------------------------------------------------------------------
	/*****************************************************************************
	 * isCacheModifed
	 * 
	 * @return Returns the modified.
	 */

	// ------------------------------------------------------------------------
	public boolean isCacheModifed() {
		return isModified();
	}

	// ------------------------------------------------------------------------
	public boolean isCacheConfigured() {
		// True once the server returned settings or the user pressed configure; destroyCache sets
		// cacheInfo to null, which makes this false.
		return cacheInfo != null;
	}

	// ------------------------------------------------------------------------
	/**
	 * setCacheModified
	 * 
	 * @param modified the modified to set
	 */
	// ------------------------------------------------------------------------
	public void setCacheModified(boolean modified) {
		// Programmatic changes during init or load are ignored, the same rule modify() applies.
		if (!bInit && !bLoading) {
			setModified(modified);
		}
	}

	// ------------------------------------------------------------------------
	public String getCacheDatasource() {
		// Returns the text as displayed, which RadioText.setText has converted with
		// Path.toSqlString, so it is not necessarily the raw pathname.
		return userDefinedRadio.getTextField().getText();
	}

	// ------------------------------------------------------------------------
	/**
	 * setTableEditor
	 * 
	 * @param tEd the TableEditor to set
	 */
	// ------------------------------------------------------------------------
	public void setTableEditor(TableEditor tEd) {
		tableEditor = tEd;
	}

	// ------------------------------------------------------------------------
	public void setSqlTableEditor(SqlTableEditor sEd) {
		sqlTableEditor = sEd;
	}

	// ------------------------------------------------------------------------
	public List<TableCachePanel> getTableCacheList() {
		return tableCacheList;
	}

	// ------------------------------------------------------------------------
	public void resetModifying() {
		// Delegates to each table cache panel; webAPISave calls this after a save so the panels
		// end their modifying state.
		Iterator<TableCachePanel> tc = tableCacheList.iterator();
		while (tc.hasNext()) {
			tc.next().resetModifying();
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * RefresherHandler Updates the status when this view is the selected tab of the active editor for the node.
	 */
	// ------------------------------------------------------------------------
	class RefresherHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent event) {
			// Deferred to the event thread. Status is fetched only when the active editor edits
			// this same node and its selected top tab is a cache view, so hidden tabs make no
			// server calls.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Editor editor = EditorManager.getEditorManager().getActiveEditor();
					if (editor instanceof NamespaceEditor) {
						NamespaceEditor ne = (NamespaceEditor) editor;
						if (bRefresh && ne != null && ne.getNode() != null && ne.getNode() == adminNode) {
							if (ne.getTopArea() != null && ne.getTopArea().getSelectedComponent() != null) {
								if (ne.getTopArea().getSelectedComponent() instanceof CsCacheView) {
									updateStatus();
								}
							}
						}
					}

				}
			});
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * ReactionListener Listens to the Data Source text field for changing text and reacts to it.
	 */
	// ------------------------------------------------------------------------
	class ReactionListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			// Every document change of the data source field goes through
			// dataSourceReactionInvoke, which does nothing during init or load.
			dataSourceReactionInvoke();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			dataSourceReactionInvoke();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			dataSourceReactionInvoke();
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * CachePolicyActionListener Marks the view modified and records the original and newly selected cache policies.
	 */
	// ------------------------------------------------------------------------
	class CachePolicyActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Example: original '/p/a', user picks '/p/b' then '/p/c', giving the set {'/p/a',
			// '/p/b', '/p/c'}, so editors of all three policies are refreshed on save. The
			// no-policy placeholder text can also enter the set; no editor path matches it.
			modify();
			if (cachePolicyChangeSet.isEmpty()) {
				cachePolicyChangeSet.add(origCachePolicy);
			}
			cachePolicyChangeSet.add((String) cachePolicyCombo.getSelectedItem());
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * IncrementalActionListener Waits for User selection of Incremental Caching checkbox and then sets all components to enabled or
	 * disabled.
	 */
	// ------------------------------------------------------------------------
	class IncrementalActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			// Toggles visibility of the non-incremental panels and, for SQL tables, locks the
			// model views while incremental is on.
			setIncrementalUI(incrementalCheckBox.isSelected());
			if (sqlTableEditor != null) {
				sqlTableEditor.setModelViewsEditable(!incrementalCheckBox.isSelected());
			}

			// Written into cacheInfo immediately rather than at save time, so this listener relies
			// on cacheInfo existing.
			cacheInfo.setIncremental(incrementalCheckBox.isSelected());
			// Under central enabling the enable checkbox is locked while incremental is selected,
			// the same rule setEnabled applies.
			if (UserPreference.getCentralEnabling()) {
				enableCheckBox.setEnabled(!incrementalCheckBox.isSelected());
			}

			// Browse buttons and destroy are switched off while incremental is on.
			setIncrementalButtons(!incrementalCheckBox.isSelected());
			modify();
			incIsModified = true;
			// Besides modify(), the enclosing editor is told directly that it changed.
			fireEditorModified();

		}

	}

	// ------------------------------------------------------------------------
	/**
	 * ModifiedDocumentListener Marks the view modified when the user edits text, unless the view is initializing or loading.
	 */
	// ------------------------------------------------------------------------
	class ModifiedDocumentListener implements DocumentListener {
		@Override
		public void insertUpdate(final DocumentEvent e) {
			// Attached to the bucket-table fields and the browse panel; text changes made during
			// init or load leave the view unmodified.
			if (!bInit && !bLoading) {
				setModified(true);
			}
		}

		@Override
		public void removeUpdate(final DocumentEvent e) {
			if (!bInit && !bLoading) {
				setModified(true);
			}
		}

		@Override
		public void changedUpdate(final DocumentEvent e) {
			if (!bInit && !bLoading) {
				setModified(true);
			}
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * RefreshCacheClass.
	 */
	// ------------------------------------------------------------------------
	class RefreshCacheClass implements Runnable {

		@Override
		public void run() {

			// refreshing brackets the call so requestRefreshCache can skip a nested request.
			refreshing = true;

			adminNode.getResource().refreshCache();

			refreshing = false;

		}
	}


	public boolean isModifying( ) {
		// True if any table cache panel reports it is being modified; fillTables then leaves the
		// panels untouched.
		Iterator<TableCachePanel> tc = tableCacheList.iterator();
		while (tc.hasNext()) {
			if (tc.next().isModifying())
				return true;
		}
		return false;
	}

	public WCacheInfo getCacheInfo() {
		return cacheInfo;
	}

	// fetch cache info after this instance has been created, but only
	// if the current info is not modified, because we do not want to remove any
	// unsaved changes
	public void fetchCacheInfo() {
		// Returning while modified keeps unsaved edits from being replaced by the server copy.
		if (isModified())
			return;

		if (adminNode != null) {
			// The node is refreshed before its resource is read, so the fetch works from current
			// namespace data.
			adminNode.refresh();
			// One branch per node kind. An exception is reported and leaves cacheInfo unchanged,
			// while a call that returns null replaces it and so switches to the configure layout
			// the next time setTargetedLayout runs.
			if (adminNode instanceof SqlTableNode) {
				try {
			      cacheInfo = ((WTable)((SqlTableNode)adminNode).getTable().getWResource()).getCacheInfo_702(Utility.getSession());
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
			else if (adminNode instanceof ProcedureNode) {
				WStoredProcedure np = ((ProcedureNode)adminNode).getProcedure().getWProcedure();
				try {
					cacheInfo = np.getCacheInfo_702(Utility.getSession());
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
			else if (adminNode instanceof PhysicalTableNode) {
				// Physical tables are looked up by pathname; if the lookup returns null, cacheInfo
				// keeps its previous value.
				try {
					WTable tableRes = WTable.get(Utility.getSession(), ((PhysicalTableNode)adminNode).getTable().getPathname());
					if(tableRes != null) {
						cacheInfo = tableRes.getCacheInfo_702(Utility.getSession());
					}
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}else if (adminNode instanceof CachePolicyNode) {
				try {

					// Cache policy nodes use the WPolicy found at the policy's pathname in the
					// same way.
					WPolicy cacheGroupRes = WPolicy.get(Utility.getSession(), ((CachePolicyNode)adminNode).getNSPolicy().getPathname());
					if(cacheGroupRes != null) {
						cacheInfo = cacheGroupRes.getCacheInfo_702(Utility.getSession());
						}
				} catch (Exception e) {
					Utility.handleException(e);
				}
			}
		}

	}

	public WCacheInfo_702 getViewCacheInfo() {
		// Lazily creates empty settings so callers such as createAutomaticTable can write into
		// them before any configuration exists.
		if (cacheInfo == null) {
			cacheInfo = new WCacheInfo_702();
		}
		
		return cacheInfo;
	}

	// Message prefix of the last reported status error, used to keep the same failure from being
	// shown on every poll.
	private String lastException="";
	private void getCacheStatus() {
		if (adminNode == null)
			return;
		// Unlocks the resource and refreshes the node before fetching the status.
		adminNode.getResource().setLocked(false);
		adminNode.refresh();
		try {
		      cacheStatus = adminNode.getResource().getWResource().fetchCacheStatus();
		} catch (Exception ee) {
			// Only messages containing 'Log ID:' are shown, and only when the text before that
			// marker differs from the last one. Example: 'Cache failed. Log ID: 17' then 'Cache
			// failed. Log ID: 18' share the prefix 'Cache failed.', so only the first is shown.
			// Failures without the marker are not shown.
			if(ee.getMessage() != null && ee.getMessage().contains("Log ID:") && 
			   !ee.getMessage().substring(0, ee.getMessage().indexOf("Log ID:")-1).equals(lastException)) {
				lastException = ee.getMessage().substring(0, ee.getMessage().indexOf("Log ID:")-1);
				Utility.handleException(ee);
			}
		}
	}

	@Override
	public void initializeGUI() {
		// bInit suppresses modification while the properties configuration is loaded, and the view
		// is then marked clean.
		bInit = true;
		Application.getApplication().loadConfiguration(PropertiesView.class, Utility.getResourceBundle());
		setModified(false);
		bInit = false;
	}

	private void setIncrementalButtons(boolean enable) {
		// Destroy is offered only when the argument allows it, settings exist, the cache is
		// disabled and nothing is unsaved.
		destroyCacheComponent.setEnabled(enable && cacheInfo != null && cacheInfo.isEnabled()==false && isModified()==false);
		userDefinedRadio.getBrowseButton().setEnabled(enable);
		// get the self managed table cache panel if any
		for (int ii=0; ii < tableCacheList.size(); ii++) {
			// Each table panel's browse button follows the same flag.
			TableCachePanel tc = tableCacheList.get(ii);
			tc.getBrowseButton().setEnabled(enable);
		}
	}

	// Set when caching is configured or destroyed; webAPISave clears it and asks tableEditor to
	// reset its cardinality view.
	boolean bCacheChange=false;
	// hooks up all listeners
	private void initListeners() {
		// Configure switches to the full form and marks the view modified so the new default
		// settings get saved; destroy becomes available and non-policy nodes start on default
		// storage.
		configureButton.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				setCacheLayout();
				bCacheChange = true;
				modify();
			    if (destroyCacheComponent != null) {
			        destroyCacheComponent.setEnabled(true);
			    }
			    if(!(adminNode instanceof CachePolicyNode))
			    {
			    useDefaultCacheCheckBox.setSelected(true);
			    }

			}
		});
		// Listeners are added only if none are present, so repeated edit() calls on one instance
		// do not stack duplicates.
		if (enableCheckBox.getActionListeners() != null) {
			if (enableCheckBox.getActionListeners().length == 0) {
				enableCheckBox.addActionListener(enableActionListener);
			}
		}

		
		// The incremental listener exists only with CMS enabling.
		if (UserPreference.getCMSEnabling() && incrementalCheckBox.getActionListeners() != null) {
			if (incrementalCheckBox.getActionListeners().length == 0) {
				incrementalCheckBox.addActionListener(incrementalActionListener);
			}
		}
		if (cachePolicyCombo.getActionListeners() != null) {
			if (cachePolicyCombo.getActionListeners().length == 0) {
				cachePolicyCombo.addActionListener(cachePolicyActionListener);
			}
		}
        userDefinedRadio.getTextField().getDocument().addDocumentListener(reactionListener);

        manualRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
		        modify();
			}
		});

        // The once option needs a start time but no period.
        onceRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
		        startOnDateTimeEntry.setEnabled(true);
		        refreshPeriodPanel.setEnabled(false);
		        modify();
			}
		});

        periodicRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        expireAfterRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        neverExpireRadio.addActionListener(new ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e2) {
				modify();
			}
		});

        // Each loader and callback field marks the view modified and enables its open button only
        // while it holds text.
        snapShotLoader.getDocument().addDocumentListener(new DocumentListener()  {
        	@Override
        	public void changedUpdate(DocumentEvent e)  {
        		modify();
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        	
        	@Override
        	public void insertUpdate(DocumentEvent e) {
        		modify();
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        	
        	@Override
        	public void removeUpdate(DocumentEvent e)  {
        		modify();
        		openSnapshot.setEnabled(snapShotLoader.getText().length() > 0);
        	}
        });
        deltaLoader.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openDelta.setEnabled(deltaLoader.getText().length() > 0);
           }
        });

        preRefreshCallback.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openPreRefresh.setEnabled(preRefreshCallback.getText().length() > 0);
           }
        });

        postRefreshCallback.getDocument().addDocumentListener(new DocumentListener()  {
           @Override
           public void changedUpdate(DocumentEvent e)  {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }

           @Override
           public void insertUpdate(DocumentEvent e) {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }

           @Override
           public void removeUpdate(DocumentEvent e)  {
              modify();
              openPostRefresh.setEnabled(postRefreshCallback.getText().length() > 0);
           }
        });

        cacheClearCombo.addActionListener(new ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
		        modify();
			}
		}); 

        // variantTextField is created in setLayout, which is why initListeners must run after it.
        variantTextField.getDocument().addDocumentListener(new DocumentListener()  {
        	   @Override
        	   public void changedUpdate(DocumentEvent e)  {
        	      modify();
        	   }

        	   @Override
        	   public void insertUpdate(DocumentEvent e) {
        	      modify();
        	   }

        	   @Override
        	   public void removeUpdate(DocumentEvent e)  {
        	      modify();
        	   }
        	});

        variantTextField.addActionListener(new ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
		        modify();
			}
		}); 

		
		// let the helper classes initialize their listeners
		expirePeriodPanel.initListeners();
		// The helper panels and the date entry attach their own listeners.
		refreshPeriodPanel.initListeners();
		if (startOnDateTimeEntry != null) {
			startOnDateTimeEntry.initListener();
		}
	}

	// removes all the listeners from the view components
	private void removeListeners() {
		// Strips listeners from the view's controls and disposes the period panels; called from
		// dispose.
		ActionListener[] listArray;
		listArray = configureButton.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			configureButton.removeActionListener(listArray[ii]);
		}
		listArray = useDefaultCacheCheckBox.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			useDefaultCacheCheckBox.removeActionListener(listArray[ii]);
		}
		listArray = automaticRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			automaticRadio.removeActionListener(listArray[ii]);
		}
		listArray = userDefinedRadio.getRadioButton().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			userDefinedRadio.getRadioButton().removeActionListener(listArray[ii]);
		}
		listArray = userSpecifiedRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			userSpecifiedRadio.removeActionListener(listArray[ii]);
		}
		listArray = manualRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			manualRadio.removeActionListener(listArray[ii]);
		}
		listArray = onceRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			onceRadio.removeActionListener(listArray[ii]);
		}
		listArray = periodicRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			periodicRadio.removeActionListener(listArray[ii]);
		}
		listArray = expireAfterRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expireAfterRadio.removeActionListener(listArray[ii]);
		}
		listArray = neverExpireRadio.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			neverExpireRadio.removeActionListener(listArray[ii]);
		}
		
		listArray = cacheClearCombo.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			cacheClearCombo.removeActionListener(listArray[ii]);
		}
		
		listArray = variantTextField.getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			variantTextField.removeActionListener(listArray[ii]);
		}variantTextField = null;
		// lastly remove listeners for the helper panels
		listArray = expirePeriodPanel.getPeriodCombo().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expirePeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
		}
		listArray = expirePeriodPanel.getTextField().getActionListeners();
		for (int ii=0; ii < listArray.length; ii++) {
			expirePeriodPanel.getTextField().removeActionListener(listArray[ii]);
		}
		expirePeriodPanel = null;
		if (refreshPeriodPanel != null) {
			listArray = refreshPeriodPanel.getPeriodCombo().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				refreshPeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
			}
			listArray = refreshPeriodPanel.getTextField().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				refreshPeriodPanel.getTextField().removeActionListener(listArray[ii]);
			}
	        userDefinedRadio.getTextField().getDocument().removeDocumentListener(reactionListener);

			refreshPeriodPanel.dispose();
			refreshPeriodPanel = null;
		}
		if (expirePeriodPanel != null) {
			listArray = expirePeriodPanel.getPeriodCombo().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				expirePeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
			}
			listArray = expirePeriodPanel.getTextField().getActionListeners();
			for (int ii=0; ii < listArray.length; ii++) {
				expirePeriodPanel.getTextField().removeActionListener(listArray[ii]);
			}
			expirePeriodPanel.dispose();
			expirePeriodPanel = null;
		}
		if (startOnDateTimeEntry != null) {
			startOnDateTimeEntry.removeListeners();
		}
	}

	// Defers the reaction to the event thread so it does not run inside the document's own
	// notification; skipped while initializing or loading.
	private void dataSourceReactionInvoke() {
		if (!bInit && !bLoading) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dataSourceReaction();
				}
			});
		}
	}

	private void dataSourceReaction() {
		// The open button needs a data-source mode and a non-empty field.
		if ((userDefinedRadio.isSelected() || userSpecifiedRadio.isSelected()) && userDefinedRadio.getTextField().getText().length() > 0) {
			userDefinedRadio.getOpenButton().setEnabled(true);
		} else {
			userDefinedRadio.getOpenButton().setEnabled(false);
		}
		modify();
		// Stores the displayed text as the storage source; the browse dialog instead stores the
		// raw pathname.
		cacheInfo.setStorageSource(userDefinedRadio.getTextField().getText());
	}

	public void destroyCache() {
		// When the active editor has cardinality statistics configured, the user confirms losing
		// both cache and statistics and the statistics are destroyed; otherwise a plain
		// confirmation is shown. Any answer other than yes returns without change.
		if (EditorManager.getEditorManager().getActiveEditor() instanceof CardinalableEditor &&((CardinalableEditor) EditorManager.getEditorManager().getActiveEditor()).isCardinalityConfigured()){
			int userChoice = JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("csCacheView.destroyCacheAndStatsConfirm"),
					Utility.getResourceString("common.dialog.confirmation"),
					JOptionPane.YES_NO_OPTION);
			if (userChoice!=JOptionPane.YES_OPTION)
				return;
			((CardinalableEditor) EditorManager.getEditorManager().getActiveEditor()).destroyStats();
		}
		else
		{
			int userChoice = JOptionPane.showConfirmDialog(
					UserPreference.getCsModelerFrame(),
					Utility.getResourceString("csCacheView.destroyCacheConfirm"),
					Utility.getResourceString("common.dialog.confirmation"),
					JOptionPane.YES_NO_OPTION);
			if (userChoice!=JOptionPane.YES_OPTION)
				return;
		}
		// Marked modified before clearing, so the destruction is saved; webAPISave then finds
		// cacheInfo null and sends a null server-bound info.
		modify();

		cacheInfo = null;
		cacheStatus = null;
		// Removes the status icon from every cache-view tab of the enclosing tabbed pane.
		Container parent = getParent();
		if (parent != null && parent instanceof JTabbedPane) {
			JTabbedPane tp = (JTabbedPane)parent;
			for (int cc=0; cc < tp.getTabCount(); cc++) {
				if (tp.getComponentAt(cc) instanceof CsCacheView)
					tp.setIconAt(cc, null);
			}
			
		}
		// Switches to the configure layout, which also stops polling.
		setConfigLayout();
		
		// Cleared again after setConfigLayout, together with the admin API configuration, so
		// nothing from the old cache remains.
		bCacheChange = true;
		cacheInfo = null;
		cacheStatus = null;
		caCacheConfig = null;
	}


	public void enableAffection() {
		// Refresh-now and clear-now need an enabled cache with no unsaved edits, so they act on
		// the saved configuration; refresh-now is also off in policy mode.
		refreshNowButton.setEnabled(isPolicyMode ? false : enableCheckBox.isSelected() && !isModified());
		clearNowButton.setEnabled(enableCheckBox.isSelected() && !isModified());
	}

	/**
	 * This enables the table specific components.
	 */
	@Override
	public void setEnabled(boolean val) {

		// Central enabling locks the enable checkbox while incremental is selected.
		if (UserPreference.getCentralEnabling() ) {
			enableCheckBox.setEnabled( !incrementalCheckBox.isSelected() && val );
		} else {
			enableCheckBox.setEnabled( val );
		}
		// With CMS enabling, request enabling locks the incremental checkbox.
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
			// Once and periodic refresh additionally depend on license checks.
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
			// Start time applies only to once or periodic refresh; the period panel only to
			// periodic.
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
			// Table panels are editable only outside automatic storage and default-storage mode.
			TableCachePanel tc = tableCacheList.get(ii);
			if (tc != null) {
				tc.setEnabled(val && !automaticRadio.isSelected() && !useDefaultCacheCheckBox.isSelected());
			}
		}
		
		// The details button needs error text to show.
		if (detailButton != null) {
			if ( val && errorMessage != null && errorMessage.getText() != null ) {
				detailButton.setEnabled( errorMessage.getText().length() > 0 );
			} else {
				detailButton.setEnabled(false);
			}
		}

		// Second pass: disables controls the first pass enabled even though their option is not
		// selected. Example: val true with manual refresh selected leaves the start time and
		// period panel disabled.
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
			// The variant limit applies only to procedures.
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
			setCachePolicyMode(true);
		}
		
	}

    // Map from output name to its RecordDataType, built by createSignMap; fillTables turns each
    // key into one table row, with the empty key shown as the scalar outputs label.
    private Map signMap = null;
	/**
	 * load the table signature from SqlTableNode, ProcedureNode or PhysicalTableNode.
	 * And create a sign's map.
	 */
	private void createSignMap(){
		//load signature from table node
		signMap = null;
		// Rebuilt from the node's signature on each loadData; stays null for other node kinds or
		// on failure, and fillTables(signMap, false) then returns at once.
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

	// Picks storage controls from cacheInfo's storage type: AUTOMATIC, DATA_SOURCE, or any other
	// value handled as bucket-table storage.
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
			 SwingUtilities.invokeLater(new Runnable() {

				 @Override
				 public void run() {
					 if(caCacheConfig != null) {
						 // bLoading keeps the field updates from marking the view modified; each
						 // exit path resets it.
						 bLoading = true;
						 CaCacheConfig.Storage storage = caCacheConfig.getStorage();

						 // Without a storage section the bucket fields are cleared.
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

						 // Generated buckets: the generate panel is shown and its fields filled;
						 // without bucket properties the fields keep their values.
						 if (storage.getBucketMode() == CaBucketModeType.AUTO_GEN) { //AUTO GENERATED
							 otpsAutomaticRadio.setSelected(true);
							 otpsAutomaticPanel.setVisible(true);
							 otpsChoosePanel.setVisible(false);
							 if (bType == null) {
								 bLoading = false;
								 return;
							 }

							 cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
							 
							 catalogTextField.setText(bType.getBucketCatalog());
							 schemaTextField.setText(bType.getBucketSchema());
							 tablePrefixTextField.setText(bType.getBucketPrefix());
							 numberOfBucketsTextField.setText(new Integer(bType.getNumBuckets()).toString());
							 dropCreateIndexesCheck.setSelected(storage.getDropCreateIdx());

						 } else {//MANUAL
							 // Manual buckets: the existing target table paths are listed in the
							 // browse panel.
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
		
		// Runs before the deferred update, which may then replace the text with the admin storage
		// path.
		userDefinedRadio.setText(cacheInfo.getStorageSource());
		// Without a selected data-source radio or text, the open button and the bucket-table radio
		// are disabled.
		if(!userDefinedRadio.isSelected() || userDefinedRadio.getTextField().getText().length() == 0) {
			userDefinedRadio.getOpenButton().setEnabled(false);
			userSpecifiedRadio.setEnabled(false);
		}

		// Saved targets fill the table rows when a source and targets exist; otherwise rows come
		// from the signature with empty names.
		if(cacheInfo.getStorageSource() != null && cacheInfo.getStorageSource().length() > 0 && cacheInfo.getStorageTargets() != null && cacheInfo.getStorageTargets().size() != 0)
			fillTables(cacheInfo.getStorageTargets(), true);
		else 
			//create the list of tables to cache for the user specified outputs table mapping
			fillTables(signMap, false);
	}

	protected void loadCacheGroup() {

		// Rebuilds the policy combo: a placeholder entry first, then each policy pathname of the
		// resource. The combo stays empty when the resource returns no policy array.
		if (cachePolicyCombo == null) return;

		cachePolicyCombo.removeAllItems();
		// A fixed prototype keeps the combo width independent of the longest pathname.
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
	
	protected void setCachePolicyMode(boolean isPolicyMode) {
		
		// Policy mode disables enable, schedule, expiry and clear-rule controls; refresh and clear
		// buttons also need an enabled cache and no unsaved edits.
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

    protected void loadData() {
        // Skipped while bSaving is set; adminAPISave calls loadData again once the save completes.
        if (bSaving) {
            return;
        }

        // Every widget update below happens with bLoading set; the helper components get their own
        // loading flag.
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
        // The policy list is loaded first, so the saved policy can be selected further down.
        loadCacheGroup();

        // Without settings: defaults, no data source, no schedule or expiry, everything disabled,
        // and table rows from the signature.
        if (cacheInfo == null) {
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
            fillTables(signMap, false);
            bLoading = false;
            if (destroyCacheComponent != null) {
                destroyCacheComponent.setEnabled(true);
            }
            return;
        }
        useDefaultCacheCheckBox.setSelected(cacheInfo.isUseDefaultCacheStorage());
        enableCheckBox.setSelected(cacheInfo.isEnabled());
        // Destroy is offered only for a disabled cache.
        if (destroyCacheComponent != null && cacheInfo != null) {
            destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());
        }
        // Status refresh in the middle of the load, which may also re-fetch cacheInfo; it returns
        // early when no status is available.
        updateStatus();
        // Enabling is set here first; the editability check further down decides the final state.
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
        // Schedule to radios: INTERVAL with interval 0 means once, any other interval periodic;
        // CALENDAR is periodic by count and period; NONE is manual but keeps count, period and
        // interval; any other mode throws. Example: INTERVAL with 3600000 selects periodic and
        // shows that interval.
        Schedule sched = cacheInfo.getRefreshSchedule();
        if (sched != null) {
            String mode = sched.getMode();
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
                throw new IllegalStateException("Unsupported mode " + mode);
            }
            // An unscheduled cache shows manual whatever the stored mode.
            if (!cacheInfo.isRefreshScheduled()) {
                manualRadio.setSelected(true);
                periodicRadio.setSelected(false);
                onceRadio.setSelected(false);
            }
            if (startOnDateTimeEntry != null) {
                // The start time is shown in the local calendar.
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
        // changePullbasedUISetting repopulates cacheClearCombo, so the clear rule has to be
        // selected after it.
        pullBasedIncremental.setSelected(cacheInfo.isPullBasedIncremental());
        changePullbasedUISetting();
        // Index order matches webAPISave's switch; an unknown rule leaves the first entry, which
        // the repopulation selected.
        if (cacheInfo.getClearRule().equalsIgnoreCase("MANUAL")) {
            cacheClearCombo.setSelectedIndex(0);
        } else if (cacheInfo.getClearRule().equalsIgnoreCase("ON_FAILURE")) {
            cacheClearCombo.setSelectedIndex(1);
        } else if (cacheInfo.getClearRule().equalsIgnoreCase("ON_LOAD")) {
            cacheClearCombo.setSelectedIndex(2);
        }
        // The incremental checkbox applies to SQL tables with CMS enabling.
        if (adminNode instanceof SqlTableNode && UserPreference.getCMSEnabling()) {
            //set the Incremental check box
            incrementalCheckBox.setSelected(cacheInfo.isIncremental());
            if ((sqlTableEditor != null) && cacheInfo.isIncremental()) {
                sqlTableEditor.setModelViewsEditable(!incrementalCheckBox.isSelected());
            }
            setIncrementalUI(incrementalCheckBox.isSelected());
        }
        //Set the stored proc limit box
        int num = 0;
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
        // Refresh and clear buttons are recomputed after setEnabled.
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

        // setSelectedItem on this non-editable combo ignores values not in the list, so the equals
        // check tells whether the saved policy is still offered; only then is policy mode on.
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
        // Baseline for cachePolicyChangeSet.
        origCachePolicy = (String) cachePolicyCombo.getSelectedItem();

        // Storage controls are editable only when not using default storage.
        if (!(adminNode instanceof CachePolicyNode)) {
            setStorageUIEnabling(!useDefaultCacheCheckBox.isSelected());
        }
        userDefinedRadio.setEnabled(!useDefaultCacheCheckBox.isSelected());
        // A custom automatic storage keeps the table rows and data source disabled.
        if (!useDefaultCacheCheckBox.isSelected() && automaticRadio.isSelected()) {
            automaticRadioEnabling();
        }
        bLoading = false;
    }

    // Expects cacheInfo to be non-null; used by resetToUsedefaultCacheEmptyUI.
    private boolean hasCachePolicy() {
        return (cacheInfo.getCachePolicy() != null && cacheInfo.getCachePolicy().length() > 0);
    }

    // Snapshot of the data source text and each table name, keyed by panel name, taken before
    // leaving a data-source mode so it can be restored.
    private void storeTempUserDefined() {
        userDefinedDatasource = userDefinedRadio.getTextField().getText();
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = tableCacheList.get(ii);
            userDefinedMap.put(tc.getName(), tc.getTable());
        }
    }

    private void loadTempUserDefined() {
        // A blank saved source leaves the current field; rows without a saved name are cleared.
        if (userDefinedDatasource.trim().length() > 0) {
            userDefinedRadio.setText(userDefinedDatasource);
        }
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = tableCacheList.get(ii);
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
            TableCachePanel tc = tableCacheList.get(ii);
            tc.setTable("");
        }
    }

    // The same snapshot for automatic mode, restored by loadTempAutomaticDefined.
    String automaticDatasource = "";
    Map automaticMap = new HashMap();

    private void storeTempAutomatic() {
        automaticDatasource = userDefinedRadio.getTextField().getText();
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = tableCacheList.get(ii);
            automaticMap.put(tc.getName(), tc.getTable());
        }
    }

    private void loadTempAutomaticDefined() {
        userDefinedRadio.setText(automaticDatasource);
        for (int ii = 0; ii < tableCacheList.size(); ii++) {
            TableCachePanel tc = tableCacheList.get(ii);
            if (automaticMap.get(tc.getName()) != null) {
                tc.setTable(((String) automaticMap.get(tc.getName())));
            } else {
                tc.setTable("");
            }
        }
    }

    // Compares the cache data source's capabilities for trailing spaces and case sensitivity with
    // the server's SQL settings.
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
                // The type is the value of the data source's third property definition; it selects
                // the capability pair.
                DsPropertyDef def = wds.fetchPropertyDefs()[2];
                type = wds.fetchProperties().get(def.getName()).toString();
            } catch (Exception ex) {
                Utility.handleException(ex);
                return;
            }
            // res[0] is compared with the trailing-spaces setting and res[1] with case
            // sensitivity; an empty entry skips that comparison.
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
            // On a mismatch the status becomes 'UP ' with a trailing space, which getStatusIcon
            // maps to the mismatch icon, and the explanation goes into detailedErrorText. Example:
            // res {'true',''} against server 'false' reports trailing spaces only.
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

    // Rebuilds one labeled TableCachePanel row per signature output, sorted by name; bVal true
    // takes each row's table name from tMap, false leaves it empty.
    public void fillTables(Map tMap, boolean bVal) {
        // Null maps and panels under edit leave the rows as they are.
        if (tMap == null || isModifying()) {
            return;
        }
        tablePanel.removeAll();
        tableCacheList.clear();
        tablePanel.setLayout(new GridBagLayout());
        Object[] signArray = signMap.keySet().toArray();
        for (int pp = 0; pp < signArray.length; pp++) {
            // The empty output name is shown with a localized label, and its tMap value is copied
            // under that label so the lookup below finds it.
            if (signArray[pp].equals("")) {
                signArray[pp] = Utility.getResourceString("com.telrator.ui.modeler.view.cscache.CsCaheView.scalaroutputs");
                Object obj = tMap.get("");
                if (obj != null) {
                    tMap.put(signArray[pp], obj);
                }
            }
        }
        // Sorted, so rows appear alphabetically, for example 'customers' above 'orders'.
        Arrays.sort(signArray);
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
            String cacheName = key;
            // Each row shares signMap; browseCacheValuesPanel ends up targeting the last row.
            tableCachePanel = new TableCachePanel(
                    CsCacheView.this, adminNode, cacheName, value, sign, signMap, null);
            browseCacheValuesPanel.setTarget(CsCacheView.this, adminNode, cacheName, value, sign, signMap);
            // Browse buttons are named with a 1-based row number, so the first row's button ends
            // in browse1.
            String browseName = "component.modeler.find.tableCacheg.browse" + (ii + 1);
            tableCachePanel.getBrowseButton().setName(browseName);
            tablePanel.add(tableCachePanel.getLabel(), Utility.gbc(0, ii, "fill=h,anchor=w,insets=2"));
            tablePanel.add(tableCachePanel, Utility.gbc(1, ii, "fill=h,anchor=w,insets=2,wx=1"));
            tableCacheList.add(tableCachePanel);
            // Rows are read-only in automatic storage.
            tableCachePanel.setEnabled(!automaticRadio.isSelected());
        }
        tablePanel.setName("component.modeler.container");
        repaint();
    }

  // Builds the bucket-table panel: generate-new versus choose-existing radios, the generation
  // fields with a DDL button, and the existing-table list.
  private void buildOTPSPanel() {
    final ButtonGroup otpsGroup = new ButtonGroup();
    otpsGroup.add(otpsAutomaticRadio);
    otpsGroup.add(otpsChooseRadio);
    otpsAutomaticRadio.setSelected(true);
    otpsChoosePanel.setVisible(false);
    otpsPanel.setBorder(new TitledBorder(
        Utility.getResourceString("csCacheView.tableOtpsCaching"))); //$NON-NLS-1$
    otpsPanel.setLayout(new GridBagLayout());
    otpsAutomaticRadio.setBorder(new EmptyBorder(0, 0, 0, 1));
    otpsPanel.add(otpsAutomaticRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,ir=16")); //$NON-NLS-1$
    otpsPanel.add(otpsChooseRadio, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1,w=3")); //$NON-NLS-1$
    otpsPanel.add(otpsAutomaticPanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1,w=4")); //$NON-NLS-1$
    otpsPanel.add(otpsChoosePanel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1,w=4")); //$NON-NLS-1$

    otpsAutomaticRadio.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
        otpsAutomaticPanel.setVisible(true);
        otpsChoosePanel.setVisible(false);
        // Mode changes are written straight into cacheInfo.
        cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
      }
    });
    otpsChooseRadio.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
        otpsAutomaticPanel.setVisible(false);
        otpsChoosePanel.setVisible(true);
        // Choosing existing tables drops any previous targets.
        cacheInfo.setStorageTargets(new HashMap<>());
        cacheInfo.setBucketMode(CacheConstants.MANUAL);
      }
    });
    catalogTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    schemaTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    tablePrefixTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    numberOfBucketsTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());

    otpsAutomaticPanel.setLayout(new GridBagLayout());
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tableCatalog")), //$NON-NLS-1$
        Utility.gbc(0, 0, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(catalogTextField, Utility
        .gbc(1, 0, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tableSchema")), //$NON-NLS-1$
        Utility.gbc(2, 0, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(schemaTextField, Utility
        .gbc(3, 0, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tablePrefix")), //$NON-NLS-1$
        Utility.gbc(0, 1, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(tablePrefixTextField, Utility
        .gbc(1, 1, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.numberOfBuckets")), //$NON-NLS-1$
        Utility.gbc(2, 1, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(numberOfBucketsTextField, Utility
        .gbc(3, 1, "fill=none,anchor=w,insets=2,ir=16")); //$NON-NLS-1$
    createCacheTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        createAutomaticTable();
      }
    });
    otpsAutomaticPanel.add(createCacheTableButton,
        Utility.gbc(4, 1, "fill=none,anchor=w,insets=2,wx=1")); //$NON-NLS-1$
    // Dropping and recreating indexes starts selected.
    dropCreateIndexesCheck.setSelected(true);
    otpsAutomaticPanel.add(dropCreateIndexesCheck, Utility.gbc(0, 2,
        "fill=none,anchor=w,w=4,insets=2")); //$NON-NLS-1$
    dropCreateIndexesCheck.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
      }
    });

    otpsChoosePanel.setLayout(new GridBagLayout());
    otpsChoosePanel.add(browseCacheValuesPanel,
        Utility.gbc(0, 0, "fill=h,anchor=nw,insets=2,wx=1,w=2")); //$NON-NLS-1$
  }

  // Signature of the procedure or table behind the node, null for other kinds; sent with the DDL
  // request.
  public RecordDataType getResourceSignature() {
    if (adminNode == null)
      return null;

    RecordDataType rdt = null;
    if (adminNode instanceof ProcedureNode) {
      rdt = ((ProcedureNode) adminNode).getProcedure().getWProcedure().getSignature();
    }
    else if (adminNode instanceof SqlTableNode) {
      rdt = ((SqlTableNode) adminNode).getSqlTable().getWTable().getSignature();
    }
    else if (adminNode instanceof PhysicalTableNode) {
      rdt = ((PhysicalTableNode) adminNode).getTable().getWTable().getSignature();
    }

    return rdt;
  }

  // Checks data source, prefix and bucket count, copies the generation settings into cacheInfo and
  // shows the DDL the server returns.
  public void createAutomaticTable() {
    if (getCacheDatasource().length() == 0) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      userDefinedRadio.getTextField().requestFocus();
      return;
    }
    if (tablePrefixTextField.getText().trim().length() == 0) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseEnterTablePrefix"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      tablePrefixTextField.requestFocusInWindow();
      return;
    }
    if (numberOfBucketsTextField.getText().trim().length() == 0
        || !Utility.numberCheck(numberOfBucketsTextField.getText().trim())) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseEnterNumBuckets"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      numberOfBucketsTextField.requestFocusInWindow();
      return;
    }
    // numberCheck accepts '0', so zero is rejected separately.
    if (numberOfBucketsTextField.getText().trim().equals("0")) { //$NON-NLS-1$
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      return;
    }

    String title = Utility.getResourceString("csCacheView.ddlFor") + " " + getDisplayName(); //$NON-NLS-1$ //$NON-NLS-2$

    // cacheInfo is created here if caching has not been configured yet.
    cacheInfo = getViewCacheInfo();
    cacheInfo.setStorageSource(getCacheDatasource());
    cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
    cacheInfo.setStorageType("DATA_SOURCE_OTPS"); //$NON-NLS-1$
    cacheInfo.setBucketCatalog(catalogTextField.getText());
    cacheInfo.setBucketSchema(schemaTextField.getText());
    cacheInfo.setBucketPrefix(tablePrefixTextField.getText());
    cacheInfo.setNumBuckets(Integer.parseInt(numberOfBucketsTextField.getText().trim()));

    try {
      // A server-bound copy is sent; the dialog gets its own copy.
      String text = adminNode.getResource().getWResource().fetchCacheDDL(getServerBoundCacheInfo(),
          getResourceSignature(), null);
      ShowDDLDialog sd = new ShowDDLDialog(adminNode.getResource().getWResource(),
          getServerBoundCacheInfo(), "", getResourceSignature(), title, text); //$NON-NLS-1$
      sd.setSize(new Dimension(500, 400));
      Utility.centerOverApplication(sd);
      sd.show();
    }
    catch (Exception ex) {
      Utility.handleException(ex);
    }
  }

  @Override
  public void dispose() {
    // Toolbars drop their property listeners before disposal.
    if (cacheToolBar != null) {
      PropertyChangeListener pc[] = cacheToolBar.getPropertyChangeListeners();
      for (int ii = 0; ii < pc.length; ++ii)
        cacheToolBar.removePropertyChangeListener(pc[ii]);
      cacheToolBar.dispose();
      cacheToolBar.removeAll();
      cacheToolBar = null;
    }
    if (destroyCacheToolBar != null) {
      PropertyChangeListener dc[] = destroyCacheToolBar.getPropertyChangeListeners();
      for (int ii = 0; ii < dc.length; ++ii)
        destroyCacheToolBar.removePropertyChangeListener(dc[ii]);
      destroyCacheToolBar.dispose();
      destroyCacheToolBar.removeAll();
      destroyCacheToolBar = null;
    }
    if (generalToolbar != null) {
      PropertyChangeListener gc[] = generalToolbar.getPropertyChangeListeners();
      for (int ii = 0; ii < gc.length; ++ii)
        generalToolbar.removePropertyChangeListener(gc[ii]);
      generalToolbar.dispose();
      generalToolbar.removeAll();
      generalToolbar = null;
    }
    // Stops status polling: the handler is detached before the control is disposed.
    if (refreshControl != null) {
      refreshControl.removeActionListener(refresherHandler);
      refreshControl.dispose();
      refresherHandler = null;
      refreshControl = null;
    }
    if (startOnDateTimeEntry != null) {
      startOnDateTimeEntry = null;
    }
    if (zeroParameterselectionDialog != null) {
      zeroParameterselectionDialog.dispose();
      zeroParameterselectionDialog = null;
    }
    // Node notifications stop here.
    adminNode.removePropertyChangeListener(dataPropertyChangeListener);
    if (refreshControl != null) {
      refreshControl.stop();
      refreshControl.removeActionListener(refresherHandler);
      refreshControl.dispose();
      refresherHandler = null;
      refreshControl = null;
    }
    // Listeners and period panels are removed before the components and the base class dispose.
    removeListeners();
    removeAll();
    super.dispose();
  }

  @Override
  public void cancelEditing() {
    return;
  }

  @Override
  public void doUpdate(PropertyChangeEvent event) {
    // parameter and source text changes need no update here
    if (event != null && event.getPropertyName() != null
        && (event.getPropertyName().equalsIgnoreCase("PARAMETERS") //$NON-NLS-1$
        || event.getPropertyName().equalsIgnoreCase("SOURCE_TEXT"))) { //$NON-NLS-1$
      return;
    }

    // Configure availability follows the same editability rule as setConfigLayout.
    if (adminNode != null && adminNode.getResource() != null) {
      if (adminNode instanceof PhysicalTableNode && adminNode.getDbNode() != null) {
        configureButton.setEnabled(((PhysicalDataSourceNode) adminNode.getDbNode()).getResource().isEditable());
      }
      else
        configureButton.setEnabled(adminNode.getResource().isEditable());
    }

    // Fetch and status come first; fetchCacheInfo itself returns early when modified.
    fetchCacheInfo();

    updateStatus();

    // Unsaved edits stop the update here so the form is not reloaded over them.
    if (isModified()) {
      return;
    }

    if (cacheInfo != null) {
      loadData();
    }

    // The tab icon follows the node's icon after the update.
    if (adminNode != null) {
      EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(
          adminNode, adminNode.getIcon());
    }

    if (view instanceof SqlTableEditor) {
      ((SqlTableEditor) view).doUpdateTabs();
    }
  }

  @Override
  public void doStopEditing() {
    return;
  }

  private JPanel setupCombinedToolbar() {
    // General toolbar by resource type; the first matching instanceof branch wins.
    NSResource resource = adminNode.getResource();
    if(resource instanceof NSSqlTable) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.table", getHighlightManager()); //$NON-NLS-1$
    }else if(resource instanceof NSSqlScript) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.script", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSOperation) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSXQueryProcedure){
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager()); //$NON-NLS-1$
    }
    else if((resource instanceof NSPackagedQuery)|| (resource instanceof NSTransformation)
	|| (resource instanceof NSProcedure)|| (resource instanceof NSXQueryTransformation)){
        generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.procedure", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSTable) {
      final WResource wResource= resource.getWResource();
      // tables of this sub type only offer the row count
      if(wResource.getSubType() == -133) {
    	getCountAction = new GetCountAction(getHighlightManager());
        generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager); //$NON-NLS-1$
        }else {
      showContentsAction = new ShowContentsAction(this);
      getCountAction = new GetCountAction(getHighlightManager());
      generalToolbar = MenuManager.getMenuManager().getToolbar(
	            "modeler.toolbar.info.showContentsOnly", highlightManager); //$NON-NLS-1$
         }
     } else if (resource instanceof NSLink) {
       // Links get the contents toolbar only when their target is a table; lookup failures are
       // reported and leave the toolbar as it was.
       final WLink linkRes = ((NSLink) resource).getWLink();
       try {
       final WResource targetRes = linkRes.getTarget();
          if (targetRes.getTypeName().equalsIgnoreCase("Table")) {
    	     generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager); 
    	   }
        } catch (Exception ex) {
        Utility.handleException(ex);
       }
    }

    JPanel gPanel = new JPanel();
    gPanel.setLayout(new BorderLayout());
    if (generalToolbar != null) gPanel.add(generalToolbar, BorderLayout.WEST);

    JPanel toolBarPanel = new JPanel();
    // The cache toolbar is built once and reused on later edit() calls; refresh and clear actions
    // are found by scanning its buttons.
    if (cacheToolBar == null || cacheToolBar.getComponentCount() == 0) {
      if (adminNode instanceof CachePolicyNode) {
        cacheToolBar = MenuManager.getMenuManager().getToolbar(
            "modeler.toolbar.info.cachepolicy", //$NON-NLS-1$
            highlightManager);
      }
      else {
        cacheToolBar = MenuManager.getMenuManager().getToolbar(
            "modeler.toolbar.info.cache", //$NON-NLS-1$
            highlightManager);
      }
    cacheToolBar.insertSeparator(0);

    for(int cc = 0; cc < cacheToolBar.getComponentCount(); cc++) {
      if(cacheToolBar.getComponent(cc) instanceof JButton) {
        final JButton tempButton = (JButton) cacheToolBar.getComponent(cc);
        if(tempButton.getAction() instanceof RefreshCacheAction) {
          refreshCacheAction = (RefreshCacheAction) tempButton.getAction();
        }
        else if(tempButton.getAction() instanceof ClearCacheAction) {
          clearCacheAction = (ClearCacheAction) tempButton.getAction();
        }
      }
    }
    cacheToolBar.addSeparator();
    cacheToolBar.add(Box.createHorizontalStrut(3));
    // refreshControl sits at the end of the cache toolbar.
    cacheToolBar.add(refreshControl);
    }

    cacheToolbarPanel.setLayout(new BorderLayout());
    cacheToolbarPanel.add(cacheToolBar,BorderLayout.WEST);

    toolBarPanel.setLayout(new BorderLayout());
    final JPanel combinePanel = new JPanel();
    combinePanel.setLayout(new GridBagLayout());
    // The general toolbar and its separator appear only when it has buttons.
    if (generalToolbar != null && generalToolbar.getComponentCount() > 0) {
      combinePanel.add(gPanel, Utility.gbc("y=0,x=0,anchor=w,insets=0"));       //$NON-NLS-1$
      combinePanel.add(new JSeparator(JSeparator.VERTICAL));
    }
    combinePanel.add(cacheToolbarPanel, Utility.gbc("y=0,x=1,anchor=w,insets=0")); //$NON-NLS-1$
    toolBarPanel.add(combinePanel,BorderLayout.WEST);
    // The destroy toolbar is fetched on each call; its destroy button is found by matching the
    // component name to a resource string.
    destroyCacheToolBar = MenuManager.getMenuManager().getToolbar(
        "modeler.toolbar.info.cachedestroy", //$NON-NLS-1$
        highlightManager);
    toolBarPanel.add(destroyCacheToolBar,BorderLayout.EAST);

    for(int i=0; i< destroyCacheToolBar.getComponentCount(); ++i) {
      if (destroyCacheToolBar.getComponentAtIndex(i).getName().equalsIgnoreCase(
                 Utility.getResourceString("modeler.dscacheview.destroycache"))) { //$NON-NLS-1$
        destroyCacheComponent = destroyCacheToolBar.getComponentAtIndex(i);
      }
    }
    return toolBarPanel;
  }

   /**
    * Sets the UI to the mode (basic or incremental) without changing the CacheInfo in any way.
    * @param bInc enable/disable incremental
    */
   private void setIncrementalUI(boolean bInc) {

      // Only visibility changes; cacheInfo is untouched, so loadData can call this freely.
      lastLoadPanel.setVisible(!bInc);
      sizePanel.setVisible(!bInc);

      if( !(adminNode instanceof CachePolicyNode) ){
         useDefaultCacheCheckBox.setVisible(!bInc);
      }
      automaticRadio.setVisible(!bInc);
      storageSep.setVisible(!bInc);
      pullSep.setVisible(!bInc);
      userDefinedRadio.getRadioButton().setVisible(!bInc);
      refreshPanel.setVisible(!bInc);
      expirePanel.setVisible(!bInc);
      afterPanel.setVisible(!bInc);
      advancedPanel.setVisible(!bInc);

      updateUI();
   }

   protected void setStorageUIEnabling(boolean val) {
      // Storage radios and panels follow val.
      automaticRadio.setEnabled(val);
      userDefinedRadio.setEnabled(val);
      userSpecifiedRadio.setEnabled(val);
      tablePanel.setEnabled(val);
      otpsPanel.setEnabled(val);

      if(this.tableCachePanel != null){
         this.tableCachePanel.setEnabled(val);
      }

      // Bucket-table fields for tables: with bucket-table storage they follow val, but bucket
      // count and index drop stay editable under default storage; with default storage and another
      // mode, only those two are editable.
      if(adminNode.getResource().getWResource() instanceof WTable){
         if(userSpecifiedRadio.isSelected()){
            otpsPanel.setVisible(true);
            otpsAutomaticRadio.setEnabled(val);
            otpsChooseRadio.setEnabled(val);
            catalogTextField.setEnabled(val);
            schemaTextField.setEnabled(val);
            tablePrefixTextField.setEnabled(val);
            if( !(adminNode instanceof CachePolicyNode) && useDefaultCacheCheckBox.isSelected()){
               numberOfBucketsTextField.setEnabled(true);
               dropCreateIndexesCheck.setEnabled(true);
            }
         }
         // if user selected "use default cache"
         else if(useDefaultCacheCheckBox.isSelected()){
            otpsAutomaticRadio.setEnabled(false);
            otpsChooseRadio.setEnabled(false);
            catalogTextField.setEnabled(false);
            schemaTextField.setEnabled(false);
            tablePrefixTextField.setEnabled(false);
            numberOfBucketsTextField.setEnabled(true);
            dropCreateIndexesCheck.setEnabled(true);
         }
      }

      browseCacheValuesPanel.setEnabled(val);
      this.createCacheTableButton.setEnabled(val);
   }


   protected void storageLayout() {
      // Grid rows are counted with yIndex. Example for a non-policy table: default-storage
      // checkbox row 0, radios row 1, separator row 2, data source row 3, table rows 4,
      // bucket-table panel 5; a policy node shifts everything up by one.
      storagePanel.setLayout(new GridBagLayout());

      ButtonGroup storageGroup = new ButtonGroup();
      storageGroup.add(automaticRadio);
      storageGroup.add(userDefinedRadio.getRadioButton());
      storageGroup.add(userSpecifiedRadio);
      // Single data source is the initial choice; loadData overrides it.
      userDefinedRadio.getRadioButton().setSelected(true);

      int yIndex = 0;

      // if cache policy then we do not show this check box
      if( !(adminNode instanceof CachePolicyNode) ){
         storagePanel.add(useDefaultCacheCheckBox, Utility.gbc("y=" + yIndex++ + ",x=0,fill=none,anchor=w,insets=2,w=3"));
      }

      storagePanel.add(automaticRadio, Utility.gbc("y=" + yIndex + ",x=0,fill=none,anchor=w,insets=2"));
      storagePanel.add(userDefinedRadio.getRadioButton(), Utility.gbc("y=" + yIndex + ",x=1,fill=none,anchor=w,insets=2"));

      //userSpecifiedRadio is only available on tables
      if(adminNode.getResource().getWResource() instanceof WTable){
         storagePanel.add(userSpecifiedRadio, Utility.gbc("y=" + yIndex + ",x=2,fill=none,anchor=w,insets=2"));
      }

      storagePanel.add(Box.createHorizontalGlue(), Utility.gbc("y=" + yIndex++ + ",x=3,fill=h,anchor=w,insets=2,wx=1"));

      storagePanel.add(storageSep, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,w=3"));

      JPanel butPanel = new JPanel();

      butPanel.add(new JLabel( Utility.getResourceString("csCacheView.datasource_") ), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
      butPanel.setLayout(new GridBagLayout());
      butPanel.add(userDefinedRadio.getTextField(), Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
      butPanel.add(userDefinedRadio.getBrowseButton(), Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
      butPanel.add(userDefinedRadio.getOpenButton(), Utility.gbc("y=0,x=3,fill=none,anchor=w,insets=2"));
      userDefinedRadio.setName("component.modeler.find.viewcaching.browse");

      storagePanel.add(butPanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      // Default storage: tables are forced to bucket-table storage with generated buckets,
      // procedures to the single data source. Unchecking it on a procedure in automatic mode
      // re-applies automatic storage. Settings are then cleared and the view marked modified.
      useDefaultCacheCheckBox.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
            setStorageUIEnabling( !useDefaultCacheCheckBox.isSelected() );

            if( useDefaultCacheCheckBox.isSelected() ) {
               if( adminNode.getResource().getWResource() instanceof WTable ) {
                  userSpecifiedRadio.setSelected(true);
                  // Reset userSpecified mode to its beginning state, as if the "userSpecifiedRadio" button was clicked
                  userSpecifiedSetting();
                  otpsAutomaticRadio.setSelected(true);
                  otpsAutomaticPanel.setVisible(true);
                  otpsChoosePanel.setVisible(false);

                  cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
                  userDefinedRadio.setEnabled(false);

               }
               else if (adminNode.getResource().getWResource() instanceof WStoredProcedure){
                  userDefinedRadio.getRadioButton().setSelected(true);
               }
            }
            // use default checkbox is set to false
            else {
               if(adminNode.getResource().getWResource() instanceof WStoredProcedure){
                  if(automaticRadio.isSelected()){
                     setAutomaticRadio();
                  }
               }
            }

            modeChangeClearSettings();

            modify();

         }
      });

      automaticRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            setAutomaticRadio();
         }
      });

      // Switch to single data source: automatic values are stashed, earlier data-source values
      // restored or the fields cleared, then type, source and targets are written into cacheInfo.
      userDefinedRadio.getRadioButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            tablePanel.setVisible(true);
            otpsPanel.setVisible(false);

            storagePanel.invalidate();
            storagePanel.repaint();

            userDefinedRadio.getTextField().setEnabled(true);
            userDefinedRadio.getBrowseButton().setEnabled(true);
            for(int cc=0;cc<tableCacheList.size();cc++){
               TableCachePanel temp = tableCacheList.get(cc);
               temp.setEnabled(true);
            }

            modify();

            // if previous storageType is automatic, we need to store the automatic settings
            if(cacheInfo.getStorageType().equals("AUTOMATIC")){
               storeTempAutomatic();
               userDefinedRadio.setText("");
            }

            if(cacheInfo.getStorageType().equals("DATA_SOURCE")){
               loadTempUserDefined();
            }
            else{
               loadEmptyUserDefined();
            }

            cacheInfo.setStorageType("DATA_SOURCE");
            cacheInfo.setStorageSource(userDefinedRadio.getTextField().getText());

            setStorageTargetsMap(cacheInfo);

            modeChangeClearSettings();

         }
      });

      userSpecifiedRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            userSpecifiedSetting();

            modeChangeClearSettings();
         }
      });


      tablePanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.tableforcache") ));
      storagePanel.add(tablePanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      buildOTPSPanel();
      storagePanel.add(otpsPanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      storagePanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.storage") ));

      storagePanel.setName("component.modeler.find.storage.container");
   }

   // Automatic storage: data-source values are stashed when leaving a data-source mode, automatic
   // ones restored, rows disabled and the type set.
   private void setAutomaticRadio(){
      disableDatasource();
      if(cacheInfo.getStorageType().equals("DATA_SOURCE") ||
            cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")){
         storeTempUserDefined();
      }

      loadTempAutomaticDefined();
      for(int cc=0;cc<tableCacheList.size();cc++){
         TableCachePanel temp = tableCacheList.get(cc);
         temp.setEnabled(false);
      }

      modify();

      cacheInfo.setStorageType("AUTOMATIC");

      otpsPanel.setVisible(false);
      tablePanel.setVisible(true);

      modeChangeClearSettings();
   }

   // Resets a table or procedure without a policy to default-storage choices with empty bucket
   // prefix and count, as the default-storage checkbox does, under bLoading.
   private void resetToUsedefaultCacheEmptyUI(){
      if(!hasCachePolicy() && !(adminNode instanceof CachePolicyNode) ){
         bLoading = true;

         // if resource node is table
         if(adminNode.getResource().getWResource() instanceof WTable){
            // default is userSpecified
            userSpecifiedRadio.setSelected(true);

            userSpecifiedSetting();

            otpsAutomaticRadio.setSelected(true);
            otpsAutomaticPanel.setVisible(true);
            otpsChoosePanel.setVisible(false);
            cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
            userDefinedRadio.setEnabled(false);

         }
         else if(adminNode.getResource().getWResource() instanceof WStoredProcedure){
            userDefinedRadio.getRadioButton().setSelected(true);

         }

         if(cacheInfo.getStorageSource() == null || cacheInfo.getStorageSource().length() == 0){
            modeChangeClearSettings();
         }
         // set the default
         dropCreateIndexesCheck.setSelected(true);
         numberOfBucketsTextField.setText("");
         tablePrefixTextField.setText("");



         bLoading = false;
      }
   }

   // Clears the bucket fields, data source and every row's table; the bucket count survives when
   // default storage is selected.
   private void modeChangeClearSettings(){
      catalogTextField.setText("");
      schemaTextField.setText("");
      tablePrefixTextField.setText("");
      if( !useDefaultCacheCheckBox.isSelected() ) {
         numberOfBucketsTextField.setText("");
      }
      userDefinedRadio.getTextField().setText("");
      if( tableCachePanel != null ) {
         tableCachePanel.getTableTextField().setText("");
      }
      for(int cc=0;cc<tableCacheList.size();cc++){
         TableCachePanel temp = tableCacheList.get(cc);
         temp.getTableTextField().setText("");
         temp.setTable("");
      }
   }

   private void automaticRadioEnabling(){

      otpsPanel.setVisible(false);
      tablePanel.setVisible(true);
      if(tableCachePanel != null){
         tableCachePanel.setEnabled(false);
      }

      disableDatasource();
   }

   // Bucket-table storage: stashes the previous mode's values, restores earlier bucket-table
   // values or clears them, then writes type, source, generated bucket mode and targets.
   private void userSpecifiedSetting(){
      tablePanel.setVisible(false);
      otpsPanel.setVisible(true);

      storagePanel.invalidate();
      storagePanel.repaint();

      userDefinedRadio.getTextField().setEnabled(true);
      userDefinedRadio.getBrowseButton().setEnabled(true);

      modify();
      // if previous storageType is automatic, we need to store the automatic settings
      // and change the default text in the userDefinedRadio
      if(cacheInfo.getStorageType().equals("AUTOMATIC")){
         storeTempAutomatic();
         userDefinedRadio.setText("");
      }
      else if(cacheInfo.getStorageType().equals("DATA_SOURCE")){
         storeTempUserDefined();
      }

      if(cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")){
         loadTempUserDefined();
      }
      else{
         loadEmptyUserDefined();
      }

      cacheInfo.setStorageType("DATA_SOURCE_OTPS");

      cacheInfo.setStorageSource(userDefinedRadio.getText());
      // set the default
      cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
      setStorageTargetsMap(cacheInfo);
   }

    private void setLayout() {
        // Builds all panels once per edit(): status, storage, refresh, expire, policy and
        // advanced, then mainPanel in a scroll pane under the toolbar.
        buttonSize = refreshNowButton.getSize();
        detailButton.setSize(buttonSize);

        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DetailsDialog dlg = new DetailsDialog( Utility.getResourceString("csCacheview.errorDetails"),
                                                       errorText + detailedErrorText);
                dlg.setSize(new Dimension(500, 400));
                Utility.centerOverApplication(dlg);
                dlg.show();
            }
        });

        clearNowButton.setSize(buttonSize);

        refreshControl.addActionListener( refresherHandler );

// ---------------------------- Cache Details Section ---------------------------
        statusPanel.setLayout(new GridBagLayout());

        JPanel enPanel = new JPanel();
        enPanel.setLayout(new BoxLayout(enPanel,BoxLayout.X_AXIS));
            enPanel.add(enableCheckBox);
            // Incremental is shown only with CMS enabling for SQL table editors or physical
            // tables.
            if (UserPreference.getCMSEnabling() && (sqlTableEditor != null || adminNode instanceof PhysicalTableNode)) {
                enPanel.add(Box.createHorizontalStrut(20));
                enPanel.add(incrementalCheckBox);

                // incremental refresh is not available while request enabling is in use
                incrementalCheckBox.setEnabled(!UserPreference.getRequestEnabling());
            }
        statusPanel.add(enPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));

        lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel, BoxLayout.X_AXIS));

        lastLoadPanel.add(new JLabel(Utility.getResourceString("csCacheView.lastLoadTime_")));
        lastLoadPanel.add(loadTimeLabel);
        loadTimeLabel.setFont(boldFont);
        lastLoadPanel.add(Box.createHorizontalGlue());
        statusPanel.add(lastLoadPanel, Utility.gbc("y=0,x=2,fill=h,anchor=e,insets=2"));

        statusPanel.add(Box.createGlue(), Utility.gbc("y=0,x=1,fill=h,anchor=e,insets=2,wx=1"));

        JPanel statusLightPanel = new JPanel();
        statusLightPanel.setLayout(new BoxLayout(statusLightPanel,BoxLayout.X_AXIS));
            statusLightPanel.add(new JLabel(Utility.getResourceString("csCacheView.status_")));
            statusLightPanel.add(getCurrentStatus());
            statusLightPanel.add(Box.createHorizontalGlue());
        statusPanel.add(statusLightPanel, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));

        sizePanel.setLayout(new BoxLayout(sizePanel,BoxLayout.X_AXIS));
        sizePanel.add(new JLabel(Utility.getResourceString("csCacheView.size_")));
        sizePanel.add(cacheSizeLabel);
            cacheSizeLabel.setFont(boldFont);
            sizePanel.add(Box.createHorizontalGlue());
        statusPanel.add(sizePanel, Utility.gbc("y=1,x=2,fill=h,anchor=w,insets=2"));

        statusPanel.add(getErrorPanel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,w=3"));
        statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")));

        storageLayout();

        // --------------------------- REFRESH PANEL ------------------------------
        refreshPanel.setLayout(new GridBagLayout());

        ButtonGroup refreshGroup = new ButtonGroup();
        refreshGroup.add(manualRadio);
        refreshGroup.add(onceRadio);
        refreshGroup.add(periodicRadio);



        // These listeners only toggle enabling; the ones added in initListeners mark the view
        // modified.
        manualRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                disableRefreshPeriod();
            }
        });
        manualRadio.setSelected(true);
        refreshPanel.add(manualRadio, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(onceRadio, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(periodicRadio, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(refreshPeriodPanel, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));

        periodicRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                startOnDateTimeEntry.setEnabled(true);
                refreshPeriodPanel.setEnabled(true);
            }
        });

        refreshPanel.add(refreshNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2"));
        refreshNowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestRefreshCache();
            }
        });


        JPanel startOnPanel = new JPanel();
        startOnPanel.setLayout(new BoxLayout(startOnPanel,BoxLayout.X_AXIS));
            JLabel startOnLabel = new JLabel(Utility.getResourceString("csCacheView.startOn"));
            startOnPanel.add(Box.createHorizontalStrut(10));
            // startOnDateTimeEntry exists from here on.
            startOnDateTimeEntry = new CsDateTimeEntry(this, startOnLabel);
            startOnPanel.add(Box.createHorizontalStrut(5));
            startOnPanel.add(startOnDateTimeEntry);

        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
            tempPanel.add(startOnPanel,BorderLayout.WEST);
        refreshPanel.add(tempPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,w=2,wx=1"));

        refreshPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.refresh")));

        // --------------------------- EXPIRE PANEL ------------------------------
        expirePanel.setLayout(new GridBagLayout());
        ButtonGroup expireGroup = new ButtonGroup();
        expireGroup.add(neverExpireRadio);
        expireGroup.add(expireAfterRadio);
        neverExpireRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                disableExpirePeriod();
            }
        });
        expireAfterRadio.setSelected(true);
        afterPanel.setLayout(new GridBagLayout());
        afterPanel.add(neverExpireRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        afterPanel.add(expireAfterRadio, Utility.gbc("y=1,x=0,fill=h,anchor=s,insets=2"));
        expireAfterRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expirePeriodPanel.setEnabled(true);
            }
        });
        expireAfterRadio.setSelected(true);
        afterPanel.add(expirePeriodPanel, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2"));
        tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
            tempPanel.add(afterPanel,BorderLayout.WEST);
        expirePanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
        expirePanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.expire")));

        // ------------------------------ CACHE POLICY --------------------------------
        cachePolicyPanel.setLayout(new GridBagLayout());
        cachePolicyPanel.add(new JLabel(Utility.getResourceString("csCacheView.cacheGroup")), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        cachePolicyPanel.add(cachePolicyCombo, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=4,wx=1"));
        cachePolicyPanel.add(openCachePolicyButton, Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
        openCachePolicyButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final String policyPathName = (String) cachePolicyCombo.getSelectedItem();
                if (!Utility.openResource(policyPathName, (short) 20, true)) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                                  Utility.getResourceString("csCacheView.cannotLocatePolicy"),
                                                  Utility.getResourceString("general.error"),
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        cachePolicyPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.cacheGroup")));

        // ---------------------------- ADVANCED PANEL ------------------------------
        ButtonGroup pullBasedGroup = new ButtonGroup();
        pullBasedGroup.add(prePostRefreshCaching);
        pullBasedGroup.add(pullBasedIncremental);

        JPanel pullPanel = new JPanel();
        pullPanel.add(prePostRefreshCaching);
        pullPanel.add(pullBasedIncremental);
        prePostRefreshCaching.setSelected(true);
        prePostRefreshCaching.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pullBasedActionChange();
            }
        });

        pullBasedIncremental.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pullBasedActionChange();
            }
        });

        // Clears through the node without saving first.
        clearNowButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adminNode.getResource().clearCache();
            }
        });


        advancedPanel.setLayout(new GridBagLayout());
        advancedPanel.add(pullPanel, Utility.gbc("y=0,x=0,w=2,fill=none,anchor=w,insets=2,wx=1"));
        advancedPanel.add(pullSep, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,w=4"));
        advancedPanel.add(preRefreshCallbackLabel, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        advancedPanel.add(preRefreshCallback, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
        advancedPanel.add(preBrowseButton, Utility.gbc("y=2,x=3,fill=none,anchor=w,insets=2"));
        advancedPanel.add(openPreRefresh, Utility.gbc("y=2,x=4,fill=none,anchor=w,insets=2"));

        advancedPanel.add(postRefreshCallbackLabel, Utility.gbc("y=3,x=0,fill=none,anchor=w,insets=2"));
        advancedPanel.add(postRefreshCallback, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));
        advancedPanel.add(postBrowseButton, Utility.gbc("y=3,x=3,fill=none,anchor=w,insets=2"));
        advancedPanel.add(openPostRefresh, Utility.gbc("y=3,x=4,fill=none,anchor=w,insets=2"));

        preRefreshCallback.setEditable(true);
        preRefreshCallback.setBackground(Color.white);
        preBrowseButton.addActionListener(preProcedureListener);
        openPreRefresh.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(preRefreshCallback.getText(), (short) 3, true);
            }
        });
        openPostRefresh.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(postRefreshCallback.getText(), (short) 3, true);
            }
        });
        postRefreshCallback.setEditable(true);
        postRefreshCallback.setBackground(Color.white);
        postBrowseButton.addActionListener(postProcedureListener);
        advancedPanel.add(snapshotLoaderLabel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(snapShotLoader, Utility.gbc("y=4,x=1,fill=h,w=2,anchor=w,insets=2"));
        advancedPanel.add(snapshotBrowseButton, Utility.gbc("y=4,x=3,fill=none,w=1,anchor=w,insets=2"));
        advancedPanel.add(openSnapshot, Utility.gbc("y=4,x=4,fill=none,w=1,anchor=w,insets=2,wx=1"));
        openSnapshot.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(snapShotLoader.getText(), (short) 3, true);
            }
        });

        advancedPanel.add(deltaLoaderLabel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(deltaLoader, Utility.gbc("y=5,x=1,fill=h,w=2,anchor=w,insets=2,wx=1"));
        advancedPanel.add(deltaBrowseButton, Utility.gbc("y=5,x=3,fill=none,w=1,anchor=w,insets=2"));
        advancedPanel.add(openDelta, Utility.gbc("y=5,x=4,fill=none,w=1,anchor=w,insets=2"));
        openDelta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Utility.openResource(deltaLoader.getText(), (short) 3, true);
            }
        });

        snapShotLoader.setEditable(true);
        snapShotLoader.setBackground(Color.white);
        snapshotBrowseButton.addActionListener(snapShotListener);
        deltaLoader.setEditable(true);
        deltaLoader.setBackground(Color.white);
        deltaBrowseButton.addActionListener(deltaListener);

        cacheClearCombo.setMinimumSize(new Dimension(50,30));
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.manualClear"));
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshFails"));
        cacheClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshBegins"));

        // loader components start out hidden
        snapShotLoader.setVisible(false);
        snapshotBrowseButton.setVisible(false);
        deltaLoader.setVisible(false);
        deltaBrowseButton.setVisible(false);
        snapshotLoaderLabel.setVisible(false);
        deltaLoaderLabel.setVisible(false);

        openSnapshot.setVisible(false);
        openDelta.setVisible(false);

        openSnapshot.setEnabled(false);
        openDelta.setEnabled(false);
        openPreRefresh.setEnabled(false);
        openPostRefresh.setEnabled(false);

        advancedPanel.add(new JLabel(Utility.getResourceString("csCacheView.cacheClears")), Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
        advancedPanel.add(cacheClearCombo, Utility.gbc("y=6,x=1,fill=h,anchor=w,w=1,insets=2"));
        advancedPanel.add(clearNowButton, Utility.gbc("y=6,x=4,fill=none,anchor=e,insets=2,wx=1"));

        // Tables default to 0 and other nodes to 32; loadData overwrites the value. Only
        // procedures get the row.
        variantTextField = new JTextField();
        variantTextField.setEditable(true);
        if(adminNode instanceof SqlTableNode || adminNode instanceof PhysicalTableNode) {
            variantTextField.setText("0");
        } else {
            variantTextField.setText("32");
        }
        variantTextField.setBackground(Color.white);
        variantTextField.setMaximumSize( new Dimension(200,100));
        if(!(adminNode instanceof ProcedureNode)) {
            variantTextField.setEnabled(false);
        }
        else {
            advancedPanel.add(new JLabel(Utility.getResourceString("csCacheView.maxvariant")), Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=2"));
            advancedPanel.add(variantTextField, Utility.gbc("y=7,x=1,fill=h,w=2,anchor=w,insets=2,wx=1"));
        }

        advancedPanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.advanced")));

        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.add(statusPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
        addStorage(mainPanel);
        if (!(adminNode instanceof CachePolicyNode)) {
            mainPanel.add(cachePolicyPanel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1"));
        }
        mainPanel.add(refreshPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1"));
        mainPanel.add(expirePanel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2,wx=1"));
        mainPanel.add(advancedPanel, Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=2,wx=1"));
        mainPanel.add(Box.createVerticalGlue(), Utility.gbc("y=7,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));

        final CsScrollPane mainScroll = new CsScrollPane(mainPanel);
        // Vertical scrolling moves 16 pixels per step.
        mainScroll.getVerticalScrollBar().setUnitIncrement(16);

        allPanel.setName("component.modeler.find.viewcaching.container");
        allPanel.setLayout(new BorderLayout());
        if (view != VIEW_HIDE_TOOLBAR) {
            allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
        }
        allPanel.add(mainScroll, BorderLayout.CENTER);
    }


	// Puts storagePanel at row 1 of mainPanel; subclasses may override this.
	protected void addStorage(JPanel advPanel) {
		mainPanel.add(storagePanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1"));
	}

	// Writes the pull-based choice into cacheInfo immediately and updates the advanced panel.
	private void pullBasedActionChange() {
        cacheInfo.setPullBasedIncremental(pullBasedIncremental.isSelected());
        changePullbasedUISetting();
		if (!bInit && !bLoading)
			setModified(true);
	}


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

            // Pull-based caches disable expire-after and select the no-expiry radio; clear rules
            // get load wording in the same index order.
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
		advancedPanel.invalidate();
		advancedPanel.repaint();
	}


	/** Force a refresh of the cache unless a refresh is already running. */
	public void requestRefreshCache() {
		// Runs on the calling thread; a request made while a refresh is running is dropped.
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
		// Maps status strings case-insensitively to icons; 'UP ' with a trailing space, set by
		// checkPerformance, is distinct from 'UP'. Unmatched statuses return null, which clears
		// the icon.
		ImageIcon sIcon = null;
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
		// Without settings nothing is fetched.
		if (cacheInfo == null) {
			return;
		}
		// Procedures request procedure configuration; all other nodes request table configuration.
		CaResourceType resType = CaResourceType.TABLE;
		if (adminNode instanceof ProcedureNode) {
			resType = CaResourceType.PROCEDURE;
		}
		final CaResourceType fResType = resType;
		final String fPathname = pathname;

		// Runs later on the event thread; caCacheConfig is replaced with the response even when it
		// is null, after an information dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {		
					CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
					CaGetResourceCacheConfigResponse response = pool.getResourcePort().getResourceCacheConfig(fPathname, fResType);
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
		// Clears the performance notes, fetches the status and returns if there is none; 'UP'
		// triggers the performance check.
		detailedErrorText = "";
		getCacheStatus();
			if (cacheStatus == null) {
				return;
			}
			if (cacheStatus.getStatus().equals("UP")) {
				checkPerformance();
			}
			statusLabel.setIcon(getStatusIcon());
			statusLabel.setText(cacheStatus.getStatus());
			// Settings are re-fetched; this is ignored while modified.
			fetchCacheInfo();
			// The checkbox follows server state unless the user changed it.
			if (!enaIsModified) {
				enableCheckBox.removeActionListener(enableActionListener);
				enableCheckBox.setSelected(cacheStatus.isEnabled());
				enableCheckBox.addActionListener(enableActionListener);
			}
			// The combo fires action events when rebuilt and selected, so its listener is detached
			// to keep the policy list reload from marking the view modified.
			if (!isModified()) {
				cachePolicyCombo.removeActionListener(cachePolicyActionListener);
				if (cacheInfo != null) {
					loadCacheGroup();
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
				// Incremental state comes from the admin API configuration: fetch and apply are
				// queued in order, and the listener is reattached only if a configuration arrived.
				if (!incIsModified) {
					incrementalCheckBox.removeActionListener(incrementalActionListener);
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
	
			// Every cache-view tab of the parent gets the status icon.
			Container parent = this.getParent();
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
			// Details are enabled only when there is text.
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
			// English sessions use day-first dates, others year-first.
			if ("en".equals(Utility.getLocaleFromSession(Utility.getSession()).getLanguage())) {
				formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
			}
			else {
				formatter = new SimpleDateFormat("yyyy MMM dd HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
			}
			statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status") + Utility.getResourceString("com.telrator.ui.modeler.view.cscache.csCacheView.lastUpdated") + formatter.format(currentTime.getTime()))); //$NON-NLS-1$
	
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
		// Negative sizes are shown as '0 Kb'.
		String tempString = "0 Kb";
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
			// A last refresh time of 0 shows the localized never-loaded text.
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
		// Builds targets from the choose-existing list plus fullName, naming them sentName, then
		// sentName1, 2 and so on. Example: sentName 'result', fields 't1', '', 't2', fullName 'x'
		// gives result→t1, result1→t2, result2→x.
		HashMap stMap = new HashMap();
		int increment = 0;
		String bucketName = sentName;
		for (int ii = 0; ii < browseCacheValuesPanel.getTextFieldList().size(); ii++) {
			JTextField textField = (JTextField) (browseCacheValuesPanel.getTextFieldList().get(ii));
			if (textField.getText().trim().length() > 0) {
				if (increment > 0) {
					bucketName = sentName + increment;
				}
				increment++;
				stMap.put(bucketName, textField.getText().trim());
			}
		}
	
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
		// Updates the existing map in place for the row named sentName.
		Map stMap = cacheInfo.getStorageTargets();
		if (stMap == null) {
			stMap = new HashMap();
		}
		for (int ii = 0; ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			String name = tc.getName();
			if (name.equals(sentName)) {
				// The scalar output row is stored under the empty key.
				if (name.equals("scalar outputs")) { 
					stMap.put("", fullName);
				}
				else {
					// A blank name is stored as 'result'.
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
		// Rebuilds targets from the rows. Generated buckets get one table per bucket, named name,
		// name1 and so on, with path source/catalog/schema/prefix plus index. Example: 'orders',
		// source '/ds', schema 's', prefix 'b', 3 buckets give orders→/ds/s/b0, orders1→/ds/s/b1,
		// orders2→/ds/s/b2.
		Map stMap = new HashMap();
		for (int ii = 0; ii < tableCacheList.size(); ii++) {
			TableCachePanel tc = tableCacheList.get(ii);
			String name = tc.getName();
			if (name.equals("scalar outputs")) { 
				stMap.put("", tc.getTable());
			}
			else {
				if (userSpecifiedRadio.isSelected() && !otpsChooseRadio.isSelected()) {
					String tablePrefix = tablePrefixTextField.getText().trim();
					// A non-integer bucket count returns without storing, so cacheInfo keeps its
					// previous targets.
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
					// Other modes map each row name to its table.
					stMap.put(name, tc.getTable());
				}
			}
		}
		cacheInfo.setStorageTargets(stMap);
	}

// =====================================================================================================================
// HANDLERS FOR CONTROLS
// =====================================================================================================================

	protected void checkCacheStorage() {
		// Validates storage before saving; each failure shows a message and throws
		// AbortActionException.
		if (useDefaultCacheCheckBox.isSelected()) {
			// Under default storage only a generated bucket count of exactly '0' is rejected.
			if (otpsAutomaticRadio.isSelected()) {
				if (numberOfBucketsTextField.getText().equals("0")) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					throw new AbortActionException();
				}
			}
			return;
		}

		// Bucket-table storage needs a source; generated buckets need a prefix and a positive
		// numeric count; existing tables need at least one entry.
		if (userSpecifiedRadio.isSelected() && cacheInfo != null) {
			if (userDefinedRadio.getText().length() == 0) {
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				userDefinedRadio.getTextField().requestFocus();
				throw new AbortActionException();
			}
			if (otpsAutomaticRadio.isSelected() && !useDefaultCacheCheckBox.isSelected()) {
				if (tablePrefixTextField.getText().trim().length() == 0) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseEnterTablePrefix"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					tablePrefixTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
				if (numberOfBucketsTextField.getText().trim().length() == 0 || !Utility.numberCheck(numberOfBucketsTextField.getText().trim())) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseEnterNumBuckets"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					numberOfBucketsTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
				if (Integer.valueOf(numberOfBucketsTextField.getText()).intValue() < 1) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					numberOfBucketsTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
			} else {
				if (!useDefaultCacheCheckBox.isSelected()) {
					if (browseCacheValuesPanel.getTextArray() == null || browseCacheValuesPanel.getTextArray().length == 0) {
						JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseAddTablesForCaching"), Utility.getResourceString("general.error"),
								JOptionPane.ERROR_MESSAGE);
						throw new AbortActionException();
					}
				}
			}
		} else {
			// Single data source needs a source.
			if (userDefinedRadio.getRadioButton().isSelected() && cacheInfo != null) {
				if (userDefinedRadio.getText().length() == 0) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					userDefinedRadio.getTextField().requestFocus();
					throw new AbortActionException();
				}
			}

		}

	}

// -----------------------------------------------------------------------------
	@Override
	public void webAPISave() {
		// Storage validation runs before any flag is set.
		checkCacheStorage();

		// Pending period edits are committed first.
		refreshPeriodPanel.stopEditing();
		expirePeriodPanel.stopEditing();

		// bSaving stays set after return; adminAPISave clears it and reloads.
		bSaving = true;

		// bInit stays set through the writes below; each abort resets it and bSaving.
		bInit = true;
		if (variantTextField.isEnabled()) {
			// The procedure limit must be non-zero, numeric and fit an int. Example: '3000000000'
			// passes numberCheck but fails parseInt.
			if (adminNode instanceof ProcedureNode && variantTextField.getText().trim().equals("0")) {
				String mess = Utility.getResourceString("csCacheView.procedureVariantCannotZero");
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

			if (!Utility.numberCheck(variantTextField.getText())) {
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("joinPropertiesDlg.numberError"), Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

			try {
				Integer.parseInt(variantTextField.getText());
			} catch (Exception ex) {
				String mess = Utility.getResourceString("csCacheView.invalidVariant") + Integer.MAX_VALUE;
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

		}

		// Widget state is copied into cacheInfo; nothing is copied when it is null, as after
		// destroyCache.
		if (cacheInfo != null) {
			cacheInfo.setEnabled(enableCheckBox.isSelected());
			if (UserPreference.getCMSEnabling()) {
                cacheInfo.setIncremental(incrementalCheckBox.isSelected());
			}
			final String cacheGroupSelected = (String) cachePolicyCombo.getSelectedItem();

			// The placeholder clears the policy.
			if(cacheGroupSelected != null && !cacheGroupSelected.equals(Utility.getResourceString("csCacheView.noCacheGroupSelected"))) {
                cacheInfo.setCachePolicy(cacheGroupSelected);
            } else{
                cacheInfo.setCachePolicy(null);
            }

			cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());

			// Radios map to AUTOMATIC, DATA_SOURCE or DATA_SOURCE_OTPS; the non-automatic types
			// also take source and targets.
			if (automaticRadio.isSelected()) {
				//
				// "automatic" storage
				//
				cacheInfo.setStorageType("AUTOMATIC");

			} else {
				//
				// user defined storage
				//
				if (userDefinedRadio.isSelected()) {
					cacheInfo.setStorageType("DATA_SOURCE");
				} else {
					cacheInfo.setStorageType("DATA_SOURCE_OTPS");
				}
				cacheInfo.setStorageSource(userDefinedRadio.getText());
				setStorageTargetsMap(cacheInfo);
			}
			// Manual refresh still stores the start time and period so they come back on reload.
			if (manualRadio.isSelected()) {
				//
				// Manual refresh schedule
				//
				cacheInfo.setRefreshScheduled(false);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}
				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				// Period -1 or 0 means interval mode; otherwise calendar mode by period and count.
				if (refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0) {
					// Interval mode (millis)
					refreshSchedule.setMode("INTERVAL");
					refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
				} else {
					// Calendar mode (period/count)
					refreshSchedule.setMode("CALENDAR");
					refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
					refreshSchedule.setCount(refreshPeriodPanel.getCount());
				}
				refreshSchedule.setIsCluster(true);
				cacheInfo.setRefreshSchedule(refreshSchedule);
			} else if (onceRadio.isSelected()) {
				//
				// Once refresh schedule
				//
				cacheInfo.setRefreshScheduled(true);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}
				// Once uses interval 0, which loadData reads back as once.
				refreshSchedule.setMode("INTERVAL");
				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				refreshSchedule.setInterval(0);
				refreshSchedule.setIsCluster(true);
				cacheInfo.setRefreshSchedule(refreshSchedule);
			} else {
				//
				// Periodic refresh schedule
				//
				periodicRadio.requestFocus();
				cacheInfo.setRefreshScheduled(true);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}

				// the following two calls are used to validate the forms
				if (!refreshPeriodPanel.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}
				if (!startOnDateTimeEntry.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}

				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				if (refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0) {
					// Interval mode (millis)
					refreshSchedule.setMode("INTERVAL");
					refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
				} else {
					// Calendar mode (period/count)
					refreshSchedule.setMode("CALENDAR");
					refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
					refreshSchedule.setCount(refreshPeriodPanel.getCount());
				}
				refreshSchedule.setIsCluster(true);

				cacheInfo.setRefreshSchedule(refreshSchedule);
			}
			// Expiration 0 for no expiry; otherwise the validated interval.
			if (neverExpireRadio.isSelected()) {
				cacheInfo.setExpiration(0);
			} else {
				if (!expirePeriodPanel.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}
				cacheInfo.setExpiration(expirePeriodPanel.getInterval());
			}

			cacheInfo.setPullBasedIncremental(pullBasedIncremental.isSelected());
			cacheInfo.setPreRefreshCallback(StringPrimitives.trimAndNullify(preRefreshCallback.getText()));
			cacheInfo.setPostRefreshCallback(StringPrimitives.trimAndNullify(postRefreshCallback.getText()));
			cacheInfo.setSnapshotLoader(StringPrimitives.trimAndNullify(snapShotLoader.getText()));
			cacheInfo.setDeltaLoader(StringPrimitives.trimAndNullify(deltaLoader.getText()));

			// Clear rule comes from the index; an unknown index gives MANUAL.
			String ruleText = "MANUAL";
			switch (cacheClearCombo.getSelectedIndex()) {
			case 0:
				ruleText = "MANUAL";
				break;
			case 1:
				ruleText = "ON_FAILURE";
				break;
			case 2:
				ruleText = "ON_LOAD";
				break;
			default:
				break;
			}

			cacheInfo.setClearRule(ruleText);

			if(adminNode instanceof ProcedureNode) {
				cacheInfo.setProcedureLimit(Integer.parseInt(variantTextField.getText()));
			}
		}

		// Sent by node kind; other node kinds, such as policies, are not sent here.
		if (adminNode instanceof SqlTableNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((SqlTableNode) adminNode).getSqlTable().updateCache(wCacheInfo);
			setModified(false);

		} else if (adminNode instanceof ProcedureNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((ProcedureNode) adminNode).getProcedure().updateCache(wCacheInfo);
			setModified(false);
		}
		else if (adminNode instanceof PhysicalTableNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((PhysicalTableNode) adminNode).getTable().updateCache(wCacheInfo);
			setModified(false);
		}
		
		// A created or destroyed cache resets the cardinality view.
		if (bCacheChange) {
			bCacheChange = false;
			if(tableEditor != null) {
				tableEditor.resetCardinalityTableView();
			}
		}
		
		// User-change markers are cleared so status polling syncs the checkboxes again.
		incIsModified = false;
		enaIsModified = false;
		bInit = false;
		
		resetModifying();
		updateCachePolicyEditor();

	}
	/**
	 * Calls an update on every open {@link CachePolicyEditor} whose resource path is in the set of
	 * cache policies changed by this save, then clears that set and remembers the currently selected
	 * cache policy.
	 */
	private void updateCachePolicyEditor(){
		
		
		// Refreshes the open policy editors affected by this save.
		List<Editor> editorList = EditorManager.getEditorManager().getEditorList();
		Iterator<Editor> iter = editorList.iterator();
		while(iter.hasNext()){
			Editor tempEditor = iter.next();
			if(tempEditor instanceof CachePolicyEditor){
				CachePolicyEditor cachePolicyEditor = (CachePolicyEditor)tempEditor;
				if(cachePolicyChangeSet.contains(cachePolicyEditor.getNode().getResource().getPathname())){
					cachePolicyEditor.updateResourceList();
				}
			}
		}
		cachePolicyChangeSet.clear();
		//set current cache policy to temp variable
		origCachePolicy = (String)cachePolicyCombo.getSelectedItem();
	}


	
	WCacheInfo_ServerBound getServerBoundCacheInfo() {
		if (cacheInfo != null) {

			// Server-bound copy made with copyFrom; null when there are no settings.
			WCacheInfo_ServerBound sb = new WCacheInfo_ServerBound();
			sb.copyFrom(cacheInfo);
			return sb;
		} else {
			return null;
		}
	}

// =====================================================================================================================

	@Override
	public void setEditable(boolean value) {
		super.setEditable(value);
	}

// =====================================================================================================================

	public void modify() {
		// Central gate: programmatic changes during init or load do not mark the view modified.
		if (!bInit && !bLoading) {
			setModified(true);
		}
	}

// =====================================================================================================================
	class RadioText extends JPanel {
		/**
		 * A radio plus a text field or a BrowseDatasource; storage code reads the text through
		 * getTextField.
		 */
		JRadioButton radio;
		BrowseDatasource browseDatasource = new BrowseDatasource();
		JTextField textField = new JTextField();
		boolean bBrowse = false;

		public RadioText(String name, boolean bBro) {
			bBrowse = bBro;
			radio = new JRadioButton(name);
			setLayout(new BorderLayout());
			add(radio, BorderLayout.WEST);
			if (!bBrowse) {
				add(textField, BorderLayout.CENTER);
			} else {
				add(browseDatasource, BorderLayout.CENTER);
			}
		}

		@Override
		public void setEnabled(boolean val) {
			// Open stays off for empty text, and on when there is text under default storage, even
			// while disabled.
			radio.setEnabled(val);
			browseDatasource.getBrowseButton().setEnabled(val);

			getTextField().setEnabled(val);
			browseDatasource.getOpenButton().setEnabled(val);

			if (getTextField().getText().length() == 0) {
				browseDatasource.getOpenButton().setEnabled(false);
			} else {
				if (useDefaultCacheCheckBox.isSelected()) {
					browseDatasource.getOpenButton().setEnabled(true);
				}
			}
		}

		public JRadioButton getRadioButton() {
			return radio;
		}

		public boolean isSelected() {
			return radio.isSelected();
		}

		public JButton getOpenButton() {
			return browseDatasource.getOpenButton();
		}

		public JButton getBrowseButton() {
			return browseDatasource.getBrowseButton();
		}

		public JTextField getTextField() {
			if (!bBrowse) {
				return textField;
			} else {
				return browseDatasource.getTextField();
			}
		}

		public String getText() {
			return getTextField().getText();
		}

		public void setText(String text) {
			if (text != null) {
				// Shown in SQL form; null clears the field.
				getTextField().setText(new Path(text).toSqlString());
			} else {
				getTextField().setText("");
			}
		}
	}


	@Override
	public void adminAPISave(CaSession session) {
        // Pauses polling; the Ctrl+S path re-arms the listeners itself.
        bRefresh = false;
        if (!bCtrlS) {
            refreshPeriodPanel.initListeners();
            expirePeriodPanel.initListeners();
        }

		// With settings, bucket-table storage is pushed through the admin API; other storage types
		// just reload.
		if (cacheInfo != null) {
			cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
			if (cacheInfo.getStorageType() != null &&
					cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")) {
				// A new configuration is built from the fields on each save.
				caCacheConfig = new CaCacheConfig();
				caCacheConfig.setIncremental(cacheInfo.isPullBasedIncremental());
				CaCacheConfig.Storage st = caCacheConfig.getStorage();
				if (st == null) {
					st = new CaCacheConfig.Storage();
					caCacheConfig.setStorage(st);
				}
				st.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
				st.setMode(CaStorageMode.DATA_SOURCE_OTPS);
				st.setStorageDataSourcePath(userDefinedRadio.getText());
				if (otpsAutomaticRadio.isSelected()) {
					
					st.setBucketMode(CaBucketModeType.AUTO_GEN);
					CaBucketPropertiesType bType = new CaBucketPropertiesType();
					bType.setBucketCatalog(catalogTextField.getText());
					bType.setBucketSchema(schemaTextField.getText());
					bType.setBucketPrefix(tablePrefixTextField.getText());

					// Bucket properties are set only when the count is numeric.
					if (numberOfBucketsTextField.getText().trim().length() > 0) {
						if (Utility.numberCheck(numberOfBucketsTextField.getText())) {
							bType.setNumBuckets(Integer.parseInt(numberOfBucketsTextField.getText()));		
							st.setBucketProperties(bType);
						}
					}
					
					st.setDropCreateIdx(dropCreateIndexesCheck.isSelected());
				} else {
					// Existing tables become targets result, result1 and so on. Example: a, b, c
					// give result→a, result1→b, result2→c.
					st.setBucketMode(CaBucketModeType.MANUAL);
					String[] tableNames = browseCacheValuesPanel.getTextArray();
					if (tableNames != null) {
						CaTargetPathTypePairList targetTables = new CaTargetPathTypePairList();
						
						String key = "result";
						String targetName = key;
						for (int tt = 0; tt < tableNames.length; tt++) {
							CaTargetPathTypePair tempEntry = new CaTargetPathTypePair();
							tempEntry.setPath(tableNames[tt]);
							if (tt != 0)
								targetName = key + tt;
							else
								targetName = key;
							tempEntry.setTargetName(targetName);
							tempEntry.setType(CaResourceType.TABLE);
							targetTables.add(tempEntry);
						}
						st.setStorageTargets(targetTables);
						st.setBucketProperties(null);
					}
				}
				// Deferred: update, then refresh cacheInfo with the resource briefly unlocked.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						CaSessionPool pool = Utility.getCaSessionPool();
						
						try {							
							bRefresh = false;
							
							CaResourceType type = CaResourceType.PROCEDURE;
							
							// A TableNode uses table configuration; other nodes use procedure
							// configuration.
							if (adminNode instanceof TableNode) {
								type = CaResourceType.TABLE;
							}
							CaUpdateResourceCacheConfigResponse updateResourceCacheConfigResponse = (pool.getResourcePort().updateResourceCacheConfig( 
									adminNode.getResource().getPathname(), type, CaDetailLevel.FULL, caCacheConfig));
							if (updateResourceCacheConfigResponse.getCacheConfig() != null) {
								caCacheConfig = updateResourceCacheConfigResponse.getCacheConfig();
								
								adminNode.getResource().setLocked(false);
								fetchCacheInfo();
								adminNode.getResource().setLocked(true);
							}
						} catch (final Exception e) {
							
							Utility.handleException(e);
							throw new AbortActionException();
						} finally {
							// finally clears bSaving and reloads so the form shows what the server
							// stored.
							bSaving = false;
							enableAffection();
							loadData();
							bRefresh = true;
						}

					}
				});		
			} else {
				bSaving = false;
				loadData();
				bRefresh = true;
			}
			enableAffection();
		} else {
			caCacheConfig = null;
		
			bSaving = false;
	
			enableAffection();
			loadData();
			bRefresh = true;
		}
		if ((destroyCacheComponent != null) && (cacheInfo != null))
			destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());	
			
	}

	// Data source field with browse and open buttons.
	class BrowseDatasource extends JPanel {
		JLabel label = new JLabel();
		String labelName = null;
		JTextField textField = new JTextField(25);
	    JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
	    JButton openButton = new JButton(Utility.getResourceString("csCacheView.openDataSource"));

	    public BrowseDatasource() {
	    	
	        init();
	    }
		
	    private void init() {
	    	
			openButton.setToolTipText(Utility.getResourceString("csCacheView.openDataSourceTooltip"));
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			add(Box.createHorizontalStrut(2));
			add(openButton);
			
			browseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent ae) {
	                
	    			// Chooser limited to data sources accepted by CacheDataSourceSelectionFilter,
	    			// opened at the current text.
	    			TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
							UserPreference.getCsModelerFrame(),
							PhysicalDataSourceNode.class,
							new CacheDataSourceSelectionFilter(), 
							Utility.getResourceString("csDefPanel.selectDatasource"),
							Utility.getResourceString("addPackagedQueryAction.enterName"),
							true);
					// Expand the tree to the currently entered data source
					resourceDialog.getDbTreesPanel().expandNode(textField.getText());
					resourceDialog.getDbTreesPanel().setShowPopup(false);
					resourceDialog.getDbTreesPanel().getDbTree().setEditable(false);
					
					Utility.centerOverApplication(resourceDialog);
					resourceDialog.show();
					
					if (resourceDialog.isOk()) {
						// The field shows the SQL form; the storage source gets the raw pathname.
						textField.setText(new Path(resourceDialog.getDataSourceRes().getPathname()).toSqlString());
						
						cacheInfo.setStorageSource(resourceDialog.getDataSourceRes().getPathname());
						// Row choosers are reset for the new source.
						for (int cc = 0; cc < tableCacheList.size(); cc++)
							tableCacheList.get(cc).emptyTreeTableResourceDialog();
						
						if (resourceDialog.getDataSourceRes() instanceof WDataSource) {
							
							WDataSource dbRes = (WDataSource) resourceDialog.getDataSourceRes();
							
							// Warns when the data source lacks cache tracking or status table
							// settings.
							if (dbRes.getCacheTrackingTable() == null || dbRes.getCacheStatusTable() == null
									|| dbRes.getCacheTrackingTable().trim().length() == 0 || dbRes.getCacheStatusTable().trim().length() == 0) {
								String message = String.format(Utility.getResourceString("csCacheView.cachingDSSetupWarning"),
										resourceDialog.getDataSourceRes().getPathname());
								JOptionPane.showMessageDialog(			
						     			    UserPreference.getCsModelerFrame(), message, 
							     			    Utility.getResourceString("general.warning"),
							     			    JOptionPane.ERROR_MESSAGE);
							
							}
						}
					}
				}});	

			openButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					final String dsPathname = userDefinedRadio.getText();
			        if (!Utility.openResource(dsPathname, (short) 8, true) ) {
						JOptionPane.showMessageDialog(
									UserPreference.getCsModelerFrame(), 
									Utility.getResourceString("csCacheView.cannotLocateDs"), 
									Utility.getResourceString("general.error"),
									JOptionPane.ERROR_MESSAGE);
					}
		        }
		    });
	    }

	    @Override
	    public void setEnabled(boolean value) {
	    	// Same open-button rule as RadioText.setEnabled.
	    	label.setEnabled(value);
	        textField.setEnabled(value);
	        browseButton.setEnabled(value);
	        openButton.setEnabled(value);
	        if (getTextField().getText().length() == 0)
	        	openButton.setEnabled(false);
	        if (!value && useDefaultCacheCheckBox.isSelected() && getTextField().getText().length() > 0)
	        	openButton.setEnabled(true);
	    }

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
	// Restores the checkbox after a cancelled disable.
	private void resetEnableAction() {
		enableCheckBox.removeActionListener(enableActionListener);
		enableCheckBox.setSelected(true);
		enableCheckBox.addActionListener(enableActionListener);			
	}

	
	class EnableActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e ) {
			// Polling pauses while the choice is handled.
			bRefresh = false;
			
			// Disabling needs confirmation; for SQL table editors statistics are disabled too.
			if (enableCheckBox.isSelected() ==  false) { 
				int userChoice = JOptionPane.showConfirmDialog(
						UserPreference.getCsModelerFrame(), 
						Utility.getResourceString("csCacheView.disablingCacheWarning"), 
						Utility.getResourceString("common.dialog.confirmation"),
						JOptionPane.YES_NO_OPTION);
		
				if(userChoice != JOptionPane.YES_OPTION)  {
					resetEnableAction();
					bRefresh = true;
					return;
				}
				
				if (EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor) {
					((SqlTableEditor) EditorManager.getEditorManager().getActiveEditor()).disableStatistics();
				}
			} 

			modify();
			enaIsModified = true;
			
			// Creates settings if missing and mirrors the flag into caCacheConfig.
			if (cacheInfo == null)
				cacheInfo = new WCacheInfo_702();
			cacheInfo.setEnabled(enableCheckBox.isSelected());
            if (caCacheConfig != null) {
			    caCacheConfig.setEnabled(enableCheckBox.isSelected());
            }

			bRefresh = true;
		}
	}

	// Shows folders other than views, and procedures with exactly two parameters of directions 1
	// then 4.
	public class ProcedureOneParameterFilter implements DiscoveryFilter {
		@Override
		public boolean shouldCreateChildNode(Object childObject) {
			if (childObject instanceof NSResource) {
				if (childObject instanceof NSContainer && !(childObject instanceof NSView)) { // allow all folders
					return true;
				} else if (childObject instanceof NSProcedure) {
					NSProcedure nsProcedure = (NSProcedure) childObject;
					if (nsProcedure.getWProcedure().getParameterCount() == 2 &&
							nsProcedure.getWProcedure().getParameter(0).getDirection() == 1 &&
							nsProcedure.getWProcedure().getParameter(1).getDirection() == 4) {
						return true;
					} 
				} 
			} 
			return false;
		}
	}
	
	// Shows Custom or Script procedures with no parameters or one parameter of direction 4, and
	// folders other than views; definition sets are excluded before the folder test.
	public class ProcedureZeroParameterFilter implements DiscoveryFilter {
		@Override
		public boolean shouldCreateChildNode(Object childObject) {
			if (childObject instanceof NSResource) {
				if (childObject instanceof NSProcedure) {
					NSProcedure nsProcedure = (NSProcedure) childObject;
					if (nsProcedure.getWProcedure().getSubTypeName().equals("Custom") ||
							nsProcedure.getWProcedure().getSubTypeName().equals("Script")) {
						if (nsProcedure.getWProcedure().getParameterCount() == 0)
							return true;
						else if (nsProcedure.getWProcedure().getParameterCount() == 1 &&
								nsProcedure.getWProcedure().getParameter(0).getDirection() == 4)
						{
							return true;
						}	
					}
					return false;
				} else if (childObject instanceof NSDefinitionSet) { 
					return false;
				} else if (childObject instanceof NSContainer && !(childObject instanceof NSView)) {
					return true;
				}
			}
			return false; 
		}
	}
	
	// Fills textField from the shared chooser; the current text sets the preselection only when
	// the dialog is first created.
	class ProcedureListener implements ActionListener {

		private JTextField textField;
		private WResource zeroSelectedResource = null;
		
		
		ProcedureListener(final JTextField tf, int initProc) {
			textField = tf;
		}
		
		/**
		 * Traverses the ServerRootNode to find the target resource.
		 * @return the resource at the given path, or null if it is not found
		 */
		private WResource findResource(String path)
		{
			// Resolves a path through the server root with rediscovery; returns null when nothing
			// is found.
			ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();

			Path linkPath = new Path(path);

			NamespaceNode targetNode = root.findNodeWithRediscovery(linkPath, (short) 3);
			if(null != targetNode)
			{
				return targetNode.getResource().getWResource();
			}
			else
			{
				return null;
			}
		}

		@Override
		public void actionPerformed(ActionEvent e ) {
			String text = Utility.getResourceString("csDefPanel.selectProcedure");
			if (textField.getText() != null && textField.getText().length() > 0)
				zeroSelectedResource = findResource(textField.getText());
			
			// the dialog is created once and reused afterwards
			if (zeroParameterselectionDialog == null) {
				zeroParameterselectionDialog = new SquareSelectionDialog(UserPreference.getCsModelerFrame(),
						text, text, new ProcedureZeroParameterFilter(), zeroSelectedResource);
			}
			
			Utility.centerOverApplication(zeroParameterselectionDialog);
			zeroParameterselectionDialog.show();
			
			// OK writes the pathname and marks the view modified.
			if (zeroParameterselectionDialog.getOk()) {
				zeroSelectedResource =  zeroParameterselectionDialog.getSelectedNode().getResource().getWResource();
				textField.setText(zeroParameterselectionDialog.getSelectedNode().getResource().getPathname());
				setModified(true);
			}
		}
	}
}
