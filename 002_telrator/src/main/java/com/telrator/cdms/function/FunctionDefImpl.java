package com.telrator.cdms.function;

import com.telrator.data.DataType;

/**
 * The metadata of a function bound to the argument types it was found for.
 */
public class FunctionDefImpl implements FunctionDef {

  private FunctionMetaData metaData;

  private DataType[] argTypes;

  public FunctionDefImpl(FunctionMetaData metaData, DataType[] argTypes) {
    this.metaData = metaData;
    this.argTypes = argTypes;
  }

  public DataType getOutputDataType() {
    // Asked anew on every call; the argument array is held as passed to the constructor, not
    // copied.
    return metaData.getOutputDataType(argTypes);
  }

}
