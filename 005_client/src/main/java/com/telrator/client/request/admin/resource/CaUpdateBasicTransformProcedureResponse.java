package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The response object for update basic transform-procedure.
 */
public class CaUpdateBasicTransformProcedureResponse
                                  extends CaResourcesResponse {

   /** The XML namespace for this response. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this response. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateBasicTransformProcedureResponse");

   /**
    * Constructs a response object.
    */
   /* package */ CaUpdateBasicTransformProcedureResponse () {
      // The no-argument form is package-private, so only requests in this package create it.
      super(XS_TYPE);
   }

   /**
    * Subclasses pass their own schema type through this constructor.
    */
   protected CaUpdateBasicTransformProcedureResponse (QName xsi) {
      super(xsi);
   }

}
