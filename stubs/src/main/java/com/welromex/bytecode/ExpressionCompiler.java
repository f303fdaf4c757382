package com.welromex.bytecode;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.SourceLocator;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.MessageBuilder;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.Cardinality;

/**
 * Stand-in for ExpressionCompiler of the processor's commercial edition, which no registry serves:
 * the base of the compilers of one kind of expression to byte code, with the shared helpers that
 * 011_welromex calls. A mode that a compiler does not supply raises CannotCompileException.
 */
public abstract class ExpressionCompiler {

    private static final List<Object> statics = new ArrayList<Object>();

    public abstract void compileToItem(CompilerService compiler, Expression expression) throws CannotCompileException;

    public abstract void compileToIterator(CompilerService compiler, Expression expression) throws CannotCompileException;

    public abstract void compileToBoolean(CompilerService compiler, Expression expression) throws CannotCompileException;

    public abstract void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException;

    public void compileToPrimitive(CompilerService compiler, Expression expression, Class requiredClass, OnEmpty onEmpty)
            throws CannotCompileException {
        throw new CannotCompileException(expression, "no primitive form");
    }

    /**
     * Generates code that leaves the given object on the stack, cast to its nearest public class.
     */
    public static void allocateStatic(CompilerService compiler, Object value) {
        int index;
        synchronized (statics) {
            index = statics.size();
            statics.add(value);
        }
        Generator generator = compiler.getCurrentGenerator();
        generator.push(index);
        generator.invokeStaticMethod(ExpressionCompiler.class, "getStaticObject", int.class);
        if (value != null) {
            Class c = value.getClass();
            while (!Modifier.isPublic(c.getModifiers())) {
                c = c.getSuperclass();
            }
            generator.checkClass(c);
        }
    }

    /**
     * Called by generated code: the object given to allocateStatic.
     */
    public static Object getStaticObject(int index) {
        synchronized (statics) {
            return statics.get(index);
        }
    }

    public static void visitAnnotation(CompilerService compiler, String text) {
        // annotations are shown only when byte code is displayed, which this stand-in does not do
    }

    public static void visitLineNumber(CompilerService compiler, Generator generator, Expression expression) {
        if (expression.getLineNumber() > 0) {
            generator.visitLineNumber(expression.getLineNumber(), generator.mark());
        }
    }

    /**
     * Generates code that throws an XPathException with the given message and error code.
     */
    public static void throwXPathException(CompilerService compiler, String message, String errorCode,
                                           Expression locator, boolean isTypeError) {
        XPathException err = new XPathException(message, errorCode);
        err.setLocator(locator);
        err.setIsTypeError(isTypeError);
        allocateStatic(compiler, err);
        compiler.getCurrentGenerator().throwException();
    }

    /**
     * Generates code that throws an XPathException whose message the builder's code leaves on the stack.
     */
    public static void throwXPathException(CompilerService compiler, MessageBuilder message, String errorCode,
                                           Expression locator, boolean isTypeError) {
        Generator generator = compiler.getCurrentGenerator();
        message.buildMessage();
        int messageVar = generator.newLocal(Type.getType(String.class));
        generator.storeLocal(messageVar);
        generator.newInstance(XPathException.class);
        generator.dup();
        generator.loadLocal(messageVar);
        generator.push(errorCode);
        generator.invokeConstructor(XPathException.class, String.class, String.class);
        generator.dup();
        allocateStatic(compiler, locator);
        generator.invokeInstanceMethod(XPathException.class, "setLocator", SourceLocator.class);
        generator.dup();
        generator.push(isTypeError);
        generator.invokeInstanceMethod(XPathException.class, "setIsTypeError", boolean.class);
        generator.throwException();
    }

    /**
     * With a null item on the stack: replaces it as onEmpty says, then goes to end.
     */
    public static void handleEmptyStringResult(OnEmpty onEmpty, Generator generator, GeneratedMethodInfo methodInfo, LabelInfo end) {
        generator.pop();
        onEmpty.generate(generator);
        generator.goTo(end);
    }

    /**
     * With an item on the stack: where it is null, goes to the label with a zero-length string in its place.
     */
    public static void returnZeroLengthStringIfNull(Expression expression, Generator generator, GeneratedMethodInfo methodInfo,
                                                    LabelInfo target, int mode) {
        if (Cardinality.allowsZero(expression.getCardinality())) {
            LabelInfo notNull = methodInfo.newLabel("notNull");
            generator.dup();
            generator.ifNonNull(notNull.label());
            generator.pop();
            generator.push("");
            generator.goTo(target);
            methodInfo.placeLabel(notNull);
        }
    }

    /**
     * With an integer or long from compileToPrimitive: generates code giving the integer item.
     */
    public void compileItemFromInt(CompilerService compiler, Expression expression) throws CannotCompileException {
        compileToPrimitive(compiler, expression, long.class, OnEmpty.RETURN_NULL);
        compiler.getCurrentGenerator().invokeStaticMethod(net.sf.saxon.value.Int64Value.class, "makeIntegerValue", long.class);
    }

    public static void verify(ClassWriter cw, String description, boolean debug) {
        // the generated class is checked by the class loader when it is defined
    }
}
