package com.welromex.schema;

import net.sf.saxon.type.SchemaType;

/**
 * Stand-in for TypeReference of the processor's commercial edition, which no registry serves: a reference to a
 * type by name, resolved once the type is known. Only the members that 011_welromex calls.
 */
public class TypeReference {

    private SchemaType target;

    public TypeReference(SchemaType target) {
        this.target = target;
    }

    public SchemaType getTarget() {
        return target;
    }

    public boolean isResolved() {
        return target != null;
    }

    public void tryToResolve(SchemaCompiler compiler) {
        // a reference made from a type is resolved already
    }
}
