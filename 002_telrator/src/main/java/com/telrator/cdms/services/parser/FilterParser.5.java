package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import com.telrator.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

   private int linenumber;
   private int column;

   public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

   public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

   public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());

   public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());

   public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());

   /*************************************************************************************************
    * <b>&lt;select_list></b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;&colon; <i>&lt;select_item></i> { <b>COMMA</b> <i>&lt;select_item></i> }*<br>
    * &nbsp;&nbsp;&nbsp;&nbsp;where <i>&lt;select_item></i> is <i>&lt;displayed_column></i>,
    * <i>&lt;declared_variable></i> or <b>STAR</b><br>
    *<br>
    * The SELECT LIST describes the columns in the result set of a query. Columns specified in the
    * SELECT LIST are presented in the result set in the order that they are specified. For example:<br>
    * &nbsp;&nbsp;&nbsp;&nbsp;for: <b>EMPLOYEE.NAME, EMPLOYEE.AGE</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;result: <b>NAME, AGE</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;but for: <b>EMPLOYEE.AGE, EMPLOYEE.NAME</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;result: <b>AGE, NAME</b><br>
    */
   public final List select_list() throws RecognitionException, TokenStreamException
{

		List list = new ArrayList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_list_AST = null;
		Token  star = null;
		AST star_AST = null;
		Token  loopStar = null;
		AST loopStar_AST = null;
		Object i = null;
		
		
		if ((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2)))) {
			i=displayed_column();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(i);
			}
		}
		else if ((LA(1)==62) && (LA(2)==112)) {
			i=declared_variable();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(i);
			}
		}
		else if ((LA(1)==106)) {
			star = LT(1);
			star_AST = astFactory.create(star);
			astFactory.addASTChild(currentAST, star_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				Column col = new Column("*");
				list.add(col);
				// always set the column position of the star to the start of the word (matches the token's column number).
				col.setParsedLineNumber(star.getLine());
				col.setParsedColumnNumber(star.getColumn());
				star_AST.setType(7);
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		{
		_loop4:
		do {
			if ((LA(1)==70)) {
				AST tmp28_AST = null;
				tmp28_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp28_AST);
				match(70);
				{
				if ((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2)))) {
					i=displayed_column();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(i);
					}
				}
				else if ((LA(1)==62) && (LA(2)==112)) {
					i=declared_variable();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(i);
					}
				}
				else if ((LA(1)==106)) {
					loopStar = LT(1);
					loopStar_AST = astFactory.create(loopStar);
					astFactory.addASTChild(currentAST, loopStar_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						Column col = new Column("*");
						list.add(col);
						col.setParsedLineNumber(loopStar.getLine());
						col.setParsedColumnNumber(loopStar.getColumn());
						loopStar_AST.setType(7);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
			}
			else {
				break _loop4;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			select_list_AST = currentAST.root;
			select_list_AST = astFactory.make( new ASTArray(2).add(astFactory.create(6,"select_list")).add(select_list_AST));
			currentAST.root = select_list_AST;
			currentAST.child = select_list_AST!=null &&select_list_AST.getFirstChild()!=null ?
				select_list_AST.getFirstChild() : select_list_AST;
			currentAST.advanceChildToEnd();
		}
		select_list_AST = currentAST.root;
		returnAST = select_list_AST;
		return list;
	}

	public final void  table_expression(Select select) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_expression_AST = null;
		List tableList = null;
		WhereNode wherenode = null;
		WhereNode havingnode = null;
		
		tableList=from_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		// optional WHERE, TIMESERIES, GROUP BY and HAVING clauses, in this order
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 116:
		case 149:
		case 369:
		{
			break;
		}
		case 113:
		{
			wherenode=where_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 149:
		case 369:
		{
			break;
		}
		case 116:
		{
			timeseries_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 115:
		case 149:
		case 369:
		{
			break;
		}
		case 114:
		{
			group_by_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 149:
		case 369:
		{
			break;
		}
		case 115:
		{
			havingnode=having_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			int tablesize = tableList.size();
			for (int i = 0; i < tablesize; i++) {
				TableRef tableref = (TableRef) tableList.get(i);
				select.addTableRef(tableref);
			}
			select.setWherenode(wherenode);
			select.setHavingnode(havingnode);
		}
		table_expression_AST = currentAST.root;
		returnAST = table_expression_AST;
	}

	/**
	 * Parses one option of the form <i>key</i> [ = <i>identifier</i> | [-] <i>number</i> ] and stores it in the
	 * map under the upper-cased key; an option without a value is stored as "true".
	 */
	public final void  select_option(Select select, Map map) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 64:
		case 70:
		{
			break;
		}
		case 104:
		{
			AST tmp97_AST = null;
			tmp97_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp97_AST);
			match(104);
			{
			if ((_tokenSet_1.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp98_AST = null;
					tmp98_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp98_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			if (key.equalsIgnoreCase("disable_all_push_optimizations")) {
				select.disablePushOptimizations(true);
			}
			map.put(key, value == null ? "true" : value);
		}
		select_option_AST = currentAST.root;
		returnAST = select_option_AST;
	}

	public final void  command_option(Map map) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 64:
		case 70:
		{
			break;
		}
		case 104:
		{
			AST tmp99_AST = null;
			tmp99_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp99_AST);
			match(104);
			{
			if ((_tokenSet_1.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp100_AST = null;
					tmp100_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp100_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			map.put(key, value == null ? "true" : value);
		}
		command_option_AST = currentAST.root;
		returnAST = command_option_AST;
	}

	public final Selectable  displayed_column() throws RecognitionException, TokenStreamException
{ Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST displayed_column_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  star1 = null;
		AST star1_AST = null;
		Token  star2 = null;
		AST star2_AST = null;
		Token  star3 = null;
		AST star3_AST = null;
		Token  star4 = null;
		AST star4_AST = null;
		String alias = null;
		String catalog = null;
		String schema = null;
		String table = null;
		Token tok = null;
		int line = 0;
		int column = 0;
		
		// qualified star given as a single compound token
		boolean synPredMatched226 = false;
		if (((LA(1)==119) && (LA(2)==120))) {
			int _m226 = mark();
			synPredMatched226 = true;
			inputState.guessing++;
			try {
				{
				match(119);
				match(120);
				match(106);
				}
			}
			catch (RecognitionException pe) {
				synPredMatched226 = false;
			}
			rewind(_m226);
			inputState.guessing--;
		}
		if ( synPredMatched226 ) {
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			AST tmp101_AST = null;
			tmp101_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp101_AST);
			match(120);
			star1 = LT(1);
			star1_AST = astFactory.create(star1);
			astFactory.addASTChild(currentAST, star1_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				String[] array = ((CustomToken) id).getArray();
				selectable = new Column(array, "*");
				setLine(selectable, id);
			}
			displayed_column_AST = currentAST.root;
		}
		else {
			// star qualified by up to three identifiers
			boolean synPredMatched230 = false;
			if (((_tokenSet_1.member(LA(1))) && (LA(2)==120))) {
				int _m230 = mark();
				synPredMatched230 = true;
				inputState.guessing++;
				try {
					{
					identifier();
					match(120);
					{
					if ((LA(1)==106)) {
						match(106);
					}
					else if ((_tokenSet_1.member(LA(1)))) {
						identifier();
						match(120);
						{
						if ((LA(1)==106)) {
							match(106);
						}
						else if ((_tokenSet_1.member(LA(1)))) {
							identifier();
							match(120);
							match(106);
						}
						else {
							throw new NoViableAltException(LT(1), getFilename());
						}
						
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					}
				}
				catch (RecognitionException pe) {
					synPredMatched230 = false;
				}
				rewind(_m230);
				inputState.guessing--;
			}
			if ( synPredMatched230 ) {
				catalog=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					line = linenumber;
					column = this.column;
				}
				AST tmp102_AST = null;
				tmp102_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp102_AST);
				match(120);
				{
				if ((LA(1)==106)) {
					star2 = LT(1);
					star2_AST = astFactory.create(star2);
					astFactory.addASTChild(currentAST, star2_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						tok = star2;
					}
				}
				else if ((_tokenSet_1.member(LA(1)))) {
					schema=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp103_AST = null;
					tmp103_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp103_AST);
					match(120);
					{
					if ((LA(1)==106)) {
						star3 = LT(1);
						star3_AST = astFactory.create(star3);
						astFactory.addASTChild(currentAST, star3_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star3;
						}
					}
					else if ((_tokenSet_1.member(LA(1)))) {
						table=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						AST tmp104_AST = null;
						tmp104_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp104_AST);
						match(120);
						star4 = LT(1);
						star4_AST = astFactory.create(star4);
						astFactory.addASTChild(currentAST, star4_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star4;
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				if ( inputState.guessing==0 ) {
					// the identifiers read so far are shifted into table, schema and catalog from the innermost one
					if (schema == null) {
						selectable = new Column("*", null, catalog, null, null);
					} else if (table == null) {
						selectable = new Column("*", null, schema, catalog, null);
					} else {
						selectable = new Column("*", null, table, schema, catalog);
					}
					selectable.setParsedLineNumber(line);
					selectable.setParsedColumnNumber(column);
				}
				displayed_column_AST = currentAST.root;
			}
			else {
				// expression with an optional alias
				boolean synPredMatched235 = false;
				if (((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2))))) {
					int _m235 = mark();
					synPredMatched235 = true;
					inputState.guessing++;
					try {
						{
						value_expression();
						{
						if ((_tokenSet_6.member(LA(1)))) {
							alias();
						}
						}
						}
					}
					catch (RecognitionException pe) {
						synPredMatched235 = false;
					}
					rewind(_m235);
					inputState.guessing--;
				}
				if ( synPredMatched235 ) {
					selectable=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							selectable.setAlias(alias);
						}
					}
					else if ((_tokenSet_12.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					displayed_column_AST = currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		returnAST = displayed_column_AST;
		return selectable;
	}

	public final Selectable  declared_variable() throws RecognitionException, TokenStreamException
{ Selectable s=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		String name = null;
		DataType dt = null;
		Selectable expression = null;
		String alias = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(62);
		AST tmp105_AST = null;
		tmp105_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp105_AST);
		match(112);
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		// optional default expression
		{
		switch ( LA(1)) {
		case 64:
		{
			break;
		}
		case 91:
		{
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(91);
			expression=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp107_AST = null;
		tmp107_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp107_AST);
		match(64);
		// optional alias
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(84);
			}
			else if ((_tokenSet_1.member(LA(1)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alias=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_12.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			declared_variable_AST = currentAST.root;
			DeclaredSelectable d = new DeclaredSelectable();
			d.setAlias(alias);
			d.setVariableName(name);
			d.setDataType(dt);
			d.setDefaultExpression(expression);
			d.setDeclaration(true);
			setLine(d, tok);
			s = d;
			declared_variable_AST = astFactory.make( new ASTArray(2).add(astFactory.create(46,"declared_variable")).add(declared_variable_AST));
			currentAST.root = declared_variable_AST;
			currentAST.child = declared_variable_AST!=null &&declared_variable_AST.getFirstChild()!=null ?
				declared_variable_AST.getFirstChild() : declared_variable_AST;
			currentAST.advanceChildToEnd();
		}
		declared_variable_AST = currentAST.root;
		returnAST = declared_variable_AST;
		return s;
	}
	
	}
