/*
 * Builds the createLinksRecursively call. On top of the fields handled by CaPathTypeDetailRequest,
 * it carries a target container path, a copy mode named createMode, and two flags, includeRoot and
 * copyAnnotations. invoke sends it with a new CaCreateLinksRecursivelyResponse through the session
 * and returns that response. writeXml writes all four members with the required flag, while
 * validate checks only the two object members.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCopyMode;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCreateLinksRecursivelyRequest
      extends CaPathTypeDetailRequest {

   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName XS_TYPE = new QName(NAMESPACE, "createLinksRecursivelyRequest");

   /**
    * The operation name used by the wsdl/soap message.
    */
   public static final String OPERATION = "createLinksRecursively";

   /*
    * XML Element names 
    */
   protected static final String E_COPY_ANNOTATIONS = "copyAnnotations";
   protected static final String E_CREATE_MODE = "createMode";
   protected static final String E_INCLUDE_ROOT = "includeRoot";
   protected static final String E_TARGET_CONTAINER_PATH = "targetContainerPath";

   /*
    * Member variables
    */
   protected boolean copyAnnotations;           // Required
   protected CaCopyMode createMode;             // Required
   protected boolean includeRoot;               // Required
   protected String targetContainerPath;        // Required

   /*
    * Constructor(s) and Method(s)
    */

   public CaCreateLinksRecursivelyRequest(CaSession wsdlSession) {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * Invoke this operation using wsdl/soap protocol.
    * @throws Exception
    */
   @Override
   public CaCreateLinksRecursivelyResponse invoke() throws Exception {
      // override and re-declare to return the correct sub class of response
      CaCreateLinksRecursivelyResponse response = new CaCreateLinksRecursivelyResponse();
      // The response created above goes to the session along with this request and is then
      // returned.
      wsdlSession.invoke(this, response);
      return response;
   }

   /* copyAnnotations */
   public boolean isCopyAnnotations() {
      // Every accessor calls waitForMemberCreated with its field's element name before it reads or
      // stores the field.
      waitForMemberCreated(E_COPY_ANNOTATIONS);
      return this.copyAnnotations;
   }
   public void setCopyAnnotations(boolean copyAnnotations) {
      waitForMemberCreated(E_COPY_ANNOTATIONS);
      this.copyAnnotations = copyAnnotations;
   }

   /* createMode */
   @NotNull
   public CaCopyMode getCreateMode() {
      waitForMemberCreated(E_CREATE_MODE);
      return this.createMode;
   }
   /**
    * The setter takes a CaCopyMode, but the value is written and validated under the createMode
    * element name, not copyMode.
    */
   public void setCreateMode(@NotNull CaCopyMode createMode) {
      waitForMemberCreated(E_CREATE_MODE);
      this.createMode = createMode;
   }

   /* includeRoot */
   public boolean isIncludeRoot() {
      waitForMemberCreated(E_INCLUDE_ROOT);
      return this.includeRoot;
   }
   public void setIncludeRoot(boolean includeRoot) {
      waitForMemberCreated(E_INCLUDE_ROOT);
      this.includeRoot = includeRoot;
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
      // After the parent's elements, the order is target container path, create mode, include root
      // and then copy annotations, which differs from the declaration order. All four calls pass
      // true as the last flag.
      super.writeXml(writer);
      // Navigation
      writeSimpleElement(writer, E_TARGET_CONTAINER_PATH, NAMESPACE, this.targetContainerPath, true);
      writeSimpleElement(writer, E_CREATE_MODE, NAMESPACE, this.createMode, true);
      writeSimpleElement(writer, E_INCLUDE_ROOT, NAMESPACE, this.includeRoot, true);
      writeSimpleElement(writer, E_COPY_ANNOTATIONS, NAMESPACE, this.copyAnnotations, true);
   }

   @Override
   public void validate()
         throws CaValidationException {
      // Only the two object members are checked. The boolean flags cannot be null, so a required
      // check would find nothing on them.
      super.validate();
      // Navigation
      validate(E_TARGET_CONTAINER_PATH, this.targetContainerPath, null, true);
      validate(E_CREATE_MODE, this.createMode, null, true);
   }

}
