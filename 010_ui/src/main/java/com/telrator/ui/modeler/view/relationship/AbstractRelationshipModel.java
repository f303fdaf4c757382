/*
 * Keeps an in-memory view of tables and relationships, indexed by id and by path, with
 * per-category counters that follow every insertion and removal. Full contents come from the
 * subclass hook fetchModelContents, called inside updateContents. updateContents compares the
 * fetched contents with the current maps and applies only the differences; load, criteria changes
 * and member-ref changes all go through it. Incremental add, update and remove calls apply
 * filtered changes directly, and each change notifies the listeners, usually ending with
 * fireUpdateComplete carrying the counts of affected resources and relationships. The modified
 * flag is raised by changes but ignored while loading is true.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModelContents;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Abstract class with basic implementation used by all relationship models.
 */
public abstract class AbstractRelationshipModel implements RelationshipModel {

    protected boolean editable;
    /**
     * Every insertion and removal goes through the internal helpers below, so the relationship
     * counters stay equal to what this map holds.
     */
    protected Map<Integer, WRelationship> idToRelationshipMap = new HashMap<>();
    /**
     * Replaced by a new empty map at each load, so the following updateContents treats every
     * fetched resource as new.
     */
    protected Map<Integer, WTable> idToResourceMap = new HashMap<>();
    protected RelationshipModelListeners listeners = new RelationshipModelListeners();
    protected HashSet<Integer> memberResourceIds = new HashSet<>();
    /**
     * Changed only through setModified, which ignores all changes while loading is true.
     */
    protected boolean modified;
    /**
     * The counters from here to numNotReviewedRelationships are kept by incrementRelationshipCount
     * with +1 or -1 and rebuilt from the map by recomputeRelationshipCount; numViewResources
     * counts resources whose subtype name is "View".
     */
    protected int numDependencyRelationships;
    protected int numDiscoveredRelationships;
    protected int numMultiColumnRelationships;
    protected int numForeignKeyRelationships;
    protected int numUserDefinedRelationships;
    protected int numViewResources;
    protected int numHiddenRelationships;
    protected int numInvalidRelationships;
    protected int numValidRelationships;
    protected int numNotReviewedRelationships;
    /**
     * Created as a TreeMap in load, so paths iterate in sorted order; it is null until load has
     * run once.
     */
    protected Map<String, WTable> pathToResourceMap;
    /**
     * True only for the duration of load and cleared in its finally block, even when the fetch
     * throws.
     */
    protected boolean loading;
    protected String name;

    /**
     * Constructor.
     *
     * @param pName The instance name.
     */
    public AbstractRelationshipModel(String pName) {
        this.name = pName;
    }

    @Override
    public void addListener(RelationshipModelListener listener) {
        listeners.add(listener);
    }

    /**
     * Both inputs are keyed by id, so a later entry with the same id replaces an earlier one, and
     * ids already in the model are then dropped, so existing entries are never replaced. Unlike
     * addRelationships, no criteria filter is applied. Example: the model holds resources 1 and 2
     * and the input has 2 and 3, so only 3 is added and fireUpdateComplete gets 1 resource.
     */
    @Override
    public void add(Collection<WTable> resources, Collection<WRelationship> relationships) {

        // Add resources.
        Map<Integer, WTable> newResources = new HashMap<>();
        for (WTable resource : resources) {
            newResources.put(resource.getId(), resource);
        }
        Map<Integer, WTable> resourcesToAdd = new HashMap<>(newResources);
        resourcesToAdd.keySet().removeAll(idToResourceMap.keySet()); // Remove already added resources.

        // Skip relationships that already exist.
        Map<Integer, WRelationship> newRelationships = new HashMap<>();
        for (WRelationship relationship : relationships) {
            newRelationships.put(relationship.getId(), relationship);
        }
        Map<Integer, WRelationship> relationshipsToAdd = new HashMap<>(newRelationships);
        relationshipsToAdd.keySet().removeAll(idToRelationshipMap.keySet());

        // Update table.
        boolean recordsAffected = false;
        if (resourcesToAdd.size() > 0) {
            setModified(true);
            addResourcesInternal(resourcesToAdd.values());
            recordsAffected = true;
        }

        if (relationshipsToAdd.size() > 0) {
            setModified(true);
            addRelationshipsInternal(relationshipsToAdd.values());
            recordsAffected = true;
        }

        // fireAdded is sent before fireUpdateComplete; both conditions here are the same, so the
        // two events always fire together.
        if (resourcesToAdd.size() > 0 || relationshipsToAdd.size() > 0) {
            listeners.fireAdded(resourcesToAdd.values(), relationshipsToAdd.values());
        }
        if (recordsAffected) {
            listeners.fireUpdateComplete(resourcesToAdd.size(), relationshipsToAdd.size());
        }
    }

