package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaRebindRule;
import com.telrator.client.list.CaRebindRuleList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/** Java class corresponding to the associated WSDL description. */
public class CaRebindResourcesRequest
  extends CaMultiPathTypeRequest
{
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  /** <b>Contains the XML Schema type defined within the namespace:</b> {@value #NAMESPACE}. */
  public static final QName XS_TYPE = new QName(NAMESPACE,"rebindResourcesRequest");
  /** <b>Contains the operation defined within the WSDL namespace:</b> {@value #NAMESPACE}. */
  public static final String OPERATION = "rebindResources";

  protected static final String E_REBIND_RULE = "rebindRule";
  protected static final String E_REBIND_RULES = "rebindRules";

  protected CaRebindRuleList rebindRules;

  public CaRebindResourcesRequest(CaSession wsdlSession) {
    super(wsdlSession,XS_TYPE,OPERATION);
  }

  /**
   * Invokes a rebindResources operation on the Web service passed in as
   * the session.
   * 
   * @return
   *     possible object is {@link CaRebindResourcesResponse }
   */
  @Override
  public CaRebindResourcesResponse invoke() throws Exception {
    CaRebindResourcesResponse response = new CaRebindResourcesResponse();
    // The session fills in the response object that was created just before the call.
    wsdlSession.invoke(this, response);
    return response;
  }

  /**
   * Gets the value of the rebindRules property.
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the object.
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getRebindRules().add(newItem);
   * </pre>
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CaRebindRule }
   * 
   */
  @NotNull
  public List<CaRebindRule> getRebindRules() {
    waitForMemberCreated(E_REBIND_RULES);
    if (rebindRules == null) {
      rebindRules = new CaRebindRuleList(E_REBIND_RULE);
    }
    return rebindRules;
  }

  /**
   * Sets the value of the rebindRules property.
   *
   * @param value
   *     allowed object is {@link List }
   */
  public void setRebindRules(@NotNull List<CaRebindRule> value) {
    waitForMemberCreated(E_REBIND_RULES);
    // A list that is already a CaRebindRuleList is kept as the live list, not copied.
    if (value instanceof CaRebindRuleList) {
      this.rebindRules = (CaRebindRuleList) value;
    } else if (value != null) {
      this.rebindRules = new CaRebindRuleList(E_REBIND_RULE);
      this.rebindRules.addAll(value);
    }
  }

  @Override
  public void writeXml(XmlWriter xw) throws XmlException {
    super.writeXml(xw);
    // Each rule is written under the rebindRules wrapper as a rebindRule element, and both use
    // this class's namespace.
    writeListElement(xw,E_REBIND_RULES,NAMESPACE,E_REBIND_RULE,NAMESPACE,rebindRules,false,true);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();
    // The rule list must be present, so validation fails while it has never been set.
    validate(E_REBIND_RULES, rebindRules, E_REBIND_RULE, true);
  }
}
