package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Update the data-service-port specified with properties.
 */
public class CaUpdateDataServicePortRequest
                                  extends CaUpdateBasePortRequest {

   /** The XML namespace for this request. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this request. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateDataServicePortRequest");

   /** The name of the operation for this request. */
   public static final String OPERATION = "updateDataServicePort";

   /** XML node names for this request. */
   protected static final String E_ALTERNATE_URL = "alternateURL";
   /**
    * Both port members are optional and may stay null.
    */
   protected static final String E_IMPLEMENTATION = "implementation";

   // class members
   protected String alternateURL;
   /**
    * Written before the alternate URL even though it is declared after it.
    */
   protected String implementation;

   /**
    * Creates a request for this operation.
    *
    * @param wsdlSession the CaSession object that this request should be executed in
    */
   public CaUpdateDataServicePortRequest (CaSession wsdlSession) {
      // The inherited port members are handled by CaUpdateBasePortRequest.
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CaUpdateDataServicePortResponse invoke() throws Exception {
      CaUpdateDataServicePortResponse response = new CaUpdateDataServicePortResponse();
      // The session populates the response passed in.
      wsdlSession.invoke(this, response);
      return(response);
   }

   /**
    * Get the alternate URL for this update data service port.
    *
    * @return String  The alternate URL for this update data service port.
    */
   @Nullable
   public String getAlternateURL() {
      // Waits until the member is created before reading it.
      waitForMemberCreated(E_ALTERNATE_URL);
      return alternateURL;
   }

   /**
    * Set the alternate URL for this update data service port.
    *
    * @param alternateURL  The alternate URL for this update data service port.
    */
   public void setAlternateURL (@Nullable String alternateURL) {
      waitForMemberCreated(E_ALTERNATE_URL);
      this.alternateURL = alternateURL;
   }

   /**
    * Get the implementation for this update data service port.
    *
    * @return String  The implementation for this update data service port.
    */
   @Nullable
   public String getImplementation() {
      waitForMemberCreated(E_IMPLEMENTATION);
      return implementation;
   }

   /**
    * Set the implementation for this update data service port.
    *
    * @param implementation  The implementation for this update data service port.
    */
   public void setImplementation (@Nullable String implementation) {
      waitForMemberCreated(E_IMPLEMENTATION);
      this.implementation = implementation;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml (XmlWriter writer)
                   throws XmlException {
      super.writeXml(writer);
      // Written after the inherited port elements, with implementation first and then
      // alternateURL; changing this order changes the XML.
      writeSimpleElement(writer, E_IMPLEMENTATION, NAMESPACE, implementation, false);  // optional
      writeSimpleElement(writer, E_ALTERNATE_URL, NAMESPACE, alternateURL, false);  // optional
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Both values are optional, so null passes validation.
      validate(E_IMPLEMENTATION, implementation, null, false);  // optional
      validate(E_ALTERNATE_URL, alternateURL, null, false);  // optional
   }

}