    /**
     * A relationship is accepted only if its id is not already in the model and it matches the
     * current criteria. Unlike add, this does not call setModified, and when nothing is accepted
     * no event is fired.
     */
    @Override
    public void addRelationships(Collection<WRelationship> relationships) {

        // Collect the ones we can add.
        Collection<WRelationship> relationshipsToAdd = new ArrayList<>();
        RelationshipCriteriaHelper filter = new RelationshipCriteriaHelper(getRelationshipCriteria());
        for (WRelationship relationship : relationships) {

            // Only add relationships that we don't already have and are allowed by the criteria.
            if (!idToRelationshipMap.containsKey(relationship.getId())
                    && filter.matchesCriteria(relationship)) {
                relationshipsToAdd.add(relationship);
            }
        }
        if (relationshipsToAdd.size() == 0) {
            return;
        }

        addRelationshipsInternal(relationshipsToAdd);
        listeners.fireAdded(Collections.<WTable>emptyList(), relationshipsToAdd);
        listeners.fireUpdateComplete(0, relationshipsToAdd.size());
    }

    /**
     * Union of the member, descendent and related refs; a ref present in more than one set appears
     * once in the result.
     */
    @Override
    public Set<WMetadataRef> getAllResourceRefs() {
        HashSet<WMetadataRef> resourceRefs = new HashSet<>(getMemberResourceRefs());
        resourceRefs.addAll(getDescendentResourceRefs());
        resourceRefs.addAll(getRelatedResourceRefs());
        return resourceRefs;
    }

    @Override
    public int getNumDependencyRelationships() {
        return numDependencyRelationships;
    }

    @Override
    public int getNumDiscoveredRelationships() {
        return numDiscoveredRelationships;
    }

    @Override
    public int getNumMultiColumnRelationships() {
        return numMultiColumnRelationships;
    }

    @Override
    public int getNumForeignKeyRelationships() {
        return numForeignKeyRelationships;
    }

    @Override
    public int getNumUserDefinedRelationships() {
        return numUserDefinedRelationships;
    }

    @Override
    public int getNumViewResources() {
        return numViewResources;
    }

    @Override
    public int getNumHiddenRelationships() {
        return numHiddenRelationships;
    }

    @Override
    public int getNumInvalidRelationships() {
        return numInvalidRelationships;
    }

    @Override
    public int getNumValidRelationships() {
        return numValidRelationships;
    }

    @Override
    public int getNumNotReviewedRelationships() {
        return numNotReviewedRelationships;
    }

    @Override
    public WRelationship getRelationship(int relationshipId) {
        return idToRelationshipMap.get(relationshipId);
    }

    @Override
    public Collection<WRelationship> getRelationships() {
        // Returns the live values view of the map, so the caller sees later additions and
        // removals.
        return idToRelationshipMap.values();
    }

    @Override
    public WTable getResource(int id) {
        return idToResourceMap.get(id);
    }

    @Override
    public WTable getResource(String path) {
        return pathToResourceMap.get(path);
    }

    /**
     * Walks the path index in sorted order and keeps the paths of resources whose subtype is -120;
     * this needs pathToResourceMap, which load creates.
     */
    @Override
    public Collection<String> getTableResourcePaths() {
        List<String> paths = new ArrayList<>();
        for (String path : pathToResourceMap.keySet()) {
            WTable resource = pathToResourceMap.get(path);
            if (resource.getSubType() == -120) {
                paths.add(path);
            }
        }
        return paths;
    }

