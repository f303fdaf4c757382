/*
 * Compiles a try/catch expression so the try branch is evaluated eagerly inside a JVM handler for
 * XPathException, with the controller's error listener swapped for one that drops every report and
 * restored on both normal and exceptional exit. Global errors are rethrown after their global flag
 * is cleared. Other errors have their code matched against each catch clause's name test in order,
 * and the first match evaluates that clause in a new minor context that carries the exception.
 * With no match the error is rethrown, marked as not yet reported.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.TryCatch;

import java.util.List;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

import net.sf.saxon.Controller;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.XPathContextMinor;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.pattern.QNameTest;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.Value;

public class TryCatchExpressionCompiler extends ToIteratorCompiler {

	/**
	 * This listener is installed on the controller while the try expression runs, so errors raised
	 * there are not reported through the previous listener.
	 */
	private static final ErrorListener errorListener = new ErrorListener() {
		
		@Override
		public void warning(TransformerException exception) {
			// Suppress the reporting of warnings within the try
		}
		
		@Override
		public void fatalError(TransformerException exception) {
			// Suppress the reporting of fatal errors within the try
		}
		
		@Override
		public void error(TransformerException exception) {
			// Suppress the reporting of errors within the try
		}
	};
	
	@Override
	public void compileToItem(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		visitAnnotation(compiler, "Try");
		
		LabelInfo end = methodInfo.newLabel("endTryCatch");
		LabelInfo tryStart = methodInfo.newLabel("L0");
		LabelInfo tryEnd = methodInfo.newLabel("L1");
		LabelInfo catchStart = methodInfo.newLabel("L2");
		
		// The controller and the previous listener go into locals because both are needed again on
		// the success path and inside the handler, where the operand stack has been cleared.
		compiler.generateGetContext();
		ga.invokeInstanceMethod(XPathContext.class, "getController");
		int contrVar = methodInfo.allocateLocal(Controller.class);
		ga.storeLocal(contrVar);
		ga.loadLocal(contrVar);
		ga.invokeInstanceMethod(Controller.class, "getErrorListener");
		int oldErrVar = methodInfo.allocateLocal(ErrorListener.class);
		ga.storeLocal(oldErrVar);
		
		compiler.generateGetContext();
		// The minor context is pushed before the protected range starts and becomes the second
		// argument of eagerEvaluate.
		ga.invokeInstanceMethod(XPathContext.class, "newMinorContext");
		
		ga.visitTryCatchBlock(tryStart, tryEnd, catchStart, "net/sf/saxon/trans/XPathException");
		
		methodInfo.placeLabel(tryStart);
		
		// set a new error listener
		ga.loadLocal(contrVar);
		allocateStatic(compiler, errorListener);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
		
		allocateStatic(compiler, ((TryCatch)expression).getTryExpr());
		// The try expression is moved under the context so the stack reads [expression, context],
		// the argument order eagerEvaluate expects.
		ga.swap();
		ga.invokeStaticMethod(ExpressionTool.class, "eagerEvaluate", 
				Expression.class, XPathContext.class);
		
		// The listener is restored here and again in the handler, so the suppressing listener does
		// not stay installed after this expression.
		ga.loadLocal(contrVar);
		ga.loadLocal(oldErrVar);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
		
		// Eager evaluation returns a ValueRepresentation, which is turned into a single item as
		// item mode requires.
		ga.invokeStaticMethod(Value.class, "asItem", ValueRepresentation.class);
		
		methodInfo.placeLabel(tryEnd);
		ga.goTo(end.label());
		
		methodInfo.placeLabel(catchStart);
		visitAnnotation(compiler, "Catch");
		
		// On entry to the handler the JVM leaves only the caught XPathException on the stack, so
		// the listener is restored first and the exception is stored afterwards.
		ga.loadLocal(contrVar);
		ga.loadLocal(oldErrVar);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
				
		int errVar = methodInfo.allocateLocal(XPathException.class);
		ga.storeLocal(errVar);
		
        // Check whether the error is a global error

        ga.loadLocal(errVar);
        // One copy of the exception is consumed by isGlobalError. The other is passed either to
        // setIsGlobalError(false) or to getErrorCodeQName, so both branches leave the stack empty.
        ga.dup();

        LabelInfo notGlobal = methodInfo.newLabel("notGlobal_TryCatch");
        LabelInfo throwErrLab = methodInfo.newLabel("throwErrLab_TryCatch");
        ga.invokeInstanceMethod(XPathException.class, "isGlobalError");
        ga.ifFalse(notGlobal);
        ga.push(false);

        ga.invokeInstanceMethod(XPathException.class, "setIsGlobalError", 
        		boolean.class);
        ga.goTo(throwErrLab);

        methodInfo.placeLabel(notGlobal);

        ga.invokeInstanceMethod(XPathException.class, "getErrorCodeQName");
        int codeVar = methodInfo.allocateLocal(StructuredQName.class);
        ga.storeLocal(codeVar);
        
        List<TryCatch.CatchClause> catchClauses = ((TryCatch)expression).getCatchClauses();
        // Clauses are tested in declaration order, and the first whose name test matches the error
        // code wins; each match jumps to end, so later clauses are not tested.
        for (int i = 0; i < catchClauses.size(); i++) {
        	TryCatch.CatchClause clause = catchClauses.get(i);
        	LabelInfo noMatch = methodInfo.newLabel("noMatch" + i);
        	
        	allocateStatic(compiler, clause.nameTest);
        	ga.loadLocal(codeVar);
        	ga.invokeInstanceMethod(QNameTest.class, "matches", StructuredQName.class);
        	ga.ifFalse(noMatch);
        	
        	// Each matching clause runs in its own minor context holding the caught exception.
        	// That context is registered through pushContextVariableInfo only while the catch
        	// expression is compiled.
        	compiler.generateGetContext();
    		ga.invokeInstanceMethod(XPathContext.class, "newMinorContext");
    		int context2Var = ga.newLocal(XPathContext.class);
    		ga.storeLocal(context2Var);
    		
    		ga.loadLocal(context2Var);
    		ga.loadLocal(errVar);
    		ga.invokeInstanceMethod(XPathContextMinor.class, "setCurrentException", XPathException.class);
    		
    		methodInfo.pushContextVariableInfo(context2Var, false);
    		compiler.compileToItem(clause.catchExpr);
    		methodInfo.popContextVariableInfo();
    		
    		methodInfo.releaseLocal(context2Var);
    		ga.goTo(end.label());
    		
    		methodInfo.placeLabel(noMatch);
        }
        methodInfo.placeLabel(throwErrLab);
        
        // If we get here, we didn't get a match, so we must rethrow
        
        ga.loadLocal(errVar);
        // This code is reached for global errors and for codes that no clause matched; the
        // reported flag is cleared before the same exception object is rethrown.
        ga.push(false);
        ga.invokeInstanceMethod(XPathException.class, "setHasBeenReported", boolean.class);
        ga.loadLocal(errVar);
        ga.throwException();
        
		ga.goTo(end.label());
		
		// The try path and every matched clause arrive here with one item on the stack.
		methodInfo.placeLabel(end);
        methodInfo.releaseLocal(codeVar);
        methodInfo.releaseLocal(errVar);
        methodInfo.releaseLocal(oldErrVar);
        methodInfo.releaseLocal(contrVar);
	}
	
	/**
	 * Mirrors compileToItem but leaves a SequenceIterator: the eager result is wrapped by
	 * Value.asIterator and each catch expression is compiled in iterator mode, so the inherited
	 * push and boolean modes build on this method.
	 */
	@Override
	public void compileToIterator(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
			
		LabelInfo end = methodInfo.newLabel("endTryCatch");
		LabelInfo tryStart = methodInfo.newLabel("L0");
		LabelInfo tryEnd = methodInfo.newLabel("L1");
		LabelInfo catchStart = methodInfo.newLabel("L2");
		
		compiler.generateGetContext();
		ga.invokeInstanceMethod(XPathContext.class, "getController");
		int contrVar = methodInfo.allocateLocal(Controller.class);
		ga.storeLocal(contrVar);
		ga.loadLocal(contrVar);
		ga.invokeInstanceMethod(Controller.class, "getErrorListener");
		int oldErrVar = methodInfo.allocateLocal(ErrorListener.class);
		ga.storeLocal(oldErrVar);
		
		compiler.generateGetContext();
		ga.invokeInstanceMethod(XPathContext.class, "newMinorContext");
		
		ga.visitTryCatchBlock(tryStart, tryEnd, catchStart, "net/sf/saxon/trans/XPathException");
		
		methodInfo.placeLabel(tryStart);
		
		// set a new error listener
		ga.loadLocal(contrVar);
		allocateStatic(compiler, errorListener);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
		
		allocateStatic(compiler, ((TryCatch)expression).getTryExpr());
		ga.swap();
		ga.invokeStaticMethod(ExpressionTool.class, "eagerEvaluate", 
				Expression.class, XPathContext.class);
		
		ga.loadLocal(contrVar);
		ga.loadLocal(oldErrVar);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
		
		ga.invokeStaticMethod(Value.class, "asIterator", ValueRepresentation.class);
		
		methodInfo.placeLabel(tryEnd);
		ga.goTo(end.label());
		
		methodInfo.placeLabel(catchStart);
		
		ga.loadLocal(contrVar);
		ga.loadLocal(oldErrVar);
		ga.invokeInstanceMethod(Controller.class, "setErrorListener", ErrorListener.class);
				
		int errVar = methodInfo.allocateLocal(XPathException.class);
		ga.storeLocal(errVar);
		
        // Check whether the error is a global error

        ga.loadLocal(errVar);
        ga.dup();

        LabelInfo notGlobal = methodInfo.newLabel("notGlobal_TryCatch");
        LabelInfo throwErrLab = methodInfo.newLabel("throwErrLab_TryCatch");
        ga.invokeInstanceMethod(XPathException.class, "isGlobalError");
        ga.ifFalse(notGlobal);
        ga.push(false);

        ga.invokeInstanceMethod(XPathException.class, "setIsGlobalError", boolean.class);
        ga.goTo(throwErrLab);

        methodInfo.placeLabel(notGlobal);

        ga.invokeInstanceMethod(XPathException.class, "getErrorCodeQName");
        int codeVar = methodInfo.allocateLocal(StructuredQName.class);
        ga.storeLocal(codeVar);
        
        List<TryCatch.CatchClause> catchClauses = ((TryCatch)expression).getCatchClauses();
        for (int i = 0; i < catchClauses.size(); i++) {
        	TryCatch.CatchClause clause = catchClauses.get(i);
        	LabelInfo noMatch = methodInfo.newLabel("noMatch" + i);
        	
        	allocateStatic(compiler, clause.nameTest);
        	ga.loadLocal(codeVar);
        	ga.invokeInstanceMethod(QNameTest.class, "matches", StructuredQName.class);
        	ga.ifFalse(noMatch);
        	
        	compiler.generateGetContext();
    		ga.invokeInstanceMethod(XPathContext.class, "newMinorContext");
    		int context2Var = ga.newLocal(XPathContext.class);
    		ga.storeLocal(context2Var);
    		
    		ga.loadLocal(context2Var);
    		ga.loadLocal(errVar);
    		ga.invokeInstanceMethod(XPathContextMinor.class, "setCurrentException", XPathException.class);
    		
    		methodInfo.pushContextVariableInfo(context2Var, false);
    		compiler.compileToIterator(clause.catchExpr);
    		methodInfo.popContextVariableInfo();
    		
    		methodInfo.releaseLocal(context2Var);
    		ga.goTo(end.label());
    		
    		methodInfo.placeLabel(noMatch);
        }
        methodInfo.placeLabel(throwErrLab);
        
        // If we get here, we didn't get a match, so we must rethrow
        
        ga.loadLocal(errVar);
        ga.push(false);
        ga.invokeInstanceMethod(
        		XPathException.class, "setHasBeenReported", boolean.class);
        ga.loadLocal(errVar);
        ga.throwException();
        
		// The success path and the matched-clause paths meet here with an iterator on the stack.
		methodInfo.placeLabel(end);
        methodInfo.releaseLocal(codeVar);
        methodInfo.releaseLocal(errVar);
        methodInfo.releaseLocal(oldErrVar);
        methodInfo.releaseLocal(contrVar);
	}
}
