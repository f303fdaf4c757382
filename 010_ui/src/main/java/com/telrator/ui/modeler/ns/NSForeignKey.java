/*
 * Foreign-key node that upgrades a possibly partial WResource to a full WForeignKey on demand. The
 * full object is reloaded by pathname and stored back as this node's resource. Every key and
 * column accessor delegates to getWForeignKey, so the first access may trigger that reload.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

public abstract class NSForeignKey extends NSContainer {

  private static final Logger logger = Logger.getLogger(NSForeignKey.class);

	public NSForeignKey(NSSession session, WResource res) {
		super(session, res);
	}

	/**
	 * No replacement happens when the lookup returns the current object, and the resource is kept
	 * when the lookup returns null. Otherwise the fetched key becomes this node's resource.
	 */
	public WForeignKey getWForeignKey() {
		WResource wResource = getWResource();
		WForeignKey foreignKey = getWForeignKeyFor(wResource);
		if (foreignKey == wResource)
			return foreignKey;
		if (foreignKey == null)
			return null;

		setWResource(foreignKey);
		return foreignKey;
	}

	/**
	 * Returns the resource unchanged when it is already a complete WForeignKey. Otherwise the key
	 * is fetched through the session by pathname, and failures are logged, reported and returned
	 * as null.
	 */
	public WForeignKey getWForeignKeyFor(WResource wResource) {
		if (wResource instanceof WForeignKey && !wResource.hasMissingSubclassAttributes())
			return (WForeignKey) wResource;

		try {
			WForeignKey foreignKey = WForeignKey.get(Utility.getSession(), wResource.getPathname());
			return foreignKey;
		} catch (Exception e) {
		  logger.info("Failed to update WForeignKey for NSForeignKey: " + getPathname());
			Utility.handleException(e);
			return null;
		}
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.foreignKey"); //$NON-NLS-1$
	}

	@Override
	public WResource getFullWResourceFor(WResource wResource) {
		return getWForeignKeyFor(wResource);
	}

	public String getPrimaryKeyTableName() {
		// Reads from and writes to the upgraded foreign key rather than the raw resource.
		return getWForeignKey().getPrimaryKeyTableName();
	}

	public void setPrimaryKeyTableName(String tableName) {
		getWForeignKey().setPrimaryKeyTableName(tableName);
	}

	public String[] getPrimaryKeyColumnNames() {
		return getWForeignKey().getPrimaryKeyColumnNames();
	}

	public void setPrimaryKeyColumnNames(String[] names) {
		getWForeignKey().setPrimaryKeyColumnNames(names);
	}

	public String[] getForeignKeyColumnNames() {
		return getWForeignKey().getForeignKeyColumnNames();
	}

	public void setForeignKeyColumnNames(String[] names) {
		getWForeignKey().setForeignKeyColumnNames(names);
	}
}
