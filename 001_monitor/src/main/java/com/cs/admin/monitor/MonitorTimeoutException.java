package com.cs.admin.monitor;

import java.net.HttpURLConnection;

/**
 * This will be thrown if a time out occurs when communicating with
 * the server
 */

public class MonitorTimeoutException extends MonitorException {

  public MonitorTimeoutException() {
    super();
  }

  public MonitorTimeoutException(String message) {
    super(message);
  }

  public MonitorTimeoutException(String message, Throwable cause) {
    super(message, cause);
  }

  public MonitorTimeoutException(Throwable cause) {
    super(cause);
  }

  /**
   * Maps a timeout to HTTP 408, the status used for a client timeout.
   */
  public int getHttpStatusCode() {
    return HttpURLConnection.HTTP_CLIENT_TIMEOUT;
  }
}
