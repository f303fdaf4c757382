package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the request to the executeNativeSql operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecuteNativeSqlRequest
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
    "http://www.telrator.com/services/system/admin/execute", "executeNativeSqlRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "executeNativeSql";

  /*
   * Element list.
   */

  protected static final String E_DATA_SOURCE_PATH = "dataSourcePath";

  /*
   * Member variables.
   */

  protected String dataSourcePath;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaExecuteNativeSqlRequest(
    final CaSession wsdlSession)
  {
    // Passes this operation's type and name through the SQL request base class to the common
    // request base.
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
  public CaExecuteNativeSqlResponse invoke()
    throws Exception
  {
    // The session fills this empty response during invoke; it is returned as is.
    CaExecuteNativeSqlResponse response = new CaExecuteNativeSqlResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/*==[ GETTERS AND SETTERS ]========================================================================================*/

  @NotNull @SuppressWarnings({ "NullableProblems" })

  public String getDataSourcePath()
  {
    // Waits until the member named by the element is created before returning the field.
    waitForMemberCreated(E_DATA_SOURCE_PATH);
    return dataSourcePath;
  }

  public void setDataSourcePath(
    @NotNull final String dataSourcePath)
  {
    // The wait precedes the assignment so the value is not replaced by later member creation.
    waitForMemberCreated(E_DATA_SOURCE_PATH);
    this.dataSourcePath = dataSourcePath;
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
   
    // Written after the base class's elements, and marked required by the final true.
    writeSimpleElement(writer, E_DATA_SOURCE_PATH, NAMESPACE, dataSourcePath, true);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    super.validate();
    
    // The data source path must be present; the base class checks its own members first.
    validate(E_DATA_SOURCE_PATH, dataSourcePath, null, true);
  }

}
