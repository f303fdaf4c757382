package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaExportResource;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaExportResource items, each read from one list entry element.
 */
public class CaExportResourceList extends CaAbstractStreamingList<CaExportResource> {

    public CaExportResourceList() {
        super();
    }

    public CaExportResourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaExportResource parseListEntry(final XmlReader xml) throws XmlException {
        CaExportResource item;
        // Construction and the needs-parse flag are set under parseInfo.parseLock. parseXml then
        // reads one entry from the reader, outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaExportResource();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
