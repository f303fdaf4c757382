package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.CommonHiddenStreamToken;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{
 private int linenumber;
 private int column;

	public final WithElement  with_list_element() throws RecognitionException, TokenStreamException {
		WithElement with = new WithElement();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_element_AST = null;
		String  name = null;
		QueryExpression  result = null;
		List columnList = null;;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			with.setName(name);
		}
		if ( inputState.guessing==0 ) {
			with.setParsedLineNumber(this.linenumber);
			with.setParsedColumnNumber(this.column);
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp1_AST = null;
			tmp1_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp1_AST);
			match(82);
			columnList=with_column_name_list();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing == 0 ) {
				with.setColumnList(columnList);
			}
			AST tmp2_AST = null;
			tmp2_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp2_AST);
			match(83);
			break;
		}
		case 84:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		}
		AST tmp3_AST = null;
		tmp3_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp3_AST);
		match(84);
		AST tmp4_AST = null;
		tmp4_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp4_AST);
		match(82);
		result=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 68:
		{
			order_by_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		case 73:
		case 76:
		{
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
		case 73:
		{
			pagination_offset_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		case 76:
		{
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
		case 76:
		{
			pagination_fetch_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		}
		AST tmp5_AST = null;
		tmp5_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp5_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			with.setExpression(result);
		}
		with_list_element_AST = (AST)currentAST.root;
		returnAST = with_list_element_AST;
		return with ;
	}
	
	public final String  identifier() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST identifier_AST = null;
		String raw = null;
		
		raw=actual_identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			identifier_AST = (AST)currentAST.root;
			identifier_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(identifier_AST));
			currentAST.root = identifier_AST;
			currentAST.child = identifier_AST!=null &&identifier_AST.getFirstChild()!=null ?
				identifier_AST.getFirstChild() : identifier_AST;
			currentAST.advanceChildToEnd();
		}
		identifier_AST = (AST)currentAST.root;
		returnAST = identifier_AST;
		return raw;
	}
	
	public final List  with_column_name_list() throws RecognitionException, TokenStreamException {
		List l = new ArrayList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_column_name_list_AST = null;
		String  cn = null;
		Column c = null;
		
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			c = new Column(cn); setLine(c); l.add(c);
		}
		{
		_loop31:
		do {
			if ((LA(1)==70)) {
				AST tmp6_AST = null;
				tmp6_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp6_AST);
				match(70);
				cn=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					c = new Column(cn); setLine(c); l.add(c);
				}
			}
			else {
				break _loop31;
			}
			
		} while (true);
		}
		with_column_name_list_AST = (AST)currentAST.root;
		returnAST = with_column_name_list_AST;
		return l;
	}
	
	public final void search_or_cycle_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_or_cycle_clause_AST = null;
		
		switch ( LA(1)) {
		case 85:
		{
			search_clause();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 89:
			{
				cycle_clause();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			}
			search_or_cycle_clause_AST = (AST)currentAST.root;
			break;
		}
		case 89:
		{
			cycle_clause();
			astFactory.addASTChild(currentAST, returnAST);
			search_or_cycle_clause_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = search_or_cycle_clause_AST;
	}
	
	public final void search_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_clause_AST = null;
		String  cn = null;
		
		AST tmp7_AST = null;
		tmp7_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp7_AST);
		match(85);
		recursive_sort_order();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp8_AST = null;
		tmp8_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp8_AST);
		match(86);
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		search_clause_AST = (AST)currentAST.root;
		returnAST = search_clause_AST;
	}
	
	public final void cycle_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cycle_clause_AST = null;
		String  cn = null;
		String  id = null;
		Selectable  value = null;
		List l = null;
		
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(89);
		l=with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(86);
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(90);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp12_AST = null;
		tmp12_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp12_AST);
		match(91);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp13_AST = null;
		tmp13_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp13_AST);
		match(92);
		id=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		cycle_clause_AST = (AST)currentAST.root;
		returnAST = cycle_clause_AST;
	}
	
	public final void recursive_sort_order() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST recursive_sort_order_AST = null;
		
		switch ( LA(1)) {
		case 87:
		{
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(87);
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(77);
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(69);
			sort_specification_list(null);
			astFactory.addASTChild(currentAST, returnAST);
			recursive_sort_order_AST = (AST)currentAST.root;
			break;
		}
		case 88:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(88);
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(77);
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp19_AST);
			match(69);
			sort_specification_list(null);
			astFactory.addASTChild(currentAST, returnAST);
			recursive_sort_order_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = recursive_sort_order_AST;
	}
	
	public final QueryExpression  non_join_query_term() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_term_AST = null;
		QueryExpression  left = null;
		QueryExpression  right = null;
		boolean all=false;
		Map options=null;
		
		left=non_join_query_primary();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result=left;
		}
		{
		_loop141:
		do {
			if ((LA(1)==97)) {
				AST tmp20_AST = null;
				tmp20_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp20_AST);
				match(97);
				{
				switch ( LA(1)) {
				case 96:
				{
					AST tmp21_AST = null;
					tmp21_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp21_AST);
					match(96);
					if ( inputState.guessing==0 ) {
						all=true;
					}
					break;
				}
				case 95:
				{
					AST tmp22_AST = null;
					tmp22_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp22_AST);
					match(95);
					break;
				}
				case 62:
				case 82:
				case 98:
				case 101:
				{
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
				case 62:
				{
					options=command_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 82:
				case 98:
				case 101:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				 }
				}
				right=non_join_query_primary();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					left=new NonJoinQueryExpression(left,right,"INTERSECT",all);result=left;
						  if ( options!=null ) ((NonJoinQueryExpression)left).setOptions(options);options=null;all=false;
				}
			}
			else {
				break _loop141;
			}
			
		} while (true);
		}
		non_join_query_term_AST = (AST)currentAST.root;
		returnAST = non_join_query_term_AST;
		return result;
	}
	
	public final Map  command_options() throws RecognitionException, TokenStreamException {
		Map m = new LinkedHashMap();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_options_AST = null;
		
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(62);
		AST tmp24_AST = null;
		tmp24_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp24_AST);
		match(103);
		command_option(m);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop145:
		do {
			if ((LA(1)==70)) {
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(70);
				command_option(m);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop145;
			}
			
		} while (true);
		}
		AST tmp26_AST = null;
		tmp26_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp26_AST);
		match(64);
		command_options_AST = (AST)currentAST.root;
		returnAST = command_options_AST;
		return m;
	}
	
	public final QueryExpression  non_join_query_primary() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_primary_AST = null;
		
		switch ( LA(1)) {
		case 82:
		{
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(82);
			result=non_join_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(83);
			non_join_query_primary_AST = (AST)currentAST.root;
			break;
		}
		case 98:
		case 101:
		{
			result=simple_table();
			astFactory.addASTChild(currentAST, returnAST);
			non_join_query_primary_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = non_join_query_primary_AST;
		return result;
	}
	
	public final Select  simple_table() throws RecognitionException, TokenStreamException {
		Select result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST simple_table_AST = null;
		
		result=query_specification();
		astFactory.addASTChild(currentAST, returnAST);
		simple_table_AST = (AST)currentAST.root;
		returnAST = simple_table_AST;
		return result;
	}
	
	public final Select  query_specification() throws RecognitionException, TokenStreamException {
		Select result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST query_specification_AST = null;
		Token  s = null;
		AST s_AST = null;
		List  cl=null;
		List  orderList=null;
		
		boolean epoch=false;
		try {      // for error handling
			{
			switch ( LA(1)) {
			case 98:
			{
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(98);
				AST tmp35_AST = null;
				tmp35_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp35_AST);
				match(99);
				AST tmp36_AST = null;
				tmp36_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp36_AST);
				match(100);
				if ( inputState.guessing==0 ) {
					epoch=true;
				}
				break;
			}
			case 101:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			}
			s = LT(1);
			s_AST = astFactory.create(s);
			astFactory.makeASTRoot(currentAST, s_AST);
			match(101);
			if ( inputState.guessing==0 ) {
				result=new Select(epoch);
			}
			{
			if (((LA(1)==62) && (LA(2)==103))) {
				select_options(result);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_8.member(LA(1))) && (_tokenSet_9.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			boolean synPredMatched184 = false;
			if (((LA(1)==102) && (LA(2)==80))) {
				int _m184 = mark();
				synPredMatched184 = true;
				inputState.guessing++;
				try {
					{
					match(102);
					match(80);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched184 = false;
				}
				rewind(_m184);
inputState.guessing--;
			}
			if ( synPredMatched184 ) {
				top_specification(result);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_8.member(LA(1))) && (_tokenSet_9.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			switch ( LA(1)) {
			case 95:
			{
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(95);
				if ( inputState.guessing==0 ) {
					result.setDistinct(true);
				}
				break;
			}
			case 96:
			{
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(96);
				break;
			}
			default:
			{
				if ((_tokenSet_10.member(LA(1)))) {
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			 }
			}
			cl=select_list();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 118:
			{
				table_expression(result);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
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
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			}
			if ( inputState.guessing==0 ) {
				result.setParsedLineNumber(s.getLine()); result.setParsedColumnNumber(s.getColumn());
				         int size = cl.size();
				         for(int i=0;i<size;i++){ Selectable f = (Selectable)cl.get(i); result.addSelectable(f); }
				         // Retrieve the oracle query hint if there is one before the select
				         if(s instanceof CommonHiddenStreamToken) {
				             String hint = getOracleComment((CommonHiddenStreamToken)s);
				             result.setOracleQueryHint(hint);
				         }
			}
			query_specification_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(s.getText(),re);
			} else {
			  throw re;
			}
		}
		returnAST = query_specification_AST;
		return result;
	}
	
	public final void select_options(Select s) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_options_AST = null;
		
		Map m = new LinkedHashMap();
		
		AST tmp41_AST = null;
		tmp41_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp41_AST);
		match(62);
		AST tmp42_AST = null;
		tmp42_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp42_AST);
		match(103);
		select_option(s,m);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop201:
		do {
			if ((LA(1)==70)) {
				AST tmp43_AST = null;
				tmp43_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp43_AST);
				match(70);
				select_option(s,m);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop201;
			}
			
		} while (true);
		}
		AST tmp44_AST = null;
		tmp44_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp44_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			s.setSelectOptions(m);
		}
		select_options_AST = (AST)currentAST.root;
		returnAST = select_options_AST;
	}
	
	public final void top_specification(Select select) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST top_specification_AST = null;
		Token  q2 = null;
		AST q2_AST = null;
		Literal num = null;
		Token t = null;
		
		AST tmp45_AST = null;
		tmp45_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp45_AST);
		match(102);
		q2 = LT(1);
		q2_AST = astFactory.create(q2);
		astFactory.addASTChild(currentAST, q2_AST);
		match(80);
		if ( inputState.guessing==0 ) {
			t = q2;
		}
		if ( inputState.guessing==0 ) {
			num = new Literal(ParserUtil.parseInt(t.getText())); num.setParsedLineNumber(t.getLine());num.setParsedColumnNumber(t.getColumn());
				  select.setFetchPagination(num);
		}
		top_specification_AST = (AST)currentAST.root;
		returnAST = top_specification_AST;
	}
	
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	
	}
