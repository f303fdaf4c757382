package com.telrator.cdms.services.parser;

import antlr.ANTLRHashString;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;
import antlr.collections.impl.BitSet;

import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class PreparedLexer extends CharScanner implements PreparedLexTokenTypes, TokenStream {
    private String[] array;
    private List columnList;

    private Map myLiterals;

    private boolean keepPreviousToken;
    protected List allComments;

    private static java.lang.Class tokenClass = (new CustomToken()).getClass();

    public void setTokenObjectClass(String cl) {
        tokenObjectClass = tokenClass;
    }

    public void initLiterals() {
        myLiterals = new HashMap(literals);
    }

    public int testMyLiteralsTable(String text, int ttype) {
        ANTLRHashString s = new ANTLRHashString(text, this);
        Integer literalsIndex = (Integer) myLiterals.get(s);
        if (literalsIndex != null) {
            ttype = literalsIndex.intValue();
        }
        return ttype;
    }

    public void setKeepPreviousTokens() {
        keepPreviousToken = true;
        allComments = new ArrayList();
    }

    public List getAllComments() {
        Comparator comparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                if (o1 == o2)
                    return 0;
                CustomToken t1 = (CustomToken) o1;
                CustomToken t2 = (CustomToken) o2;
                if (t1.getLine() < t2.getLine())
                    return -1;
                if (t1.getLine() > t2.getLine())
                    return 1;
                if (t1.getColumn() < t2.getColumn())
                    return -1;
                if (t1.getColumn() > t2.getColumn())
                    return 1;
                return 0;
            }

            public boolean equals(Object obj) {
                return obj == this;
            }
        };
        Collections.sort(allComments, comparator);
        return allComments;
    }

    public Token makeToken(int type) {
        CustomToken result = (CustomToken) super.makeToken(type);
        result.setArray(array);
        if (array != null) {
            Integer[] iArray = new Integer[array.length];
            columnList.subList(0, array.length).toArray(iArray);
            result.setLastColumn(iArray);
            columnList.clear();
            array = null;
        }
        return result;
    }


    public PreparedLexer(InputStream in) {
        this(new ByteBuffer(in));
    }

    public PreparedLexer(Reader in) {
        this(new CharBuffer(in));
    }

    public PreparedLexer(InputBuffer ib) {
        this(new LexerSharedInputState(ib));
    }

    public PreparedLexer(LexerSharedInputState state) {
        super(state);
        setTabSize(1);
        columnList = new java.util.ArrayList();
        caseSensitiveLiterals = false;
        setCaseSensitive(false);
        literals = new Hashtable();
        literals.put(new ANTLRHashString("year", this), new Integer(160));
        literals.put(new ANTLRHashString("raise", this), new Integer(515));
        literals.put(new ANTLRHashString("no", this), new Integer(317));
        literals.put(new ANTLRHashString("both", this), new Integer(184));
        literals.put(new ANTLRHashString("trim", this), new Integer(183));
        literals.put(new ANTLRHashString("unknown", this), new Integer(262));
        literals.put(new ANTLRHashString("timestamp", this), new Integer(140));
        literals.put(new ANTLRHashString("distinct", this), new Integer(95));
        literals.put(new ANTLRHashString("unbounded", this), new Integer(309));
        literals.put(new ANTLRHashString("pipe", this), new Integer(517));
        literals.put(new ANTLRHashString("session_user", this), new Integer(490));
        literals.put(new ANTLRHashString("recursive", this), new Integer(371));
        literals.put(new ANTLRHashString("fn", this), new Integer(111));
        literals.put(new ANTLRHashString("match", this), new Integer(380));
        literals.put(new ANTLRHashString("independent", this), new Integer(514));
        literals.put(new ANTLRHashString("sql_tsi_minute", this), new Integer(176));
        literals.put(new ANTLRHashString("at", this), new Integer(98));
        literals.put(new ANTLRHashString("sql_longvarbinary", this), new Integer(227));
        literals.put(new ANTLRHashString("cross", this), new Integer(319));
        literals.put(new ANTLRHashString("restrict", this), new Integer(360));
        literals.put(new ANTLRHashString("trailing", this), new Integer(186));
        literals.put(new ANTLRHashString("deferrable", this), new Integer(445));
        literals.put(new ANTLRHashString("xmlattributes", this), new Integer(415));
        literals.put(new ANTLRHashString("translate", this), new Integer(423));
        literals.put(new ANTLRHashString("is", this), new Integer(340));
        literals.put(new ANTLRHashString("identity", this), new Integer(460));
        literals.put(new ANTLRHashString("xmliterate", this), new Integer(520));
        literals.put(new ANTLRHashString("ties", this), new Integer(316));
        literals.put(new ANTLRHashString("local", this), new Integer(374));
        literals.put(new ANTLRHashString("as", this), new Integer(84));
        literals.put(new ANTLRHashString("end", this), new Integer(148));
        literals.put(new ANTLRHashString("create", this), new Integer(369));
        literals.put(new ANTLRHashString("hex", this), new Integer(414));
        literals.put(new ANTLRHashString("sql_tsi_frac_second", this), new Integer(174));
        literals.put(new ANTLRHashString("top", this), new Integer(102));
        literals.put(new ANTLRHashString("domain", this), new Integer(451));
        literals.put(new ANTLRHashString("days", this), new Integer(159));
        literals.put(new ANTLRHashString("language", this), new Integer(467));
        literals.put(new ANTLRHashString("sql_interval_day_to_minute", this), new Integer(256));
        literals.put(new ANTLRHashString("bit", this), new Integer(202));
        literals.put(new ANTLRHashString("sql_decimal", this), new Integer(228));
        literals.put(new ANTLRHashString("execute", this), new Integer(66));
        literals.put(new ANTLRHashString("primary", this), new Integer(378));
        literals.put(new ANTLRHashString("diagnostics", this), new Integer(449));
        literals.put(new ANTLRHashString("cycle", this), new Integer(89));
        literals.put(new ANTLRHashString("int", this), new Integer(208));
        literals.put(new ANTLRHashString("immediate", this), new Integer(461));
        literals.put(new ANTLRHashString("assertion", this), new Integer(430));
        literals.put(new ANTLRHashString("declare", this), new Integer(112));
        literals.put(new ANTLRHashString("dec", this), new Integer(214));
        literals.put(new ANTLRHashString("whenever", this), new Integer(502));
        literals.put(new ANTLRHashString("explain", this), new Integer(67));
        literals.put(new ANTLRHashString("sql_binary", this), new Integer(224));
        literals.put(new ANTLRHashString("deferred", this), new Integer(446));
        literals.put(new ANTLRHashString("prior", this), new Integer(480));
        literals.put(new ANTLRHashString("disconnect", this), new Integer(450));
        literals.put(new ANTLRHashString("in", this), new Integer(265));
        literals.put(new ANTLRHashString("boolean", this), new Integer(189));
        literals.put(new ANTLRHashString("exclude", this), new Integer(315));
        literals.put(new ANTLRHashString("option", this), new Integer(103));
        literals.put(new ANTLRHashString("months", this), new Integer(163));
        literals.put(new ANTLRHashString("ts", this), new Integer(107));
        literals.put(new ANTLRHashString("octet_length", this), new Integer(474));
        literals.put(new ANTLRHashString("are", this), new Integer(429));
        literals.put(new ANTLRHashString("xmlcomment", this), new Integer(420));
        literals.put(new ANTLRHashString("close", this), new Integer(435));
        literals.put(new ANTLRHashString("left", this), new Integer(293));
        literals.put(new ANTLRHashString("xmltext", this), new Integer(408));
        literals.put(new ANTLRHashString("day", this), new Integer(158));
        literals.put(new ANTLRHashString("offset", this), new Integer(73));
        literals.put(new ANTLRHashString("elseif", this), new Integer(513));
        literals.put(new ANTLRHashString("where", this), new Integer(113));
        literals.put(new ANTLRHashString("group", this), new Integer(114));
        literals.put(new ANTLRHashString("sql_char", this), new Integer(226));
        literals.put(new ANTLRHashString("sql_interval_day_to_hour", this), new Integer(255));
        literals.put(new ANTLRHashString("grant", this), new Integer(459));
        literals.put(new ANTLRHashString("sql_interval_hour_to_second", this), new Integer(246));
        literals.put(new ANTLRHashString("xmltable", this), new Integer(386));
        literals.put(new ANTLRHashString("prepare", this), new Integer(479));
        literals.put(new ANTLRHashString("catalog", this), new Integer(434));
        literals.put(new ANTLRHashString("level", this), new Integer(468));
        literals.put(new ANTLRHashString("connect", this), new Integer(438));
        literals.put(new ANTLRHashString("union", this), new Integer(93));
        literals.put(new ANTLRHashString("from", this), new Integer(118));
        literals.put(new ANTLRHashString("continue", this), new Integer(441));
        literals.put(new ANTLRHashString("sqlerror", this), new Integer(494));
        literals.put(new ANTLRHashString("action", this), new Integer(383));
        literals.put(new ANTLRHashString("to", this), new Integer(90));
        literals.put(new ANTLRHashString("xmlagg", this), new Integer(390));
        literals.put(new ANTLRHashString("breadth", this), new Integer(88));
        literals.put(new ANTLRHashString("strip", this), new Integer(406));
        literals.put(new ANTLRHashString("right", this), new Integer(295));
        literals.put(new ANTLRHashString("do", this), new Integer(511));
        literals.put(new ANTLRHashString("cascade", this), new Integer(359));
        literals.put(new ANTLRHashString("extract", this), new Integer(151));
        literals.put(new ANTLRHashString("any", this), new Integer(199));
        literals.put(new ANTLRHashString("seconds", this), new Integer(153));
        literals.put(new ANTLRHashString("empty", this), new Integer(394));
        literals.put(new ANTLRHashString("upper", this), new Integer(290));
        literals.put(new ANTLRHashString("out", this), new Integer(505));
        literals.put(new ANTLRHashString("lower", this), new Integer(287));
        literals.put(new ANTLRHashString("xmlforest", this), new Integer(409));
        literals.put(new ANTLRHashString("update", this), new Integer(355));
        literals.put(new ANTLRHashString("preserve", this), new Integer(377));
        literals.put(new ANTLRHashString("index", this), new Integer(361));
        literals.put(new ANTLRHashString("whitespace", this), new Integer(407));
        literals.put(new ANTLRHashString("leave", this), new Integer(509));
        literals.put(new ANTLRHashString("sql_bit", this), new Integer(225));
        literals.put(new ANTLRHashString("sql_interval_hour", this), new Integer(252));
        literals.put(new ANTLRHashString("sql_wvarchar", this), new Integer(242));
        literals.put(new ANTLRHashString("repeat", this), new Integer(266));
        literals.put(new ANTLRHashString("sql", this), new Integer(492));
        literals.put(new ANTLRHashString("section", this), new Integer(488));
        literals.put(new ANTLRHashString("by", this), new Integer(69));
        literals.put(new ANTLRHashString("if", this), new Integer(362));
        literals.put(new ANTLRHashString("or", this), new Integer(332));
        literals.put(new ANTLRHashString("millisecond", this), new Integer(168));
        literals.put(new ANTLRHashString("sql_interval_day", this), new Integer(251));
        literals.put(new ANTLRHashString("hour", this), new Integer(156));
        literals.put(new ANTLRHashString("while", this), new Integer(508));
        literals.put(new ANTLRHashString("inner", this), new Integer(323));
        literals.put(new ANTLRHashString("time", this), new Integer(123));
        literals.put(new ANTLRHashString("select", this), new Integer(101));
        literals.put(new ANTLRHashString("national", this), new Integer(471));
        literals.put(new ANTLRHashString("search", this), new Integer(85));
        literals.put(new ANTLRHashString("end-exec", this), new Integer(452));
        literals.put(new ANTLRHashString("t", this), new Integer(110));
        literals.put(new ANTLRHashString("isolation", this), new Integer(466));
        literals.put(new ANTLRHashString("natural", this), new Integer(472));
        literals.put(new ANTLRHashString("column", this), new Integer(367));
        literals.put(new ANTLRHashString("ref", this), new Integer(395));
        literals.put(new ANTLRHashString("current_timestamp", this), new Integer(144));
        literals.put(new ANTLRHashString("escape", this), new Integer(343));
        literals.put(new ANTLRHashString("id", this), new Integer(401));
        literals.put(new ANTLRHashString("commit", this), new Integer(376));
        literals.put(new ANTLRHashString("xmlnamespaces", this), new Integer(411));
        literals.put(new ANTLRHashString("sql_interval_minute_to_second", this), new Integer(247));
        literals.put(new ANTLRHashString("user", this), new Integer(501));
        literals.put(new ANTLRHashString("xmlbinary", this), new Integer(412));
        literals.put(new ANTLRHashString("nil", this), new Integer(417));
        literals.put(new ANTLRHashString("json_table", this), new Integer(327));
        literals.put(new ANTLRHashString("order", this), new Integer(68));
        literals.put(new ANTLRHashString("between", this), new Integer(312));
        literals.put(new ANTLRHashString("sql_interval_month", this), new Integer(249));
        literals.put(new ANTLRHashString("timestampadd", this), new Integer(173));
        literals.put(new ANTLRHashString("insensitive", this), new Integer(465));
        literals.put(new ANTLRHashString("go", this), new Integer(457));
        literals.put(new ANTLRHashString("use", this), new Integer(356));
        literals.put(new ANTLRHashString("xmlpi", this), new Integer(403));
        literals.put(new ANTLRHashString("on", this), new Integer(326));
        literals.put(new ANTLRHashString("sqlstate", this), new Integer(495));
        literals.put(new ANTLRHashString("timeseries", this), new Integer(116));
        literals.put(new ANTLRHashString("ignore", this), new Integer(133));
        literals.put(new ANTLRHashString("zone", this), new Integer(124));
        literals.put(new ANTLRHashString("float", this), new Integer(216));
        literals.put(new ANTLRHashString("table", this), new Integer(363));
        literals.put(new ANTLRHashString("constraint", this), new Integer(368));
        literals.put(new ANTLRHashString("immediately", this), new Integer(335));
        literals.put(new ANTLRHashString("doy", this), new Integer(167));
        literals.put(new ANTLRHashString("sql_varchar", this), new Integer(240));
        literals.put(new ANTLRHashString("revoke", this), new Integer(485));
        literals.put(new ANTLRHashString("coalesce", this), new Integer(145));
        literals.put(new ANTLRHashString("describe", this), new Integer(447));
        literals.put(new ANTLRHashString("source", this), new Integer(357));
        literals.put(new ANTLRHashString("longvarchar", this), new Integer(205));
        literals.put(new ANTLRHashString("element", this), new Integer(402));
        literals.put(new ANTLRHashString("columns", this), new Integer(328));
        literals.put(new ANTLRHashString("global", this), new Integer(456));
        literals.put(new ANTLRHashString("latest", this), new Integer(100));
        literals.put(new ANTLRHashString("not", this), new Integer(333));
        literals.put(new ANTLRHashString("sql_tsi_week", this), new Integer(179));
        literals.put(new ANTLRHashString("integer", this), new Integer(209));
        literals.put(new ANTLRHashString("name", this), new Integer(404));
        literals.put(new ANTLRHashString("collation", this), new Integer(437));
        literals.put(new ANTLRHashString("cast", this), new Integer(187));
        literals.put(new ANTLRHashString("input", this), new Integer(464));
        literals.put(new ANTLRHashString("location", this), new Integer(400));
        literals.put(new ANTLRHashString("dow", this), new Integer(166));
        literals.put(new ANTLRHashString("smallint", this), new Integer(210));
        literals.put(new ANTLRHashString("procedure", this), new Integer(320));
        literals.put(new ANTLRHashString("drop", this), new Integer(358));
        literals.put(new ANTLRHashString("alter", this), new Integer(365));
        literals.put(new ANTLRHashString("constant", this), new Integer(518));
        literals.put(new ANTLRHashString("second", this), new Integer(152));
        literals.put(new ANTLRHashString("allocate", this), new Integer(428));
        literals.put(new ANTLRHashString("range", this), new Integer(308));
        literals.put(new ANTLRHashString("usage", this), new Integer(500));
        literals.put(new ANTLRHashString("oj", this), new Integer(322));
        literals.put(new ANTLRHashString("sql_double", this), new Integer(229));
        literals.put(new ANTLRHashString("timestampdiff", this), new Integer(172));
        literals.put(new ANTLRHashString("date", this), new Integer(220));
        literals.put(new ANTLRHashString("sql_interval_second", this), new Integer(254));
        literals.put(new ANTLRHashString("binary", this), new Integer(190));
        literals.put(new ANTLRHashString("values", this), new Integer(351));
        literals.put(new ANTLRHashString("content", this), new Integer(197));
        literals.put(new ANTLRHashString("session", this), new Integer(489));
        literals.put(new ANTLRHashString("numeric", this), new Integer(212));
        literals.put(new ANTLRHashString("names", this), new Integer(470));
        literals.put(new ANTLRHashString("cursor", this), new Integer(194));
        literals.put(new ANTLRHashString("delete", this), new Integer(352));
        literals.put(new ANTLRHashString("open", this), new Integer(476));
        literals.put(new ANTLRHashString("xmlconcat", this), new Integer(419));
        literals.put(new ANTLRHashString("authorization", this), new Integer(431));
        literals.put(new ANTLRHashString("contains", this), new Integer(336));
        literals.put(new ANTLRHashString("sql_tsi_year", this), new Integer(182));
        literals.put(new ANTLRHashString("desc", this), new Integer(72));
        literals.put(new ANTLRHashString("varying", this), new Integer(207));
        literals.put(new ANTLRHashString("some", this), new Integer(349));
        literals.put(new ANTLRHashString("keep", this), new Integer(130));
        literals.put(new ANTLRHashString("temporary", this), new Integer(375));
        literals.put(new ANTLRHashString("max", this), new Integer(301));
        literals.put(new ANTLRHashString("references", this), new Integer(379));
        literals.put(new ANTLRHashString("sql_tsi_month", this), new Integer(180));
        literals.put(new ANTLRHashString("character", this), new Integer(206));
        literals.put(new ANTLRHashString("timezone_minute", this), new Integer(498));
        literals.put(new ANTLRHashString("character_length", this), new Integer(291));
        literals.put(new ANTLRHashString("until", this), new Integer(512));
        literals.put(new ANTLRHashString("loop", this), new Integer(507));
        literals.put(new ANTLRHashString("external", this), new Integer(454));
        literals.put(new ANTLRHashString("substring", this), new Integer(289));
        literals.put(new ANTLRHashString("get", this), new Integer(455));
        literals.put(new ANTLRHashString("of", this), new Integer(475));
        literals.put(new ANTLRHashString("sql_interval_day_to_second", this), new Integer(257));
        literals.put(new ANTLRHashString("then", this), new Integer(150));
        literals.put(new ANTLRHashString("nullif", this), new Integer(263));
        literals.put(new ANTLRHashString("insert", this), new Integer(294));
        literals.put(new ANTLRHashString("asc", this), new Integer(71));
        literals.put(new ANTLRHashString("transaction", this), new Integer(499));
        literals.put(new ANTLRHashString("hours", this), new Integer(157));
        literals.put(new ANTLRHashString("constraints", this), new Integer(440));
        literals.put(new ANTLRHashString("sql_guid", this), new Integer(222));
        literals.put(new ANTLRHashString("sql_tsi_quarter", this), new Integer(181));
        literals.put(new ANTLRHashString("rollback", this), new Integer(486));
        literals.put(new ANTLRHashString("exception", this), new Integer(453));
        literals.put(new ANTLRHashString("public", this), new Integer(482));
        literals.put(new ANTLRHashString("real", this), new Integer(219));
        literals.put(new ANTLRHashString("sql_time", this), new Integer(236));
        literals.put(new ANTLRHashString("sql_float", this), new Integer(231));
        literals.put(new ANTLRHashString("avg", this), new Integer(300));
        literals.put(new ANTLRHashString("rows", this), new Integer(74));
        literals.put(new ANTLRHashString("next", this), new Integer(78));
        literals.put(new ANTLRHashString("respect", this), new Integer(131));
        literals.put(new ANTLRHashString("join", this), new Integer(321));
        literals.put(new ANTLRHashString("count", this), new Integer(141));
        literals.put(new ANTLRHashString("overlaps", this), new Integer(334));
        literals.put(new ANTLRHashString("collate", this), new Integer(436));
        literals.put(new ANTLRHashString("xmldocument", this), new Integer(418));
        literals.put(new ANTLRHashString("minutes", this), new Integer(155));
        literals.put(new ANTLRHashString("iterate", this), new Integer(510));
        literals.put(new ANTLRHashString("when", this), new Integer(149));
        literals.put(new ANTLRHashString("microseconds", this), new Integer(171));
        literals.put(new ANTLRHashString("microsecond", this), new Integer(170));
        literals.put(new ANTLRHashString("years", this), new Integer(161));
        literals.put(new ANTLRHashString("goto", this), new Integer(458));
        literals.put(new ANTLRHashString("true", this), new Integer(260));
        literals.put(new ANTLRHashString("decimal", this), new Integer(213));
        literals.put(new ANTLRHashString("current_time", this), new Integer(143));
        literals.put(new ANTLRHashString("char_length", this), new Integer(292));
        literals.put(new ANTLRHashString("sql_tsi_second", this), new Integer(175));
        literals.put(new ANTLRHashString("current", this), new Integer(311));
        literals.put(new ANTLRHashString("set", this), new Integer(86));
        literals.put(new ANTLRHashString("depth", this), new Integer(87));
        literals.put(new ANTLRHashString("foreign", this), new Integer(385));
        literals.put(new ANTLRHashString("d", this), new Integer(109));
        literals.put(new ANTLRHashString("last", this), new Integer(304));
        literals.put(new ANTLRHashString("xmlexists", this), new Integer(519));
        literals.put(new ANTLRHashString("passing", this), new Integer(389));
        literals.put(new ANTLRHashString("sql_interval_year_to_month", this), new Integer(248));
        literals.put(new ANTLRHashString("nulls", this), new Integer(132));
        literals.put(new ANTLRHashString("current_user", this), new Integer(443));
        literals.put(new ANTLRHashString("view", this), new Integer(372));
        literals.put(new ANTLRHashString("sql_varbinary", this), new Integer(239));
        literals.put(new ANTLRHashString("and", this), new Integer(313));
        literals.put(new ANTLRHashString("sql_smallint", this), new Integer(233));
        literals.put(new ANTLRHashString("xmlelement", this), new Integer(410));
        literals.put(new ANTLRHashString("convert", this), new Integer(188));
        literals.put(new ANTLRHashString("work", this), new Integer(503));
        literals.put(new ANTLRHashString("pad", this), new Integer(478));
        literals.put(new ANTLRHashString("xmlschema", this), new Integer(201));
        literals.put(new ANTLRHashString("leading", this), new Integer(185));
        literals.put(new ANTLRHashString("path", this), new Integer(329));
        literals.put(new ANTLRHashString("like", this), new Integer(342));
        literals.put(new ANTLRHashString("check", this), new Integer(384));
        literals.put(new ANTLRHashString("only", this), new Integer(79));
        literals.put(new ANTLRHashString("dense_rank", this), new Integer(305));
        literals.put(new ANTLRHashString("min", this), new Integer(302));
        literals.put(new ANTLRHashString("partition", this), new Integer(307));
        literals.put(new ANTLRHashString("false", this), new Integer(261));
        literals.put(new ANTLRHashString("xmlquery", this), new Integer(393));
        literals.put(new ANTLRHashString("space", this), new Integer(288));
        literals.put(new ANTLRHashString("epoch", this), new Integer(99));
        literals.put(new ANTLRHashString("for", this), new Integer(387));
        literals.put(new ANTLRHashString("default", this), new Integer(91));
        literals.put(new ANTLRHashString("unique", this), new Integer(373));
        literals.put(new ANTLRHashString("sql_interval_hour_to_minute", this), new Integer(245));
        literals.put(new ANTLRHashString("deallocate", this), new Integer(444));
        literals.put(new ANTLRHashString("row", this), new Integer(75));
        literals.put(new ANTLRHashString("returning", this), new Integer(391));
        literals.put(new ANTLRHashString("scroll", this), new Integer(487));
        literals.put(new ANTLRHashString("case", this), new Integer(146));
        literals.put(new ANTLRHashString("document", this), new Integer(196));
        literals.put(new ANTLRHashString("initially", this), new Integer(463));
        literals.put(new ANTLRHashString("cascaded", this), new Integer(433));
        literals.put(new ANTLRHashString("translation", this), new Integer(424));
        literals.put(new ANTLRHashString("into", this), new Integer(350));
        literals.put(new ANTLRHashString("null", this), new Integer(192));
        literals.put(new ANTLRHashString("xml", this), new Integer(195));
        literals.put(new ANTLRHashString("read", this), new Integer(483));
        literals.put(new ANTLRHashString("sql_date", this), new Integer(235));
        literals.put(new ANTLRHashString("nchar", this), new Integer(473));
        literals.put(new ANTLRHashString("all", this), new Integer(96));
        literals.put(new ANTLRHashString("sql_wchar", this), new Integer(241));
        literals.put(new ANTLRHashString("sum", this), new Integer(303));
        literals.put(new ANTLRHashString("untyped", this), new Integer(200));
        literals.put(new ANTLRHashString("using", this), new Integer(92));
        literals.put(new ANTLRHashString("vector", this), new Integer(193));
        literals.put(new ANTLRHashString("sql_numeric", this), new Integer(230));
        literals.put(new ANTLRHashString("having", this), new Integer(115));
        literals.put(new ANTLRHashString("connection", this), new Integer(439));
        literals.put(new ANTLRHashString("sql_tsi_day", this), new Integer(178));
        literals.put(new ANTLRHashString("sequence", this), new Integer(198));
        literals.put(new ANTLRHashString("xmlserialize", this), new Integer(521));
        literals.put(new ANTLRHashString("sql_tinyint", this), new Integer(238));
        literals.put(new ANTLRHashString("bit_length", this), new Integer(426));
        literals.put(new ANTLRHashString("xmlvalidate", this), new Integer(396));
        literals.put(new ANTLRHashString("within", this), new Integer(129));
        literals.put(new ANTLRHashString("nth_value", this), new Integer(306));
        literals.put(new ANTLRHashString("varbinary", this), new Integer(191));
        literals.put(new ANTLRHashString("exists", this), new Integer(341));
        literals.put(new ANTLRHashString("quarter", this), new Integer(164));
        literals.put(new ANTLRHashString("current_date", this), new Integer(142));
        literals.put(new ANTLRHashString("system_user", this), new Integer(496));
        literals.put(new ANTLRHashString("key", this), new Integer(330));
        literals.put(new ANTLRHashString("matched", this), new Integer(354));
        literals.put(new ANTLRHashString("double", this), new Integer(217));
        literals.put(new ANTLRHashString("size", this), new Integer(491));
        literals.put(new ANTLRHashString("precision", this), new Integer(218));
        literals.put(new ANTLRHashString("merge", this), new Integer(353));
        literals.put(new ANTLRHashString("equals", this), new Integer(337));
        literals.put(new ANTLRHashString("sql_longvarchar", this), new Integer(243));
        literals.put(new ANTLRHashString("first", this), new Integer(77));
        literals.put(new ANTLRHashString("sql_tsi_hour", this), new Integer(177));
        literals.put(new ANTLRHashString("month", this), new Integer(162));
        literals.put(new ANTLRHashString("absolute", this), new Integer(427));
        literals.put(new ANTLRHashString("intersect", this), new Integer(97));
        literals.put(new ANTLRHashString("schema", this), new Integer(364));
        literals.put(new ANTLRHashString("fetch", this), new Integer(76));
        literals.put(new ANTLRHashString("sqlcode", this), new Integer(493));
        literals.put(new ANTLRHashString("except", this), new Integer(94));
        literals.put(new ANTLRHashString("output", this), new Integer(477));
        literals.put(new ANTLRHashString("inout", this), new Integer(506));
        literals.put(new ANTLRHashString("xmlcast", this), new Integer(392));
        literals.put(new ANTLRHashString("others", this), new Integer(318));
        literals.put(new ANTLRHashString("replace", this), new Integer(370));
        literals.put(new ANTLRHashString("sql_interval_minute", this), new Integer(253));
        literals.put(new ANTLRHashString("corresponding", this), new Integer(442));
        literals.put(new ANTLRHashString("value", this), new Integer(331));
        literals.put(new ANTLRHashString("sql_integer", this), new Integer(234));
        literals.put(new ANTLRHashString("preceding", this), new Integer(310));
        literals.put(new ANTLRHashString("write", this), new Integer(504));
        literals.put(new ANTLRHashString("sql_timestamp", this), new Integer(237));
        literals.put(new ANTLRHashString("exec", this), new Integer(65));
        literals.put(new ANTLRHashString("base64", this), new Integer(413));
        literals.put(new ANTLRHashString("char", this), new Integer(203));
        literals.put(new ANTLRHashString("outer", this), new Integer(324));
        literals.put(new ANTLRHashString("sql_real", this), new Integer(232));
        literals.put(new ANTLRHashString("indicator", this), new Integer(462));
        literals.put(new ANTLRHashString("full", this), new Integer(325));
        literals.put(new ANTLRHashString("collection", this), new Integer(425));
        literals.put(new ANTLRHashString("week", this), new Integer(165));
        literals.put(new ANTLRHashString("timezone_hour", this), new Integer(497));
        literals.put(new ANTLRHashString("NAMESPACE", this), new Integer(399));
        literals.put(new ANTLRHashString("type", this), new Integer(516));
        literals.put(new ANTLRHashString("begin", this), new Integer(432));
        literals.put(new ANTLRHashString("uri", this), new Integer(398));
        literals.put(new ANTLRHashString("succeeds", this), new Integer(338));
        literals.put(new ANTLRHashString("privileges", this), new Integer(481));
        literals.put(new ANTLRHashString("absent", this), new Integer(416));
        literals.put(new ANTLRHashString("descriptor", this), new Integer(448));
        literals.put(new ANTLRHashString("according", this), new Integer(397));
        literals.put(new ANTLRHashString("add", this), new Integer(366));
        literals.put(new ANTLRHashString("module", this), new Integer(469));
        literals.put(new ANTLRHashString("position", this), new Integer(264));
        literals.put(new ANTLRHashString("milliseconds", this), new Integer(169));
        literals.put(new ANTLRHashString("precedes", this), new Integer(339));
        literals.put(new ANTLRHashString("with", this), new Integer(81));
        literals.put(new ANTLRHashString("xmlparse", this), new Integer(405));
        literals.put(new ANTLRHashString("relative", this), new Integer(484));
        literals.put(new ANTLRHashString("interval", this), new Integer(221));
        literals.put(new ANTLRHashString("sql_bigint", this), new Integer(223));
        literals.put(new ANTLRHashString("varchar", this), new Integer(204));
        literals.put(new ANTLRHashString("sql_interval_year", this), new Integer(250));
        literals.put(new ANTLRHashString("partial", this), new Integer(382));
        literals.put(new ANTLRHashString("else", this), new Integer(147));
        literals.put(new ANTLRHashString("over", this), new Integer(117));
        literals.put(new ANTLRHashString("sql_wlongvarchar", this), new Integer(244));
        literals.put(new ANTLRHashString("minute", this), new Integer(154));
        literals.put(new ANTLRHashString("following", this), new Integer(314));
        literals.put(new ANTLRHashString("call", this), new Integer(63));
    }

    public Token nextToken() throws TokenStreamException {
        Token theRetToken = null;
        tryAgain:
        for (; ; ) {
            Token _token = null;
            int _ttype = Token.INVALID_TYPE;
            resetText();
            try {   // for char stream error handling
                try {   // for lexical error handling
                    switch (LA(1)) {
                        case '?': {
                            mQUESTION(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case ';': {
                            mSEMI(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case ',': {
                            mCOMMA(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '*': {
                            mDOUBLE_ASTERISK(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '^': {
                            mCARET(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '=': {
                            mEQ(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '+': {
                            mPLUS(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '~': {
                            mTILDE(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '#': {
                            mPOUND(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '&': {
                            mAMP(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '[': {
                            mLEFT_BRACKET(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case ']': {
                            mRIGHT_BRACKET(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '{': {
                            mLEFT_BRACE(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '}': {
                            mRIGHT_BRACE(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '|': {
                            mVERTBAR(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '%': {
                            mMODULO(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '(': {
                            mLEFT_PAREN(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case ')': {
                            mRIGHT_PAREN(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '<': {
                            mNOT_EQ(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '!': {
                            mEXCLAMATION_MARK(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '>': {
                            mGT(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '"': {
                            mDELIMITED_IDENTIFIER(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '.':
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9': {
                            mNUMBER(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        case '\t':
                        case '\n':
                        case '\u000c':
                        case '\r':
                        case ' ': {
                            mWS(true);
                            theRetToken = _returnToken;
                            break;
                        }
                        default:
                            if ((LA(1) == '\'') && (LA(2) >= '\u0000' && LA(2) <= '\ufffe')) {
                                mQUOTED_STRING(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == '-') && (LA(2) == '-')) {
                                mSL_COMMENT(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == '/') && (LA(2) == '*')) {
                                mML_COMMENT(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == '-')) {
                                mMINUS(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == '\'')) {
                                mQUOTATION_MARK(true);
                                theRetToken = _returnToken;
                            } else if ((_tokenSet_0.member(LA(1)))) {
                                mIDENTIFIER(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == '/')) {
                                mDIVIDE_OR_SLASH(true);
                                theRetToken = _returnToken;
                            } else if ((LA(1) == EOF_CHAR)) {
                                uponEOF();
                                _returnToken = makeToken(Token.EOF_TYPE);
                            } else {
                                throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                            }
                    }
                    if (_returnToken == null) continue tryAgain; // found SKIP token
                    _ttype = _returnToken.getType();
                    _returnToken.setType(_ttype);
                    return _returnToken;
                } catch (RecognitionException e) {
                    throw new TokenStreamRecognitionException(e);
                }
            } catch (CharStreamException cse) {
                if (cse instanceof CharStreamIOException) {
                    throw new TokenStreamIOException(((CharStreamIOException) cse).io);
                } else {
                    throw new TokenStreamException(cse.getMessage());
                }
            }
        }
    }

    public final void mQUESTION(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 532;
        match('?');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    public final void mSEMI(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 61;
        match(';');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mCOMMA(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 70;
        match(',');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mDOUBLE_ASTERISK(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 137;
        match('*');
        _ttype = 106;
        {
            if ((LA(1) == '*')) {
                match('*');
                _ttype = 137;
            } else {
            }

        }
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mCARET(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 136;
        match('^');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mEQ(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 104;
        match('=');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mPLUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 121;
        match('+');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mMINUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 105;
        match('-');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mTILDE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 138;
        match('~');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mPOUND(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 126;
        match('#');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mAMP(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 125;
        match('&');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mLEFT_BRACKET(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 522;
        match('[');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mRIGHT_BRACKET(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 523;
        match(']');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    protected final void mDIVIDE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 134;
        match('/');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mLEFT_BRACE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 62;
        match('{');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mRIGHT_BRACE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 64;
        match('}');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mVERTBAR(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 122;
        match('|');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mMODULO(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 135;
        match('%');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mQUOTATION_MARK(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 524;
        match('\'');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mLEFT_PAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 82;
        match('(');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mRIGHT_PAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 83;
        match(')');

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mQUOTED_STRING(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 108;
        int _saveIndex;

        _saveIndex = text.length();
        mQUOTATION_MARK(false);
        text.setLength(_saveIndex);
        {
            _loop1339:
            do {
                if ((LA(1) == '\'') && (LA(2) == '\'')) {
                    // a doubled quote keeps one quote in the text
                    mQUOTATION_MARK(false);
                    _saveIndex = text.length();
                    mQUOTATION_MARK(false);
                    text.setLength(_saveIndex);
                } else if ((LA(1) == '\r') && (LA(2) == '\n')) {
                    match('\r');
                    match('\n');
                    newline();
                } else if ((LA(1) == '\r') && (LA(2) >= '\u0000' && LA(2) <= '\ufffe')) {
                    match('\r');
                    newline();
                } else if ((LA(1) == '\n')) {
                    match('\n');
                    newline();
                } else if ((_tokenSet_1.member(LA(1)))) {
                    {
                        match(_tokenSet_1);
                    }
                } else {
                    break _loop1339;
                }

            } while (true);
        }
        _saveIndex = text.length();
        mQUOTATION_MARK(false);
        text.setLength(_saveIndex);
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mNOT_EQ(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 344;
        match('<');
        _ttype = 345;
        {
            switch (LA(1)) {
                case '=': {
                    {
                        match('=');
                        _ttype = 347;
                    }
                    break;
                }
                case '>': {
                    {
                        match('>');
                        _ttype = 344;
                    }
                    break;
                }
                case '<': {
                    {
                        match('<');
                        _ttype = 127;
                    }
                    break;
                }
                default: {
                }
            }
        }
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mEXCLAMATION_MARK(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 139;
        match('!');
        {
            if ((LA(1) == '=')) {
                match('=');
                _ttype = 344;
            } else {
            }

        }
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mGT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 346;
        match('>');
        {
            switch (LA(1)) {
                case '=': {
                    {
                        match('=');
                        _ttype = 348;
                    }
                    break;
                }
                case '>': {
                    {
                        match('>');
                        _ttype = 128;
                    }
                    break;
                }
                default: {
                }
            }
        }
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mDELIMITED_IDENTIFIER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 421;
        int _saveIndex;

        _saveIndex = text.length();
        match('"');
        text.setLength(_saveIndex);
        {
            int _cnt1345 = 0;
            _loop1345:
            do {
                if ((LA(1) == '"') && (LA(2) == '"')) {
                    {
                        {
                            match('"');
                        }
                        _saveIndex = text.length();
                        match('"');
                        text.setLength(_saveIndex);
                    }
                } else if ((_tokenSet_2.member(LA(1)))) {
                    {
                        match(_tokenSet_2);
                    }
                } else {
                    if (_cnt1345 >= 1) {
                        break _loop1345;
                    } else {
                        throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                    }
                }

                _cnt1345++;
            } while (true);
        }
        _saveIndex = text.length();
        match('"');
        text.setLength(_saveIndex);

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    public final void mIDENTIFIER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 422;
        {
            if (((LA(1) >= 'a' && LA(1) <= 'z'))) {
                matchRange('a', 'z');
            } else if (((LA(1) >= '\u0080' && LA(1) <= '\ufffe'))) {
                mUNICODE(false);
            } else {
                throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
            }

        }
        {
            _loop1353:
            do {
                switch (LA(1)) {
                    case '_': {
                        {
                            match('_');
                        }
                        break;
                    }
                    case '$': {
                        {
                            match('$');
                        }
                        break;
                    }
                    case '#': {
                        {
                            match('#');
                        }
                        break;
                    }
                    case 'a':
                    case 'b':
                    case 'c':
                    case 'd':
                    case 'e':
                    case 'f':
                    case 'g':
                    case 'h':
                    case 'i':
                    case 'j':
                    case 'k':
                    case 'l':
                    case 'm':
                    case 'n':
                    case 'o':
                    case 'p':
                    case 'q':
                    case 'r':
                    case 's':
                    case 't':
                    case 'u':
                    case 'v':
                    case 'w':
                    case 'x':
                    case 'y':
                    case 'z': {
                        matchRange('a', 'z');
                        break;
                    }
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9': {
                        matchRange('0', '9');
                        break;
                    }
                    default:
                        if (((LA(1) >= '\u0080' && LA(1) <= '\ufffe'))) {
                            mUNICODE(false);
                        } else {
                            break _loop1353;
                        }
                }
            } while (true);
        }
        _ttype = testLiteralsTable(_ttype);
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    protected final void mUNICODE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 525;
        matchRange('\u0080', '\ufffe');
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mDIVIDE_OR_SLASH(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 526;
        Token slash = null;
        Token quotedIdentifier = null;
        Token identifier = null;
        Token quotedNext = null;
        Token nextIdentifier = null;

        String temp = null;
        List list = null;
        int mark = 0, markedColumn = 0;
        boolean isKeyword = false;
        boolean keepOnGoing = true;

        int columnCount = 0;

        mDIVIDE(true);
        slash = _returnToken;

        columnCount = slash.getColumn() + 1;

        if (_tokenSet_3.member(LA(1))) {
            {
                mark = mark();
                markedColumn = getColumn();
                if ((LA(1) == '"')) {
                    mDELIMITED_IDENTIFIER(true);
                    quotedIdentifier = _returnToken;
                    temp = quotedIdentifier.getText();
                    columnList.add(new Integer(columnCount));
                    columnCount += temp.length() + 3;
                } else if ((_tokenSet_0.member(LA(1)))) {
                    {
                        mIDENTIFIER(true);
                        identifier = _returnToken;
                        {
                            temp = identifier.getText();
                            int literalType = testLiteralsTable(temp, identifier.getType());
                            isKeyword = literalType != 422;
                            if (isKeyword) {
                                isKeyword = !Keywords.isNonReservedWord(temp);
                            }
                            columnList.add(Integer.valueOf(columnCount));
                            columnCount += temp.length() + 1;
                        }
                    }
                } else {
                    throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                }

                if (!isKeyword) {
                    {
                        _ttype = 119;
                        list = new java.util.ArrayList();
                        list.add(temp);
                        {
                            _loop1365:
                            do {
                                if ((LA(1) == '/') && (keepOnGoing) && (LA(2) == '"' || LA(2) >= 'a' && LA(2) <= 'z' || LA(2) >= '\u0080' && LA(2) <= '\ufffe')) {
                                    mark = mark();
                                    markedColumn = getColumn();
                                    mDIVIDE(false);
                                    {
                                        if ((LA(1) == '"')) {
                                            mDELIMITED_IDENTIFIER(true);
                                            quotedNext = _returnToken;
                                            list.add(quotedNext.getText());
                                            columnList.add(Integer.valueOf(columnCount));
                                            columnCount += quotedNext.getText().length() + 3;
                                        } else if ((_tokenSet_0.member(LA(1)))) {
                                            {
                                                mIDENTIFIER(true);
                                                nextIdentifier = _returnToken;
                                                temp = nextIdentifier.getText();
                                                isKeyword = testLiteralsTable(temp, nextIdentifier.getType()) != 422;
                                                if (isKeyword) {
                                                    isKeyword = !Keywords.isNonReservedWord(temp);
                                                }
                                                columnList.add(Integer.valueOf(columnCount));
                                                columnCount += temp.length() + 1;
                                                {
                                                    if (!isKeyword) {
                                                        {
                                                            // keep matching
                                                            list.add(temp);
                                                        }
                                                    } else {
                                                        {
                                                            keepOnGoing = false;
                                                            rewind(mark);
                                                            setColumn(markedColumn);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                                        }

                                    }
                                } else {
                                    break _loop1365;
                                }

                            } while (true);
                        }
                    }
                } else {
                    {
                        _ttype = 134;
                        text.setLength(_begin);
                        text.append("/");
                        rewind(mark);
                        setColumn(markedColumn);
                    }
                }
                {
                    if (list != null) {
                        array = new String[list.size()];
                        list.toArray(array);
                        text.setLength(_begin);
                        text.append(ParserUtil.toPath(array));
                    }
                }
            }
        } else {
            // now we have a simple divide
            _ttype = 134;
        }

        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mNUMBER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 80;
        {
            switch (LA(1)) {
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9': {
                    {
                        mUNSIGNED_INTEGER(false);
                        {
                            switch (LA(1)) {
                                case '.': {
                                    {
                                        match('.');
                                        {
                                            if (((LA(1) >= '0' && LA(1) <= '9'))) {
                                                mUNSIGNED_INTEGER(false);
                                            } else {
                                            }

                                        }
                                        _ttype = 259;
                                        {
                                            if ((LA(1) == 'e')) {
                                                mEXPONENT(false);
                                                _ttype = 258;
                                            } else {
                                            }

                                        }
                                    }
                                    break;
                                }
                                case 'e': {
                                    {
                                        mEXPONENT(false);
                                        _ttype = 258;
                                    }
                                    break;
                                }
                                default: {
                                }
                            }
                        }
                    }
                    break;
                }
                case '.': {
                    {
                        match('.');
                        _ttype = 120;
                        {
                            if (((LA(1) >= '0' && LA(1) <= '9'))) {
                                mUNSIGNED_INTEGER(false);
                                _ttype = 259;
                                {
                                    if ((LA(1) == 'e')) {
                                        mEXPONENT(false);
                                        _ttype = 258;
                                    } else {
                                    }

                                }
                            } else {
                            }

                        }
                    }
                    break;
                }
                default: {
                    throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                }
            }
        }
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    protected final void mUNSIGNED_INTEGER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 531;
        int _cnt1377 = 0;
        {
            _loop1377:
            do {
                if (((LA(1) >= '0' && LA(1) <= '9'))) {
                    matchRange('0', '9');
                } else {
                    break _loop1377;
                }

                _cnt1377++;
            } while (true);
        }
        if (_cnt1377 >= 1) {
            if (_createToken && _token == null && _ttype != Token.SKIP) {
                _token = makeToken(_ttype);
                _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
            }
            _returnToken = _token;
        } else {
            throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
        }

    }

    protected final void mEXPONENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 530;
        match('e');
        {
            switch (LA(1)) {
                case '+': {
                    {
                        match('+');
                    }
                    break;
                }
                case '-': {
                    {
                        match('-');
                    }
                    break;
                }
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9': {
                    break;
                }
                default: {
                    throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                }
            }
        }
        mUNSIGNED_INTEGER(false);
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }


    public final void mWS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 527;
        switch (LA(1)) {
            case ' ': {
                {
                    match(' ');
                }
                break;
            }
            case '\t': {
                {
                    match('\t');
                }
                break;
            }
            case '\u000c': {
                {
                    match('\f');
                }
                break;
            }
            case '\r':
            case '\n': {
                {
                    if ((LA(1) == '\r') && (LA(2) == '\n')) {
                        match("\r\n");
                    } else if ((LA(1) == '\r')) {
                        match('\r');
                    } else if ((LA(1) == '\n')) {
                        match('\n');
                    } else {
                        throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
                    }

                }
                newline();
                break;
            }
            default: {
                throw new NoViableAltForCharException((char) LA(1), getFilename(), getLine(), getColumn());
            }
        }
        if (!keepPreviousToken) _ttype = Token.SKIP;
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    public final void mSL_COMMENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 528;

        match("--");
        {
            _loop1384:
            do {
                if ((_tokenSet_4.member(LA(1)))) {
                    {
                        match(_tokenSet_4);
                    }
                } else {
                    break _loop1384;
                }

            } while (true);
        }
        {
            switch (LA(1)) {
                case '\n': {
                    {
                        match('\n');
                    }
                    break;
                }
                case '\r': {
                    {
                        match('\r');
                        {
                            if ((LA(1) == '\n')) {
                                match('\n');
                            } else {
                            }

                        }
                    }
                    break;
                }
                default: {
                }
            }
        }
        if (!keepPreviousToken) _ttype = Token.SKIP;
        newline();
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    public final void mML_COMMENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
        Token _token = null;
        int _begin = text.length();
        int _ttype = 529;

        match("/*");
        {
            _loop1389:
            do {
                if ((LA(1) == '*') && (LA(2) >= '\u0000' && LA(2) <= '\ufffe') && (LA(2) != '/')) {
                    match('*');
                } else if ((LA(1) == '\r') && (LA(2) == '\n')) {
                    match('\r');
                    match('\n');
                    newline();
                } else if ((LA(1) == '\r') && (LA(2) >= '\u0000' && LA(2) <= '\ufffe')) {
                    match('\r');
                    newline();
                } else if ((LA(1) == '\n')) {
                    match('\n');
                    newline();
                } else if ((_tokenSet_5.member(LA(1)))) {
                    {
                        match(_tokenSet_5);
                    }
                } else {
                    break _loop1389;
                }

            } while (true);
        }
        match("*/");
        if (!keepPreviousToken) _ttype = Token.SKIP;
        if (_createToken && _token == null && _ttype != Token.SKIP) {
            _token = makeToken(_ttype);
            _token.setText(new String(text.getBuffer(), _begin, text.length() - _begin));
        }
        _returnToken = _token;
    }

    private static final long[] mk_tokenSet_0() {
        long[] data = new long[3072];
        data[1] = 576460743713488896L;
        for (int i = 2; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    private static final long[] mk_tokenSet_1() {
        long[] data = new long[2048];
        data[0] = -549755823105L;
        for (int i = 1; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

    private static final long[] mk_tokenSet_2() {
        long[] data = new long[2048];
        data[0] = -17179869185L;
        for (int i = 1; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());

    private static final long[] mk_tokenSet_3() {
        long[] data = new long[3072];
        data[0] = 17179869184L;
        data[1] = 576460743713488896L;
        for (int i = 2; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

    private static final long[] mk_tokenSet_4() {
        long[] data = new long[2048];
        data[0] = -9217L;
        for (int i = 1; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

    private static final long[] mk_tokenSet_5() {
        long[] data = new long[2048];
        data[0] = -4398046520321L;
        for (int i = 1; i <= 1022; i++) {
            data[i] = -1L;
        }
        data[1023] = 9223372036854775807L;
        return data;
    }

    public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
}
