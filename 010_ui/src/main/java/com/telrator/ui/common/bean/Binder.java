/*
 * Connects a source bean's bound property to a method on a target by registering a reflective
 * listener on the source; bind returns a key and unbind uses it to detach. A static map, shared by
 * all callers, holds one handler per distinct key. On each event the handler re-reads the source's
 * getter and passes the value to the target method, or calls that method with no arguments when it
 * takes none.
 */
package com.telrator.ui.common.bean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Binder
{
    /**
     * Duplicate binds map to the same entry, so a single unbind detaches a binding however many
     * times it was bound.
     */
    private static Map<BindKey, PropertyChangeHandler> bindMap = new HashMap<BindKey, PropertyChangeHandler>();

    public static BindKey bind(Object source, String sourcePropertyName, Object target, String targetMethodName)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException
    {
        // Extract data
        Method getterMethod = getGetterMethod(source, sourcePropertyName);
        // Every reflective lookup runs before anything is registered, so a missing getter, target
        // or listener method throws and leaves the source untouched. For world bound to
        // saySomething, getWorld returns int, no saySomething(int) exists, the no-argument form is
        // found instead, and the getter is dropped.
        Method targetMethod = getTargetMethod(target, targetMethodName, getterMethod.getReturnType());
        if (targetMethod.getParameterTypes().length == 0)
            getterMethod = null;
        Method addPropertyChangeListenerMethod = getAddPropertyChangeListenerMethod(source);
        Method removePropertyChangeListenerMethod = getRemovePropertyChangeListenerMethod(source);

        // Store data
        BindKey key = new BindKey(source, sourcePropertyName, target, targetMethodName);
        if (!bindMap.containsKey(key))
        {
            // Create handler
            PropertyChangeHandler handler = new PropertyChangeHandler(key, getterMethod, targetMethod, removePropertyChangeListenerMethod);

            // Add listener
            addPropertyChangeListenerMethod.invoke(source, sourcePropertyName, handler);

            // Store key/handler
            bindMap.put(key, handler);
        }
        return key;
    }

    public static void unbind(BindKey key) throws InvocationTargetException, IllegalAccessException
    {
        PropertyChangeHandler handler = bindMap.get(key);
        if(handler != null)
        {
            Method removeMethod = handler.getRemovePropertyChangeListenerMethod();
            // Uses the remove method captured at bind time, with the same property name and
            // handler object the add call used, so exactly the listener registered earlier is
            // removed.
            removeMethod.invoke(key.getSource(), key.getPropertyName(), handler);
            bindMap.remove(key);
        }
    }

    private static Method getGetterMethod(Object source, String sourcePropertyName) throws NoSuchMethodException
    {
        String capitalizedName = capitalize(sourcePropertyName);
        try
        {
            String getterName = "get" + capitalizedName;
            // Only public methods are found. Property hello tries getHello first, then isHello,
            // and the second lookup's exception propagates if neither exists.
            return source.getClass().getMethod(getterName);
        }
        catch (NoSuchMethodException e)
        {
            String getterName = "is" + capitalizedName;
            return source.getClass().getMethod(getterName);
        }
    }

    private static Method getTargetMethod(Object target, String targetMethodName, Class parameterType) throws NoSuchMethodException
    {
        if (parameterType == null)
            return target.getClass().getMethod(targetMethodName);
        try
        {
            return target.getClass().getMethod(targetMethodName, parameterType);
        }
        catch (NoSuchMethodException e)
        {
            // Fall back to a method without parameters
            return target.getClass().getMethod(targetMethodName);
        }
    }

    private static Method getAddPropertyChangeListenerMethod(Object source) throws NoSuchMethodException
    {
        return source.getClass().getMethod("addPropertyChangeListener", String.class, PropertyChangeListener.class);
    }

    private static Method getRemovePropertyChangeListenerMethod(Object source) throws NoSuchMethodException
    {
        return source.getClass().getMethod("removePropertyChangeListener", String.class, PropertyChangeListener.class);
    }

    private static String capitalize(String string)
    {
        // Ensure word
        if (string == null)
            return null;
        if (string.length() == 0)
            return string;

        // Capitalize
        char first = Character.toUpperCase(string.charAt(0));
        // Example: "x" becomes "X" and "hello" becomes "Hello".
        if (string.length() == 1)
            return new String(new char[] { first });

        return String.valueOf(first) + string.substring(1);
    }

    private static class PropertyChangeHandler implements PropertyChangeListener
    {
        private final BindKey key;
        private final Method getterMethod;
        private final Method setterMethod;
        private final Method removePropertyChangeListenerMethod;

        public PropertyChangeHandler(BindKey key, Method getterMethod, Method setterMethod, Method removePropertyChangeListenerMethod)
        {
            this.key = key;
            this.getterMethod = getterMethod;
            this.setterMethod = setterMethod;
            this.removePropertyChangeListenerMethod = removePropertyChangeListenerMethod;
        }

        public void propertyChange(PropertyChangeEvent evt)
        {
            try
            {
                // The event's values are ignored and the current value is fetched from the source,
                // so the binding works even when the event carries null as its new value.
                if (getterMethod == null)
                {
                    setterMethod.invoke(key.getTarget());
                }
                else
                {
                    setterMethod.invoke(key.getTarget(), getterMethod.invoke(key.getSource()));
                }
            }
            catch (Throwable e)
            {
                // Any reflective failure, including an exception thrown by the target method, is
                // wrapped as unchecked and propagates to the code that fired the event.
                throw new RuntimeException("Failed to handle property change", e);
            }
        }

        public Method getRemovePropertyChangeListenerMethod()
        {
            return removePropertyChangeListenerMethod;
        }
    }
}
