/*
 * Holds one masking rule as six XML child elements and moves it between Java fields and XML
 * through the CaJavaXmlCoder base class. parseCurrentXmlElement matches each child element by
 * name, stores its value, then calls notifyMemberCreated with that name. Every getter and setter
 * first calls waitForMemberCreated with the same name, which ties field access to parse progress
 * for that member. writeXml emits the fields in a fixed order after the base content, and validate
 * checks the four string fields.
 */
package com.telrator.client.data.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaCbsMaskingRuleType
  extends CaJavaXmlCoder
{
  public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
  /**
   * Schema type name. The public constructor passes it to the base class; subclasses pass their
   * own name through the protected constructor.
   */
  public static final QName  XS_TYPE = new QName("http://www.telrator.com/services/system/util/security", "cbsMaskingRuleType");

  /**
   * Element local names. Each one is used for parsing, writing and validation, and as the key
   * shared by waitForMemberCreated and notifyMemberCreated, so changing one changes the XML
   * element name on both the read and write sides.
   */
  protected static final String E_DOMAIN_NAME = "domainName";
  protected static final String E_IS_DEFAULT_RULE = "isDefaultRule";
  protected static final String E_IS_GROUP = "isGroup";
  protected static final String E_RULE_TYPE = "ruleType";
  protected static final String E_SELECTABLE_STRING = "selectableString";
  protected static final String E_USER_GROUP_NAME = "userGroupName";
  
  protected String domainName; // @required
  protected boolean isDefaultRule;
  protected boolean isGroup;
  protected String ruleType; // @required
  protected String selectableString; // @required
  protected String userGroupName; // @required

  public CaCbsMaskingRuleType() 
  {
    super(XS_TYPE);
  }

  protected CaCbsMaskingRuleType(QName xsType)
  {
    super(xsType);
  }

  @NotNull
  public String getDomainName()
  {
    waitForMemberCreated(E_DOMAIN_NAME);
    return domainName;
  }

  public void setDomainName(@NotNull String domainName)
  {
    waitForMemberCreated(E_DOMAIN_NAME);
    this.domainName = domainName;
  }

  /**
   * The getter is named isIsDefaultRule because the field name already starts with "is"; renaming
   * it changes the public API.
   */
  public boolean isIsDefaultRule()
  {
    waitForMemberCreated(E_IS_DEFAULT_RULE);
    return isDefaultRule;
  }

  public void setIsDefaultRule(boolean isDefaultRule)
  {
    waitForMemberCreated(E_IS_DEFAULT_RULE);
    this.isDefaultRule = isDefaultRule;
  }

  public boolean isIsGroup()
  {
    waitForMemberCreated(E_IS_GROUP);
    return isGroup;
  }

  public void setIsGroup(boolean isGroup)
  {
    waitForMemberCreated(E_IS_GROUP);
    this.isGroup = isGroup;
  }

  @NotNull
  public String getRuleType()
  {
    waitForMemberCreated(E_RULE_TYPE);
    return ruleType;
  }

  public void setRuleType(@NotNull String ruleType)
  {
    waitForMemberCreated(E_RULE_TYPE);
    this.ruleType = ruleType;
  }

  @NotNull
  public String getSelectableString()
  {
    waitForMemberCreated(E_SELECTABLE_STRING);
    return selectableString;
  }

  public void setSelectableString(@NotNull String selectableString)
  {
    waitForMemberCreated(E_SELECTABLE_STRING);
    this.selectableString = selectableString;
  }

  @NotNull
  public String getUserGroupName()
  {
    waitForMemberCreated(E_USER_GROUP_NAME);
    return userGroupName;
  }

  public void setUserGroupName(@NotNull String userGroupName)
  {
    waitForMemberCreated(E_USER_GROUP_NAME);
    this.userGroupName = userGroupName;
  }
  

  /**
   * Called once per child element. Matching is on the exact, case-sensitive name, so an element
   * named ruleType is stored, while RuleType or any unlisted name goes to the base class. Each
   * branch assigns the field before notifying, so the value is already in place when
   * notifyMemberCreated runs.
   */
  @Override
  public void parseCurrentXmlElement(XmlReader xpp) throws XmlException
  {
    if (E_DOMAIN_NAME.equals(xpp.getName())) {
      this.domainName = parseString(xpp);
      notifyMemberCreated(E_DOMAIN_NAME);

    } else if (E_IS_DEFAULT_RULE.equals(xpp.getName())) {
      this.isDefaultRule = parse_boolean(xpp);
      notifyMemberCreated(E_IS_DEFAULT_RULE);

    } else if (E_IS_GROUP.equals(xpp.getName())) {
      this.isGroup = parse_boolean(xpp);
      notifyMemberCreated(E_IS_GROUP);

    } else if (E_RULE_TYPE.equals(xpp.getName())) {
      this.ruleType = parseString(xpp);
      notifyMemberCreated(E_RULE_TYPE);

    } else if (E_SELECTABLE_STRING.equals(xpp.getName())) {
      this.selectableString = parseString(xpp);
      notifyMemberCreated(E_SELECTABLE_STRING);

    } else if (E_USER_GROUP_NAME.equals(xpp.getName())) {
      this.userGroupName = parseString(xpp);
      notifyMemberCreated(E_USER_GROUP_NAME);

    } else {
      super.parseCurrentXmlElement(xpp);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException
  {
    // Base content is written first. The six elements then follow in this order, which differs
    // from both declaration order and parse order, so reordering these calls changes the output
    // documents.
    super.writeXml(xw);

    writeSimpleElement(xw, E_DOMAIN_NAME, NAMESPACE, this.domainName, true);
    writeSimpleElement(xw, E_USER_GROUP_NAME, NAMESPACE, this.userGroupName, true);
    // Booleans are always written with their current value, since a primitive has no unset state.
    // A rule that never set or parsed isGroup writes false.
    writeSimpleElement(xw, E_IS_GROUP, NAMESPACE, this.isGroup, true);
    writeSimpleElement(xw, E_IS_DEFAULT_RULE, NAMESPACE, this.isDefaultRule, true);
    writeSimpleElement(xw, E_SELECTABLE_STRING, NAMESPACE, this.selectableString, true);
    writeSimpleElement(xw, E_RULE_TYPE, NAMESPACE, this.ruleType, true);

  }

  @Override
  public void validate() throws CaValidationException
  {
    // Base checks run first, and if they throw, the checks below are never reached. Only the four
    // strings are validated, because the two booleans cannot be null.
    super.validate();

    validate(E_DOMAIN_NAME, this.domainName, null, true);
    validate(E_USER_GROUP_NAME, this.userGroupName, null, true);
    validate(E_SELECTABLE_STRING, this.selectableString, null, true);
    validate(E_RULE_TYPE, this.ruleType, null, true);

  }

}
