/*
 * Represents an XML Schema definition set node with no children, answering design-mode questions
 * and schema lookups from its backing WDefinitionSet. Type lookups go through a SchemaTypeCache
 * that is built lazily and dropped after each save, so the next getTypeCache call rebuilds it from
 * the saved sources. getSchemaType instead hands out a fresh, unshared cache on every call. saveAs
 * copies this set into a new XsDefinitionSet under the given parent and saves it, turning any
 * failure into an AbortActionException after reporting it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaTypeCache;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlException;
import com.telrator.xml.xs.XsSchema;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

/**
 * A NSXsDefinitionSet is a WDefinitionSet that is a WXsDefinitionSet which has no child objects.
 *
 */
public class NSXsDefinitionSet extends NSDefinitionSet {

	
	/**
	 * Built lazily by getTypeCache and cleared by save; null means it must be rebuilt on the next
	 * request.
	 */
	private SchemaTypeCache typeCache;

	
    public NSXsDefinitionSet(NSSession session, WResource res) {
        super(session, res);
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.xsDefinitionSet");
    }

    @Override
    public void discoverChildren() throws WebapiException, RemoteException
    {
        childrenDiscovered = true;
        // XsDefinitionSets have no children to discover
    }

	@Override
	public boolean mayChangeDesignMode()
	{
    	WDefinitionSet wDefinitionSet = getWDefinitionSet();
    	return wDefinitionSet.isDesignModeChangable();
    }
    
	@Override
    public boolean isExplicitDesign()
	{
    	WDefinitionSet wDefinitionSet = getWDefinitionSet();
    	return wDefinitionSet.isExplicitlyDesigned();
    }

	@Override
	public void save() throws Exception
	{
		super.save();
		// Clearing the cache keeps later lookups from using types from before the save; it is
		// cleared only if super.save returns normally.
		this.typeCache = null;
	}

    @Override
    public NSResource saveAs(NSContainer parent, String name) {
        try {
            NSDefinitionSet newDefinitionSet
                    = parent.createChildDefinitionSet(name, "XsDefinitionSet");
            WDefinitionSet definitionSet = newDefinitionSet.getWDefinitionSet();
            definitionSet.copyFrom(getWDefinitionSet());
            newDefinitionSet.save();
            return newDefinitionSet;
        } catch (Exception ex) {
            Utility.handleException(ex);
            throw new AbortActionException();
        }
    }


	public XsSchema getSchema() throws XmlException
	{
    	WDefinitionSet wDefinitionSet = getWDefinitionSet();
        return wDefinitionSet.getSchema();
	}

	/**
	 * Gets the type cache of this definition set, creating it on first use.
	 */
	public SchemaTypeCache getTypeCache()
	{
		// Checks once without the lock and again under it, so concurrent first calls build only
		// one cache.
		if (this.typeCache == null)
		{
			synchronized (this)
			{
				if (this.typeCache == null)
				{
					this.typeCache = new SchemaTypeCache(getPathname())
					{
						@Override
						protected List<DefinitionSetSource> loadDefinitionSetSources() throws Exception
						{
							return Arrays.asList(NSXsDefinitionSet.this.getWDefinitionSet().getDefinitionSetSources());
						}
					};
				}
			}
		}
		return this.typeCache;
	}

	/**
	 * Creates a new type cache for this definition set without storing it in the cached field.
	 */
	public SchemaTypeCache getSchemaType()
	{
		// Each call builds a new cache that is not kept, so it neither sees nor replaces the one
		// returned by getTypeCache.
		SchemaTypeCache typeCache;
		synchronized (this)
		{
			typeCache = new SchemaTypeCache(getPathname())
			{
				@Override
				protected List<DefinitionSetSource> loadDefinitionSetSources() throws Exception
				{
					return Arrays.asList(NSXsDefinitionSet.this.getWDefinitionSet().getDefinitionSetSources());
				}
			};
		}
		return typeCache;
	}

}
