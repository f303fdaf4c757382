package com.telrator.ui.modeler.jeditsyntax.indent;

import com.telrator.ui.modeler.jeditsyntax.SyntaxDocument;

import java.util.List;

/**
 * An interface which should be implemented by the custom indent rules. These indent rules are used with
 * <code>SyntaxDocument.setIndentRules()</code> method.
 */
public interface IndentRule {

    /**
     * Implementations append zero or more actions to the list; the line arguments are line indexes
     * in the document, and an implementation may ignore the earlier ones.
     */
    public void apply(SyntaxDocument document, int current_line, int prev_line, int prevprev_line, List<IndentAction> actions);
}
