package com.telrator.cdms.services.parser;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Key words of the SQL dialect, of XQuery and of XML Schema, as the editors mark them. The
 * non-reserved SQL key words may still be used as names: those the grammar accepts as an
 * identifier (rule actual_identifier), for instance as the parts of a slashed path.
 */
public class Keywords {
	/**
	 * Entries must be lower case, since lookups lower-case the word first.
	 */
	private static final Set<String> NON_RESERVED = new HashSet<String>(Arrays.asList(
			"absent", "according", "base64", "bit_length", "collection", "columns", "contains",
			"content", "d", "day", "days", "dense_rank", "document", "dow", "doy", "element", "empty",
			"epoch", "equals", "exclude", "explain", "fn", "following", "hex", "hour", "hours", "id",
			"ignore", "immediately", "index", "keep", "latest", "location", "matched", "microsecond",
			"microseconds", "millisecond", "milliseconds", "minute", "minutes", "month", "months",
			"name", "namespace", "nil", "nulls", "oj", "others", "over", "partition", "passing",
			"precedes", "preceding", "preserve", "quarter", "range", "ref", "replace", "respect",
			"returning", "rows", "schema", "second", "seconds", "sequence", "source", "sql_bigint",
			"sql_binary", "sql_bit", "sql_char", "sql_date", "sql_decimal", "sql_double", "sql_float",
			"sql_guid", "sql_integer", "sql_interval_day", "sql_interval_day_to_hour",
			"sql_interval_day_to_minute", "sql_interval_day_to_second", "sql_interval_hour",
			"sql_interval_hour_to_minute", "sql_interval_hour_to_second", "sql_interval_minute",
			"sql_interval_minute_to_second", "sql_interval_month", "sql_interval_second",
			"sql_interval_year", "sql_interval_year_to_month", "sql_longvarbinary", "sql_longvarchar",
			"sql_numeric", "sql_real", "sql_smallint", "sql_time", "sql_timestamp", "sql_tinyint",
			"sql_tsi_day", "sql_tsi_frac_second", "sql_tsi_hour", "sql_tsi_minute", "sql_tsi_month",
			"sql_tsi_quarter", "sql_tsi_second", "sql_tsi_week", "sql_tsi_year", "sql_varbinary",
			"sql_varchar", "sql_wchar", "sql_wlongvarchar", "sql_wvarchar", "strip", "succeeds", "t",
			"ties", "top", "translate", "translation", "ts", "unbounded", "untyped", "uri", "use",
			"week", "whitespace", "within", "xmlschema", "year", "years"));

	/**
	 * Case-insensitive: "Year" and "YEAR" both match. A null word is never non-reserved.
	 */
	public static boolean isNonReservedWord(String word) {
		return word != null && NON_RESERVED.contains(word.toLowerCase());
	}

	/**
	 * @return the key words of the SQL lexer that are not non-reserved, sorted
	 */
	public static Collection<String> getReservedWords() {
		// The TreeSet sorts the words and drops duplicates. A new set is built on each call.
		final Set<String> words = new TreeSet<String>();
		// An anonymous subclass is used so that its initializer can read the lexer's protected
		// literals table. The empty reader only satisfies the constructor; nothing is lexed.
		new PreparedLexer(new StringReader("")) {
			{
				// a key word's token is named by the word in quotes
				for (Object type : literals.values()) {
					String name = ScriptWalker._tokenNames[((Integer) type).intValue()];
					// Strips the quotes around the token name. Example: a token named "\"select\""
					// gives select.
					String w = name.substring(1, name.length() - 1).toLowerCase();
					if (!NON_RESERVED.contains(w)) {
						words.add(w);
					}
				}
			}
		};
		return words;
	}

	/**
	 * Some words appear in more than one of these lists, for example document and empty. Callers
	 * must not assume the lists are disjoint.
	 */
	private static final List<String> XQUERY = Collections.unmodifiableList(Arrays.asList(
			"ancestor", "ancestor-or-self", "and", "as", "ascending", "at", "attribute", "base-uri",
			"boundary-space", "by", "case", "cast", "castable", "child", "collation", "comment",
			"construction", "copy-namespaces", "declare", "default", "descendant", "descendant-or-self",
			"descending", "div", "document", "document-node", "element", "else", "empty",
			"empty-sequence", "encoding", "eq", "every", "except", "external", "following",
			"following-sibling", "for", "function", "ge", "greatest", "gt", "idiv", "if", "import", "in",
			"inherit", "instance", "intersect", "is", "item", "lax", "le", "least", "let", "lt", "mod",
			"module", "namespace", "ne", "no-inherit", "no-preserve", "node", "of", "option", "or",
			"order", "ordered", "ordering", "parent", "preceding", "preceding-sibling", "preserve",
			"processing-instruction", "return", "satisfies", "schema", "schema-attribute",
			"schema-element", "self", "some", "stable", "strict", "strip", "text", "then", "to",
			"treat", "typeswitch", "union", "unordered", "validate", "variable", "version", "where",
			"xquery"));

