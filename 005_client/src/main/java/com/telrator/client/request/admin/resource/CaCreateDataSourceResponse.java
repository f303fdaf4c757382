package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response for createDataSource; it declares no members of its own and carries the resource fields
 * of its parent.
 */
public class CaCreateDataSourceResponse
      extends CaResourcesResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createDataSourceResponse");

   /*
    * Constructor(s) and Method(s)
    */

   CaCreateDataSourceResponse() {
      super(XS_TYPE);
   }

   protected CaCreateDataSourceResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

}
