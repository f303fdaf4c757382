package com.welromex.bytecode.util;

/**
 * Stand-in for OnEmpty of the processor's commercial edition, which no registry serves: what
 * code compiled to a primitive does when the value is an empty sequence.
 * Only the members that 011_welromex calls.
 */
public abstract class OnEmpty {

    /**
     * Leaves null on the stack in place of the value.
     */
    public static final OnEmpty RETURN_NULL = new OnEmpty() {
        public void generate(Generator generator) {
            generator.pushNull();
        }
    };

    /**
     * Leaves the zero-length string on the stack in place of the value.
     */
    public static final OnEmpty RETURN_EMPTY_STRING = new OnEmpty() {
        public void generate(Generator generator) {
            generator.push("");
        }
    };

    /**
     * Generates the code for the empty case.
     */
    public abstract void generate(Generator generator);

    /**
     * Jumps to a label, where the caller handles the empty case.
     */
    public static class UnwindAndJump extends OnEmpty {

        private final LabelInfo target;

        public UnwindAndJump(LabelInfo target) {
            this.target = target;
        }

        public void generate(Generator generator) {
            generator.goTo(target);
        }
    }
}
