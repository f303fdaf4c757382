package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.xml.xs.XsNamedComponent;

import java.util.Comparator;

/**
 * Orders named components by name, then namespace, with null components and null strings sorted
 * after non-null ones.
 */
public class XsNamedComponentComparator implements Comparator<XsNamedComponent> {

	public static final XsNamedComponentComparator COMPARATOR = new XsNamedComponentComparator(); 

	@Override
	public int compare(XsNamedComponent o1, XsNamedComponent o2) {
		// A null sorts last: null versus non-null returns 1, non-null versus null returns -1, and
		// two nulls are equal.
		if (o1 == null || o2 == null) {
			return (o1 == o2) ? 0 : (( o1 == null) ? 1 : -1);  
		}
		int result;
		result = compareStrings(o1.getName(), o2.getName());
		if (result != 0) {
			return result;
		}
		return compareStrings(o1.getNamespace(), o2.getNamespace());
	}

	/**
	 * null safe string compare which puts null at end of sort  
	 * @param str1 the first string to compare
	 * @param str2 the second string to compare
	 * @return value &lt; 0 str1 is less than str2; value == 0 str1 is equal to str2; value &gt; 0 str1 is greater than str2.
	 */
	private int compareStrings(String str1, String str2) {
		if (str1 == null || str2 == null) {
			return (str1 == str2) ? 0 : ((str1 == null) ? 1 : -1);
		}
		return str1.compareTo(str2);
	}

}
