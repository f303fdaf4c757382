/*
 * Emits bytecode for an atomizer that must produce at most one atomic value, leaving that value,
 * or null, on the operand stack. The generated loop pulls items from the operand's iterator into a
 * current-item local. It keeps a running count of atomic values in an int local and records the
 * latest accepted value in a result local. The static item type of the operand decides which of
 * the atomic, function-item and node branches are emitted and whether each needs a run-time
 * instanceof test. The loop ends when next() returns null, and the emptiness check and the result
 * load follow at the shared exit.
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
import net.sf.saxon.expr.SingletonAtomizer;
import net.sf.saxon.expr.parser.RoleLocator;
import net.sf.saxon.om.FunctionItem;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.pattern.AnyNodeTest;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.Value;

/**
 * Compiler for SingletonAtomizer: an expression that returns the atomized value of its operand
 * if this yields at most one item, or that raises a type error if it yields more than one item.
 */
public class SingletonAtomizerCompiler extends ToItemCompiler {

    /**
     * Iterates the whole operand and counts atomic values: an atomic item counts one, and a node
     * counts the length of its atomized value. A count above one, or any function item, throws the
     * role's type error. An empty operand leaves null as the result if the atomizer allows an
     * empty result, and otherwise throws the role's type error.
     */
    public void compileToItem(CompilerService compiler, Expression expression)
    throws CannotCompileException {
        Expression arg = ((SingletonAtomizer)expression).getBaseExpression();
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "SingletonAtomizerCompiler");
        RoleLocator role = ((SingletonAtomizer)expression).getRole();
        compiler.compileToIterator(arg);
        visitLineNumber(compiler, generator, expression);
        
        TypeHierarchy types = compiler.getConfiguration().getTypeHierarchy();
        ItemType base = arg.getItemType(types);

        // These tests run at compile time. A branch is emitted only if the operand's type may
        // overlap its kind, and its instanceof test is dropped when the type is always that kind.
        // For a node-only operand, for example, only the node branch is emitted, with no test.
        boolean maybeNode = types.relationship(base, AnyNodeTest.getInstance()) != TypeHierarchy.DISJOINT;
        boolean maybeAtomic = types.relationship(base, BuiltInAtomicType.ANY_ATOMIC) != TypeHierarchy.DISJOINT;
        boolean maybeFunction = types.relationship(base, AnyFunctionType.getInstance()) != TypeHierarchy.DISJOINT;
        boolean alwaysNode = types.isSubType(base, AnyNodeTest.getInstance());
        boolean alwaysAtomic = types.isSubType(base, BuiltInAtomicType.ANY_ATOMIC);
        boolean alwaysFunction = types.isSubType(base, AnyFunctionType.getInstance());

        int iterVar = methodInfo.allocateLocal(SequenceIterator.class);
        generator.storeLocal(iterVar);
        // count of items found so far
        int foundVar = generator.newLocal(Type.INT_TYPE);
        generator.push(0);
        generator.storeLocal(foundVar);
        // The result starts as null, so an operand that yields nothing leaves null at the exit.
        int resultVar = methodInfo.allocateLocal(Item.class);
        generator.pushNull();
        generator.storeLocal(resultVar);

        LabelInfo done = methodInfo.newLabel("doneAtomizer");
        LabelInfo returnNull = methodInfo.newLabel("returnNull");
        // Each pass reads the next item; a null from next() means the sequence is exhausted and
        // leads to the exit checks at returnNull.
        LabelInfo loop = methodInfo.placeNewLabel("loop");
        generator.loadLocal(iterVar);
        generator.invokeInstanceMethod(SequenceIterator.class, "next");
        int itemVar = methodInfo.allocateLocal(Item.class);
        // put the value of the next() call into the local variable
        generator.storeLocal(itemVar);
        generator.loadLocal(itemVar);
        generator.ifNull(returnNull.label());
        if (maybeAtomic) {
            visitAnnotation(compiler, " SingletonAtomizerCompiler-atomic");
            LabelInfo notAtomicLab = methodInfo.newLabel("notAtomicLab");
            LabelInfo atomicOK = methodInfo.newLabel("atomicOK");
            if (!alwaysAtomic) {
                generator.loadLocal(itemVar);
                generator.instanceOf(Type.getType(AtomicValue.class));
                // An instanceof result of zero means the item is not atomic, so it falls through
                // to the function and node branches.
                generator.ifZCmp(Opcodes.IFEQ, notAtomicLab.label());
            }
            // atomic item so increment the count
            generator.iinc(foundVar, 1);
            generator.loadLocal(foundVar);
            generator.push(1);
            // IFLE keeps going while the count is at most one; the second atomic item makes it 2
            // and reaches the throw.
            generator.ifICmp(Opcodes.IFLE, atomicOK.label());
    
            XPathException err = new XPathException("A sequence of more than one item is " +
                    "not allowed as the " + role.getMessage(), role.getErrorCode());
            err.setIsTypeError(true);
            err.setLocator(expression);
            allocateStatic(compiler, err);
            generator.throwException();
            generator.goTo(loop);
    
            methodInfo.placeLabel(atomicOK);
            generator.loadLocal(itemVar);
            // The accepted item becomes the result, but the loop still continues so that any later
            // item is counted and rejected.
            generator.storeLocal(resultVar);
            generator.goTo(loop);

            methodInfo.placeLabel(notAtomicLab);
        }

