/*
 * Parses a streamed XML list into CaLineageResource objects; each parseListEntry call creates an
 * item, marks it as needing a parse, and fills it from the reader.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaLineageResource;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaLineageResourceList extends CaAbstractStreamingList<CaLineageResource> {

    public CaLineageResourceList() {
        super();
    }

    /**
     * The member name goes to the base class unchanged; the no-argument constructor passes none.
     */
    public CaLineageResourceList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaLineageResource parseListEntry(final XmlReader xml) throws XmlException {
        CaLineageResource item;
        synchronized (parseInfo.parseLock) {
            item = new CaLineageResource();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
