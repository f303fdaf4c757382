package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Update the basic transform-procedure with the given attribute and properties.
 */
public class CaUpdateBasicTransformProcedureRequest
                                  extends CaPathDetailRequest {

   /** The XML namespace for this request. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this request. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateBasicTransformProcedureRequest");

   /** The name of the operation for this request. */
   public static final String OPERATION = "updateBasicTransformProcedure";

   /** XML node names for this request. */
   protected static final String E_ANNOTATION = "annotation";
   /**
    * The element name for each entry inside the attributes list, distinct from the list wrapper
    * name below.
    */
   protected static final String E_ATTRIBUTE = "attribute";
   protected static final String E_ATTRIBUTES = "attributes";
   protected static final String E_TRANSFORM_SOURCE_PATH = "transformSourcePath";
   protected static final String E_TRANSFORM_SOURCE_TYPE = "transformSourceType";

   // class members
   protected String annotation;
   /**
    * Held as a CaAttributeList so it can be written as a wrapped list of attribute elements.
    */
   protected CaAttributeList attributes;
   protected String transformSourcePath;
   protected CaResourceType transformSourceType;

   /**
    * Creates a request for this operation.
    *
    * @param wsdlSession the CaSession object that this request should be executed in
    */
   public CaUpdateBasicTransformProcedureRequest (CaSession wsdlSession) {
      // The schema type and operation name tie this request to its matching response type.
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CaUpdateBasicTransformProcedureResponse invoke() throws Exception {
      CaUpdateBasicTransformProcedureResponse response = new CaUpdateBasicTransformProcedureResponse();
      // The session fills in the response it is given, so the object returned here is the one it
      // populated.
      wsdlSession.invoke(this, response);
      return(response);
   }

   /**
    * Get the annotation for this update basic transform-procedure request.
    *
    * @return String  The annotation for this update basic transform-procedure request.
    */
   @Nullable
   public String getAnnotation() {
      // Blocks until the member has been created, so a caller never sees the field before it is
      // ready.
      waitForMemberCreated(E_ANNOTATION);
      return annotation;
   }

   /**
    * Set the annotation for this update basic transform-procedure request.
    *
    * @param annotation  The annotation for this update basic transform-procedure request.
    */
   public void setAnnotation (@Nullable String annotation) {
      waitForMemberCreated(E_ANNOTATION);
      this.annotation = annotation;
   }

   /**
    * Get the attributes for this update basic transform-procedure request.
    *
    * @return List<CaAttribute>  The attributes for this update basic transform-procedure request.
    */
   @Nullable
   public List<CaAttribute> getAttributes() {
      // May return null when no attributes were ever set, since the setter leaves the field alone
      // on null.
      waitForMemberCreated(E_ATTRIBUTES);
      return attributes;
   }

   /**
    * Set the attributes for this update basic transform-procedure request.
    *
    * @param attributes  The attributes for this update basic transform-procedure request.
    */
   public void setAttributes (@Nullable List<CaAttribute> attributes) {
      waitForMemberCreated(E_ATTRIBUTES);
      // A CaAttributeList is kept as it is, so later changes to the caller's list show up in this
      // request.
      if (attributes instanceof CaAttributeList) {
         this.attributes = (CaAttributeList)attributes;
      }else if (attributes != null) {
         this.attributes = new CaAttributeList(E_ATTRIBUTE);
         this.attributes.addAll(attributes);
      }
   }

   /**
    * Get the transformSourcePath for this update basic transform-procedure request.
    *
    * @return String  The transformSourcePath for this update basic transform-procedure request.
    */
   @NotNull
   public String getTransformSourcePath() {
      // Declared not null, but it stays null until set; validate reports that case.
      waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
      return transformSourcePath;
   }

   /**
    * Set the transformSourcePath for this update basic transform-procedure request.
    *
    * @param transformSourcePath  The transformSourcePath for this update basic transform-procedure request.
    */
   public void setTransformSourcePath (@NotNull String transformSourcePath) {
      waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
      this.transformSourcePath = transformSourcePath;
   }

   /**
    * Get the transformSourceType for this update basic transform-procedure request.
    *
    * @return CaResourceType  The transformSourceType for this update basic transform-procedure request.
    */
   @NotNull
   public CaResourceType getTransformSourceType() {
      waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
      return transformSourceType;
   }

   /**
    * Set the transformSourceType for this update basic transform-procedure request.
    *
    * @param transformSourceType  The transformSourceType for this update basic transform-procedure request.
    */
   public void setTransformSourceType (@NotNull CaResourceType transformSourceType) {
      waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
      this.transformSourceType = transformSourceType;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml (XmlWriter writer)
                   throws XmlException {
      super.writeXml(writer);
      // Element order here sets the order on the wire: inherited elements first, then path, type,
      // annotation and attributes.
      writeSimpleElement(writer, E_TRANSFORM_SOURCE_PATH, NAMESPACE, transformSourcePath, true);  // required
      writeSimpleElement(writer, E_TRANSFORM_SOURCE_TYPE, NAMESPACE, transformSourceType, true);  // required
      writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);  // optional
      // Entries use the common utility namespace, not this request's namespace, while the wrapper
      // uses NAMESPACE.
      writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common",
                                                                  attributes, false, false);  // optional
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Path and type are required, so validate fails while either is unset; annotation and
      // attributes may be left null.
      validate(E_TRANSFORM_SOURCE_PATH, transformSourcePath, null, true);  // required
      validate(E_TRANSFORM_SOURCE_TYPE, transformSourceType, null, true);  // required
      validate(E_ANNOTATION, annotation, null, false);  // optional
      validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);  // optional
   }

}
