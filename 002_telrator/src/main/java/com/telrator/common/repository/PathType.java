package com.telrator.common.repository;

import java.io.Serializable;

/**
 * A resource path with its resource type code; two are equal when path and type are.
 */
@SuppressWarnings("serial")
public class PathType implements Comparable<PathType>, Serializable {

    public final Path path;
    public final short type;

    public PathType(Path path, short type) {
        this.path = path;
        this.type = type;
    }

    public Path getPath() {
        return path;
    }

    public short getType() {
        return type;
    }

    /** Orders by path text, then by type. */
    public int compareTo(PathType other) {
        // Compares the text, so /a and the relative a differ even with equal parts.
        int diff = path.toString().compareTo(other.path.toString());
        // Both types are shorts, so the difference lies within ±65535 and cannot overflow.
        return diff != 0 ? diff : type - other.type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PathType)) {
            return false;
        }
        PathType other = (PathType) o;
        return type == other.type && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return path + " (" + type + ")";
    }
}
