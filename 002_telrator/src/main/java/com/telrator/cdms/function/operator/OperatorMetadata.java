package com.telrator.cdms.function.operator;

/**
 * Interface fields are implicitly final. This empty array yields no entries.
 */
public interface OperatorMetadata {

  /**
   * Metadata classes of this group, in id order; each class needs a public int constructor. No
   * function of this group is defined.
   */
  public static Class<?>[] meta = new Class<?>[] {};

}
