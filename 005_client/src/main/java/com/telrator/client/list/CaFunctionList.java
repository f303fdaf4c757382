package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaFunction;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

/**
 * Streaming list of CaFunction items, each read from one list entry element.
 */
public class CaFunctionList extends CaAbstractStreamingList<CaFunction> {

    public CaFunctionList() {
        super();
    }

    public CaFunctionList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaFunction parseListEntry(final XmlReader xml) throws XmlException {
        CaFunction item;
        // The lock guards only construction and setNeedsParse(true). The entry is parsed
        // afterwards by parseXml, outside the lock.
        synchronized (parseInfo.parseLock) {
            item = new CaFunction();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
