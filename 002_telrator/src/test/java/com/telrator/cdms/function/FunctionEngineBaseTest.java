package com.telrator.cdms.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

import org.junit.jupiter.api.Test;

class FunctionEngineBaseTest {

  private static final DataType INT = DataTypeFactory.DATA_TYPE_INTEGER;
  private static final DataType STR = DataTypeFactory.DATA_TYPE_STRING;

  private final FunctionEngineBase engine = FunctionEngineBase.getFunctionEngineBase();

  @Test
  void findResolvesKnownFunctions() {
    // " avg " resolves, so the lookup trims the name and ignores case. AVG of an integer yields an
    // integer.
    assertEquals(INT.getBaseType(), engine.find(" avg ", new DataType[] {INT})
        .getOutputDataType().getBaseType());
    // a variable-input function takes any count from its minimum up
    assertEquals(STR.getBaseType(), engine.find("ARRAY_CONCAT", new DataType[] {STR, STR, STR})
        .getOutputDataType().getBaseType());
  }

  @Test
  void findReportsEachError() {
    // Each case checks a different code: an unknown name, too few arguments, too many arguments,
    // and an argument type not accepted.
    assertCode(3910000, "NO_SUCH_FUNCTION", new DataType[] {INT});
    assertCode(3911010, "CORR", new DataType[] {INT});
    assertCode(3911020, "CORR", new DataType[] {INT, INT, INT});
    assertCode(3911030, "AVG", new DataType[] {DataTypeFactory.DATA_TYPE_XML});
    // A single argument to ARRAY_CONCAT reports 3911030, the code for a rejected type, not
    // 3911010.
    assertCode(3911030, "ARRAY_CONCAT", new DataType[] {STR});
  }

  @Test
  void listaggSyntaxPlacesEachOrderByTriple() {
    FunctionMetaData listagg = engine.getFunctionMetadata("LISTAGG");
    // Placeholders number arguments from 0. After the two leading arguments, each three more add
    // one ORDER BY item: 5 arguments give one item and 8 give two.
    assertEquals("LISTAGG({0}, {1}) WITHIN GROUP (ORDER BY {2} {3} {4})",
        listagg.getSyntax(new DataType[] {STR, STR, STR, STR, STR}));
    assertEquals("LISTAGG({0}, {1}) WITHIN GROUP (ORDER BY {2} {3} {4}, {5} {6} {7})",
        listagg.getSyntax(new DataType[] {STR, STR, STR, STR, STR, STR, STR, STR}));
  }

  /**
   * Fails unless find throws a FunctionException carrying exactly this code.
   */
  private void assertCode(int code, String name, DataType[] args) {
    FunctionException e = assertThrows(FunctionException.class, () -> engine.find(name, args));
    assertEquals(code, e.getCode());
  }

}
