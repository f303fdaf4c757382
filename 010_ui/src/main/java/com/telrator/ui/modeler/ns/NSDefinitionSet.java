/*
 * Wraps a resource node that may hold a partial WResource. On demand, it is upgraded to a full
 * WDefinitionSet, which is reloaded by pathname and stored back as this node's resource. The
 * design-mode accessors, source accessors and save all go through getWDefinitionSet, so any of
 * them may trigger that reload. Source and impact changes notify listeners with a "wresource"
 * property event.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WDefinitionSet;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class NSDefinitionSet extends NSContainer implements NSSaveAsAble, ChildElementContainer {

  private static final Logger logger = Logger.getLogger(NSDefinitionSet.class);


	public NSDefinitionSet(NSSession session, WResource res) {
		super(session, res);
	}

	/**
	 * The identity check skips replacement when the lookup returned the current object. A null
	 * result from a failed lookup leaves the resource untouched. Any other result replaces the
	 * resource, so later calls take the fast path.
	 */
	public WDefinitionSet getWDefinitionSet() {
		WResource wResource = getWResource();
		WDefinitionSet definitionSet = getWDefinitionSetFor(wResource);
		if (definitionSet == wResource)
			return definitionSet;
		if (definitionSet == null)
			return null;

		setWResource(definitionSet);
		return definitionSet;
	}

	public void setWDefinitionSet(WDefinitionSet definitionSet) {
		setWResource(definitionSet);
	}

	/**
	 * The fast path applies only when the resource is already a WDefinitionSet with no missing
	 * subclass attributes. Otherwise the definition set is fetched through the session by
	 * pathname. On failure, the method logs, reports the exception and returns null.
	 */
	public WDefinitionSet getWDefinitionSetFor(WResource wResource) {
		if (wResource instanceof WDefinitionSet && !wResource.hasMissingSubclassAttributes())
			return (WDefinitionSet) wResource;

		try {
			WDefinitionSet definitionSet = WDefinitionSet.get(Utility.getSession(), wResource.getPathname());
			return definitionSet;
		} catch (Exception e) {
		  logger.info("Failed to update WDefinitionSet for NSDefinitionSet: " + getPathname());
			Utility.handleException(e);
			return null;
		}
	}

	/**
	 * Lets the shared superclass logic upgrade resources through the same lookup.
	 */
	@Override
	public WResource getFullWResourceFor(WResource wResource) {
		return getWDefinitionSetFor(wResource);
	}

	public boolean mayChangeDesignMode() {
		// Reads the flag from the upgraded definition set.
		WDefinitionSet definitionSet = getWDefinitionSet();
		return definitionSet.isDesignModeChangable();
	}

	public boolean isExplicitDesign() {
		WDefinitionSet definitionSet = getWDefinitionSet();
		return definitionSet.isExplicitlyDesigned();
	}

	public void setExplicitDesign(boolean designable) {
		WDefinitionSet definitionSet = getWDefinitionSet();
		definitionSet.setExplicitlyDesigned(designable);
	}

	@Override
	public void save() throws Exception {
		WDefinitionSet definitionSet = getWDefinitionSet();
		definitionSet.save();
	}

  @Override
	public boolean maySaveAs() {
		return true;
	}

	@Override
	public List<DataType> getValidChildElementTypes() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public ChildElementContainer getParentElementContainer() {
		return null;
	}

	/**
	 * Get the Definition Set sources for this Definition Set
	 */
	public List<DefinitionSetSource> getDefinitionSetSources() {
		// A non-null array is wrapped as a fixed-size list backed by that array. A null array
		// yields a new, empty, mutable list.
		if (getWDefinitionSet().getDefinitionSetSources() != null) {
			return Arrays.asList(getWDefinitionSet().getDefinitionSetSources());
		}
		return new ArrayList<DefinitionSetSource>();
	}

	/**
	 * Set the Definition Set sources for this Definition Set
	 */
	public void setDefinitionSetSources(List<DefinitionSetSource> sources, boolean forceUpdate) {
		// Sources are compared element by element in order, so an identical list causes no write
		// and no event unless forceUpdate is set. The event passes null as the old value.
		if (forceUpdate || !sources.equals(getDefinitionSetSources())) {
			DefinitionSetSource[] array = new DefinitionSetSource[sources.size()];
			getWDefinitionSet().setDefinitionSetSources(sources.toArray(array));
			firePropertyChange("wresource", null, getWDefinitionSet());
		}
	}

	/**
	 * Set the impact level for this Definition Set.
	 */
	public void setImpact(int impactLevel, String impactMessage, boolean fireUpdateEvent) {
		// The public impactLevel field is written on the current resource, and only when the level
		// differs. For example, setting level 2 when it is already 2 changes nothing and fires
		// nothing.
		if (this.getWResource().impactLevel != impactLevel) {
			this.getWResource().impactLevel = impactLevel;
			if (fireUpdateEvent) {
				firePropertyChange("wresource", null, this.getWDefinitionSet());
			}
		}
	}

	/**
	 * Set the impact level for this Definition Set.
	 */
	public void setImpact(int impactLevel, String impactMessage) {
		// Always requests the update event.
		setImpact(impactLevel, impactMessage, true);
	}
}
