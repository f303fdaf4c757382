package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response for createLinksRecursively; it declares no members of its own and carries the resource
 * fields of its parent.
 */
public class CaCreateLinksRecursivelyResponse
      extends CaResourcesResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createLinksRecursivelyResponse");

   /*
    * Constructor(s) and Method(s)
    */

   CaCreateLinksRecursivelyResponse() {
      super(XS_TYPE);
   }

   protected CaCreateLinksRecursivelyResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

}
