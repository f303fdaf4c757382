package com.telrator.ui.manager;

import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.console.ActionEnableValidator;
import com.telrator.common.console.ConsoleValidator;
import com.telrator.common.console.DatabaseEnableValidator;
import com.telrator.common.console.TableActionEnableValidator;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.manager.component.ConsoleEditor;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Owns the list of consoles, the current console, console preferences, and the handler that turns
 * refresh timer events into refreshes of the current console.
 */
public class ClientConsoleManager
{
    private static final Logger logger = Logger.getLogger(ClientConsoleManager.class);

    List<ClientConsole> consoles;
    ClientConsole currentConsole;
    /**
     * Listeners are told only when the current console changes.
     */
    long refreshPeriod = 0;
    RefresherHandler refresherHandler = new RefresherHandler();

    public Properties consolePreferences;

    // preference name
    public static String PREFERENCE = "console.";

    List<ClientConsoleManagerListener> listeners = new ArrayList<ClientConsoleManagerListener>();

    // component that drives the refresh for us
    private RefreshRateControl refresher;

    protected static boolean debugMode = false;	// debugging consoles?

    /**
     * Constructs manager and sets validators
     */
    public ClientConsoleManager()
    {
        //init enable/disable validators
        ActionEnableValidator.setDelegate(new StudioActionEnableValidator());
        // The same validator instance handles both table actions and database actions.
        ConsoleValidator delegate = new StudioTableActionEnableValidator();
        TableActionEnableValidator.setDelegate(delegate);
        DatabaseEnableValidator.setDelegate(delegate);
    }

    /**
     * Get a list of all declared consoles.
     *
     * @return consoles in this system
     */
    public List<ClientConsole> getConsoles()
    {
        if (consoles == null)
            initializeConsoles();

        return consoles;
    }

    /**
     * Set the list of preferences applicable to consoles.
     *
     * @param  preferences preferences system knows about
     */
    public void setConsolePreferences(Properties preferences)
    {
        // Keeps only keys starting with "console." in a new copy, so changes made through
        // getConsolePreferences do not reach the Properties object passed in.
        consolePreferences = new Properties();
        for (Enumeration<?> iter = preferences.propertyNames(); iter.hasMoreElements();)
        {
            String property = (String) iter.nextElement();
            if (property != null && property.startsWith(PREFERENCE))
                consolePreferences.setProperty(property, preferences.getProperty(property));
        }
    }

    /**
     * Get the list of preferences applicable to consoles.
     *
     * @return preferences system knows about
     */
    public Properties getConsolePreferences()
    {
        return consolePreferences;
    }

