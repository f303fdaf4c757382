package com.telrator.xml.xs;

import java.util.ArrayList;
import java.util.List;

/**
 * A model group: its particles under a compositor (0 group, 1 all, 2 choice, 3 sequence).
 */
public class XsGroup extends XsComponent implements XsTerm {

    /**
     * Holds one of the codes in the class comment. Nothing here checks that the value is in range.
     */
    protected short compositor;
    protected final List<XsParticle> particles = new ArrayList<XsParticle>();

    public XsGroup(XsSchema schema, short compositor) {
        super(schema);
        this.compositor = compositor;
    }

    public short getCompositor() {
        return compositor;
    }

    public List<XsParticle> getParticles() {
        // The live list, kept in insertion order, which is the order a sequence requires.
        return particles;
    }
}
