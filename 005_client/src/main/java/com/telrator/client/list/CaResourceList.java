/*
 * Parses streamed XML list entries into CaResource objects whose instances come from
 * CaDerivedTypeFactory, not from a direct constructor.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaResourceList extends CaAbstractStreamingList<CaResource> {
    
    public CaResourceList() {
        super();
    }

    public CaResourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaResource parseListEntry(final XmlReader xml) throws XmlException {
        CaResource item;
        synchronized (parseInfo.parseLock) {
            // Both CaResource.class and the reader go to the factory inside parseInfo.parseLock;
            // the returned item is then parsed by its own parseXml outside the lock.
            item = CaDerivedTypeFactory.newInstance(CaResource.class, xml);
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
