package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.cdms.services.parser.Keywords;

import java.util.Iterator;

public class CompositeSqlTokenMarker  extends SQLTokenMarker {
	private static KeywordMap sqlKeywords;

	public CompositeSqlTokenMarker() {
        super(getKeywordMap());
    }

	/**
	 * The map is built lazily and shared; this is not synchronized, so the first call is expected
	 * on a single thread.
	 */
	public static KeywordMap getKeywordMap() {
		if (sqlKeywords == null) {
			sqlKeywords = new KeywordMap(true);
			addKeywords();
		}
		return sqlKeywords;
	}

	private static void addKeywords() {
		Iterator i = Keywords.getReservedWords().iterator();
		while (i.hasNext()) {
			// Every reserved word from the parser is given token id 6.
			sqlKeywords.add((String)i.next(), (byte)6);
		}
    }

}
