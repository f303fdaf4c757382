package com.telrator.ui.modeler.view.transform;

/**
 * Holds property keys for UI settings; every key shares the "ui." prefix, e.g. "ui.sourcepos.x".
 */
public class TransformUIConstants
{
    /**
     * The prefix used for property keys containing UI settings.
     */
    public static final String UI_PREFIX = "ui.";

    /**
     * The property key for the source x position.
     */
    public static final String SOURCE_POS_X = UI_PREFIX + "sourcepos.x";

    /**
     * The property key for the source y position.
     */
    public static final String SOURCE_POS_Y = UI_PREFIX + "sourcepos.y";

}
