/*
 * Defines the clearResourceStatistics call as a CaPathTypeRequest that adds no fields; it supplies
 * only its XML type, operation name and response type.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaClearResourceStatisticsRequest extends CaPathTypeRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearResourceStatisticsRequest");
  public static final String OPERATION = "clearResourceStatistics";

  public CaClearResourceStatisticsRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaClearResourceStatisticsResponse invoke() throws Exception
  {
    // Each invoke builds its own response, hands it to the session with this request and returns
    // it, so no two calls share a response.
    CaClearResourceStatisticsResponse response = new CaClearResourceStatisticsResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

}
