/*
 * Reply type for updateXsltTransformProcedure; the package-private constructor sets XS_TYPE, and
 * the protected one lets a subclass hand CaResourcesResponse a different schema type.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateXsltTransformProcedureResponse extends CaResourcesResponse
{
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName  XS_TYPE = new QName(NAMESPACE, "updateXsltTransformProcedureResponse");

   CaUpdateXsltTransformProcedureResponse()
   {
      super(XS_TYPE);
   }

   protected CaUpdateXsltTransformProcedureResponse(QName xsType)
   {
      super(xsType);
   }

}
