/*
 * Decides the indentation of a new SQL line from the line just above it. After a line that starts
 * with one of the block keywords in SQL_BLOCK_PATTERN it adds an Increase(1) action; otherwise it
 * adds PrevCollapse.
 */
package com.telrator.ui.modeler.jeditsyntax.sql;

import com.telrator.ui.modeler.jeditsyntax.SyntaxDocument;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentAction;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentRule;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLIndentRule implements IndentRule
{
    /**
     * Anchored at the start of the text after optional whitespace; each keyword is listed in all
     * lower case and all upper case.
     */
    static String SQL_BLOCK_SIGN = "^\\s*(if|else|elseif|elsif|while|loop|do|begin|case|when|repeat|exception|for|IF|ELSE|ELSEIF|ELSIF|WHILE|LOOP|DO|BEGIN|CASE|WHEN|REPEAT|EXCEPTION|FOR)";

    static Pattern SQL_BLOCK_PATTERN = Pattern.compile(SQL_BLOCK_SIGN);

    private boolean find(Pattern pattern, CharSequence text)
    {
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) { return true; }
        return false;
    }

    @Override
    public void apply(SyntaxDocument document, int thisLineIndex, int prevLineIndex, int prevPrevLineIndex,
            List<IndentAction> indentActions)
    {
        String prevLineText;
        // The first line gets no actions, and the previous line is always thisLineIndex - 1,
        // whatever prevLineIndex was passed.
        if (thisLineIndex == 0) return; 
        prevLineIndex = thisLineIndex - 1;
        if (prevLineIndex < 0) return;
        prevLineText = document.getLineText(prevLineIndex);
        // indent after a line that opens a block
        if (find(SQL_BLOCK_PATTERN, prevLineText))
        {
            // Returning here means a block line never also yields PrevCollapse.
            indentActions.add(new IndentAction.Increase(1));
            return;
        }

        indentActions.add(IndentAction.PrevCollapse);
    }
}
