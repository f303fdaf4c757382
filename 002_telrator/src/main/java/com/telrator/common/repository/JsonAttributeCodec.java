package com.telrator.common.repository;

import com.telrator.common.CompositeException;
import com.telrator.common.Pair;
import com.telrator.common.api.ApiAttributeCoder;
import com.telrator.common.api.ApiException;
import com.telrator.common.api.Attribute;
import com.telrator.common.api.AttributeDef;
import com.telrator.common.api.AttributeDefList;
import com.telrator.common.api.ConvertApi;
import com.telrator.common.logging.Logger;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.EncryptionManager;
import com.telrator.xml.xsd.XsdCoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.codehaus.jettison.json.JSONTokener;

/**
 * Jettison-based codec for Attribute values.
 */
public class JsonAttributeCodec {
  private static final Logger logger = Logger.getLogger(JsonAttributeCodec.class);

  private static final char QUOTE = '\"';
  private static final char LEFT_SQUARE_BRACKET = '[';
  private static final char RIGHT_SQUARE_BRACKET = ']';
  private static final char LEFT_BRACE = '{';
  private static final char RIGHT_BRACE = '}';
  private static final String COMMA = ", ";
  private static final String COLON = " : ";
  private static final String NULL = "null";

  private static final byte LEFT_BRACKET_TYPE = -100;
  private static final byte RIGHT_BRACKET_TYPE = -101;
  private static final byte LEFT_BRACE_TYPE = -102;
  private static final byte RIGHT_BRACE_TYPE = -103;
  private static final byte COMMA_TYPE = -104;
  private static final byte COLON_TYPE = -105;
  /**
   * Punctuation markers carry no value; only the type byte in the right slot is read when they are
   * dequeued.
   */
  private static final Pair<Object,Byte> LEFT_BRACKET_PAIR = new Pair<Object,Byte>(null, LEFT_BRACKET_TYPE);
  private static final Pair<Object,Byte> RIGHT_BRACKET_PAIR = new Pair<Object,Byte>(null, RIGHT_BRACKET_TYPE);
  private static final Pair<Object,Byte> LEFT_BRACE_PAIR = new Pair<Object,Byte>(null, LEFT_BRACE_TYPE);
  private static final Pair<Object,Byte> RIGHT_BRACE_PAIR = new Pair<Object,Byte>(null, RIGHT_BRACE_TYPE);
  private static final Pair<Object,Byte> COMMA_PAIR = new Pair<Object,Byte>(null, COMMA_TYPE);
  private static final Pair<Object,Byte> COLON_PAIR = new Pair<Object,Byte>(null, COLON_TYPE);
  /**
   * Type 0 marks a null element and is written as the literal null.
   */
  private static final Pair<Object,Byte> NULL_PAIR = new Pair<Object,Byte>(null, (byte) 0);

  public enum ATTRIBUTE_TYPE { NULL("NULL"), BOOLEAN("BOOLEAN"), BYTE("BYTE"), BYTE_ARRAY("BYTE_ARRAY"), DATE("DATE"),
    DOUBLE("DOUBLE"), FLOAT("FLOAT"), INTEGER("INTEGER"), LONG("LONG"), OBJECT("OBJECT"), SHORT("SHORT"),
    STRING("STRING"), BOOLEAN_ARRAY("BOOLEAN_ARRAY"), DATE_ARRAY("DATE_ARRAY"), DOUBLE_ARRAY("DOUBLE_ARRAY"),
    FLOAT_ARRAY("FLOAT_ARRAY"), LONG_ARRAY("LONG_ARRAY"), INT_ARRAY("INT_ARRAY"), SHORT_ARRAY("SHORT_ARRAY"),
    STRING_ARRAY("STRING_ARRAY"), FILE_PATH_STRING("FILE_PATH_STRING"), PATH_STRING("PATH_STRING"),
    PASSWORD_STRING("PASSWORD_STRING"), LIST("LIST"), MAP("MAP"), SET("SET"), FOLDER("FOLDER"), UNKNOWN("UNKNOWN");

    private String typeString;

    ATTRIBUTE_TYPE(String typeString) {
      this.typeString = typeString;
    }
  };

  /**
  * Private constructor to prevent instantiation
  */
  private JsonAttributeCodec() {
  }


