package com.cs.admin.monitor;

import java.net.HttpURLConnection;

/**
 * This will be thrown if there is a security error for the client in
 * talking with the server.
 */

public class MonitorSecurityException extends MonitorException {

  public MonitorSecurityException() {
    super();
  }

  public MonitorSecurityException(String message) {
    super(message);
  }

  public MonitorSecurityException(String message, Throwable cause) {
    super(message, cause);
  }

  public MonitorSecurityException(Throwable cause) {
    super(cause);
  }

  /**
   * Maps a security failure to HTTP 401 so the server can report it as a status code.
   */
  public int getHttpStatusCode() {
    return HttpURLConnection.HTTP_UNAUTHORIZED;
  }
}
