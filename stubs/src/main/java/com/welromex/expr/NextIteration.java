package com.welromex.expr;

import net.sf.saxon.expr.instruct.Instruction;
import net.sf.saxon.expr.instruct.WithParam;

/**
 * Stand-in for NextIteration of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class NextIteration extends Instruction {

    public abstract WithParam[] getParameters();
}
