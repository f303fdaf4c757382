package com.telrator.cdms.function;

/**
 * Error codes of the "func" domain that {@link FunctionEngineBase#find} reports.
 */
public interface FunctionCodes {

  /** No function has the name; argument: the name. */
  public static final int FUNCTION_NOT_FOUND = 3910000;

  /** Arguments: the name, the expected and the given argument count. */
  public static final int TOO_FEW_ARGUMENTS = 3911010;

  /** Arguments: the name, the expected and the given argument count. */
  public static final int TOO_MANY_ARGUMENTS = 3911020;

  /** Arguments: the argument type names, the function name. */
  public static final int ARGUMENT_TYPES_NOT_ACCEPTED = 3911030;

}
