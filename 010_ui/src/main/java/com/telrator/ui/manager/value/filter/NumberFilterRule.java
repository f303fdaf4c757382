/*
 * Filters a numeric column by comparing each cell, read as a long, with a condition given as text.
 * Six comparison operators are registered on the rule; each shares NumberOperator's conversion of
 * both sides to longs and adds only its own comparison.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

public class NumberFilterRule extends FilterRule {
    /**
     * The operators are shared static instances, so every NumberFilterRule offers the same six
     * objects, and their display names are looked up once when this class initializes.
     */
    public static final Operator NUMBER_EQUALS_OPERATOR = new NumberEqualsOperator();
    public static final Operator NUMBER_NOT_EQUALS_OPERATOR = new NumberNotEqualsOperator();
    public static final Operator NUMBER_LESS_THAN_OPERATOR = new NumberLessThanOperator();
    public static final Operator NUMBER_LESS_THAN_EQUALS_OPERATOR = new NumberLessThanEqualsOperator();
    public static final Operator NUMBER_GREATER_THAN_OPERATOR = new NumberGreaterThanOperator();
    public static final Operator NUMBER_GREATER_THAN_EQUALS_OPERATOR = new NumberGreaterThanEqualsOperator();

    public NumberFilterRule(final Integer column) {
        super(column);
    }

    protected void initializeValidOperators() {
        addValidOperator(NUMBER_EQUALS_OPERATOR);
        addValidOperator(NUMBER_NOT_EQUALS_OPERATOR);
        addValidOperator(NUMBER_LESS_THAN_OPERATOR);
        addValidOperator(NUMBER_LESS_THAN_EQUALS_OPERATOR);
        addValidOperator(NUMBER_GREATER_THAN_OPERATOR);
        addValidOperator(NUMBER_GREATER_THAN_EQUALS_OPERATOR);
    }

    protected static abstract class NumberOperator extends Operator {
        public NumberOperator(final String nameKey, final boolean unary) {
            super(nameKey, unary);
        }

        /**
         * Both sides become longs before comparing: a null cell counts as 0, and a condition that
         * Long.parseLong rejects (null, empty, "1.5", "abc", or with surrounding spaces) also
         * becomes 0. For example, condition "1.5" under greater-than keeps a row whose value is 3,
         * since 3 > 0.
         */
        public boolean evaluate(final Value value, final String condition) {
            long longValue = 0;
            if (value == null) {
                longValue = 0;
            } else {
                longValue = value.getLong();
            }
            long longCondition = 0;
            // Catching here means a malformed condition never propagates out of evaluate; the
            // comparison simply runs against 0.
            try {
                longCondition = Long.parseLong(condition);
            } catch (final Exception ex) {
                // fall back on 0
            }
            return evaluate(longValue, longCondition);
        }

        /**
         * Subclasses supply only the comparison, with the cell value on the left: less-than on
         * value 4 and condition "7" gives 4 < 7, which is true.
         */
        protected abstract boolean evaluate(long longValue, long longCondition);
    }

    protected static class NumberEqualsOperator extends NumberOperator {
        public NumberEqualsOperator() {
            super("manager.filter.operator.int.equals", false);
        }

        /**
         * Equality on the parsed longs, so condition "007" matches value 7 because the leading
         * zeros disappear in parsing.
         */
        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue == longCondition;
        }
    }

    protected static class NumberNotEqualsOperator extends NumberOperator {
        public NumberNotEqualsOperator() {
            super("manager.filter.operator.int.notEquals", false);
        }

        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue != longCondition;
        }
    }

    protected static class NumberLessThanOperator extends NumberOperator {
        public NumberLessThanOperator() {
            super("manager.filter.operator.int.lessThan", false);
        }

        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue < longCondition;
        }
    }

    protected static class NumberLessThanEqualsOperator extends NumberOperator {
        public NumberLessThanEqualsOperator() {
            super("manager.filter.operator.int.lessThanEquals", false);
        }

        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue <= longCondition;
        }
    }

    protected static class NumberGreaterThanOperator extends NumberOperator {
        public NumberGreaterThanOperator() {
            super("manager.filter.operator.int.greaterThan", false);
        }

        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue > longCondition;
        }
    }

    protected static class NumberGreaterThanEqualsOperator extends NumberOperator {
        public NumberGreaterThanEqualsOperator() {
            super("manager.filter.operator.int.greaterThanEquals", false);
        }

        protected boolean evaluate(final long longValue, final long longCondition) {
            return longValue >= longCondition;
        }
    }
}
