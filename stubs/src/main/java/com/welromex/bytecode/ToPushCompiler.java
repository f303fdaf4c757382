package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.Expression;

/**
 * Stand-in for ToPushCompiler of the processor's commercial edition, which no registry serves:
 * the base of compilers of instructions that write to the current receiver. The pull modes
 * (item, iterator, boolean) are plain here and raise CannotCompileException.
 * Only the members that 011_welromex calls.
 */
public abstract class ToPushCompiler extends ExpressionCompiler {

    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression, "push only");
    }

    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression, "push only");
    }

    public void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression, "push only");
    }
}
