package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import com.telrator.data.DataType;

public class PreparedParser extends LLkParser
       implements PreparedParserTokenTypes
 {
public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());
public final Selectable  numeric_value_expression() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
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
			Token tok = null;
		
		
		left=term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop17:
		do {
			if (!(_tokenSet_20.member(LA(1)))) break _loop17;
			
			switch ( LA(1)) {
			case 121:
			{
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.makeASTRoot(currentAST, t1_AST);
				match(121);
				if ( inputState.guessing==0 ) {
					name = "+"; tok = t1;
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
					name = "-"; tok = t2;
				}
				break;
			}
			case 122:
			{
				t3 = LT(1);
				t3_AST = astFactory.create(t3);
				astFactory.makeASTRoot(currentAST, t3_AST);
				match(122);
				{
				if ((LA(1)==122)) {
					Token c = null;
					AST c_AST = null;
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						name = "||"; tok = t3;
					}
				}
				else if ((_tokenSet_7.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						name = "INT8OR"; alias = "|"; tok = t3; t3_AST.setType(37);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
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
					name = "INT8AND"; alias = "&"; tok = t5; t5_AST.setType(38);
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
					name = "INT8XOR"; alias = "#"; tok = t6; t6_AST.setType(39);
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
			case 98:
			{
				t4 = LT(1);
				t4_AST = astFactory.create(t4);
				astFactory.makeASTRoot(currentAST, t4_AST);
				match(98);
				AST tmp9_AST = null;
				tmp9_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp9_AST);
				match(123);
				AST tmp10_AST = null;
				tmp10_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp10_AST);
				match(124);
				if ( inputState.guessing==0 ) {
					name = "AT TIME ZONE"; tok = t4;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			right=term();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (alias != null)
					parent = new Function(name, alias, left, right);
				else
					parent = new BinaryFunction(name, left, right);
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				left = parent;
				result = left;
			}
		} while (true);
		}
		numeric_value_expression_AST = (AST)currentAST.root;
		returnAST = numeric_value_expression_AST;
		return result;
	}
	
	
	public final ParsedObject  value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject selectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression2_AST = null;
		
		selectable=numeric_value_expression2();
		astFactory.addASTChild(currentAST, returnAST);
		value_expression2_AST = (AST)currentAST.root;
		returnAST = value_expression2_AST;
		return selectable;
	}
	
	
	public final ParsedObject  numeric_value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject result = null;
		
		returnAST = null;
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
							if (leftParsed.isSelectable()) {
								left = (Selectable)leftParsed;
							}
						
		}
		{
		_loop51:
		do {
			if (!(_tokenSet_20.member(LA(1)))) break _loop51;
			
			switch ( LA(1)) {
			case 121:
			{
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.makeASTRoot(currentAST, t1_AST);
				match(121);
				if ( inputState.guessing==0 ) {
					name = "+"; tok = t1;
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
					name = "-"; tok = t2;
				}
				break;
			}
			case 122:
			{
				t3 = LT(1);
				t3_AST = astFactory.create(t3);
				astFactory.makeASTRoot(currentAST, t3_AST);
				match(122);
				{
				if ((LA(1)==122)) {
					Token c = null;
					AST c_AST = null;
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						name = "||"; tok = t3;
					}
				}
				else if ((_tokenSet_7.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						name = "INT8OR"; tok = t3; alias="|";  t3_AST.setType(37);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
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
					name = "INT8AND"; alias="&"; tok = t5; t5_AST.setType(38);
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
					name = "INT8XOR"; alias="#"; tok = t6; t6_AST.setType(39);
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
			case 98:
			{
				t4 = LT(1);
				t4_AST = astFactory.create(t4);
				astFactory.makeASTRoot(currentAST, t4_AST);
				match(98);
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(123);
				AST tmp26_AST = null;
				tmp26_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp26_AST);
				match(124);
				if ( inputState.guessing==0 ) {
					name = "AT TIME ZONE"; tok = t4;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			right=term();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (left == null)
					throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
				else {
					if (alias != null)
						parent = new Function(name, alias, left, right);
					else
						parent = new BinaryFunction(name, left, right);
					parent.setParsedColumnNumber(tok.getColumn());
					parent.setParsedLineNumber(tok.getLine());
					left = parent;
					result = left;
				}
			}
		} while (true);
		}
		numeric_value_expression2_AST = (AST)currentAST.root;
		returnAST = numeric_value_expression2_AST;
		return result;
	}
	
	
	public final Selectable  term() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		
			Function parent = null;
			Selectable left = null;
			Selectable right = null;
			String name = null;
			String[] array = null;
			Function func = null;
			Selectable selectable = null;
			DataType dataType = null;
			Token tok = null;
			boolean hasSlash = false;
		
		
		left=pre_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop41:
		do {
			switch ( LA(1)) {
			case 106:
			case 134:
			case 135:
			{
				{
				switch ( LA(1)) {
				case 106:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						name = "*"; tok = t1;
					}
					break;
				}
				case 134:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(134);
					if ( inputState.guessing==0 ) {
						name = "/"; tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if ( inputState.guessing==0 ) {
						name = "%"; tok = t3;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=pre_factor();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
									parent = new BinaryFunction(name, left, right);
									left = parent;
									result = left;
									parent.setParsedColumnNumber(tok.getColumn());
									parent.setParsedLineNumber(tok.getLine());
								
				}
				break;
			}
			case 119:
			{
				id = LT(1);
				id_AST = astFactory.create(id);
				astFactory.addASTChild(currentAST, id_AST);
				match(119);
				if ( inputState.guessing==0 ) {
					array = ((CustomToken)id).getArray(); hasSlash = true; id_AST.setType(41);
				}
				if ( inputState.guessing==0 ) {
					
									for (int j=0; j<array.length-1; j++) {
										Column c = new Column(array[j]);
										c.setParsedColumnNumber(((CustomToken)id).getLastColumn(j));
										c.setParsedLineNumber(id.getLine());
										right = c;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(j)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									}
								
				}
				{
				switch ( LA(1)) {
				case 120:
				{
					AST tmp36_AST = null;
					tmp36_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp36_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
										Column c = new Column(name, "", array[array.length-1]);
										c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
										c.setParsedLineNumber(id.getLine());
										right = c;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
										right = func;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				case 82:
				{
					if ( inputState.guessing==0 ) {
						
										func = new Function(array[array.length-1]);
										right = func;
									
					}
					AST tmp39_AST = null;
					tmp39_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp39_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp40_AST = null;
					tmp40_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp40_AST);
					match(83);
					{
					boolean synPredMatched39 = false;
					if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
						int _m39 = mark();
						synPredMatched39 = true;
						inputState.guessing++;
						try {
							{
							switch ( LA(1)) {
							case 117:
							case 130:
							case 131:
							case 133:
							{
								{
								switch ( LA(1)) {
								case 117:
								{
									match(117);
									break;
								}
								case 130:
								{
									match(130);
									break;
								}
								case 131:
								{
									match(131);
									match(132);
									match(117);
									break;
								}
								case 133:
								{
									match(133);
									match(132);
									match(117);
									break;
								}
								default:
								{
									throw new NoViableAltException(LT(1), getFilename());
								}
								}
								}
								match(82);
								break;
							}
							case 129:
							{
								match(129);
								match(114);
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							}
						}
						catch (RecognitionException pe) {
							synPredMatched39 = false;
						}
						rewind(_m39);
						inputState.guessing--;
					}
					if ( synPredMatched39 ) {
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
											right = func;
										
						}
					}
					else if ((_tokenSet_22.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					if ( inputState.guessing==0 ) {
						
										func.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
										func.setParsedLineNumber(id.getLine());
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				default:
					if ((_tokenSet_22.member(LA(1)))) {
						if ( inputState.guessing==0 ) {
							
											Column c = new Column(array[array.length-1]);
											c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
											c.setParsedLineNumber(id.getLine());
											right = c;
											parent = new BinaryFunction("/", left, right);
											parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
											parent.setParsedLineNumber(id.getLine());
											left = parent;
											result = left;
										
						}
					}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				break;
			}
			default:
			{
				break _loop41;
			}
			}
		} while (true);
		}
		term_AST = (AST)currentAST.root;
		returnAST = term_AST;
		return result;
	}
	
}
