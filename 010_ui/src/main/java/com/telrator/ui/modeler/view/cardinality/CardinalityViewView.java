/*
 * Edits and monitors the statistics-gathering settings of a table resource. The view switches
 * between an explanation screen with a configure button and a full settings form. edit fetches the
 * table's statistics config through the resource port, builds the form, and picks the screen from
 * the config's configured flag. loadData copies the config into the widgets with listeners
 * detached, and adminAPISave validates the widgets, writes them back into the same config object
 * and sends it to the server. The adminAPIModified flag, raised by setModified(true), blocks
 * reloads so unsaved input is not overwritten, while a refresh timer drives updateStatus on the
 * event thread.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.cdms.webapi.TimerSpec;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.data.admin.resource.CaRefresh;
import com.telrator.client.data.admin.resource.CaRefreshMode;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.client.data.admin.resource.CaStatsGatherType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetCachedResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaUpdateCachedResourceStatisticsConfigResponse;
import com.telrator.common.stats.StatisticsUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDateChooser;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.component.CsPopupButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.DetailsDialog;
import com.telrator.ui.modeler.view.model.ShowContentsAction;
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

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

@SuppressWarnings("serial")
public class CardinalityViewView extends CsView {

  /**
   * Both constants are boxed Integers compared with != against the view passed to edit, so this is
   * a reference test: only that same object hides the toolbar, and any other view value shows it.
   */
  public static final Object  	VIEW_SHOW_TOOLBAR 	= 0;
  public static final Object  	VIEW_HIDE_TOOLBAR 	= 1;
  /**
   * Table node being edited; it supplies the resource pathname and editability, and carries
   * dataPropertyChangeListener only while the settings screen is shown.
   */
  private NamespaceNode adminNode;
  /**
   * Settings-screen container, filled by setLayout() with the toolbar and the scrolling form, then
   * added to this view by setStatsLayout.
   */
  private JPanel 	allPanel = new JPanel();    
  private List  					tableCacheList = new ArrayList();

  private JButton                 configureButton = new JButton( Utility.getResourceString("cardinalityView.configureStats") );
  private Font          			boldFont = new Font("SansSerif", Font.BOLD,  12 );
  private Font          			bigBoldFont = new Font("SansSerif", Font.PLAIN,  16 );

  private JPanel combinedToolbarPanel 		= new JPanel();
  private JPanel statsToolbarPanel 			= new JPanel();

  /**
   * Built lazily in setupCombinedToolbar and reused while it still has components, so repeated
   * edit calls keep the same refresh-rate control in it.
   */
  private JToolBar statsToolBar             = null;
  /**
   * Ends up holding the second toolbar fetched in setupCombinedToolbar, the one placed east, so
   * the setVisible and dispose calls made through this field reach only that toolbar.
   */
  private DynamicToolbar dToolBar      		= null;
  private WTable tableRes							= null;
  /**
   * Created in setLayout() over the config's column list; setStatsLayout and adminAPISave hand it
   * a fresh column list rather than creating a new model.
   */
  private CardinalityTableModel			 tableModel;
  /**
   * Record signature of the table, loaded by getRdt; MyTableCellEditor reads element data types
   * from it to decide which gather choices each row offers.
   */
  private RecordDataType rdt;

  private JRadioButton     gatherBoundaryRadio = new JRadioButton(Utility.getResourceString("cardinalityView.gatherTableBoundary"));
  private JRadioButton     specifyColumnRadio = new JRadioButton(Utility.getResourceString("cardinalityView.specifyColumn"));


  private JTable columnSettingTable;

  private JButton setAllNotGather			= new JButton( Utility.getResourceString("cardinalityView.setAllNotGathering"));
  private JButton setAllGatherBoundary		= new JButton( Utility.getResourceString("cardinalityView.setAllGatherBoundary"));
  private JButton setAllGatherAll			= new JButton( Utility.getResourceString("cardinalityView.setAllGatherAll"));

  public boolean bOk = true;
  /**
   * While true, modify() ignores text changes, so the setText calls made while edit and
   * initializeGUI build the form do not mark the view modified.
   */
  public boolean bInit = false;

  //status refresher
  private boolean bRefresh = true;
  /**
   * Raised by setModified(true) and destroyStats, and lowered after a save reaches the server.
   * While it is raised, loadData does nothing, so reloads cannot overwrite pending edits, and
   * adminAPISave sends only when it is set.
   */
  private boolean adminAPIModified = false;
  private Dimension buttonSize = new Dimension(20,20);
  /**
   * Working copy of the table's statistics config; the enable box writes into it at once, the
   * other widgets at save time, and a successful save replaces it with the server's reply.
   */
  private CaCachedStatisticsConfig caStatsConfig;
  private JPanel statusPanel = new JPanel();
  private JLabel statusLabel = new JLabel();
  private JLabel loadTimeLabel = new JLabel();
  private JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
  private JButton detailButton = new JButton(Utility.getResourceString( "csCacheView.details" ));
  private JTextField errorMessage = new JTextField(5);
  private JTextField timeoutField = new JTextField(5);
  /**
   * Full error message from the last status update, shown by the details dialog; the read-only
   * error field holds the same text.
   */
  private String errorText = "";
  private JTextField minTextField = new JTextField(36);
  private JTextField maxTextField = new JTextField(36);
  private JTextField expectedTextField = new JTextField(36);
  private JTextField numberBucketsTextField = new JTextField(36);
  private JTextField maxNumberElementsTextField = new JTextField(36);
  /**
   * Fires refresherHandler on each tick; both setLayout() and setStatsLayout attach the handler.
   */
  private RefreshRateControl refreshControl = new  RefreshRateControl();
  private RefresherHandler refresherHandler = new RefresherHandler();
  private JButton gatherNowButton = new JButton(Utility.getResourceString( "cardinalityView.gatherNow" ));
  private JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
  private JRadioButton onCacheRefresh = new JRadioButton(Utility.getResourceString("cardinalityView.onCacheRefresh"));
  private JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
  private JRadioButton  expireAfterRadio = new JRadioButton(Utility.getResourceString("csCacheView.expireAfter"));
  private CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);
  private JButton clearNowButton = new JButton(Utility.getResourceString( "csCacheView.clearNow" ));
  private JComboBox statsClearCombo = new JComboBox();
  /**
   * Second argument to edit, also kept cast as sqlTableEditor; compared by identity with
   * VIEW_HIDE_TOOLBAR when the screens are laid out.
   */
  private Object view;
  private SqlTableEditor sqlTableEditor = null;

  ShowContentsAction  showContentsAction;
  
  private boolean isCacheDisabled = false;

  /**
   * The bundle key passed to the base view names this view's title.
   */
  public CardinalityViewView() 
  {
    super(Utility.getResourceBundle(),
    "cardinalityView.cardinality");    //$NON-NLS-1$
  }

  public void edit(Object data, Object view) {
    initGUI();
    adminNode = (NamespaceNode)data;
    this.view = view;
    sqlTableEditor = (SqlTableEditor)view;
    // The listener is removed before a screen is chosen, so that setStatsLayout, which adds it,
    // does not end up registering it twice across repeated edit calls.
    if ( adminNode != null )
      adminNode.removePropertyChangeListener( dataPropertyChangeListener );
    // Only a SQL table editor gets a config; a failed fetch returns null and becomes a fresh,
    // unconfigured default, which leads to the explanation screen.
    if (view instanceof SqlTableEditor)
    {
      caStatsConfig = getStatsConfig( adminNode );
      if (caStatsConfig == null)
        caStatsConfig = new CaCachedStatisticsConfig();  
      
    }
    
    // The toolbar panel must exist before setLayout(), which places it at the top of allPanel.
    combinedToolbarPanel = setupCombinedToolbar(); 
	// bInit keeps modify() quiet while setLayout() fills the cardinality fields from the config.
	bInit = true;
	setLayout();	
	
    // A configured flag that is null or false leads to the explanation screen; only an explicit
    // true shows the settings form.
    if (caStatsConfig != null && caStatsConfig.getConfigured() != null && caStatsConfig.getConfigured() ) 
	  setStatsLayout();
    else
	  setConfigLayout();
    bInit = false;

    // Listeners are attached last so none of the building steps above fire them.
    initListeners();
   }


  /**
   * Shows the settings screen; it is reached from edit for a configured table and from the
   * configure button, where the config is still unconfigured.
   */
  private void setStatsLayout()
  {
    removeAll();

    // A configured config is fetched again from the server so the stats screen shows the stored
    // state, not a stale copy; if the fetch fails, the current copy is kept.
    if (caStatsConfig == null)
      caStatsConfig = new CaCachedStatisticsConfig();
    else if (caStatsConfig != null && caStatsConfig.getConfigured() != null && caStatsConfig.getConfigured()) 
    {
      CaCachedStatisticsConfig fetchedConfig = getStatsConfig( adminNode );
      if (fetchedConfig != null)
        caStatsConfig = fetchedConfig;
    }
	
    // Points the column table at the current config's columns before loadData fills the other
    // widgets.
    tableModel.setColumnList(caStatsConfig.getColumns());
    loadData(); 
    
    // Set after loadData, so a config reached through the configure button is loaded as
    // unconfigured (enable box cleared, controls disabled) and only then marked configured, which
    // the next save sends to the server.
    caStatsConfig.setConfigured( true );

    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    statsToolbarPanel.setVisible( true );
	if (view != VIEW_HIDE_TOOLBAR)
	    allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
    setLayout(new BorderLayout());
    add(allPanel, BorderLayout.CENTER);
    refreshControl.addActionListener( refresherHandler );
    refreshControl.setRefreshControlName( Utility.getResourceString( "csCacheView.statusRefreshRate" ));
    bRefresh = true;
    // Resumes property-change reloads, which setConfigLayout stops.
    adminNode.addPropertyChangeListener( dataPropertyChangeListener );
    dToolBar.setVisible( true );
    combinedToolbarPanel.setVisible( true );
    // On-cache-refresh mode is offered only when the licence check allows it.
    onCacheRefresh.setEnabled(Utility.isLicenseAllow("csCacheView.onCacheRefresh"));

    updateUI();
  }

  /**
   * Shows the explanation screen with one large configure button, and stops status polling and
   * property-change reloads while it is up.
   */
  private void setConfigLayout()
  {
    removeAll();
    adminNode.removePropertyChangeListener( dataPropertyChangeListener );
    bRefresh = false;

    JPanel configPanel = new JPanel();
    configPanel.setLayout(new BorderLayout());

    JTextPane infoArea = new JTextPane();
    StringBuffer strBuf = new StringBuffer();
    // The explanation text comes from the resource bundle and is wrapped in HTML using the
    // instruction background colour, then shown in a read-only text pane.
    strBuf.append("<RT_HTML>");
    strBuf.append("<BODY BGCOLOR=").append(LnFColor.instructionBackgroundColorString).append(">");
    strBuf.append("<table CELLPADDING=5><tr><td>");
    strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
    strBuf.append(Utility.getResourceString("cardinalityView.createCachedViewStatsExplanation"));
    strBuf.append("</font>");
    strBuf.append("</td></tr></table></BODY>");
    strBuf.append("</RT_HTML>");
    infoArea.setEditable(false);
    infoArea.setContentType("text/html");
    infoArea.setText(strBuf.toString());
    infoArea.updateUI();
    infoArea.setBorder(BorderFactory.createEmptyBorder());

    JPanel iPanel = new JPanel();
    iPanel.setLayout( new BoxLayout(iPanel, BoxLayout.Y_AXIS));
    iPanel.add( infoArea );
    iPanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.desc")));

    configPanel.add( iPanel, BorderLayout.NORTH );

	// A read-only resource gets a disabled configure button.
	configureButton.setEnabled(adminNode.getResource().isEditable());
    configureButton.setVerticalTextPosition(SwingConstants.BOTTOM);
    configureButton.setHorizontalTextPosition(SwingConstants.CENTER);
    setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
    add( Box.createVerticalGlue() );
    JPanel midPanel = new JPanel();
    midPanel.add( Box.createHorizontalGlue());
    midPanel.setLayout( new BoxLayout( midPanel, BoxLayout.X_AXIS));
    configureButton.setFont( bigBoldFont ); 
    midPanel.add(configureButton);
    midPanel.add( Box.createHorizontalGlue());
    midPanel.setBorder( new EmptyBorder( 0, 0, 20, 0 ));

    JPanel cPanel = new JPanel();
    cPanel.setLayout( new BoxLayout( cPanel, BoxLayout.Y_AXIS ) );
    cPanel.add( Box.createVerticalStrut(8) );
    cPanel.add(midPanel);
    cPanel.add(Box.createVerticalGlue() );
    configPanel.add( cPanel, BorderLayout.CENTER );    


    setLayout( new BorderLayout() );
    // Hiding statsToolbarPanel hides the refresh-rate control with it, so only the toolbars
    // fetched from the menu manager stay visible on this screen.
    statsToolbarPanel.setVisible( false);
	if (view != VIEW_HIDE_TOOLBAR)
		add(combinedToolbarPanel, BorderLayout.NORTH);
    dToolBar.setVisible( true );
    add( new CsScrollPane(configPanel), BorderLayout.CENTER );    
    updateUI();
  }

  public List getTableCacheList() {
    return tableCacheList;
  }

  
  
  /**
   * Returns the server's statistics config for the node's table, or null when node is null or the
   * call throws; the exception is reported through Utility.handleException instead of being
   * thrown, so every caller tests for null.
   */
  public CaCachedStatisticsConfig getStatsConfig( NamespaceNode node )
  {
     CaCachedStatisticsConfig caStatsConfig = null;
     if ( node != null ) try {
       CaSessionPool pool = Utility.getCaSessionPool();
       CaGetCachedResourceStatisticsConfigResponse getStatsResponse =  pool.getResourcePort().getCachedResourceStatisticsConfig( node.getResource().getPathname(), CaResourceType.TABLE );
       caStatsConfig = getStatsResponse.getCachedStatisticsConfig();
     }catch( Exception ex ) {Utility.handleException( ex );} 
  
     return caStatsConfig;
  }
  
  /**
   * The four status fields hold the last summary from getStatsSummary. They keep their old values
   * when that call returns false, and they start as empty strings, which getStatusIcon and
   * getLoadTime treat as never loaded.
   */
  String status = "";
  String message = "";
  String startTime = "";
  String endTime = "";
  /**
   * Raised during getStatsStatus so RefresherHandler skips a tick that arrives mid-update.
   */
  boolean updatingStatus = false;
  private void getStatsStatus()
  {
      updatingStatus = true;
      // The summary array is read as status, message, end time, start time, so index 2 goes to
      // endTime and index 3 to startTime.
      String[] ss = new String[4];
      if (Utility.getStatsSummary( ss, adminNode, CaResourceType.TABLE ) )
      {
          status = ss[0];
          message = ss[1];
          endTime = ss[2];
          startTime = ss[3];
      }
      updatingStatus = false;
  }

  public CaCachedStatisticsConfig getCaStatsConfig() {
    return caStatsConfig;
  }

  /**
   * Sets up the GUI.
   */
  public void initializeGUI( ) {
    // Loads stored UI settings registered under PropertiesView and clears the modified mark, with
    // bInit raised so modify() stays quiet meanwhile.
    bInit = true;
    Application.getApplication().loadConfiguration( PropertiesView.class, Utility.getResourceBundle() );
    setModified(false);
    bInit = false;
  }

  /**
   * Called by edit and again after each loadData; it attaches the configure, enable and modify
   * hooks.
   */
  private void initListeners() {
    configureButton.addActionListener(new ActionListener() {
                                   public void actionPerformed(ActionEvent e) {
                                     // Statistics can be configured only once the table's cache is
                                     // configured; otherwise an information dialog is shown and
                                     // nothing changes.
                                     if ( !sqlTableEditor.isCacheConfigured() )
                                     {
                                         JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.configureCacheFirst"),
                                      		   Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE );
                                     }    
                                     else
                                     {
                                     // Switches screens, applies the enable box to the controls
                                     // while keeping the box itself usable, then marks the view
                                     // modified so the next save sends the newly configured state.
                                     setStatsLayout();
                                     setEnabled( enableCheckBox.isSelected() );
                                     enableCheckBox.setEnabled( true );
                                     setModified(true);
                                   }
                                   }
                                 });
    enableCheckBox.addActionListener( new ActionListener()
     {
        public void actionPerformed (ActionEvent e )
        {
           setModified(true);
           // The enable box writes straight into the config, not only at save time.
           caStatsConfig.setUseEnabled( enableCheckBox.isSelected() );
           setEnabled( enableCheckBox.isSelected() );
           enableCheckBox.setEnabled( true );
         }
          
      } );
    manualRadio.addActionListener(new ActionListener()
    {
       public void actionPerformed(ActionEvent e)
       {
         setModified(true);
       }
       
    } );

    neverExpireRadio.addActionListener(new ActionListener()
     {
        public void actionPerformed(ActionEvent e)
       {
         setModified(true);
        }
        
     } );

    statsClearCombo.addActionListener( new ActionListener()
     {
        public void actionPerformed(ActionEvent e)
       {
         setModified(true);
        }
        
     } );
    
    // Changes to the expiry period's unit combo and its text field mark the view modified as well.
    if (expirePeriodPanel != null)
    {
        expirePeriodPanel.getPeriodCombo().addActionListener( new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
              {
                setModified(true);
               }
               
            } );
        expirePeriodPanel.getTextField().addActionListener( new ActionListener()
        {
           public void actionPerformed(ActionEvent e)
          {
            setModified(true);
           }
           
        } );
        expirePeriodPanel.initListeners();
    }

  }
  /**
   * Strips every action listener from these five components, including those attached in
   * setLayout(); initListeners then puts back only its own.
   */
  private void removeListeners() {
    ActionListener[] listArray = configureButton.getActionListeners();
    for ( int ii = 0; ii < listArray.length; ii ++ ){
      configureButton.removeActionListener(listArray[ii]);
    }
    
    listArray = manualRadio.getActionListeners();
    for ( int ii = 0; ii < listArray.length; ii ++ ){
      manualRadio.removeActionListener(listArray[ii]);
    }

    listArray = expireAfterRadio.getActionListeners();
    for ( int ii = 0; ii < listArray.length; ii ++ ){
      expireAfterRadio.removeActionListener(listArray[ii]);
    }

    listArray = neverExpireRadio.getActionListeners();
    for ( int ii = 0; ii < listArray.length; ii ++ ){
      neverExpireRadio.removeActionListener(listArray[ii]);
    }

    listArray = statsClearCombo.getActionListeners();
    for ( int ii = 0; ii < listArray.length; ii ++ ){
      statsClearCombo.removeActionListener(listArray[ii]);
    }
    
  }

  /**
   * Only an explicit Yes proceeds; No or closing the dialog leaves the statistics as they are.
   */
  public void destroyStatsWithConfirmation()
  {
      int userChoice = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.destroyStatsConfirm"),
                                                     Utility.getResourceString("common.dialog.confirmation"),
                                                     JOptionPane.YES_NO_OPTION);
      if (userChoice != JOptionPane.YES_OPTION)
        return;
      
      destroyStats();
  }
  
  /**
   * Marks the config unconfigured locally and flags it as edited; the server learns of it on the
   * next adminAPISave, which sends whenever the configured flag is non-null and edits are pending.
   */
  public void destroyStats()
  {
      caStatsConfig.setConfigured(false);
      adminAPIModified = true;
      loadData();

      // Clears the status icon on any sibling tab that holds a CardinalityDbView, since no
      // statistics are configured any more.
      Container parent = getParent();
      if (parent != null && parent instanceof JTabbedPane)
      {
          JTabbedPane tp = (JTabbedPane)parent;
          for (int cc=0; cc < tp.getTabCount(); cc++) { 
              if (tp.getComponentAt(cc) instanceof CardinalityDbView)
            	  tp.setIconAt(cc, null);
          }
      }
      // Returns to the explanation screen and marks the view modified so the editor offers to
      // save.
      setConfigLayout();
      setModified(true);
  }

