package com.telrator.cdms.function;

import com.telrator.data.DataType;

/**
 * A function resolved for one list of argument types.
 */
public interface FunctionDef {

  /**
   * The output type for the argument types the function was resolved with.
   */
  public DataType getOutputDataType();

}
