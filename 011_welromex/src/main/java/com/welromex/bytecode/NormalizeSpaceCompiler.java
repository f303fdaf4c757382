/*
 * Compiles normalize-space into bytecode that produces the argument's string with its whitespace
 * collapsed, as a String or a CharSequence depending on the required class. With no arguments the
 * context item's string value is used, and an absent context item raises XPDY0002.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.functions.NormalizeSpace;
import net.sf.saxon.om.Item;
import net.sf.saxon.value.Whitespace;

public class NormalizeSpaceCompiler extends ToStringCompiler {
    

     @Override
     public void compileToPrimitive(CompilerService compiler,
                                    Expression expression,
                                    Class requiredClass,
                                    OnEmpty onEmpty)
            throws CannotCompileException {
         Expression[] arguments = ((NormalizeSpace) expression).getArguments();
         Generator ga = compiler.getCurrentGenerator();
         GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
         visitAnnotation(compiler, "NormalizeSpace-str");
         if (arguments.length == 0) {
             LabelInfo nonNull = methodInfo.newLabel("nonNull");
             compiler.generateGetContext();
             ga.invokeInstanceMethod(XPathContext.class, "getContextItem");
             // The dup keeps the context item for getStringValueCS after the null test has
             // consumed a copy. On the null path the remaining copy is popped before the exception
             // code runs.
             ga.dup();
             ga.ifNonNull(nonNull.label());
             ga.pop();
             throwXPathException(compiler, "Context item for normalize-space() is absent", "XPDY0002", expression, false);
             methodInfo.placeLabel(nonNull);
             ga.invokeInstanceMethod(Item.class, "getStringValueCS");

             if (requiredClass == String.class) {
                 ga.invokeInstanceMethod(CharSequence.class, "toString");
             }
         } else {
             // An empty argument becomes the empty string, so normalize-space(()) yields "".
             compiler.compileToPrimitive(arguments[0], CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
             if (requiredClass == String.class) {
                 ga.invokeInstanceMethod(CharSequence.class, "toString");
             }
         }
         // Whitespace.collapseWhitespace returns a CharSequence, so the final toString is what
         // turns the result into a String when a String is required.
         ga.invokeStaticMethod(Whitespace.class, "collapseWhitespace", CharSequence.class);
         if (requiredClass == String.class) {
             ga.invokeInstanceMethod(CharSequence.class, "toString");
         }
     }

}
