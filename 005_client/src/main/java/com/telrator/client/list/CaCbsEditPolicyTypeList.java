package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsEditPolicyType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsEditPolicyType items, each read from one list entry element.
 */
public class CaCbsEditPolicyTypeList extends CaAbstractStreamingList<CaCbsEditPolicyType> {

    public CaCbsEditPolicyTypeList() {
        super();
    }

    public CaCbsEditPolicyTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsEditPolicyType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsEditPolicyType item;
        // Only creating the item and marking it for parsing hold the shared parse lock; the entry
        // is parsed outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsEditPolicyType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
