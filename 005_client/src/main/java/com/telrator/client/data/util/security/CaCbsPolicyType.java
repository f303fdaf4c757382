/*
 * Describes a policy by its path, an optional data type, optional masking rules, an enabled flag
 * and an optional annotation, and maps it to and from XML through CaJavaXmlCoder. Parsing
 * dispatches on element name, stores the value and calls notifyMemberCreated. The masking rule
 * list is created under parseInfo.parseLock, announced, and only then parsed. Accessors call
 * waitForMemberCreated first. Among the strings and the list, only policyPath is passed to
 * writeXml and validate with the flag set to true; the optional members pass false.
 */
package com.telrator.client.data.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaCbsMaskingRuleTypeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaCbsPolicyType
  extends CaJavaXmlCoder
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE = new QName("http://www.telrator.com/services/system/util/security", "cbsPolicyType");

  protected static final String E_ANNOTATION = "annotation";
  protected static final String E_DATA_TYPE = "dataType";
  protected static final String E_ENABLED = "enabled";
  protected static final String E_MASKING_RULE = "maskingRule";
  protected static final String E_MASKING_RULE_LIST = "maskingRuleList";
  protected static final String E_POLICY_PATH = "policyPath";
  
  protected String annotation; // @optional
  protected String dataType; // @optional
  protected boolean enabled;
  protected CaCbsMaskingRuleTypeList maskingRuleList; // @optional
  protected String policyPath; // @required

  public CaCbsPolicyType() 
  {
    super(XS_TYPE);
  }

  protected CaCbsPolicyType(QName xsType)
  {
    super(xsType);
  }

  @Nullable
  public String getAnnotation()
  {
    waitForMemberCreated(E_ANNOTATION);
    return annotation;
  }

  public void setAnnotation(@Nullable String annotation)
  {
    waitForMemberCreated(E_ANNOTATION);
    this.annotation = annotation;
  }

  @Nullable
  public String getDataType()
  {
    waitForMemberCreated(E_DATA_TYPE);
    return dataType;
  }

  public void setDataType(@Nullable String dataType)
  {
    waitForMemberCreated(E_DATA_TYPE);
    this.dataType = dataType;
  }

  public boolean isEnabled()
  {
    waitForMemberCreated(E_ENABLED);
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    waitForMemberCreated(E_ENABLED);
    this.enabled = enabled;
  }

  /**
   * Returns the stored list object itself, or null when no rules were parsed or set.
   */
  @Nullable
  public List<CaCbsMaskingRuleType> getMaskingRuleList()
  {
    waitForMemberCreated(E_MASKING_RULE_LIST);
    return maskingRuleList;
  }

  public void setMaskingRuleList(@Nullable List<CaCbsMaskingRuleType> maskingRuleList)
  {
    waitForMemberCreated(E_MASKING_RULE_LIST);
    if (maskingRuleList instanceof CaCbsMaskingRuleTypeList) {
      this.maskingRuleList = (CaCbsMaskingRuleTypeList)maskingRuleList;
    } else if (maskingRuleList != null) {
      this.maskingRuleList = new CaCbsMaskingRuleTypeList(E_MASKING_RULE);
      this.maskingRuleList.addAll(maskingRuleList);
    }
  }

  @NotNull
  public String getPolicyPath()
  {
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
    if (E_ANNOTATION.equals(xpp.getName())) {
      this.annotation = parseString(xpp);
      notifyMemberCreated(E_ANNOTATION);

    } else if (E_DATA_TYPE.equals(xpp.getName())) {
      this.dataType = parseString(xpp);
      notifyMemberCreated(E_DATA_TYPE);

    } else if (E_ENABLED.equals(xpp.getName())) {
      this.enabled = parse_boolean(xpp);
      notifyMemberCreated(E_ENABLED);

    } else if (E_MASKING_RULE_LIST.equals(xpp.getName())) {
      // Creation and the setNeedsParse flag happen under parseInfo.parseLock. notifyMemberCreated
      // follows, before parseXml reads the maskingRule items.
      synchronized (parseInfo.parseLock) {
        this.maskingRuleList = new CaCbsMaskingRuleTypeList(E_MASKING_RULE);
        this.maskingRuleList.setNeedsParse(true);
      }
      notifyMemberCreated(E_MASKING_RULE_LIST);
      this.maskingRuleList.parseXml(xpp);

    } else if (E_POLICY_PATH.equals(xpp.getName())) {
      this.policyPath = parseString(xpp);
      notifyMemberCreated(E_POLICY_PATH);

    } else {
      // Any other name, such as impactLevel, which this type does not hold, goes to the base
      // class.
      super.parseCurrentXmlElement(xpp);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException
  {
    super.writeXml(xw);

    // policyPath goes first with the flag set to true. dataType, the rule list and annotation pass
    // false. enabled is always written, and it is false by default.
    writeSimpleElement(xw, E_POLICY_PATH, NAMESPACE, this.policyPath, true);
    writeSimpleElement(xw, E_DATA_TYPE, NAMESPACE, this.dataType, false);
    writeListElement(xw, E_MASKING_RULE_LIST, NAMESPACE, E_MASKING_RULE, NAMESPACE, this.maskingRuleList, false, false);
    writeSimpleElement(xw, E_ENABLED, NAMESPACE, this.enabled, true);
    writeSimpleElement(xw, E_ANNOTATION, NAMESPACE, this.annotation, false);

  }

  @Override
  public void validate() throws CaValidationException
  {
    // Only policyPath is checked with true. enabled is skipped, since a primitive boolean cannot
    // be null.
    super.validate();

    validate(E_POLICY_PATH, this.policyPath, null, true);
    validate(E_DATA_TYPE, this.dataType, null, false);
    validate(E_MASKING_RULE_LIST, this.maskingRuleList, E_MASKING_RULE, false);
    validate(E_ANNOTATION, this.annotation, null, false);

  }

}
