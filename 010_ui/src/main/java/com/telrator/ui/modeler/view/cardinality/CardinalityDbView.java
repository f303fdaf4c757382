/*
 * Edits one data source's cardinality statistics configuration. edit() fetches the configuration
 * from the server through the session pool's resource port. If it is configured, the view shows a
 * form with status, storage, gather-mode and timeout panels; otherwise it shows a page with one
 * configure button. loadData copies the configuration into the Swing controls, and webAPISave
 * copies the controls back, sends the result, reloads from the server's reply and resets open
 * table editors under the data source's path. A refresh-rate control drives RefresherHandler,
 * which re-reads the gather status only while this node's editor is active with a cardinality tab
 * selected. The nested PeriodPanel converts a count and a unit into seconds or a calendar period,
 * and DateTimeEntry builds a date-time from combo boxes.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaCalendarPeriod;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaRefresh;
import com.telrator.client.data.admin.resource.CaRefreshMode;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaScheduleMode;
import com.telrator.client.data.admin.resource.CaStatsDataSourceDefault;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetDataSourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaUpdateDataSourceStatisticsConfigResponse;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDateChooser;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPopupButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.DetailsDialog;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listeners created inside this view read the field caStatsConfig when they fire, not a copy taken
 * earlier. Replacing that object on fetch, reset or save is therefore seen by every control at
 * once.
 */
public class CardinalityDbView extends CsView {

	//===================================
	// Class Data Members
	//===================================
	public static final Object VIEW_HIDE_TOOLBAR = Integer.valueOf(1);


	//===================================
	// Instance Data Members
	//===================================
    private NamespaceNode adminNode;
    /**
     * Holds the whole stats form. setLayout() builds it once, and each call to setStatsLayout adds
     * it back to this view after removeAll.
     */
    private JPanel allPanel = new JPanel();
    private List tableCacheList = new ArrayList();

    private JButton configureButton = new JButton(Utility.getResourceString("cardinalityView.configureStats"));
    private Font boldFont = new Font("SansSerif", Font.BOLD, 12);
    private Font bigBoldFont = new Font("SansSerif", Font.PLAIN, 16);

	/**
	 * Replaced in edit() by the panel setupCombinedToolbar returns. The refresh-rate toolbar sits
	 * on its west side and the destroy-statistics toolbar on its east side.
	 */
	private JPanel combinedToolbarPanel = new JPanel();
	/**
	 * Visible only in the stats layout. setConfigLayout hides it, so the refresh-rate control is
	 * not shown on the configure page.
	 */
	private JPanel statsToolbarPanel = new JPanel();
    private JToolBar statsToolBar = null;
    private DynamicToolbar dToolBar = null;


    public boolean bOk = true;
    /**
     * True only while initializeGUI runs. modify() ignores edits while it is set, so loading the
     * stored view configuration does not mark the view modified.
     */
    public boolean bInit = false;
    /**
     * Gate for RefresherHandler. setStatsLayout sets it true and setConfigLayout sets it false, so
     * status polling stops while the configure page is shown.
     */
    private boolean bRefresh = true;
    private Dimension buttonSize = new Dimension(20, 20);
    /**
     * Configuration being edited. It is null when the fetch failed and is swapped for a fresh
     * empty object when loadData finds it unconfigured. After each successful save it is replaced
     * by the object the server returned.
     */
    private CaDataSourceStatisticsConfig caStatsConfig;

	/**
	 * Enabled flag as last loaded from the server. When setEnabled(true) runs, the gather button
	 * follows this saved value rather than the current tick, so toggling the check box alone does
	 * not enable gathering.
	 */
	private boolean origIsEnabled = false;

