package com.telrator.cdms.services.parser;
import antlr.LLkParser;
import antlr.collections.impl.BitSet;

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes
{
	public static final String _tokenNames[] = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"SELECTED",
		"JOINED_TABLE",
		"SELECT_LIST",
		"SELECT_STAR",
		"COUNT_STAR",
		"TABLE_REFERENCE_LIST",
		"TABLE_REFERENCE",
		"JSON_TABLE_REFERENCE",
		"PROCEDURE_REFERENCE",
		"FULL_TABLE_REFERENCE",
		"FULL_PROCEDURE_REFERENCE",
		"SELECTED_TABLE",
		"WHERE_CONDITION",
		"GROUP_CLAUSE",
		"HAVING_CLAUSE",
		"TIMESERIES_CLAUSE",
		"ORDER_CLAUSE",
		"LAST_ORDER_CLAUSE",
		"SEARCH_CONDITION",
		"SUBQUERY",
		"ESCAPED_OUTER_JOIN",
		"CASE_EXPRESSION",
		"CASE_EXPRESSION_SIMPLE",
		"SQL_IDENTIFIER",
		"SQL_LITERAL",
		"FUNCTION",
		"NATIVE_FUNCTION",
		"GROUP_FUNCTION",
		"USER_FUNCTION",
		"MULTIPLY",
		"UNARY_PLUS",
		"UNARY_MINUS",
		"UNARY_NOT",
		"BINARY_OR_FUNCTION",
		"BINARY_AND_FUNCTION",
		"BINARY_XOR_FUNCTION",
		"SLASH_EXPRESSION",
		"SLASH_IDENTIFIER_EXPRESSION",
		"IN_SUBQUERY",
		"CAST_FUNCTION",
		"CONVERT_FUNCTION",
		"DATE_FUNCTION",
		"DECLARED_VARIABLE",
		"WRAPPED_EXPRESSION",
		"POSITION_FUNCTION",
		"REPEAT_FUNCTION",
		"TIMESTAMP_FUNCTION",
		"TRIM_FUNCTION",
		"BOOLEAN_CONDITION",
		"EXTRACT_EXPRESSION",
		"SCALAR_SUBQUERY",
		"COMMA_XML_NAMESPACE_DECLARATION",
		"COMMA_XML_ATTRIBUTES",
		"QUANTIFIED_COMPARISON",
		"INSERT_COLUMN_LIST",
		"TEMPORAL_PREDICATE",
		"IN_ROW_CONSTRUCTOR_PREDICATE",
		"semicolon",
		"LEFT_BRACE",
		"\"call\"",
		"RIGHT_BRACE",
		"\"exec\"",
		"\"execute\"",
		"\"explain\"",
		"\"order\"",
		"\"by\"",
		"COMMA",
		"\"asc\"",
		"\"desc\"",
		"\"offset\"",
		"\"rows\"",
		"\"row\"",
		"\"fetch\"",
		"\"first\"",
		"\"next\"",
		"\"only\"",
		"NUMBER",
		"\"with\"",
		"left parenthesis",
		"right parenthesis",
		"\"as\"",
		"\"search\"",
		"\"set\"",
		"\"depth\"",
		"\"breadth\"",
		"\"cycle\"",
		"\"to\"",
		"\"default\"",
		"\"using\"",
		"\"union\"",
		"\"except\"",
		"\"distinct\"",
		"\"all\"",
		"\"intersect\"",
		"\"at\"",
		"\"epoch\"",
		"\"latest\"",
		"\"select\"",
		"\"top\"",
		"\"option\"",
		"EQ",
		"MINUS",
		"ASTERISK",
		"\"ts\"",
		"QUOTED_STRING",
		"\"d\"",
		"\"t\"",
		"\"fn\"",
		"\"declare\"",
		"\"where\"",
		"\"group\"",
		"\"having\"",
		"\"timeseries\"",
		"\"over\"",
		"\"from\"",
		"SLASH_IDENTIFIER",
		"DOT",
		"PLUS",
		"VERTBAR",
		"\"time\"",
		"\"zone\"",
		"AMP",
		"POUND",
		"LEFT_SHIFT",
		"RIGHT_SHIFT",
		"\"within\"",
		"\"keep\"",
		"\"respect\"",
		"\"nulls\"",
		"\"ignore\"",
		"DIVIDE",
		"MODULO",
		"CARET",
		"DOUBLE_ASTERISK",
		"TILDE",
		"EXCLAMATION_MARK",
		"\"timestamp\"",
		"\"count\"",
		"\"current_date\"",
		"\"current_time\"",
		"\"current_timestamp\"",
		"\"coalesce\"",
		"\"case\"",
		"\"else\"",
		"\"end\"",
		"\"when\"",
		"\"then\"",
		"\"extract\"",
		"\"second\"",
		"\"seconds\"",
		"\"minute\"",
		"\"minutes\"",
		"\"hour\"",
		"\"hours\"",
		"\"day\"",
		"\"days\"",
		"\"year\"",
		"\"years\"",
		"\"month\"",
		"\"months\"",
		"\"quarter\"",
		"\"week\"",
		"\"dow\"",
		"\"doy\"",
		"\"millisecond\"",
		"\"milliseconds\"",
		"\"microsecond\"",
		"\"microseconds\"",
		"\"timestampdiff\"",
		"\"timestampadd\"",
		"\"sql_tsi_frac_second\"",
		"\"sql_tsi_second\"",
		"\"sql_tsi_minute\"",
		"\"sql_tsi_hour\"",
		"\"sql_tsi_day\"",
		"\"sql_tsi_week\"",
		"\"sql_tsi_month\"",
		"\"sql_tsi_quarter\"",
		"\"sql_tsi_year\"",
		"\"trim\"",
		"\"both\"",
		"\"leading\"",
		"\"trailing\"",
		"\"cast\"",
		"\"convert\"",
		"\"boolean\"",
		"\"binary\"",
		"\"varbinary\"",
		"\"null\"",
		"\"vector\"",
		"\"cursor\"",
		"\"xml\"",
		"\"document\"",
		"\"content\"",
		"\"sequence\"",
		"\"any\"",
		"\"untyped\"",
		"\"xmlschema\"",
		"\"bit\"",
		"\"char\"",
		"\"varchar\"",
		"\"longvarchar\"",
		"\"character\"",
		"\"varying\"",
		"\"int\"",
		"\"integer\"",
		"\"smallint\"",
		"TINYINT",
		"\"numeric\"",
		"\"decimal\"",
		"\"dec\"",
		"BIGINT",
		"\"float\"",
		"\"double\"",
		"\"precision\"",
		"\"real\"",
		"\"date\"",
		"\"interval\"",
		"\"sql_guid\"",
		"\"sql_bigint\"",
		"\"sql_binary\"",
		"\"sql_bit\"",
		"\"sql_char\"",
		"\"sql_longvarbinary\"",
		"\"sql_decimal\"",
		"\"sql_double\"",
		"\"sql_numeric\"",
		"\"sql_float\"",
		"\"sql_real\"",
		"\"sql_smallint\"",
		"\"sql_integer\"",
		"\"sql_date\"",
		"\"sql_time\"",
		"\"sql_timestamp\"",
		"\"sql_tinyint\"",
		"\"sql_varbinary\"",
		"\"sql_varchar\"",
		"\"sql_wchar\"",
		"\"sql_wvarchar\"",
		"\"sql_longvarchar\"",
		"\"sql_wlongvarchar\"",
		"\"sql_interval_hour_to_minute\"",
		"\"sql_interval_hour_to_second\"",
		"\"sql_interval_minute_to_second\"",
		"\"sql_interval_year_to_month\"",
		"\"sql_interval_month\"",
		"\"sql_interval_year\"",
		"\"sql_interval_day\"",
		"\"sql_interval_hour\"",
		"\"sql_interval_minute\"",
		"\"sql_interval_second\"",
		"\"sql_interval_day_to_hour\"",
		"\"sql_interval_day_to_minute\"",
		"\"sql_interval_day_to_second\"",
		"NUMBER_FLOAT",
		"NUMBER_DECIMAL",
		"\"true\"",
		"\"false\"",
		"\"unknown\"",
		"\"nullif\"",
		"\"position\"",
		"\"in\"",
		"\"repeat\"",
		"ABS",
		"ACOS",
		"ASIN",
		"ATAN",
		"CEILING",
		"COS",
		"COT",
		"DEGREES",
		"EXP",
		"FLOOR",
		"LOG",
		"PI",
		"POWER",
		"RADIANS",
		"ROUND",
		"SIN",
		"SQRT",
		"TAN",
		"CONCAT",
		"LENGTH",
		"\"lower\"",
		"\"space\"",
		"\"substring\"",
		"\"upper\"",
		"\"character_length\"",
		"\"char_length\"",
		"\"left\"",
		"\"insert\"",
		"\"right\"",
		"TO_CHAR",
		"TO_DATE",
		"TO_NUMBER",
		"TO_TIMESTAMP",
		"\"avg\"",
		"\"max\"",
		"\"min\"",
		"\"sum\"",
		"\"last\"",
		"\"dense_rank\"",
		"\"nth_value\"",
		"\"partition\"",
		"\"range\"",
		"\"unbounded\"",
		"\"preceding\"",
		"\"current\"",
		"\"between\"",
		"\"and\"",
		"\"following\"",
		"\"exclude\"",
		"\"ties\"",
		"\"no\"",
		"\"others\"",
		"\"cross\"",
		"\"procedure\"",
		"\"join\"",
		"\"oj\"",
		"\"inner\"",
		"\"outer\"",
		"\"full\"",
		"\"on\"",
		"\"json_table\"",
		"\"columns\"",
		"\"path\"",
		"\"key\"",
		"\"value\"",
		"\"or\"",
		"\"not\"",
		"\"overlaps\"",
		"\"immediately\"",
		"\"contains\"",
		"\"equals\"",
		"\"succeeds\"",
		"\"precedes\"",
		"\"is\"",
		"\"exists\"",
		"\"like\"",
		"\"escape\"",
		"NOT_EQ",
		"LT",
		"GT",
		"LE",
		"GE",
		"\"some\"",
		"\"into\"",
		"\"values\"",
		"\"delete\"",
		"\"merge\"",
		"\"matched\"",
		"\"update\"",
		"\"use\"",
		"\"source\"",
		"\"drop\"",
		"\"cascade\"",
		"\"restrict\"",
		"\"index\"",
		"\"if\"",
		"\"table\"",
		"\"schema\"",
		"\"alter\"",
		"\"add\"",
		"\"column\"",
		"\"constraint\"",
		"\"create\"",
		"\"replace\"",
		"\"recursive\"",
		"\"view\"",
		"\"unique\"",
		"\"local\"",
		"\"temporary\"",
		"\"commit\"",
		"\"preserve\"",
		"\"primary\"",
		"\"references\"",
		"\"match\"",
		"SIMPLE",
		"\"partial\"",
		"\"action\"",
		"\"check\"",
		"\"foreign\"",
		"\"xmltable\"",
		"\"for\"",
		"ORDINALITY",
		"\"passing\"",
		"\"xmlagg\"",
		"\"returning\"",
		"\"xmlcast\"",
		"\"xmlquery\"",
		"\"empty\"",
		"\"ref\"",
		"\"xmlvalidate\"",
		"\"according\"",
		"\"uri\"",
		"\"NAMESPACE\"",
		"\"location\"",
		"\"id\"",
		"\"element\"",
		"\"xmlpi\"",
		"\"name\"",
		"\"xmlparse\"",
		"\"strip\"",
		"\"whitespace\"",
		"\"xmltext\"",
		"\"xmlforest\"",
		"\"xmlelement\"",
		"\"xmlnamespaces\"",
		"\"xmlbinary\"",
		"\"base64\"",
		"\"hex\"",
		"\"xmlattributes\"",
		"\"absent\"",
		"\"nil\"",
		"\"xmldocument\"",
		"\"xmlconcat\"",
		"\"xmlcomment\"",
		"DELIMITED_IDENTIFIER",
		"IDENTIFIER",
		"\"translate\"",
		"\"translation\"",
		"\"collection\"",
		"\"bit_length\"",
		"\"absolute\"",
		"\"allocate\"",
		"\"are\"",
		"\"assertion\"",
		"\"authorization\"",
		"\"begin\"",
		"\"cascaded\"",
		"\"catalog\"",
		"\"close\"",
		"\"collate\"",
		"\"collation\"",
		"\"connect\"",
		"\"connection\"",
		"\"constraints\"",
		"\"continue\"",
		"\"corresponding\"",
		"\"current_user\"",
		"\"deallocate\"",
		"\"deferrable\"",
		"\"deferred\"",
		"\"describe\"",
		"\"descriptor\"",
		"\"diagnostics\"",
		"\"disconnect\"",
		"\"domain\"",
		"\"end-exec\"",
		"\"exception\"",
		"\"external\"",
		"\"get\"",
		"\"global\"",
		"\"go\"",
		"\"goto\"",
		"\"grant\"",
		"\"identity\"",
		"\"immediate\"",
		"\"indicator\"",
		"\"initially\"",
		"\"input\"",
		"\"insensitive\"",
		"\"isolation\"",
		"\"language\"",
		"\"level\"",
		"\"module\"",
		"\"names\"",
		"\"national\"",
		"\"natural\"",
		"\"nchar\"",
		"\"octet_length\"",
		"\"of\"",
		"\"open\"",
		"\"output\"",
		"\"pad\"",
		"\"prepare\"",
		"\"prior\"",
		"\"privileges\"",
		"\"public\"",
		"\"read\"",
		"\"relative\"",
		"\"revoke\"",
		"\"rollback\"",
		"\"scroll\"",
		"\"section\"",
		"\"session\"",
		"\"session_user\"",
		"\"size\"",
		"\"sql\"",
		"\"sqlcode\"",
		"\"sqlerror\"",
		"\"sqlstate\"",
		"\"system_user\"",
		"\"timezone_hour\"",
		"\"timezone_minute\"",
		"\"transaction\"",
		"\"usage\"",
		"\"user\"",
		"\"whenever\"",
		"\"work\"",
		"\"write\"",
		"\"out\"",
		"\"inout\"",
		"\"loop\"",
		"\"while\"",
		"\"leave\"",
		"\"iterate\"",
		"\"do\"",
		"\"until\"",
		"\"elseif\"",
		"\"independent\"",
		"\"raise\"",
		"\"type\"",
		"\"pipe\"",
		"\"constant\"",
		"\"xmlexists\"",
		"\"xmliterate\"",
		"\"xmlserialize\"",
		"left bracket",
		"right bracket",
		"quotation mark",
		"UNICODE",
		"DIVIDE_OR_SLASH",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"EXPONENT",
		"UNSIGNED_INTEGER",
		"question mark"
	};
	
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	};
	
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[14];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = new long[12];
		data[0]=2305843009213693954L;
		data[1]=18014408710558288L;
		data[2]=2097152L;
		data[5]=562949953421312L;
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = new long[14];
		data[0]=2305843009213693954L;
		data[1]=730421500478686216L;
		data[2]=35976020444057662L;
		data[3]=-268434575L;
		data[4]=6663638598648070207L;
		data[5]=145261104678797636L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = new long[9];
		data[1]=154619215872L;
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = new long[14];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = new long[14];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261103605055748L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = new long[14];
		data[1]=9262663910556680L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1179663293840681016L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765891597006341128L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1161367410152892840L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	private static final long[] mk_tokenSet_11() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765891590563890184L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	private static final long[] mk_tokenSet_12() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1161648885129603496L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	private static final long[] mk_tokenSet_13() {
		long[] data = new long[14];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663656190834112643L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	private static final long[] mk_tokenSet_14() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=729858395498415112L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	private static final long[] mk_tokenSet_15() {
		long[] data = new long[14];
		data[0]=6917529027641081858L;
		data[1]=-1801739062120802311L;
		data[2]=35976020451920895L;
		data[3]=-1073740943L;
		data[4]=-2343559968898153981L;
		data[5]=145824053018489710L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
	private static final long[] mk_tokenSet_16() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1153202979644506119L;
		data[2]=-504403158265495553L;
		data[3]=-67141639L;
		data[4]=-2305843009213693953L;
		data[5]=199911543083629567L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
	private static final long[] mk_tokenSet_17() {
		long[] data = new long[14];
		data[0]=4611686018427387904L;
		data[1]=45291460928734216L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531314052L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	private static final long[] mk_tokenSet_18() {
		long[] data = new long[14];
		data[0]=6917529027641081858L;
		data[1]=125793469089060440L;
		data[2]=35976020446150718L;
		data[3]=-1073740944L;
		data[4]=-2559732751011938301L;
		data[5]=145824052484735406L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	private static final long[] mk_tokenSet_19() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1177411483826448808L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	private static final long[] mk_tokenSet_20() {
		long[] data = new long[9];
		data[1]=-1873495228783001600L;
		data[2]=1L;
		return data;
	}
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	private static final long[] mk_tokenSet_21() {
		long[] data = new long[9];
		data[1]=9007199254740992L;
		data[2]=46L;
		return data;
	}
	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
	private static final long[] mk_tokenSet_22() {
		long[] data = new long[14];
		data[0]=6917529027641081858L;
		data[1]=-1801739062120802311L;
		data[2]=35976020451918079L;
		data[3]=-1073740943L;
		data[4]=-2343559968898153981L;
		data[5]=145824053018489710L;
		data[6]=8673163734176L;
		return data;
	}
	public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());
	
}
