package com.welromex.schema;

import net.sf.saxon.expr.sort.IntHashMap;
import net.sf.saxon.expr.sort.IntToIntMap;
import net.sf.saxon.type.UnresolvedReferenceException;

/**
 * Stand-in for AttributeGroupDecl of the processor's commercial edition, which no registry serves: the
 * attribute uses and wildcard of a complex type. Only the members that 011_welromex calls.
 */
public abstract class AttributeGroupDecl {

    public abstract AttributeWildcard getAttributeWildcard(SchemaCompiler compiler) throws UnresolvedReferenceException;

    public abstract IntHashMap<AttributeUse> getDeclaredAttributes() throws UnresolvedReferenceException;

    public abstract IntToIntMap getCounterMap();
}
