/*
 * Generates bytecode that reads a variable's value at runtime through its Binding and delivers it
 * in one of four shapes: an iterator, a single item, items appended to the current receiver, or a
 * boolean. Every path emits an annotation and then places the binding on the stack with
 * allocateStatic. It then pushes the dynamic context and calls Binding.evaluateVariable, and
 * finally adapts the resulting ValueRepresentation. compileToBoolean evaluates inline only when
 * the static type proves at most one item and a known node-or-atomic kind; in every other case it
 * defers to the superclass.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;

import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Binding;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.VariableReference;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.pattern.AnyNodeTest;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.Value;

/**
 * Compiles code to access/return the value of a variable
 *
 */
public class VariableReferenceCompiler extends ToIteratorCompiler {


    public VariableReferenceCompiler() {}

    /**
     * Leaves a SequenceIterator on the operand stack. Value.asIterator wraps whatever
     * evaluateVariable returns, so this path works for any cardinality.
     */
    public void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException{
        Generator generator = compiler.getCurrentGenerator();
        Binding binding = ((VariableReference)expression).getBinding();
        ExpressionCompiler.visitAnnotation(compiler, "VariableReferenceCompiler-Iterator");
        // The binding must be pushed before the context, because evaluateVariable is an instance
        // call and its receiver has to sit beneath its argument on the stack.
        ExpressionCompiler.allocateStatic(compiler, binding);
        compiler.generateGetContext();
        generator.invokeInstanceMethod(Binding.class, "evaluateVariable", XPathContext.class);
        generator.invokeStaticMethod(Value.class, "asIterator", ValueRepresentation.class);
    }

    /**
     * Leaves one reference on the stack. If the evaluated value is already an Item it is only
     * cast; otherwise Value.asItem converts the ValueRepresentation. Both branches meet at the end
     * label with the same stack depth.
     */
    public void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException{
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        LabelInfo notItem = methodInfo.newLabel("notItem");
        LabelInfo end = methodInfo.newLabel("endVarRef");
        Binding binding = ((VariableReference)expression).getBinding();
        ExpressionCompiler.visitAnnotation(compiler, "VariableReferenceCompiler-Item");
        ExpressionCompiler.allocateStatic(compiler, binding);
        compiler.generateGetContext();
        generator.invokeInstanceMethod(Binding.class, "evaluateVariable", XPathContext.class);
        // The duplicate is consumed by the instanceof test, so the original value stays on the
        // stack for whichever branch runs.
        generator.dup();
        generator.ifNotInstance(Item.class, notItem);
        // The static type from evaluateVariable is ValueRepresentation, so the cast is needed
        // before the value can be used where an Item is expected.
        generator.checkClass(Item.class);
        generator.goTo(end);
        methodInfo.placeLabel(notItem);
        generator.invokeStaticMethod(Value.class, "asItem", ValueRepresentation.class);
        methodInfo.placeLabel(end);
    }
    
    /**
     * Emits a loop that appends every item of the variable's value to the current receiver, so
     * nothing is left on the stack afterwards.
     */
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException{
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        Binding binding = ((VariableReference)expression).getBinding();
        ExpressionCompiler.visitAnnotation(compiler, "VariableReferenceCompiler-Push");
        ExpressionCompiler.allocateStatic(compiler, binding);
        compiler.generateGetContext();
        // Evaluate the variable
        generator.invokeInstanceMethod(Binding.class, "evaluateVariable", XPathContext.class);
        
        // Store as ValueRepresentation
        int actualVar = methodInfo.allocateLocal(ValueRepresentation.class);
        generator.storeLocal(actualVar);
        LabelInfo done = methodInfo.newLabel("doneVarRef");
        
        // Iterate over ValueRepresentation
        generator.loadLocal(actualVar);
        generator.invokeStaticMethod(Value.class, "asIterator", ValueRepresentation.class);
        // store as SequenceIterator
        int itrVar = methodInfo.allocateLocal(SequenceIterator.class);
        generator.storeLocal(itrVar);
        // The loop label comes before the iterator is reloaded, so each pass calls next() again.
        LabelInfo loop = methodInfo.placeNewLabel("loopVarRef");
        generator.loadLocal(itrVar);
        generator.invokeInstanceMethod(SequenceIterator.class, "next");
        // One copy of the result of next() feeds the null test, which ends the loop; the other
        // copy is the item to append.
        generator.dup();
        generator.ifNull(done.label());
        compiler.generateGetReceiver();
        // The receiver was pushed above the item, so swap restores the receiver-then-argument
        // order that append(Item) needs.
        generator.swap();
        generator.invokeInstanceMethod(SequenceReceiver.class, "append", Item.class);
        generator.goTo(loop);
        
        methodInfo.placeLabel(done);
        // The jump to done leaves the duplicated null from next() on the stack, and this pop
        // clears it.
        generator.pop();
        
        // Both locals are released only after the loop, because every iteration reads the iterator
        // local.
        methodInfo.releaseLocal(itrVar);
        methodInfo.releaseLocal(actualVar);

    }
    
