/*
 * Compiles a block of local parameter setters into bytecode that, for each setter, evaluates its
 * select expression and stores the result in the dynamic context's local variable slot for that
 * binding.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.Generator;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.LocalParamBlock;
import net.sf.saxon.expr.instruct.LocalParamSetter;
import net.sf.saxon.om.ValueRepresentation;

public class LocalParamBlockCompiler extends ToPushCompiler {

	@Override
	public void compileToPush(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		LocalParamBlock params = (LocalParamBlock) expression;

		Configuration config = compiler.getConfiguration();
		config.getTypeHierarchy();

		Generator ga = compiler.getCurrentGenerator();
		compiler.getCurrentMethod();

		visitLineNumber(compiler, ga, expression);
		visitAnnotation(compiler, "LocalParamBlock-push");

		// Children are emitted in array order, so at run time each setter's value is stored before
		// the next one's select expression is evaluated.
		for(int i=0; i < params.getChildren().length; i++) {
			LocalParamSetter param = params.getChildren()[i];
			
            // context.setLocalVariable(bindingSlot, <select value>)
			compiler.generateGetContext();
			ga.push(param.getBinding().getSlotNumber());
			compiler.compileToValueRepresentation(param.getBinding().getSelectExpression());
			ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
		}
	}
}
