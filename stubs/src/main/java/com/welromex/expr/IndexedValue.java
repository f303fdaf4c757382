package com.welromex.expr;

import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.XPathException;

/**
 * Stand-in for IndexedValue of the processor's commercial edition, which no registry serves: a
 * sequence read into memory once, searched by key. The index itself is that edition's, so this
 * plain stand-in only holds the items. Only the members that 011_welromex calls.
 */
public class IndexedValue {

    private final List<Item> items = new ArrayList<Item>();

    public IndexedValue(SequenceIterator base) throws XPathException {
        Item item;
        while ((item = base.next()) != null) {
            items.add(item);
        }
    }

    public int getLength() {
        return items.size();
    }

    public SequenceIterator findItems(Expression use, SequenceIterator keys, boolean isGeneralComparison,
                                      boolean keysAreNumeric, AtomicComparer comparer, XPathContext context) throws XPathException {
        throw new XPathException("Indexed lookup needs the commercial edition of the processor");
    }
}
