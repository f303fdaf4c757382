/*
 * Generates bytecode for Saxon Literal expressions in item, primitive, iterator, boolean and push
 * forms. The literal's value is known at compile time, so most methods inspect it then and pick
 * the code to emit. Common atomic types are rebuilt with a constructor or factory, other values
 * are stored as statics through allocateStatic, and the boolean form is folded into a constant.
 * compileToPrimitive and compileToIterator reuse compileToItem for some values.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.Literal;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.iter.EmptyIterator;
import net.sf.saxon.tree.iter.SingletonIterator;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.DoubleValue;
import net.sf.saxon.value.EmptySequence;
import net.sf.saxon.value.FloatValue;
import net.sf.saxon.value.Int64Value;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.StringValue;
import net.sf.saxon.value.Value;

public class LiteralCompiler extends ExpressionCompiler {

    @Override
    public void compileToItem(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        visitAnnotation(compiler,  "LiteralCompiler-item");
        visitLineNumber(compiler, generator, expression);
        Item item;
        try {
            // Any XPathException from Value.asItem is reported as a CannotCompileException, so
            // this form is only available for a literal that yields at most one item.
            item = Value.asItem(((Literal)expression).getValue());
        } catch (XPathException err) {
            throw new CannotCompileException(expression, "compileItem on non-singleton");
        }
        // An empty literal gives a null item, so the generated code pushes null.
        if (item == null) {
            generator.pushNull();
            return;
        }
        if (item instanceof AtomicValue) {
            // The switch tests the type label's fingerprint, so a value whose label has a
            // different fingerprint from these cases skips them and is stored as a static below.
            int type = ((AtomicValue)item).getTypeLabel().getFingerprint();
            switch (type) {
            case StandardNames.XS_STRING: {
                String s = item.getStringValue();
                // The empty string reuses the StringValue.EMPTY_STRING constant; any other string
                // is stored as a static StringValue built from its string value.
                if (s.length() == 0) {
                    generator.getStaticField(StringValue.class, "EMPTY_STRING", StringValue.class);
                } else {
                    allocateStatic(compiler, new StringValue(s));
                }
                return;
            }
            case StandardNames.XS_BOOLEAN:
                generator.push(((BooleanValue)item).getBooleanValue());
                generator.invokeStaticMethod(BooleanValue.class, "get", boolean.class);
                return;
            case StandardNames.XS_INTEGER:
                // Only an Int64Value is rebuilt from its long; for example, 42 becomes push 42L
                // followed by makeIntegerValue. Other integer values break out and are stored as a
                // static.
                if (item instanceof Int64Value) {
                    long val = ((Int64Value)item).longValue();
                    generator.push(val);
                    generator.invokeStaticMethod(Int64Value.class, "makeIntegerValue", long.class);
                    return;
                }
                break;
            case StandardNames.XS_DOUBLE: {
                // Doubles and floats are constructed afresh on each run of the generated code,
                // from the constant pushed at compile time.
                generator.newInstance(Type.getType(DoubleValue.class));
                generator.dup();
                generator.push(((DoubleValue)item).getDoubleValue());
                generator.invokeConstructor(DoubleValue.class, double.class);
                return;
            }
            case StandardNames.XS_FLOAT: {
                generator.newInstance(Type.getType(FloatValue.class));
                generator.dup();
                generator.push(((FloatValue)item).getFloatValue());
                generator.invokeConstructor(FloatValue.class, float.class);
                return;
            }
            }
        }
        // Any item not returned above, including non-atomic items, is stored as a static and
        // loaded as it is.
        allocateStatic(compiler, item);
    }

    @Override
    public void compileToPrimitive(
            CompilerService compiler, Expression expression, Class required, OnEmpty onEmpty)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        visitAnnotation(compiler,  "LiteralCompiler-Primitive");
        visitLineNumber(compiler, generator, expression);
        Literal literal = (Literal)expression;
        // For an empty literal the caller's OnEmpty decides what to push, and the value is never
        // cast.
        if (Literal.isEmptySequence(expression)) {
            onEmpty.generate((generator));
        } else if (required == double.class) {
            // The double and float branches cast the literal's value to DoubleValue or FloatValue,
            // so the value must already be of that class.
            generator.push(((DoubleValue)literal.getValue()).getDoubleValue());
        } else if (required == float.class) {
            generator.push(((FloatValue)literal.getValue()).getFloatValue());
        } else if (required == String.class || required == CharSequence.class) {
            Value value = ((Literal)expression).getValue();
            // A StringValue becomes a Java string constant. Other values are loaded as items,
            // class-checked as StringValue and converted with getStringValue at run time.
            if (value instanceof StringValue) {
                generator.push(((StringValue)value).getStringValue());
            } else {
                compileToItem(compiler, expression);
                generator.checkClass(StringValue.class);
                generator.invokeInstanceMethod(StringValue.class, "getStringValue");
            }
        } else if (required == long.class) {
            try {
                Value value = ((Literal)expression).getValue();
                generator.push(((IntegerValue)value).longValue());
            } catch (XPathException e) {
                throw new CannotCompileException();
            }
        } else if (required == int.class) {
            try {
                Value value = ((Literal)expression).getValue();
                // The long is pushed and then narrowed with the JVM long-to-int conversion; for
                // example, 7 becomes int 7. Any XPathException from longValue ends compilation.
                generator.push(((IntegerValue)value).longValue());
                generator.cast(Type.LONG_TYPE, Type.INT_TYPE);
            } catch (XPathException e) {
                throw new CannotCompileException();
            }
        } else {
            throw new CannotCompileException();
        }
    }

    @Override
    public void compileToIterator(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        visitAnnotation(compiler,  "LiteralCompiler-itr");
        visitLineNumber(compiler, generator, expression);
        Value value = ((Literal)expression).getValue();
        // An empty value becomes the shared EmptyIterator, an atomic value becomes a singleton
        // iterator over the item from compileToItem, and anything else is a static value iterated
        // at run time.
        if (value instanceof EmptySequence) {
            generator.invokeStaticMethod(EmptyIterator.class, "getInstance");
        } else if (value instanceof AtomicValue) {
            compileToItem(compiler, expression);
            generator.invokeStaticMethod(SingletonIterator.class, "makeIterator", Item.class);
        } else {
            allocateStatic(compiler, value);
            generator.invokeInstanceMethod(Value.class, "iterate");
        }
    }

    @Override
    public void compileToBoolean(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        visitLineNumber(compiler, generator, expression);
        Value value = ((Literal)expression).getValue();
        try {
            // The effective boolean value is computed at compile time, so the generated code is a
            // single constant; for example, an empty string literal pushes false. A literal with
            // no effective boolean value fails compilation.
            boolean b = ExpressionTool.effectiveBooleanValue(value.iterate());
            generator.push(b);
        } catch (XPathException e) {
            throw new CannotCompileException(expression);
        }
    }

    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        visitLineNumber(compiler, generator, expression);

        compiler.generateGetReceiver();
        // The receiver is kept in a local so it can be reloaded for each item in the loop.
        int outVar = methodInfo.allocateLocal(SequenceReceiver.class);
        generator.storeLocal(outVar);

        Value value = ((Literal)expression).getValue();

        allocateStatic(compiler, value);
        generator.invokeInstanceMethod(Value.class, "iterate");
        int seqVar = methodInfo.allocateLocal(SequenceIterator.class);
        generator.storeLocal(seqVar);

        LabelInfo end = methodInfo.newLabel("endLit");
        LabelInfo loop = methodInfo.placeNewLabel("loop");
        generator.loadLocal(seqVar);
        // Each pass calls next. The dup keeps the item for append while ifNull consumes the copy,
        // and a null item marks the end of the iterator.
        generator.invokeInstanceMethod(SequenceIterator.class, "next");
        generator.dup();
        generator.ifNull(end.label());
        generator.loadLocal(outVar);
        // swap puts the receiver beneath the item, so the stack reads receiver, item, location,
        // flags for append.
        generator.swap();
        // append is called with location 0 and ALL_NAMESPACES for every item.
        generator.push(0);
        generator.push(NodeInfo.ALL_NAMESPACES);
        generator.invokeInstanceMethod(SequenceReceiver.class,  "append", Item.class, int.class, int.class);
        generator.goTo(loop);
        methodInfo.placeLabel(end);
        generator.pop(); // Remove "null" from stack


        methodInfo.releaseLocal(outVar);
        methodInfo.releaseLocal(seqVar);
    }
}
