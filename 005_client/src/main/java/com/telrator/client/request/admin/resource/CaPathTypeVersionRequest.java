package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Base request carrying a resource path, type and an optional version. */
public abstract class CaPathTypeVersionRequest
  extends CaBaseRequest
{
  protected static final String E_PATH = "path";
  protected static final String E_TYPE = "type";
  protected static final String E_VERSION = "version";

  protected String path;
  protected CaResourceType type;
  protected String version;

  /**
   * Subclasses pass the schema type and operation name and inherit path, type and version.
   */
  protected CaPathTypeVersionRequest(CaSession wsdlSession, QName xsType, String operation) {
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

  /**
   * Gets the value of the version property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @Nullable
  public String getVersion() {
    waitForMemberCreated(E_VERSION);
    return version;
  }

  /**
   * Sets the value of the version property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setVersion(@Nullable String value) {
    waitForMemberCreated(E_VERSION);
     this.version = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    writeSimpleElement(xw,E_PATH,"http://www.telrator.com/services/system/admin/resource",path,true);
    writeSimpleElement(xw,E_TYPE,"http://www.telrator.com/services/system/admin/resource",type,true);
    // Version goes last and is optional, so a null version is passed with the flag false.
    writeSimpleElement(xw,E_VERSION,"http://www.telrator.com/services/system/admin/resource",version,false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_PATH, path, null, true);
    validate(E_TYPE, type, null, true);
    // Only version is optional, while path and type must be set.
    validate(E_VERSION, version, null, false);
  }
}
