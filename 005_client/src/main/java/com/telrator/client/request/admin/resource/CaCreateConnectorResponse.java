/*
 * Holds the result of createConnector, which is the connector the reply carries. While the reply
 * is read, parseCurrentXmlElement picks out the connector element and creates the object under the
 * shared parse lock. It then announces the object with notifyMemberCreated and fills it from the
 * reader. Any other element is passed to the parent.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateConnectorResponse
      extends CaBaseResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createConnectorResponse");

   /*
    * XML Element names 
    */
   protected static final String E_CONNECTOR = "connector";

   /*
    * Member variables
    */
   protected CaConnector connector;            // Required

   /*
    * Constructor(s) and Method(s)
    */

   CaCreateConnectorResponse() {
      super(XS_TYPE);
   }

   protected CaCreateConnectorResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

   /* connector */
   @NotNull
   public CaConnector getConnector() {
      // The getter waits on the same element name that the parser passes to notifyMemberCreated,
      // then returns the field.
      waitForMemberCreated(E_CONNECTOR);
      return this.connector;
   }
   public void setConnector(@NotNull CaConnector connector) {
      waitForMemberCreated(E_CONNECTOR);
      this.connector = connector;
   }

   @Override
   public void parseCurrentXmlElement(XmlReader reader)
         throws XmlException {
      // Navigation
      if (E_CONNECTOR.equals(reader.getName())) {
         synchronized (this.parseInfo.parseLock) {
            // The factory gets both the base class and the reader, so the object that comes back
            // is decided there rather than in this class.
            this.connector = CaDerivedTypeFactory.newInstance(CaConnector.class, reader);
            this.connector.setNeedsParse(true);
         }
         // The notification runs after the lock is released and before parseXml. A getter that was
         // waiting can therefore receive the connector while its content is still being read.
         notifyMemberCreated(E_CONNECTOR);
         this.connector.parseXml(reader);
      } else {
         super.parseCurrentXmlElement(reader);
      }
   }

   @Override
   public void validate()
         throws CaValidationException {
      super.validate();
      // Navigation
      validate(E_CONNECTOR, this.connector, null, true);
   }

}
