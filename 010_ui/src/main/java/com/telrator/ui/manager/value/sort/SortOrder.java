package com.telrator.ui.manager.value.sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * SortOrder is used to specify how we want to sort or ORDER our columns.
 * The class includes number of rules to specify how to sort specific columns.
 * The general column order, or INDEX, from 0 to N is defined in a list of column names.
 * You can then indicate which columns should be sorted, the order of those columns among themselves
 * (what are the most important SORT columns), and the direction of the sort for each (ASC/DESC).
 * 
 */
public class SortOrder {
	/** no rule */
	public static SortOrderRule EMPTY_DIRECTIVE = new SortOrderRule(-1, 0);
	protected static final String PREF_DELIMETER = ";";
	
	/** the sorting rules, in order of priority.
	 * Add sorting on any subset of the columns.
	 */
	protected List sortingColumns = new ArrayList(); // <SortOrderRule>

	public SortOrder() {
	}

	public SortOrder(SortOrder src) {
		// Copies only the list; the SortOrderRule objects are shared, so editing a rule in the
		// copy also changes the rule seen through src.
		sortingColumns.addAll(src.sortingColumns);
	}
	
	public boolean isSorting() {
		return sortingColumns.size() != 0;
	}

	/** return the sort ordering entry for the given column index */
	public SortOrderRule getSortOrderRule(int column) {
		for(int i=0; i<sortingColumns.size(); i++) {
			SortOrderRule rule = (SortOrderRule) sortingColumns.get(i);
			if(rule.getColumn() == column) {
				return rule;
	}
		}
		// Returns the shared EMPTY_DIRECTIVE sentinel rather than null; callers detect "no rule"
		// by identity (==) against it.
		return EMPTY_DIRECTIVE;
	}
	
	/** get the sorting status of the column */
	public int getSortingStatus(int column)	{
		SortOrderRule rule = getSortOrderRule(column);
		return rule.getDirection();
	}
	
	/** set the sorting status for a column; a status of 0 removes the column's rule */
	public void setSortingStatus(int column, int status) {
		SortOrderRule rule = getSortOrderRule(column);
		// Removing first keeps at most one rule per column; a new status re-adds the rule at the
		// end, so it becomes the lowest priority.
		if (rule != EMPTY_DIRECTIVE) {
			sortingColumns.remove(rule);
		}
		if (status != 0) {
			sortingColumns.add(new SortOrderRule(column, status));
		}
	}
	
	/** cancel all sorting. */
	public void cancelSorting() {
		sortingColumns.clear();
	}

	/** get the priority of this rule, will return -1 if the rule is not set, 0 for the first one */
	public int getPriority(SortOrderRule rule) {
		return sortingColumns.indexOf(rule);
	}
	
	/**
	 * Returns an iterator over the SortOrderRule objects in this sort order specification.
	 *
	 */
	public Iterator ruleIterator() {
		return sortingColumns.iterator();
	}

	public SortOrderRule getFirstRule(){
		if (sortingColumns.isEmpty()) {
			return null;
		}
		return (SortOrderRule) sortingColumns.get(0);
	}
	
  public SortOrderRule getLastRule(){
    if (sortingColumns.isEmpty()) {
      return null;
    }
    return (SortOrderRule) sortingColumns.get(sortingColumns.size() - 1);
  }
  
  public void moveRuleDown(SortOrderRule rule) {
    // Identity check against the last rule; a rule not in the list gives indexOf -1, and
    // remove(-1) would throw.
    if (rule == getLastRule()) {
      return;
    }
    int i = sortingColumns.indexOf(rule);
    sortingColumns.remove(i);
    sortingColumns.add(i + 1, rule);
  }
  
  public void moveRuleUp(SortOrderRule rule) {
    // A rule not in the list also fails this check, and remove(-1) then throws.
    if (rule == getFirstRule()) {
      return;
    }
    int i = sortingColumns.indexOf(rule);
    sortingColumns.remove(i);
    sortingColumns.add(i - 1, rule);
  }

	/**
	 * Clears existing rules first, so a null pref leaves no sorting. Each ";"-separated token
	 * becomes one rule in priority order; empty tokens are skipped by StringTokenizer.
	 */
	public void fromPreference(String pref) {
		cancelSorting();
		if(pref == null)
			return;
		
		StringTokenizer st = new StringTokenizer(pref, PREF_DELIMETER);
		while(st.hasMoreTokens()) {
			String line = st.nextToken();
			SortOrderRule rule = SortOrderRule.fromPreference(line);
			sortingColumns.add(rule);
		}		
	}

	/**
	 * Every rule is followed by ";", including the last, e.g. "r1;r2;". An empty order gives "",
	 * which fromPreference reads back as no rules.
	 */
	public String toPreference() {
		StringBuffer pref = new StringBuffer();
		
    	for(Iterator iter = sortingColumns.iterator(); iter.hasNext();) {
   			SortOrderRule rule = (SortOrderRule)iter.next();
   			pref.append(rule.toPreference());
   			pref.append(PREF_DELIMETER);
   		}
    	return pref.toString();
	}
}
