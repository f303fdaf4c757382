package com.telrator.ui.common.action;

/**
 * Describes the kind of modification to a model that an action performs.
 */
public enum CsActionEditType 
{
    /**
     * The action makes modifications to the model.
     */
    SIGNIFICANT,

    /**
     * The action makes modifications to the model.
     * It also can be merged with post-states of previous actions of the same type.
     */
    TRIVIAL,

    /**
     * The action does not modify the model.
     */
    INSIGNIFICANT,

    /**
     * The action modifies the model in a way that cannot be represented as an 
     * inverse operation.
     */
    IRREVERSIBLE;
}
