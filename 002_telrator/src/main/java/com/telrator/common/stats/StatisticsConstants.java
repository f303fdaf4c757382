/*
 * Holds the shared names and codes used for statistics configuration: element and attribute names,
 * gather-status strings, exit results, column bit values and integer codes for data sources and
 * tables. There are two families of names. The ATTR_ and ELEM_ names cover stored table and column
 * statistics. The E_ names cover data source and resource configuration. Several names in the two
 * families share the same string, so a key string alone does not show which family it came from.
 */
package com.telrator.common.stats;

/**
 * Since this interface holds only constants, any class that implements it can use these names
 * without qualifying them, and every field is implicitly static and final.
 */
public interface StatisticsConstants
{
	// generic attributes
	public static final String ATTR_DS_CONFIGURED               = "statsConfigured";
	/**
	 * The ATTR_DS_ values carry a stats prefix. The E_DS_ names further down hold the unprefixed
	 * forms such as configured and useEnabled, so the two sets are not interchangeable as keys.
	 */
	public static final String ATTR_DS_USE_ENABLED              = "statsUseEnabled";
	public static final String ATTR_DS_TBL_DEFAULT              = "statsTableDefault";
	public static final String ATTR_DS_NUM_THREADS              = "statsNumThreads";

	// generic element attributes
	public static final String ATTR_TBL_CARD_MIN                = "cardinalityMin";
	/**
	 * These hold the same strings as E_RES_CARD_MIN, E_RES_CARD_MAX and E_RES_CARD_EXP, so either
	 * name yields an identical attribute key.
	 */
	public static final String ATTR_TBL_CARD_MAX                = "cardinalityMax";
	public static final String ATTR_TBL_CARD_EXP                = "cardinalityExpected";
	public static final String ATTR_TBL_GATHER_ENABLED          = "statsGatherEnabled";			// true, false
	public static final String ATTR_TBL_MAX_TIME                = "statsMaxTime";
	public static final String ATTR_TBL_COLUMNS                 = "statsColumns";
	/**
	 * Same value as E_RES_ON_CACHE_REFRESH.
	 */
	public static final String ATTR_TBL_ON_CACHE_REFRESH        = "onCacheRefresh"; // On cache refresh attribute name

	// generic gather status
	public static final String GS_NOT_LOADED                    = "NOT_LOADED";
	/**
	 * Gather status values are upper-case strings, five in all counting GS_NOT_LOADED, and they
	 * must be compared exactly as written.
	 */
	public static final String GS_UP                            = "UP";
	public static final String GS_FAILED                        = "FAILED";
	public static final String GS_STALE                         = "STALE";
	public static final String GS_UNKNOWN                       = "UNKNOWN";

	// exit result constants
	public static final int EXIT_NORMAL                         = 1;
	/**
	 * Exit results start at 1 rather than 0, so an int of zero is none of the four codes.
	 */
	public static final int EXIT_TIMEOUT                        = 2;
	public static final int EXIT_CANCELLED                      = 3;
	public static final int EXIT_ERROR                          = 4;

	// column constants
	public static final int COL_NONE                            = 0x0000;
	/**
	 * COL_MIN, COL_MAX and COL_DISTINCT are the single bits 1, 2 and 4, and COL_NONE is 0, so they
	 * combine with bitwise OR without overlap; for example COL_MIN | COL_MAX is 3.
	 */
	public static final int COL_MIN                             = 0x0001;
	public static final int COL_MAX                             = 0x0002;
	public static final int COL_DISTINCT                        = 0x0004;
	/**
	 * 0x000f is 15, which is bits 1, 2, 4 and 8 together, so a mask test against COL_MIN, COL_MAX
	 * or COL_DISTINCT also succeeds for this value.
	 */
	public static final int COL_HISTOGRAM                       = 0x000f;
	/**
	 * 0x0014 is 20, which is bit 16 plus bit 4, so it shares the COL_DISTINCT bit.
	 */
	public static final int COL_STR_IDX                         = 0x0014;

	// data source constants
	public static final int DS_TBL_DEF_NONE                     = 0;
	/**
	 * The four data source default codes run from 0 to 3, with 0 as the NONE case.
	 */
	public static final int DS_TBL_DEF_ALL                      = 1;
	public static final int DS_TBL_DEF_COL_BND                  = 2;
	public static final int DS_TBL_DEF_TBL_BND                  = 3;

	// table constants
	public static final int TBL_DISABLED                        = 0;
	/**
	 * Table codes reuse the values 0 to 3 of the data source codes above, so an int on its own
	 * cannot tell which set it belongs to.
	 */
	public static final int TBL_ENABLED_CUSTOM                  = 1;
	public static final int TBL_DS_DEFAULT                      = 2;
	public static final int TBL_TBL_BOUNDARY                    = 3;

	// generic elements
	public static final String ELEM_ROOT                        = "stats";
	public static final String ELEM_TABLE                       = "table";

	// generic element attributes
	public static final String ATTR_TBL_ID                      = "id";
	/**
	 * The id and path keys are plain words, while type and subtype are stored under metaType and
	 * metaSubtype.
	 */
	public static final String ATTR_TBL_PATH                    = "path";
	public static final String ATTR_TBL_TYPE                    = "metaType";
	public static final String ATTR_TBL_SUBTYPE                 = "metaSubtype";
	public static final String ATTR_TBL_DS_ID                   = "dsId";

