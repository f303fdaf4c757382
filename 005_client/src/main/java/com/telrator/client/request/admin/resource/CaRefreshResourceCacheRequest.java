package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/** Java class corresponding to the associated WSDL description. */
public class CaRefreshResourceCacheRequest
  extends CaPathTypeRequest
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"refreshResourceCacheRequest");
  /** <b>Contains the operation defined within the WSDL namespace:</b> {@value #NAMESPACE}. */
  public static final String OPERATION = "refreshResourceCache";

  /**
   * Binds the refreshResourceCache schema type and operation to the session.
   */
  public CaRefreshResourceCacheRequest(CaSession wsdlSession) {
    super(wsdlSession,XS_TYPE,OPERATION);
  }

  /**
   * Invokes a refreshResourceCache operation on the Web service passed in as
   * the session.
   * 
   * @return
   *     possible object is {@link CaRefreshResourceCacheResponse }
   */
  @Override
  public CaRefreshResourceCacheResponse invoke() throws Exception {
    // Only path and type are sent, both inherited from CaPathTypeRequest.
    CaRefreshResourceCacheResponse response = new CaRefreshResourceCacheResponse();
    wsdlSession.invoke(this, response);
    return response;
  }
}
