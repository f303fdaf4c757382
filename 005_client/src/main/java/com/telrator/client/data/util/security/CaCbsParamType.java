/*
 * Holds a name and value pair as two XML string elements, using the same pattern as the other
 * types in this package. Parsing stores each element and then calls notifyMemberCreated with its
 * name, and each accessor first calls waitForMemberCreated with that name. writeXml and validate
 * handle both fields after the base class.
 */
package com.telrator.client.data.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCbsParamType
  extends CaJavaXmlCoder
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE = new QName("http://www.telrator.com/services/system/util/security", "cbsParamType");

  protected static final String E_NAME = "name";
  protected static final String E_VALUE = "value";
  
  protected String name; // @required
  protected String value; // @required

  public CaCbsParamType() 
  {
    super(XS_TYPE);
  }

  protected CaCbsParamType(QName xsType)
  {
    super(xsType);
  }

  @NotNull
  public String getName()
  {
    // Waits on the same constant that parsing notifies with, so the getter and the parser stay
    // matched only as long as both use E_NAME.
    waitForMemberCreated(E_NAME);
    return name;
  }

  public void setName(@NotNull String name)
  {
    waitForMemberCreated(E_NAME);
    this.name = name;
  }

  @NotNull
  public String getValue()
  {
    waitForMemberCreated(E_VALUE);
    return value;
  }

  public void setValue(@NotNull String value)
  {
    waitForMemberCreated(E_VALUE);
    this.value = value;
  }
  

  @Override
  public void parseCurrentXmlElement(XmlReader xpp) throws XmlException
  {
    // Unknown element names, such as a stray description element, are passed to the base class
    // rather than dropped here.
    if (E_NAME.equals(xpp.getName())) {
      this.name = parseString(xpp);
      notifyMemberCreated(E_NAME);

    } else if (E_VALUE.equals(xpp.getName())) {
      this.value = parseString(xpp);
      notifyMemberCreated(E_VALUE);

    } else {
      super.parseCurrentXmlElement(xpp);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException
  {
    super.writeXml(xw);

    // name is always written before value, whatever order they arrived in when parsed.
    writeSimpleElement(xw, E_NAME, NAMESPACE, this.name, true);
    writeSimpleElement(xw, E_VALUE, NAMESPACE, this.value, true);

  }

  @Override
  public void validate() throws CaValidationException
  {
    super.validate();

    // Both fields are marked @required and are checked with the flag set to true, after the base
    // validation has passed.
    validate(E_NAME, this.name, null, true);
    validate(E_VALUE, this.value, null, true);

  }

}
