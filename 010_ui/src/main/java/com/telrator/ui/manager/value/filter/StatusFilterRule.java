/*
 * Filters a status column by the severity of each ConsoleStatusValue cell, offering four operators
 * that each match one severity level from 0 to 3. The condition text is never consulted:
 * StatusOperator casts the cell and hands only it to the subclass check.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.data.Value;
import com.telrator.data.console.ConsoleStatusValue;

public class StatusFilterRule extends FilterRule {
    public static final Operator STATUS_IS_OFF_OPERATOR = new StatusIsOffOperator();
    public static final Operator STATUS_IS_OK_OPERATOR = new StatusIsOkOperator();
    public static final Operator STATUS_IS_WARNING_OPERATOR = new StatusIsWarningOperator();
    public static final Operator STATUS_IS_ERROR_OPERATOR = new StatusIsErrorOperator();

    public StatusFilterRule(final Integer column) {
        super(column);
    }

    protected void initializeValidOperators() {
        addValidOperator(STATUS_IS_OFF_OPERATOR);
        addValidOperator(STATUS_IS_OK_OPERATOR);
        addValidOperator(STATUS_IS_WARNING_OPERATOR);
        addValidOperator(STATUS_IS_ERROR_OPERATOR);
    }

    protected static abstract class StatusOperator extends Operator {
        public StatusOperator(final String nameKey, final boolean unary) {
            super(nameKey, unary);
        }

        /**
         * Expects every cell in the column to be a non-null ConsoleStatusValue; a cell of another
         * type fails the cast, and the condition argument is ignored.
         */
        public boolean evaluate(final Value value, final String condition) {
            final ConsoleStatusValue statusValue = (ConsoleStatusValue) value;
            return evaluate(statusValue);
        }

        /**
         * Reports unary regardless of the flag each subclass passes to the constructor: all four
         * pass false, yet isUnary returns true because this override never reads the stored field.
         */
        public boolean isUnary() {
            return true;
        }

        protected abstract boolean evaluate(ConsoleStatusValue value);
    }

    protected static class StatusIsOffOperator extends StatusOperator {
        public StatusIsOffOperator() {
            super("manager.filter.operator.status.isOff", false);
        }

        /**
         * Matches severity 0 only; the four operators test 0, 1, 2 and 3 respectively, so a
         * severity outside that range matches none of them.
         */
        protected boolean evaluate(final ConsoleStatusValue value) {
            return value.getSeverity() == 0;
        }
    }

    protected static class StatusIsOkOperator extends StatusOperator {
        public StatusIsOkOperator() {
            super("manager.filter.operator.status.isOk", false);
        }

        protected boolean evaluate(final ConsoleStatusValue value) {
            return value.getSeverity() == 1;
        }
    }

    protected static class StatusIsWarningOperator extends StatusOperator {
        public StatusIsWarningOperator() {
            super("manager.filter.operator.status.isWarning", false);
        }

        protected boolean evaluate(final ConsoleStatusValue value) {
            return value.getSeverity() == 2;
        }
    }

    protected static class StatusIsErrorOperator extends StatusOperator {
        public StatusIsErrorOperator() {
            super("manager.filter.operator.status.isError", false);
        }

        protected boolean evaluate(final ConsoleStatusValue value) {
            return value.getSeverity() == 3;
        }
    }
}
