package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDomainMemberReference items, each read from one list entry element.
 */
public class CaDomainMemberReferenceList extends CaAbstractStreamingList<CaDomainMemberReference> {

    public CaDomainMemberReferenceList() {
        super();
    }

    public CaDomainMemberReferenceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDomainMemberReference parseListEntry(final XmlReader xml) throws XmlException {
        CaDomainMemberReference item;
        // Creation and setNeedsParse(true) happen inside parseInfo.parseLock. parseXml reads the
        // entry from the reader afterwards, after the lock has been released.
        synchronized (parseInfo.parseLock) {
            item = new CaDomainMemberReference();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
