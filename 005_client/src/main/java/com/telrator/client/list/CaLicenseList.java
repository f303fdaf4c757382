/*
 * Holds CaLicense entries parsed from XML through the streaming base class, one new CaLicense per
 * parseListEntry call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.server.CaLicense;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaLicenseList extends CaAbstractStreamingList<CaLicense> {

    public CaLicenseList() {
        super();
    }

    public CaLicenseList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaLicense parseListEntry(final XmlReader xml) throws XmlException {
        CaLicense item;
        // The lock covers building the item and flagging it for parsing, not the parseXml call
        // that consumes the reader.
        synchronized (parseInfo.parseLock) {
            item = new CaLicense();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
