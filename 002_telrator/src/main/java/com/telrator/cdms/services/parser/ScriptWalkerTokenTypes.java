/*
 * Defines the integer codes that tell kinds of tokens and parsed constructs apart in this parser
 * package, as plain interface constants that classes implement or reference by name. Every value
 * is distinct: EOF is 1, and the rest run without gaps from 3 to 538, each line one higher than
 * the one before. Java copies these compile-time constants into each class that uses them, so
 * renumbering here means recompiling every user.
 */
package com.telrator.cdms.services.parser;

/**
 * Holds constants only; a class that implements it can use the names unqualified, while any other
 * class must prefix them with ScriptWalkerTokenTypes.
 */
public interface ScriptWalkerTokenTypes {
	/**
	 * No name here maps to 2, so a lookup keyed by these codes should expect that slot to be
	 * empty.
	 */
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * From here through IN_ROW_CONSTRUCTOR_PREDICATE at 60, the names describe whole clauses or
	 * expressions rather than single words, and they sit below SEMI at 61, so with this numbering
	 * a range test of 4 to 60 picks out exactly this group.
	 */
	int SELECTED = 4;
	int JOINED_TABLE = 5;
	int SELECT_LIST = 6;
	/**
	 * SELECT_STAR, COUNT_STAR, ASTERISK at 106, MULTIPLY at 33 and DOUBLE_ASTERISK at 137 all
	 * carry different codes, so code that looks for a star must name each kind it means to accept.
	 */
	int SELECT_STAR = 7;
	int COUNT_STAR = 8;
	int TABLE_REFERENCE_LIST = 9;
	int TABLE_REFERENCE = 10;
	int JSON_TABLE_REFERENCE = 11;
	int PROCEDURE_REFERENCE = 12;
	int FULL_TABLE_REFERENCE = 13;
	int FULL_PROCEDURE_REFERENCE = 14;
	int SELECTED_TABLE = 15;
	int WHERE_CONDITION = 16;
	int GROUP_CLAUSE = 17;
	int HAVING_CLAUSE = 18;
	int TIMESERIES_CLAUSE = 19;
	int ORDER_CLAUSE = 20;
	int LAST_ORDER_CLAUSE = 21;
	int SEARCH_CONDITION = 22;
	int SUBQUERY = 23;
	int ESCAPED_OUTER_JOIN = 24;
	int CASE_EXPRESSION = 25;
	int CASE_EXPRESSION_SIMPLE = 26;
	int SQL_IDENTIFIER = 27;
	int SQL_LITERAL = 28;
	int FUNCTION = 29;
	int NATIVE_FUNCTION = 30;
	int GROUP_FUNCTION = 31;
	/**
	 * UNARY_PLUS and UNARY_MINUS differ from PLUS at 121 and MINUS at 105, so a test for MINUS
	 * will not match UNARY_MINUS.
	 */
	int USER_FUNCTION = 32;
	int MULTIPLY = 33;
	int UNARY_PLUS = 34;
	int UNARY_MINUS = 35;
	int UNARY_NOT = 36;
	int BINARY_OR_FUNCTION = 37;
	int BINARY_AND_FUNCTION = 38;
	int BINARY_XOR_FUNCTION = 39;
	int SLASH_EXPRESSION = 40;
	int SLASH_IDENTIFIER_EXPRESSION = 41;
	int IN_SUBQUERY = 42;
	int CAST_FUNCTION = 43;
	int CONVERT_FUNCTION = 44;
	int DATE_FUNCTION = 45;
	int DECLARED_VARIABLE = 46;
	int WRAPPED_EXPRESSION = 47;
	int POSITION_FUNCTION = 48;
	int REPEAT_FUNCTION = 49;
	int TIMESTAMP_FUNCTION = 50;
	int TRIM_FUNCTION = 51;
	int BOOLEAN_CONDITION = 52;
	int EXTRACT_EXPRESSION = 53;
	int SCALAR_SUBQUERY = 54;
	int COMMA_XML_NAMESPACE_DECLARATION = 55;
	int COMMA_XML_ATTRIBUTES = 56;
	int QUANTIFIED_COMPARISON = 57;
	int INSERT_COLUMN_LIST = 58;
	int TEMPORAL_PREDICATE = 59;
	int IN_ROW_CONSTRUCTOR_PREDICATE = 60;
	int SEMI = 61;
	int LEFT_BRACE = 62;
	int CALL = 63;
	int RIGHT_BRACE = 64;
	int EXEC = 65;
	int EXECUTE = 66;
	int EXPLAIN = 67;
	int ORDER = 68;
	int BY = 69;
	int COMMA = 70;
	int ASC = 71;
	int DESC = 72;
	int OFFSET = 73;
	int ROWS = 74;
	int ROW = 75;
	int FETCH = 76;
	int FIRST = 77;
	int NEXT = 78;
	int ONLY = 79;
	/**
	 * NUMBER, NUMBER_FLOAT at 258, NUMBER_DECIMAL at 259 and UNSIGNED_INTEGER at 531 are four
	 * distinct codes, so a check for any numeric literal has to list each of them.
	 */
	int NUMBER = 80;
	int WITH = 81;
	int LEFT_PAREN = 82;
	int RIGHT_PAREN = 83;
	int AS = 84;
	int SEARCH = 85;
	int SET = 86;
	int DEPTH = 87;
	int BREADTH = 88;
	int CYCLE = 89;
	int TO = 90;
	int DEFAULT = 91;
	int USING = 92;
	int UNION = 93;
	int EXCEPT = 94;
	int DISTINCT = 95;
	int ALL = 96;
	int INTERSECT = 97;
	int AT = 98;
	int EPOCH = 99;
	int LATEST = 100;
	int SELECT = 101;
	int TOP = 102;
	int OPTION = 103;
	/**
	 * EQ at 104 and EQUALS at 337 are distinct, as are NOT_EQ, LT, GT, LE and GE at 344 to 348, so
	 * comparison handling must test each code separately.
	 */
	int EQ = 104;
	int MINUS = 105;
	int ASTERISK = 106;
	int TS = 107;
	int QUOTED_STRING = 108;
	int D = 109;
	int T = 110;
	int FN = 111;
	int DECLARE = 112;
	int WHERE = 113;
	int GROUP = 114;
	int HAVING = 115;
	int TIMESERIES = 116;
	int OVER = 117;
	int FROM = 118;
	int SLASH_IDENTIFIER = 119;
	int DOT = 120;
	int PLUS = 121;
	int VERTBAR = 122;
	int TIME = 123;
	int ZONE = 124;
	int AMP = 125;
	int POUND = 126;
	int LEFT_SHIFT = 127;
	int RIGHT_SHIFT = 128;
	int WITHIN = 129;
	int KEEP = 130;
	int RESPECT = 131;
	int NULLS = 132;
	int IGNORE = 133;
	/**
	 * DIVIDE at 134, DIVIDE_OR_SLASH at 526, SLASH_EXPRESSION at 40 and SLASH_IDENTIFIER at 119
	 * each have their own code, and none is an alias of another.
	 */
	int DIVIDE = 134;
	int MODULO = 135;
	int CARET = 136;
	int DOUBLE_ASTERISK = 137;
	int TILDE = 138;
	int EXCLAMATION_MARK = 139;
	int TIMESTAMP = 140;
	int COUNT = 141;
	int CURRENT_DATE = 142;
	int CURRENT_TIME = 143;
	int CURRENT_TIMESTAMP = 144;
	int COALESCE = 145;
	int CASE = 146;
	int ELSE = 147;
	int END = 148;
	int WHEN = 149;
	int THEN = 150;
	int EXTRACT = 151;
	/**
	 * Singular and plural forms such as SECOND and SECONDS, MINUTE and MINUTES, or DAY and DAYS
	 * get consecutive but different codes, so a check for a time unit must accept both values, for
	 * example 152 and 153 for seconds.
	 */
	int SECOND = 152;
	int SECONDS = 153;
	int MINUTE = 154;
	int MINUTES = 155;
	int HOUR = 156;
	int HOURS = 157;
	int DAY = 158;
	int DAYS = 159;
	int YEAR = 160;
	int YEARS = 161;
	int MONTH = 162;
	int MONTHS = 163;
	int QUARTER = 164;
	int WEEK = 165;
	int DOW = 166;
	int DOY = 167;
	int MILLISECOND = 168;
	int MILLISECONDS = 169;
	int MICROSECOND = 170;
	int MICROSECONDS = 171;
	int TIMESTAMPDIFF = 172;
	int TIMESTAMPADD = 173;
	/**
	 * The SQL_TSI_ names from 174 to 182 form a block separate from the plain unit names above, so
	 * the same unit named either way has a different code.
	 */
	int SQL_TSI_FRAC_SECOND = 174;
	int SQL_TSI_SECOND = 175;
	int SQL_TSI_MINUTE = 176;
	int SQL_TSI_HOUR = 177;
	int SQL_TSI_DAY = 178;
	int SQL_TSI_WEEK = 179;
	int SQL_TSI_MONTH = 180;
	int SQL_TSI_QUARTER = 181;
	int SQL_TSI_YEAR = 182;
	int TRIM = 183;
	int BOTH = 184;
	int LEADING = 185;
	int TRAILING = 186;
	int CAST = 187;
	int CONVERT = 188;
	int BOOLEAN = 189;
	int BINARY = 190;
	int VARBINARY = 191;
	int NULL = 192;
	int VECTOR = 193;
	int CURSOR = 194;
	int XML = 195;
	int DOCUMENT = 196;
	int CONTENT = 197;
	int SEQUENCE = 198;
	int ANY = 199;
	int UNTYPED = 200;
	int XMLSCHEMA = 201;
	int BIT = 202;
	int CHAR = 203;
	int VARCHAR = 204;
	/**
	 * Unlike its neighbours, this name is not all capitals; code must refer to it exactly as
	 * LITERAL_longvarchar, and it is distinct from SQL_LONGVARCHAR at 243.
	 */
	int LITERAL_longvarchar = 205;
	int CHARACTER = 206;
	int VARYING = 207;
	/**
	 * INT and INTEGER, like DEC and DECIMAL, CHAR and CHARACTER, or CHAR_LENGTH and
	 * CHARACTER_LENGTH, are separate codes, so handling of type names must map each one on its
	 * own.
	 */
	int INT = 208;
	int INTEGER = 209;
	int SMALLINT = 210;
	int TINYINT = 211;
	int NUMERIC = 212;
	int DECIMAL = 213;
	int DEC = 214;
	int BIGINT = 215;
	int FLOAT = 216;
	int DOUBLE = 217;
	int PRECISION = 218;
	int REAL = 219;
	int DATE = 220;
	int INTERVAL = 221;
	/**
	 * The SQL_ type names from 222 to 257 form one unbroken run, so a range test of 222 to 257
	 * matches each of them and nothing else.
	 */
	int SQL_GUID = 222;
	int SQL_BIGINT = 223;
	int SQL_BINARY = 224;
	int SQL_BIT = 225;
	int SQL_CHAR = 226;
	int SQL_LONGVARBINARY = 227;
	int SQL_DECIMAL = 228;
	int SQL_DOUBLE = 229;
	int SQL_NUMERIC = 230;
	int SQL_FLOAT = 231;
	int SQL_REAL = 232;
	int SQL_SMALLINT = 233;
	int SQL_INTEGER = 234;
	int SQL_DATE = 235;
	int SQL_TIME = 236;
	int SQL_TIMESTAMP = 237;
	int SQL_TINYINT = 238;
	int SQL_VARBINARY = 239;
	int SQL_VARCHAR = 240;
	int SQL_WCHAR = 241;
	int SQL_WVARCHAR = 242;
	int SQL_LONGVARCHAR = 243;
	int SQL_WLONGVARCHAR = 244;
	int SQL_INTERVAL_HOUR_TO_MINUTE = 245;
	int SQL_INTERVAL_HOUR_TO_SECOND = 246;
	int SQL_INTERVAL_MINUTE_TO_SECOND = 247;
	int SQL_INTERVAL_YEAR_TO_MONTH = 248;
	int SQL_INTERVAL_MONTH = 249;
	int SQL_INTERVAL_YEAR = 250;
	int SQL_INTERVAL_DAY = 251;
	int SQL_INTERVAL_HOUR = 252;
	int SQL_INTERVAL_MINUTE = 253;
	int SQL_INTERVAL_SECOND = 254;
	int SQL_INTERVAL_DAY_TO_HOUR = 255;
	int SQL_INTERVAL_DAY_TO_MINUTE = 256;
	int SQL_INTERVAL_DAY_TO_SECOND = 257;
	int NUMBER_FLOAT = 258;
	int NUMBER_DECIMAL = 259;
	int TRUE = 260;
	int FALSE = 261;
	int UNKNOWN = 262;
	int NULLIF = 263;
	int POSITION = 264;
	int IN = 265;
	int REPEAT = 266;
	int ABS = 267;
	int ACOS = 268;
	int ASIN = 269;
	int ATAN = 270;
	int CEILING = 271;
	int COS = 272;
	int COT = 273;
	int DEGREES = 274;
	int EXP = 275;
	int FLOOR = 276;
	int LOG = 277;
	int PI = 278;
	int POWER = 279;
	int RADIANS = 280;
	int ROUND = 281;
	int SIN = 282;
	int SQRT = 283;
	int TAN = 284;
	int CONCAT = 285;
	int LENGTH = 286;
	int LOWER = 287;
	int SPACE = 288;
	int SUBSTRING = 289;
	int UPPER = 290;
	int CHARACTER_LENGTH = 291;
	int CHAR_LENGTH = 292;
	int LEFT = 293;
	int INSERT = 294;
	int RIGHT = 295;
	int TO_CHAR = 296;
	int TO_DATE = 297;
	int TO_NUMBER = 298;
	int TO_TIMESTAMP = 299;
	int AVG = 300;
	int MAX = 301;
	int MIN = 302;
	int SUM = 303;
	int LAST = 304;
	int DENSE_RANK = 305;
	int NTH_VALUE = 306;
	int PARTITION = 307;
	int RANGE = 308;
	int UNBOUNDED = 309;
	int PRECEDING = 310;
	int CURRENT = 311;
	int BETWEEN = 312;
	int AND = 313;
	int FOLLOWING = 314;
	int EXCLUDE = 315;
	int TIES = 316;
	int NO = 317;
	int OTHERS = 318;
	int CROSS = 319;
	int PROCEDURE = 320;
	int JOIN = 321;
	int OJ = 322;
	int INNER = 323;
	int OUTER = 324;
	int FULL = 325;
	int ON = 326;
	int JSON_TABLE = 327;
	int COLUMNS = 328;
	int PATH = 329;
	int KEY = 330;
	int VALUE = 331;
	int OR = 332;
	int NOT = 333;
	int OVERLAPS = 334;
	int IMMEDIATELY = 335;
	int CONTAINS = 336;
	int EQUALS = 337;
	int SUCCEEDS = 338;
	int PRECEDES = 339;
	int IS = 340;
	int EXISTS = 341;
	int LIKE = 342;
	int ESCAPE = 343;
	int NOT_EQ = 344;
	int LT = 345;
	int GT = 346;
	int LE = 347;
	int GE = 348;
	int SOME = 349;
	int INTO = 350;
	int VALUES = 351;
	int DELETE = 352;
	int MERGE = 353;
	int MATCHED = 354;
	int UPDATE = 355;
	int USE = 356;
	int SOURCE = 357;
	int DROP = 358;
	int CASCADE = 359;
	int RESTRICT = 360;
	int INDEX = 361;
	int IF = 362;
	int TABLE = 363;
	int SCHEMA = 364;
	int ALTER = 365;
	int ADD = 366;
	int COLUMN = 367;
	int CONSTRAINT = 368;
	int CREATE = 369;
	int REPLACE = 370;
	int RECURSIVE = 371;
	int VIEW = 372;
	int UNIQUE = 373;
	int LOCAL = 374;
	int TEMPORARY = 375;
	int COMMIT = 376;
	int PRESERVE = 377;
	int PRIMARY = 378;
	int REFERENCES = 379;
	int MATCH = 380;
	int SIMPLE = 381;
	int PARTIAL = 382;
	int ACTION = 383;
	int CHECK = 384;
	int FOREIGN = 385;
	int XMLTABLE = 386;
	int FOR = 387;
	int ORDINALITY = 388;
	int PASSING = 389;
	int XMLAGG = 390;
	int RETURNING = 391;
	int XMLCAST = 392;
	int XMLQUERY = 393;
	int EMPTY = 394;
	int REF = 395;
	int XMLVALIDATE = 396;
	int ACCORDING = 397;
	int URI = 398;
	int NAMESPACE = 399;
	int LOCATION = 400;
	int ID = 401;
	int ELEMENT = 402;
	int XMLPI = 403;
	int NAME = 404;
	int XMLPARSE = 405;
	int STRIP = 406;
	int WHITESPACE = 407;
	int XMLTEXT = 408;
	int XMLFOREST = 409;
	int XMLELEMENT = 410;
	int XMLNAMESPACES = 411;
	int XMLBINARY = 412;
	int BASE64 = 413;
	int HEX = 414;
	int XMLATTRIBUTES = 415;
	int ABSENT = 416;
	int NIL = 417;
	int XMLDOCUMENT = 418;
	int XMLCONCAT = 419;
	int XMLCOMMENT = 420;
	int DELIMITED_IDENTIFIER = 421;
	int IDENTIFIER = 422;
	int TRANSLATE = 423;
	int TRANSLATION = 424;
	int COLLECTION = 425;
	int BIT_LENGTH = 426;
	int ABSOLUTE = 427;
	int ALLOCATE = 428;
	int ARE = 429;
	int ASSERTION = 430;
	int AUTHORIZATION = 431;
	int BEGIN = 432;
	int CASCADED = 433;
	int CATALOG = 434;
	int CLOSE = 435;
	int COLLATE = 436;
	int COLLATION = 437;
	int CONNECT = 438;
	int CONNECTION = 439;
	int CONSTRAINTS = 440;
	int CONTINUE = 441;
	int CORRESPONDING = 442;
	int CURRENT_USER = 443;
	int DEALLOCATE = 444;
	int DEFERRABLE = 445;
	int DEFERRED = 446;
	int DESCRIBE = 447;
	int DESCRIPTOR = 448;
	int DIAGNOSTICS = 449;
	int DISCONNECT = 450;
	int DOMAIN = 451;
	int END_EXEC = 452;
	int EXCEPTION = 453;
	int EXTERNAL = 454;
	int GET = 455;
	int GLOBAL = 456;
	int GO = 457;
	int GOTO = 458;
	int GRANT = 459;
	int IDENTITY = 460;
	int IMMEDIATE = 461;
	int INDICATOR = 462;
	int INITIALLY = 463;
	int INPUT = 464;
	int INSENSITIVE = 465;
	int ISOLATION = 466;
	int LANGUAGE = 467;
	int LEVEL = 468;
	int MODULE = 469;
	int NAMES = 470;
	int NATIONAL = 471;
	int NATURAL = 472;
	int NCHAR = 473;
	int OCTET_LENGTH = 474;
	int OF = 475;
	int OPEN = 476;
	int OUTPUT = 477;
	int PAD = 478;
	int PREPARE = 479;
	int PRIOR = 480;
	int PRIVILEGES = 481;
	int PUBLIC = 482;
	int READ = 483;
	int RELATIVE = 484;
	int REVOKE = 485;
	int ROLLBACK = 486;
	int SCROLL = 487;
	int SECTION = 488;
	int SESSION = 489;
	int SESSION_USER = 490;
	int SIZE = 491;
	int SQL = 492;
	int SQLCODE = 493;
	int SQLERROR = 494;
	int SQLSTATE = 495;
	int SYSTEM_USER = 496;
	int TIMEZONE_HOUR = 497;
	int TIMEZONE_MINUTE = 498;
	int TRANSACTION = 499;
	int USAGE = 500;
	int USER = 501;
	int WHENEVER = 502;
	int WORK = 503;
	int WRITE = 504;
	int OUT = 505;
	int INOUT = 506;
	int LOOP = 507;
	int WHILE = 508;
	int LEAVE = 509;
	int ITERATE = 510;
	int DO = 511;
	int UNTIL = 512;
	int ELSEIF = 513;
	int INDEPENDENT = 514;
	int RAISE = 515;
	int TYPE = 516;
	int PIPE = 517;
	int CONSTANT = 518;
	int XMLEXISTS = 519;
	int XMLITERATE = 520;
	int XMLSERIALIZE = 521;
	/**
	 * LEFT_BRACKET and RIGHT_BRACKET stand apart from LEFT_PAREN and RIGHT_PAREN at 82 and 83 and
	 * from LEFT_BRACE and RIGHT_BRACE at 62 and 64; RIGHT_BRACE is not LEFT_BRACE plus one, since
	 * CALL at 63 lies between them.
	 */
	int LEFT_BRACKET = 522;
	int RIGHT_BRACKET = 523;
	int QUOTATION_MARK = 524;
	int UNICODE = 525;
	int DIVIDE_OR_SLASH = 526;
	int WS = 527;
	int SL_COMMENT = 528;
	int ML_COMMENT = 529;
	int EXPONENT = 530;
	int UNSIGNED_INTEGER = 531;
	/**
	 * Codes 532 to 537 add more structural names after the keywords, so the structural kinds are
	 * not one contiguous range; a test limited to 4 to 60 misses ROW_CONSTRUCTOR,
	 * LABELED_STATEMENT and the case and open statement kinds.
	 */
	int ROW_CONSTRUCTOR = 532;
	int LABELED_STATEMENT = 533;
	int CASE_STATEMENT = 534;
	int CASE_STATEMENT_SIMPLE = 535;
	int OPEN_STATEMENT_SUBQUERY = 536;
	int OPEN_STATEMENT = 537;
	/**
	 * COLON, at 538, is the highest code here, so a table indexed directly by code needs 539
	 * slots.
	 */
	int COLON = 538;
}
