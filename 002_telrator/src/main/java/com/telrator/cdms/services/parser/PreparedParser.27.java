package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	private int linenumber, column;

	public final Table  table_alias_eof() throws RecognitionException, TokenStreamException {
		Table table = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_alias_eof_AST = null;
		
		table=table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp13_AST = null;
		tmp13_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp13_AST);
		match(Token.EOF_TYPE);
		table_alias_eof_AST = (AST)currentAST.root;
		returnAST = table_alias_eof_AST;
		return table;
	}
	
	public final Table  unqualified_table_alias() throws RecognitionException, TokenStreamException {
		Table table=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unqualified_table_alias_AST = null;
		String n1=null,n2=null,n3=null,n4=null;
		String name = null;
		String parent1 = "";
		String parent2 = "";
		int linenumber = 0;
		int column = 0;
		
		n1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			linenumber = this.linenumber; column = this.column;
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
				name = n1;
			}
			break;
		}
		case 120:
		{
			{
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(120);
			n2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				name = n2; parent2 = n1;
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
				AST tmp15_AST = null;
				tmp15_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp15_AST);
				match(120);
				n3=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					name = n3; parent1 = n1; parent2 = n2;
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
			table = new Table(parent1,parent2,name);
			table.setParsedColumnNumber(this.column);
			table.setParsedLineNumber(this.linenumber);
		}
		unqualified_table_alias_AST = (AST)currentAST.root;
		returnAST = unqualified_table_alias_AST;
		return table;
	}
	
	public final WhereNode  partial_search_condition_eof(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_eof_AST = null;
		
		searchCondition=partial_search_condition(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp16_AST = null;
		tmp16_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp16_AST);
		match(Token.EOF_TYPE);
		partial_search_condition_eof_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_eof_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_search_condition(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_AST = null;
		WhereNode left = null,right = null;
		
		left=partial_boolean_term(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			searchCondition = left;
		}
		{
		_loop151:
		do {
			if ((LA(1)==332)) {
				AST tmp17_AST = null;
				tmp17_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp17_AST);
				match(332);
				right=partial_boolean_term(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					BinaryWhereNode parent = new BinaryWhereNode();
					parent.setOr();
					parent.setLeft(left);
					parent.setRight(right);
					left = parent;
					searchCondition = parent;
				}
			}
			else {
				break _loop151;
			}
			
		} while (true);
		}
		partial_search_condition_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_boolean_term(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanTerm = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_term_AST = null;
		Token and = null;
		AST and_AST = null;
		WhereNode left = null,right = null;
		
		left=partial_boolean_factor(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			booleanTerm = left;
		}
		{
		_loop154:
		do {
			if ((LA(1)==313)) {
				try {
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=partial_boolean_factor(leftSelectable);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd();
						parent.setLeft(left);
						parent.setRight(right);
						left = parent;
						booleanTerm = parent;
						parent.setParsedColumnNumber(and.getColumn());
						parent.setParsedLineNumber(and.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(and.getText(), re);
					}
					throw re;
				}
			}
			else {
				break _loop154;
			}
			
		} while (true);
		}
		partial_boolean_term_AST = (AST)currentAST.root;
		returnAST = partial_boolean_term_AST;
		return booleanTerm;
	}
	
	public final WhereNode  boolean_term() throws RecognitionException, TokenStreamException {
		WhereNode booleanTerm = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_term_AST = null;
		Token and = null;
		AST and_AST = null;
		WhereNode left = null,right = null;
		
		left=boolean_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			booleanTerm = left;
		}
		{
		_loop160:
		do {
			if ((LA(1)==313)) {
				try {
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=boolean_factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd();
						parent.setLeft(left);
						parent.setRight(right);
						left = parent;
						booleanTerm = parent;
						parent.setParsedColumnNumber(and.getColumn());
						parent.setParsedLineNumber(and.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(and.getText(), re);
					}
					throw re;
				}
			}
			else {
				break _loop160;
			}
			
		} while (true);
		}
		boolean_term_AST = (AST)currentAST.root;
		returnAST = boolean_term_AST;
		return booleanTerm;
	}
	
	public final WhereNode  search_condition_eof() throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_eof_AST = null;
		
		searchCondition=search_condition();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(Token.EOF_TYPE);
		search_condition_eof_AST = (AST)currentAST.root;
		returnAST = search_condition_eof_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_boolean_factor(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanFactor = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp19_AST);
			match(333);
			booleanFactor=partial_boolean_factor(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				booleanFactor.setNot();
			}
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_52.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			booleanFactor=partial_boolean_primary(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = partial_boolean_factor_AST;
		return booleanFactor;
	}
	
	public final WhereNode  boolean_factor() throws RecognitionException, TokenStreamException {
		WhereNode booleanFactor = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp20_AST);
			match(333);
			booleanFactor=boolean_factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				booleanFactor.setNot();
			}
			boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_53.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			booleanFactor=boolean_primary();
			astFactory.addASTChild(currentAST, returnAST);
			boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = boolean_factor_AST;
		return booleanFactor;
	}
	
	public final WhereNode  partial_boolean_primary(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanPrimary = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_primary_AST = null;
		
		booleanPrimary=partial_predicate(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		partial_boolean_primary_AST = (AST)currentAST.root;
		returnAST = partial_boolean_primary_AST;
		return booleanPrimary;
	}
	
	public final WhereNode  boolean_primary() throws RecognitionException, TokenStreamException {
		WhereNode booleanPrimary = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_primary_AST = null;
		
		booleanPrimary=predicate();
		astFactory.addASTChild(currentAST, returnAST);
		boolean_primary_AST = (AST)currentAST.root;
		returnAST = boolean_primary_AST;
		return booleanPrimary;
	}
	
	public final WhereNode  partial_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode predicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_predicate_AST = null;
		
		switch ( LA(1)) {
		case 104:
		case 344:
		case 345:
		case 346:
		case 347:
		case 348:
		{
			predicate=partial_comparison_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 265:
		{
			predicate=partial_in_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			predicate=partial_between_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 340:
		{
			predicate=partial_null_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 342:
		{
			predicate=partial_like_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			// Each alternative is first tried speculatively (guessing mode), then the input is rewound.
			boolean synPredMatched591 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_54.member(LA(2))))) {
				int _m591 = mark();
				synPredMatched591 = true;
				inputState.guessing++;
				try {
					comparison_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched591 = false;
				}
				rewind(_m591);
				inputState.guessing--;
			}
			if ( synPredMatched591 ) {
				predicate=comparison_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched593 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_55.member(LA(2))))) {
				int _m593 = mark();
				synPredMatched593 = true;
				inputState.guessing++;
				try {
					like_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched593 = false;
				}
				rewind(_m593);
				inputState.guessing--;
			}
			if ( synPredMatched593 ) {
				predicate=like_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched597 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_56.member(LA(2))))) {
				int _m597 = mark();
				synPredMatched597 = true;
				inputState.guessing++;
				try {
					between_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched597 = false;
				}
				rewind(_m597);
				inputState.guessing--;
			}
			if ( synPredMatched597 ) {
				predicate=between_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched599 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_57.member(LA(2))))) {
				int _m599 = mark();
				synPredMatched599 = true;
				inputState.guessing++;
				try {
					in_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched599 = false;
				}
				rewind(_m599);
				inputState.guessing--;
			}
			if ( synPredMatched599 ) {
				predicate=in_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched603 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_58.member(LA(2))))) {
				int _m603 = mark();
				synPredMatched603 = true;
				inputState.guessing++;
				try {
					null_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched603 = false;
				}
				rewind(_m603);
				inputState.guessing--;
			}
			if ( synPredMatched603 ) {
				predicate=null_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched607 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_59.member(LA(2))))) {
				int _m607 = mark();
				synPredMatched607 = true;
				inputState.guessing++;
				try {
					partial_value_expression(leftSelectable);
				}
				catch (RecognitionException pe) {
					synPredMatched607 = false;
				}
				rewind(_m607);
				inputState.guessing--;
			}
			if ( synPredMatched607 ) {
				predicate=partial_value_expression(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			if ((LA(1)==82) && (_tokenSet_60.member(LA(2)))) {
				AST tmp21_AST = null;
				tmp21_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp21_AST);
				match(82);
				predicate=partial_search_condition(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(83);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = partial_predicate_AST;
		return predicate;
	}
	
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_52 = new BitSet(mk_tokenSet_52());
	public static final BitSet _tokenSet_53 = new BitSet(mk_tokenSet_53());
	public static final BitSet _tokenSet_54 = new BitSet(mk_tokenSet_54());
	public static final BitSet _tokenSet_55 = new BitSet(mk_tokenSet_55());
	public static final BitSet _tokenSet_56 = new BitSet(mk_tokenSet_56());
	public static final BitSet _tokenSet_57 = new BitSet(mk_tokenSet_57());
	public static final BitSet _tokenSet_58 = new BitSet(mk_tokenSet_58());
	public static final BitSet _tokenSet_59 = new BitSet(mk_tokenSet_59());
	public static final BitSet _tokenSet_60 = new BitSet(mk_tokenSet_60());
	
}
