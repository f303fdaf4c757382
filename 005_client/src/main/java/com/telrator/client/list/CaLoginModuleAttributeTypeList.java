/*
 * Turns each entry of a streamed XML list into a CaLoginModuleAttributeType; the work per entry is
 * create, set needs-parse, then parseXml on the same reader.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaLoginModuleAttributeTypeList extends CaAbstractStreamingList<CaLoginModuleAttributeType> {

    public CaLoginModuleAttributeTypeList() {
        super();
    }

    public CaLoginModuleAttributeTypeList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaLoginModuleAttributeType parseListEntry(final XmlReader xml) throws XmlException {
        CaLoginModuleAttributeType item;
        // parseInfo comes from the base class; holding its parseLock here covers only the new
        // object and its flag.
        synchronized (parseInfo.parseLock) {
            item = new CaLoginModuleAttributeType();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
