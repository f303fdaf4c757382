package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaDefinition;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaDefinition items, each read from one list entry element.
 */
public class CaDefinitionList extends CaAbstractStreamingList<CaDefinition> {

    public CaDefinitionList() {
        super();
    }

    public CaDefinitionList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaDefinition parseListEntry(final XmlReader xml) throws XmlException {
        CaDefinition item;
        // The item is created and flagged under parseInfo.parseLock. parseXml is called only after
        // both steps and outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaDefinition();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
