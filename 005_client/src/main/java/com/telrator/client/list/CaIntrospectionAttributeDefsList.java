package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaIntrospectionAttributeDefs;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaIntrospectionAttributeDefs items, each read from one list entry element.
 */
public class CaIntrospectionAttributeDefsList extends CaAbstractStreamingList<CaIntrospectionAttributeDefs> {

    public CaIntrospectionAttributeDefsList() {
        super();
    }

    public CaIntrospectionAttributeDefsList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaIntrospectionAttributeDefs parseListEntry(final XmlReader xml) throws XmlException {
        CaIntrospectionAttributeDefs item;
        // Creating the item and setting its needs-parse flag happen under parseInfo.parseLock.
        // parseXml then reads the entry element from the reader, outside that lock.
        synchronized (parseInfo.parseLock) {
            item = new CaIntrospectionAttributeDefs();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
