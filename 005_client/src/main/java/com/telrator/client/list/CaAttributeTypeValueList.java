package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaAttributeTypeValue items, each read from one list entry element.
 */
public class CaAttributeTypeValueList extends CaAbstractStreamingList<CaAttributeTypeValue> {

    public CaAttributeTypeValueList() {
        super();
    }

    public CaAttributeTypeValueList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaAttributeTypeValue parseListEntry(final XmlReader xml) throws XmlException {
        CaAttributeTypeValue item;
        // Only creating the item and marking it for parsing hold the shared parse lock; the entry
        // is parsed outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaAttributeTypeValue();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
