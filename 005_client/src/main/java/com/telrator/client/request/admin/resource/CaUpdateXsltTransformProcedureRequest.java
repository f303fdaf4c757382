/*
 * Builds and sends the updateXsltTransformProcedure call, which adds a transform source path and
 * resource type and an optional XSLT model to the members of the plain XSLT update. Each accessor
 * calls waitForMemberCreated with its element name before using the field. writeXml and validate
 * start with the parent step and then cover the same eight members, passing true only for the
 * source path and source type. xsltText and xsltModel are both optional and nothing here requires
 * either one. invoke returns the CaUpdateXsltTransformProcedureResponse it created and passed to
 * the session.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaUpdateXsltTransformProcedureRequest extends CaPathDetailRequest
{
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   public static final QName  XS_TYPE = new QName(NAMESPACE, "updateXsltTransformProcedureRequest");
   /**
    * Operation name and XS_TYPE go to the parent constructor, tying each instance to this service
    * call.
    */
   public static final String OPERATION = "updateXsltTransformProcedure";

   /**
    * These names serve as XML element names, validation labels and the keys for
    * waitForMemberCreated.
    */
   protected static final String E_TRANSFORM_SOURCE_PATH  = "transformSourcePath";
   protected static final String E_TRANSFORM_SOURCE_TYPE  = "transformSourceType";
   protected static final String E_XSLT_TEXT              = "xsltText";
   protected static final String E_XSLT_MODEL             = "xsltModel";
   protected static final String E_IS_EXPLICIT_DESIGN     = "isExplicitDesign";
   protected static final String E_PARAMETERS             = "parameters";
   protected static final String E_PARAMETER              = "parameter";
   protected static final String E_ANNOTATION             = "annotation";
   protected static final String E_ATTRIBUTES             = "attributes";
   protected static final String E_ATTRIBUTE              = "attribute";

   protected String           transformSourcePath;
   protected CaResourceType   transformSourceType;
   protected String           xsltText;
   protected CaModel          xsltModel;
   protected Boolean          isExplicitDesign;
   protected CaParameterList  parameters;
   protected String           annotation;
   protected CaAttributeList  attributes;

   public CaUpdateXsltTransformProcedureRequest(final CaSession wsdlSession)
   {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * A new empty response goes to the session with this request, and that same object is returned.
    */
   @Override
   public CaUpdateXsltTransformProcedureResponse invoke() throws Exception
   {
      CaUpdateXsltTransformProcedureResponse response = new CaUpdateXsltTransformProcedureResponse();
      wsdlSession.invoke(this, response);
      return response;
   }

   @Nullable
   public String getAnnotation()
   {
      waitForMemberCreated(E_ANNOTATION);
      return this.annotation;
   }

   public void setAnnotation(@Nullable String annotation)
   {
      waitForMemberCreated(E_ANNOTATION);
      this.annotation = annotation;
   }

   @Nullable
   public List<CaAttribute> getAttributes()
   {
      waitForMemberCreated(E_ATTRIBUTES);
      return this.attributes;
   }

   /**
    * A CaAttributeList is kept by reference; any other non-null list is copied into a new
    * CaAttributeList with item name "attribute". Passing null changes nothing, so an earlier value
    * stays set.
    */
   public void setAttributes(@Nullable List<CaAttribute> attributes)
   {
      waitForMemberCreated(E_ATTRIBUTES);
      if(attributes instanceof CaAttributeList)
         this.attributes = (CaAttributeList)attributes;
      else if(attributes != null)
      {
         this.attributes = new CaAttributeList(E_ATTRIBUTE);
         this.attributes.addAll(attributes);
      }
   }

   @Nullable
   public Boolean getIsExplicitDesign()
   {
      waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
      return this.isExplicitDesign;
   }

   public void setIsExplicitDesign(@Nullable Boolean isExplicitDesign)
   {
      waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
      this.isExplicitDesign = isExplicitDesign;
   }

   @Nullable
   public List<CaParameter> getParameters()
   {
      waitForMemberCreated(E_PARAMETERS);
      return this.parameters;
   }

   /**
    * A CaParameterList is stored as is; other lists are copied into a new CaParameterList named by
    * "parameter". null leaves the field untouched.
    */
   public void setParameters(@Nullable List<CaParameter> parameters)
   {
      waitForMemberCreated(E_PARAMETERS);
      if(parameters instanceof CaParameterList)
         this.parameters = (CaParameterList)parameters;
      else if(parameters != null)
      {
         this.parameters = new CaParameterList(E_PARAMETER);
         this.parameters.addAll(parameters);
      }
   }

   /**
    * Not null by contract because writeXml and validate pass true for this member, though it
    * remains null until the setter runs.
    */
   @NotNull
   public String getTransformSourcePath()
   {
      waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
      return this.transformSourcePath;
   }

   public void setTransformSourcePath(@NotNull String transformSourcePath)
   {
      waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
      this.transformSourcePath = transformSourcePath;
   }

   /**
    * Also passed true in writeXml and validate, so a request without a source type is expected to
    * fail validation.
    */
   @NotNull
   public CaResourceType getTransformSourceType()
   {
      waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
      return this.transformSourceType;
   }

   public void setTransformSourceType(@NotNull CaResourceType transformSourceType)
   {
      waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
      this.transformSourceType = transformSourceType;
   }

   @Nullable
   public CaModel getXsltModel()
   {
      waitForMemberCreated(E_XSLT_MODEL);
      return this.xsltModel;
   }

   public void setXsltModel(@Nullable CaModel xsltModel)
   {
      waitForMemberCreated(E_XSLT_MODEL);
      this.xsltModel = xsltModel;
   }

   /**
    * Unlike the plain XSLT update, the text is optional here, and the model can be sent alongside
    * it or instead of it.
    */
   @Nullable
   public String getXsltText()
   {
      waitForMemberCreated(E_XSLT_TEXT);
      return this.xsltText;
   }

   public void setXsltText(@Nullable String xsltText)
   {
      waitForMemberCreated(E_XSLT_TEXT);
      this.xsltText = xsltText;
   }

   /**
    * Parent content comes first, then the members in this order; it places annotation before
    * isExplicitDesign, which differs from the plain XSLT request, so any change must keep the
    * order the service schema expects.
    */
   @Override
   public void writeXml(XmlWriter writer) throws XmlException
   {
      super.writeXml(writer);
      writeSimpleElement(writer, E_TRANSFORM_SOURCE_PATH, NAMESPACE, transformSourcePath, true);
      writeSimpleElement(writer, E_TRANSFORM_SOURCE_TYPE, NAMESPACE, transformSourceType, true);
      writeSimpleElement(writer, E_XSLT_TEXT, NAMESPACE, xsltText, false);
      // The model is a structured object, so it is written as a complex element; both flags are
      // false, so a null model is passed through as optional.
      writeComplexElement(writer, E_XSLT_MODEL, NAMESPACE, xsltModel, false, false);
      writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
      writeSimpleElement(writer, E_IS_EXPLICIT_DESIGN, NAMESPACE, isExplicitDesign, false);
      writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
      // Attribute items use the util/common namespace while the wrapper stays in this request's
      // namespace.
      writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
   }

   /**
    * Checks follow the writeXml order; list members also receive their item name so each entry can
    * be checked under it.
    */
   @Override
   public void validate() throws CaValidationException
   {
      super.validate();
      validate(E_TRANSFORM_SOURCE_PATH, transformSourcePath, null, true);
      validate(E_TRANSFORM_SOURCE_TYPE, transformSourceType, null, true);
      validate(E_XSLT_TEXT, xsltText, null, false);
      validate(E_XSLT_MODEL, xsltModel, null, false);
      validate(E_ANNOTATION, annotation, null, false);
      validate(E_IS_EXPLICIT_DESIGN, isExplicitDesign, null, false);
      validate(E_PARAMETERS, parameters, E_PARAMETER, false);
      validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
   }

}
