package com.telrator.ui.modeler.jeditsyntax;

import java.awt.Color;
import java.awt.Font;

/**
 * How tokens of one kind are drawn: colour, italic, bold.
 */
public class SyntaxStyle {
    private final Color color;
    private final boolean italic;
    private final boolean bold;

    public SyntaxStyle(Color color, boolean italic, boolean bold) {
        this.color = color;
        this.italic = italic;
        this.bold = bold;
    }

    public Color getColor() {
        return color;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isBold() {
        return bold;
    }

    public Font getStyledFont(Font font) {
        // A plain style returns the given font itself.
        if (!italic && !bold) {
            return font;
        }
        // deriveFont(int) replaces the font's style, so a bold base font with an italic-only style
        // comes out italic, not bold italic.
        return font.deriveFont((bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0));
    }
}
