package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.list.CaParameterValueList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Represents the request to the executePreparedSql operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecutePreparedSqlRequest
  extends CaBaseExecuteSqlRequest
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
    "http://www.telrator.com/services/system/admin/execute", "executePreparedSqlRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "executePreparedSql";

  /*
   * Element list.
   */

  protected static final String E_DATA_SERVICE_NAME = "dataServiceName";
  protected static final String E_PARAMETER = "parameter";
  protected static final String E_PARAMETER_LIST = "parameterList";

  /*
   * Member variables.
   */

  protected String dataServiceName;
  protected CaParameterValueList parameterList;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaExecutePreparedSqlRequest(
    final CaSession wsdlSession)
  {
    // Hands this operation's type and name to the SQL request base class.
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
  public CaExecutePreparedSqlResponse invoke()
    throws Exception
  {
    // The session fills this response in place during invoke.
    CaExecutePreparedSqlResponse response = new CaExecutePreparedSqlResponse();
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

  public List<CaParameterValue> getParameterList()
  {
    waitForMemberCreated(E_PARAMETER_LIST);
    return parameterList;
  }

  public void setParameterList(
    @Nullable final List<CaParameterValue> parameterList)
  {
    waitForMemberCreated(E_PARAMETER_LIST);
    // A list already of the library type is kept by reference, so later changes to the caller's
    // list are seen here.
    if (parameterList instanceof CaParameterValueList)
    {
      this.parameterList = (CaParameterValueList) parameterList;
    }
    else if (parameterList != null)
    {
      // Any other list is copied into a new library list whose items are written as parameter
      // elements; later changes to the caller's list are not seen. A null argument leaves the
      // current value unchanged rather than clearing it.
      this.parameterList = new CaParameterValueList(E_PARAMETER);
      this.parameterList.addAll(parameterList);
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
   
    writeSimpleElement(writer, E_DATA_SERVICE_NAME, NAMESPACE, dataServiceName, false);
    // Both the service name and the parameter list are optional; each parameter goes out as a
    // parameter element inside parameterList, in this namespace.
    writeListElement(writer, E_PARAMETER_LIST, NAMESPACE, E_PARAMETER, NAMESPACE, parameterList, false, false);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    super.validate();
    
    validate(E_DATA_SERVICE_NAME, dataServiceName, null, false);
    // The list is checked with its item element name; neither member is required.
    validate(E_PARAMETER_LIST, parameterList, E_PARAMETER, false);
  }

}