	/**
	 * These names are case-sensitive as written, for example current-dateTime, so compare them
	 * without changing case.
	 */
	private static final List<String> XQUERY_FUNCTIONS = Collections.unmodifiableList(Arrays.asList(
			"abs", "adjust-date-to-timezone", "adjust-dateTime-to-timezone", "adjust-time-to-timezone",
			"avg", "base-uri", "boolean", "ceiling", "codepoint-equal", "codepoints-to-string",
			"collection", "compare", "concat", "contains", "count", "current-date", "current-dateTime",
			"current-time", "data", "dateTime", "day-from-date", "day-from-dateTime",
			"days-from-duration", "deep-equal", "default-collation", "distinct-values", "doc",
			"doc-available", "document-uri", "empty", "encode-for-uri", "ends-with", "error",
			"escape-html-uri", "exactly-one", "exists", "false", "floor", "hours-from-dateTime",
			"hours-from-duration", "hours-from-time", "id", "idref", "implicit-timezone", "index-of",
			"in-scope-prefixes", "insert-before", "iri-to-uri", "lang", "last", "local-name",
			"local-name-from-QName", "lower-case", "matches", "max", "min", "minutes-from-dateTime",
			"minutes-from-duration", "minutes-from-time", "month-from-date", "month-from-dateTime",
			"months-from-duration", "name", "namespace-uri", "namespace-uri-for-prefix",
			"namespace-uri-from-QName", "nilled", "node-name", "normalize-space", "normalize-unicode",
			"not", "number", "one-or-more", "position", "prefix-from-QName", "QName", "remove",
			"replace", "resolve-QName", "resolve-uri", "reverse", "root", "round",
			"round-half-to-even", "seconds-from-dateTime", "seconds-from-duration",
			"seconds-from-time", "starts-with", "static-base-uri", "string", "string-join",
			"string-length", "string-to-codepoints", "subsequence", "substring", "substring-after",
			"substring-before", "sum", "timezone-from-date", "timezone-from-dateTime",
			"timezone-from-time", "tokenize", "trace", "translate", "true", "unordered", "upper-case",
			"year-from-date", "year-from-dateTime", "years-from-duration", "zero-or-one"));

	private static final List<String> XS_TYPES = Collections.unmodifiableList(Arrays.asList(
			"anyAtomicType", "anyURI", "base64Binary", "boolean", "byte", "date", "dateTime",
			"dayTimeDuration", "decimal", "double", "duration", "ENTITY", "float", "gDay", "gMonth",
			"gMonthDay", "gYear", "gYearMonth", "hexBinary", "ID", "IDREF", "int", "integer",
			"language", "long", "Name", "NCName", "negativeInteger", "NMTOKEN", "nonNegativeInteger",
			"nonPositiveInteger", "normalizedString", "NOTATION", "positiveInteger", "QName", "short",
			"string", "time", "token", "unsignedByte", "unsignedInt", "unsignedLong", "unsignedShort",
			"untypedAtomic", "yearMonthDuration"));

	private static final List<String> XS = Collections.unmodifiableList(Arrays.asList(
			"all", "annotation", "any", "anyAttribute", "appinfo", "attribute", "attributeGroup",
			"choice", "complexContent", "complexType", "documentation", "element", "enumeration",
			"extension", "field", "fractionDigits", "group", "import", "include", "key", "keyref",
			"length", "list", "maxExclusive", "maxInclusive", "maxLength", "minExclusive",
			"minInclusive", "minLength", "notation", "pattern", "redefine", "restriction", "schema",
			"selector", "sequence", "simpleContent", "simpleType", "totalDigits", "union", "unique",
			"whiteSpace"));

	/**
	 * @return the key words of XQuery
	 */
	public static Collection<String> getXQueryKeyWords() {
		// The returned lists are unmodifiable, and adding to one throws
		// UnsupportedOperationException. That lets them be handed out without a copy.
		return XQUERY;
	}

	/**
	 * @return the names of the built-in XQuery functions (namespace fn)
	 */
	public static Collection<String> getXQueryInFunctionKeywords() {
		return XQUERY_FUNCTIONS;
	}

	/**
	 * @return the names of the XQuery functions outside namespace fn: the constructor functions of
	 *         the XML Schema types (namespace xs)
	 */
	public static Collection<String> getXQueryExFunctionKeywords() {
		return XS_TYPES;
	}

	/**
	 * @return the element names of XML Schema
	 */
	public static Collection<String> getXsKeyWords() {
		return XS;
	}
}
