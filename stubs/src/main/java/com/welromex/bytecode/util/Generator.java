package com.welromex.bytecode.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

/**
 * Stand-in for Generator of the processor's commercial edition, which no registry serves:
 * ASM's GeneratorAdapter with the Class-based helpers that 011_welromex calls, on the served
 * org.objectweb.asm that 011_welromex imports too.
 */
public class Generator extends GeneratorAdapter {

    public Generator(int access, Method method, ClassVisitor cv, Type[] exceptions) {
        super(Opcodes.ASM9, cv.visitMethod(access, method.getName(), method.getDescriptor(), null, null),
                access, method.getName(), method.getDescriptor());
    }

    public int newLocal(Class type) {
        return newLocal(Type.getType(type));
    }

    public void newInstance(Class type) {
        newInstance(Type.getType(type));
    }

    public void checkClass(Class type) {
        checkCast(Type.getType(type));
    }

    public void pushNull() {
        visitInsn(Opcodes.ACONST_NULL);
    }

    public void goTo(LabelInfo label) {
        goTo(label.label());
    }

    public void visitTryCatchBlock(LabelInfo start, LabelInfo end, LabelInfo handler, String type) {
        visitTryCatchBlock(start.label(), end.label(), handler.label(), type);
    }

    public void ifTrue(LabelInfo label) {
        ifZCmp(NE, label.label());
    }

    public void ifFalse(LabelInfo label) {
        ifZCmp(EQ, label.label());
    }

    public void ifSameObject(LabelInfo label) {
        visitJumpInsn(Opcodes.IF_ACMPEQ, label.label());
    }

    public void ifInstance(Class type, LabelInfo label) {
        instanceOf(Type.getType(type));
        ifTrue(label);
    }

    public void ifNotInstance(Class type, LabelInfo label) {
        instanceOf(Type.getType(type));
        ifFalse(label);
    }

    public void invokeInstanceMethod(Class owner, String name, Class... args) {
        java.lang.reflect.Method m = findMethod(owner, name, args);
        Method method = Method.getMethod(m);
        if (owner.isInterface()) {
            invokeInterface(Type.getType(owner), method);
        } else {
            invokeVirtual(Type.getType(owner), method);
        }
    }

    public void invokeStaticMethod(Class owner, String name, Class... args) {
        invokeStatic(Type.getType(owner), Method.getMethod(findMethod(owner, name, args)));
    }

    public void invokeConstructor(Class owner, Class... args) {
        try {
            Constructor c = owner.getConstructor(args);
            invokeConstructor(Type.getType(owner), Method.getMethod(c));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(owner.getName() + ": no such constructor", e);
        }
    }

    public void invokeDefaultConstructor(Class owner) {
        newInstance(owner);
        dup();
        invokeConstructor(owner);
    }

    public void getStaticField(Class owner, String name, Class type) {
        getStatic(Type.getType(owner), name, Type.getType(type));
    }

    public void getInstanceField(Class owner, String name) {
        try {
            Field f = owner.getField(name);
            getField(Type.getType(owner), name, Type.getType(f.getType()));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(owner.getName() + "." + name, e);
        }
    }

    /**
     * Joins the given number of strings on the stack, the deepest first, into one string.
     */
    public void concatenateStrings(int count) {
        for (int i = 1; i < count; i++) {
            invokeVirtual(Type.getType(String.class), Method.getMethod("String concat(String)"));
        }
    }

    public void showMessage(CompilerService compiler, String message) {
        if (compiler.isDisplayByteCode()) {
            getStatic(Type.getType(System.class), "err", Type.getType(java.io.PrintStream.class));
            push(message);
            invokeVirtual(Type.getType(java.io.PrintStream.class), Method.getMethod("void println(String)"));
        }
    }

    public void showObject(CompilerService compiler, String message) {
        if (compiler.isDisplayByteCode()) {
            dup();
            getStatic(Type.getType(System.class), "err", Type.getType(java.io.PrintStream.class));
            swap();
            invokeVirtual(Type.getType(java.io.PrintStream.class), Method.getMethod("void println(Object)"));
        }
    }

    public void showLongVariable(CompilerService compiler, String message, int var) {
        if (compiler.isDisplayByteCode()) {
            getStatic(Type.getType(System.class), "err", Type.getType(java.io.PrintStream.class));
            loadLocal(var);
            invokeVirtual(Type.getType(java.io.PrintStream.class), Method.getMethod("void println(long)"));
        }
    }

    private static java.lang.reflect.Method findMethod(Class owner, String name, Class[] args) {
        try {
            return owner.getMethod(name, args);
        } catch (NoSuchMethodException e) {
            for (Class c = owner; c != null; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Method m = c.getDeclaredMethod(name, args);
                    if (!Modifier.isPrivate(m.getModifiers())) {
                        return m;
                    }
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw new IllegalArgumentException(owner.getName() + "." + name + ": no such method", e);
        }
    }
}