	// table stats elements
	public static final String ELEM_ROW_COUNT                   = "rowCount";
	/**
	 * ELEM_COLS and ELEM_COL hold the same strings as E_RES_COLUMNS and E_RES_COLUMN.
	 */
	public static final String ELEM_COLS                        = "columns";
	public static final String ELEM_COL                         = "column";

	// table stats element attributes
	public static final String ATTR_COL_ID                      = "metaId";
	/**
	 * ATTR_COL_NAME shares the value name with E_RES_COL_NAME. A column id is stored under metaId,
	 * not under id as a table's is.
	 */
	public static final String ATTR_COL_NAME                    = "name";
	public static final String ATTR_COL_TYPE                    = "dataType";

	// column stats elements
	public static final String ELEM_DIST_CNT                    = "distCount";
	public static final String ELEM_MIN                         = "min";
	public static final String ELEM_MAX                         = "max";
	public static final String ELEM_HISTOGRAM                   = "histogram";

	// attributes histogram
	public static final String ATTR_HIST_SIZE                   = "size";
	/**
	 * These are only string keys for histogram attributes; the names that look boolean (is...,
	 * uses...) give no type to the values stored under them.
	 */
	public static final String ATTR_HIST_IS_STRING              = "histogramIsString";
	public static final String ATTR_HIST_USES_MOD               = "histogramUsesModForStrings";
	public static final String ATTR_NULL_COUNT                  = "nullCount";
	public static final String ATTR_EMPTY_COUNT                 = "emptyStrCount";
	public static final String ATTR_IS_TRUNCATED                = "isTruncated";
	public static final String ATTR_IS_CASE_SENSITIVE           = "isCaseSensitive";
	public static final String ATTR_IS_UNIFORM                  = "isUniform";

	// string index elements
	public static final String ELEM_STR_IDX                     = "stridx";

	// attributes
	public static final String ATTR_IS_NUMERIC                  = "isNumeric";
	/**
	 * The attribute keys minVal and maxVal differ from the element names min and max held by
	 * ELEM_MIN and ELEM_MAX.
	 */
	public static final String ATTR_MIN                         = "minVal";
	public static final String ATTR_MAX                         = "maxVal";

	// child elements
	public static final String ELEM_COUNTS                      = "counts";
	public static final String ELEM_BUCKETS                     = "buckets";

	// generic elements
	public static final String E_DS_STATS                       = "dataSourceStatisticsConfig";

	// generic attributes
	public static final String E_DS_CONFIGURED                  = "configured";
	/**
	 * These are the unprefixed counterparts of the ATTR_DS_ keys, plus refresh and mode, which
	 * have no ATTR_DS_ twin. The gather default is tableGatherDefault here, but statsTableDefault
	 * in ATTR_DS_TBL_DEFAULT.
	 */
	public static final String E_DS_USE_ENABLED                 = "useEnabled";
	public static final String E_DS_GATHER_DEFAULT              = "tableGatherDefault";
	public static final String E_DS_NUM_THREADS                 = "numThreads";
	public static final String E_DS_REFRESH                     = "refresh";
	public static final String E_DS_MODE                        = "mode";

	// generic resource elements
	public static final String E_RES_STATS                      = "statisticsConfig";
	/**
	 * The two resource root names differ only by the cached prefix.
	 */
	public static final String E_RES_CACHED_STATS               = "cachedStatisticsConfig";

	// generic resource elements and attributes
	public static final String E_RES_CARD_MIN                   = "cardinalityMin";
	public static final String E_RES_CARD_MAX                   = "cardinalityMax";
	public static final String E_RES_CARD_EXP                   = "cardinalityExpected";
	/**
	 * These drop the stats prefix that ATTR_TBL_GATHER_ENABLED and ATTR_TBL_MAX_TIME carry.
	 */
	public static final String E_RES_GATHER_ENABLED             = "gatherEnabled";
	public static final String E_RES_MAX_TIME                   = "maxTime";

	// resource elements
	public static final String E_RES_COLUMNS                    = "columns";

	// resource column elements
	public static final String E_RES_COLUMN                     = "column";

	// resource column attributes
	public static final String E_RES_COL_NAME                   = "name";
	/**
	 * The per-statistic column keys carry a column prefix (columnMin, columnMax, columnDistinct,
	 * columnDataType), unlike the plain min and max element names.
	 */
	public static final String E_RES_COL_FLAGS                  = "flags";
	public static final String E_RES_COL_MIN                    = "columnMin";
	public static final String E_RES_COL_MAX                    = "columnMax";
	public static final String E_RES_COL_DISTINCT               = "columnDistinct";
	public static final String E_RES_COL_NUMBUCKETS             = "numBuckets";
	public static final String E_RES_COL_OVERRIDE_ENABLED       = "enableColumnOverride";
	public static final String E_RES_COL_DATATYPE               = "columnDataType";

	// resource refresh element
	public static final String E_RES_ON_CACHE_REFRESH           = "onCacheRefresh";

	// resource stats status attributes / element names
	public static final String E_RES_STATS_STATUS               = "status";
	/**
	 * last_refresh_end and curr_refresh_start use underscores, unlike the camel-case values
	 * elsewhere, so they must be matched exactly as written.
	 */
	public static final String E_RES_STATS_MSG                  = "msg";
	public static final String E_RES_STATS_LAST_REFRESH_END     = "last_refresh_end";
	public static final String E_RES_STATS_CURR_REFRESH_START   = "curr_refresh_start";

}
