package com.telrator.ui.manager;

import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.manager.component.ConsoleEditor;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.StudioStatusBar;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Container;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Wraps one server console for the manager UI: holds its editor, tracks the last server time
 * fetched, and keeps per-console preferences under a key prefix built from the console name.
 */
public class ClientConsole implements Named
{
    private static final Logger logger = Logger.getLogger(ClientConsole.class);

    ClientConsoleManager manager;
    WConsole console;
    long lastUpdate = -1;
    String displayName;
    Icon clientSideIcon;

    ConsoleEditor editor;

    /**
     * Shared by all instances and refilled by every constructor; each put overwrites the same
     * keys, so the contents stay the same however many consoles are built.
     */
    private static HashMap<String,String> consoleIconNameMap = new HashMap<String,String>();

    /* Refresh progress tracking */
    private static final int FORCE_FULL_REFRESH_COUNT = 10;
    /**
     * These refresh counters are static, so a failure or success on any console affects whether
     * the next error dialog appears on every console.
     */
    private static boolean previousServerRefreshSucceeded = false;
    private static String lastSystemUpdateString = "";
    private static int consecutiveRefreshFailures = 0;
    private static int partialRefreshCounter = 0;

    /**
     * Constructor for ClientConsole object.
     *
     * @param manager the ClientConsoleManager
     * @param console the WConsole
     */
    public ClientConsole(ClientConsoleManager manager, WConsole console)
    {
        // Keys are console system names as returned by getName(); a name with no entry falls back
        // to the unknown icon in getIcon().
        consoleIconNameMap.put("cache",       "server/console/cache.png"    );
        consoleIconNameMap.put("datasource",  "server/console/datasource.png");
        consoleIconNameMap.put("discovery",   "server/console/discovery.png" );
        consoleIconNameMap.put("event",       "server/console/event.png"     );
        consoleIconNameMap.put("io",          "server/console/io.png"        );
        consoleIconNameMap.put("memory",      "server/console/memory.png"    );
        consoleIconNameMap.put("request",     "server/console/request.png"   );
        consoleIconNameMap.put("schedule",    "server/console/schedule.png"  );
        consoleIconNameMap.put("003system",   "server/console/server.png"    );
        consoleIconNameMap.put("session",     "server/console/session.png"   );
        consoleIconNameMap.put("storage",     "server/console/storage.png"   );
        consoleIconNameMap.put("transaction", "server/console/transaction.png"  );

        this.manager = manager;
        this.console = console;
        displayName = console.displayName();
    }

    // has this console been viewed in the Main Frame, and not in a dialog like "Server Explorer" for example?
    protected boolean inMainFrame()
    {
        // An editor that was never created, or one that is shown only inside a dialog, is treated
        // as not in the main frame, so refresh skips it.
        if (editor == null)
            return false;

        Container parent = editor.getParent();
        while (parent != null)
        {
            if (parent == Application.getApplication().getMainFrame())
                return true;

            parent = parent.getParent();
        }

        return false;
    }

    /**
     * Updates the data in the console.
     */
    public void refresh(boolean doFullRefresh)
    {
        //only do a refresh if the console was embedded into the Main Frame
        if (!inMainFrame())
            return;

        // After dispose() the console is null, so a refresh that arrives late returns here instead
        // of throwing.
        if(console==null)
            return;

        // set the icon that says the server is getting data.
        editor.updateServerStatus();

        try
        {
            // request in incremental update
            if (doFullRefresh)
            {
                partialRefreshCounter = 0;
            }
            else
            {
                // Every tenth partial refresh in a row is promoted to a full one: the counter
                // reaches 10 on the tenth call, is reset to 0, and the server is asked for full
                // data.
                partialRefreshCounter++;
                if (partialRefreshCounter >= FORCE_FULL_REFRESH_COUNT)
                {
                    doFullRefresh = true;
                    partialRefreshCounter = 0;
                }
            }

            if (console!=null)
            {
                // lastUpdate starts at -1 and is reset to -1 by forceFullDataRefresh, so the first
                // fetch has no earlier server time to go from.
                WConsole.UpdateResultClient update = console.fetchUpdates(lastUpdate, doFullRefresh);

                lastUpdate = update.serverTime;
                // The fetch runs on the calling thread, but the editor and status bar are only
                // changed on the Swing event thread.
                SwingUtilities.invokeLater(new RefreshUpdater(update));

                previousServerRefreshSucceeded = true;
                consecutiveRefreshFailures = 0;
            }
        }
        catch (Exception ex)
        {
            // The count goes up on every failure in a row and is shown in the status message, so
            // the user can see how many polls have failed.
            consecutiveRefreshFailures = consecutiveRefreshFailures + 1;
            logger.info(ex.getMessage(), ex);
            Utility.setStatus(StatusBar.ICON_ERROR,
                  Utility.getMessage("manager.refresh.failed", getDisplayName(), lastSystemUpdateString,
                                     ex.getMessage(), ""+consecutiveRefreshFailures));

            // only display an error message dialog if the previous refresh succeeded.
            if (previousServerRefreshSucceeded)
                Utility.handleException(ex);

            // Only the first failure after a success opens a dialog; later failures update the
            // status bar alone, until a refresh succeeds again.
            previousServerRefreshSucceeded = false;
        }
    }

    protected void initializeEditor()
    {
        // The editor is created once, lazily; later calls reuse it.
        if (editor!=null)
            return;

        editor = new ConsoleEditor();

        editor.setName(displayName);
        try
        {
            WSystem system = console.getSession().getSystem();
            // Shown as host:port. Any failure while looking up the session falls back to the
            // localized unknown-server text.
            String serverAddress = system.getHost() + ':' + system.getPort();
            editor.setServerName(serverAddress);
        }
        catch(Exception e)
        {
            editor.setServerName(Utility.getResourceString("manager.view.console.unknownServer"));
            logger.info(e.getMessage());
        }

        // populate with initial layout
        editor.edit(this, null);
    }

