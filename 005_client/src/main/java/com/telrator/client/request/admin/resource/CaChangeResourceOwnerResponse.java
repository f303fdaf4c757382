/*
 * Response for the change-owner call; it declares nothing of its own beyond its XML type name on
 * top of CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaChangeResourceOwnerResponse extends CaResourcesResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "changeResourceOwnerResponse");

  /**
   * Package-private, so the matching request's invoke in this package is what builds it with the
   * default type.
   */
  CaChangeResourceOwnerResponse()
  {
    super(XS_TYPE);
  }

  protected CaChangeResourceOwnerResponse(QName xsType)
  {
    super(xsType);
  }
}
