package com.welromex.validate;

import net.sf.saxon.event.Receiver;
import net.sf.saxon.om.NodeName;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.Untyped;

/**
 * Stand-in for SkipValidator of the processor's commercial edition, which no registry serves: passes content
 * on unvalidated, with the type annotations dropped (untyped).
 * Only the members that 011_welromex calls.
 */
public class SkipValidator extends ContentValidator {

    public SkipValidator(Receiver next) {
        super(next);
    }

    public void startElement(NodeName elemName, SchemaType typeCode, int locationId, int properties) throws XPathException {
        nextReceiver.startElement(elemName, Untyped.getInstance(), locationId, properties);
    }

    public void attribute(NodeName nameCode, SimpleType typeCode, CharSequence value, int locationId, int properties) throws XPathException {
        nextReceiver.attribute(nameCode, BuiltInAtomicType.UNTYPED_ATOMIC, value, locationId, properties);
    }
}
