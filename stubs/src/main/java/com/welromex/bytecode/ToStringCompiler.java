package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.OnEmpty;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.value.StringValue;

/**
 * Stand-in for ToStringCompiler of the processor's commercial edition, which no registry serves:
 * the base of compilers of string-valued expressions; the item is made from the CharSequence.
 * Only the members that 011_welromex calls.
 */
public abstract class ToStringCompiler extends ToItemCompiler {

    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileToPrimitive(compiler, expression, CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
        compiler.getCurrentGenerator().invokeStaticMethod(StringValue.class, "makeStringValue", CharSequence.class);
    }

    public abstract void compileToPrimitive(CompilerService compiler, Expression expression, Class requiredClass, OnEmpty onEmpty)
            throws CannotCompileException;
}
