package com.telrator.cdms.services.parser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.services.parser.ddl.CreateOrAlterResource;
import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.common.script.ScriptException;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Parses statements through the parser entry points that the product calls.
 */
class ParserImplTest {

	@Test
	void selectWithJoinWhereGroupAndOrderBecomesASelectTree() throws Exception {
		Command c = ParserImpl.parsePreparedStatement(
				"select t.a, count(*) n from s.t t join u on t.id = u.id\n"
						+ "where t.a > 1 and u.b like 'x%' group by t.a order by 2 desc");
		Select select = assertInstanceOf(Select.class, c);
		assertEquals(2, select.getSelectables().length);
		assertEquals("n", select.getSelectables()[1].getAlias());
		JoinedTable join = assertInstanceOf(JoinedTable.class, select.getTableRef(0));
		Table left = assertInstanceOf(Table.class, join.getLeft());
		assertEquals("s", left.getSchema());
		assertEquals("t", left.getAlias());
		assertInstanceOf(LeafWhereNode.class, join.getSearchCondition());
		BinaryWhereNode where = assertInstanceOf(BinaryWhereNode.class, select.getWherenode());
		assertTrue(where.isAnd());
		assertInstanceOf(LikePredicate.class, where.getRight());
		assertEquals(1, select.getGroupBySize());
		assertEquals(1, select.getOrderBySize());
		assertEquals("DESC", select.getOrderByDirection(0).toUpperCase());
	}

	@Test
	void insertKeepsRowsAndParameterMarkers() throws Exception {
		Insert insert = assertInstanceOf(Insert.class,
				ParserImpl.parsePreparedStatement("insert into t (a, b) values (1, 'x'), (2, ?)"));
		assertEquals("t", insert.getTable().getName());
		assertEquals(2, insert.getColumns().size());
		List<List<Selectable>> rows = insert.getValues();
		assertEquals(2, rows.size());
		assertEquals("'x'", rows.get(0).get(1).toString());
		assertInstanceOf(QuestionLiteral.class, rows.get(1).get(1));
		assertEquals("INSERT INTO t (a, b)\nVALUES (1, 'x'), (2, ?)", insert.getSql());
	}

	@Test
	void updateAndDeleteCarryTheirConditions() throws Exception {
		Update update = assertInstanceOf(Update.class,
				ParserImpl.parsePreparedStatement("update t set a = 1, b = b + 1 where c is not null"));
		assertEquals(2, update.getColumnSize());
		NullPredicate isNotNull = assertInstanceOf(NullPredicate.class, update.getWherenode());
		assertTrue(isNotNull.isNot());
		Delete delete = assertInstanceOf(Delete.class,
				ParserImpl.parsePreparedStatement("delete from t where a in (1, 2, 3)"));
		InPredicate in = assertInstanceOf(InPredicate.class, delete.getWherenode());
		assertEquals(3, in.getValueList().length);
	}

	@Test
	void extractAndXmlFunctionsAreWrittenBackWhole() throws Exception {
		Select select = assertInstanceOf(Select.class, ParserImpl.parsePreparedStatement("select extract(month from d), "
				+ "xmlagg(x order by y desc, z), xmlpi(name p, 'v'), xmlforest(xmlnamespaces('u' as n), a), "
				+ "xmlparse(document '<a/>' strip whitespace) from t"));
		List<String> written = new java.util.ArrayList<String>();
		for (Selectable s : select.getSelectables()) {
			written.add(s.toString());
		}
		assertEquals(List.of("EXTRACT(MONTH FROM d)", "XMLAGG(x ORDER BY y DESC, z)", "XMLPI(NAME p, 'v')",
				"XMLFOREST(XMLNAMESPACES('u' AS n), a, NULL)", "XMLPARSE(DOCUMENT '<a/>')"), written);
	}

	@Test
	void malformedStatementReportsLineAndColumn() {
		ParserException e = assertThrows(ParserException.class,
				() -> ParserImpl.parsePreparedStatement("select a\nfrom where"));
		assertEquals(2904201, e.getCode());
		Object[] args = e.getArgs();
		assertEquals(2, args[1]);
		assertEquals(6, args[2]);
	}

