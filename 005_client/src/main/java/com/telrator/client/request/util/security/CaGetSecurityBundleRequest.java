/*
 * Abstract base for the getSecurityBundle call. Subclasses supply the schema type and operation
 * name, and the caller sets the required id. validate checks id after the base checks, and
 * writeXml appends it after the base content.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Description: getSecurityBundle
 */
public abstract class CaGetSecurityBundleRequest extends CaBaseRequest
{
  /* element names */
  protected static final String E_ID                         = "id";

  /* members */
  protected String id;

  protected CaGetSecurityBundleRequest(CaSession wsdlSession, QName xsType, String operation)
  {
    super(wsdlSession, xsType, operation);
  }

  /**
   * Gets the value of the id property.
   */
  @NotNull
  public String getId()
  {
    waitForMemberCreated(E_ID);
    return id;
  }

  /**
   * Sets the value of the id property.
   */
  public void setId(@NotNull String id)
  {
    waitForMemberCreated(E_ID);
    this.id = id;
  }

  @Override
  public void writeXml(XmlWriter xmlWriter) throws XmlException
  {
    super.writeXml(xmlWriter);
    // This class defines no NAMESPACE constant, so the namespace is written as a literal with the
    // same value the other security classes here use.
    writeSimpleElement(xmlWriter, E_ID, "http://www.telrator.com/services/system/util/security", id, true);
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();
    this.validate(E_ID, id, null, true);
  }
}
