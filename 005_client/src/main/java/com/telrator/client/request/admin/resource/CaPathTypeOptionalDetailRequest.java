package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Base request carrying a resource path, an optional type and a detail level. */
public abstract class CaPathTypeOptionalDetailRequest
  extends CaBaseRequest
{
  protected static final String E_DETAIL = "detail";
  protected static final String E_PATH = "path";
  protected static final String E_TYPE = "type";

  protected CaDetailLevel detail;
  protected String path;
  protected CaResourceType type;

  /**
   * Subclasses supply the schema type and operation name, and this base adds only the path, type
   * and detail members.
   */
  protected CaPathTypeOptionalDetailRequest(CaSession wsdlSession, QName xsType, String operation) {
    super(wsdlSession,xsType,operation);
  }

  /**
   * Gets the value of the detail property.
   * 
   * @return
   *     possible object is
   *     {@link CaDetailLevel }
   *     
   */
  @NotNull
  public CaDetailLevel getDetail() {
    // Waits until the detail member has been created before reading it.
    waitForMemberCreated(E_DETAIL);
    return detail;
  }

  /**
   * Sets the value of the detail property.
   * 
   * @param value
   *     allowed object is
   *     {@link CaDetailLevel }
   *     
   */
  public void setDetail(@NotNull CaDetailLevel value) {
    waitForMemberCreated(E_DETAIL);
     this.detail = value;
  }

  /**
   * Gets the value of the path property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @NotNull
  public String getPath() {
    waitForMemberCreated(E_PATH);
    return path;
  }

  /**
   * Sets the value of the path property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPath(@NotNull String value) {
    waitForMemberCreated(E_PATH);
     this.path = value;
  }

  /**
   * Gets the value of the type property.
   * 
   * @return
   *     possible object is
   *     {@link CaResourceType }
   *     
   */
  @Nullable
  public CaResourceType getType() {
    waitForMemberCreated(E_TYPE);
    return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is
   *     {@link CaResourceType }
   *     
   */
  public void setType(@Nullable CaResourceType value) {
    waitForMemberCreated(E_TYPE);
     this.type = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    // The superclass content is written first so its elements precede path, type and detail in the
    // output.
    super.writeXml(xw);
    // Path and detail pass true and type passes false, matching the NotNull and Nullable
    // annotations on their accessors.
    writeSimpleElement(xw,E_PATH,"http://www.telrator.com/services/system/admin/resource",path,true);
    // A null type is allowed here because the flag is false.
    writeSimpleElement(xw,E_TYPE,"http://www.telrator.com/services/system/admin/resource",type,false);
    writeSimpleElement(xw,E_DETAIL,"http://www.telrator.com/services/system/admin/resource",detail,true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // The required flags mirror those used in writeXml, so a request that validates also
    // serializes with every required element present.
    validate(E_PATH, path, null, true);
    validate(E_TYPE, type, null, false);
    validate(E_DETAIL, detail, null, true);
  }
}
