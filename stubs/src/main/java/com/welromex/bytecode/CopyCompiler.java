package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.instruct.CopyOf;

/**
 * Stand-in for CopyCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class CopyCompiler {

    public static void compileCopyAttribute(CompilerService compiler, CopyOf instr, int itemVar, boolean validate) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }

    public static void compileCopyText(CompilerService compiler, CopyOf instr, int itemVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }

    public static void compileCopyComment(CompilerService compiler, CopyOf instr, int itemVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }

    public static void compileCopyProcessingInstruction(CompilerService compiler, CopyOf instr, int itemVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }

    public static void compileCopyNamespace(CompilerService compiler, CopyOf instr, int itemVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }

    public static void compileCopyNonNode(CompilerService compiler, CopyOf instr, int itemVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "copy");
    }
}
