/*
 * Supplies MatrixProgress cell values for a resource-by-resource progress matrix built on
 * PivotRowModel. Column index 0 asks the TaskModel for the row resource's indexed progress, and
 * other columns ask for comparison progress from the row resource to the column resource. Cells
 * whose column resource comes before the row in tree order stay null, so each pair of resources
 * appears once.
 */
package com.telrator.ui.discovery;

import com.telrator.ui.common.utility.PivotRowModel;
import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.common.utility.TreeModelNodeAdapter;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatrixPivotRowModel extends PivotRowModel {

    private TaskModel taskModel;

    public MatrixPivotRowModel(TaskModel taskModel) {
        this.taskModel = taskModel;
        setAdditionalColumns(new Object[] {
                new TreeModelNodeAdapter() {
                    public String getName() {
                        return Utility.getResourceString("modeler.view.parameter.column.indexed");
                    }
                }
        });
    }

    public String getColumnNameFor(Object columnNode, int column) {
        return ((TreeModelNode) columnNode).getName();
    }

    public Class getColumnClass(int column) {
        return MatrixProgress.class;
    }

    public Object getValueFor(Object rowNode, Object columnNode, int columnIndex) {
        MatrixProgress progress = null;
        if(columnIndex == 0) {
            progress = getIndexedProgress(rowNode);
        }
        else {
            progress = getComparisonProgress(rowNode, columnNode);
        }
        return progress;
    }

    private MatrixProgress getIndexedProgress(Object rowNode) {
        // Rows that are not NSResource get a null cell.
        if(!(rowNode instanceof NSResource)) {
            return null;
        }
        NSResource row = (NSResource) rowNode;
        int resourceId = row.getWResource().getId();
        return taskModel.getIndexedProgress(resourceId);
    }

    private MatrixProgress getComparisonProgress(Object rowNode, Object columnNode) {
        if(!(rowNode instanceof NSResource && columnNode instanceof NSResource)) {
            return null;
        }
        NSResource row = (NSResource) rowNode;
        NSResource column = (NSResource) columnNode;
        // A resource compared with itself is kept, since isBefore returns false for the same node.
        if(isBefore(column, row)) {
            return null;
        }
        int fromResourceId = row.getWResource().getId();
        int toResourceId = column.getWResource().getId();
        return taskModel.getComparisonProgress(fromResourceId, toResourceId);
    }

    /**
     * True when the first node is a proper ancestor of the second, or when their branches below
     * the deepest shared ancestor compare with the first one lower; false for the same node or
     * when the second node is the ancestor.
     */
    private static boolean isBefore(NSResource row, NSResource column) {
        if(row == column) {
            return false;
        }
        List<NSResource> rowPath = getResourcePath(row);
        List<NSResource> columnPath = getResourcePath(column);
        int commonAncestor = -1;
        int minLength = Math.min(rowPath.size(), columnPath.size());
        // For [R, A, B] against [R, A, C] the loop stops at i = 2 and sets 1; for [R, A] against
        // [R, A, C] it reaches the end of the shorter path and also sets 1.
        for(int i = 0; i < minLength; i++) {
            if(rowPath.get(i) != columnPath.get(i)) {
                commonAncestor = i - 1;
                break;
            }
            if(i == minLength - 1) {
                commonAncestor = i;
                break;
            }
        }
        if(commonAncestor == -1) {
            throw new IllegalStateException("No common ancestor");
        }
        // If row is an ancestor of column
        if(commonAncestor == rowPath.size() - 1) {
            return true;
        }
        // If column is an ancestor of row
        if(commonAncestor == columnPath.size() - 1) {
            return false;
        }
        // Decides by the first differing nodes, B against C above, using the same order as sibling
        // display.
        int compare = new NSResourceComparator().compare(rowPath.get(commonAncestor + 1), columnPath.get(commonAncestor + 1));
        return compare < 0;
    }

    /**
     * Follows getParent up to null and then reverses the list, so index 0 is the topmost node.
     */
    private static List<NSResource> getResourcePath(NSResource resource) {
        ArrayList<NSResource> list = new ArrayList<NSResource>();
        while(resource != null) {
            list.add(resource);
            resource = resource.getParent();
        }
        Collections.reverse(list);
        return list;
    }
}
