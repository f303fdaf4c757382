/*
 * Wraps a resource as a table node and upgrades it on demand to a full WTable. Nearly every getter
 * and setter goes through getWTable. Source text, design mode, signatures, indexes and foreign
 * keys are read from and written to that WTable. Index and foreign key creation work on a WTable
 * fetched by pathname, and throw AbortActionException on failure. Cache info is copied from a
 * newly fetched table and replaced after a successful updateCache.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WIndex;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

public class NSTable extends NSView
{
	private static final Logger logger = Logger.getLogger(NSTable.class);
	
	private WCacheInfo cacheInfo;

    public NSTable(NSSession session, WResource res)
    {
    	super(session,res);
    }
	
    /**
     * Three outcomes. If the same object comes back, the resource was already complete and nothing
     * changes. If null comes back, the fetch failed and the old resource is kept. Otherwise the
     * fetched table replaces the local resource.
     */
    public WTable getWTable()
    {
    	WResource wResource = getWResource();
    	WTable table = getWTableFor(wResource);
    	if (table == wResource)
    		return table;
    	
    	if (table == null)
    		return null;
    	
    	// a complete WTable was fetched; keep it as the local resource
    	setWResource(table);
    	setCacheInfo(table.getCacheInfo());
    	return table;
    }
    
	public WTable getWTableFor(WResource wResource)
	{
    	// Only a WTable with no missing subclass attributes is used as it is. Any other resource
    	// costs one server fetch by id on every call.
    	if (wResource instanceof WTable && !wResource.hasMissingSubclassAttributes())
    		return (WTable)wResource;
    		
    	try
    	{
    		WTable table = WTable.get(Utility.getSession(), wResource.getId());
	    	return table;
    	}
    	catch (Exception e)
    	{
    		logger.info("Failed to update WTable for NSTable: " + getPathname());
    		Utility.handleException(e);
    		// Null after the error has been logged and reported, so callers must expect a missing
    		// table.
    		return null;
    	}
	}
	
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.table"); //$NON-NLS-1$
    }
    
	public WResource getFullWResourceFor(WResource wResource)
	{
		return getWTableFor(wResource);
	}
	
	// Overrideable method to get the WView or WTable with the correct subclass info
	public WResource getWView()
	{
		return getWTable();
	}

    public String getSourceText()
    {
        WTable wTable = getWTable();
        if (wTable == null)
        	return null;
    	return wTable.getQuery();
    }
        
    public void setSourceText(String source)
    {
        String oldText = getSourceText();
        // The write is skipped only when both texts are non-null and equal; if either one is null,
        // the query is written and the event is fired.
        if (source != null && oldText != null && source.equals(oldText))
        	return;

        WTable wTable = getWTable();
        if (wTable == null)
        	return;

        wTable.setQuery(source);
        firePropertyChange("SOURCE_TEXT",oldText,source);
    }

    @Override
    public void save() throws Exception
    {
    	WTable wTable = getWTable();
    	wTable.updateQuery();
    	//  Free up the current children:
    	NSSession session = NSSession.getCurrentSession();
    	if ( session != null )
    	{
    		for ( int i = 0; i < this.getChildCount(); i++ )
			{
				NSResource child = this.getChild( i );
				session.freeResource(child);
				session.regetResource(child);
			}
    	}
    }
    
    public boolean isExplicitDesign()
    {
    	WTable wTable = getWTable();
    	return wTable.isExplicitlyDesigned();
    }
    
    public boolean mayChangeDesignMode()
    {
        WTable wTable = getWTable();
        return canWrite() && wTable.isDesignModeChangable();
    }
    
    public void doSetExplicitDesign(boolean b)
	{
    	WTable wTable = getWTable();
    	wTable.setExplicitlyDesigned(b);
	}
    
    public String getSourceStatus()
    {
    	WTable wTable = getWTable();
    	if (wTable == null)
    		return null;
    	
    	// An impact level of 0 means there is nothing to show, so null is returned instead of a
    	// message.
    	if (wTable.getImpactLevel() == 0)
    		return null;

    	return wTable.getImpactMessage();
    }

	/*
	 * Table specific methods
	 */
	
	public WIndex createIndex(String indexName)
	{
		// Validates the name before any server call. The table is fetched by pathname, not taken
		// from the cached WTable, so the index is created on that fetched copy.
		WResource wResource = getWResource();
    	try
		{
    		validateName(indexName);
    		NSSession session = NSSession.getCurrentSession();
			WTable tableRes = WTable.get(session.getWSession(), wResource.getPathname());
			WIndex wI = tableRes.createIndex(indexName);
			return wI;
		}
		catch (Exception ex)
		{
			logger.info("Cannot add index.");
			Utility.handleException(ex);
			throw new com.telrator.ui.common.action.AbortActionException();
		}
	}
	
	public List getIndex()
	{
    	return getWTable().getIndexes();
    }

	/**
	 * Set the list of indexes in locally cached wTable, then
	 * set table to be explicitly designed
	 * 
	 * @param nsIndexList
	 */
	public void setIndex(List<WIndex> nsIndexList)
    {
    	getWTable().setIndexes(nsIndexList);

    	setExplicitDesign(true);
    }
	
	public WForeignKey createForeignKey(String foreignKeyName)
	{
		// Same pattern as createIndex: validate the name, fetch the table by pathname, and abort
		// on any failure.
		WResource wResource = getWResource();
    	try
		{
    		validateName(foreignKeyName);
    		NSSession session = NSSession.getCurrentSession();
			WTable tableRes = WTable.get(session.getWSession(), wResource.getPathname());
			WForeignKey wFK = tableRes.createForeignKey(foreignKeyName);
			return wFK;
		}
		catch (Exception ex)
		{
			logger.info("Cannot add foreign key.");
			Utility.handleException(ex);
			throw new com.telrator.ui.common.action.AbortActionException();
		}
	}

	public List getForeignKey()
	{
    	return getWTable().getForeignKeys();
    }

	/**
	 * Set the list of foreign keys in locally cached wTable, then
	 * set table to be explicitly designed
	 *
	 * @param nsForeignKeyList
	 */
	public void setForeignKey(List nsForeignKeyList)
    {
    	// Writes the list to the locally cached WTable, then marks the table as explicitly
    	// designed.
    	getWTable().setForeignKeys(nsForeignKeyList);

    	setExplicitDesign(true);
    }

	@Override
	public RecordDataType getSignature()
	{
		WTable wTable = getWTable();
		return wTable.getSignature();
	}

	@Override
	public RecordDataType getSignatureWithCorrectNullable()
	{
		WTable wTable = getWTable();
		return wTable.getSignatureWithCorrectNullable();
	}


	/*
	 * CacheInfo methods
	 */

	public WCacheInfo getCacheInfo() {
		return cacheInfo;
	}

	public void setCacheInfo(WCacheInfo cacheInfo) {
		this.cacheInfo = cacheInfo;
	}

	/**
	 * On failure the error is reported and the action is aborted, so the previous cacheInfo is
	 * kept.
	 */
	public void updateCache(WCacheInfo_ServerBound cacheIn) {
		try {
			getWTable().updateCache(cacheIn);
			cacheInfo = cacheIn;	// only update if no exception
		} catch (Exception e) {
			Utility.handleException(e);
			throw new com.telrator.ui.common.action.AbortActionException();
		}
	}

	public boolean isCacheEnabled() {
		// Reads the flag from the current resource without calling getWTable, so no fetch takes
		// place.
		WResource w = getWResource();
		return w.localIsCachedEnabled();
	}
}
