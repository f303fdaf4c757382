/*
 * Turns each entry of a streamed XML list into a CaServerAction, built and parsed inside
 * parseListEntry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.server.CaServerAction;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaServerActionList extends CaAbstractStreamingList<CaServerAction> {

    public CaServerActionList() {
        super();
    }

    public CaServerActionList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaServerAction parseListEntry(final XmlReader xml) throws XmlException {
        CaServerAction item;
        // parseInfo.parseLock, shared through the base class, guards only the new object and its
        // flag; the parseXml call is outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaServerAction();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
