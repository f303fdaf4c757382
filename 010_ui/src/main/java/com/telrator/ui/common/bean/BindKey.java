/*
 * Value object naming one binding by source, property, target and target method. Binder uses it as
 * its map key, so equality and the hash cover all four fields.
 */
package com.telrator.ui.common.bean;

/**
 * Keep this as simple object.
 */
public class BindKey
{
    private Object source;
    private String propertyName;
    private Object target;
    private String targetMethodName;

    /**
     * Package-private, so only code in this package, such as Binder, creates keys. All four
     * arguments must be non-null because equals and hashCode dereference them.
     */
    BindKey(Object source, String propertyName, Object target, String targetMethodName)
    {
        this.source = source;
        this.propertyName = propertyName;
        this.target = target;
        this.targetMethodName = targetMethodName;
    }

    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(!(o instanceof BindKey)) return false;

        final BindKey bindKey = (BindKey)o;

        if(!propertyName.equals(bindKey.propertyName)) return false;
        if(!source.equals(bindKey.source)) return false;
        if(!target.equals(bindKey.target)) return false;
        if(!targetMethodName.equals(bindKey.targetMethodName)) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        // Standard 31-multiplier fold over the same four fields that equals compares, so any two
        // equal keys get the same hash.
        result = source.hashCode();
        result = 31 * result + propertyName.hashCode();
        result = 31 * result + target.hashCode();
        result = 31 * result + targetMethodName.hashCode();
        return result;
    }

    Object getSource()
    {
        return source;
    }

    String getPropertyName()
    {
        return propertyName;
    }

    Object getTarget()
    {
        return target;
    }

    String getTargetMethodName()
    {
        return targetMethodName;
    }

    public String toString()
    {
        return "BindKey{" +
                "source=" + source +
                ", propertyName='" + propertyName + '\'' +
                ", target=" + target +
                ", targetMethodName='" + targetMethodName + '\'' +
                '}';
    }
}