	@Test
	void scriptWalkerWritesTheQueryBackWithItsComments() throws Exception {
		String text = "select a, b -- the keys\nfrom t where a = 1";
		String printed = ParserImpl.prettyPrintQuery(text);
		assertTrue(printed.toUpperCase().startsWith("SELECT"), printed);
		assertTrue(printed.contains("-- the keys"), printed);
		assertEquals("-- the keys\n", ParserImpl.getComments(text));
	}

	@Test
	void filterParserReadsASearchCondition() throws Exception {
		FilterParser parser = new FilterParser(new PreparedLexer(new StringReader("a = 1 or b between 2 and 3")));
		BinaryWhereNode or = assertInstanceOf(BinaryWhereNode.class, parser.search_condition_eof());
		assertTrue(or.isOr());
		assertInstanceOf(BetweenPredicate.class, or.getRight());
	}

	@Test
	void resourceDdlIsLexedAndParsed() throws Exception {
		CreateOrAlterResource r = assertInstanceOf(CreateOrAlterResource.class, ParserImpl.parseCustomDdl(
				"create or replace resource /shared/\"my x\" of type folder set properties {\"k\": [1, true]}"));
		assertTrue(r.isReplace());
		assertEquals("/shared/\"my x\"", r.getPathname());
		assertEquals("folder", r.getType());
		Map<String, Object> props = r.getProperties();
		assertEquals(List.of("1", Boolean.TRUE), props.get("k"));
		ParserException e = assertThrows(ParserException.class, () -> ParserImpl.parseCustomDdl("drop resource"));
		assertArrayEquals(new Object[] {1, 14}, new Object[] {e.getArgs()[1], e.getArgs()[2]});
	}

	@Test
	void procedureScriptIsParsedAndWalkedBack() throws Exception {
		String script = "procedure p(a integer, out b varchar(20), inout rs pipe(x integer))\n"
				+ "begin -- body\n declare i integer default 0;\n"
				+ " while i < a do set i = i + 1; end while;\n"
				+ " if i > 2 then select x into b from t where x = i; else call q.r(i, 'y'); end if;\n"
				+ " for r as select x from t where x > 1 do fetch c into b; end for;\n"
				+ "end";
		ScriptParameter[] params = ScriptImpl.parse(script, null).getParameters();
		assertArrayEquals(new Object[] {"a", 1, "b", 4, "rs", 2}, new Object[] {params[0].getName(),
				params[0].getDirection(), params[1].getName(), params[1].getDirection(), params[2].getName(),
				params[2].getDirection()});
		assertTrue(params[2].isPipe() && !params[0].isPipe());
		String printed = ScriptImpl.prettyPrintScript(script);
		assertTrue(printed.startsWith("procedure p(a integer, out b varchar(20), inout rs pipe(x integer))"), printed);
		assertTrue(printed.contains("-- body") && printed.contains("while i < a do") && printed.contains("into b")
				&& printed.contains("call q.r(i, 'y');") && printed.contains("end for;"), printed);
		assertEquals(printed, ScriptImpl.prettyPrintScript(printed));
	}

	@Test
	void malformedScriptReportsLineAndColumn() {
		ScriptException e = assertThrows(ScriptException.class,
				() -> ScriptImpl.parse("procedure p()\nbegin\n  set i = ;\nend", null));
		assertEquals(3, e.getArgs()[1]);
		assertEquals(11, e.getArgs()[2]);
	}

	@Test
	void parenthesizedValuesAreOneVectorEntryEach() throws Exception {
		Selectable s = new PsmParser(new PsmLexer(new StringReader("('a', null, 3)"))).value_expression_eof();
		VectorSelectable v = assertInstanceOf(VectorSelectable.class, s);
		assertEquals(3, v.getValueCount());
		assertInstanceOf(NullLiteral.class, v.getValue(1));
	}

	@Test
	void tableReferenceIsRewrittenInTheSqlText() {
		assertEquals("select x from /b/u -- /a/t\nwhere /b/u.x = 1", ParserUtil.replaceTableRef(
				"select x from /a/t -- /a/t\nwhere /A/\"t\".x = 1", "/a/t", 1, 2, "/b/u", 3, 2, 0));
	}
}
