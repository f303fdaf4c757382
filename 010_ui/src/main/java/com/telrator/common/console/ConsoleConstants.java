package com.telrator.common.console;

import com.cs.admin.monitor.MonitorConnection;

/**
 * Names of console system actions: the server requests of the monitor.
 */
public class ConsoleConstants {

	/**
	 * These reuse the monitor's request names, so a console action name is also the request sent.
	 */
	public static final String REQUEST_SERVER_START = MonitorConnection.REQUEST_SERVER_START;
	public static final String REQUEST_SERVER_STOP = MonitorConnection.REQUEST_SERVER_STOP;
	public static final String REQUEST_SERVER_RESTART = MonitorConnection.REQUEST_SERVER_RESTART;
}
