/*
 * Runs a SQL query on its own thread that counts, for each given column id, the relationships in
 * which that column appears on either side, and passes the resulting id-to-count map to a consumer
 * on the Swing event thread. Nothing runs until start() is called. unsetConsumer() clears the
 * consumer so that results arriving later are dropped. A failed query or a null result yields an
 * empty map, and exceptions go to Utility.handleException.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.execute.CaTabularValue;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;
import com.telrator.ui.modeler.utility.Utility;

import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;

public class QueryRelationshipCountsRunnable implements Runnable {

    private Thread thread;
    /**
     * Spliced verbatim into both IN lists of the query, so it must be a comma-separated list of
     * numeric ids such as "12,15".
     */
    private String columnIds;
    private IRelationshipCountsConsumer relationshipCountsConsumer;

    public QueryRelationshipCountsRunnable(String columnIds, IRelationshipCountsConsumer relationshipCountsConsumer) {
        this.columnIds = columnIds;
        this.relationshipCountsConsumer = relationshipCountsConsumer;
    }

    public void start() {
        thread = new Thread(this, "disco-query-relationship-counts");
        thread.start();
    }

    /**
     * Once the consumer is null, the null checks in run() skip delivery, including a delivery
     * already queued on the event thread.
     */
    public synchronized void unsetConsumer() {
        relationshipCountsConsumer = null;
    }

    @Override
    public void run() {
        try {
            final HashMap<Integer, Integer> relationshipCounts = getDiscoveryRelationshipCounts(columnIds);

            // Delivers directly when already on the event thread; otherwise it posts to it, and
            // the posted check runs at delivery time, so an unsetConsumer() in between still takes
            // effect.
            if (SwingUtilities.isEventDispatchThread()) {
                if (relationshipCountsConsumer != null) {
                    relationshipCountsConsumer.onRelationshipCountsReady(relationshipCounts);
                }
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        if (relationshipCountsConsumer != null) {
                            relationshipCountsConsumer.onRelationshipCountsReady(relationshipCounts);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    private HashMap<Integer,Integer> getDiscoveryRelationshipCounts(String columnIds) {
        // The second select's from_column_id values fall under the to_column_id name, and UNION
        // drops duplicate (column, relationship) pairs; e.g. column 7 as target of relationship 3
        // and source of relationship 5 counts 2, but as both ends of one relationship counts 1.
        String sqlText = String
                .format(
                        "select c.to_column_id, count(c.to_column_id) from (" +
                                "select to_column_id, relationship_id from /services/databases/system/all_relationship_columns where to_column_id in (%s) union " +
                                "select from_column_id, relationship_id from /services/databases/system/all_relationship_columns where from_column_id in (%s) )as c " +
                                "group by c.to_column_id",
                        columnIds, columnIds);
        HashMap<Integer, Integer> matchCounts = new HashMap<Integer, Integer>();
        CaExecuteSqlResponse response = null;
        CaSessionPool pool = Utility.getCaSessionPool();
        try {
            response = pool.getExecutePort().executeSql(sqlText, true, false, null, 100000, true, null, null, "system");
        } catch (Exception e) {
            Utility.handleException(e);
            return matchCounts;
        }
        CaTabularValue results = response.getResult();
        if (results == null) {
            return matchCounts;
        }
        for (List<CaValue> row : results.getRows()) {
            String col0 = row.get(0).getValue();
            String col1 = row.get(1).getValue();
            // Each row holds two text cells parsed as integers; a non-numeric cell throws, which
            // reaches the catch in run() and no map is delivered.
            matchCounts.put(new Integer(col0).intValue(), new Integer(col1).intValue());
        }
        return matchCounts;
    }

}
