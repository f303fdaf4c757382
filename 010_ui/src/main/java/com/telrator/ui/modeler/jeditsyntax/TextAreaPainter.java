package com.telrator.ui.modeler.jeditsyntax;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

/**
 * Draws the text of a syntax text area, each token in the style of its kind.
 */
public class TextAreaPainter {
    private final JTextComponent component;
    private SyntaxStyle[] styles;

    TextAreaPainter(JTextComponent component, SyntaxStyle[] styles) {
        this.component = component;
        this.styles = styles;
    }

    public SyntaxStyle[] getStyles() {
        return styles;
    }

    public void setStyles(SyntaxStyle[] styles) {
        this.styles = styles;
        // Repaints so the new styles show at once.
        component.repaint();
    }

    /** The view of one line of the document, painted token by token. */
    class SyntaxView extends PlainView {
        private final Segment line = new Segment();

        SyntaxView(Element element) {
            super(element);
        }

        @Override
        protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1) throws BadLocationException {
            SyntaxDocument doc = (SyntaxDocument) getDocument();
            int lineIndex = doc.getLineOfOffset(p0);
            Token token = doc.getLineTokens(lineIndex, line);
            // Without a token marker or styles, the line is drawn as a plain view would draw it.
            if (token == null || styles == null) {
                return super.drawUnselectedText(g, x, y, p0, p1);
            }
            int lineStart = doc.getLineStartOffset(lineIndex);
            Font font = component.getFont();
            Color plain = component.getForeground();
            // Tokens are walked from the line start, since their lengths count from there, even
            // when p0 lies later in the line.
            int pos = lineStart;
            Segment text = new Segment();
            while (token != null && token.id != Token.END && pos < p1) {
                int end = pos + token.length;
                // Only the part of a token inside p0..p1 is drawn. Example: token 10..20 with p0
                // 15 and p1 30 draws 15..20.
                int from = Math.max(pos, p0);
                int to = Math.min(end, p1);
                if (from < to) {
                    // An id past the array, or without a style, is drawn in the foreground colour
                    // and the component font.
                    SyntaxStyle style = token.id < styles.length ? styles[token.id] : null;
                    g.setColor(style != null && style.getColor() != null ? style.getColor() : plain);
                    g.setFont(style != null ? style.getStyledFont(font) : font);
                    doc.getText(from, to - from, text);
                    x = Utilities.drawTabbedText(text, x, y, g, this, from);
                }
                pos = end;
                token = token.next;
            }
            // Text after the last token, up to p1, is drawn plain.
            if (pos < p1) {
                g.setColor(plain);
                g.setFont(font);
                doc.getText(Math.max(pos, p0), p1 - Math.max(pos, p0), text);
                x = Utilities.drawTabbedText(text, x, y, g, this, Math.max(pos, p0));
            }
            // Leaves g with the component font rather than the last token's font.
            g.setFont(font);
            return x;
        }

        @Override
        public void paint(Graphics g, Shape a) {
            super.paint(g, a);
        }
    }
}
