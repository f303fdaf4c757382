package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.client.list.CaParameterValueList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the request to the executeSqlScript operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecuteSqlScriptRequest
  extends CaBaseRequest
{
  /**
   * This XML namespace string is for the <b>execute</b> namespace.
   */

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

  /**
   * This XML qualified name is the complex type to which this class
   * corresponds, as found in the XSD.
   */

  @SuppressWarnings({ "PackageDirectoryMismatch" })

  public static final QName XS_TYPE = new QName(
    "http://www.telrator.com/services/system/admin/execute", "executeSqlScriptRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "executeSqlScript";

  /*
   * Element list.
   */

  protected static final String E_ENTRY = "entry";
  protected static final String E_GROUPS = "groups";
  protected static final String E_INCLUDE_METADATA = "includeMetadata";
  protected static final String E_INPUTS = "inputs";
  protected static final String E_IS_BLOCKING = "isBlocking";
  protected static final String E_PARAMETER = "parameter";
  protected static final String E_SCRIPT_TEXT = "scriptText";
  protected static final String E_USERS = "users";

  /*
   * Member variables.
   */

  protected CaDomainMemberReferenceList groups;
  protected Boolean includeMetadata;
  protected CaParameterValueList inputs;
  protected Boolean isBlocking;
  protected String scriptText;
  protected CaDomainMemberReferenceList users;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaExecuteSqlScriptRequest(
    final CaSession wsdlSession)
  {
    // Passes this operation's type and name to the common request base.
    super(wsdlSession, XS_TYPE, OPERATION);
  }

/*==[ OPERATION ]==================================================================================================*/

  /**
   * Invoke this request by sending this request to the server and return its response.
   *
   * @return the server's response
   * @throws Exception if a server or communication error occurs
   */

  @Override
  public CaExecuteSqlScriptResponse invoke()
    throws Exception
  {
    // The session fills this response in place during invoke.
    CaExecuteSqlScriptResponse response = new CaExecuteSqlScriptResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/*==[ GETTERS AND SETTERS ]========================================================================================*/

  @Nullable

  public List<CaDomainMemberReference> getGroups()
  {
    waitForMemberCreated(E_GROUPS);
    return groups;
  }

  public void setGroups(
    @Nullable final List<CaDomainMemberReference> groups)
  {
    waitForMemberCreated(E_GROUPS);
    // A library list is kept by reference; the caller's later changes show through.
    if (groups instanceof CaDomainMemberReferenceList)
    {
      this.groups = (CaDomainMemberReferenceList) groups;
    }
    else if (groups != null)
    {
      // Other lists are copied into a new list written as entry elements; a null argument leaves
      // existing groups unchanged.
      this.groups = new CaDomainMemberReferenceList(E_ENTRY);
      this.groups.addAll(groups);
    }
  }

  @Nullable
  public Boolean getIncludeMetadata()
  {
    waitForMemberCreated(E_INCLUDE_METADATA);
    return includeMetadata;
  }

  public void setIncludeMetadata(
    @Nullable final Boolean includeMetadata)
  {
    waitForMemberCreated(E_INCLUDE_METADATA);
    this.includeMetadata = includeMetadata;
  }

  @Nullable

  public List<CaParameterValue> getInputs()
  {
    waitForMemberCreated(E_INPUTS);
    return inputs;
  }

  public void setInputs(
    @Nullable final List<CaParameterValue> inputs)
  {
    waitForMemberCreated(E_INPUTS);
    // A library parameter list is kept by reference; others are copied.
    if (inputs instanceof CaParameterValueList)
    {
      this.inputs = (CaParameterValueList) inputs;
    }
    else if (inputs != null)
    {
      // The copy writes each item as a parameter element; null leaves the current inputs
      // unchanged.
      this.inputs = new CaParameterValueList(E_PARAMETER);
      this.inputs.addAll(inputs);
    }
  }

  @Nullable
  public Boolean getIsBlocking()
  {
    waitForMemberCreated(E_IS_BLOCKING);
    return isBlocking;
  }

  public void setIsBlocking(
    @Nullable final Boolean isBlocking)
  {
    waitForMemberCreated(E_IS_BLOCKING);
    this.isBlocking = isBlocking;
  }

  @NotNull @SuppressWarnings({ "NullableProblems" })

  public String getScriptText()
  {
    waitForMemberCreated(E_SCRIPT_TEXT);
    return scriptText;
  }

  public void setScriptText(
    @NotNull final String scriptText)
  {
    waitForMemberCreated(E_SCRIPT_TEXT);
    this.scriptText = scriptText;
  }

  @Nullable

  public List<CaDomainMemberReference> getUsers()
  {
    waitForMemberCreated(E_USERS);
    return users;
  }

  public void setUsers(
    @Nullable final List<CaDomainMemberReference> users)
  {
    waitForMemberCreated(E_USERS);
    // Library lists are kept by reference, others copied, and null ignored.
    if (users instanceof CaDomainMemberReferenceList)
    {
      this.users = (CaDomainMemberReferenceList) users;
    }
    else if (users != null)
    {
      this.users = new CaDomainMemberReferenceList(E_ENTRY);
      this.users.addAll(users);
    }
  }

/*==[ XML WRITE ]==================================================================================================*/

  /**
   * Writes this object out to the writer; this method is used by the library and should not be called outside.
   *
   * @param writer the <code>XmlWriter</code> to write to
   * @throws XmlException if a problem occurs (unlikely)
   */

  @Override
  public void writeXml(
    final XmlWriter writer)
    throws XmlException
  {
    super.writeXml(writer);
   
    // Write order here fixes element order in the request; only scriptText is required.
    writeSimpleElement(writer, E_IS_BLOCKING, NAMESPACE, isBlocking, false);
    writeSimpleElement(writer, E_INCLUDE_METADATA, NAMESPACE, includeMetadata, false);
    writeListElement(writer, E_INPUTS, NAMESPACE, E_PARAMETER, NAMESPACE, inputs, false, false);
    writeSimpleElement(writer, E_SCRIPT_TEXT, NAMESPACE, scriptText, true);
    // The users and groups entries use the user namespace, while their wrapper elements stay in
    // the execute namespace.
    writeListElement(writer, E_USERS, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/admin/user", users, false, false);
    writeListElement(writer, E_GROUPS, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/admin/user", groups, false, false);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    super.validate();
    
    validate(E_IS_BLOCKING, isBlocking, null, false);
    validate(E_INCLUDE_METADATA, includeMetadata, null, false);
    validate(E_INPUTS, inputs, E_PARAMETER, false);
    // The script text must be present; the other members are optional, and lists are checked with
    // their item element names.
    validate(E_SCRIPT_TEXT, scriptText, null, true);
    validate(E_USERS, users, E_ENTRY, false);
    validate(E_GROUPS, groups, E_ENTRY, false);
  }

}
