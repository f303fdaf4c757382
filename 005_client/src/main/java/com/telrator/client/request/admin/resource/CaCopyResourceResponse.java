package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Response type for the copyResource operation; it declares no members of its own, so anything it
 * carries comes from CaBaseResponse.
 */
public class CaCopyResourceResponse
      extends CaBaseResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "copyResourceResponse");

   /*
    * Constructor(s) and Method(s)
    */

   CaCopyResourceResponse() {
      super(XS_TYPE);
   }

   protected CaCopyResourceResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

}
