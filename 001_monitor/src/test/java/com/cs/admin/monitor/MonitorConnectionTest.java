package com.cs.admin.monitor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.monitor.MonitorDaemon;

/**
 * Drives the connection against the monitor stand-in on a free localhost port.
 */
class MonitorConnectionTest {

  /** "admin" TEA-encoded with the client's key, as the client sends it. */
  private static final String ENCODED_ADMIN = "0d8b86173d0726bd";

  private MonitorDaemon daemon;

  @BeforeEach
  void startDaemon() throws Exception {
    // Port 0 lets the daemon take a free port, read back through getPort; cs1 and cs2 are the
    // servers getServerList returns below.
    daemon = new MonitorDaemon(0, "admin", ENCODED_ADMIN, "cs1", "cs2");
    daemon.start();
  }

  @AfterEach
  void stopDaemon() {
    // A fresh daemon per test, so every test starts with both servers operational.
    daemon.stop();
  }

  private MonitorConnection connect(String password) throws MonitorException {
    return MonitorConnectionFactory.createConnection("localhost", daemon.getPort(), "admin", password.getBytes(), 10);
  }

  @Test
  void listsServersAndStatusFollowsStopAndStart() throws Exception {
    MonitorConnection monitor = connect("admin");
    assertArrayEquals(new String[] {"cs1", "cs2"}, monitor.getServerList());

    // Stopping cs1 changes only its status; cs2 stays operational.
    monitor.stopServer("cs1");
    assertArrayEquals(new String[] {"stopped", "operational"}, monitor.getServerStatus(new String[] {"cs1", "cs2"}));
    monitor.serverRequest("cs1", MonitorConnection.REQUEST_SERVER_START);
    assertArrayEquals(new String[] {"operational"}, monitor.getServerStatus(new String[] {"cs1"}));

    // the deprecated String form encodes the password the same way
    MonitorConnection byString = MonitorConnectionFactory.createConnection("localhost", daemon.getPort(), "admin", "admin", 10);
    assertArrayEquals(new String[] {"cs1", "cs2"}, byString.getServerList());
  }

  @Test
  void wrongPasswordIsASecurityException() throws Exception {
    assertThrows(MonitorSecurityException.class, () -> connect("wrong").getServerList());
  }

  @Test
  void refusedCallIsAMonitorException() throws Exception {
    // The call is refused for an unknown server, which is a plain MonitorException, not a security
    // one.
    MonitorException ex = assertThrows(MonitorException.class, () -> connect("admin").stopServer("nosuch"));
    assertFalse(ex instanceof MonitorSecurityException);
    // The refusal's status code shows in the message.
    assertTrue(ex.getMessage().contains("404"), ex.getMessage());
  }

  @Test
  void afterStopMonitorTheConnectFailureNamesTheMonitor() throws Exception {
    MonitorConnection monitor = connect("admin");
    // After this the monitor no longer answers, so the next call fails to connect.
    monitor.stopMonitor();
    // the desktop program tells a connection failure by this text
    MonitorException ex = assertThrows(MonitorException.class, monitor::getServerList);
    assertTrue(ex.getMessage().contains("Unable to connect to the monitor"), ex.getMessage());
  }
}
