/*
 * Reads CaTargetPathTypePair list entries from XML; each call builds a plain CaTargetPathTypePair
 * with its constructor, flags it, and parses it.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaTargetPathTypePair;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaTargetPathTypePairList extends CaAbstractStreamingList<CaTargetPathTypePair> {

    public CaTargetPathTypePairList() {
        super();
    }

    public CaTargetPathTypePairList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaTargetPathTypePair parseListEntry(final XmlReader xml) throws XmlException {
        CaTargetPathTypePair item;
        // parseInfo.parseLock is held for construction and the flag, then released before
        // item.parseXml reads from the reader.
        synchronized (parseInfo.parseLock) {
            item = new CaTargetPathTypePair();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
