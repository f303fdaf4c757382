package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.ui.modeler.utility.StudioPreferenceUtil;

import java.awt.Color;

/**
 * The style sets of the editors: coloured after the studio preferences, or all black.
 */
public class SyntaxUtilities {

    /** @return one style per token id, in the colours chosen in the studio options */
    public static SyntaxStyle[] getDefaultSyntaxStyles() {
        // Indexed by token id. NULL gets no entry, and the painter draws entries left null in the
        // component's foreground colour and font.
        SyntaxStyle[] styles = new SyntaxStyle[Token.ID_COUNT];
        styles[Token.COMMENT1] = new SyntaxStyle(StudioPreferenceUtil.getCommentColor(), true, false);
        styles[Token.COMMENT2] = new SyntaxStyle(StudioPreferenceUtil.getCommentColor(), true, false);
        // KEYWORD1 shares the colour of KEYWORD2 and KEYWORD3 and is told apart by bold only.
        styles[Token.KEYWORD1] = new SyntaxStyle(StudioPreferenceUtil.getKeywordColor(), false, true);
        styles[Token.KEYWORD2] = new SyntaxStyle(StudioPreferenceUtil.getKeywordColor(), false, false);
        styles[Token.KEYWORD3] = new SyntaxStyle(StudioPreferenceUtil.getKeywordColor(), false, false);
        styles[Token.LITERAL1] = new SyntaxStyle(StudioPreferenceUtil.getLiteralColor(), false, false);
        // LITERAL2 ("..." in SQL) is bold, unlike LITERAL1 ('...'), in the same colour.
        styles[Token.LITERAL2] = new SyntaxStyle(StudioPreferenceUtil.getLiteralColor(), false, true);
        styles[Token.LABEL] = new SyntaxStyle(StudioPreferenceUtil.getLabelColor(), false, true);
        styles[Token.OPERATOR] = new SyntaxStyle(StudioPreferenceUtil.getOperatorColor(), false, true);
        styles[Token.INVALID] = new SyntaxStyle(StudioPreferenceUtil.getInvalidColor(), false, true);
        return styles;
    }

    /** @return styles that draw every token in black */
    public static SyntaxStyle[] getBlackSyntaxStyles() {
        SyntaxStyle[] styles = new SyntaxStyle[Token.ID_COUNT];
        // Starts at 1, so NULL stays null and plain text keeps the component's foreground, which
        // may not be black.
        for (int i = 1; i < styles.length; i++) {
            styles[i] = new SyntaxStyle(Color.BLACK, false, false);
        }
        return styles;
    }
}
