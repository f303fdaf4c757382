package com.cs.admin.monitor;

/**
 * Class that represents the information that is transmitted from the client 
 * to the server to indicate a request to send or clear the log files
 */

public class SendLogsRequest {
  /** The name of the server */
  private String serverName;

  /** Set when the log files are to be sent */
  private String sendLogs;

  /** Set when the log files are to be cleared */
  private String clearLogs;

  /** forceall flag */
  private boolean forceall;

  /** debug */
  private boolean debug;

  /** case number */
  private String caseNumber;
	
  /** URL string */
  private String urlString;
	
  /** upload flag */
  private boolean upload;

  /**
   * Constructor to create an SendLogsRequest object with the information to
   * represent a send logs request  
   *
   * @param serverName the name of the server
   * @param sendLogs non-null to request sending the log files
   * @param clearLogs non-null to request clearing the log files
   * @param forceall forceall indicator for all of the log files
   * @param debug debug output
   * @param upload the upload flag
   * @param urlString the URL string
   * @param caseNumber the case number
   */
  public SendLogsRequest(String serverName, String sendLogs, String clearLogs, boolean forceall,
                         boolean debug, boolean upload, String urlString, String caseNumber) {
    // Fields are stored as given; no argument is checked for null here.
    this.serverName = serverName;
    this.sendLogs = sendLogs;
    this.clearLogs = clearLogs;
    this.forceall = forceall;
    this.debug = debug;
    this.upload = upload;
    this.urlString = urlString;
    this.caseNumber = caseNumber;

  }


  /**
   * Gets the name of the server
   *
   * @return the name of the server
   */
  public String getServerName() {
    return serverName;
  }


  /**
   * Indicates if this request is send logs request
   *
   * @return true/false to indicate whether this is a send logs request
   */
  public boolean isSendLogsRequest() {
    // Only the presence of sendLogs counts; its contents are never inspected, so an empty string
    // still means "send".
    return sendLogs != null;
  }

   /**
   * Indicates if this request is clear logs request
   *
   * @return true/false to indicate whether this is a clear logs request
   */
  public boolean isClearLogsRequest() {
    // As with sendLogs, any non-null value, including an empty string, marks a clear request.
    return clearLogs != null;
  }
	
  /**
   * Indicates if the forceall is true or not
   *
   * @return the forceall flag
   */

  public boolean isForceall() {
    return forceall;
  }


  /**
   * Indicates if the debug is true or not
   *
   * @return the debug flag
   */

  public boolean isDebug() {
    return debug;
  }
	
  /**
   * returns the url string
   *
   * @return the urlString
   */

  public String getUrlString() {
    return urlString;
  }
	
  /**
   * returns the case number
   *
   * @return the case number
   */

  public String getCaseNumber() {
    return caseNumber;
  }
	
  /**
   * Indicates if the upload is true or not
   *
   * @return the upload flag
   */

  public boolean isUpload() {
    return upload;
  }

}