    /**
     * Computes the effective boolean value. It is inlined only for at most one item of known kind;
     * otherwise the superclass handles it.
     */
    public void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException{
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        Binding binding = ((VariableReference)expression).getBinding();
        TypeHierarchy typeHierarchy = compiler.getConfiguration().getTypeHierarchy();
        
        ExpressionCompiler.visitAnnotation(compiler, "VariableReferenceCompiler-toBoolean");
        
        ItemType type = expression.getItemType(typeHierarchy);
        int rel = typeHierarchy.relationship(type, AnyNodeTest.getInstance());
        // The type counts as a node only when it equals or is narrower than the any-node test.
        boolean isNode = (rel==TypeHierarchy.SUBSUMED_BY || rel==TypeHierarchy.SAME_TYPE);
        // A DISJOINT relationship is treated as "not a node". Any result other than DISJOINT,
        // SAME_TYPE or SUBSUMED_BY leaves the kind unknown.
        boolean isNotNode = (rel==TypeHierarchy.DISJOINT);
        boolean dontKnow = !isNode && !isNotNode;

        // Example: a value typed xs:string? is zero-or-one with a disjoint kind, so it is inlined,
        // while node()* allows many and goes to the superclass.
        if (!Cardinality.allowsMany(expression.getCardinality()) && !dontKnow) {
            ExpressionCompiler.allocateStatic(compiler, binding);
            compiler.generateGetContext();
            generator.invokeInstanceMethod(Binding.class, "evaluateVariable", XPathContext.class);
            // The following code treats a null result from asItem as the empty sequence.
            generator.invokeStaticMethod(Value.class, "asItem", ValueRepresentation.class);
            LabelInfo end = methodInfo.newLabel("end"); // Label just past the end of the ebv computation
            // The null check is emitted only when the cardinality permits empty; the empty case
            // yields false and jumps past the EBV computation.
            if(Cardinality.allowsZero(expression.getCardinality())){
                LabelInfo notNull = methodInfo.newLabel("notNull");
                generator.dup(); // Dup the item
                generator.ifNonNull(notNull.label());
                // Null item
                generator.pop();
                generator.push(false);
                generator.goTo(end);
                methodInfo.placeLabel(notNull);
            }
            // Not null item
            // Now compute the effective boolean value of the item
            if(isNode) {
                // A single node always has an effective boolean value of true, so the item on the
                // stack is not examined. It is popped from the stack.
                generator.pop();
                generator.push(true);
            } else {
                // For boolean subtypes the stored value is read directly. Other atomic values use
                // their own effectiveBooleanValue rule.
                if (typeHierarchy.isSubType(type, BuiltInAtomicType.BOOLEAN)) {
                    generator.checkClass(BooleanValue.class);
                    generator.invokeInstanceMethod(BooleanValue.class,
                                                   "getBooleanValue");


                } else {
                    generator.checkClass(AtomicValue.class);
                    generator.invokeInstanceMethod(AtomicValue.class,
                                                   "effectiveBooleanValue");
                }
            }
            // Every branch reaches this label with exactly one boolean on the stack.
            methodInfo.placeLabel(end);
            
        } else {
            super.compileToBoolean(compiler, expression);
        }
    }


}
