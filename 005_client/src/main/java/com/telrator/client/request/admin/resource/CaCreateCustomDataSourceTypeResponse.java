/*
 * Holds the reply to createCustomDataSourceType, which adds a data source type description to what
 * CaResourcesResponse reads. When the reader reaches that element, the parser creates an empty
 * CaDataSourceTypeInfo under the parse lock and marks it as needing a parse. It then announces the
 * object and fills it. Other elements go to CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDataSourceTypeInfo;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateCustomDataSourceTypeResponse
      extends CaResourcesResponse {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createCustomDataSourceTypeResponse");

   /*
    * XML Element names 
    */
   protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

   /*
    * Member variables
    */
   protected CaDataSourceTypeInfo dataSourceType;              // Required

   /*
    * Constructor(s) and Method(s)
    */

   CaCreateCustomDataSourceTypeResponse() {
      super(XS_TYPE);
   }

   protected CaCreateCustomDataSourceTypeResponse(QName xsdType) {
      super(xsdType);  // This allows a derived type to pass its type
   }

   /* dataSourceType */
   @NotNull
   public CaDataSourceTypeInfo getDataSourceType() {
      // The getter waits on the element name that the parser announces with notifyMemberCreated,
      // then returns the field.
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      return this.dataSourceType;
   }
   public void setDataSourceType(@NotNull CaDataSourceTypeInfo dataSourceType) {
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      this.dataSourceType = dataSourceType;
   }

   @Override
   public void parseCurrentXmlElement(XmlReader reader)
         throws XmlException {
      // Navigation
      if (E_DATA_SOURCE_TYPE.equals(reader.getName())) {
         synchronized (this.parseInfo.parseLock) {
            // The new object is assigned and flagged with setNeedsParse(true) together inside the
            // parse lock. Its content is read later, outside the lock.
            this.dataSourceType = new CaDataSourceTypeInfo();
            this.dataSourceType.setNeedsParse(true);
         }
         notifyMemberCreated(E_DATA_SOURCE_TYPE);
         this.dataSourceType.parseXml(reader);
      } else {
         super.parseCurrentXmlElement(reader);
      }
   }

   @Override
   public void validate()
         throws CaValidationException {
      // The parent's checks run first. If a reply never contained this element, the field is still
      // null when it reaches the required check.
      super.validate();
      // Navigation
      validate(E_DATA_SOURCE_TYPE, this.dataSourceType, null, true);
   }

}
