package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.sort.SortKeyDefinition;

/**
 * Stand-in for SortExpressionCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class SortExpressionCompiler {

    public static int compileSortKeyDefinitions(CompilerService compiler, SortKeyDefinition[] definitions) throws CannotCompileException {
        throw new CannotCompileException("sort key definitions");
    }
}
