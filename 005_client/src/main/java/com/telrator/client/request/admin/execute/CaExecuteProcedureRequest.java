/*
 * Builds the request for the executeProcedure operation. Callers must set the procedure path and
 * resource type, and may also set blocking and metadata flags, input parameters, a data service
 * name, and user and group references. invoke then passes this object and an empty
 * CaExecuteProcedureResponse to the session. writeXml writes the base class content and then these
 * fields in a fixed element order, and validate checks them in that same order, with path and type
 * as the only required elements. Every getter and setter first calls waitForMemberCreated with its
 * field's element name.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.resource.CaResourceType;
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
 * Represents the request to the executeProcedure operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecuteProcedureRequest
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
    "http://www.telrator.com/services/system/admin/execute", "executeProcedureRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "executeProcedure";

  /*
   * Element list.
   */

  protected static final String E_DATA_SERVICE_NAME = "dataServiceName";
  // E_ENTRY and E_PARAMETER are item element names inside lists, not fields of their own; users
  // and groups both use "entry".
  protected static final String E_ENTRY = "entry";
  protected static final String E_GROUPS = "groups";
  protected static final String E_INCLUDE_METADATA = "includeMetadata";
  protected static final String E_INPUTS = "inputs";
  protected static final String E_IS_BLOCKING = "isBlocking";
  protected static final String E_PARAMETER = "parameter";
  protected static final String E_PATH = "path";
  protected static final String E_TYPE = "type";
  protected static final String E_USERS = "users";

  /*
   * Member variables.
   */

  protected String dataServiceName;
  // All fields start null. Only path and type are passed as required to writeXml and validate.
  protected CaDomainMemberReferenceList groups;
  protected Boolean includeMetadata;
  protected CaParameterValueList inputs;
  protected Boolean isBlocking;
  protected String path;
  protected CaResourceType type;
  protected CaDomainMemberReferenceList users;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaExecuteProcedureRequest(
    final CaSession wsdlSession)
  {
    // XS_TYPE and OPERATION give the base class the XSD complex type and the WSDL operation name
    // for this request.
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
  public CaExecuteProcedureResponse invoke()
    throws Exception
  {
    // The session receives this request and this new response, and the same response instance is
    // returned once the call completes.
    CaExecuteProcedureResponse response = new CaExecuteProcedureResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/*==[ GETTERS AND SETTERS ]========================================================================================*/

  @Nullable
  public String getDataServiceName()
  {
    waitForMemberCreated(E_DATA_SERVICE_NAME);
    return dataServiceName;
  }

  public void setDataServiceName(
    @Nullable final String dataServiceName)
  {
    waitForMemberCreated(E_DATA_SERVICE_NAME);
    this.dataServiceName = dataServiceName;
  }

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
    // A list that is already a CaDomainMemberReferenceList is kept by reference, so later edits to
    // the caller's list become part of the request. Any other list is copied into a new list whose
    // item element is "entry". A null argument matches neither branch and leaves the previous
    // value in place.
    if (groups instanceof CaDomainMemberReferenceList)
    {
      this.groups = (CaDomainMemberReferenceList) groups;
    }
    else if (groups != null)
    {
      // The copy is made once, so later changes to a plain caller list do not reach the request.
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
    // This follows the same rule as setGroups: a CaParameterValueList is kept as given, another
    // list is copied with item element "parameter", and null leaves the old value unchanged.
    if (inputs instanceof CaParameterValueList)
    {
      this.inputs = (CaParameterValueList) inputs;
    }
    else if (inputs != null)
    {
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

  // @NotNull is not enforced here, so this getter returns null if setPath has not been called yet.
  @NotNull @SuppressWarnings({ "NullableProblems" })

  public String getPath()
  {
    waitForMemberCreated(E_PATH);
    return path;
  }

  public void setPath(
    @NotNull final String path)
  {
    waitForMemberCreated(E_PATH);
    this.path = path;
  }

  // Like path, type starts null, and validate is where a missing value is reported.
  @NotNull @SuppressWarnings({ "NullableProblems" })

  public CaResourceType getType()
  {
    waitForMemberCreated(E_TYPE);
    return type;
  }

  public void setType(
    @NotNull final CaResourceType type)
  {
    waitForMemberCreated(E_TYPE);
    this.type = type;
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
    // This follows the same keep, copy or ignore-null rule as setGroups, with item element
    // "entry".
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
    // The base class content comes before this class's elements in the request body.
    super.writeXml(writer);
   
    // The call order sets the element order in the XML, and it differs from the field declaration
    // order. Moving a line changes the document that is sent.
    writeSimpleElement(writer, E_IS_BLOCKING, NAMESPACE, isBlocking, false);
    writeSimpleElement(writer, E_INCLUDE_METADATA, NAMESPACE, includeMetadata, false);
    writeListElement(writer, E_INPUTS, NAMESPACE, E_PARAMETER, NAMESPACE, inputs, false, false);
    writeSimpleElement(writer, E_DATA_SERVICE_NAME, NAMESPACE, dataServiceName, false);
    // The final argument is true only for path and type, the two required elements.
    writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
    writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
    // The users and groups wrappers use the execute namespace, but their "entry" items use the
    // user namespace.
    writeListElement(writer, E_USERS, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/admin/user", users, false, false);
    writeListElement(writer, E_GROUPS, NAMESPACE, E_ENTRY, "http://www.telrator.com/services/system/admin/user", groups, false, false);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    // Base class checks run before this class's own fields are checked.
    super.validate();
    
    // This follows the same order and required flags as writeXml. The list checks also pass the
    // item element name, "parameter" or "entry".
    validate(E_IS_BLOCKING, isBlocking, null, false);
    validate(E_INCLUDE_METADATA, includeMetadata, null, false);
    validate(E_INPUTS, inputs, E_PARAMETER, false);
    validate(E_DATA_SERVICE_NAME, dataServiceName, null, false);
    // A null path or type is the case that this required check is expected to report through
    // CaValidationException.
    validate(E_PATH, path, null, true);
    validate(E_TYPE, type, null, true);
    validate(E_USERS, users, E_ENTRY, false);
    validate(E_GROUPS, groups, E_ENTRY, false);
  }

}
