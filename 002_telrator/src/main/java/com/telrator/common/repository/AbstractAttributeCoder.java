package com.telrator.common.repository;

import com.telrator.common.api.AbstractCoder;
import com.telrator.common.security.EncryptedString;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds a map of objects that can be used as attributes and the byte type value for those objects.
 * Also defines methods to determine attribute type and match/compare attributes.
 */
public class AbstractAttributeCoder extends AbstractCoder
{
    // map of allowed classes for use as attributes.
    protected static final Map<Class,Byte> ATTR_CLASS_MAP = new HashMap<Class,Byte>();

    /**
     * Map from exact runtime class to the attribute type code; lookups use getClass, so subclasses
     * are not found here.
     */
    static
    {
        try
        {
            ATTR_CLASS_MAP.put(Boolean.class, new Byte((byte) 1));
            ATTR_CLASS_MAP.put(Byte.class, new Byte((byte) 2));
            ATTR_CLASS_MAP.put(Date.class, new Byte((byte) 3));
            ATTR_CLASS_MAP.put(Double.class, new Byte((byte) 4));
            ATTR_CLASS_MAP.put(Float.class, new Byte((byte) 5));
            ATTR_CLASS_MAP.put(Integer.class, new Byte((byte) 6));
            ATTR_CLASS_MAP.put(Long.class, new Byte((byte) 7));
            ATTR_CLASS_MAP.put(Short.class, new Byte((byte) 8));
            ATTR_CLASS_MAP.put(String.class, new Byte((byte) 9));
            ATTR_CLASS_MAP.put(UUID.class, new Byte((byte) 39));
            ATTR_CLASS_MAP.put(EncryptedString.class, new Byte((byte) 37));

            // Array classes are looked up by JVM descriptor name; a failure here is raised as an
            // Error, because the class could not work without its table.
            ATTR_CLASS_MAP.put(Class.forName("[Z"), new Byte((byte) 21));
            ATTR_CLASS_MAP.put(Class.forName("[B"), new Byte((byte) 22));
            ATTR_CLASS_MAP.put(Class.forName("[Ljava.util.Date;"), new Byte((byte) 23));
            ATTR_CLASS_MAP.put(Class.forName("[D"), new Byte((byte) 24));
            ATTR_CLASS_MAP.put(Class.forName("[F"), new Byte((byte) 25));
            ATTR_CLASS_MAP.put(Class.forName("[I"), new Byte((byte) 26));
            ATTR_CLASS_MAP.put(Class.forName("[J"), new Byte((byte) 27));
            ATTR_CLASS_MAP.put(Class.forName("[S"), new Byte((byte) 28));
            ATTR_CLASS_MAP.put(Class.forName("[Ljava.lang.String;"), new Byte((byte) 29));
        }
        catch (ClassNotFoundException ex)
        {
            throw new Error(ex);
        }
     }

    /**
     * Returns 0 for null and -1 for unsupported values; exact classes in the map take priority
     * over the interface checks below.
     */
    public static byte determineAttributeType(Object v)
    {
        if (v == null)
            return 0;

        Byte b = ATTR_CLASS_MAP.get(v.getClass());
        if (b != null)
            return b.byteValue();
        else if (v instanceof Map)
            return 32;
        else if (v instanceof List)
            return 31;
        else if (v instanceof Set)
            return 33;
        else if (v instanceof NameTypePair)
            return 34;
        else if (v instanceof Serializable)
            return 30;
        else
            return -1;
    }

    /**
     * Class overload matches interfaces only by identity, so ArrayList.class yields -1 while an
     * ArrayList instance yields 31.
     */
    public static byte determineAttributeType(Class v)
    {
        if (v == null)
            return 0;

        Byte b = ATTR_CLASS_MAP.get(v);
        if (b != null)
            return b.byteValue();
        else if (v == Map.class)
            return 32;
        else if (v == List.class)
            return 31;
        else if (v == Set.class)
            return 33;
        else if (v == NameTypePair.class)
            return 34;
        else if (v == Serializable.class)
            return 30;
        else
            return -1;
    }

