/*
 * Compiles the instruction that starts the next pass of an xsl:iterate loop. It assigns the new
 * parameter values in the current major context and then jumps back to the innermost loop's start
 * label. A single parameter is set directly. Several parameters are gathered in a copy of all
 * local variable values and installed together with resetAllVariableValues. The jump uses the top
 * of the loop label stack, so this code must be compiled while an enclosing xsl:iterate has pushed
 * its label.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.NextIteration;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContextMajor;
import net.sf.saxon.expr.instruct.WithParam;
import net.sf.saxon.om.ValueRepresentation;

public class NextIterationCompiler extends ToPushCompiler {

	@Override
	public void compileToPush(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		NextIteration instr = (NextIteration) expression;

		Configuration config = compiler.getConfiguration();
		config.getTypeHierarchy();

		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

		visitLineNumber(compiler, ga, expression);
		visitAnnotation(compiler, "NextIteration-push");

		WithParam[] actualParams = instr.getParameters();
		if (actualParams.length == 1) {
    		compiler.generateGetContext();
    		ga.checkClass(XPathContextMajor.class);
    		ga.push(actualParams[0].getSlotNumber());
    		compiler.compileToValueRepresentation(actualParams[0].getSelectExpression());
    		ga.invokeInstanceMethod(XPathContextMajor.class, "setLocalVariable", int.class, ValueRepresentation.class);
		} else {
			// get the current values of all local variables

			compiler.generateGetContext();
    		ga.checkClass(XPathContextMajor.class);
			ga.invokeInstanceMethod(XPathContextMajor.class, "getAllVariableValues");
			int oldVarsVar = methodInfo.allocateLocal(ValueRepresentation[].class);
			ga.storeLocal(oldVarsVar);

			// allocate a new array big enough for all local variables (to reset the iteration parameters on next iteration)

			ga.loadLocal(oldVarsVar);
			ga.arrayLength();
			ga.newArray(Type.getType(ValueRepresentation.class));
			int newVarsVar = methodInfo.allocateLocal(ValueRepresentation[].class);
            ga.storeLocal(newVarsVar);
			
            // System.arraycopy copies every old value, so variables that are not iteration
            // parameters keep their current values after the reset; with no parameters, the values
            // are reset unchanged.
            ga.loadLocal(oldVarsVar);
            ga.push(0);
            ga.loadLocal(newVarsVar);
            ga.push(0);
            ga.loadLocal(oldVarsVar);
            ga.arrayLength();
            ga.invokeStaticMethod(System.class, "arraycopy", Object.class, int.class, Object.class, int.class, int.class);
			
			// All select expressions are evaluated before resetAllVariableValues runs. Each one
			// therefore still sees the previous iteration's values, even for a parameter whose
			// slot has already been written in the new array.
			for (int i=0; i<actualParams.length; i++) {
				WithParam wp = actualParams[i];
				
				ga.loadLocal(newVarsVar);
				ga.push(wp.getSlotNumber());
				compiler.compileToValueRepresentation(wp.getSelectExpression());
			    ga.arrayStore(Type.getType(ValueRepresentation.class));
			    
			}
    		compiler.generateGetContext();
    		ga.checkClass(XPathContextMajor.class);
			ga.loadLocal(newVarsVar);
			ga.invokeInstanceMethod(XPathContextMajor.class, "resetAllVariableValues", ValueRepresentation[].class);
		}

		// once the iteration parameters have been set, jump to the top of the xsl:iterate loop
		
		ga.goTo(methodInfo.getXslIterateLoopLabelStack().peek());
	}
	
	/**
	 * Returns the array's length; a null array throws NullPointerException.
	 */
	public static int arrayLength(Object[] array) {
		return array.length;
	}

}
