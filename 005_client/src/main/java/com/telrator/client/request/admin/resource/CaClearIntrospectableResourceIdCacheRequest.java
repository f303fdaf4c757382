/*
 * Builds the clearIntrospectableResourceIdCache call, which carries a single path. Unlike the
 * path-based calls that extend CaPathTypeRequest, it extends CaBaseRequest directly and declares
 * its own path element. The path is written and validated with true. invoke returns a new
 * CaClearIntrospectableResourceIdCacheResponse after the session call.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaClearIntrospectableResourceIdCacheRequest extends CaBaseRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearIntrospectableResourceIdCacheRequest");
  public static final String OPERATION = "clearIntrospectableResourceIdCache";
  protected static final String E_PATH = "path";

  /**
   * Null until setPath runs; writeXml and validate both pass it with the true flag.
   */
  protected String path;

  public CaClearIntrospectableResourceIdCacheRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaClearIntrospectableResourceIdCacheResponse invoke() throws Exception
  {
    CaClearIntrospectableResourceIdCacheResponse response = new CaClearIntrospectableResourceIdCacheResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

  @NotNull
  public String getPath()
  {
    waitForMemberCreated(E_PATH);
    return(path);
  }

  public void setPath(@NotNull String path)
  {
    waitForMemberCreated(E_PATH);
    this.path = path;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException
  {
    // Base elements come first and the path follows, so its position in the output depends on what
    // the base class writes.
    super.writeXml(writer);

    // write element: path of type: string
    writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();

    // validate element with name: path of type: string
    validate(E_PATH, path, null, true);
  }

}
