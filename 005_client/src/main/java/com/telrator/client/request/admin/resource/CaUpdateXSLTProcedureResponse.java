/*
 * Reply type for updateXSLTProcedure; the package-private constructor fixes XS_TYPE, while the
 * protected one lets a subclass give CaResourcesResponse another schema type.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateXSLTProcedureResponse extends CaResourcesResponse
{
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName  XS_TYPE = new QName(NAMESPACE, "updateXSLTProcedureResponse");

   CaUpdateXSLTProcedureResponse()
   {
      super(XS_TYPE);
   }

   protected CaUpdateXSLTProcedureResponse(QName xsType)
   {
      super(xsType);
   }

}
