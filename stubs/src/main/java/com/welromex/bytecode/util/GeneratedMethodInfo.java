package com.welromex.bytecode.util;

import java.util.Stack;

import org.objectweb.asm.Type;

/**
 * Stand-in for GeneratedMethodInfo of the processor's commercial edition, which no registry
 * serves: the labels, locals and context variable of the method being generated.
 * Only the members that 011_welromex calls.
 */
public class GeneratedMethodInfo {

    private final Generator generator;
    private final Stack<Integer> contextVariables = new Stack<Integer>();
    private final Stack<LabelInfo> xslIterateLoopLabels = new Stack<LabelInfo>();
    private final Stack<LabelInfo> xslIterateBreakLabels = new Stack<LabelInfo>();

    public GeneratedMethodInfo(Generator generator, int contextVar) {
        this.generator = generator;
        contextVariables.push(contextVar);
    }

    public Generator getGenerator() {
        return generator;
    }

    public LabelInfo newLabel(String name) {
        return new LabelInfo(name);
    }

    public void placeLabel(LabelInfo label) {
        generator.mark(label.label());
    }

    public LabelInfo placeNewLabel(String name) {
        LabelInfo label = newLabel(name);
        placeLabel(label);
        return label;
    }

    public int allocateLocal(Class type) {
        return generator.newLocal(Type.getType(type));
    }

    public void releaseLocal(int local) {
        // locals are not reused by this stand-in
    }

    public void pushContextVariableInfo(int local, boolean major) {
        contextVariables.push(local);
    }

    public void popContextVariableInfo() {
        contextVariables.pop();
    }

    public int getContextVariable() {
        return contextVariables.peek();
    }

    public Stack<LabelInfo> getXslIterateLoopLabelStack() {
        return xslIterateLoopLabels;
    }

    public Stack<LabelInfo> getXslIterateBreakLabelStack() {
        return xslIterateBreakLabels;
    }
}
