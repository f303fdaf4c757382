package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the request to the closeResult operation.
 */
@SuppressWarnings({ "UnusedDeclaration" })

public class CaCloseResultRequest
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
    "http://www.telrator.com/services/system/admin/execute", "closeResultRequest");

  /**
   * This is the name of the operation as found in the WSDL.
   */

  public static final String OPERATION = "closeResult";

  /*
   * Element list.
   */

  protected static final String E_ID = "id";

  /*
   * Member variables.
   */

  protected String id;

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The single constructor for this class.
   *
   * @param wsdlSession the WSDL session to make this request
   */

  public CaCloseResultRequest(
    final CaSession wsdlSession)
  {
    // The type and operation name passed here are what the base class uses to name the request
    // element and pick the WSDL operation; they must match the XS_TYPE and OPERATION constants
    // above.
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
  public CaCloseResultResponse invoke()
    throws Exception
  {
    // The response object is created empty and handed to the session, which fills it in place; the
    // same instance is returned after invoke completes.
    CaCloseResultResponse response = new CaCloseResultResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/*==[ GETTERS AND SETTERS ]========================================================================================*/

  @NotNull @SuppressWarnings({ "NullableProblems" })

  public String getId()
  {
    // Every accessor waits on the member by its element name before touching the field, so the
    // field is read only after the base class reports it created.
    waitForMemberCreated(E_ID);
    return id;
  }

  public void setId(
    @NotNull final String id)
  {
    // The wait comes before the assignment so a value set here is not overwritten by later member
    // creation.
    waitForMemberCreated(E_ID);
    this.id = id;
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
   
    // The final true marks the id element as required; it is written after whatever the base class
    // writes, so element order follows the call order.
    writeSimpleElement(writer, E_ID, NAMESPACE, id, true);
  }

/*==[ VALIDATION ]=================================================================================================*/

  @Override
  public void validate()
    throws CaValidationException
  {
    super.validate();
    
    // The id is checked as required, with no list item name since it is a single value.
    validate(E_ID, id, null, true);
  }

}
