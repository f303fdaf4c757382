/*
 * Builds CaUser objects from a streamed XML list, one per parseListEntry call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaUserList extends CaAbstractStreamingList<CaUser> {

    public CaUserList() {
        super();
    }

    public CaUserList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaUser parseListEntry(final XmlReader xml) throws XmlException {
        CaUser item;
        // The user object is created and flagged for parsing under parseInfo.parseLock;
        // item.parseXml fills it from the reader outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaUser();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
