/*
 * Starts the parameterless getPrincipalMappingList call. The request carries only its schema type
 * and operation name, and invoke passes it with a new CaGetPrincipalMappingListResponse to the
 * session, which fills that response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * Description: getPrincipalMappingList
 */
public class CaGetPrincipalMappingListRequest extends CaBaseRequest
{
  public static final String NAMESPACE        = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE          = new QName(NAMESPACE, "getPrincipalMappingListRequest");
  public static final String OPERATION        = "getPrincipalMappingList";

  public CaGetPrincipalMappingListRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaGetPrincipalMappingListResponse invoke() throws Exception
  {
    // Each invoke builds its own response, so results from separate calls never share an object.
    CaGetPrincipalMappingListResponse response = new CaGetPrincipalMappingListResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

}
