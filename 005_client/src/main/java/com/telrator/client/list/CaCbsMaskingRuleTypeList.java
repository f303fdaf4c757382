package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsMaskingRuleType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsMaskingRuleType items, each read from one list entry element.
 */
public class CaCbsMaskingRuleTypeList extends CaAbstractStreamingList<CaCbsMaskingRuleType> {

    public CaCbsMaskingRuleTypeList() {
        super();
    }

    public CaCbsMaskingRuleTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsMaskingRuleType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsMaskingRuleType item;
        // Only creating the item and marking it for parsing hold the shared parse lock; the entry
        // is parsed outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsMaskingRuleType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
