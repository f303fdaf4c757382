/*
 * Compiles a single local parameter into bytecode that asks the dynamic context whether a value
 * was supplied and then fills the parameter's slot to match. The int returned by useLocalParameter
 * drives the branches. When a conversion exists and the result is 1, the converted value is
 * stored. When the result is 0, either an XPathException is thrown for a required parameter or the
 * default select expression is stored. Every path meets at the paramDone label with nothing left
 * on the operand stack.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.LocalParamSetter;
import net.sf.saxon.om.ValueRepresentation;

public class LocalParamCompiler extends ToPushCompiler {

	@Override
	public void compileToPush(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		LocalParamSetter param = (LocalParamSetter) expression;

		Configuration config = compiler.getConfiguration();
		config.getTypeHierarchy();

		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

		visitLineNumber(compiler, ga, expression);
		visitAnnotation(compiler, "LocalParam-push");

        //    int n = context.useLocalParameter(paramId, bindingSlot, isTunnel);
        //    if (n == 0) {context.setLocalVariable(bindingSlot, <param value>)}

		LabelInfo paramDone = methodInfo.newLabel("paramDone");

		compiler.generateGetContext();
		ga.push(param.getBinding().getParameterId());
		ga.push(param.getBinding().getSlotNumber());
		ga.push(param.getBinding().isTunnelParam());
		// Leaves the int result n on the operand stack, and each later branch consumes it.
		ga.invokeInstanceMethod(XPathContext.class, "useLocalParameter", int.class, int.class, boolean.class);

		// if (n==1) and there is a conversion associated with the parameter, get the source value and set it here

        if (param.getBinding().getConversion() != null) {
        	LabelInfo notSupplied = methodInfo.newLabel("notSupplied");
        	// The dup keeps n for the zero test below when n is not 1; on the n==1 path the pop
        	// discards it before the converted value is stored.
        	ga.dup();
        	ga.push(1);
        	ga.ifCmp(Type.INT_TYPE, Opcodes.IFNE, notSupplied.label());
        	ga.pop();
        	compiler.generateGetContext();
    		ga.push(param.getBinding().getSlotNumber());
    		compiler.compileToValueRepresentation(param.getBinding().getConversion());
    		ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
    		ga.goTo(paramDone);
    		methodInfo.placeLabel(notSupplied);
        }

		// if (n==0) and the parameter is required, throw an exception; otherwise evaluate the default value

        ga.push(0);
		// Pops n and 0. Any nonzero n, for example 1 when no conversion exists, skips straight to
		// paramDone without this code writing the slot.
		ga.ifCmp(Type.INT_TYPE, Opcodes.IFNE, paramDone.label());

        // Implicitly required is tested before explicitly required, so a parameter for which both
        // hold reports XTDE0610 rather than XTDE0700.
        if (param.getBinding().isImplicitlyRequiredParam()) {
        	String name = "$" + param.getBinding().getVariableQName().getDisplayName();
    		String message = "A value must be supplied for parameter " + name +
    		" because " +
    		"the default value is not a valid instance of the required type";
    		throwXPathException(compiler, message, "XTDE0610", param, false);
        } else if (param.getBinding().isRequiredParam()) {
          	String name = "$" + param.getBinding().getVariableQName().getDisplayName();
        	String message = "No value supplied for required parameter " + name;
    		throwXPathException(compiler, message, "XTDE0700", param, false);
        } else {
        	compiler.generateGetContext();
    		ga.push(param.getBinding().getSlotNumber());
    		compiler.compileToValueRepresentation(param.getBinding().getSelectExpression());
    		ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        }

		methodInfo.placeLabel(paramDone);

	}
}
