/*
 * Converts between int or short arrays and boxed lists or sets, and joins several collections or
 * arrays into one primitive array. The asList methods return live views over the caller's array,
 * not copies: a later write to the array shows up in the list. The list itself cannot be changed,
 * since AbstractList's add and set throw UnsupportedOperationException. The to*Array and asSet
 * methods return null for a null argument, while merge skips null arguments.
 */
package com.telrator.common.primitives;

import java.util.AbstractList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ArrayPrimitives
{
    /**
     * get boxes array[i] on each call, so an index outside 0..length-1 throws
     * ArrayIndexOutOfBoundsException. A null array is not rejected here; it makes size() throw
     * NullPointerException later.
     */
    public static List<Integer> asList(final int[] array)
    {
        return new AbstractList<Integer>()
        {
            public Integer get(int i)
            {
                return Integer.valueOf(array[i]);
            }

            public int size()
            {
                return array.length;
            }
        };
    }

    public static List<Short> asList(final short[] array)
    {
        return new AbstractList<Short>()
        {
            public Short get(int i)
            {
                return Short.valueOf(array[i]);
            }

            public int size()
            {
                return array.length;
            }
        };
    }

    /**
     * Elements are read with get(i), which walks the list on each call for a linked list. A null
     * element throws NullPointerException at intValue().
     */
    public static int[] toIntArray(List<Integer> thisList)
    {
        if (thisList == null)
            return null;

        int[] array = new int[thisList.size()];

        for (int i = 0; i < array.length; i++)
            array[i] = thisList.get(i).intValue();

        return array;
    }

    /**
     * Element order follows the set's iterator, so for a HashSet the positions in the array cannot
     * be predicted.
     */
    public static int[] toIntArray(Set<Integer> thisSet)
    {
        if (thisSet == null)
            return null;

        int[] array = new int[thisSet.size()];
        Iterator<Integer> it = thisSet.iterator();

        for (int i = 0; i < array.length; i++)
            array[i] = it.next().intValue();

        return array;
    }

    /**
     * Unboxing throws NullPointerException on a null element. An argument whose static type is
     * List or Set binds to the more specific overloads below, so this one takes any other kind of
     * collection.
     */
    public static short[] toShortArray(Collection<Short> thisCollection)
    {
        if (thisCollection == null)
            return null;

        short retval[] = new short[thisCollection.size()];
        int ndx = 0;
        for (Short value : thisCollection)
            retval[ndx++] = value;

        return retval;
    }

    public static short[] toShortArray(List<Short> thisList)
    {
        if (thisList == null)
            return null;

        short[] array = new short[thisList.size()];

        for (int i = 0; i < array.length; i++)
            array[i] = thisList.get(i).shortValue();

        return array;
    }

    public static short[] toShortArray(Set<Short> thisSet)
    {
        if (thisSet == null)
            return null;

        short[] array = new short[thisSet.size()];
        Iterator<Short> it = thisSet.iterator();

        for (int i = 0; i < array.length; i++)
            array[i] = it.next().shortValue();

        return array;
    }

    /**
     * Works in two passes. The first sums the sizes of the non-null collections so the result has
     * the exact size. The second copies the values in argument order, e.g. merge([1,2], null, [3])
     * gives [1,2,3]. With no arguments the result is an empty array.
     */
    public static int[] merge(Collection<Integer>... sets)
    {
        int resultSize = 0;
        for (Collection<Integer> set : sets)
            if (set != null)
                resultSize += set.size();

        int[] result = new int[resultSize];
        int ndx = 0;
        for (Collection<Integer> set : sets)
            if (set != null)
                for (int value : set)
                    result[ndx++] = value;

        return result;
    }

    public static short[] merge(short[]... arrays)
    {
        int resultSize = 0;
        for (short[] array : arrays)
            if (array != null)
                resultSize += array.length;

        short[] result = new short[resultSize];
        int ndx = 0;

        for (short[] array : arrays)
            if (array != null)
                for (short value : array)
                    result[ndx++] = value;

        return result;
    }

    public static int[] merge(int[]... arrays)
    {
        int resultSize = 0;
        for (int[] array : arrays)
            if (array != null)
                resultSize += array.length;

        int[] result = new int[resultSize];
        int ndx = 0;
        for (int[] array : arrays)
            if (array != null)
                for (int value : array)
                    result[ndx++] = value;

        return result;
    }

    /**
     * Duplicates collapse and array order is lost, e.g. {"a","b","a"} gives a two-element set.
     */
    public static <E> Set<E> asSet(E[] array)
    {
        if (array == null)
            return null;

        Set<E> set = new HashSet<E>(array.length);
        for (E element : array)
            set.add(element);

        return set;
    }
}
