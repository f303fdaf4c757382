/*
 * Builds the changeResourceOwner call on top of whatever CaPathTypeDetailRequest writes and
 * validates. The new owner name is the only field annotated @NotNull and the only one passed true
 * to writeSimpleElement and validate. The current and new owner domains, the current owner name
 * and recurse are nullable and passed false. Each accessor calls waitForMemberCreated with its
 * element constant before touching the field. invoke sends the request together with a fresh
 * CaChangeResourceOwnerResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaChangeResourceOwnerRequest extends CaPathTypeDetailRequest
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName XS_TYPE = new QName(NAMESPACE, "changeResourceOwnerRequest");
  public static final String OPERATION = "changeResourceOwner";
  protected static final String E_CURRENT_OWNER_DOMAIN = "currentOwnerDomain";
  protected static final String E_CURRENT_OWNER_NAME = "currentOwnerName";
  protected static final String E_NEW_OWNER_DOMAIN = "newOwnerDomain";
  protected static final String E_NEW_OWNER_NAME = "newOwnerName";
  protected static final String E_RECURSE = "recurse";

  protected String currentOwnerDomain;
  protected String currentOwnerName;
  protected String newOwnerDomain;
  protected String newOwnerName;
  /**
   * A Boolean rather than a boolean, so it stays null when never set, and writeXml hands that
   * nullable value to writeSimpleElement with false.
   */
  protected Boolean recurse;

  public CaChangeResourceOwnerRequest(CaSession wsdlSession)
  {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaChangeResourceOwnerResponse invoke() throws Exception
  {
    CaChangeResourceOwnerResponse response = new CaChangeResourceOwnerResponse();
    wsdlSession.invoke(this, response);
    return(response);
  }

  @Nullable
  public String getCurrentOwnerDomain()
  {
    // Every getter and setter here first calls waitForMemberCreated with its own element constant,
    // and that must be the same constant that writeXml and validate use for the field.
    waitForMemberCreated(E_CURRENT_OWNER_DOMAIN);
    return(currentOwnerDomain);
  }

  public void setCurrentOwnerDomain(@Nullable String currentOwnerDomain)
  {
    waitForMemberCreated(E_CURRENT_OWNER_DOMAIN);
    this.currentOwnerDomain = currentOwnerDomain;
  }

  @Nullable
  public String getCurrentOwnerName()
  {
    waitForMemberCreated(E_CURRENT_OWNER_NAME);
    return(currentOwnerName);
  }

  public void setCurrentOwnerName(@Nullable String currentOwnerName)
  {
    waitForMemberCreated(E_CURRENT_OWNER_NAME);
    this.currentOwnerName = currentOwnerName;
  }

  @Nullable
  public String getNewOwnerDomain()
  {
    waitForMemberCreated(E_NEW_OWNER_DOMAIN);
    return(newOwnerDomain);
  }

  public void setNewOwnerDomain(@Nullable String newOwnerDomain)
  {
    waitForMemberCreated(E_NEW_OWNER_DOMAIN);
    this.newOwnerDomain = newOwnerDomain;
  }

  @NotNull
  public String getNewOwnerName()
  {
    waitForMemberCreated(E_NEW_OWNER_NAME);
    return(newOwnerName);
  }

  public void setNewOwnerName(@NotNull String newOwnerName)
  {
    waitForMemberCreated(E_NEW_OWNER_NAME);
    this.newOwnerName = newOwnerName;
  }

  @Nullable
  public Boolean getRecurse()
  {
    waitForMemberCreated(E_RECURSE);
    return(recurse);
  }

  public void setRecurse(@Nullable Boolean recurse)
  {
    waitForMemberCreated(E_RECURSE);
    this.recurse = recurse;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException
  {
    // Base elements are written first, then this class's in the order newOwnerName,
    // newOwnerDomain, currentOwnerName, currentOwnerDomain, recurse. That order differs from the
    // field order, and the call order here is the element order in the output.
    super.writeXml(writer);

    // write element: newOwnerName of type: string
    writeSimpleElement(writer, E_NEW_OWNER_NAME, NAMESPACE, newOwnerName, true);
    // write element: newOwnerDomain of type: string
    writeSimpleElement(writer, E_NEW_OWNER_DOMAIN, NAMESPACE, newOwnerDomain, false);
    // write element: currentOwnerName of type: string
    writeSimpleElement(writer, E_CURRENT_OWNER_NAME, NAMESPACE, currentOwnerName, false);
    // write element: currentOwnerDomain of type: string
    writeSimpleElement(writer, E_CURRENT_OWNER_DOMAIN, NAMESPACE, currentOwnerDomain, false);
    // write element: recurse of type: boolean
    writeSimpleElement(writer, E_RECURSE, NAMESPACE, recurse, false);
  }

  @Override
  public void validate() throws CaValidationException
  {
    // Checks the same five elements in the same order and with the same true or false flags as
    // writeXml, so a field added to one method must be added to the other with a matching flag.
    super.validate();

    // validate element with name: newOwnerName of type: string
    validate(E_NEW_OWNER_NAME, newOwnerName, null, true);
    // validate element with name: newOwnerDomain of type: string
    validate(E_NEW_OWNER_DOMAIN, newOwnerDomain, null, false);
    // validate element with name: currentOwnerName of type: string
    validate(E_CURRENT_OWNER_NAME, currentOwnerName, null, false);
    // validate element with name: currentOwnerDomain of type: string
    validate(E_CURRENT_OWNER_DOMAIN, currentOwnerDomain, null, false);
    // validate element with name: recurse of type: boolean
    validate(E_RECURSE, recurse, null, false);
  }

}
