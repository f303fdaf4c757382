package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.user.CaDomainType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDomainType items, each read from one list entry element.
 */
public class CaDomainTypeList extends CaAbstractStreamingList<CaDomainType> {

    public CaDomainTypeList() {
        super();
    }

    public CaDomainTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDomainType parseListEntry(final XmlReader xml) throws XmlException {
        CaDomainType item;
        // The item is built and flagged under parseInfo.parseLock. Reading its content through
        // parseXml happens after the synchronized block ends.
        synchronized (parseInfo.parseLock) {
            item = new CaDomainType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
