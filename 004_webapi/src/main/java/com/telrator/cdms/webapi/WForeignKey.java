package com.telrator.cdms.webapi;

/**
 * A foreign key of a table as the web service carries it.
 */
public class WForeignKey extends WResource {
	/**
	 * Both column name arrays are stored and returned as given, not copied, so callers share them
	 * with this object.
	 */
	private String[] foreignKeyColumnNames;
	private String[] primaryKeyColumnNames;
	private String primaryKeyName;
	private String primaryKeyTableName;

	public String[] getForeignKeyColumnNames() {
		return foreignKeyColumnNames;
	}

	public void setForeignKeyColumnNames(String[] foreignKeyColumnNames) {
		this.foreignKeyColumnNames = foreignKeyColumnNames;
	}

	public String[] getPrimaryKeyColumnNames() {
		return primaryKeyColumnNames;
	}

	public void setPrimaryKeyColumnNames(String[] primaryKeyColumnNames) {
		this.primaryKeyColumnNames = primaryKeyColumnNames;
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String primaryKeyName) {
		this.primaryKeyName = primaryKeyName;
	}

	public String getPrimaryKeyTableName() {
		return primaryKeyTableName;
	}

	public void setPrimaryKeyTableName(String primaryKeyTableName) {
		this.primaryKeyTableName = primaryKeyTableName;
	}

	public WForeignKey() {
	}

	/**
	 * Sets only the name; id, path and session stay unset.
	 */
	public WForeignKey(String name) {
		setName(name);
	}

	/**
	 * The returned key carries the session, like the other get methods.
	 */
	public static WForeignKey get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).foreign_key_get(session.getSinfo(), path), session);
	}
}
