package com.telrator.common.api;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list of attributes.
 */
@SuppressWarnings("serial")
public class AttributeList extends ArrayList<Attribute> {

    public void sortOnName() {
        // Sorts in place by name; the sort is stable, so equal names keep their order.
        sort(Comparator.comparing(Attribute::getName));
    }
}
