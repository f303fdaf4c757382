/*
 * Builds CaRbsMemberRuleType objects from a streamed XML list, one object per call of the
 * parseListEntry override.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaRbsMemberRuleType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaRbsMemberRuleTypeList extends CaAbstractStreamingList<CaRbsMemberRuleType> {
    
    public CaRbsMemberRuleTypeList() {
        super();
    }

    public CaRbsMemberRuleTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaRbsMemberRuleType parseListEntry(final XmlReader xml) throws XmlException {
        CaRbsMemberRuleType item;
        // Object creation and setNeedsParse(true) share parseInfo.parseLock with the base class;
        // item.parseXml runs after the block, so reading is not done under the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaRbsMemberRuleType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
