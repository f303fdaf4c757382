/*
 * Reads CaRebindRule entries from XML, creating and parsing a new rule for each list entry.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaRebindRule;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaRebindRuleList extends CaAbstractStreamingList<CaRebindRule> {

    public CaRebindRuleList() {
        super();
    }

    public CaRebindRuleList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaRebindRule parseListEntry(final XmlReader xml) throws XmlException {
        CaRebindRule item;
        // The synchronized block spans only creation and the needs-parse flag; parseXml on the
        // reader follows outside it.
        synchronized (parseInfo.parseLock) {
            item = new CaRebindRule();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
