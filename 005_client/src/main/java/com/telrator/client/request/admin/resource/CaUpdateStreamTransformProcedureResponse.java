/*
 * Response type for updateStreamTransformProcedure; the package-private constructor serves the
 * request's invoke, and the protected one lets a subclass pass a different type name.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The CaUpdateStreamTransformProcedureResponse class returns the updated resources.
 */
public class CaUpdateStreamTransformProcedureResponse extends CaResourcesResponse {

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateStreamTransformProcedureResponse");

  CaUpdateStreamTransformProcedureResponse() {
    super(XS_TYPE);
  }

  protected CaUpdateStreamTransformProcedureResponse(final QName xsType) {
    super(xsType);
  }
}
