/*
 * Emits bytecode that turns an integer range into a SequenceIterator left on the operand stack.
 * Both operands are evaluated as primitive longs and kept in locals. An empty operand jumps to a
 * shared empty-iterator path, and a start above the end yields the empty iterator. Otherwise a
 * RangeIterator is built from the two bounds. All three paths meet at one label with exactly one
 * iterator on the stack.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.RangeExpression;
import net.sf.saxon.expr.RangeIterator;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.tree.iter.EmptyIterator;

/**
 * Compiler for RangeExpression objects, used to create sequences of consecutive integers
 */
public class RangeExpressionCompiler extends ToIteratorCompiler {

    /**
     * Issue bytecode to generate a SequenceIterator that delivers the result of this range expression
     * @param compiler The compiler service
     * @param expression The expression to be compiled
     */
    public void compileToIterator(CompilerService compiler, Expression expression) 
    throws CannotCompileException {
        RangeExpression range = (RangeExpression)expression;
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "RangeExpressionCompiler-Itr");
        LabelInfo rangeReturn = methodInfo.newLabel("rangeReturn");
        int startVar = generator.newLocal(Type.LONG_TYPE); // long i1, i2 -- avoid overflow
        Expression start = range.getOperands()[0];
        LabelInfo returnEmpty = methodInfo.newLabel("rangeReturnEmpty");
        // If either operand is empty, its generated code jumps to returnEmpty instead of storing a
        // bound, so the comparison below never sees a missing value.
        compiler.compileToPrimitive(start, long.class, new OnEmpty.UnwindAndJump(returnEmpty));
        generator.storeLocal(startVar);
        int endVar = generator.newLocal(Type.LONG_TYPE);
        Expression end = range.getOperands()[1];
        compiler.compileToPrimitive(end, long.class, new OnEmpty.UnwindAndJump(returnEmpty));
        generator.storeLocal(endVar);

        generator.loadLocal(startVar);
        generator.loadLocal(endVar);
        LabelInfo startBeforeEnd = methodInfo.newLabel("startBeforeEnd");
        // IFLE branches when start <= end: 3 to 5 and 3 to 3 reach the RangeIterator, while 5 to 3
        // falls through to the empty iterator.
        generator.ifCmp(Type.LONG_TYPE, Opcodes.IFLE, startBeforeEnd.label());
        generator.invokeStaticMethod(EmptyIterator.class, "getInstance");
        // The cast gives this path the same SequenceIterator stack type as the other two at
        // rangeReturn.
        generator.checkClass(SequenceIterator.class);
        generator.goTo(rangeReturn);

        // either operand is empty
        methodInfo.placeLabel(returnEmpty);
        allocateStatic(compiler, EmptyIterator.getInstance());
        generator.goTo(rangeReturn);

        methodInfo.placeLabel(startBeforeEnd);
        // The new reference is duplicated because the constructor call consumes one copy, leaving
        // the other on the stack as the result.
        generator.newInstance(Type.getType(RangeIterator.class));
        generator.dup();
        generator.showLongVariable(compiler, "RangeExpression.start", startVar);
        generator.showLongVariable(compiler, "RangeExpression.end", endVar);
        generator.loadLocal(startVar);
        generator.loadLocal(endVar);
        generator.invokeConstructor(RangeIterator.class, long.class, long.class);
        methodInfo.placeLabel(rangeReturn);
    }

}
