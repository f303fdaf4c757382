/*
 * Builds the createDataSource call. On top of the path, name and detail fields handled by
 * CaPathNameDetailRequest, it carries a required data source type string, an optional annotation
 * and an optional attribute list. invoke sends it with a new CaCreateDataSourceResponse through
 * the session and returns that response. writeXml and validate both handle the required type first
 * and then the two optional members.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCreateDataSourceRequest
      extends CaPathNameDetailRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createDataSourceRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "createDataSource";

   /*
    * XML Element names 
    */
   protected static final String E_ANNOTATION = "annotation";
   protected static final String E_ATTRIBUTE = "attribute";
   protected static final String E_ATTRIBUTES = "attributes";
   protected static final String E_DATA_SOURCE_TYPE = "dataSourceType";

   /*
    * Member variables
    */
   protected String annotation;                 // Optional
   /**
    * The field is held as a CaAttributeList that is built with the per-item element name, even
    * though the accessors take and return a plain List.
    */
   protected CaAttributeList attributes;        // Optional
   protected String dataSourceType;             // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCreateDataSourceRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCreateDataSourceResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCreateDataSourceResponse response = new CaCreateDataSourceResponse();
      // The caller receives the same response object that was given to the session.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* annotation */
   @Nullable
   public String getAnnotation() {
      // The accessors call waitForMemberCreated with the field's element name before they read or
      // store it.
      waitForMemberCreated(E_ANNOTATION);
      return this.annotation;
   }
   public void setAnnotation(@Nullable String annotation) {
      waitForMemberCreated(E_ANNOTATION);
      this.annotation = annotation;
   }

   /* attributes */
   @Nullable
   public List<CaAttribute> getAttributes() {
      waitForMemberCreated(E_ATTRIBUTES);
      return this.attributes;
   }
   public void setAttributes(@Nullable List<CaAttribute> attributes) {
      waitForMemberCreated(E_ATTRIBUTES);
      // A CaAttributeList is kept as the same object, so later changes to the caller's list show
      // up here. Any other non-null list is copied into a new CaAttributeList named with
      // E_ATTRIBUTE, so later changes do not show up. A null leaves the field null. For example,
      // passing an ArrayList of two attributes stores a new CaAttributeList holding those two
      // items.
      if (attributes instanceof CaAttributeList)
         this.attributes = (CaAttributeList)attributes;
      else if (attributes != null) {
         this.attributes = new CaAttributeList(E_ATTRIBUTE);
         // Passing null clears any earlier attributes.
         this.attributes.addAll(attributes);
      }
      else
         this.attributes = null;
   }

   /* dataSourceType */
   @NotNull
   public String getDataSourceType() {
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      return this.dataSourceType;
   }
   public void setDataSourceType(@NotNull String dataSourceType) {
      waitForMemberCreated(E_DATA_SOURCE_TYPE);
      this.dataSourceType = dataSourceType;
   }

   @Override
   public void writeXml(XmlWriter writer)
         throws XmlException {
      super.writeXml(writer);
      // Navigation
      writeSimpleElement(writer, E_DATA_SOURCE_TYPE, NAMESPACE, this.dataSourceType, true);
      writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, this.annotation, false);
      // Writes an attributes wrapper in this class's namespace, with each item named by
      // E_ATTRIBUTE in the common util namespace. It comes after the data source type and the
      // annotation.
      writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", this.attributes, false, false);
   }

   @Override
   public void validate()
         throws CaValidationException {
      super.validate();
      // Navigation
      validate(E_DATA_SOURCE_TYPE, this.dataSourceType, null, true);
      validate(E_ANNOTATION, this.annotation, null, false);
      // Only the list check passes an item name. The annotation and the attributes both go in with
      // the required flag cleared.
      validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
   }

}
