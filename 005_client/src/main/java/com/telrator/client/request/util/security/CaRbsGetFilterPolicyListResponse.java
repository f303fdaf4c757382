/*
 * Receives the reply to rbsGetFilterPolicyList, which is a list of filter policy summaries.
 * parseCurrentXmlElement handles the filterPolicyList element in three steps: it creates a fresh
 * typed list under the parse lock, announces it through notifyMemberCreated, and then lets the
 * list parse its own filterPolicy children. Any other element goes to the base class. The
 * accessors call waitForMemberCreated with the same key, so the parser and callers are matched by
 * that element name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaRbsFilterPolicySummaryType;
import com.telrator.client.list.CaRbsFilterPolicySummaryTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaRbsGetFilterPolicyListResponse extends CaBaseResponse {

    public static final String NAMESPACE          = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE             = new QName(NAMESPACE, "rbsGetFilterPolicyListResponse");

    /**
     * Name given to each list item. The list is built with it both when parsed and when copied in
     * the setter.
     */
    protected static final String E_FILTER_POLICY = "filterPolicy";
    protected static final String E_FILTER_POLICY_LIST = "filterPolicyList";

    protected CaRbsFilterPolicySummaryTypeList filterPolicyList;

    CaRbsGetFilterPolicyListResponse() {
        super(XS_TYPE);
    }

    protected CaRbsGetFilterPolicyListResponse(QName type) {
        super(type);
    }

    @NotNull
    public List<CaRbsFilterPolicySummaryType> getFilterPolicyList() {
        waitForMemberCreated(E_FILTER_POLICY_LIST);
        return filterPolicyList;
    }

    public void setFilterPolicyList(@NotNull List<CaRbsFilterPolicySummaryType> newFilterPolicyList) {
        waitForMemberCreated(E_FILTER_POLICY_LIST);
        // A list that is already a CaRbsFilterPolicySummaryTypeList is stored as is, not copied,
        // so later changes made by the caller show through. Any other non-null list is copied into
        // a new typed list. A null argument leaves the current list unchanged.
        if (newFilterPolicyList instanceof CaRbsFilterPolicySummaryTypeList) {
            filterPolicyList = (CaRbsFilterPolicySummaryTypeList)newFilterPolicyList;
        } else if (newFilterPolicyList != null) {
            filterPolicyList = new CaRbsFilterPolicySummaryTypeList(E_FILTER_POLICY);
            filterPolicyList.addAll(newFilterPolicyList);
        }
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

        String name = reader.getName();
        if (E_FILTER_POLICY_LIST.equals(name)) {
            // The list is created and flagged as needing parsing while the lock is held, before
            // notifyMemberCreated. A caller released by that notification therefore gets an object
            // already marked as still being parsed.
            synchronized(parseInfo.parseLock) {
                filterPolicyList = new CaRbsFilterPolicySummaryTypeList(E_FILTER_POLICY);
                filterPolicyList.setNeedsParse(true);
            }
            notifyMemberCreated(E_FILTER_POLICY_LIST);
            // The children are parsed after the notification and outside the lock.
            filterPolicyList.parseXml(reader);
        } else {
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();

        // The list is required and is checked with filterPolicy as its item name.
        validate(E_FILTER_POLICY_LIST, filterPolicyList, E_FILTER_POLICY, true);
    }
}