    @Override
    public Collection<WTable> getResources() {
        return idToResourceMap.values();
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * Setting loading first makes every setModified call during the fetch a no-op, so loading
     * never marks the model dirty. The resource indexes are always reset. The relationship map is
     * replaced and its counters zeroed only when it is empty; otherwise existing relationships
     * stay and updateContents compares the fetched ones against them.
     */
    @Override
    public void load() {
        try {
            loading = true;
            listeners.fireBeforeLoad();

            pathToResourceMap = new TreeMap<>();
            idToResourceMap = new HashMap<>();
            if (idToRelationshipMap.size() == 0) {
                idToRelationshipMap = new HashMap<>();
                recomputeRelationshipCount();     // Set the relationship counters
                numViewResources = 0;
            }

            // With member refs, updateContents fires its own fireUpdateComplete. Without them no
            // fetch happens, so fireUpdateComplete(0, 0) is sent here instead.
            if (getMemberResourceRefs().size() > 0) {
                updateContents(getMemberResourceRefs(), getRelationshipCriteria());
                // Needed because numViewResources is not zeroed when relationships were kept, and
                // addResourcesInternal added to the old value during the update; the recount
                // rebuilds it from the resource map.
                recomputeResourceCount();
                listeners.fireLoaded();
            } else {
                recomputeResourceCount();
                listeners.fireLoaded();
                listeners.fireUpdateComplete(0, 0);
            }
        } finally {
            loading = false;
        }
    }

    @Override
    public void refresh() {
        load();
    }

    @Override
    public void removeListener(RelationshipModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only relationships whose id is in the model are removed and reported; the input objects, not
     * the stored ones, are passed on. This method does not call setModified.
     */
    @Override
    public void removeRelationships(Collection<WRelationship> relationships) {

        // Collect the relationships we remove.
        HashMap<Integer, WRelationship> removeMap = new HashMap<>();
        for (WRelationship relationship : relationships) {
            if (idToRelationshipMap.containsKey(relationship.getId())) {
                removeMap.put(relationship.getId(), relationship);
            }
        }
        if (removeMap.size() == 0) {
            return;
        }

        removeRelationshipsInternal(removeMap.values());
        listeners.fireRelationshipsRemoved(removeMap.values());
        listeners.fireUpdateComplete(0, removeMap.size());
    }

    @Override
    public void setMinRelationshipScore(double minScore) {
        // The score is set on the object returned by getRelationshipCriteria, and that same object
        // is passed to updateContents, so modified is raised here explicitly.
        if (minScore != getRelationshipCriteria().getMinScore()) {
            getRelationshipCriteria().setMinScore(minScore);
            setModified(true);

            // Reload the whole model with the new criteria.
            updateContents(getMemberResourceRefs(), getRelationshipCriteria());
            listeners.fireRelationshipCriteriaChanged(getRelationshipCriteria());
        }
    }

    /**
     * Fires fireModified only when the value actually changes, and ignores the call entirely while
     * loading.
     */
    public void setModified(boolean value) {
        if (!loading) {
            if (modified != value) {
                modified = value;
                listeners.fireModified(value);
            }
        }
    }

    @Override
    public void updateMemberResourceRefs(Collection<WMetadataRef> resourceRefs) {
        // Skips the fetch when the input holds the same refs as the current members; for example,
        // members {A, B} and input [B, A] do nothing.
        if (getMemberResourceRefs().containsAll(resourceRefs) && getMemberResourceRefs().size() == resourceRefs.size()) {
            return;
        }
        updateContents(resourceRefs, getRelationshipCriteria());
    }

    @Override
    public void addMemberResourceRefs(Collection<WMetadataRef> resourceRefs) {
        // Refetches with the union of the current and given refs, but only when the input holds at
        // least one ref not already a member.
        if (resourceRefs.size() >= 0
                && !getMemberResourceRefs().containsAll(resourceRefs)) {
            Set<WMetadataRef> newResourceRefs = new HashSet<>(getMemberResourceRefs());
            newResourceRefs.addAll(resourceRefs);
            updateContents(newResourceRefs, getRelationshipCriteria());
        }
    }

    @Override
    public void updateRelationshipCriteria(RelationshipCriteria relationshipCriteria) {
        // Compared with equals; updateContents stores the new criteria, so listeners receive the
        // updated value from getRelationshipCriteria.
        if (!getRelationshipCriteria().equals(relationshipCriteria)) {
            setModified(true);
            updateContents(getMemberResourceRefs(), relationshipCriteria);
            listeners.fireRelationshipCriteriaChanged(getRelationshipCriteria());
        }
    }

    /**
     * Input is keyed by id. Entries that no longer match the criteria are removed from the model
     * and reported as removed. The rest replace the stored entries by id, and the counters are
     * then rebuilt.
     */
    @Override
    public void updateRelationships(Collection<WRelationship> relationships) {
        // Collect the relationships we update from the input.
        HashMap<Integer, WRelationship> relationshipsToUpdate = new HashMap<>();
        for (WRelationship relationship : relationships) {
            relationshipsToUpdate.put(relationship.getId(), relationship);
        }
        if (relationshipsToUpdate.size() == 0) {
            return;
        }

        boolean recordsUpdated = false;
        RelationshipCriteriaHelper filter = new RelationshipCriteriaHelper(getRelationshipCriteria());

        // Collect remove any that no longer match criteria.
        Map<Integer, WRelationship> relationshipsToRemove = new HashMap<>();
        for (WRelationship relationship : relationshipsToUpdate.values()) {
            if (!filter.matchesCriteria(relationship)) {
                relationshipsToRemove.put(relationship.getId(), relationship);
                recordsUpdated = true;
            }
        }
        // After this, the two maps are disjoint, so no relationship is both removed and updated.
        relationshipsToUpdate.keySet().removeAll(relationshipsToRemove.keySet());

        // Remove filtered relationships.
        if (relationshipsToRemove.size() > 0) {
            removeRelationshipsInternal(relationshipsToRemove.values());
            recordsUpdated = true;
            listeners.fireRelationshipsRemoved(relationshipsToRemove.values());
        }

        // Update table.
        if (relationshipsToUpdate.size() > 0) {
            updateRelationshipsInternal(relationshipsToUpdate.values());
            // updateRelationshipsInternal replaces entries without touching the counters, and a
            // replaced relationship may have a different type, status or hidden flag, so a full
            // recount is needed.
            recomputeRelationshipCount();
            recordsUpdated = true;
            listeners.fireRelationshipsUpdated(relationshipsToUpdate.values());
        }

        // Update stats if there were some changes.
        if (recordsUpdated) {
            // The count passed is removals plus updates; for example, 2 filtered out and 3
            // replaced gives fireUpdateComplete(0, 5).
            listeners.fireUpdateComplete(0, relationshipsToRemove.size() + relationshipsToUpdate.size());
        }
    }

    @Override
    public Collection<WRelationship> getRelationshipsForResource(int resourceId) {
        List<WRelationship> relationships = new ArrayList<>();
        for (WRelationship relationship : getRelationships()) {
            // A linear scan over all relationships; a relationship whose from and to tables are
            // both the given id is added once because of the or.
            if ((resourceId == relationship.getFromTableId()) || (resourceId == relationship.getToTableId())) {
                relationships.add(relationship);
            }
        }
        return relationships;
    }

    /**
     * Adds the given collection of relationships to the relationship model.
     *
     * @param relationships relationships to add to the model
     */
    protected void addRelationshipsInternal(Collection<WRelationship> relationships) {
        for (WRelationship relationship : relationships) {

            // Don't increment counter if it already exists.
            if (idToRelationshipMap.put(relationship.getId(), relationship) == null) {
                incrementRelationshipCount(relationship, 1);
            }
        }
    }

    /**
     * Adds the given collection of resources to the relationship model.
     *
     * @param resources resources to add
     */
    protected void addResourcesInternal(Collection<WTable> resources) {
        // Each resource is indexed by both id and pathname, which removeResourcesInternal relies
        // on to remove it from both.
        for (WTable resource : resources) {
            idToResourceMap.put(resource.getId(), resource);
            pathToResourceMap.put(resource.getPathname(), resource);
            if (resource.getSubTypeName().equals("View")) {
                viewResourceCounter(1);
            }
        }
    }

    /**
     * Recompute counts for all stat labels.
     */
    private void recomputeRelationshipCount() {
        numDependencyRelationships = 0;
        numDiscoveredRelationships = 0;
        numMultiColumnRelationships = 0;
        numForeignKeyRelationships = 0;
        numUserDefinedRelationships = 0;
        numHiddenRelationships = 0;
        numInvalidRelationships = 0;
        numValidRelationships = 0;
        numNotReviewedRelationships = 0;
        for (WRelationship eachRelationship : idToRelationshipMap.values()) {
            incrementRelationshipCount(eachRelationship, 1);
        }
    }

    /**
     * Recompute the View Resource counter.
     */
    private void recomputeResourceCount() {
        numViewResources = 0;

        for (WTable resource : getResources()) {
            if (resource.getSubTypeName().equals("View")) {
                viewResourceCounter(1);
            }
        }
    }

    /**
     * Increment relationship counts for each stat label.
     *
     * @param relationship relationship whose values are counted
     * @param amount       the counts to increment by
     */
    private void incrementRelationshipCount(WRelationship relationship, int amount) {
        // Each relationship adds to at most one type counter and at most one status counter, plus
        // the independent multi-column and hidden counters; enum values not listed add to none.
        // Example: a hidden VALID FOREIGN_KEY relationship with amount 1 raises
        // numForeignKeyRelationships, numHiddenRelationships and numValidRelationships by one
        // each, and amount -1 undoes it.
        switch (relationship.GetRelationshipType()) {
            case DISCOVERED:
                numDiscoveredRelationships += amount;
                break;
            case FOREIGN_KEY:
                numForeignKeyRelationships += amount;
                break;
            case USER_DEFINED:
                numUserDefinedRelationships += amount;
                break;
            case DEPENDENCY:
                numDependencyRelationships += amount;
                break;
            default:
                break;
        }
        if (relationship.isMultiColumnKey()) {
            numMultiColumnRelationships += amount;
        }
        if (relationship.isHidden()) {
            numHiddenRelationships += amount;
        }
        switch (relationship.GetRelationshipStatus()) {
            case NOT_REVIEWED:
                numNotReviewedRelationships += amount;
                break;
            case INVALID:
                numInvalidRelationships += amount;
                break;
            case VALID:
                numValidRelationships += amount;
                break;
            default:
                break;
        }
    }

    /**
     * Increment the View Resource counter by the given amount.
     *
     * @param amount the count to increment by
     */
    private void viewResourceCounter(int amount) {
        numViewResources += amount;
    }

    /**
     * Removes the given collection of relationships from the relationship model.
     *
     * @param relationships relationships to remove from model
     */
    protected void removeRelationshipsInternal(Collection<WRelationship> relationships) {
        for (WRelationship relationship : relationships) {
            // Decrements only when the id was actually present, so removing an unknown
            // relationship leaves the counters unchanged.
            if (idToRelationshipMap.remove(relationship.getId()) != null) {
                incrementRelationshipCount(relationship, -1);
            }
        }
    }

    /**
     * Removes the given collection of resources from the relationship model.
     *
     * @param resources resources to remove
     */
    protected void removeResourcesInternal(Collection<WTable> resources) {
        // Removes the resource from both indexes and decreases the View counter for View subtypes.
        for (WTable resource : resources) {
            idToResourceMap.remove(resource.getId());
            pathToResourceMap.remove(resource.getPathname());
            if (resource.getSubTypeName().equals("View")) {
                viewResourceCounter(-1);
            }
        }
    }

    /**
     * Fetches the model contents for the given resource refs and relationship criteria through
     * <code>fetchModelContents</code> and applies the differences to this model.
     * <p>
     * Note the following helper methods:
     * <ul>
     *    <li> {@link #setMemberResourceRefs(java.util.Set)}
     *    <li> {@link #setDescendentResourceRefs(java.util.Set)}
     *    <li> {@link #setRelatedResourceRefs(java.util.Set)}
     *    <li> {@link #setRelationshipCriteria(com.telrator.common.repository.RelationshipCriteria)}
     * </ul>
     *
     * @param resourceRefs         the new resource refs to populate the model.
     * @param relationshipCriteria the new relationship criteria
     */
    protected void updateContents(final Collection<WMetadataRef> resourceRefs,
                                  final RelationshipCriteria relationshipCriteria) {

        // The fetch runs through Utility's long-running-operation dialog, and its result is used
        // only after that call returns.
        WModelContents newContents = Utility.showMessageDialogForLongRunningOperation(
                Utility.getMessage("modeler.view.relationship.model.loadingTitle", name),
                Utility.getMessage("modeler.view.relationship.model.loadingMessage", name),
                Utility.getMessage("modeler.view.relationship.model.loadedMessage", name),
                true, 3000L,
                new Utility.RunnableOp<WModelContents>() {
                    @Override
                    public WModelContents run() {
                        return fetchModelContents(resourceRefs, relationshipCriteria);
                    }
                });
        listeners.fireBeforeUpdate();

        // Remove old resources, add new resources.
        Map<Integer, WTable> newResources = new HashMap<>();
        for (WTable resource : newContents.resources) {
            newResources.put(resource.getId(), resource);
        }
        // Ids held now but not fetched are removed; ids fetched but not held are added; ids in
        // both keep the existing object and are not replaced. Example: held relationships 1 and 2
        // and fetched 2 and 3 give removal of 1 and addition of 3.
        Map<Integer, WTable> resourcesToRemove = new HashMap<>(idToResourceMap);
        resourcesToRemove.keySet().removeAll(newResources.keySet());
        Map<Integer, WTable> resourcesToAdd = new HashMap<>(newResources);
        resourcesToAdd.keySet().removeAll(idToResourceMap.keySet()); // Remove already added resources.

        // Remove old relationships, add new relationships.
        Map<Integer, WRelationship> newRelationships = new HashMap<>();
        for (WRelationship relationship : newContents.relationships) {
            newRelationships.put(relationship.getId(), relationship);
            relationship.getFromColumns(); // result unused; called for its side effects
        }
        Map<Integer, WRelationship> relationshipsToRemove = new HashMap<>(idToRelationshipMap);
        relationshipsToRemove.keySet().removeAll(newRelationships.keySet()); // relationshipsToRemove now contains relationships in the map but not in the new model.
        Map<Integer, WRelationship> relationshipsToAdd = new HashMap<>(newRelationships);
        relationshipsToAdd.keySet().removeAll(idToRelationshipMap.keySet());

        // The member refs are stored and listeners are told only when the set differs from the
        // current one; the same holds for the descendent and related refs and the criteria below.
        if (getMemberResourceRefs().size() != resourceRefs.size() || !getMemberResourceRefs().containsAll(resourceRefs)) {
            setModified(true);
            setMemberResourceRefs(new HashSet<>(resourceRefs));
            listeners.fireMemberResourceRefsUpdated(getMemberResourceRefs());
        }

        if (getDescendentResourceRefs().size() != newContents.descendentResourceRefs.size()
                || !getDescendentResourceRefs().containsAll(newContents.descendentResourceRefs)) {
            setModified(true);
            setDescendentResourceRefs(newContents.descendentResourceRefs);
        }

        if (getRelatedResourceRefs().size() != newContents.relatedResourceRefs.size()
                || !getRelatedResourceRefs().containsAll(newContents.relatedResourceRefs)) {
            setModified(true);
            setRelatedResourceRefs(newContents.relatedResourceRefs);
        }

        if (!getRelationshipCriteria().equals(relationshipCriteria)) {
            setModified(true);
            setRelationshipCriteria(relationshipCriteria);
        }

        // Perform updates.
        if (relationshipsToRemove.size() > 0) {
            setModified(true);
            removeRelationshipsInternal(relationshipsToRemove.values());
            listeners.fireRelationshipsRemoved(relationshipsToRemove.values());
        }
        if (resourcesToAdd.size() > 0) {
            setModified(true);
            addResourcesInternal(resourcesToAdd.values());
        }
        if (relationshipsToAdd.size() > 0) {
            setModified(true);
            addRelationshipsInternal(relationshipsToAdd.values());
        }
        if (resourcesToAdd.size() > 0 || relationshipsToAdd.size() > 0) {
            listeners.fireAdded(resourcesToAdd.values(), relationshipsToAdd.values());
        }
        // Resource removals come after the additions, and the final fireUpdateComplete reports
        // resources added plus removed and relationships added plus removed.
        if (resourcesToRemove.size() > 0) {
            setModified(true);
            removeResourcesInternal(resourcesToRemove.values());
            listeners.fireResourcesRemoved(resourcesToRemove.values());
        }

        // Update stats.
        listeners.fireUpdateComplete(resourcesToRemove.size() + resourcesToAdd.size(), relationshipsToRemove.size() + relationshipsToAdd.size());
    }

    /**
     * Replaces relationships in the map.
     *
     * @param relationships replacement relationships
     */
    private void updateRelationshipsInternal(Collection<WRelationship> relationships) {
        // A plain put, used for both replacements and unknown ids, with no counter change; its
        // caller recomputes the counters afterwards.
        for (WRelationship relationship : relationships) {
            idToRelationshipMap.put(relationship.getId(), relationship);
        }
    }

    /**
     * Hook for implementing classes to fetch the resources and relationships used to populate the model.
     *
     * @param resourceRefs         the resource refs to fetch contents for
     * @param relationshipCriteria the relationship criteria to fetch contents for
     * @return the populated model contents
     */
    protected abstract WModelContents fetchModelContents(Collection<WMetadataRef> resourceRefs,
                                                         RelationshipCriteria relationshipCriteria);

    /**
     * Called from updateContents only when the fetched descendent refs differ from the current
     * ones.
     */
    protected abstract void setDescendentResourceRefs(Set<WMetadataRef> descendentResourceRefs);

    /**
     * Called from updateContents with a new set when the requested member refs differ from the
     * current ones.
     */
    protected abstract void setMemberResourceRefs(Set<WMetadataRef> memberResourceRefs);

    protected abstract void setRelatedResourceRefs(Set<WMetadataRef> relatedResourceRefs);

    protected abstract void setRelationshipCriteria(RelationshipCriteria relationshipCriteria);

}
