/*
 * A list of string entries read from XML: each entry is parsed by the inherited parseString and
 * returned unchanged, so its checks and exceptions apply.
 */
package com.telrator.client.list;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

public class StringList extends CaAbstractStreamingList<String> {
   public StringList() { super(); }
   public StringList(final String itemName) { super(itemName); }

   /**{@inheritDoc}*/
   @Override
   public String parseListEntry(final XmlReader reader) throws XmlException {
      final String entry = parseString(reader);
      return entry;
   }
}
