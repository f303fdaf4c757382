package com.telrator.ui.modeler.utility;

import com.telrator.common.repository.PathType;

import java.util.Comparator;

/**
 * Comparators for sorted lists of resources.
 */
public class SortUtil {

	/**
	 * Orders path types by path ignoring case, so that "a" and "B" sort as a reader expects;
	 * paths that differ only in case are ordered by their exact text, then by type.
	 */
	public static class PathTypeComparatorMergeCase implements Comparator<PathType> {
		public int compare(PathType o1, PathType o2) {
			String p1 = o1.getPath().toString();
			String p2 = o2.getPath().toString();
			// "a", "B", "b" sort as "a", "B", "b": the case-blind compare puts "a" first.
			int diff = p1.compareToIgnoreCase(p2);
			if (diff == 0) {
				// Between "B" and "b" the exact compare puts "B" first.
				diff = p1.compareTo(p2);
			}
			// The type comes last, so entries differing only in type still get a fixed order.
			return diff != 0 ? diff : o1.getType() - o2.getType();
		}
	}
}
