/*
 * Parses streamed XML list entries into CaResourceAttribute objects, one new attribute per
 * parseListEntry call, over the parseInfo state of CaAbstractStreamingList.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaResourceAttribute;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaResourceAttributeList extends CaAbstractStreamingList<CaResourceAttribute> {

    public CaResourceAttributeList() {
        super();
    }

    public CaResourceAttributeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaResourceAttribute parseListEntry(final XmlReader xml) throws XmlException {
        CaResourceAttribute item;
        // parseInfo.parseLock is held while the attribute is constructed and flagged, and released
        // before item.parseXml reads from the reader.
        synchronized (parseInfo.parseLock) {
            item = new CaResourceAttribute();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
