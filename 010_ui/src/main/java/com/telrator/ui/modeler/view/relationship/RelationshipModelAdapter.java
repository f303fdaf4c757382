/*
 * Implements every RelationshipModelListener method with an empty body, so a subclass overrides
 * only the events it needs and ignores the rest.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;

import java.util.Collection;

/**
 * Default implementation of the RelationshipModelListener interface
 * that does nothing.
 */
public class RelationshipModelAdapter implements RelationshipModelListener
{
	/**
	 * The class is not abstract, so a method added to the listener interface needs a matching
	 * empty method here, or this class and its subclasses stop compiling.
	 */
	@Override public void added(Collection<WTable> resources, Collection<WRelationship> relationships) {}
	@Override public void beforeLoad() {}
	@Override public void loaded() {}
	@Override public void memberResourceRefsUpdated(Collection<WMetadataRef> memberResourceRefs) {}
	@Override public void modelBlobChanged(byte[] modelBlob) {}
	@Override public void modified(boolean value) {}
	@Override public void relationshipCriteriaChanged(RelationshipCriteria newObject) {}
	@Override public void relationshipsRemoved(Collection<WRelationship> relationships) {}
	@Override public void relationshipsUpdated(Collection<WRelationship> relationships) {}
	@Override public void resourcesRemoved(Collection<WTable> resources) {}
	@Override public void resourcesUpdated(Collection<WTable> resources) {}
	@Override public void beforeUpdate() {}
	@Override public void updateComplete(int nodeUpdateCount, int relationshipUpdateCount) {}
}
