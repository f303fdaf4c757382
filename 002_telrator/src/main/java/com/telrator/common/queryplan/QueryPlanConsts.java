/*
 * Short codes naming the kinds of operation in a query plan; a class that implements the interface
 * can use them without qualification. Every value is distinct, but the numbering has gaps, so the
 * codes cannot serve as a dense index. A new kind needs an unused value, or it cannot be told
 * apart from an existing one.
 */
package com.telrator.common.queryplan;

/**
 * The QueryPlanConsts interface can be implemented by an object that needs to make use of any of the given constants.
 */
public interface QueryPlanConsts
{
    /* Query plan operation types. */
    public static final short TYPE_ROOT                     = 1;
    public static final short TYPE_SELECT                   = 2;
    public static final short TYPE_UPDATE                   = 3;
    public static final short TYPE_INSERT                   = 4;
    public static final short TYPE_DELETE                   = 5;
    public static final short TYPE_MERGE                    = 6;
    /**
     * Each set operation has an ALL code and a DISTINCT code: union 9 and 10, intersect 16 and 17,
     * except 18 and 19.
     */
    public static final short TYPE_UNION_ALL                = 9;
    public static final short TYPE_UNION_DISTINCT           = 10;
    public static final short TYPE_DISTINCT                 = 11;
    public static final short TYPE_ORDER_BY                 = 12;
    public static final short TYPE_GROUP_BY                 = 13;
    public static final short TYPE_SELECTION                = 14;
    public static final short TYPE_JOIN                     = 15;
    public static final short TYPE_INTERSECT_ALL            = 16;
    public static final short TYPE_INTERSECT_DISTINCT       = 17;
    public static final short TYPE_EXCEPT_ALL               = 18;
    public static final short TYPE_EXCEPT_DISTINCT          = 19;
    public static final short TYPE_FUNCTION                 = 20;
    /**
     * TYPE_PROCEDURE uses 29, one below the scan codes that start at 30, rather than a value next
     * to TYPE_FUNCTION at 20.
     */
    public static final short TYPE_PROCEDURE                = 29;
    public static final short TYPE_SCAN_PHYSICAL            = 30;
    public static final short TYPE_SCAN_CACHE               = 31;
    public static final short TYPE_SCAN_WITH                = 32;
    /**
     * The join variants take 40 to 47, kept apart from the plain TYPE_JOIN code 15.
     */
    public static final short TYPE_JOIN_NESTED              = 40;
    public static final short TYPE_JOIN_HASH                = 41;
    public static final short TYPE_JOIN_MERGE               = 42;
    public static final short TYPE_JOIN_CROSS               = 43;
    public static final short TYPE_JOIN_INNER               = 44;
    public static final short TYPE_JOIN_FULL_OUTER          = 45;
    public static final short TYPE_JOIN_RIGHT_OUTER         = 46;
    public static final short TYPE_JOIN_LEFT_OUTER          = 47;
    /**
     * The subquery-related kinds take 60 to 66, with TYPE_WITH_PLACEHOLDER at 62 among them.
     */
    public static final short TYPE_WITH_SUBQUERY            = 60;
    public static final short TYPE_IN_SUBQUERY              = 61;
    public static final short TYPE_WITH_PLACEHOLDER         = 62;
    public static final short TYPE_EXISTS_SUBQUERY          = 63;
    public static final short TYPE_SCALAR_SUBQUERY          = 64;
    public static final short TYPE_ALL_SUBQUERY             = 65;
    public static final short TYPE_ANY_SUBQUERY             = 66;
    public static final short TYPE_OPEN                     = 70;
    public static final short TYPE_EXECUTE                  = 71;
    public static final short TYPE_CALL                     = 72;
    /**
     * The last two codes, 80 and 90, are the largest values; a short holds up to 32767, so there
     * is ample room above them.
     */
    public static final short TYPE_INCOMPLETE               = 80;
    public static final short TYPE_PRE_DATA_SHIP            = 90;
}
