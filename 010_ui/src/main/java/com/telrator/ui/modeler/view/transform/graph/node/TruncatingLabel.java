package com.telrator.ui.modeler.view.transform.graph.node;

import y.view.NodeLabel;

/**
 * Exists to hold the full text of a NodeLabel separately from the text that is actually displayed.  Used when a node label
 * is too wide to fit in the node and is truncated to show only a portion.
 */
public class  TruncatingLabel extends NodeLabel {
    /**
     * The untruncated text. The displayed text may later be shortened, but this field keeps the
     * full value.
     */
    private String fullText;

    public String getFullText() {
        return fullText;
    }

    /**
     * Sets both the full text and the displayed text, so any earlier truncation is undone until
     * the next layout.
     */
    public void setFullText(String fullText) {
        this.fullText = fullText;
        setText(fullText);
    }
}
