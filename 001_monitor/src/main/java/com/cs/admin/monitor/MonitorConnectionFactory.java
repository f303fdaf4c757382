package com.cs.admin.monitor;

/**
 * Factory for the connection used for communicating with the
 * Content Server Monitor.
 */
public class MonitorConnectionFactory {
     /**
     * Creates a MonitorConnection object.
     *
     * @param host Name of the host server.
     * @param port Port number of the host server.
     * @param userName Username for logging into the webserver, or
     *  monitor.
     * @param password Password for the webserver, or
     *  monitor.
     * @param requestTimeout Request timeout for the connection.
     * @return MonitorConnection object.
     * @throws MonitorException if a monitor exception is encountered.
     */
    @Deprecated
    public static MonitorConnection createConnection(String host, int port,
            String userName, String password, int requestTimeout)
            throws MonitorException {
        return new MonitorConnectionImpl(host, port, userName, password, requestTimeout);
    }

    /**
     * Creates a MonitorConnection object.
     *
     * @param host Name of the host server.
     * @param port Port number of the host server.
     * @param userName Username for logging into the webserver, or
     *  monitor.
     * @param password Password for the webserver, or
     *  monitor.
     * @param requestTimeout Request timeout for the connection.
     * @return MonitorConnection object.
     * @throws MonitorException if a monitor exception is encountered.
     */
    public static MonitorConnection createConnection(String host, int port,
            String userName, byte[] password, int requestTimeout)
            throws MonitorException {
        // The array is handed to the connection as-is. Whether it is copied depends on
        // MonitorConnectionImpl.
        return new MonitorConnectionImpl(host, port, userName, password, requestTimeout);
    }
}
