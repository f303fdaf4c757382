/*
 * Builds the client-side request for the updateStreamTransformProcedure operation; invoke sends it
 * through the session and returns a CaUpdateStreamTransformProcedureResponse. transformSourcePath
 * and transformSourceType carry @NotNull and are the only members passed true in both writeXml and
 * validate. Stream model, explicit-design flag, parameters, annotation and attributes are
 * annotated @Nullable. Each accessor calls waitForMemberCreated with the member's element name
 * before reading or writing the field. writeXml appends the members after the inherited content in
 * a fixed order, which validate repeats.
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

/**
 * The CaUpdateStreamTransformProcedureRequest class updates specified stream transform procedure(s).
 */
public class CaUpdateStreamTransformProcedureRequest extends CaPathDetailRequest {

  /**
   * Namespace of the request element and its members, parameter items included; attribute items
   * use the common utility namespace instead.
   */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateStreamTransformProcedureRequest");

  public static final String OPERATION  = "updateStreamTransformProcedure";

  /**
   * Element names, also used as waitForMemberCreated keys; E_ATTRIBUTE and E_PARAMETER name single
   * list items, and the plural forms name the wrapping elements.
   */
  protected static final String E_ANNOTATION = "annotation";
  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_IS_EXPLICIT_DESIGN = "isExplicitDesign";
  protected static final String E_PARAMETER = "parameter";
  protected static final String E_PARAMETERS = "parameters";
  protected static final String E_STREAM_MODEL = "streamModel";
  protected static final String E_TRANSFORM_SOURCE_PATH = "transformSourcePath";
  protected static final String E_TRANSFORM_SOURCE_TYPE = "transformSourceType";

  protected String annotation;
  protected CaAttributeList attributes;
  protected Boolean isExplicitDesign;
  protected CaParameterList parameters;
  protected CaModel streamModel;
  protected String transformSourcePath;
  /**
   * Written as a simple element, like the source path, even though it is a CaResourceType object.
   */
  protected CaResourceType transformSourceType;

/////////////////////////////////////////////////////////////////////////////////////////////

  public CaUpdateStreamTransformProcedureRequest(final CaSession wsdlSession) {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaUpdateStreamTransformProcedureResponse invoke() throws Exception {
    // Each call builds its own response and hands it, with this request, to the session; the same
    // object is returned afterwards.
    CaUpdateStreamTransformProcedureResponse response = new CaUpdateStreamTransformProcedureResponse();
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
   * A CaAttributeList argument is stored by reference, so later edits by the caller reach the
   * request. Any other non-null list is copied into a new CaAttributeList of attribute items. Null
   * keeps whatever was set before.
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
  public Boolean getIsExplicitDesign() {
    waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
    return isExplicitDesign;
  }
  public void setIsExplicitDesign(final @Nullable Boolean isExplicitDesign) {
    waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
    this.isExplicitDesign = isExplicitDesign;
  }

  @Nullable
  public List<CaParameter> getParameters() {
    waitForMemberCreated(E_PARAMETERS);
    return parameters;
  }
  /**
   * Follows the setAttributes rule: a CaParameterList is kept as is, another list is copied into a
   * new CaParameterList of parameter items, and null leaves the field alone.
   */
  public void setParameters(final @Nullable List<CaParameter> parameters) {
    waitForMemberCreated(E_PARAMETERS);
    if (parameters instanceof CaParameterList) this.parameters = (CaParameterList)parameters;
    else if (parameters != null) {
      this.parameters = new CaParameterList(E_PARAMETER);
      this.parameters.addAll(parameters);
    }
  }

  @Nullable
  public CaModel getStreamModel() {
    waitForMemberCreated(E_STREAM_MODEL);
    return streamModel;
  }
  public void setStreamModel(final @Nullable CaModel streamModel) {
    waitForMemberCreated(E_STREAM_MODEL);
    this.streamModel = streamModel;
  }

  @NotNull
  public String getTransformSourcePath() {
    waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
    return transformSourcePath;
  }
  public void setTransformSourcePath(final @NotNull String transformSourcePath) {
    waitForMemberCreated(E_TRANSFORM_SOURCE_PATH);
    this.transformSourcePath = transformSourcePath;
  }

  @NotNull
  public CaResourceType getTransformSourceType() {
    waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
    return transformSourceType;
  }
  public void setTransformSourceType(final @NotNull CaResourceType transformSourceType) {
    waitForMemberCreated(E_TRANSFORM_SOURCE_TYPE);
    this.transformSourceType = transformSourceType;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // The two true-flagged members come first after the inherited content; the order of these
    // calls fixes the order of the elements sent to the service.
    writeSimpleElement(writer,  E_TRANSFORM_SOURCE_PATH,  NAMESPACE, transformSourcePath, true);
    writeSimpleElement(writer,  E_TRANSFORM_SOURCE_TYPE,  NAMESPACE, transformSourceType, true);
    writeComplexElement(writer, E_STREAM_MODEL,           NAMESPACE , streamModel, false, false);
    writeSimpleElement(writer,  E_IS_EXPLICIT_DESIGN,     NAMESPACE, isExplicitDesign, false);
    writeListElement(writer,    E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters , false, false);
    writeSimpleElement(writer,  E_ANNOTATION,             NAMESPACE, annotation, false);
    // Attribute items take the common utility namespace, whereas the parameter items above use
    // NAMESPACE.
    writeListElement(writer,    E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common",
        attributes, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();

    // Checks run in writeXml order; the list members pass their item element name, and every other
    // member passes null.
    validate("transformSourcePath", transformSourcePath, null, true);
    validate("transformSourceType", transformSourceType, null, true);
    validate("streamModel", streamModel, null, false);
    validate("isExplicitDesign", isExplicitDesign, null, false);
    validate("parameters", parameters, E_PARAMETER, false);
    validate("annotation", annotation, null, false);
    validate("attributes", attributes, E_ATTRIBUTE, false);
  }
}
