/*
 * Generates bytecode that leaves a boolean saying whether two atomic operands are equivalent. Both
 * operands are evaluated to items and kept in locals. Runtime checks for empty operands and for
 * incomparable types are emitted only when static cardinality or the comparison itself says they
 * may be needed. The final test is delegated to the comparison's AtomicComparer, and every path
 * ends at one label with exactly one boolean pushed.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.EquivalenceComparison;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.Type;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.Cardinality;

public class EquivalenceComparisonCompiler extends ToBooleanCompiler {

    @Override
    public void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException {
        EquivalenceComparison test = (EquivalenceComparison)expression;
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        compiler.getConfiguration().getTypeHierarchy();
        visitAnnotation(compiler, "EquivalenceComparisonCompiler");
        visitLineNumber(compiler, ga, expression);
        //  code will be equivalent to:
        //  AtomicValue v0, v1;
        //  if (v0 == null) {
        //      return v1 == null
        //  }
        //  if (v1 == null) {
        //      return false
        //  }
        //  if (!Type.isComparable(v0.getPrimitiveType(),v1.getPrimitiveType(),false) {
        //      return false
        //  }
        //  return comparer.comparesEqual(v0,v1)
       LabelInfo done = methodInfo.newLabel("EqCdone");
       LabelInfo returnFalse = methodInfo.newLabel("EqFalse");
       LabelInfo returnTrue = methodInfo.newLabel("EqTrue");

       // Locals are used because each operand is loaded again by the null, type and equality
       // checks.
       int op0Var = methodInfo.allocateLocal(AtomicValue.class);
       int op1Var = methodInfo.allocateLocal(AtomicValue.class);
       compiler.compileToItem(test.getOperands()[0]);
       // checkClass casts each item to AtomicValue so the later AtomicValue calls are valid on it.
       ga.checkClass(AtomicValue.class);
       ga.storeLocal(op0Var);
       compiler.compileToItem(test.getOperands()[1]);
       ga.checkClass(AtomicValue.class);
       ga.storeLocal(op1Var);
        // Null tests are emitted only if an operand may be empty. Both empty gives true and one
        // empty gives false: () against () yields true, () against 1 yields false.
        if (Cardinality.allowsZero(test.getOperands()[0].getCardinality())
                || Cardinality.allowsZero(test.getOperands()[1].getCardinality())) {
            //<editor-fold defaultstate="collapsed" desc="Empty operands">
            LabelInfo op0Null = methodInfo.newLabel("op0Null");
            LabelInfo doneNullCheck = methodInfo.newLabel("doneNullCheck");
            ga.loadLocal(op0Var);
            ga.ifNull(op0Null.label());
            ga.loadLocal(op1Var);
            ga.ifNull(returnFalse.label());
            ga.goTo(doneNullCheck);
            methodInfo.placeLabel(op0Null);
            ga.loadLocal(op1Var);
            ga.ifNull(returnTrue.label());                  // the both-null case
            ga.goTo(returnFalse.label());
            methodInfo.placeLabel(doneNullCheck);
        //</editor-fold>
        }
        // When the two primitive types are not comparable, the result is false and the comparer is
        // never called.
        if (!test.isKnownToBeComparable()) {
            //<editor-fold defaultstate="collapsed" desc="not always comparable">
             ga.loadLocal(op0Var);
            ga.invokeInstanceMethod(AtomicValue.class, "getPrimitiveType");
            ga.loadLocal(op1Var);
            ga.invokeInstanceMethod(AtomicValue.class, "getPrimitiveType");
            ga.push(false);
            ga.invokeStaticMethod(Type.class, "isComparable",
                                  BuiltInAtomicType.class, BuiltInAtomicType.class, boolean.class);
            ga.ifFalse(returnFalse);
        //</editor-fold>
        }
        allocateStatic(compiler, test.getComparer());
        ga.loadLocal(op0Var);
        ga.loadLocal(op1Var);
        ga.invokeInstanceMethod(AtomicComparer.class,
                                "comparesEqual",
                                AtomicValue.class, AtomicValue.class);
        // A false from comparesEqual jumps to returnFalse. A true falls into returnTrue, the same
        // label the both-null case jumps to.
        ga.ifFalse(returnFalse);
        methodInfo.placeLabel(returnTrue);
        ga.push(true);
        ga.goTo(done);

        methodInfo.placeLabel(returnFalse);
        ga.push(false);

        methodInfo.placeLabel(done);
        // Both operand slots are released after done, where every path has joined, so later code
        // can reuse them.
        methodInfo.releaseLocal(op0Var);
        methodInfo.releaseLocal(op1Var);
       
    }
}
