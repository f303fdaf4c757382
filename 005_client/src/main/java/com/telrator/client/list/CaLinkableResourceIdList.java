/*
 * Builds a CaLinkableResourceId for each list entry read from XML, using the parseInfo lock shared
 * through CaAbstractStreamingList.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaLinkableResourceIdList extends CaAbstractStreamingList<CaLinkableResourceId> {

    public CaLinkableResourceIdList() {
        super();
    }

    public CaLinkableResourceIdList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaLinkableResourceId parseListEntry(final XmlReader xml) throws XmlException {
        CaLinkableResourceId item;
        // Construction and the needs-parse flag are done while holding parseInfo.parseLock; the
        // XML itself is read by item.parseXml outside that block.
        synchronized (parseInfo.parseLock) {
            item = new CaLinkableResourceId();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
