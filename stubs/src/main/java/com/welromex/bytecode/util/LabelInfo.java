package com.welromex.bytecode.util;

import org.objectweb.asm.Label;

/**
 * Stand-in for LabelInfo of the processor's commercial edition, which no registry serves:
 * a named ASM label. Only the members that 011_welromex calls.
 */
public class LabelInfo {

    private final String name;
    private final Label label = new Label();

    public LabelInfo(String name) {
        this.name = name;
    }

    public Label label() {
        return label;
    }

    public String toString() {
        return name;
    }
}
