package com.welromex.functions.hof;

import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.value.SequenceType;

/**
 * Stand-in for FunctionType of the processor's commercial edition, which no registry serves: the
 * type of a function item with the given argument and result types. Items are matched as by the
 * served AnyFunctionType. Only the members that 011_welromex calls.
 */
public class FunctionType extends AnyFunctionType {

    private final SequenceType[] argumentTypes;
    private final SequenceType resultType;

    public FunctionType(SequenceType[] argumentTypes, SequenceType resultType) {
        this.argumentTypes = argumentTypes;
        this.resultType = resultType;
    }

    public SequenceType[] getArgumentTypes() {
        return argumentTypes;
    }

    public SequenceType getResultType() {
        return resultType;
    }
}
