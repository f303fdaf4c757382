/*
 * Response type for the cancel-reintrospect call; it adds only its own XML type name to
 * CaReintrospectResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaCancelDataSourceReintrospectResponse extends CaReintrospectResponse
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "cancelDataSourceReintrospectResponse");

  /**
   * Package-private, so only classes in this package, such as the matching request's invoke,
   * create it with the default type.
   */
  CaCancelDataSourceReintrospectResponse()
  {
    super(XS_TYPE);
  }

  protected CaCancelDataSourceReintrospectResponse(QName xsType)
  {
    super(xsType);
  }
}
