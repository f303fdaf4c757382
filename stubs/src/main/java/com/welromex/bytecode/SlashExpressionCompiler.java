package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import com.welromex.bytecode.map.CompiledContextMappingFunction;

import net.sf.saxon.expr.Expression;

/**
 * Stand-in for SlashExpressionCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class SlashExpressionCompiler {

    public static CompiledContextMappingFunction generateMappingFunction(CompilerService compiler, Expression action) throws CannotCompileException {
        throw new CannotCompileException(action, "mapping function");
    }
}
