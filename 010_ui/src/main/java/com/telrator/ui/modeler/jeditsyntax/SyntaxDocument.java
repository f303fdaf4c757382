package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.ui.modeler.jeditsyntax.indent.IndentAction;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentRule;
import com.telrator.ui.modeler.jeditsyntax.indent.IndentUtils;
import com.telrator.ui.modeler.utility.UserPreference;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The document of a syntax text area: plain text with a token marker that colours it, indent
 * rules that indent new lines, and compound edits that undo as one step.
 */
public class SyntaxDocument extends PlainDocument {

    protected TokenMarker tokenMarker;
    private List<IndentRule> indentRules = new ArrayList<IndentRule>();
    private CompoundEdit compoundEdit;
    private int compoundDepth = 0;

    /**
     * getIndentRules runs during construction, before subclass fields are set, so an override must
     * build its list without them.
     */
    public SyntaxDocument() {
        List<IndentRule> rules = getIndentRules();
        // Null keeps the empty list, so indentRules is never null. setIndentRules keeps the same
        // rule.
        if (rules != null) {
            indentRules = rules;
        }
    }

    /** @return the indent rules a new document starts with; none by default */
    protected List<IndentRule> getIndentRules() {
        return null;
    }

    public void setIndentRules(List<IndentRule> indentRules) {
        this.indentRules = indentRules != null ? indentRules : new ArrayList<IndentRule>();
    }

    public TokenMarker getTokenMarker() {
        return tokenMarker;
    }

    public void setTokenMarker(TokenMarker tokenMarker) {
        this.tokenMarker = tokenMarker;
    }

    /**
     * @return the tokens of a line, or null when the document has no token marker. The lines above
     * are marked first when their end states are not known yet.
     */
    public Token getLineTokens(int line, Segment text) {
        if (tokenMarker == null) {
            return null;
        }
        Segment segment = new Segment();
        // Each line starts in the state the line above ended in, so unmarked lines above are
        // marked first. Their tokens are thrown away.
        for (int i = tokenMarker.getLastMarkedLine() + 1; i < line; i++) {
            getLineText(i, segment);
            tokenMarker.markTokens(segment, i);
        }
        getLineText(line, text);
        return tokenMarker.markTokens(text, line);
    }

    @Override
    protected void fireInsertUpdate(DocumentEvent e) {
        // Invalidated before listeners run, so a repaint they trigger marks again from the changed
        // line. Lines above it keep their states.
        invalidateTokens(e.getOffset());
        super.fireInsertUpdate(e);
    }

    @Override
    protected void fireRemoveUpdate(DocumentEvent e) {
        invalidateTokens(e.getOffset());
        super.fireRemoveUpdate(e);
    }

    private void invalidateTokens(int offset) {
        if (tokenMarker != null) {
            tokenMarker.invalidateFrom(getDefaultRootElement().getElementIndex(offset));
        }
    }

    // ----- lines -----

    public int getLineCount() {
        return getDefaultRootElement().getElementCount();
    }

    public int getLineOfOffset(int offset) {
        return getDefaultRootElement().getElementIndex(offset);
    }

    public int getLineStartOffset(int line) {
        Element lineElement = getDefaultRootElement().getElement(line);
        // -1 when the line index is out of range.
        return lineElement == null ? -1 : lineElement.getStartOffset();
    }

    /** @return the end of the line, past its newline */
    public int getLineEndOffset(int line) {
        Element lineElement = getDefaultRootElement().getElement(line);
        return lineElement == null ? -1 : lineElement.getEndOffset();
    }

    /** @return the text of the line without its newline */
    public String getLineText(int line) {
        Segment segment = new Segment();
        getLineText(line, segment);
        return segment.toString();
    }

    public void getLineText(int line, Segment segment) {
        Element lineElement = getDefaultRootElement().getElement(line);
        int start = lineElement.getStartOffset();
        // The end offset lies past the newline, so one less drops it. The min keeps the end within
        // the document.
        int end = Math.min(lineElement.getEndOffset() - 1, getLength());
        try {
            getText(start, Math.max(0, end - start), segment);
        } catch (BadLocationException e) {
            // On failure the segment is left empty.
            segment.count = 0;
        }
    }

