package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Grammar rules for the FROM, WHERE, GROUP BY, HAVING and timeseries clauses,
 * their options, and the small helpers that parse aliases and end-of-input forms.
 */
public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final List  from_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
		List slist = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_clause_AST = null;
		Token  from = null;
		AST from_AST = null;
		TableRef fromClause = null;
		
		try {      // for error handling
			from = LT(1);
			from_AST = astFactory.create(from);
			astFactory.makeASTRoot(currentAST, from_AST);
			match(118);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				from_options(select);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_17.member(LA(1))) && (_tokenSet_18.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				slist = new ArrayList();
			}
			fromClause=selected_table();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				slist.add(fromClause);
			}
			{
			_loop44:
			do {
				if ((LA(1)==70)) {
					AST tmp80_AST = null;
					tmp80_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp80_AST);
					match(70);
					fromClause=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						slist.add(fromClause);
					}
				}
				else {
					break _loop44;
				}
				
			} while (true);
			}
			from_clause_AST = currentAST.root;
		}
		catch (NoViableAltException nve) {
			if ( inputState.guessing==0 ) {
				throw createException(from.getText(),nve);
			} else {
				throw nve;
			}
		}
		catch (MismatchedTokenException mte) {
			if ( inputState.guessing==0 ) {
				throw createException(from.getText(),mte);
			} else {
				throw mte;
			}
		}
		returnAST = from_clause_AST;
	return slist;
	}
	
	public final WhereNode  where_clause() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST where_clause_AST = null;
		Token  l_where = null;
		AST l_where_AST = null;
		
		try {      // for error handling
			l_where = LT(1);
			l_where_AST = astFactory.create(l_where);
			astFactory.addASTChild(currentAST, l_where_AST);
			match(113);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				where_clause_AST = (AST)currentAST.root;
				where_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(16,"where_condition")).add(where_clause_AST));
				currentAST.root = where_clause_AST;
				currentAST.child = where_clause_AST!=null &&where_clause_AST.getFirstChild()!=null ?
					where_clause_AST.getFirstChild() : where_clause_AST;
				currentAST.advanceChildToEnd();
			}
			where_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_where.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = where_clause_AST;
	return where;
	}
	
	public final void timeseries_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timeseries_clause_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		String label = null;
		AnalyticalFunction ts = null;
		Selectable s = null;
		boolean more = false;
		
		
		i = LT(1);
		i_AST = astFactory.create(i);
		astFactory.addASTChild(currentAST, i_AST);
		match(116);
		label=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp82_AST = null;
		tmp82_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp82_AST);
		match(84);
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			ts = new AnalyticalFunction(label, t.getText());
		}
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(117);
		AST tmp85_AST = null;
		tmp85_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp85_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 307:
		{
			window_partition(ts);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 68:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp86_AST = null;
		tmp86_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp86_AST);
		match(68);
		AST tmp87_AST = null;
		tmp87_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp87_AST);
		match(69);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp88_AST = null;
			tmp88_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp88_AST);
			match(70);
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				more = true;
			}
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
		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timeseries_clause_AST = (AST)currentAST.root;
			// only a single ordering expression is accepted
			if(more) throw new ParserRuntimeException(2930750, s.getParsedLineNumber(), s.getParsedColumnNumber());
			ts.addOrderBy(s);
			select.setTimeseriesClause(ts);
			setLine(ts, i);
			
			timeseries_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(19,"timeseries_clause")).add(timeseries_clause_AST));
			currentAST.root = timeseries_clause_AST;
			currentAST.child = timeseries_clause_AST!=null &&timeseries_clause_AST.getFirstChild()!=null ?
				timeseries_clause_AST.getFirstChild() : timeseries_clause_AST;
			currentAST.advanceChildToEnd();
		}
		timeseries_clause_AST = (AST)currentAST.root;
		returnAST = timeseries_clause_AST;
	}
	
	public final void group_by_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_AST = null;
		Token  l_by = null;
		AST l_by_AST = null;
		Map options = null;
		
		
		try {      // for error handling
			AST tmp91_AST = null;
			tmp91_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp91_AST);
			match(114);
			l_by = LT(1);
			l_by_AST = astFactory.create(l_by);
			astFactory.addASTChild(currentAST, l_by_AST);
			match(69);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				options=join_options();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.setGroupByOptions(options);
				}
			}
			else if ((_tokenSet_7.member(LA(1))) && (_tokenSet_19.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			grouping_column_reference(select);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				group_by_clause_AST = (AST)currentAST.root;
				group_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(17,"group_clause")).add(group_by_clause_AST));
				currentAST.root = group_by_clause_AST;
				currentAST.child = group_by_clause_AST!=null &&group_by_clause_AST.getFirstChild()!=null ?
					group_by_clause_AST.getFirstChild() : group_by_clause_AST;
				currentAST.advanceChildToEnd();
			}
			group_by_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_by.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = group_by_clause_AST;
	}
	
	public final WhereNode  having_clause() throws RecognitionException, TokenStreamException {
		WhereNode having = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_AST = null;
		Token  l_having = null;
		AST l_having_AST = null;
		
		try {      // for error handling
			l_having = LT(1);
			l_having_AST = astFactory.create(l_having);
			astFactory.addASTChild(currentAST, l_having_AST);
			match(115);
			having=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				having_clause_AST = (AST)currentAST.root;
				having_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(18,"having_clause")).add(having_clause_AST));
				currentAST.root = having_clause_AST;
				currentAST.child = having_clause_AST!=null &&having_clause_AST.getFirstChild()!=null ?
					having_clause_AST.getFirstChild() : having_clause_AST;
				currentAST.advanceChildToEnd();
			}
			having_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_having.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = having_clause_AST;
	return having;
	}
	
	public final WhereNode  search_condition() throws RecognitionException, TokenStreamException {
		WhereNode node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_AST = null;
		Token  l_or = null;
		AST l_or_AST = null;
		WhereNode nodeLeft = null;
		WhereNode nodeRight = null;
		BinaryWhereNode nodeCurrent = null;
		
		
		nodeLeft=boolean_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			node = nodeLeft;
		}
		{
		_loop56:
		do {
			if ((LA(1)==332)) {
				try {      // for error handling
					l_or = LT(1);
					l_or_AST = astFactory.create(l_or);
					astFactory.makeASTRoot(currentAST, l_or_AST);
					match(332);
					nodeRight=boolean_term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						nodeCurrent = new BinaryWhereNode();
						nodeCurrent.setOr();
						nodeCurrent.setLeft(nodeLeft);
						nodeCurrent.setRight(nodeRight);
						nodeLeft = nodeCurrent;
						node = nodeCurrent;
						nodeCurrent.setParsedColumnNumber(l_or.getColumn());
						nodeCurrent.setParsedLineNumber(l_or.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(l_or.getText(),re);
					} else {
						throw re;
					}
				}
			}
			else {
				break _loop56;
			}
			
		} while (true);
		}
		search_condition_AST = (AST)currentAST.root;
		returnAST = search_condition_AST;
	return node;
	}
	
	public final Select  group_by_clause_eof() throws RecognitionException, TokenStreamException {
		Select select=new Select();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_eof_AST = null;
		
		group_by_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp96_AST = null;
		tmp96_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(1);
		group_by_clause_eof_AST = (AST)currentAST.root;
		returnAST = group_by_clause_eof_AST;
	return select;
	}
	
	public final void grouping_column_reference(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST grouping_column_reference_AST = null;
		Selectable expr = null;
		
		expr=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			select.addGroupBy(expr);
		}
		{
		_loop70:
		do {
			if ((LA(1)==70)) {
				AST tmp97_AST = null;
				tmp97_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp97_AST);
				match(70);
				expr=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.addGroupBy(expr);
				}
			}
			else {
				break _loop70;
			}
			
		} while (true);
		}
		grouping_column_reference_AST = (AST)currentAST.root;
		returnAST = grouping_column_reference_AST;
	}
	
	public final WhereNode  having_clause_eof() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_eof_AST = null;
		
		where=having_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(1);
		having_clause_eof_AST = (AST)currentAST.root;
		returnAST = having_clause_eof_AST;
	return where;
	}
	
	public final void window_partition(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_partition_AST = null;
		Selectable sel = null;
		
		AST tmp99_AST = null;
		tmp99_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp99_AST);
		match(307);
		AST tmp100_AST = null;
		tmp100_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp100_AST);
		match(69);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			ana.addPartitionBy(sel);
		}
		{
		_loop86:
		do {
			if ((LA(1)==70)) {
				AST tmp101_AST = null;
				tmp101_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp101_AST);
				match(70);
				sel=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					ana.addPartitionBy(sel);
				}
			}
			else {
				break _loop86;
			}
			
		} while (true);
		}
		window_partition_AST = (AST)currentAST.root;
		returnAST = window_partition_AST;
	}
	
	public final void from_options(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_options_AST = null;
		Token  options = null;
		AST options_AST = null;
		
		
		AST tmp104_AST = null;
		tmp104_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(62);
		options = LT(1);
		options_AST = astFactory.create(options);
		astFactory.makeASTRoot(currentAST, options_AST);
		match(103);
		from_option(select);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop76:
		do {
			if ((LA(1)==70)) {
				AST tmp105_AST = null;
				tmp105_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp105_AST);
				match(70);
				from_option(select);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop76;
			}
			
		} while (true);
		}
		AST tmp106_AST = null;
		tmp106_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp106_AST);
		match(64);
		from_options_AST = (AST)currentAST.root;
		returnAST = from_options_AST;
	}
	
	public final void from_option(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_option_AST = null;
		Token  number = null;
		AST number_AST = null;
		
		String option = null;
		String value = null;
		
		boolean uminus = false;
		
		
		option=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp107_AST = null;
			tmp107_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp107_AST);
			match(104);
			{
			if ((_tokenSet_0.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 105:
				{
					AST tmp108_AST = null;
					tmp108_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp108_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						uminus = true;
					}
					break;
				}
				case 80:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				number = LT(1);
				number_AST = astFactory.create(number);
				astFactory.addASTChild(currentAST, number_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = uminus?"-"+number.getText():number.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		case 64:
		case 70:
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
			option = option.toUpperCase().trim();
			if(option.equals("HASH") && (value==null || value.equals("true"))) {
				select.setJoinAlgorithm("HASH");
			} else if(option.equalsIgnoreCase("NESTEDLOOP") && (value==null || value.equals("true"))) {
				select.setJoinAlgorithm("NESTEDLOOP");
			} else if(option.equalsIgnoreCase("force_order")) {
				select.forceOrder(true);
			}
			// an option given without a value counts as enabled
			select.addFromOptions(option, value==null?"true":value);
		}
		from_option_AST = (AST)currentAST.root;
		returnAST = from_option_AST;
	}
	
	public final TableRef  selected_table() throws RecognitionException, TokenStreamException {
		TableRef jf = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST selected_table_AST = null;
		
		jf=joined_table();
		astFactory.addASTChild(currentAST, returnAST);
		selected_table_AST = (AST)currentAST.root;
		returnAST = selected_table_AST;
	return jf;
	}
	
	public final String  alias() throws RecognitionException, TokenStreamException {
		String label = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alias_AST = null;
		
		if ((LA(1)==84)) {
			AST tmp110_AST = null;
			tmp110_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp110_AST);
			match(84);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		label=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alias_AST = (AST)currentAST.root;
		returnAST = alias_AST;
	return label;
	}
	
	public final Selectable  value_expression_eof() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_eof_AST = null;
		
		sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp111_AST = null;
		tmp111_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp111_AST);
		match(1);
		value_expression_eof_AST = (AST)currentAST.root;
		returnAST = value_expression_eof_AST;
	return sel;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
	
	}
