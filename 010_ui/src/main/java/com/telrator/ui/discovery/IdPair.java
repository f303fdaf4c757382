/*
 * Immutable, serializable pair of int ids that works as a hash key, with equality on both fields.
 */
package com.telrator.ui.discovery;

import java.io.Serializable;

public class IdPair implements Serializable {

    public final int id1;
    public final int id2;

    public IdPair(int id1, int id2) {
        this.id1 = id1;
        this.id2 = id2;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so (1, 2) hashes to 31 ^ 2 = 29.
        return id1 * 31 ^ id2;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof IdPair)) {
            return false;
        }
        IdPair t = (IdPair) o;
        return id1 == t.id1 && id2 == t.id2;
    }

    @Override
    public String toString() {
        return "id1=\"" + id1 + "\" id2=\"" + id2 + "\"";
    }
}
