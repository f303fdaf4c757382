package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaCbsAssignmentWithResourcePathTypeType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaCbsAssignmentWithResourcePathTypeType items, each read from one list entry element.
 */
public class CaCbsAssignmentWithResourcePathTypeTypeList extends CaAbstractStreamingList<CaCbsAssignmentWithResourcePathTypeType> {

    public CaCbsAssignmentWithResourcePathTypeTypeList() {
        super();
    }

    public CaCbsAssignmentWithResourcePathTypeTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaCbsAssignmentWithResourcePathTypeType parseListEntry(final XmlReader xml) throws XmlException {
        CaCbsAssignmentWithResourcePathTypeType item;
        // Only creating the item and marking it for parsing happen under the shared parse lock.
        // The entry itself is read from the reader after the lock is released.
        synchronized (parseInfo.parseLock) {
            item = new CaCbsAssignmentWithResourcePathTypeType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
