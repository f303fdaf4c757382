/*
 * Callback for a map of relationship counts keyed and valued by integers.
 */
package com.telrator.ui.modeler.view.discovery;

import java.util.HashMap;

public interface IRelationshipCountsConsumer {
    public void onRelationshipCountsReady(HashMap<Integer,Integer> hmCounts);
}
