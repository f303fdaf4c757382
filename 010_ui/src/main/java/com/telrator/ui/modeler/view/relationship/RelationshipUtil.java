/*
 * Helpers that match relationship column sets to a table's columns and detect denormalized
 * columns, which are columns with a non-empty delimiter.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.data.RecordDataType;

import java.util.HashMap;
import java.util.Iterator;

public class RelationshipUtil {
    public static boolean containDenormalizedColumns(WColumn[] wColumns)
    {
        for (WColumn wColumn : wColumns) {
            // Returns on the first denormalized column; an empty array gives false.
            if (isDenormalizedColumn(wColumn))
                return true;
        }
        return false;
    }

    public static boolean isDenormalizedColumn(WColumn wColumn)
    {
        String delimiter = wColumn.getDelimiter();
        return (delimiter != null) && (delimiter.length() > 0);
    }

    // Picks the table's columns named by the given record type, in the record type's element order.
    public static WColumn[] buildWColumnsFromRecordDataType(WTable wTable, RecordDataType columns)
    {
        WColumn[] wColumns = new WColumn[columns.getNumElements()];
        // Maps each requested name to its position; a duplicate name keeps only its last position.
        HashMap<String,Integer> columnNames = new HashMap<String,Integer>(columns.getNumElements());
        for (int i = 0; i < columns.getNumElements(); i++) {
            columnNames.put(columns.getElementName(i), i);
        }
        Iterator iter = wTable.getColumnIterator();
        // Stops once every name is found. For requested B,A and table columns A,B,C the result is
        // [B, A], and C is never visited. A name missing from the table leaves a null slot.
        while (iter.hasNext()) {
            WColumn wColumn = (WColumn)iter.next();
            Integer index = columnNames.get(wColumn.getName());
            if (index == null)
                continue;
            wColumns[index] = wColumn;
            columnNames.remove(wColumn.getName());
            if (columnNames.isEmpty())
                break;
        }
        assert wColumns.length == columns.getNumElements();
        return wColumns;
    }

}
