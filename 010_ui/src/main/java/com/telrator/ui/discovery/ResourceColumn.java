package com.telrator.ui.discovery;

/**
 * Columns of the resource rows read for the resource tree, in the order ResourceRow.readRow reads
 * them.
 */
public enum ResourceColumn {
    /**
     * The select list follows the constant order. Reordering the constants changes what readRow
     * finds in each position.
     */
    resource_id,
    resource_name,
    resource_type,
    annotation,
    owner_id,
    owner,
    parent_path;

    /**
     * Selects the children of a folder. The caller runs the text as it is, so quotes in the path
     * are doubled.
     */
    public static String getSqlQuery(String parentPath) {
        StringBuilder sb = new StringBuilder("select ");
        final ResourceColumn values[] = values();
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]);
            if (i < values.length - 1) {
                sb.append(", ");
            }
        }
        sb.append(" from /services/databases/system/ALL_RESOURCES where PARENT_PATH = '");
        // parentPath must not be null. For example, O'Neil is written 'O''Neil'.
        sb.append(parentPath.replace("'", "''"));
        sb.append("' order by RESOURCE_NAME");
        return sb.toString();
    }
}