    /*
     * NAMED
     */

    public String getDisplayName()
    {
        return displayName;
    }

    public String getSystemName()
    {
        return console.getName();
    }

    /*
     * GET SET
     */

    public ConsoleEditor getEditor()
    {
        initializeEditor();
        return editor;
    }

    public void refresh()
    {
        // Goes through the manager, which refreshes its current console, and that may not be this
        // one.
        manager.refresh(true);
    }

    public Icon getIcon()
    {
        if (clientSideIcon == null)
        {
            clientSideIcon = IconUtil.getIcon(consoleIconNameMap.get(getSystemName()));
            if (clientSideIcon == null)
                clientSideIcon = IconUtil.getIcon("server/console/unknown.png");
        }
        return clientSideIcon;
    }

    public WConsole getConsole()
    {
        return console;
    }

    public RecordDataType getMetadata()
    {
        try
        {
            return console.fetchMetaData();
        }
        catch (Exception e)
        {
            Utility.handleException(e);
            logger.info("Exception: " + e.getMessage());
            return null;
        }
    }

    /**
     * Perform the action down and then wait and refresh the console.
     *
     * @param systemName the system name
     * @param displayName the display name
     * @param keys the key columns
     */
    public void doAction(String displayName, String systemName, List<?> keys)
    {
        try
        {
            Application.getApplication().makeBusy(true);
            console.doAction(systemName, keys);
            // The refresh is requested through the refresh control so the data reflects the action
            // just taken.
            manager.refreshNow();
        }
        catch (Exception ex)
        {
            // Action failures share the refresh failure counter and the same suppression of repeat
            // dialogs.
            consecutiveRefreshFailures = consecutiveRefreshFailures + 1;
            logger.info(ex.getMessage(), ex);
            Utility.setStatus(StatusBar.ICON_ERROR,
                  Utility.getMessage("manager.console.action.failed", displayName,
                                     lastSystemUpdateString, ex.getMessage(), ""+consecutiveRefreshFailures));

            // only display an error message dialog if the previous refresh succeeded.
            if (previousServerRefreshSucceeded)
                Utility.handleException(ex);

            previousServerRefreshSucceeded = false;
        }
        finally
        {
            // Always clears the busy state, even when the action or the refresh throws.
            Application.getApplication().makeBusy(false);
        }
    }

    /*
     * PREFERENCES
     */

    /**
     * Set a preference for this console.
     *
     * @param  name name of preference
     * @param  value value
     */
    public void setPreference(String name, String value)
    {
        manager.getConsolePreferences().setProperty(getKey(name), value);
    }

    /**
     * Get a preference for this console.
     *
     * @param   name name of preference
     * @return  value
     */
    public String getPreference(String name)
    {
        return manager.getConsolePreferences().getProperty(getKey(name));
    }

    /**
     * Clear a preference for this console.
     *
     * @param   name name of console preference
     */
    public void clearPreference(String name)
    {
        manager.getConsolePreferences().remove(getKey(name));
    }

    /**
     * Clear preferences that start with the supplied prefix.
     *
     * @param   prefix prefix to clear out
     */
    public void clearPreferences(String prefix)
    {
        Properties prefs = manager.getConsolePreferences();
        prefix = getKey(prefix);
        // The prefix itself is turned into a key first, so only this console's entries can match
        // and be removed.
        for (Enumeration<?> iter = prefs.propertyNames(); iter.hasMoreElements();)
        {
            String key = (String) iter.nextElement();
            if (key.startsWith(prefix))
                prefs.remove(key);
        }
    }

    /**
     * Get the key for a given name based on the prefix for the this console.
     *
     * @param   name base name
     * @return  property key name
     */
    protected String getKey(String name)
    {
        // Example: a console named io with name "width" gives "console.io.width".
        return ClientConsoleManager.PREFERENCE + console.getName() + "." + name;
    }

    /**
     * Suppress the error dialog for the next failed refresh.
     */
    public static void shuttingDownServer()
    {
        // Clearing the success flag means the next refresh failure updates only the status bar,
        // with no dialog.
        previousServerRefreshSucceeded = false;
    }

    /**
     * Put this object back into a state that makes it safe for an Application Service to de-allocate memory associated
     * with this ClientConsole.
     */
    public void dispose()
    {
        manager = null;
        console = null;
        editor = null;
    }

    public void forceFullDataRefresh()
    {
        // The next fetch passes -1 as the last update time, in the same state as a console that
        // has not been fetched yet.
        lastUpdate = -1;
    }

    /**
     * Swing task that can be scheduled on the event thread to update the console
     * with data.
     */
    protected class RefreshUpdater implements Runnable
    {
        WConsole.UpdateResultClient update;

        /**
         * Constructor for Refreshupdater object.
         *
         * @param update update result from server
         */
        public RefreshUpdater(WConsole.UpdateResultClient update)
        {
            this.update = update;
        } // RefreshUpdater()

        /**
         * Run the update on the event thread.
         */
        public void run()
        {
            StudioStatusBar status = Utility.getStatusBar();
            status.updateServerClock(update.serverTime, update.serverTimeText);
            editor.doUpdate(update.value, update.allKeys);
            // Set here, on the event thread, so later failure messages can quote the time of the
            // last good update.
            lastSystemUpdateString = update.serverTimeText;
            status.setStatus(StatusBar.ICON_OK,
            		Utility.getMessage("manager.refresh.succeeded", getDisplayName(), lastSystemUpdateString));
        } // run
    } // RefreshUpdater
}
