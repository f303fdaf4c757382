package com.telrator.cdms.services.parser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Key words of the SQL dialect that may still be used as names: those the grammar accepts as an
 * identifier (rule actual_identifier), for instance as the parts of a slashed path.
 */
public class Keywords {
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

	public static boolean isNonReservedWord(String word) {
		return word != null && NON_RESERVED.contains(word.toLowerCase());
	}
}
