/*
 * Collects CaParameterValue items from a streamed XML list, using the parseListEntry hook of
 * CaAbstractStreamingList to build one item per entry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaParameterValueList extends CaAbstractStreamingList<CaParameterValue> {

    public CaParameterValueList() {
        super();
    }

    public CaParameterValueList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaParameterValue parseListEntry(final XmlReader xml) throws XmlException {
        CaParameterValue item;
        // item.parseXml is left outside the synchronized block, so the lock is held just for
        // creating the item and setting its flag.
        synchronized (parseInfo.parseLock) {
            item = new CaParameterValue();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
