package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.IterateInstr;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.XPathContextMajor;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.Rule;

/**
 * Compiles xsl:iterate to bytecode that pushes its results; the loop runs in a new context whose
 * current iterator is the select sequence.
 */
public class IterateInstrCompiler extends ToPushCompiler {

	public void compileToPush(CompilerService compilerService, Expression expression) throws CannotCompileException {

		Configuration config = compilerService.getConfiguration();
		config.getTypeHierarchy();
		Generator gen = compilerService.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compilerService.getCurrentMethod();
		IterateInstr iterateInstr = (IterateInstr) expression;

		visitAnnotation(compilerService, "IterateInstrCompiler-Push");
		visitLineNumber(compilerService, gen, expression);

		//  Generate SequenceIterator, and store it in iterLocal
		int iterLocal = methodInfo.allocateLocal(SequenceIterator.class);
        // The select iterator is stored in a local so the loop head, the completion path and the
        // break path all reach the same iterator.
        compilerService.compileToIterator(iterateInstr.getSelectExpression());
		gen.storeLocal(iterLocal);

		//	Generate initial context, and store it in contextLocal
		compilerService.generateGetContext();				// put c (the context) on the stack
		gen.invokeInstanceMethod(XPathContext.class, "newContext");
		int contextLocal = methodInfo.allocateLocal(XPathContextMajor.class);
		gen.storeLocal(contextLocal);

        //Initialize the new context's current iterator
        gen.loadLocal(contextLocal);
        gen.loadLocal(iterLocal);
        // The loop body's context item and position come from this iterator, so it must be set
        // before the initial parameters or the body are compiled.
        gen.invokeInstanceMethod(XPathContext.class, "setCurrentIterator", new Class[]{SequenceIterator.class});

        // Initialize the new context's current template rule to null
        gen.loadLocal(contextLocal);
        gen.pushNull();
        gen.invokeInstanceMethod(XPathContextMajor.class, "setCurrentTemplateRule", new Class[]{Rule.class});


        //	Initialize parameters
		compilerService.compileToPush(iterateInstr.getInitialExpression());

        // Registers contextLocal as the context for code compiled inside the loop; it is popped
        // after the end label, matching this push.
        methodInfo.pushContextVariableInfo(contextLocal, false);

        //  Establish a loop label.
        //  The runtime xsl:next-iteration construct jumps to this location
        LabelInfo loopLabelInfo =  methodInfo.placeNewLabel("iterLoop");
        // The label is placed before the call to next(), so a next-iteration jump fetches the
        // following item rather than re-running the body.
        methodInfo.getXslIterateLoopLabelStack().push(loopLabelInfo);


        //  Establish a break label
        LabelInfo breakLabelInfo = methodInfo.newLabel("iterBreak");
		methodInfo.getXslIterateBreakLabelStack().push(breakLabelInfo);

        //	Advance the iterator and generate the action for the next item

        gen.loadLocal(iterLocal);
        gen.invokeInstanceMethod(SequenceIterator.class, "next");
        LabelInfo onCompletionLabel = methodInfo.newLabel("onCompletion");
        // next() returns null once the sequence is exhausted, which routes control to the
        // on-completion code.
        gen.ifNull(onCompletionLabel.label());

        compilerService.compileToPush(iterateInstr.getActionExpression());

        // Falling off the end of the action body behaves like an implicit next-iteration.
        gen.goTo(loopLabelInfo);

        //	Generate onCompletion at on completion label
        methodInfo.placeLabel(onCompletionLabel);
        compilerService.compileToPush(iterateInstr.getOnCompletionExpression());

        LabelInfo foo = methodInfo.newLabel("iterateEnd");
		// Normal completion skips the close call, which only the break path executes.
		gen.goTo(foo);

        // xsl:break goes here

		methodInfo.placeLabel(breakLabelInfo);

		//	Generate iterator close code
		gen.loadLocal(iterLocal);
		gen.invokeInstanceMethod(SequenceIterator.class, "close");

        //  Loop end label jumps to here
        methodInfo.placeLabel(foo);


		// The pops and releases must mirror the pushes and allocations above so that an enclosing
		// xsl:iterate sees its own labels and context again.
		methodInfo.popContextVariableInfo();
		methodInfo.getXslIterateLoopLabelStack().pop();
		methodInfo.getXslIterateBreakLabelStack().pop();
		methodInfo.releaseLocal(contextLocal);
		methodInfo.releaseLocal(iterLocal);

	}
}
