package com.telrator.ui.modeler.mainpanel;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.logging.Logger;
import com.telrator.common.transform.codegen.resource.CommonResourceHelper;
import com.telrator.common.transform.model.function.TmFunctionManager;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.ExitHandler;
import com.telrator.ui.common.action.SaveAllAction;
import com.telrator.ui.common.component.ApplicationFrame;
import com.telrator.ui.common.component.FindReplaceTextDialog;
import com.telrator.ui.common.component.TogglePanel;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicMenuBar;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.VCS.Actions.VcsChangeCredentialsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsConnectionHistoryAction;
import com.telrator.ui.modeler.VCS.Actions.VcsLocalChangesAction;
import com.telrator.ui.modeler.VCS.Actions.VcsManageConnectionsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsRepairAction;
import com.telrator.ui.modeler.VCS.Actions.VcsTeamDashboardAction;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.definition.StudioCommonDefinitionSetFactoryProvider;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldChooseSchemaAction;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldShowSettingsAction;
import com.telrator.ui.modeler.sendlogs.SendLogsAction;
import com.telrator.ui.modeler.tree.CsNoteDialog;
import com.telrator.ui.modeler.tree.DbImpactPanelAction;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.StudioFunctionLoader;
import com.telrator.ui.modeler.utility.StudioStatusBar;
import com.telrator.ui.modeler.utility.TaskStatusBarAction;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VCSUtility;
import com.telrator.ui.modeler.view.rebind.ShowRebindAction;
import com.telrator.ui.modeler.view.transform.resource.StudioResourceProvider;

