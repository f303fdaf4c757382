/*
 * Index node that upgrades a possibly partial WResource to a full WIndex on demand. The full
 * object is reloaded by pathname and cached back as this node's resource. The accessors for column
 * names, sort sequences, uniqueness and primary-key state all delegate to getWIndex, so the first
 * use may trigger that reload.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WIndex;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

public abstract class NSIndex extends NSContainer {

  private static final Logger logger = Logger.getLogger(NSIndex.class);

	public NSIndex(NSSession session, WResource res) {
		super(session, res);
	}

	/**
	 * The identity check avoids a redundant replacement. A null result from a failed lookup keeps
	 * the existing resource.
	 */
	public WIndex getWIndex() {
		WResource wResource = getWResource();
		WIndex index = getWIndexFor(wResource);
		if (index == wResource)
			return index;
		if (index == null)
			return null;

		setWResource(index);
		return index;
	}

	/**
	 * A complete WIndex is returned as it is. Any other resource is fetched again by pathname, and
	 * failures are logged, reported and returned as null.
	 */
	public WIndex getWIndexFor(WResource wResource) {
		if (wResource instanceof WIndex && !wResource.hasMissingSubclassAttributes())
			return (WIndex) wResource;

		try {
			WIndex index = WIndex.get(Utility.getSession(), wResource.getPathname());
			return index;
		} catch (Exception e) {
		  logger.info("Failed to update WIndex for NSIndex: " + getPathname());
			Utility.handleException(e);
			return null;
		}
	}

	@Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.index"); //$NON-NLS-1$
	}

	@Override
	public WResource getFullWResourceFor(WResource wResource) {
		return getWIndexFor(wResource);
	}

	public String[] getColumnNames() {
		// Each accessor works on the upgraded index, not on the raw resource.
		return getWIndex().getColumnNames();
	}

	public void setColumnNames(String[] names) {
		getWIndex().setColumnNames(names);
	}

	public int[] getSortSequences() {
		return getWIndex().getSortSequences();
	}

	public void setSortSequences(int[] sort) {
		getWIndex().setSortSequences(sort);
	}

	public boolean isUnique() {
		return getWIndex().isUnique();
	}

	public void setUnique(boolean value) {
		getWIndex().setUnique(value);
	}

	public boolean isPrimaryKey() {
		return getWIndex().isPrimaryKey();
	}

	public void setPrimaryKey(boolean value) {
		getWIndex().setPrimaryKey(value);
	}
}
