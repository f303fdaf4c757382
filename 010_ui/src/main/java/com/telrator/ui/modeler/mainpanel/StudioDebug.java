/*
 * Holds debug switches as fields of a single shared instance and sets them from command-line
 * arguments. parseDebugArguments looks only at arguments starting with "-debug:". It splits each
 * one into a name and an optional value at "=", finds the declared field of that name by
 * reflection, and hands it to setDebugField. setDebugField converts the value according to the
 * field's type. An unknown name or an extra "=" part raises IllegalArgumentException directly.
 * Every other failure comes back wrapped in CompositeRuntimeException.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.common.CompositeRuntimeException;

import java.lang.reflect.Field;
import java.util.StringTokenizer;

/**
 * Studio debugging options allow debugging of Studio via command line arguments prefixed by -debug:ARG which
 * results in setting the field named ARG within this StudioDebug class.
 *
 *
 */
public class StudioDebug
{
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static StudioDebug debug = new StudioDebug();

    /**
     * The prefix match is case-sensitive, so "-DEBUG:foo" is ignored.
     */
    private static String DEBUG_PREFIX = "-debug:";

    /**
     * Set by passing "-debug:foo" and read through isFoo.
     */
    boolean foo;

    private StudioDebug() {}

    public static StudioDebug getInstance()
    {
        return debug;
    }


    public boolean isFoo()
    {
        return foo;
    }

    public void parseDebugArguments( final String[] args)
    {
        // A null array is allowed and changes nothing.
        if (args == null)
        {
            return;
        }

        for (final String arg : args)
        {
            if (arg.startsWith(DEBUG_PREFIX))
            {
                // Strips the prefix: "-debug:foo=true" leaves "foo=true".
                final String debugArg = arg.substring(DEBUG_PREFIX.length(), arg.length());
                // StringTokenizer merges runs of "=" and skips empty tokens: "foo==true" gives foo
                // and true, while a bare "-debug:" gives no tokens and is skipped.
                final StringTokenizer tokenizer = new StringTokenizer(debugArg, "=");
                if (tokenizer.hasMoreTokens())
                {
                    final String fieldName = tokenizer.nextToken();
                    String fieldValue = null;
                    if (tokenizer.hasMoreTokens())
                    {
                        fieldValue = tokenizer.nextToken();
                    }

                    // A third token, as in "foo=a=b", makes the argument malformed.
                    if (tokenizer.hasMoreTokens())
                    {
                        throw new IllegalArgumentException("Debug argument '" + DEBUG_PREFIX + debugArg + "' is malformed.");
                    }


                    try
                    {
                        // getDeclaredField matches any field declared in this class by exact name,
                        // including the static ones.
                        final Field field = this.getClass().getDeclaredField(fieldName);
                        setDebugField(field, fieldValue);
                    }
                    catch (final NoSuchFieldException e)
                    {
                        throw new IllegalArgumentException("Debug argument '" + DEBUG_PREFIX + debugArg + "' is not valid.");
                    }
                    catch (final Throwable e)
                    {
                        // Number parse errors, access errors and the unsupported-type exception
                        // from setDebugField all arrive here and are rethrown wrapped.
                        throw new CompositeRuntimeException(e);
                    }
                }
            }
        }

    }

    private void setDebugField(final Field field, final String fieldValue)
            throws IllegalAccessException
    {
            final Class<?> type = field.getType();

            if (boolean.class.isAssignableFrom(type) ||
                Boolean.class.isAssignableFrom(type))
            {
                // A missing value means true: "-debug:foo" sets true, and "-debug:foo=yes" sets
                // false because parseBoolean accepts only "true", ignoring case.
                field.setBoolean(this, fieldValue == null || Boolean.parseBoolean(fieldValue));
            }
            else if (byte.class.isAssignableFrom(type) ||
                     Byte.class.isAssignableFrom(type))
            {
                // The numeric branches all use 0 when no value is given; a text that does not
                // parse throws NumberFormatException.
                field.setByte(this, fieldValue == null ? 0 : Byte.parseByte(fieldValue));
            }
            else if (short.class.isAssignableFrom(type) ||
                     Short.class.isAssignableFrom(type))
            {
                field.setShort(this, fieldValue == null ? 0 : Short.parseShort(fieldValue));
            }
            else if (int.class.isAssignableFrom(type) ||
                     Integer.class.isAssignableFrom(type))
            {
                field.setInt(this, fieldValue == null ? 0 : Integer.parseInt(fieldValue));
            }
            else if (long.class.isAssignableFrom(type) ||
                     Long.class.isAssignableFrom(type))
            {
                field.setLong(this, fieldValue == null ? 0 : Long.parseLong(fieldValue));
            }
            else if (String.class.isAssignableFrom(type))
            {
                // With no value, a String field is set to null.
                field.set(this, fieldValue);
            }
            else if (char.class.isAssignableFrom(type) ||
                     Character.class.isAssignableFrom(type))
            {
                // Only the first character of the value is used: "abc" sets 'a'.
                field.setChar(this, fieldValue == null ? 0 : fieldValue.charAt(0));
            }
            else if (float.class.isAssignableFrom(type) ||
                     Float.class.isAssignableFrom(type))
            {

                field.setFloat(this, fieldValue == null ? 0 : Float.parseFloat(fieldValue));
            }
            else if (double.class.isAssignableFrom(type) ||
                     Double.class.isAssignableFrom(type))
            {

                field.setDouble(this, fieldValue == null ? 0 : Double.parseDouble(fieldValue));
            }
            else
            {
                // Any other field type, such as an object reference, is rejected with its type
                // name.
                throw new IllegalArgumentException("Debug option '" + DEBUG_PREFIX + field.getName() + "' has an unsupported type '" + type.getName() + "'");
            }
    }

}
