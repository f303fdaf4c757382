package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Represents the request to the executeSql operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecuteSqlRequest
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
    "http://www.telrator.com/services/system/admin/execute", "executeSqlRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "executeSql";

  /*
   * Element list.
   */

  protected static final String E_DATA_SERVICE_NAME = "dataServiceName";

  /*
   * Member variables.
   */

  protected String dataServiceName;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaExecuteSqlRequest(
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
  public CaExecuteSqlResponse invoke()
    throws Exception
  {
    // The session fills this response in place during invoke.
    CaExecuteSqlResponse response = new CaExecuteSqlResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/*==[ GETTERS AND SETTERS ]========================================================================================*/

  @Nullable
  public String getDataServiceName()
  {
    // Waits for the member to be created before reading the field.
    waitForMemberCreated(E_DATA_SERVICE_NAME);
    return dataServiceName;
  }

  public void setDataServiceName(
    @Nullable final String dataServiceName)
  {
    // The wait precedes the assignment so the value is not replaced by later member creation.
    waitForMemberCreated(E_DATA_SERVICE_NAME);
    this.dataServiceName = dataServiceName;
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
   
    // Optional, as the final false shows; written after the base class's elements.
    writeSimpleElement(writer, E_DATA_SERVICE_NAME, NAMESPACE, dataServiceName, false);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    super.validate();
    
    // The data service name is checked but not required.
    validate(E_DATA_SERVICE_NAME, dataServiceName, null, false);
  }

}
