/*
 * Compiles a translate() call into code that leaves a CharSequence, or a String when the caller
 * asks for one. When the expression has a precomputed character map, that map takes the place of
 * the second and third arguments; otherwise all three arguments are evaluated at run time as
 * StringValue items.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.sort.IntToIntMap;
import net.sf.saxon.functions.Translate;
import net.sf.saxon.value.StringValue;

public class TranslateCompiler extends ToStringCompiler {

	@Override
	public void compileToPrimitive(CompilerService compiler, 
			Expression expression, Class requiredClass, OnEmpty onEmpty) 
			throws CannotCompileException {
		Expression[] arguments = ((Translate)expression).getArguments();
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		visitAnnotation(compiler, "Translate-str");
		
		LabelInfo translateReturn = methodInfo.newLabel("translateReturn");
		
		IntToIntMap staticMap = ((Translate)expression).getStaticMap();
		// With a static map only the first argument is compiled, with an empty value taken as the
		// zero-length string, and the map is loaded as a constant for translateUsingMap.
		if (staticMap!=null) {
			compiler.compileToPrimitive(arguments[0], CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
			allocateStatic(compiler, staticMap);
			ga.invokeStaticMethod(Translate.class, 
					"translateUsingMap", CharSequence.class, 
					IntToIntMap.class);
			if (requiredClass==String.class) {
				ga.invokeInstanceMethod(CharSequence.class, "toString");
			}
		} else {
			compiler.compileToItem(arguments[0]);
			// translateReturn is handed to the helper as the exit point when the first argument is
			// empty, which skips the other two arguments and the translate call.
			returnZeroLengthStringIfNull(arguments[0], ga, methodInfo, translateReturn, 0);
			ga.checkClass(StringValue.class);
			compiler.compileToItem(arguments[1]);
			ga.checkClass(StringValue.class);
			compiler.compileToItem(arguments[2]);
			ga.checkClass(StringValue.class);
			ga.invokeStaticMethod(Translate.class, 
					"translate", StringValue.class, StringValue.class, StringValue.class);
			// Conversion to String happens only when the caller asks for String.
			if (requiredClass==String.class) {
				ga.invokeInstanceMethod(CharSequence.class, "toString");
			}
		}
		
		methodInfo.placeLabel(translateReturn);
		
	}
}
