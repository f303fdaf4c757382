package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.ui.modeler.jeditsyntax.sql.SQLSyntaxDocument;

/**
 * What a new text area starts with: its document, whether it is editable, its size in rows and
 * columns and its styles.
 */
public class TextAreaDefaults {
    public SyntaxDocument document;
    public boolean editable = true;
    public int rows = 25;
    public int cols = 80;
    public SyntaxStyle[] styles;

    /**
     * Each call builds a new document and style array, so text areas never share them.
     */
    public static TextAreaDefaults getDefaults() {
        TextAreaDefaults defaults = new TextAreaDefaults();
        defaults.document = new SyntaxDocument();
        defaults.styles = SyntaxUtilities.getDefaultSyntaxStyles();
        return defaults;
    }

    public static TextAreaDefaults getSQLDefaults() {
        TextAreaDefaults defaults = getDefaults();
        // Replaces the plain document made by getDefaults; everything else stays the same.
        defaults.document = new SQLSyntaxDocument();
        return defaults;
    }
}
