package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsAssignmentStandaloneType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsAssignmentStandaloneType items, each read from one list entry element.
 */
public class CaCbsAssignmentStandaloneTypeList extends CaAbstractStreamingList<CaCbsAssignmentStandaloneType> {

    public CaCbsAssignmentStandaloneTypeList() {
        super();
    }

    public CaCbsAssignmentStandaloneTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsAssignmentStandaloneType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsAssignmentStandaloneType item;
        // Only creating the item and marking it for parsing happen under the shared parse lock.
        // The entry itself is parsed after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsAssignmentStandaloneType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
