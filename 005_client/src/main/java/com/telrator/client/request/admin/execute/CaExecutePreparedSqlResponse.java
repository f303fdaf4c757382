package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

/**
 * Represents the response from the executePreparedSql operation.
 */

@SuppressWarnings({ "UnusedDeclaration" })

public class CaExecutePreparedSqlResponse
  extends CaBaseExecuteSqlResponse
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
    "http://www.telrator.com/services/system/admin/execute", "executePreparedSqlResponse");

/*==[ CONSTRUCTION ]===============================================================================================*/

  /**
   * The constructor used when parsing the response.
   */

  CaExecutePreparedSqlResponse()
  {
    // Package-private, used when parsing the executePreparedSql reply.
    super(XS_TYPE);
  }

  /**
   * This constructor is for subclasses to use; see {@link #CaExecutePreparedSqlResponse}.
   *
   * @param qName the qualified name associated with the subclass
   */

  @SuppressWarnings({ "ProtectedMemberInFinalClass" })

  protected CaExecutePreparedSqlResponse(
    final QName qName)
  {
    // Allows a subclass to supply its own XML type.
    super(qName);
  }

}
