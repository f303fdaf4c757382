package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaAttribute items, each read from one list entry element.
 */
public class CaAttributeList extends CaAbstractStreamingList<CaAttribute> {

    public CaAttributeList() {
        super();
    }

    public CaAttributeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaAttribute parseListEntry(final XmlReader xml) throws XmlException {
        CaAttribute item;
        // Creating and flagging the item hold the shared parse lock; parsing the entry runs after
        // the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaAttribute();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
