/*
 * Defines the clearResourceCache call as a CaPathTypeRequest with no extra fields, supplying only
 * its XML type, its operation name and its paired response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaClearResourceCacheRequest extends CaPathTypeRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "clearResourceCacheRequest");
  public static final String OPERATION = "clearResourceCache";

  public CaClearResourceCacheRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaClearResourceCacheResponse invoke() throws Exception
  {
    // A new response object per call is given to the session along with this request and then
    // returned to the caller.
    CaClearResourceCacheResponse response = new CaClearResourceCacheResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

}
