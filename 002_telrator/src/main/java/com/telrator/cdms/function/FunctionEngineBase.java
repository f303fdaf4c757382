/*
 * Builds a registry of SQL function metadata and resolves a call by name and argument types. At
 * construction, each class in the category lists is made by reflection with a sequential
 * identifier and stored under its upper-cased name. Classes sharing a name become overloads, kept
 * in registration order. getFunctionMetadata returns the first overload for a name. find walks the
 * overloads and picks the first whose input count and accepts() check fit, or throws a
 * FunctionException saying whether the name, the count or the types failed.
 */
package com.telrator.cdms.function;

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
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FunctionEngineBase implements FunctionConstants, FunctionCodes {

  /**
   * Must stay above engineBase: static fields initialize top to bottom, and the constructor
   * already reaches logger through loadFunctionObject, so a later declaration would leave it null
   * during that call.
   */
  private static Logger logger = Logger.getLogger(FunctionEngineBase.class);

  /**
   * Created during class initialization, so every listed metadata class is loaded the first time
   * this class is used; getFunctionEngineBase returns this instance.
   */
  private static FunctionEngineBase engineBase = new FunctionEngineBase();

  static final int FUNCTION_DEF_BASE_ID = 10000;

  /**
   * Keys are upper-cased names, and each array holds that name's overloads in load order. The
   * linked map keeps names in the order they were first seen.
   */
  protected Map<String, FunctionMetaData[]> funcDefs; // multi names because of overloading
  /**
   * Incremented for every class attempted, so a class that fails to load still uses up a number.
   */
  private int funcDefId = FUNCTION_DEF_BASE_ID;

  protected FunctionEngineBase() {
    funcDefs = new LinkedHashMap<String, FunctionMetaData[]>();
    initMetadata();
  }

  /**
   * The call order fixes both the identifiers and the overload order within a name; reordering
   * these lines renumbers every later function.
   */
  private void initMetadata() {
    loadPredefinedFunctionMetadata(AggregateMetadata.meta);

    loadPredefinedFunctionMetadata(AnalyticMetadata.meta);

    loadPredefinedFunctionMetadata(BinaryMetadata.meta);

    loadPredefinedFunctionMetadata(CharacterMetadata.meta);

    loadPredefinedFunctionMetadata(ConvertMetadata.meta);

    loadPredefinedFunctionMetadata(CryptoMetadata.meta);

    loadPredefinedFunctionMetadata(DateMetadata.meta);

    loadPredefinedFunctionMetadata(NumericMetadata.meta);

    loadPredefinedFunctionMetadata(OperatorMetadata.meta);

    loadPredefinedFunctionMetadata(PhoneticMetadata.meta);

    loadPredefinedFunctionMetadata(TimeseriesAggregateMetadata.meta);

    loadPredefinedFunctionMetadata(XmlMetadata.meta);

    loadPredefinedFunctionMetadata(ConditionalMetadata.meta);

    loadPredefinedFunctionMetadata(ArrayMetadata.meta);

    loadPredefinedFunctionMetadata(HivePushOnlyFunctionsMetadata.meta);

    loadPredefinedFunctionMetadata(VerticaPushOnlyFunctionsMetadata.meta);

    loadPredefinedFunctionMetadata(JsonMetadata.meta);

    loadPredefinedFunctionMetadata(ToolkitPushOnlyFunctionsMetadata.meta);
  }

  /**
   * Looks up the exact key without upper-casing, so the name must already be upper case. It
   * returns only the first overload registered, and an unknown name raises
   * IllegalArgumentException rather than FunctionException.
   */
  public FunctionMetaData getFunctionMetadata(String name) {
    FunctionMetaData[] fmd = funcDefs.get(name);
    if (fmd == null || fmd.length == 0) {
      throw new IllegalArgumentException("Unknown function " + name);
    }
    return fmd[0];
  }

  protected void loadPredefinedFunctionMetadata(Class<?>[] mdCls) {
    for (int ndx = 0; ndx < mdCls.length; ndx++) {
      Class<?> cls = mdCls[ndx];
      // Taken before loading, so the number is spent even when loadFunctionObject returns null and
      // the class is skipped.
      int id = funcDefId++;
      FunctionMetaData meta = (FunctionMetaData) loadFunctionObject(cls, id);
      if (meta != null) {
        // Upper-casing here is what lets find match names written in any case.
        String name = meta.getName().toUpperCase();
        if (funcDefs.containsKey(name)) {
          // A class with variable inputs may not join a name that already exists; the reverse, a
          // fixed overload following a variable one, is accepted.
          if (meta.inputsVariable()) {
            throw new IllegalArgumentException();
          }
          FunctionMetaData[] fmd = funcDefs.get(name);
          List<FunctionMetaData> fmdList = new ArrayList<FunctionMetaData>(Arrays.asList(fmd));
          fmdList.add(meta);
          funcDefs.put(name, fmdList.toArray(new FunctionMetaData[fmdList.size()]));

        } else {
          funcDefs.put(name, new FunctionMetaData[] {meta});
        }
      }
    }
  }

  /**
   * Calls the public constructor that takes one int and passes it the id. Any exception, from a
   * missing constructor to one thrown inside it, is caught and yields null.
   */
  protected <T> T loadFunctionObject(Class<T> cls, int id) {
    try {
      if (logger.isDebug()) {
        logger.debug("Loading function object: " + cls.getName());
      }
      Constructor<T> constr = cls.getConstructor(new Class[] {int.class});
      Integer idObj = new Integer(id);
      return constr.newInstance(new Object[] {idObj});
    } catch (Exception e) {
      e.printStackTrace();
      if (logger.isDebug()) {
        if (cls != null) {
          logger.debug("Fail to load function class '" + cls.getName() + "' due to: " + e);
        }
      }
    }

    return null;
  }

  public static FunctionEngineBase getFunctionEngineBase() {
    return engineBase;
  }

  /**
   * A read-only view backed by the map, so entries a subclass adds later still appear; the arrays
   * inside it are not wrapped.
   */
  public Collection<FunctionMetaData[]> getAllFunctionMetaData() {
    return Collections.unmodifiableCollection(funcDefs.values());
  }

  /**
   * Example: with fixed overloads of one and two inputs, a call with three arguments skips the
   * first. The second is last and expects 2 of the 3 given, so it raises 3911020 with fnName, 2
   * and 3.
   */
  public FunctionDef find(String fnName, DataType[] dt) throws FunctionException {
    // Trimmed and upper-cased to match the keys stored by loadPredefinedFunctionMetadata.
    if (!funcDefs.containsKey(fnName.toUpperCase().trim())) {
      if (logger.isDebug()) {
        logger.debug("Function '" + fnName + "' is not found");
      }
      throw new FunctionException(3910000, fnName);
    }

    FunctionMetaData[] metaData = funcDefs.get(fnName.toUpperCase().trim());
    int ndx;
    // Set once a fixed overload with the right count has rejected the types; it suppresses the
    // count errors below so that a type error is reported instead.
    boolean countMatched = false;
    for (ndx = 0; ndx < metaData.length; ndx++) {
      if (dt != null) {
        // Fixed overloads are tried only when the count is equal; variable ones are always tried,
        // leaving their own accepts to judge the count.
        if (!metaData[ndx].inputsVariable() && metaData[ndx].getInputCount() == dt.length
            || metaData[ndx].inputsVariable()) {
          // varargs at end
          if (metaData[ndx].accepts(dt)) {
            return new FunctionDefImpl(metaData[ndx], dt);
          } else {
            // A fixed overload with the right count that rejects the types ends the search only
            // when it is the last overload; otherwise later overloads are still tried.
            countMatched = countMatched || !metaData[ndx].inputsVariable();
            if (!metaData[ndx].inputsVariable() && ndx == metaData.length - 1) {
              // Lists each argument's best JDBC type name, comma separated, for the message.
              StringBuffer dtBuffer = new StringBuffer();
              for (ndx = 0; ndx < dt.length; ndx++) {
                dtBuffer.append(JdbcDataTypes.getBestJdbcDataTypeName(dt[ndx]));
                if (ndx < dt.length - 1) {
                  dtBuffer.append(",");
                }
              }
              throw new FunctionException(3911030, dtBuffer, fnName);
            } // else if it's variable and not accepted then keep looking thru the list
          }
        } else {
          // Count errors come only from the last overload, and only if no fixed overload matched
          // the count; the expected count shown is that last overload's.
          if (!countMatched && ndx == metaData.length - 1
              && metaData[ndx].getInputCount() > dt.length) {
            if (logger.isDebug()) {
              logger.debug("Too few arguments to function '" + fnName + "'");
            }
            Object[] array = new Object[] {fnName, new Integer(metaData[ndx].getInputCount()),
                new Integer(dt.length)};

            throw new FunctionException(3911010, array);
          } else if (!countMatched && ndx == metaData.length - 1
              && metaData[ndx].getInputCount() < dt.length) {
            if (logger.isDebug()) {
              logger.debug("Too many arguments to function '" + fnName + "'");
            }
            Object[] array = new Object[] {fnName, new Integer(metaData[ndx].getInputCount()),
                new Integer(dt.length)};

            throw new FunctionException(3911020, array);
          }
        }
      } else {
        // With no argument types, only the last overload is consulted, and only through
        // accepts(null).
        if (ndx == metaData.length - 1 && metaData[ndx].accepts(dt)) {
          return new FunctionDefImpl(metaData[ndx], dt);
        }
      }
    }

    // Reached when nothing accepted, e.g. a variable last overload rejecting the types, or a fixed
    // one matching the count but failing; with null types the list is empty.
    StringBuffer dtBuffer = new StringBuffer();
    if (dt != null) {
      for (ndx = 0; ndx < dt.length; ndx++) {
        dtBuffer.append(JdbcDataTypes.getBestJdbcDataTypeName(dt[ndx]));
        if (ndx < dt.length - 1) {
          dtBuffer.append(",");
        }
      }
    }

    throw new FunctionException(3911030, dtBuffer, fnName);
  }

}
