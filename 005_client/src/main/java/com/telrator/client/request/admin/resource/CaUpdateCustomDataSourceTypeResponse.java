package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Status of the update custom data source type request.
 */
public class CaUpdateCustomDataSourceTypeResponse
                                  extends CaResourcesResponse {

   /** The XML namespace for this response. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this response. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateCustomDataSourceTypeResponse");

   /** XML node names for this response. */
   protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

   // class members
   protected CaDataSourceTypeInfo dataSourceType;

   /**
    * Constructs a response object.
    */
   /* package */ CaUpdateCustomDataSourceTypeResponse () {
      // Package-private so only the request class creates it.
      super(XS_TYPE);
   }

   /**
    * Subclasses supply their own schema type here.
    */
   protected CaUpdateCustomDataSourceTypeResponse (QName xsi) {
      super(xsi);
   }

   /**
    * Get the data source type for this response.
    *
    * @return CaDataSourceTypeInfo  The data source type for this response.
    */
   @NotNull
   public CaDataSourceTypeInfo getDataSourceType() {
      // Waits until parsing has created the member.
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      return dataSourceType;
   }

   /**
    * Set the data source type for this response.
    *
    * @param dataSourceType  The data source type for this response.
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
   public void parseCurrentXmlElement (XmlReader reader)
                                   throws XmlException {
      if (E_DATA_SOURCE_TYPE.equals(reader.getName())) {
         // create the member under the parse lock so waiting readers see a complete object
         synchronized (parseInfo.parseLock) {
            // Assigned under the parse lock so a released waiter sees the object already set.
            dataSourceType = new CaDataSourceTypeInfo();
            dataSourceType.setNeedsParse(true);                         // signal parse can be done
         }
         // Waiting readers are released before the contents are parsed; needsParse covers the gap.
         notifyMemberCreated(E_DATA_SOURCE_TYPE);                    // member created - release waiting readers
         // Parsed outside the lock so creating the object is the only step that holds it.
         dataSourceType.parseXml(reader);                            // parse this element's members
      } else {
         // Any other element falls through to the inherited resources handling.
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
      // Required, so a response without this element fails validation.
      validate(E_DATA_SOURCE_TYPE, dataSourceType, null, true);  // required
   }

}
