/*
 * Emits bytecode that leaves the context position on the operand stack, as an int or widened to a
 * long, and the item form reuses that primitive code through compileItemFromInt. When the
 * expression says the context may be undefined, a null context item raises XPDY0002 at run time
 * before the position is read.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.functions.Position;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.XPathException;

/**
 * Compiler for Position expressions (the position() function)
 */
public class PositionCompiler extends ToItemCompiler {

    @Override
    public void compileToPrimitive(CompilerService compiler, Expression expression, Class requiredClass, OnEmpty onEmpty) {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "PositionCompiler-Int");
        visitLineNumber(compiler, generator, expression);
        // The null-context check is emitted only when the expression reports that the context may
        // be undefined; otherwise the generated code reads the current iterator directly.
        if (((Position)expression).isContextPossiblyUndefined()) {
            compiler.generateGetContext();
            generator.invokeInstanceMethod(XPathContext.class, "getContextItem");
            LabelInfo lab = methodInfo.newLabel("lab");
            // A non-null context item jumps over the throw; a null one falls through to it.
            generator.ifNonNull(lab.label());
            XPathException err = new XPathException("Context position is undefined", "XPDY0002");
            err.setIsTypeError(false);
            err.setLocator(expression);
            // The error is built once, while compiling, as a dynamic (not type) error located at
            // this expression; allocateStatic makes it available to the generated code, which
            // throws it.
            allocateStatic(compiler, err);
            generator.throwException();
            methodInfo.placeLabel(lab);
        }
        compiler.generateGetContext();
        generator.invokeInstanceMethod(XPathContext.class, "getCurrentIterator");
        generator.invokeInstanceMethod(SequenceIterator.class, "position");
        // SequenceIterator.position yields an int; only a request for primitive long adds the
        // widening, so position 3 arrives as 3L, and any other required class receives the int
        // unchanged.
        if (requiredClass == Long.TYPE) {
          generator.cast(Type.INT_TYPE, Type.LONG_TYPE);
        } 
    }

    public void compileToItem(CompilerService compiler, Expression expression)
    throws CannotCompileException {
        compileItemFromInt(compiler, expression);
    }
}
