package com.telrator.cdms.function;

/**
 * Constants shared by the function catalog.
 */
public interface FunctionConstants {

  /**
   * SQL clauses a function may appear in; each clause is one bit of
   * {@link FunctionMetaData#getClauses()}.
   */
  public enum SQL_CLAUSES {
    /**
     * NO_CLAUSE is 0, so OR-ing it into a mask changes nothing.
     */
    NO_CLAUSE(0),
    SELECT_CLAUSE(1),
    WHERE_CLAUSE(2),
    /**
     * Each value is a distinct power of two, so clauses combine with |.
     */
    GROUP_BY_CLAUSE(4);

    private final int value;

    SQL_CLAUSES(int value) {
      this.value = value;
    }

    /**
     * The bit of this clause; NO_CLAUSE has none.
     */
    public int getValue() {
      return value;
    }
  }

}
