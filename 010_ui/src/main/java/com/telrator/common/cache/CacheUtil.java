package com.telrator.common.cache;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of result caching: the signatures cached for a resource, the signatures of the cache
 * status and tracking tables, and the check that a table can hold cached rows.
 */
public class CacheUtil {

	/** How strictly the columns of a cache table must match the cached signature. */
	public enum CompareMode {
		/** The same columns, in number and base type. */
		EXACTLY,
		/** Every column of a cached table, in a type of the same kind. */
		TABLE,
		/** As TABLE, for a table cached in buckets of the data source. */
		TABLE_OTPS,
		/** Every parameter and cursor column of a cached procedure, in a type of the same kind. */
		PROCEDURE
	}

	/**
	 * The signatures cached for a resource, by name: a table or view caches its own signature, a
	 * procedure the tables of its cursor outputs (base type 4097, direction out or return).
	 */
	public static Map<String, RecordDataType> getResourceOutputsMap(RecordDataType signature) {
		// Keeps the outputs in signature order.
		Map<String, RecordDataType> outputs = new LinkedHashMap<String, RecordDataType>();
		if (signature == null)
			return outputs;
		// Any base type other than 4099 is cached as a whole, under the signature's own name.
		if (signature.getBaseType() != 4099) {
			outputs.put(signature.getName(), signature);
			return outputs;
		}
		for (int i = 0; i < signature.getNumElements(); i++) {
			DataType type = signature.getElementType(i);
			int direction = signature.getElementDirection(i);
			// Null element types are skipped. Only cursors with direction 4 or 8 are cached.
			if (type != null && type.getBaseType() == 4097 && (direction == 4 || direction == 8))
				outputs.put(signature.getElementName(i), (RecordDataType) type);
		}
		return outputs;
	}

	/** The columns the cache status table must have: the cache key, its state and when it changed. */
	public static RecordDataType getStatusTableSignature() {
		// The status table and the tracking table use the same column types. Only the second
		// column differs.
		RecordDataType table = DataTypeFactory.createTableDataType("cachestatus");
		table.addElement("CACHEKEY", new PrimitiveDataType("VARCHAR", 267), (byte) 0);
		table.addElement("STATUS", new PrimitiveDataType("VARCHAR", 267), (byte) 0);
		table.addElement("UPDATED", new PrimitiveDataType("TIMESTAMP", 262), (byte) 0);
		return table;
	}

	/** The columns the cache tracking table must have: the cache key, its table and when it changed. */
	public static RecordDataType getTrackingTableSignature() {
		RecordDataType table = DataTypeFactory.createTableDataType("cachetracking");
		table.addElement("CACHEKEY", new PrimitiveDataType("VARCHAR", 267), (byte) 0);
		table.addElement("TABLENAME", new PrimitiveDataType("VARCHAR", 267), (byte) 0);
		table.addElement("UPDATED", new PrimitiveDataType("TIMESTAMP", 262), (byte) 0);
		return table;
	}

	/**
	 * Checks that the target table can hold the columns of the source signature: each column (of a
	 * procedure, each parameter and cursor column) must be in the target under the same name, in
	 * any case, with a type of the same kind (text, number, time, binary, ...); EXACTLY wants the
	 * same base types and no other columns.
	 *
	 * @return null if it can, else a line per mismatch
	 */
	public static String checkCompatibleMappingOfTypes(RecordDataType source, RecordDataType target, CompareMode mode) {
		// Entry c of the two lists describes one column: its table and its index. Flattened cursor
		// columns come from different tables.
		List<String> problems = new ArrayList<String>();
		List<Integer> sourceColumns = new ArrayList<Integer>();
		List<RecordDataType> sourceTables = new ArrayList<RecordDataType>();
		// Only PROCEDURE mode looks inside cursor parameters. Every other mode compares the
		// top-level columns.
		collectColumns(source, mode == CompareMode.PROCEDURE, sourceTables, sourceColumns);
		for (int c = 0; c < sourceColumns.size(); c++) {
			RecordDataType table = sourceTables.get(c);
			int i = sourceColumns.get(c);
			String name = table.getElementName(i);
			// The name match ignores case, and the first match wins.
			int j = findColumn(target, name);
			if (j < 0) {
				problems.add("Missing column " + name);
				continue;
			}
			int sourceType = table.getElementType(i).getBaseType();
			int targetType = target.getElementType(j).getBaseType();
			// EXACTLY wants equal base types. Other modes accept any type of the same kind, so a
			// source 260 fits a target 267.
			boolean match = mode == CompareMode.EXACTLY ? sourceType == targetType : kind(sourceType) == kind(targetType);
			if (!match)
				problems.add("Column " + name + " has type " + target.getElementType(j).getName() + " instead of " + table.getElementType(i).getName());
		}
		// Example: with 3 source columns and 4 target columns, EXACTLY adds "The table has 4
		// columns instead of 3".
		if (mode == CompareMode.EXACTLY && target.getNumElements() != sourceColumns.size())
			problems.add("The table has " + target.getNumElements() + " columns instead of " + sourceColumns.size());
		// Null, not an empty string, means the table fits.
		if (problems.isEmpty())
			return null;
		StringBuilder sb = new StringBuilder();
		for (String problem : problems)
			sb.append(sb.length() == 0 ? "" : "\n").append(problem);
		return sb.toString();
	}

	private static void collectColumns(RecordDataType signature, boolean flattenCursors, List<RecordDataType> tables, List<Integer> columns) {
		for (int i = 0; i < signature.getNumElements(); i++) {
			DataType type = signature.getElementType(i);
			// Flattening goes one level deep. The nested call passes false, so a cursor inside a
			// cursor counts as one column.
			if (flattenCursors && type != null && type.getBaseType() == 4097) {
				collectColumns((RecordDataType) type, false, tables, columns);
			} else {
				tables.add(signature);
				columns.add(i);
			}
		}
	}

	private static int findColumn(RecordDataType table, String name) {
		for (int j = 0; j < table.getNumElements(); j++)
			if (table.getElementName(j).equalsIgnoreCase(name))
				return j;
		return -1;
	}

	/** The kind of a base type: text (string, clob), number, time, binary (binary, blob), or the type itself. */
	private static int kind(int baseType) {
		// A base type not listed keeps its own value as its kind.
		switch (baseType) {
			case 260: case 267: return 1;
			case 263: case 264: case 265: return 2;
			case 261: case 262: case 268: return 3;
			case 257: case 258: return 4;
			default: return baseType;
		}
	}
}
