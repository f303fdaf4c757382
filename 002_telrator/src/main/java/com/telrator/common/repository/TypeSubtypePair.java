package com.telrator.common.repository;

/**
 * A resource type code with a sub type code; usable as a map key.
 */
public class TypeSubtypePair {

    public final short type;
    public final short subtype;

    public TypeSubtypePair(short type, short subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeSubtypePair && ((TypeSubtypePair) o).type == type
                && ((TypeSubtypePair) o).subtype == subtype;
    }

    @Override
    public int hashCode() {
        // Type times 65536 plus subtype, so 3 and -10 give 196598. A negative subtype borrows from
        // the type part, but equal pairs still hash equal.
        return type * 65536 + subtype;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
