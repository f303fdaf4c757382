package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaConnector items, each read from one list entry element.
 */
public class CaConnectorList extends CaAbstractStreamingList<CaConnector> {

    public CaConnectorList() {
        super();
    }

    public CaConnectorList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaConnector parseListEntry(final XmlReader xml) throws XmlException {
        CaConnector item;
        // The factory is given the reader, so the returned item may be a subtype of CaConnector.
        // It is then flagged and parsed from that same reader.
        synchronized (parseInfo.parseLock) {
            item = CaDerivedTypeFactory.newInstance(CaConnector.class, xml);
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
