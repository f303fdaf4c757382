/*
 * Link node in the resource tree whose resource is upgraded on demand to a full WLink fetched by
 * pathname. The target path and target type are read from local fields of the current resource
 * without any upgrade. The signature and target come from the upgraded link. Children are marked
 * as discovered without being loaded, design mode is fixed off, and cache signatures are
 * unsupported.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.Map;

public class NSLink extends NSView {

  private static final Logger logger = Logger.getLogger(NSLink.class);

	public NSLink(NSSession session, WResource res) {
		super(session, res);
	}

	/**
	 * Same upgrade pattern as the other nodes: an identical result is kept, a null result leaves
	 * the resource untouched, and anything else replaces it.
	 */
	public WLink getWLink() {
		WResource wResource = getWResource();
		WLink link = getWLinkFor(wResource);
		if (link == wResource)
			return link;
		if (link == null)
			return null;

		setWResource(link);
		return link;
	}

	/**
	 * Update a wResource that may be a fake resource into the full WLink object.
	 *
	 * @param wResource the resource to update
	 * @return the full WLink, or null if it could not be fetched
	 */
	public WLink getWLinkFor(WResource wResource) {
		// Skips the fetch only for a WLink with no missing subclass attributes. A fetch failure is
		// logged, reported and returned as null.
		if (wResource instanceof WLink && !wResource.hasMissingSubclassAttributes())
			return (WLink) wResource;

		try {
			WLink link = WLink.get(Utility.getSession(), wResource.getPathname());
			return link;
		} catch (Exception e) {
		  logger.info("Failed to update WLink for NSLink: " + getPathname());
			Utility.handleException(e);
			return null;
		}
	}

	@Override
	public String getResourceTypeName() {
		// The target type comes from the current resource, so this needs no fetch.
		switch (getTargetType()) {
			// extension targets
			case 21:
				WResource res = this.getWResource();
				// A null subtype name falls back to the generic extension key.
				if (res.getSubTypeName() != null) {
					return Utility.getResourceString("modeler.ns.type.ext."+res.getSubTypeName()); //$NON-NLS-1$
				}
				return Utility.getResourceString("modeler.ns.type.extension"); //$NON-NLS-1$
			// all other types
			default:
				// Every other target type shares one data-link key.
				return Utility.getResourceString("modeler.ns.type.link.data"); //$NON-NLS-1$
		}
	}

	@Override
	public WResource getFullWResourceFor(WResource wResource) {
		return getWLinkFor(wResource);
	}

	@Override
	public WResource getWView() {
		return getWLink();
	}

	@Override
	public void discoverChildren() throws WebapiException, RemoteException {
		// Sets the flag without fetching anything, so a link never loads children.
		childrenDiscovered = true;
	}

	@Override
	public boolean mayChangeDesignMode() {
		return false;
	}

	@Override
	public boolean isExplicitDesign() {
		return false;
	}

	@Override
	public RecordDataType getSignature() {
		// The signature is taken from the metadata reference of the upgraded link.
		WLink link = getWLink();
		WMetadataRef ref = link.getMetadataRef();
		return ref.getSignature();

	}
	@Override
	public RecordDataType getSignatureWithCorrectNullable() {
		// No separate nullable adjustment is made; the result is the same as getSignature.
		return getSignature();
	}

	@Override
	public Map getCacheSignatures() {
		// Throws for every caller.
		throw new UnsupportedOperationException();
	}

	public NSView getFakeTargetResource() {
		// Returns null when the link has no target. Otherwise the current session builds a fake
		// resource for the target, which is cast to NSView.
		WResource wTarget = getWLink().getTarget();
		if (wTarget == null)
			return null;

		return (NSView) NSSession.getCurrentSession().createFakeResource(wTarget);
	}

	@Override
	public void save() throws Exception {
		// Saves the upgraded link object.
		WLink wLink = getWLink();
		wLink.save();
	}

	public String getTargetPath() {
		// Reads the locally held target path without upgrading the resource.
		WResource resource = getWResource();
		return resource.localGetLinkTargetPath();
	}

	public short getTargetType() {
		WResource resource = getWResource();
		return resource.localGetLinkTargetType();
	}
}
