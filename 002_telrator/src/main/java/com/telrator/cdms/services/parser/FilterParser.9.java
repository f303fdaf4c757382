package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

/** Generated ANTLR parser for the CDMS Filter LL(k) grammer rules.
 *
 */
public class FilterParser extends LLkParser implements FilterParserTokenTypes
{
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	
	public final void grouping_column_reference(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST grouping_column_reference_AST = null;
		Selectable selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			select.addGroupBy(selectable);
		}
		{    // ( ... )*
			for (;;) {
				if ((LA(1)==70)) {
					AST tmp182_AST = null;
					tmp182_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp182_AST);
					match(70);
					selectable=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						select.addGroupBy(selectable);
					}
				}
				else {
					break; // at this point we've matched everything we can match, exit loop
				}
			}
		}
		grouping_column_reference_AST = currentAST.root;
		returnAST = grouping_column_reference_AST;
	}
	
	public final WhereNode having_clause_eof() throws RecognitionException, TokenStreamException {
		WhereNode havingnode = null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_eof_AST = null;
		
		havingnode=having_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp183_AST = null;
		tmp183_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp183_AST);
		match(Token.EOF_TYPE);
		having_clause_eof_AST = currentAST.root;
		returnAST = having_clause_eof_AST;
		return havingnode;
	}
	
	public final void window_partition(AnalyticalFunction ana) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_partition_AST = null;
		
		Selectable sel = null;
		
		AST tmp184_AST = null;
		tmp184_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp184_AST);
		match(307);
		AST tmp185_AST = null;
		tmp185_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp185_AST);
		match(69);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			ana.addPartitionBy(sel);
		}
		{
			_loop_0:
			do {
				if ((LA(1)==70)) {
					AST tmp186_AST = null;
					tmp186_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp186_AST);
					match(70);
					sel=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						ana.addPartitionBy(sel);
					}
				}
				else {
					break _loop_0;
				}
				
			} while (true);
		}
		window_partition_AST = currentAST.root;
		returnAST = window_partition_AST;
	}
	
	public final void from_options(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_options_AST = null;
		
		String text = null;
		
		AST tmp187_AST = null;
		tmp187_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp187_AST);
		match(62);
		{
			AST tmp188_AST = null;
			tmp188_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp188_AST);
			match(103);
			from_option(select);
			astFactory.addASTChild(currentAST, returnAST);
			{
				_loop_3:
				do {
					if ((LA(1)==70)) {
						AST tmp189_AST = null;
						tmp189_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp189_AST);
						match(70);
						from_option(select);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop_3;
					}
					
				} while (true);
			}
		}
		AST tmp190_AST = null;
		tmp190_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp190_AST);
		match(64);
		from_options_AST = currentAST.root;
		returnAST = from_options_AST;
	}
	
	public final void from_option(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_option_AST = null;
		
		Token q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		switch ( LA(1)) {
		case 104:
		{
			AST tmp191_AST = null;
			tmp191_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp191_AST);
			match(104);
			{
				if ((_tokenSet_1.member(LA(1)))) {
					value=identifier();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if ((LA(1)==80 || LA(1)==105)) {
					{
						switch ( LA(1)) {
						case 105:
						{
							AST tmp192_AST = null;
							tmp192_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp192_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								negative = true;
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
					q = LT(1);
					q_AST = astFactory.create(q);
					astFactory.addASTChild(currentAST, q_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						value = (negative ? ("-" + q.getText()) : q.getText());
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
		if ( inputState.guessing==0 ) {
			
			key = key.toUpperCase().trim();
			if (key.equals("HASH") && (value == null || value.equals("true")))
			{
				select.setJoinAlgorithm("HASH");
			}
			else if (key.equalsIgnoreCase("NESTEDLOOP") && (value == null || value.equals("true")))
			{
				select.setJoinAlgorithm("NESTEDLOOP");
			}
			else if (key.equalsIgnoreCase("force_order"))
			{
				select.forceOrder(true);
			}
			select.addFromOptions(key, (value == null ? "true" : value));
			
		}
		from_option_AST = currentAST.root;
		returnAST = from_option_AST;
	}
	
	public final TableRef selected_table() throws RecognitionException, TokenStreamException {
		TableRef result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST selected_table_AST = null;
		
		result=joined_table();
		astFactory.addASTChild(currentAST, returnAST);
		selected_table_AST = currentAST.root;
		returnAST = selected_table_AST;
		return result;
	}
	
	public final String alias() throws RecognitionException, TokenStreamException {
		String string=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alias_AST = null;
		
		if ((LA(1)==84)) {
			AST tmp193_AST = null;
			tmp193_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp193_AST);
			match(84);
		}
		else if (!(_tokenSet_1.member(LA(1)))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alias_AST = currentAST.root;
		returnAST = alias_AST;
		return string;
	}
	
	public final Selectable value_expression_eof() throws RecognitionException, TokenStreamException {
		Selectable result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_eof_AST = null;
		
		result=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp194_AST = null;
		tmp194_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp194_AST);
		match(Token.EOF_TYPE);
		value_expression_eof_AST = currentAST.root;
		returnAST = value_expression_eof_AST;
		return result;
	}
	
	public final Selectable numeric_value_expression() throws RecognitionException, TokenStreamException {
		Selectable result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression_AST = null;
		
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		String alias = null;
		Token tok = null;  // operator token, used for the position of the new function
		
		left=term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
			_loop_10:
			do {
				if ((_tokenSet_20.member(LA(1)))) {
					{
						switch ( LA(1)) {
						case 98:
						{
							t4 = LT(1);
							t4_AST = astFactory.create(t4);
							astFactory.makeASTRoot(currentAST, t4_AST);
							match(98);
							AST tmp196_AST = null;
							tmp196_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp196_AST);
							match(123);
							AST tmp197_AST = null;
							tmp197_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp197_AST);
							match(124);
							if ( inputState.guessing==0 ) {
								name = "AT TIME ZONE";  tok = t4;
							}
							break;
						}
						case 121:
						{
							t1 = LT(1);
							t1_AST = astFactory.create(t1);
							astFactory.makeASTRoot(currentAST, t1_AST);
							match(121);
							if ( inputState.guessing==0 ) {
								name = "+";  tok = t1;
							}
							break;
						}
						case 105:
						{
							t2 = LT(1);
							t2_AST = astFactory.create(t2);
							astFactory.makeASTRoot(currentAST, t2_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								name = "-";  tok = t2;
							}
							break;
						}
						case 122:
						{
							t3 = LT(1);
							t3_AST = astFactory.create(t3);
							astFactory.makeASTRoot(currentAST, t3_AST);
							match(122);
							if ((LA(1)==122)) {
								AST tmp195_AST = null;
								tmp195_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp195_AST);
								match(122);
								if ( inputState.guessing==0 ) {
									name = "||"; tok = t3;
								}
							}
							else if ((_tokenSet_0.member(LA(1)))) {
								if ( inputState.guessing==0 ) {
									
									name = "INT8OR";   alias = "|";		  tok = t3;
									t3_AST.setType(37);
									
								}
							}
							else {
								throw new NoViableAltException(LT(1), getFilename());
							}
							
							break;
						}
						case 125:
						{
							t5 = LT(1);
							t5_AST = astFactory.create(t5);
							astFactory.makeASTRoot(currentAST, t5_AST);
							match(125);
							if ( inputState.guessing==0 ) {
								
								name = "INT8AND";  alias = "&";    tok = t5;
								t5_AST.setType(38);
								
							}
							break;
						}
						case 126:
						{
							t6 = LT(1);
							t6_AST = astFactory.create(t6);
							astFactory.makeASTRoot(currentAST, t6_AST);
							match(126);
							if ( inputState.guessing==0 ) {
								
								name = "INT8XOR";  alias = "#";    tok = t6;
								t6_AST.setType(39);
								
							}
							break;
						}
						case 127:
						{
							t7 = LT(1);
							t7_AST = astFactory.create(t7);
							astFactory.makeASTRoot(currentAST, t7_AST);
							match(127);
							if ( inputState.guessing==0 ) {
								name = "INT8SHL"; tok = t7;
							}
							break;
						}
						case 128:
						{
							t8 = LT(1);
							t8_AST = astFactory.create(t8);
							astFactory.makeASTRoot(currentAST, t8_AST);
							match(128);
							if ( inputState.guessing==0 ) {
								name = "INT8SHR"; tok = t8;
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					right=term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						if (alias != null) {
							parent = new Function(name, alias, left, right);    // create a new parent
						} else {
							parent = new BinaryFunction(name, left, right);    // create a new parent
						}
						parent.setParsedColumnNumber(tok.getColumn());
						parent.setParsedLineNumber(tok.getLine());
						
						left = parent;                    // set the parent as the left child
						result = left;
					}
				}
				else {
					break _loop_10;
				}
				
			} while (true);
		}
		numeric_value_expression_AST = currentAST.root;
		returnAST = numeric_value_expression_AST;
		return result;
	}
	
	public final ParsedObject  value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject selectable=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression2_AST = null;
		
		selectable=numeric_value_expression2();
		astFactory.addASTChild(currentAST, returnAST);
		value_expression2_AST = currentAST.root;
		returnAST = value_expression2_AST;
		return selectable;
	}
	
	public final ParsedObject  numeric_value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression2_AST = null;
		
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		
		Function parent = null;
		ParsedObject leftParsed = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		Token tok = null;
		String alias = null;
		
		leftParsed=term2();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = leftParsed;
			if (leftParsed.isSelectable())
				left = (Selectable)leftParsed;
		}
		{
			_loop_81:
			do {
				if ((_tokenSet_20.member(LA(1)))) {
					{
						switch ( LA(1)) {
						case 98:
						{
							t4 = LT(1);
							t4_AST = astFactory.create(t4);
							astFactory.makeASTRoot(currentAST, t4_AST);
							match(98);
							AST tmp199_AST = null;
							tmp199_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp199_AST);
							match(123);
							AST tmp200_AST = null;
							tmp200_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp200_AST);
							match(124);
							if ( inputState.guessing==0 ) {
								name = "AT TIME ZONE";  tok = t4;
							}
							break;
						}
						case 121:
						{
							t1 = LT(1);
							t1_AST = astFactory.create(t1);
							astFactory.makeASTRoot(currentAST, t1_AST);
							match(121);
							if ( inputState.guessing==0 ) {
								name = "+";  tok = t1;
							}
							break;
						}
						case 105:
						{
							t2 = LT(1);
							t2_AST = astFactory.create(t2);
							astFactory.makeASTRoot(currentAST, t2_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								name = "-";  tok = t2;
							}
							break;
						}
						case 122:
						{
							t3 = LT(1);
							t3_AST = astFactory.create(t3);
							astFactory.makeASTRoot(currentAST, t3_AST);
							match(122);
							if ((LA(1)==122)) {
								AST tmp198_AST = null;
								tmp198_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp198_AST);
								match(122);
								if ( inputState.guessing==0 ) {
									name = "||";  tok = t3;
								}
							}
							else if ((_tokenSet_0.member(LA(1)))) {
								if ( inputState.guessing==0 ) {
									name = "INT8OR";  tok = t3;  alias = "|";
									t3_AST.setType(37);
								}
							}
							else {
								throw new NoViableAltException(LT(1), getFilename());
							}
							
							break;
						}
						case 125:
						{
							t5 = LT(1);
							t5_AST = astFactory.create(t5);
							astFactory.makeASTRoot(currentAST, t5_AST);
							match(125);
							if ( inputState.guessing==0 ) {
								
								name = "INT8AND";  alias = "&";    tok = t5;
								t5_AST.setType(38);
								
							}
							break;
						}
						case 126:
						{
							t6 = LT(1);
							t6_AST = astFactory.create(t6);
							astFactory.makeASTRoot(currentAST, t6_AST);
							match(126);
							if ( inputState.guessing==0 ) {
								name = "INT8XOR";  alias = "#";    tok = t6;
								t6_AST.setType(39);
								
							}
							break;
						}
						case 127:
						{
							t7 = LT(1);
							t7_AST = astFactory.create(t7);
							astFactory.makeASTRoot(currentAST, t7_AST);
							match(127);
							if ( inputState.guessing==0 ) {
								name = "INT8SHL";  tok = t7;
							}
							break;
						}
						case 128:
						{
							t8 = LT(1);
							t8_AST = astFactory.create(t8);
							astFactory.makeASTRoot(currentAST, t8_AST);
							match(128);
							if ( inputState.guessing==0 ) {
								name = "INT8SHR";  tok = t8;
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					right=term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						// an operator needs a selectable left operand
						if (left == null)
							throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
						if (alias != null) {
							parent = new Function(name, alias, left, right);    // create a new parent
						} else {
							parent = new BinaryFunction(name, left, right);    // create a new parent
						}
						parent.setParsedColumnNumber(tok.getColumn());
						parent.setParsedLineNumber(tok.getLine());
						
						left = parent;                      // set the parent as the left child
						result = left;
					}
				}
				else {
					break _loop_81;
				}
				
			} while (true);
		}
		numeric_value_expression2_AST = currentAST.root;
		returnAST = numeric_value_expression2_AST;
		return result;
	}
	
}
