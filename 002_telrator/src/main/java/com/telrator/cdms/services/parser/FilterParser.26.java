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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
 {


	private int linenumber;
	private int column;

	public final TableRef  escaped_outer_join() throws RecognitionException, TokenStreamException {
		TableRef result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escaped_outer_join_AST = null;
		Token  join = null;
		AST join_AST = null;
		
		TableRef parent = null;
		TableRef left = null;
		TableRef right = null;
		WhereNode where = null;
		String joinType = null;
		Map joinOptions = null;
		
		
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(62);
		AST tmp48_AST = null;
		tmp48_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp48_AST);
		match(322);
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt1617=0;
		_loop1617:
		do {
			if ((_tokenSet_51.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 62:
				case 321:
				{
					break;
				}
				case 293:
				case 295:
				case 323:
				case 325:
				{
					joinType=join_type();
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
				case 62:
				{
					joinOptions=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				join = LT(1);
				join_AST = astFactory.create(join);
				astFactory.addASTChild(currentAST, join_AST);
				match(321);
				right=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				where=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
									  // At this point in the code parent is sort-of the root, so
					                  // we create a new join with the previous parent and new where.
									  //
					                  JoinedTable jt = new JoinedTable( left, right, where );
					                  if( joinType != null )
					                  {
					                      jt.setJoinType( joinType );
					                      joinType = null;
					                  }
					                  // if options where specified, extract them
					                  //
					                  if( joinOptions != null )
					                  {
					                      if( "true".equals( joinOptions.get( "NESTEDLOOP" ) ))
					                          jt.setAlgorithm("NESTEDLOOP");
					                      else if( "true".equals( joinOptions.get( "HASH" ) ))
					                          jt.setAlgorithm("HASH");
					
					                      jt.setOptions( joinOptions );
					                      joinOptions = null;
					                  }
					                  joinOptions = null;
					
					                  parent = left = jt;
									result = jt;
					
					                  // record the position of the JOIN token
					                  //
					                  jt.setParsedLineNumber(join.getLine());
					                  jt.setParsedColumnNumber(join.getColumn());
				}
			}
			else {
				if ( _cnt1617>=1 ) { break _loop1617; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt1617++;
		} while (true);
		}
		AST tmp49_AST = null;
		tmp49_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp49_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			escaped_outer_join_AST = (AST)currentAST.root;
			escaped_outer_join_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(24,"escaped_outer_join")).add(escaped_outer_join_AST));
			currentAST.root = escaped_outer_join_AST;
			currentAST.child = escaped_outer_join_AST!=null &&escaped_outer_join_AST.getFirstChild()!=null ?
				escaped_outer_join_AST.getFirstChild() : escaped_outer_join_AST;
			currentAST.advanceChildToEnd();
		}
		escaped_outer_join_AST = (AST)currentAST.root;
		returnAST = escaped_outer_join_AST;
		return result;
	}
	
	public final String  outer_join_type() throws RecognitionException, TokenStreamException {
		String joinType = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST outer_join_type_AST = null;
		
		switch ( LA(1)) {
		case 293:
		{
			AST tmp50_AST = null;
			tmp50_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp50_AST);
			match(293);
			if ( inputState.guessing==0 ) {
				joinType = "LEFT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 295:
		{
			AST tmp51_AST = null;
			tmp51_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp51_AST);
			match(295);
			if ( inputState.guessing==0 ) {
				joinType = "RIGHT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 325:
		{
			AST tmp52_AST = null;
			tmp52_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp52_AST);
			match(325);
			if ( inputState.guessing==0 ) {
				joinType = "FULL OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = outer_join_type_AST;
		return joinType;
	}
	
	public final WhereNode  join_condition() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_condition_AST = null;
		Token  on = null;
		AST on_AST = null;
		
		try {      // for error handling
			on = LT(1);
			on_AST = astFactory.create(on);
			astFactory.addASTChild(currentAST, on_AST);
			match(326);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			join_condition_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw FilterParser.createException( on.getText(), ex );
			} else {
			  throw ex;
			}
		}
		returnAST = join_condition_AST;
		return where;
	}
	
	public final List  literal_list() throws RecognitionException, TokenStreamException {
		List list = new LinkedList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST literal_list_AST = null;
		Literal literal = null;
		
		literal=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(literal);
		}
		{
		_loop1666:
		do {
			if ((LA(1)==70)) {
				AST tmp53_AST = null;
				tmp53_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp53_AST);
				match(70);
				literal=procedure_sql_literal();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(literal);
				}
			}
			else {
				break _loop1666;
			}
			
		} while (true);
		}
		literal_list_AST = (AST)currentAST.root;
		returnAST = literal_list_AST;
		return list;
	}
	
	public final List  procedure_args() throws RecognitionException, TokenStreamException {
		List list = new LinkedList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_args_AST = null;
		Selectable selectable = null;
		
		selectable=procedure_argument();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(selectable);
		}
		{
		_loop1670:
		do {
			if ((LA(1)==70)) {
				AST tmp54_AST = null;
				tmp54_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp54_AST);
				match(70);
				selectable=procedure_argument();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(selectable);
				}
			}
			else {
				break _loop1670;
			}
			
		} while (true);
		}
		procedure_args_AST = (AST)currentAST.root;
		returnAST = procedure_args_AST;
		return list;
	}
	
	public final StoredProcedure  storedprocedure_spec_eof() throws RecognitionException, TokenStreamException {
		StoredProcedure sp = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST storedprocedure_spec_eof_AST = null;
		
		sp=storedprocedure_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp55_AST = null;
		tmp55_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp55_AST);
		match(Token.EOF_TYPE);
		storedprocedure_spec_eof_AST = (AST)currentAST.root;
		returnAST = storedprocedure_spec_eof_AST;
		return sp;
	}
	
	public final Table  table_alias_eof() throws RecognitionException, TokenStreamException {
		Table table = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_alias_eof_AST = null;
		
		table=table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp56_AST = null;
		tmp56_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp56_AST);
		match(Token.EOF_TYPE);
		table_alias_eof_AST = (AST)currentAST.root;
		returnAST = table_alias_eof_AST;
		return table;
	}
	
	public final Table  unqualified_table_alias() throws RecognitionException, TokenStreamException {
		Table tableObject = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unqualified_table_alias_AST = null;
		String string1 = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		
		String table = null;
		String catalog = "";
		String schema = "";
		int linenumber = 0;
		int column = 0;
		
		
		string1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			linenumber = this.linenumber;
			column = this.column;
		}
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 82:
		case 84:
		case 358:
		case 359:
		case 360:
		case 365:
		case 366:
		{
			if ( inputState.guessing==0 ) {
				table = string1;
			}
			break;
		}
		case 120:
		{
			{
				AST tmp57_AST = null;
				tmp57_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp57_AST);
				match(120);
			}
			string2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				table = string2; schema = string1;
			}
			{
			switch ( LA(1)) {
			case 1:
			case 61:
			case 82:
			case 84:
			case 358:
			case 359:
			case 360:
			case 365:
			case 366:
			{
				break;
			}
			case 120:
			{
				{
					AST tmp58_AST = null;
					tmp58_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp58_AST);
					match(120);
				}
				string3=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					table = string3; schema = string2; catalog  = string1;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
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
		if ( inputState.guessing==0 ) {
			tableObject = new Table(catalog, schema, table); tableObject.setParsedColumnNumber(this.column); tableObject.setParsedLineNumber(this.linenumber);
		}
		unqualified_table_alias_AST = (AST)currentAST.root;
		returnAST = unqualified_table_alias_AST;
		return tableObject;
	}
	
	public final WhereNode  partial_search_condition_eof(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_eof_AST = null;
		
		result=partial_search_condition(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(Token.EOF_TYPE);
		partial_search_condition_eof_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_eof_AST;
		return result;
	}
	
	public final WhereNode  partial_search_condition(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=partial_boolean_term(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1132:
		do {
			if ((LA(1)==332)) {
				AST tmp60_AST = null;
				tmp60_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp60_AST);
				match(332);
				right=partial_boolean_term(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					BinaryWhereNode parent = new BinaryWhereNode();
					parent.setOr(); parent.setLeft(left); parent.setRight(right);
					left = parent; result = parent;
				}
			}
			else {
				break _loop1132;
			}
			
		} while (true);
		}
		partial_search_condition_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_term(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_term_AST = null;
		Token  and = null;
		AST and_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=partial_boolean_factor(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1135:
		do {
			if ((LA(1)==313)) {
				try {      // for error handling
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=partial_boolean_factor(leftSelectable);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd(); parent.setLeft(left); parent.setRight(right);
						left = parent; result = parent;
											   parent.setParsedColumnNumber( and.getColumn() );
						parent.setParsedLineNumber( and.getLine() );
					}
				}
				catch (NoViableAltException ex) {
					if (inputState.guessing==0) {
						throw createException( and.getText(), ex );
					} else {
					  throw ex;
					}
				}
			}
			else {
				break _loop1135;
			}
			
		} while (true);
		}
		partial_boolean_term_AST = (AST)currentAST.root;
		returnAST = partial_boolean_term_AST;
		return result;
	}
	
	public final WhereNode  boolean_term() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_term_AST = null;
		Token  and = null;
		AST and_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=boolean_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1125:
		do {
			if ((LA(1)==313)) {
				try {      // for error handling
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=boolean_factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd(); parent.setLeft(left); parent.setRight(right);
						left = parent; result = parent;
						                      parent.setParsedColumnNumber( and.getColumn() );
						parent.setParsedLineNumber( and.getLine() );
					}
				}
				catch (NoViableAltException ex) {
					if (inputState.guessing==0) {
						throw FilterParser.createException( and.getText(), ex );
					} else {
					  throw ex;
					}
				}
			}
			else {
				break _loop1125;
			}
			
		} while (true);
		}
		boolean_term_AST = (AST)currentAST.root;
		returnAST = boolean_term_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_factor(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp61_AST = null;
			tmp61_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp61_AST);
			match(333);
			result=partial_boolean_factor(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				result.setNot();
			}
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_52.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			result=partial_boolean_primary(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = partial_boolean_factor_AST;
		return result;
	}
	
	public final WhereNode  boolean_factor() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp62_AST = null;
			tmp62_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp62_AST);
			match(333);
			result=boolean_factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				result.setNot();
			}
			boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_53.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			result=boolean_primary();
			astFactory.addASTChild(currentAST, returnAST);
			boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = boolean_factor_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_primary(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_primary_AST = null;
		
		result=partial_predicate(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		partial_boolean_primary_AST = (AST)currentAST.root;
		returnAST = partial_boolean_primary_AST;
		return result;
	}
	
	public final WhereNode  boolean_primary() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_primary_AST = null;
		
		result=predicate();
		astFactory.addASTChild(currentAST, returnAST);
		boolean_primary_AST = (AST)currentAST.root;
		returnAST = boolean_primary_AST;
		return result;
	}
	
	public static final BitSet _tokenSet_51 = new BitSet(mk_tokenSet_51());
	public static final BitSet _tokenSet_52 = new BitSet(mk_tokenSet_52());
	public static final BitSet _tokenSet_53 = new BitSet(mk_tokenSet_53());
	
	}
