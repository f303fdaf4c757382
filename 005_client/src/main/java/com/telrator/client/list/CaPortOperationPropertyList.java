/*
 * Streams CaPortOperationProperty entries from XML through CaAbstractStreamingList, building one
 * property object for each entry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaPortOperationProperty;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaPortOperationPropertyList extends CaAbstractStreamingList<CaPortOperationProperty> {
    
    public CaPortOperationPropertyList() {
        super();
    }

    /**
     * Passes memberName to the base class as given; the no-argument constructor relies on the base
     * default.
     */
    public CaPortOperationPropertyList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaPortOperationProperty parseListEntry(final XmlReader xml) throws XmlException {
        CaPortOperationProperty item;
        // parseInfo.parseLock guards just the new object and its flag; parsing proceeds unlocked.
        synchronized (parseInfo.parseLock) {
            item = new CaPortOperationProperty();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