////////////////////////////////////////////////////////////////////////////////
// Controlling the active state

  public void enableAffection(){
    // The gather-now and clear-now buttons follow the enable box.
    gatherNowButton.setEnabled( enableCheckBox.isSelected() );
    clearNowButton.setEnabled( enableCheckBox.isSelected() );
  }
  
  /**
   * Applies val to the child controls only; the panel's own enabled property is left untouched.
   */
  public void setEnabled(boolean val) {
    enableCheckBox.setEnabled(val);
    if ( refreshControl != null )
      refreshControl.setEnabled(val);
    gatherBoundaryRadio.setEnabled(val);
    specifyColumnRadio.setEnabled(val);
    minTextField.setEnabled(val);
    maxTextField.setEnabled(val);
    expectedTextField.setEnabled(val);
    numberBucketsTextField.setEnabled(val);
    maxNumberElementsTextField.setEnabled(val);
    manualRadio.setEnabled(val);
    neverExpireRadio.setEnabled(val);
    // On-cache-refresh needs the licence, a configured table cache and val all to be true.
    onCacheRefresh.setEnabled( Utility.isLicenseAllow("csCacheView.onCacheRefresh") && 
    		sqlTableEditor.isCacheConfigured() && val );
    neverExpireRadio.setEnabled(val);
    if (expirePeriodPanel != null)
      expirePeriodPanel.setEnabled(val);
    expireAfterRadio.setEnabled(val);

    statsClearCombo.setEnabled(val);

    gatherNowButton.setEnabled( val );
    clearNowButton.setEnabled( val );
      // When enabling, the details button also needs error text to show.
      if (val)
          detailButton.setEnabled( errorMessage.getText().length() > 0);
      else
    	  detailButton.setEnabled(false);
      // The expiry period stays disabled unless expire-after is chosen; for example, val true with
      // never-expire selected enables the panel a few lines above and disables it again here.
      if (val && expirePeriodPanel != null && !expireAfterRadio.isSelected())
    	  expirePeriodPanel.setEnabled( false );
  }




  /**
   * Does nothing while edits are pending; otherwise it refreshes the widgets with listeners
   * detached, so selection changes made by the refresh itself do not call setModified.
   */
  private void loadData() {
	if (adminAPIModified)
		return;
    removeListeners();
    loadDataWait();
    initListeners();
  }

  /**
   * Copies the config into the widgets; the cardinality override fields are filled only in
   * setLayout(), not here.
   */
  private void loadDataWait() {
    try {
    // With no configured config, a missing config is replaced by a fresh default and the view
    // shows manual, never-expire and everything disabled except the enable box.
    if ( caStatsConfig == null || caStatsConfig.getConfigured() == null || !caStatsConfig.getConfigured() )
    {
        // create the default caStatsConfig
       if (caStatsConfig == null)
         caStatsConfig = new CaCachedStatisticsConfig();
       enableCheckBox.setSelected( false );
       enableAffection();
       manualRadio.setSelected(true);
       neverExpireRadio.setSelected(true);
       disableRefreshPeriod();
       disableExpirePeriod();
       // Everything is disabled and then the enable box alone is re-enabled, so the user can still
       // turn statistics on.
       setEnabled(false);
       enableCheckBox.setEnabled( true );
        
       // This return skips the editability step at the end of the method.
       return; 
    }

        // A null useEnabled leaves the box as it was.
        if (caStatsConfig.getUseEnabled() != null )
          enableCheckBox.setSelected( caStatsConfig.getUseEnabled() );

        updateStatus();
        getRdt();

        // A missing time limit is shown as 0.
        if (caStatsConfig.getMaxTime() != null )
            timeoutField.setText( caStatsConfig.getMaxTime().toString());
        else
            timeoutField.setText( "0" );
       
       // Without a configured cache the mode falls back to manual; with one, manual is selected
       // whenever the stored on-cache-refresh flag is null or false.
       if (sqlTableEditor.isCacheConfigured()){
        Boolean bOnCacheRefresh = caStatsConfig.getOnCacheRefresh();
        if (bOnCacheRefresh != null)
          onCacheRefresh.setSelected(bOnCacheRefresh);
        manualRadio.setSelected(bOnCacheRefresh == null || !bOnCacheRefresh);
       }else
         manualRadio.setSelected(true);
    }catch( Exception ex ) { Utility.handleException( ex );}
    // Errors above are reported and the method goes on; editability then decides whether the
    // controls are usable, so for example a read-only resource disables all of them, the enable
    // box included.
    if ( adminNode == null || adminNode.getResource() == null || sqlTableEditor == null )
    {
    	return;
    }
   
    setEnabled(adminNode.getResource().isEditable());
    enableAffection();    

  }

  /**
   * Causes this editor to be destroyed and its memory freed.
   */
  public void dispose() {
    // Order matters: the timer is stopped before its handler is detached and both fields are
    // cleared, which is why setEnabled checks refreshControl for null.
    adminNode.removePropertyChangeListener( dataPropertyChangeListener );
    if ( refreshControl != null ) {
      refreshControl.stop();
      refreshControl.removeActionListener( refresherHandler );
      refreshControl.dispose();
      refresherHandler = null;
      refreshControl = null;
    }
    removeListeners();
    if ( dToolBar != null )
      dToolBar.dispose();
    removeAll();
    super.dispose();
  }

  public void doStopEditing() {
  }

  /**
   * True while doUpdate runs; setModified and setTableModifie ignore calls then, so reloads
   * triggered by property changes never mark the view dirty.
   */
  boolean isUpdate = false;
  /**
   * Called on property changes of the node; it refreshes the configure button state, the widgets
   * and the modeler tab icon.
   */
  public void doUpdate( final PropertyChangeEvent event ) {
	  isUpdate = true;

	  if ( configureButton != null && adminNode != null && adminNode.getResource() != null && view != null )
     	configureButton.setEnabled(adminNode.getResource().isEditable());
    loadData();
    if (adminNode != null )
    {
    	// set view icon as well
    	EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(adminNode, adminNode.getIcon());
    }
	isUpdate = false;
  }

  /**
   * Ignored during doUpdate. A true value also raises adminAPIModified, while false leaves it
   * raised, so only a completed save lowers it.
   */
  public void setModified(boolean modified) {
	  if (!isUpdate)
	  {
	    super.setModified(modified);
	    if ( modified )
	    {
	      adminAPIModified = true;
	    }
	  }
  }
 
  /**
   * Marks the view modified and calls editCellAt on the selected row's first column;
   * JTable.editCellAt first stops any edit in progress, committing its value, even when no row is
   * selected.
   */
  public void setTableModifie(boolean modified) {
	  if (!isUpdate)
	  {
		setModified(modified);
		columnSettingTable.editCellAt( columnSettingTable.getSelectedRow(), 0); 
	  }
  }

  public void cancelEditing() {
  }


  /**
   * Builds the toolbar strip: the stats toolbar holding the refresh control in the centre, the
   * default cardinality toolbar on the west and the destroy toolbar on the east.
   */
  private JPanel setupCombinedToolbar()
  {
      JPanel toolBarPanel = new JPanel();
      if ( statsToolBar == null || statsToolBar.getComponentCount() == 0 )
      {
    	  statsToolBar = new JToolBar();
    	  statsToolBar.setFloatable(false);
    	  statsToolBar.add(new JSeparator(JSeparator.VERTICAL));
    	  statsToolBar.add(refreshControl);
    	  statsToolBar.setBorderPainted(false);
      }
      statsToolbarPanel.setLayout(new BorderLayout());
      statsToolbarPanel.add(statsToolBar, BorderLayout.WEST);
      toolBarPanel.setLayout(new BorderLayout());
      toolBarPanel.add(statsToolbarPanel, BorderLayout.CENTER);
      // A new action is created on each call, with this view as its target.
      showContentsAction = new ShowContentsAction(this);


      dToolBar = MenuManager.getMenuManager().getToolbar( "modeler.toolbar.info.defaultCardinalityToolbar",   highlightManager );
      toolBarPanel.add(dToolBar, BorderLayout.WEST);

      dToolBar = MenuManager.getMenuManager().getToolbar( "modeler.toolbar.info.statsdestroy",   highlightManager );
      toolBarPanel.add(dToolBar, BorderLayout.EAST);

      return toolBarPanel;
  }


  /**
   * Builds the whole settings form once per edit call; the status and manual-override panels are
   * built unconditionally, and the rest depends on a config being present.
   */
  private void setLayout()
  {
    // shared components
    buttonSize = gatherNowButton.getSize();
  	detailButton.setSize(buttonSize);
  	// Shows the full errorText in a 500 by 400 dialog centred over the application.
  	detailButton.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          DetailsDialog dlg = new DetailsDialog( Utility.getResourceString("csCacheview.errorDetails"), errorText);
          dlg.setSize( new Dimension( 500, 400 ) );
          Utility.centerOverApplication( dlg );
          dlg.setVisible( true );
        }
      }
    );

    clearNowButton.setSize(buttonSize);
    // refresh controls
    refreshControl.addActionListener( refresherHandler );
    statusPanel.setLayout( new GridBagLayout() );
    // Status grid: row 0 has the enable box on the left and the last-load time on the right, with
    // glue between them taking the spare width; row 1 holds the status light, and row 2 holds the
    // error line spanning three columns.
    statusPanel.add( enableCheckBox, Utility.gbc( "y=0,x=0,fill=h,anchor=w,insets=2") );
    JPanel lastLoadPanel = new JPanel();
    lastLoadPanel.setLayout( new BoxLayout( lastLoadPanel, BoxLayout.X_AXIS ));
    lastLoadPanel.add(new JLabel( Utility.getResourceString("csCacheView.lastLoadTime_") ));
    lastLoadPanel.add(loadTimeLabel);
    loadTimeLabel.setFont( boldFont );
    lastLoadPanel.add( Box.createHorizontalGlue() );
    statusPanel.add( lastLoadPanel , Utility.gbc( "y=0,x=2,fill=h,anchor=e,insets=2")  );
    statusPanel.add(  Box.createGlue(), Utility.gbc( "y=0,x=1,fill=h,anchor=e,insets=2,wx=1")  );
    JPanel statusLightPanel = new JPanel();
    statusLightPanel.setLayout(new BoxLayout( statusLightPanel,  BoxLayout.X_AXIS )); 
    statusLightPanel.add( new JLabel( Utility.getResourceString( "csCacheView.status_" ) )); 
    statusLightPanel.add( getCurrentStatus() );
    statusLightPanel.add( Box.createHorizontalGlue()    );
    statusPanel.add( statusLightPanel, Utility.gbc( "y=1,x=0,fill=h,anchor=w,insets=2") );   
    statusPanel.add( getErrorPanel(),  Utility.gbc( "y=2,x=0,fill=h,anchor=w,insets=2,w=3") );
    statusPanel.setBorder( new TitledBorder( Utility.getResourceString( "csCacheView.status" )) );


    
    JLabel minLabel = new JLabel(Utility.getResourceString("cardinalityView.minCardinality"),SwingConstants.LEFT);
    JLabel maxLabel = new JLabel(Utility.getResourceString("cardinalityView.maxCardinality"),SwingConstants.LEFT);
    JLabel expectedLabel = new JLabel(Utility.getResourceString("cardinalityView.expectedCardinality"),SwingConstants.LEFT);
    JLabel numberOfElementsLabel = new JLabel(Utility.getResourceString("cardinalityView.numOfBuckets"),SwingConstants.LEFT);
    JLabel maxNumOfElementsLabel = new JLabel(Utility.getResourceString("cardinalityView.maxNumOfElements"),SwingConstants.LEFT);


    JPanel resourcePanel = new JPanel();
    resourcePanel.setLayout(new GridBagLayout());
    resourcePanel.add( minLabel,Utility.gbc( "y=0,x=0,fill=h,anchor=w,insets=2") );
    resourcePanel.add( minTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1") );
    resourcePanel.add( maxLabel,Utility.gbc( "y=1,x=0,fill=h,anchor=w,insets=2") );
    resourcePanel.add( maxTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1") );
    resourcePanel.add( expectedLabel,Utility.gbc( "y=2,x=0,fill=h,anchor=w,insets=2") );
    resourcePanel.add( expectedTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1") );
    resourcePanel.add( Box.createVerticalBox() ,Utility.gbc("y=3,x=0,fill=both,anchor=w,insets=2" ) );
    resourcePanel.setBorder( new TitledBorder(Utility.getResourceString("cardinalityView.manualOverride")) ); 
    // Each edit of the min, max or expected field calls modify(), which bInit silences while the
    // fields are filled below.
    minTextField.getDocument().addDocumentListener(
                                                      new DocumentListener() {
                                                        public void changedUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                        public void insertUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                        public void removeUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                      });
    maxTextField.getDocument().addDocumentListener(
                                                      new DocumentListener() {
                                                        public void changedUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                        public void insertUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                        public void removeUpdate(DocumentEvent e) {
                                                          modify();
                                                        }
                                                      });
    expectedTextField.getDocument().addDocumentListener(
                                                           new DocumentListener() {
                                                             public void changedUpdate(DocumentEvent e) {
                                                               modify();
                                                             }
                                                             public void insertUpdate(DocumentEvent e) {
                                                               modify();
                                                             }
                                                             public void removeUpdate(DocumentEvent e) {
                                                               modify();
                                                             }
                                                           });

    // Everything from here to the end of the method, including the column table, the radio groups
    // and allPanel's contents, runs only with a config; without one, tableModel and
    // columnSettingTable stay null.
    if (caStatsConfig != null)
    {
      // Each bound is copied only when present; an absent one leaves its field blank, which save
      // turns into -1.
      if (caStatsConfig.getCardinalityMin() != null)
        minTextField.setText(caStatsConfig.getCardinalityMin().toString());
      if (caStatsConfig.getCardinalityMax() != null)
      maxTextField.setText(caStatsConfig.getCardinalityMax().toString());
      if (caStatsConfig.getCardinalityExpected() != null)
        expectedTextField.setText(caStatsConfig.getCardinalityExpected().toString());
      getRdt();
      
      // The model receives this view and the config's column list; the table fills the viewport
      // height and its column headers cannot be dragged into a new order.
      tableModel = new CardinalityTableModel(this, caStatsConfig.getColumns());
      if (caStatsConfig != null)
      {
          columnSettingTable = new JTable( tableModel );
          columnSettingTable.setFillsViewportHeight(true);
          columnSettingTable.getTableHeader().setReorderingAllowed(false);
      }

    //Panel no - 2
    JPanel timeoutPanel = new JPanel();
    timeoutPanel.setLayout(new GridBagLayout());

    //Panel no - 3
    JPanel refreshPanel = new JPanel();
    refreshPanel.setLayout(new GridBagLayout());
    // Manual and on-cache-refresh share one group, so choosing one clears the other.
    ButtonGroup refreshGroup = new ButtonGroup();
    refreshGroup.add(manualRadio);
    refreshGroup.add(onCacheRefresh);
    
    manualRadio.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        disableRefreshPeriod();
      }    
    });
    // Default selection only; loadDataWait replaces it from the config.
    manualRadio.setSelected(true);
    
    // On-cache-refresh sits in the first row with gather-now at its right, and manual sits below
    // it.
    refreshPanel.add(manualRadio,Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    refreshPanel.add(onCacheRefresh,Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2" ));
    refreshPanel.add(gatherNowButton,Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2,wx=1" ));
    onCacheRefresh.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        setModified(true);
        // Picking on-cache-refresh also switches off the expiry and clearing controls through
        // clickOnCacheRefresh.
        clickOnCacheRefresh();
      }
    });
    // Stays disabled until setEnabled or enableAffection turns it on.
    gatherNowButton.setEnabled(false);
    gatherNowButton.addActionListener( new ActionListener() 
    {
        public void actionPerformed( ActionEvent event ) {
            gatherStats();
        }
    });


    refreshPanel.setBorder( new TitledBorder(Utility.getResourceString("cardinalityView.gatherMode")) );

    //Panel no - 4
    JPanel expirePanel = new JPanel();
    expirePanel.setLayout( new GridBagLayout() );
    ButtonGroup expireGroup = new ButtonGroup();
    expireGroup.add( neverExpireRadio );
    expireGroup.add( expireAfterRadio );
    neverExpireRadio.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e) {
            disableExpirePeriod();
          }          
        });
    // Expire-after is the default choice; its listener below enables the period panel when it is
    // clicked.
    expireAfterRadio.setSelected( true );
    JPanel afterPanel = new JPanel();
    afterPanel.setLayout( new GridBagLayout() );
    afterPanel.add( neverExpireRadio,  Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2" )  );
    afterPanel.add( expireAfterRadio,  Utility.gbc("y=1,x=0,fill=h,anchor=s,insets=2" )  );
    expireAfterRadio.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e) {
            expirePeriodPanel.setEnabled(true);
          }
        });
    
    afterPanel.add( expirePeriodPanel,  Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2" )  );
    expireAfterRadio.setSelected(true);
  
    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new BorderLayout());
   
    tempPanel.add( afterPanel, BorderLayout.WEST );
   
    expirePanel.add(tempPanel,   Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1" ));

    expirePanel.setBorder( new TitledBorder( Utility.getResourceString( "csCacheView.expire" ) ));

    //Panel no - 5
    JPanel statsPanel = new JPanel();
    statsPanel.setLayout(new GridBagLayout());
    ButtonGroup gatherGroup= new ButtonGroup();
    gatherGroup.add(gatherBoundaryRadio);
    gatherGroup.add(specifyColumnRadio);
    gatherBoundaryRadio.setSelected(true);
    // Choosing per-column settings enables the column table, the three set-all buttons and the
    // time limit field.
    specifyColumnRadio.addActionListener(
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                columnSettingTable.setEnabled(true);
                setAllNotGather.setEnabled(true);
                setAllGatherBoundary.setEnabled(true);
                setAllGatherAll.setEnabled(true);
                timeoutField.setEnabled(true);
                setModified(true);
              }
            }
      );

    gatherBoundaryRadio.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // editCellAt(0, 0) commits any cell edit in progress before the set-all buttons are
        // disabled.
        columnSettingTable.editCellAt( 0, 0); 
        setAllNotGather.setEnabled(false);
        setAllGatherBoundary.setEnabled(false);
        setAllGatherAll.setEnabled(false);
        timeoutField.setEnabled(false);
        setModified(true);
      }
    });

    // Chooses radio and control states from the stored gather type. For DEFAULT the first block
    // runs and then the final else as well, so the boundary radio stays selected from above and
    // the time limit field ends disabled; a null gather type also takes the else.
    if (caStatsConfig != null)
    {
      if (caStatsConfig.getGatherEnabled() == CaStatsGatherType.DEFAULT){
        setAllNotGather.setEnabled(false);
        setAllGatherBoundary.setEnabled(false);
        timeoutField.setEnabled(true);
        setAllGatherAll.setEnabled(false);
      }
      if (caStatsConfig.getGatherEnabled() == CaStatsGatherType.TABLE_BOUNDARY ){
        gatherBoundaryRadio.setSelected(true);
        setAllNotGather.setEnabled(false);
        setAllGatherBoundary.setEnabled(false);
        timeoutField.setEnabled(true);
        setAllGatherAll.setEnabled(false);
      }else if ( caStatsConfig.getGatherEnabled() == CaStatsGatherType.CUSTOM ){
        specifyColumnRadio.setSelected(true);
        columnSettingTable.setEnabled(true);
        setAllNotGather.setEnabled(true);
        setAllGatherBoundary.setEnabled(true);
        setAllGatherAll.setEnabled(true);
        timeoutField.setEnabled(true);
      }else{
        setAllNotGather.setEnabled(false);
        setAllGatherBoundary.setEnabled(false);
        setAllGatherAll.setEnabled(false);
        timeoutField.setEnabled(false);
      }
    }
    
    statsPanel.add(gatherBoundaryRadio,Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    statsPanel.add(specifyColumnRadio, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1" ));

    JComboBox storageCombo = new JComboBox();
    storageCombo.addItem(Utility.getResourceString("cardinalityView.doNotGatherStats")); 
    storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherBoundary")); 
    storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherAll"));
    
   // Column 1 gets a combo editor whose choices depend on the row's data type; columns 2 to 4 get
   // plain text editors.
   TableColumn gatherCol = columnSettingTable.getColumnModel().getColumn(1);
   gatherCol.setCellEditor(new MyTableCellEditor());
   
   TableColumn minFieldColumn = columnSettingTable.getColumnModel().getColumn(2);
   minFieldColumn.setCellEditor( new TextFieldGridCellEditor(  new JTextField() ) );
   
   TableColumn maxFieldColumn = columnSettingTable.getColumnModel().getColumn(3);
   maxFieldColumn.setCellEditor( new TextFieldGridCellEditor(  new JTextField() ) );

   TableColumn distinctFieldColumn = columnSettingTable.getColumnModel().getColumn(4);
   distinctFieldColumn.setCellEditor( new TextFieldGridCellEditor(  new JTextField() ) );

    JScrollPane tableScroll =  new JScrollPane( columnSettingTable );
    statsPanel.add(tableScroll, Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1" ));

    setAllNotGather.addActionListener(new ActionListener()
    {
         public void actionPerformed(ActionEvent e)
         {
            // Each set-all button follows the same steps: it sets the model's rule to the chosen
            // label, commits any open cell edit, then rewrites every column's flag in the config.
            // The rewrite runs only when the first column's flag differs from the target, so if
            // column 0 is already NONE, the other columns keep their flags in the config.
            tableModel.setRule( Utility.getResourceString("cardinalityView.doNotGatherStats") ); 
            columnSettingTable.editCellAt( 0, 0); 
               
            if (caStatsConfig != null)
            {
               List colList = caStatsConfig.getColumns();
                 
                 
               if (caStatsConfig != null && caStatsConfig.getColumns() != null &&
                   caStatsConfig.getColumns().size() > 0  &&
                   caStatsConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.NONE)
               {
                   for (int ii = 0; ii < colList.size(); ii ++)
                   {
                        CaStatsColumn col = (CaStatsColumn) colList.get(ii);
                        col.setFlags( CaStatsColumnConfigType.NONE );
                    }
               }
            }
            
            // updateUI repaints the table so the new flags are shown.
            columnSettingTable.updateUI();
          }
    });

    setAllGatherBoundary.addActionListener(new ActionListener()
    {
         public void actionPerformed(ActionEvent e)
         {
                tableModel.setRule( Utility.getResourceString("cardinalityView.gatherBoundary") ); 
                columnSettingTable.editCellAt( 0, 0); 
               
               if (caStatsConfig != null)
               {
                  List colList = caStatsConfig.getColumns();
                  if (caStatsConfig != null && caStatsConfig.getColumns() != null &&
                      caStatsConfig.getColumns().size() > 0  &&
                      caStatsConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.BOUNDARY)
                  {
                      for (int ii = 0; ii < colList.size(); ii ++)
                      {
                          CaStatsColumn col = (CaStatsColumn) colList.get(ii);
                          col.setFlags( CaStatsColumnConfigType.BOUNDARY );
                      }
                  }
                }
               
               columnSettingTable.updateUI();
         }
    });

    setAllGatherAll.addActionListener(new ActionListener()
    {
         public void actionPerformed(ActionEvent e)
         {
                tableModel.setRule( Utility.getResourceString("cardinalityView.gatherAll") ); 
                columnSettingTable.editCellAt( 0, 0); 
               
               if (caStatsConfig != null)
               {
                  List colList = caStatsConfig.getColumns();
                  if (caStatsConfig != null && caStatsConfig.getColumns() != null &&
                      caStatsConfig.getColumns().size() > 0  &&
                      caStatsConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.ALL)
                  {
                      for (int ii = 0; ii < colList.size(); ii ++)
                      {
                          CaStatsColumn col = (CaStatsColumn) colList.get(ii);
                          col.setFlags( CaStatsColumnConfigType.ALL );
                      }
                  }
                }
               
               columnSettingTable.updateUI();
         }
    });

    setAllGatherAll.setSize( setAllGatherBoundary.getSize() );
    JPanel butPanel = new JPanel();
    butPanel.setLayout( new BoxLayout( butPanel, BoxLayout.X_AXIS ));
    butPanel.add( setAllNotGather );
    butPanel.add( setAllGatherBoundary );
    butPanel.add( setAllGatherAll );
    statsPanel.add( butPanel,  Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,wx=1") );
    statsPanel.add( Box.createVerticalBox() , Utility.gbc("y=6,x=0,fill=both,anchor=w,insets=2,wx=1" ));

    statsPanel.setBorder( new TitledBorder( Utility.getResourceString("cardinalityView.statsGathering" )) ); 

    JPanel advancedPanel = new JPanel();
    advancedPanel.setLayout( new GridBagLayout() );
    JPanel onePanel = new JPanel();
    onePanel.setLayout( new BoxLayout( onePanel, BoxLayout.X_AXIS ));
    onePanel.add(new JLabel(  Utility.getResourceString("csCacheView.cacheClears")  ));
    onePanel.add(Box.createHorizontalStrut( 5 ));
    onePanel.add(statsClearCombo);
    // The three clear choices are appended in a fixed order: manual clear, when refresh fails,
    // when refresh begins.
    statsClearCombo.setMinimumSize(new Dimension( 50, 30 ));
    statsClearCombo.addItem(  Utility.getResourceString("csCacheView.manualClear")  );
    statsClearCombo.addItem(  Utility.getResourceString("csCacheView.whenRefreshFails")  );
    statsClearCombo.addItem(  Utility.getResourceString("csCacheView.whenRefreshBegins")  );
    
    tempPanel = new JPanel();
    tempPanel.setLayout(new BorderLayout());
   
    tempPanel.add( onePanel, BorderLayout.WEST );
   
    advancedPanel.add( tempPanel,  Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2" )  );
    advancedPanel.add( clearNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2,wx=1")  );
    clearNowButton.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent event ) {
          // Clears the cache at once through the resource, independent of any save.
          adminNode.getResource().clearCache();
        }
     }
    );

    //Panel no - 6
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());
    // The form stacks status, manual override, the timeout panel, gather mode and statistics
    // gathering, with glue below taking the spare height.
    mainPanel.add(statusPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    mainPanel.add(resourcePanel,  Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1"));
    mainPanel.add(timeoutPanel,Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    mainPanel.add(refreshPanel,Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    mainPanel.add(statsPanel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2,wx=1" ));
    mainPanel.add(Box.createVerticalGlue(),  Utility.gbc("y=5,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1" ));
    CsScrollPane mainScroll = new CsScrollPane(mainPanel);
    // A 16-pixel unit increment makes each wheel or arrow step move a useful distance.
    mainScroll.getVerticalScrollBar().setUnitIncrement( 16 );
    // The name lets lookups by component name find this container.
    allPanel.setName( "component.modeler.find.viewcaching.container" ); //$NON-NLS-1$

    allPanel.setLayout(new BorderLayout());
    if (view != VIEW_HIDE_TOOLBAR)
        allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
    allPanel.add(mainScroll, BorderLayout.CENTER);
    onCacheRefresh.setEnabled(Utility.isLicenseAllow("csCacheView.onCacheRefresh"));
    } 
  }

  /**
   * Loads the table through the session by pathname and keeps its signature; a missing resource or
   * pathname returns with nothing changed, and a failure is reported while the old signature
   * stays.
   */
  private void getRdt()
  {
  try {
      if (adminNode.getResource() == null || adminNode.getResource().getPathname() == null)
         return;
      tableRes = WTable.get(Utility.getSession(), adminNode.getResource().getPathname());
      if (tableRes != null)
        rdt = tableRes.getSignature();
  } catch (Exception ex) {Utility.handleException( ex );}

  }

  /**
   * Handler for the on-cache-refresh radio; val is the inverse of its selection, so selecting it
   * disables the expiry choices, the clear combo, the clear-now button and the details button.
   */
  private void clickOnCacheRefresh()
  {
	  boolean val = !onCacheRefresh.isSelected();
      neverExpireRadio.setEnabled( val );
      expirePeriodPanel.setEnabled( val );
      expireAfterRadio.setEnabled( val );
      statsClearCombo.setEnabled( val );
      clearNowButton.setEnabled( val );
      if (val)
          detailButton.setEnabled( errorMessage.getText().length() > 0);
      else
    	  detailButton.setEnabled(false);
  }
  
  
  private void gatherStats()
  {
      // A disabled table cache blocks gathering with an information message.
      if (isCacheDisabled())
      {
          JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
          Utility.getResourceString("cardinalityView.gatherNotAllowed"),
          Utility.getResourceString("general.information"),
          JOptionPane.INFORMATION_MESSAGE);
          return;
      }

      if ( adminNode != null ) try {
        CaSessionPool pool = Utility.getCaSessionPool();
        // Asks the server to refresh the table's statistics, passing null as the third argument;
        // the dialog only reports that gathering is in progress, and status updates show what
        // follows.
        CaRefreshResourceStatisticsResponse refreshStatsResponse = pool.getResourcePort().refreshResourceStatistics( adminNode.getResource().getPathname(), CaResourceType.TABLE, null );
        refreshStatsResponse.getInvokeStats();
           JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), Utility.getResourceString("cardinalityView.gatherInProgress"),
                  Utility.getResourceString("general.information"), JOptionPane.INFORMATION_MESSAGE  );
      }catch( Exception ex ) { Utility.handleException( ex ); }
  }

  
  /**
   * Public way to turn statistics off, following the same path as clearing the enable box by hand;
   * it does nothing if the box is already clear.
   */
  public void disableCardinality()
  {
      if (enableCheckBox.isSelected())
      {
        enableCheckBox.setSelected( false );
        setModified(true);
        caStatsConfig.setUseEnabled( enableCheckBox.isSelected() );
        setEnabled( enableCheckBox.isSelected() );
        enableCheckBox.setEnabled( true );
      }
  }

  
  private void disableRefreshPeriod(){
  }

  private void disableExpirePeriod(){
    if ( expirePeriodPanel != null )
      expirePeriodPanel.setEnabled( false );
  }

  /**
   * Builds the read-only error line with its details button; a document listener keeps the button
   * enabled only while the error text is non-empty.
   */
  private JPanel getErrorPanel()
  {
    JPanel butPanel = new JPanel();
    butPanel.setLayout( new BoxLayout( butPanel, BoxLayout.X_AXIS ));
    butPanel.add(new JLabel( Utility.getResourceString( "csCacheView.error_" ) ));
    butPanel.add( Box.createHorizontalStrut( 5 ));
    butPanel.add( errorMessage );
    errorMessage.setEditable( false );
    butPanel.add( Box.createHorizontalStrut( 3 ) );
    butPanel.add( detailButton );
    detailButton.setEnabled( false );
    errorMessage.getDocument().addDocumentListener(    new DocumentListener(){
               public void insertUpdate(DocumentEvent e) { enableDetail(); }
               public void removeUpdate(DocumentEvent e) { enableDetail(); }
               public void changedUpdate(DocumentEvent e) { enableDetail(); } 
      private void enableDetail()
      {
        detailButton.setEnabled( errorMessage.getText().length() > 0);
      }
    });
    return butPanel; 
  }
  /**
   * Maps the status string, ignoring case: empty gives unknown, FAILED gives failed, NOT_LOADED
   * gives warning and UP gives good, while any other string gives no icon unless a start time
   * exists.
   */
  public ImageIcon getStatusIcon()
  {
       ImageIcon icon = null;
       if ( status.length() == 0  )
           icon = IconUtil.getIcon("common/status/statusUnknown.png"); 
       else if  ( status.equalsIgnoreCase( "FAILED" ) )
           icon = IconUtil.getIcon("common/status/statusFailed.png"); 
       else if  ( status.equalsIgnoreCase( "NOT_LOADED" ) )
           icon = IconUtil.getIcon("common/status/statusWarning.png"); 
       else if  ( status.equalsIgnoreCase( "UP" ) )
           icon = IconUtil.getIcon("common/status/statusGood.png"); 

       // For example, an empty status with a recorded start time gives warning instead of unknown,
       // and an unrecognised status with no start time returns null.
       if (( status.length() == 0 || icon == null ) && ( startTime != null && startTime.length() > 0 ) )
           icon =  IconUtil.getIcon("common/status/statusWarning.png"); 

       return icon;

  }

  /**
   * Pulls a new summary and spreads it over the status label, the icons of sibling
   * CardinalityDbView tabs, the load time, the error line and the panel title.
   */
  public void updateStatus()
  {
    getStatsStatus();
    statusLabel.setIcon( getStatusIcon   () );
    statusLabel.setText( status );
    Container parent = getParent();
    if (parent != null && parent instanceof JTabbedPane)
    {
        JTabbedPane tp = (JTabbedPane)parent;
        for (int cc=0; cc < tp.getTabCount(); cc++) { 
            if (tp.getComponentAt(cc) instanceof CardinalityDbView)
          	  tp.setIconAt(cc, getStatusIcon());
        }
    }
    loadTimeLabel.setText( getLoadTime() );
    errorText = message;
    // A null message becomes an empty string, so the details dialog and the error field never
    // receive null.
    if ( errorText == null || errorText.length() == 0 ){
      detailButton.setEnabled(false);
      errorText = "";
    }else
      detailButton.setEnabled(true);
    errorMessage.setText( errorText );
    // Putting the caret at 0 shows the start of a long message in the narrow field.
    errorMessage.setCaretPosition( 0 );
    Calendar currentTime = Calendar.getInstance();
    // The title gets the update time formatted as day, short month name, year and 24-hour time in
    // the user's preferred locale.
    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", new Locale(UserPreference.getLocalePreference()));
    statusPanel.setBorder( 
    		new TitledBorder( Utility.getResourceString( "csCacheView.status" ) + 
    		Utility.getResourceString( "com.telrator.ui.modeler.view.cardinality.cardinalityViewView.lastupdated" ) +
    		formatter.format(currentTime.getTime())   )
    		);
 
    updateUI();
  }


  /**
   * Wraps the shared statusLabel, so later updateStatus calls change what is shown here; with no
   * status yet, it shows unknown and copies the message into the error field.
   */
  private JPanel getCurrentStatus()
  {
    JPanel tPanel = new JPanel();
    if ( status.length() == 0  ){
    	statusLabel.setText(Utility.getResourceString( "com.telrator.ui.modeler.view.cardinality.cardinalityViewView.unknown" ));
    	statusLabel.setIcon(IconUtil.getIcon("common/status/statusUnknown.png"));
        errorMessage.setText(message);
    }
    tPanel.add( statusLabel );
    return tPanel;
  }


  /**
   * An empty status gives the cardinality view's never text; otherwise the end time is used if
   * present, else the cache view's never text.
   */
  private String getLoadTime()
  {
    if ( status.length() == 0 )
      return Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityViewView.never");
    if (endTime != null && endTime.length() > 0)
      return endTime;
    return Utility.getResourceString( "com.telrator.ui.modeler.view.cscache.csCacheView.lastLoadTime.never");
  }

  /**
   * Accepts any int of -1 or more, -1 being what save writes for a blank bound. For example, 5 and
   * -1 pass, -2 gets the invalid-input error, and "abc", "1.5", " 5" or text beyond the int range
   * get the format error; on failure, focus returns to the field.
   */
  public boolean checkEntry(JTextField tf){
    try {
      int num = new Integer(tf.getText()).intValue();
      if (num>= -1){
        return true;
      }else {
        JOptionPane.showMessageDialog(this, Utility.getResourceString("cardinalityView.invalidInput"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
        tf.requestFocus();
        return false;
      }
    }catch (NumberFormatException nfe) {
      tf.requestFocus();
      JOptionPane.showMessageDialog(this, Utility.getResourceString("cardinalityView.invalidFormatInput"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
      tf.requestFocus();
      return false;
    }
  }

  /**
   * Validates the widgets into the config and sends it; throwing AbortActionException abandons the
   * save after the error dialog has been shown.
   */
  public void adminAPISave(CaSession session) {
      // Configured statistics cannot be saved while the cache view has no configured cache.
      if (isModified() && !sqlTableEditor.getCacheView().isCacheConfigured() && caStatsConfig != null  && caStatsConfig.getConfigured())
      {
          JOptionPane.showMessageDialog( this, Utility.getResourceString("cardinalityView.pleaseConfigureCache"),
            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
          throw new AbortActionException();
      }

      // Sends only when the config has a configured flag and edits are pending; otherwise nothing
      // happens.
      if (caStatsConfig != null && caStatsConfig.getConfigured() != null && adminAPIModified  )
      {
        if ( enableCheckBox.isSelected() )
          caStatsConfig.setUseEnabled(Boolean.TRUE);
        else  
          caStatsConfig.setUseEnabled(Boolean.FALSE);
        
        // editCellAt commits a cell edit still open in the column table, so its value reaches the
        // config.
        if (columnSettingTable.getRowCount() > 0)
          columnSettingTable.editCellAt( 0, 0 ); 

        if ( adminNode != null && caStatsConfig != null )
        {
          // Blank bounds are saved as -1, and filled ones must pass checkEntry; for example, "-2"
          // in any of the three fields aborts the save.
          if ( minTextField.getText().trim().length() > 0 )
          {
              if ( !checkEntry( minTextField ) ){
                  throw new AbortActionException();
              }
              caStatsConfig.setCardinalityMin(new Integer( minTextField.getText()) );
          }
          else
              caStatsConfig.setCardinalityMin(-1);
          if ( maxTextField.getText().trim().length() > 0 )
          {
              if ( !checkEntry( maxTextField ) ){
                  throw new AbortActionException();
              }
              caStatsConfig.setCardinalityMax(new Integer( maxTextField.getText()) );
          }else
          caStatsConfig.setCardinalityMax(-1);
          if ( expectedTextField.getText().trim().length() > 0 )
          {
              if ( !checkEntry( expectedTextField ) ){
                  throw new AbortActionException();
              }
              caStatsConfig.setCardinalityExpected(new Integer( expectedTextField.getText()) );
          }
          else
          caStatsConfig.setCardinalityExpected(-1);
        }
        // A filled bucket count is checked by the same rule.
        if (numberBucketsTextField.getText().length()>0){
          if ( !checkEntry( numberBucketsTextField ) )
          {
            throw new AbortActionException();
          }
        }

        // A blank time limit leaves the stored maxTime unchanged.
        if (timeoutField.getText().length()>0){
          if ( !checkEntry( timeoutField ) )
          {
            throw new AbortActionException();
          }
          caStatsConfig.setMaxTime( new Integer( timeoutField.getText()) );
        }
        // With neither radio selected, the stored gather type is kept.
        if (gatherBoundaryRadio.isSelected()){
          caStatsConfig.setGatherEnabled( CaStatsGatherType.TABLE_BOUNDARY );
        }else if ( specifyColumnRadio.isSelected() ){
          caStatsConfig.setGatherEnabled( CaStatsGatherType.CUSTOM );
        }
        // Manual mode writes a manual refresh; otherwise the stored refresh is kept, and the
        // on-cache-refresh flag below carries the choice.
        if (manualRadio.isSelected()){
          CaRefresh ref = new CaRefresh();
          ref.setMode( CaRefreshMode.MANUAL );
          caStatsConfig.setRefresh( ref ); 
        }

        caStatsConfig.setOnCacheRefresh( onCacheRefresh.isSelected() );
        try
        {
            // Without a configured cache nothing is sent and adminAPIModified stays raised, so the
            // edits remain for a later save.
            if (sqlTableEditor.getCacheView().isCacheConfigured())
            {
          CaUpdateCachedResourceStatisticsConfigResponse rep = session.getResourcePort().updateCachedResourceStatisticsConfig(adminNode.getResource().getPathname(),     CaResourceType.TABLE,
                                                   CaDetailLevel.FULL,  caStatsConfig );
          
          // The server's reply replaces the working copy, and the column table is pointed at the
          // reply's columns.
          caStatsConfig = rep.getCachedStatisticsConfig();
          
          if (tableModel != null)
          {
              tableModel.setColumnList( caStatsConfig.getColumns() );
              columnSettingTable.updateUI();
          }
          setModified(false);
          loadData();
          adminAPIModified = false;
          adminNode.refresh();
            }
        }catch (Exception ex){
          // Failures are reported, not rethrown, and adminAPIModified stays raised.
          Utility.handleException(ex);
        }
        finally
        {
          // The expiry period panel's listeners are reattached whether or not the call succeeded.
          expirePeriodPanel.initListeners();
        }
      }
  }

  public void setEditable( boolean value )
  {
    super.setEditable(value);
  }

  /**
   * Hook for the text-field document listeners; it stays silent while bInit is raised.
   */
  public void modify(){
    if (!bInit)
    {
      setModified(true);
    }
  }

  /**
   * Runs on each refresh-rate tick and moves the check onto the event-dispatch thread with
   * invokeLater, where updateStatus can touch Swing components.
   */
  class RefresherHandler implements ActionListener {
    public void actionPerformed( final ActionEvent event ) {
      SwingUtilities.invokeLater(
        new Runnable() {
          public void run() {
            Editor editor = EditorManager.getEditorManager().getActiveEditor();
            if ( editor instanceof NamespaceEditor )
            {
              NamespaceEditor ne = (NamespaceEditor)editor;
              if ( bRefresh &&                            // status refreshing enabled
                ne != null && ne.getNode() != null &&   // we have an editor an active node
                ne.getNode() == adminNode &&            // and it's us
                ne.getTopArea() != null &&              // the top area is instantiated and
                ne.getTopArea().getSelectedComponent() != null &&   // the selected component is instantiated
                !updatingStatus)
                {	  
               		// periodic update
               		updateStatus();
                }
            }
          }
        }
      );
    }
  }


/** DateTimeEntry panel for multiple date/time control.
 *
 */
  class DateTimeEntry extends JPanel {
    /**
     * Month items are the numbers 1 to 12, so a combo index equals the zero-based Calendar month.
     */
    private JComboBox monthCombo  = new JComboBox();
    private JComboBox dayCombo    = new JComboBox();
    private JComboBox yearCombo   = new JComboBox();
    /**
     * Hours run from 0 to 11 beside the AM/PM combo.
     */
    private JComboBox hourCombo   = new JComboBox();
    private JComboBox minuteCombo = new JComboBox();
    private JComboBox secondCombo = new JComboBox();
    private JComboBox amCombo     = new JComboBox();
    private CsDateChooser dateChooser = new CsDateChooser();
    private CsPopupButton calendarButton = new CsPopupButton( dateChooser, IconUtil.getIcon( "common/type/date.png" ) );
    private CsPopupButton clockButton = new CsPopupButton( new JPanel(), IconUtil.getIcon( "common/type/time.png" ) );


    private JComponent extra;

    private DayRelatedListener dayRelatedListener = new DayRelatedListener();
    private ModifyListener modifyListener = new ModifyListener();
    private DateChooserActionListener dateChooserActionListener = new DateChooserActionListener();

    private CalendarButtonActionListener calendarButtonActionListener = new CalendarButtonActionListener();

    private TimerSpec timerSpec = null;
    /**
     * Lays out the combos and shows the current time; change tracking starts only once
     * initListener is called, and removeListener undoes it.
     */
    DateTimeEntry(JComponent ext)
    {
      extra = ext;
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      clockButton.setMaximumSize( new Dimension( 3, 25) );

      setLayout();
      displayTime((Calendar)null);
    }

   
    public void setEnabled( boolean val )
    {
      amCombo.setEnabled(val);
      dayCombo.setEnabled(val);
      monthCombo.setEnabled(val);
      yearCombo.setEnabled(val);
      hourCombo.setEnabled(val);
      minuteCombo.setEnabled(val);
      secondCombo.setEnabled(val);
      clockButton.setEnabled( val );
      calendarButton.setEnabled( val );
    }
     
    private void setLayout()
    {
      for(int oo=1; oo<=12; oo++)  {
        monthCombo.addItem(oo);
      }

      amCombo.addItem(Utility.getResourceString("timerPanel.am"));
      amCombo.addItem(Utility.getResourceString("timerPanel.pm"));

      for(int hh=0; hh<=11; hh++)  {
        hourCombo.addItem(hh);
      }

      for(int mm=0; mm<=59; mm++)  {
        minuteCombo.addItem(mm);
      }

      for(int ss=0; ss<=59; ss++)  {
        secondCombo.addItem(ss);
      }

      // Editable combos let typed values through, so yearCombo can hold a String, which
      // getTimeInCalendar parses.
      dayCombo.setEditable(true);
      monthCombo.setEditable(true);
      yearCombo.setEditable(true);
      hourCombo.setEditable(true);
      minuteCombo.setEditable(true);
      secondCombo.setEditable(true);
      // Right-to-left orientation right-aligns the typed number, matching the right-aligned list
      // renderers.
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

      amCombo.setRenderer    (new AlignedListCellRenderer(SwingConstants.RIGHT));
      dayCombo.setRenderer   (new AlignedListCellRenderer(SwingConstants.RIGHT));
      monthCombo.setRenderer (new AlignedListCellRenderer(SwingConstants.RIGHT));
      yearCombo.setRenderer  (new AlignedListCellRenderer(SwingConstants.RIGHT));
      hourCombo.setRenderer  (new AlignedListCellRenderer(SwingConstants.RIGHT));
      minuteCombo.setRenderer(new AlignedListCellRenderer(SwingConstants.RIGHT));
      secondCombo.setRenderer(new AlignedListCellRenderer(SwingConstants.RIGHT));

      setLayout(new GridBagLayout());
      // The optional extra component sits at the start of the value row.
      if ( extra != null )
        add( extra,  Utility.gbc( "y=1,x=0,fill=h,anchor=w,insets=0,wx=1" ));
      add( new JLabel("Month"),  Utility.gbc( "y=0,x=1,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=2,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("Day"),  Utility.gbc( "y=0,x=3,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=4,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("Year"),  Utility.gbc( "y=0,x=5,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=6,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=7,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("Hour"),  Utility.gbc( "y=0,x=8,fill=both,anchor=w,insets=2,wx=1,wy=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=9,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("Minute"),  Utility.gbc( "y=0,x=10,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=11,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("Second"),  Utility.gbc( "y=0,x=12,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=13,fill=h,anchor=w,insets=2,wx=1" ));
      add( Box.createHorizontalGlue(),  Utility.gbc( "y=0,x=14,fill=h,anchor=w,insets=2,wx=1" ));

      add( monthCombo,  Utility.gbc( "y=1,x=1,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("/"),  Utility.gbc( "y=1,x=2,fill=h,anchor=w,insets=2,wx=1" ));
      add( dayCombo,  Utility.gbc( "y=1,x=3,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel("/"),  Utility.gbc( "y=1,x=4,fill=h,anchor=w,insets=2,wx=1" ));
      add( yearCombo,  Utility.gbc( "y=1,x=5,fill=h,anchor=w,insets=2,wx=1" ));
      add( calendarButton,  Utility.gbc( "y=1,x=6,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel(Utility.getResourceString("csCacheView.at")),  Utility.gbc( "y=1,x=7,fill=h,anchor=w,insets=2,wx=1" ));
      add( hourCombo,  Utility.gbc( "y=1,x=8,fill=h,anchor=w,insets=2,wx=1,wy=1" ));
      add( new JLabel(":"),  Utility.gbc( "y=1,x=9,fill=h,anchor=w,insets=2,wx=1" ));
      add( minuteCombo,  Utility.gbc( "y=1,x=10,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel(":"),  Utility.gbc( "y=1,x=11,fill=h,anchor=w,insets=2,wx=1" ));
      add( secondCombo,  Utility.gbc( "y=1,x=12,fill=h,anchor=w,insets=2,wx=1" ));
      add( new JLabel(":"),  Utility.gbc( "y=1,x=13,fill=h,anchor=w,insets=2,wx=1" ));
      add( amCombo,  Utility.gbc( "y=1,x=14,fill=h,anchor=w,insets=2,wx=1" ));
     }

    public void initListener()
    {
      // Month and year changes rebuild the day list, while day, hour, minute and AM/PM changes
      // only mark the view modified; the seconds combo gets no listener.
      monthCombo.addActionListener(dayRelatedListener);
      dayCombo.addActionListener(modifyListener);
      yearCombo.addActionListener(dayRelatedListener);
      hourCombo.addActionListener(modifyListener);
      minuteCombo.addActionListener(modifyListener);
      amCombo.addActionListener(modifyListener);
      dateChooser.addActionListener(dateChooserActionListener);
      calendarButton.addActionListener( calendarButtonActionListener);
    }

    public void removeListener()
    {
      monthCombo.removeActionListener(dayRelatedListener);
      dayCombo.removeActionListener(modifyListener);
      yearCombo.removeActionListener(dayRelatedListener);
      hourCombo.removeActionListener(modifyListener);
      minuteCombo.removeActionListener(modifyListener);
      amCombo.removeActionListener(modifyListener);
      dateChooser.removeActionListener(dateChooserActionListener);
      calendarButton.removeActionListener( calendarButtonActionListener);
    }


    /**
     * Fills the day combo from 1 to the month's length, using the Gregorian leap rule for
     * February: divisible by 4, except centuries not divisible by 400. For example, 2024 and 2000
     * give 29, while 1900 gives 28.
     */
    private void loadDay(){
      int max = 31;
      switch(monthCombo.getSelectedIndex()+1){
      case 1:
         max = 31; break;
      case 2:
         {
           int year = ((Integer)yearCombo.getSelectedItem()).intValue();
           if (year%4 != 0){
              max = 28;
           }else{
             if (year%400 == 0 ){
               max = 29;
             }else if (year%100 == 0){
               max = 28;
             }else {
               max = 29;
             }
        } }  break;
      case 3:
         max = 31; break;
      case 4:
         max = 30; break;
      case 5:
         max = 31; break;
      case 6:
         max = 30; break;
      case 7:
         max = 31; break;
      case 8:
         max = 31; break;
      case 9:
         max = 30; break;
      case 10:
         max = 31; break;
      case 11:
         max = 30; break;
      case 12:
         max = 31; break;
      }
      // The previous day index is kept only if it still exists; for example, day 31 (index 30)
      // moving to a 30-day month falls back to day 1, which the combo model selects when it is
      // refilled.
      int dayAt = dayCombo.getSelectedIndex();
      dayCombo.removeAllItems();
      for (int dd = 1; dd<=max; dd++){
        dayCombo.addItem(dd);
      }
      if (dayAt>-1 && dayAt < dayCombo.getItemCount())
        dayCombo.setSelectedIndex(dayAt);
    }

    /**
     * A null spec shows the current time; otherwise the spec's start time in milliseconds is
     * shown.
     */
    public void displayTime(TimerSpec timerSpec)
    {
      Calendar cal = Calendar.getInstance();
      if (timerSpec != null){
        cal.setTimeInMillis(timerSpec.getStartTime());
      }
      displayTime(cal);
    }

    public void displayTime(Calendar inCal)
    {
      Calendar cal = inCal;
      if (cal==null)
        cal = Calendar.getInstance();
      int year = cal.get(Calendar.YEAR);

      // Eleven years, from the shown year onward, are appended to the year list.
      for (int yy=year; yy <= year+10; yy++)
      {
        yearCombo.addItem(yy);
      }
      yearCombo.setSelectedItem( cal.get(Calendar.YEAR));
      // Calendar months are zero-based, which matches the combo index.
      monthCombo.setSelectedIndex(cal.get(Calendar.MONTH));
      loadDay();
      dayCombo.setSelectedItem(cal.get(Calendar.DAY_OF_MONTH));
      int ampm = cal.get(Calendar.AM_PM);
      if (ampm == 0)
        amCombo.setSelectedItem(Utility.getResourceString("timerPanel.am"));
      else
        amCombo.setSelectedItem(Utility.getResourceString("timerPanel.pm"));
      // Calendar.HOUR runs from 0 to 11, and 0 is shown as 12.
      int hour = cal.get(Calendar.HOUR);
      if (hour == 0)
        hour = 12;
      hourCombo.setSelectedItem(hour);
      minuteCombo.setSelectedItem(cal.get(Calendar.MINUTE));
    }

    /**
     * Same as displayTime but leaves the time combos alone; the date chooser listener uses it.
     */
    public void displayDateOnly(Calendar inCal)
    {
      Calendar cal = inCal;
      if (cal==null)
        cal = Calendar.getInstance();

      int year = cal.get(Calendar.YEAR);

      for (int yy=year; yy <= year+10; yy++)
      {
        yearCombo.addItem(yy);
      }
      yearCombo.setSelectedItem( cal.get(Calendar.YEAR));
      monthCombo.setSelectedIndex(cal.get(Calendar.MONTH));
      loadDay();
      dayCombo.setSelectedItem(cal.get(Calendar.DAY_OF_MONTH));
    }

    public long getTimeInMillis()
    {
      return  getTimeInCalendar().getTimeInMillis();
    }

    /**
     * Rebuilds a calendar from the combos, converting 12-hour to 24-hour time: PM adds 12 except
     * at 12, and AM turns 12 into 0. For example, 3 PM gives 15, 12 PM stays 12 and 12 AM gives 0;
     * seconds are always set to 0.
     */
    public Calendar getTimeInCalendar(){
      Calendar cal = new GregorianCalendar();
      cal.clear();
      Integer iHour = (Integer) hourCombo.getSelectedItem();
      int hour = iHour.intValue();
      String val = (String) amCombo.getSelectedItem();
      if (val.trim().equalsIgnoreCase(Utility.getResourceString("timerPanel.pm"))) {
        if (hour != 12) {
          hour += 12;
        }
      }else{
        if (hour == 12) {
          hour = 0;
        }
      }

      int year = 0;
      // A typed year arrives as a String and is parsed; non-numeric text throws
      // NumberFormatException.
      if (yearCombo.getSelectedItem() instanceof String){
          year = Integer.valueOf((String)yearCombo.getSelectedItem()).intValue();
      }else{
        String sYear = yearCombo.getSelectedItem().toString();
        year = Integer.valueOf(sYear).intValue();
      }
      // The month item minus one gives Calendar's zero-based month.
      cal.set(year,((Integer)monthCombo.getSelectedItem()).intValue()-1,
              ((Integer)dayCombo.getSelectedItem()).intValue(),
              hour,
              ((Integer)minuteCombo.getSelectedItem()).intValue(),
              0);
      return cal;
    }


    /**
     * Both setters only display the spec's start time.
     */
    public void setDate(TimerSpec tSpec)
    {
        displayTime(tSpec);

    }

    public TimerSpec getDate()
    {
      return timerSpec;
    }

    public void setTime(TimerSpec tSpec)
    {
        displayTime(tSpec);
    }

    public TimerSpec getTime()
    {
      return timerSpec;
    }



    /**
     * Renders list items with the horizontal alignment given to the constructor.
     */
    class AlignedListCellRenderer extends DefaultListCellRenderer {
      private int align;

      public AlignedListCellRenderer(int align)
      {
        this.align = align;
       }

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        lbl.setHorizontalAlignment(align);
        return lbl;
      }
    }

    /**
     * The day list is rebuilt because the month's length depends on both month and year.
     */
    class DayRelatedListener implements ActionListener{
      public void actionPerformed(ActionEvent ae){
        setModified(true);
        loadDay();
      }
    }

    class ModifyListener implements ActionListener{
      public void actionPerformed(ActionEvent ae){
        setModified(true);
      }
    }

    /**
     * Copies only the chosen date into the combos; the time stays as entered.
     */
    class DateChooserActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        displayDateOnly( dateChooser.getCalendar() );
        setModified( true );
      }
    }

    /**
     * Before the popup opens, the chooser is set to the date and time currently entered.
     */
    class CalendarButtonActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        dateChooser.setCalendar( getTimeInCalendar() );
      }
    }
  }


  /**
   * Editor for column 1 that offers only the gather choices the row's data type supports.
   */
  public class MyTableCellEditor
	    extends AbstractCellEditor
	    implements TableCellEditor
  {
	  JComboBox storageCombo = new JComboBox();

	  public Component
	    getTableCellEditorComponent(
					JTable table, 
					Object value,
					boolean isSelected,
					int rowIndex, 
					int vColIndex) 
	  {
		  // The cell value is the localized label, the same strings the set-all buttons pass to
		  // setRule.
		  String curValue = (String) value;
		  storageCombo.removeAllItems();
		  // Rows beyond the signature's elements get an empty combo.
		  if (rdt.getElements().length > rowIndex)
		  {
			  String[] supportedFlags = StatisticsUtil.getSupportedStatsColumnFlags(rdt.getElement(rowIndex).getDataType());
			
			  // add the new items
			  for (int ff = 0; ff < supportedFlags.length; ff ++)
			  {
			      // Supported flags ALL, NONE and BOUNDARY map to their labels; other flag names
			      // are left out.
			      if (supportedFlags[ff].equalsIgnoreCase("ALL"))
			        storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherAll"));
				  else if (supportedFlags[ff].equalsIgnoreCase("NONE"))
				    storageCombo.addItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
			      else if (supportedFlags[ff].equalsIgnoreCase("BOUNDARY"))
				    storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherBoundary"));
			    }
			  // The selection is set before the listener is added, so setting it does not mark the
			  // view modified.
			  storageCombo.setSelectedItem(curValue);
			  storageCombo.addActionListener(new ActionListener()
		      {
				   	public void actionPerformed(ActionEvent e) 
		            { setModified( true ); }
                 });
		  }
		  return storageCombo;
	  }

	  /**
	   * Returns the chosen label string, which the table hands back to the model.
	   */
	  public Object getCellEditorValue() {
	    return  storageCombo.getSelectedItem();
	  }

  }
	
  /**
   * Commits the expiry period panel's pending edit.
   */
  public void webAPISave() {
    expirePeriodPanel.stopEditing();
  }

  /**
   * Text editor for the per-column min, max and distinct cells.
   */
  class TextFieldGridCellEditor extends DefaultCellEditor
  {
	int row = -1;
	int col = -1;
  	Border editorBorder = BorderFactory.createLineBorder(Color.BLACK); 
  	
    public TextFieldGridCellEditor(JTextField textField) {
	      super( textField);
	      // Get the border from the table UI
	      Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
	      if (border != null)  editorBorder = BorderFactory.createCompoundBorder(editorBorder,border);
	  }

    /**
     * Remembers the cell being edited and gives the editor the look and feel's focus-cell
     * highlight border.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,  boolean isSelected, int r, int c) 
    {
            row = r; col = c;
            JComponent comp = (JComponent) super.getTableCellEditorComponent(table, value, isSelected, r, c);
            Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            comp.setBorder(border);
            return comp;
    }
  
  }
  
  
  /**
   * Reports the table cache as disabled when the SQL table editor says it is not enabled; with no
   * SQL table editor it reports false.
   */
  public boolean isCacheDisabled() {
      if (sqlTableEditor != null)
        return !sqlTableEditor.isCacheEnabled();
    return false;
  }
  
}
