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

// ----------------------------------------------------------------------------
/**
 * CsCacheView - Creates the Caching View.
 */
// ----------------------------------------------------------------------------
@SuppressWarnings({ "nls" })
public class CsCacheView extends CsView {

	private static final Logger logger = Logger.getLogger(CsCacheView.class);

	// Constants for Toolbar creation
	public static final Object VIEW_SHOW_TOOLBAR = new Integer(0);
	// The view option is compared with != (by reference), so callers must pass these constants
	// themselves. new Integer always makes a separate object, so another Integer holding 1 will
	// not match VIEW_HIDE_TOOLBAR.
	public static final Object VIEW_HIDE_TOOLBAR = new Integer(1);

	// Caching node, used by all panels
	protected NamespaceNode adminNode;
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
	protected Font bigBoldFont = new Font("SansSerif", Font.PLAIN, 16);

	// All available toolbars panels
	protected JPanel combinedToolbarPanel = new JPanel();
	protected JPanel cacheToolbarPanel = new JPanel();

	// Toolbar Panels
	protected JPanel lastLoadPanel = new JPanel();
	protected JPanel sizePanel = new JPanel();

	// Primary panels
	protected JPanel refreshPanel = new JPanel();
	protected JPanel expirePanel = new JPanel();
	protected JPanel afterPanel = new JPanel();
	protected JPanel advancedPanel = new JPanel();

	protected JPanel cachePolicyPanel = new JPanel();

	// Panels for storage
	protected JPanel storagePanel = new JPanel();
	protected JSeparator storageSep = new JSeparator(JSeparator.HORIZONTAL);

	protected JSeparator pullSep = new JSeparator(JSeparator.HORIZONTAL);

	protected Component destroyCacheComponent = null;

	// Action types for Menu Bar and Toolbars
	protected ShowContentsAction showContentsAction = null;
	protected GetCountAction getCountAction = null;
	protected boolean refreshing = false;
	protected RefreshCacheClass refreshCacheClass = new RefreshCacheClass();

	// Cache Policy
	protected JComboBox cachePolicyCombo = new JComboBox<>();
	private JButton openCachePolicyButton = new JButton(Utility.getResourceString("csCacheView.openPolicy"));
	private String origCachePolicy = "";
	private boolean isPolicyMode = false;
	private Set<String> cachePolicyChangeSet = new HashSet<>();

	// Toolbars
	protected DynamicToolbar cacheToolBar = null;
	protected DynamicToolbar generalToolbar = null;
	protected DynamicToolbar destroyCacheToolBar = null;

	// Data Members
	public boolean bOk = true;
	public boolean bInit = false;
	public boolean bLoading = false;
	protected boolean bRefresh = true;
	protected boolean bSaving = false;
	protected boolean bCtrlS = false;

	protected Dimension buttonSize = new Dimension(20, 20);

	// Caching Status Components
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

	// Caching panels and components
	// Client-Side caching
	protected TableCachePanel tableCachePanel;
	protected JPanel mainPanel;

