package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaAttributeDef items, each read from one list entry element.
 */
public class CaAttributeDefList extends CaAbstractStreamingList<CaAttributeDef> {

    public CaAttributeDefList() {
        super();
    }

    public CaAttributeDefList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaAttributeDef parseListEntry(final XmlReader xml) throws XmlException {
        CaAttributeDef item;
        // Creating and flagging the item hold the shared parse lock; parsing the entry runs after
        // the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaAttributeDef();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