        // Any function item reaching this branch throws at once, whatever the count so far.
        if (maybeFunction) {
            visitAnnotation(compiler, " SingletonAtomizerCompiler-Function");
            LabelInfo notFnItemLab = methodInfo.newLabel("notFnItemLab");
            if (!alwaysFunction) {
                generator.loadLocal(itemVar);
                generator.instanceOf(Type.getType(FunctionItem.class));
                generator.ifZCmp(Opcodes.IFEQ, notFnItemLab.label());
            }

            XPathException err = new XPathException("A function item cannot appear as the " +
                    role.getMessage(), role.getErrorCode());
            err.setIsTypeError(true);
            err.setLocator(expression);
            allocateStatic(compiler, err);
            generator.throwException();
            generator.goTo(done);

            methodInfo.placeLabel(notFnItemLab);
        }

        if (maybeNode) {
            visitAnnotation(compiler, " SingletonAtomizerCompiler-Node");
            LabelInfo nodeOK = methodInfo.newLabel("nodeOK");
            if (!alwaysNode) {
                generator.loadLocal(itemVar);
                // An item that is none of the kinds handled above is not counted, and the loop
                // moves on to the next item.
                generator.ifNotInstance(NodeInfo.class, loop);
            }
            // atomize the node and store the resulting value
            generator.loadLocal(itemVar);
            generator.checkClass(NodeInfo.class);
            generator.invokeInstanceMethod(NodeInfo.class, "atomize");
            int valueVar = methodInfo.allocateLocal(Value.class);
            generator.storeLocal(valueVar);
            generator.loadLocal(valueVar);
            // The count grows by the length of the node's atomized value. A node whose typed value
            // has three items lifts the count by three and triggers the error, while one with an
            // empty typed value adds nothing.
            generator.invokeInstanceMethod(Value.class, "getLength");
            generator.loadLocal(foundVar);
            generator.math(Opcodes.IADD, Type.getType(int.class));
            // add the length of the atomized value to the count
            generator.storeLocal(foundVar);
            generator.loadLocal(foundVar);
            // check that no more than one item has been found
            generator.push(1);
            generator.ifICmp(Opcodes.IFLE, nodeOK.label());
            
            XPathException err = new XPathException("A sequence of more than one item is " +
                    "not allowed as the " + role.getMessage(), role.getErrorCode());
            err.setIsTypeError(true);
            err.setLocator(expression);
            allocateStatic(compiler, err);
            generator.throwException();
            generator.goTo(done);

            methodInfo.placeLabel(nodeOK);
            generator.loadLocal(valueVar);
            generator.push(0);
            // On success the first item of the atomized value, not the node itself, becomes the
            // result.
            generator.invokeInstanceMethod(Value.class, "itemAt", int.class);
            generator.checkClass(Item.class);
            generator.storeLocal(resultVar);
            generator.goTo(loop);

            methodInfo.releaseLocal(valueVar);
        }

        // Both exits load resultVar, which is null when no item was found and empty is allowed.
        methodInfo.placeLabel(returnNull);
        // The emptiness check is emitted only when the expression's cardinality forbids zero. A
        // count still at 0, including one left by nodes whose atomized values were all empty,
        // throws the role's type error.
        if (!Cardinality.allowsZero(expression.getCardinality())) {
            LabelInfo nonEmpty = methodInfo.newLabel("nonEmpty");
            generator.loadLocal(foundVar);
            generator.ifZCmp(Opcodes.IFNE, nonEmpty.label());
            XPathException err = new XPathException("An empty sequence is not allowed as the " +
                    role.getMessage(), role.getErrorCode());
            err.setIsTypeError(true);
            err.setLocator(expression);
            allocateStatic(compiler, err);
            generator.throwException();
            methodInfo.placeLabel(nonEmpty);
        }
        methodInfo.placeLabel(done);
        generator.loadLocal(resultVar);
        // The locals are released after the exit label, where no generated path still reads them.
        methodInfo.releaseLocal(iterVar);
        methodInfo.releaseLocal(resultVar);
        methodInfo.releaseLocal(itemVar);
    }

}
