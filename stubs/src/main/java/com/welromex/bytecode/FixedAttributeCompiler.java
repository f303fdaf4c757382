package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.instruct.AttributeCreator;

/**
 * Stand-in for FixedAttributeCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class FixedAttributeCompiler {

    public static void generateAttributeValidationPushCode(CompilerService compiler, AttributeCreator instr, int valueVar, int nodeNameVar) throws CannotCompileException {
        throw new CannotCompileException(instr, "attribute validation");
    }

    public static void validateOrphanAttribute(CompilerService compiler, AttributeCreator instr) throws CannotCompileException {
        throw new CannotCompileException(instr, "attribute validation");
    }
}
