/*
 * Builds the createLink call. Besides the path, name and detail fields of CaPathNameDetailRequest,
 * it carries a target path and a target resource type, both required, and an optional annotation.
 * invoke sends it with a new CaCreateLinkResponse through the session and returns that response.
 * writeXml and validate handle the target path, target type and annotation in that order, after
 * the parent.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCreateLinkRequest
      extends CaPathNameDetailRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createLinkRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "createLink";

   /*
    * XML Element names 
    */
   protected static final String E_ANNOTATION = "annotation";
   protected static final String E_TARGET_PATH = "targetPath";
   protected static final String E_TARGET_TYPE = "targetType";

   /*
    * Member variables
    */
   protected String annotation;                 // Optional
   protected String targetPath;                 // Required
   protected CaResourceType targetType;         // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCreateLinkRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCreateLinkResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCreateLinkResponse response = new CaCreateLinkResponse();
      // After the session call, this same response object is what the caller receives.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* annotation */
   @Nullable
   public String getAnnotation() {
      // The accessors call waitForMemberCreated with the field's element name before they touch
      // the field.
      waitForMemberCreated(E_ANNOTATION);
      return this.annotation;
   }
   /**
    * The annotation is optional, so null is accepted and stored as it is.
    */
   public void setAnnotation(@Nullable String annotation) {
      waitForMemberCreated(E_ANNOTATION);
      this.annotation = annotation;
   }

   /* targetPath */
   @NotNull
   public String getTargetPath() {
      waitForMemberCreated(E_TARGET_PATH);
      return this.targetPath;
   }
   /**
    * A null here is stored without any check and left for validate, which marks this member as
    * required.
    */
   public void setTargetPath(@NotNull String targetPath) {
      waitForMemberCreated(E_TARGET_PATH);
      this.targetPath = targetPath;
   }

   /* targetType */
   @NotNull
   public CaResourceType getTargetType() {
      waitForMemberCreated(E_TARGET_TYPE);
      return this.targetType;
   }
   public void setTargetType(@NotNull CaResourceType targetType) {
      waitForMemberCreated(E_TARGET_TYPE);
      this.targetType = targetType;
   }

   @Override
   public void writeXml(XmlWriter writer)
         throws XmlException {
      // The parent's elements are written first, and the two targets come before the annotation.
      // The annotation call passes false as its last flag where the targets pass true, which
      // matches the optional versus required split in validate.
      super.writeXml(writer);
      // Navigation
      writeSimpleElement(writer, E_TARGET_PATH, NAMESPACE, this.targetPath, true);
      writeSimpleElement(writer, E_TARGET_TYPE, NAMESPACE, this.targetType, true);
      writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, this.annotation, false);
   }

   @Override
   public void validate()
         throws CaValidationException {
      super.validate();
      // Navigation
      validate(E_TARGET_PATH, this.targetPath, null, true);
      validate(E_TARGET_TYPE, this.targetType, null, true);
      // The annotation is the only member checked with the required flag cleared.
      validate(E_ANNOTATION, this.annotation, null, false);
   }

}
