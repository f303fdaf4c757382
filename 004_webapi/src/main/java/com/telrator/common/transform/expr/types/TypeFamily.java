package com.telrator.common.transform.expr.types;

/**
 * The family of native types a type comes from: the built-in SQL types or XML schema types.
 */
public enum TypeFamily {
	CIS, XML
}
