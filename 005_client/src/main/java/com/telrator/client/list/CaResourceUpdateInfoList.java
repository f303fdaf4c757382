/*
 * Reads CaResourceUpdateInfo entries from a streamed XML list, one new object per parseListEntry
 * call.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.resource.CaResourceUpdateInfo;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class CaResourceUpdateInfoList extends CaAbstractStreamingList<CaResourceUpdateInfo> {

    public CaResourceUpdateInfoList() {
        super();
    }

    public CaResourceUpdateInfoList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaResourceUpdateInfo parseListEntry(final XmlReader xml) throws XmlException {
        CaResourceUpdateInfo item;
        // The lock covers creation and the needs-parse flag only; item.parseXml consumes the entry
        // from the reader after the synchronized block ends.
        synchronized (parseInfo.parseLock) {
            item = new CaResourceUpdateInfo();
            item.setNeedsParse(true);
        }
        item.parseXml(xml);
        return item;
    }
}
