package com.telrator.ui.modeler.jeditsyntax.indent;

/**
 * A step of working out the indent of a line from the lines above it, as given by the indent
 * rules of a document.
 */
public interface IndentAction {

    /**
     * @param prevIndent the indent (in columns) of the previous line
     * @param indentSize the columns of one indent level
     * @return the indent of the line
     */
    int calculateIndent(int prevIndent, int indentSize);

    /** Indents the given number of levels more than the previous line. */
    public static class Increase implements IndentAction {
        private final int amount;

        public Increase(int amount) {
            this.amount = amount;
        }

        public int calculateIndent(int prevIndent, int indentSize) {
            // Example: prevIndent 4, indentSize 4, amount 2 gives 12.
            return prevIndent + amount * indentSize;
        }
    }

    /** Indents the given number of levels less than the previous line. */
    public static class Decrease implements IndentAction {
        private final int amount;

        public Decrease(int amount) {
            this.amount = amount;
        }

        public int calculateIndent(int prevIndent, int indentSize) {
            // Never below 0: 4 - 2*4 gives 0, not -4.
            return Math.max(0, prevIndent - amount * indentSize);
        }
    }

    /** Indents as the previous line is indented. */
    public static final IndentAction PrevCollapse = new IndentAction() {
        public int calculateIndent(int prevIndent, int indentSize) {
            return prevIndent;
        }
    };
}
