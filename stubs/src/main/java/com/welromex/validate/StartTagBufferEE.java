package com.welromex.validate;

import net.sf.saxon.event.Receiver;
import net.sf.saxon.event.StartTagBuffer;
import net.sf.saxon.om.NodeName;

/**
 * Stand-in for the start tag buffer of the processor's commercial edition, which no registry serves: the
 * served StartTagBuffer that also keeps inheritable attributes (XSD 1.1); this plain stand-in
 * keeps none. Only the members that 011_welromex calls.
 */
public class StartTagBufferEE extends StartTagBuffer {

    public StartTagBufferEE(Receiver next) {
        super(next);
    }

    public void notifyInheritableAttribute(NodeName name, String value, int locationId, int properties) {
    }
}
