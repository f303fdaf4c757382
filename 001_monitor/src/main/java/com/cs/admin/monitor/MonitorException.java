package com.cs.admin.monitor;

/**
 * This will be thrown if an error occurs in talking with the monitor.
 */

public class MonitorException extends Exception {

  /**
   * Every constructor passes straight to Exception, so message and cause read back unchanged.
   */
  public MonitorException() {
    super();
  }

  public MonitorException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause for stack traces.
   */
  public MonitorException(String message, Throwable cause) {
    super(message, cause);
  }

  public MonitorException(Throwable cause) {
    super(cause);
  }
}
