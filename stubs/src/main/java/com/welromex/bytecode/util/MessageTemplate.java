package com.welromex.bytecode.util;

/**
 * Stand-in for MessageTemplate of the processor's commercial edition, which no registry serves:
 * a message built at run time as prefix + the string in a local variable + suffix.
 * Only the members that 011_welromex calls.
 */
public class MessageTemplate extends MessageBuilder {

    private final Generator generator;
    private final String prefix;
    private final int variable;
    private final String suffix;

    public MessageTemplate(Generator generator, String prefix, int variable, String suffix) {
        this.generator = generator;
        this.prefix = prefix;
        this.variable = variable;
        this.suffix = suffix;
    }

    public void buildMessage() {
        generator.push(prefix);
        generator.loadLocal(variable);
        generator.invokeInstanceMethod(Object.class, "toString");
        generator.push(suffix);
        generator.concatenateStrings(3);
    }
}
