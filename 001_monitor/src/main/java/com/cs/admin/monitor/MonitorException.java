package com.cs.admin.monitor;

import java.net.HttpURLConnection;

/**
 * This will be thrown if an error occurs in talking with the monitor.
 */

public class MonitorException extends Exception {

  public MonitorException() {
    super();
  }

  public MonitorException(String message) {
    super(message);
  }

  public MonitorException(String message, Throwable cause) {
    super(message, cause);
  }

  public MonitorException(Throwable cause) {
    super(cause);
  }

  /**
   * Maps a general failure to HTTP 500; subclasses map their own failures to other codes.
   */
  public int getHttpStatusCode() {
    return HttpURLConnection.HTTP_INTERNAL_ERROR;
  }
}
