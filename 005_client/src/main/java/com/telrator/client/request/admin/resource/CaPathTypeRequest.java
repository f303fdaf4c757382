package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/** Base request carrying a resource path and type. */
public abstract class CaPathTypeRequest
  extends CaBaseRequest
{
  protected static final String E_PATH = "path";
  protected static final String E_TYPE = "type";

  protected String path;
  protected CaResourceType type;

  /**
   * Subclasses such as the cache refresh, statistics refresh and rename requests pass their own
   * schema type and operation.
   */
  protected CaPathTypeRequest(CaSession wsdlSession, QName xsType, String operation) {
    super(wsdlSession,xsType,operation);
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
  @NotNull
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
  public void setType(@NotNull CaResourceType value) {
    waitForMemberCreated(E_TYPE);
     this.type = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    // Path is written before type, and both are required, as the flags passed here and in validate
    // show.
    writeSimpleElement(xw,E_PATH,"http://www.telrator.com/services/system/admin/resource",path,true);
    writeSimpleElement(xw,E_TYPE,"http://www.telrator.com/services/system/admin/resource",type,true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_PATH, path, null, true);
    // Type is required here, unlike the optional type in the detail variant.
    validate(E_TYPE, type, null, true);
  }
}
