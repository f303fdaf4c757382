package com.cs.admin.monitor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens a socket whose connect gives up after a timeout.
 */

class TimedSocket {

  /**
   * Connects to <code>port</code> on <code>addr</code>, waiting at most <code>timeout</code>
   * milliseconds; a connect that takes longer throws a SocketTimeoutException.
   */
  static Socket getSocket(InetAddress addr, int port, int timeout) throws IOException {
    // Created unconnected so the timeout applies to connect; a timeout of 0 waits indefinitely.
    Socket socket = new Socket();
    socket.connect(new InetSocketAddress(addr, port), timeout);
    return socket;
  }
}
