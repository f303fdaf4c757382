package com.telrator.ui.modeler.utility;

import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.SyntaxUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

/**
 * The colours chosen in the studio options: the syntax colours of the text editors and the
 * background colours of the panels. They are kept as preferences (RGB values).
 */
public class StudioPreferenceUtil {

    public static final Color DEFAULT_COMMENT_COLOR = new Color(0, 128, 0);
    public static final Color DEFAULT_KEYWORD_COLOR = new Color(0, 0, 160);
    public static final Color DEFAULT_LITERAL_COLOR = new Color(160, 0, 160);
    public static final Color DEFAULT_LABEL_COLOR = new Color(153, 0, 0);
    public static final Color DEFAULT_OPERATOR_COLOR = Color.BLACK;
    public static final Color DEFAULT_INVALID_COLOR = Color.RED;

    /**
     * Stored as the signed int from getRGB, alpha included, and read back with alpha kept. The
     * default comment colour (0, 128, 0) is stored as -16744448.
     */
    private static Color getColor(String key, Color defaultColor) {
        // A stored value that is not an integer falls back to the default colour.
        return new Color(UserPreference.getIntegerPreference(key, defaultColor.getRGB()), true);
    }

    private static void setColor(String key, Color color) {
        UserPreference.setPreference(key, color.getRGB());
    }

    public static Color getCommentColor() { return getColor("color.comment", DEFAULT_COMMENT_COLOR); }
    public static void setCommentColor(Color c) { setColor("color.comment", c); }
    public static Color getKeywordColor() { return getColor("color.keyword", DEFAULT_KEYWORD_COLOR); }
    public static void setKeywordColor(Color c) { setColor("color.keyword", c); }
    public static Color getLiteralColor() { return getColor("color.literal", DEFAULT_LITERAL_COLOR); }
    public static void setLiteralColor(Color c) { setColor("color.literal", c); }
    public static Color getLabelColor() { return getColor("color.label", DEFAULT_LABEL_COLOR); }
    public static void setLabelColor(Color c) { setColor("color.label", c); }
    public static Color getOperatorColor() { return getColor("color.operator", DEFAULT_OPERATOR_COLOR); }
    public static void setOperatorColor(Color c) { setColor("color.operator", c); }
    public static Color getInvalidColor() { return getColor("color.invalid", DEFAULT_INVALID_COLOR); }
    public static void setInvalidColor(Color c) { setColor("color.invalid", c); }

    /**
     * The panel colours have no setters here; when unset they follow the look-and-feel colours.
     */
    public static Color getResourceTreeColor() { return getColor("color.resourceTree", LnFColor.tree); }
    public static Color getEditorPanelColor() { return getColor("color.editorPanel", LnFColor.control); }
    public static Color getModelerPanelColor() { return getColor("color.modelerPanel", LnFColor.control); }
    public static Color getResultPanelColor() { return getColor("color.resultPanel", LnFColor.control); }

    /** Gives every text area that shows coloured text the current syntax colours. */
    public static void updateEditTextAreaColor() {
        // With coloured text off, the text areas keep their current styles.
        if (!UserPreference.getColorText()) {
            return;
        }
        // Window.getWindows lists every window the application has made, owned or not, hidden or
        // shown.
        for (Window window : Window.getWindows()) {
            updateColors(window);
        }
    }

    private static void updateColors(Component component) {
        if (component instanceof JEditTextArea) {
            ((JEditTextArea) component).getPainter().setStyles(SyntaxUtilities.getDefaultSyntaxStyles());
        }
        // Recursion reaches text areas nested in panels, scroll panes and split panes.
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                updateColors(child);
            }
        }
    }
}
