package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/** Java class corresponding to the associated WSDL description. */
public class CaRebindResourcesResponse
  extends CaBaseResponse
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"rebindResourcesResponse");

  /**
   * Package-private so that only request classes in this package create it through invoke.
   */
  CaRebindResourcesResponse() {
    super(XS_TYPE);
  }

  /**
   * Lets subclasses give their own schema type.
   */
  protected CaRebindResourcesResponse(QName xsType) {
    super(xsType);
  }
}