	private JPanel statusPanel = new JPanel();
	private JLabel statusLabel = new JLabel();
    private JLabel loadTimeLabel = new JLabel();
    private JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
    private JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));

    /**
     * Read-only field showing the last status message on one line. The full text opens in a dialog
     * through detailButton.
     */
    private JTextField errorMessage = new JTextField(5);
    /**
     * Gather timeout, labelled in milliseconds. loadData writes 0 when the configuration has no
     * max time, and webAPISave validates it with checkEntry before storing it.
     */
    private JTextField timeoutField = new JTextField(5);

    /**
     * Text shown by the details dialog. updateStatus sets it from the status message, using an
     * empty string when there is none.
     */
    private String errorText = "";

    /**
     * Items are added in a fixed order in setLayout. webAPISave maps selected index 0 to 3 onto
     * NONE, TABLE_BOUNDARY, COLUMN_BOUNDARY and ALL, so the item order and that mapping must
     * change together.
     */
    private JComboBox storageCombo = new JComboBox();

    /**
     * Thread count. On save it must parse to an integer of at least 1, and loadData puts 1 here
     * whenever the loaded text is empty or blank.
     */
    private JTextField numOfThreads = new JTextField(16);

    /**
     * Periodic timer control placed on the stats toolbar. Its action events go to
     * refresherHandler, which decides whether a status read is due.
     */
    private RefreshRateControl refreshControl = new RefreshRateControl();
    private RefresherHandler refresherHandler = new RefresherHandler();

    private JButton gatherNowButton = new JButton(Utility.getResourceString("cardinalityView.gatherNow"));
    /**
     * Manual, once and periodic share one ButtonGroup, built in setLayout. The selected radio
     * decides which refresh and schedule webAPISave writes into the configuration.
     */
    private JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
    private JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
    private JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));
    /**
     * Created in setLayout rather than in the constructor. setLayout must therefore run before
     * initListeners, setEnabled or loadData, all of which call methods on this entry.
     */
    private CsDateTimeEntry startOnDateTimeEntry;
    /**
     * Count-and-unit control for periodic gathering. It converts to seconds for second and minute
     * units and to a calendar count and period name for hours and larger.
     */
    private PeriodPanel refreshPeriodPanel;

    private JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
    private JRadioButton expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
    private PeriodPanel expirePeriodPanel;


    private JButton clearNowButton = new JButton(Utility.getResourceString("csCacheView.clearNow"));
    private JComboBox statsClearCombo = new JComboBox();


	/**
	 * Second argument of edit(). Only its identity with VIEW_HIDE_TOOLBAR is ever checked.
	 */
	private Object view;



	//===================================
	// Constructors
	//===================================
	public CardinalityDbView() {
		// The resource key names this view for the base class. Both period panels are made here
		// because setLayout places them into the form and reads them before edit sets any other
		// state.
		super(Utility.getResourceBundle(), "cardinalityView.cardinality");
		refreshPeriodPanel = new PeriodPanel(Utility.getResourceString("csCacheView.refreshEvery"), Utility.getResourceBundle());
		// The expire panel gets no leading label; the refresh panel shows its "refresh every" text
		// before the spinner.
		expirePeriodPanel = new PeriodPanel(null, Utility.getResourceBundle());
	}

	//===================================
	// Methods
	//===================================
    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.CsView#edit(java.lang.Object, java.lang.Object)
     */
    @Override
	public void edit(Object data, Object view) {
		initGUI();

        // The cast throws ClassCastException for any other type. A null node leaves caStatsConfig
        // null.
        adminNode = (NamespaceNode)data;
        this.view = view;

        // Removes any earlier registration of the listener, so the stats layout's add call leaves
        // exactly one listener on the node.
        if (adminNode != null)
            adminNode.removePropertyChangeListener(this.dataPropertyChangeListener);

        // Network call. On any failure it reports the error and returns null, which sends the view
        // to the configure page.
        caStatsConfig = getStatsConfig(adminNode);

        // Must come before setLayout(), which places combinedToolbarPanel at the top of allPanel.
        combinedToolbarPanel = setupCombinedToolbar();
        setLayout();
        // getConfigured returns a Boolean that may be null. Null is checked first and counts as
        // not configured, so the == true comparison never unboxes a null.
        if (caStatsConfig != null && caStatsConfig.getConfigured() != null && caStatsConfig.getConfigured() == true ) {
        	setStatsLayout();
        }
        else {
        	setConfigLayout();
        }
        // Attached after the first load, so these listeners do not fire while loadData fills the
        // controls.
        initListeners();
        // Clears any modified flag set during setup. The timeout field's document listener is
        // already live in setLayout and calls modify() when loadData writes its text.
        setModified(false);
    }

    /**
     * Switches the view to the form. It fills the controls from caStatsConfig, or resets them to
     * defaults when the configuration is unconfigured, and registers for node changes. It is
     * called by edit and by the configure button.
     */
    private void setStatsLayout() {
		removeAll();
		if (caStatsConfig == null) caStatsConfig = new CaDataSourceStatisticsConfig();
		loadData();
		// Must follow loadData. For an unconfigured configuration loadData swaps in a new object,
		// and the flag has to be set on that replacement so a later save sends the form's values.
		caStatsConfig.setConfigured(true);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        statsToolbarPanel.setVisible(true);

        // allPanel may already hold the toolbar from setLayout. Adding a component to the
        // container it is already in moves it rather than adding a second copy.
        if (view != VIEW_HIDE_TOOLBAR)
        	allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);

    	setLayout(new BorderLayout());
        add(allPanel, BorderLayout.CENTER);

        refreshControl.addActionListener(refresherHandler);
        refreshControl.setRefreshControlName(Utility.getResourceString("csCacheView.statusRefreshRate"));
        // Turns status polling back on after setConfigLayout switched it off.
        bRefresh = true;

        // Register property change listener with the node
        adminNode.addPropertyChangeListener(dataPropertyChangeListener);

        // Shows the destroy-statistics toolbar, which the configure page hides.
        dToolBar.setVisible(true);
        updateUI();
	}

    /**
     * Builds the page shown when no statistics are configured: an HTML explanation and one large
     * configure button. It unregisters the node listener and stops polling, since there is no
     * status to show on this page.
     */
    private void setConfigLayout() {
		removeAll();
        adminNode.removePropertyChangeListener(dataPropertyChangeListener);  // removing for setConfig view.
		bRefresh = false;

		JPanel confPanel = new JPanel();
        confPanel.setLayout(new BorderLayout());

        final JTextPane infoArea = new JTextPane();

        // The explanation uses the look-and-feel instruction colour as its background, inside a
        // one-cell padded table.
        StringBuffer strBuf = new StringBuffer();

        strBuf.append("<RT_HTML>");

		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
        	strBuf.append("<table CELLPADDING=5><tr><td>");

        		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        			strBuf.append(Utility.getResourceString("cardinalityView.createStatsExplanation"));
        		strBuf.append("</font>");

        	strBuf.append("</td></tr></table>");

		strBuf.append("</BODY>");

		strBuf.append("</RT_HTML>");

		// setContentType must come before setText so the string is parsed as HTML rather than
		// shown as plain text.
		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
		infoArea.setBorder(BorderFactory.createEmptyBorder());

        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        iPanel.add(infoArea);
        iPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.desc")));
        confPanel.add(iPanel, BorderLayout.NORTH);

        // For a read-only resource the page still appears, but the button stays disabled, so no
        // configuration can be started.
        configureButton.setEnabled(adminNode.getResource().isEditable());
        configureButton.setVerticalTextPosition(AbstractButton.BOTTOM);
        configureButton.setHorizontalTextPosition(AbstractButton.CENTER);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(Box.createVerticalGlue());

        JPanel midPanel = new JPanel();
        midPanel.add(Box.createHorizontalGlue());
        midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
		configureButton.setFont(bigBoldFont);
		midPanel.add(configureButton);
        midPanel.add(Box.createHorizontalGlue());
        midPanel.setBorder(new EmptyBorder(0, 0, 20, 0));

        JPanel cPanel = new JPanel();
        cPanel.setLayout(new BoxLayout(cPanel, BoxLayout.Y_AXIS));
    	cPanel.add(Box.createVerticalStrut(8));
        cPanel.add(midPanel);
        cPanel.add(Box.createVerticalGlue());

        confPanel.add(cPanel, BorderLayout.CENTER);	// Center

		setLayout(new BorderLayout());

        // Neither the refresh-rate toolbar nor the destroy toolbar is shown on this page.
        // setStatsLayout makes both visible again.
        statsToolbarPanel.setVisible(false);
    	if (view != VIEW_HIDE_TOOLBAR)
        	add(combinedToolbarPanel, BorderLayout.NORTH);

        dToolBar.setVisible(false);

        CsScrollPane scroller = new CsScrollPane(confPanel);
        scroller.setBorder(new EmptyBorder(2,2,0,2));

        add(scroller, BorderLayout.CENTER);  // Center

		updateUI();
	}

    /**
     * Thin aliases over the view's modified flag. setCacheModified goes through the overridden
     * setModified, so it has no effect while isUpdate is set.
     */
    public boolean isCacheModifed() {
    	return isModified();
    }

    public void setCacheModified(boolean b) {
    	setModified(b);
    }

    public List getTableCacheList() {
    	return tableCacheList;
    }


    /**
     * Fetches the statistics configuration of the given data source node.
     *
     * @param node the data source node
     * @return the configuration, or null if it could not be fetched
     */
    public static CaDataSourceStatisticsConfig getStatsConfig(NamespaceNode node) {

        CaDataSourceStatisticsConfig caStatsConfig = null;

        if (node != null) {
	        try {
				CaSessionPool pool = Utility.getCaSessionPool();
				// Requests the configuration by the node's pathname as a data-source resource. A
				// null response leads to an exception here, which handleException reports before
				// null is returned.
				CaGetDataSourceStatisticsConfigResponse getStatsResponse = pool.getResourcePort().getDataSourceStatisticsConfig(node.getResource().getPathname(), CaResourceType.DATA_SOURCE);
				caStatsConfig = getStatsResponse.getDataSourceStatisticsConfig();
	        }
	        catch (Exception ex) {
	            Utility.handleException(ex);
	        }
        }

        return caStatsConfig;
    }

    /**
     * Last status summary read by getStatsStatus. All four values start empty, so the icon, load
     * time and unknown-status code treat the view as never loaded until the first read succeeds.
     */
    String status = "";
    String message = "";
    String startTime = "";
    String endTime = "";

    /**
     * True while getStatsStatus runs. RefresherHandler skips any tick that arrives during that
     * time, so two reads never overlap.
     */
    boolean updatingStatus = false;

    /**
     * Reads the gather summary for this node into the four status fields. When
     * Utility.getStatsSummary returns false, the previous values stay in place.
     */
    private void getStatsStatus() {
        updatingStatus = true;
        String []ss = new String[4];

        // The array is filled in the order status, message, end time, start time. The assignments
        // below depend on that slot order.
        if (Utility.getStatsSummary(ss, adminNode, CaResourceType.DATA_SOURCE))  {
            status = ss[0];
            message = ss[1];
            endTime = ss[2];
            startTime = ss[ 3 ];
        }
        updatingStatus = false;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.CsView#initializeGUI()
     */
    @Override
	public void initializeGUI() {
        // bInit turns modify() into a no-op while the stored view configuration is loaded. The
        // flag is cleared after setModified(false), so the view starts unmodified.
        bInit = true;

		// Load the view configuration.
        Application.getApplication().loadConfiguration(PropertiesView.class, Utility.getResourceBundle());

		// Set the view modification status.
		setModified(false);

        bInit = false;
    }

    /**
     * Initialize event listeners.
     */
    private void initListeners() {

        // Configure button listener
        configureButton.addActionListener(
            new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
			        // Leaves the configure page. It builds the form from default values, applies
			        // the check box state to every control and keeps the check box usable. It then
			        // marks the view modified so the new configuration is saved.
			        setStatsLayout();
			        setEnabled(enableCheckBox.isSelected());
			        enableCheckBox.setEnabled(true);
		            setModified(true);
				}
            }
        );

       // Enable Enable CB listener
        enableCheckBox.addActionListener(
            new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                	setModified(true);
                	// Writes the flag into the configuration at once. setEnabled then disables
                	// every other control when the box is unticked, which would also disable the
                	// check box, so the box is re-enabled right after.
                	caStatsConfig.setUseEnabled(enableCheckBox.isSelected());
			        setEnabled(enableCheckBox.isSelected());  // After set stats config
			        enableCheckBox.setEnabled(true);
				}
            }
        );

        storageCombo.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

       // Any insert, removal or attribute change counts as an edit, including text written by
       // loadData. Callers clear the flag afterwards or set isUpdate to avoid a false modified
       // state.
       numOfThreads.getDocument().addDocumentListener( new DocumentListener() {
            @Override
			public void insertUpdate(DocumentEvent e) {
            	setModified(true);
            }
            @Override
			public void removeUpdate(DocumentEvent e) {
            	setModified(true);
            }
            @Override
			public void changedUpdate(DocumentEvent e) {
            	setModified(true);
            }
        } );

       manualRadio.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

       onceRadio.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	// Once mode needs a start time but no repeat period, so only the start entry stays
            	// enabled.
            	startOnDateTimeEntry.setEnabled(true);
            	refreshPeriodPanel.setEnabled(false);
            	setModified(true);
            }
        } );

       periodicRadio.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	// Only marks the view modified. Enabling the start time and period for periodic
            	// mode is done by the listener added in setLayout.
            	setModified(true);
            }
        } );

       expireAfterRadio.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

       neverExpireRadio.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        statsClearCombo.addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        // A change of unit counts as an edit. Typing in the count field and spinner steps are
        // covered by the panel's own initListeners.
        expirePeriodPanel.getPeriodCombo().addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        expirePeriodPanel.getTextField().addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        expirePeriodPanel.initListeners();

        refreshPeriodPanel.getPeriodCombo().addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        refreshPeriodPanel.getTextField().addActionListener( new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
            	setModified(true);
            }
        } );

        refreshPeriodPanel.initListeners();

        // CsDateTimeEntry registers its own change listeners. This call must follow setLayout,
        // which creates the entry.
        startOnDateTimeEntry.initListener();
    }

    /**
     * Removes every action listener from the configure button, the radios, the clear-mode combo
     * and both period panels' fields, including those added in setLayout. dispose calls this so
     * these components keep no callbacks into the view.
     */
    private void removeListeners() {

        ActionListener[] listArray;
        listArray = configureButton.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	configureButton.removeActionListener(listArray[ii]);
        }

        listArray = manualRadio.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	manualRadio.removeActionListener(listArray[ii]);
        }

        listArray = onceRadio.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	onceRadio.removeActionListener(listArray[ii]);
        }

        listArray = periodicRadio.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	periodicRadio.removeActionListener(listArray[ii]);
        }

        listArray = expireAfterRadio.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	expireAfterRadio.removeActionListener(listArray[ii]);
        }

        listArray = neverExpireRadio.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	neverExpireRadio.removeActionListener(listArray[ii]);
        }

        listArray = statsClearCombo.getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	statsClearCombo.removeActionListener(listArray[ii]);
        }

        listArray = expirePeriodPanel.getPeriodCombo().getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	expirePeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
        }

        listArray = expirePeriodPanel.getTextField().getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	expirePeriodPanel.getTextField().removeActionListener(listArray[ii]);
        }

        expirePeriodPanel = null;

        listArray = refreshPeriodPanel.getPeriodCombo().getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	refreshPeriodPanel.getPeriodCombo().removeActionListener(listArray[ii]);
        }

        listArray = refreshPeriodPanel.getTextField().getActionListeners();
        for (int ii = 0; ii < listArray.length; ii++) {
        	refreshPeriodPanel.getTextField().removeActionListener(listArray[ii]);
        }
    }

    /**
     * Asks for confirmation, then marks the configuration unconfigured and reloads, which resets
     * the controls to defaults with a fresh configuration object. It clears the status tab icon
     * and shows the configure page. The change reaches the server only on the next save, so the
     * view is marked modified.
     */
    public void destroyStats() {

        int userChoice = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.destroyStatsConfirm"), Utility.getResourceString("common.dialog.confirmation"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves everything unchanged.
        if (userChoice != JOptionPane.YES_OPTION)
            return;

        caStatsConfig.setConfigured(false);

        loadData();

        Container parent = getParent();
        // When this view is a tab, every tab holding a CardinalityDbView loses its status icon,
        // since there is no status any more.
        if (parent != null && parent instanceof JTabbedPane) {
        	JTabbedPane tp = (JTabbedPane)parent;
        	for (int cc = 0; cc < tp.getTabCount(); cc++) {
        		if (tp.getComponentAt(cc) instanceof CardinalityDbView)
        			tp.setIconAt(cc, null);
        	}
        }

        setConfigLayout();

        setModified(true);
    }

	/**
	 * Enables the gather and clear buttons according to the enable check box.
	 */
    public void enableAffection() {
        // Gather and clear follow the check box directly. loadData calls this after setEnabled, so
        // after a load this overrides the origIsEnabled rule for the gather button.
        gatherNowButton.setEnabled(enableCheckBox.isSelected());
        clearNowButton.setEnabled(enableCheckBox.isSelected());
    }

    @Override
	public void setEnabled(boolean val) {
    	enableCheckBox.setEnabled(val);
    	storageCombo.setEnabled(val);
    	numOfThreads.setEnabled(val);
    	refreshControl.setEnabled(val);
    	manualRadio.setEnabled(val);
    	onceRadio.setEnabled(val && Utility.isLicenseAllow("csCacheView.once"));
    	periodicRadio.setEnabled(val && Utility.isLicenseAllow("csCacheView.period"));
    	neverExpireRadio.setEnabled(val);
    	manualRadio.setEnabled(val);
    	startOnDateTimeEntry.setEnabled(val && Utility.isLicenseAllow("csCacheView.period"));
    	refreshPeriodPanel.setEnabled(val && Utility.isLicenseAllow("csCacheView.period"));
    	neverExpireRadio.setEnabled(val);
    	expirePeriodPanel.setEnabled(val);
    	expireAfterRadio.setEnabled(val);
    	statsClearCombo.setEnabled(val);
    	if (val) {
    		// Only reached when enabling; the gather button then takes the saved server flag. When
    		// val is false this is skipped, and the gather button keeps its previous state.
    		gatherNowButton.setEnabled(origIsEnabled);
    	}
    	clearNowButton.setEnabled(val);
		detailButton.setEnabled(val);

    	if (val == true) {
    		if (manualRadio.isSelected() == true) {
    			startOnDateTimeEntry.setEnabled(false);
    			refreshPeriodPanel.setEnabled(false);
    		}
    		if (expireAfterRadio.isSelected() == false) {
    			expirePeriodPanel.setEnabled(false);
    		}
    		if (onceRadio.isSelected() == true) {
    			refreshPeriodPanel.setEnabled(false);
    		}
    	}
    }

	/**
	 * Loads the statistics configuration into the controls; resets them to defaults when not configured.
	 */
    private void loadData() {

        try {
	        // A missing or unconfigured configuration is replaced by an empty one, and the
	        // controls get defaults: not enabled, manual gathering, never expire and one thread.
	        // Everything is disabled except the check box. The early return skips the editability
	        // check at the end of the method.
	        if (caStatsConfig == null || caStatsConfig.getConfigured() == null || caStatsConfig.getConfigured() == false) {
	        	caStatsConfig = new CaDataSourceStatisticsConfig();

	            enableCheckBox.setSelected(false);
	            enableAffection();
	            manualRadio.setSelected(true);
	            neverExpireRadio.setSelected(true);
	            disableRefreshPeriod();
	            disableExpirePeriod();
	            setEnabled(false);

	            numOfThreads.setText("1");
	            enableCheckBox.setEnabled(true);
	            return;
	        }

	        // A null flag leaves both the check box and origIsEnabled as they were.
	        if (caStatsConfig.getUseEnabled() != null) {
	        	enableCheckBox.setSelected(caStatsConfig.getUseEnabled());
	        	origIsEnabled = caStatsConfig.getUseEnabled();
	        }

	        // Reads the live status from the server before the remaining fields are filled.
	        updateStatus();

	        if (caStatsConfig.getNumThreads() != null) {
	        	numOfThreads.setText(caStatsConfig.getNumThreads().toString());
	        }

	        // An empty or blank count falls back to 1, so an unchanged form passes the thread
	        // check on save.
	        if (numOfThreads.getText() == null || numOfThreads.getText().trim().length() == 0) {
	        	numOfThreads.setText("1");
	        }

	        // Selects the item by its localized label, so these keys must match the items added in
	        // setLayout. A null default is shown the same way as NONE.
	        if (caStatsConfig.getTableGatherDefault() == null)
	             storageCombo.setSelectedItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
	        else if (caStatsConfig.getTableGatherDefault() == CaStatsDataSourceDefault.NONE)
	             storageCombo.setSelectedItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
	        else if (caStatsConfig.getTableGatherDefault() == CaStatsDataSourceDefault.TABLE_BOUNDARY)
	             storageCombo.setSelectedItem(Utility.getResourceString("cardinalityView.gatherTableBoundary"));
	        else if (caStatsConfig.getTableGatherDefault() == CaStatsDataSourceDefault.COLUMN_BOUNDARY)
	             storageCombo.setSelectedItem(Utility.getResourceString("cardinalityView.gatherColumnBoundary"));
	        else if (caStatsConfig.getTableGatherDefault() == CaStatsDataSourceDefault.ALL)
	             storageCombo.setSelectedItem(Utility.getResourceString("cardinalityView.gatherAll"));

	        // A missing max time shows 0. The label next to the field explains what a zero timeout
	        // means.
	        if (caStatsConfig.getMaxTime() != null) {
	        	timeoutField.setText(caStatsConfig.getMaxTime().toString());
	        } else {
	        	timeoutField.setText("0");
	        }

	        // No refresh, or MANUAL mode, selects manual. Otherwise an INTERVAL schedule with
	        // interval 0 means once, and a non-zero interval is split into count and unit. For
	        // example, 7200 becomes 2 hour(s). A CALENDAR schedule copies its count and period
	        // name.
	        CaRefresh ref = caStatsConfig.getRefresh();
	        if (ref == null || ref.getMode() == CaRefreshMode.MANUAL) {
	            manualRadio.setSelected(true);
	            disableRefreshPeriod();
	        }
	        else {
	     	   CaSchedule sch = ref.getSchedule();
	            if (sch != null) {
	                if (CaScheduleMode.INTERVAL == sch.getMode()) {
	                    if (sch.getInterval() == 0) {
	                        onceRadio.setSelected(true);
	                    } else  {
	                        periodicRadio.setSelected(true);
	                        refreshPeriodPanel.setInterval(sch.getInterval(), true);
	                    }
	                }
	                else if (CaScheduleMode.CALENDAR == sch.getMode()) {
	                    periodicRadio.setSelected(true);
	                    refreshPeriodPanel.setCount(sch.getCount());
	                    refreshPeriodPanel.setPeriod(sch.getPeriod().getXmlString());
	                }
	                else {
	                    // An unknown mode stops loading here. Fields already filled keep their
	                    // values, and the start time is not shown.
	                    throw new IllegalStateException("Unsupported mode " + sch.getMode());
	                }

	                // The start time is shown for both interval and calendar schedules.
	                Calendar cal = sch.getStartTime();
	                startOnDateTimeEntry.displayTime(cal);
	            }
	        }
        } catch (Exception ex) {
        	// IllegalStateException comes from an unsupported schedule mode or period name and is
        	// not reported. Any other failure is passed to handleException.
        	if(!(ex instanceof IllegalStateException)) {
        		Utility.handleException(ex);
        	}
        }

         // Runs whether or not loading succeeded. A read-only resource disables every control, and
         // enableAffection then ties gather and clear to the check box.
         setEnabled(adminNode.getResource().isEditable());
        enableAffection();
    }

    /**
     * Tears down in order: unregister from the node, stop the refresh timer and detach its
     * handler, strip component listeners, and dispose the destroy toolbar. It then disposes and
     * drops the refresh control before removing all children and handing over to the base class.
     */
    @Override
	public void dispose() {
        // Remove property change listener
        adminNode.removePropertyChangeListener(dataPropertyChangeListener);

        // Stop sub component listeners
        refreshControl.stop();
        refreshControl.removeActionListener(refresherHandler);

        // Remove listeners
        removeListeners();

        // dToolBar is null if edit never ran, since only setupCombinedToolbar assigns it.
        if (dToolBar != null) dToolBar.dispose();

        // Dispose the refresh rate control
        if (refreshControl != null) {
            refreshControl.stop();
            refreshControl.removeActionListener(refresherHandler);
            refreshControl.dispose();
            refresherHandler = null;
            refreshControl = null;
        }

        removeAll();

        super.dispose();
    }

    @Override
	public void doStopEditing() {
    }

   boolean isUpdate = false;

    /**
     * Called when the node reports a property change. It reloads the controls from the
     * configuration already held in caStatsConfig, without a new fetch, and refreshes the modeler
     * tab icon. isUpdate keeps the rewritten controls from marking the view modified.
     */
    @Override
	public void doUpdate(PropertyChangeEvent event) {
    	isUpdate = true;
    	// The configure button follows the resource's current editability, which may have changed
    	// with the event.
    	if(adminNode != null && adminNode.getResource() != null) {
    		configureButton.setEnabled(adminNode.getResource().isEditable());
    	}
    	loadData();

    	if(adminNode != null) {
    		EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(adminNode, adminNode.getIcon());
    	}
    	isUpdate = false;
    }

	/* (non-Javadoc) Set the modification status of this view.
	 * @see com.telrator.ui.common.editor.CsView#setModified(boolean)
	 */
	@Override
	public void setModified(boolean modified) {
    	// Every setModified call, including those from listeners and from setCacheModified, is
    	// ignored while isUpdate is set.
    	if(!isUpdate) {
			super.setModified(modified);
    	}
	}

	/**
	 * Cancel editing of this view.
	 */
    @Override
	public void cancelEditing() {
	}// cancelEditing


	/**
	 * Builds the toolbar row. The refresh-rate toolbar is created once and reused unless it has
	 * been emptied. The destroy-statistics toolbar is fetched from the menu manager on every call
	 * and replaces dToolBar.
	 */
	private JPanel setupCombinedToolbar() {
    	JPanel toolBarPanel = new JPanel();
    	// Create stats toolbar.
        if(statsToolBar == null || statsToolBar.getComponentCount() == 0) {
	    	statsToolBar = new JToolBar();
	    	statsToolBar.setFloatable(false);
	    	statsToolBar.add(refreshControl);
	    	statsToolBar.setBorderPainted(false);
        }
        statsToolbarPanel.setLayout(new BorderLayout());
        statsToolbarPanel.add(statsToolBar, BorderLayout.WEST);
    	toolBarPanel.setLayout(new BorderLayout());
        toolBarPanel.add(statsToolbarPanel, BorderLayout.WEST);

        dToolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.statsdestroy", highlightManager);
        toolBarPanel.add(dToolBar, BorderLayout.EAST);

        return toolBarPanel;
    }

    /**
     * Builds the full stats form into allPanel and registers the listeners tied to its layout:
     * details dialog, gather, clear, radio enabling and timeout edits. It must run before
     * initListeners and loadData because it creates startOnDateTimeEntry and fills the combos they
     * use. The main panel receives the status, storage, gather-mode and timeout panels.
     */
    private void setLayout()
    {
	       buttonSize = gatherNowButton.getSize();
	        detailButton.setSize(buttonSize);
	        detailButton.addActionListener(
	            new ActionListener() {
	                @Override
					public void actionPerformed(ActionEvent e) {
	                    // errorText is read when the button is clicked, so the dialog shows the
	                    // message from the most recent updateStatus.
	                    DetailsDialog dlg = new DetailsDialog(Utility.getResourceString("csCacheview.errorDetails"), errorText);
	                    dlg.setSize(new Dimension(500, 400));
	                    Utility.centerOverApplication(dlg);
	                    dlg.setVisible(true);
	                }
	            }
	        );

	        clearNowButton.setSize(buttonSize);

	        refreshControl.addActionListener(refresherHandler);

	        // Status Panel
	        this.statusPanel.setLayout(new GridBagLayout());
	        this.statusPanel.add(this.enableCheckBox, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
	        JPanel lastLoadPanel = new JPanel();
	        lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel, BoxLayout.X_AXIS));
	        lastLoadPanel.add(new JLabel(Utility.getResourceString("csCacheView.lastLoadTime_")));
	        lastLoadPanel.add(Box.createHorizontalStrut(5));
	        lastLoadPanel.add(this.loadTimeLabel);
	        this.loadTimeLabel.setFont(this.boldFont);
	        lastLoadPanel.add(Box.createHorizontalGlue());
	        this.statusPanel.add(lastLoadPanel, Utility.gbc("y=0,x=2,fill=h,anchor=e,insets=2"));
	        this.statusPanel.add(Box.createGlue(), Utility.gbc("y=0,x=1,fill=h,anchor=e,insets=2,wx=1") );
	        JPanel statusLightPanel = new JPanel();
	        statusLightPanel.setLayout(new BoxLayout(statusLightPanel, BoxLayout.X_AXIS));
	        statusLightPanel.add(new JLabel(Utility.getResourceString("csCacheView.status_")));
	        // At this point no status has been read, so this shows the unknown label and icon.
	        // Later updates write to statusLabel directly.
	        statusLightPanel.add(getCurrentStatus());
	        statusLightPanel.add(Box.createHorizontalGlue());
	        this.statusPanel.add(statusLightPanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
	        this.statusPanel.add(getErrorPanel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,w=3"));
	        this.statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")));

	        // Storage Panel
	        JPanel storagePanel = new JPanel();
	        // The order of these four items is the index order that webAPISave maps to the stored
	        // default.
	        this.storageCombo.addItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
	        this.storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherTableBoundary"));
	        this.storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherColumnBoundary"));
	        this.storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherAll"));

	        storagePanel.setLayout(new GridBagLayout());
	        storagePanel.add(new JLabel(Utility.getResourceString("cardinalityView.storageLabel")), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
	        storagePanel.add(this.storageCombo, Utility.gbc("y=0,x=1,fill=none,anchor=w,insets=2,wx=1"));

	        storagePanel.add(new JLabel(Utility.getResourceString("cardinalityView.numOfThreads")), Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));
	        storagePanel.add(numOfThreads, Utility.gbc("y=1,x=1,fill=none,anchor=w,insets=2,wx=1"));

	        storagePanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.storage")));

	        // Gather mode panel
	        JPanel refreshPanel = new JPanel();
	        refreshPanel.setLayout(new GridBagLayout());
	        // The group keeps exactly one of the three gather modes selected.
	        ButtonGroup refreshGroup = new ButtonGroup();
	        refreshGroup.add(manualRadio);
	        refreshGroup.add(onceRadio);
	        refreshGroup.add(periodicRadio);
	        // Fires together with the modified-marking listener added in initListeners, and
	        // disables the start time and period for manual mode.
	        this.manualRadio.addActionListener( new ActionListener() {
	             @Override
				public void actionPerformed(ActionEvent e) {
	             	disableRefreshPeriod();
	             }
	         } );
	        this.manualRadio.setSelected(true);
	        refreshPanel.add(this.manualRadio, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
	        refreshPanel.add(this.onceRadio, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));
	        refreshPanel.add(this.periodicRadio, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
	        refreshPanel.add(this.refreshPeriodPanel, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
	        // Periodic mode uses both the start time and the repeat period, so both become
	        // enabled.
	        this.periodicRadio.addActionListener( new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent e) {
	            	startOnDateTimeEntry.setEnabled(true);
	            	refreshPeriodPanel.setEnabled(true);
	            }
	        } );

	        refreshPanel.add(gatherNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2"));
	        // Starts disabled. loadData's setEnabled and enableAffection decide its real state.
	        gatherNowButton.setEnabled(false);
	        this.gatherNowButton.addActionListener(
	                new ActionListener() {
	                    @Override
						public void actionPerformed(ActionEvent e) {
	                        gatherStats();
	                    }
	                }
	            );

	        JPanel startOnPanel = new JPanel();
	        startOnPanel.setLayout(new BoxLayout(startOnPanel, BoxLayout.X_AXIS));
	        JLabel startOnLabel = new JLabel(Utility.getResourceString("csCacheView.startOn"));
	        startOnPanel.add(Box.createHorizontalStrut(10));
	        // startOnLabel is handed to the entry rather than added to startOnPanel.
	        startOnDateTimeEntry = new	CsDateTimeEntry(this, startOnLabel);
	        startOnPanel.add(Box.createHorizontalStrut(5));
	        startOnPanel.add(startOnDateTimeEntry);
	        JPanel tempPanel = new JPanel();
	        tempPanel.setLayout(new BorderLayout());
	        tempPanel.add(startOnPanel, BorderLayout.WEST);

	        refreshPanel.add(tempPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,w=2,wx=1") );
	        refreshPanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.gatherMode")));

	        // Expire panel
	        JPanel expirePanel = new JPanel();
	        expirePanel.setLayout(new GridBagLayout());
	        ButtonGroup expireGroup = new ButtonGroup();
	        expireGroup.add(this.neverExpireRadio);
	        expireGroup.add(this.expireAfterRadio);
	        this.neverExpireRadio.addActionListener( new ActionListener() {
	             @Override
				public void actionPerformed(ActionEvent e) {
	             	disableExpirePeriod();
	            }
            } );

	        this.expireAfterRadio.setSelected(true);

	        JPanel afterPanel = new JPanel();
	        afterPanel.setLayout(new GridBagLayout());
	        afterPanel.add(this.neverExpireRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
	        afterPanel.add(this.expireAfterRadio, Utility.gbc("y=1,x=0,fill=h,anchor=s,insets=2"));
	        this.expireAfterRadio.addActionListener( new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent e) {
	            	expirePeriodPanel.setEnabled(true);
	            }
	        } );
	        this.expireAfterRadio.setSelected(true);
	        afterPanel.add(this.expirePeriodPanel, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2"));

	        tempPanel = new JPanel();
	        tempPanel.setLayout(new BorderLayout());
	        tempPanel.add(afterPanel, BorderLayout.WEST);

	        expirePanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1") );
	       expirePanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.expire")));

	        // Advanced Panel
	        JPanel advancedPanel = new JPanel();
	        advancedPanel.setLayout(new GridBagLayout());
	        JPanel onePanel = new JPanel();
	        onePanel.setLayout(new BoxLayout(onePanel, BoxLayout.X_AXIS));
	        onePanel.add(new JLabel(Utility.getResourceString("csCacheView.cacheClears")));
	        onePanel.add(Box.createHorizontalStrut(5));
	        onePanel.add(this.statsClearCombo);
	        this.statsClearCombo.setMinimumSize(new Dimension(50, 30));
	        this.statsClearCombo.addItem(Utility.getResourceString("csCacheView.manualClear"));
	        this.statsClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshFails"));
	        this.statsClearCombo.addItem(Utility.getResourceString("csCacheView.whenRefreshBegins"));

	        tempPanel = new JPanel();
	        tempPanel.setLayout(new BorderLayout());
	        tempPanel.add(onePanel, BorderLayout.WEST);

	        advancedPanel.add(tempPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2") );
	        advancedPanel.add(this.clearNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2,wx=1") );

	        this.clearNowButton.addActionListener(
	            new ActionListener() {
	                @Override
					public void actionPerformed(ActionEvent e) {
	                    // Runs on the node's resource immediately, independent of saving the form.
	                    adminNode.getResource().clearCache();
	                }
	            }
	        );

	        // Timeout Panel
	        JPanel timeoutPanel = new JPanel();
	        timeoutPanel.setLayout(new GridBagLayout());

	        // Goes through modify(), so typing in the timeout field marks the view modified except
	        // while initializeGUI runs.
	        this.timeoutField.getDocument().addDocumentListener(new DocumentListener () {
	            @Override
				public void insertUpdate(DocumentEvent e) {
	                modify();
	            }

	            @Override
				public void changedUpdate(DocumentEvent e) {
	                modify();
	            }

	            @Override
				public void removeUpdate(DocumentEvent e) {
	                modify();
	            }
	        }
	        );

	        this.timeoutField.setEnabled(true);
	        timeoutPanel.add(new JLabel(Utility.getResourceString("cardinalityView.timeoutMills")), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
	        timeoutPanel.add(this.timeoutField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
	        timeoutPanel.add(new JLabel(Utility.getResourceString("cardinalityView.zeroRemark")), Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
	        timeoutPanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.cardinalityGatherTimeout")));


	        // Main Panel
	       JPanel mainPanel = new JPanel();
	       mainPanel.setLayout(new GridBagLayout());
	       mainPanel.add(this.statusPanel,      Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1") );
	       mainPanel.add(storagePanel,          Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1") );
	       mainPanel.add(refreshPanel,          Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1") );
	       mainPanel.add(timeoutPanel,          Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1") );
	       // The weighted glue row takes all spare height, so the panels stay packed at the top.
	       mainPanel.add(Box.createVerticalGlue(), Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1") );

	        // Main Panel in scroll
	       CsScrollPane mainScroll = new CsScrollPane(mainPanel);

	       allPanel.setName("component.modeler.find.viewcaching.container");
	       allPanel.setLayout(new BorderLayout());

	       // allPanel receives the toolbar here and again in setStatsLayout. The second add only
	       // moves it.
	       if (view != VIEW_HIDE_TOOLBAR)
		       allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);

	       allPanel.add(mainScroll, BorderLayout.CENTER);
    }

    /**
     * Asks the server to gather statistics for this data source now, then shows an in-progress
     * message. The status label changes through later updateStatus polls.
     */
    private void gatherStats() {

    	if (adminNode != null) {
    		try {
	        	CaSessionPool pool = Utility.getCaSessionPool();
	        	CaRefreshResourceStatisticsResponse refreshStatsResponse = pool.getResourcePort().refreshResourceStatistics(adminNode.getResource().getPathname(), CaResourceType.DATA_SOURCE, null);
	        	refreshStatsResponse.getInvokeStats();
	            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.gatherInProgress"), Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE);
	        }
	        catch (Exception ex) {
	            Utility.handleException(ex);
	        }
    	}
    }


    private void disableRefreshPeriod() {
    	startOnDateTimeEntry.setEnabled(false);
    	refreshPeriodPanel.setEnabled(false);
    }

    private void disableExpirePeriod() {
    	expirePeriodPanel.setEnabled(false);
    }

    private JPanel getErrorPanel() {
         JPanel butPanel = new JPanel();
        butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
        butPanel.add(new JLabel(Utility.getResourceString("csCacheView.error_")));
        butPanel.add( Box.createHorizontalStrut(5));
        butPanel.add(errorMessage);
        this.errorMessage.setEditable(false);
        this.errorMessage.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        butPanel.add( Box.createHorizontalStrut(3));
        butPanel.add(detailButton);

        return butPanel;
    }

    /**
     * Maps the status case-insensitively: empty gives unknown, FAILED gives failed, NOT_LOADED
     * gives warning and UP gives good; any other text gives null. If the status is empty or
     * unmatched but a start time was reported, the warning icon is used instead. For example, an
     * unmatched status with a start time shows warning, and without one it returns null.
     */
    public ImageIcon getStatusIcon() {

        ImageIcon sIcon = null;

        if (status.length() == 0)
            sIcon = IconUtil.getIcon("common/status/statusUnknown.png");
        else if (status.equalsIgnoreCase("FAILED"))
            sIcon = IconUtil.getIcon("common/status/statusFailed.png");
        else if (status.equalsIgnoreCase("NOT_LOADED"))
            sIcon = IconUtil.getIcon("common/status/statusWarning.png");
        else if (status.equalsIgnoreCase("UP"))
            sIcon = IconUtil.getIcon("common/status/statusGood.png");

        // This override also applies to an empty status, so an empty status with a start time
        // shows warning rather than unknown.
        if ((status.length() == 0 || sIcon == null) && startTime != null && startTime.length() > 0) {
        	sIcon = IconUtil.getIcon("common/status/statusWarning.png");
        }

	    return sIcon;
    }

    /**
     * Re-reads the summary from the server, then refreshes the label, the tab icons, the load
     * time, the error text and the status border's last-updated timestamp. It is called from
     * loadData and on each accepted refresh tick.
     */
    public void updateStatus() {
        getStatsStatus();
        this.statusLabel.setIcon(getStatusIcon());
        this.statusLabel.setText(status);
    	Container parent = getParent();
        if (parent != null && parent instanceof JTabbedPane) {
        	JTabbedPane tp = (JTabbedPane)parent;
        	for (int cc = 0; cc < tp.getTabCount(); cc++) {
        		if (tp.getComponentAt(cc) instanceof CardinalityDbView)
        			tp.setIconAt(cc, getStatusIcon());
        	}
    	}

        this.loadTimeLabel.setText(getLoadTime());


        // A null or empty message disables the details button and leaves the field empty.
        this.errorText = this.message;
        if (this.errorText == null || this.errorText.length() == 0) {
        	this.detailButton.setEnabled(false);
        	this.errorText = "";
        }
        else {
        	this.detailButton.setEnabled(true);
        }
        this.errorMessage.setText(this.errorText);
	  	// Moves the caret back to the start, so a long message shows its beginning.
	  	this.errorMessage.setCaretPosition(0);



        Calendar currentTime = Calendar.getInstance();
        // The locale is built from the user's preference string as a language code, which sets the
        // month abbreviation in the timestamp.
        SimpleDateFormat formatter =
            new SimpleDateFormat ("dd MMM yyyy HH:mm:ss", new Locale( UserPreference.getLocalePreference()));
	  this.statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")+	Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.lastUpdated")+formatter.format(currentTime.getTime()) ));

        // The repaint is queued on the event thread after the border change.
        SwingUtilities.invokeLater(
                new Runnable() {
                    @Override
					public void run() {
                    	statusPanel.updateUI();
                    }
                }
            );
    }

    /**
     * Wraps statusLabel in a panel. If no status has been read yet, it first sets the unknown text
     * and icon and copies the current message into the error field.
     */
    private JPanel getCurrentStatus() {
        JPanel tPanel = new JPanel();

        if (status.length() == 0) {
        	this.statusLabel.setText(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.unknown"));
        	this.statusLabel.setIcon(IconUtil.getIcon("common/status/statusUnknown.png"));

        	this.errorMessage.setText(this.message);
        }

        tPanel.add(this.statusLabel);

        return tPanel;
    }

    /**
     * An empty status gives the "never" text. Otherwise the reported end time is used when
     * present, and a second "never" text is used when it is not.
     */
    private String getLoadTime() {

        if (status.length() == 0)
            return Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.never");

        if (this.endTime != null && this.endTime.length() > 0)
           return this.endTime;

        return Utility.getResourceString("com.telrator.ui.modeler.view.cscache.csCacheView.lastLoadTime.never");
    }

    // Integer entry check
    public boolean checkEntry(JTextField tf)
    {
        // Accepts any integer of -1 or more. For example, "0" and "-1" pass, "-2" is rejected as
        // invalid input and "abc" as a format error. Each rejection shows an error dialog and
        // returns focus to the field, and a valid entry marks the view modified.
        try {
        	int num = Integer.valueOf(tf.getText()).intValue();
	        if (num < -1) {
	        	 JOptionPane.showMessageDialog(this, Utility.getResourceString("cardinalityView.invalidInput"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
	        	 tf.requestFocus();
	             return false;
	        }
        } catch (NumberFormatException nfe) {
        	tf.requestFocus();
            JOptionPane.showMessageDialog(this, Utility.getResourceString("cardinalityView.invalidFormatInput"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            tf.requestFocus();
            return false;
        }

        modify();
        return true;
    }

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.CsView#webAPISave()
	 */
	@Override
	public void webAPISave() {

	     // An unconfigured configuration is sent with configured=false, without reading any
	     // controls. Otherwise the form is copied in. Each validation failure shows a message and
	     // throws AbortActionException before anything is sent.
	     if (caStatsConfig == null || caStatsConfig.getConfigured() == null || caStatsConfig.getConfigured() == false) {
	    	 if (caStatsConfig == null) {
	    		 caStatsConfig = new CaDataSourceStatisticsConfig();
	    		 caStatsConfig.setConfigured(false);
	    	 }
	    	 if (caStatsConfig.getConfigured() == null) {
	    		 caStatsConfig.setConfigured(false);
	    	 }
	     }
	     else {
			 if (enableCheckBox.isSelected())
				 caStatsConfig.setUseEnabled(Boolean.TRUE);
			 else
				 caStatsConfig.setUseEnabled(Boolean.FALSE);

			 // An empty timeout leaves the configuration's previous max time in place.
			 if (timeoutField.getText().length() > 0) {
				if (!checkEntry(timeoutField)) {
				     throw new AbortActionException();
				}
		         caStatsConfig.setMaxTime(Integer.valueOf(timeoutField.getText()));
			 }

			 // With nothing selected the index is -1, which matches no branch and keeps the
			 // previous default.
			 if (storageCombo.getSelectedIndex() == 0)
				 caStatsConfig.setTableGatherDefault(CaStatsDataSourceDefault.NONE);
			 else if (storageCombo.getSelectedIndex() == 1)
				 caStatsConfig.setTableGatherDefault(CaStatsDataSourceDefault.TABLE_BOUNDARY);
			 else if (storageCombo.getSelectedIndex() == 2)
				 caStatsConfig.setTableGatherDefault(CaStatsDataSourceDefault.COLUMN_BOUNDARY);
			 else if (storageCombo.getSelectedIndex() == 3)
				 caStatsConfig.setTableGatherDefault(CaStatsDataSourceDefault.ALL);

			 // Rejects empty text, non-numbers and values below 1 before parsing, so the parse
			 // below cannot fail.
			 if (!this.checkNumofThread(numOfThreads.getText().trim())) {
			 	 JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("joinPropertiesDlg.numberError"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
		         throw new AbortActionException();
			 }
			 caStatsConfig.setNumThreads(Integer.valueOf(numOfThreads.getText().trim()));

			 // Manual replaces any existing refresh, schedule included, with a new manual refresh.
			 if (manualRadio.isSelected()) {
				 CaRefresh ref = new CaRefresh();
				 ref.setMode(CaRefreshMode.MANUAL);
				 caStatsConfig.setRefresh(ref);
			 }
			 else {
				   // Other modes reuse the existing refresh and schedule objects and update them.
				   // Fields not written below keep their earlier values.
				   CaRefresh ref = caStatsConfig.getRefresh();
				   if (ref == null)
					   ref = new CaRefresh();
					   CaSchedule sch = ref.getSchedule();
					   if (sch == null) {
					       sch = new CaSchedule();
					       ref.setSchedule(sch);
					   }
					   Calendar cal = sch.getStartTime();
					   // A reused calendar keeps its time zone; only its instant is replaced by
					   // the start entry's time.
					   if (cal == null) cal = Calendar.getInstance();
					   cal.setTimeInMillis(startOnDateTimeEntry.getTimeInMillis());
					   sch.setStartTime(cal);

					   if (onceRadio.isSelected()) {
					       sch.setInterval(Integer.valueOf(0));
					       sch.setMode(CaScheduleMode.INTERVAL);
					   }
					   else {
							// Seconds and minutes have no calendar period, so they are saved as an
							// interval in seconds. For example, 5 minutes gives INTERVAL 300,
							// while 2 days gives CALENDAR with count 2 and period DAY.
							if (refreshPeriodPanel.getPeriod() == null) {
						       sch.setInterval(Integer.valueOf(refreshPeriodPanel.getInterval()));
						       sch.setMode(CaScheduleMode.INTERVAL);
							} else {
						       sch.setCount(Integer.valueOf(refreshPeriodPanel.getCount()));
						       sch.setPeriod(CaCalendarPeriod.toJavaValue(refreshPeriodPanel.getPeriod()));
						       sch.setMode(CaScheduleMode.CALENDAR);
							}
					   }
					   ref.setMode(CaRefreshMode.SCHEDULED);
					   caStatsConfig.setRefresh(ref);
								  }
	     }

        try {
        	CaSessionPool pool = Utility.getCaSessionPool();
        	// Sends the whole configuration and asks for the full detail level in the reply.
        	CaUpdateDataSourceStatisticsConfigResponse rep = pool.getResourcePort().updateDataSourceStatisticsConfig(adminNode.getResource().getPathname(), CaResourceType.DATA_SOURCE, CaDetailLevel.FULL, caStatsConfig);
        	CaDataSourceStatisticsConfig dsStats = rep.getDataSourceStatisticsConfig();
        	// The server's copy replaces the edited one, so the controls reload from what was
        	// actually stored.
        	caStatsConfig = dsStats;
        	this.setModified(false);

        	// isUpdate keeps the fields' listeners from marking the saved view modified again.
        	isUpdate = true;
        	loadData();
        	isUpdate = false;

        	List edList = EditorManager.getEditorManager().getEditorList();
        	for (int ee = 0; ee < edList.size(); ee++) {
        		Editor ed = (Editor)edList.get(ee);
        		if (ed instanceof TableEditor) {
        			String pName = ((TableEditor)ed).getTableNode().getResource().getPathname();
        			if (pName != null) {
        				// indexOf(...) == 0 tests for a prefix: any open table whose path starts
        				// with the data source path resets its cardinality view.
        				if (pName.indexOf(adminNode.getResource().getPathname()) == 0) {
        					((TableEditor)ed).resetCardinalityTableView();
        				}
        			}
        		}
        	}
        } catch (Exception ex) {
            // Any failure, including one in the editor loop after the server accepted the save, is
            // reported and aborts the action.
            Utility.handleException(ex);
            throw new AbortActionException();
        }

        // Reached only after a successful save.
        adminNode.refresh();
    }


	/**
	 * Returns true only for text that parses to an integer of at least 1. For example, "4" gives
	 * true, while "0", "" and "x" give false.
	 */
	private boolean checkNumofThread(String text) {

        if (text.length() > 0) {
        	try {
        		Integer ii = Integer.parseInt(text);
        		if (ii.intValue() >= 1)
        			return true;
        		else return false;
        	}
        	catch (NumberFormatException ex) {
        		return false;
        	}
        }
        else return false;
	}

	/* (non-Javadoc)
	 * @see com.telrator.ui.common.editor.CsView#setEditable(boolean)
	 */
	@Override
	public void setEditable(boolean value) {
		super.setEditable(value);
	}

	/**
	 * Marks the view modified unless initializeGUI is running. The isUpdate check in setModified
	 * still applies.
	 */
	public void modify() {
		if (!this.bInit)
			setModified(true);
	}

    /**
     * Receives ticks from refreshControl and runs its check on the event thread.
     */
    class RefresherHandler implements ActionListener {
        /* (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
		public void actionPerformed(ActionEvent event) {
            SwingUtilities.invokeLater(
                new Runnable() {
                    @Override
					public void run() {
                    	// Polls only when polling is on, the active editor is a namespace editor
                    	// for this same node, its selected top tab is a CardinalityDbView, and no
                    	// status read is running.
                    	NamespaceEditor ne = EditorManager.getEditorManager().getActiveEditorAsNamespaceEditor();
                    	if (bRefresh && ne != null && ne.getNode() != null && ne.getNode() == adminNode && ne.getTopArea() != null && ne.getTopArea().getSelectedComponent() != null
                    		&& ne.getTopArea().getSelectedComponent() instanceof CardinalityDbView && !updatingStatus) {
                            // Update the load status
                    		updateStatus();
                        }
                    }
                }
            );
        }
    }

	/**
	 * Spinner holding a count from 1 to 1000, plus a unit combo running from seconds to years. It
	 * converts that pair to seconds through getInterval, or to a calendar count and period name
	 * through getCount and getPeriod. Each conversion switches on the combo index order 0 to 6.
	 */
	class PeriodPanel extends JPanel {

		private JSpinner everySpinner;
		private JFormattedTextField tf ;
		private JComboBox periodComboBox = new JComboBox();

		public PeriodPanel(String text, ResourceBundle rb) {
			JPanel everyPanel = new JPanel();
			everyPanel.setLayout( new BoxLayout( everyPanel, BoxLayout.X_AXIS));
			if (text != null && text.length() > 0) {
			everyPanel.add(Box.createHorizontalStrut(15));
				everyPanel.add(new JLabel(text));
				everyPanel.add(Box.createHorizontalStrut(5));
			}
			// The spinner starts at 1, is bounded to 1 through 1000 and steps by 1.
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 1000, 1);
			this.everySpinner = new JSpinner(model);
			// getInterval and getCount parse this editor field's text rather than the spinner
			// model value, and the view listens to it through getTextField.
			this.tf = ((JSpinner.DefaultEditor)this.everySpinner.getEditor()).getTextField();
			this.tf.setEditable(true);
			this.tf.setBackground(Color.white);
			this.everySpinner.setMinimumSize(new Dimension(20, 25));
			everyPanel.add(this.everySpinner);
			everyPanel.add(Box.createHorizontalStrut(5));
			// Items are added from seconds to years; the index switches in getInterval and
			// getPeriod rely on this order.
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.seconds") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.minutes") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.hours") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.days") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.weeks") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.months") );
			this.periodComboBox.addItem( rb.getString("com.telrator.ui.modeler.view.cardinality.cardinalitydbview.years") );
			everyPanel.add(this.periodComboBox);

			this.setLayout(new BorderLayout());
			this.add(everyPanel, BorderLayout.WEST);
		}

		/**
		 * Any text change or spinner step marks the outer view modified; setModified here is the
		 * enclosing view's method.
		 */
		public void initListeners() {
	        this.tf.getDocument().addDocumentListener(new DocumentListener () {
	            @Override
				public void changedUpdate(DocumentEvent e) {
	            	setModified(true);
	                if ( Utility.numberCheck(tf.getText()) ) {
	                } else {
	                }
	            }
	            @Override
				public void insertUpdate(DocumentEvent e) {
	            	setModified(true);
	                if ( Utility.numberCheck(tf.getText()) ) {
	                } else {
	                }
	            }
	            @Override
				public void removeUpdate(DocumentEvent e) {
	            	setModified(true);
	                if ( Utility.numberCheck(tf.getText())) {
	                } else {
	                }
	            }
	        });

	        this.everySpinner.addChangeListener(
	            new ChangeListener() {
	                @Override
					public void stateChanged(ChangeEvent e) {
	                	setModified(true);
	                }
	            }
	        );
		}

		@Override
		public void setEnabled(boolean val) {
			tf.setEnabled(val);
			everySpinner.setEnabled(val);
			periodComboBox.setEnabled(val);
		}

		public JComboBox getPeriodCombo() {
			return periodComboBox;
		}

		public JTextField getTextField() {
			return tf;
		}

		/**
		 * Converts count and unit to seconds, counting a month as 30 days and a year as 365. For
		 * example, 3 hours gives 10800 and 2 weeks gives 1209600. Non-numeric text throws
		 * NumberFormatException. webAPISave calls this only for seconds and minutes, since
		 * getPeriod returns a name for larger units.
		 */
		public int getInterval() {
			int value = Integer.valueOf(tf.getText()).intValue();
			switch (periodComboBox.getSelectedIndex()) {
			case 0: return value;  // seconds
			case 1: return 60*value;
			case 2: return 3600*value;
			case 3: return 86400*value;
			case 4: return 86400*7*value;
			case 5: return 86400*30*value;
			case 6: return 86400*365*value;
			}
			return value;
		}

		/**
		 * Picks the largest unit that divides the interval exactly and selects the combo item by
		 * its literal label text. For example, 1209600 is not a multiple of a year or a 30-day
		 * month, but it is exactly 2 weeks. With allowLargeUnits false, only minutes or seconds
		 * are chosen. A label matching no item leaves the combo's selection as it was.
		 */
		public void setInterval(int interval, boolean allowLargeUnits) {
			if (allowLargeUnits == true) {

				// An interval of 0 would match this first branch; loadData sends 0 to the once
				// radio before calling this method.
				if ((interval % (86400*365)) == 0) {
					int num = interval / (86400*365);
					periodComboBox.setSelectedItem("year(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else if ((interval % (86400*30)) == 0) {
					int num = interval / (86400*30);
					periodComboBox.setSelectedItem("month(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else if ((interval % (86400*7)) == 0) {
					int num = interval / (86400*7);
					periodComboBox.setSelectedItem("week(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else if ((interval % 86400) == 0) {
					int num = interval / 86400;
					periodComboBox.setSelectedItem("day(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else if ((interval % 3600) == 0) {
					int num = interval / 3600;
					periodComboBox.setSelectedItem("hour(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else if ((interval % 60) == 0) {
					int num = interval / 60;
					periodComboBox.setSelectedItem("minute(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else {
					int num = interval;
					periodComboBox.setSelectedItem("second(s)");
					tf.setText(Integer.valueOf(num).toString());
				}
			} else {
				if ((interval % 60) == 0) {
					int num = interval / 60;
					periodComboBox.setSelectedItem("minute(s)");
					tf.setText(Integer.valueOf(num).toString());
				} else {
					int num = interval;
					periodComboBox.setSelectedItem("second(s)");
					tf.setText(Integer.valueOf(num).toString());
				}
			}
		}

		public int getCount() {
			return Integer.valueOf(tf.getText()).intValue();
		}

		public void setCount(int num) {
			tf.setText(Integer.valueOf(num).toString());
		}

		/**
		 * Null for seconds and minutes tells webAPISave to store an interval. Hours and larger
		 * return the name passed to CaCalendarPeriod.toJavaValue.
		 */
		public String getPeriod() {
			switch (periodComboBox.getSelectedIndex()) {
			case 0: return null;  // seconds
			case 1: return null;
			case 2: return "HOUR";
			case 3: return "DAY";
			case 4: return "WEEK";
			case 5: return "MONTH";
			case 6: return "YEAR";
			}
			return null;
		}

		/**
		 * Reverse of getPeriod for loaded calendar schedules. Any other name, including null,
		 * throws IllegalStateException, which loadData catches without reporting.
		 */
		public void setPeriod(String periodName) {
			if ("HOUR".equals(periodName)) {
				periodComboBox.setSelectedItem("hour(s)");
			} else if ("DAY".equals(periodName)) {
				periodComboBox.setSelectedItem("day(s)");
			} else if ("WEEK".equals(periodName)) {
				periodComboBox.setSelectedItem("week(s)");
			} else if ("MONTH".equals(periodName)) {
				periodComboBox.setSelectedItem("month(s)");
			} else if ("YEAR".equals(periodName)) {
				periodComboBox.setSelectedItem("year(s)");
			} else {
	             throw new IllegalStateException("Unsupported period");
			}
		}
	}

	/**
	 * Date-time editor built from month, day, year, hour, minute, second and AM/PM combos, plus a
	 * calendar popup. getTimeInCalendar assembles a 24-hour Calendar from the selections, and
	 * displayTime writes a Calendar back into them.
	 */
	class DateTimeEntry extends JPanel{

		private JComboBox monthCombo = new JComboBox();
		private JComboBox dayCombo = new JComboBox();
		private JComboBox yearCombo  = new JComboBox();
		private JComboBox hourCombo = new JComboBox();
		private JComboBox minuteCombo = new JComboBox();
		private JComboBox secondCombo = new JComboBox();
		private JComboBox amCombo = new JComboBox();
		private CsDateChooser dateChooser = new CsDateChooser();
		private CsPopupButton calendarButton  = new CsPopupButton(this.dateChooser, IconUtil.getIcon( "common/type/date.png"));
		private CsPopupButton clockButton = new CsPopupButton( new JPanel(), IconUtil.getIcon( "common/type/time.png" ));
		private JComponent extra;

		private TimerSpec timerSpec = null;

		/**
		 * Lays out the combos and shows the current time.
		 */
		DateTimeEntry(JComponent ext) {
			this.extra = ext;
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			this.clockButton.setMaximumSize(new Dimension(3, 25));
			setLayout();
			// The cast selects the Calendar overload; a bare null would be ambiguous between the
			// TimerSpec and Calendar versions.
			this.displayTime((Calendar)null);

		}

		@Override
		public void setEnabled(boolean val) {
			amCombo.setEnabled(val);
			dayCombo.setEnabled(val);
			monthCombo.setEnabled(val);
			yearCombo.setEnabled(val);
			hourCombo.setEnabled(val);
			minuteCombo.setEnabled(val);
			secondCombo.setEnabled(val);
			clockButton.setEnabled(val);
			calendarButton.setEnabled(val);
		}

	    /**
	     * Fills the fixed option lists: months 1 to 12, hours 0 to 11, minutes and seconds 0 to
	     * 59, and AM/PM. Days and years are filled later by loadDay and displayTime. The number
	     * combos are editable so values can be typed, and their text is right-aligned.
	     */
	    private void setLayout()
	    {

			int oo;
			int hh;
			int mm;
			int ss;

			for (oo = 1;oo <= 12; oo++)
			 monthCombo.addItem(Integer.valueOf(oo));

			amCombo.addItem( Utility.getResourceString("timerPanel.am") );
			amCombo.addItem( Utility.getResourceString("timerPanel.pm") );

			// The list has no 12, but displayTime shows midnight and noon as 12. That selection
			// works only because the hour combo is editable and accepts an item outside its list.
			for (hh = 00; hh <= 11; hh++)
				hourCombo.addItem(Integer.valueOf(hh));

			for(mm = 00; mm <=59; mm++)
				minuteCombo.addItem(Integer.valueOf(mm));

			for(ss = 00;ss <=59; ss++)
				secondCombo.addItem(Integer.valueOf(ss));

			dayCombo.setEditable(true);
			monthCombo.setEditable(true);
			yearCombo.setEditable(true);
			hourCombo.setEditable(true);
			minuteCombo.setEditable(true);
			secondCombo.setEditable(true);

			dayCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			monthCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			yearCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			hourCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			minuteCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			secondCombo.getEditor().getEditorComponent().setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

			dayCombo.setPreferredSize(new Dimension(42,25));
			monthCombo.setPreferredSize(new Dimension(42,25));
			yearCombo.setPreferredSize(new Dimension(60,25));
			hourCombo.setPreferredSize(new Dimension(42,25));
			minuteCombo.setPreferredSize(new Dimension(42,25));
			secondCombo.setPreferredSize(new Dimension(42,25));



			// Right-aligned cells match the right-to-left editor text set above.
			amCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			dayCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			monthCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			yearCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			hourCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			minuteCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));
			secondCombo.setRenderer(new AlignedListCellRenderer(JLabel.RIGHT));

			// Row 0 holds the labels and row 1 the fields. The optional extra component takes
			// column 0 of the field row.
			this.setLayout(new GridBagLayout());
			if (extra != null) {
				this.add(extra, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=0,wx=1") );
			}


			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.month")), Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=2,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.day")), Utility.gbc("y=0,x=3,fill=h,anchor=w,insets=2,wx=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=4,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.year")), Utility.gbc("y=0,x=5,fill=h,anchor=w,insets=2,wx=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=6,fill=h,anchor=w,insets=2,wx=1"));
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=7,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.hour")), Utility.gbc("y=0,x=8,fill=both,anchor=w,insets=2,wx=1,wy=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=9,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.minute")), Utility.gbc("y=0,x=10,fill=h,anchor=w,insets=2,wx=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=11,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(Utility.getResourceString("modeler.view.cardinality.cardinalityDbView.second")), Utility.gbc("y=0,x=12,fill=h,anchor=w,insets=2,wx=1") );
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=13,fill=h,anchor=w,insets=2,wx=1"));
			this.add(Box.createHorizontalGlue(),								Utility.gbc("y=0,x=14,fill=h,anchor=w,insets=2,wx=1"));



			this.add(monthCombo, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1") );
			this.add( new JLabel("/"), Utility.gbc("y=1,x=2,fill=h,anchor=w,insets=2,wx=1") );
			this.add(dayCombo, Utility.gbc("y=1,x=3,fill=h,anchor=w,insets=2,wx=1") );
			this.add( new JLabel("/"), Utility.gbc("y=1,x=4,fill=h,anchor=w,insets=2,wx=1") );
			this.add(yearCombo, Utility.gbc("y=1,x=5,fill=h,anchor=w,insets=2,wx=1") );
			this.add(this.calendarButton, Utility.gbc("y=1,x=6,fill=h,anchor=w,insets=2,wx=1") );
			this.add( new JLabel(Utility.getResourceString("csCacheView.at")), Utility.gbc("y=1,x=7,fill=h,anchor=w,insets=2,wx=1") );
			this.add(hourCombo,	Utility.gbc("y=1,x=8,fill=h,anchor=w,insets=2,wx=1,wy=1"));
			this.add(new JLabel(":"),				Utility.gbc("y=1,x=9,fill=h,anchor=w,insets=2,wx=1") );
			this.add(minuteCombo,				Utility.gbc("y=1,x=10,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(":"),				Utility.gbc("y=1,x=11,fill=h,anchor=w,insets=2,wx=1") );
			this.add(secondCombo,				Utility.gbc("y=1,x=12,fill=h,anchor=w,insets=2,wx=1"));
			this.add(new JLabel(":"),				Utility.gbc("y=1,x=13,fill=h,anchor=w,insets=2,wx=1") );
			this.add(amCombo,					Utility.gbc("y=1,x=14,fill=h,anchor=w,insets=2,wx=1"));


	   }


	    /**
	     * Right-aligns each cell. It sets the alignment on the label DefaultListCellRenderer
	     * returns before handing it back.
	     */
	    class AlignedListCellRenderer extends DefaultListCellRenderer {
	    	  private int align;
	    	  public AlignedListCellRenderer(int align) {
	    	    this.align = align;
	    	  }
	    	  @Override
	    	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	    	    JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	    	    lbl.setHorizontalAlignment(this.align);
	    	    return lbl;
	    	  }

	    	}

		/**
		 * Month and year changes rebuild the day list for the new month length. The calendar
		 * popup's chooser copies only the date part back, and pressing the calendar button first
		 * loads the entry's current time into the chooser.
		 */
		public void initListener() {
			this.monthCombo.addActionListener(
		            new ActionListener() {
		                @Override
						public void actionPerformed(ActionEvent ae) {
		                    //Settings changed for this entry.
		                    setModified(true);
		                    loadDay();
		                }
		            }
		        );
			// DayCombo.....
			this.dayCombo.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent ae) {
		            //Settings changed for this entry.
		            setModified(true);
	            }
	        });

			this.yearCombo.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent ae) {
	            	loadDay();
		            //Settings changed for this entry.
		            setModified(true);
	            }
	        });

			this.hourCombo.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent ae) {
		            //Settings changed for this entry.
		            setModified(true);
	            }
			});

			this.minuteCombo.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent ae) {
		            //Settings changed for this entry.
		            setModified(true);
	           }
			});

			this.amCombo.addActionListener( new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent ae) {
		            //Settings changed for this entry.
		            setModified(true);
	           }
			});

			this.dateChooser.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent e) {
            		displayDateOnly(dateChooser.getCalendar());
            		setModified(true);
	            }
	        });

			this.calendarButton.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent e) {
            		dateChooser.setCalendar( getTimeInCalendar() );
	            }
	        });
		}

	    /**
	     * Sizes the day list to the selected month and keeps the previous position if it still
	     * fits. Moving from day 31 (index 30) to April leaves no valid index, so the first added
	     * item, day 1, stays selected. February uses the leap rule: 2000 and 2024 give 29 days,
	     * 1900 and 2023 give 28.
	     */
	    private void loadDay() {
	        int max = 31;
	        switch( monthCombo.getSelectedIndex() + 1 )
	        {
	        case  1: max = 31; break;
	        case  4: max = 30; break;
	        case  5: max = 31; break;
	        case  6: max = 30; break;

	        case  7: max = 31; break;
	        case  8: max = 31; break;
	        case  9: max = 30; break;
	        case 10: max = 31; break;
	        case 11: max = 30; break;
	        case 12: max = 31; break;

	        // The selected year is cast to Integer here, so this branch needs an item from the
	        // list rather than typed text.
	        case  2:
		        int year = ((Integer) yearCombo.getSelectedItem()).intValue();
	            if (year % 4 != 0) max = 28;
	            else if (year % 400 == 0) max = 29;
	            else if (year % 100 == 0) max = 28;
	            else max = 29;
	            break;
	        }
	        // Saved before the list is cleared; -1 means nothing was selected.
	        int dayAt = dayCombo.getSelectedIndex();
	        dayCombo.removeAllItems();
	        for( int dd = 1; dd <= max; ++dd )
	        {
	        	dayCombo.addItem( Integer.valueOf(dd) );
		    }
	        if (dayAt > -1 && dayAt < dayCombo.getItemCount())
	        	dayCombo.setSelectedIndex(dayAt);
	    }

		/**
		 * A null spec shows the current time; otherwise the spec's start time in milliseconds is
		 * shown.
		 */
		public void displayTime(TimerSpec timerSpec) {
			Calendar cal = Calendar.getInstance();
			if (timerSpec != null) cal.setTimeInMillis(timerSpec.getStartTime());
			displayTime(cal);
		}

		/**
		 * Adds the eleven years from the shown year onward to the year combo on every call, then
		 * selects the year, the month and the day. The hour is shown on the 12-hour clock with 0
		 * shown as 12. The second combo is not set.
		 */
		public void displayTime(Calendar inCal) {

			Calendar cal = inCal;
			if (cal == null) cal = Calendar.getInstance();

			// Load Year options.
			int year = cal.get(Calendar.YEAR);
			// Eleven items: for example, 2024 adds 2024 through 2034.
			for( int yy = year; yy <= year + 10; ++yy )
			{
				yearCombo.addItem(Integer.valueOf(yy));
			}

	        yearCombo.setSelectedItem( Integer.valueOf(cal.get(Calendar.YEAR) ) );
	        monthCombo.setSelectedIndex( cal.get(Calendar.MONTH ) );
			// Must run between the month and day selections so the list has the right length; for
			// example, day 31 can only be selected once a 31-day month has been loaded.
			loadDay();
	        dayCombo.setSelectedItem( Integer.valueOf(cal.get(Calendar.DATE) ) );

			int ampm = cal.get(Calendar.AM_PM);

			if (ampm == 0)
				amCombo.setSelectedItem(Utility.getResourceString("timerPanel.am"));
			else
				amCombo.setSelectedItem(Utility.getResourceString("timerPanel.pm"));

			// Calendar.HOUR runs 0 to 11, so 0 is shown as 12 to match the AM/PM style.
			int hour = cal.get(Calendar.HOUR); /* 12-hour clock */
			if (hour == 0) hour = 12;
			hourCombo.setSelectedItem(Integer.valueOf(hour));
			minuteCombo.setSelectedItem(Integer.valueOf(cal.get(Calendar.MINUTE)));

			return;
		}

		/**
		 * Same as displayTime but touches only year, month and day, so a date picked in the
		 * calendar popup keeps the chosen time.
		 */
		public void displayDateOnly(Calendar inCal) {

			Calendar cal = inCal;
			if (cal == null) cal = Calendar.getInstance();

			// Load Year options.
			int year = cal.get(Calendar.YEAR);
			for( int yy = year; yy <= year + 10; ++yy )
			{
				yearCombo.addItem(Integer.valueOf(yy));
			}

	        yearCombo.setSelectedItem( Integer.valueOf(cal.get(Calendar.YEAR) ) );
	        monthCombo.setSelectedIndex( cal.get(Calendar.MONTH ) );
			loadDay();
	        dayCombo.setSelectedItem( Integer.valueOf(cal.get(Calendar.DATE) ) );

			return;
		}

		public long getTimeInMillis() {
			return getTimeInCalendar().getTimeInMillis();
	    }

	    /**
	     * Builds a cleared GregorianCalendar, so any field not set, including seconds and
	     * milliseconds, is zero. The seconds passed to set are always 0 regardless of the second
	     * combo.
	     */
	    public Calendar getTimeInCalendar() {
			Calendar cal = new GregorianCalendar();
			cal.clear();

			// Converts to the 24-hour clock: 12 AM gives 0, 12 PM stays 12, 3 PM gives 15 and 3 AM
			// stays 3.
			Integer iHour = (Integer)hourCombo.getSelectedItem();
			int hour = iHour.intValue();
			String val = (String) amCombo.getSelectedItem();
			if ((val.trim()).equalsIgnoreCase(Utility.getResourceString("timerPanel.pm"))) {
				if (hour != 12)
					hour += 12;
			} else {
				if (hour == 12)
					hour = 0;
			}

			// The year may be a typed-in String or an Integer item.
			int year = 0;
			// A typed year arrives as a String and a listed one as an Integer; both are parsed to
			// int.
			if ( yearCombo.getSelectedItem() instanceof String)
				year = Integer.valueOf((String)yearCombo.getSelectedItem()).intValue();
			else {
				String sYear = yearCombo.getSelectedItem().toString();
				year = Integer.valueOf(sYear).intValue();
			}


			// Month items are 1-based and Calendar months are 0-based, hence the minus one.
			cal.set(year,
					((Integer)monthCombo.getSelectedItem()).intValue()-1,
					((Integer)dayCombo.getSelectedItem()).intValue(),

					hour,

					((Integer)minuteCombo.getSelectedItem()).intValue(), 0);

			return cal;
	    }

	    /**
	     * setDate and setTime both only redisplay the given spec; neither stores it in timerSpec.
	     */
	    public void setDate(TimerSpec tSpec) {
	    	displayTime(tSpec);
	    }

	    public TimerSpec getDate() {
	    	return timerSpec;
	    }

	    public void setTime(TimerSpec tSpec) {
	    	displayTime(tSpec);
	    }

	    public TimerSpec getTime() {
	    	return timerSpec;
	    }
	}
}