  /**
   * Converts the Map of JSON-formatted attribute values (values in the correspond JSON String format)
   * to a Map of corresponding simple/complex-typed values.
   * If an attribute definition is not found for an attribute, or the attribute definition has the read-only
   * update rule, this method throws an exception.
   *
   * @param properties :         Map of JSON string-encoded values to decode into typed object values.
   * @param attributeDefs :      map of corresponding attribute definitions for decoding.
   * @return decodedProperties : decoded attribute map.
   * @throws CompositeException : Thrown when failure in decoding properties values.
   */
  public static Map<String,Object> decode(Map<String,Object> properties, Map<String,AttributeDef> attributeDefs)
        throws CompositeException {
    Map<String,Object> result = new LinkedHashMap<String,Object>();
    for (Entry<String,Object> property : properties.entrySet()) {
        String attributeName = property.getKey();
        Object propertyValue = property.getValue();
        AttributeDef attributeDef = attributeDefs.get(attributeName);
        // Every incoming name must have a definition; the first unknown name aborts the whole
        // decode with nothing returned.
        if (attributeDef == null) {
            throw new ApiException("NotAllowed", 9901059, attributeName);
        }
        // If we call this API call with a read-only attribute that it is an error.
        if (attributeDef.getUpdateRule() == 1) {
            throw new ApiException("NotAllowed", 9901068, attributeName);
        }
        Object attributeValue = null;
        try {
            attributeValue = doDecode(propertyValue, attributeDef);
        } catch (Exception e) {
            // Parse and cast failures from decoding are wrapped with the attribute name so the
            // caller can tell which value was bad.
            throw new CompositeException("Invalid value for attribute " + attributeName, e);
        }
        // Validation runs on the decoded value, after type conversion.
        attributeDef.validate(attributeValue);

        result.put(attributeName, attributeValue);

    }
    return result;

  }


