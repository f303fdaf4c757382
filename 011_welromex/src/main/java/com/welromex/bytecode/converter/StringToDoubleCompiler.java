/*
 * Generates bytecode for casting a string expression to xs:double. compileToPrimitive compiles the
 * base to a CharSequence and keeps it in a local. It then calls the configured StringToDouble
 * converter inside a try block. A NumberFormatException is caught and turned into an XPath error
 * FORG0001 whose message includes the input text. compileToItem boxes the double as a DoubleValue
 * and, when the cast permits empty, pushes null for an empty base.
 */
package com.welromex.bytecode.converter;

import com.welromex.bytecode.ExpressionCompiler;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.MessageBuilder;
import com.welromex.bytecode.util.OnEmpty;

import net.sf.saxon.expr.CastExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.StringToDouble;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.DoubleValue;

public class StringToDoubleCompiler extends ConverterCompiler {

    public StringToDoubleCompiler() {}

    /**
     * Leaves a DoubleValue on the stack, or null when empty is allowed and the base is empty.
     */
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException{
        CastExpression cast = (CastExpression) expression;
        Expression base = cast.getBaseExpression();
        cast.getTargetType();
        cast.getConverter();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        TypeHierarchy typeHierarchy = compiler.getConfiguration().getTypeHierarchy();
        AtomicType sourceType = (AtomicType) base.getItemType(typeHierarchy);

        boolean allowsEmpty = Cardinality.allowsZero(cast.getCardinality());
        ExpressionCompiler.visitAnnotation(compiler, "StringToDoubleConverter-Item");
        // When empty is allowed, UnwindAndJump to returnEmpty is passed. This meets the
        // precondition in compileToPrimitive and makes an empty base skip makeDoubleValue.
        if (allowsEmpty) {
            LabelInfo returnEmpty = methodInfo.newLabel("returnEmpty");
            LabelInfo end = methodInfo.newLabel("end");
            // We try to get a double as the result from compileToPrimitive
            compileToPrimitive(compiler, expression, double.class,
                               new OnEmpty.UnwindAndJump(returnEmpty));
            // Now convert to a DoubleValue
            generator.invokeStaticMethod(DoubleValue.class, "makeDoubleValue", double.class);
            generator.goTo(end);
            methodInfo.placeLabel(returnEmpty);
            generator.pushNull();
            methodInfo.placeLabel(end);
        } else {
            compileToPrimitive(compiler, expression, double.class, OnEmpty.RETURN_NULL);
            generator.invokeStaticMethod(DoubleValue.class, "makeDoubleValue", double.class);
        }

    }

    /**
     * Leaves a primitive double on the stack. When the cast permits empty, the caller must pass an
     * UnwindAndJump policy.
     */
    public void compileToPrimitive(CompilerService compiler,
                                   Expression expression,
                                   Class requiredClass, OnEmpty onEmpty)
            throws CannotCompileException{
        CastExpression cast = (CastExpression) expression;
        Expression base = cast.getBaseExpression();
        cast.getTargetType();
        cast.getConverter();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        TypeHierarchy typeHierarchy = compiler.getConfiguration().getTypeHierarchy();
        AtomicType sourceType = (AtomicType) base.getItemType(typeHierarchy);

        
        boolean allowsEmpty = Cardinality.allowsZero(cast.getCardinality());
        ExpressionCompiler.visitAnnotation(compiler, "StringToDoubleConverter-Primitive");
        // Any other empty policy is rejected at compile time with IllegalArgumentException, before
        // any code is emitted.
        if(allowsEmpty && !(onEmpty instanceof OnEmpty.UnwindAndJump)){
            throw new IllegalArgumentException();
        }
        
        // Use the configured string-to-double converter
        ExpressionCompiler.allocateStatic(compiler, compiler.getConfiguration().getConversionRules().getStringToDoubleConverter() );

        // First we compile the expression to a CharSequence
        compiler.compileToPrimitive(base, CharSequence.class, onEmpty);
        // Then save the value of the string in a local
        int strVar = generator.newLocal(CharSequence.class);
        // The text is kept in a local because the handler needs it for the message, and an
        // exception clears the operand stack.
        generator.storeLocal(strVar);
        // Now we do the stringToNumber call
        LabelInfo startLabel = methodInfo.newLabel("L0_castExpr");
        LabelInfo endLabel = methodInfo.newLabel("L1_castExpr");
        LabelInfo handlerLabel = methodInfo.newLabel("L2_castExpr");
        LabelInfo done = methodInfo.newLabel("doneCast");

        
        // The protected range runs from startLabel to endLabel. Only the conversion call is
        // covered, because the converter and the text are pushed around it.
        generator.visitTryCatchBlock(startLabel,
                                     endLabel,
                                     handlerLabel,
                                     "java/lang/NumberFormatException");
        // Give the try-catch block a start label
        methodInfo.placeLabel(startLabel);

        // The converter pushed by allocateStatic is still on the stack beneath this value, so it
        // serves as the receiver of stringToNumber.
        generator.loadLocal(strVar);
        generator.invokeInstanceMethod(StringToDouble.class, "stringToNumber", CharSequence.class);
        // Place the end label before the goTo
        methodInfo.placeLabel(endLabel);
        // endLabel is placed before this jump, so the jump lies outside the protected range.
        generator.goTo(done.label());
        // Handler Block
        methodInfo.placeLabel(handlerLabel);
        // Example: the input "abc" produces the message "Cannot cast string to double: abc",
        // raised as FORG0001 against the cast expression.
        ExpressionCompiler.throwXPathException(compiler, new MessageBuilder() {
            public void buildMessage() {
                generator.push("Cannot cast string to double: ");
                generator.loadLocal(strVar);
                generator.invokeInstanceMethod(CharSequence.class, "toString");
                generator.concatenateStrings(2);
            }
        }, "FORG0001", cast, false);
        // The successful path arrives here with one double on the stack, and the local can now be
        // released.
        methodInfo.placeLabel(done);
        // Release the local because we are done
        methodInfo.releaseLocal(strVar);
 
    }



}
