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

	private int column;
	private int linenumber;

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());

  public final AnalyticalFunction  nth_value_expression() throws RecognitionException, TokenStreamException {
		AnalyticalFunction out = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST nth_value_expression_AST = null;
		Token tok = null;
		AST tok_AST = null;
		
		Function function = new Function("nth_value");
		Selectable s = null;
		boolean fromFirst = true;
		boolean ignoreNulls = false;
		
		
		{
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(306);
		
		AST tmp8_AST = null;
		tmp8_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp8_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(70);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		{
		switch ( LA(1)) {
		case 118:
		{
			
			AST tmp11_AST = null;
			tmp11_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(118);
			{
			switch ( LA(1)) {
			case 77:
			{
				
				AST tmp12_AST = null;
				tmp12_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp12_AST);
				match(77);
				break;
				}
			case 304:
			{
				
				AST tmp13_AST = null;
				tmp13_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp13_AST);
				match(304);
				if ( inputState.guessing==0 ) {
					fromFirst = false;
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
		case 117:
		case 129:
		case 130:
		case 131:
		case 133:
		{
			break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		function=window_spec(function);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
				function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
			out = new NthValueFunction((AnalyticalFunction)function, fromFirst);
			
		}
		nth_value_expression_AST = (AST)currentAST.root;
		}
		returnAST = nth_value_expression_AST;
		return out;
	}
	
	public final Selectable  expression_escape_sequence_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_escape_sequence_proc_AST = null;
		Token lb = null;
		AST lb_AST = null;
		Token qs1 = null;
		AST qs1_AST = null;
		Token qs2 = null;
		AST qs2_AST = null;
		Token qs3 = null;
		AST qs3_AST = null;
		
		Function func = null;
		
		
		{
		lb = LT(1);
		lb_AST = astFactory.create(lb);
		astFactory.addASTChild(currentAST, lb_AST);
		match(62);
		{
		switch ( LA(1)) {
		case 107:
		{
			
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(107);
			
			qs1 = LT(1);
			qs1_AST = astFactory.create(qs1);
			astFactory.addASTChild(currentAST, qs1_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new TimestampLiteral(qs1.getText());
			}
			break;
		}
		case 109:
		{
			
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(109);
			
			qs2 = LT(1);
			qs2_AST = astFactory.create(qs2);
			astFactory.addASTChild(currentAST, qs2_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new DateLiteral(qs2.getText());
			}
			break;
		}
		case 110:
		{
			
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(110);
			
			qs3 = LT(1);
			qs3_AST = astFactory.create(qs3);
			astFactory.addASTChild(currentAST, qs3_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new TimeLiteral(qs3.getText());
			}
			break;
		}
		case 111:
		{
			
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(111);
			{
			switch ( LA(1)) {
			case 119:
			{
				s=native_function();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 172:
			case 173:
			{
				s=timestampdiff_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 142:
			case 143:
			case 144:
			{
				s=datetime_value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 145:
			{
				s=coalesce_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 151:
			{
				s=extract_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 188:
			{
				s=convert_specification_proc();
				astFactory.addASTChild(currentAST, returnAST);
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
				break;
			}
			default:
				if ((_tokenSet_13.member(LA(1)))) {
					func=function();
					astFactory.addASTChild(currentAST, returnAST);
					
					AST tmp20_AST = null;
					tmp20_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp20_AST);
					match(82);
					function_arg_list_proc(func);
					astFactory.addASTChild(currentAST, returnAST);
					
					AST tmp21_AST = null;
					tmp21_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp21_AST);
					match(83);
					{
					switch ( LA(1)) {
					case 64:
					{
						break;
					}
					case 117:
					case 129:
					case 130:
					case 131:
					case 133:
					{
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if ( inputState.guessing==0 ) {
						s = func;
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
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		AST tmp22_AST = null;
		tmp22_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp22_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			setLine(s, lb);
		}
		expression_escape_sequence_proc_AST = (AST)currentAST.root;
		}
		returnAST = expression_escape_sequence_proc_AST;
		return s;
	}
	
	public final Function  function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_AST = null;
		Token n = null;
		AST n_AST = null;
		
		String name=null;
		
		
		switch ( LA(1)) {
		case 263:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(263);
			if ( inputState.guessing==0 ) {
				function = new Function("nullif");
				setLine(function, n);
			}
			break;
		}
		case 267:
		case 268:
		case 269:
		case 270:
		case 271:
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
		case 280:
		case 281:
		case 282:
		case 283:
		case 284:
		{
			function=number_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 285:
		case 286:
		case 287:
		case 288:
		case 289:
		case 290:
		case 291:
		case 292:
		case 293:
		case 294:
		case 295:
		{
			function=char_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 296:
		case 297:
		case 298:
		case 299:
		{
			function=conversion_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
			if ((_tokenSet_1.member(LA(1)))) {
				name=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					function = new Function(name);
					function.setParsedLineNumber(this.linenumber);
					function.setParsedColumnNumber(this.column);
				}
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		function_AST = (AST)currentAST.root;
		returnAST = function_AST;
		return function;
	}
	
	public final void function_arg_list_proc(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_arg_list_proc_AST = null;
		
		if ((_tokenSet_14.member(LA(1)))) {
			value_expression_list_proc(func);
			astFactory.addASTChild(currentAST, returnAST);
			function_arg_list_proc_AST = (AST)currentAST.root;
		}
		else if ((LA(1)==83)) {
			function_arg_list_proc_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		returnAST = function_arg_list_proc_AST;
	}
	
	public final Function  window_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		Function out = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_spec_AST = null;
		
		WithinGroupFunction wg = null;
		AnalyticalFunction ana = null;
		KeepSpecificationFunction k = null;
		
		
		{
		switch ( LA(1)) {
		case 117:
		case 131:
		case 133:
		{
			{
			switch ( LA(1)) {
			case 117:
			{
				break;
			}
			case 131:
			case 133:
			{
				{
				switch ( LA(1)) {
				case 131:
				{
					
					AST tmp23_AST = null;
					tmp23_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp23_AST);
					match(131);
					break;
					}
				case 133:
				{
					
					AST tmp24_AST = null;
					tmp24_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp24_AST);
					match(133);
					if ( inputState.guessing==0 ) {
						function.setIgnoreNulls(true);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(132);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			AST tmp26_AST = null;
			tmp26_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp26_AST);
			match(117);
			
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(82);
			if ( inputState.guessing==0 ) {
				ana = new AnalyticalFunction(function);
				out = ana;
			}
			{
			switch ( LA(1)) {
			case 307:
			{
				window_partition(ana);
				astFactory.addASTChild(currentAST, returnAST);
				break;
				}
			case 68:
			case 74:
			case 83:
			case 308:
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
			case 68:
			{
				window_order(ana);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 74:
			case 83:
			case 308:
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
			case 74:
			case 308:
			{
				window_frame(ana);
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
			
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(83);
			break;
			}
		case 129:
		{
			wg=within_group_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = wg;
			}
			{
			// syntactic predicate: look ahead for a following window clause
			boolean synPredMatched358 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m358 = mark();
				synPredMatched358 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched358 = false;
				}
				rewind(_m358);
				inputState.guessing--;
			}
			if ( synPredMatched358 ) {
				
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(117);
				
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(wg);
					out = ana;
				}
				{
				switch ( LA(1)) {
				case 307:
				{
					window_partition(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
					}
				case 68:
				case 74:
				case 83:
				case 308:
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
				case 68:
				{
					window_order(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 74:
				case 83:
				case 308:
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
				case 74:
				case 308:
				{
					window_frame(ana);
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
				
				AST tmp31_AST = null;
				tmp31_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp31_AST);
				match(83);
			}
			else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		case 130:
		{
			k=keep_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = k;
			}
			{
			// syntactic predicate: look ahead for a following window clause
			boolean synPredMatched365 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m365 = mark();
				synPredMatched365 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched365 = false;
				}
				rewind(_m365);
				inputState.guessing--;
			}
			if ( synPredMatched365 ) {
				
				AST tmp32_AST = null;
				tmp32_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp32_AST);
				match(117);
				
				AST tmp33_AST = null;
				tmp33_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp33_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(k);
					out = ana;
				}
				{
				switch ( LA(1)) {
				case 307:
				{
					window_partition(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
					}
				case 68:
				case 74:
				case 83:
				case 308:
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
				case 68:
				{
					window_order(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 74:
				case 83:
				case 308:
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
				case 74:
				case 308:
				{
					window_frame(ana);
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
				
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(83);
			}
			else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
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
		window_spec_AST = (AST)currentAST.root;
		returnAST = window_spec_AST;
		return out;
	}
	
	public final ExtractFunction  extract_expression_proc() throws RecognitionException, TokenStreamException {
		ExtractFunction f = new ExtractFunction();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_expression_proc_AST = null;
		Token e = null;
		AST e_AST = null;
		
		Selectable s = null;
		
		
		{
		e = LT(1);
		e_AST = astFactory.create(e);
		astFactory.addASTChild(currentAST, e_AST);
		match(151);
		
		AST tmp35_AST = null;
		tmp35_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp35_AST);
		match(82);
		extract_datetime_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp36_AST = null;
		tmp36_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp36_AST);
		match(118);
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp37_AST = null;
		tmp37_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp37_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			extract_expression_proc_AST = (AST)currentAST.root;
			f.addArgument(s);setLine(f, e);
			extract_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(53,"extract_expression_proc")).add(extract_expression_proc_AST));
			currentAST.root = extract_expression_proc_AST;
			currentAST.child = extract_expression_proc_AST!=null &&extract_expression_proc_AST.getFirstChild()!=null ?
				extract_expression_proc_AST.getFirstChild() : extract_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		extract_expression_proc_AST = (AST)currentAST.root;
		}
		returnAST = extract_expression_proc_AST;
		return f;
	}
	
}
