/*
 * Emits bytecode that answers an indexed filter by calling findItems on an IndexedValue that holds
 * the controlling variable's value. The generated code reads the variable and returns an empty
 * iterator when the value is an EmptySequence. If the value is not already an IndexedValue, it is
 * wrapped in a new one. For a function parameter the wrapped value is written back to the
 * context's local slot, and for a global parameter it is written to the bindery. An index of
 * length zero also gives an empty iterator. Otherwise findItems receives the use expression, an
 * iterator over the search values, two flags, a context-bound comparer and the context, and its
 * iterator is the result.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.IndexedFilterExpression;
import com.welromex.expr.IndexedValue;
import org.objectweb.asm.Type;

import net.sf.saxon.Controller;
import net.sf.saxon.expr.Binding;
import net.sf.saxon.expr.ComparisonExpression;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.VariableReference;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.Bindery;
import net.sf.saxon.expr.instruct.GlobalParam;
import net.sf.saxon.expr.instruct.UserFunctionParameter;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.value.EmptySequence;
import net.sf.saxon.value.Value;

public class IndexedFilterExpressionCompiler extends ToIteratorCompiler {
	@Override
	public void compileToIterator(CompilerService compiler, Expression expression)
			throws CannotCompileException {
		Generator ga = compiler.getCurrentGenerator();
		GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
		IndexedFilterExpression indexedFilter = (IndexedFilterExpression) expression;

		// The controlling expression must be a VariableReference, or this cast fails while
		// compiling.
		VariableReference start = (VariableReference)indexedFilter.getControllingExpression();
		visitAnnotation(compiler, "IndexedFilterExpressionCompiler-Itr");
		
		
		// Convert start Expression to an IndexedValue.
		ExpressionCompiler.allocateStatic(compiler, start);
		
		// Get the value as a ValueRepresentation.
	    compiler.generateGetContext();
	    // The static VariableReference is the receiver and the context is the argument, so the
	    // stack then holds the variable's current value.
	    ga.invokeInstanceMethod(VariableReference.class, "evaluateVariable", XPathContext.class);

	    // Allocate a local to hold the evaluated value.
	    int baseVar = methodInfo.allocateLocal(ValueRepresentation.class);
	    ga.storeLocal(baseVar);

	  
	    LabelInfo notEmpty = methodInfo.newLabel("IXFnotEmpty");
	    LabelInfo isIndexedValue = methodInfo.newLabel("isIdxVal");
	    LabelInfo end = methodInfo.newLabel("endIxFlt");
	    LabelInfo notZero = methodInfo.newLabel("notZero");


        // Check if empty.
        ga.loadLocal(baseVar);
        // A value that is not an EmptySequence jumps ahead, so only the empty case falls through
        // to the EmptyIterator.
        ga.ifNotInstance(EmptySequence.class, notEmpty);

        ga.invokeStaticMethod(EmptyIterator.class, "getInstance");
        ga.checkClass(SequenceIterator.class);
        ga.goTo(end);
        
        methodInfo.placeLabel(notEmpty);

        // Check if an indexed value.
        ga.loadLocal(baseVar);
        // A value that is already indexed skips the wrapping below.
        ga.ifInstance(IndexedValue.class, isIndexedValue);
        
        // Convert to indexed value.
        Binding binding = start.getBinding();
		// The binding kind is tested at compile time, so only one of these three blocks is
		// emitted. Each block builds new IndexedValue(Value.asValue(v).iterate()), and they differ
		// only in where the result is stored.
		if (binding instanceof UserFunctionParameter) {
        	ga.newInstance(Type.getType(IndexedValue.class));
        	ga.dup();
        	ga.loadLocal(baseVar);
        	ga.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
        	ga.invokeInstanceMethod(Value.class, "iterate");
        	ga.invokeConstructor(IndexedValue.class, SequenceIterator.class);
        	ga.dup();
        	// Save back to local if UserFunctionParameter.
        	compiler.generateGetContext();
        	// Trace of the stack from the dup: [iv, iv], then [iv, iv, ctx], swap gives [iv, ctx,
        	// iv], push slot gives [iv, ctx, iv, slot], and swap gives [iv, ctx, slot, iv]. That
        	// is the receiver-and-arguments order for setLocalVariable, leaving [iv].
        	ga.swap();
        	ga.push(binding.getLocalSlotNumber());
        	ga.swap();
        	ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        	ga.storeLocal(baseVar);
		}
		else if (binding instanceof GlobalParam) {
            // Assign the global variable
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class, "getController");
            ga.invokeInstanceMethod(Controller.class, "getBindery");
            // With the bindery below it, the stack becomes [bindery, GlobalParam], and the new
            // IndexedValue is added as the second argument.
            allocateStatic(compiler, binding);
            ga.checkClass(GlobalParam.class);
            ga.newInstance(Type.getType(IndexedValue.class));
            ga.dup();
            ga.loadLocal(baseVar);
            ga.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
            ga.invokeInstanceMethod(Value.class, "iterate");
            ga.invokeConstructor(IndexedValue.class, SequenceIterator.class);
            // A temporary local is used because the new value is needed twice: once as the
            // argument to assignGlobalVariable and once to replace baseVar.
            int iv = methodInfo.allocateLocal(IndexedValue.class);
            ga.storeLocal(iv);
            ga.loadLocal(iv);
            
            ga.invokeInstanceMethod(Bindery.class, "assignGlobalVariable", GlobalParam.class, IndexedValue.class);
            ga.loadLocal(iv);
            
            ga.storeLocal(baseVar);
            methodInfo.releaseLocal(iv);
		}
		else{
			ga.newInstance(Type.getType(IndexedValue.class));
        	ga.dup();
        	ga.loadLocal(baseVar);
        	ga.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
        	ga.invokeInstanceMethod(Value.class, "iterate");
        	ga.invokeConstructor(IndexedValue.class, SequenceIterator.class);
        	// In this block the wrapped value goes only into baseVar and is not stored anywhere
        	// else.
        	ga.storeLocal(baseVar);
		}

        methodInfo.placeLabel(isIndexedValue);
        ga.loadLocal(baseVar);
        // The cast is needed because baseVar is declared as ValueRepresentation, whichever path
        // reaches this label.
        ga.checkClass(IndexedValue.class);

        int startValueVar = methodInfo.allocateLocal(IndexedValue.class);
        ga.storeLocal(startValueVar);
        
        ga.loadLocal(startValueVar);
        ga.invokeInstanceMethod(IndexedValue.class, "getLength");
        ga.push(0);
        // jump if the length is not equal to zero
        ga.ifICmp(Generator.NE, notZero.label());
        
        // if the index value was empty, return an empty iteration
        ga.invokeStaticMethod(EmptyIterator.class, "getInstance");
        ga.goTo(end);
        methodInfo.placeLabel(notZero);

        // Method findItems(Expression, SequenceIterator, boolean, boolean,AtomicComparer,XPathContext)
        Expression use = indexedFilter.getUseExpression();
        Expression valExpr = indexedFilter.getSearchExpression();
        ComparisonExpression filter = indexedFilter.getFilter();
        
        // The receiver is pushed first, and the arguments follow in the order of findItems'
        // signature.
        ga.loadLocal(startValueVar);
        
        ExpressionCompiler.allocateStatic(compiler, use);
        // The values of the search expression are the keys that findItems looks up.
        compiler.compileToIterator(valExpr);
        ga.push(filter.convertsUntypedToOther()); // convertUntyped
        ga.push(false); // with sub-nodes
        AtomicComparer comparer= filter.getAtomicComparer();

        ExpressionCompiler.allocateStatic(compiler, comparer);
        compiler.generateGetContext();
        // The comparer returned by provideContext takes the comparer's place on the stack as the
        // fifth argument.
        ga.invokeInstanceMethod(AtomicComparer.class, "provideContext", XPathContext.class);

        compiler.generateGetContext();
        ga.invokeInstanceMethod(IndexedValue.class, "findItems", Expression.class, SequenceIterator.class, boolean.class, boolean.class, AtomicComparer.class, XPathContext.class);
        
        // Each of the three paths arrives here with one SequenceIterator on the stack.
        methodInfo.placeLabel(end);
        
        // The locals are released only after the end label, so their slots stay reserved across
        // every path.
        methodInfo.releaseLocal(baseVar);
        methodInfo.releaseLocal(startValueVar);
	}
}
