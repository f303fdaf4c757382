/*
 * Receives the getSecurityBundleList result. When the parser meets an id element it stores the
 * text and then calls notifyMemberCreated, and getId and setId call waitForMemberCreated with the
 * same name before touching the field. Other elements go to the base parser, and validate checks
 * id as optional.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Description: Get the identifiers of all SecurityBundles in the system.
 */
public class CaGetSecurityBundleListResponse extends CaBaseResponse
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getSecurityBundleListResponse");

  /* element names */
  protected static final String E_ID                           = "id";

  /* members */
  protected String id;

  /**
   * The package-private constructor fixes the schema type to XS_TYPE; the protected one lets a
   * subclass parse under another QName.
   */
  CaGetSecurityBundleListResponse()
  {
    super(XS_TYPE);
  }

  protected CaGetSecurityBundleListResponse(QName xsType)
  {
    super(xsType);
  }

  /**
   * Gets the value of the id property.
   */
  @Nullable
  public String getId()
  {
    waitForMemberCreated(E_ID);
    return id;
  }

  /**
   * Sets the value of the id property.
   */
  public void setId(@Nullable String id)
  {
    waitForMemberCreated(E_ID);
    this.id = id;
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xmlReader) throws XmlException
  {
    if(E_ID.equals(xmlReader.getName()))
    {
      // Repeated id elements overwrite one another, so only the last value is kept.
      id = parseString(xmlReader);
      notifyMemberCreated(E_ID);
    }
    else
    {
      super.parseCurrentXmlElement(xmlReader);
    }
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();
    this.validate(E_ID, id, null, false);
  }
}
