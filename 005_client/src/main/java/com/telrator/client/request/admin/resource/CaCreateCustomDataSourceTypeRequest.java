/*
 * Builds the createCustomDataSourceType call, whose only own member is a data source type
 * description. invoke sends this request with a new CaCreateCustomDataSourceTypeResponse through
 * the session and returns that response. writeXml adds the description as a nested element after
 * the parent's elements, and validate treats it as required.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateCustomDataSourceTypeRequest
      extends CaBaseRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createCustomDataSourceTypeRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "createCustomDataSourceType";

   /*
    * XML Element names 
    */
   protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

   /*
    * Member variables
    */
   protected CaDataSourceTypeInfo dataSourceType;            // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCreateCustomDataSourceTypeRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCreateCustomDataSourceTypeResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCreateCustomDataSourceTypeResponse response = new CaCreateCustomDataSourceTypeResponse();
      // The caller gets back the same response object that is handed to the session here.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* dataSourceType */
   @NotNull
   public CaDataSourceTypeInfo getDataSourceType() {
      // The accessors call waitForMemberCreated with the element name before they read or store
      // the field.
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      return this.dataSourceType;
   }
   public void setDataSourceType(@NotNull CaDataSourceTypeInfo dataSourceType) {
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      this.dataSourceType = dataSourceType;
   }

   @Override
   public void writeXml(XmlWriter writer)
         throws XmlException {
      // The data source type element is written after everything the parent writes, so it comes
      // last among this request's elements.
      super.writeXml(writer);
      // Navigation
      writeComplexElement(writer, E_DATA_SOURCE_TYPE, NAMESPACE, this.dataSourceType, false, true);
   }

   @Override
   public void validate()
         throws CaValidationException {
      super.validate();
      // Navigation
      validate(E_DATA_SOURCE_TYPE, this.dataSourceType, null, true);
   }

}
