package com.welromex.schema.sdoc;

import com.welromex.schema.SchemaCompiler;

import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SimpleType;

/**
 * Stand-in for SimpleTypeDefinition of the processor's commercial edition, which no registry serves: a simple
 * type still in its source form, fixed up into a compiled type. Only the members that
 * 011_welromex calls.
 */
public abstract class SimpleTypeDefinition {

    public abstract int getFixupStatus();

    public abstract void fixup(SchemaCompiler compiler) throws SchemaException;

    public abstract SimpleType getSimpleType();
}
