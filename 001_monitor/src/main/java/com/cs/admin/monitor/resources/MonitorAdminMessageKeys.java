/*
 * Declares the short message keys as constants whose values equal their own names;
 * MonitorAdminMessages maps each one to a full message key, and XmlUtil passes the same strings as
 * literals when it looks messages up.
 */
package com.cs.admin.monitor.resources;

public interface MonitorAdminMessageKeys {

  public static final String EmptyResponse="EmptyResponse";
                                    
  public static final String InvalidHttpResponse = "InvalidHttpResponse";

  public static final String InvalidHttpResponseCode = "InvalidHttpResponseCode";

  public static final String GenericError = "GenericError";

  public static final String HttpError = "HttpError";

  public static final String ConnectionTimedOut = "ConnectionTimedOut";

  public static final String MissingElementValue = "MissingElementValue";

  public static final String UnexpectedNodeType = "UnexpectedNodeType";

  public static final String MissingElement = "MissingElement";

  public static final String UnexpectedElement = "UnexpectedElement";

  public static final String UnexpectedNode = "UnexpectedNode";

  public static final String PortNotConnected = "PortNotConnected";

  public static final String UnSupportedServerRequest = "UnSupportedServerRequest";

  public static final String ElementValue = "ElementValue";

  /**
   * UnExpectedElement differs from UnexpectedElement only in the case of one letter; they are two
   * separate keys, each with its own row in MonitorAdminMessages.
   */
  public static final String UnExpectedElement = "UnExpectedElement";

  public static final String ISNull = "ISNull";
}