    /**
     * Initialize the consoles that this system knows about.
     */
    protected void initializeConsoles()
    {
        // A failure while loading leaves consoles either null or partly filled, and the exception
        // is shown to the user, not thrown.
        if (consoles != null)
            return;

        // get the root of the system subtree  
        WResource consoleRoot = Utility.getManagerRoot();

        try
        {
            // get the console list
            List<WResource> consoleResources = getConsoleResources(consoleRoot);

            consoles = new ArrayList<ClientConsole>();
            for (Iterator<WResource> iter = consoleResources.iterator(); iter.hasNext();)
            {
                WResource wResource = iter.next();
                ClientConsole console = null;
                if (wResource.getTypeName().equals("Console"))
                {
                    WConsole wConsole = WConsole.get(Utility.getSession(), wResource.getPathname());

                    // Debug consoles are skipped unless debug mode was turned on before this list
                    // was first built; the list is not rebuilt afterwards.
                    if (wConsole.isDebugConsole() && !ClientConsoleManager.isDebugMode())
                        continue;

                    boolean showConsole = true;

                    if (showConsole)
                    {
                        console = new ClientConsole(this, wConsole);
                        consoles.add(console);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Utility.handleException(e);
            logger.info(e.getMessage());
        }
    }

    /**
     * Get the resources that represent consoles in the system.
     *
     * @param  root the root WResource
     * @return consoles list consoles
     * @throws WebapiException 
     * @throws RemoteException 
     */
    protected List<WResource> getConsoleResources(WResource root) throws WebapiException, RemoteException
    {
        // empty object
        List<WResource> consoleList = new ArrayList<WResource>();

        // A null root or a root with no children gives an empty list, not null.
        if (root == null)
            return consoleList;

        // get all the children
        WResource[] children = root.getChildren(true);

        if (children == null)
            return consoleList;

        // scan and filter for consoles
        for (int i = 0; i < children.length; i++)
        {
            WResource child = children[i];
            if (child.getTypeName().equals("Console"))
                consoleList.add(child);
            // Recurses only into nodes under /system/Management Consoles, and skips the
            // Utilization node with its whole subtree.
            if (child.getHasChildren() && !child.getPathname().equals("/system/Management Consoles/Utilization")) //skip  utilization node
            {
                if (child.getPathname().startsWith("/system/Management Consoles"))
                    consoleList.addAll(getConsoleResources(child));
            }
        }

        return consoleList;
    }

    /**
     * Set the current console.
     *
     * @param  console console which is current
     */
    public void setCurrentConsole(ClientConsole console)
    {
        currentConsole = console;
        fireCurrentConsoleChanged(currentConsole);
    }

    /**
     * Get the current console.
     *
     * @return current console
     */
    public ClientConsole getCurrentConsole()
    {
        return currentConsole;
    }

    /**
     * Get the editor pane currently showing.
     *
     * @return editor pane or null
     */
    public ConsoleEditor getCurrentEditor()
    {
        return getEditor(currentConsole);
    }

    /**
     * Get an editor for a given console.
     *
     * @param  console console to get the editor for
     * @return always null
     */
    public ConsoleEditor getEditor(ClientConsole console)
    {
        // Always returns null, so getCurrentEditor is also always null.
        return null;
    }

    /*
     * REFRESH MANAGEMENT
     */

    /**
     * Refresh the data in the current console.
     */
    public void refresh(boolean doFullRefresh)
    {
        // With no current console, timer ticks do nothing.
        if (currentConsole != null) {
    		currentConsole.refresh(doFullRefresh);
    	}
    }

	public static boolean isDebugMode() {
		return debugMode;
	}

	public static void setDebugMode(boolean debugMode) {
		ClientConsoleManager.debugMode = debugMode;
	}

    /*
     * LISTENERS
     */

    /**
     * Add a listener to this manager.
     *
     * @param  listener ClientConsoleManagerListener
     */
    public void addClientConsoleManagerListener(ClientConsoleManagerListener listener)
    {
        listeners.add(listener);
    }

    /**
     * Remove a listener from this manager.
     *
     * @param  listener ClientConsoleManagerListener
     */
    public void removeClientConsoleManagerListener(ClientConsoleManagerListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Notify listeners that the current console has changed.
     *
     * @param currentConsole the current console
     */
    protected void fireCurrentConsoleChanged(ClientConsole currentConsole)
    {
        for (Iterator<ClientConsoleManagerListener> iter = listeners.iterator(); iter.hasNext();)
        {
            ClientConsoleManagerListener listener = iter.next();
            listener.currentConsoleChanged(currentConsole);
        }
    }

    /**
     * Set the control that is going to drive periodic refresh requests.
     *
     * @param  refresher the refresher implementation
     */
    public void setRefresher(RefreshRateControl refresher)
    {
        // Each call adds the handler again, so calling this twice on one control would refresh
        // twice per tick.
        refresher.addActionListener(refresherHandler);
        this.refresher = refresher;
    }

    /**
     * Reset refresh cycle so that we update now and adjust next refresh.
     */
    public void refreshNow()
    {
        if (refresher != null)
            refresher.refreshNow();
    }

    /**
     * Releases all the memory associated with the ClientConsole instances referenced by this Manager.
     */
    public void dispose()
    {
        // Listeners are cleared first so that disposing consoles notifies no one.
        listeners.clear();

        if (consoles != null)
        {
            for (Iterator<ClientConsole> iter = consoles.iterator(); iter.hasNext();)
            {
                ClientConsole console = iter.next();
                console.dispose();
            }

            consoles.clear();
            consoles = null;
        }
        currentConsole = null;
        // After this, setRefresher would register a null listener; the manager is not meant to be
        // used after dispose.
        refresherHandler = null;
        consolePreferences = null;

        ActionManager.getActionManager().unregisterActionWithContext(this);
    }


    /*
     * REFRESHER HANDLER
     * helper class used to trigger a recurring update based on preferred rate
     * of information the user wants.
     */


    /**
     * Implements a mechanism which automatically refreshes the current console.
     */
    public class RefresherHandler implements ActionListener
    {
        /**
         * Override to trigger refresh.
         *
         * @param event the ActionEvent
         */
        public void actionPerformed(ActionEvent event)
        {
            // check if a full data refresh is requested or not
            if (event.getActionCommand().equals("fullRefreshAction"))
                ClientConsoleManager.this.refresh(true);
            else
                ClientConsoleManager.this.refresh(false);
        } // actionPerformed
    } // RefresherHandler
}
