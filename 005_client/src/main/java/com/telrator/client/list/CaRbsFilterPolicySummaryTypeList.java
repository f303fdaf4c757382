/*
 * Parses each entry of a streamed XML list into a CaRbsFilterPolicySummaryType; parseListEntry
 * creates the object, sets its needs-parse flag, and lets it read itself from the reader.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaRbsFilterPolicySummaryType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaRbsFilterPolicySummaryTypeList extends CaAbstractStreamingList<CaRbsFilterPolicySummaryType> {
    
    public CaRbsFilterPolicySummaryTypeList() {
        super();
    }

    public CaRbsFilterPolicySummaryTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaRbsFilterPolicySummaryType parseListEntry(final XmlReader xml) throws XmlException {
        CaRbsFilterPolicySummaryType item;
        // The lock from the base class's parseInfo is held for creation only, not while parseXml
        // consumes input.
        synchronized (parseInfo.parseLock) {
            item = new CaRbsFilterPolicySummaryType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
