package com.telrator.xml.xs;

/**
 * A term with how often it may occur.
 */
public class XsParticle extends XsComponent {

    protected XsTerm term;
    /**
     * The only constructor always overwrites these defaults of 1.
     */
    protected int minOccurs = 1;
    protected int maxOccurs = 1;
    /**
     * When true, maxOccurs is not used. For example, minOccurs 0 with unbounded allows any count,
     * including none.
     */
    protected boolean maxOccursUnbounded;

    public XsParticle(XsSchema schema, XsTerm term, int minOccurs, int maxOccurs, boolean maxOccursUnbounded) {
        super(schema);
        this.term = term;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
        this.maxOccursUnbounded = maxOccursUnbounded;
    }

    public XsTerm getTerm() {
        return term;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    /** Meaningless when isMaxOccursUnbounded. */
    public int getMaxOccurs() {
        return maxOccurs;
    }

    public boolean isMaxOccursUnbounded() {
        return maxOccursUnbounded;
    }
}
