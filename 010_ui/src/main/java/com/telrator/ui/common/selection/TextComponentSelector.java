package com.telrator.ui.common.selection;

import javax.swing.text.JTextComponent;

/**
 * The selection value of a focused text component; the clipboard actions work on its source.
 */
public class TextComponentSelector {
    /**
     * Final: a selector stays bound to the one text component it was made for.
     */
    private final JTextComponent source;

    public TextComponentSelector(JTextComponent source) {
        this.source = source;
    }

    public JTextComponent getSource() {
        return source;
    }
}
