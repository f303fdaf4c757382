package com.telrator.ui.discovery;

import com.telrator.ui.modeler.utility.Utility;

/**
 * The type of a discovery task with the ids that order tasks of one type: tasks sort by type
 * name, then by task id and scan id.
 */
public class TaskType implements Comparable<TaskType> {
    private final String typeName;
    private final Long taskId;
    private final Integer scanId;

    public TaskType(String typeName, Long taskId, Integer scanId) {
        this.typeName = typeName;
        this.taskId = taskId;
        this.scanId = scanId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDisplayName() {
        return Utility.getResourceString("com.telrator.ui.discovery.taskType." + typeName);
    }

    public int compareTo(TaskType other) {
        // Ids are compared only when the type names tie, task id before scan id.
        int c = compare(typeName, other.typeName);
        if (c == 0) {
            c = compare(taskId, other.taskId);
        }
        if (c == 0) {
            c = compare(scanId, other.scanId);
        }
        return c;
    }

    private static <C extends Comparable<C>> int compare(C a, C b) {
        // Nulls sort first and two nulls tie. For example, a task with no id comes before task 5
        // of the same type.
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    /**
     * Lists and combo boxes show the localized name.
     */
    public String toString() {
        return getDisplayName();
    }
}
