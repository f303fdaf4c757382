package com.telrator.cdms.webapi;

/**
 * An index of a table as the web service carries it.
 */
public class WIndex extends WResource {
	/**
	 * columnNames and sortSequences are stored and returned as given, not copied.
	 */
	private String[] columnNames;
	private boolean primaryKey;
	private int[] sortSequences;
	private boolean unique;

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public boolean isPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(boolean primaryKey) {
		this.primaryKey = primaryKey;
	}

	public int[] getSortSequences() {
		return sortSequences;
	}

	public void setSortSequences(int[] sortSequences) {
		this.sortSequences = sortSequences;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	/**
	 * The returned index carries the session, like the other get methods.
	 */
	public static WIndex get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).index_get(session.getSinfo(), path), session);
	}
}
