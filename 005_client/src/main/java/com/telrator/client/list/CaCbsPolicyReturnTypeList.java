package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsPolicyReturnType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsPolicyReturnType items, each read from one list entry element.
 */
public class CaCbsPolicyReturnTypeList extends CaAbstractStreamingList<CaCbsPolicyReturnType> {

    public CaCbsPolicyReturnTypeList() {
        super();
    }

    public CaCbsPolicyReturnTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsPolicyReturnType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsPolicyReturnType item;
        // Only creating the item and marking it for parsing hold the shared parse lock; the entry
        // is parsed outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsPolicyReturnType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
