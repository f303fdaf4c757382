/*
 * Response for the copy-privileges call; it declares no elements of its own beyond its XML type
 * name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCopyResourcePrivilegesResponse extends CaBaseResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "copyResourcePrivilegesResponse");

  /**
   * Package-private, so the request's invoke in this package creates it with the default type,
   * while subclasses use the protected constructor.
   */
  CaCopyResourcePrivilegesResponse()
  {
    super(XS_TYPE);
  }

  protected CaCopyResourcePrivilegesResponse(QName xsType)
  {
    super(xsType);
  }
}
