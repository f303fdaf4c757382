package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A text area that colours its text with the token marker of its syntax document, with scroll
 * bars, key bindings given in a short form (getInputHandler), line helpers, indenting of new lines
 * and of selected lines, and search and replace.
 */
public class JEditTextArea extends JPanel {

    protected SyntaxDocument document;
    protected CsView parent;
    /** The selection, kept up to date with the caret. */
    protected int selectionStart;
    protected int selectionEnd;

    private final SyntaxTextComponent textComponent;
    private final JScrollPane scrollPane;
    private final TextAreaPainter painter;
    private final InputHandler inputHandler;

    public JEditTextArea(CsView parent) {
        this(parent, TextAreaDefaults.getDefaults());
    }

    public JEditTextArea(TextAreaDefaults defaults) {
        this(null, defaults);
    }

    public JEditTextArea(CsView parent, TextAreaDefaults defaults) {
        super(new BorderLayout());
        this.parent = parent;
        this.document = defaults.document;
        textComponent = new SyntaxTextComponent();
        painter = new TextAreaPainter(textComponent, defaults.styles);
        // Needs painter, which is why painter is created just before it.
        textComponent.installSyntaxUI();
        textComponent.setDocument(document);
        textComponent.setEditable(defaults.editable);
        textComponent.setRows(defaults.rows);
        textComponent.setColumns(defaults.cols);
        textComponent.setTabSize(UserPreference.getTabSize());
        textComponent.setFont(UserPreference.getEditorFont());
        inputHandler = new InputHandler(textComponent);
        scrollPane = new JScrollPane(textComponent);
        add(scrollPane, BorderLayout.CENTER);

        // keys bound on this panel reach the text component too
        InputMap panelInputs = getInputMap();
        // The panel's maps go between the text component's maps and their former parents. A
        // binding put on this panel then works while the text component has focus, and the
        // component's own bindings are still looked up first.
        panelInputs.setParent(textComponent.getInputMap().getParent());
        textComponent.getInputMap().setParent(panelInputs);
        ActionMap panelActions = getActionMap();
        panelActions.setParent(textComponent.getActionMap().getParent());
        textComponent.getActionMap().setParent(panelActions);

        textComponent.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent e) {
                // Ordered so selectionStart never exceeds selectionEnd, whichever way the
                // selection was made.
                selectionStart = Math.min(e.getDot(), e.getMark());
                selectionEnd = Math.max(e.getDot(), e.getMark());
            }
        });
        // Enter runs indentForBreak. In a read-only area it does nothing, and with auto-indent off
        // it inserts a plain newline.
        textComponent.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "indentForBreak");
        textComponent.getActionMap().put("indentForBreak", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                if (!isEditable()) {
                    return;
                }
                if (UserPreference.getEnableAutoIndent()) {
                    indentForBreak();
                } else {
                    setSelectedText("\n");
                }
            }
        });
    }

    /** The text component that shows the document. */
    private class SyntaxTextComponent extends JTextArea {
        void installSyntaxUI() {
            setUI(new BasicTextAreaUI() {
                @Override
                public View create(Element element) {
                    return painter.new SyntaxView(element);
                }
            });
        }

        @Override
        public void updateUI() {
            // JTextArea's constructor calls updateUI before painter is assigned, so that first
            // call takes the plain UI. Later look-and-feel changes put the syntax UI back.
            if (painter != null) {
                installSyntaxUI();
            } else {
                super.updateUI();
            }
        }
    }

    // ----- parts -----

    public TextAreaPainter getPainter() {
        return painter;
    }

    public InputHandler getInputHandler() {
        return inputHandler;
    }

    public SyntaxDocument getDocument() {
        return document;
    }

    public void setTokenMarker(TokenMarker tokenMarker) {
        document.setTokenMarker(tokenMarker);
        textComponent.repaint();
    }

    public TokenMarker getTokenMarker() {
        return document.getTokenMarker();
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
        // textComponent is still null if this runs before the constructor assigns it; the listener
        // then goes only to the panel. addKeyListener does the same.
        if (textComponent != null) {
            textComponent.addMouseListener(l);
        }
    }

    @Override
    public synchronized void addKeyListener(KeyListener l) {
        super.addKeyListener(l);
        if (textComponent != null) {
            textComponent.addKeyListener(l);
        }
    }

    public void addCaretListener(CaretListener listener) {
        textComponent.addCaretListener(listener);
    }

    public void removeCaretListener(CaretListener listener) {
        textComponent.removeCaretListener(listener);
    }

    @Override
    public void requestFocus() {
        textComponent.requestFocus();
    }

    @Override
    public boolean requestFocusInWindow() {
        return textComponent.requestFocusInWindow();
    }

    public boolean isEditable() {
        return textComponent.isEditable();
    }

    public void setEditable(boolean editable) {
        textComponent.setEditable(editable);
    }

    public void changeFont(Font font) {
        textComponent.setFont(font);
    }

    // ----- text -----

    public String getText() {
        return textComponent.getText();
    }

    public void setText(String text) {
        textComponent.setText(text);
    }

    /** @return the text in the range, or null when the range is outside the document */
    public String getText(int start, int length) {
        try {
            return document.getText(start, length);
        } catch (BadLocationException e) {
            return null;
        }
    }

    public void append(String text) {
        textComponent.append(text);
    }

    public int getDocumentLength() {
        return document.getLength();
    }

    // ----- caret and selection -----

    public int getCaretPosition() {
        return textComponent.getCaretPosition();
    }

    public void setCaretPosition(int position) {
        // Clamped to between 0 and the document length, as JTextComponent rejects other positions.
        // For example, 500 in a 120-character document gives 120.
        textComponent.setCaretPosition(Math.max(0, Math.min(position, document.getLength())));
    }

    public int getCaretLine() {
        return getLineOfOffset(getCaretPosition());
    }

    public int getSelectionStart() {
        return textComponent.getSelectionStart();
    }

    public int getSelectionEnd() {
        return textComponent.getSelectionEnd();
    }

    public String getSelectedText() {
        return textComponent.getSelectedText();
    }

    public void select(int start, int end) {
        textComponent.select(start, end);
    }

    public void selectNone() {
        int caret = getCaretPosition();
        textComponent.select(caret, caret);
    }

    /** Puts the text in place of the selection; the caret ends after it. */
    public void setSelectedText(String text) {
        textComponent.replaceSelection(text);
    }

    /** Puts the text in place of the selection and selects it. */
    public void setSelectedTextAndSelect(String text) {
        int start = getSelectionStart();
        textComponent.replaceSelection(text);
        // start is read before the replace, so the new text ends up selected: replacing 10..13
        // with "xy" selects 10..12.
        textComponent.select(start, start + text.length());
    }

    /**
     * Inserts text dropped or added from the resource tree at the position; the caret ends
     * after it. Unless this is the last of several texts a space follows, so the next one
     * stays apart.
     */
    public void appendDndText(int position, String text, boolean isLastNode) {
        // When several texts are dropped at once, each but the last gets a trailing space. Focus
        // is asked for only after the last.
        String insert = isLastNode ? text : text + " ";
        int pos = Math.max(0, Math.min(position, document.getLength()));
        try {
            document.insertString(pos, insert, null);
        } catch (BadLocationException e) {
            return;
        }
        setCaretPosition(pos + insert.length());
        if (isLastNode) {
            textComponent.requestFocusInWindow();
        }
    }

    /** Inserts the text at the caret, as appendDndText(int, String, boolean). */
    public void appendDndText(String text, boolean isLastNode) {
        appendDndText(getCaretPosition(), text, isLastNode);
    }

    // ----- lines -----

    public int getLineCount() {
        return document.getLineCount();
    }

    public int getLineOfOffset(int offset) {
        return document.getLineOfOffset(offset);
    }

    public int getLineStartOffset(int line) {
        return document.getLineStartOffset(line);
    }

    public int getLineEndOffset(int line) {
        return document.getLineEndOffset(line);
    }

    public String getLineText(int line) {
        return document.getLineText(line);
    }

    /** @return the lines the selection touches; none when nothing is selected */
    public int[] getSelectedLines() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start == end) {
            return new int[0];
        }
        int first = getLineOfOffset(start);
        int last = getLineOfOffset(end);
        // a selection that ends at the start of a line does not take that line
        if (last > first && getLineStartOffset(last) == end) {
            last--;
        }
        int[] lines = new int[last - first + 1];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = first + i;
        }
        return lines;
    }

    private int[] getSelectedOrCaretLines() {
        int[] lines = getSelectedLines();
        return lines.length > 0 ? lines : new int[] { getCaretLine() };
    }

    // ----- scrolling -----

    private int getLineHeight() {
        return textComponent.getFontMetrics(textComponent.getFont()).getHeight();
    }

    public int getFirstLine() {
        // Assumes every line has the font's height. The max avoids dividing by zero when that
        // height is 0.
        return scrollPane.getViewport().getViewPosition().y / Math.max(1, getLineHeight());
    }

    public void setFirstLine(int line) {
        setOrigin(line, getHorizontalOffset());
    }

    public int getHorizontalOffset() {
        return -scrollPane.getViewport().getViewPosition().x;
    }

    /** Scrolls so that the given line is the first shown, the text moved right by the offset. */
    public void setOrigin(int firstLine, int horizontalOffset) {
        // The offset is the negated view x, as getHorizontalOffset returns it. Both coordinates
        // are clamped at 0, so an offset of -40 puts the view at x 40, and a positive offset goes
        // to the left edge.
        scrollPane.getViewport().setViewPosition(new java.awt.Point(Math.max(0, -horizontalOffset),
            Math.max(0, firstLine) * getLineHeight()));
    }

    public void updateScrollBars() {
        scrollPane.revalidate();
    }

    public void scrollToCaret() {
        try {
            Rectangle r = textComponent.modelToView(getCaretPosition());
            if (r != null) {
                textComponent.scrollRectToVisible(r);
            }
        } catch (BadLocationException e) {
            // caret outside the document
        }
    }

    // ----- editing -----

    /** Starts a new line after the caret, indented as the document's indent rules say. */
    public void indentForBreak() {
        try {
            document.beginCompoundEdit();
            // After the newline is selected and the selection dropped, the caret sits at the start
            // of the new line, which is the line indentLine then indents.
            setSelectedTextAndSelect("\n");
            selectNone();
        } finally {
            document.endCompoundEdit();
        }
        document.indentLine(getCaretLine(), true);
    }

    /** Comments out the selected lines; a plain text area has no comment syntax. */
    public void comment() {
        getToolkit().beep();
    }

    /** Comments out the selection; a plain text area has no comment syntax. */
    public void selectedComment() {
        getToolkit().beep();
    }

    /** Indents the selected lines (or the caret line) one tab more. */
    public void shiftRight() {
        if (!isEditable()) {
            getToolkit().beep();
            return;
        }
        // With tab size 4 and no-tab on, each line gets four spaces.
        String indent = UserPreference.getNoTab() ? repeat(' ', UserPreference.getTabSize()) : "\t";
        document.beginCompoundEdit();
        try {
            for (int line : getSelectedOrCaretLines()) {
                // Inserting at a line start keeps the line numbers, so each start offset is read
                // fresh after the previous insert.
                document.insert(getLineStartOffset(line), indent);
            }
        } finally {
            document.endCompoundEdit();
        }
    }

    /** Removes one tab (or its width in spaces) from the start of the selected lines. */
    public void shiftLeft() {
        if (!isEditable()) {
            getToolkit().beep();
            return;
        }
        int tabSize = UserPreference.getTabSize();
        document.beginCompoundEdit();
        try {
            for (int line : getSelectedOrCaretLines()) {
                String text = getLineText(line);
                int remove = 0;
                // A leading tab is removed on its own; otherwise up to tab size spaces are
                // removed. With tab size 4, six leading spaces lose four and two lose two. Other
                // lines stay as they are.
                if (text.startsWith("\t")) {
                    remove = 1;
                } else {
                    while (remove < tabSize && remove < text.length() && text.charAt(remove) == ' ') {
                        remove++;
                    }
                }
                if (remove > 0) {
                    document.remove(getLineStartOffset(line), remove);
                }
            }
        } catch (BadLocationException e) {
            // the lines were read just before
        } finally {
            document.endCompoundEdit();
        }
    }

    /** Deletes the selected lines, or the caret line. */
    public void deleteLines() {
        if (!isEditable()) {
            getToolkit().beep();
            return;
        }
        int[] lines = getSelectedOrCaretLines();
        int start = getLineStartOffset(lines[0]);
        // The end is kept within the document length, so remove never runs past the end.
        int end = Math.min(getLineEndOffset(lines[lines.length - 1]), document.getLength());
        try {
            document.remove(start, end - start);
        } catch (BadLocationException e) {
            // the lines were read just before
        }
    }

    /** Asks for a line number and moves the caret to the start of that line. */
    public void gotoLine() {
        String answer = JOptionPane.showInputDialog(this, Utility.getResourceString("jeditsyntax.gotoLine.prompt"),
            String.valueOf(getCaretLine() + 1));
        if (answer == null) {
            return;
        }
        try {
            int line = Integer.parseInt(answer.trim()) - 1;
            // The answer counts from 1 and is clamped to the existing lines: 0 goes to the first
            // line, and 999 in a 50-line document goes to the last.
            line = Math.max(0, Math.min(line, getLineCount() - 1));
            setCaretPosition(getLineStartOffset(line));
            scrollToCaret();
            requestFocus();
        } catch (NumberFormatException e) {
            // Text that is not a number only beeps, and the caret stays where it was.
            getToolkit().beep();
        }
    }

    /** Moves the caret to the start of the line (counted from 1). */
    public void gotoLine(int line) {
        int index = Math.max(0, Math.min(line - 1, getLineCount() - 1));
        setCaretPosition(getLineStartOffset(index));
        scrollToCaret();
    }

    // ----- search -----

    /** Finds the first match in the document and selects it. */
    public boolean searchText(String target, boolean matchCase, boolean wholeWord) {
        return selectMatch(find(target, 0, true, matchCase, wholeWord), target);
    }

    /** Finds the next match after the selection and selects it. */
    public boolean searchNext(String target, boolean matchCase, boolean wholeWord) {
        // Starts at the selection end so the current match is not found again.
        return selectMatch(find(target, getSelectionEnd(), true, matchCase, wholeWord), target);
    }

    /** Finds the match before the selection and selects it. */
    public boolean searchPrev(String target, boolean matchCase, boolean wholeWord) {
        // Starts one before the selection start so the current match is skipped. At offset 0 this
        // is -1, and lastIndexOf then finds nothing.
        return selectMatch(find(target, getSelectionStart() - 1, false, matchCase, wholeWord), target);
    }

    private boolean selectMatch(int index, String target) {
        if (index < 0) {
            return false;
        }
        select(index, index + target.length());
        scrollToCaret();
        return true;
    }

    private int find(String target, int from, boolean forward, boolean matchCase, boolean wholeWord) {
        if (target == null || target.length() == 0) {
            return -1;
        }
        String text = getText();
        // Case is ignored by lowercasing both the text and the target.
        if (!matchCase) {
            text = text.toLowerCase();
            target = target.toLowerCase();
        }
        int index = forward ? text.indexOf(target, Math.max(0, from)) : text.lastIndexOf(target, from);
        // A match inside a word is skipped, and the search goes on one character further in the
        // search direction.
        while (index >= 0 && wholeWord && !isWholeWord(text, index, target.length())) {
            index = forward ? text.indexOf(target, index + 1) : text.lastIndexOf(target, index - 1);
        }
        return index;
    }

    private static boolean isWholeWord(String text, int index, int length) {
        // Only letters and digits count as word characters: "cat" fails inside "concat" but passes
        // in "a_cat".
        boolean startOk = index == 0 || !Character.isLetterOrDigit(text.charAt(index - 1));
        int end = index + length;
        boolean endOk = end >= text.length() || !Character.isLetterOrDigit(text.charAt(end));
        return startOk && endOk;
    }

    /** Puts the text in place of the selection, when something is selected. */
    public boolean replace(String text) {
        // The new text stays selected, so a following searchNext starts after it.
        if (!isEditable() || getSelectionStart() == getSelectionEnd()) {
            return false;
        }
        setSelectedTextAndSelect(text);
        return true;
    }

    private static String repeat(char c, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
