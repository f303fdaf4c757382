package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Status of the update connector request.
 */
public class CaUpdateConnectorResponse
                                  extends CaBaseResponse {

   /** The XML namespace for this response. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this response. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateConnectorResponse");

   /** XML node names for this response. */
   protected static final String E_CONNECTOR = "connector";

   // class members
   protected CaConnector connector;

   /**
    * Constructs a response object.
    */
   /* package */ CaUpdateConnectorResponse () {
      // Package-private so only the matching request creates it.
      super(XS_TYPE);
   }

   protected CaUpdateConnectorResponse (QName xsi) {
      super(xsi);
   }

   /**
    * Get the connector for this update response.
    *
    * @return CaConnector  The connector for this update response.
    */
   @NotNull
   public CaConnector getConnector() {
      waitForMemberCreated(E_CONNECTOR);
      return connector;
   }

   /**
    * Set the connector for this update response.
    *
    * @param connector  The connector for this update response.
    */
   public void setConnector (@NotNull CaConnector connector) {
      waitForMemberCreated(E_CONNECTOR);
      this.connector = connector;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void parseCurrentXmlElement (XmlReader reader)
                                   throws XmlException {
      if (E_CONNECTOR.equals(reader.getName())) {
         // create the member under the parse lock so waiting readers see a complete object
         synchronized (parseInfo.parseLock) {
            // The factory picks the concrete CaConnector subclass from the reader, so the member
            // may be a derived type.
            connector = CaDerivedTypeFactory.newInstance(CaConnector.class, reader);
            // Marking the object as needing parse keeps waiting readers from seeing its fields
            // before parseXml has filled them.
            connector.setNeedsParse(true);                              // signal parse can be done
         }
         // Waiting getters are released once the object exists, before its contents are parsed.
         notifyMemberCreated(E_CONNECTOR);                           // member created - release waiting readers
         // Parsed outside the lock so the lock is held only while the object is created.
         connector.parseXml(reader);                                 // parse this element's members
      } else {
         super.parseCurrentXmlElement(reader);
      }
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Required, so a response without a connector element fails validation.
      validate(E_CONNECTOR, connector, null, true);  // required
   }

}
