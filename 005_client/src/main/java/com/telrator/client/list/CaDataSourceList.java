package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaDataSource;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDataSource items, each read from one list entry element.
 */
public class CaDataSourceList extends CaAbstractStreamingList<CaDataSource> {

    public CaDataSourceList() {
        super();
    }

    public CaDataSourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDataSource parseListEntry(final XmlReader xml) throws XmlException {
        CaDataSource item;
        // Construction and setNeedsParse(true) run under parseInfo.parseLock. parseXml runs after
        // the lock is released and reads one entry from the reader.
        synchronized (parseInfo.parseLock) {
            item = new CaDataSource();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
