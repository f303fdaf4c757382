/*
 * Emits bytecode that pushes a boolean telling whether an indexed lookup finds at least one match.
 * The generated code evaluates the base expression's binding. If the value is not yet an
 * IndexedValue and the binding is a function parameter or a let variable, it wraps the value and
 * writes it into the context's local slot. Any other binding makes the generated code print
 * diagnostics and throw an XPathException. Finally findItems is called, and true or false is
 * pushed depending on whether its first next() returns an item.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.IndexedLookupExpression;
import com.welromex.expr.IndexedValue;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Binding;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.LetExpression;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.UserFunctionParameter;
import net.sf.saxon.expr.sort.AtomicComparer;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.Value;

public class IndexedLookupExpressionCompiler extends ToBooleanCompiler {

    @Override
    public void compileToBoolean(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        IndexedLookupExpression test = (IndexedLookupExpression)expression;
        
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        compiler.getConfiguration().getTypeHierarchy();
        visitAnnotation(compiler, "IndexedLookupExpressionCompiler");
        visitLineNumber(compiler, ga, expression);
        LabelInfo done = methodInfo.newLabel("ILUdone");
        LabelInfo returnFalse = methodInfo.newLabel("ILUFalse");

        // Get the binding of the index value
                     
        allocateStatic(compiler, test.getBaseExpression().getBinding());
        compiler.generateGetContext();
        // The static binding is the receiver and the context is the argument.
        ga.invokeInstanceMethod(Binding.class, "evaluateVariable", XPathContext.class);
        
        // The copy keeps the value on the stack after the instanceof test consumes one reference,
        // so both paths still hold it.
        ga.dup();
        LabelInfo isIndexedValue = methodInfo.newLabel("isIndexedValue");
        ga.ifInstance(IndexedValue.class, isIndexedValue);

        Binding binding = test.getBaseExpression().getBinding();
        // The binding kind is fixed at compile time, so only the wrapping block or only the
        // throwing block is emitted.
        if (binding instanceof UserFunctionParameter || binding instanceof LetExpression) {
        	// Wrap the variable's value in a temporary indexed value.
        	int baseValue = methodInfo.allocateLocal(ValueRepresentation.class);
        	// This pops the raw value into the local, and the same local then holds the new
        	// IndexedValue.
        	ga.storeLocal(baseValue);
            ga.newInstance(IndexedValue.class);
        	ga.dup();
        	ga.loadLocal(baseValue);
        	ga.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
        	ga.invokeInstanceMethod(Value.class, "iterate");
        	ga.invokeConstructor(IndexedValue.class, SequenceIterator.class);
        	ga.storeLocal(baseValue);

            // Assign it to the local variable for sub-sequent use.
        	compiler.generateGetContext();
        	// The slot number is read from the binding at compile time and pushed as a constant.
        	ga.push(test.getBaseExpression().getBinding().getLocalSlotNumber());
        	ga.loadLocal(baseValue);
        	ga.invokeInstanceMethod(XPathContext.class, "setLocalVariable", int.class, ValueRepresentation.class);
        	// leave baseValue on the stack.
        	ga.loadLocal(baseValue);
        	// The local can be released here because the IndexedValue now lives on the stack.
        	methodInfo.releaseLocal(baseValue);
        }
        else {
            Binding b = test.getBaseExpression().getBinding();
            ga.showMessage(compiler, "unindexed variable: " + b.getVariableQName().getDisplayName());
            ga.showMessage(compiler, "at line: " + test.getBaseExpression().getLineNumber());
            ga.showMessage(compiler, "binding = " + b.toString());
            // A copy of the value has its class printed, which leaves the original under it before
            // the throw.
            ga.dup();
            ga.invokeInstanceMethod(Object.class, "getClass");
            ga.showObject(compiler, "value");
            

            // This throw ends the generated path, so execution continues only from isIndexedValue.
            ga.throwException(Type.getType(XPathException.class), "internal error : expected indexed value");
        }
        
        methodInfo.placeLabel(isIndexedValue);
        // The cast types the stack value as the receiver for findItems.
        ga.checkClass(IndexedValue.class);
        allocateStatic(compiler, test.getUseExpression());
        compiler.compileToIterator(test.getLookup());
        // Both flags are true here, whereas the filter compiler passes the comparison's
        // convertsUntypedToOther setting and false.
        ga.push(true);
        ga.push(true);
        allocateStatic(compiler, test.getAtomicComparer());
        
        compiler.generateGetContext();
        ga.invokeInstanceMethod(AtomicComparer.class, "provideContext", XPathContext.class);
        
        compiler.generateGetContext();
        ga.invokeInstanceMethod(IndexedValue.class, "findItems", Expression.class, SequenceIterator.class, boolean.class, boolean.class, AtomicComparer.class, XPathContext.class);
        // Only the first result is fetched, which is enough to decide whether any item matches.
        ga.invokeInstanceMethod(SequenceIterator.class, "next");
        // if no match
        ga.ifNull(returnFalse.label());
        
        // A match pushes true and jumps past the false branch.
        ga.push(true);
        ga.goTo(done);
                    
        methodInfo.placeLabel(returnFalse);
        ga.push(false);
        // Both branches meet here with exactly one boolean int on the stack.
        methodInfo.placeLabel(done);
        
        
    }

}
