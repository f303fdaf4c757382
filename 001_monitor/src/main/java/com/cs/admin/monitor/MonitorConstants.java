package com.cs.admin.monitor;

/**
 * Constants shared by the monitor.
 */

class MonitorConstants {

  /** Default server port */
  static final int DEFAULT_SERVER_PORT = 9400;
  
  /** Default port */
  static final int DEFAULT_PORT = 9402;

  /** Minimum request timeout */
  static final int MIN_REQUEST_TIMEOUT = 10;		

  /** Protocol constants */
  static final String HTTP_PREFIX    = "HTTP/1.0 ";
  /**
   * Each header prefix already ends with the separator and one space, so callers append only the
   * value.
   */
  static final String AUTHORIZATION  = "Authorization: ";
  static final String CONTENT_LENGTH = "Content-Length: ";
  static final String REQUEST_TIMEOUT = "Request-Timeout: ";
  static final String COOKIE = "Cookie: ";
  static final String SET_COOKIE = "Set-Cookie: ";

  /** Constants for node names in XML documents */
  static final String LOG_FILES = "logFiles";
  /**
   * Element and attribute names of the log file listing; writer and reader must agree on these
   * exact strings.
   */
  static final String LOG_FILE = "logFile";
  static final String FILE_NAME = "name";
  static final String FILE_ABSOLUTE_PATH = "absolutePath";
  static final String FILE_LENGTH = "length";
  static final String FILE_LAST_MODIFIED = "lastModified";
}
