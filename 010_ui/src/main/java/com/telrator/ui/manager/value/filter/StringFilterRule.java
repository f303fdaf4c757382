/*
 * Filters a text column by comparing each cell's string form with a condition string.
 * StringOperator turns a null cell, a null toString result or a null condition into the empty
 * string, so the eight subclass checks never see null; six of them compare against the condition,
 * and the null and not-null checks test only whether the cell text is empty.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;

public class StringFilterRule extends FilterRule {
    public static final Operator STRING_CONTAINS_OPERATOR = new StringContainsOperator();
    public static final Operator STRING_NOT_CONTAINS_OPERATOR = new StringNotContainsOperator();
    public static final Operator STRING_EQUALS_OPERATOR = new StringEqualsOperator();
    public static final Operator STRING_NOT_EQUALS_OPERATOR = new StringNotEqualsOperator();
    public static final Operator STRING_BEGINS_WITH_OPERATOR = new StringBeginsWithOperator();
    public static final Operator STRING_ENDS_WITH_OPERATOR = new StringEndsWithOperator();
    public static final Operator STRING_NULL_OPERATOR = new StringNullOperator();
    public static final Operator STRING_NOT_NULL_OPERATOR = new StringNotNullOperator();

    public StringFilterRule(final Integer column) {
        super(column);
    }

    protected void initializeValidOperators() {
        addValidOperator(STRING_CONTAINS_OPERATOR);
        addValidOperator(STRING_NOT_CONTAINS_OPERATOR);
        addValidOperator(STRING_EQUALS_OPERATOR);
        addValidOperator(STRING_NOT_EQUALS_OPERATOR);
        addValidOperator(STRING_BEGINS_WITH_OPERATOR);
        addValidOperator(STRING_ENDS_WITH_OPERATOR);
        addValidOperator(STRING_NULL_OPERATOR);
        addValidOperator(STRING_NOT_NULL_OPERATOR);
    }

    protected static abstract class StringOperator extends Operator {
        public StringOperator(final String nameKey, final boolean unary) {
            super(nameKey, unary);
        }

        /**
         * Normalising both sides to "" makes a missing cell behave like an empty one: with a null
         * cell, equals matches only an empty condition, and is-null matches.
         */
        public boolean evaluate(final Value value, final String condition) {
            String strValue = "";
            if (value == null) {
                strValue = "";
            } else {
                strValue = value.toString();
            }
            // Guards against a toString that returns null, which is then treated the same as an
            // absent cell.
            if (strValue == null) {
                strValue = "";
            }
            String strCondition = condition;
            if (strCondition == null) {
                strCondition = "";
            }
            return evaluate(strValue, strCondition);
        }

        protected abstract boolean evaluate(String strValue, String strCondition);
    }

    protected static class StringEqualsOperator extends StringOperator {
        public StringEqualsOperator() {
            super("manager.filter.operator.string.equals", false);
        }

        /**
         * Exact, case-sensitive match: "Error" does not equal "error".
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.equals(strCondition);
        }
    }

    protected static class StringNotEqualsOperator extends StringOperator {
        public StringNotEqualsOperator() {
            super("manager.filter.operator.string.notEquals", false);
        }

        protected boolean evaluate(final String strValue, final String strCondition) {
            return !(strValue.equals(strCondition));
        }
    }

    protected static class StringContainsOperator extends StringOperator {
        public StringContainsOperator() {
            super("manager.filter.operator.string.contains", false);
        }

        /**
         * An empty condition matches every cell, since indexOf("") is 0; for value "alpha" and
         * condition "ph", indexOf returns 2 and the row matches.
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.indexOf(strCondition) >= 0;
        }
    }

    protected static class StringNotContainsOperator extends StringOperator {
        public StringNotContainsOperator() {
            super("manager.filter.operator.string.notContains", false);
        }

        /**
         * The reverse of contains, so an empty condition matches no cell at all.
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.indexOf(strCondition) < 0;
        }
    }

    protected static class StringBeginsWithOperator extends StringOperator {
        public StringBeginsWithOperator() {
            super("manager.filter.operator.string.beginsWith", false);
        }

        /**
         * Like contains, begins-with and ends-with accept every cell when the condition is empty,
         * because every string starts and ends with "".
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.startsWith(strCondition);
        }
    }

    protected static class StringEndsWithOperator extends StringOperator {
        public StringEndsWithOperator() {
            super("manager.filter.operator.string.endsWith", false);
        }

        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.endsWith(strCondition);
        }
    }

    /**
     * The null and not-null operators are the only ones here built with unary true, and their
     * checks never read the condition.
     */
    protected static class StringNullOperator extends StringOperator {
        public StringNullOperator() {
            super("manager.filter.operator.string.isNull", true);
        }

        /**
         * True for any cell whose text is empty, so a real value that prints as "" is treated the
         * same as a missing one.
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.length() == 0;
        }
    }

    protected static class StringNotNullOperator extends StringOperator {
        public StringNotNullOperator() {
            super("manager.filter.operator.string.notNull", true);
        }

        /**
         * Exact complement of is-null: any non-empty text, even a single space, matches.
         */
        protected boolean evaluate(final String strValue, final String strCondition) {
            return strValue.length() > 0;
        }
    }
}
