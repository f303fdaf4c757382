package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Java class corresponding to the associated WSDL description. */
public class CaReintrospectDataSourceRequest
  extends CaBaseRequest
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"reintrospectDataSourceRequest");
  /** <b>Contains the operation defined within the WSDL namespace:</b> {@value #NAMESPACE}. */
  public static final String OPERATION = "reintrospectDataSource";

  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_IS_BLOCKING = "isBlocking";
  protected static final String E_PATH = "path";

  protected CaAttributeList attributes;
  /**
   * This is a primitive, so it defaults to false and is always sent. For that reason validate does
   * not check it.
   */
  protected boolean isBlocking;
  protected String path;

  public CaReintrospectDataSourceRequest(CaSession wsdlSession) {
    super(wsdlSession,XS_TYPE,OPERATION);
  }

  /**
   * Invokes a reintrospectDataSource operation on the Web service passed in as
   * the session.
   * 
   * @return
   *     possible object is {@link CaReintrospectDataSourceResponse }
   */
  @Override
  public CaReintrospectDataSourceResponse invoke() throws Exception {
    // The response type extends CaReintrospectResponse, so the status and report members are also
    // available on it.
    CaReintrospectDataSourceResponse response = new CaReintrospectDataSourceResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

  /**
   * Gets the value of the attributes property.
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the object.
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getAttributes().add(newItem);
   * </pre>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CaAttribute }
   *     
   */
  @Nullable
  public List<CaAttribute> getAttributes() {
    waitForMemberCreated(E_ATTRIBUTES);
    return attributes;
  }

  /**
   * Sets the value of the attributes property.
   *
   * @param value
   *     allowed object is {@link List }
   */
  public void setAttributes(@Nullable List<CaAttribute> value) {
    waitForMemberCreated(E_ATTRIBUTES);
    // A list that is already a CaAttributeList is kept as the live list.
    if (value instanceof CaAttributeList) {
      this.attributes = (CaAttributeList) value;
    } else if (value != null) {
      this.attributes = new CaAttributeList(E_ATTRIBUTE);
      this.attributes.addAll(value);
    }
  }

  /**
   * Gets the value of the isBlocking property.
   * 
   * @return
   *     possible object is {@code boolean }
   *     
   */
  public boolean isIsBlocking() {
    waitForMemberCreated(E_IS_BLOCKING);
    return isBlocking;
  }

  /**
   * Sets the value of the isBlocking property.
   * 
   * @param value
   *     allowed object is {@code boolean }
   *     
   */
  public void setIsBlocking(boolean value) {
    waitForMemberCreated(E_IS_BLOCKING);
     this.isBlocking = value;
  }

  /**
   * Gets the value of the path property.
   * 
   * @return
   *     possible object is {@link String }
   *     
   */
  @NotNull
  public String getPath() {
    waitForMemberCreated(E_PATH);
    return path;
  }

  /**
   * Sets the value of the path property.
   * 
   * @param value
   *     allowed object is {@link String }
   *     
   */
  public void setPath(@NotNull String value) {
    waitForMemberCreated(E_PATH);
     this.path = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    writeSimpleElement(xw,E_PATH,NAMESPACE,path,true);
    // Passed with the flag true, so the element is always written, including when the value is
    // false.
    writeSimpleElement(xw,E_IS_BLOCKING,NAMESPACE,isBlocking,true);
    // The attribute items use the util common namespace, while the wrapper element uses this
    // class's namespace.
    writeListElement(xw,E_ATTRIBUTES,NAMESPACE,E_ATTRIBUTE,"http://www.telrator.com/services/system/util/common",attributes,false,false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    validate(E_PATH, path, null, true);
    // Attributes are optional, and path is the only member required here.
    validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
  }
}
