package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsPolicyType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsPolicyType items, each read from one list entry element.
 */
public class CaCbsPolicyTypeList extends CaAbstractStreamingList<CaCbsPolicyType> {

    /**
     * Builds an empty list; entries are added when the list is parsed, one item per entry element.
     */
    public CaCbsPolicyTypeList() {
        super();
    }

    public CaCbsPolicyTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsPolicyType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsPolicyType item;
        // Only creating the item and setting its needs-parse flag happen under
        // parseInfo.parseLock. The entry itself is read afterwards by parseXml, outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsPolicyType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
