/*
 * Gives an SQL text area that toggles "--" line comments and wraps selections in block comments,
 * all on its SQLSyntaxDocument. comment() gathers the selected lines, or the caret line when none
 * are selected. It maps each line to the offset of its "--" through lineCommentStartOffset and
 * getLineCommentOffset, classifies them with checkCommentStatus, and then inserts or removes
 * markers. Each editing method brackets its changes between beginCompoundEdit and endCompoundEdit
 * in a finally block, so the compound edit is closed even when an exception escapes. The
 * sqlDocument field is the superclass document cast once in each constructor, which relies on the
 * SQL defaults producing an SQLSyntaxDocument.
 */
package com.telrator.ui.modeler.jeditsyntax.sql;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.TextAreaDefaults;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentUtils;
import com.telrator.ui.modeler.utility.UserPreference;

import javax.swing.text.BadLocationException;

/**
 * A subclass of TextArea which is modified for the use with SQL syntax
 * highlighted documents.
 */
public class JSQLEditTextArea extends JEditTextArea
{
    /**
     * Line comment marker; its length, 2, is what comment() removes at each recorded offset.
     */
    static final String COMMENT = "--";
    /**
     * Results of checkCommentStatus: every line has "--", no line has it, or some lines have it
     * and some do not.
     */
    static final int ALL_COMMENTED = 1;
    static final int ALL_NOT_COMMENTED = -1;
    static final int PARTIAL_COMMENTED = 0;

    SQLSyntaxDocument sqlDocument;

    public JSQLEditTextArea(CsView parent)
    {
        super(parent, TextAreaDefaults.getSQLDefaults());
        sqlDocument = (SQLSyntaxDocument) document;
    }

    public JSQLEditTextArea()
    {
        super(TextAreaDefaults.getSQLDefaults());
        sqlDocument = (SQLSyntaxDocument) document;
    }

    public SQLSyntaxDocument getSQLDocument()
    {
        return sqlDocument;
    }

    /**
     * Returns the document offset of the first "--" anywhere in the line, not only at its start,
     * or -1 when the line has none; e.g. a line starting at offset 100 with text "  -- x" gives
     * 102.
     */
    private int lineCommentStartOffset(int line)
    {
        int startOffset = getLineStartOffset(line);
        String lineText = getLineText(line);
        int index = lineText.indexOf(COMMENT);
        if (index == -1)
            return -1;
        return startOffset + index;
    }

    /**
     * Returns 0 when the selection is empty and 1 otherwise, so it counts selections, not selected
     * characters or lines.
     */
    public int getSelectionCount()
    {
        if (selectionStart == selectionEnd)
            return 0;
        return 1;
    }

    /**
     * Replaces the selection with a newline inside one compound edit, then indents the new caret
     * line only after that edit has been closed.
     */
    @Override
    public void indentForBreak()
    {
        try
        {
            sqlDocument.beginCompoundEdit();
            String enter = "\n";
            setSelectedTextAndSelect(enter);
            selectNone();

        }
        finally
        {
            sqlDocument.endCompoundEdit();
        }
        sqlDocument.indentLine(getCaretLine(), true);
    }

    /**
     * Upper-cases the document's keywords only when the auto capitalization preference is on;
     * otherwise it does nothing.
     */
    public void toUpperCase()
    {
        if (UserPreference.getEnableAutoCapitalization())
        {
            sqlDocument.toUpperCase();
        }
    }

    public void toLowerCase()
    {

    }

    public void removeTrailingWhiteSpace()
    {

    }

    // identify if the text area contains all commented lines and all
    // not commented lines so that it will be able to decided
    private int[] getLineCommentOffset(int[] lines)
    {

        // Parallel to lines, so commentOffset[i] belongs to lines[i], and -1 marks a line without
        // "--".
        int[] commentOffset = new int[lines.length];

        for (int i = 0; i < lines.length; i++)
        {
            commentOffset[i] = lineCommentStartOffset(lines[i]);
        }

        return commentOffset;

    }

    /**
     * Examples: {5, 20} gives ALL_COMMENTED, {-1, -1} gives ALL_NOT_COMMENTED and {5, -1} gives
     * PARTIAL_COMMENTED; an empty array counts as ALL_COMMENTED because the first loop never
     * clears its flag.
     */
    private int checkCommentStatus(int[] commentOffset)
    {
        boolean allCommented = true;
        for (int i = 0; i < commentOffset.length; i++)
            if (commentOffset[i] < 0)
                allCommented = false;
        if (allCommented)
            return ALL_COMMENTED;

        boolean allNotCommented = true;
        for (int i = 0; i < commentOffset.length; i++)
            if (commentOffset[i] >= 0)
                allNotCommented = false;

        if (allNotCommented)
            return ALL_NOT_COMMENTED;

        return PARTIAL_COMMENTED;
    }

