package com.welromex.expr;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.instruct.Instruction;

/**
 * Stand-in for IterateInstr of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class IterateInstr extends Instruction {

    public abstract Expression getSelectExpression();

    public abstract Expression getInitialExpression();

    public abstract Expression getActionExpression();

    public abstract Expression getOnCompletionExpression();
}
