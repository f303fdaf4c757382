package com.welromex.bytecode.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import com.welromex.bytecode.CompiledExpression;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.event.SequenceReceiver;
import net.sf.saxon.expr.Expression;

/**
 * Stand-in for CompilerService of the processor's commercial edition, which no registry serves.
 * That edition compiles whole expression trees to byte code; this plain stand-in keeps only the
 * state of the method being generated (generator, locals of the context and receiver, generated
 * classes) and compiles no sub-expression: the compileTo... methods raise CannotCompileException
 * and compileToByteCode returns null, so callers fall back to interpreting the expression.
 * Only the members that 011_welromex calls.
 */
public class CompilerService {

    private final Configuration config;
    private final Stack<GeneratedMethodInfo> methods = new Stack<GeneratedMethodInfo>();
    private final Stack<Integer> receivers = new Stack<Integer>();
    private final Map<Expression, Class> compiledClasses = new HashMap<Expression, Class>();
    private final Loader loader = new Loader();

    public CompilerService(Configuration config) {
        this.config = config;
    }

    public Configuration getConfiguration() {
        return config;
    }

    public Generator getCurrentGenerator() {
        return methods.peek().getGenerator();
    }

    public GeneratedMethodInfo getCurrentMethod() {
        return methods.peek();
    }

    public void pushNewMethodInfo(Generator generator, boolean isStatic, int contextVar) {
        methods.push(new GeneratedMethodInfo(generator, contextVar));
    }

    public void initNewMethod(Generator generator, boolean isStatic) {
        // the context object is on the stack: keep it in the method's context variable
        generator.storeLocal(methods.peek().getContextVariable());
    }

    public void popCurrentMethodInfo() {
        methods.pop();
    }

    public void generateGetContext() {
        getCurrentGenerator().loadLocal(methods.peek().getContextVariable());
    }

    /**
     * Takes the receiver on the stack as the current receiver.
     */
    public void pushNewReceiverInfo(Generator generator) {
        int var = generator.newLocal(Type.getType(SequenceReceiver.class));
        generator.storeLocal(var);
        receivers.push(var);
    }

    public void popReceiverInfo() {
        receivers.pop();
    }

    public void generateGetReceiver() {
        Generator generator = getCurrentGenerator();
        if (receivers.isEmpty()) {
            generateGetContext();
            generator.invokeInstanceMethod(net.sf.saxon.expr.XPathContext.class, "getReceiver");
        } else {
            generator.loadLocal(receivers.peek());
        }
    }

    public void compileToItem(Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToIterator(Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToBoolean(Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToPush(Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToValueRepresentation(Expression expression) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToPrimitive(Expression expression, Class requiredClass, OnEmpty onEmpty) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    public void compileToLoop(Expression expression, LoopBodyGenerator body) throws CannotCompileException {
        throw new CannotCompileException(expression);
    }

    /**
     * @return null: this stand-in compiles no expression to a class of its own
     */
    public CompiledExpression compileToByteCode(Expression expression, String name, int mode) {
        return null;
    }

    public boolean isInRangeForLong(Expression expression) {
        return false;
    }

    public Class getCompiledClass(Expression expression) {
        return compiledClasses.get(expression);
    }

    public void setCompiledClass(Expression expression, Class compiledClass) {
        compiledClasses.put(expression, compiledClass);
    }

    public int getFlags() {
        return ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES;
    }

    public boolean isDisplayByteCode() {
        return false;
    }

    public void pushNewClassInfo(String className, Class superClass, ClassWriter cw) {
        // nothing is kept per class by this stand-in
    }

    public Class makeClass(ClassWriter cw, String className) {
        return loader.define(className, cw.toByteArray());
    }

    private static class Loader extends ClassLoader {
        Loader() {
            super(CompilerService.class.getClassLoader());
        }

        Class define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
