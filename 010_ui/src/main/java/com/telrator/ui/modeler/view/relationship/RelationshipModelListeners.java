/*
 * Keeps registered RelationshipModelListener objects in the list it extends, so adding and
 * removing listeners use ArrayList methods. It offers one fire method per listener callback. Each
 * fire method calls the listeners in list order on a snapshot and passes its arguments unchanged,
 * and fireModelDataChanged delivers to modelBlobChanged. A listener that throws stops delivery to
 * the ones after it, and a listener added twice is called twice.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Provides a means of firing RelationshipModelListener events.
 */
public class RelationshipModelListeners extends ArrayList<RelationshipModelListener>
{
	public void fireAdded             (Collection<WTable> resources, Collection<WRelationship> relationships) { for (RelationshipModelListener listener : copy()) listener.added(resources, relationships); }
	public void fireBeforeLoad        () { for (RelationshipModelListener listener : copy()) listener.beforeLoad(); }
	public void fireLoaded            () { for (RelationshipModelListener listener : copy()) listener.loaded(); }
	public void fireMemberResourceRefsUpdated(Collection<WMetadataRef> resourceRefs) { for (RelationshipModelListener listener : copy()) listener.memberResourceRefsUpdated(resourceRefs); }
	public void fireModelDataChanged  (byte[] data) { for (RelationshipModelListener listener : copy()) listener.modelBlobChanged(data); }
	public void fireModified          (boolean value) { for (RelationshipModelListener listener : copy()) listener.modified(value); }
	public void fireRelationshipCriteriaChanged(RelationshipCriteria criteria) { for (RelationshipModelListener listener : copy()) listener.relationshipCriteriaChanged(criteria); }
	public void fireRelationshipsRemoved(Collection<WRelationship> relationships) { for (RelationshipModelListener listener : copy()) listener.relationshipsRemoved(relationships); }
	public void fireRelationshipsUpdated(Collection<WRelationship> relationships) { for (RelationshipModelListener listener : copy()) listener.relationshipsUpdated(relationships); }
	public void fireResourcesRemoved  (Collection<WTable> resources) { for (RelationshipModelListener listener : copy()) listener.resourcesRemoved(resources); }
	public void fireResourcesUpdated  (Collection<WTable> resources) { for (RelationshipModelListener listener : copy()) listener.resourcesUpdated(resources); }
	public void fireBeforeUpdate      () { for (RelationshipModelListener listener : copy()) listener.beforeUpdate(); }
	public void fireUpdateComplete    (int newNodeCount, int newEdgeCount) { for (RelationshipModelListener listener : copy()) listener.updateComplete(newNodeCount, newEdgeCount); }

	/**
	 * Iterating a fresh copy lets a listener add or remove listeners during dispatch without a
	 * ConcurrentModificationException; such changes take effect from the next event.
	 */
	private ArrayList<RelationshipModelListener> copy()
	{
		return new ArrayList<RelationshipModelListener>(this);
	}
}
