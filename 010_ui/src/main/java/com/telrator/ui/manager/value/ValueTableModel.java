package com.telrator.ui.manager.value;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordData;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TableCursor;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

/**
 * Rows are kept in a TreeSet ordered and deduplicated by key, which is the first value of each
 * row. dataArray is a lazily built snapshot for indexed access and must be reset whenever the data
 * changes.
 */
public class ValueTableModel extends AbstractTableModel {
	
	private RecordDataType metadata;
	private SortedSet data;
	private Object[] dataArray;
	
	public static final int KEY_COLUMN = -1; 
	
	public ValueTableModel (RecordDataType metadata) {
		this.metadata = metadata;
	}
	
	@Override
	public int getColumnCount() {
		// The key element is not a visible column; for example, 5 elements give 4 columns.
		return metadata.getNumElements()-1;
	}

	@Override
	public int getRowCount() {
		if (data == null) return 0;
		return data.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object retval = null;
		TableRow row = getTableRow(rowIndex);
		if (row != null) {
			// KEY_COLUMN (-1) returns the key string instead of a Value.
			if (columnIndex == KEY_COLUMN) {
				retval = row.getKey();
			} else {
				retval = row.get(columnIndex);
			}
		}
		return retval;
	}
	
	// Returns the row at the given index, or null if there is none
	public TableRow getTableRow(int rowIndex) {
		if (dataArray == null) {
			if (data == null) return null;
			dataArray = data.toArray(); 
		}
		if (rowIndex < 0 || rowIndex >= dataArray.length) return null;
		return (TableRow) dataArray[rowIndex];
	}

	/**
	 * Required to render the value column as text 
	 */
	@Override
    public Class getColumnClass (int columnIndex) {
        return Value.class;
    }
	
	/**
	* Skips the first element, which is the key column
	*/
	@Override
	public String getColumnName (int column) {
		RecordElement columnElement = metadata.getElement(column + 1);
		String name = metadata.getElement(column + 1).getName();
		if (columnElement.getDataType() instanceof RecordDataType) {
			// Add an 'estimated' indicator if the status field is estimated
			ConsoleDataType columnType = ConsoleDataType.convertToConsoleType((RecordDataType)columnElement.getDataType());
			RecordElement subTypeElement = columnType.getElement(0);
			// console byte size subtype
			if ((subTypeElement.getConsoleDisplayHint()>>8) == ConsoleDataType.SUBTYPE_BYTE_SIZE) {
				RecordElement estElement = columnType.getElement("ESTIMATED");
				boolean estimated = (new Boolean(estElement.getConsoleDataHint())).booleanValue();
				if (estimated) name = Utility.getMessage("manager.view.console.estimated", name);
			}
		}
		return name;
	}
	 
	@SuppressWarnings("unchecked")
	public void update(Value value, List<String> allKeys) {
		
		// The cached array is invalidated before any mutation, so the next getTableRow rebuilds it
		// from the set.
		dataArray = null;
		
		TableCursor cursor = value.getTableCursor();
		// Start over when there is no data yet, or when keys are not tracked and the data has grown large
		if (data == null || (allKeys == null && data.size() > 2000)) {
			data = new TreeSet();
		}
		
		boolean changed = false;

		Value[] rowData = cursor.createValueArray();
		
		while (cursor.next(rowData)) {
			TableRow row = new TableRow(rowData);
			// The old row is removed before adding, because TreeSet.add keeps the existing element
			// when an equal key is present.
			data.remove(row);
			data.add(row);
			changed = true;
		    // A new array is needed for each row because TableRow keeps the array it is given
		    // rather than copying it.
		    rowData = cursor.createValueArray();
		}
		
			
		// Drop the rows whose keys are no longer present
		if (allKeys != null) {
			Iterator iter = data.iterator();
			while (iter.hasNext()) {
				TableRow row = (TableRow)iter.next();
				if (!allKeys.contains(row.getKey())) {
					iter.remove();
					changed = true;
				}
			}
		}
		
		if (changed) {
			fireTableDataChanged();
		}
	}
    
