package com.welromex.xsltextn;

/**
 * Stand-in for XSLCatch of the processor's commercial edition, which no registry serves.
 * The factories in 011_welromex only name the class; the instruction itself is that edition's,
 * so this is a plain stand-in.
 */
public class XSLCatch {
}
