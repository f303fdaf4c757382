/*
 * Abstract base for the parameterless getSecurityBundleList call; subclasses supply the schema
 * type and operation name that are passed to CaBaseRequest.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * Description: getSecurityBundleList
 */
public abstract class CaGetSecurityBundleListRequest extends CaBaseRequest
{
  protected CaGetSecurityBundleListRequest(CaSession wsdlSession, QName xsType, String operation)
  {
    super(wsdlSession, xsType, operation);
  }
}
