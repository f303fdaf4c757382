/*
 * Response type for updateTransformProcedure; the request's invoke uses the package-private
 * constructor, while the protected one lets a subclass supply a different type name.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The CaUpdateTransformProcedureResponse class returns the updated resources.
 */
public class CaUpdateTransformProcedureResponse extends CaResourcesResponse {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateTransformProcedureResponse");

  CaUpdateTransformProcedureResponse() {
    super(XS_TYPE);
  }

  protected CaUpdateTransformProcedureResponse(final QName xsType) {
    super(xsType);
  }
}
