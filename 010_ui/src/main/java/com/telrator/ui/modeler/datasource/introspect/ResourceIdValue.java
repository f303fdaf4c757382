/*
 * Holds the state of one resource in the introspection tree. That state is its id (a path, with
 * type and subtype converted to shorts), an optional link target and display name, and its sorted
 * children. It also holds counters of selected and partially selected children that drive a
 * tri-state check, a cached search-visibility flag, and child counts that callers fill in.
 * Children live in an immutable snapshot that addChildren replaces as a whole through a volatile
 * field, so readers always see a matching map and list. Instances are ordered by their PathType.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.ui.modeler.utility.SortUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResourceIdValue implements Comparable<ResourceIdValue> {
	private PathTypeSubtype resourceId;
	private Path linkTargetPath;
	private String displayName;
	private volatile ResourceIdChildren children = new ResourceIdChildren();

	private int selectedChildCount;
	private int partiallySelectedChildCount;

	// cached child counts for consumers; the valid flag tells whether the total has been computed yet
	private boolean totalVisibleChildCountCacheValid;
	private int immediateVisibleChildCountCache;
	private int totalVisibleChildCountCache;
	private int totalChildCountCache;
	
	private boolean visible;
	private String lastSuccessfulSearchString;
	
	
	public ResourceIdValue(final CaLinkableResourceId linkableResourceId){
		resourceId = new PathTypeSubtype(new Path(linkableResourceId.getResourceId().getPath()),
				CaConvertUtil.convertResourceTypeToShort(linkableResourceId.getResourceId().getType()),
				CaConvertUtil.convertResourceSubTypeToShort(linkableResourceId.getResourceId().getSubtype()));
		if (linkableResourceId.getLinkTargetPath() != null) {
			linkTargetPath = new Path(linkableResourceId.getLinkTargetPath());
		}
		if (linkableResourceId.getDisplayName() != null) {
			displayName = new String(linkableResourceId.getDisplayName());
		}
	}

	public ResourceIdValue(final PathTypeSubtype resourceId, final Path linkTargetPath, final String displayName){
		this.resourceId = resourceId;
		this.linkTargetPath = linkTargetPath;
		this.displayName = displayName;
	}
	
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}
	
	/**
	 * The search is skipped when the string equals the last one that matched: after "ab" matched,
	 * a second "ab" returns true without calling Utility.searchString. A failed search clears the
	 * remembered string, so the next call searches again. With nothing remembered, a null search
	 * string returns the current flag unchanged.
	 */
	public boolean checkVisibility(final String searchString) {
		if ( (lastSuccessfulSearchString == null) ?
				(searchString == null) :
					lastSuccessfulSearchString.equals(searchString)) {
			return visible;
		}

		visible = Utility.searchString( getPathType().path, searchString );
		if (visible)
			lastSuccessfulSearchString = searchString;
		else
			lastSuccessfulSearchString = null;
		return visible;
	}

	public PathTypeSubtype getResourceId(){
		return resourceId;
	}

	public Path getLinkTargetPath() {
		return linkTargetPath;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public PathType getPathType(){
		return resourceId;
	}
	
	public short getSubType(){
		return resourceId.getSubtype();
	}

	@Override
	public String toString(){
		// Prefers the display name, falls back to the last path part, and never returns null.
		final String name = (displayName==null)? resourceId.path.getName():displayName;
		return name==null? "":name;
	}

	public int getIndexOf(final PathType child){
		// The lookup uses the children map's comparator, so any PathType that is equal under that
		// comparator finds the slot; a child that is absent gives -1.
		final Integer index = children.asSortedMap().get(child);
		if (index == null) return -1;
		return index;
	}

	public PathType getChildAt(final int index){
		final List<PathType> childList = children.asList();
		// An index at or past the end gives null, and a negative index throws from List.get.
		if (index >= childList.size()){
			return null;
		}
		return childList.get(index);
	}
	
	public boolean containsChild(final PathType child){
		return children.asSet().contains(child);
	}
	
	public boolean containsAnyChild(final Collection<PathType> collection){
		return !Collections.disjoint(children.asSet(), collection);
	}
	
	public void addChildren(final Collection<PathType> collection){
		// Builds a new merged snapshot instead of changing the old one, and children already
		// present under the comparator are not duplicated. Selection counts are zeroed because the
		// child indexes they were counted against may have shifted.
		children = new ResourceIdChildren(children, collection);
		resetSelectionCounts();
	}

	public Collection<PathType> getChildren(){
		return children.asList();
	}

	public int getChildCount(){
		return children.size();
	}
	
	public void incrementSelectedChild(){
		this.selectedChildCount++;
	}

	public void decrementSelectedChild(){
		this.selectedChildCount--;
		// Clamped at zero so that extra decrements cannot drive the count negative.
		if (this.selectedChildCount < 0){
			this.selectedChildCount = 0;
		}
	}
	
	public void incrementPartiallySelectedChild(){
		partiallySelectedChildCount++;
	}

	public void decrementPartiallySelectedChild(){
		partiallySelectedChildCount--;
		if (partiallySelectedChildCount < 0){
			partiallySelectedChildCount = 0;
		}
	}
	
	public int getPartiallySelectedChildCount(){
		return partiallySelectedChildCount;
	}
	
	public int getSelectedChildCount(){
		return selectedChildCount;
	}
	
	public TreeListPanel.TriState getCompoundChildSelection(){
		if (partiallySelectedChildCount > 0){
			// if any child partially selected then always partially selected - even if no child selected
			return TreeListPanel.TriState.PARTIAL;
		}

		// Compares against the cached count of immediately visible children, not all children, so
		// that cache must be filled before this can give TRUE. For example, with 3 visible
		// children, 3 selected gives TRUE, 1 gives PARTIAL and 0 gives FALSE.
		final int size = immediateVisibleChildCountCache;
		
		if (size == 0) return TreeListPanel.TriState.FALSE;

		if (selectedChildCount == size){
			return TreeListPanel.TriState.TRUE;
		}

		if ((selectedChildCount <= 0) && (partiallySelectedChildCount <= 0)){
			return TreeListPanel.TriState.FALSE;
		}
		else{
			return TreeListPanel.TriState.PARTIAL;
		}
	}

	public void resetSelectionCounts(){
		this.selectedChildCount = 0;
		this.partiallySelectedChildCount = 0;
	}
	
	public void incrementTotalVisibleChildCountCache(final int bulkIncrement) {
		// Adds to the total across calls and marks it as computed; resetVisibleChildCount zeroes
		// it and clears the flag.
		totalVisibleChildCountCache += bulkIncrement;
		totalVisibleChildCountCacheValid = true;
	}

	public int getTotalVisibleChildCountCache(){
		return this.totalVisibleChildCountCache;
	}
	
	public void resetVisibleChildCount(){
		this.totalVisibleChildCountCache = 0;
		this.immediateVisibleChildCountCache = 0;
		this.totalVisibleChildCountCacheValid = false;
	}

	public boolean isTotalVisibleChildCountCacheValid() {
		return totalVisibleChildCountCacheValid;
	}
	
	public void incrementImmediatelyVisibleChildCountCache(){
		this.immediateVisibleChildCountCache++;
	}
	
	public int getImmediateVisibleChildCountCache(){
		return this.immediateVisibleChildCountCache;
	}

	public int getTotalChildCountCache() {
		return totalChildCountCache;
	}

	public void setTotalChildCountCache(final int totalChildCount) {
		this.totalChildCountCache = totalChildCount;
	}

	public int compareTo(final ResourceIdValue resourceIdValue) {
		// Orders by the PathType alone; the link target, display name and counts play no part.
		return getPathType().compareTo( resourceIdValue.getPathType() );
	}


	/**
	 * Immutable children for ResourceIdValue node which holds both map of children for efficient lookup and ordered
	 * list of children for readily usable ordering when the children are retrieved. The lists are guaranteed to
	 * be consistent with each other.
	 */
	private static class ResourceIdChildren {
		SortedMap<PathType, Integer> map;
		List<PathType> list;

		ResourceIdChildren() {
			// The comparator decides both the order of the children and which children count as
			// duplicates.
			this.map = new TreeMap<PathType, Integer>(new SortUtil.PathTypeComparatorMergeCase());
			this.list = new ArrayList<PathType>();
		}

		ResourceIdChildren(final ResourceIdChildren children, final Collection<PathType> newChildren) {
			this.map = new TreeMap<PathType, Integer>(children.map);	// don't use original

			for (final PathType child : newChildren) {
				// -1 is a placeholder; every entry, old or new, is renumbered in the loop below.
				this.map.put(child, -1);
			}

			this.list = new ArrayList<PathType>(this.map.size());
			int index = 0;
			for (final Map.Entry<PathType, Integer> e : this.map.entrySet()) {
				this.list.add(e.getKey());
				// List and map are filled in one pass over the sorted entries, so list.get(i) maps
				// back to i. For example, existing {b=0} plus a and c becomes a=0, b=1, c=2.
				e.setValue(index++);
			}
			this.list = Collections.unmodifiableList(this.list);
			// Wrapped only after numbering, because the unmodifiable views reject setValue.
			this.map = Collections.unmodifiableSortedMap(this.map);
		}

		/** return set of children */
		Set<PathType> asSet() {
			return this.map.keySet();
		}
		/** return sorted map of children to index location in parent */
		SortedMap<PathType, Integer> asSortedMap() {
			return this.map;
		}
		/** return list of children in the map's sort order */
		List<PathType> asList() {
			return this.list;
		}
		/** return number of children */
		int size() {
			return this.list.size();
		}
	}   	
}
