package com.telrator.cdms.webapi;

import com.telrator.data.RecordDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A table or view as the web service carries it.
 */
public class WTable extends WResource {
	/**
	 * The public lists columns, foreignKeyList and indexList are distinct from the private
	 * foreignKeys and indexes. copyFrom takes over the former, while updateQuery sends the latter.
	 */
	public List columns;
	public List foreignKeyList;
	public List indexList;
	public boolean isCacheableInto;
	public byte[] localQueryModel;
	public String sqlName;
	private WCacheInfo cacheInfo;
	private String datasourceName;
	private boolean designModeChangable;
	private boolean explicitlyDesigned;
	private List foreignKeys;
	private List indexes;
	private String query;

	public WCacheInfo getCacheInfo() {
		return cacheInfo;
	}

	public void setCacheInfo(WCacheInfo cacheInfo) {
		this.cacheInfo = cacheInfo;
	}

	public String getDatasourceName() {
		return datasourceName;
	}

	public void setDatasourceName(String datasourceName) {
		this.datasourceName = datasourceName;
	}

	public boolean isDesignModeChangable() {
		return designModeChangable;
	}

	public void setDesignModeChangable(boolean designModeChangable) {
		this.designModeChangable = designModeChangable;
	}

	public boolean isExplicitlyDesigned() {
		return explicitlyDesigned;
	}

	public void setExplicitlyDesigned(boolean explicitlyDesigned) {
		this.explicitlyDesigned = explicitlyDesigned;
	}

	public List getForeignKeys() {
		return foreignKeys;
	}

	public void setForeignKeys(List foreignKeys) {
		this.foreignKeys = foreignKeys;
	}

	public List getIndexes() {
		return indexes;
	}

	public void setIndexes(List indexes) {
		this.indexes = indexes;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getColumnCount() {
		// A null list counts as zero columns.
		return columns == null ? 0 : columns.size();
	}

	public WColumn getColumn(int i) {
		return (WColumn) columns.get(i);
	}

	public static WTable get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_get(session.getSinfo(), path), session);
	}

	/** The table, with its columns and other children when addChildren is set. */
	public static WTable get(WSession session, String path, boolean addChildren) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_get3(session.getSinfo(), path, addChildren), session);
	}

	public static WTable get(WSession session, int id) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_get2(session.getSinfo(), id), session);
	}

	public String getSqlName() {
		return sqlName;
	}

	public byte[] localGetQueryModelSer() {
		return localQueryModel;
	}

	public void localSetQueryModelSer(byte[] model) {
		localQueryModel = model;
	}

	public Iterator getColumnIterator() {
		// A null list gives an empty iterator.
		return columns == null ? Collections.emptyIterator() : columns.iterator();
	}

	/** The table's columns as a record type, each column nullable. */
	public RecordDataType getSignature() {
		return Util.createDataType(this);
	}

	public RecordDataType getSignatureWithCorrectNullable() {
		return Util.createDataTypeWithCorrectNullable(this);
	}

	/** Adds a column before the given one, or at the end when the sibling is null. */
	public WColumn insertColumn(WColumn sibling, String name, byte[] dataTypeSer) {
		// Only the name and serialized type are set on the new column.
		WColumn column = new WColumn();
		column.setName(name);
		column.dataTypeSer = dataTypeSer;
		if (columns == null)
			columns = new ArrayList();
		// indexOf compares with equals; a sibling not in the list also appends at the end.
		int at = sibling == null ? -1 : columns.indexOf(sibling);
		if (at < 0)
			columns.add(column);
		else
			columns.add(at, column);
		return column;
	}

	/** Moves the column to the given position. */
	public void swapColumns(WColumn column, int index) {
		// The index counts positions after removal. A column not in the list is inserted, not
		// moved.
		columns.remove(column);
		columns.add(index, column);
	}

	/** Takes over the definition of the other copy: its columns, query and caching. */
	public void copyFrom(WTable other) {
		// The lists and query model are shared by reference, not copied, so edits to one table
		// show in the other.
		columns = other.columns;
		indexList = other.indexList;
		foreignKeyList = other.foreignKeyList;
		localQueryModel = other.localQueryModel;
		sqlName = other.sqlName;
		setQuery(other.getQuery());
		setCacheInfo(other.getCacheInfo());
		setAnnotation(other.getAnnotation());
	}

	public WIndex createIndex(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_createIndex(session.getSinfo(), getId(), name), session);
	}

	public WForeignKey createForeignKey(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_createForeignKey(session.getSinfo(), getId(), name), session);
	}

	public WColumn[] getColumnsFromAnonymousQuery(String query) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).table_getColumnsFromAnonymousQuery(session.getSinfo(), query), session);
	}

	/** Sends the query, its model and columns to the server. */
	public int updateQuery() throws WebapiException, java.rmi.RemoteException {
		// The table is named by pathname here, while index and key creation use its id.
		return WSystem.getSvc(session).table_updateQuery(session.getSinfo(), getPathname(), getQuery(), localQueryModel,
				columns, getIndexes(), getForeignKeys(), isExplicitlyDesigned(), getAnnotation());
	}
}
