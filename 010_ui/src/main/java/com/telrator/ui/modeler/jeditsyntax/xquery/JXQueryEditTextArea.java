/*
 * Gives the syntax-highlighting text area XQuery commenting. comment() either wraps each selected
 * line (or the caret line when nothing is selected) in "(:" and ":)", or strips those markers when
 * every such line already carries them. headOffset and tailOffset find the first opening marker
 * and the last closing marker of a line as document offsets, and isAllCommented uses them to
 * choose between the two modes. selectedComment wraps just the selected text instead. The comment
 * edits run inside a compound edit on the document.
 */
package com.telrator.ui.modeler.jeditsyntax.xquery;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.TextAreaDefaults;

import javax.swing.text.BadLocationException;

/** Text area for XQuery that comments lines with XQuery comment markers. */
public class JXQueryEditTextArea extends JEditTextArea {
    /**
     * Opening marker added before a commented line; it is removed from where it occurs on the
     * line when uncommenting.
     */
    static String HEAD = "(:";
    /**
     * Closing marker appended after a commented line; tailOffset finds its last occurrence, so for
     * "(:a:) b :)" the strip treats the final ":)" as the closing one and leaves "a:) b ".
     */
    static String TAIL = ":)";

    public JXQueryEditTextArea (final CsView parent) {
        super(parent, TextAreaDefaults.getDefaults());
    }

    public JXQueryEditTextArea() {
        super(TextAreaDefaults.getDefaults());
    }

    /**
     * Replaces the selection with a newline and clears the selection as one compound edit, then
     * indents the line getCaretLine() reports; the indent call comes after endCompoundEdit, so it
     * is not part of that compound edit.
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
     * Document offset of the first "(:" on the line, or -1 when there is none; a line starting at
     * offset 40 that reads "  (:x:)" gives 42.
     */
    int headOffset(int lineIndex) {
        int lineStart = getLineStartOffset(lineIndex);
        String text = getLineText(lineIndex);
        int index = text.indexOf(HEAD);
        if (index == -1) return -1;
        return lineStart + index;
    }

    /**
     * Document offset of the last ":)" on the line, or -1 when there is none; for the same line it
     * gives 45.
     */
    int tailOffset(int lineIndex) {
        int lineStart = getLineStartOffset(lineIndex);
        String text = getLineText(lineIndex);
        int index = text.lastIndexOf(TAIL);
        if (index == -1) return -1;
        return lineStart + index;
    }

    /**
     * True only when every line has an opening marker that starts before its closing marker; one
     * failing line makes the result false, and an empty array yields true.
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

            // With no selected lines the caret line is used, so there is always at least one line
            // to process.
            int[] lines = getSelectedLines();

            try {
                if (lines.length == 0) {
                    lines = new int[] { getCaretLine() };
                }

                if (lines.length <= 0) {
                    return;
                }

                // A mixed selection falls through to the wrapping branch, so lines that are
                // already commented are wrapped again: "(:x:)" becomes "(:(:x:):)".
                if (isAllCommented(lines)) {
                    for (int i = 0; i < lines.length; i++) {
                        // Offsets are recomputed for each line because every earlier replacement
                        // shifts the start offsets of the lines after it.
                        final int headOffset = headOffset(lines[i]);
                        final int tailOffset = tailOffset(lines[i]);

                        String text = getLineText(lines[i]);
                        int length = text.length();
                        int start = getLineStartOffset(lines[i]);

                        // Adding HEAD.length() keeps overlapping markers from being cut: for "(:)"
                        // the head is at 0 and the tail at 1, so the line passes isAllCommented
                        // but is left unchanged here.
                        if (headOffset >= 0 && tailOffset > 0 && headOffset + HEAD.length() <= tailOffset) {
                            // Removes the markers where they occur on the line. For "(:x:)" this
                            // keeps "x"; text outside the markers, such as indentation, is kept.
                            int head = headOffset - start;
                            int tail = tailOffset - start;
                            text = text.substring(0, head) + text.substring(head + HEAD.length(), tail)
                                    + text.substring(tail + TAIL.length());
                            try {
                                // Replaces the text getLineText returned with the stripped text; a
                                // BadLocationException is printed and the loop moves on to the
                                // next line.
                                document.replace(start, length, text, null);
                            } catch (BadLocationException bl) {
                                bl.printStackTrace();
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < lines.length; i++) {
                        String text = getLineText(lines[i]);
                        int length = text.length();
                        int start = getLineStartOffset(lines[i]);

                        // The markers go outside any indentation, e.g. "  let $x" becomes "(:  let
                        // $x:)".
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

    @Override
    public void selectedComment() {
        if (!isEditable()) {
            getToolkit().beep();
            return;
        }

        if (getSelectionStart() == getSelectionEnd()) {
            return;
        }

        document.beginCompoundEdit();
        try {
            document.insert(getSelectionStart(), HEAD);
            document.insert(getSelectionEnd(), TAIL);
        }
        finally {
            document.endCompoundEdit();
        }
    }
}
