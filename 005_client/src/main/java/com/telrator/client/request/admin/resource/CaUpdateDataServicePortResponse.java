package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The response object for update data-service-port.
 */
public class CaUpdateDataServicePortResponse
                                  extends CaResourcesResponse {

   /** The XML namespace for this response. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this response. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateDataServicePortResponse");

   /**
    * Constructs a response object.
    */
   /* package */ CaUpdateDataServicePortResponse () {
      // Package-private so only the matching request builds it.
      super(XS_TYPE);
   }

   /**
    * Subclasses pass their own schema type through this constructor.
    */
   protected CaUpdateDataServicePortResponse (QName xsi) {
      super(xsi);
   }

}
