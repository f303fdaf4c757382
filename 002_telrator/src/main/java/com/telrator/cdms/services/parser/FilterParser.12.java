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

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());

	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());

	public static final BitSet _tokenSet_26 = new BitSet(mk_tokenSet_26());

	public static final BitSet _tokenSet_27 = new BitSet(mk_tokenSet_27());

	public static final BitSet _tokenSet_28 = new BitSet(mk_tokenSet_28());

	public static final BitSet _tokenSet_29 = new BitSet(mk_tokenSet_29());

	public final Selectable  value_expression_primary() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		sel = null;
		Function func = null;
		Selectable arg = null;
		String op = null;
		Object o = null;
		QueryExpression query = null;
		RowSelectable rowSel = null;
		
		switch ( LA(1)) {
		case 62:
		{
			sel=expression_escape_sequence();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			sel=datetime_value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 145:
		{
			sel=coalesce_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 146:
		{
			sel=case_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 151:
		{
			sel=extract_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			sel=timestampdiff_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 183:
		{
			sel=trim_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 187:
		{
			sel=cast_specification();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 188:
		{
			sel=convert_specification();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 264:
		{
			sel=position_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 266:
		{
			sel=repeat_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 306:
		{
			sel=nth_value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 390:
		case 393:
		case 396:
		case 403:
		case 405:
		case 408:
		case 409:
		case 410:
		case 418:
		case 419:
		case 420:
		{
			sel=xml_value_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched288 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m288 = mark();
				synPredMatched288 = true;
				inputState.guessing++;
				try {
					match(140);
					match(82);
				}
				catch (RecognitionException pe) {
					synPredMatched288 = false;
				}
				rewind(_m288);
				inputState.guessing--;
			}
			if ( synPredMatched288 ) {
				sel=timestamp_function();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_26.member(LA(1))) && (_tokenSet_27.member(LA(2)))) {
				sel=sql_literal();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			// lookahead: "(" value followed by "," (row value) or ")" (wrapped expression)
			boolean synPredMatched294 = false;
			if (((LA(1)==82) && (_tokenSet_0.member(LA(2))))) {
				int _m294 = mark();
				synPredMatched294 = true;
				inputState.guessing++;
				try {
					match(82);
					value_expression();
					switch ( LA(1)) {
					case 70:
					{
						match(70);
						break;
					}
					case 83:
					{
						match(83);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				catch (RecognitionException pe) {
					synPredMatched294 = false;
				}
				rewind(_m294);
				inputState.guessing--;
			}
			if ( synPredMatched294 ) {
				AST tmp44_AST = null;
				tmp44_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp44_AST);
				match(82);
				sel=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				switch ( LA(1)) {
				case 70:
				{
					int _cnt296 = 0;
					while (LA(1)==70) {
						AST tmp45_AST = null;
						tmp45_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp45_AST);
						match(70);
						if ( inputState.guessing==0 ) {
							if (rowSel == null)
								rowSel = new RowSelectable();
							rowSel.addValue(sel);
						}
						sel=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							rowSel.addValue(sel);
						}
						_cnt296++;
					}
					if (_cnt296 >= 1) {
						AST tmp47_AST = null;
						tmp47_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp47_AST);
						match(83);
						if ( inputState.guessing==0 ) {
							sel = rowSel;
						}
						break;
					}
					throw new NoViableAltException(LT(1), getFilename());
				}
				case 83:
				{
					AST tmp46_AST = null;
					tmp46_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp46_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						value_expression_primary_AST = currentAST.root;
						value_expression_primary_AST = astFactory.make(new ASTArray(2)
								.add(astFactory.create(47, "wrapped_expression"))
								.add(value_expression_primary_AST));
						currentAST.root = value_expression_primary_AST;
						currentAST.child = value_expression_primary_AST != null
								&& value_expression_primary_AST.getFirstChild() != null
								? value_expression_primary_AST.getFirstChild()
								: value_expression_primary_AST;
						currentAST.advanceChildToEnd();
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
				AST tmp48_AST = null;
				tmp48_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp48_AST);
				match(82);
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					SubquerySelectable sq = new SubquerySelectable(query);
					sel = sq;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(54, "scalar_subquery")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			boolean synPredMatched302 = false;
			if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
				int _m302 = mark();
				synPredMatched302 = true;
				inputState.guessing++;
				try {
					function();
					match(82);
				}
				catch (RecognitionException pe) {
					synPredMatched302 = false;
				}
				rewind(_m302);
				inputState.guessing--;
			}
			if ( synPredMatched302 ) {
				func=function();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
				match(82);
				function_arg_list(func);
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp52_AST = null;
				tmp52_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp52_AST);
				match(83);
				// optional window specification after the call
				boolean synPredMatched306 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m306 = mark();
					synPredMatched306 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
						case 131:
						case 133:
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
					catch (RecognitionException pe) {
						synPredMatched306 = false;
					}
					rewind(_m306);
					inputState.guessing--;
				}
				if ( synPredMatched306 ) {
					func=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(29, "function")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			boolean synPredMatched308 = false;
			if (((LA(1)==141) && (LA(2)==82))) {
				int _m308 = mark();
				synPredMatched308 = true;
				inputState.guessing++;
				try {
					match(141);
					match(82);
					match(106);
					match(83);
				}
				catch (RecognitionException pe) {
					synPredMatched308 = false;
				}
				rewind(_m308);
				inputState.guessing--;
			}
			if ( synPredMatched308 ) {
				tok = LT(1);
				tok_AST = astFactory.create(tok);
				astFactory.addASTChild(currentAST, tok_AST);
				match(141);
				AST tmp55_AST = null;
				tmp55_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp55_AST);
				match(82);
				AST tmp56_AST = null;
				tmp56_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp56_AST);
				match(106);
				AST tmp57_AST = null;
				tmp57_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp57_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					func = new Function("count");
					func.addArgument(new Column("*"));
					setLine(func, tok);
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(8, "count_star")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				boolean synPredMatched313 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m313 = mark();
					synPredMatched313 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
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
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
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
					catch (RecognitionException pe) {
						synPredMatched313 = false;
					}
					rewind(_m313);
					inputState.guessing--;
				}
				if ( synPredMatched313 ) {
					sel=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
				func=group_function();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp59_AST = null;
				tmp59_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp59_AST);
				match(82);
				switch ( LA(1)) {
				case 95:
				{
					AST tmp61_AST = null;
					tmp61_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp61_AST);
					match(95);
					if ( inputState.guessing==0 ) {
						func.setAggregateDistinct();
					}
					break;
				}
				case 96:
				{
					AST tmp60_AST = null;
					tmp60_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp60_AST);
					match(96);
					break;
				}
				default:
				{
					if (_tokenSet_0.member(LA(1))) {
						break;
					}
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				arg=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					func.addArgument(arg);
				}
				AST tmp63_AST = null;
				tmp63_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp63_AST);
				match(83);
				boolean synPredMatched319 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m319 = mark();
					synPredMatched319 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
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
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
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
					catch (RecognitionException pe) {
						synPredMatched319 = false;
					}
					rewind(_m319);
					inputState.guessing--;
				}
				if ( synPredMatched319 ) {
					func=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(31, "group_function")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_4.member(LA(1))) && (_tokenSet_29.member(LA(2)))) {
				sel=column_expression();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = value_expression_primary_AST;
		return sel;
	}
	
	}
