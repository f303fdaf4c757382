package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.ForExpression;

/**
 * Stand-in for ForExpressionCompiler of the processor's commercial edition, which no registry serves. The byte
 * code it generates is that edition's compiler, so this plain stand-in raises
 * CannotCompileException. Only the members that 011_welromex calls.
 */
public class ForExpressionCompiler {

    public static Class generateSequenceMappingAction(CompilerService compiler, ForExpression expression, Expression action, int slotNumber) throws CannotCompileException {
        throw new CannotCompileException(expression, "mapping action");
    }
}
