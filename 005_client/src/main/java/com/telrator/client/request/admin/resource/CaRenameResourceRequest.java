package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/** Java class corresponding to the associated WSDL description. */
public class CaRenameResourceRequest
  extends CaPathTypeRequest
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"renameResourceRequest");
  /** <b>Contains the operation defined within the WSDL namespace:</b> {@value #NAMESPACE}. */
  public static final String OPERATION = "renameResource";

  protected static final String E_NEW_NAME = "newName";

  protected String newName;

  /**
   * Binds the renameResource schema type and operation to the session.
   */
  public CaRenameResourceRequest(CaSession wsdlSession) {
    super(wsdlSession,XS_TYPE,OPERATION);
  }

  /**
   * Invokes a renameResource operation on the Web service passed in as
   * the session.
   * 
   * @return
   *     possible object is {@link CaRenameResourceResponse }
   */
  @Override
  public CaRenameResourceResponse invoke() throws Exception {
    CaRenameResourceResponse response = new CaRenameResourceResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

  /**
   * Gets the value of the newName property.
   * 
   * @return
   *     possible object is {@link String }
   *     
   */
  @NotNull
  public String getNewName() {
    waitForMemberCreated(E_NEW_NAME);
    return newName;
  }

  /**
   * Sets the value of the newName property.
   * 
   * @param value
   *     allowed object is {@link String }
   *     
   */
  public void setNewName(@NotNull String value) {
    waitForMemberCreated(E_NEW_NAME);
     this.newName = value;
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    // Written after the inherited path and type, and it is required.
    writeSimpleElement(xw,E_NEW_NAME,NAMESPACE,newName,true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // newName must be set in addition to the inherited path and type.
    validate(E_NEW_NAME, newName, null, true);
  }
}
