/*
 * Maps each short key from MonitorAdminMessageKeys to a full message key; XmlUtil's msg methods
 * look up the short key here first, then use the result as the key into the bundle that
 * DaemonRBCache returns, and format that text with MessageFormat.
 */
package com.cs.admin.monitor.resources;

import java.util.ListResourceBundle;

public class MonitorAdminMessages extends ListResourceBundle implements MonitorAdminMessageKeys{
  /**
   * Each row is a key and value pair that ListResourceBundle turns into its lookup table, so a
   * short key absent from this array makes getString throw MissingResourceException.
   */
  protected java.lang.Object[][] getContents() {
    // The array is built as String[][] and returned as Object[][], which array covariance permits;
    // every value stays a String, as getString requires.
    return new java.lang.String[][] {
      {EmptyResponse,"com.cs.admin.monitor.resources.monitorAdminMessages.emptyresponse"},
      {InvalidHttpResponse,"com.cs.admin.monitor.resources.monitorAdminMessages.invalidhttpresponse"},
      {InvalidHttpResponseCode,"com.cs.admin.monitor.resources.monitorAdminMessages.invalidhttpresponsecode"},
      {GenericError,"com.cs.admin.monitor.resources.monitorAdminMessages.error"},
      {HttpError,"com.cs.admin.monitor.resources.monitorAdminMessages.httpdynamicvalues"},
      {ConnectionTimedOut,"com.cs.admin.monitor.resources.monitorAdminMessages.connectiontimeout"},
      {MissingElementValue,"com.cs.admin.monitor.resources.monitorAdminMessages.missingvalue"},
      {UnexpectedNodeType,"com.cs.admin.monitor.resources.monitorAdminMessages.unexpectednodetype"},
      {MissingElement,"com.cs.admin.monitor.resources.monitorAdminMessages.missingelement"},
      {UnexpectedElement,"com.cs.admin.monitor.resources.monitorAdminMessages.unexpectedelement"},
      {UnexpectedNode,"com.cs.admin.monitor.resources.monitorAdminMessages.unexpectednode"},
      {PortNotConnected,"com.cs.admin.monitor.resources.monitorAdminMessages.portnotconnected"},
      {UnSupportedServerRequest,"com.cs.admin.monitor.resources.monitorAdminMessages.unsupportedserverrequest"},
      {ElementValue,"com.cs.admin.monitor.resources.monitorAdminMessages.elementvalue"},
      {ISNull,"com.cs.admin.monitor.resources.monitorAdminMessages.isnull"},
      {UnExpectedElement,"com.cs.admin.monitor.resources.monitorAdminMessages.unexpectedelements"}
    };
  }
}
