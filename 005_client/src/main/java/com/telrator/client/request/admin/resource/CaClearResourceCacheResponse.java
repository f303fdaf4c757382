/*
 * Response for the clear-cache call; it carries no elements of its own beyond its XML type name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaClearResourceCacheResponse extends CaBaseResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearResourceCacheResponse");

  CaClearResourceCacheResponse()
  {
    super(XS_TYPE);
  }

  /**
   * Lets a subclass reuse this response with its own XML type name.
   */
  protected CaClearResourceCacheResponse(QName xsType)
  {
    super(xsType);
  }
}
