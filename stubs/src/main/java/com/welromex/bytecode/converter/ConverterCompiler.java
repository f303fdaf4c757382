package com.welromex.bytecode.converter;

import com.welromex.bytecode.ToItemCompiler;

/**
 * Stand-in for ConverterCompiler of the processor's commercial edition, which no registry serves:
 * the base of compilers of conversions between atomic types.
 */
public abstract class ConverterCompiler extends ToItemCompiler {
}
