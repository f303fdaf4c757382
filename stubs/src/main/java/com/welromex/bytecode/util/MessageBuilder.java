package com.welromex.bytecode.util;

/**
 * Stand-in for MessageBuilder of the processor's commercial edition, which no registry serves:
 * generates code that leaves an error message string on the stack.
 * Only the members that 011_welromex calls.
 */
public abstract class MessageBuilder {

    public abstract void buildMessage();
}
