package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response for createLink; it declares no members of its own and carries the resource fields of
 * its parent.
 */
public class CaCreateLinkResponse
      extends CaResourcesResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createLinkResponse");

   /*
    * Constructor(s) and Method(s)
    */

   CaCreateLinkResponse() {
      super(XS_TYPE);
   }

   protected CaCreateLinkResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

}
