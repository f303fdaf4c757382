/*
 * Builds the copyResources call by adding a target container path and a copy mode to what
 * CaMultiPathTypeRequest already carries. Both are written after the parent's elements and both
 * are checked as required. A caller sets the two values, may run validate, and then calls invoke,
 * which hands this request and a new CaCopyResourcesResponse to the session and returns that
 * response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCopyMode;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCopyResourcesRequest
      extends CaMultiPathTypeRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "copyResourcesRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "copyResources";

   /*
    * XML Element names 
    */
   protected static final String E_COPY_MODE = "copyMode";
   protected static final String E_TARGET_CONTAINER_PATH = "targetContainerPath";

   /*
    * Member variables
    */
   protected CaCopyMode copyMode;            // Required
   protected String targetContainerPath;     // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCopyResourcesRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCopyResourcesResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCopyResourcesResponse response = new CaCopyResourcesResponse();
      // The response is created here and passed to the session along with this request, and the
      // caller gets back that same object.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* copyMode */
   @NotNull
   public CaCopyMode getCopyMode() {
      // The getter and the setter both call waitForMemberCreated with this field's element name
      // before they touch the field.
      waitForMemberCreated(E_COPY_MODE);
      return this.copyMode;
   }
   public void setCopyMode(@NotNull CaCopyMode copyMode) {
      waitForMemberCreated(E_COPY_MODE);
      this.copyMode = copyMode;
   }

   /* targetContainerPath */
   @NotNull
   public String getTargetContainerPath() {
      waitForMemberCreated(E_TARGET_CONTAINER_PATH);
      return this.targetContainerPath;
   }
   public void setTargetContainerPath(@NotNull String targetContainerPath) {
      waitForMemberCreated(E_TARGET_CONTAINER_PATH);
      this.targetContainerPath = targetContainerPath;
   }

   @Override
   public void writeXml(XmlWriter writer)
         throws XmlException {
      // The parent's elements come first, then the target path and then the copy mode. This order,
      // not the order the fields are declared in, sets the element order that is written.
      super.writeXml(writer);
      // Navigation
      writeSimpleElement(writer, E_TARGET_CONTAINER_PATH, NAMESPACE, this.targetContainerPath, true);
      writeSimpleElement(writer, E_COPY_MODE, NAMESPACE, this.copyMode, true);
   }

   @Override
   public void validate()
         throws CaValidationException {
      super.validate();
      // Navigation
      validate(E_TARGET_CONTAINER_PATH, this.targetContainerPath, null, true);
      validate(E_COPY_MODE, this.copyMode, null, true);
   }

}
