package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.value.BooleanValue;

/**
 * Stand-in for ToBooleanCompiler of the processor's commercial edition, which no registry serves:
 * the base of compilers of boolean expressions; the item is made from the boolean.
 * Only the members that 011_welromex calls.
 */
public abstract class ToBooleanCompiler extends ToItemCompiler {

    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileToBoolean(compiler, expression);
        compiler.getCurrentGenerator().invokeStaticMethod(BooleanValue.class, "get", boolean.class);
    }

    public abstract void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException;
}
