/*
 * Provides the shared base for parsed items that can appear in a selection list: subclasses supply
 * names, aliases, data types, visitors and resolution, while this class keeps the bookkeeping
 * common to all of them. That bookkeeping covers parse line and column, alias id, list position,
 * projection index, and a main matching id plus a sorted set of alternate ones.
 * cloneSelectable(Selectable) copies all of it onto another instance, and the addTableRefs helpers
 * gather the table references of child elements into one set.
 */
package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;
import com.telrator.data.DataType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class Selectable implements ParsedObject {

	// Fields ======
	private int aliasid;
	/**
	 * Boxed so that null can mean no position has been set, which means getPosition may return
	 * null.
	 */
	private Integer position;
	private int parsedColumnNumber;
	private int parsedLineNumber;
	/**
	 * Both matchingId and projectionIndex start at -1, which keeps them apart from any real index
	 * of 0 or above until a setter runs.
	 */
	private int matchingId = -1;
	/**
	 * When built through addAlternateMatchingId this is ascending with no duplicates, and it is
	 * null rather than empty when there are none.
	 */
	private int[] alternateMatchingIds;
	private int projectionIndex = -1;
	private String initialParsedName;

	// Abstract methods ======
	public abstract String getAlias();
	public abstract void setAlias(String alias);
	public abstract void accept(SQLViewParsedObjectVisitor visitor);
	public abstract String getName();
	public abstract boolean hasAlias();
	public abstract boolean isNamesEqual(Selectable o, boolean isCaseSensitive);
	public abstract boolean isNameSimple();
	public abstract boolean equals(Selectable selectable);
	public abstract Selectable cloneSelectable();
	public abstract DataType getDataType();
	
	// Other methods ======
	
	public String getProjectionName() {
		// Prefers the alias: a column named price with alias cost reports cost, and without an
		// alias it reports price.
		return hasAlias() ? getAlias() : getName(); 
	}
	
	public final boolean isSearchCondition() {
		return false;
	}
	
	public final boolean isSelectable() {
		return true;
	}

	public boolean isSetSelectable() {
		return this instanceof NonJoinQueryExpression.SetSelectable;
	}
	
	public boolean hasResolvedName() {
		return false;
	}
	
	public boolean isCommand() {
		return false;
	}
	
	public int getParsedColumnNumber() {
		return parsedColumnNumber;
	}
	public int getParsedLineNumber() {
		return parsedLineNumber;
	}
	void setParsedColumnNumber(int colNumber) {
		this.parsedColumnNumber = colNumber;
	}
	void setParsedLineNumber(int lineNumber) {
		this.parsedLineNumber = lineNumber;
	}

	/**
	 * Delegate method for this normal case of getName().
	 * Do NOT confuse this with the
	 * 'getMatchingId' element which is a method that can be used
	 * on ALL Selectable elements.
	 * @return
	 *     the name of the selectable.
	 */
	public String getResolvedName() {
		return this.getName();
	}
	
	/**
	 * Returns the position in the view selection list.
	 * 
	 * @return
	 *     the position in the view selection list.
	 */
	public Integer getPosition() {
		return position;
	}
	
	/**
	 * Sets the position in the view selection list.
	 */
	public void setPosition(Integer position) {
		this.position = position;
	}
	
	/**
	 * Returns the alias id.  Zero is the default value.
	 * 
	 * @return
	 *     the alias id.
	 */
	public int getAliasId() {
		return aliasid;
	}
	
	/**
	 * Sets the alias id.
	 * 
	 * @param id
	 *     the alias id
	 */
	public void setAliasId(int id) {
		aliasid = id;
	}

	/**
	 * All three overloads skip a null argument and any element that is not a Selectable, and merge
	 * each remaining element's getTableRefs into the set the caller passes, which must be mutable.
	 */
	protected void addTableRefs(Set<TableRef> tableRefSet, Collection tableRefsToBeAdded) {
		if (tableRefsToBeAdded != null) {
			for (Object elem : tableRefsToBeAdded) {
				if (elem instanceof Selectable) {
					tableRefSet.addAll(((Selectable) elem).getTableRefs());
				}
			}
		}
	}

	protected void addTableRefs(Set<TableRef> tableRefSet, Object tableRefToBeAdded) {
		if (tableRefToBeAdded != null) {
			if (tableRefToBeAdded instanceof Selectable) {
				tableRefSet.addAll(((Selectable) tableRefToBeAdded).getTableRefs());
			}
		}
	}

	protected void addTableRefs(Set<TableRef> tableRefSet, Object[] tableRefsToBeAdded) {
		if (tableRefsToBeAdded != null) {
			for (Object elem : tableRefsToBeAdded) {
				if (elem instanceof Selectable) {
					tableRefSet.addAll(((Selectable) elem).getTableRefs());
				}
			}
		}
	}

	/**
	 * The alternate ids go through cloneAlternateMatchingIds, so the two objects never share one
	 * array; the alias is set only when this object has one, and otherwise the clone's own alias
	 * is left untouched.
	 */
	public void cloneSelectable(Selectable clone) {
		clone.setProjectionIndex(getProjectionIndex());
		clone.setParsedColumnNumber(getParsedColumnNumber());
		clone.setParsedLineNumber(getParsedLineNumber());
		clone.setAliasId(getAliasId());
		clone.setPosition(getPosition());
		clone.setMatchingId(getMatchingId());
		clone.setAlternateMatchingIds(this.cloneAlternateMatchingIds());
		clone.setInitialParsedName(getInitialParsedName());
		if (this.hasAlias()) {
			clone.setAlias(getAlias());
		}
	}

	public int getMatchingId() {
		return matchingId;
	}

	public void setMatchingId(int matchingId) {
		this.matchingId = matchingId;
	}

	public int getProjectionIndex() {
		return projectionIndex;
	}

	void setProjectionIndex(int projectionIndex) {
		this.projectionIndex = projectionIndex;
	}

	public String getInitialParsedName() {
		return initialParsedName;
	}

	public void setInitialParsedName(String initialParsedName) {
		this.initialParsedName = initialParsedName;
	}

	/**
	 * The map is not read, so this returns the same result as cloneSelectable().
	 */
	public Selectable cloneSelectable(Map tableMap) {
		Selectable selectable = cloneSelectable();
		return selectable;
	}

	public int[] getAlternateMatchingIds() {
		return this.alternateMatchingIds;
	}
	
	public int getAlternateMatchingIdsSize() {
		if (this.alternateMatchingIds == null) {
			return 0;
		} else {
			return this.alternateMatchingIds.length;
		}
	}
	
	/**
	 * Throws NullPointerException when there are no alternate ids, because the array is then null;
	 * check getAlternateMatchingIdsSize first.
	 */
	public int getAlternateMatchingId(int idx) {
		return this.alternateMatchingIds[idx];
	}

	/**
	 * Writes in place without re-sorting; keep the array ascending, because addAlternateMatchingId
	 * searches it with a binary search.
	 */
	public void setAlternateMatchingId(int idx, int newMatchingId) {
		this.alternateMatchingIds[idx] = newMatchingId;
	}

	/**
	 * An empty array is stored as null, while a non-empty one is kept as given, not copied or
	 * sorted.
	 */
	public void setAlternateMatchingIds(int[] mids) {
		if (mids == null || mids.length == 0) {
			this.alternateMatchingIds = null;
		} else {
			this.alternateMatchingIds = mids;
		}
	}

	/**
	 * Adding 5 to {3, 9} grows the array to {3, 9, 5} and then sorts it to {3, 5, 9}; adding 9
	 * again finds it at index 1 and changes nothing.
	 */
	public void addAlternateMatchingId(int mid) {
		if (this.alternateMatchingIds == null || this.alternateMatchingIds.length == 0) {
			this.alternateMatchingIds = new int[1];
			this.alternateMatchingIds[0] = mid;
		} else {
			// the array is kept sorted; a negative result means the id is not present yet
			int idx = Arrays.binarySearch(this.alternateMatchingIds, mid);
			if (idx < 0) {
				int[] newarray = new int[this.alternateMatchingIds.length+1];
				System.arraycopy(this.alternateMatchingIds, 0, newarray, 0, this.alternateMatchingIds.length);
				newarray[newarray.length-1] = mid;
				this.alternateMatchingIds = newarray;
				Arrays.sort(this.alternateMatchingIds);
			}
		}
	}
	
	/**
	 * Returns a separate copy, or null when there are none, matching how setAlternateMatchingIds
	 * stores an empty set.
	 */
	public int[] cloneAlternateMatchingIds() {
		int[] matchingIds;
		if (this.alternateMatchingIds == null || this.alternateMatchingIds.length == 0) {
			matchingIds = null;
		} else {
			matchingIds = new int[this.alternateMatchingIds.length];
			System.arraycopy(this.alternateMatchingIds, 0, matchingIds, 0, this.alternateMatchingIds.length);
		}
		
		return matchingIds;
	}

	public abstract void accept(SelectableVisitor visitor);

	public abstract Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) throws CompositeException;
	/**
	 * Returns a new empty set on each call, so the addTableRefs helpers add nothing for an element
	 * that does not override this.
	 */
	public Set<TableRef> getTableRefs() {
		return new HashSet<TableRef>();
	}
}
