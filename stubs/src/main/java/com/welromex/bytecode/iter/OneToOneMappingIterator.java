package com.welromex.bytecode.iter;

import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.XPathException;

/**
 * Stand-in for OneToOneMappingIterator of the processor's commercial edition, which no registry
 * serves: the base of generated iterators that map each item of a sequence to one item.
 * Only the members that 011_welromex calls.
 */
public abstract class OneToOneMappingIterator implements SequenceIterator<Item> {

    protected XPathContext context;
    private SequenceIterator base;
    private Item current;
    private int position;

    public void setSequence(SequenceIterator base, XPathContext context) {
        this.base = base;
        this.context = context;
    }

    /**
     * The mapped item for one item of the sequence.
     */
    public abstract Item map(Item item) throws XPathException;

    public Item next() throws XPathException {
        Item item = base.next();
        if (item == null) {
            current = null;
            position = -1;
            return null;
        }
        position++;
        return current = map(item);
    }

    public Item current() {
        return current;
    }

    public int position() {
        return position;
    }

    public void close() {
        base.close();
    }

    public SequenceIterator<Item> getAnother() throws XPathException {
        try {
            OneToOneMappingIterator another = getClass().newInstance();
            another.setSequence(base.getAnother(), context);
            return another;
        } catch (ReflectiveOperationException e) {
            throw new XPathException(e);
        }
    }

    public int getProperties() {
        return 0;
    }
}
