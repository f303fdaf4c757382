package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.utility.Utility;

/**
 * A column node that reads its type and key flag from local data.
 */
public class NSColumn extends NSResource
{
	private static final Logger logger = Logger.getLogger(NSColumn.class);

	public NSColumn(NSSession session, WResource res)
	{
		super(session, res);
	}

	/**
     * Get wrapped column and update local copy if currently shadowed.
     * @return column
     */
    public WColumn getWColumn()
    {
    	WResource wResource = getWResource();
    	WColumn column = getWColumnFor(wResource);
    	if (column == wResource)
    		return column;
        if (column == null)
            return null;
    	setWResource(column);
        return column;
    }

	/**
     * Returns Column associated with input resource.
     * @param wResource - shadowed resource for column
     * @return column
     */
    public WColumn getWColumnFor(WResource wResource)
    {
    	// Returned as is only when it is a column with all subclass attributes loaded; otherwise
    	// it is fetched again by path.
    	if (wResource instanceof WColumn && !wResource.hasMissingSubclassAttributes())
    		return (WColumn) wResource;
    	try {
    		WColumn column = WColumn.get(Utility.getSession(), wResource.getPathname());
			return column;
		} catch (Exception e) {
			logger.info("Failed to update WColumn for NSColumn: " + getPathname());
			// The error is reported here; callers get only null.
			Utility.handleException(e);
			return null;
		}
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWColumnFor(wResource);
    }

    @Override
	public String getResourceTypeName() {
		return Utility.getResourceString("modeler.ns.type.column");
	}

    /**
     * Get the data type for the specified object.
     * @return a {@link com.telrator.data.DataType}
     */
    public DataType getDataType() {
        // Reads the locally held value; no fetch is made, even for a shadow.
        WResource resource = getWResource();
        return resource.localGetDataType();
	}

    /**
     * Is this a primary key.
     * @return boolean
     */
    public boolean isPrimaryKey() {
        WResource resource = getWResource();
        return resource.localIsPrimaryKey();
    }

}
