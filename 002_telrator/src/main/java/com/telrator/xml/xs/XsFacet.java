package com.telrator.xml.xs;

/**
 * A constraining facet of a simple type (length, pattern, enumeration, ...) with its value.
 */
public class XsFacet extends XsComponent {

    /**
     * Only toString reads this, since there is no getter for it.
     */
    protected String name;
    protected String value;

    public XsFacet(XsSchema schema, String name, String value) {
        super(schema);
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Gives, for example, "length=5". A null name or value prints as "null".
        return name + "=" + value;
    }
}
