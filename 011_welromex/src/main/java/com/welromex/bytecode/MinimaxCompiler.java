/*
 * Compiles a min or max call into a static call to Minimax.minimax. The call is passed, in this
 * order, the iterator over the first argument, the operation code, a comparer, the ignore-NaN flag
 * and the dynamic context. If the expression already has a comparer, it is reused as a static
 * constant. Otherwise a comparer is built at run time from the argument type and the collation.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.OnEmpty;

import java.net.URI;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.expr.sort.GenericAtomicComparer;
import net.sf.saxon.functions.CollatingFunction;
import net.sf.saxon.functions.Minimax;
import net.sf.saxon.lib.StringCollator;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.type.BuiltInAtomicType;

public class MinimaxCompiler extends ToItemCompiler {

    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        Expression expr = ((Minimax) expression).getArguments()[0];
        Generator ga = compiler.getCurrentGenerator();
        visitAnnotation(compiler, "MinimaxCompiler");
        visitLineNumber(compiler, ga, expression);

        AtomicComparer comparer = ((Minimax)expression).getComparer();
        int operation = ((Minimax)expression).getOperation();

        compiler.compileToIterator(expr);
        ga.checkClass(SequenceIterator.class);

        ga.push(operation);

        if (comparer == null) {
            getAtomicComparer(compiler,(Minimax) expression);
        } else {
            allocateStatic(compiler, comparer);
        }

        boolean IgnoreNan = ((Minimax)expression).isIgnoreNaN();
        ga.push(IgnoreNan);


        compiler.generateGetContext();
        ga.invokeStaticMethod(Minimax.class, "minimax", SequenceIterator.class, int.class, AtomicComparer.class, boolean.class, XPathContext.class);

    }


    /**
     * Builds an AtomicComparer at run time and leaves it on the stack. The argument type is pushed
     * twice, as both operand types, with untypedAtomic replaced by double. The second argument is
     * evaluated as a collation name, empty if absent, and resolved against the static base URI.
     * The resolved name is then looked up through the context. Before the swap the resolved name
     * is on top of the stack, so pushing the context and swapping puts the context in receiver
     * position for getCollation, with the name as its argument.
     */
    private void getAtomicComparer(CompilerService compiler, Minimax function) throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();


        BuiltInAtomicType type = function.getArgumentType();
        if(type == BuiltInAtomicType.UNTYPED_ATOMIC) {
            type = BuiltInAtomicType.DOUBLE;
        }
        allocateStatic(compiler, type);
        allocateStatic(compiler, type);

        compiler.compileToPrimitive(function.getArguments()[1], String.class, OnEmpty.RETURN_EMPTY_STRING);
        allocateStatic(compiler, function.getExpressionBaseURI());
        compiler.generateGetContext();

        ga.invokeStaticMethod(CollatingFunction.class,
                "expandCollationURI",
                String.class,
                URI.class,
                XPathContext.class);


        compiler.generateGetContext();
        ga.swap();
        ga.invokeInstanceMethod(XPathContext.class, "getCollation", String.class);
        compiler.generateGetContext();
        ga.invokeStaticMethod(GenericAtomicComparer.class, "makeAtomicComparer", BuiltInAtomicType.class, BuiltInAtomicType.class, StringCollator.class, XPathContext.class);
    }
}
