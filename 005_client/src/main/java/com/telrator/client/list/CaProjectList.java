/*
 * Holds CaProject items parsed one at a time from a streamed XML list.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaProject;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaProjectList extends CaAbstractStreamingList<CaProject> {

    public CaProjectList() {
        super();
    }

    public CaProjectList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaProject parseListEntry(final XmlReader xml) throws XmlException {
        CaProject item;
        // The item is created and flagged for parsing under parseInfo.parseLock, then
        // item.parseXml reads it from the reader without the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaProject();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
