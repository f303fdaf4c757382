package com.welromex.bytecode;

/**
 * Stand-in for CompiledExpression of the processor's commercial edition, which no registry serves:
 * an expression compiled to a class of its own. The stand-in compiler never makes one
 * (CompilerService.compileToByteCode gives null).
 */
public abstract class CompiledExpression {
}
