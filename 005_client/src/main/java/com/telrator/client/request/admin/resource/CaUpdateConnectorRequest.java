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

/**
 * Update the connector for the given detail level.
 */
public class CaUpdateConnectorRequest
                                  extends CaBaseRequest {

   /** The XML namespace for this request. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this request. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateConnectorRequest");

   /** The name of the operation for this request. */
   public static final String OPERATION = "updateConnector";

   /** XML node names for this request. */
   protected static final String E_CONNECTOR = "connector";
   /**
    * Detail is a separate required element written after the connector.
    */
   protected static final String E_DETAIL = "detail";

   // class members
   protected CaConnector connector;
   protected CaDetailLevel detail;

   /**
    * Creates a request for this operation.
    *
    * @param wsdlSession the CaSession object that this request should be executed in
    */
   public CaUpdateConnectorRequest (CaSession wsdlSession) {
      // Extends CaBaseRequest directly, so the connector and detail are the only payload beyond
      // the base members.
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CaUpdateConnectorResponse invoke() throws Exception {
      CaUpdateConnectorResponse response = new CaUpdateConnectorResponse();
      // The session populates the response passed in.
      wsdlSession.invoke(this, response);
      return(response);
   }

   /**
    * Get the connector for this update request.
    *
    * @return CaConnector  The connector for this update request.
    */
   @NotNull
   public CaConnector getConnector() {
      // Waits for the member to exist before returning it.
      waitForMemberCreated(E_CONNECTOR);
      return connector;
   }

   /**
    * Set the connector for this update request.
    *
    * @param connector  The connector for this update request.
    */
   public void setConnector (@NotNull CaConnector connector) {
      waitForMemberCreated(E_CONNECTOR);
      this.connector = connector;
   }

   /**
    * Get the detail level for this update.
    *
    * @return The detail level for this update request.
    */
   @NotNull
   public CaDetailLevel getDetail() {
      waitForMemberCreated(E_DETAIL);
      return detail;
   }

   /**
    * Set the detail level for this update request.
    *
    * @param detail  The detail level for this update request.
    */
   public void setDetail (@NotNull CaDetailLevel detail) {
      waitForMemberCreated(E_DETAIL);
      this.detail = detail;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml (XmlWriter writer)
                   throws XmlException {
      super.writeXml(writer);
      // Connector is written first and detail second; this order is the element order in the
      // request.
      writeComplexElement(writer, E_CONNECTOR, NAMESPACE, connector, true, true);  // required
      writeSimpleElement(writer, E_DETAIL, NAMESPACE, detail, true);  // required
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Both members are required, so validation fails until the connector and the detail level
      // are set.
      validate(E_CONNECTOR, connector, null, true);  // required
      validate(E_DETAIL, detail, null, true);  // required
   }

}
