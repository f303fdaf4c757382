/*
 * Builds the createConnector call from a connector object and a detail level. invoke hands this
 * request and a new CaCreateConnectorResponse to the session and returns that response. writeXml
 * writes the connector as a nested element followed by the detail value, and validate checks both
 * as required after the parent's own checks.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateConnectorRequest
      extends CaBaseRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createConnectorRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "createConnector";

   /*
    * XML Element names 
    */
   protected static final String E_CONNECTOR = "connector";
   protected static final String E_DETAIL = "detail";

   /*
    * Member variables
    */
   protected CaConnector connector;            // Required
   protected CaDetailLevel detail;             // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCreateConnectorRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCreateConnectorResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCreateConnectorResponse response = new CaCreateConnectorResponse();
      // The response made on the line above is the object the session receives and the object the
      // caller gets back.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* connector */
   @NotNull
   public CaConnector getConnector() {
      // Each accessor calls waitForMemberCreated with its field's element name before it reads or
      // stores the field.
      waitForMemberCreated(E_CONNECTOR);
      return this.connector;
   }
   public void setConnector(@NotNull CaConnector connector) {
      waitForMemberCreated(E_CONNECTOR);
      this.connector = connector;
   }

   /* detail */
   @NotNull
   public CaDetailLevel getDetail() {
      waitForMemberCreated(E_DETAIL);
      return this.detail;
   }
   public void setDetail(@NotNull CaDetailLevel detail) {
      waitForMemberCreated(E_DETAIL);
      this.detail = detail;
   }

   @Override
   public void writeXml(XmlWriter writer)
         throws XmlException {
      // The connector goes through writeComplexElement and the detail through writeSimpleElement.
      // Both follow the parent's elements, with the connector first.
      super.writeXml(writer);
      // Navigation
      writeComplexElement(writer, E_CONNECTOR, NAMESPACE, this.connector, true, true);
      writeSimpleElement(writer, E_DETAIL, NAMESPACE, this.detail, true);
   }

   @Override
   public void validate()
         throws CaValidationException {
      // Both members are required, so each is passed to validate with the required flag set, and a
      // null left by either setter goes through that check.
      super.validate();
      // Navigation
      validate(E_CONNECTOR, this.connector, null, true);
      validate(E_DETAIL, this.detail, null, true);
   }

}
