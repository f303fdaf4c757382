package com.telrator.common.repository;

/**
 * A resource path with its resource type and sub type codes.
 */
@SuppressWarnings("serial")
public class PathTypeSubtype extends PathType {

    public final short subtype;

    public PathTypeSubtype(Path path, short type, short subtype) {
        super(path, type);
        this.subtype = subtype;
    }

    public PathTypeSubtype(String path, short type, short subtype) {
        this(new Path(path), type, subtype);
    }

    public short getSubtype() {
        return subtype;
    }

    @Override
    public boolean equals(Object o) {
        // Subtype counts only when the other object is a PathTypeSubtype; the inherited hashCode
        // leaves subtype out, which still agrees with equals.
        return super.equals(o) && (!(o instanceof PathTypeSubtype) || ((PathTypeSubtype) o).subtype == subtype);
    }

    @Override
    public String toString() {
        return path + " (" + type + ", " + subtype + ")";
    }
}
