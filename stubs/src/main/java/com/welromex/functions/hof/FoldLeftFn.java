package com.welromex.functions.hof;

/**
 * Stand-in for FoldLeftFn of the processor's commercial edition, which no registry serves.
 * StandardFunctionsPE registers the class by name only; the function itself is that edition's,
 * so this is a plain stand-in with no implementation of its own.
 */
public class FoldLeftFn extends net.sf.saxon.functions.SystemFunction {
}
