package com.welromex.schema;

import net.sf.saxon.type.SchemaComponent;

/**
 * Stand-in for SchemaCompiler of the processor's commercial edition, which no registry serves. Compiling
 * schemas is that edition's; this plain stand-in only writes the errors reported to it.
 * Only the members that 011_welromex calls.
 */
public class SchemaCompiler {

    public void error(String message, SchemaComponent component) {
        System.err.println("Schema error: " + message);
    }
}
