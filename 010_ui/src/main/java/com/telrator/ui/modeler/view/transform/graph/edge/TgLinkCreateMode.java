package com.telrator.ui.modeler.view.transform.graph.edge;

/**
 * The line style each mode shows is set in TgLinkRealizer.setDummyLinkMode.
 */
public enum TgLinkCreateMode
{
    /** Shows an assign link. */
    ASSIGN,
    /** Shows a dashed link. */
    AUTO_MAP,
    /** Shows a dash-dotted link. */
    AUTO_FILL,
    /** Shows a loop control link. */
    LOOP,
}
