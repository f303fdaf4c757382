/*
 * Generic mutable holder for three values, reached by position through getFirst, getSecond and
 * getThird. Setters change the stored value in place and return the same instance, so several
 * updates can be chained in one expression. toString labels each of the three values in order.
 */
package com.telrator.common;

public class Triple<L, R, Q>
{
    L first;
    R second;
    Q third;

    public Triple(L lhs, R rhs, Q ths)
    {
        this.first = lhs;
        this.second = rhs;
        this.third = ths;
    }

    public L getFirst()
    {
        return first;
    }

    public R getSecond()
    {
        return second;
    }
    
    public Q getThird()
    {
        return third;
    }

    /**
     * Returns this triple so calls such as setFirst(a).setSecond(b) can be chained.
     */
    public Triple<L, R, Q> setFirst(L item)
    {
        this.first = item;
        return this;
    }

    public Triple<L, R, Q> setSecond(R item)
    {
        this.second = item;
        return this;
    }
    
    public Triple<L, R, Q> setThird(Q item)
    {
        this.third = item;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("First:").append(first)
          .append(" Second:").append(second)
          .append(" Third:").append(third);
        return sb.toString();
    }
}
