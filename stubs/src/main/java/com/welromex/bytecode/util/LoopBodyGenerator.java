package com.welromex.bytecode.util;

/**
 * Stand-in for LoopBodyGenerator of the processor's commercial edition, which no registry serves:
 * generates the body of a loop over the items of a sequence, each item on the stack.
 * Only the members that 011_welromex calls.
 */
public abstract class LoopBodyGenerator {

    public abstract void generateLoopBody(CompilerService compiler) throws CannotCompileException;

    public boolean isSmallAmountOfCode() {
        return false;
    }
}
