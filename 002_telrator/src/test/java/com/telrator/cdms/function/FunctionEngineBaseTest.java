package com.telrator.cdms.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrator.cdms.function.aggregate.AggregateMetadata;
import com.telrator.cdms.function.analytic.AnalyticMetadata;
import com.telrator.cdms.function.array.ArrayMetadata;
import com.telrator.cdms.function.binary.BinaryMetadata;
import com.telrator.cdms.function.character.CharacterMetadata;
import com.telrator.cdms.function.conditional.ConditionalMetadata;
import com.telrator.cdms.function.convert.ConvertMetadata;
import com.telrator.cdms.function.crypto.CryptoMetadata;
import com.telrator.cdms.function.date.DateMetadata;
import com.telrator.cdms.function.hive.HivePushOnlyFunctionsMetadata;
import com.telrator.cdms.function.json.JsonMetadata;
import com.telrator.cdms.function.numeric.NumericMetadata;
import com.telrator.cdms.function.operator.OperatorMetadata;
import com.telrator.cdms.function.phonetic.PhoneticMetadata;
import com.telrator.cdms.function.timeseriesaggregate.TimeseriesAggregateMetadata;
import com.telrator.cdms.function.toolkit.ToolkitPushOnlyFunctionsMetadata;
import com.telrator.cdms.function.vertica.VerticaPushOnlyFunctionsMetadata;
import com.telrator.cdms.function.xml.XmlMetadata;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;

import org.junit.jupiter.api.Test;

class FunctionEngineBaseTest {

  private static final DataType INT = DataTypeFactory.DATA_TYPE_INTEGER;
  private static final DataType STR = DataTypeFactory.DATA_TYPE_STRING;

  private final FunctionEngineBase engine = FunctionEngineBase.getFunctionEngineBase();

  @Test
  void everyListedClassLoads() {
    Class<?>[][] registries = {AggregateMetadata.meta, AnalyticMetadata.meta, BinaryMetadata.meta,
        CharacterMetadata.meta, ConvertMetadata.meta, CryptoMetadata.meta, DateMetadata.meta,
        NumericMetadata.meta, OperatorMetadata.meta, PhoneticMetadata.meta,
        TimeseriesAggregateMetadata.meta, XmlMetadata.meta, ConditionalMetadata.meta,
        ArrayMetadata.meta, HivePushOnlyFunctionsMetadata.meta,
        VerticaPushOnlyFunctionsMetadata.meta, JsonMetadata.meta,
        ToolkitPushOnlyFunctionsMetadata.meta};
    for (Class<?>[] meta : registries) {
      for (Class<?> cls : meta) {
        assertNotNull(engine.loadFunctionObject(cls, 1), cls.getName());
      }
    }
  }

  @Test
  void findResolvesKnownFunctions() {
    assertEquals(INT.getBaseType(), engine.find(" avg ", new DataType[] {INT})
        .getOutputDataType().getBaseType());
    // a variable-input function takes any count from its minimum up
    assertEquals(STR.getBaseType(), engine.find("ARRAY_CONCAT", new DataType[] {STR, STR, STR})
        .getOutputDataType().getBaseType());
  }

  @Test
  void findReportsEachError() {
    assertCode(3910000, "NO_SUCH_FUNCTION", new DataType[] {INT});
    assertCode(3911010, "CORR", new DataType[] {INT});
    assertCode(3911020, "CORR", new DataType[] {INT, INT, INT});
    assertCode(3911030, "AVG", new DataType[] {DataTypeFactory.DATA_TYPE_XML});
    assertCode(3911030, "ARRAY_CONCAT", new DataType[] {STR});
  }

  private void assertCode(int code, String name, DataType[] args) {
    FunctionException e = assertThrows(FunctionException.class, () -> engine.find(name, args));
    assertEquals(code, e.getCode());
  }

}
