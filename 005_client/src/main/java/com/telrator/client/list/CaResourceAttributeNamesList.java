/*
 * Collects CaResourceAttributeNames items from a streamed XML list; each entry becomes a new
 * object that is flagged for parsing and then filled by its parseXml.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.archive.CaResourceAttributeNames;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaResourceAttributeNamesList extends CaAbstractStreamingList<CaResourceAttributeNames> {

    public CaResourceAttributeNamesList() {
        super();
    }

    public CaResourceAttributeNamesList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaResourceAttributeNames parseListEntry(final XmlReader xml) throws XmlException {
        CaResourceAttributeNames item;
        // Only the new object and its flag are made under parseInfo.parseLock; parsing runs
        // unlocked.
        synchronized (parseInfo.parseLock) {
            item = new CaResourceAttributeNames();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
