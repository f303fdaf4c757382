/*
 * Compiles a reference to a local variable in three forms, and each one starts with a call that
 * fetches the variable's value from the dynamic context by its slot number. The item form converts
 * a non-Item value with Value.asItem. The push form wraps a node in a SingletonItem and calls
 * process on the resulting Value. The iterator form converts the value with Value.asIterator. The
 * slot number is read from the reference at compile time and built into the bytecode as a
 * constant.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.LocalVariableReference;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.value.SingletonItem;
import net.sf.saxon.value.Value;

public class LocalVariableReferenceCompiler extends ToIteratorCompiler {
	

	@Override
	public void compileToItem(CompilerService compiler, Expression expression)
	throws CannotCompileException {
		LocalVariableReference varRef = (LocalVariableReference) expression;
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "LocalVariableReference-Item - " +
                        varRef.getDisplayName());

		visitLineNumber(compiler, ga, expression);

		final int localSlot = varRef.getSlotNumber();
		LabelInfo notInstance = methodInfo.newLabel("notInstance");
		LabelInfo end = methodInfo.newLabel("endLVar");

		compiler.generateGetContext();
		ga.push(localSlot);
		ga.invokeInstanceMethod(XPathContext.class, "evaluateLocalVariable", int.class);

		// The value is duplicated so that a copy survives the instance test. An Item is only cast,
		// while anything else goes to Value.asItem, and both paths leave one Item on the stack at
		// endLVar.
		ga.dup();
		ga.ifNotInstance(Item.class, notInstance);

		ga.checkClass(Item.class);
		ga.goTo(end);

		methodInfo.placeLabel(notInstance);

		ga.invokeStaticMethod(Value.class, "asItem", ValueRepresentation.class);

        visitAnnotation(compiler, "LocalVariableReferenceCompiler, " +
                "localSlotNumber: " + localSlot);
        methodInfo.placeLabel(end);
	}

	@Override
	public void compileToPush(CompilerService compiler, Expression expression)
	throws CannotCompileException {
		LocalVariableReference varRef = (LocalVariableReference) expression;
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		visitAnnotation(compiler, "LocalVariableReference-Push - " +
				varRef.getDisplayName());
		visitLineNumber(compiler, ga, expression);


		final int localSlot = varRef.getSlotNumber();


		compiler.generateGetContext();
		ga.push(localSlot);
		ga.invokeInstanceMethod(XPathContext.class, "evaluateLocalVariable", int.class);

		LabelInfo notInstance = methodInfo.newLabel("notInstance");

		// A temporary local holds the fetched value because it is needed for the NodeInfo test,
		// possibly again for wrapping, and once more for the final call. It is released after the
		// process call so later code can reuse the slot.
		int actualVar = methodInfo.allocateLocal(ValueRepresentation.class);
		ga.storeLocal(actualVar);
		ga.loadLocal(actualVar);
		ga.instanceOf(Type.getType(NodeInfo.class));
		// IFEQ jumps when instanceOf pushed 0, so a value that is not a node skips the wrapping
		// and is processed as it is.
		ga.ifZCmp(Opcodes.IFEQ, notInstance.label());
		

		ga.newInstance(Type.getType(SingletonItem.class));
		ga.dup();
		ga.loadLocal(actualVar);
		ga.checkClass(net.sf.saxon.om.NodeInfo.class);
		ga.invokeConstructor(SingletonItem.class, Item.class);

		// A node is replaced by a SingletonItem wrapping it, so that it can be processed as a Value
		ga.storeLocal(actualVar);
		methodInfo.placeLabel(notInstance);
		ga.loadLocal(actualVar);
		// The cast requires every non-node value held in a local variable to be a Value at this
		// point.
		ga.checkClass(Value.class);
		compiler.generateGetContext();
		ga.invokeInstanceMethod(Value.class, "process", XPathContext.class);
		methodInfo.releaseLocal(actualVar);
	}

	@Override
	public void compileToIterator(CompilerService compiler, Expression expression)
	throws CannotCompileException {
		LocalVariableReference varRef = (LocalVariableReference) expression;
		Generator ga = compiler.getCurrentGenerator();
		visitAnnotation(compiler, "LocalVariableReference-Itr - " +
				varRef.getDisplayName());
		visitLineNumber(compiler, ga, expression);


		final int localSlot = varRef.getSlotNumber();

		compiler.generateGetContext();
		ga.push(localSlot);
		ga.invokeInstanceMethod(XPathContext.class, "evaluateLocalVariable", int.class);
		ga.invokeStaticMethod(Value.class, "asIterator", ValueRepresentation.class);
	}

}
