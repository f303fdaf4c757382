/*
 * Response type for updateSqlTable; the request's invoke uses the package-private constructor,
 * while the protected one lets subclasses supply their own type name.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The CaUpdateSqlTableResponse class returns the updated resources.
 */
public class CaUpdateSqlTableResponse extends CaResourcesResponse {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateSqlTableResponse");

  CaUpdateSqlTableResponse() {
    super(XS_TYPE);
  }

  protected CaUpdateSqlTableResponse(final QName xsType) {
    super(xsType);
  }
}