import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class CsModelerFrame 
    extends ApplicationFrame 
{
    private static final Logger logger = Logger.getLogger(CsModelerFrame.class);

    /**
     * Field initializers run after the superclass constructor, so "this" is already a frame that
     * can own the dialog.
     */
    private FileDialog   saveFileDialog = new FileDialog(this);
    private FileDialog   openFileDialog = new FileDialog(this);
    
    private ModelerPanel realPanel                  = null;
    private NamespaceNode currentEditingNode        = null;

    // There are many different menubars, but some are used more than others.
    // This pair are the most commonly used -- designing views.
    private DynamicMenuBar dmenuBar;
    private DynamicToolbar dtoolbar;

    private DynamicMenuBar adminMenuBar;
    private DynamicToolbar adminToolbar;

    private StudioStatusBar statusBar;

    private static final String toolbarConstraints   = "x=0,y=0,wx=1,il=3,anchor=w,ib=0";
    private static final String togglePanelConstraints = "x=0,y=1,wx=1,wy=1,fill=both,insets=0";
    private static final String statusBarConstraints   = "x=0,y=2,wx=1,fill=h,it=0";
    
    private String versionPart = "";
    private Application theApp = Application.getApplication();

	/**
	 * Static, so one handler is shared across frame instances. The constructor registers it only
	 * when it is null, and handleLogout unregisters and nulls it, so the next frame registers a
	 * fresh one.
	 */
	private static ModelerExitHandler exitHandler;
	
	private boolean bStudioExit = false;
    
    // Retrieve the setting from Server that state if we are running User Base Licensing.
    private String isCISLite = "false";

    public static ConfigureServerAction configureServerAction = null;
    public static StudioOptionsAction   studioOptionsAction   = null;
    
    // Some of these we hold on to because we may need to enable and disable
    // them when roles or privileges change.
    public static FindResourceAction    findResourceAction    = null;
    public static HelpAction            helpAction            = null;
    public static HelpAction2           helpAction2           = null;
    public static AboutAction           aboutAction           = null;

    public List<CsAction> globalActions;

    public CsMainFrame parent;
    
    RefreshRateControl refresher;

    public CsModelerFrame(CsMainFrame par) 
    {

	    // Attach this frame to the Application
        theApp.setMainFrame(this);
	    
        // Attach the CsModelerFrame to the UserPreference where it can be used to get and set layout elements.
        UserPreference.setCsModelerFrame(this);
        
		// Make a single CsExitHandler
		if (exitHandler == null) {
			exitHandler = new ModelerExitHandler();
			theApp.addExitHandler(exitHandler);
		}
        
        // Initialize the application from the configuration file
        InputStream appConfigStream = getClass().getResourceAsStream("appconfig.xml");
        // The configuration is loaded before setLayout, which looks up menu bars and toolbars by
        // name through MenuManager.
        theApp.configure(appConfigStream, Utility.getResourceBundle());
        
        // Set this frame to be a child of the parent
        parent = par;

        // The title step may queue a runnable that calls aboutAction. That field is assigned only
        // in initListeners, further down in this constructor, so this order depends on the queued
        // runnable running after the constructor returns.
        setModelerFrameTitle();

        // The frame neither hides nor disposes itself when the window's close button is used.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        
        // Setup the save dialog
        saveFileDialog.setMode(FileDialog.SAVE);
        saveFileDialog.setTitle(Utility.getResourceString("csModelerFrame.save"));

        // Setup the file open dialog
        openFileDialog.setMode(FileDialog.LOAD);
        openFileDialog.setTitle(Utility.getResourceString("csModelerFrame.open"));

        setIconImage(IconUtil.logoImage);
        
        setLayout();
        
        // On a new instance globalActions has no initializer and setLayout does not assign it, so
        // the else branch runs and initListeners builds the action list. The first branch only
        // runs when the list exists and is empty; it clears the monitor connection and notifies
        // CsUserAction entries.
        if(globalActions != null && globalActions.size() <= 0)
        {
        	// Reset the monitor connection used by the usage action
        	Utility.setMonitorConnection(null);
            
            for(CsAction action : globalActions)
            {
                if (action instanceof CsUserAction)
                    ((CsUserAction) action).userChanged();
            }
        }
        else
        initListeners();

        // This runs after the layout is built. Server settings read here go into UserPreference
        // for later use.
        getStudioOptions();

        // Listen for focus events for hiding the FindReplaceText dialog if it's visible
        this.addFocusListener(new FocusListener() 
        {
            @Override
            public void focusGained(FocusEvent fe){ }

            @Override
            public void focusLost(FocusEvent fe) 
            {
                FindReplaceTextDialog.hideFindReplaceTextDialog();
            }
        });
        
        if (UserPreference.isNewlyPatched())
        {
            File dmFile = new File(UserPreference.getServerInstallationDir() + "/apps/dmimport");
            Utility.deleteDir(dmFile); //delete dmimport folder in under apps folder if a new patch has been requested
        }

        logger.info("Server Version is: " + Utility.getServerVersionNumber());
        logger.info("Studio Version is: " + Utility.getStudioVersionNumber());
        
        Utility.initCsModelerFrame();
       
        // This factory is required before saving/opening VDBs because migration is performed based on the common definition set.
        CommonDefinitionSetFactory.setProvider(new StudioCommonDefinitionSetFactoryProvider());

        // These are required before opening VDBs.
        CommonResourceHelper.setResourceProvider(new StudioResourceProvider());
        TmFunctionManager.registerFunctionLoader(new StudioFunctionLoader());
    }
    
    /**
     * Reads Studio-related settings from the server into UserPreference. Any failure in the outer
     * block stops the remaining reads, and the error is either logged or handled at the end.
     */
    public void getStudioOptions() 
    {
        try 
        {
            WConfig rowsize = WConfig.getById(Utility.getSession(), "/studio/data/rowFetchSize");
            // The row fetch size must parse as an integer; otherwise the outer catch handles the
            // exception and the later settings are not read.
            UserPreference.setRowSize(new Integer(rowsize.getValue()));

            // Auto-lock setting from the server
            WConfig autolockOpt = WConfig.getById(Utility.getSession(), "/studio/lock/enabled");
            // Only a case-insensitive "true" enables auto-lock; any other value turns it off.
            if(autolockOpt.getValue().equalsIgnoreCase("true"))
                UserPreference.setAutoLock(true);
            else
                UserPreference.setAutoLock(false);

            // Here we need to check whether Incremental Caching is enable in Server.
            WConfig central = WConfig.getById(Utility.getSession(), "/cms/central/enabled");
            WConfig edge = WConfig.getById(Utility.getSession(), "/cms/edge/enabled");
            
            // Incremental caching is on if either the central or the edge flag is "true". For
            // example, central "false" and edge "TRUE" gives true.
            if(central.getValue().equalsIgnoreCase("true") || edge.getValue().equalsIgnoreCase("true"))
                UserPreference.setIncrementalCaching(true);
            else
                UserPreference.setIncrementalCaching(false);
            
            // This inner block has its own catch so that a failure here does not skip the
            // directory and VCS settings that follow.
            try
            {
	            // Here we need to check whether Central server is enabled or not.
	            central = WConfig.getById(Utility.getSession(), "/cms/central/enabled");
	            if(central.getValue().equalsIgnoreCase("true"))
	                UserPreference.setCentralEnabling(true);
	            else
	                UserPreference.setCentralEnabling(false);
	            
	            // Here we need to check whether Edge server is enabled or not.
	            edge = WConfig.getById(Utility.getSession(), "/cms/edge/enabled");
	            if(edge.getValue().equalsIgnoreCase("true"))
	                UserPreference.setEdgeEnabling(true);
	            else
	                UserPreference.setEdgeEnabling(false);
	            
	            // Here we need to check whether Request server is enabled or not.
	            WConfig request = WConfig.getById(Utility.getSession(), "/cms/request/enabled");
	            UserPreference.setRequestEnabling(("true".equalsIgnoreCase(request.getValue()))); //true->true, everything else is false
            }
            catch (Exception e)
            {
            	// An error whose message names the request key is ignored, so the central and edge
            	// flags set above stay in effect. Every other error goes to handleException.
            	String message = e.getMessage();
            	if (!(message.indexOf("/cms/request/enabled") > -1))
            		Utility.handleException(e);	//other errors, must be handled
            }
            
            // The installation directory read here is also used by the constructor's newly-patched
            // cleanup, which runs after this method.
            try
            {
	            // Here we need to get the Server installation directory 
	            WConfig serverInstallationDir = 
	                            WConfig.getById(Utility.getSession(), "/server/config/files/serverConfInstallDirectory");
	            UserPreference.setServerInstallationDir(serverInstallationDir.getValue());
	            
	            // Here we need to get the Custom Adapter directory.
	            WConfig customAdapterDir = 
	                            WConfig.getById(Utility.getSession(), "/server/config/files/customAdapterDirectory");
	            UserPreference.setCustomAdapterDir(customAdapterDir.getValue());
	          
            } catch ( Exception ex)
            {
                Utility.handleException(ex);
            }
            
            // The VCS paths are re-applied with the values read back from VCSUtility, and only
            // when VCS is enabled.
            if(VCSUtility.isVCSEnable())
            {
                VCSUtility.setVCSScriptFolderPath(VCSUtility.getVCSScriptFolderPath(), true);
                VCSUtility.setVCSWorkspacePath(VCSUtility.getVCSWorkspacePath(), true);
                VCSUtility.setVCSIncludeResourceSecurity(VCSUtility.isVCSIncludeResourceSecurity());
            }
        }
            catch (Exception e)
            {
                // Check if server is older server from exception message and if yes just info msg to logging file.
                if (e instanceof WebapiException &&
                        e.getMessage().contains("server attribute") && 
                        e instanceof WebapiException && e.getMessage().contains("does not exist"))
                {
                    logger.info("Version compatible issue. " + e.getMessage());
                }
                else
                {
                    Utility.handleException(e);
                }
                
            }
    }
    
    /**
     * Fetches the expiry text and the lite-license flag, applies or clears the license-disabled
     * keys, and then sets the title. The title is updated even if the fetch fails.
     */
    public void setModelerFrameTitle()
    {
        try
        {
            versionPart = Utility.getWSystem().fetchSystemProperty(Utility.getSession(), "versionExpireInfo");
            if( versionPart == null )
                versionPart = "";
            
            isCISLite = Utility.getWSystem().fetchSystemProperty(Utility.getSession(), "iscislite");
            // This is a case-sensitive substring test, so any value containing "true" turns on the
            // restrictions.
            if ((isCISLite != null) && (isCISLite.indexOf("true") > -1))
            {
            	// Restrict the features not available with this license
            	loadLicenseDisable();
            }
            else	//just clear everything
            	Utility.clearLicenseDisableKey();

            // By this point versionPart cannot be null, because the same check was already done
            // above.
            if( versionPart == null )
                versionPart = "";
            // A non-empty expiry text queues two tasks on the event thread, which run in order:
            // first the About dialog opens, then the cursor is reset.
            if( versionPart != null && versionPart.length() > 0 )
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        aboutAction.invoke(null);
                    }
                });
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {

                        CsModelerFrame.this.setCursor(null);
                    }
                });
            }
            else	//just clear everything
            	Utility.clearLicenseDisableKey();

        }
        catch (Exception e)
        {
            Utility.handleException(e);
        }

        updateTitle();
    }

    /**
     * The title is built from the expiry text, and an empty string means no expiry part.
     */
    public void updateTitle()
    {
        setTitle(UserPreference.getCurrentTitleBarString( versionPart ));
    }

    public CsMainFrame getMainFrame()
    {
        return parent;
    }

    /**
     * Creates every global action and keeps the static references that roles or privileges may
     * later enable or disable. The global menu is refreshed only once, after all actions are
     * added.
     */
    private void initListeners()
    {
        // To start, add all of the global actions.
        // They may get removed or added later during enable/disable.
        globalActions = new ArrayList<CsAction>();

        // Help Menu
        aboutAction = new AboutAction();
        globalActions.add(aboutAction);
        globalActions.add(new ChangePasswordAction());
        globalActions.add(new OldChooseSchemaAction());

        // Tools Menu
        configureServerAction = new ConfigureServerAction();
        studioOptionsAction   = new StudioOptionsAction();

        globalActions.add(configureServerAction);

        globalActions.add(new ViewStudioLogAction());
        globalActions.add(studioOptionsAction);
 
        globalActions.add(new CustomFunctionAction());

        globalActions.add(new UsageAction());
        globalActions.add(new CustomEventHandlerAction());

        findResourceAction = new FindResourceAction();
        globalActions.add(findResourceAction);

        globalActions.add(new DbImpactPanelAction());

        helpAction  = new HelpAction();
        helpAction2 = new HelpAction2();
        globalActions.add(helpAction);
        globalActions.add(helpAction2);

        globalActions.add(new LaunchManagerAction());
        globalActions.add(new LaunchMonitorAction());
        globalActions.add(new LaunchDeployManagerAction());
        globalActions.add(new ServerBackupAction());
        globalActions.add(new ServerBackupActionModeler());
        globalActions.add(new ServerLogDumpAction());
        globalActions.add(new SendLogsAction());
        globalActions.add(new ShowRebindAction());
        globalActions.add(new OldShowSettingsAction());
        globalActions.add(new SwitchUserAction());

        globalActions.add(new ShowToolbarAction());
        globalActions.add(new ShowStatusBarAction());
        globalActions.add(new ShowNavigationTreeAction());
        globalActions.add(new TaskStatusBarAction());

        //VCS actions:
        globalActions.add(new VcsManageConnectionsAction());
        globalActions.add(new VcsLocalChangesAction());
        globalActions.add(new VcsRepairAction());
        globalActions.add(new VcsTeamDashboardAction());
        globalActions.add(new VcsChangeCredentialsAction());
        globalActions.add(new VcsConnectionHistoryAction());
        
        //Finally, display the menu with all the new actions.
        Utility.updateGlobalMenu();
    }


    /**
     * These mode queries dereference realPanel, so they are valid only between setLayout and
     * handleLogout.
     */
    public boolean isModelerMode()
    {
        return realPanel.isModeler();
    }
    
    public boolean isManagerMode()
    {
    	return realPanel.isManager();    	
    }
    
    public boolean isDiscoveryMode()
    {
    	return realPanel.isDiscovery();    	
    }

    /**
     * Builds both the modeler and the manager menu bars and toolbars up front, so the toggle
     * buttons can switch between them without lookups.
     */
    private void setLayout()
    {
        realPanel = new ModelerPanel(this);
        dmenuBar   = MenuManager.getMenuManager().getMenuBar("modeler.menubar");
        dtoolbar   = MenuManager.getMenuManager().getToolbar("modeler.toolbar.main", realPanel.getActionContext());

        // Install our own handler for the right click on the main frame associated
        // with the show toolbar, navigation tree and status bar onscreen.
        addMouseListener(new MyMouseAdapter());

        adminMenuBar   = MenuManager.getMenuManager().getMenuBar("manager.menubar");
        adminToolbar   = MenuManager.getMenuManager().getToolbar("manager.toolbar.main", CsAction.GLOBAL_CONTEXT);

        // Create a refresher, store it as obj in UserPref, used for automatically refreshing Mgr lists
        refresher = new RefreshRateControl();
        UserPreference.setRefreshRateControl(refresher);
        refresher.setName("manager.refresher");
        adminToolbar.add(refresher);

        realPanel.setRefresher(refresher);

        setJMenuBar(dmenuBar);
        
        getContentPane().setLayout(new GBLayout());

        // The toolbar and status bar are added only if the user preference shows them. The status
        // bar field stays null until one of them is needed.
        if(UserPreference.getShowToolbar())
            getContentPane().add(dtoolbar, toolbarConstraints);
        getContentPane().add(realPanel, togglePanelConstraints);
        if(UserPreference.getShowStatusBar())
        {
            statusBar = Utility.getStatusBar();
            statusBar.setMode(StudioStatusBar.MODELER_MODE);
            getContentPane().add(statusBar, statusBarConstraints);
        }

        // The manager button needs both rights. The discovery button needs the preference plus
        // ACCESS_TOOLS.
        boolean managerVisible = Utility.hasRight(CaUserRight.ACCESS_TOOLS, CaUserRight.READ_ALL_STATUS);
        boolean discoveryVisible = UserPreference.showDiscoveryFeatures() &&
        						Utility.hasRight(CaUserRight.ACCESS_TOOLS);
        
        TogglePanel togglePanel = null;
        // The toggle panel is added with the same constraints as realPanel and is created only if
        // at least one extra mode is visible. The modeler button is added only in that case.
        if (managerVisible || discoveryVisible)
        {
	        togglePanel = new TogglePanel(this);
	        getContentPane().add(togglePanel, togglePanelConstraints);

	        AbstractButton modButton = togglePanel.addButton(
	        					Utility.getResourceString("modelerPanel.modeler"), 
	        					dmenuBar, dtoolbar, realPanel);
	        modButton.addActionListener(new ActionListener()
	        {
	            public void actionPerformed(ActionEvent paramAE)
	            {
	            	if(realPanel != null)
	            		realPanel.clickModeler();
	            }
	        });	
        }

        if (managerVisible)
        {
	        // togglePanel is not null here, because managerVisible guarantees the block above
	        // created it.
	        AbstractButton manButton = togglePanel.addButton(
					Utility.getResourceString("modelerPanel.manager"),
					adminMenuBar, adminToolbar, realPanel);
	        manButton.addActionListener(new ActionListener()
	        {
	 	           public void actionPerformed(ActionEvent paramAE)
	 	           {
	 	        	   if (realPanel != null)
	 	        		   realPanel.clickManager();
	 	           }
	 	     });
        }

        if (discoveryVisible)
        {
	        // togglePanel is not null here, because discoveryVisible guarantees the block above
	        // created it. Discovery reuses the manager menu bar and toolbar.
	        AbstractButton discoveryButton = togglePanel.addButton(
	        				Utility.getResourceString("modelerPanel.discovery"),
	        				adminMenuBar, adminToolbar, realPanel);
	        discoveryButton.addActionListener(new ActionListener()
	        {
	 	           public void actionPerformed(ActionEvent paramAE)
	 	           {
	 	        	   // If the check throws, it is reported and the flag stays false, so the
	 	        	   // no-connection message is shown and the mode does not switch.
	 	        	   boolean isJDBCEnabled = false;
	 	        	   try {
						isJDBCEnabled = Utility.isJDBCConnectionPossible();
	 	        	   } catch (Exception ex)
	 	        	   {
	 	        		   Utility.handleException(ex);
	 	        	   }
	 	        	   if (!isJDBCEnabled)
	 	        	   {
		 	        	   JOptionPane.showMessageDialog(
		 	        			   Utility.getModelerPanel(),
		 	        			   Utility.getResourceString("modelerPanel.noJDBCConnectionAvailable"));
		 	        	   return;
	 	        	   }
	 	        	   else if (realPanel != null)
	 	        		   realPanel.clickDiscovery();
	 	           }
	 	     });
        }
    }
    
    /**
     * Starts from an empty key set, so calling this again does not keep keys from an earlier call.
     * Adding the same key twice has no extra effect beyond whatever addLicenseDisableKey does with
     * duplicates.
     */
    public void loadLicenseDisable()
    {
    	Utility.clearLicenseDisableKey();
    	
    	// draft users and trial users cannot perform this action
    	//making new preference for studiooption pages (for change resource owner)
    	Utility.addLicenseDisableKey("modeler.action.changeResourceOwner");

    	// draft users and trial users cannot perform this action
    	Utility.addLicenseDisableKey("modeler.node.privileges");

	    // CIS-lite user does not support new trigger
	    Utility.addLicenseDisableKey("modeler.action.newTrigger");
	    Utility.addLicenseDisableKey("modeler.encrypt");	    

	    // CIS-Lite user doesn't see lock/unlock/file-syscn options
	    Utility.addLicenseDisableKey("modeler.node.lock");
	    Utility.addLicenseDisableKey("modeler.node.unlock");
	    Utility.addLicenseDisableKey("modeler.node.vcs");

	    // Communications part
	    Utility.addLicenseDisableKey("/server/communications/issuerDN");
	    Utility.addLicenseDisableKey("/server/communications/keystoreLocation");
	    Utility.addLicenseDisableKey("/server/communications/keystoreLocationOnServerRestart");
	    Utility.addLicenseDisableKey("/server/communications/keystorePassword");
	    Utility.addLicenseDisableKey("/server/communications/keystorePasswordOnServerRestart");
	    Utility.addLicenseDisableKey("/server/communications/keystoreType");
	    Utility.addLicenseDisableKey("/server/communications/keystoreTypeOnServerRestart");
	    Utility.addLicenseDisableKey("/server/communications/subjectDN");
	    Utility.addLicenseDisableKey("/server/jdbc/communications/sslEnabled");
	    Utility.addLicenseDisableKey("/server/jdbc/communications/sslPort");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/acceptQueueSize");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/enabled");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/lowResources");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/lowResourceMaxIdleTime");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/maxIdleTime");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/maxThreads");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/minThreads");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/port");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/protocol");
	    Utility.addLicenseDisableKey("/server/webservices/communications/https/status");
	    Utility.addLicenseDisableKey("/server/config/net/disableHttpsHostnameVerification");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/enableProxy");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/proxyExclusions");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/proxyHost");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/proxyPassword");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/proxyPort");
	    Utility.addLicenseDisableKey("/server/config/net/proxy/https/proxyUsername");
	    Utility.addLicenseDisableKey("/server/config/debug/disableSSL");
	    Utility.addLicenseDisableKey("/server/config/debug/disableSSLOnServerRestart");
	    Utility.addLicenseDisableKey("Pass-through Login");

	    // Security Part
	    Utility.addLicenseDisableKey("/server/config/security/enableAnonymousLogin");
	    Utility.addLicenseDisableKey("/server/config/security/enableDynamicLogin");

	    // Extensions part
	    Utility.addLicenseDisableKey("/server/config/files/customJarImportDirectory");
	    Utility.addLicenseDisableKey("/server/config/hooks/enableHooks");

	    // Database part
	    Utility.addLicenseDisableKey("/server/config/database/connectionUrl");
	    Utility.addLicenseDisableKey("/server/config/database/databaseCatalog");
	    Utility.addLicenseDisableKey("/server/config/database/databaseHost");
	    Utility.addLicenseDisableKey("/server/config/database/databaseName");
	    Utility.addLicenseDisableKey("/server/config/database/databasePassword");
	    Utility.addLicenseDisableKey("/server/config/database/databasePort");
	    Utility.addLicenseDisableKey("/server/config/database/databaseSchema");
	    Utility.addLicenseDisableKey("/server/config/database/databaseUser");
	    Utility.addLicenseDisableKey("/server/config/database/driverClass");
	    Utility.addLicenseDisableKey("/server/config/database/driverClassPath");
	    Utility.addLicenseDisableKey("/server/config/database/driverLibraryPath");
	    Utility.addLicenseDisableKey("/server/config/database/driverName");
	    Utility.addLicenseDisableKey("/server/config/database/driverType");
	    Utility.addLicenseDisableKey("/server/config/database/repositoryClass");
	    Utility.addLicenseDisableKey("/server/config/database/schemaCreateScript");
	    Utility.addLicenseDisableKey("/server/config/database/schemaDropScript");
	    Utility.addLicenseDisableKey("/server/config/database/schemaInitializeScript");
	    Utility.addLicenseDisableKey("/server/config/files/databaseInstallDirectory");

	    // Studio -> optins part
	    Utility.addLicenseDisableKey("/sources/communications/enableClientAuthentication");
	    Utility.addLicenseDisableKey("/sources/communications/keystoreLocation");
	    Utility.addLicenseDisableKey("/sources/communications/keystoreType");
	    Utility.addLicenseDisableKey("/sources/communications/keystorePassword");
	    Utility.addLicenseDisableKey("/sources/communications/keystoreKeyAlias");
	    Utility.addLicenseDisableKey("/sources/communications/truststoreLocation");
	    Utility.addLicenseDisableKey("/sources/communications/truststoreType");
	    Utility.addLicenseDisableKey("/sources/communications/truststorePassword");

	    //***** Modeler part
	    // Custom Functions actions
	    Utility.addLicenseDisableKey("manager.action.customFunction");

	    // New -> SQL or XQuery or XSLT (Transformations)
	    Utility.addLicenseDisableKey("modeler.action.newSqlScript");
	    Utility.addLicenseDisableKey("modeler.action.newXQueryProcedure");
	    Utility.addLicenseDisableKey("modeler.action.newXsltProcedure");
	    Utility.addLicenseDisableKey("modeler.action.newCacheGroup");
	    Utility.addLicenseDisableKey("Pass-through Login");
	    Utility.addLicenseDisableKey(DsWizardDlg.TYPE_CUSTOM_PROC);

	    // XQuery Procedure editor/wizard
	    Utility.addLicenseDisableKey("modeler.view.wspipelineview");

	    // Cache View disabled
	    Utility.addLicenseDisableKey("csCacheView.once");
	    Utility.addLicenseDisableKey("csCacheView.period");
	    Utility.addLicenseDisableKey("csCacheView.onCacheRefresh");
	    Utility.addLicenseDisableKey("addDsWizard.welcome.installDriver");
	    
	    // Custom Function manager disabled
	    Utility.addLicenseDisableKey("manager.action.customFunction");

	    Utility.addLicenseDisableKey("wsSecurityView.security");
    }

    /**
     * This returns false before setLayout and again after handleLogout, which sets realPanel to
     * null.
     */
    public boolean isMainPanelInitialized()
    {
        return realPanel != null;
    }

    // Used to maintain the state of current node that is being
    // edited (value displayed on status bar)
    public NamespaceNode getCurrentNode()
    {
        return currentEditingNode;
    }

    /**
     * The tree is repainted so its rendering picks up the new current node.
     */
    public void setCurrentNode(NamespaceNode curNode)
    {
        // this is used when editor tab is changed,
        // parent has a pointer to the currently selected node
        // since child working on same tab instance for the time.
        currentEditingNode = curNode;
        Utility.getDbTreesPanel().getDbTree().updateUI();
    }
    public DynamicToolbar getToolbar()
    {
        return dtoolbar;
    }

    // This used to update the title string so when it displays properly
    // when the expiration date is found to be in the near or within trial period
    public String getTrialVersionString()
    {
        return versionPart;
    }

    /**
     * Does nothing unless the last selected tree component is a DbTreeNode. The node's object is
     * cast to WResource.
     */
    public void note()
    {
        Object nodeObj = Utility.getDbTreesPanel().getDbTree().getLastSelectedPathComponent();
        if(nodeObj instanceof DbTreeNode)
        {
            DbTreeNode selNode = (DbTreeNode)nodeObj;

            String title = Utility.getResourceString("csModelerFrame.note") +
                    selNode.getName();
            CsNoteDialog dlg = new CsNoteDialog(title, (WResource) selNode.getObject());
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }
    
    /**
     * Undoes what the constructor and setLayout set up. After this, the toolbars, menu bars and
     * realPanel are null, and globalActions is empty.
     */
    public void handleLogout()
    {
        // Clean-up non-modal dialogs
        Utility.cleanUpModalLessDialog();
        
        if (exitHandler != null)
        {
            theApp.removeExitHandler(exitHandler);
            exitHandler = null;
        }
        
        ActionManager actionManager = ActionManager.getActionManager();
        // Null entries are skipped. globalActions must already have been created by initListeners.
        for(CsAction action : globalActions)
        {
            if(action != null)
                actionManager.unregisterAction(action);
        }
        
        globalActions.clear();
        
        // Clear the resource Map
        Utility.getNSResourceMap().clear();

        // Don't lose track of these, but don't have them hanging around either.
        MenuManager.getMenuManager().unregisterMenuBar(dmenuBar);
        MenuManager.getMenuManager().unregisterMenuBar(adminMenuBar);

        // Don't lose track of these, but don't have them hanging around either.
        dtoolbar.dispose();
        adminToolbar.dispose();
        
        dmenuBar        = null;
        adminMenuBar  = null;
        dtoolbar        = null;
        adminToolbar  = null;
    
        if(realPanel != null)
        {
            realPanel.dispose();
            realPanel = null;
        }
        
        // Get rid of the menu bar will release listener on dynamic menu bar 
        // which in turn get released by the editor manager.
        // So cleanup this reference to avoid leak
        setJMenuBar(null);
    }
    
    public boolean isStudioExit()
    {
        return bStudioExit;
    }
    
    public void setStudioExit(boolean value)
    {
        bStudioExit = value;
    }
    
    /**
     * Set to true only while the exit handler's exit() is running, and reset in its finally block.
     */
    boolean bExiting = false;

    /**
     * Runs once, when the class loads. It sets the default locale for every JOptionPane dialog in
     * the application, not only the ones this frame shows.
     */
    static
    {
        JOptionPane.setDefaultLocale(Utility.preferredLocale); 
    }
    
    public boolean isExiting()
    {
        return bExiting;
    }
    
    public void setExiting(boolean value)
    {
        bExiting = value;
    }

    /**
     * Empties both the recently closed and the recently opened resource lists.
     */
    public void clearHistoryQueues()
    {
        RecentResourceManager.getRecentResourceManager().getCloseResourceList().clear();;
        RecentResourceManager.getRecentResourceManager().getOpenResourceList().clear();        
    }
    
    /**
     * Handles leaving Studio: mayExit asks the user to confirm, and exit closes everything and
     * tears the frame down.
     */
    public class ModelerExitHandler implements ExitHandler
    {
    	/**
    	 * Exit the modeler tool completely.
    	 */
		@Override
		public void exit()
		{
			try
			{
				// The exiting flag is raised before close-all runs, so code that checks isExiting
				// sees it during the close.
				bExiting = true;

                CsAction closeAll =
	    			ActionManager.getActionManager().getAction("common.action.closeAll",
                                                               CsAction.GLOBAL_CONTEXT);
                closeAll.invoke(null);

				parent.exitApplication();
			}
			catch (Throwable ex)
			{
			    Utility.handleException(ex);
			}
			finally
			{
				// The finally block always runs, even if close-all or exitApplication throws. The
				// order is: hide, reset utilities, log out, which unregisters this handler and
				// nulls the static field, reset the application, then dispose.
				bExiting = false;
				
	            setVisible(false);

				Utility.resetObjects();
	            
				handleLogout();

				Application.getApplication().reset();
	            dispose();
			}
		}
	
		/**
		 * Returns true if the modeler may exit.
		 * If there are unsaved editors, the user is prompted to save changes;
		 * otherwise the user may be asked to confirm the exit.
		 * 
		 * @return True if the modeler may exit, false if the user cancelled.
		 */
		@Override
		public boolean mayExit()
		{
			List<Editor> editorList = EditorManager.getEditorManager().getEditorList();

			// Pending cell edits are committed first, so they count as modifications and nothing is
			// left to commit when exit hides the window.
			for (Editor ed : editorList)
				ed.stopEditing();

			// check for dirty
			boolean bModified = false;
			// Setting i to the list size ends the loop at the first modified editor.
			for (int i = 0; i < editorList.size(); i++)
			{	
				Editor ed = editorList.get(i);
				if (ed.isModified())
				{
					bModified = true;
					i = editorList.size();
				}
			}
			
			if (bModified)
			{
				Toolkit.getDefaultToolkit().beep();
				
				// YES saves everything and exits, and NO exits without saving. Cancel or closing
				// the dialog returns false, so the exit is aborted.
				int reply = JOptionPane.showConfirmDialog(
						CsModelerFrame.this, 
						Utility.getResourceString("csModelerFrame.saveQuestion"),
                        Utility.getMessage("csDialog.titleBar",
                                           Utility.getResourceString("csModelerFrame.exitTitle"),
                                           UserPreference.getCurrentTitleBarString(null) ),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if (reply == JOptionPane.YES_OPTION)
                {
                	// save all
                	SaveAllAction saAction = new SaveAllAction();
                    saAction.invoke(null);
                	// Only an exit confirmed from the unsaved-changes dialog sets the studio-exit
                	// flag.
                	bStudioExit = true;
                	return true;
                }
                else if (reply == JOptionPane.NO_OPTION)
                {
                	bStudioExit = true;
                	return true;
                }
                else
                	return false;
			}
			else if (UserPreference.getConfirmOnExit())	//if there isn't a modified Resource...
			{
                // Create a JCheckBox to put into optionMessage.  Box will return a T/F.
                Toolkit.getDefaultToolkit().beep();
				JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("csModelerFrame.exitConfirmNeverShow"));
                Object[] params = {Utility.getResourceString("csModelerFrame.exitQuestion"), dontShowAgainCheckBox};

                // Show Confirm Dialog 
                int reply = JOptionPane.showConfirmDialog(
                        CsModelerFrame.this,
                        params,
                        Utility.getMessage("csDialog.titleBar",
                                           Utility.getResourceString("csModelerFrame.exitTitle"),
                                           UserPreference.getCurrentTitleBarString(null)),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                // The "don't show again" choice is saved whatever the reply is, even when the user
                // cancels the exit.
                if (dontShowAgainCheckBox.isSelected())
                    UserPreference.setConfirmOnExit(false);

                // Closing the dialog gives CLOSED_OPTION, which counts as no.
                if (reply == JOptionPane.YES_OPTION)
                    return true;
                else
                    return false;				
			}
			
			return true;
		}
    }

    // For external setting of toolbar
    @Override
    public void setToolbar(DynamicToolbar toolbar)
    {
        // Remove current toolbar
        remove(dtoolbar);

        // set toolbar to new one
        dtoolbar = toolbar;
        // The replacement toolbar is forced to be non-floatable and is placed in the top grid
        // cell.
        dtoolbar.setFloatable(false);

        // Make sure it gets redrawn
        dtoolbar.updateUI();
        // Add toolbar
        getContentPane().add(dtoolbar, toolbarConstraints);
    }
    
    /** Shows or hides the toolbar, status bar and navigation tree of the Studio window.
     * @param toolbarChanged
     * @param showToolBar
     * @param statusBarChanged
     * @param showStatusBar
     * @param navigationTreeChanged
     * @param showNavigationTree
     */
    public void show(boolean toolbarChanged, 
                     boolean showToolBar, 
                     boolean statusBarChanged,
                     boolean showStatusBar,
                     boolean navigationTreeChanged,
                     boolean showNavigationTree)
    {
        // The flags marked "changed" say which parts to touch; parts whose flag is false are left
        // as they are.
        if(toolbarChanged)
        {
            // we change toolbar based on the Mode
            if(!showToolBar)
            {
                remove(dtoolbar);
            }
            else
            {
                // Remember the old state of the Link Editor Tab button
                AbstractButton oldLinkEditorTabBtn = null;
                // The link-editor button's selection is read before the toolbar is replaced, so
                // that it can be carried over to the new toolbar.
                if( dtoolbar != null )
                    oldLinkEditorTabBtn = dtoolbar.getButtonFor("modeler.action.linkEditorTab");
                
                // Manager and discovery modes use the manager toolbar with the refresher. Modeler
                // mode uses the modeler toolbar bound to the panel's action context.
                if (realPanel.isManager() || realPanel.isDiscovery())
                {
                    dtoolbar = MenuManager.getMenuManager().getToolbar("manager.toolbar.main", CsAction.GLOBAL_CONTEXT);
                    dtoolbar.add(refresher);
                }
                else
                    dtoolbar   = MenuManager.getMenuManager().getToolbar("modeler.toolbar.main", realPanel.getActionContext());

                // Set the previous state into the new Link Editor Tab button
                AbstractButton newLinkEditorTabBtn = dtoolbar.getButtonFor("modeler.action.linkEditorTab");
                // If the new toolbar has no link-editor button, the utility reference to that
                // button is left unchanged.
                if( newLinkEditorTabBtn != null )
                {
                    if( oldLinkEditorTabBtn != null )
                        newLinkEditorTabBtn.setSelected(oldLinkEditorTabBtn.isSelected());
                    // Update instance var that keeps track of this button...
                    Utility.linkEditorTabButton = newLinkEditorTabBtn;
                    // Make sure the Link Editor Tab button matches the current app pref
                    Utility.setLinkToEditor();
                }
                
                dtoolbar.setFloatable(false);
                getContentPane().add(dtoolbar, toolbarConstraints);
            }
            if(dtoolbar != null)dtoolbar.updateUI();
        }

        if(statusBarChanged)
        {
            if(!showStatusBar)
            {
                remove(statusBar);
            }
            else
            {
                // The status bar is fetched lazily, because it may not have been shown at startup.
                if (statusBar == null)
                    statusBar = Utility.getStatusBar();
                statusBar.setMode(StudioStatusBar.MODELER_MODE);
                getContentPane().add(statusBar, statusBarConstraints);
            }
            if(statusBar != null)statusBar.updateUI();
        }
        
        if(navigationTreeChanged)
        {
            realPanel.showNavigationTree(showNavigationTree);
        }
        
        // The layout is redone and repainted only when at least one part changed.
        if(toolbarChanged || statusBarChanged || navigationTreeChanged)
        {
            invalidate();
            validate();
            repaint();
        }
    }
    
    /**
     * Shows a right-click popup on the frame for switching the toolbar, navigation tree and status
     * bar on or off.
     */
    class MyMouseAdapter extends MouseAdapter
    {

        JPopupMenu          popup;
        JCheckBoxMenuItem   toolbarMenuItem;
        JCheckBoxMenuItem   statusBarMenuItem;
        JCheckBoxMenuItem   navigationTreeMenuItem;

        @Override
        public void mouseClicked(MouseEvent e)
        {
            if(SwingUtilities.isRightMouseButton(e))
            {
                // The popup is built once. The check states are refreshed from the preferences on
                // every right-click, so they follow changes made elsewhere.
                if(popup == null )
                {
                    popup = new JPopupMenu();

                    // add a Show Toolbar action.
                    toolbarMenuItem = new JCheckBoxMenuItem(new ShowToolbarAction());
                    popup.add(toolbarMenuItem);
                    
                    // add a Show navigation tree action.
                    navigationTreeMenuItem= new JCheckBoxMenuItem(new ShowNavigationTreeAction());
                    popup.add(navigationTreeMenuItem);


                    // add a Show Status Bar action.
                    statusBarMenuItem = new JCheckBoxMenuItem(new ShowStatusBarAction());
                    popup.add(statusBarMenuItem);
                }
                
                toolbarMenuItem.setState(UserPreference.getShowToolbar());
                statusBarMenuItem.setState(UserPreference.getShowStatusBar());
                navigationTreeMenuItem.setState(UserPreference.getShowNavigationTree());

                popup.show(e.getComponent(), e.getPoint().x, e.getPoint().y);
            }
        }
    }
}
