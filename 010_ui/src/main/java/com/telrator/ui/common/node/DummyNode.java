package com.telrator.ui.common.node;

/**
 * Placeholder child for CsNodes whose children have not been installed yet.
 */

public class DummyNode extends CsNode {

    @Override
    public String getDisplayName() {
        // Shown as the child's label until the real children replace this placeholder.
        return "loading...";
    }
}
