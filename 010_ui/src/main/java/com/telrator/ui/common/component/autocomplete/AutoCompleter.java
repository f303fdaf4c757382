package com.telrator.ui.common.component.autocomplete;

import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.autocomplete.TextWithPosition;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Offers completions of the word at the caret of a text field in a popup list. Enter (or one of
 * the matcher's alternate keys) puts the chosen possibility in place of the word; Escape hides
 * the list.
 */
public class AutoCompleter<T> {
    private final JTextField textField;
    private final AutoCompleteMatcher<T> matcher;
    private final JList list = new JList();
    private final JPopupMenu popup = new JPopupMenu();
    private T acceptedValue;
    private boolean accepting = false;

    public AutoCompleter(JTextField textField, AutoCompleteMatcher<T> matcher) {
        this(textField, matcher, new DefaultListCellRenderer());
    }

    public AutoCompleter(JTextField textField, AutoCompleteMatcher<T> matcher, ListCellRenderer renderer) {
        this.textField = textField;
        this.matcher = matcher;
        list.setCellRenderer(renderer);
        // The list and popup are not focusable, so focus stays in the field and typing goes on.
        // Keys reach handleKey through the field's listener.
        list.setFocusable(false);
        popup.setFocusable(false);
        popup.add(new JScrollPane(list));
        textField.getDocument().addDocumentListener(new DocumentListener() {
            // The update is deferred so it runs after the current event, once the edit is done.
            public void insertUpdate(DocumentEvent e) { updateLater(); }
            public void removeUpdate(DocumentEvent e) { updateLater(); }
            public void changedUpdate(DocumentEvent e) { }
        });
        textField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                handleKey(e);
            }
        });
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double click accepts the selected possibility.
                if (e.getClickCount() == 2) {
                    AutoCompleter.this.accept();
                }
            }
        });
        List<KeyStroke> keys = matcher.getAlternateAcceptKeyStrokes();
        if (keys != null) {
            for (KeyStroke key : keys) {
                // These keys are bound in the field's focused input map, replacing any binding
                // they had there.
                textField.getInputMap().put(key, "autoCompleteAccept");
            }
            textField.getActionMap().put("autoCompleteAccept", new AbstractAction() {
                // The alternate keys act only while the popup shows.
                public boolean isEnabled() {
                    return popup.isVisible();
                }

                public void actionPerformed(ActionEvent e) {
                    AutoCompleter.this.accept();
                }
            });
        }
    }

    /** @return the possibility last put into the text field, or null */
    public T getAcceptedValue() {
        return acceptedValue;
    }

    public void hidePopup() {
        popup.setVisible(false);
    }

    private void handleKey(KeyEvent e) {
        // While the popup is hidden, every key, Enter and Escape included, goes to the field as
        // usual.
        if (!popup.isVisible()) {
            return;
        }
        int size = list.getModel().getSize();
        switch (e.getKeyCode()) {
        case KeyEvent.VK_DOWN:
            // Down stops at the last row. With nothing selected (index -1) it goes to row 0. Up
            // stops at row 0.
            list.setSelectedIndex(Math.min(size - 1, list.getSelectedIndex() + 1));
            e.consume();
            break;
        case KeyEvent.VK_UP:
            list.setSelectedIndex(Math.max(0, list.getSelectedIndex() - 1));
            e.consume();
            break;
        case KeyEvent.VK_ENTER:
            accept();
            e.consume();
            break;
        case KeyEvent.VK_ESCAPE:
            hidePopup();
            e.consume();
            break;
        // Other keys are left to the field and change the text, which updates the list.
        default:
        }
    }

    private void updateLater() {
        // The setText done by accept fires document events. Skipping them keeps the popup from
        // reopening on the inserted text.
        if (accepting) {
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                update();
            }
        });
    }

    private void update() {
        String text = textField.getText();
        TextWithPosition word = matcher.getActualWordToReplace(text, textField.getCaretPosition());
        List<T> possibilities = word == null ? null : matcher.getPossibilities(text, word);
        // The popup is hidden when there is no word, no possibilities, or the field is not
        // showing, since the popup can only show below a visible field.
        if (possibilities == null || possibilities.isEmpty() || !textField.isShowing()) {
            hidePopup();
            return;
        }
        list.setListData(possibilities.toArray());
        list.setSelectedIndex(0);
        // At most 8 rows are visible; more possibilities scroll.
        list.setVisibleRowCount(Math.min(8, possibilities.size()));
        popup.pack();
        popup.show(textField, 0, textField.getHeight());
    }

    @SuppressWarnings("unchecked")
    private void accept() {
        // The list holds only values from getPossibilities, so the cast holds.
        T value = (T) list.getSelectedValue();
        if (value == null) {
            return;
        }
        String text = textField.getText();
        // The word is found again from the current text and caret, not from when the list was
        // built.
        TextWithPosition word = matcher.getActualWordToReplace(text, textField.getCaretPosition());
        // With no word, the replacement is inserted at the caret. Example: in "foo ba" with the
        // caret at 6, the word "ba" starts at 4 and ends at 6. Choosing "bar" gives "foo bar" with
        // the caret at 7.
        int start = word == null ? textField.getCaretPosition() : word.getWordStart();
        int end = word == null ? start : start + word.getText().length();
        String replacement = matcher.toPossibilityString(value);
        accepting = true;
        try {
            // The end is capped at the text length in case the word runs past the text.
            textField.setText(text.substring(0, start) + replacement + text.substring(Math.min(end, text.length())));
            textField.setCaretPosition(start + replacement.length());
        } finally {
            accepting = false;
        }
        // The accepted value is set only once the text is replaced, and it stays until the next
        // accept.
        acceptedValue = value;
        hidePopup();
    }
}
