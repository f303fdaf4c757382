/*
 * Builds the getPrincipalMapping call for one mapping chosen by id. The caller sets id, validate
 * checks it as required after the base checks, and writeXml appends it in the security namespace
 * after the base content. invoke passes the request with a new CaGetPrincipalMappingResponse to
 * the session, which fills that response.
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
 * Description: getPrincipalMapping
 */
public class CaGetPrincipalMappingRequest extends CaBaseRequest
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getPrincipalMappingRequest");
  public static final String OPERATION        = "getPrincipalMapping";

  /* element names */
  protected static final String E_ID                         = "id";

  /* members */
  protected String id;

  public CaGetPrincipalMappingRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaGetPrincipalMappingResponse invoke() throws Exception
  {
    CaGetPrincipalMappingResponse response = new CaGetPrincipalMappingResponse();
    wsdlSession.invoke(this, response);
    return response;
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
    // Both the setter and getId call waitForMemberCreated with E_ID before touching the field.
    waitForMemberCreated(E_ID);
    this.id = id;
  }

  @Override
  public void writeXml(XmlWriter xmlWriter) throws XmlException
  {
    // The base content is written first, so the id element follows it in the output.
    super.writeXml(xmlWriter);
    writeSimpleElement(xmlWriter, E_ID, NAMESPACE, id, true);
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();
    this.validate(E_ID, id, null, true);
  }
}
