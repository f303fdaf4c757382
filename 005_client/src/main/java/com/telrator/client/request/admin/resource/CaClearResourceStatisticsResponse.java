/*
 * Response for the clear-statistics call; it declares no elements of its own beyond its XML type
 * name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaClearResourceStatisticsResponse extends CaBaseResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearResourceStatisticsResponse");

  CaClearResourceStatisticsResponse()
  {
    super(XS_TYPE);
  }

  /**
   * Lets a subclass pass its own XML type name to the base response.
   */
  protected CaClearResourceStatisticsResponse(QName xsType)
  {
    super(xsType);
  }
}