    /** Inserts text; an offset outside the document is ignored. */
    public void insert(int offset, String text) {
        try {
            insertString(offset, text, null);
        } catch (BadLocationException e) {
            // offset outside the document
        }
    }

    // ----- compound edits -----

    /** Starts collecting edits so that they undo as one step; calls may nest. */
    public void beginCompoundEdit() {
        // Only the outermost begin creates an edit; inner calls just count.
        if (compoundDepth++ == 0) {
            compoundEdit = new CompoundEdit();
        }
    }

    /** Ends collecting edits and reports the collected edits as one. */
    public void endCompoundEdit() {
        // An end without a matching begin is ignored.
        if (compoundDepth == 0) {
            return;
        }
        if (--compoundDepth == 0) {
            CompoundEdit edit = compoundEdit;
            // Cleared first, so edits reported from here on go to listeners alone.
            compoundEdit = null;
            edit.end();
            // A compound with nothing significant in it is not reported, so it adds no undo step.
            if (edit.isSignificant()) {
                super.fireUndoableEditUpdate(new UndoableEditEvent(this, edit));
            }
        }
    }

    @Override
    protected void fireUndoableEditUpdate(UndoableEditEvent e) {
        // While a compound edit is open, edits are collected rather than reported.
        if (compoundEdit != null) {
            compoundEdit.addEdit(e.getEdit());
        } else {
            super.fireUndoableEditUpdate(e);
        }
    }

    // ----- indentation -----

    /**
     * Indents a line as the indent rules say, from the indent of the line above. Without rules
     * (or when canIncrease is false and a rule asks for more) the line gets the indent of the line
     * above.
     *
     * @return whether the line's indent was changed
     */
    public boolean indentLine(int line, boolean canIncrease) {
        // The first line has no line above, so it is never indented.
        if (line <= 0 || line >= getLineCount()) {
            return false;
        }
        int tabSize = UserPreference.getTabSize();
        String prevLine = getLineText(line - 1);
        int prevIndent = IndentUtils.getLeadingWhiteSpaceWidth(prevLine, tabSize);
        List<IndentAction> actions = new ArrayList<IndentAction>();
        for (IndentRule rule : indentRules) {
            rule.apply(this, line, line - 1, line - 2, actions);
        }
        int indent = prevIndent;
        for (IndentAction action : actions) {
            // Actions chain, each starting from the previous result. Example: prevIndent 4, tab
            // size 4, Increase(1) then Decrease(1) gives 8, then 4.
            indent = action.calculateIndent(indent, tabSize);
        }
        // Only an increase is capped; a decrease still applies.
        if (!canIncrease && indent > prevIndent) {
            indent = prevIndent;
        }
        String text = getLineText(line);
        int oldWhiteSpace = IndentUtils.getLeadingWhiteSpace(text);
        String whiteSpace = createWhiteSpace(indent, tabSize);
        // When the whitespace is already right, nothing is edited and no undo step is made.
        if (whiteSpace.equals(text.substring(0, oldWhiteSpace))) {
            return false;
        }
        int start = getLineStartOffset(line);
        // Removal and insertion form one compound, so one undo restores the old indent. The
        // finally ends it on every path.
        beginCompoundEdit();
        try {
            remove(start, oldWhiteSpace);
            insertString(start, whiteSpace, null);
        } catch (BadLocationException e) {
            return false;
        } finally {
            endCompoundEdit();
        }
        return true;
    }

    /**
     * Example: width 10, tab size 4 gives two tabs and two spaces. With the no-tab preference or
     * tab size 0 it gives 10 spaces.
     */
    private static String createWhiteSpace(int width, int tabSize) {
        StringBuilder sb = new StringBuilder();
        if (!UserPreference.getNoTab() && tabSize > 0) {
            for (int i = 0; i < width / tabSize; i++) {
                sb.append('\t');
            }
            width = width % tabSize;
        }
        for (int i = 0; i < width; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** @return the undoable edit being collected, or null */
    public UndoableEdit getCompoundEdit() {
        return compoundEdit;
    }
}
