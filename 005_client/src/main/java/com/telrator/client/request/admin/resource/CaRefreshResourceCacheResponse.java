package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/** Java class corresponding to the associated WSDL description. */
public class CaRefreshResourceCacheResponse
  extends CaBaseResponse
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"refreshResourceCacheResponse");

  /**
   * Package-private, so it is created by the matching request's invoke.
   */
  CaRefreshResourceCacheResponse() {
    super(XS_TYPE);
  }

  /**
   * Lets subclasses give their own schema type.
   */
  protected CaRefreshResourceCacheResponse(QName xsType) {
    super(xsType);
  }
}