    public static boolean matchAttributeValueAndType(Object v, byte attributeType)
    {
        // Null is taken to match every attribute type.
        if (v == null)
            return true;

        byte valueType = determineAttributeType(v);

        switch(attributeType) {

            // these types accept string values
            case 35 :
            // Types 35, 36 and 38 hold values stored as String (code 9).
            case 36 :
            case 38 :
                return (valueType == 9);

            default :
                return (valueType == attributeType);
        }
    }

    /**
     * Compares two attribute values.
     * 1) If either value is null, the values are equal only if both are null.
     * 2) Values of different attribute types are not equal.
     * 3) Arrays are compared with the matching Arrays.equals method.
     *    Lists must have the same size and pairwise equal items in the same order.
     *    Maps must have the same size and, for every key on the left, an equal value for that key on the right.
     * 4) Everything else, sets included, is compared with Object.equals.
     */
    public static boolean valuesEqual(Object lhs, Object rhs)
    {
        // Two nulls are equal; a null and a non-null are never equal.
        if (lhs == null || rhs == null)
            return (lhs == rhs);

        byte lhsType = determineAttributeType(lhs);
        byte rhsType = determineAttributeType(rhs);
        // Type codes come from determineAttributeType, so an Integer 1 and a Long 1 are unequal.
        if (lhsType != rhsType)
            return false;

        switch(lhsType) {

            // handle the internal array types by deferring to the array delegates
            case 21 :
                return Arrays.equals((boolean[])lhs, (boolean[])rhs);
            case 22 :
                return Arrays.equals((byte[])lhs, (byte[])rhs);
            case 23 :
                return Arrays.equals((Date[])lhs, (Date[])rhs);
            case 24 :
                return Arrays.equals((double[])lhs, (double[])rhs);
            case 25 :
                return Arrays.equals((float[])lhs, (float[])rhs);
            case 26 :
                return Arrays.equals((int[])lhs, (int[])rhs);
            case 27 :
                return Arrays.equals((long[])lhs, (long[])rhs);
            case 28 :
                return Arrays.equals((short[])lhs, (short[])rhs);
            case 29 :
                return Arrays.equals((String[])lhs, (String[])rhs);

            // list
            case 31: {
                List lhsList = (List)lhs;
                List rhsList = (List)rhs;

                if (lhsList.size() != rhsList.size())
                    return false;

                Iterator lit = lhsList.iterator();
                Iterator rit = rhsList.iterator();
                // Sizes are checked first, so both iterators run out at the same time.
                while (lit.hasNext() && rit.hasNext())
                {
                    Object lhsValue = lit.next();
                    Object rhsValue = rit.next();

                    // Recursion allows nested lists and maps to be compared with these same rules.
                    if (!valuesEqual(lhsValue, rhsValue))
                        return false;
                }
                return true;
            }

            // map
            case 32: {
                Map lhsMap = (Map)lhs;
                Map rhsMap = (Map)rhs;

                if (lhsMap.size() != rhsMap.size())
                    return false;

                Iterator<Map.Entry> lit = lhsMap.entrySet().iterator();
                while (lit.hasNext())
                {
                    Map.Entry lhsEntry = lit.next();
                    Object lhsValue = lhsEntry.getValue();
                    Object key = lhsEntry.getKey();

                    // containsKey is checked so that a missing key is not treated like a key
                    // mapped to null.
                    if (!rhsMap.containsKey(key))
                        return false;

                    Object rhsValue  = rhsMap.get(key);

                    if (!valuesEqual(lhsValue, rhsValue))
                        return false;
                }
                return true;
            }

            // set
            case 33:
                // Sets use equals, so array elements inside a set are compared by identity.
                return lhs.equals(rhs);

            // handle the delegate the rest of the class types to equals
            default :
                return lhs.equals(rhs);
        }
    }
}
