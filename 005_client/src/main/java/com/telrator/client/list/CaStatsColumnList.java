/*
 * Parses CaStatsColumn entries from XML through CaAbstractStreamingList, creating one column
 * object per parseListEntry call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaStatsColumnList extends CaAbstractStreamingList<CaStatsColumn> {

    public CaStatsColumnList() {
        super();
    }

    public CaStatsColumnList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaStatsColumn parseListEntry(final XmlReader xml) throws XmlException {
        CaStatsColumn item;
        // Only the column's construction and setNeedsParse(true) are synchronized on
        // parseInfo.parseLock; item.parseXml runs after the block.
        synchronized (parseInfo.parseLock) {
            item = new CaStatsColumn();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }

}
