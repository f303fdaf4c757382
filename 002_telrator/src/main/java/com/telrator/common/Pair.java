/*
 * Generic mutable holder for two values whose setters return the same instance, so updates can be
 * chained. Neither value is checked for null.
 */
package com.telrator.common;

public class Pair<L, R>
{
    L lhs;
    R rhs;

    public Pair(L lhs, R rhs)
    {
        this.lhs = lhs;
        this.rhs = rhs;
    }

    public L getLeft()
    {
        return lhs;
    }

    public R getRight()
    {
        return rhs;
    }

    /**
     * Replaces the left value in place and returns this pair rather than a copy.
     */
    public Pair<L, R> setLeft(L item)
    {
        this.lhs = item;
        return this;
    }

    public Pair<L, R> setRight(R item)
    {
        this.rhs = item;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("L:").append(lhs).append(" R:").append(rhs);
        return sb.toString();
    }
}
