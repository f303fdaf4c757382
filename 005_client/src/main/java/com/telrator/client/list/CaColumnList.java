package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaColumn items, each read from one list entry element.
 */
public class CaColumnList extends CaAbstractStreamingList<CaColumn> {

    public CaColumnList() {
        super();
    }

    public CaColumnList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaColumn parseListEntry(final XmlReader xml) throws XmlException {
        CaColumn item;
        // The lock covers only construction and the needs-parse flag. Reading the entry through
        // parseXml happens after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaColumn();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
