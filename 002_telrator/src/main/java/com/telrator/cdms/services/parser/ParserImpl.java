package com.telrator.cdms.services.parser;

import antlr.CommonAST;
import antlr.CommonASTWithHiddenTokens;
import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.TokenStreamHiddenTokenFilter;
import antlr.TokenStreamRecognitionException;

import com.telrator.cdms.services.parser.ddl.DdlLexer;
import com.telrator.cdms.services.parser.ddl.DdlParser;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.StringUtil;
import com.telrator.data.DataType;

import java.io.StringReader;

public class ParserImpl {
	
	/**
	 * Parses data definition language with the standard SQL parser.
	 * @param ddl The data definition language.
	 * @return the parsed DdlStatement node
	 * @throws ParserException
	 */
	public static DdlStatement parseStandardDdl(String ddl) throws ParserException {
		// Both TokenStreamRecognitionException catches must stay ahead of the TokenStreamException
		// catches because it is a subclass; reversed, the first catch would make the second
		// unreachable. Its position comes from the wrapped recognition error, ex.recog.
		try {
			StandardSqlParser parser = getStandardSqlParser(ddl);
			return parser.ddl_statements();
		}catch (TokenStreamRecognitionException ex) {
			// Code 2904201 takes three arguments (message, line, column), and code 2904200 takes
			// only the stream error text.
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		} catch (TokenStreamException tse) {
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		} catch (RecognitionException e) {
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}

	/**
	 * Parses data definition language with the SQL parser.
	 * @param ddl The data definition language.
	 * @return the parsed DdlStatement node
	 * @throws ParserException
	 */
	public static DdlStatement parseDdl(String ddl) throws ParserException
	{
		try
		{
			SqlParser parser = getParser(ddl);
			return parser.ddl_statements();
		}
		catch (TokenStreamRecognitionException ex)
		{
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		}
		catch (TokenStreamException tse)
		{
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		}
		catch (RecognitionException e)
		{
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}
	
	/**
	 * A new lexer and parser pair is built on every call, since each instance consumes its reader
	 * once.
	 */
	static StandardSqlParser getStandardSqlParser(String sql)
	{
		StandardSqlLexer lexer = new StandardSqlLexer(new StringReader(sql));
	    StandardSqlParser parser = new StandardSqlParser(lexer);
	    return parser;
	}
	/**
	 * Returns a SqlParser object.
	 * @param sql A sql string.
	 * @return an antlr SqlParser.
	 */
	public static SqlParser getParser(String sql)
	{
		return getParser(sql, false);
	}

	/**
	 * Returns a SqlParser object.
	 * @param sql A sql string.
	 * @param keepOracleComments Should we keep oracle hint comments?
	 * @return an antlr SqlParser.
	 */
	public static SqlParser getParser(String sql, boolean keepOracleComments)
	{
		// Without keepOracleComments the parser reads the lexer directly, so comment tokens never
		// reach the AST.
		SqlLexer lexer = new SqlLexer(new StringReader(sql));
		if(keepOracleComments)
		{
			// Called before the lexer is wrapped so that earlier tokens stay available to the
			// hidden-token filter.
			lexer.setKeepPreviousTokens();
			TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
			// hide comment tokens
			filter.hide(PreparedLexTokenTypes.WS);
			filter.hide(PreparedLexTokenTypes.SL_COMMENT);
			filter.hide(PreparedLexTokenTypes.ML_COMMENT);
			SqlParser parser = new SqlParser(filter);
			// Set before any rule runs, so every AST node is created with the class that can carry
			// the hidden comment tokens.
			parser.setASTNodeClass(CommonASTWithHiddenTokens.class.getName());
			return parser;
		}
		return new SqlParser(lexer);
	}

	/**
	 * Parses SQL.
	 * @param sql The sql command.
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parseSql(String sql) throws ParserException {
		return parseSql(sql, false);
	}

	/**
	 * Parses SQL.
	 * @param sql The sql command.
	 * @param keepOracleComments Should we keep oracle hint comments?
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parseSql(String sql, boolean keepOracleComments) throws ParserException {
		// A parse failure is reported as the checked ParserException.
		return parseSql(getParser(sql, keepOracleComments));
	}

	/**
	 * Parses SQL with the standard SQL parser.
	 * @param sql The SQL text
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parseStandardSql(String sql) throws ParserException {
		try {
			StandardSqlParser parser = getStandardSqlParser(sql);
			return parser.start_rule();
		}catch (TokenStreamRecognitionException ex) {
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		} catch (TokenStreamException tse) {
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		} catch (RecognitionException e) {
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}

	/**
	 * Parses SQL.
	 * @param parser The parser with the sql command.
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parseSql(SqlParser parser) throws ParserException
	{
		try
		{
			// The parser returned by getParser is single-use, so a second call continues from the
			// end of its stream.
			return parser.start_rule();
		}
		catch (TokenStreamRecognitionException ex)
		{
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		}
		catch (TokenStreamException tse)
		{
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		}
		catch (RecognitionException e)
		{
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}

	/**
	 * Parses DDL with the custom DDL parser.
	 * @param ddl The ddl command.
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parseCustomDdl(String ddl) throws ParserException
	{
		try
		{
			DdlLexer ddlLexer = new DdlLexer(new StringReader(ddl));
		    DdlParser ddlParser = new DdlParser(ddlLexer);
			return ddlParser.ddl_statements();
		}
		catch (TokenStreamRecognitionException ex)
		{
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		}
		catch (TokenStreamException tse)
		{
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		}
		catch (RecognitionException e)
		{
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}
	
	/**
	 * Returns the comments of a query.
	 * @param inText the query text
	 * @return the comments found in the query
	 * @throws ParserException
	 */
	public static String getComments(String inText) throws ParserException
 	{
		// The converted line endings in s are not used below, because the lexer reads inText.
		String s = inText;
		if (StringUtil.isWindowsPlatform())
		{
			s = StringUtil.unix2dos(inText);
		}
		else
		{
			s = StringUtil.dos2unix(inText);
		}
		SqlLexer lexer = new SqlLexer(new StringReader(inText));
		lexer.setKeepPreviousTokens();
		TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
		// hide comment tokens
		filter.hide(PreparedLexTokenTypes.WS);
		filter.hide(PreparedLexTokenTypes.SL_COMMENT);
		filter.hide(PreparedLexTokenTypes.ML_COMMENT);
		SqlParser parser = new SqlParser(filter);
		parser.setASTNodeClass(CommonASTWithHiddenTokens.class.getName());
		// This must run before getAST; a syntax error leaves here as a ParserException before the
		// walker runs.
		parseSql(parser);
		QueryWalker walker = new QueryWalker();
		try
		{
			CommonAST t = (CommonAST) parser.getAST();
			// Walker errors are rethrown unchecked as CompositeRuntimeException, unlike the
			// checked parse errors.
			walker.parse_command(t);
	 	}
		catch (RecognitionException re)
		{
			throw new CompositeRuntimeException(re);
		}
	    // The comments come from the hidden tokens attached to the AST nodes, so they depend on
	    // the filter and node class set above.
	    return walker.getAllComments();
	}

	/**
	 * Parses PSM.
	 * @param sqlString the PSM text
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parsePsmSql(String sqlString) throws ParserException {
		try {

			PsmLexer lexer = new PsmLexer(new
					StringReader(sqlString));
			PsmParser parser = new PsmParser(lexer);
			return parser.start_rule();

		} catch (TokenStreamRecognitionException ex) {
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		} catch (TokenStreamException tse) {
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		} catch (RecognitionException e) {
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}
    
	/**
	 * Parses SQL. Will understand prepared statement parameters.
	 * @param sql The sql command.
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parsePreparedStatement(String sql) throws ParserException {
		return parsePreparedStatement(sql, false);
	}
	
	/**
	 * Parses SQL. Will understand prepared statement parameters.
	 * @param sql The sql command.
	 * @param keepOracleComments Should we keep oracle hint comments?
	 * @return The parsed Command
	 * @throws ParserException
	 */
	public static Command parsePreparedStatement(String sql, boolean keepOracleComments) throws ParserException {
		try {
			PreparedLexer lexer = new PreparedLexer(new
					StringReader(sql));
			PreparedParser parser = null;
			if(keepOracleComments)
			{
				// This is the same comment-keeping setup as getParser, applied to the
				// prepared-statement lexer that accepts parameters.
				lexer.setKeepPreviousTokens();
				TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
				// hide comment tokens
				filter.hide(PreparedLexTokenTypes.WS);
				filter.hide(PreparedLexTokenTypes.SL_COMMENT);
				filter.hide(PreparedLexTokenTypes.ML_COMMENT);
				parser = new PreparedParser(filter);
				parser.setASTNodeClass(CommonASTWithHiddenTokens.class.getName());
			}
			else
			{
				parser = new PreparedParser(lexer);
			}
			// parse the prepared statement
			return parser.start_rule();
		} catch (TokenStreamRecognitionException ex) {
			throw new ParserException(2904201, new Object[] {ex.getMessage(),
					new Integer(ex.recog.getLine()),new Integer(ex.recog.getColumn())}, ex);
		} catch (TokenStreamException tse) {
			throw new ParserException(2904200,new Object[]{
					tse.toString()},tse);
		} catch (RecognitionException e) {
			throw new ParserException(2904201, new Object[] {e.getMessage(),
					new Integer(e.getLine()),new Integer(e.getColumn())}, e);
		}
	}

	/**
	 * parses a table name with or without an alias
	 */
	public static Table parseTable(String sql)
	{
		SqlParser parser = getParser(sql);
		try
		{
			// The _eof rule requires the whole input to be a table reference, so trailing text
			// fails the parse instead of being ignored.
			return parser.table_alias_eof();
		}
		catch (TokenStreamRecognitionException ex)
		{
			// Table and procedure parsing throw the unchecked ParserRuntimeException, and the SQL
			// text is put in front of the message to give context.
			throw new ParserRuntimeException(2904201,
					ex, new Object[] {
								sql + " " + ex.getMessage(),
							new Integer(ex.recog.getLine()),
							new Integer(ex.recog.getColumn())
						});
		}
		catch (TokenStreamException tse)
		{
			throw new ParserRuntimeException(2904200,
					tse, new Object[] {
								sql + " " + tse.toString()
						});
		}
		catch (RecognitionException e)
		{
			throw new ParserRuntimeException(2904201,
					e, new Object[] {
								sql + " " + e.getMessage(),
							new Integer(e.getLine()),
							new Integer(e.getColumn())
						});
		}
	}

	/**
	 * parses a stored procedure specification.
	 * @param sql the stored procedure specification
	 * @return the stored procedure node
	 */
	public static StoredProcedure parseStoredProcedure(String sql)
	{
		SqlParser parser = getParser(sql);
		try
		{
			// The whole string must be a single procedure specification, with nothing left after
			// it.
			return parser.storedprocedure_spec_eof();
		}
		catch (TokenStreamRecognitionException ex)
		{
			throw new ParserRuntimeException(2904201,
					ex, new Object[] {
							sql + " " + ex.getMessage(),
							new Integer(ex.recog.getLine()),
							new Integer(ex.recog.getColumn())
					});
		}
		catch (TokenStreamException tse)
		{
			throw new ParserRuntimeException(2904200,
					tse, new Object[] {
							sql + " " + tse.toString()
					});
		}
		catch (RecognitionException e)
		{
			throw new ParserRuntimeException(2904201,
					e, new Object[] {
							sql + " " + e.getMessage(),
							new Integer(e.getLine()),
							new Integer(e.getColumn())
					});
		}
	}
	
	/**
	 * Returns a pretty printed query.
	 * @param input query
	 * @return Pretty printed query
	 */
	public static String prettyPrintQuery(String input) throws ParserException {
		return prettyPrintQuery(input, false);
	}

	/**
	 * Returns a pretty printed query.
	 * @param input query
	 * @param supressTrailingOrderBy supress the trailing order by clause
	 * @return Pretty printed query
	 */
	public static String prettyPrintQuery(String input, boolean supressTrailingOrderBy) throws ParserException {
		SqlLexer lexer = new SqlLexer(new StringReader(input));
		lexer.setKeepPreviousTokens();
		TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
		// hide comment tokens
		filter.hide(PreparedLexTokenTypes.WS);
		filter.hide(PreparedLexTokenTypes.SL_COMMENT);
		filter.hide(PreparedLexTokenTypes.ML_COMMENT);
		SqlParser parser = new SqlParser(filter);
		parser.setASTNodeClass(CommonASTWithHiddenTokens.class.getName());
		parseSql(parser);
		QueryWalker walker = new QueryWalker();
		// Set before parse_command because the walker reads this option while it writes the
		// output.
		walker.setSupressFinalOrderBy(supressTrailingOrderBy);
		try
		{
			CommonAST t = (CommonAST) parser.getAST();
			walker.parse_command(t);
	 	}
		catch (RecognitionException re)
		{
			throw new CompositeRuntimeException(re);
		}
	    // The output is the text the walker builds in its options buffer while walking.
	    return walker.options.toString();
	}

	/**
	 * Parses a serialized data type; returns null if it cannot be parsed.
	 */
	public static DataType parseDataType(String input, String name)
	{
		// Only whitespace is hidden here, and no hidden-token node class is set because no comments
		// are kept.
		PsmLexer lexer = new PsmLexer(new StringReader(input));
		TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
		filter.hide(PreparedLexTokenTypes.WS);
		PsmParser parser = new PsmParser(filter);
		try
		{
			// Every parse error is swallowed, so null is the only signal that the input could not
			// be read.
			return parser.serialized_data_type_eof(name);
		} catch (TokenStreamRecognitionException e)
		{
		} catch (TokenStreamException e)
		{
		} catch (RecognitionException e)
		{
		}
		return null;
	}

	/**
	 * Parses a filter expression.
	 *
	 * @param sql the sql text of a filter expression without the where keyword
	 * @return The parsed abstract syntax tree
	 */
	public static WhereNode parseFilter(String sql) {
		SqlLexer lexer = new SqlLexer(new StringReader(sql));
		SqlParser parser = new SqlParser(lexer);
		try {
			// A TokenStreamRecognitionException is caught by the TokenStreamException branch, so
			// lexer errors here report no line or column.
			return parser.search_condition_eof();
		} catch (TokenStreamException tse) {
			throw new ParserRuntimeException(2904200,
					new Object[] {tse.toString()},tse);
		} catch (RecognitionException re) {
			throw new ParserRuntimeException(2904201,
				re, new Object[] {sql+" "+re.getMessage(), re.getLine(), re.getColumn()});
		}
	}
}
