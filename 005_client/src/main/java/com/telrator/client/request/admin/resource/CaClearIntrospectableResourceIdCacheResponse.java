package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaClearIntrospectableResourceIdCacheResponse extends CaBaseResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearIntrospectableResourceIdCacheResponse");

  /**
   * Package-private default constructor used by the request's invoke; the protected one below lets
   * subclasses supply another XML type.
   */
  CaClearIntrospectableResourceIdCacheResponse()
  {
    super(XS_TYPE);
  }

  protected CaClearIntrospectableResourceIdCacheResponse(QName xsType)
  {
    super(xsType);
  }
}
