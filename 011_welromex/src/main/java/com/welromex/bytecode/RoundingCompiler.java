/*
 * Emits bytecode for one numeric rounding or absolute-value operation applied to a single
 * argument. The argument is compiled to an item, and an empty argument, seen as null, skips the
 * operation and leaves null as the result. Otherwise the value is cast to NumericValue and kept in
 * a local. The operation chosen at compile time then calls the matching NumericValue method on it,
 * with round and round-half-to-even taking an int precision. The null path and the numeric path
 * meet at one label with a single value on the stack.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.functions.Rounding;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.NumericValue;

/**
 * Compiler for the rounding functions: abs(), ceiling(), floor(), round() and round-half-to-even().
 */
public class RoundingCompiler extends ToItemCompiler {

    /**
     * Issue bytecode to generate an Item on the evaluation stack
     * @param compiler The compiler service
     * @param expression The expression to be compiled
     */
    public void compileToItem(CompilerService compiler, Expression expression) 
    throws CannotCompileException {
        Rounding rounding = (Rounding)expression;
        Expression[] arguments = rounding.getArguments();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        LabelInfo notNull = methodInfo.newLabel("roundNotNull");
        LabelInfo end = methodInfo.newLabel("endRound");
        compiler.compileToItem(arguments[0]);
        generator.checkClass(AtomicValue.class);
        // The copy is consumed by the null test, keeping the original on the stack for the numeric
        // path.
        generator.dup();
        generator.ifNonNull(notNull.label());
        // On the empty path the tested null is dropped and a fresh null is pushed as the result,
        // then the switch's code is skipped.
        generator.pop();
        generator.pushNull();
        generator.goTo(end);
        methodInfo.placeLabel(notNull);
        generator.checkClass(NumericValue.class);
        int valVar = methodInfo.allocateLocal(NumericValue.class);
        generator.storeLocal(valVar);
        // The switch runs while compiling, so the generated method contains only the bytecode for
        // the one operation of this expression.
        switch (rounding.getOperation()) {
            
            case Rounding.FLOOR: {
                // floor(x)
                generator.loadLocal(valVar);
                generator.invokeInstanceMethod(NumericValue.class, "floor");
                break;
            }
            
            case Rounding.CEILING: {
                // ceiling(x)
                generator.loadLocal(valVar);
                generator.invokeInstanceMethod(NumericValue.class, "ceiling");
                break;
            }
            
            case Rounding.ROUND: {
                generator.loadLocal(valVar);
                // The optional second argument is the precision: it is read as a long and narrowed
                // to int, so round(2.567, 2) calls round(2). Without it the precision is 0, so
                // round(2.5) calls round(0).
                if (arguments.length == 2) {
                    // round(x, n)
                    compiler.compileToItem(arguments[1]);
                    generator.checkClass(NumericValue.class);
                    generator.invokeInstanceMethod(NumericValue.class, "longValue");
                    generator.cast(Type.LONG_TYPE, Type.INT_TYPE);
                } else {
                    // round(x)
                    generator.push(0);                   
                }
                generator.invokeInstanceMethod(NumericValue.class, "round", int.class); 
                break;
            }
            
            case Rounding.HALF_EVEN: {
                generator.loadLocal(valVar);
                if (arguments.length == 2) {
                    // round-half-to-even(x, n)
                    compiler.compileToItem(arguments[1]);
                    generator.checkClass(NumericValue.class);
                    generator.invokeInstanceMethod(NumericValue.class, "longValue");
                    generator.cast(Type.LONG_TYPE, Type.INT_TYPE);
                } else {
                    // round-half-to-even(x)
                    generator.push(0);                   
                }
                generator.invokeInstanceMethod(NumericValue.class, "roundHalfToEven", int.class);              
                break;
            }
            
            case Rounding.ABS: {
                // abs(x)
                generator.loadLocal(valVar);
                generator.invokeInstanceMethod(NumericValue.class, "abs"); 
                break;
            } 
                
            default: {
                // An unrecognised operation fails while compiling, not in the generated code.
                throw new UnsupportedOperationException("Unknown rounding function");
            }   
        }
        methodInfo.placeLabel(end);
        // The local is released only after the join label, once no generated path still reads it.
        methodInfo.releaseLocal(valVar);  
    }

}
