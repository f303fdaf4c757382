/*
 * Carries function errors as numbered messages in the "func" domain, which every constructor
 * passes to CompositeRuntimeException whatever domain argument it receives. Constructors that take
 * a cause pack it as the second element of a two-element array, after the message arguments or
 * null.
 */
package com.telrator.cdms.function;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.MsgFormatter;

public class FunctionException extends CompositeRuntimeException {

  public FunctionException(int errCode) {
    super("func", errCode, new Object[0]);
  }

  public FunctionException(int errCode, Object... args) {
    super("func", errCode, args);
  }

  public FunctionException(Throwable cause) {
    super("func", -1, new Object[] {null, cause});
  }

  public FunctionException(int errCode, Throwable cause) {
    super("func", errCode, new Object[] {null, cause});
  }

  public FunctionException(int errCode, Object[] args, Throwable cause) {
    super("func", errCode, new Object[] {args, cause});
  }

  public FunctionException(String domain, int errCode) {
    super("func", errCode, new Object[0]);
  }

  public FunctionException(String domain, int errCode, Object[] args) {
    super("func", errCode, args);
  }

  public FunctionException(String domain, int errCode, Throwable cause) {
    super("func", errCode, new Object[] {null, cause});
  }

  public FunctionException(String domain, int errCode, Object[] args, Throwable cause) {
    super("func", errCode, new Object[] {args, cause});
  }

  @Override
  public boolean isPrintStackTrace() {
    // A stack trace is wanted only when a cause exists and MsgFormatter says so for that cause.
    if (getCause() != null) {
      return MsgFormatter.isPrintStackTrace(getCause());
    }
    return false;
  }
}
