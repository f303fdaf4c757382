package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Update the custom data source type specified.
 */
public class CaUpdateCustomDataSourceTypeRequest
                                  extends CaBaseRequest {

   /** The XML namespace for this request. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this request. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateCustomDataSourceTypeRequest");

   /** The name of the operation for this request. */
   public static final String OPERATION = "updateCustomDataSourceType";

   /** XML node names for this request. */
   protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

   // class members
   protected CaDataSourceTypeInfo dataSourceType;

   /**
    * Creates a request for this operation.
    *
    * @param wsdlSession the CaSession object that this request should be executed in
    */
   public CaUpdateCustomDataSourceTypeRequest (CaSession wsdlSession) {
      // The data source type is the only payload beyond the base request members.
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CaUpdateCustomDataSourceTypeResponse invoke() throws Exception {
      CaUpdateCustomDataSourceTypeResponse response = new CaUpdateCustomDataSourceTypeResponse();
      // The session fills in the response object passed to it.
      wsdlSession.invoke(this, response);
      return(response);
   }

   /**
    * Get the data source type to update for this request.
    *
    * @return CaDataSourceTypeInfo  The data source type to update for this request.
    */
   @NotNull
   public CaDataSourceTypeInfo getDataSourceType() {
      // Waits until the member is created before returning it.
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      return dataSourceType;
   }

   /**
    * Set the data source type to update for this request.
    *
    * @param dataSourceType  The data source type to update for this request.
    */
   public void setDataSourceType (@NotNull CaDataSourceTypeInfo dataSourceType) {
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      this.dataSourceType = dataSourceType;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml (XmlWriter writer)
                   throws XmlException {
      super.writeXml(writer);
      // Required, so an unset value is caught by validate before the request is sent.
      writeComplexElement(writer, E_DATA_SOURCE_TYPE, NAMESPACE, dataSourceType, false, true);  // required
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Fails while the data source type is unset.
      validate(E_DATA_SOURCE_TYPE, dataSourceType, null, true);  // required
   }

}
