package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.instruct.WithParam;

/**
 * Stand-in for ApplyTemplatesCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class ApplyTemplatesCompiler {

    public static void compileParameterSet(CompilerService compiler, ExpressionCompiler caller, WithParam[] params) throws CannotCompileException {
        throw new CannotCompileException("parameter set");
    }

    public static void compileTunnelParameterSet(CompilerService compiler, ExpressionCompiler caller, WithParam[] params) throws CannotCompileException {
        throw new CannotCompileException("tunnel parameter set");
    }
}
