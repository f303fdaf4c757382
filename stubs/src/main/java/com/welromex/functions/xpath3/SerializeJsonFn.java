package com.welromex.functions.xpath3;

/**
 * Stand-in for SerializeJsonFn of the processor's commercial edition, which no registry serves.
 * StandardFunctionsPE registers the class by name only; the function itself is that edition's,
 * so this is a plain stand-in with no implementation of its own.
 */
public class SerializeJsonFn extends net.sf.saxon.functions.SystemFunction {
}
