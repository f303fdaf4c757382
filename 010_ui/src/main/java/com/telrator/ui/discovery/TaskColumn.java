/*
 * Lists the columns of the task table in display and query order. Constants with a resource key
 * are visible columns, and the rest are hidden columns carried only for the query.
 * getVisibleColumnCount and getSqlQuery both rely on declaration order.
 */
package com.telrator.ui.discovery;

import com.telrator.common.task.TaskCategory;

public enum TaskColumn {

    name               ("com.telrator.ui.discovery.taskColumn.name"),
    status             ("com.telrator.ui.discovery.taskColumn.status"),
    start_time         ("com.telrator.ui.discovery.taskColumn.startTime"),
    end_time           ("com.telrator.ui.discovery.taskColumn.endTime"),
    duration           ("com.telrator.ui.discovery.taskColumn.duration"),
    total_time_remaining("com.telrator.ui.discovery.taskColumn.timeRemaining"),
    processing_time_remaining("com.telrator.ui.discovery.taskColumn.processingTimeRemaining"),
    rows_processed     ("com.telrator.ui.discovery.taskColumn.rowsProcessed"),

    owner              ("com.telrator.ui.discovery.taskColumn.owner"),
    error_message      ("com.telrator.ui.discovery.taskColumn.errorMessage"),
    // Hidden columns: these need to be at the end of the enum
    task_id,
    scan_id,
    task_type,
    parent_task_id,
    resource_ids,
    from_resource_ids,
    to_resource_ids,
    flags,
    cid,
    cleared
    ;

    /**
     * Index of the first constant without a display name; with the current constants that is 10,
     * and it stays at values().length if every constant has one.
     */
    private static int visibleColumnCount;

    static {
        TaskColumn values[] = values();
        visibleColumnCount = values.length;
        for(int i = 0; i < values.length; i++) {
            if(values[i].getDisplayName() == null) {
                visibleColumnCount = i;
                break;
            }
        }
    }

    public static int getVisibleColumnCount() {
        return visibleColumnCount;
    }

    private String displayName;

    /**
     * Hidden columns keep a null display name.
     */
    private TaskColumn() {
    }

    private TaskColumn(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Selects every constant by name in declaration order, so result columns line up with
     * ordinals. Only discovery, indexing and relationship tasks are included, ordered by TASK_ID.
     */
    public static String getSqlQuery() {

        // generate all the fields for the sys_tasks view here...
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        final TaskColumn values[] = values();
        for(int i = 0; i < values.length; i++) {
            // Appends the constant name, since enum toString defaults to it, giving "select name,
            // status, ..., cleared".
            sb.append(values[i]);
            if(i < values.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(" from /services/databases/system/SYS_TASKS where TASK_CATEGORY in (");
        sb.append("'" + TaskCategory.DISCOVERY.name() + "', ");
        sb.append("'" + TaskCategory.INDEXING.name() + "', ");
        sb.append("'" + TaskCategory.RELATIONSHIP.name() + "'");
        sb.append(") order by TASK_ID");
        return sb.toString();
    }
}
