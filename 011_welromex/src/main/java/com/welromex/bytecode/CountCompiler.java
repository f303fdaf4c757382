/*
 * Emits bytecode that evaluates count() on its single argument and leaves the result as a
 * primitive int or long. A literal or variable-reference argument is measured directly with
 * Value.getSequenceLength. Any other argument is compiled as a loop whose body discards each item
 * and bumps a local int counter. compileToItem reuses the primitive path through
 * compileItemFromInt.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LoopBodyGenerator;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Atomizer;
import net.sf.saxon.expr.AxisExpression;
import net.sf.saxon.expr.CardinalityChecker;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.FilterExpression;
import net.sf.saxon.expr.ItemChecker;
import net.sf.saxon.expr.Literal;
import net.sf.saxon.expr.SlashExpression;
import net.sf.saxon.expr.VariableReference;
import net.sf.saxon.functions.Count;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.value.Value;

/**
 * Compiler for the XPath count() function
 *
 */
public class CountCompiler extends ToItemCompiler {


    @Override
    public void compileToPrimitive(CompilerService compiler, Expression expression, final Class requiredClass, OnEmpty onEmpty
    ) throws CannotCompileException {
        Expression arg = ((Count)expression).getArguments()[0];
        final Generator ga = compiler.getCurrentGenerator();
        compiler.getCurrentMethod();

        visitAnnotation(compiler, "count");
        visitLineNumber(compiler, ga, expression);

        // Only int and long are accepted; any other required class fails with
        // IllegalArgumentException before any bytecode is written.
        if(requiredClass != int.class && requiredClass != long.class) {
            throw new IllegalArgumentException();
        }

        // Take the length directly if the input is a literal or a variable reference; otherwise
        // count the items in a loop.
        if (arg instanceof Literal || arg instanceof VariableReference) {
            // Measuring the whole value avoids a loop; the static call leaves an int on the stack.
            compiler.compileToValueRepresentation(arg);
            ga.invokeStaticMethod(Value.class, "getSequenceLength", ValueRepresentation.class);
            // Stack[...]: int
        } else {
            final int countVar = ga.newLocal(Type.INT_TYPE);
            // The counter starts at zero, so an empty argument yields 0 without any loop
            // iteration.
            ga.push(0);
            ga.storeLocal(countVar);
            LoopBodyGenerator loopBody = new LoopBodyGenerator() {
                @Override
                public void generateLoopBody(CompilerService compiler) throws CannotCompileException {
                    // Only the count matters, so the item left on the stack for the body is popped
                    // before the counter is incremented.
                    ga.pop();
                    ga.iinc(countVar, 1);
                }

                @Override
                public boolean isSmallAmountOfCode() {
                    return true;
                }
            };
            compiler.compileToLoop(arg, loopBody);
            ga.loadLocal(countVar);
        }

        // Both branches leave an int, so a long result needs a widening cast; a count of 5 becomes
        // 5L.
        if(requiredClass == long.class) {
            ga.cast(Type.INT_TYPE, Type.LONG_TYPE);
        }
    }


    @Override
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileItemFromInt(compiler, expression);
    }

    /**
     * Returns true for any expression except the six kinds tested: axis, filter, slash, atomizer,
     * item checker and cardinality checker.
     */
    public static boolean maybeLastPositionFinder(Expression exp) {
        return !(exp instanceof AxisExpression) && !(exp instanceof FilterExpression) &&
                !(exp instanceof SlashExpression) && !(exp instanceof Atomizer) && !(exp instanceof ItemChecker) && !(exp instanceof CardinalityChecker);

    }
}
