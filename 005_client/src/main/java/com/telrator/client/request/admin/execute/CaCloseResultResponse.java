package com.telrator.client.request.admin.execute;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Represents the response from the closeResult operation.
 */

@SuppressWarnings({ "UnusedDeclaration" })

public class CaCloseResultResponse
  extends CaBaseResponse
{
  /**
   * This XML namespace string is for the <b>execute</b> namespace.
   */

  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

  /**
   * This XML qualified name is the complex type to which this class
   * corresponds, as found in the XSD.
   */

  public static final QName XS_TYPE = new QName(
    "http://www.telrator.com/services/system/admin/execute", "closeResultResponse");

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The constructor used when parsing the response.
   */

  CaCloseResultResponse()
  {
    // Package-private, so only code in this package creates responses, for parsing the server's
    // reply.
    super(XS_TYPE);
  }

  /**
   * This constructor is for subclasses to use; see {@link #CaCloseResultResponse}.
   *
   * @param qName the qualified name associated with the subclass
   */

  @SuppressWarnings({ "ProtectedMemberInFinalClass" })

  protected CaCloseResultResponse(
    final QName qName)
  {
    // Lets a subclass report its own XML type instead of XS_TYPE.
    super(qName);
  }

}
