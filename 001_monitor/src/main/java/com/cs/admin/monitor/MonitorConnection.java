package com.cs.admin.monitor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Locale;

/**
 * Interface for communication between the Studio and the command monitor.
 */
public interface MonitorConnection {

    /**
     * Interface fields are implicitly public static final, so this one list is shared by every
     * MonitorConnection implementation and instance. Only the reference is final; its contents can
     * change.
     */
    final static List<EventListener> listenerList = new ArrayList<EventListener>();

    /**
     * Server status is unknown.
     */
    public static final String STATUS_UNKNOWN = "unknown";

    /**
     * Server is operational.
     */
    public static final String STATUS_OPERATIONAL = "operational";

    /**
     * Server failed to start.
     */
    public static final String STATUS_FAILED = "failed";

    /**
     * Server is in starting state.
     */
    public static final String STATUS_STARTING = "starting";

    /**
     * Server is in stopping state.
     */
    public static final String STATUS_STOPPING = "stopping";

    /**
     * Server is in stopped state.
     */
    public static final String STATUS_STOPPED = "stopped";

    /**
     * Server is in restarting state.
     */
    public static final String STATUS_RESTARTING = "restarting";

    /**
     * Retrieve command output using a method of polling.
     */
    public static final String MODE_POLL = "poll";

    /**
     * Retrieve command output without interruption.
     */
    public static final String MODE_BLOCK = "block";

    /**
     * Name of the command monitor.
     */
    public static final String MONITOR_NAME = "monitor";
    
    /**
     * Name of the request to start a server.
     */
    public static final String REQUEST_SERVER_START = "requestServerStart";

    /**
     * Name of the request to stop a server.
     */
    public static final String REQUEST_SERVER_STOP = "requestServerStop";

    /**
     * Name of the request to restart a server.
     */
    public static final String REQUEST_SERVER_RESTART = "requestServerRestart";

    /**
     * The suffix that will be appended to the send history file when the
     * content of the file is sent.
     */
    public static final String SENT_SUFFIX = "The contents of this file is contained in ";

    /**
     * Flush the repository cache of the running servers.
     *
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void flushRepositoryCache() throws MonitorException;

    /**
     * Retrieve a list of available servers in the content server cluster.
     *
     * @return list of available servers in the content server cluster.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public String[] getServerList() throws MonitorException;

    /**
     * Retrieves the status of the specified servers in the content server cluster.
     *
     * @param servers list of content server hostnames.
     * @return Status of the specified servers.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public String[] getServerStatus(String[] servers) throws MonitorException;

    /**
     * Start the specified server in the content server cluster.
     *
     * @param serverName name of the content server.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void startServer(String serverName) throws MonitorException;

    /**
     * Stop the specified server in the content server cluster.
     *
     * @param serverName name of the content server.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void stopServer(String serverName) throws MonitorException;

    /**
     * Restart the specified server in the content server cluster.
     *
     * @param serverName name of the content server.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void restartServer(String serverName) throws MonitorException;

    /**
     * Sends the named request for the specified server.
     *
     * @param serverName name of the content server.
     * @param commandName name of the command.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void serverRequest(String serverName, String commandName) throws MonitorException;

    /**
     * Stops the command monitor.
     *
     * @throws MonitorException if a monitor exception is encountered.
     */
    public void stopMonitor() throws MonitorException;

    /**
     * Cancels the current request.
     */
    public void cancelCurrentRequest();

    /**
     * Fetches the last X number of log lines.
     *
     * @param lines number of log lines to retrieve from command monitor.
     * @return log lines from command monitor.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public InputStream fetchLogs(int lines) throws MonitorException;

    /**
     * Fetches a list of log files from the command monitor.
     *
     * @param request object containing the send logs request parameters.
     *   This parameter should never be null.
     * @return list of log files from command monitor.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public LogFile[] listLogFiles(SendLogsRequest request) throws MonitorException;

    /**
     * Retrieve the log file content from the command monitor.
     *
     * @param logPaths list of absolute log file paths to retrieve from command monitor.
     * @return log file content from command monitor.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public InputStream retrieveLogFiles(String[] logPaths) throws MonitorException;

    /**
     * Updates the last send history file of the specified log files.
     *
     * @param files list of log files to update.
     * @return result of the update.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public String updateSendingHistory(LogFile[] files) throws MonitorException;

    /**
     * Adds an EventListener to the listener list.
     *
     * @param listener the EventListener to be added
     */
    public void addEventListener(EventListener listener);

    /**
     * Removes an EventListener from the listener list.
     *
     * @param listener the EventListener to be removed
     */
    public void removeEventListener(EventListener listener);

    /**
     * Gets the Locale for the Studio.
     *
     * @return the Locale
     */
    public Locale getStudioPreferredLocale();


    /**
     * Sets the Locale for the Studio.
     * 
     * @param newLocale The Locale to set.
     */
    public void setStudioPreferredLocale(Locale newLocale);
}
