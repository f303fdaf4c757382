package com.telrator.common.repository;

import com.telrator.data.RecordDataType;

/**
 * A reference to a resource by type code and path, with the signature it had when referenced
 * (null when not known). Two references are equal when type and path are.
 */
public class ResourceRef {

    private final short type;
    private final Path path;
    private final RecordDataType signature;

    public ResourceRef(short type, Path path, RecordDataType signature) {
        this.type = type;
        this.path = path;
        this.signature = signature;
    }

    public short getType() {
        return type;
    }

    public Path getPath() {
        return path;
    }

    public RecordDataType getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object o) {
        // The signature is left out, so references to one resource with different signatures are
        // equal; path must not be null.
        return o instanceof ResourceRef && ((ResourceRef) o).type == type && ((ResourceRef) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals.
        return path.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return path + " (" + type + ")";
    }
}
