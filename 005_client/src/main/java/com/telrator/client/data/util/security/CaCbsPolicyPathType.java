/*
 * Wraps a single policyPath string for XML exchange. parseCurrentXmlElement stores the string and
 * calls notifyMemberCreated, and the accessors call waitForMemberCreated on the same element name
 * first. writeXml emits the path after the base content, and validate checks it with the required
 * flag.
 */
package com.telrator.client.data.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCbsPolicyPathType
  extends CaJavaXmlCoder
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE = new QName("http://www.telrator.com/services/system/util/security", "cbsPolicyPathType");

  protected static final String E_POLICY_PATH = "policyPath";
  
  protected String policyPath; // @required

  public CaCbsPolicyPathType() 
  {
    super(XS_TYPE);
  }

  protected CaCbsPolicyPathType(QName xsType)
  {
    super(xsType);
  }

  @NotNull
  public String getPolicyPath()
  {
    // Waits on the same constant that parsing notifies with, so reads and parse progress stay
    // matched only as long as both use E_POLICY_PATH.
    waitForMemberCreated(E_POLICY_PATH);
    return policyPath;
  }

  public void setPolicyPath(@NotNull String policyPath)
  {
    waitForMemberCreated(E_POLICY_PATH);
    this.policyPath = policyPath;
  }
  

  @Override
  public void parseCurrentXmlElement(XmlReader xpp) throws XmlException
  {
    if (E_POLICY_PATH.equals(xpp.getName())) {
      this.policyPath = parseString(xpp);
      notifyMemberCreated(E_POLICY_PATH);

    } else {
      // Any element other than policyPath is left for the base class to handle.
      super.parseCurrentXmlElement(xpp);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException
  {
    super.writeXml(xw);

    writeSimpleElement(xw, E_POLICY_PATH, NAMESPACE, this.policyPath, true);

  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();

    // If super.validate throws, this path check is never reached, so a base failure is reported
    // first.
    validate(E_POLICY_PATH, this.policyPath, null, true);

  }

}
