/*
 * Defines the cancelResourceStatistics call. It adds no fields to CaPathTypeRequest and supplies
 * only its XML type and operation name, pairing the call with its own response type.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaCancelResourceStatisticsRequest extends CaPathTypeRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "cancelResourceStatisticsRequest");
  public static final String OPERATION = "cancelResourceStatistics";

  public CaCancelResourceStatisticsRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaCancelResourceStatisticsResponse invoke() throws Exception
  {
    // Each invoke creates a fresh response, passes it to the session with this request and returns
    // it, so separate calls never share a response object.
    CaCancelResourceStatisticsResponse response = new CaCancelResourceStatisticsResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

}
