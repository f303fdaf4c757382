package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaDefinitionSetSource;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDefinitionSetSource items, each read from one list entry element.
 */
public class CaDefinitionSetSourceList extends CaAbstractStreamingList<CaDefinitionSetSource> {

    public CaDefinitionSetSourceList() {
        super();
    }

    public CaDefinitionSetSourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDefinitionSetSource parseListEntry(final XmlReader xml) throws XmlException {
        CaDefinitionSetSource item;
        // Only construction and the needs-parse flag are guarded by parseInfo.parseLock. The entry
        // element is read afterwards by parseXml without holding the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaDefinitionSetSource();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
