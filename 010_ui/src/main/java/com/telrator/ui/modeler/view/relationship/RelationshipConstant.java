package com.telrator.ui.modeler.view.relationship;

public class RelationshipConstant {

    /**
     * Primary Key column symbol or string
     */
    public static final String PRIMARY_KEY_COLUMN_SYMBOL = "*";
    /**
     * Denormalized column symbol or string
     */
    public static final String DENORMALIZED_COLUMN_SYMBOL = "+";
    /**
     * Data Domain column symbol
     */
    public static final String DATA_DOMAIN_COLUMN_SYMBOL = "@";

}
