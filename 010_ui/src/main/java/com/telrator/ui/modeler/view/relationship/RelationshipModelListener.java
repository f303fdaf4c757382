/*
 * Callback interface through which a relationship model reports changes: tables and relationships
 * added, removed or updated, calls around loading and updating, and new member refs, blob,
 * criteria or modified flag.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;

import java.util.Collection;

/**
 * Methods used to detect changes to the Relationship Model.
 */
public interface RelationshipModelListener {

	void added(Collection<WTable> resources, Collection<WRelationship> relationships);
	void beforeLoad();
	void loaded();
	void memberResourceRefsUpdated(Collection<WMetadataRef> memberResourceRefs);
	void modelBlobChanged(byte[] modelBlob);
	void modified(boolean value);
	void relationshipCriteriaChanged(RelationshipCriteria newObject);
	void relationshipsRemoved(Collection<WRelationship> relationships);
	void relationshipsUpdated(Collection<WRelationship> relationships);
	void resourcesRemoved(Collection<WTable> resources);
	void resourcesUpdated(Collection<WTable> resources);
	void beforeUpdate();
	void updateComplete(int newNodeCount, int newEdgeCount);
}
