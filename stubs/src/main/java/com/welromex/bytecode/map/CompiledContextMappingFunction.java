package com.welromex.bytecode.map;

/**
 * Stand-in for CompiledContextMappingFunction of the processor's commercial edition, which no
 * registry serves: a generated class that maps each context item to a sequence. That edition's
 * compiler makes it; the stand-in SlashExpressionCompiler makes none.
 */
public abstract class CompiledContextMappingFunction {
}
