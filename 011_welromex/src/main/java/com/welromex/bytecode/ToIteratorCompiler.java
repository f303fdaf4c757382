/*
 * Derives item, push and boolean compilation from a subclass's iterator compilation, so a subclass
 * only has to emit code that leaves a SequenceIterator on the operand stack. Item mode takes the
 * iterator's first item. Push mode drains the iterator into the current receiver. Boolean mode
 * pulls the first item and emits only the type tests that the expression's static item type and
 * cardinality leave possible.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;

import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.pattern.AnyNodeTest;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.NumericValue;
import net.sf.saxon.value.StringValue;

/**
 * An abstract base class for compilers of expressions that are compiled into an iterator.
 * It supplies the other compilation modes in terms of the iterator.
 *
 */
public abstract class ToIteratorCompiler extends ExpressionCompiler {


	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void compileToItem(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		Generator ga = compiler.getCurrentGenerator();
		compiler.compileToIterator(expression);
		// The item is the result of the first next() call, so an empty sequence leaves null on the
		// stack and any further items are never read.
		ga.invokeInstanceMethod(SequenceIterator.class, "next");
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void compileToPush(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		
		visitAnnotation(compiler, "ToIteratorCompilerPush");

		compileToIterator(compiler, expression);
		// The iterator is kept in a local because each pass of the loop reloads it, which leaves
		// the operand stack empty at the loop label.
		int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
		ga.storeLocal(iterVar);

		LabelInfo done = methodInfo.newLabel("doneToItr");
		// placeNewLabel marks the current position, so each pass restarts at the reload of the
		// iterator, while done is placed only after the loop body.
		LabelInfo loop = methodInfo.placeNewLabel("loop");
		
		/* this code block does:
		 * if ((item = iter.next()) == null) goTo done
		 * receiver.append(item)
		 * goTo loop
		 * done:
		 * 		pop (item == null) from stack
		 * <continue with next instructions>
		 */
		ga.loadLocal(iterVar);
		ga.invokeInstanceMethod(SequenceIterator.class, "next");
		// The copy is needed because ifNull consumes the value it tests, and append still needs
		// the item.
		ga.dup();
		ga.ifNull(done.label());
		compiler.generateGetReceiver();
		ga.swap();													// [item, receiver] -> [receiver, item]
		ga.invokeInstanceMethod(SequenceReceiver.class, "append", Item.class);
		ga.goTo(loop);
		methodInfo.placeLabel(done);
		// Reaching done leaves the duplicated null from the last next() call, which is dropped so
		// the stack is as it was before this code.
		ga.pop();
		methodInfo.releaseLocal(iterVar);
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public void compileToBoolean(CompilerService compiler,
			Expression expression) throws CannotCompileException {
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		TypeHierarchy th = compiler.getConfiguration().getTypeHierarchy();

		LabelInfo end = methodInfo.newLabel("endToIterB");
		LabelInfo checkNoMoreItems = methodInfo.newLabel("checkNoMoreItems");
		LabelInfo error = methodInfo.newLabel("error");
		LabelInfo returnFalse = methodInfo.newLabel("false");
		boolean needToCheckForMore = false;
		
		visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(" + expression.toString() + ")");

		compileToIterator(compiler, expression);
		int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
		// The iterator is saved in iterVar for the later check for a second item, while the
		// duplicated copy is consumed by next() to get the first item.
		ga.dup();
		ga.storeLocal(iterVar);
		ga.invokeInstanceMethod(SequenceIterator.class, "next");
		int itemVar = methodInfo.allocateLocal(SequenceIterator.class);
		ga.storeLocal(itemVar);

		// An empty sequence has effective boolean value false, so when the static cardinality
		// allows zero items, a null first item pushes false and skips every other test.
		if (Cardinality.allowsZero(expression.getCardinality())) {
			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test if empty");

			LabelInfo notEmptySequence = methodInfo.newLabel("notEmptySequence");
			ga.loadLocal(itemVar);
			ga.ifNonNull(notEmptySequence.label());
			ga.push(false);
			ga.goTo(end);
			methodInfo.placeLabel(notEmptySequence);
		}

		// Each type test is emitted only if the static item type can overlap that type. Runtime
		// instanceof checks then choose among the emitted branches, and each branch leaves one
		// boolean before jumping to end or checkNoMoreItems.
		if (th.relationship(expression.getItemType(th), BuiltInAtomicType.BOOLEAN) != TypeHierarchy.DISJOINT) {
			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test boolean value");

			ga.loadLocal(itemVar);
			LabelInfo notBoolean = methodInfo.newLabel("notBoolean");
			ga.ifNotInstance(BooleanValue.class, notBoolean);
			ga.loadLocal(itemVar);
			ga.checkClass(BooleanValue.class);
			ga.invokeInstanceMethod(
					BooleanValue.class, "getBooleanValue");
			// When more than one item is allowed, a boolean first item is valid only if nothing
			// follows, so the branch goes through checkNoMoreItems.
			if (Cardinality.allowsMany(expression.getCardinality())) {
				needToCheckForMore = true;
				ga.goTo(checkNoMoreItems);
			} else {
				ga.goTo(end);
			}
			
			methodInfo.placeLabel(notBoolean);
		}

		if (th.relationship(expression.getItemType(th), BuiltInAtomicType.NUMERIC) !=
				TypeHierarchy.DISJOINT) {
			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test numeric value");

			ga.loadLocal(itemVar);
			LabelInfo notNumeric = methodInfo.newLabel("notNumeric");
			ga.ifNotInstance(NumericValue.class, notNumeric);

			// Only double and float can be NaN, which has effective boolean value false, so this
			// test is emitted only for those types and is decided before the comparison with zero.
			if ((th.relationship(expression.getItemType(th), BuiltInAtomicType.DOUBLE) !=
					TypeHierarchy.DISJOINT) || (th.relationship(expression
							.getItemType(th), BuiltInAtomicType.FLOAT) != TypeHierarchy.DISJOINT)) {

				visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test for NaN");
				ga.loadLocal(itemVar);
				ga.checkClass(AtomicValue.class);
				ga.invokeInstanceMethod(AtomicValue.class, "isNaN");
				LabelInfo notNaN = methodInfo.newLabel("notNaN");
				ga.ifFalse(notNaN);
				ga.push(false);
				
				if (Cardinality.allowsMany(expression.getCardinality())) {
					needToCheckForMore = true;
					ga.goTo(checkNoMoreItems);
				} else {
					ga.goTo(end);
				}
				
				methodInfo.placeLabel(notNaN);
			}
			
			ga.loadLocal(itemVar);
			ga.checkClass(NumericValue.class);
			// compareTo(long) returns zero for a value equal to zero. For example, 0 or 0.0 jumps
			// to numericZero and yields false, while 3 or -2.5 falls through and yields true.
			ga.push(0L);
			ga.invokeInstanceMethod(
					NumericValue.class, "compareTo", long.class);
			LabelInfo numericZero = methodInfo.newLabel("numericZero");
			// jump when the value compares equal to zero
			ga.ifZCmp(Generator.EQ, numericZero.label());
			ga.push(true);
			
			if (Cardinality.allowsMany(expression.getCardinality())) {
				needToCheckForMore = true;
				ga.goTo(checkNoMoreItems);
			} else {
				ga.goTo(end);
			}
			
			methodInfo.placeLabel(numericZero);
			ga.push(false);
			if (Cardinality.allowsMany(expression.getCardinality())) {
				needToCheckForMore = true;
				ga.goTo(checkNoMoreItems);
			} else {
				ga.goTo(end);
			}
			
			methodInfo.placeLabel(notNumeric);
		}

		// Test strings and untypedAtomic
		if (th.relationship(expression.getItemType(th),
				BuiltInAtomicType.STRING) != TypeHierarchy.DISJOINT
				|| (th.relationship(expression.getItemType(th),
						BuiltInAtomicType.UNTYPED_ATOMIC) != TypeHierarchy.DISJOINT)) {

			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test string value");

			ga.loadLocal(itemVar);
			LabelInfo notString = methodInfo.newLabel("notString");
			// The static test admits untypedAtomic as well as string, and the runtime check
			// accepts any StringValue. isZeroLength is negated, so "" gives false and "a" gives
			// true.
			ga.ifNotInstance(StringValue.class, notString);
			
			ga.loadLocal(itemVar);
			ga.checkClass(StringValue.class);
			ga.invokeInstanceMethod(
					StringValue.class, "isZeroLength");
			ga.not();
			if (Cardinality.allowsMany(expression.getCardinality())) {
				needToCheckForMore = true;
				ga.goTo(checkNoMoreItems);
			} else {
				ga.goTo(end);
			}
			
			methodInfo.placeLabel(notString);
		}

		// At this stage, anything except nodes will have been rejected
		int relToNode = th.relationship(expression.getItemType(th),
				AnyNodeTest.getInstance());
		
		// When the static type is wholly a node type, a non-empty sequence starts with a node, so
		// true is pushed without a check; a node first item gives true whatever follows, so no
		// check for more items is made.
		if (relToNode != TypeHierarchy.SAME_TYPE && relToNode != TypeHierarchy.SUBSUMED_BY) {
			// A type that may or may not be a node gets a runtime check, and an item that failed
			// every earlier test and is not a node goes to the error. A type disjoint from nodes
			// reaches here only with an item no test accepted.
			if (relToNode != TypeHierarchy.DISJOINT) {
				visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): test node existence");

				ga.loadLocal(itemVar);
				ga.ifNotInstance(NodeInfo.class, error);
				ga.push(true);
				ga.goTo(end);
			} else {
				ga.goTo(error);
			}
		} else {
			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): node exists");

			ga.push(true);
			ga.goTo(end);
		}

		if (needToCheckForMore) {
			visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): check no more items");

			methodInfo.placeLabel(checkNoMoreItems);
			//check if there is a next item in the iterator
			ga.loadLocal(iterVar);
			ga.invokeInstanceMethod(
					SequenceIterator.class, "next");
			// The boolean result sits below the second next() result. A null means the sequence
			// had one item, so ifNull drops it and jumps to end with the result; otherwise the
			// result is popped and control falls into the error code.
			ga.ifNull(end.label());
			//there is a next item so throw exception
			ga.pop();
		}
		
		// throw exception for no effective boolean value
		methodInfo.placeLabel(error);

		// The FORG0006 exception is built once, when the code is compiled, and is located at the
		// expression; allocateStatic puts it on the stack for throwException.
		XPathException err = new XPathException(
				"Effective boolean value is not defined",
				"FORG0006");
		err.setLocator(expression);

		allocateStatic(compiler, err);
		ga.throwException();

		methodInfo.placeLabel(returnFalse);
		ga.push(false);

		visitAnnotation(compiler, "ToIteratorCompiler.compileToBoolean(): return");
		// Every non-error path arrives here with exactly one boolean on the stack.
		methodInfo.placeLabel(end);
		
		methodInfo.releaseLocal(iterVar);
		methodInfo.releaseLocal(itemVar);
	}
}
