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
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser
       extends LLkParser
       implements FilterParserTokenTypes
 {

	public final Selectable factor_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		switch ( LA(1)) {
		case 105:
		{
			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.addASTChild(currentAST, tok_AST);
			match(105);
			s=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (s instanceof NegateFunction) {
				                // a double negation cancels out
				                Function nf = (Function) s;
				                s = nf.getArgument(0);
				            } else {
				                s = new NegateFunction(s);
				                setLine(s, tok);
				            }
				                        tok_AST.setType(35);
			}
			factor_proc_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp381_AST = null;
			tmp381_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp381_AST);
			match(121);
			s=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp381_AST.setType(34);
			}
			factor_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_41.member(LA(1)))) {
				s=value_expression_primary_proc();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						s = new FactorialFunction(s);
						setLine(s, ex);
					}
					break;
				}
				case 1:
				case 69:
				case 70:
				case 83:
				case 84:
				case 98:
				case 103:
				case 105:
				case 106:
				case 118:
				case 121:
				case 122:
				case 134:
				case 135:
				case 136:
				case 147:
				case 148:
				case 149:
				case 150:
				case 192:
				case 265:
				case 377:
				case 391:
				case 394:
				case 397:
				case 406:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_proc_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			returnAST = factor_proc_AST;
			return s;
		}
	
	public final Selectable value_expression_primary_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Function func=null;
		
		switch ( LA(1)) {
		case 62:
		{
			s=expression_escape_sequence_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 82:
		{
			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.addASTChild(currentAST, tok_AST);
			match(82);
			s=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp383_AST = null;
			tmp383_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp383_AST);
			match(83);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 151:
		{
			s=extract_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			s=timestampdiff_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 187:
		{
			s=cast_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 188:
		{
			s=convert_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 146:
		{
			s=case_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 264:
		{
			s=position_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 266:
		{
			s=repeat_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 183:
		{
			s=trim_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			s=datetime_value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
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
			s=xml_value_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 145:
		{
			s=coalesce_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
			// syntactic predicate: a timestamp keyword directly followed by an opening parenthesis
			boolean synPredMatched481 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m481 = mark();
				synPredMatched481 = true;
				inputState.guessing++;
				try {
					{
					match(140);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched481 = false;
				}
				rewind(_m481);
				inputState.guessing--;
			}
			if ( synPredMatched481 ) {
				s=timestamp_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched483 = false;
				if (((_tokenSet_42.member(LA(1))) && (_tokenSet_43.member(LA(2))))) {
					int _m483 = mark();
					synPredMatched483 = true;
					inputState.guessing++;
					try {
						{
						sql_literal_proc();
						}
					}
					catch (RecognitionException pe) {
						synPredMatched483 = false;
					}
					rewind(_m483);
					inputState.guessing--;
				}
				if ( synPredMatched483 ) {
					s=sql_literal_proc();
					astFactory.addASTChild(currentAST, returnAST);
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
					func=function();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp451_AST = null;
					tmp451_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp451_AST);
					match(82);
					function_arg_list_proc(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp452_AST = null;
					tmp452_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp452_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						value_expression_primary_proc_AST = (AST)currentAST.root;
						s = func;
						value_expression_primary_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_proc_AST));
						currentAST.root = value_expression_primary_proc_AST;
						currentAST.child = value_expression_primary_proc_AST!=null &&value_expression_primary_proc_AST.getFirstChild()!=null ?
							value_expression_primary_proc_AST.getFirstChild() : value_expression_primary_proc_AST;
						currentAST.advanceChildToEnd();
					}
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else if ((_tokenSet_1.member(LA(1))) && (_tokenSet_44.member(LA(2)))) {
					s=column_proc();
					astFactory.addASTChild(currentAST, returnAST);
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			returnAST = value_expression_primary_proc_AST;
			return s;
		}
	
	public final void value_expression_list_proc(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_list_proc_AST = null;
		
		Selectable arg=null;
		
		arg=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func.addArgument(arg);
		}
		{
		_loop522:
		do {
			if ((LA(1)==70)) {
				AST tmp455_AST = null;
				tmp455_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp455_AST);
				match(70);
				arg=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					func.addArgument(arg);
				}
			}
			else {
				break _loop522;
			}
			
		} while (true);
		}
		value_expression_list_proc_AST = (AST)currentAST.root;
		returnAST = value_expression_list_proc_AST;
	}
	
	public final Function  timestamp_function_proc() throws RecognitionException, TokenStreamException {
		Function func = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestamp_function_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Selectable s1, s2;
		s1 = s2 = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(140);
		AST tmp458_AST = null;
		tmp458_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp458_AST);
		match(82);
		s1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func = new Function(tok.getText()); 
			                                func.addArgument(s1);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp459_AST = null;
			tmp459_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp459_AST);
			match(70);
			s2=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				func.addArgument(s2);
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
		AST tmp460_AST = null;
		tmp460_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp460_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestamp_function_proc_AST = (AST)currentAST.root;
			
			                                setLine(func, tok);
			
			
			timestamp_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_proc_AST));
			currentAST.root = timestamp_function_proc_AST;
			currentAST.child = timestamp_function_proc_AST!=null &&timestamp_function_proc_AST.getFirstChild()!=null ?
				timestamp_function_proc_AST.getFirstChild() : timestamp_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestamp_function_proc_AST = (AST)currentAST.root;
		returnAST = timestamp_function_proc_AST;
		return func;
	}
	
	public final Literal  sql_literal_proc() throws RecognitionException, TokenStreamException {
		Literal l=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_literal_proc_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  q = null;
		AST q_AST = null;
		Token  nf = null;
		AST nf_AST = null;
		Token  bd = null;
		AST bd_AST = null;
		Token  trueToken = null;
		AST trueToken_AST = null;
		Token  falseToken = null;
		AST falseToken_AST = null;
		Token  nullToken = null;
		AST nullToken_AST = null;
		
		
		switch ( LA(1)) {
		case 80:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(80);
			if ( inputState.guessing==0 ) {
				String str = n.getText();
				l = new Literal(ParserUtil.parseInt(str));
				setLine(l, n);
			}
			break;
		}
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				String str = q.getText();
				l = ParserUtil.parseBindCharLiteral(str);
				setLine(l, q);
			}
			break;
		}
		case 123:
		case 140:
		case 220:
		case 221:
			{
			l=datetime_literal();		
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 258:
		{
			nf = LT(1);
			nf_AST = astFactory.create(nf);
			astFactory.addASTChild(currentAST, nf_AST);
			match(258);
			if ( inputState.guessing==0 ) {
				String str = nf.getText();
				l = new Literal(ParserUtil.parseDouble(str, 
				                         nf.getLine(), nf.getColumn()));
				setLine(l, nf);
			}
			break;
		}
		case 259:
		{
			bd = LT(1);
			bd_AST = astFactory.create(bd);
			astFactory.addASTChild(currentAST, bd_AST);
			match(259);
			if ( inputState.guessing==0 ) {
				l = new Literal(JdbcDataTypes.DECIMAL, bd.getText());
				setLine(l, bd);
			}
			break;
		}
		case 260:
		{
			trueToken = LT(1);
			trueToken_AST = astFactory.create(trueToken);
			astFactory.addASTChild(currentAST, trueToken_AST);
			match(260);
			if ( inputState.guessing==0 ) {
				l = new TrueLiteral();
				setLine(l, trueToken);
			}
			break;
		}
		case 261:
		{
			falseToken = LT(1);
			falseToken_AST = astFactory.create(falseToken);
			astFactory.addASTChild(currentAST, falseToken_AST);
			match(261);
			if ( inputState.guessing==0 ) {
				l = new FalseLiteral();
				setLine(l, falseToken);
			}
			break;
		}
		case 192:
		{
			nullToken = LT(1);
			nullToken_AST = astFactory.create(nullToken);
			astFactory.addASTChild(currentAST, nullToken_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				l = new NullLiteral();
				setLine(l, nullToken);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		sql_literal_proc_AST = (AST)currentAST.root;
		returnAST = sql_literal_proc_AST;
		return l;
	}
	
	public final Selectable  cast_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable s=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_specification_proc_AST = null;
		Token  id = null;
		AST id_AST = null;
		
		DataType tt;
		Selectable fromArg;
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(187);
		AST tmp466_AST = null;
		tmp466_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp466_AST);
		match(82);
		fromArg=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp467_AST = null;
		tmp467_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp467_AST);
		match(84);
		tt=cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp468_AST = null;
		tmp468_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp468_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			cast_specification_proc_AST = (AST)currentAST.root;
			
			                        CastFunction f = new CastFunction();
			                        f.addArgument(fromArg);
			                        Literal toArg = new Literal(tt);
			                        f.addArgument(toArg);
			                        s = f;
			                        setLine(f, id);
			
			cast_specification_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_proc_AST));
			currentAST.root = cast_specification_proc_AST;
			currentAST.child = cast_specification_proc_AST!=null &&cast_specification_proc_AST.getFirstChild()!=null ?
				cast_specification_proc_AST.getFirstChild() : cast_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		cast_specification_proc_AST = (AST)currentAST.root;
		returnAST = cast_specification_proc_AST;
		return s;
	}
	
	public final PositionFunction  position_function_proc() throws RecognitionException, TokenStreamException {
		PositionFunction func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST position_function_proc_AST = null;
		Token  upper = null;
		AST upper_AST = null;
		
		Selectable p1, p2;
		p1= p2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(264);
		AST tmp471_AST = null;
		tmp471_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp471_AST);
		match(82);
		p1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp472_AST = null;
			tmp472_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp472_AST);
			match(70);
			break;
		}
		case 265:
		{
			AST tmp473_AST = null;
			tmp473_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp473_AST);
			match(265);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		p2=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp474_AST = null;
		tmp474_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp474_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			position_function_proc_AST = (AST)currentAST.root;
			
			                                func = new PositionFunction();
			                                func.addArgument(p1);
			                                func.addArgument(p2);
			                                setLine(func, upper);
			
			
			position_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(48,"position_function")).add(position_function_proc_AST));
			currentAST.root = position_function_proc_AST;
			currentAST.child = position_function_proc_AST!=null &&position_function_proc_AST.getFirstChild()!=null ?
				position_function_proc_AST.getFirstChild() : position_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		position_function_proc_AST = (AST)currentAST.root;
		returnAST = position_function_proc_AST;
		return func;
	}
	
	public final Function  repeat_function_proc() throws RecognitionException, TokenStreamException {
		Function func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST repeat_function_proc_AST = null;
		Token  upper = null;
		AST upper_AST = null;
		
		Selectable p1, p2;
		p1= p2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(266);
		AST tmp475_AST = null;
		tmp475_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp475_AST);
		match(82);
		p1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp476_AST = null;
		tmp476_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp476_AST);
		match(70);
		p2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp477_AST = null;
		tmp477_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp477_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			repeat_function_proc_AST = (AST)currentAST.root;
			
			                                func = new Function("repeat");
			                                func.addArgument(p1);
			                                func.addArgument(p2);
			                                setLine(func, upper);
			
			
			repeat_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(49,"repeat_function")).add(repeat_function_proc_AST));
			currentAST.root = repeat_function_proc_AST;
			currentAST.child = repeat_function_proc_AST!=null &&repeat_function_proc_AST.getFirstChild()!=null ?
				repeat_function_proc_AST.getFirstChild() : repeat_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		repeat_function_proc_AST = (AST)currentAST.root;
		returnAST = repeat_function_proc_AST;
		return func;
	}
	
	
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	public static final BitSet _tokenSet_41 = new BitSet(mk_tokenSet_41());
	public static final BitSet _tokenSet_42 = new BitSet(mk_tokenSet_42());
	public static final BitSet _tokenSet_43 = new BitSet(mk_tokenSet_43());
	public static final BitSet _tokenSet_44 = new BitSet(mk_tokenSet_44());
	
	}