    public RecordDataType getMetadata() {
    	return metadata;
    }
    
    /**
     * Linear scan over model order; returns -1 when the key is absent or the model is empty.
     */
    public int getRow(String key) {
    	int rows = getRowCount();
    	if (rows == 0) return -1;

    	for (int i = 0; i < rows; i++) {
    		TableRow row = getTableRow(i);
    		if (row.getKey().equals(key))
    			return i;
    	}
       	return -1;
    }
    
    
    // Returns the keys of all rows, used by ValueTableBrowser for maintaining selection
	public List<String> getKeys() {
    	List<String> keys = new ArrayList<String>();
    	
    	// Throws NullPointerException if update has never been called.
    	Iterator iter = data.iterator();
    	while (iter.hasNext()) {
    		ValueTableModel.TableRow row = (ValueTableModel.TableRow)iter.next();
    		keys.add(row.getKey());
    	}
    	
    	return keys;
	}
    
    /**
     * Equality, hashing and ordering all use only the key, which keeps them consistent for the
     * TreeSet. Rows with the same key replace each other.
     */
    public class TableRow implements Comparable {
        
        protected Value[] rowData;
        
        public TableRow (Value[] rowData) {
            this.rowData = rowData;
            
            // Convert the row values to console types up front
            for (int i = 0; i < rowData.length; i++) {
				// Values are retyped in place, which changes the caller's array.
				rowData[i] = ConsoleDataType.retypeValueIfNeeded(rowData[i]);
			}
        }
        
        // The row key is the value of the first column
        @Override
    	public boolean equals(Object obj) {
    		if (!(obj instanceof TableRow)) return false;
    		TableRow other = (TableRow) obj;
    		return other.getKey().equals(getKey());
    	}
    	
        @Override
    	public int hashCode() {
    		return getKey().hashCode();
    	}
        
        public Value get (int index) {
        	// Index is an offset (0 based) from the data. Add 1 to get element in row 
            return rowData[index+1];
        }
        
        @Override
        public String toString() {
            StringBuffer buff = new StringBuffer();
            buff.append(getKey());
            buff.append(" [");
            for (int i = 1; i < rowData.length; i++) {
                buff.append(rowData[i].toString());
                buff.append(", ");
            }
            buff.append("]");
            return (buff.toString());
        }
        
        // The row key is the value of the first column
        public String getKey() {
        	if (rowData == null || rowData.length == 0) return "<no key>";
        	// A null value in the first column would throw NullPointerException here.
        	return rowData[0].toString();
        }
        
        // Rows are ordered by key
        @Override
        public int compareTo(Object o) {
            TableRow other = (TableRow) o;
            return getKey().compareTo(other.getKey());
        }
        
        /**
         * Returns the row values as a record structure. 
         * @return
         */
        public Value toValue() {
        	RecordDataType recordType = convertTableToRecord(metadata);
        	RecordData data = new RecordData(recordType); 
        	// Assumes the row holds one value per metadata element, including the key at index 0.
        	for (int i = 0; i < recordType.getNumElements(); i++) {
        		RecordElement element = recordType.getElement(i);
        		data.add(element.getName(), element.getConsoleDataHint(), rowData[i]);
        	}
        	Value value = recordType.createValue();
        	value.setTreeCursorFactory(data);
        	return value;
        }
        
        /**
         * Builds a record type with the same elements as the table type. 
         * @return
         */
        protected RecordDataType convertTableToRecord (RecordDataType tableType) {
        	RecordDataType recordType = DataTypeFactory.createTreeDataType(tableType.getName());
        	for (int i = 0; i < tableType.getNumElements(); i++) {
        		RecordElement element = tableType.getElement(i);
        		recordType.addElement(element);
        	}
        	return recordType;
        }
        
    }
    

}
