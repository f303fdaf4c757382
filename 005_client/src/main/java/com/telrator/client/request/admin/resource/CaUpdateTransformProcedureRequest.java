/*
 * Builds the client-side request for the updateTransformProcedure operation. It carries a
 * transform model, an annotation and an attribute list on top of the inherited content. invoke
 * sends it through the session and returns a CaUpdateTransformProcedureResponse. Each accessor
 * calls waitForMemberCreated with the member's element name first. Unlike the other request
 * classes here, none of its own members is passed true to the write or validate helpers.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * The CaUpdateTransformProcedureRequest class updates specified transform procedure data object(s).
 */
public class CaUpdateTransformProcedureRequest extends CaPathDetailRequest {

  /**
   * Attribute items are written under the common utility namespace instead of this one.
   */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateTransformProcedureRequest");

  public static final String OPERATION  = "updateTransformProcedure";

  protected static final String E_ANNOTATION = "annotation";
  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_TRANSFORM_MODEL = "transformModel";

  protected String annotation;
  protected CaAttributeList attributes;
  protected CaModel transformModel;

/////////////////////////////////////////////////////////////////////////////////////////////

  public CaUpdateTransformProcedureRequest(final CaSession wsdlSession) {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaUpdateTransformProcedureResponse invoke() throws Exception {
    // Each call creates a fresh response, passes it with this request to the session, and returns
    // it afterwards.
    CaUpdateTransformProcedureResponse response = new CaUpdateTransformProcedureResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/////////////////////////////////////////////////////////////////////////////////////////////

  @Nullable
  public String getAnnotation() {
    waitForMemberCreated(E_ANNOTATION);
    return annotation;
  }
  public void setAnnotation(final @Nullable String annotation) {
    waitForMemberCreated(E_ANNOTATION);
    this.annotation = annotation;
  }

  @Nullable
  public List<CaAttribute> getAttributes() {
    waitForMemberCreated(E_ATTRIBUTES);
    return attributes;
  }
  /**
   * A CaAttributeList argument is stored by reference. Any other non-null list is copied into a
   * new CaAttributeList of attribute items. Null leaves the previous value in place.
   */
  public void setAttributes(final @Nullable List<CaAttribute> attributes) {
    waitForMemberCreated(E_ATTRIBUTES);
    if (attributes instanceof CaAttributeList) this.attributes = (CaAttributeList)attributes;
    else if (attributes != null) {
      this.attributes = new CaAttributeList(E_ATTRIBUTE);
      this.attributes.addAll(attributes);
    }
  }

  @Nullable
  public CaModel getTransformModel() {
    waitForMemberCreated(E_TRANSFORM_MODEL);
    return transformModel;
  }
  public void setTransformModel(final @Nullable CaModel transformModel) {
    waitForMemberCreated(E_TRANSFORM_MODEL);
    this.transformModel = transformModel;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // Transform model, annotation, then attributes: this call order sets the order of the elements
    // that follow the inherited content.
    writeComplexElement(writer, E_TRANSFORM_MODEL, NAMESPACE, transformModel, false, false) ;
    writeSimpleElement(writer, E_ANNOTATION,NAMESPACE, annotation, false);
    writeListElement(writer,   E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE,"http://www.telrator.com/services/system/util/common", attributes, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();

    // Same order as writeXml; attributes passes its item element name, and the other two pass
    // null.
    validate("transformModel", transformModel, null, false);
    validate("annotation", annotation, null, false);
    validate("attributes", attributes, E_ATTRIBUTE, false);
  }
}
