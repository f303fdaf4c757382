/*
 * Streams CaParameter entries out of XML; every parseListEntry call yields one fresh CaParameter
 * filled by its own parseXml.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaParameter;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaParameterList extends CaAbstractStreamingList<CaParameter> {
    
    public CaParameterList() {
        super();
    }

    public CaParameterList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaParameter parseListEntry(final XmlReader xml) throws XmlException {
        CaParameter item;
        // Only the object creation and its needs-parse flag are guarded by parseInfo.parseLock.
        synchronized (parseInfo.parseLock) {
            item = new CaParameter();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