  /**
   * Decodes incoming properties value (always a String) to a typed Object. No AttributeDef is available for this case,
   * but an incoming value type is provided.  We
   * are expecting a JSON-encoded string pair, e.g. JSON.encode("someString") = "\"someString\"", so we
   * use unescape method to decode it, instead of just using a String primitive.
   *
   * @param propertyValue : Incoming value to decode to typed Object.
   * @param typeString  : name of an ATTRIBUTE_TYPE constant giving the type of the incoming value.
   * @return : attributeValue as a typed object (String, Boolean, Byte, Double, Float, Integer, Long, Short, Date,
   *           List, Set or Map).
   * @throws CompositeException : Thrown when decoding fails.
   */
  public static Object doDecode(String propertyValue, String typeString)
      throws CompositeException {
    if (propertyValue == null) {
      return null;
    }

    Object attributeValue = null;
    // valueOf throws IllegalArgumentException for a name that is not a constant, outside the try,
    // so it is not wrapped in CompositeException.
    ATTRIBUTE_TYPE attributeType = ATTRIBUTE_TYPE.valueOf(typeString);
    try {
      switch (attributeType) {
      case BOOLEAN :
      case BYTE :
      case DATE :
      case DOUBLE :
      case FLOAT :
      case INTEGER :
      case LONG :
      case SHORT :
      case STRING :
      case FILE_PATH_STRING :
      case PATH_STRING :
      case PASSWORD_STRING :
        attributeValue = doDecodeAsSimpleValue(propertyValue, attributeType);
        break;
      case LIST : {
        JSONArray jsonArray = new JSONArray(propertyValue);
        List<Object> attributeList = new ArrayList<Object>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
          Object object = jsonArray.get(i);
          attributeList.add(object);
        }
        attributeValue = attributeList;
        break;
      }
      case SET : {
        JSONArray jsonArray = new JSONArray(propertyValue);
        Set<Object> attributeSet = new LinkedHashSet<Object>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
          Object object = jsonArray.get(i);
          attributeSet.add(object);
        }
        attributeValue = attributeSet;
        break;
      }
      case MAP : {
        JSONObject jsonObject = new JSONObject(propertyValue);
        Map<String,Object> attributeMap = new LinkedHashMap<String,Object>(jsonObject.length());
        for (@SuppressWarnings("unchecked") Iterator<String> iterator = jsonObject.keys(); iterator.hasNext();) {
          String key = iterator.next();
          Object object = jsonObject.get(key);
          attributeMap.put(key, object);
        }
        attributeValue = attributeMap;
        break;
      }
      // Types not listed, such as the array types, return null rather than failing.
      default:
        break;
      }
    } catch (Exception e) {
      throw new CompositeException("Decoding JSON string " + propertyValue + " failed.", e);
    }
    return attributeValue;

  }


  /**
   * Converts an incoming (JSON-formatted) string to a typed object.
   *
   * @param propertyValue : Object incoming to be converted to a typed Object.
   * @param attributeDef : AttributeDef for the incoming propertyValue.
   * @return : typed Object corresponding to the incoming propertyValue.
   * @throws JSONException : Thrown when unescaping a String fails.
   */
  @SuppressWarnings("unchecked")
  private static Object doDecode(Object propertyValue, AttributeDef attributeDef)
      throws JSONException {

    if (propertyValue == null) {
      return null;
    }

    Object attributeValue = null;

    // If we don't have a definition, we make an assumption that we are dealing with a JSON-encoded String.
    if (attributeDef == null) {
      attributeValue = propertyValue.toString();
      return attributeValue;
    }

    int attributeType = attributeDef.getType();
    switch (attributeType) {
    // simple values
    case 1 :
    case 2 :
    case 3 :
    case 4 :
    case 5 :
    case 6 :
    case 7 :
    case 8 :
    case 9 :
    case 35 :
    case 36 :
    case 37 :
    case 39 : {
      attributeValue = doDecodeAsSimpleValue(propertyValue, attributeType);
      break;
    }
      // arrays of simple values
      case 21 :
      case 22 :
      case 23 :
      case 24 :
      case 25 :
      case 26 :
      case 27 :
      case 28 :
      case 29 : {
        // Array attributes arrive as a list; any other value fails the cast with a
        // ClassCastException.
        List<Object> propertyList = (List<Object>)propertyValue;
        Object[] array = null;
        int arrayElementType = -1;
        switch (attributeType) {
        case 21 :
          array = new Boolean[propertyList.size()];
          arrayElementType = 1;
          break;
        case 22 :
          array = new Byte[propertyList.size()];
          arrayElementType = 2;
          break;
        case 23 :
          array = new Date[propertyList.size()];
          arrayElementType = 3;
          break;
        case 24 :
          array = new Double[propertyList.size()];
          arrayElementType = 4;
          break;
        case 25 :
          array = new Float[propertyList.size()];
          arrayElementType = 5;
          break;
        case 26 :
          array = new Integer[propertyList.size()];
          arrayElementType = 6;
          break;
        case 27 :
          array = new Long[propertyList.size()];
          arrayElementType = 7;
          break;
        case 28 :
          array = new Short[propertyList.size()];
          arrayElementType = 8;
          break;
        case 29 :
          array = new String[propertyList.size()];
          arrayElementType = 9;
          break;
        default :
          throw new UnsupportedOperationException(
            "Attribute type " + ConvertApi.convertAttributeTypeIntToString(attributeType) + " not supported.");
        }
        int index = 0;
        // Null elements stay null in the boxed array, but toPrimitiveArray cannot unbox them for
        // primitive element types.
        for (Object property : propertyList) {
          array[index++] = (property == null) ? null : doDecodeAsSimpleValue(property, arrayElementType);
        }

        // Date and String arrays come back as the boxed array unchanged; all other array types are
        // copied into primitive arrays.
        attributeValue = toPrimitiveArray(array, attributeType);

        break;
      }

    // list
    case 31 : {
      AttributeDef elementAttributeDef = determineElementAttributeDef(attributeDef);
        List<Object> propertyList = (List<Object>)propertyValue;
      List<Object> attributeList = new ArrayList<Object>(propertyList.size());
        for (Object property : propertyList) {
        // Without an element definition each element is kept as its toString form; nulls stay
        // null.
        attributeList.add((elementAttributeDef == null) ? (property == null) ? null : property.toString()
                : doDecode(property, elementAttributeDef));
      }
      attributeValue = attributeList;
      break;
    }
    // map
    case 32 : {
      // The key is unescaped. Without an element definition, nested Maps and Lists are re-encoded as JSON strings
      // and other values are kept as strings; otherwise the value is decoded with the element definition.
      AttributeDef elementAttributeDef = determineElementAttributeDef(attributeDef);
      Map<String,?> propertyMap = (Map<String, ?>)propertyValue;
      Map<String,Object> attributeMap = new LinkedHashMap<String,Object>(propertyMap.size());
      for (Entry<String,?> entry : propertyMap.entrySet()) {
        Object value = null;
        if (elementAttributeDef == null) {
          Object elemValue = entry.getValue();
          if (elemValue != null) {
            if ((elemValue instanceof Map) || (elemValue instanceof List)) {
              // Nested maps and lists with no element definition are turned back into a JSON
              // string in strict mode, so any strings inside them stay quoted.
              value = doEncode(entry.getValue(), (byte) 32, true);     // Treat nested Maps and Lists as encoded strings.
            } else {
              value = doDecode(entry.getValue(), null);                // Treat all other objects as simple values.
            }
          }
        } else {
          value = doDecode(entry.getValue(), elementAttributeDef);
        }
        // Keys are unescaped the same way as string values, so a key holding a stray quote fails
        // decoding.
        attributeMap.put(unescape(entry.getKey()), value);
      }
      attributeValue = attributeMap;
      break;
    }
    // set
    case 33 : {
      AttributeDef elementAttributeDef = determineElementAttributeDef(attributeDef);
          List<Object> propertyList = (List<Object>)propertyValue;
          Set<Object> attributeSet = new LinkedHashSet<Object>(propertyList.size());
          for (Object property : propertyList) {
            attributeSet.add((elementAttributeDef == null) ? (property == null) ? null : property.toString()
              : doDecode(property, elementAttributeDef));
          }
      attributeValue = attributeSet;
      break;
    }
    default :
      throw new UnsupportedOperationException("Attribute type " +
        ConvertApi.convertAttributeTypeIntToString(attributeType) + " not supported.");
    }

    return attributeValue;

  }

  
  /**
   * Does the heavy-lifting in decoding an incoming property.
   * 
   * @param propertyValue : String incoming to be converted to a typed Object.
   * @param attributeType : ATTRIBUTE_TYPE of the incoming propertyValue.
   * @return : attributeValue as a typed object (String, Boolean, Byte, Double, Float, Integer, Long, Short, Date).
   * @throws JSONException.
   */
  private static Object doDecodeAsSimpleValue(String propertyValue, ATTRIBUTE_TYPE attributeType)
      throws JSONException {

    switch (attributeType) {
    case BOOLEAN :
      return Boolean.valueOf(propertyValue.toString()).booleanValue();
    case BYTE :
      return Byte.valueOf(propertyValue.toString()).byteValue();
    case DATE :
      Calendar calendar = XsdCoder.decodeDateTime(propertyValue.toString());
      return calendar.getTime();
    case DOUBLE :
      return Double.valueOf(propertyValue.toString()).doubleValue();
    case FLOAT :
      return Float.valueOf(propertyValue.toString()).floatValue();
    case INTEGER :
      return Integer.valueOf(propertyValue.toString()).intValue();
    case LONG :
      return Long.valueOf(propertyValue.toString()).longValue();
    case SHORT :
      return Short.valueOf(propertyValue.toString()).shortValue();
    case STRING :
    case FILE_PATH_STRING :
    case PATH_STRING :
      return unescape(propertyValue.toString());
    case PASSWORD_STRING :
      // Decrypt the client-encrypted value and use EncryptedString class to create an encrypted String that can be returned.
      String encryptedString = unescape(propertyValue.toString());
      byte[] decryptedString = null;
      try {
          // Any decryption failure is rethrown unchecked, so decode reports it as an invalid
          // attribute value.
          decryptedString = EncryptionManager.clientDecryptedBytes(encryptedString);
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
      try {
          // The clear text is re-encrypted by EncryptedString; only its encrypted form is
          // returned.
          return unescape(EncryptedString.createFromClearText(decryptedString).getEncrypted());
      } finally {
          // Wipes the decrypted bytes whether or not re-encryption succeeds, so the clear text
          // does not stay in the heap array.
          EncryptionBuffer.wipeArray(decryptedString);
      }
      default :
      throw new IllegalStateException("Unexpected attribute type " + attributeType);
    }
  }

  private static Object doDecodeAsSimpleValue(Object propertyValue, int attributeType)
      throws JSONException {
    switch (attributeType) {
      case 1 :
      return Boolean.valueOf(propertyValue.toString()).booleanValue();
      case 2 :
      return Byte.valueOf(propertyValue.toString()).byteValue();
      case 3 :
      Calendar calendar = XsdCoder.decodeDateTime(propertyValue.toString());
      return calendar.getTime();
      case 4 :
      return Double.valueOf(propertyValue.toString()).doubleValue();
      case 5 :
      return Float.valueOf(propertyValue.toString()).floatValue();
      case 6 :
      return Integer.valueOf(propertyValue.toString()).intValue();
      case 7 :
      return Long.valueOf(propertyValue.toString()).longValue();
      case 8 :
      return Short.valueOf(propertyValue.toString()).shortValue();
      case 35 :
      case 36 :
      case 9 :
      return unescape(propertyValue.toString());
      case 39 :
      return UUID.fromString(propertyValue.toString());
      case 37 :
      // Decrypt the client-encrypted value and use EncryptedString class to create an encrypted String that can be returned.
      String encryptedString = unescape(propertyValue.toString());
      byte[] decryptedString = null;
      try {
          decryptedString = EncryptionManager.clientDecryptedBytes(encryptedString);
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
      try {
          return unescape(EncryptedString.createFromClearText(decryptedString).getEncrypted());
      } finally {
          EncryptionBuffer.wipeArray(decryptedString);
      }
      default :
      throw new IllegalStateException("Unexpected attribute type " +  ConvertApi.convertAttributeTypeIntToString(attributeType));
    }
  }


  /**
   * Unescapes the JSON escape sequences in a String given without surrounding quotes.
   * Values of primitive types come back unchanged as their String form.
   *
   * @param attributeValue : Incoming to-be-unescaped String.
   * @return : unescaped value of incoming String.
   * @throws JSONException : Thrown when the value contains an unescaped quote or an invalid escape.
   */
  private static String unescape(String attributeValue)
      throws JSONException {
    // Appending a closing quote lets nextString read the whole value as the body of a JSON string,
    // so escapes such as \n or \" are resolved by the tokener rather than by hand.
    JSONTokener tokener = new JSONTokener(attributeValue + QUOTE);
    String result = tokener.nextString(QUOTE);
    // Anything left after the first closing quote means the input held a bare quote that ended the
    // string early; e.g. a"b stops at a and leaves b", which is rejected here.
    if (tokener.more()) {
      throw tokener.syntaxError("Unescaped quote");
    }
    return result;

  }


  /**
   * Determines the element AttributeDef for a given AttributeDef. The incoming attribute
   * type must be a list/map/set, so we can just take the last child as the element definition.
   *
   * @param attributeDef : Incoming AttributeDef to determine the corresponding element AttributeDef for.
   * @return : AttributeDef for the elements that correspond to an attributeValue, or null if there are no children.
   */
  private static AttributeDef determineElementAttributeDef(AttributeDef attributeDef) {
    int attributeType = attributeDef.getType();
    switch (attributeType) {
    case 31 :
    case 32 :
    case 33 : {
      AttributeDefList childrenAttributeDefs = attributeDef.getChildAttributeDefs();
      // Null is returned both for a missing and an empty child list; callers then fall back to
      // plain strings.
      if (childrenAttributeDefs == null || childrenAttributeDefs.size() == 0) {
        return null;
      }
      // With several children the last one is taken as the element definition.
      return childrenAttributeDefs.get(childrenAttributeDefs.size() - 1);
    }
    default :
      throw new IllegalStateException("Unexpected attribute type " + ConvertApi.convertAttributeTypeIntToString(attributeType));
    }
  }

  private static Object toPrimitiveArray(Object[] attributeValue, int attributeType) {
    if (attributeValue == null)
      return null;

    switch (attributeType) {
    case 21: {
      boolean[] booleanResult = new boolean[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        booleanResult[i] = ((Boolean) attributeValue[i]).booleanValue();

      }
      return booleanResult;
    }
    case 22: {
      byte[] byteResult = new byte[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        byteResult[i] = ((Byte) attributeValue[i]).byteValue();

      }
      return byteResult;
    }
    case 24: {
      double[] doubleResult = new double[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        doubleResult[i] = ((Double) attributeValue[i]).doubleValue();

      }
      return doubleResult;
    }
    case 25: {
      float[] floatResult = new float[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        floatResult[i] = ((Float) attributeValue[i]).floatValue();

      }
      return floatResult;
    }
    case 26: {
      int[] integerResult = new int[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        integerResult[i] = ((Integer) attributeValue[i]).intValue();

      }
      return integerResult;
        }
    case 27: {
      long[] longResult = new long[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        longResult[i] = ((Long) attributeValue[i]).longValue();

      }
      return longResult;
        }
    case 28: {
      short[] shortResult = new short[attributeValue.length];
      for (int i = 0; i < attributeValue.length; i++) {
        shortResult[i] = ((Short) attributeValue[i]).shortValue();

      }
      return shortResult;
    }
    default :
      return attributeValue;
    }
  }
  
  /**
   * Returns a JSON-formatted String representing the typed value in the given attribute.
   *
   * @param attribute : Incoming attribute to be encoded as a JSON-formatted String value.
   * @return : JSON-formatted String containing value from given attribute.
   */
  public static String encode(Attribute attribute) {

    Object attributeValue = attribute.getValue();
    // A missing value encodes as the literal null instead of failing.
    if (attributeValue == null) {
      return NULL;
    }

    try {
      return doEncode(attributeValue, (byte) attribute.getType(), false);
    } catch (Exception e) {
      logger.warn("JSON encoding of attribute " + attribute + " failed. Cause: " + e.getMessage());
      return NULL;
    }
  }

  /**
   * Does the heavy-lifting to encode a given Object to a JSON-Encoded String.
   *
   * @param attributeValue : Object to be encoded as a JSON-formatted String value.
   * @param attributeType : byte type of attributeValue.
   * @param strict : whether String and Date values are always quoted.
   * @return : encoded String.
   */
  @SuppressWarnings({ "unchecked" })
  public static String doEncode(Object attributeValue, byte attributeType, boolean strict) {
    if (attributeValue == null) {
      return NULL;
    }

    StringBuilder result = new StringBuilder();

    // Work queue of value/type pairs; negative marker types stand for punctuation and 0 for null,
    // so a nested structure is written without recursion.
    List<Pair<Object,Byte>> todo = new LinkedList<Pair<Object,Byte>>();
    todo.add(new Pair<Object,Byte>(attributeValue, attributeType));

    // Set once an array, collection or map is encoded; String and Date values are quoted from then on.
    boolean isComplex = false;
    
    while (!todo.isEmpty()) {
      Pair<Object,Byte> pair = todo.remove(0);
      switch (pair.getRight()) {
      case LEFT_BRACKET_TYPE :
        result.append(LEFT_SQUARE_BRACKET);
        break;
      case LEFT_BRACE_TYPE :
        result.append(LEFT_BRACE);
        break;
      case RIGHT_BRACKET_TYPE :
        result.append(RIGHT_SQUARE_BRACKET);
        break;
      case RIGHT_BRACE_TYPE :
        result.append(RIGHT_BRACE);
        break;
      case 0 :
        result.append(NULL);
        break;
      case COMMA_TYPE :
        result.append(COMMA);
        break;
      case COLON_TYPE :
        result.append(COLON);
        break;
      // simple values
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 35:
      case 36:
      case 9:
      case 39:
      case 37 :
        // Quoting of strings and dates depends on being inside a container or on strict mode; a
        // top-level string encodes unquoted unless strict is set.
        result.append(doEncodeAsSimpleValue(pair.getLeft(), pair.getRight(), isComplex || strict));
        break;
        // arrays of simple values
        case 21 :
        case 22 :
        case 23 :
        case 24 :
        case 25 :
        case 26 :
        case 27 :
        case 28 :
        case 29 : {
          Object[] elements = null;
          byte arrayElementType = -1;
          isComplex = true;

          switch (pair.getRight()) {
          case 21 :
             arrayElementType = 1;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 22 :
            arrayElementType = 2;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 23 :
            arrayElementType = 3;
            // Date and String arrays are already object arrays and are cast directly; primitive
            // arrays need boxing first.
            elements = (Date[]) pair.getLeft();
            break;
          case 24 :
            arrayElementType = 4;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 25 :
            arrayElementType = 5;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 26 :
            arrayElementType = 6;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 27 :
            arrayElementType = 7;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 28 :
            arrayElementType = 8;
            elements = toObjectArray(pair.getLeft(), pair.getRight());
            break;
          case 29 :
            arrayElementType = 9;
            elements = (String[]) pair.getLeft();
            break;
          default :
            throw new UnsupportedOperationException(
              "Attribute type " + ConvertApi.convertAttributeTypeIntToString(pair.getRight()) + " not supported.");
          }
          // Work items are pushed at the head in reverse order so the array expands in place ahead
          // of whatever was queued after it; the closing bracket goes in first so it ends up last.
          todo.add(0, RIGHT_BRACKET_PAIR);
          int elementCount = elements.length;
          // Elements from the last down to index 1 are each pushed with a comma before them, and
          // element 0 is pushed last without one; for {a,b,c} the queue becomes [ a , b , c ].
          for (int i = elementCount - 1; i > 0; i--) {
            todo.add(0, (elements[i] == null) ? NULL_PAIR : new Pair<Object,Byte>(elements[i], arrayElementType));
            todo.add(0, COMMA_PAIR);
          }
          // Guards the empty array, which still yields a bracket pair with nothing between.
          if (elementCount > 0) {
            todo.add(0, (elements[0] == null) ? NULL_PAIR : new Pair<Object,Byte>(elements[0], arrayElementType));
          }
          todo.add(0, LEFT_BRACKET_PAIR);
          break;
        }
      // lists and sets
      case 31 :
      case 33 :
        isComplex = true;
        // Same head-insertion scheme as for arrays: closing bracket first, then elements in
        // reverse with commas, then the opening bracket.
        todo.add(0, RIGHT_BRACKET_PAIR);
        // Lists and sets have no element type, so each element's type is worked out from its
        // runtime value; a null element becomes the null marker instead.
        Object[] elements = ((Collection<?> )pair.getLeft()).toArray();
        int elementCount = elements.length;
        for (int i = elementCount - 1; i > 0; i--) {
          todo.add(0, (elements[i] == null) ? NULL_PAIR
                                            : new Pair<Object,Byte>(elements[i],                               // JsonValue
                                            ApiAttributeCoder.determineAttributeType(elements[i])));    // JsonType
          todo.add(0, COMMA_PAIR);
        }
        if (elementCount > 0) {
          todo.add(0, (elements[0] == null) ? NULL_PAIR : new Pair<Object,Byte>(elements[0],                 // JsonValue
                                            ApiAttributeCoder.determineAttributeType(elements[0])));         // JsonType
        }
        todo.add(0, LEFT_BRACKET_PAIR);
        break;

      // maps
      case 32: {
        isComplex = true;
        // Entries are pushed value, colon, key for each entry in iteration order, so after all
        // head insertions the last entry read is the first written.
        todo.add(0, RIGHT_BRACE_PAIR);
        Iterator<Entry<String,Object>> iterator = ((Map<String,Object>) pair.getLeft()).entrySet().iterator();
        boolean hasNext = iterator.hasNext();
        while (hasNext) {
          Entry<String,Object> entry = iterator.next();
          todo.add(0, (entry.getValue() == null) ? NULL_PAIR :
                                                   new Pair<Object,Byte>(entry.getValue(),                                       // JsonValue
                                                   ApiAttributeCoder.determineAttributeType(entry.getValue())));   // JsonType
          todo.add(0, COLON_PAIR);
          // Keys are queued as type 9 so that, once isComplex is set, they are always quoted.
          todo.add(0, new Pair<Object,Byte>(entry.getKey(), (byte) 9));                   // JsonString always needs delimiters
          hasNext = iterator.hasNext();
          // A comma is pushed only when another entry follows, so the brace pair never holds a
          // trailing separator.
          if (hasNext) {
            todo.add(0, COMMA_PAIR);
          }
          }
        todo.add(0, LEFT_BRACE_PAIR);
        break;
        }

      // Values of type 34 are logged and dropped, writing nothing, so an enclosing container may
      // hold an empty slot between commas.
      case 34 :
        // Just ignore encoding such objects here...
          NameTypePair nameTypePair = (NameTypePair) pair.getLeft();
          logger.warn("Ignored NAME_TYPE attribute value "+ nameTypePair);
        break;
                
      default :
        throw new UnsupportedOperationException(
            "Attribute type " + ConvertApi.convertAttributeTypeIntToString(pair.getRight()) + " not supported.");
      }
    }

    return result.toString();
  }

  /**
   * Does the heavy-lifting in encoding an incoming property.
   *
   * @param attributeValue : Object incoming to be converted to a JSON-encoded String.
   * @param attributeType : int type of the incoming attributeValue.
   * @param strict : whether String and Date values are quoted.
   * @return : attributeValue as a String, quoted if strict for String and Date values.
   */
  private static Object doEncodeAsSimpleValue(Object attributeValue, int attributeType, boolean strict) {
    switch (attributeType) {
    case 9 :
        // Quoting escapes the content; unquoted output leaves it as it stands.
        return strict ? JSONObject.quote(attributeValue.toString()) : attributeValue.toString();
    case 35 :
    case 36 :
        return strict ? JSONObject.quote(attributeValue.toString()) : attributeValue.toString();
    case 39 :
        // Type 39 values are never quoted, even in strict mode.
        return attributeValue.toString();
    case 37 :
        // Accepts either an EncryptedString or a plain string that is taken to be the encrypted
        // form already.
        String encryptedString = (attributeValue instanceof EncryptedString) ? 
                                 ((EncryptedString) attributeValue).getEncrypted() : (String)attributeValue;
        return strict ? JSONObject.quote(encryptedString) : encryptedString;
    case 1 :
    case 2 :
        return attributeValue.toString();
    case 3 :
        // The date is set into a default-zone Calendar before XSD encoding.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) attributeValue);
        return strict ? StringPrimitives.quote(XsdCoder.encodeDateTime(calendar)) : XsdCoder.encodeDateTime(calendar);
    case 4 :
    case 5 :
    case 6 :
    case 7 :
    case 8 :
        return attributeValue.toString();
    default :
      throw new IllegalStateException("Unexpected attribute type " + ConvertApi.convertAttributeTypeIntToString(attributeType));
    }
  }

  /**
   * Boxes a primitive array so the encoder can treat every element alike; arrays already of
   * objects are not handled here.
   */
  private static Object[] toObjectArray(Object attributeValue, int attributeType) {
    if (attributeValue == null)
      return null;

    Object[] result = null;

    switch (attributeType) {
      case 21: {
      boolean[] booleanResult = (boolean[]) attributeValue;
      result = new Boolean[booleanResult.length];
      for (int i = 0; i < booleanResult.length; i++) {
        result[i] = Boolean.valueOf(booleanResult[i]);
      }
      break;
        }
      case 22: {
      byte[] byteResult = (byte[]) attributeValue;
      result = new Byte[byteResult.length];
      for (int i = 0; i < byteResult.length; i++) {
        result[i] = Byte.valueOf(byteResult[i]);
      }
      break;
        }
      case 24: {
      double[] doubleResult = (double[]) attributeValue;
      result = new Double[doubleResult.length];
      for (int i = 0; i < doubleResult.length; i++) {
        result[i] = Double.valueOf(doubleResult[i]);
      }
      break;
        }
      case 25: {
      float[] floatResult = (float[]) attributeValue;
      result = new Float[floatResult.length];
      for (int i = 0; i < floatResult.length; i++) {
        result[i] = Float.valueOf(floatResult[i]);
      }
      break;
        }
      case 26: {
      int[] integerResult = (int[]) attributeValue;
      result = new Integer[integerResult.length];
      for (int i = 0; i < integerResult.length; i++) {
        result[i] = Integer.valueOf(integerResult[i]);
      }
      break;
        }
      case 27: {
      long[] longResult = (long[]) attributeValue;
      result = new Long[longResult.length];
      for (int i = 0; i < longResult.length; i++) {
        result[i] = Long.valueOf(longResult[i]);
      }
      break;
        }
      case 28: {
      short[] shortResult = (short[]) attributeValue;
      result = new Short[shortResult.length];
      for (int i = 0; i < shortResult.length; i++) {
        result[i] = Short.valueOf(shortResult[i]);
      }
      break;
      }
    default: {
      throw new UnsupportedOperationException(
          "Attribute type " + ConvertApi.convertAttributeTypeIntToString(attributeType) + " not supported.");
        }
      }

    return result;
    }
}
