/*
 * Holds CaServer items read one per entry from a streamed XML list.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.server.CaServer;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaServerList extends CaAbstractStreamingList<CaServer> {

    public CaServerList() {
        super();
    }

    public CaServerList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaServer parseListEntry(final XmlReader xml) throws XmlException {
        CaServer item;
        // Creating the server object and setting needs-parse happen under parseInfo.parseLock;
        // item.parseXml reads it afterwards without the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaServer();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