	// Location of caching
	protected JRadioButton automaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.local"));
	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	protected JRadioButton userSpecifiedRadio = new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true);
	protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));

	// Specific caching storage location
	protected CaCacheConfig caCacheConfig;
	protected String userDefinedDatasource = "";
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
	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(
			Utility.getResourceString("csCacheView.addTable"), Utility.getResourceString("csCacheView.otpsTables"), null,
			new ModifiedDocumentListener());

	protected RefreshRateControl refreshControl = new RefreshRateControl();
	protected RefresherHandler refresherHandler = new RefresherHandler();
	protected JButton refreshNowButton = new JButton(Utility.getResourceString("csCacheView.refreshNow"));
	protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
	protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
	protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
	protected CsDateTimeEntry startOnDateTimeEntry;
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this,
			Utility.getResourceString("csCacheView.refreshEvery"));
	protected WCacheStatus cacheStatus;

	// Listeners
	protected ReactionListener reactionListener = new ReactionListener();
	protected EnableActionListener enableActionListener = new EnableActionListener();
	protected CachePolicyActionListener cachePolicyActionListener = new CachePolicyActionListener();
	protected IncrementalActionListener incrementalActionListener = new IncrementalActionListener();

	// Expire data after
	protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);
	protected JTextField preRefreshCallback = new JTextField();
	protected ProcedureListener preProcedureListener = new ProcedureListener(preRefreshCallback, 0);
	protected JTextField postRefreshCallback = new JTextField();
	protected ProcedureListener postProcedureListener = new ProcedureListener(postRefreshCallback, 1);
	protected JButton preBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPreRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));
	protected JButton postBrowseButton = new JButton(Utility.getResourceString("general.browse"));
	protected JButton openPostRefresh = new JButton(Utility.getResourceString("csCacheView.openProc"));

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
	protected SquareSelectionDialog zeroParameterselectionDialog = null;
	protected JLabel preRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.preRefreshCallback"));
	protected JLabel postRefreshCallbackLabel = new JLabel(Utility.getResourceString("csCacheView.postRefreshCallback"));
	protected JLabel snapshotLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.snapShotLoader"));
	protected JLabel deltaLoaderLabel = new JLabel(Utility.getResourceString("csCacheView.deltaLoader"));

	protected JButton clearNowButton = new JButton(Utility.getResourceString("csCacheView.clearNow"));
	protected JComboBox cacheClearCombo = new JComboBox<>();

	protected JTextField variantTextField;

	protected TableEditor tableEditor = null;
	protected SqlTableEditor sqlTableEditor = null;
	// This equals Integer.MAX_VALUE (2147483647), the largest value an int can hold.
	protected static final int MAX_VARIANT = 2147483647;

	// Toolbar option passed to edit(), e.g. VIEW_HIDE_TOOLBAR
	protected Object view;


	public CsCacheView(String tabName) {
		super(Utility.getResourceBundle(), tabName);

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
		refreshPeriodPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
				"trapAction");
		expirePeriodPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK),
				"trapAction");
		// Ctrl+S is bound on both period panels only while focus is inside them. The action runs
		// the global save action against this view, and bCtrlS stays true for the whole save.
		AbstractAction trapAction = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				bCtrlS = true;
				CsAction saveAction = ActionManager.getActionManager().getAction("common.action.save",
						CsAction.GLOBAL_CONTEXT);
				saveAction.invoke(CsCacheView.this);

				// Cleanup is queued to run after the events the save has already put on the queue.
				// The listeners are restored and the view is marked unmodified only once those
				// events have run, so they cannot set the modified flag again.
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
		initGUI();

		adminNode = (NamespaceNode) data;

		this.view = view;

		if (adminNode != null) {
			// The property listener is removed here before the layout runs. setCacheLayout adds it
			// back, so calling edit again on the same node leaves exactly one registration.
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}

		// cacheInfo must be fetched before the toolbar and layout are built, because
		// setTargetedLayout picks its panel by whether cacheInfo is null.
		fetchCacheInfo();

		combinedToolbarPanel = setupCombinedToolbar();

		setLayout();
		setTargetedLayout();
		initListeners();
		// Building the UI fires change events, so the view is cleared as the last step to show it
		// opens unmodified.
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
		// A null cacheInfo means caching is not configured yet. In that case the view shows the
		// configure prompt instead of the caching panels.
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

		// If cacheInfo is still null here, a default is created so that loadData has something to
		// read. The storage controls are then disabled.
		if (cacheInfo == null) {
			cacheInfo = new WCacheInfo_702();

			// Cache policy nodes keep the plain defaults. Every other node uses the default cache
			// storage, and a node whose resource wraps a WTable is also set to storage type
			// "DATA_SOURCE_OTPS".
			if (!(adminNode instanceof CachePolicyNode)) {
				cacheInfo.setUseDefaultCacheStorage(true);
				if (adminNode.getResource().getWResource() instanceof WTable) {
					cacheInfo.setStorageType("DATA_SOURCE_OTPS");
				}
			}

			setStorageUIEnabling(false);
		}

		loadData();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Add toolbar
		cacheToolbarPanel.setVisible(true);
		// The toolbar is left out only when edit was given VIEW_HIDE_TOOLBAR itself.
		if (view != VIEW_HIDE_TOOLBAR) {
			allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
		}
		add(allPanel);

		refreshControl.addActionListener(refresherHandler);
		refreshControl.setRefreshControlName(Utility.getResourceString("csCacheView.statusRefreshRate"));
		// Status polling is turned back on, since only the caching layout shows status.
		// setConfigLayout turns it off.
		bRefresh = true;

		// This pairs with the removal in edit and in setConfigLayout. The listener is attached
		// only while the caching layout is shown.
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
		// With no cache configured there is no status to poll and no node events to react to. So
		// the listener is detached and RefresherHandler is stopped through bRefresh.
		adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		bRefresh = false;

		JPanel configPanel = new JPanel();
		configPanel.setLayout(new BorderLayout());

		// Add instructions to panel
		JTextPane infoArea = new JTextPane();
		StringBuffer strBuf = new StringBuffer();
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

		// For a physical table that has a data source node, the button is enabled by whether the
		// data source is editable, not by the table. In every other case the node's own resource
		// decides.
		if(adminNode instanceof PhysicalTableNode && adminNode.getDbNode() != null) { 
			configureButton.setEnabled(((PhysicalDataSourceNode)adminNode.getDbNode()).getResource().isEditable());
		} else {
			configureButton.setEnabled(adminNode.getResource().isEditable());
		}

		configureButton.setVerticalTextPosition(AbstractButton.BOTTOM);
		configureButton.setHorizontalTextPosition(AbstractButton.CENTER);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// The vertical glue and the BoxLayout set just above are replaced once setLayout switches
		// to BorderLayout below.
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

		// The cache toolbar and the destroy-cache toolbar are hidden because neither applies until
		// caching is configured.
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
		// Configured means cacheInfo is non-null. setCacheLayout fills in a default, so after that
		// layout this returns true even when the server returned nothing.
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
		// Changes made while the view is initializing or loading data are ignored, so filling the
		// form never marks the view modified.
		if (!bInit && !bLoading) {
			setModified(modified);
		}
	}

	// ------------------------------------------------------------------------
	public String getCacheDatasource() {
		// This returns the text currently in the single-table field, which may not be saved yet,
		// and may be empty.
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
		// The call is passed on to every registered table cache panel. It does nothing when the
		// list is empty.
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
			// The timer event may arrive off the event thread. The status update is queued so it
			// touches Swing only from the event dispatch thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Editor editor = EditorManager.getEditorManager().getActiveEditor();
					if (editor instanceof NamespaceEditor) {
						NamespaceEditor ne = (NamespaceEditor) editor;
						// The status is updated only while polling is on, the active editor is
						// showing this view's node, and the tab selected in that editor is a
						// caching view. This avoids server calls for tabs that are hidden.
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
			// Every kind of document change to the data source field, including attribute changes,
			// gets the same response.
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
			modify();
			// The first change stores the policy that was loaded before the new selection. The set
			// then holds the original policy plus every policy picked since, with duplicates
			// merged.
			if (cachePolicyChangeSet.isEmpty()) {
				cachePolicyChangeSet.add(origCachePolicy);
			}
			// getSelectedItem is cast to String, so the combo must hold only String items. A null
			// selection adds null to the set.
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
			setIncrementalUI(incrementalCheckBox.isSelected());
			if (sqlTableEditor != null) {
				sqlTableEditor.setModelViewsEditable(!incrementalCheckBox.isSelected());
			}

			// cacheInfo must be non-null here. The checkbox is reachable only in the caching
			// layout, and that layout guarantees a cacheInfo.
			cacheInfo.setIncremental(incrementalCheckBox.isSelected());
			// Under central enabling, incremental and enable cannot both be edited. Enable is
			// locked while incremental is selected.
			if (UserPreference.getCentralEnabling()) {
				enableCheckBox.setEnabled(!incrementalCheckBox.isSelected());
			}

			setIncrementalButtons(!incrementalCheckBox.isSelected());
			modify();
			// incIsModified records that this flag in particular changed, apart from the general
			// modified state.
			incIsModified = true;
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
			// The same guard as setCacheModified applies. Edits that come from loading the form do
			// not count as user changes.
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

			// refreshing is true only while refreshCache runs, so other code can tell that a
			// refresh is in progress. The call blocks, which is why this class is a Runnable meant
			// to run off the event thread.
			refreshing = true;

			adminNode.getResource().refreshCache();

			refreshing = false;

		}
	}
}
