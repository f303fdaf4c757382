package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.flwor.TupleExpression;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.value.ObjectValue;
import net.sf.saxon.value.Value;

public class TupleExpressionCompiler extends ToItemCompiler {

	@Override
	public void compileToItem(CompilerService compiler,
			final Expression expression) throws CannotCompileException {
		TupleExpression tupleExpr = (TupleExpression)expression;
		Expression[] components = null;
		int[] evaluationModes = null;
		int len = components.length;
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		visitAnnotation(compiler, "TupleExpressionCompiler");
		visitLineNumber(compiler, ga, expression);
		
		// The generated code builds a Value array with one slot per tuple component.
		ga.push(len);
		ga.newArray(Type.getType(Value.class));
		int arrVar = methodInfo.allocateLocal(Value.class);
		ga.storeLocal(arrVar);
		
		for (int i=0; i<len; i++) {
			Expression expr = components[i];
			// evaluationModes[i] selects how component i is evaluated. The result is normalised by
			// Value.asValue before it is stored at index i.
			LetExpressionCompiler.compileCommonExpr(compiler, components[i], evaluationModes[i], 10);
			int valueRepVar = methodInfo.allocateLocal(ValueRepresentation.class);
			ga.storeLocal(valueRepVar);
			
			// store the component's value into the array
			ga.loadLocal(arrVar);
			ga.push(i);
			ga.loadLocal(valueRepVar);
			ga.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
			ga.arrayStore(Type.getType((Value.class)));
			methodInfo.releaseLocal(valueRepVar);
		}
		
		// wrap the array of component values in an ObjectValue
		ga.newInstance(Type.getType(ObjectValue.class));
		ga.dup();
		ga.loadLocal(arrVar);
		ga.invokeConstructor(ObjectValue.class, Object.class);
		methodInfo.releaseLocal(arrVar);
	}
}
