package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.flwor.Tuple;
import net.sf.saxon.expr.flwor.TupleExpression;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.om.ValueRepresentation;

public class TupleExpressionCompiler extends ToItemCompiler {

	@Override
	public void compileToItem(CompilerService compiler,
			final Expression expression) throws CannotCompileException {
		TupleExpression tupleExpr = (TupleExpression)expression;
		Expression[] components = tupleExpr.getSlots();
		int len = components.length;
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		visitAnnotation(compiler, "TupleExpressionCompiler");
		visitLineNumber(compiler, ga, expression);
		
		// The generated code builds a ValueRepresentation array with one slot per tuple component.
		ga.push(len);
		ga.newArray(Type.getType(ValueRepresentation.class));
		int arrVar = methodInfo.allocateLocal(ValueRepresentation[].class);
		ga.storeLocal(arrVar);
		
		for (int i=0; i<len; i++) {
			Expression expr = components[i];
			// The component's lazy evaluation mode selects how it is evaluated. The result is
			// stored at index i.
			LetExpressionCompiler.compileCommonExpr(compiler, components[i], ExpressionTool.lazyEvaluationMode(components[i]), 10);
			int valueRepVar = methodInfo.allocateLocal(ValueRepresentation.class);
			ga.storeLocal(valueRepVar);
			
			// store the component's value into the array
			ga.loadLocal(arrVar);
			ga.push(i);
			ga.loadLocal(valueRepVar);
			ga.arrayStore(Type.getType(ValueRepresentation.class));
			methodInfo.releaseLocal(valueRepVar);
		}
		
		// wrap the array of component values in a Tuple
		ga.newInstance(Type.getType(Tuple.class));
		ga.dup();
		ga.loadLocal(arrVar);
		ga.invokeConstructor(Tuple.class, ValueRepresentation[].class);
		methodInfo.releaseLocal(arrVar);
	}
}
