/*
 * Lets callers show or hide a graph view's palette and ask whether it is visible.
 */
package com.telrator.ui.modeler.view.transform.graph;

public interface ITransformGraphView {
    void showPalette(boolean visible);

    boolean isPaletteVisible();
}
