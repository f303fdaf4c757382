package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.Literal;
import net.sf.saxon.expr.TailIterator;
import net.sf.saxon.functions.IntegratedFunctionCall;
import net.sf.saxon.om.GroundedValue;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.GroundedIterator;
import net.sf.saxon.value.NumericValue;
import net.sf.saxon.value.Value;

/**
 * Generates code for an item-at call over a sequence and a 1-based index, yielding null when the
 * index gives no item.
 */
public class ItemAtCompiler extends ToItemCompiler {

    @Override
    public void compileToItem(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Expression sequence = ((IntegratedFunctionCall) expression).getArguments()[0];
        Expression index = ((IntegratedFunctionCall) expression).getArguments()[1];
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitAnnotation(compiler, "itemAt");
        visitLineNumber(compiler, ga, expression);
        // A literal whole-number index is handled at compile time, which avoids the runtime type
        // and range checks.
        if (index instanceof Literal) {
            Value value = ((Literal) index).getValue();
            if (value instanceof NumericValue && ((NumericValue) value).isWholeNumber()) {

                LabelInfo grounded = methodInfo.newLabel("grounded");
                LabelInfo end = methodInfo.newLabel("end");

                int i;
                try {
                    // The long is narrowed to int, so a literal outside the int range wraps
                    // around.
                    i = (int) ((NumericValue) value).longValue();
                } catch (XPathException e) {
                    // A NumericValue that reports isWholeNumber is expected to convert to long
                    // without failing.
                    throw new AssertionError();
                }

                // We have an index value that is an integer literal.
                // Compile the sequence to an iterator ......need to check for grounded iterator.
                compiler.compileToIterator(sequence);
                // Dup the iterator as it will be needed a second time in the non-grounded case.
                ga.dup();
                // GROUNDED is tested by a bitwise AND with the iterator's property flags; the
                // jump goes to the grounded path when the bit is set.
                ga.invokeInstanceMethod(SequenceIterator.class, "getProperties");
                ga.push(SequenceIterator.GROUNDED);
                // bitwise AND
                ga.math(Generator.AND, Type.INT_TYPE);
                // If non-zero then jump to get the grounded value. Expect the sequence iterator
                // on the stack from the compile code above.
                ga.ifZCmp(Generator.NE, grounded.label());

                // Create the TailIterator
                ga.push(i);
                // For an iterator that is not grounded, TailIterator skips to position i, and
                // next() then returns that item or null.
                ga.invokeStaticMethod(TailIterator.class, "make", SequenceIterator.class, int.class);
                ga.dup();  // leave a copy of the iterator on the stack for later closing.
                ga.invokeInstanceMethod(SequenceIterator.class, "next");
                // Swap the closable iterator with the item and close it.
                ga.swap();
                // The iterator is closed after taking one item so the rest of the sequence is not
                // consumed.
                ga.invokeInstanceMethod(SequenceIterator.class, "close");
                // Jump to the end of the method.
                ga.goTo(end);
                methodInfo.placeLabel(grounded);

                // Check the iterator is a grounded iterator and get the grounded value.
                ga.checkClass(GroundedIterator.class);
                ga.invokeInstanceMethod(GroundedIterator.class, "materialize");
                // reduce i to allow for zero index.
                ga.push(i - 1);
                ga.invokeInstanceMethod(GroundedValue.class, "itemAt", new Class[]{int.class});
                methodInfo.placeLabel(end);
                return;
            }
        }

        LabelInfo isWhole = methodInfo.newLabel("isWhole");
        LabelInfo end = methodInfo.newLabel("end");
        LabelInfo GTZero = methodInfo.newLabel("GTZero");

        // A non-literal index is evaluated at run time and then checked for being a whole number
        // and positive.
        compiler.compileToItem(index);
        // The cast assumes the index expression yields a NumericValue.
        ga.checkClass(NumericValue.class);
        // dup the above as it is needed later on.
        ga.dup();
        // stack = [NumericValue]
        ga.invokeInstanceMethod(NumericValue.class, "isWholeNumber");
        // A fractional index such as 2.5 matches no position, so the result is null.
        ga.ifTrue(isWhole);
        // Not a whole number so do not return an item.
        ga.pop();
        ga.pushNull();
        ga.goTo(end);
        // NumericValue is a whole number
        methodInfo.placeLabel(isWhole);
        // Check if the index is negative or zero.
        ga.dup();
        // stack = [NumericValue, NumericValue]
        ga.invokeInstanceMethod(NumericValue.class, "longValue");
        // stack  = [NumericValue, long]
        ga.cast(Type.LONG_TYPE, Type.INT_TYPE);
        // stack = [NumericValue, int]
        ga.ifZCmp(Generator.GT, GTZero.label());
        // This value is negative or zero: pop the NumericValue and push null.
        ga.pop();
        // Only indexes of 1 or more reach the sequence. An index of 0 or below pops the value and
        // gives null.
        ga.pushNull();
        ga.goTo(end);
        // NumericValue is greater than zero and is a whole number.
        methodInfo.placeLabel(GTZero);
        // Compile the sequence
        compiler.compileToIterator(sequence);
        // The swap brings the saved NumericValue above the iterator so its int value becomes
        // TailIterator's second argument.
        ga.swap();
        ga.invokeInstanceMethod(NumericValue.class, "longValue");
        ga.cast(Type.LONG_TYPE, Type.INT_TYPE);
        ga.invokeStaticMethod(TailIterator.class, "make", SequenceIterator.class, int.class);
        ga.dup();
        ga.invokeInstanceMethod(SequenceIterator.class, "next");
        ga.swap();
        ga.invokeInstanceMethod(SequenceIterator.class, "close");

        methodInfo.placeLabel(end);
    }
}
