/*
 * Gives the syntax-highlighting text area XML-style commenting for XSLT. comment() either wraps
 * each selected line (or the caret line when nothing is selected) in "<!--" and "-->", or strips
 * one such pair per line when every line already has an opening marker before its first closing
 * marker. headOffset and tailOffset return the first occurrence of each marker as a document
 * offset, and isAllCommented uses them to pick the mode. The line edits run inside one compound
 * edit on the document.
 */
package com.telrator.ui.modeler.jeditsyntax.xslt;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.TextAreaDefaults;

import javax.swing.text.BadLocationException;

/** Text area for XSLT that comments lines with XML comment markers. */
public class JXSLTEditTextArea extends JEditTextArea {
    /**
     * XML comment markers; the strip in comment() removes the first opening marker and the closing
     * marker that follows it.
     */
    static String HEAD = "<!--";
    /**
     * Closing marker; tailOffset finds its first occurrence, so a line such as "-->x<!--y-->"
     * counts as uncommented.
     */
    static String TAIL = "-->";

    public JXSLTEditTextArea (final CsView parent) {
        super(parent, TextAreaDefaults.getDefaults());
    }

    public JXSLTEditTextArea() {
        super(TextAreaDefaults.getDefaults());
    }

    /**
     * Inserts a newline in place of the selection and clears it within a compound edit, then
     * indents the line getCaretLine() reports once that edit has closed.
     */
    @Override
    public void indentForBreak() {
        try {
            document.beginCompoundEdit();
            String enter = "\n";
            setSelectedTextAndSelect(enter);
            selectNone();
        }
        finally {
            document.endCompoundEdit();
        }
        document.indentLine(getCaretLine(), true);
    }

    /**
     * Offset of the first "<!--" on the line, or -1 when there is none; a line at offset 10
     * reading "<!--a-->" gives 10.
     */
    int headOffset(int lineIndex) {
        int lineStart = getLineStartOffset(lineIndex);
        String text = getLineText(lineIndex);
        int index = text.indexOf(HEAD);
        if (index == -1) return -1;
        return lineStart + index;
    }

    /**
     * Offset of the first "-->" on the line, or -1 when there is none; the same line gives 15.
     */
    int tailOffset(int lineIndex) {
        int lineStart = getLineStartOffset(lineIndex);
        String text = getLineText(lineIndex);
        int index = text.indexOf(TAIL);
        if (index == -1) return -1;
        return lineStart + index;
    }

    /**
     * False when any line lacks either marker or has its first closing marker at or before the
     * opening one; in "-->x<!--y-->" the opening marker sits at 4 and the closing one at 0
     * relative to the line.
     */
    boolean isAllCommented(int[] lines) {
        boolean allCommented = true;
        for (int i = 0; i < lines.length; i++) {
            final int headOffset = headOffset(lines[i]);
            final int tailOffset = tailOffset(lines[i]);

            if (headOffset < 0 || tailOffset <= 0 || headOffset >= tailOffset) {
                allCommented = false;
            }
        }
        return allCommented;
    }

    @Override
    public void comment() {
        if (isEditable()) {
            document.beginCompoundEdit();

            int[] lines = getSelectedLines();

            try {
                if (lines.length == 0) {
                    // With no selection the caret line alone is processed.
                    lines = new int[] { getCaretLine() };
                }

                if (lines.length <= 0) {
                    return;
                }

                // If any line fails the check, every line is wrapped, including those that are
                // already commented.
                if (isAllCommented(lines)) {
                    for (int i = 0; i < lines.length; i++) {
                        // Offsets are recomputed for each line because earlier replacements shift
                        // the offsets of later lines.
                        final int headOffset = headOffset(lines[i]);
                        final int tailOffset = tailOffset(lines[i]);

                        String text = getLineText(lines[i]);
                        int length = text.length();
                        int start = getLineStartOffset(lines[i]);

                        if (headOffset >= 0 && tailOffset > 0 && headOffset < tailOffset) {
                            // Removes the opening marker and the first closing marker after it,
                            // wherever they sit on the line.
                            int head = headOffset - start;
                            // The closing marker is searched for again from just past the opening
                            // one, so the two can't overlap. In "<!-->" the first "-->" is at 2,
                            // inside the opening marker; the search from 4 finds nothing and the
                            // line stays as it is.
                            int tail = text.indexOf(TAIL, head + HEAD.length());
                            if (tail >= 0) {
                                // Only the first pair is removed: "<!--a-->b-->" becomes "ab-->".
                                text = text.substring(0, head)
                                        + text.substring(head + HEAD.length(), tail)
                                        + text.substring(tail + TAIL.length());
                                try {
                                    document.replace(start, length, text, null);
                                } catch (BadLocationException bl) {
                                    bl.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < lines.length; i++) {
                        String text = getLineText(lines[i]);
                        int length = text.length();
                        int start = getLineStartOffset(lines[i]);

                        // E.g. "<xsl:if>" becomes "<!--<xsl:if>-->".
                        text = HEAD + text + TAIL;
                        try {
                            document.replace(start, length, text, null);
                        } catch (BadLocationException bl) {
                            bl.printStackTrace();
                        }
                    }
                }
            } finally {
                document.endCompoundEdit();
            }

        } else {
            getToolkit().beep();
        }
    }
}
