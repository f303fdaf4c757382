package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/** Java class corresponding to the associated WSDL description. */
public class CaReintrospectDataSourceResponse
  extends CaReintrospectResponse
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"reintrospectDataSourceResponse");

  protected static final String E_REINTROSPECT_ID = "reintrospectId";

  protected String reintrospectId;

  /**
   * Package-private, so it is created by the reintrospect request's invoke.
   */
  CaReintrospectDataSourceResponse() {
    super(XS_TYPE);
  }

  protected CaReintrospectDataSourceResponse(QName xsType) {
    super(xsType);
  }

  /**
   * Gets the value of the reintrospectId property.
   * 
   * @return
   *     possible object is {@link String }
   *     
   */
  @Nullable
  public String getReintrospectId() {
    waitForMemberCreated(E_REINTROSPECT_ID);
    return reintrospectId;
  }

  /**
   * Sets the value of the reintrospectId property.
   * 
   * @param value
   *     allowed object is {@link String }
   *     
   */
  public void setReintrospectId(@Nullable String value) {
    waitForMemberCreated(E_REINTROSPECT_ID);
     this.reintrospectId = value;
  }

  @Override
  public void parseCurrentXmlElement(XmlReader xr) throws XmlException {
    // Only reintrospectId is handled here. All other elements, including status and report, go to
    // the superclass.
    if (E_REINTROSPECT_ID.equals(xr.getName())) {
      reintrospectId = parseString(xr);
      // Wakes any reader that is blocked in getReintrospectId.
      notifyMemberCreated(E_REINTROSPECT_ID);
    } else
      super.parseCurrentXmlElement(xr);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // reintrospectId is optional, and the required status is checked by the superclass.
    validate(E_REINTROSPECT_ID, reintrospectId, null, false);
  }
}
