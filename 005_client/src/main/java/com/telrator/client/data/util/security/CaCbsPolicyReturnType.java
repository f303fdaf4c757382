/*
 * Carries a returned policy: scalar details, masking rules, assignments with resource paths and
 * string parameters, converted to and from XML through the CaJavaXmlCoder base class. Scalar
 * elements are parsed directly. Each of the three list elements gets a fresh list object created
 * under parseInfo.parseLock; the list is announced through notifyMemberCreated and only then reads
 * its items via parseXml. Accessors call waitForMemberCreated with the matching element name
 * first. writeXml emits everything in a fixed order, and validate checks every field except
 * enabled.
 */
package com.telrator.client.data.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaCbsAssignmentWithResourcePathTypeTypeList;
import com.telrator.client.list.CaCbsMaskingRuleTypeList;
import com.telrator.client.list.StringList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCbsPolicyReturnType
  extends CaJavaXmlCoder
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
  public static final QName  XS_TYPE = new QName("http://www.telrator.com/services/system/util/security", "cbsPolicyReturnType");

  /**
   * Wrapper and item names come in pairs: assignmentList wraps assignment items, maskingRuleList
   * wraps maskingRule items, and parameters wraps parameter items. The item name is passed to each
   * list constructor and to each writeListElement and validate call.
   */
  protected static final String E_ANNOTATION = "annotation";
  protected static final String E_ASSIGNMENT = "assignment";
  protected static final String E_ASSIGNMENT_LIST = "assignmentList";
  protected static final String E_DATA_TYPE = "dataType";
  protected static final String E_ENABLED = "enabled";
  protected static final String E_IMPACT_LEVEL = "impactLevel";
  protected static final String E_IMPACT_MESSAGE = "impactMessage";
  protected static final String E_MASKING_RULE = "maskingRule";
  protected static final String E_MASKING_RULE_LIST = "maskingRuleList";
  protected static final String E_PARAMETER = "parameter";
  protected static final String E_PARAMETERS = "parameters";
  protected static final String E_POLICY_PATH = "policyPath";
  
  protected String annotation;
  /**
   * Lists are held as their concrete list types, which carry the item element name; the getters
   * return them as plain List.
   */
  protected CaCbsAssignmentWithResourcePathTypeTypeList assignmentList;
  protected String dataType; // @required
  protected boolean enabled;
  protected String impactLevel; // @required
  protected String impactMessage; // @required
  protected CaCbsMaskingRuleTypeList maskingRuleList;
  protected StringList parameters;
  protected String policyPath; // @required

  public CaCbsPolicyReturnType() 
  {
    super(XS_TYPE);
  }

  protected CaCbsPolicyReturnType(QName xsType)
  {
    super(xsType);
  }

  @NotNull
  public String getAnnotation()
  {
    waitForMemberCreated(E_ANNOTATION);
    return annotation;
  }

  public void setAnnotation(@NotNull String annotation)
  {
    waitForMemberCreated(E_ANNOTATION);
    this.annotation = annotation;
  }

  /**
   * Returns the stored list object itself, so changes made through it change what writeXml later
   * emits.
   */
  @NotNull
  public List<CaCbsAssignmentWithResourcePathTypeType> getAssignmentList()
  {
    waitForMemberCreated(E_ASSIGNMENT_LIST);
    return assignmentList;
  }

  /**
   * A CaCbsAssignmentWithResourcePathTypeTypeList argument is kept as the same object, so later
   * changes by the caller show up here. Any other list is copied into a new list with assignment
   * items; for example, an ArrayList of two entries yields a new list holding those two. A null
   * argument matches neither branch and leaves the current list in place.
   */
  public void setAssignmentList(@NotNull List<CaCbsAssignmentWithResourcePathTypeType> assignmentList)
  {
    waitForMemberCreated(E_ASSIGNMENT_LIST);
    if (assignmentList instanceof CaCbsAssignmentWithResourcePathTypeTypeList) {
      this.assignmentList = (CaCbsAssignmentWithResourcePathTypeTypeList)assignmentList;
    } else if (assignmentList != null) {
      this.assignmentList = new CaCbsAssignmentWithResourcePathTypeTypeList(E_ASSIGNMENT);
      this.assignmentList.addAll(assignmentList);
    }
  }

  @NotNull
  public String getDataType()
  {
    waitForMemberCreated(E_DATA_TYPE);
    return dataType;
  }

  public void setDataType(@NotNull String dataType)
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

  @NotNull
  public String getImpactLevel()
  {
    waitForMemberCreated(E_IMPACT_LEVEL);
    return impactLevel;
  }

  public void setImpactLevel(@NotNull String impactLevel)
  {
    waitForMemberCreated(E_IMPACT_LEVEL);
    this.impactLevel = impactLevel;
  }

  @NotNull
  public String getImpactMessage()
  {
    waitForMemberCreated(E_IMPACT_MESSAGE);
    return impactMessage;
  }

  public void setImpactMessage(@NotNull String impactMessage)
  {
    waitForMemberCreated(E_IMPACT_MESSAGE);
    this.impactMessage = impactMessage;
  }

  @NotNull
  public List<CaCbsMaskingRuleType> getMaskingRuleList()
  {
    waitForMemberCreated(E_MASKING_RULE_LIST);
    return maskingRuleList;
  }

  /**
   * Same rule as setAssignmentList. A CaCbsMaskingRuleTypeList is shared, any other list is copied
   * into a new list with maskingRule items, and null leaves the field unchanged.
   */
  public void setMaskingRuleList(@NotNull List<CaCbsMaskingRuleType> maskingRuleList)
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
  public List<String> getParameters()
  {
    waitForMemberCreated(E_PARAMETERS);
    return parameters;
  }

  /**
   * A StringList is kept as given. Any other list is copied into a new StringList with parameter
   * items, and null leaves the field as it was.
   */
  public void setParameters(@NotNull List<String> parameters)
  {
    waitForMemberCreated(E_PARAMETERS);
    if (parameters instanceof StringList) {
      this.parameters = (StringList)parameters;
    } else if (parameters != null) {
      this.parameters = new StringList(E_PARAMETER);
      this.parameters.addAll(parameters);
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
  

  /**
   * Dispatches each child element by its name; anything not listed here goes to the base class.
   */
  @Override
  public void parseCurrentXmlElement(XmlReader xpp) throws XmlException
  {
    if (E_ANNOTATION.equals(xpp.getName())) {
      this.annotation = parseString(xpp);
      notifyMemberCreated(E_ANNOTATION);

    } else if (E_ASSIGNMENT_LIST.equals(xpp.getName())) {
      // The new list is created and flagged with setNeedsParse(true) while holding
      // parseInfo.parseLock, so both steps happen under the lock that the base class exposes
      // through parseInfo.
      synchronized (parseInfo.parseLock) {
        this.assignmentList = new CaCbsAssignmentWithResourcePathTypeTypeList(E_ASSIGNMENT);
        this.assignmentList.setNeedsParse(true);
      }
      // The member is announced before parseXml reads its items, so the notification happens while
      // the new list has no parsed items yet.
      notifyMemberCreated(E_ASSIGNMENT_LIST);
      this.assignmentList.parseXml(xpp);

    } else if (E_DATA_TYPE.equals(xpp.getName())) {
      this.dataType = parseString(xpp);
      notifyMemberCreated(E_DATA_TYPE);

    } else if (E_ENABLED.equals(xpp.getName())) {
      this.enabled = parse_boolean(xpp);
      notifyMemberCreated(E_ENABLED);

    } else if (E_IMPACT_LEVEL.equals(xpp.getName())) {
      this.impactLevel = parseString(xpp);
      notifyMemberCreated(E_IMPACT_LEVEL);

    } else if (E_IMPACT_MESSAGE.equals(xpp.getName())) {
      this.impactMessage = parseString(xpp);
      notifyMemberCreated(E_IMPACT_MESSAGE);

    } else if (E_MASKING_RULE_LIST.equals(xpp.getName())) {
      // Masking rules follow the same order as the assignment list: create, flag, notify, then
      // parse.
      synchronized (parseInfo.parseLock) {
        this.maskingRuleList = new CaCbsMaskingRuleTypeList(E_MASKING_RULE);
        this.maskingRuleList.setNeedsParse(true);
      }
      notifyMemberCreated(E_MASKING_RULE_LIST);
      this.maskingRuleList.parseXml(xpp);

    } else if (E_PARAMETERS.equals(xpp.getName())) {
      // Parameters follow the same sequence, with parameter as the item element name.
      synchronized (parseInfo.parseLock) {
        this.parameters = new StringList(E_PARAMETER);
        this.parameters.setNeedsParse(true);
      }
      notifyMemberCreated(E_PARAMETERS);
      this.parameters.parseXml(xpp);

    } else if (E_POLICY_PATH.equals(xpp.getName())) {
      this.policyPath = parseString(xpp);
      notifyMemberCreated(E_POLICY_PATH);

    } else {
      super.parseCurrentXmlElement(xpp);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException
  {
    // Base content comes first, then policyPath, dataType, the two object lists, enabled,
    // annotation, the impact fields and parameters. This order differs from declaration order and
    // fixes the element order of the output.
    super.writeXml(xw);

    writeSimpleElement(xw, E_POLICY_PATH, NAMESPACE, this.policyPath, true);
    writeSimpleElement(xw, E_DATA_TYPE, NAMESPACE, this.dataType, true);
    // Both object lists pass false as the first flag while parameters passes true, so the two
    // kinds of list are written with different settings.
    writeListElement(xw, E_MASKING_RULE_LIST, NAMESPACE, E_MASKING_RULE, NAMESPACE, this.maskingRuleList, false, true);
    writeListElement(xw, E_ASSIGNMENT_LIST, NAMESPACE, E_ASSIGNMENT, NAMESPACE, this.assignmentList, false, true);
    // enabled is always written, and it is false when it was never set or parsed.
    writeSimpleElement(xw, E_ENABLED, NAMESPACE, this.enabled, true);
    writeSimpleElement(xw, E_ANNOTATION, NAMESPACE, this.annotation, true);
    writeSimpleElement(xw, E_IMPACT_LEVEL, NAMESPACE, this.impactLevel, true);
    writeSimpleElement(xw, E_IMPACT_MESSAGE, NAMESPACE, this.impactMessage, true);
    writeListElement(xw, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, this.parameters, true, true);

  }

  @Override
  public void validate() throws CaValidationException
  {
    // After the base class, every field except the primitive enabled is checked. Lists are
    // validated together with their item element name.
    super.validate();

    validate(E_POLICY_PATH, this.policyPath, null, true);
    validate(E_DATA_TYPE, this.dataType, null, true);
    validate(E_MASKING_RULE_LIST, this.maskingRuleList, E_MASKING_RULE, true);
    validate(E_ASSIGNMENT_LIST, this.assignmentList, E_ASSIGNMENT, true);
    validate(E_ANNOTATION, this.annotation, null, true);
    validate(E_IMPACT_LEVEL, this.impactLevel, null, true);
    validate(E_IMPACT_MESSAGE, this.impactMessage, null, true);
    validate(E_PARAMETERS, this.parameters, E_PARAMETER, true);

  }

}
