/*
 * Builds the cancelDataSourceReintrospect call, which carries a single reintrospect id. The caller
 * sets the id with setReintrospectId. invoke then passes this request and a new
 * CaCancelDataSourceReintrospectResponse to the session. writeXml and validate each run the
 * base-class step first and then handle the id, passing true as their last argument.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCancelDataSourceReintrospectRequest extends CaBaseRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "cancelDataSourceReintrospectRequest");
  public static final String OPERATION = "cancelDataSourceReintrospect";
  protected static final String E_REINTROSPECT_ID = "reintrospectId";

  /**
   * Null until setReintrospectId is called, since it has no default value.
   */
  protected String reintrospectId;

  public CaCancelDataSourceReintrospectRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaCancelDataSourceReintrospectResponse invoke() throws Exception
  {
    CaCancelDataSourceReintrospectResponse response = new CaCancelDataSourceReintrospectResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

  @NotNull
  public String getReintrospectId()
  {
    // The getter, the setter, writeXml and validate all key the field by the same element
    // constant, so changing that constant changes all four together.
    waitForMemberCreated(E_REINTROSPECT_ID);
    return(reintrospectId);
  }

  public void setReintrospectId(@NotNull String reintrospectId)
  {
    waitForMemberCreated(E_REINTROSPECT_ID);
    this.reintrospectId = reintrospectId;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException
  {
    super.writeXml(writer);

    // write element: reintrospectId of type: string
    writeSimpleElement(writer, E_REINTROSPECT_ID, NAMESPACE, reintrospectId, true);
  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();

    // validate element with name: reintrospectId of type: string
    validate(E_REINTROSPECT_ID, reintrospectId, null, true);
  }

}