    /**
     * Returns true when each line lacking "--" is empty or whitespace only, so commented lines
     * with blank lines between them can still be uncommented together.
     */
    private boolean checkAllCommentedWithEmptyLines(int[] lines, int[] commentOffset)
    {
        String line = null;
        boolean ret = false;
        for (int i = 0; i < commentOffset.length; i++)
        {
            if (commentOffset[i] < 0)
            {
                line = getLineText(lines[i]);
                if (line!= null && line.trim().length() > 0)
                    return false;
            }
        }
        return true;
    }

    @Override
    public void comment()
    {
        if (isEditable())
        {
            String line;
            sqlDocument.beginCompoundEdit();
            int[] lines = getSelectedLines();
            try
            {
                // With no selected lines only the caret line is toggled, so lines has at least one
                // entry from here on.
                if (lines.length == 0)
                    lines = new int[]
                    { getCaretLine() };
                if (lines.length > 0)
                {
                    // Offsets are captured once, before any edit; the removal loops below rely on
                    // them.
                    int[] commentOffset = getLineCommentOffset(lines);
                    int status = checkCommentStatus(commentOffset);
                    if (status == ALL_NOT_COMMENTED)
                    {
                        for (int i = 0; i < lines.length; i++)
                        {
                            line = getLineText(lines[i]);
                            // The marker goes after the leading whitespace, so indentation stays
                            // ahead of "--"; getLineStartOffset is read again on each pass because
                            // earlier inserts shift the lines after them.
                            sqlDocument.insert(getLineStartOffset(lines[i]) + IndentUtils.getLeadingWhiteSpace(line), COMMENT);
                        }
                    }
                    else if (status == PARTIAL_COMMENTED)
                    {
                        // need to deal with possible empty lines
                        boolean allCommentedWithEmptyLines = checkAllCommentedWithEmptyLines(lines, commentOffset);
                        // The mixed case is uncommented only when every uncommented line is blank;
                        // otherwise each line, even one already commented, gets another "--", so
                        // the whole block becomes commented.
                        if (allCommentedWithEmptyLines)
                        {
                            // remove comment in the reverse order
                            int lineCommentOffset;
                            // Removing from the last line first keeps the captured offsets of
                            // earlier lines valid: with markers at 10 and 30, deleting at 10 first
                            // would move the second marker to 28.
                            for (int i = lines.length - 1; i >= 0; i--)
                            {
                                line = getLineText(lines[i]);
                                // Blank lines carry offset -1 and are skipped; every non-blank
                                // line is known to have a marker here.
                                if (line!= null && line.trim().length() > 0)
                                {
                                    lineCommentOffset = commentOffset[i];
                                    try
                                        {
                                          sqlDocument.remove(lineCommentOffset, COMMENT.length());
                                        }
                                        catch (BadLocationException bl)
                                        {
                                          bl.printStackTrace();
                                        }
                                  }
                              }
                        }
                        else
                        {
                            for (int i = 0; i < lines.length; i++)
                            {
                                line = getLineText(lines[i]);
                                sqlDocument.insert(getLineStartOffset(lines[i]) + IndentUtils.getLeadingWhiteSpace(line),
                                          COMMENT);
                            }
                        }
                    }

                    else if (status == ALL_COMMENTED)
                    {
                        // remove comment in the reverse order
                        int lineCommentOffset;
                        // Reverse order again, so each removal only shifts text after the offsets
                        // still to be used.
                        for (int i = lines.length - 1; i >= 0; i--)
                        {
                            lineCommentOffset = commentOffset[i];
                            try
                            {
                              sqlDocument.remove(lineCommentOffset, COMMENT.length());
                            }
                            catch (BadLocationException bl)
                            {
                              bl.printStackTrace();
                            }
                       }
                    }

                }
            }
            finally
            {
                sqlDocument.endCompoundEdit();
            }
        }
        else
        {
            // A read-only area answers with a beep and leaves the document unchanged.
            getToolkit().beep();
        }
    }

    @Override
    public void selectedComment()
    {
        if (!isEditable())
        {
            getToolkit().beep();
            return;
        }
        // An empty selection is ignored without a beep and without opening a compound edit.
        if (getSelectionStart() == getSelectionEnd())
            return;

        // Do this as a compound edit
        sqlDocument.beginCompoundEdit();

        try
        { // see if they're already commented
          // if so, then uncomment
            if (getSelectionEnd() - getSelectionStart() >= 4
                    && "/*".equals(getText(getSelectionStart(), 2))
                    && "*/".equals(getText(getSelectionEnd() - 2, 2)))
            {
                try
                {
                    sqlDocument.remove(getSelectionStart(), 2);
                    sqlDocument.remove(getSelectionEnd() - 2, 2);
                }
                catch (BadLocationException e)
                {
                }

                // Returning inside try still runs the finally block, so the compound edit is
                // closed on this path too.
                return;
            }
            else
            { // otherwise, comment

                // The opening marker is inserted first, and the closing one goes at the selection
                // end as read after that insert.
                sqlDocument.insert(getSelectionStart(), "/*");
                sqlDocument.insert(getSelectionEnd(), "*/");
            }
        }

        finally
        {
            sqlDocument.endCompoundEdit();
        }
    }
}
