/*
 * Reads a streamed list of CaIntrospectionPlanEntry items from XML on top of
 * CaAbstractStreamingList, which supplies parseInfo; parseListEntry turns the current XML input
 * into one entry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaIntrospectionPlanEntryList extends CaAbstractStreamingList<CaIntrospectionPlanEntry> {

    public CaIntrospectionPlanEntryList() {
        super();
    }

    public CaIntrospectionPlanEntryList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaIntrospectionPlanEntry parseListEntry(final XmlReader xml) throws XmlException {
        CaIntrospectionPlanEntry item;
        // Only creation and setNeedsParse(true) run under parseInfo.parseLock; item.parseXml runs
        // after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaIntrospectionPlanEntry();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
