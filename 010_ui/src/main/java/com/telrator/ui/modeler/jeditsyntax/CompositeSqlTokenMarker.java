/*
 * Gives SQLTokenMarker a keyword map built from the parser's reserved words.
 */
package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.cdms.services.parser.Keywords;

import java.util.Iterator;

public class CompositeSqlTokenMarker  extends SQLTokenMarker {
	private static KeywordMap sqlKeywords;

	public CompositeSqlTokenMarker() {
        super(getKeywordMap());
    }

	public static KeywordMap getKeywordMap() {
		// The map is built on the first call and then shared by every instance through the static
		// field.
		if (sqlKeywords == null) {
			sqlKeywords = new KeywordMap(true);
			addKeywords();
		}
		return sqlKeywords;
	}

	private static void addKeywords() {
		Iterator i = Keywords.getReservedWords().iterator();
		while (i.hasNext()) {
			// Every reserved word from the parser is given the KEYWORD1 token id.
			sqlKeywords.add((String)i.next(), Token.KEYWORD1);
		}
    }

}
