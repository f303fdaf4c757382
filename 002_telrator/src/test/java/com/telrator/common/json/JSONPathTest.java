package com.telrator.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;

class JSONPathTest {

	/**
	 * There are two "book" arrays at different depths, so a path has to match the whole route from
	 * the root, not just the last field name.
	 */
	private static final String JSON = "{\"store\":{\"book\":[{\"t\":\"x\"},{\"t\":\"y\"}]},\"book\":[{\"t\":\"z\"}]}";

	/** The "t" values of the objects the row path selects, matched while streaming. */
	private static List<String> rows(String rowPath) throws Exception {
		JSONPath path = JSONPathCompiler.compileJSONPath(rowPath);
		List<String> result = new ArrayList<String>();
		try (JsonParser parser = new JsonFactory().createParser(JSON)) {
			JsonStreamContext root = parser.getParsingContext();
			while (parser.nextToken() != null) {
				if (parser.currentToken() == JsonToken.START_OBJECT) {
					// This is the array or field holding the object. The top-level object has the
					// root as its parent and is never a row.
					JsonStreamContext ctx = parser.getParsingContext().getParent();
					// A position such as [1] is checked separately through the tail filter, after
					// the route of names and wildcards has matched.
					if (ctx != root && path.matchRow(ctx, root) && (!path.hasTailFilter() || path.matchTailerIndex(ctx))) {
						// Two tokens forward is the value of the object's first field, which in
						// JSON is always "t".
						parser.nextToken();
						parser.nextToken();
						result.add(parser.getText());
					}
				}
			}
		}
		return result;
	}

	@Test
	void rowPathsSelectByFieldNamesAndArrayPositions() throws Exception {
		assertEquals(List.of("x", "y"), rows("$.store.book[*]"));
		assertEquals(List.of("y"), rows("$.store.book[1]"));
		assertEquals(List.of("z"), rows("$.book[*]"));
		// "*" stands for exactly one field name at that level, so the top-level "book" array is
		// not picked up here.
		assertEquals(List.of("x", "y"), rows("$.*.book[*]"));
	}

	@Test
	void columnPathsMayLeaveOutTheRootAndBadPathsAreRefused() {
		JSONPath column = JSONPathCompiler.compileJSONColumnPath("tax");
		assertEquals(1, column.size());
		assertEquals(1, JSONPathCompiler.compileJSONColumnPath("$.tax").size());
		assertEquals(2, JSONPathCompiler.compileJSONColumnPath("$.a.b").size());
		assertTrue(JSONPathCompiler.compileJSONPath("$").isRootLevel());
		assertTrue(JSONPathCompiler.compileJSONPath("$.a[2]").hasTailFilter());
		assertThrows(IllegalArgumentException.class, () -> JSONPathCompiler.compileJSONPath("a.b"));
		assertThrows(IllegalArgumentException.class, () -> JSONPathCompiler.compileJSONPath("$.a[x]"));
		assertThrows(IllegalArgumentException.class, () -> JSONPathCompiler.compileJSONPath("$.a["));
	}
}
