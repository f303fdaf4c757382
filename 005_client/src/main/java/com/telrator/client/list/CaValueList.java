/*
 * Reads and writes lists of CaValue: parseListEntry fills a new CaValue from the current XML
 * element, and writeXml emits the base output followed by one element per item.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

public class CaValueList extends CaAbstractStreamingList<CaValue> {
    
    public CaValueList() {
        super();
    }

    public CaValueList(final String memberName) {
        super(memberName);
    }

    @Override
    public CaValue parseListEntry(final XmlReader xml) throws XmlException {
        // No parseInfo lock or needs-parse flag is used here; parseCurrentXmlElement fills the
        // item from the element the reader is on.
        final CaValue item = new CaValue();
        item.parseCurrentXmlElement(xml);
        return item;
    }

    @Override
    public void writeXml(final XmlWriter xml) throws XmlException {
        super.writeXml(xml);
        // Each item is written as one element named by the member name, the form parseListEntry reads.
        for (final CaValue item : this) {
            writeComplexElement(xml, entryName, CaValue.NAMESPACE, item, true, false);
        }
    }
}
