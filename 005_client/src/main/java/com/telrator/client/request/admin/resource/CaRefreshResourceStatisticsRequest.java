package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/** Java class corresponding to the associated WSDL description. */
public class CaRefreshResourceStatisticsRequest
  extends CaPathTypeRequest
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"refreshResourceStatisticsRequest");
  /** <b>Contains the operation defined within the WSDL namespace:</b> {@value #NAMESPACE}. */
  public static final String OPERATION = "refreshResourceStatistics";

  protected static final String E_IS_BLOCKING = "isBlocking";

  /**
   * This is a Boolean object and not a primitive, so it can stay null and the element is then
   * optional.
   */
  protected Boolean isBlocking;

  /**
   * Binds the refreshResourceStatistics schema type and operation to the session.
   */
  public CaRefreshResourceStatisticsRequest(CaSession wsdlSession) {
    super(wsdlSession,XS_TYPE,OPERATION);
  }

  /**
   * Invokes a refreshResourceStatistics operation on the Web service passed in as
   * the session.
   * 
   * @return
   *     possible object is {@link CaRefreshResourceStatisticsResponse }
   */
  @Override
  public CaRefreshResourceStatisticsResponse invoke() throws Exception {
    CaRefreshResourceStatisticsResponse response = new CaRefreshResourceStatisticsResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

  /**
   * Gets the value of the isBlocking property.
   * 
   * @return
   *     possible object is {@link Boolean }
   *     
   */
  @Nullable
  public Boolean getIsBlocking() {
    waitForMemberCreated(E_IS_BLOCKING);
    return isBlocking;
  }

  /**
   * Sets the value of the isBlocking property.
   * 
   * @param value
   *     allowed object is {@link Boolean }
   *     
   */
  public void setIsBlocking(@Nullable Boolean value) {
    waitForMemberCreated(E_IS_BLOCKING);
     this.isBlocking = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    // Written after the inherited path and type. A null value is allowed because the flag is
    // false.
    writeSimpleElement(xw,E_IS_BLOCKING,NAMESPACE,isBlocking,false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_IS_BLOCKING, isBlocking, null, false);
  }
}
