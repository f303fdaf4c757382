package com.telrator.ui.modeler.datasource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Looks for database servers on the 256 addresses of the network of a machine (its address with
 * the last byte 0 to 255): each address is tried on the default port of each kind of database.
 * Every server found is reported to the panel; the panel is also told when each address is done.
 */
public class PortScanner {

    /** Data source types and their default ports. */
    private static final Object[][] PORTS = {
        { DsWizardDlg.TYPE_ORACLE, 1521 },
        { DsWizardDlg.TYPE_MS_SQL_SERVER, 1433 },
        { DsWizardDlg.TYPE_MY_SQL, 3306 },
        { DsWizardDlg.TYPE_DB2, 50000 },
        { DsWizardDlg.TYPE_SYBASE, 5000 },
    };

    private static final int CONNECT_TIMEOUT = 500;

    private ExecutorService executor;
    private volatile boolean stopped = false;

    /** Starts the scan in the background; addresses not reached count as done. */
    public void startPortScan(DsWizardDlg wizard, final AutoDiscoveryPanel panel, final String machineName) {
        executor = Executors.newFixedThreadPool(32, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "PortScanner");
                t.setDaemon(true);
                return t;
            }
        });
        byte[] base;
        try {
            base = InetAddress.getByName(machineName).getAddress();
        } catch (Exception e) {
            base = null;
        }
        for (int i = 0; i < 256; i++) {
            final byte[] address = base == null || base.length != 4 ? null : base.clone();
            if (address != null) {
                address[3] = (byte) i;
            }
            executor.execute(new Runnable() {
                public void run() {
                    try {
                        if (address != null && !stopped) {
                            scan(InetAddress.getByAddress(address), panel);
                        }
                    } catch (Exception e) {
                        // address not reachable
                    } finally {
                        panel.threadFinish();
                    }
                }
            });
        }
        executor.shutdown();
    }

    private void scan(InetAddress address, AutoDiscoveryPanel panel) {
        for (Object[] port : PORTS) {
            if (stopped) {
                return;
            }
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, (Integer) port[1]), CONNECT_TIMEOUT);
                panel.addFinding((String) port[0], address.getHostName());
            } catch (Exception e) {
                // nothing listens there
            } finally {
                try {
                    socket.close();
                } catch (Exception e) {
                    // already closed
                }
            }
        }
    }

    /** Stops the scan; addresses not yet tried are skipped. */
    public void stopPortScan() {
        stopped = true;
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
