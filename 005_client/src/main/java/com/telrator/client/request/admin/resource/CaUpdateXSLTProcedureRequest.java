/*
 * Builds and sends the updateXSLTProcedure call of the admin resource service, carrying XSLT text
 * plus an optional design flag, parameters, annotation and attributes on top of what
 * CaPathDetailRequest holds. Every getter and setter first calls waitForMemberCreated with its
 * element name, then reads or writes the field. writeXml and validate each run the parent step
 * first and then handle the same five members in the same order, with xsltText the only one passed
 * true. invoke pairs this request with a fresh CaUpdateXSLTProcedureResponse and hands back that
 * object after the session call.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaParameterList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaUpdateXSLTProcedureRequest extends CaPathDetailRequest
{
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
   /**
    * Schema type and operation name are passed to the parent constructor, so every instance of
    * this class is bound to this one service operation.
    */
   public static final QName  XS_TYPE = new QName(NAMESPACE, "updateXSLTProcedureRequest");
   public static final String OPERATION = "updateXSLTProcedure";

   /**
    * Element names used both for XML output and for validation messages, and also as the keys
    * given to waitForMemberCreated.
    */
   protected static final String E_XSLT_TEXT           = "xsltText";
   protected static final String E_IS_EXPLICIT_DESIGN  = "isExplicitDesign";
   protected static final String E_PARAMETERS          = "parameters";
   protected static final String E_PARAMETER           = "parameter";
   protected static final String E_ANNOTATION          = "annotation";
   protected static final String E_ATTRIBUTES          = "attributes";
   protected static final String E_ATTRIBUTE           = "attribute";

   protected String           xsltText;
   protected Boolean          isExplicitDesign;
   protected CaParameterList  parameters;
   protected String           annotation;
   protected CaAttributeList  attributes;

   public CaUpdateXSLTProcedureRequest(final CaSession wsdlSession)
   {
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * The response is created empty here and given to the session together with this request; the
    * returned object is that same instance, not a new one from the session.
    */
   @Override
   public CaUpdateXSLTProcedureResponse invoke() throws Exception
   {
      CaUpdateXSLTProcedureResponse response = new CaUpdateXSLTProcedureResponse();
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
    * A CaAttributeList argument is stored as is, so later edits to it show up in this request; any
    * other list is copied into a new CaAttributeList whose items are named "attribute". A null
    * argument matches neither branch, so the field keeps its previous value.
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
    * Same rule as setAttributes: a CaParameterList is kept by reference, another list is copied
    * into a new one with item name "parameter", and null leaves the current value in place.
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
    * Marked not null because writeXml and validate pass true for xsltText, but the field stays
    * null until setXsltText is called.
    */
   @NotNull
   public String getXsltText()
   {
      waitForMemberCreated(E_XSLT_TEXT);
      return this.xsltText;
   }

   public void setXsltText(@NotNull String xsltText)
   {
      waitForMemberCreated(E_XSLT_TEXT);
      this.xsltText = xsltText;
   }

   /**
    * Parent elements are written first, then the five members in a fixed order; each call gets the
    * namespace explicitly rather than inheriting one.
    */
   @Override
   public void writeXml(XmlWriter writer) throws XmlException
   {
      super.writeXml(writer);
      writeSimpleElement(writer, E_XSLT_TEXT, NAMESPACE, xsltText, true);
      writeSimpleElement(writer, E_IS_EXPLICIT_DESIGN, NAMESPACE, isExplicitDesign, false);
      writeListElement(writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false);
      writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
      // The wrapper element uses this request's namespace, while each attribute item is written in
      // the util/common namespace, where CaAttribute lives.
      writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
   }

   /**
    * Members are checked in the same order writeXml emits them; list members also get their item
    * name so entries can be checked under it.
    */
   @Override
   public void validate() throws CaValidationException
   {
      super.validate();
      validate(E_XSLT_TEXT, xsltText, null, true);
      validate(E_IS_EXPLICIT_DESIGN, isExplicitDesign, null, false);
      validate(E_PARAMETERS, parameters, E_PARAMETER, false);
      validate(E_ANNOTATION, annotation, null, false);
      validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
   }

}
