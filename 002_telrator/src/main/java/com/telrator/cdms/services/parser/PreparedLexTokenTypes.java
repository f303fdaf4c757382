/*
 * Gives each token and node kind its own fixed integer code, so code that compares kinds can use
 * these names rather than raw numbers. The interface holds only constants: every field is
 * implicitly public, static and final, and each is a compile-time constant set by an int literal.
 * EOF takes 1, no name takes 2, and the rest run from 3 up to 532 with no gaps and no value used
 * twice, 531 constants in all. A class can implement the interface to use the names unqualified,
 * or it can write them as PreparedLexTokenTypes.NAME.
 */
package com.telrator.cdms.services.parser;

/**
 * Each value is a compile-time constant, so javac copies it into every class that reads it. After
 * any number here changes, every class that uses these names must be recompiled with it, or those
 * classes keep the old number. Because they are constants, the names can also serve as switch case
 * labels, and two names sharing one value would then fail to compile as duplicate labels.
 */
public interface PreparedLexTokenTypes {
	/**
	 * EOF is the only constant below 3, and no constant uses 2. A table indexed by these codes
	 * would therefore need 533 slots (the largest value, 532, plus one), with slots 0 and 2 left
	 * unnamed.
	 */
	public final int EOF = 1;
	/**
	 * From here each line is one more than the line before, so a name's value is its place in this
	 * run plus 3. NULL_TREE_LOOKAHEAD is place 0, giving 3, and SELECTED is place 1, giving 4.
	 */
	public final int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * Codes 4 through 60 carry compound names such as SELECT_LIST and WHERE_CONDITION, while from
	 * 61 on most names are single words or symbols. Any test that tells these two bands apart by
	 * range depends on this order staying as it is.
	 */
	public final int SELECTED = 4;
	public final int JOINED_TABLE = 5;
	public final int SELECT_LIST = 6;
	public final int SELECT_STAR = 7;
	public final int COUNT_STAR = 8;
	public final int TABLE_REFERENCE_LIST = 9;
	public final int TABLE_REFERENCE = 10;
	public final int JSON_TABLE_REFERENCE = 11;
	public final int PROCEDURE_REFERENCE = 12;
	public final int FULL_TABLE_REFERENCE = 13;
	public final int FULL_PROCEDURE_REFERENCE = 14;
	public final int SELECTED_TABLE = 15;
	public final int WHERE_CONDITION = 16;
	public final int GROUP_CLAUSE = 17;
	public final int HAVING_CLAUSE = 18;
	public final int TIMESERIES_CLAUSE = 19;
	public final int ORDER_CLAUSE = 20;
	public final int LAST_ORDER_CLAUSE = 21;
	public final int SEARCH_CONDITION = 22;
	public final int SUBQUERY = 23;
	public final int ESCAPED_OUTER_JOIN = 24;
	public final int CASE_EXPRESSION = 25;
	public final int CASE_EXPRESSION_SIMPLE = 26;
	public final int SQL_IDENTIFIER = 27;
	public final int SQL_LITERAL = 28;
	public final int FUNCTION = 29;
	/**
	 * MULTIPLY (33) and ASTERISK (106) are separate codes, as are UNARY_MINUS (35) and MINUS
	 * (105). A check for one value never matches the other, so code accepting either must name
	 * both.
	 */
	public final int NATIVE_FUNCTION = 30;
	public final int GROUP_FUNCTION = 31;
	public final int USER_FUNCTION = 32;
	public final int MULTIPLY = 33;
	public final int UNARY_PLUS = 34;
	public final int UNARY_MINUS = 35;
	public final int UNARY_NOT = 36;
	public final int BINARY_OR_FUNCTION = 37;
	public final int BINARY_AND_FUNCTION = 38;
	public final int BINARY_XOR_FUNCTION = 39;
	public final int SLASH_EXPRESSION = 40;
	public final int SLASH_IDENTIFIER_EXPRESSION = 41;
	public final int IN_SUBQUERY = 42;
	public final int CAST_FUNCTION = 43;
	public final int CONVERT_FUNCTION = 44;
	public final int DATE_FUNCTION = 45;
	public final int DECLARED_VARIABLE = 46;
	public final int WRAPPED_EXPRESSION = 47;
	public final int POSITION_FUNCTION = 48;
	public final int REPEAT_FUNCTION = 49;
	public final int TIMESTAMP_FUNCTION = 50;
	public final int TRIM_FUNCTION = 51;
	public final int BOOLEAN_CONDITION = 52;
	public final int EXTRACT_EXPRESSION = 53;
	public final int SCALAR_SUBQUERY = 54;
	public final int COMMA_XML_NAMESPACE_DECLARATION = 55;
	public final int COMMA_XML_ATTRIBUTES = 56;
	public final int QUANTIFIED_COMPARISON = 57;
	public final int INSERT_COLUMN_LIST = 58;
	public final int TEMPORAL_PREDICATE = 59;
	public final int IN_ROW_CONSTRUCTOR_PREDICATE = 60;
	/**
	 * Punctuation and keywords are mixed rather than grouped: SEMI is 61, LEFT_BRACE 62, the
	 * keyword CALL 63 and RIGHT_BRACE 64. No single range test can therefore pick out all
	 * punctuation.
	 */
	public final int SEMI = 61;
	public final int LEFT_BRACE = 62;
	public final int CALL = 63;
	public final int RIGHT_BRACE = 64;
	public final int EXEC = 65;
	public final int EXECUTE = 66;
	public final int EXPLAIN = 67;
	public final int ORDER = 68;
	public final int BY = 69;
	public final int COMMA = 70;
	public final int ASC = 71;
	public final int DESC = 72;
	public final int OFFSET = 73;
	public final int ROWS = 74;
	public final int ROW = 75;
	public final int FETCH = 76;
	public final int FIRST = 77;
	public final int NEXT = 78;
	public final int ONLY = 79;
	/**
	 * NUMBER (80) differs from NUMBER_FLOAT (258), NUMBER_DECIMAL (259) and UNSIGNED_INTEGER
	 * (531). A test for a numeric token must list each of these codes it means to accept.
	 */
	public final int NUMBER = 80;
	public final int WITH = 81;
	public final int LEFT_PAREN = 82;
	public final int RIGHT_PAREN = 83;
	public final int AS = 84;
	public final int SEARCH = 85;
	public final int SET = 86;
	public final int DEPTH = 87;
	public final int BREADTH = 88;
	public final int CYCLE = 89;
	public final int TO = 90;
	public final int DEFAULT = 91;
	public final int USING = 92;
	public final int UNION = 93;
	public final int EXCEPT = 94;
	public final int DISTINCT = 95;
	public final int ALL = 96;
	public final int INTERSECT = 97;
	public final int AT = 98;
	public final int EPOCH = 99;
	public final int LATEST = 100;
	public final int SELECT = 101;
	public final int TOP = 102;
	public final int OPTION = 103;
	/**
	 * TS (107), TIMESTAMP (140), TIMESTAMP_FUNCTION (50) and SQL_TIMESTAMP (237) are four distinct
	 * codes despite their shared word.
	 */
	public final int EQ = 104;
	public final int MINUS = 105;
	public final int ASTERISK = 106;
	public final int TS = 107;
	public final int QUOTED_STRING = 108;
	public final int D = 109;
	public final int T = 110;
	public final int FN = 111;
	public final int DECLARE = 112;
	public final int WHERE = 113;
	public final int GROUP = 114;
	public final int HAVING = 115;
	public final int TIMESERIES = 116;
	public final int OVER = 117;
	public final int FROM = 118;
	public final int SLASH_IDENTIFIER = 119;
	public final int DOT = 120;
	public final int PLUS = 121;
	public final int VERTBAR = 122;
	public final int TIME = 123;
	public final int ZONE = 124;
	public final int AMP = 125;
	public final int POUND = 126;
	public final int LEFT_SHIFT = 127;
	public final int RIGHT_SHIFT = 128;
	public final int WITHIN = 129;
	public final int KEEP = 130;
	public final int RESPECT = 131;
	public final int NULLS = 132;
	public final int IGNORE = 133;
	public final int DIVIDE = 134;
	public final int MODULO = 135;
	public final int CARET = 136;
	public final int DOUBLE_ASTERISK = 137;
	public final int TILDE = 138;
	public final int EXCLAMATION_MARK = 139;
	public final int TIMESTAMP = 140;
	public final int COUNT = 141;
	public final int CURRENT_DATE = 142;
	public final int CURRENT_TIME = 143;
	public final int CURRENT_TIMESTAMP = 144;
	public final int COALESCE = 145;
	public final int CASE = 146;
	public final int ELSE = 147;
	public final int END = 148;
	public final int WHEN = 149;
	public final int THEN = 150;
	public final int EXTRACT = 151;
	/**
	 * Singular and plural unit names get neighbouring but separate codes, for example SECOND 152
	 * and SECONDS 153. A unit check written against one spelling misses the other.
	 */
	public final int SECOND = 152;
	public final int SECONDS = 153;
	public final int MINUTE = 154;
	public final int MINUTES = 155;
	public final int HOUR = 156;
	public final int HOURS = 157;
	public final int DAY = 158;
	public final int DAYS = 159;
	public final int YEAR = 160;
	public final int YEARS = 161;
	public final int MONTH = 162;
	public final int MONTHS = 163;
	public final int QUARTER = 164;
	public final int WEEK = 165;
	public final int DOW = 166;
	public final int DOY = 167;
	public final int MILLISECOND = 168;
	public final int MILLISECONDS = 169;
	public final int MICROSECOND = 170;
	public final int MICROSECONDS = 171;
	public final int TIMESTAMPDIFF = 172;
	public final int TIMESTAMPADD = 173;
	/**
	 * The nine SQL_TSI_ codes fill 174 through 182 with nothing between them. They can be tested
	 * as 174 <= t && t <= 182 only while no constant is added inside that run.
	 */
	public final int SQL_TSI_FRAC_SECOND = 174;
	public final int SQL_TSI_SECOND = 175;
	public final int SQL_TSI_MINUTE = 176;
	public final int SQL_TSI_HOUR = 177;
	public final int SQL_TSI_DAY = 178;
	public final int SQL_TSI_WEEK = 179;
	public final int SQL_TSI_MONTH = 180;
	public final int SQL_TSI_QUARTER = 181;
	public final int SQL_TSI_YEAR = 182;
	public final int TRIM = 183;
	public final int BOTH = 184;
	public final int LEADING = 185;
	public final int TRAILING = 186;
	public final int CAST = 187;
	public final int CONVERT = 188;
	public final int BOOLEAN = 189;
	public final int BINARY = 190;
	public final int VARBINARY = 191;
	public final int NULL = 192;
	public final int VECTOR = 193;
	public final int CURSOR = 194;
	public final int XML = 195;
	public final int DOCUMENT = 196;
	public final int CONTENT = 197;
	public final int SEQUENCE = 198;
	public final int ANY = 199;
	public final int UNTYPED = 200;
	public final int XMLSCHEMA = 201;
	public final int BIT = 202;
	public final int CHAR = 203;
	public final int VARCHAR = 204;
	/**
	 * LITERAL_longvarchar keeps its mixed-case spelling, and references must match it exactly
	 * because Java names are case-sensitive. Its value, 205, differs from SQL_LONGVARCHAR, which
	 * is 243.
	 */
	public final int LITERAL_longvarchar = 205;
	public final int CHARACTER = 206;
	public final int VARYING = 207;
	public final int INT = 208;
	public final int INTEGER = 209;
	public final int SMALLINT = 210;
	public final int TINYINT = 211;
	public final int NUMERIC = 212;
	public final int DECIMAL = 213;
	public final int DEC = 214;
	public final int BIGINT = 215;
	public final int FLOAT = 216;
	public final int DOUBLE = 217;
	public final int PRECISION = 218;
	public final int REAL = 219;
	public final int DATE = 220;
	public final int INTERVAL = 221;
	/**
	 * The SQL_ type names fill one unbroken run of 36 codes, from SQL_GUID at 222 to
	 * SQL_INTERVAL_DAY_TO_SECOND at 257. BIGINT (215) and SQL_BIGINT (223) still differ.
	 */
	public final int SQL_GUID = 222;
	public final int SQL_BIGINT = 223;
	public final int SQL_BINARY = 224;
	public final int SQL_BIT = 225;
	public final int SQL_CHAR = 226;
	public final int SQL_LONGVARBINARY = 227;
	public final int SQL_DECIMAL = 228;
	public final int SQL_DOUBLE = 229;
	public final int SQL_NUMERIC = 230;
	public final int SQL_FLOAT = 231;
	public final int SQL_REAL = 232;
	public final int SQL_SMALLINT = 233;
	public final int SQL_INTEGER = 234;
	public final int SQL_DATE = 235;
	public final int SQL_TIME = 236;
	public final int SQL_TIMESTAMP = 237;
	public final int SQL_TINYINT = 238;
	public final int SQL_VARBINARY = 239;
	public final int SQL_VARCHAR = 240;
	public final int SQL_WCHAR = 241;
	public final int SQL_WVARCHAR = 242;
	public final int SQL_LONGVARCHAR = 243;
	public final int SQL_WLONGVARCHAR = 244;
	public final int SQL_INTERVAL_HOUR_TO_MINUTE = 245;
	public final int SQL_INTERVAL_HOUR_TO_SECOND = 246;
	public final int SQL_INTERVAL_MINUTE_TO_SECOND = 247;
	public final int SQL_INTERVAL_YEAR_TO_MONTH = 248;
	public final int SQL_INTERVAL_MONTH = 249;
	public final int SQL_INTERVAL_YEAR = 250;
	public final int SQL_INTERVAL_DAY = 251;
	public final int SQL_INTERVAL_HOUR = 252;
	public final int SQL_INTERVAL_MINUTE = 253;
	public final int SQL_INTERVAL_SECOND = 254;
	public final int SQL_INTERVAL_DAY_TO_HOUR = 255;
	public final int SQL_INTERVAL_DAY_TO_MINUTE = 256;
	public final int SQL_INTERVAL_DAY_TO_SECOND = 257;
	public final int NUMBER_FLOAT = 258;
	public final int NUMBER_DECIMAL = 259;
	/**
	 * TRUE, FALSE and UNKNOWN take the adjacent codes 260, 261 and 262. BOOLEAN (189) and
	 * BOOLEAN_CONDITION (52) lie elsewhere.
	 */
	public final int TRUE = 260;
	public final int FALSE = 261;
	public final int UNKNOWN = 262;
	public final int NULLIF = 263;
	public final int POSITION = 264;
	public final int IN = 265;
	public final int REPEAT = 266;
	/**
	 * The eighteen names from ABS (267) to TAN (284) are contiguous. A range check over them would
	 * still take in any constant later placed between those two and renumbered into the run.
	 */
	public final int ABS = 267;
	public final int ACOS = 268;
	public final int ASIN = 269;
	public final int ATAN = 270;
	public final int CEILING = 271;
	public final int COS = 272;
	public final int COT = 273;
	public final int DEGREES = 274;
	public final int EXP = 275;
	public final int FLOOR = 276;
	public final int LOG = 277;
	public final int PI = 278;
	public final int POWER = 279;
	public final int RADIANS = 280;
	public final int ROUND = 281;
	public final int SIN = 282;
	public final int SQRT = 283;
	public final int TAN = 284;
	public final int CONCAT = 285;
	public final int LENGTH = 286;
	public final int LOWER = 287;
	public final int SPACE = 288;
	public final int SUBSTRING = 289;
	public final int UPPER = 290;
	public final int CHARACTER_LENGTH = 291;
	public final int CHAR_LENGTH = 292;
	public final int LEFT = 293;
	public final int INSERT = 294;
	public final int RIGHT = 295;
	public final int TO_CHAR = 296;
	public final int TO_DATE = 297;
	public final int TO_NUMBER = 298;
	public final int TO_TIMESTAMP = 299;
	public final int AVG = 300;
	public final int MAX = 301;
	public final int MIN = 302;
	public final int SUM = 303;
	public final int LAST = 304;
	public final int DENSE_RANK = 305;
	public final int NTH_VALUE = 306;
	public final int PARTITION = 307;
	public final int RANGE = 308;
	public final int UNBOUNDED = 309;
	public final int PRECEDING = 310;
	public final int CURRENT = 311;
	public final int BETWEEN = 312;
	/**
	 * AND (313), OR (332) and NOT (333) differ from BINARY_AND_FUNCTION (38), BINARY_OR_FUNCTION
	 * (37) and UNARY_NOT (36). Each word and its compound form are matched by separate values.
	 */
	public final int AND = 313;
	public final int FOLLOWING = 314;
	public final int EXCLUDE = 315;
	public final int TIES = 316;
	public final int NO = 317;
	public final int OTHERS = 318;
	public final int CROSS = 319;
	public final int PROCEDURE = 320;
	public final int JOIN = 321;
	public final int OJ = 322;
	public final int INNER = 323;
	public final int OUTER = 324;
	public final int FULL = 325;
	public final int ON = 326;
	public final int JSON_TABLE = 327;
	public final int COLUMNS = 328;
	public final int PATH = 329;
	public final int KEY = 330;
	public final int VALUE = 331;
	public final int OR = 332;
	public final int NOT = 333;
	public final int OVERLAPS = 334;
	public final int IMMEDIATELY = 335;
	public final int CONTAINS = 336;
	public final int EQUALS = 337;
	public final int SUCCEEDS = 338;
	public final int PRECEDES = 339;
	public final int IS = 340;
	public final int EXISTS = 341;
	public final int LIKE = 342;
	public final int ESCAPE = 343;
	/**
	 * NOT_EQ, LT, GT, LE and GE run 344 through 348, but EQ sits far off at 104. A range test over
	 * 344 to 348 catches five comparisons and misses equality.
	 */
	public final int NOT_EQ = 344;
	public final int LT = 345;
	public final int GT = 346;
	public final int LE = 347;
	public final int GE = 348;
	public final int SOME = 349;
	public final int INTO = 350;
	public final int VALUES = 351;
	public final int DELETE = 352;
	public final int MERGE = 353;
	public final int MATCHED = 354;
	public final int UPDATE = 355;
	public final int USE = 356;
	public final int SOURCE = 357;
	public final int DROP = 358;
	public final int CASCADE = 359;
	public final int RESTRICT = 360;
	public final int INDEX = 361;
	public final int IF = 362;
	public final int TABLE = 363;
	public final int SCHEMA = 364;
	public final int ALTER = 365;
	public final int ADD = 366;
	public final int COLUMN = 367;
	public final int CONSTRAINT = 368;
	public final int CREATE = 369;
	public final int REPLACE = 370;
	public final int RECURSIVE = 371;
	public final int VIEW = 372;
	public final int UNIQUE = 373;
	public final int LOCAL = 374;
	public final int TEMPORARY = 375;
	public final int COMMIT = 376;
	public final int PRESERVE = 377;
	public final int PRIMARY = 378;
	public final int REFERENCES = 379;
	public final int MATCH = 380;
	public final int SIMPLE = 381;
	public final int PARTIAL = 382;
	public final int ACTION = 383;
	public final int CHECK = 384;
	public final int FOREIGN = 385;
	/**
	 * Names starting with XML are scattered: XML 195, XMLTABLE 386, XMLAGG 390, XMLCOMMENT 420 and
	 * XMLEXISTS 519. No range covers them all, so each needs its own test.
	 */
	public final int XMLTABLE = 386;
	public final int FOR = 387;
	public final int ORDINALITY = 388;
	public final int PASSING = 389;
	public final int XMLAGG = 390;
	public final int RETURNING = 391;
	public final int XMLCAST = 392;
	public final int XMLQUERY = 393;
	public final int EMPTY = 394;
	public final int REF = 395;
	public final int XMLVALIDATE = 396;
	public final int ACCORDING = 397;
	public final int URI = 398;
	public final int NAMESPACE = 399;
	public final int LOCATION = 400;
	public final int ID = 401;
	public final int ELEMENT = 402;
	public final int XMLPI = 403;
	public final int NAME = 404;
	public final int XMLPARSE = 405;
	public final int STRIP = 406;
	public final int WHITESPACE = 407;
	public final int XMLTEXT = 408;
	public final int XMLFOREST = 409;
	public final int XMLELEMENT = 410;
	public final int XMLNAMESPACES = 411;
	public final int XMLBINARY = 412;
	public final int BASE64 = 413;
	public final int HEX = 414;
	public final int XMLATTRIBUTES = 415;
	public final int ABSENT = 416;
	public final int NIL = 417;
	public final int XMLDOCUMENT = 418;
	public final int XMLCONCAT = 419;
	public final int XMLCOMMENT = 420;
	/**
	 * DELIMITED_IDENTIFIER (421) and IDENTIFIER (422) are adjacent. SQL_IDENTIFIER (27) and
	 * SLASH_IDENTIFIER (119) are separate values again.
	 */
	public final int DELIMITED_IDENTIFIER = 421;
	public final int IDENTIFIER = 422;
	public final int TRANSLATE = 423;
	public final int TRANSLATION = 424;
	public final int COLLECTION = 425;
	public final int BIT_LENGTH = 426;
	public final int ABSOLUTE = 427;
	public final int ALLOCATE = 428;
	public final int ARE = 429;
	public final int ASSERTION = 430;
	public final int AUTHORIZATION = 431;
	public final int BEGIN = 432;
	public final int CASCADED = 433;
	public final int CATALOG = 434;
	public final int CLOSE = 435;
	public final int COLLATE = 436;
	public final int COLLATION = 437;
	public final int CONNECT = 438;
	public final int CONNECTION = 439;
	public final int CONSTRAINTS = 440;
	public final int CONTINUE = 441;
	public final int CORRESPONDING = 442;
	public final int CURRENT_USER = 443;
	public final int DEALLOCATE = 444;
	public final int DEFERRABLE = 445;
	public final int DEFERRED = 446;
	public final int DESCRIBE = 447;
	public final int DESCRIPTOR = 448;
	public final int DIAGNOSTICS = 449;
	public final int DISCONNECT = 450;
	public final int DOMAIN = 451;
	public final int END_EXEC = 452;
	public final int EXCEPTION = 453;
	public final int EXTERNAL = 454;
	public final int GET = 455;
	public final int GLOBAL = 456;
	public final int GO = 457;
	public final int GOTO = 458;
	public final int GRANT = 459;
	public final int IDENTITY = 460;
	public final int IMMEDIATE = 461;
	public final int INDICATOR = 462;
	public final int INITIALLY = 463;
	public final int INPUT = 464;
	public final int INSENSITIVE = 465;
	public final int ISOLATION = 466;
	public final int LANGUAGE = 467;
	public final int LEVEL = 468;
	public final int MODULE = 469;
	public final int NAMES = 470;
	public final int NATIONAL = 471;
	public final int NATURAL = 472;
	public final int NCHAR = 473;
	public final int OCTET_LENGTH = 474;
	public final int OF = 475;
	public final int OPEN = 476;
	public final int OUTPUT = 477;
	public final int PAD = 478;
	public final int PREPARE = 479;
	public final int PRIOR = 480;
	public final int PRIVILEGES = 481;
	public final int PUBLIC = 482;
	public final int READ = 483;
	public final int RELATIVE = 484;
	public final int REVOKE = 485;
	public final int ROLLBACK = 486;
	public final int SCROLL = 487;
	public final int SECTION = 488;
	public final int SESSION = 489;
	public final int SESSION_USER = 490;
	public final int SIZE = 491;
	public final int SQL = 492;
	public final int SQLCODE = 493;
	public final int SQLERROR = 494;
	public final int SQLSTATE = 495;
	public final int SYSTEM_USER = 496;
	public final int TIMEZONE_HOUR = 497;
	public final int TIMEZONE_MINUTE = 498;
	public final int TRANSACTION = 499;
	public final int USAGE = 500;
	public final int USER = 501;
	public final int WHENEVER = 502;
	public final int WORK = 503;
	public final int WRITE = 504;
	public final int OUT = 505;
	public final int INOUT = 506;
	public final int LOOP = 507;
	public final int WHILE = 508;
	public final int LEAVE = 509;
	public final int ITERATE = 510;
	public final int DO = 511;
	public final int UNTIL = 512;
	public final int ELSEIF = 513;
	public final int INDEPENDENT = 514;
	public final int RAISE = 515;
	public final int TYPE = 516;
	public final int PIPE = 517;
	public final int CONSTANT = 518;
	public final int XMLEXISTS = 519;
	public final int XMLITERATE = 520;
	public final int XMLSERIALIZE = 521;
	/**
	 * LEFT_BRACKET and RIGHT_BRACKET pair as 522 and 523, like LEFT_PAREN and RIGHT_PAREN at 82
	 * and 83. LEFT_BRACE and RIGHT_BRACE are 62 and 64, with CALL between them, so a closer cannot
	 * be found by adding one to its opener in every case.
	 */
	public final int LEFT_BRACKET = 522;
	public final int RIGHT_BRACKET = 523;
	public final int QUOTATION_MARK = 524;
	public final int UNICODE = 525;
	public final int DIVIDE_OR_SLASH = 526;
	/**
	 * WS, SL_COMMENT and ML_COMMENT take the three adjacent codes 527, 528 and 529.
	 */
	public final int WS = 527;
	public final int SL_COMMENT = 528;
	public final int ML_COMMENT = 529;
	public final int EXPONENT = 530;
	public final int UNSIGNED_INTEGER = 531;
	/**
	 * QUESTION holds the largest value, 532. A constant appended after it would take 533 and leave
	 * every existing code unchanged. One inserted earlier with the numbers renumbered in sequence
	 * would shift every later code, and all classes holding the old copies would need recompiling.
	 */
	public final int QUESTION = 532;
}
