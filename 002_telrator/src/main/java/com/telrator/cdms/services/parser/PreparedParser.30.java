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

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

public final QueryExpression  subquery2() throws RecognitionException, TokenStreamException {
QueryExpression query=null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery2_AST = null;
		
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			subquery2_AST = currentAST.root;
			subquery2_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery2")).add(subquery2_AST));
			currentAST.root = subquery2_AST;
			currentAST.child = subquery2_AST!=null &&subquery2_AST.getFirstChild()!=null ?
				subquery2_AST.getFirstChild() : subquery2_AST;
			currentAST.advanceChildToEnd();
		}
		subquery2_AST = currentAST.root;
		returnAST = subquery2_AST;
		return query;
	}
	
	public final void in_predicate_value(
		InPredicate ip
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_value_AST = null;
		Selectable selectable =null;
		QueryExpression query =null;
		
		boolean synPredMatched9 = false;
		if (((_tokenSet_7.member(LA(1))) && (_tokenSet_64.member(LA(2))))) {
			int _m9 = mark();
			synPredMatched9 = true;
			inputState.guessing++;
			try {
				 {
					value_expression();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched9 = false;
			}
			rewind(_m9);
			inputState.guessing--;
		}
		if ( synPredMatched9 ) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				ip.addValueList(selectable);
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				{
				int _cnt14=0;
				_loop14:
				do {
					if ((LA(1)==70)) {
						AST tmp43_AST = null;
						tmp43_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp43_AST);
						match(70);
						selectable=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							ip.addValueList(selectable);
						}
					}
					else {
						if ( _cnt14>=1 ) { break _loop14; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt14++;
				} while (true);
				}
				break;
			}
			case 83:
			{
				{
				if ( inputState.guessing==0 ) {
					// a single parenthesized subquery is treated as the IN subquery, not as a value
					if ( selectable instanceof SubquerySelectable){
						ip.removeValueListAt(0);
						ip.setSubquery(((SubquerySelectable) selectable).getQuery());
					}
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
			in_predicate_value_AST = currentAST.root;
		}
		else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
			query=query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
				ip.setSubquery(query);
				in_predicate_value_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(in_predicate_value_AST));
				currentAST.root = in_predicate_value_AST;
				currentAST.child = in_predicate_value_AST!=null &&in_predicate_value_AST.getFirstChild()!=null ?
					in_predicate_value_AST.getFirstChild() : in_predicate_value_AST;
				currentAST.advanceChildToEnd();
			}
			in_predicate_value_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = in_predicate_value_AST;
	}
	
	public final void  escape_syntax_escape_clause(
		LikePredicate like
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_syntax_escape_clause_AST = null;
		AST tmp44_AST = null;
		AST tmp45_AST = null;
		
		tmp44_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp44_AST);
		match(62);
		escape_clause(like);
		astFactory.addASTChild(currentAST, returnAST);
		tmp45_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp45_AST);
		match(64);
		escape_syntax_escape_clause_AST = currentAST.root;
		returnAST = escape_syntax_escape_clause_AST;
	}
	
	public final LeafWhereNode  quantified_comparison_predicate(
		Selectable left, String op
	) throws RecognitionException, TokenStreamException {
		LeafWhereNode whereNode;
		
		whereNode = new LeafWhereNode();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST quantified_comparison_predicate_AST = null;
		Token  all = null;
		AST all_AST = null;
		Token  any = null;
		AST any_AST = null;
		Token  some = null;
		AST some_AST = null;
		AST tmp46_AST = null;
		AST tmp47_AST = null;
		QueryExpression query =null;
		Token tok = null;
		
		{
		switch ( LA(1)) {
		case 96:
		{
			all = LT(1);
			all_AST = astFactory.create(all);
			astFactory.addASTChild(currentAST, all_AST);
			match(96);
			if ( inputState.guessing==0 ) {
				tok = all;
				op +=" ALL";
			}
			break;
		}
		case 199:
		{
			any = LT(1);
			any_AST = astFactory.create(any);
			astFactory.addASTChild(currentAST, any_AST);
			match(199);
			if ( inputState.guessing==0 ) {
				tok = any;
				op +=" ANY";
			}
			break;
		}
		case 349:
		{
			some = LT(1);
			some_AST = astFactory.create(some);
			astFactory.addASTChild(currentAST, some_AST);
			match(349);
			if ( inputState.guessing==0 ) {
				tok =some;
				op +=" ANY";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		tmp46_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp46_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			quantified_comparison_predicate_AST = currentAST.root;
			
			whereNode.setLeft(left);
			SubquerySelectable select = new SubquerySelectable(query);
			select.setParsedLineNumber(query.getParsedLineNumber());
			select.setParsedColumnNumber(query.getParsedColumnNumber());
			whereNode.setRight(select);
			whereNode.setOp(op);
			whereNode.setParsedColumnNumber(tok.getColumn());
			whereNode.setParsedLineNumber(tok.getLine());
			
			quantified_comparison_predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(57,"quantified_comparison_predicate")).add(quantified_comparison_predicate_AST));
			currentAST.root = quantified_comparison_predicate_AST;
			currentAST.child = quantified_comparison_predicate_AST!=null &&quantified_comparison_predicate_AST.getFirstChild()!=null ?
				quantified_comparison_predicate_AST.getFirstChild() : quantified_comparison_predicate_AST;
			currentAST.advanceChildToEnd();
		}
		quantified_comparison_predicate_AST = currentAST.root;
		returnAST = quantified_comparison_predicate_AST;
		return whereNode;
	}
	
	public final DerivedTable  subquery() throws RecognitionException, TokenStreamException {
		DerivedTable table;
		
		table=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery_AST = null;
		QueryExpression query =null;
		String name =null;
		AST tmp49_AST = null;
		AST tmp50_AST = null;
		
		tmp49_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp49_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		tmp50_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp50_AST);
		match(83);
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp51_AST = null;
				tmp51_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp51_AST);
				match(84);
			}
			else if (!(_tokenSet_0.member(LA(1)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			name=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)!=326)) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			table  = new DerivedTable(name, query);
		}
		if ( inputState.guessing==0 ) {
			subquery_AST = currentAST.root;
			subquery_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(subquery_AST));
			currentAST.root = subquery_AST;
			currentAST.child = subquery_AST!=null &&subquery_AST.getFirstChild()!=null ?
				subquery_AST.getFirstChild() : subquery_AST;
			currentAST.advanceChildToEnd();
		}
		subquery_AST = currentAST.root;
		returnAST = subquery_AST;
		return table;
	}
	
	public final void  insert_columns_and_source(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_columns_and_source_AST = null;
		AST tmp54_AST = null;
		AST tmp55_AST = null;
		QueryExpression query =null;
		Token t = null;
		
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 149:
		{
			if ( inputState.guessing==0 ) {
				throw new ParserRuntimeException(2909850, insert.getParsedLineNumber(), insert.getParsedColumnNumber());
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 91:
		{
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(91);
			tmp55_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp55_AST);
			match(351);
			if ( inputState.guessing==0 ) {
				insert.setHasDefaultValuesClause(true);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 351:
		{
			table_value_constructor(insert);
			astFactory.addASTChild(currentAST, returnAST);
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched58 = false;
			if (((LA(1)==82) && (_tokenSet_4.member(LA(2))))) {
				int _m58 = mark();
				synPredMatched58 = true;
				inputState.guessing++;
				try {
					 {
						match(82);
						column_spec();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched58 = false;
				}
				rewind(_m58);
				inputState.guessing--;
			}
			if ( synPredMatched58 ) {
				t=insert_column_list(insert);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 81:
				case 82:
				case 98:
				case 101:
				{
					{
					query=query_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						insert.setQueryExpression(query);
					}
					}
					break;
				}
				case 351:
				{
					table_value_constructor(insert);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 1:
				case 61:
				case 149:
				{
					{
					if ( inputState.guessing==0 ) {
						throw new ParserRuntimeException(2909850, t.getLine(), t.getColumn()+1);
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
				insert_columns_and_source_AST = currentAST.root;
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.setQueryExpression(query);
				}
				insert_columns_and_source_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		}
		returnAST = insert_columns_and_source_AST;
	}
	
	public final Token  insert_column_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		Token t;
		
		t=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_column_list_AST = null;
		AST tmp57_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		
		tmp57_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp57_AST);
		match(82);
		column_name_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		rp = LT(1);
		rp_AST = astFactory.create(rp);
		astFactory.addASTChild(currentAST, rp_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			insert_column_list_AST = currentAST.root;
			t =rp;
			insert_column_list_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(58,"insert_column_list")).add(insert_column_list_AST));
			currentAST.root = insert_column_list_AST;
			currentAST.child = insert_column_list_AST!=null &&insert_column_list_AST.getFirstChild()!=null ?
				insert_column_list_AST.getFirstChild() : insert_column_list_AST;
			currentAST.advanceChildToEnd();
		}
		insert_column_list_AST = currentAST.root;
		returnAST = insert_column_list_AST;
		return t;
	}
	
	public final void  table_value_constructor(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_AST = null;
		AST tmp59_AST = null;
		
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(351);
		table_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		table_value_constructor_AST = currentAST.root;
		returnAST = table_value_constructor_AST;
	}
	
	public final void  column_name_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_list_AST = null;
		Column col =null;
		
		col=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addColumn(col);
		}
		{
		_loop65:
		do {
			if ((LA(1)==70)) {
				AST tmp60_AST = null;
				tmp60_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp60_AST);
				match(70);
				col=column_spec();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addColumn(col);
				}
			}
			else {
				break _loop65;
			}
			
		} while (true);
		}
		column_name_list_AST = currentAST.root;
		returnAST = column_name_list_AST;
	}
	
	public final void  table_value_constructor_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_list_AST = null;
		
		if ( inputState.guessing==0 ) {
			insert.addColumnRowValue();
		}
		row_value_constructor(insert);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop68:
		do {
			if ((LA(1)==70)) {
				AST tmp61_AST = null;
				tmp61_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp61_AST);
				match(70);
				if ( inputState.guessing==0 ) {
					insert.addColumnRowValue();
				}
				row_value_constructor(insert);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop68;
			}
			
		} while (true);
		}
		table_value_constructor_list_AST = currentAST.root;
		returnAST = table_value_constructor_list_AST;
	}
	
	public final void  row_value_constructor(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_AST = null;
		AST tmp62_AST = null;
		AST tmp63_AST = null;
		Selectable col_val =null;
		
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(82);
		row_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		tmp63_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp63_AST);
		match(83);
		row_value_constructor_AST = currentAST.root;
		returnAST = row_value_constructor_AST;
	}
	
	public final void  row_value_constructor_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_list_AST = null;
		Selectable col_val =null;
		
		col_val=row_value_constructor_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addValue(col_val);
		}
		{
		_loop72:
		do {
			if ((LA(1)==70)) {
				AST tmp64_AST = null;
				tmp64_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp64_AST);
				match(70);
				col_val=row_value_constructor_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addValue(col_val);
				}
			}
			else {
				break _loop72;
			}
			
		} while (true);
		}
		row_value_constructor_list_AST = currentAST.root;
		returnAST = row_value_constructor_list_AST;
	}
	
	public final Selectable  row_value_constructor_element() throws RecognitionException, TokenStreamException {
		Selectable selectable;
		
		selectable=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_element_AST = null;
		AST tmp65_AST = null;
		
		if ((_tokenSet_7.member(LA(1)))) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			row_value_constructor_element_AST = currentAST.root;
		}
		else if ((LA(1)==91)) {
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				selectable=new DefaultLiteral();
			}
			row_value_constructor_element_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = row_value_constructor_element_AST;
		return selectable;
	}
	
	public final void  merge_update_or_delete_clause(
		Merge merge
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_update_or_delete_clause_AST = null;
		Token  u = null;
		AST u_AST = null;
		Update update =null;
		WhereNode where=null;
		AST tmp66_AST = null;
		AST tmp67_AST = null;
		AST tmp68_AST = null;
		AST tmp69_AST = null;
		AST tmp70_AST = null;
		
		update = new Update();
		where = null;
		
		
		tmp66_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp66_AST);
		match(149);
		tmp67_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp67_AST);
		match(354);
		{
		switch ( LA(1)) {
		case 313:
		{
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
			match(313);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 150:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		tmp69_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp69_AST);
		match(150);
		{
		switch ( LA(1)) {
		case 355:
		{
			u = LT(1);
			u_AST = astFactory.create(u);
			astFactory.addASTChild(currentAST, u_AST);
			match(355);
			tmp70_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp70_AST);
			match(86);
			set_clause_list(update);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				update.setParsedLineNumber(u.getLine());
				update.setParsedColumnNumber(u.getColumn());
				merge.addMatchedClause(update, where); 
			}
			break;
		}
		case 352:
		{
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp71_AST);
			match(352);
			if ( inputState.guessing==0 ) {
				merge.addMatchedDeleteClause(where);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		merge_update_or_delete_clause_AST = currentAST.root;
		returnAST = merge_update_or_delete_clause_AST;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
	public static final BitSet _tokenSet_64 = new BitSet(mk_tokenSet_64());
	
	}
