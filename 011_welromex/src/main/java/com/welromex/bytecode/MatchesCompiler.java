/*
 * Compiles a call to the regex matches function into bytecode that leaves a boolean on the stack.
 * When the regular expression was compiled ahead of time, only the input string is evaluated, and
 * containsMatch tests it. Otherwise the input, pattern and flags are evaluated at run time and
 * passed to the function object's evalMatches.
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
import net.sf.saxon.functions.Matches;
import net.sf.saxon.functions.regex.RegularExpression;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.StringValue;

public class MatchesCompiler extends ToBooleanCompiler {

	@Override
	public void compileToBoolean(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		Matches fn = (Matches) expression;
		Expression arg0 = fn.getArguments()[0];
		Expression arg1 = fn.getArguments()[1];
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		RegularExpression re = fn.getCompiledRegularExpression();

		// No precompiled regex: an empty input is treated as "", an empty pattern gives false,
		// otherwise fn.evalMatches(input, pattern, flags, context) is called
		if (re == null) {
			LabelInfo end = methodInfo.newLabel("endMatches");
			LabelInfo notNull = methodInfo.newLabel("notNull");
			LabelInfo notNull1 = methodInfo.newLabel("notNull1");

			// The function object is pushed first as the receiver for evalMatches. That is why the
			// empty-pattern path must pop three values: the null pattern, the input and this
			// receiver.
			allocateStatic(compiler, fn);

			compiler.compileToItem(arg0);
			ga.checkClass(AtomicValue.class);
			ga.dup();
			ga.ifNonNull(notNull.label());
			ga.pop();
			allocateStatic(compiler, StringValue.EMPTY_STRING);
			methodInfo.placeLabel(notNull);

			compiler.compileToItem(arg1);
			ga.dup();
			ga.ifNonNull(notNull1.label());
			ga.pop();
			ga.pop();
			ga.pop();
			ga.push(false);
			ga.goTo(end);

			methodInfo.placeLabel(notNull1);
			ga.checkClass(AtomicValue.class);

			// With only two arguments the flags are the empty string; a third argument that
			// evaluates to empty also becomes the empty string.
			if (fn.getArguments().length == 2) {
				ga.push("");
			} else {
				compiler.compileToPrimitive(fn.getArguments()[2], CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
			}

			compiler.generateGetContext();
			ga.invokeInstanceMethod(Matches.class, "evalMatches", AtomicValue.class, AtomicValue.class, CharSequence.class, XPathContext.class);


			methodInfo.placeLabel(end);
		} else {
			allocateStatic(compiler, re);
			// An empty input is converted to the empty string before the test, so the empty
			// sequence is matched as "".
			compiler.compileToPrimitive(arg0, CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
			ga.invokeInstanceMethod(RegularExpression.class, "containsMatch", CharSequence.class);
		}

	}
}
