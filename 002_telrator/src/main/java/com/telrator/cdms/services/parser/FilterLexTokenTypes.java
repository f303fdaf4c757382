/*
 * Assigns a fixed integer code to each token and tree-node kind used by the filter parser:
 * punctuation, SQL and XML words, data types, function names and named composite constructs.
 * Classes that implement the interface can use the names without qualification, and any code that
 * compares or switches on token kinds depends on these exact numbers. The values form one
 * sequence: EOF is 1, and every later constant is exactly one more than the one before, from 3 up
 * to 532. Java copies constant values into classes that reference them when those classes are
 * compiled, so changing a number here means rebuilding every user.
 */
package com.telrator.cdms.services.parser;

/**
 * Holds only constants, so its 531 fields are implicitly public, static and final whatever
 * modifiers are written. Each value is distinct, and a name maps back to a single number.
 * Renumbering one entry silently changes the meaning of any code that keeps raw numbers rather
 * than names.
 */
public interface FilterLexTokenTypes {
	/**
	 * No constant in the interface takes the value 2, so a lookup keyed by these numbers finds
	 * nothing at that slot. EOF is the only constant below 3.
	 */
	public static final int EOF = 1;
	/**
	 * From this constant to KEYWORDS at the end, each value is the previous one plus one. For
	 * example, NULL_TREE_LOOKAHEAD is 3, SELECTED is 4, and KEYWORDS is 532. Inserting a line
	 * anywhere after this point and keeping that rule shifts every later number by one.
	 */
	public static final int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * Values 4 through 60 name composite constructs rather than single words, and they are kept
	 * apart from the words they resemble. SELECT_LIST is 6 but SELECT is 101, and WHERE_CONDITION
	 * is 16 but WHERE is 113. A test for one value never matches the other.
	 */
	public static final int SELECTED = 4;
	public static final int JOINED_TABLE = 5;
	public static final int SELECT_LIST = 6;
	public static final int SELECT_STAR = 7;
	public static final int COUNT_STAR = 8;
	public static final int TABLE_REFERENCE_LIST = 9;
	public static final int TABLE_REFERENCE = 10;
	public static final int JSON_TABLE_REFERENCE = 11;
	public static final int PROCEDURE_REFERENCE = 12;
	public static final int FULL_TABLE_REFERENCE = 13;
	public static final int FULL_PROCEDURE_REFERENCE = 14;
	public static final int SELECTED_TABLE = 15;
	public static final int WHERE_CONDITION = 16;
	public static final int GROUP_CLAUSE = 17;
	public static final int HAVING_CLAUSE = 18;
	public static final int TIMESERIES_CLAUSE = 19;
	public static final int ORDER_CLAUSE = 20;
	public static final int LAST_ORDER_CLAUSE = 21;
	public static final int SEARCH_CONDITION = 22;
	public static final int SUBQUERY = 23;
	public static final int ESCAPED_OUTER_JOIN = 24;
	public static final int CASE_EXPRESSION = 25;
	public static final int CASE_EXPRESSION_SIMPLE = 26;
	public static final int SQL_IDENTIFIER = 27;
	public static final int SQL_LITERAL = 28;
	public static final int FUNCTION = 29;
	public static final int NATIVE_FUNCTION = 30;
	public static final int GROUP_FUNCTION = 31;
	public static final int USER_FUNCTION = 32;
	/**
	 * MULTIPLY (33) is a separate code from ASTERISK (106) and DOUBLE_ASTERISK (137). Likewise,
	 * UNARY_PLUS (34) and UNARY_MINUS (35) differ from PLUS (121) and MINUS (105). Code that
	 * handles both a symbol and its construct must check both values.
	 */
	public static final int MULTIPLY = 33;
	public static final int UNARY_PLUS = 34;
	public static final int UNARY_MINUS = 35;
	public static final int UNARY_NOT = 36;
	public static final int BINARY_OR_FUNCTION = 37;
	public static final int BINARY_AND_FUNCTION = 38;
	public static final int BINARY_XOR_FUNCTION = 39;
	public static final int SLASH_EXPRESSION = 40;
	public static final int SLASH_IDENTIFIER_EXPRESSION = 41;
	public static final int IN_SUBQUERY = 42;
	/**
	 * CAST_FUNCTION (43) and CONVERT_FUNCTION (44) are distinct from CAST (187) and CONVERT (188).
	 * In the same way, POSITION_FUNCTION (48) differs from POSITION (264), and TRIM_FUNCTION (51)
	 * differs from TRIM (183).
	 */
	public static final int CAST_FUNCTION = 43;
	public static final int CONVERT_FUNCTION = 44;
	public static final int DATE_FUNCTION = 45;
	public static final int DECLARED_VARIABLE = 46;
	public static final int WRAPPED_EXPRESSION = 47;
	public static final int POSITION_FUNCTION = 48;
	public static final int REPEAT_FUNCTION = 49;
	public static final int TIMESTAMP_FUNCTION = 50;
	public static final int TRIM_FUNCTION = 51;
	public static final int BOOLEAN_CONDITION = 52;
	public static final int EXTRACT_EXPRESSION = 53;
	/**
	 * SCALAR_SUBQUERY (54), IN_SUBQUERY (42) and SUBQUERY (23) are three unrelated numbers. A
	 * check that treats all three alike must list each one, because no range covers only these.
	 */
	public static final int SCALAR_SUBQUERY = 54;
	public static final int COMMA_XML_NAMESPACE_DECLARATION = 55;
	public static final int COMMA_XML_ATTRIBUTES = 56;
	public static final int QUANTIFIED_COMPARISON = 57;
	public static final int INSERT_COLUMN_LIST = 58;
	public static final int TEMPORAL_PREDICATE = 59;
	public static final int IN_ROW_CONSTRUCTOR_PREDICATE = 60;
	/**
	 * From SEMI at 61 onward, the numbers follow declaration order rather than kind, so
	 * punctuation and words interleave. LEFT_BRACE is 62 and CALL is 63. LEFT_PAREN at 82 sits
	 * between NUMBER (80) and AS (84). A numeric range therefore rarely selects a single category.
	 */
	public static final int SEMI = 61;
	public static final int LEFT_BRACE = 62;
	public static final int CALL = 63;
	public static final int RIGHT_BRACE = 64;
	public static final int EXEC = 65;
	public static final int EXECUTE = 66;
	public static final int EXPLAIN = 67;
	public static final int ORDER = 68;
	public static final int BY = 69;
	public static final int COMMA = 70;
	public static final int ASC = 71;
	public static final int DESC = 72;
	public static final int OFFSET = 73;
	public static final int ROWS = 74;
	public static final int ROW = 75;
	public static final int FETCH = 76;
	public static final int FIRST = 77;
	public static final int NEXT = 78;
	public static final int ONLY = 79;
	/**
	 * NUMBER (80) is one of several number-related codes. NUMBER_FLOAT (258), NUMBER_DECIMAL
	 * (259), EXPONENT (530) and UNSIGNED_INTEGER (531) are all separate, so a test for any numeric
	 * token has to name each value.
	 */
	public static final int NUMBER = 80;
	public static final int WITH = 81;
	public static final int LEFT_PAREN = 82;
	public static final int RIGHT_PAREN = 83;
	public static final int AS = 84;
	public static final int SEARCH = 85;
	public static final int SET = 86;
	public static final int DEPTH = 87;
	public static final int BREADTH = 88;
	public static final int CYCLE = 89;
	public static final int TO = 90;
	public static final int DEFAULT = 91;
	public static final int USING = 92;
	public static final int UNION = 93;
	public static final int EXCEPT = 94;
	public static final int DISTINCT = 95;
	public static final int ALL = 96;
	public static final int INTERSECT = 97;
	public static final int AT = 98;
	public static final int EPOCH = 99;
	public static final int LATEST = 100;
	/**
	 * SELECT is 101 and TOP is 102, but FROM is only reached at 118, after WHERE (113), GROUP
	 * (114) and HAVING (115). These clause words are numbered in declaration order, not in the
	 * order they appear in a query.
	 */
	public static final int SELECT = 101;
	public static final int TOP = 102;
	public static final int OPTION = 103;
	public static final int EQ = 104;
	public static final int MINUS = 105;
	public static final int ASTERISK = 106;
	public static final int TS = 107;
	public static final int QUOTED_STRING = 108;
	public static final int D = 109;
	public static final int T = 110;
	public static final int FN = 111;
	public static final int DECLARE = 112;
	public static final int WHERE = 113;
	public static final int GROUP = 114;
	public static final int HAVING = 115;
	public static final int TIMESERIES = 116;
	public static final int OVER = 117;
	public static final int FROM = 118;
	/**
	 * Slash-related names carry four different values: SLASH_EXPRESSION (40),
	 * SLASH_IDENTIFIER_EXPRESSION (41), SLASH_IDENTIFIER (119) and DIVIDE (134). DIVIDE_OR_SLASH
	 * (526) is a fifth, far from the rest.
	 */
	public static final int SLASH_IDENTIFIER = 119;
	public static final int DOT = 120;
	public static final int PLUS = 121;
	public static final int VERTBAR = 122;
	public static final int TIME = 123;
	public static final int ZONE = 124;
	public static final int AMP = 125;
	public static final int POUND = 126;
	/**
	 * LEFT_SHIFT (127) and RIGHT_SHIFT (128) are adjacent. Their neighbours AMP (125) and POUND
	 * (126) come just before, and all four sit between ZONE (124) and WITHIN (129).
	 */
	public static final int LEFT_SHIFT = 127;
	public static final int RIGHT_SHIFT = 128;
	public static final int WITHIN = 129;
	public static final int KEEP = 130;
	public static final int RESPECT = 131;
	public static final int NULLS = 132;
	public static final int IGNORE = 133;
	public static final int DIVIDE = 134;
	public static final int MODULO = 135;
	public static final int CARET = 136;
	public static final int DOUBLE_ASTERISK = 137;
	public static final int TILDE = 138;
	public static final int EXCLAMATION_MARK = 139;
	public static final int TIMESTAMP = 140;
	/**
	 * COUNT (141) is separate from COUNT_STAR (8). CURRENT_DATE, CURRENT_TIME and
	 * CURRENT_TIMESTAMP follow as 142, 143 and 144, apart from TIMESTAMP (140), DATE (220) and
	 * CURRENT (311).
	 */
	public static final int COUNT = 141;
	public static final int CURRENT_DATE = 142;
	public static final int CURRENT_TIME = 143;
	public static final int CURRENT_TIMESTAMP = 144;
	public static final int COALESCE = 145;
	public static final int CASE = 146;
	public static final int ELSE = 147;
	public static final int END = 148;
	public static final int WHEN = 149;
	public static final int THEN = 150;
	public static final int EXTRACT = 151;
	/**
	 * Most time units get a singular and a plural code, with the plural one higher. SECOND and
	 * SECONDS are 152 and 153, and so on through MONTH and MONTHS at 162 and 163. QUARTER (164),
	 * WEEK (165), DOW (166) and DOY (167) have no plural partner. The pairs then resume with
	 * MILLISECOND (168) through MICROSECONDS (171).
	 */
	public static final int SECOND = 152;
	public static final int SECONDS = 153;
	public static final int MINUTE = 154;
	public static final int MINUTES = 155;
	public static final int HOUR = 156;
	public static final int HOURS = 157;
	public static final int DAY = 158;
	public static final int DAYS = 159;
	public static final int YEAR = 160;
	public static final int YEARS = 161;
	public static final int MONTH = 162;
	public static final int MONTHS = 163;
	public static final int QUARTER = 164;
	public static final int WEEK = 165;
	public static final int DOW = 166;
	public static final int DOY = 167;
	public static final int MILLISECOND = 168;
	public static final int MILLISECONDS = 169;
	public static final int MICROSECOND = 170;
	public static final int MICROSECONDS = 171;
	public static final int TIMESTAMPDIFF = 172;
	public static final int TIMESTAMPADD = 173;
	/**
	 * The nine SQL_TSI_ units run from 174 to 182 without a gap. They share no values with the
	 * plain unit words above, so SQL_TSI_SECOND (175) and SECOND (152) never compare equal.
	 */
	public static final int SQL_TSI_FRAC_SECOND = 174;
	public static final int SQL_TSI_SECOND = 175;
	public static final int SQL_TSI_MINUTE = 176;
	public static final int SQL_TSI_HOUR = 177;
	public static final int SQL_TSI_DAY = 178;
	public static final int SQL_TSI_WEEK = 179;
	public static final int SQL_TSI_MONTH = 180;
	public static final int SQL_TSI_QUARTER = 181;
	public static final int SQL_TSI_YEAR = 182;
	public static final int TRIM = 183;
	public static final int BOTH = 184;
	public static final int LEADING = 185;
	public static final int TRAILING = 186;
	/**
	 * Type words from BIT at 202 to INTERVAL at 221 form one contiguous run. BOOLEAN (189), BINARY
	 * (190) and VARBINARY (191) lie just before it, so a range of 202 to 221 alone leaves them
	 * out.
	 */
	public static final int CAST = 187;
	public static final int CONVERT = 188;
	public static final int BOOLEAN = 189;
	public static final int BINARY = 190;
	public static final int VARBINARY = 191;
	public static final int NULL = 192;
	public static final int VECTOR = 193;
	public static final int CURSOR = 194;
	public static final int XML = 195;
	public static final int DOCUMENT = 196;
	public static final int CONTENT = 197;
	public static final int SEQUENCE = 198;
	public static final int ANY = 199;
	public static final int UNTYPED = 200;
	public static final int XMLSCHEMA = 201;
	public static final int BIT = 202;
	public static final int CHAR = 203;
	public static final int VARCHAR = 204;
	/**
	 * LITERAL_longvarchar is the only name here with lowercase letters. Java names are
	 * case-sensitive, so references must spell it exactly this way.
	 */
	public static final int LITERAL_longvarchar = 205;
	public static final int CHARACTER = 206;
	public static final int VARYING = 207;
	public static final int INT = 208;
	public static final int INTEGER = 209;
	public static final int SMALLINT = 210;
	public static final int TINYINT = 211;
	public static final int NUMERIC = 212;
	public static final int DECIMAL = 213;
	public static final int DEC = 214;
	public static final int BIGINT = 215;
	public static final int FLOAT = 216;
	public static final int DOUBLE = 217;
	public static final int PRECISION = 218;
	public static final int REAL = 219;
	public static final int DATE = 220;
	public static final int INTERVAL = 221;
	/**
	 * The SQL_ data-type names run from SQL_GUID (222) to SQL_INTERVAL_DAY_TO_SECOND (257), 36
	 * constants in all. They are distinct from the plain type words: SQL_DATE is 235 while DATE is
	 * 220, and SQL_BIGINT is 223 while BIGINT is 215. SQL_IDENTIFIER (27) and SQL_LITERAL (28)
	 * share the prefix but lie outside this run.
	 */
	public static final int SQL_GUID = 222;
	public static final int SQL_BIGINT = 223;
	public static final int SQL_BINARY = 224;
	public static final int SQL_BIT = 225;
	public static final int SQL_CHAR = 226;
	public static final int SQL_LONGVARBINARY = 227;
	public static final int SQL_DECIMAL = 228;
	public static final int SQL_DOUBLE = 229;
	public static final int SQL_NUMERIC = 230;
	public static final int SQL_FLOAT = 231;
	public static final int SQL_REAL = 232;
	public static final int SQL_SMALLINT = 233;
	public static final int SQL_INTEGER = 234;
	public static final int SQL_DATE = 235;
	public static final int SQL_TIME = 236;
	public static final int SQL_TIMESTAMP = 237;
	public static final int SQL_TINYINT = 238;
	public static final int SQL_VARBINARY = 239;
	public static final int SQL_VARCHAR = 240;
	public static final int SQL_WCHAR = 241;
	public static final int SQL_WVARCHAR = 242;
	public static final int SQL_LONGVARCHAR = 243;
	public static final int SQL_WLONGVARCHAR = 244;
	public static final int SQL_INTERVAL_HOUR_TO_MINUTE = 245;
	public static final int SQL_INTERVAL_HOUR_TO_SECOND = 246;
	public static final int SQL_INTERVAL_MINUTE_TO_SECOND = 247;
	public static final int SQL_INTERVAL_YEAR_TO_MONTH = 248;
	public static final int SQL_INTERVAL_MONTH = 249;
	public static final int SQL_INTERVAL_YEAR = 250;
	public static final int SQL_INTERVAL_DAY = 251;
	public static final int SQL_INTERVAL_HOUR = 252;
	public static final int SQL_INTERVAL_MINUTE = 253;
	public static final int SQL_INTERVAL_SECOND = 254;
	public static final int SQL_INTERVAL_DAY_TO_HOUR = 255;
	public static final int SQL_INTERVAL_DAY_TO_MINUTE = 256;
	public static final int SQL_INTERVAL_DAY_TO_SECOND = 257;
	public static final int NUMBER_FLOAT = 258;
	public static final int NUMBER_DECIMAL = 259;
	/**
	 * TRUE, FALSE and UNKNOWN are consecutive at 260 to 262. NULL is 192 and NULLIF is 263, so
	 * null-related names are not grouped with them.
	 */
	public static final int TRUE = 260;
	public static final int FALSE = 261;
	public static final int UNKNOWN = 262;
	public static final int NULLIF = 263;
	public static final int POSITION = 264;
	public static final int IN = 265;
	public static final int REPEAT = 266;
	/**
	 * Function names fall into contiguous runs that a range test can match. ABS to TAN covers 267
	 * to 284, CONCAT to RIGHT covers 285 to 295, the four TO_ names cover 296 to 299, and AVG,
	 * MAX, MIN and SUM cover 300 to 303. COUNT at 141 is outside all of these.
	 */
	public static final int ABS = 267;
	public static final int ACOS = 268;
	public static final int ASIN = 269;
	public static final int ATAN = 270;
	public static final int CEILING = 271;
	public static final int COS = 272;
	public static final int COT = 273;
	public static final int DEGREES = 274;
	public static final int EXP = 275;
	public static final int FLOOR = 276;
	public static final int LOG = 277;
	public static final int PI = 278;
	public static final int POWER = 279;
	public static final int RADIANS = 280;
	public static final int ROUND = 281;
	public static final int SIN = 282;
	public static final int SQRT = 283;
	public static final int TAN = 284;
	public static final int CONCAT = 285;
	public static final int LENGTH = 286;
	public static final int LOWER = 287;
	public static final int SPACE = 288;
	public static final int SUBSTRING = 289;
	public static final int UPPER = 290;
	public static final int CHARACTER_LENGTH = 291;
	public static final int CHAR_LENGTH = 292;
	public static final int LEFT = 293;
	public static final int INSERT = 294;
	public static final int RIGHT = 295;
	public static final int TO_CHAR = 296;
	public static final int TO_DATE = 297;
	public static final int TO_NUMBER = 298;
	public static final int TO_TIMESTAMP = 299;
	public static final int AVG = 300;
	public static final int MAX = 301;
	public static final int MIN = 302;
	public static final int SUM = 303;
	public static final int LAST = 304;
	/**
	 * Window-frame words run from DENSE_RANK (305) to OTHERS (318). BETWEEN (312) and AND (313)
	 * fall inside this span, so the range also holds words used outside window clauses.
	 */
	public static final int DENSE_RANK = 305;
	public static final int NTH_VALUE = 306;
	public static final int PARTITION = 307;
	public static final int RANGE = 308;
	public static final int UNBOUNDED = 309;
	public static final int PRECEDING = 310;
	public static final int CURRENT = 311;
	public static final int BETWEEN = 312;
	public static final int AND = 313;
	public static final int FOLLOWING = 314;
	public static final int EXCLUDE = 315;
	public static final int TIES = 316;
	public static final int NO = 317;
	public static final int OTHERS = 318;
	public static final int CROSS = 319;
	/**
	 * PROCEDURE (320) sits between CROSS (319) and JOIN (321). A range covering the join words
	 * CROSS to FULL therefore includes it.
	 */
	public static final int PROCEDURE = 320;
	public static final int JOIN = 321;
	public static final int OJ = 322;
	public static final int INNER = 323;
	public static final int OUTER = 324;
	public static final int FULL = 325;
	public static final int ON = 326;
	/**
	 * JSON_TABLE (327) differs from JSON_TABLE_REFERENCE (11). COLUMNS, PATH, KEY and VALUE follow
	 * from 328 to 331.
	 */
	public static final int JSON_TABLE = 327;
	public static final int COLUMNS = 328;
	public static final int PATH = 329;
	public static final int KEY = 330;
	public static final int VALUE = 331;
	public static final int OR = 332;
	public static final int NOT = 333;
	/**
	 * The temporal words OVERLAPS to PRECEDES occupy 334 to 339, apart from TEMPORAL_PREDICATE at
	 * 59. IMMEDIATELY (335) sits inside the span.
	 */
	public static final int OVERLAPS = 334;
	public static final int IMMEDIATELY = 335;
	public static final int CONTAINS = 336;
	public static final int EQUALS = 337;
	public static final int SUCCEEDS = 338;
	public static final int PRECEDES = 339;
	public static final int IS = 340;
	public static final int EXISTS = 341;
	public static final int LIKE = 342;
	public static final int ESCAPE = 343;
	public static final int NOT_EQ = 344;
	public static final int LT = 345;
	public static final int GT = 346;
	public static final int LE = 347;
	public static final int GE = 348;
	/**
	 * Quantifier words are spread out: ALL is 96, ANY is 199 and SOME is 349.
	 * QUANTIFIED_COMPARISON at 57 is yet another value.
	 */
	public static final int SOME = 349;
	public static final int INTO = 350;
	public static final int VALUES = 351;
	/**
	 * Statement words for inserting, deleting, merging and defining objects run from INTO (350) to
	 * FOREIGN (385). Related words elsewhere, such as INSERT (294), SET (86) and CREATE (369),
	 * show that this run holds none of them as a block by itself.
	 */
	public static final int DELETE = 352;
	public static final int MERGE = 353;
	public static final int MATCHED = 354;
	public static final int UPDATE = 355;
	public static final int USE = 356;
	public static final int SOURCE = 357;
	public static final int DROP = 358;
	public static final int CASCADE = 359;
	public static final int RESTRICT = 360;
	public static final int INDEX = 361;
	public static final int IF = 362;
	public static final int TABLE = 363;
	public static final int SCHEMA = 364;
	public static final int ALTER = 365;
	public static final int ADD = 366;
	public static final int COLUMN = 367;
	public static final int CONSTRAINT = 368;
	public static final int CREATE = 369;
	public static final int REPLACE = 370;
	public static final int RECURSIVE = 371;
	public static final int VIEW = 372;
	public static final int UNIQUE = 373;
	public static final int LOCAL = 374;
	public static final int TEMPORARY = 375;
	public static final int COMMIT = 376;
	public static final int PRESERVE = 377;
	public static final int PRIMARY = 378;
	public static final int REFERENCES = 379;
	public static final int MATCH = 380;
	public static final int SIMPLE = 381;
	public static final int PARTIAL = 382;
	public static final int ACTION = 383;
	public static final int CHECK = 384;
	public static final int FOREIGN = 385;
	/**
	 * The XML names from XMLTABLE (386) to XMLCOMMENT (420) are interleaved with plain words such
	 * as FOR, ORDINALITY, NAME and HEX. Other XML-prefixed names lie outside this span: XML (195),
	 * XMLSCHEMA (201) and XMLEXISTS to XMLSERIALIZE (519 to 521).
	 */
	public static final int XMLTABLE = 386;
	public static final int FOR = 387;
	public static final int ORDINALITY = 388;
	public static final int PASSING = 389;
	public static final int XMLAGG = 390;
	public static final int RETURNING = 391;
	public static final int XMLCAST = 392;
	public static final int XMLQUERY = 393;
	public static final int EMPTY = 394;
	public static final int REF = 395;
	public static final int XMLVALIDATE = 396;
	public static final int ACCORDING = 397;
	public static final int URI = 398;
	public static final int NAMESPACE = 399;
	public static final int LOCATION = 400;
	public static final int ID = 401;
	public static final int ELEMENT = 402;
	public static final int XMLPI = 403;
	public static final int NAME = 404;
	public static final int XMLPARSE = 405;
	public static final int STRIP = 406;
	public static final int WHITESPACE = 407;
	public static final int XMLTEXT = 408;
	public static final int XMLFOREST = 409;
	public static final int XMLELEMENT = 410;
	public static final int XMLNAMESPACES = 411;
	public static final int XMLBINARY = 412;
	public static final int BASE64 = 413;
	public static final int HEX = 414;
	public static final int XMLATTRIBUTES = 415;
	public static final int ABSENT = 416;
	public static final int NIL = 417;
	public static final int XMLDOCUMENT = 418;
	public static final int XMLCONCAT = 419;
	public static final int XMLCOMMENT = 420;
	/**
	 * DELIMITED_IDENTIFIER (421) and IDENTIFIER (422) are adjacent, but SQL_IDENTIFIER is 27. Code
	 * that accepts any identifier form must list all three.
	 */
	public static final int DELIMITED_IDENTIFIER = 421;
	public static final int IDENTIFIER = 422;
	public static final int TRANSLATE = 423;
	public static final int TRANSLATION = 424;
	public static final int COLLECTION = 425;
	public static final int BIT_LENGTH = 426;
	/**
	 * From ABSOLUTE (427) to WRITE (504), the names are in alphabetical order. Adding a word in
	 * its alphabetical place and keeping the plus-one rule would renumber every later constant,
	 * including KEYWORDS.
	 */
	public static final int ABSOLUTE = 427;
	public static final int ALLOCATE = 428;
	public static final int ARE = 429;
	public static final int ASSERTION = 430;
	public static final int AUTHORIZATION = 431;
	public static final int BEGIN = 432;
	public static final int CASCADED = 433;
	public static final int CATALOG = 434;
	public static final int CLOSE = 435;
	public static final int COLLATE = 436;
	public static final int COLLATION = 437;
	public static final int CONNECT = 438;
	public static final int CONNECTION = 439;
	public static final int CONSTRAINTS = 440;
	public static final int CONTINUE = 441;
	public static final int CORRESPONDING = 442;
	public static final int CURRENT_USER = 443;
	public static final int DEALLOCATE = 444;
	public static final int DEFERRABLE = 445;
	public static final int DEFERRED = 446;
	public static final int DESCRIBE = 447;
	public static final int DESCRIPTOR = 448;
	public static final int DIAGNOSTICS = 449;
	public static final int DISCONNECT = 450;
	public static final int DOMAIN = 451;
	public static final int END_EXEC = 452;
	public static final int EXCEPTION = 453;
	public static final int EXTERNAL = 454;
	public static final int GET = 455;
	public static final int GLOBAL = 456;
	public static final int GO = 457;
	public static final int GOTO = 458;
	public static final int GRANT = 459;
	public static final int IDENTITY = 460;
	public static final int IMMEDIATE = 461;
	public static final int INDICATOR = 462;
	public static final int INITIALLY = 463;
	public static final int INPUT = 464;
	public static final int INSENSITIVE = 465;
	public static final int ISOLATION = 466;
	public static final int LANGUAGE = 467;
	public static final int LEVEL = 468;
	public static final int MODULE = 469;
	public static final int NAMES = 470;
	public static final int NATIONAL = 471;
	public static final int NATURAL = 472;
	public static final int NCHAR = 473;
	public static final int OCTET_LENGTH = 474;
	public static final int OF = 475;
	public static final int OPEN = 476;
	public static final int OUTPUT = 477;
	public static final int PAD = 478;
	public static final int PREPARE = 479;
	public static final int PRIOR = 480;
	public static final int PRIVILEGES = 481;
	public static final int PUBLIC = 482;
	public static final int READ = 483;
	public static final int RELATIVE = 484;
	public static final int REVOKE = 485;
	public static final int ROLLBACK = 486;
	public static final int SCROLL = 487;
	public static final int SECTION = 488;
	public static final int SESSION = 489;
	public static final int SESSION_USER = 490;
	public static final int SIZE = 491;
	public static final int SQL = 492;
	public static final int SQLCODE = 493;
	public static final int SQLERROR = 494;
	public static final int SQLSTATE = 495;
	public static final int SYSTEM_USER = 496;
	public static final int TIMEZONE_HOUR = 497;
	public static final int TIMEZONE_MINUTE = 498;
	public static final int TRANSACTION = 499;
	public static final int USAGE = 500;
	public static final int USER = 501;
	public static final int WHENEVER = 502;
	public static final int WORK = 503;
	public static final int WRITE = 504;
	/**
	 * OUT through CONSTANT cover 505 to 518. IN (265), ELSE (147) and END (148) are numbered far
	 * from this run.
	 */
	public static final int OUT = 505;
	public static final int INOUT = 506;
	public static final int LOOP = 507;
	public static final int WHILE = 508;
	public static final int LEAVE = 509;
	public static final int ITERATE = 510;
	public static final int DO = 511;
	public static final int UNTIL = 512;
	public static final int ELSEIF = 513;
	public static final int INDEPENDENT = 514;
	public static final int RAISE = 515;
	public static final int TYPE = 516;
	public static final int PIPE = 517;
	public static final int CONSTANT = 518;
	public static final int XMLEXISTS = 519;
	public static final int XMLITERATE = 520;
	public static final int XMLSERIALIZE = 521;
	/**
	 * LEFT_BRACKET (522), RIGHT_BRACKET (523) and QUOTATION_MARK (524) are separate from
	 * LEFT_PAREN (82), RIGHT_PAREN (83), LEFT_BRACE (62) and RIGHT_BRACE (64). Each kind of
	 * bracket therefore has its own pair of values.
	 */
	public static final int LEFT_BRACKET = 522;
	public static final int RIGHT_BRACKET = 523;
	public static final int QUOTATION_MARK = 524;
	public static final int UNICODE = 525;
	public static final int DIVIDE_OR_SLASH = 526;
	public static final int WS = 527;
	/**
	 * SL_COMMENT (528) and ML_COMMENT (529) are adjacent and both near the end of the sequence,
	 * after DIVIDE_OR_SLASH at 526.
	 */
	public static final int SL_COMMENT = 528;
	public static final int ML_COMMENT = 529;
	/**
	 * EXPONENT (530) and UNSIGNED_INTEGER (531) are separate from NUMBER (80), NUMBER_FLOAT (258)
	 * and NUMBER_DECIMAL (259).
	 */
	public static final int EXPONENT = 530;
	public static final int UNSIGNED_INTEGER = 531;
	/**
	 * KEYWORDS holds 532, the largest value. With 1 and every number from 3 to 532 used exactly
	 * once, a value of 533 or above, or of 0 or 2, matches no name here.
	 */
	public static final int KEYWORDS = 532;
}
