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

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{

	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());

	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());

	public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());

	public static final BitSet _tokenSet_23 = new BitSet(mk_tokenSet_23());

	public final Selectable term() throws RecognitionException, TokenStreamException {
		Selectable r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_AST = null;
		Token id = null;
		AST id_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		Token t3 = null;
		AST t3_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable sel = null;
		DataType t_type;
		Token tok = null;
		boolean	hasSlash = false;
		
		left = pre_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			r = left;
		}
		{
		_loop128:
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
					if( inputState.guessing==0 ) {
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
					if( inputState.guessing==0 ) {
						name = "/";  tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if( inputState.guessing==0 ) {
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
				if( inputState.guessing==0 ) {
					
					parent = new BinaryFunction(name, left, right);
					left = parent;
					r = left;
					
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
				if( inputState.guessing==0 ) {
					
					array = ((CustomToken)id).getArray();
					hasSlash = true;
					id_AST.setType(41);
					
				}
				if( inputState.guessing==0 ) {
					for (int x = 0; x < (array.length-1); x++) {
						
						Column col = new Column(array[x]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn(x));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(x) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
				}
				{
				switch ( LA(1)) {
				case 82:
				{
					if( inputState.guessing==0 ) {
						
						func = new Function(array[(array.length-1)]);
						right = func;
						
					}
					AST tmp38_AST = null;
					tmp38_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp38_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp39_AST = null;
					tmp39_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp39_AST);
					match(83);
					boolean synPredMatched125 = false;
					if (((_tokenSet_21.member(LA(1))) && ((LA(2) == 82 || LA(2) == 114 || LA(2) == 132)))) {
						int _m125 = mark();
						synPredMatched125 = true;
						inputState.guessing++;
						try {
							{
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
						}
						catch (RecognitionException pe) {
							synPredMatched125 = false;
						}
						rewind(_m125);
					inputState.guessing--;
					}
					if ( synPredMatched125 ) {
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if( inputState.guessing==0 ) {
							right = func;
						}
					}
					else if (!((_tokenSet_22.member(LA(1))) && (_tokenSet_16.member(LA(2))))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					if( inputState.guessing==0 ) {
						
						func.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						func.setParsedLineNumber(id.getLine());
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						
						
						left = parent;
						
						r = left;
						
					}
					break;
				}
				case 120:
				{
					AST tmp40_AST = null;
					tmp40_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp40_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						Column col = new Column(name, "", array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						right = func;
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
					break;
				}
				default:
					if ((_tokenSet_22.member(LA(1)))) {
						if( inputState.guessing==0 ) {
							
							Column col = new Column(array[(array.length-1)]);
							col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
							col.setParsedLineNumber(id.getLine());
							right = col;
							parent = new BinaryFunction("/", left, right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							r = left;
							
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
				break _loop128;
			}
			}
		} while (true);
		}
		term_AST = (AST)currentAST.root;
		returnAST = term_AST;
		return r;
	}

	public final ParsedObject term2() throws RecognitionException, TokenStreamException {
		ParsedObject r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term2_AST = null;
		Token id = null;
		AST id_AST = null;
		
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		Token t3 = null;
		AST t3_AST = null;
		
		Function parent = null;
		ParsedObject left = null;
		Selectable lt = null;
		Selectable right = null;
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable sel = null;
		DataType t_type;
		Token tok = null;
		int col_no = 0;
		boolean	hasSlash = false;
		
		left = pre_factor2();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			
			r = left;
			
			if (left.isSelectable()) {
				lt = (Selectable)left;
			}
			
		}
		{
		_loop131:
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
					if( inputState.guessing==0 ) {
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
					if( inputState.guessing==0 ) {
						name = "/";  tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if( inputState.guessing==0 ) {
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
				if( inputState.guessing==0 ) {
					
					if(lt == null) {
						/* the left side is not a value expression, so no arithmetic operator may follow it */ 
						throw new RecognitionException("Unexpected token " + tok.getText() + ".", tok.getFilename(), tok.getLine(), tok.getColumn());
					}
					
					parent = new BinaryFunction(name, lt, right);
					lt = parent;
					r = lt;
					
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
				if( inputState.guessing==0 ) {
					
					array = ((CustomToken)id).getArray();
					hasSlash = true;
					id_AST.setType(41);
					
				}
				if( inputState.guessing==0 ) {
					if (left.isSearchCondition()) {
						
						throw createException("/", id.getFilename(), id.getLine(), id.getColumn());
						
					}
					col_no = id.getColumn();
					for (int x = 0; x < (array.length-1); x++) {
						Column col = new Column(array[x]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn(x));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(x) - 1);
						parent.setParsedLineNumber(id.getLine());
						col_no = col_no + 1 + array[x].length();
						lt = parent;
						r = lt;
						
					}
				}
				{
				switch ( LA(1)) {
				case 82:
				{
					if( inputState.guessing==0 ) {
						
						func = new Function(array[(array.length-1)]);
						right = func;
						
					}
					AST tmp41_AST = null;
					tmp41_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp41_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp42_AST = null;
					tmp42_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp42_AST);
					match(83);
					{
					switch ( LA(1)) {
					case 117:
					case 129:
					case 130:
					case 131:
					case 133:
					{
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if( inputState.guessing==0 ) {
							right = func;
						}
						break;
					}
					case 1:
					case 61:
					case 62:
					case 64:
					case 68:
					case 70:
					case 73:
					case 76:
					case 83:
					case 93:
					case 94:
					case 97:
					case 98:
					case 104:
					case 105:
					case 106:
					case 113:
					case 114:
					case 115:
					case 116:
					case 119:
					case 121:
					case 122:
					case 125:
					case 126:
					case 127:
					case 128:
					case 134:
					case 135:
					case 149:
					case 150:
					case 265:
					case 293:
					case 295:
					case 312:
					case 313:
					case 319:
					case 321:
					case 323:
					case 325:
					case 326:
					case 332:
					case 333:
					case 334:
					case 335:
					case 336:
					case 337:
					case 338:
					case 339:
					case 340:
					case 342:
					case 344:
					case 345:
					case 346:
					case 347:
					case 348:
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
					if( inputState.guessing==0 ) {
						
						func.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						func.setParsedLineNumber(id.getLine());
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
					}
					break;
				}
				case 1:
				case 61:
				case 62:
				case 64:
				case 68:
				case 70:
				case 73:
				case 76:
				case 83:
				case 93:
				case 94:
				case 97:
				case 98:
				case 104:
				case 105:
				case 106:
				case 113:
				case 114:
				case 115:
				case 116:
				case 119:
				case 121:
				case 122:
				case 125:
				case 126:
				case 127:
				case 128:
				case 134:
				case 135:
				case 149:
				case 150:
				case 265:
				case 293:
				case 295:
				case 312:
				case 313:
				case 319:
				case 321:
				case 323:
				case 325:
				case 326:
				case 332:
				case 333:
				case 334:
				case 335:
				case 336:
				case 337:
				case 338:
				case 339:
				case 340:
				case 342:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				case 369:
				{
					if( inputState.guessing==0 ) {
						
						Column col = new Column(array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						
						r = lt;
						
					}
					break;
				}
				case 120:
				{
					AST tmp43_AST = null;
					tmp43_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp43_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						Column col = new Column(name, "", array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						right = func;
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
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
				break _loop131;
			}
			}
		} while (true);
		}
		term2_AST = (AST)currentAST.root;
		returnAST = term2_AST;
		return r;
	}

	public final Selectable pre_factor() throws RecognitionException, TokenStreamException {
		Selectable r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		left = factor();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			r = left;
		}
		{
		_loop143:
		do {
			if ((LA(1)==136 || LA(1)==137)) {
				{
				switch ( LA(1)) {
				case 136:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(136);
					if( inputState.guessing==0 ) {
						
						tok = t1;
						
					}
					break;
				}
				case 137:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(137);
					if( inputState.guessing==0 ) {
						
						tok = t2;
						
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
			else {
				break _loop143;
			}
			
			right=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				
				parent = new BinaryFunction("**", left, right);
				left = parent;
				r = left;
				
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				
			}
		} while (true);
		}
		pre_factor_AST = (AST)currentAST.root;
		returnAST = pre_factor_AST;
		return r;
	}

	public final void function_arg_list(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_arg_list_AST = null;
		
		if ((_tokenSet_23.member(LA(1)))) {
			value_expression_list(func);
			astFactory.addASTChild(currentAST, returnAST);
			function_arg_list_AST = (AST)currentAST.root;
		}
		else if ((LA(1)==83)) {
			function_arg_list_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = function_arg_list_AST;
	}

	public final ParsedObject pre_factor2() throws RecognitionException, TokenStreamException {
		ParsedObject r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor2_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		
		Selectable s = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		r=factor2();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop146:
		do {
			if ((LA(1)==136 || LA(1)==137)) {
				{
				switch ( LA(1)) {
				case 136:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(136);
					if( inputState.guessing==0 ) {
						
						tok = t1;
						
					}
					break;
				}
				case 137:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(137);
					if( inputState.guessing==0 ) {
						
						tok = t2;
						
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
			else {
				break _loop146;
			}
			
			right=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				
				if (left == null) {
					left = (Selectable)r;
				}				
				parent = new BinaryFunction("**", left, right);
				left = parent;
				r = left;
				
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				
			}
		} while (true);
		}
		pre_factor2_AST = (AST)currentAST.root;
		returnAST = pre_factor2_AST;
		return r;
	}
	}
