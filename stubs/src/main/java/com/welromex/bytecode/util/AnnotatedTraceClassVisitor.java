package com.welromex.bytecode.util;

import java.io.PrintWriter;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Stand-in for AnnotatedTraceClassVisitor of the processor's commercial edition, which no registry
 * serves: passes the class on to the next visitor (the trace display is not part of it).
 * Only the members that 011_welromex calls.
 */
public class AnnotatedTraceClassVisitor extends ClassVisitor {

    public AnnotatedTraceClassVisitor(ClassVisitor cv, PrintWriter pw) {
        super(Opcodes.ASM9, cv);
    }
}
