/*
 * Composite web service node that caches its data source properties and holds edits until save.
 * fetchProperties reads from the server once, updateProperties keeps a private edited copy, and
 * save calls the inherited save before writing that copy back.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NSCompositeWebService extends NSCompositeService
{

    /**
     * Properties as last fetched from the data source, null until the first fetch.
     */
    Map properties;
    /**
     * Edited copy waiting to be written on save, null while nothing has changed.
     */
    Map unsavedProperties;

    public NSCompositeWebService(NSSession session, WResource res)
    {
    	super(session, res);
    }

    @Override
    public String getResourceTypeName()
    {
    	return Utility.getResourceString("modeler.ns.type.compositeWebService");
    }

    @Override
    public Class[] getInsertableChildTypes() {
        return new Class[]{NSWSService.class};
    }

    /**
     * Fetch an unmodifiable view of the data source's properties
     */
    public Map fetchProperties() throws Exception
    {
        // Pending edits win over the fetched copy, so callers see their own changes before they
        // are saved.
        if (unsavedProperties != null) {
            // fetched and modified
            return Collections.unmodifiableMap(unsavedProperties);
        }
        if (properties != null) {
            // previously fetched
            return Collections.unmodifiableMap(properties);
        }
        properties = getWDataSource().fetchProperties();
        return Collections.unmodifiableMap(properties);
    }

    /**
     * Update data source's properties; they are written on save.
     */
    public void updateProperties(Map properties) throws Exception
    {
        // A copy is stored only when edits already exist or the map differs: with {a=1} fetched,
        // passing {a=1} stores nothing, while {a=2} creates the copy.
        if (unsavedProperties != null || !fetchProperties().equals(properties)) {
            unsavedProperties = new HashMap(properties);
        }
    }

    @Override
    public void save() throws Exception {
        super.save();
        // Properties are written only after the inherited save has completed without throwing.
        if (unsavedProperties != null) {
            getWDataSource().updateProperties(unsavedProperties);
        }
    }

}
